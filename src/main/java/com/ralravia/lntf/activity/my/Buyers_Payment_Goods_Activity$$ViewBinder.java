/*
 * Wires the views of Buyers_Payment_Goods_Activity: bind looks up each of twenty view IDs in
 * source and stores the cast view in the target field of the same role, and unbind sets those same
 * twenty fields back to null. A field added to or removed from the activity needs a matching
 * lookup-and-cast pair in bind and a matching null in unbind. If a field is missing from either
 * method, it either stays null after binding or keeps a view reference after unbinding.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

public class Buyers_Payment_Goods_Activity$$ViewBinder<T extends Buyers_Payment_Goods_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the ID is absent from source, and castView fails when the found
   * view is not of the field's type. The description string is passed to both so that such a
   * failure names the field involved.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as a scratch slot; each field receives its value before the next lookup overwrites
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.contract_establish_date, "field 'contract_establish_dateText'");
    // The cast type comes from the field being assigned, here a TextView.
    target.contract_establish_dateText = finder.castView(view, R.id.contract_establish_date, "field 'contract_establish_dateText'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'order_typeText'");
    target.order_typeText = finder.castView(view, R.id.order_type, "field 'order_typeText'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = finder.castView(view, R.id.order_number, "field 'order_numberText'");
    view = finder.findRequiredView(source, R.id.see_crop_index, "field 'see_crop_indexText'");
    target.see_crop_indexText = finder.castView(view, R.id.see_crop_index, "field 'see_crop_indexText'");
    view = finder.findRequiredView(source, R.id.contract_pic, "field 'contract_picImage'");
    // This field and backImage are ImageView fields; most of the others are TextViews.
    target.contract_picImage = finder.castView(view, R.id.contract_pic, "field 'contract_picImage'");
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    // The ID named context holds the ElasticScrollView that the activity reveals once data has
    // loaded.
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'unit_priceText'");
    target.unit_priceText = finder.castView(view, R.id.unit_price, "field 'unit_priceText'");
    view = finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirm_contract_textText'");
    target.confirm_contract_textText = finder.castView(view, R.id.confirm_contract_text, "field 'confirm_contract_textText'");
    view = finder.findRequiredView(source, R.id.seller, "field 'sellerText'");
    target.sellerText = finder.castView(view, R.id.seller, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.contract_number, "field 'contract_numberText'");
    target.contract_numberText = finder.castView(view, R.id.contract_number, "field 'contract_numberText'");
    view = finder.findRequiredView(source, R.id.price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    target.quality_acceptanceText = finder.castView(view, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    view = finder.findRequiredView(source, R.id.buyers, "field 'buyersText'");
    target.buyersText = finder.castView(view, R.id.buyers, "field 'buyersText'");
    view = finder.findRequiredView(source, R.id.order_quantity, "field 'order_quantityText'");
    target.order_quantityText = finder.castView(view, R.id.order_quantity, "field 'order_quantityText'");
    view = finder.findRequiredView(source, R.id.is_good, "field 'is_goodText'");
    target.is_goodText = finder.castView(view, R.id.is_good, "field 'is_goodText'");
    view = finder.findRequiredView(source, R.id.contract_number2, "field 'contract_numberText2'");
    // contract_number2 is a separate view from contract_number, and each is looked up and assigned
    // on its own.
    target.contract_numberText2 = finder.castView(view, R.id.contract_number2, "field 'contract_numberText2'");
    view = finder.findRequiredView(source, R.id.total, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.total, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.payment_goods_back, "field 'backImage'");
    // The activity attaches its click listener to this view after binding, so the lookup must
    // succeed first.
    target.backImage = finder.castView(view, R.id.payment_goods_back, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.return_text, "field 'return_text'");
    target.return_text = finder.castView(view, R.id.return_text, "field 'return_text'");
    view = finder.findRequiredView(source, R.id.variety, "field 'varietyText'");
    target.varietyText = finder.castView(view, R.id.variety, "field 'varietyText'");
  }

  /**
   * Clears exactly the fields set in bind, so the target stops holding view references; the list
   * must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.contract_establish_dateText = null;
    target.order_typeText = null;
    target.order_numberText = null;
    target.see_crop_indexText = null;
    target.contract_picImage = null;
    target.scrollView = null;
    target.unit_priceText = null;
    target.confirm_contract_textText = null;
    target.sellerText = null;
    target.contract_numberText = null;
    target.priceText = null;
    target.quality_acceptanceText = null;
    target.buyersText = null;
    target.order_quantityText = null;
    target.is_goodText = null;
    target.contract_numberText2 = null;
    target.totalText = null;
    target.backImage = null;
    target.return_text = null;
    target.varietyText = null;
  }
}
