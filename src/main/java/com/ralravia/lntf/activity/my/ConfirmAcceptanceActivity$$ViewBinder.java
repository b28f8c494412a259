/*
 * Copies each view the contract-acceptance screen needs from the inflated layout into the matching
 * activity field, then clears those fields again. bind looks up every id through the finder and
 * casts it to the field's declared type, and unbind sets the same fields to null. The ids and
 * fields here must match the @Bind annotations on the activity, so a field added there needs a
 * line in both methods.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * The type parameter lets the binder serve the activity or any subclass, since every write goes
 * through fields declared on ConfirmAcceptanceActivity.
 */
public class ConfirmAcceptanceActivity$$ViewBinder<T extends ConfirmAcceptanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches. In each pair of calls, the first requires the view to
   * exist and fails with the quoted field description if the layout lacks the id. The second casts
   * the view to the field type and fails with the same description if the type does not match.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll container is bound from the id named context. taskFinish makes it visible only
    // once a loaded result has its success flag set.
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
    view = finder.findRequiredView(source, R.id.apply_settlement_amount, "field 'apply_settlement_amountText'");
    target.apply_settlement_amountText = finder.castView(view, R.id.apply_settlement_amount, "field 'apply_settlement_amountText'");
    view = finder.findRequiredView(source, R.id.delivery_unit_price, "field 'delivery_unit_priceText'");
    target.delivery_unit_priceText = finder.castView(view, R.id.delivery_unit_price, "field 'delivery_unit_priceText'");
    view = finder.findRequiredView(source, R.id.seller_phone_number, "field 'seller_phone_numberText'");
    target.seller_phone_numberText = finder.castView(view, R.id.seller_phone_number, "field 'seller_phone_numberText'");
    view = finder.findRequiredView(source, R.id.is_last, "field 'is_lastText'");
    target.is_lastText = finder.castView(view, R.id.is_last, "field 'is_lastText'");
    // This field reads the id with the _edit suffix. The quoted description names the field rather
    // than the id, so error text refers to actual_settlement_amountText.
    view = finder.findRequiredView(source, R.id.actual_settlement_amount_edit, "field 'actual_settlement_amountText'");
    target.actual_settlement_amountText = finder.castView(view, R.id.actual_settlement_amount_edit, "field 'actual_settlement_amountText'");
    view = finder.findRequiredView(source, R.id.actual_delivery_unit_price, "field 'actual_delivery_unit_priceText'");
    target.actual_delivery_unit_priceText = finder.castView(view, R.id.actual_delivery_unit_price, "field 'actual_delivery_unit_priceText'");
    view = finder.findRequiredView(source, R.id.total2, "field 'totalText2'");
    target.totalText2 = finder.castView(view, R.id.total2, "field 'totalText2'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirmTextView'");
    target.confirmTextView = finder.castView(view, R.id.confirm_contract_text, "field 'confirmTextView'");
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
  }

  /**
   * Releases the references so the views can be collected after the screen goes away, and any
   * field read after this is null. The order has no meaning, but the set must match bind one for
   * one.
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
    target.apply_settlement_amountText = null;
    target.delivery_unit_priceText = null;
    target.seller_phone_numberText = null;
    target.is_lastText = null;
    target.actual_settlement_amountText = null;
    target.actual_delivery_unit_priceText = null;
    target.totalText2 = null;
    target.image = null;
    target.confirmTextView = null;
    target.backImage = null;
  }
}
