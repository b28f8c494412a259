/*
 * Binds the thirteen views of EntrustPurchaseFragment's layout to its fields and later clears
 * them. ButterKnife runs bind when the fragment calls ButterKnife.bind after inflating its layout,
 * and runs unbind when the fragment calls ButterKnife.unbind in onDestroyView. Each field bound in
 * bind is cleared in unbind.
 */
package com.ralravia.lntf.fragment.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.RefreshView;

public class EntrustPurchaseFragment$$ViewBinder<T extends EntrustPurchaseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source through the finder, then casts the view to the field's declared
   * type and assigns it. The quoted text names the field in the error raised when an id is missing
   * or has the wrong type. Each lookup is independent, so the order of the pairs does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the root view the fragment passed to ButterKnife.bind, and every lookup below
    // searches it.
    view = finder.findRequiredView(source, R.id.guadan_refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.guadan_refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.guadan_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.guadan_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.default_sort_layout, "field 'defaultLayout'");
    target.defaultLayout = finder.castView(view, R.id.default_sort_layout, "field 'defaultLayout'");
    view = finder.findRequiredView(source, R.id.time_sort_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_sort_layout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.price_sort_layout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, R.id.price_sort_layout, "field 'priceLayout'");
    view = finder.findRequiredView(source, R.id.sales_volume_sort_layout, "field 'salesVolumeLayout'");
    target.salesVolumeLayout = finder.castView(view, R.id.sales_volume_sort_layout, "field 'salesVolumeLayout'");
    view = finder.findRequiredView(source, R.id.default_text, "field 'defaultText'");
    target.defaultText = finder.castView(view, R.id.default_text, "field 'defaultText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.sales_volume_text, "field 'salesVolumeText'");
    target.salesVolumeText = finder.castView(view, R.id.sales_volume_text, "field 'salesVolumeText'");
    view = finder.findRequiredView(source, R.id.time_image, "field 'timeImage'");
    target.timeImage = finder.castView(view, R.id.time_image, "field 'timeImage'");
    view = finder.findRequiredView(source, R.id.price_image, "field 'priceImage'");
    target.priceImage = finder.castView(view, R.id.price_image, "field 'priceImage'");
    view = finder.findRequiredView(source, R.id.sales_volume_image, "field 'salesVolumeImage'");
    target.salesVolumeImage = finder.castView(view, R.id.sales_volume_image, "field 'salesVolumeImage'");
  }

  /**
   * Sets every bound field back to null so the fragment holds no views of a destroyed layout. This
   * list has to match bind, or a field added there would stay referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.refreshView = null;
    target.listView = null;
    target.defaultLayout = null;
    target.timeLayout = null;
    target.priceLayout = null;
    target.salesVolumeLayout = null;
    target.defaultText = null;
    target.timeText = null;
    target.priceText = null;
    target.salesVolumeText = null;
    target.timeImage = null;
    target.priceImage = null;
    target.salesVolumeImage = null;
  }
}
