/*
 * Wires the views of the seller's pending-performance-bond screen into the fields of
 * Seller_Payment_Bond_Activity, and later clears those fields. bind looks up each view by resource
 * id in the given source and casts it to the type of the matching field. unbind sets the same
 * fields back to null. The activity's fields are only usable between these two calls, so any code
 * that touches them must run after bind.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

/**
 * The type bound T extends the activity, so every field assignment below reaches the
 * package-private fields declared there; adding a field means adding a matching pair here and a
 * null assignment in unbind.
 */
public class Seller_Payment_Bond_Activity$$ViewBinder<T extends Seller_Payment_Bond_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by the same two steps: findRequiredView locates the view by id in source,
   * then castView converts it to the field's declared type, with the quoted string naming the
   * field in any failure message. A missing id stops binding at that field, so fields after it
   * stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.contract_pic, "field 'contract_image_pager'");
    target.contract_image_pager = finder.castView(view, R.id.contract_pic, "field 'contract_image_pager'");
    view = finder.findRequiredView(source, R.id.contract_pic_layout, "field 'contract_layout1'");
    target.contract_layout1 = finder.castView(view, R.id.contract_pic_layout, "field 'contract_layout1'");
    view = finder.findRequiredView(source, R.id.contract_layout2, "field 'contract_layout2'");
    target.contract_layout2 = finder.castView(view, R.id.contract_layout2, "field 'contract_layout2'");
    // The WebView is bound like the other views; only the field type drives the cast.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    // The field name and the id differ here, so the field holds the view whose id is
    // payment_password; renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.payment_password, "field 'remarksText'");
    target.remarksText = finder.castView(view, R.id.payment_password, "field 'remarksText'");
    view = finder.findRequiredView(source, R.id.earnest_layout, "field 'earnest_layout'");
    target.earnest_layout = finder.castView(view, R.id.earnest_layout, "field 'earnest_layout'");
    view = finder.findRequiredView(source, R.id.price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.ensure_sum, "field 'ensureSumText'");
    target.ensureSumText = finder.castView(view, R.id.ensure_sum, "field 'ensureSumText'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirm_contract_text'");
    target.confirm_contract_text = finder.castView(view, R.id.confirm_contract_text, "field 'confirm_contract_text'");
    view = finder.findRequiredView(source, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    target.i_confirm_contract_text = finder.castView(view, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    view = finder.findRequiredView(source, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    target.i_line_bottom_pay = finder.castView(view, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    view = finder.findRequiredView(source, R.id.line_bottom_pay, "field 'line_bottom_payText'");
    target.line_bottom_payText = finder.castView(view, R.id.line_bottom_pay, "field 'line_bottom_payText'");
    // The back arrow is bound last; the activity attaches its click listener only after bind
    // returns, so order inside this method does not matter to it.
    view = finder.findRequiredView(source, R.id.payment_bond_back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.payment_bond_back, "field 'backImage'");
  }

  /**
   * Releases every reference set in bind, one field per bound view, in the same order. After this
   * call the activity's view fields are null, so later callbacks that read them would fail.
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
    target.contract_image_pager = null;
    target.contract_layout1 = null;
    target.contract_layout2 = null;
    target.webview = null;
    target.remarksText = null;
    target.earnest_layout = null;
    target.priceText = null;
    target.ensureSumText = null;
    target.confirm_contract_text = null;
    target.i_confirm_contract_text = null;
    target.i_line_bottom_pay = null;
    target.line_bottom_payText = null;
    target.backImage = null;
  }
}
