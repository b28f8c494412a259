/*
 * Connects the activity's view fields to views in its inflated layout and releases them again.
 * bind looks up each required view by resource id in source through the Finder, casts it to the
 * field's declared type, and assigns it on target. unbind sets each of those fields back to null.
 * bind can only succeed once the layout is in place, which is why the activity calls
 * setContentView before ButterKnife.bind.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

public class Self_Support_Seller_Payment_Bond_Activity$$ViewBinder<T extends Self_Support_Seller_Payment_Bond_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, so a layout that lacks one of these ids makes
   * binding fail with a message naming the field. castView then checks the found view against the
   * field's type, and the quoted field names are used only in those messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Ids and field names do not always match: the scroll view comes from id context, and further
    // down remarksText comes from id payment_password and port_line from id line.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = (ElasticScrollView) finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.dealer_name, "field 'dealerNameText'");
    target.dealerNameText = (TextView) finder.castView(view, R.id.dealer_name, "field 'dealerNameText'");
    view = finder.findRequiredView(source, R.id.contacts_name, "field 'contactsNameText'");
    target.contactsNameText = (TextView) finder.castView(view, R.id.contacts_name, "field 'contactsNameText'");
    view = finder.findRequiredView(source, R.id.contact_number, "field 'contactNumberText'");
    target.contactNumberText = (TextView) finder.castView(view, R.id.contact_number, "field 'contactNumberText'");
    view = finder.findRequiredView(source, R.id.price_type, "field 'priceTypeText'");
    target.priceTypeText = (TextView) finder.castView(view, R.id.price_type, "field 'priceTypeText'");
    view = finder.findRequiredView(source, R.id.order_unit_price, "field 'orderUnitPriceText'");
    target.orderUnitPriceText = (TextView) finder.castView(view, R.id.order_unit_price, "field 'orderUnitPriceText'");
    view = finder.findRequiredView(source, R.id.transfer_place, "field 'transferPlaceText'");
    target.transferPlaceText = (TextView) finder.castView(view, R.id.transfer_place, "field 'transferPlaceText'");
    view = finder.findRequiredView(source, R.id.buy_number, "field 'buyNumberText'");
    target.buyNumberText = (TextView) finder.castView(view, R.id.buy_number, "field 'buyNumberText'");
    view = finder.findRequiredView(source, R.id.quality_mode, "field 'qualityModeText'");
    target.qualityModeText = (TextView) finder.castView(view, R.id.quality_mode, "field 'qualityModeText'");
    view = finder.findRequiredView(source, R.id.invoice_type, "field 'invoiceTypeText'");
    target.invoiceTypeText = (TextView) finder.castView(view, R.id.invoice_type, "field 'invoiceTypeText'");
    view = finder.findRequiredView(source, R.id.packing_method, "field 'packing_method'");
    target.packing_method = (TextView) finder.castView(view, R.id.packing_method, "field 'packing_method'");
    view = finder.findRequiredView(source, R.id.port, "field 'port'");
    target.port = (TextView) finder.castView(view, R.id.port, "field 'port'");
    view = finder.findRequiredView(source, R.id.start_port, "field 'start_port'");
    target.start_port = (TextView) finder.castView(view, R.id.start_port, "field 'start_port'");
    view = finder.findRequiredView(source, R.id.end_port, "field 'end_port'");
    target.end_port = (TextView) finder.castView(view, R.id.end_port, "field 'end_port'");
    view = finder.findRequiredView(source, R.id.start_port_time, "field 'start_port_time'");
    target.start_port_time = (TextView) finder.castView(view, R.id.start_port_time, "field 'start_port_time'");
    view = finder.findRequiredView(source, R.id.end_port_time, "field 'end_port_time'");
    target.end_port_time = (TextView) finder.castView(view, R.id.end_port_time, "field 'end_port_time'");
    view = finder.findRequiredView(source, R.id.direct_flights, "field 'direct_flights'");
    target.direct_flights = (TextView) finder.castView(view, R.id.direct_flights, "field 'direct_flights'");
    view = finder.findRequiredView(source, R.id.order_total, "field 'orderTotalText'");
    target.orderTotalText = (TextView) finder.castView(view, R.id.order_total, "field 'orderTotalText'");
    view = finder.findRequiredView(source, R.id.contract_pic, "field 'contractPicImage'");
    // The contract pager and its ProportionRelativeLayout container are custom views, and castView
    // fails here if the layout declares a different class under these ids.
    target.contractPicImage = (CommodityDetailsViewPager) finder.castView(view, R.id.contract_pic, "field 'contractPicImage'");
    view = finder.findRequiredView(source, R.id.contract_pic_layout, "field 'contractPicImageLayout'");
    target.contractPicImageLayout = (ProportionRelativeLayout) finder.castView(view, R.id.contract_pic_layout, "field 'contractPicImageLayout'");
    view = finder.findRequiredView(source, R.id.contract_layout2, "field 'contract_layout2'");
    target.contract_layout2 = (RelativeLayout) finder.castView(view, R.id.contract_layout2, "field 'contract_layout2'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.payment_password, "field 'remarksText'");
    target.remarksText = (TextView) finder.castView(view, R.id.payment_password, "field 'remarksText'");
    view = finder.findRequiredView(source, R.id.ensure_sum, "field 'ensureSumText'");
    target.ensureSumText = (TextView) finder.castView(view, R.id.ensure_sum, "field 'ensureSumText'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirm_contract_text'");
    target.confirm_contract_text = (TextView) finder.castView(view, R.id.confirm_contract_text, "field 'confirm_contract_text'");
    view = finder.findRequiredView(source, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    target.i_confirm_contract_text = (TextView) finder.castView(view, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    view = finder.findRequiredView(source, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    target.i_line_bottom_pay = (TextView) finder.castView(view, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    // line_bottom_payText and i_line_bottom_pay are both required, even though the activity shows
    // only one of each pair at a time depending on the order's vipstauts value.
    view = finder.findRequiredView(source, R.id.line_bottom_pay, "field 'line_bottom_payText'");
    target.line_bottom_payText = (TextView) finder.castView(view, R.id.line_bottom_pay, "field 'line_bottom_payText'");
    view = finder.findRequiredView(source, R.id.payment_bond_back, "field 'backImage'");
    target.backImage = (ImageView) finder.castView(view, R.id.payment_bond_back, "field 'backImage'");
    // layout and textView come from the generic ids layout and text; the activity hides the first
    // and puts the screen title in the second.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (RelativeLayout) finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
    target.port_layout = (LinearLayout) finder.castView(view, R.id.port_layout, "field 'port_layout'");
    // port_line is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'port_line'");
    target.port_line = view;
    view = finder.findRequiredView(source, R.id.shipment_layout, "field 'shipment_layout'");
    target.shipment_layout = (LinearLayout) finder.castView(view, R.id.shipment_layout, "field 'shipment_layout'");
    // pdf_imageview is bound last, and the activity also reaches the same view through
    // findViewById(R.id.pdf_imageview) in judgeContract.
    view = finder.findRequiredView(source, R.id.pdf_imageview, "field 'pdf_imageview'");
    target.pdf_imageview = (ImageView) finder.castView(view, R.id.pdf_imageview, "field 'pdf_imageview'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the activity no longer
   * holds references to the views; listeners registered on those views elsewhere are not removed
   * here.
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
    target.packing_method = null;
    target.port = null;
    target.start_port = null;
    target.end_port = null;
    target.start_port_time = null;
    target.end_port_time = null;
    target.direct_flights = null;
    target.orderTotalText = null;
    target.contractPicImage = null;
    target.contractPicImageLayout = null;
    target.contract_layout2 = null;
    target.webview = null;
    target.remarksText = null;
    target.ensureSumText = null;
    target.confirm_contract_text = null;
    target.i_confirm_contract_text = null;
    target.i_line_bottom_pay = null;
    target.line_bottom_payText = null;
    target.backImage = null;
    target.layout = null;
    target.textView = null;
    target.port_layout = null;
    target.port_line = null;
    target.shipment_layout = null;
    target.pdf_imageview = null;
  }
}
