/*
 * Binds the views of the immediate-order screen to the activity's fields and clears them again.
 * bind looks up each view by id in the source, casts it to the type of its field and assigns it to
 * the target; unbind sets the same fields back to null. ButterKnife.bind on the activity is what
 * reaches this class, so bind runs after the layout is set, and the fields stay valid until unbind
 * runs.
 */
package com.ralravia.lntf.activity.home_page;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

/**
 * The type parameter lets the binder fill the fields of ImmediateOrderActivity or any subclass. It
 * writes those package-private fields directly, so it must stay in the activity's package, and the
 * fields must stay non-private.
 */
public class ImmediateOrderActivity$$ViewBinder<T extends ImmediateOrderActivity> implements ButterKnife.ViewBinder<T>{
  /**
   * Each field is set in two steps. findRequiredView fails with an exception naming the quoted
   * field if the id is missing from the source, and castView converts the found View to the
   * field's declared type. A layout without any one of these ids makes the whole bind fail.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_layout, "field 'nameLayout'");
    target.nameLayout = finder.castView(view, R.id.name_layout, "field 'nameLayout'");
    view = finder.findRequiredView(source, R.id.telephone_layout, "field 'telephoneLayout'");
    target.telephoneLayout = finder.castView(view, R.id.telephone_layout, "field 'telephoneLayout'");
    view = finder.findRequiredView(source, R.id.price_type_layout, "field 'priceTypeLayout'");
    target.priceTypeLayout = finder.castView(view, R.id.price_type_layout, "field 'priceTypeLayout'");
    // The ids and field names do not always match in form. Here the field keeps the underscore
    // name port_layout, and the description string repeats it exactly.
    view = finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
    target.port_layout = finder.castView(view, R.id.port_layout, "field 'port_layout'");
    view = finder.findRequiredView(source, R.id.unit_price_layout, "field 'unitPriceLayout'");
    target.unitPriceLayout = finder.castView(view, R.id.unit_price_layout, "field 'unitPriceLayout'");
    view = finder.findRequiredView(source, R.id.handover_location_layout, "field 'locationLayout'");
    target.locationLayout = finder.castView(view, R.id.handover_location_layout, "field 'locationLayout'");
    view = finder.findRequiredView(source, R.id.detailed_handover_location_layout, "field 'detailedHandoverLocationLayout'");
    target.detailedHandoverLocationLayout = finder.castView(view, R.id.detailed_handover_location_layout, "field 'detailedHandoverLocationLayout'");
    view = finder.findRequiredView(source, R.id.purchase_quantity_layout, "field 'purchaseQuantityLayout'");
    target.purchaseQuantityLayout = finder.castView(view, R.id.purchase_quantity_layout, "field 'purchaseQuantityLayout'");
    view = finder.findRequiredView(source, R.id.acceptance_method_layout, "field 'acceptanceMethodLayout'");
    target.acceptanceMethodLayout = finder.castView(view, R.id.acceptance_method_layout, "field 'acceptanceMethodLayout'");
    view = finder.findRequiredView(source, R.id.type_of_invoice_layout, "field 'typeLayout'");
    target.typeLayout = finder.castView(view, R.id.type_of_invoice_layout, "field 'typeLayout'");
    view = finder.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout'");
    target.remarksLayout = finder.castView(view, R.id.remarks_layout, "field 'remarksLayout'");
    view = finder.findRequiredView(source, R.id.product_details_layout, "field 'productDetailsLayout'");
    target.productDetailsLayout = finder.castView(view, R.id.product_details_layout, "field 'productDetailsLayout'");
    // The two header texts bind to ids named for the supplier, supplier_text and
    // supplier_call_text. The activity fills them with the trader name and contact phone for
    // either listing type.
    view = finder.findRequiredView(source, R.id.supplier_text, "field 'companyNameText'");
    target.companyNameText = finder.castView(view, R.id.supplier_text, "field 'companyNameText'");
    view = finder.findRequiredView(source, R.id.supplier_call_text, "field 'phoneNumberText'");
    target.phoneNumberText = finder.castView(view, R.id.supplier_call_text, "field 'phoneNumberText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.telephone_text, "field 'telephoneText'");
    target.telephoneText = finder.castView(view, R.id.telephone_text, "field 'telephoneText'");
    view = finder.findRequiredView(source, R.id.unit_price_text, "field 'unitPriceText'");
    target.unitPriceText = finder.castView(view, R.id.unit_price_text, "field 'unitPriceText'");
    view = finder.findRequiredView(source, R.id.number_title, "field 'number_title'");
    target.number_title = finder.castView(view, R.id.number_title, "field 'number_title'");
    view = finder.findRequiredView(source, R.id.purchase_quantity_text, "field 'purchaseQuantityText'");
    target.purchaseQuantityText = finder.castView(view, R.id.purchase_quantity_text, "field 'purchaseQuantityText'");
    // The id hand binds to purchaseQuantityTextUnit, which the activity sets to the quantity unit.
    // Renaming either the id or the field means changing both the lookup and the cast here.
    view = finder.findRequiredView(source, R.id.hand, "field 'purchaseQuantityTextUnit'");
    target.purchaseQuantityTextUnit = finder.castView(view, R.id.hand, "field 'purchaseQuantityTextUnit'");
    view = finder.findRequiredView(source, R.id.remarks_text, "field 'remarksText'");
    target.remarksText = finder.castView(view, R.id.remarks_text, "field 'remarksText'");
    // The id release_text binds to screenText, the submit control. The activity makes it visible
    // only after the listing loads.
    view = finder.findRequiredView(source, R.id.release_text, "field 'screenText'");
    target.screenText = finder.castView(view, R.id.release_text, "field 'screenText'");
    view = finder.findRequiredView(source, R.id.price_type_text, "field 'priceTypeText'");
    target.priceTypeText = finder.castView(view, R.id.price_type_text, "field 'priceTypeText'");
    view = finder.findRequiredView(source, R.id.port_text, "field 'portText'");
    target.portText = finder.castView(view, R.id.port_text, "field 'portText'");
    view = finder.findRequiredView(source, R.id.handover_location_text, "field 'locationText'");
    target.locationText = finder.castView(view, R.id.handover_location_text, "field 'locationText'");
    view = finder.findRequiredView(source, R.id.detailed_handover_location_text, "field 'detailedHandoverLocationText'");
    target.detailedHandoverLocationText = finder.castView(view, R.id.detailed_handover_location_text, "field 'detailedHandoverLocationText'");
    view = finder.findRequiredView(source, R.id.acceptance_method_text, "field 'acceptanceMethodText'");
    target.acceptanceMethodText = finder.castView(view, R.id.acceptance_method_text, "field 'acceptanceMethodText'");
    view = finder.findRequiredView(source, R.id.type_of_invoice_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_of_invoice_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.packing_text, "field 'packing_text'");
    target.packing_text = finder.castView(view, R.id.packing_text, "field 'packing_text'");
    view = finder.findRequiredView(source, R.id.total_text, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.total_text, "field 'totalText'");
    // The cast here produces the custom ElasticScrollView rather than a plain framework view, so
    // the layout must declare that class for this id or castView will fail.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // The generic id textView11 holds the listing-type label. The activity sets it to the supplier
    // or purchaser text.
    view = finder.findRequiredView(source, R.id.textView11, "field 'text_shop_type'");
    target.text_shop_type = finder.castView(view, R.id.textView11, "field 'text_shop_type'");
  }

  /**
   * Clears every field assigned in bind, in the same order, so the activity keeps no references to
   * the destroyed view tree. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.nameLayout = null;
    target.telephoneLayout = null;
    target.priceTypeLayout = null;
    target.port_layout = null;
    target.unitPriceLayout = null;
    target.locationLayout = null;
    target.detailedHandoverLocationLayout = null;
    target.purchaseQuantityLayout = null;
    target.acceptanceMethodLayout = null;
    target.typeLayout = null;
    target.remarksLayout = null;
    target.productDetailsLayout = null;
    target.companyNameText = null;
    target.phoneNumberText = null;
    target.nameText = null;
    target.telephoneText = null;
    target.unitPriceText = null;
    target.number_title = null;
    target.purchaseQuantityText = null;
    target.purchaseQuantityTextUnit = null;
    target.remarksText = null;
    target.screenText = null;
    target.priceTypeText = null;
    target.portText = null;
    target.locationText = null;
    target.detailedHandoverLocationText = null;
    target.acceptanceMethodText = null;
    target.typeText = null;
    target.packing_text = null;
    target.totalText = null;
    target.scrollview = null;
    target.text_shop_type = null;
  }
}
