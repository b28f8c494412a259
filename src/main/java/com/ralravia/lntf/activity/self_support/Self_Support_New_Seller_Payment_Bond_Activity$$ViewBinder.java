/*
 * Looks up each view of the deposit payment screen by resource id and stores it in the matching
 * field of the target activity, then clears those fields again on unbind. In bind, every step asks
 * the ButterKnife Finder for a required view inside source, and then casts it to the field's
 * declared type. The field order follows the activity's declarations, starting with the outer
 * scroll view. A bind must come before any code that reads these fields, and after unbind they are
 * all null again.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

/**
 * The type parameter lets one binder fill the fields of this activity or of any subclass of it,
 * because only fields declared on the activity are touched.
 */
public class Self_Support_New_Seller_Payment_Bond_Activity$$ViewBinder<T extends Self_Support_New_Seller_Payment_Bond_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries the found view into the cast on
    // the next line.
    View view;
    // The quoted text only names the field in the exception that findRequiredView throws when the
    // id is missing from the layout; castView uses the same text if the view has the wrong type.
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
    view = finder.findRequiredView(source, R.id.packing_method, "field 'packing_method'");
    target.packing_method = finder.castView(view, R.id.packing_method, "field 'packing_method'");
    view = finder.findRequiredView(source, R.id.port, "field 'port'");
    target.port = finder.castView(view, R.id.port, "field 'port'");
    view = finder.findRequiredView(source, R.id.start_port, "field 'start_port'");
    target.start_port = finder.castView(view, R.id.start_port, "field 'start_port'");
    view = finder.findRequiredView(source, R.id.end_port, "field 'end_port'");
    target.end_port = finder.castView(view, R.id.end_port, "field 'end_port'");
    view = finder.findRequiredView(source, R.id.start_port_time, "field 'start_port_time'");
    target.start_port_time = finder.castView(view, R.id.start_port_time, "field 'start_port_time'");
    view = finder.findRequiredView(source, R.id.end_port_time, "field 'end_port_time'");
    target.end_port_time = finder.castView(view, R.id.end_port_time, "field 'end_port_time'");
    view = finder.findRequiredView(source, R.id.direct_flights, "field 'direct_flights'");
    target.direct_flights = finder.castView(view, R.id.direct_flights, "field 'direct_flights'");
    view = finder.findRequiredView(source, R.id.order_total, "field 'orderTotalText'");
    target.orderTotalText = finder.castView(view, R.id.order_total, "field 'orderTotalText'");
    view = finder.findRequiredView(source, R.id.remarks, "field 'remarksText'");
    target.remarksText = finder.castView(view, R.id.remarks, "field 'remarksText'");
    // Several ids differ from their field names, for example price2 → priceText, context →
    // scrollView, confirm_contract_text → confirmPayment and payment_deposit_back → backImageView,
    // so search this binder by id rather than by field name.
    view = finder.findRequiredView(source, R.id.price2, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price2, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.service_price_textview, "field 'service_price_textview'");
    target.service_price_textview = finder.castView(view, R.id.service_price_textview, "field 'service_price_textview'");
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
    view = finder.findRequiredView(source, R.id.contract_pic, "field 'contractPicImage'");
    target.contractPicImage = finder.castView(view, R.id.contract_pic, "field 'contractPicImage'");
    view = finder.findRequiredView(source, R.id.contract_pic_layout, "field 'contractPicImageLayout'");
    target.contractPicImageLayout = finder.castView(view, R.id.contract_pic_layout, "field 'contractPicImageLayout'");
    view = finder.findRequiredView(source, R.id.contract_layout2, "field 'contract_layout2'");
    target.contract_layout2 = finder.castView(view, R.id.contract_layout2, "field 'contract_layout2'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.payment_deposit_back, "field 'backImageView'");
    target.backImageView = finder.castView(view, R.id.payment_deposit_back, "field 'backImageView'");
    view = finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
    target.port_layout = finder.castView(view, R.id.port_layout, "field 'port_layout'");
    // port_line is declared as a plain View, so the found view is stored directly without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'port_line'");
    target.port_line = view;
    view = finder.findRequiredView(source, R.id.shipment_layout, "field 'shipment_layout'");
    target.shipment_layout = finder.castView(view, R.id.shipment_layout, "field 'shipment_layout'");
  }

  @Override
  public void unbind(T target) {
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
    target.packing_method = null;
    target.port = null;
    target.start_port = null;
    target.end_port = null;
    target.start_port_time = null;
    target.end_port_time = null;
    target.direct_flights = null;
    target.orderTotalText = null;
    target.remarksText = null;
    target.priceText = null;
    target.service_price_textview = null;
    target.passwordEdit = null;
    target.confirmPayment = null;
    target.i_confirm_contract_text = null;
    target.line_bottom_payText = null;
    target.i_line_bottom_pay = null;
    target.contractPicImage = null;
    target.contractPicImageLayout = null;
    target.contract_layout2 = null;
    target.webview = null;
    target.backImageView = null;
    target.port_layout = null;
    target.port_line = null;
    target.shipment_layout = null;
  }
}
