/*
 * Wires ProductDetailsActivity's twelve TextView fields to views in its layout for ButterKnife:
 * bind looks up each view id in the source and casts it into the matching field, and unbind clears
 * the same fields. ButterKnife.bind(this) in that activity's onCreate reaches bind, so it has to
 * run after setContentView.
 */
package com.ralravia.lntf.activity.home_page;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class ProductDetailsActivity$$ViewBinder<T extends com.ralravia.lntf.activity.home_page.ProductDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls fetches a view that must exist, failing with the quoted field description
   * if it is absent, then casts it to TextView, which also fails if the view is of another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guadan_title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.guadan_title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.supplier_text, "field 'supplierText'");
    target.supplierText = (TextView) finder.castView(view, R.id.supplier_text, "field 'supplierText'");
    view = finder.findRequiredView(source, R.id.varieties_text, "field 'varietiesText'");
    target.varietiesText = (TextView) finder.castView(view, R.id.varieties_text, "field 'varietiesText'");
    view = finder.findRequiredView(source, R.id.place_of_origin_text, "field 'placeText'");
    target.placeText = (TextView) finder.castView(view, R.id.place_of_origin_text, "field 'placeText'");
    view = finder.findRequiredView(source, R.id.short_overflow_text, "field 'shortText'");
    target.shortText = (TextView) finder.castView(view, R.id.short_overflow_text, "field 'shortText'");
    view = finder.findRequiredView(source, R.id.year_of_goods_text, "field 'yearText'");
    target.yearText = (TextView) finder.castView(view, R.id.year_of_goods_text, "field 'yearText'");
    view = finder.findRequiredView(source, R.id.grade_of_goods_text, "field 'gradeText'");
    target.gradeText = (TextView) finder.castView(view, R.id.grade_of_goods_text, "field 'gradeText'");
    view = finder.findRequiredView(source, R.id.guadan_total_text, "field 'guadanText'");
    target.guadanText = (TextView) finder.castView(view, R.id.guadan_total_text, "field 'guadanText'");
    view = finder.findRequiredView(source, R.id.already_volume_text, "field 'alreadyText'");
    target.alreadyText = (TextView) finder.castView(view, R.id.already_volume_text, "field 'alreadyText'");
    view = finder.findRequiredView(source, R.id.minimum_volume_text, "field 'minimumText'");
    target.minimumText = (TextView) finder.castView(view, R.id.minimum_volume_text, "field 'minimumText'");
    view = finder.findRequiredView(source, R.id.guadan_price_text, "field 'guadanPriceText'");
    target.guadanPriceText = (TextView) finder.castView(view, R.id.guadan_price_text, "field 'guadanPriceText'");
    // The view with id textView11 is the one that receives the merchant-type label,
    // text_shop_type.
    view = finder.findRequiredView(source, R.id.textView11, "field 'text_shop_type'");
    target.text_shop_type = (TextView) finder.castView(view, R.id.textView11, "field 'text_shop_type'");
  }

  /**
   * Setting each field to null drops the activity's references to its views; a field read after
   * this is null.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.supplierText = null;
    target.varietiesText = null;
    target.placeText = null;
    target.shortText = null;
    target.yearText = null;
    target.gradeText = null;
    target.guadanText = null;
    target.alreadyText = null;
    target.minimumText = null;
    target.guadanPriceText = null;
    target.text_shop_type = null;
  }
}
