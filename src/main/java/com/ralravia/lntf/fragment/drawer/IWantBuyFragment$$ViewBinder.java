/*
 * Binds the fragment's sort bar, list and refresh views from a source view into its
 * package-visible fields, and clears those fields again on unbind. Each lookup is followed by a
 * cast to the field's declared type. The quoted field name is passed along so that ButterKnife can
 * report a missing or mistyped view against that field.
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

/**
 * The type parameter lets this binder also serve subclasses of the fragment, since it only touches
 * fields declared on IWantBuyFragment.
 */
public class IWantBuyFragment$$ViewBinder<T extends com.ralravia.lntf.fragment.drawer.IWantBuyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are bound in declaration order. findRequiredView throws at the first id that is
     * absent from source, so every field after that id stays unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup and only carries each found view to the cast
        // that follows it.
        View view;
        view = finder.findRequiredView(source, R.id.guadan_refresh_view, "field 'refreshView'");
        target.refreshView = (RefreshView) finder.castView(view, R.id.guadan_refresh_view, "field 'refreshView'");
        view = finder.findRequiredView(source, R.id.guadan_listview, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.guadan_listview, "field 'listView'");
        view = finder.findRequiredView(source, R.id.default_sort_layout, "field 'defaultLayout'");
        target.defaultLayout = (LinearLayout) finder.castView(view, R.id.default_sort_layout, "field 'defaultLayout'");
        view = finder.findRequiredView(source, R.id.time_sort_layout, "field 'timeLayout'");
        target.timeLayout = (LinearLayout) finder.castView(view, R.id.time_sort_layout, "field 'timeLayout'");
        view = finder.findRequiredView(source, R.id.price_sort_layout, "field 'priceLayout'");
        target.priceLayout = (LinearLayout) finder.castView(view, R.id.price_sort_layout, "field 'priceLayout'");
        view = finder.findRequiredView(source, R.id.sales_volume_sort_layout, "field 'salesVolumeLayout'");
        target.salesVolumeLayout = (LinearLayout) finder.castView(view, R.id.sales_volume_sort_layout, "field 'salesVolumeLayout'");
        view = finder.findRequiredView(source, R.id.default_text, "field 'defaultText'");
        target.defaultText = (TextView) finder.castView(view, R.id.default_text, "field 'defaultText'");
        view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
        target.timeText = (TextView) finder.castView(view, R.id.time_text, "field 'timeText'");
        view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
        target.priceText = (TextView) finder.castView(view, R.id.price_text, "field 'priceText'");
        view = finder.findRequiredView(source, R.id.sales_volume_text, "field 'salesVolumeText'");
        target.salesVolumeText = (TextView) finder.castView(view, R.id.sales_volume_text, "field 'salesVolumeText'");
        view = finder.findRequiredView(source, R.id.time_image, "field 'timeImage'");
        target.timeImage = (ImageView) finder.castView(view, R.id.time_image, "field 'timeImage'");
        view = finder.findRequiredView(source, R.id.price_image, "field 'priceImage'");
        target.priceImage = (ImageView) finder.castView(view, R.id.price_image, "field 'priceImage'");
        view = finder.findRequiredView(source, R.id.sales_volume_image, "field 'salesVolumeImage'");
        target.salesVolumeImage = (ImageView) finder.castView(view, R.id.sales_volume_image, "field 'salesVolumeImage'");
    }

    /**
     * Nulls every field that bind set, so the fragment keeps no reference to the old view tree.
     * The fragment's onDestroyView calls ButterKnife.unbind, which reaches this method.
     */
    @Override
    public void unbind(T target) {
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
