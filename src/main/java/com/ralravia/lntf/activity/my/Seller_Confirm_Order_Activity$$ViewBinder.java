/*
 * Connects the confirm-order screen's layout views to the activity's annotated fields. bind looks
 * up each id in the given source and casts it to the field's declared type, and unbind sets the
 * same fields back to null. ButterKnife.bind(this) in the activity's onCreate reaches this class,
 * so it has to run after setContentView or the lookups cannot find the views.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import com.ralravia.lntf.R;

public class Seller_Confirm_Order_Activity$$ViewBinder<T extends Seller_Confirm_Order_Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Resolves all 22 bound fields in one pass, each by the same two steps. findRequiredView fails
   * with an exception naming the quoted field if the id is absent from source. castView then
   * converts the found view to the type of the target field. Because each lookup is required, a
   * layout without any one of these ids cannot be bound at all.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.confirm_order_back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.confirm_order_back, "field 'backImage'");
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
    // The remarks field is bound to the payment_password id; the id and field name are kept
    // exactly as they stand in the activity's annotation.
    view = finder.findRequiredView(source, R.id.payment_password, "field 'remarksText'");
    target.remarksText = finder.castView(view, R.id.payment_password, "field 'remarksText'");
    view = finder.findRequiredView(source, R.id.pay_time_layout, "field 'pay_time_layout'");
    target.pay_time_layout = finder.castView(view, R.id.pay_time_layout, "field 'pay_time_layout'");
    view = finder.findRequiredView(source, R.id.pay_time_select_text, "field 'pay_time_select_text'");
    target.pay_time_select_text = finder.castView(view, R.id.pay_time_select_text, "field 'pay_time_select_text'");
    // The field line is declared as plain View, so the found view is assigned directly with no
    // cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.payment_total_amount_layout, "field 'payment_total_amount_layout'");
    target.payment_total_amount_layout = finder.castView(view, R.id.payment_total_amount_layout, "field 'payment_total_amount_layout'");
    view = finder.findRequiredView(source, R.id.priceEdit, "field 'priceEdit'");
    target.priceEdit = finder.castView(view, R.id.priceEdit, "field 'priceEdit'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirmPayment'");
    target.confirmPayment = finder.castView(view, R.id.confirm_contract_text, "field 'confirmPayment'");
    view = finder.findRequiredView(source, R.id.contract_number2, "field 'contractNumberText'");
    target.contractNumberText = finder.castView(view, R.id.contract_number2, "field 'contractNumberText'");
    // The pager field is bound to the contract_image id, while its field name is
    // contract_image_pager.
    view = finder.findRequiredView(source, R.id.contract_image, "field 'contract_image_pager'");
    target.contract_image_pager = finder.castView(view, R.id.contract_image, "field 'contract_image_pager'");
    view = finder.findRequiredView(source, R.id.packing_method, "field 'packingMethod'");
    target.packingMethod = finder.castView(view, R.id.packing_method, "field 'packingMethod'");
  }

  /**
   * Clears the same 22 fields that bind set, so the activity no longer holds the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.backImage = null;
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
    target.pay_time_layout = null;
    target.pay_time_select_text = null;
    target.line = null;
    target.payment_total_amount_layout = null;
    target.priceEdit = null;
    target.confirmPayment = null;
    target.contractNumberText = null;
    target.contract_image_pager = null;
    target.packingMethod = null;
  }
}
