/*
 * Binds each annotated view field of Purchase_Payment_DepositActivity to the view with the
 * matching layout id, and unbind clears those fields again. bind looks up each view through the
 * finder and casts it to the field's type. unbind sets the same fields back to null, so the fields
 * hold views only between the two calls.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

/**
 * The type parameter lets this binder serve the activity or any subclass. It assigns the target's
 * fields directly, so those fields must not be private in the activity.
 */
public class Purchase_Payment_DepositActivity$$ViewBinder<T extends Purchase_Payment_DepositActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is ButterKnife's required lookup: it throws when the id is absent from the
   * source. The quoted field name is used only in that error message. castView then converts the
   * found view to the field's declared type, so a layout that puts a different view type at one of
   * these ids fails at that step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll view at R.id.context is the container that the activity makes visible once the
    // order data has loaded.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.dealer_name, "field 'dealerNameText'");
    target.dealerNameText = finder.castView(view, R.id.dealer_name, "field 'dealerNameText'");
    view = finder.findRequiredView(source, R.id.contacts_name, "field 'contactsNameText'");
    target.contactsNameText = finder.castView(view, R.id.contacts_name, "field 'contactsNameText'");
    view = finder.findRequiredView(source, R.id.contact_number, "field 'contactNumberText'");
    target.contactNumberText = finder.castView(view, R.id.contact_number, "field 'contactNumberText'");
    view = finder.findRequiredView(source, R.id.price_type, "field 'priceTypeText'");
    target.priceTypeText = finder.castView(view, R.id.price_type, "field 'priceTypeText'");
    view = finder.findRequiredView(source, R.id.order_unit_price, "field 'orderUnitPriceText'");
    target.orderUnitPriceText = finder.castView(view, R.id.order_unit_price, "field 'orderUnitPriceText'");
    view = finder.findRequiredView(source, R.id.transfer_place, "field 'transferPlaceText'");
    target.transferPlaceText = finder.castView(view, R.id.transfer_place, "field 'transferPlaceText'");
    view = finder.findRequiredView(source, R.id.buy_number, "field 'buyNumberText'");
    target.buyNumberText = finder.castView(view, R.id.buy_number, "field 'buyNumberText'");
    view = finder.findRequiredView(source, R.id.quality_mode, "field 'qualityModeText'");
    target.qualityModeText = finder.castView(view, R.id.quality_mode, "field 'qualityModeText'");
    view = finder.findRequiredView(source, R.id.invoice_type, "field 'invoiceTypeText'");
    target.invoiceTypeText = finder.castView(view, R.id.invoice_type, "field 'invoiceTypeText'");
    view = finder.findRequiredView(source, R.id.order_total, "field 'orderTotalText'");
    target.orderTotalText = finder.castView(view, R.id.order_total, "field 'orderTotalText'");
    view = finder.findRequiredView(source, R.id.remarks, "field 'remarksText'");
    target.remarksText = finder.castView(view, R.id.remarks, "field 'remarksText'");
    // price2 is bound as an EditText because it holds the deposit amount, which the user may
    // change before paying.
    view = finder.findRequiredView(source, R.id.price2, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price2, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.payment_password, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.payment_password, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirmPayment'");
    target.confirmPayment = finder.castView(view, R.id.confirm_contract_text, "field 'confirmPayment'");
    view = finder.findRequiredView(source, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    target.i_confirm_contract_text = finder.castView(view, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    view = finder.findRequiredView(source, R.id.line_bottom_pay, "field 'line_bottom_payText'");
    target.line_bottom_payText = finder.castView(view, R.id.line_bottom_pay, "field 'line_bottom_payText'");
    view = finder.findRequiredView(source, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    target.i_line_bottom_pay = finder.castView(view, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    // Two contract containers are bound: contract_pic_layout holds the image pager and
    // contract_layout2 holds the PDF entry. The activity shows one of them and hides the other.
    view = finder.findRequiredView(source, R.id.contract_pic_layout, "field 'contract_layout1'");
    target.contract_layout1 = finder.castView(view, R.id.contract_pic_layout, "field 'contract_layout1'");
    view = finder.findRequiredView(source, R.id.contract_pic, "field 'contract_image_pager'");
    target.contract_image_pager = finder.castView(view, R.id.contract_pic, "field 'contract_image_pager'");
    view = finder.findRequiredView(source, R.id.contract_layout2, "field 'contract_layout2'");
    target.contract_layout2 = finder.castView(view, R.id.contract_layout2, "field 'contract_layout2'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.payment_deposit_back, "field 'backImageView'");
    target.backImageView = finder.castView(view, R.id.payment_deposit_back, "field 'backImageView'");
    // Each lookup stands on its own, so the order of these pairs has no meaning.
    view = finder.findRequiredView(source, R.id.packing_method, "field 'packingMethod'");
    target.packingMethod = finder.castView(view, R.id.packing_method, "field 'packingMethod'");
  }

  /**
   * Clears exactly the fields that bind set, one for one. The activity's other state, such as
   * dialog or pc, is left as it is.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.dealerNameText = null;
    target.contactsNameText = null;
    target.contactNumberText = null;
    target.priceTypeText = null;
    target.orderUnitPriceText = null;
    target.transferPlaceText = null;
    target.buyNumberText = null;
    target.qualityModeText = null;
    target.invoiceTypeText = null;
    target.orderTotalText = null;
    target.remarksText = null;
    target.priceText = null;
    target.passwordEdit = null;
    target.confirmPayment = null;
    target.i_confirm_contract_text = null;
    target.line_bottom_payText = null;
    target.i_line_bottom_pay = null;
    target.contract_layout1 = null;
    target.contract_image_pager = null;
    target.contract_layout2 = null;
    target.webview = null;
    target.backImageView = null;
    target.packingMethod = null;
  }
}
