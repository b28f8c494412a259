/*
 * Copies views out of an inflated layout into the fields of an IWantToSellActivity, and clears
 * them again. bind looks up each id through the Butter Knife finder, casts the view to the field's
 * declared type and stores it. unbind sets the same fourteen fields back to null. The fields are
 * package-private, so this binder has to sit in the activity's own package to reach them.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * Generic over T, so the same binder serves IWantToSellActivity and any subclass of it; the fields
 * it writes are declared on IWantToSellActivity.
 */
public class IWantToSellActivity$$ViewBinder<T extends IWantToSellActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines finds a view that must exist in source and then casts it. If an id is
   * absent, findRequiredView fails, and the quoted field description names the field in the error.
   * The cast type is inferred from the field being assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.essential_information_layout, "field 'essentialInformationLayout'");
    target.essentialInformationLayout = finder.castView(view, R.id.essential_information_layout, "field 'essentialInformationLayout'");
    view = finder.findRequiredView(source, R.id.sales_guadan_layout1, "field 'sales_guadan_layout'");
    target.sales_guadan_layout = finder.castView(view, R.id.sales_guadan_layout1, "field 'sales_guadan_layout'");
    // The id and the field name differ here: the layout id ending in layou0 fills
    // high_quality_food_layout, which the activity treats as the high-quality food entry.
    view = finder.findRequiredView(source, R.id.sales_guadan_layou0, "field 'high_quality_food_layout'");
    target.high_quality_food_layout = finder.castView(view, R.id.sales_guadan_layou0, "field 'high_quality_food_layout'");
    view = finder.findRequiredView(source, R.id.transaction_information_layout, "field 'transactionInformationLayout'");
    target.transactionInformationLayout = finder.castView(view, R.id.transaction_information_layout, "field 'transactionInformationLayout'");
    view = finder.findRequiredView(source, R.id.upload_product_chart_layout, "field 'uploadProductChartLayout'");
    target.uploadProductChartLayout = finder.castView(view, R.id.upload_product_chart_layout, "field 'uploadProductChartLayout'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.already_uploaded_text, "field 'alreadyUploadedText'");
    target.alreadyUploadedText = finder.castView(view, R.id.already_uploaded_text, "field 'alreadyUploadedText'");
    view = finder.findRequiredView(source, R.id.sales_guadan_textView, "field 'sales_guadan_textView'");
    target.sales_guadan_textView = finder.castView(view, R.id.sales_guadan_textView, "field 'sales_guadan_textView'");
    view = finder.findRequiredView(source, R.id.sales_guadan_textView1, "field 'sales_guadan_textView1'");
    target.sales_guadan_textView1 = finder.castView(view, R.id.sales_guadan_textView1, "field 'sales_guadan_textView1'");
    view = finder.findRequiredView(source, R.id.sales_guadan_textView220, "field 'sales_guadan_textView220'");
    target.sales_guadan_textView220 = finder.castView(view, R.id.sales_guadan_textView220, "field 'sales_guadan_textView220'");
    view = finder.findRequiredView(source, R.id.screen_text, "field 'screenText'");
    target.screenText = finder.castView(view, R.id.screen_text, "field 'screenText'");
    // These fields take ids named differently from themselves (guadan_title_textView,
    // sales_guadan_textView02, imageView20), so renaming either side means changing both the
    // annotation and this binder.
    view = finder.findRequiredView(source, R.id.guadan_title_textView, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.guadan_title_textView, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.sales_guadan_textView02, "field 'foodIndexText'");
    target.foodIndexText = finder.castView(view, R.id.sales_guadan_textView02, "field 'foodIndexText'");
    view = finder.findRequiredView(source, R.id.imageView20, "field 'foodIndexImageView'");
    target.foodIndexImageView = finder.castView(view, R.id.imageView20, "field 'foodIndexImageView'");
  }

  /**
   * Releases every view reference that bind stored, in the same order, so any access to these
   * fields after unbinding sees null.
   */
  @Override
  public void unbind(T target) {
    target.essentialInformationLayout = null;
    target.sales_guadan_layout = null;
    target.high_quality_food_layout = null;
    target.transactionInformationLayout = null;
    target.uploadProductChartLayout = null;
    target.layout1 = null;
    target.alreadyUploadedText = null;
    target.sales_guadan_textView = null;
    target.sales_guadan_textView1 = null;
    target.sales_guadan_textView220 = null;
    target.screenText = null;
    target.titleText = null;
    target.foodIndexText = null;
    target.foodIndexImageView = null;
  }
}
