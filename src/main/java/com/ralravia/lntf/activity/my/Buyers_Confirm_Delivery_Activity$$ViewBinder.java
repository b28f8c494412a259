/*
 * Connects the views of Buyers_Confirm_Delivery_Activity's layout to its package-private fields by
 * resource id, and clears them again. bind looks up each id through the ButterKnife Finder in the
 * given source, casts the view to the field's type and stores it. unbind sets the same twenty-one
 * fields back to null. The text argument names the field, so a missing view or a failed cast
 * reports which binding went wrong.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it.
 */
public class Buyers_Confirm_Delivery_Activity$$ViewBinder<T extends Buyers_Confirm_Delivery_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each found view until it is cast and stored; it is reused for every binding.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so every
    // listed id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    // castView's return type is inferred from the target field, so R.id.context becomes an
    // ElasticScrollView here and a TextView for the later text fields.
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.confirm_delivery_back, "field 'backImage'");
    // The back arrow is the only ImageView; the activity attaches its finish click handler to it
    // after binding.
    target.backImage = finder.castView(view, R.id.confirm_delivery_back, "field 'backImage'");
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
    // see_crop_indexText is also clickable in the activity, where it opens the crop index screen.
    target.see_crop_indexText = finder.castView(view, R.id.see_crop_index, "field 'see_crop_indexText'");
    view = finder.findRequiredView(source, R.id.contacts_name, "field 'contacts_nameText'");
    target.contacts_nameText = finder.castView(view, R.id.contacts_name, "field 'contacts_nameText'");
    // danjiaText receives the delivery price per ton in the activity's updateUI.
    view = finder.findRequiredView(source, R.id.danjia, "field 'danjiaText'");
    target.danjiaText = finder.castView(view, R.id.danjia, "field 'danjiaText'");
    view = finder.findRequiredView(source, R.id.settlement_land, "field 'settlement_landText'");
    target.settlement_landText = finder.castView(view, R.id.settlement_land, "field 'settlement_landText'");
    view = finder.findRequiredView(source, R.id.is_last, "field 'is_lastText'");
    target.is_lastText = finder.castView(view, R.id.is_last, "field 'is_lastText'");
    view = finder.findRequiredView(source, R.id.number1, "field 'number1Text'");
    target.number1Text = finder.castView(view, R.id.number1, "field 'number1Text'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateText'");
    // dateText receives the apply-delivery date string from the activity.
    target.dateText = finder.castView(view, R.id.date, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.peopleandnumber, "field 'peopleandnumberText'");
    target.peopleandnumberText = finder.castView(view, R.id.peopleandnumber, "field 'peopleandnumberText'");
  }

  /**
   * Clears every field that bind filled, in the same order, so the target no longer holds the
   * views; unlike bind, it needs no finder or source.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.backImage = null;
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
    target.danjiaText = null;
    target.settlement_landText = null;
    target.is_lastText = null;
    target.number1Text = null;
    target.dateText = null;
    target.peopleandnumberText = null;
  }
}
