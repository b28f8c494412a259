/*
 * Connects the activity's view fields to the views of its inflated layout, and later releases
 * them. bind runs once the layout is in place. It looks up each of the 18 ids in source, casts the
 * view to the field's declared type and stores it on target. unbind sets the same 18 fields back
 * to null. This class assigns the fields directly from the same package, so none of them can be
 * private in the activity.
 */
package com.ralravia.lntf.activity.transaction_center;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * T is bounded by the activity type so that each field assignment below type-checks against a
 * field the activity declares.
 */
public class EssentialInformationActivity$$ViewBinder<T extends com.ralravia.lntf.activity.transaction_center.EssentialInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. findRequiredView fails with the quoted description when an id is
   * absent from source. castView fails the same way when the found view is not of the field's
   * type, for example if a layout edit changed can_hide_layout to a class other than LinearLayout.
   * The pairs follow the activity's field order, but no step depends on an earlier one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup; only the cast result is kept on target.
    view = finder.findRequiredView(source, R.id.varieties_layout, "field 'varietiesLayout'");
    target.varietiesLayout = finder.castView(view, R.id.varieties_layout, "field 'varietiesLayout'");
    view = finder.findRequiredView(source, R.id.place_of_origin_layout, "field 'place_of_origin_layout'");
    target.place_of_origin_layout = finder.castView(view, R.id.place_of_origin_layout, "field 'place_of_origin_layout'");
    view = finder.findRequiredView(source, R.id.national_standard_grade_layout, "field 'national_standard_grade_layout'");
    target.national_standard_grade_layout = finder.castView(view, R.id.national_standard_grade_layout, "field 'national_standard_grade_layout'");
    view = finder.findRequiredView(source, R.id.good_or_bad_product_layout, "field 'good_or_bad_product_layout'");
    target.good_or_bad_product_layout = finder.castView(view, R.id.good_or_bad_product_layout, "field 'good_or_bad_product_layout'");
    view = finder.findRequiredView(source, R.id.guarantee_way_layout, "field 'guarantee_way_layout'");
    target.guarantee_way_layout = finder.castView(view, R.id.guarantee_way_layout, "field 'guarantee_way_layout'");
    view = finder.findRequiredView(source, R.id.particular_year_layout, "field 'particular_year_layout'");
    target.particular_year_layout = finder.castView(view, R.id.particular_year_layout, "field 'particular_year_layout'");
    view = finder.findRequiredView(source, R.id.stock_ground_layout, "field 'stock_ground_layout'");
    target.stock_ground_layout = finder.castView(view, R.id.stock_ground_layout, "field 'stock_ground_layout'");
    view = finder.findRequiredView(source, R.id.expiration_date_layout, "field 'expiration_date_layout'");
    target.expiration_date_layout = finder.castView(view, R.id.expiration_date_layout, "field 'expiration_date_layout'");
    // can_hide_layout is the only container bound as a LinearLayout; every other row container is
    // a RelativeLayout field.
    view = finder.findRequiredView(source, R.id.can_hide_layout, "field 'can_hide_layout'");
    target.can_hide_layout = finder.castView(view, R.id.can_hide_layout, "field 'can_hide_layout'");
    view = finder.findRequiredView(source, R.id.varieties_text, "field 'varieties_text'");
    target.varieties_text = finder.castView(view, R.id.varieties_text, "field 'varieties_text'");
    view = finder.findRequiredView(source, R.id.screen_text, "field 'screenText'");
    target.screenText = finder.castView(view, R.id.screen_text, "field 'screenText'");
    view = finder.findRequiredView(source, R.id.place_of_origin_text, "field 'place_of_origin_text'");
    target.place_of_origin_text = finder.castView(view, R.id.place_of_origin_text, "field 'place_of_origin_text'");
    view = finder.findRequiredView(source, R.id.national_standard_grade_text, "field 'national_standard_grade_text'");
    target.national_standard_grade_text = finder.castView(view, R.id.national_standard_grade_text, "field 'national_standard_grade_text'");
    // guadan_total_text is the view that shows the 是/否 answer of the quality row.
    view = finder.findRequiredView(source, R.id.guadan_total_text, "field 'guadan_total_text'");
    target.guadan_total_text = finder.castView(view, R.id.guadan_total_text, "field 'guadan_total_text'");
    view = finder.findRequiredView(source, R.id.guarantee_way_text, "field 'guarantee_way_text'");
    target.guarantee_way_text = finder.castView(view, R.id.guarantee_way_text, "field 'guarantee_way_text'");
    view = finder.findRequiredView(source, R.id.particular_year_text, "field 'particular_year_text'");
    target.particular_year_text = finder.castView(view, R.id.particular_year_text, "field 'particular_year_text'");
    view = finder.findRequiredView(source, R.id.stock_ground_text, "field 'stock_ground_text'");
    target.stock_ground_text = finder.castView(view, R.id.stock_ground_text, "field 'stock_ground_text'");
    view = finder.findRequiredView(source, R.id.expiration_date_text, "field 'expiration_date_text'");
    target.expiration_date_text = finder.castView(view, R.id.expiration_date_text, "field 'expiration_date_text'");
  }

  /**
   * Clears each of the 18 fields set in bind, so the target no longer holds its views. Code that
   * reads one of these fields afterwards gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.varietiesLayout = null;
    target.place_of_origin_layout = null;
    target.national_standard_grade_layout = null;
    target.good_or_bad_product_layout = null;
    target.guarantee_way_layout = null;
    target.particular_year_layout = null;
    target.stock_ground_layout = null;
    target.expiration_date_layout = null;
    target.can_hide_layout = null;
    target.varieties_text = null;
    target.screenText = null;
    target.place_of_origin_text = null;
    target.national_standard_grade_text = null;
    target.guadan_total_text = null;
    target.guarantee_way_text = null;
    target.particular_year_text = null;
    target.stock_ground_text = null;
    target.expiration_date_text = null;
  }
}
