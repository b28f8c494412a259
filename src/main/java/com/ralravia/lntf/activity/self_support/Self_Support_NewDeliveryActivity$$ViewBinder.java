/*
 * Looks up each view of the new delivery screen by resource id in the given source and stores it
 * in the matching field of the activity, cast to that field's declared type. unbind sets each of
 * those same fields back to null. The activity calls ButterKnife.bind(this) right after
 * setContentView, so the layout must already be inflated when bind runs. The only state involved
 * is the target's view fields. Every id listed here must therefore exist in the activity's layout.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * The type parameter is bounded by the activity, so each assignment is checked against that
 * activity's package-private fields. Sharing its package is what lets the binder write those
 * fields directly.
 */
public class Self_Support_NewDeliveryActivity$$ViewBinder<T extends com.ralravia.lntf.activity.self_support.Self_Support_NewDeliveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only holds a view between the find and the
    // cast.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message. Removing a view from the layout without removing its line here
    // makes bind fail for the whole screen.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    // castView infers the target type from the field being assigned, here ElasticScrollView, and
    // fails with the same description if the view is of another class.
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
    view = finder.findRequiredView(source, R.id.port_text, "field 'port_text'");
    target.port_text = finder.castView(view, R.id.port_text, "field 'port_text'");
    view = finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
    target.port_layout = finder.castView(view, R.id.port_layout, "field 'port_layout'");
    view = finder.findRequiredView(source, R.id.ship_date_layout, "field 'ship_date_layout'");
    target.ship_date_layout = finder.castView(view, R.id.ship_date_layout, "field 'ship_date_layout'");
    view = finder.findRequiredView(source, R.id.ship_date_text, "field 'ship_date_text'");
    target.ship_date_text = finder.castView(view, R.id.ship_date_text, "field 'ship_date_text'");
    view = finder.findRequiredView(source, R.id.shipment_layout, "field 'shipment_layout'");
    target.shipment_layout = finder.castView(view, R.id.shipment_layout, "field 'shipment_layout'");
    view = finder.findRequiredView(source, R.id.ship_number_edit, "field 'ship_number_edit'");
    target.ship_number_edit = finder.castView(view, R.id.ship_number_edit, "field 'ship_number_edit'");
    view = finder.findRequiredView(source, R.id.box_number_edit, "field 'box_number_edit'");
    target.box_number_edit = finder.castView(view, R.id.box_number_edit, "field 'box_number_edit'");
    view = finder.findRequiredView(source, R.id.packing_type_text, "field 'packing_type_text'");
    target.packing_type_text = finder.castView(view, R.id.packing_type_text, "field 'packing_type_text'");
    // The id actual_settlement_amount_edit is bound to the field contacts_nameText, which the
    // activity uses as the delivery quantity input. The description names the field, not the id.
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
    // is_last_layout fills isLastLayout. The activity makes it the tap target that toggles the
    // last-delivery flag.
    view = finder.findRequiredView(source, R.id.is_last_layout, "field 'isLastLayout'");
    target.isLastLayout = finder.castView(view, R.id.is_last_layout, "field 'isLastLayout'");
    // The id isOrNo fills the ImageView field isOrNoImage, not the activity's boolean isOrNo of
    // similar name.
    view = finder.findRequiredView(source, R.id.isOrNo, "field 'isOrNoImage'");
    target.isOrNoImage = finder.castView(view, R.id.isOrNo, "field 'isOrNoImage'");
    view = finder.findRequiredView(source, R.id.payment_deposit_back, "field 'payment_deposit_back'");
    target.payment_deposit_back = finder.castView(view, R.id.payment_deposit_back, "field 'payment_deposit_back'");
    view = finder.findRequiredView(source, R.id.buyer_shipment_text, "field 'buyer_shipment_text'");
    target.buyer_shipment_text = finder.castView(view, R.id.buyer_shipment_text, "field 'buyer_shipment_text'");
    view = finder.findRequiredView(source, R.id.box_see, "field 'box_see'");
    target.box_see = finder.castView(view, R.id.box_see, "field 'box_see'");
    view = finder.findRequiredView(source, R.id.box_post, "field 'box_post'");
    target.box_post = finder.castView(view, R.id.box_post, "field 'box_post'");
    view = finder.findRequiredView(source, R.id.water_see, "field 'water_see'");
    target.water_see = finder.castView(view, R.id.water_see, "field 'water_see'");
    view = finder.findRequiredView(source, R.id.water_post, "field 'water_post'");
    target.water_post = finder.castView(view, R.id.water_post, "field 'water_post'");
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
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the activity stops
   * referencing the views. Any binding added to bind needs a matching null here. The views
   * themselves and the listeners set on them are left untouched.
   */
  @Override
  public void unbind(T target) {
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
    target.port_text = null;
    target.port_layout = null;
    target.ship_date_layout = null;
    target.ship_date_text = null;
    target.shipment_layout = null;
    target.ship_number_edit = null;
    target.box_number_edit = null;
    target.packing_type_text = null;
    target.contacts_nameText = null;
    target.priceText = null;
    target.provinceText = null;
    target.cityText = null;
    target.payment_priceText = null;
    target.apply_deliveryText = null;
    target.isLastLayout = null;
    target.isOrNoImage = null;
    target.payment_deposit_back = null;
    target.buyer_shipment_text = null;
    target.box_see = null;
    target.box_post = null;
    target.water_see = null;
    target.water_post = null;
    target.start_port = null;
    target.end_port = null;
    target.start_port_time = null;
    target.end_port_time = null;
    target.direct_flights = null;
  }
}
