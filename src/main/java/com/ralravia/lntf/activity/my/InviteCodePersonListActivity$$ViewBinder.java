/*
 * Connects InviteCodePersonListActivity's view fields to its inflated layout. bind looks up each
 * view by resource id in the source, casts it to the field's type and stores it on the target.
 * unbind clears the same nine fields again. Every lookup is required, so bind has to run after the
 * layout has been set.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.RefreshView;

public class InviteCodePersonListActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.InviteCodePersonListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout that lacks any of these ids stops binding
     * with an error quoting the field description string. castView then converts the found view to
     * the type of the field it is assigned to.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
        view = finder.findRequiredView(source, R.id.search_textview, "field 'search_textview'");
        target.search_textview = finder.castView(view, R.id.search_textview, "field 'search_textview'");
        // The swipe_container id fills the refreshView field, so the layout id and the field name
        // differ here.
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'refreshView'");
        target.refreshView = finder.castView(view, R.id.swipe_container, "field 'refreshView'");
        view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
        view = finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
        target.content_layout = finder.castView(view, R.id.content_layout, "field 'content_layout'");
        view = finder.findRequiredView(source, R.id.number_textview, "field 'number_textview'");
        target.number_textview = finder.castView(view, R.id.number_textview, "field 'number_textview'");
        view = finder.findRequiredView(source, R.id.ljcjl_textview, "field 'ljcjl_textview'");
        target.ljcjl_textview = finder.castView(view, R.id.ljcjl_textview, "field 'ljcjl_textview'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.nodata_imageview, "field 'nodata_imageview'");
        target.nodata_imageview = finder.castView(view, R.id.nodata_imageview, "field 'nodata_imageview'");
    }

    /**
     * Nulls every field that bind sets, so the activity no longer references its views after
     * unbinding; a field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.left_imageview = null;
        target.search_textview = null;
        target.refreshView = null;
        target.scrollview = null;
        target.content_layout = null;
        target.number_textview = null;
        target.ljcjl_textview = null;
        target.listview = null;
        target.nodata_imageview = null;
    }
}
