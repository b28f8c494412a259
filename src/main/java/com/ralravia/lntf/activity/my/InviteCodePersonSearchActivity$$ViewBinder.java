/*
 * Connects the activity's view fields to the views of its inflated layout and later releases them.
 * bind runs once per target after the layout is set. It fills each field from the view with the
 * matching id, cast to the field's type. unbind sets the same fields back to null so the views are
 * no longer held.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.RefreshView;

public class InviteCodePersonSearchActivity$$ViewBinder<T extends InviteCodePersonSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description if the id is absent from
   * source. Then castView checks the view's type before the field is assigned. The swipe_container
   * id feeds the refreshView field, so the layout id and the field name differ.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
    target.right_textview = (TextView) finder.castView(view, R.id.right_textview, "field 'right_textview'");
    view = (View) finder.findRequiredView(source, R.id.search_edittext, "field 'search_edittext'");
    target.search_edittext = (EditText) finder.castView(view, R.id.search_edittext, "field 'search_edittext'");
    view = (View) finder.findRequiredView(source, R.id.clear_imageview, "field 'clear_imageview'");
    target.clear_imageview = (ImageView) finder.castView(view, R.id.clear_imageview, "field 'clear_imageview'");
    view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'refreshView'");
    target.refreshView = (RefreshView) finder.castView(view, R.id.swipe_container, "field 'refreshView'");
    view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = (View) finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.content_layout = (LinearLayout) finder.castView(view, R.id.content_layout, "field 'content_layout'");
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = (View) finder.findRequiredView(source, R.id.nodata_imageview, "field 'nodata_imageview'");
    target.nodata_imageview = (ImageView) finder.castView(view, R.id.nodata_imageview, "field 'nodata_imageview'");
  }

  /**
   * This clears exactly the fields that bind set, so after it no bound view is referenced.
   */
  @Override public void unbind(T target) {
    target.right_textview = null;
    target.search_edittext = null;
    target.clear_imageview = null;
    target.refreshView = null;
    target.scrollview = null;
    target.content_layout = null;
    target.listview = null;
    target.nodata_imageview = null;
  }
}
