/*
 * Binds each view field of the delivery-acceptance confirmation screen to its view in the inflated
 * layout, and clears those fields again. bind looks up each id through the finder with
 * findRequiredView, which fails with the quoted field description if the id is absent, then casts
 * the view to the field's declared type. unbind sets the same fields to null, so the activity no
 * longer holds the views after teardown. ButterKnife.bind(this) in the activity's onCreate reaches
 * bind only after setContentView, so every id here must already exist in the content layout.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

public class Self_Support_ConfirmAcceptanceActivity$$ViewBinder<T extends Self_Support_ConfirmAcceptanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines repeats one pattern: find the required view by id, then cast it to the
   * field type; the string argument only labels the field in the failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll container comes from R.id.context; the cast to ElasticScrollView fails at bind
    // time if the layout puts a different view class under that id.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = (ElasticScrollView) finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = (TextView) finder.castView(view, R.id.order_number, "field 'order_numberText'");
    view = finder.findRequiredView(source, R.id.contract_number, "field 'contract_numberText'");
    target.contract_numberText = (TextView) finder.castView(view, R.id.contract_number, "field 'contract_numberText'");
    view = finder.findRequiredView(source, R.id.buyers, "field 'buyersText'");
    target.buyersText = (TextView) finder.castView(view, R.id.buyers, "field 'buyersText'");
    view = finder.findRequiredView(source, R.id.seller, "field 'sellerText'");
    target.sellerText = (TextView) finder.castView(view, R.id.seller, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.variety, "field 'varietyText'");
    target.varietyText = (TextView) finder.castView(view, R.id.variety, "field 'varietyText'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'order_typeText'");
    target.order_typeText = (TextView) finder.castView(view, R.id.order_type, "field 'order_typeText'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'unit_priceText'");
    target.unit_priceText = (TextView) finder.castView(view, R.id.unit_price, "field 'unit_priceText'");
    view = finder.findRequiredView(source, R.id.order_quantity, "field 'order_quantityText'");
    target.order_quantityText = (TextView) finder.castView(view, R.id.order_quantity, "field 'order_quantityText'");
    view = finder.findRequiredView(source, R.id.total, "field 'totalText'");
    target.totalText = (TextView) finder.castView(view, R.id.total, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    target.quality_acceptanceText = (TextView) finder.castView(view, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    view = finder.findRequiredView(source, R.id.is_good, "field 'is_goodText'");
    target.is_goodText = (TextView) finder.castView(view, R.id.is_good, "field 'is_goodText'");
    view = finder.findRequiredView(source, R.id.see_crop_index, "field 'see_crop_indexText'");
    target.see_crop_indexText = (TextView) finder.castView(view, R.id.see_crop_index, "field 'see_crop_indexText'");
    view = finder.findRequiredView(source, R.id.apply_settlement_amount, "field 'apply_settlement_amountText'");
    target.apply_settlement_amountText = (TextView) finder.castView(view, R.id.apply_settlement_amount, "field 'apply_settlement_amountText'");
    view = finder.findRequiredView(source, R.id.delivery_unit_price, "field 'delivery_unit_priceText'");
    target.delivery_unit_priceText = (TextView) finder.castView(view, R.id.delivery_unit_price, "field 'delivery_unit_priceText'");
    view = finder.findRequiredView(source, R.id.seller_phone_number, "field 'seller_phone_numberText'");
    target.seller_phone_numberText = (TextView) finder.castView(view, R.id.seller_phone_number, "field 'seller_phone_numberText'");
    view = finder.findRequiredView(source, R.id.is_last, "field 'is_lastText'");
    target.is_lastText = (TextView) finder.castView(view, R.id.is_last, "field 'is_lastText'");
    // The id name ends in _edit while the field is a TextView; the cast still holds for any
    // TextView subclass under that id.
    view = finder.findRequiredView(source, R.id.actual_settlement_amount_edit, "field 'actual_settlement_amountText'");
    target.actual_settlement_amountText = (TextView) finder.castView(view, R.id.actual_settlement_amount_edit, "field 'actual_settlement_amountText'");
    view = finder.findRequiredView(source, R.id.actual_delivery_unit_price, "field 'actual_delivery_unit_priceText'");
    target.actual_delivery_unit_priceText = (TextView) finder.castView(view, R.id.actual_delivery_unit_price, "field 'actual_delivery_unit_priceText'");
    // R.id.total2 is a separate view from R.id.total: the activity puts the order total in
    // totalText and the delivery total in totalText2.
    view = finder.findRequiredView(source, R.id.total2, "field 'totalText2'");
    target.totalText2 = (TextView) finder.castView(view, R.id.total2, "field 'totalText2'");
    // image and backImage are the only ImageView fields; the activity attaches click listeners to
    // both.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirmTextView'");
    target.confirmTextView = (TextView) finder.castView(view, R.id.confirm_contract_text, "field 'confirmTextView'");
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage'");
    target.backImage = (ImageView) finder.castView(view, R.id.back_image, "field 'backImage'");
  }

  /**
   * Clears the same fields that bind sets; any later code that reads them, such as updateUI, would
   * find null.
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
