/*
 * Copies four views out of the activity's inflated layout into its bound fields, and clears them
 * again. bind looks up each view by resource id as a required view, so a layout that lacks any of
 * the four ids fails the lookup. It then casts the view to the field's type. unbind nulls the same
 * four fields so the target no longer holds the views.
 */
package com.ralravia.lntf.activity.home_page;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class CommodityDetailsActivity$$ViewBinder<T extends com.ralravia.lntf.activity.home_page.CommodityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the target field so that a failed lookup or cast can
   * report which one it was.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commodity_details_scrollview, "field 'hoverScrollView'");
    target.hoverScrollView = finder.castView(view, R.id.commodity_details_scrollview, "field 'hoverScrollView'");
    view = finder.findRequiredView(source, R.id.commodity_details_indicatorbar, "field 'indicatorBar'");
    target.indicatorBar = finder.castView(view, R.id.commodity_details_indicatorbar, "field 'indicatorBar'");
    view = finder.findRequiredView(source, R.id.commodity_details_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.commodity_details_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.immediately_place_an_order_text, "field 'immediatelyPlaceAnOrder'");
    target.immediatelyPlaceAnOrder = finder.castView(view, R.id.immediately_place_an_order_text, "field 'immediatelyPlaceAnOrder'");
  }

  @Override public void unbind(T target) {
    target.hoverScrollView = null;
    target.indicatorBar = null;
    target.viewPager = null;
    target.immediatelyPlaceAnOrder = null;
  }
}
