/*
 * Wires a NewDeliveryActivity's view fields to views found by id in source, and clears them again.
 * bind looks each view up with findRequiredView, which fails with the given field description if
 * the id is absent, then casts it to the field's declared type. unbind sets the same 22 fields
 * back to null so the target no longer holds views. ButterKnife.bind(this) in the activity reaches
 * this binder, so it must run after the layout is set.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class NewDeliveryActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.NewDeliveryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view and then casts it. The quoted description names the target field and
   * only appears in the error raised when a view is missing or has the wrong type. The pairs are
   * independent, so their order does not matter.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll container comes from id context, not from an id named after scrollView.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = finder.castView(view, R.id.order_number, "field 'order_numberText'");
    view = finder.findRequiredView(source, R.id.contract_number, "field 'contract_numberText'");
    target.contract_numberText = finder.castView(view, R.id.contract_number, "field 'contract_numberText'");
    view = finder.findRequiredView(source, R.id.buyers, "field 'buyersText'");
    target.buyersText = finder.castView(view, R.id.buyers, "field 'buyersText'");
    view = finder.findRequiredView(source, R.id.seller, "field 'sellerText'");
    target.sellerText = finder.castView(view, R.id.seller, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.variety, "field 'varietyText'");
    target.varietyText = finder.castView(view, R.id.variety, "field 'varietyText'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'order_typeText'");
    target.order_typeText = finder.castView(view, R.id.order_type, "field 'order_typeText'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'unit_priceText'");
    target.unit_priceText = finder.castView(view, R.id.unit_price, "field 'unit_priceText'");
    view = finder.findRequiredView(source, R.id.order_quantity, "field 'order_quantityText'");
    target.order_quantityText = finder.castView(view, R.id.order_quantity, "field 'order_quantityText'");
    view = finder.findRequiredView(source, R.id.total, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.total, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    target.quality_acceptanceText = finder.castView(view, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    view = finder.findRequiredView(source, R.id.is_good, "field 'is_goodText'");
    target.is_goodText = finder.castView(view, R.id.is_good, "field 'is_goodText'");
    view = finder.findRequiredView(source, R.id.see_crop_index, "field 'see_crop_indexText'");
    target.see_crop_indexText = finder.castView(view, R.id.see_crop_index, "field 'see_crop_indexText'");
    // The delivery quantity input is id actual_settlement_amount_edit, bound to the field named
    // contacts_nameText. A rename must keep this id and the activity's field in step.
    view = finder.findRequiredView(source, R.id.actual_settlement_amount_edit, "field 'contacts_nameText'");
    target.contacts_nameText = finder.castView(view, R.id.actual_settlement_amount_edit, "field 'contacts_nameText'");
    view = finder.findRequiredView(source, R.id.price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.province, "field 'provinceText'");
    target.provinceText = finder.castView(view, R.id.province, "field 'provinceText'");
    view = finder.findRequiredView(source, R.id.city, "field 'cityText'");
    target.cityText = finder.castView(view, R.id.city, "field 'cityText'");
    view = finder.findRequiredView(source, R.id.payment_price, "field 'payment_priceText'");
    target.payment_priceText = finder.castView(view, R.id.payment_price, "field 'payment_priceText'");
    view = finder.findRequiredView(source, R.id.apply_delivery, "field 'apply_deliveryText'");
    target.apply_deliveryText = finder.castView(view, R.id.apply_delivery, "field 'apply_deliveryText'");
    // The row that toggles the last-delivery flag and the image showing its state are bound
    // separately. The activity listens on the row and swaps the image.
    view = finder.findRequiredView(source, R.id.is_last_layout, "field 'isLastLayout'");
    target.isLastLayout = finder.castView(view, R.id.is_last_layout, "field 'isLastLayout'");
    view = finder.findRequiredView(source, R.id.isOrNo, "field 'isOrNoImage'");
    target.isOrNoImage = finder.castView(view, R.id.isOrNo, "field 'isOrNoImage'");
    view = finder.findRequiredView(source, R.id.payment_deposit_back, "field 'payment_deposit_back'");
    target.payment_deposit_back = finder.castView(view, R.id.payment_deposit_back, "field 'payment_deposit_back'");
  }

  /**
   * Drops every reference made by bind, field for field. After this, any code in the activity that
   * touches these fields would hit null.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.order_numberText = null;
    target.contract_numberText = null;
    target.buyersText = null;
    target.sellerText = null;
    target.varietyText = null;
    target.order_typeText = null;
    target.unit_priceText = null;
    target.order_quantityText = null;
    target.totalText = null;
    target.quality_acceptanceText = null;
    target.is_goodText = null;
    target.see_crop_indexText = null;
    target.contacts_nameText = null;
    target.priceText = null;
    target.provinceText = null;
    target.cityText = null;
    target.payment_priceText = null;
    target.apply_deliveryText = null;
    target.isLastLayout = null;
    target.isOrNoImage = null;
    target.payment_deposit_back = null;
  }
}
