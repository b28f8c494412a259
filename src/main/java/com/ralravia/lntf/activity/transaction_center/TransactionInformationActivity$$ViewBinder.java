/*
 * Wires the activity's view fields to the views in its inflated layout, and clears them again.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * assigns it on the target. unbind sets the same sixteen fields back to null. The id-to-field
 * pairs match the @Bind annotations on TransactionInformationActivity, so a field added there
 * needs a matching pair of lines in both methods here.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

/**
 * T is bounded by the activity so that bind and unbind can assign its fields directly, which means
 * those fields cannot be private.
 */
public class TransactionInformationActivity$$ViewBinder<T extends com.ralravia.lntf.activity.transaction_center.TransactionInformationActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is fetched with findRequiredView, which takes the field description as its error
   * message. If the layout lacks any of these ids, binding fails here instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch holder for each lookup before the typed cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.guadan_title_layout, "field 'guadanTitleLayout'");
    target.guadanTitleLayout = (RelativeLayout) finder.castView(view, R.id.guadan_title_layout, "field 'guadanTitleLayout'");
    view = (View) finder.findRequiredView(source, R.id.price_type_layout, "field 'priceTypeLayout'");
    target.priceTypeLayout = (RelativeLayout) finder.castView(view, R.id.price_type_layout, "field 'priceTypeLayout'");
    view = (View) finder.findRequiredView(source, R.id.guadan_total_layout, "field 'guadanTotalLayout'");
    target.guadanTotalLayout = (RelativeLayout) finder.castView(view, R.id.guadan_total_layout, "field 'guadanTotalLayout'");
    view = (View) finder.findRequiredView(source, R.id.telephone_layout, "field 'telephoneLayout'");
    target.telephoneLayout = (RelativeLayout) finder.castView(view, R.id.telephone_layout, "field 'telephoneLayout'");
    view = (View) finder.findRequiredView(source, R.id.unit_price_layout, "field 'unitPriceLayout'");
    target.unitPriceLayout = (RelativeLayout) finder.castView(view, R.id.unit_price_layout, "field 'unitPriceLayout'");
    view = (View) finder.findRequiredView(source, R.id.minimum_volume_layout, "field 'minimumVolumeLayout'");
    target.minimumVolumeLayout = (RelativeLayout) finder.castView(view, R.id.minimum_volume_layout, "field 'minimumVolumeLayout'");
    view = (View) finder.findRequiredView(source, R.id.type_of_invoice_layout, "field 'typeOfInvoiceLayout'");
    target.typeOfInvoiceLayout = (RelativeLayout) finder.castView(view, R.id.type_of_invoice_layout, "field 'typeOfInvoiceLayout'");
    view = (View) finder.findRequiredView(source, R.id.guadan_title_text, "field 'guadanTitleText'");
    target.guadanTitleText = (TextView) finder.castView(view, R.id.guadan_title_text, "field 'guadanTitleText'");
    view = (View) finder.findRequiredView(source, R.id.price_type_text, "field 'priceTypeText'");
    target.priceTypeText = (TextView) finder.castView(view, R.id.price_type_text, "field 'priceTypeText'");
    // telephone_text feeds guadanTotalText, and guadan_total_text below feeds telephoneText,
    // exactly as the @Bind annotations in the activity pair them.
    view = (View) finder.findRequiredView(source, R.id.telephone_text, "field 'guadanTotalText'");
    target.guadanTotalText = (TextView) finder.castView(view, R.id.telephone_text, "field 'guadanTotalText'");
    view = (View) finder.findRequiredView(source, R.id.guadan_total_text, "field 'telephoneText'");
    target.telephoneText = (TextView) finder.castView(view, R.id.guadan_total_text, "field 'telephoneText'");
    view = (View) finder.findRequiredView(source, R.id.unit_price_text, "field 'unitPriceText'");
    target.unitPriceText = (TextView) finder.castView(view, R.id.unit_price_text, "field 'unitPriceText'");
    view = (View) finder.findRequiredView(source, R.id.minimum_volume_text, "field 'minimumVolumeText'");
    target.minimumVolumeText = (TextView) finder.castView(view, R.id.minimum_volume_text, "field 'minimumVolumeText'");
    view = (View) finder.findRequiredView(source, R.id.type_of_invoice_text, "field 'typeOfInvoiceText'");
    target.typeOfInvoiceText = (TextView) finder.castView(view, R.id.type_of_invoice_text, "field 'typeOfInvoiceText'");
    view = (View) finder.findRequiredView(source, R.id.screen_text, "field 'screenText'");
    target.screenText = (TextView) finder.castView(view, R.id.screen_text, "field 'screenText'");
    // The scroll view is cast to the custom ElasticScrollView type, so castView succeeds only if
    // the layout element for this id is that class or a subclass of it.
    view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ElasticScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Nulls every bound field so the target no longer holds its views. The order does not matter
   * because the fields are independent.
   */
  @Override public void unbind(T target) {
    target.guadanTitleLayout = null;
    target.priceTypeLayout = null;
    target.guadanTotalLayout = null;
    target.telephoneLayout = null;
    target.unitPriceLayout = null;
    target.minimumVolumeLayout = null;
    target.typeOfInvoiceLayout = null;
    target.guadanTitleText = null;
    target.priceTypeText = null;
    target.guadanTotalText = null;
    target.telephoneText = null;
    target.unitPriceText = null;
    target.minimumVolumeText = null;
    target.typeOfInvoiceText = null;
    target.screenText = null;
    target.scrollview = null;
  }
}
