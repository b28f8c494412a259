/*
 * Finds the seven views of the invited person's trade screen by id, casts each one to its field
 * type and assigns it to the target activity. unbind clears the same seven fields.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class InviteCodePersonDetailActivity$$ViewBinder<T extends InviteCodePersonDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups follow the field order of the activity, and each description names the field being
   * filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    // The view with id swipe_container is stored in the field refreshView, so here the id and the
    // field name differ; the description uses the field name.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.swipe_container, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.content_layout = finder.castView(view, R.id.content_layout, "field 'content_layout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.nodata_imageview, "field 'nodata_imageview'");
    target.nodata_imageview = finder.castView(view, R.id.nodata_imageview, "field 'nodata_imageview'");
  }

  /**
   * Every field set in bind is nulled, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.refreshView = null;
    target.scrollview = null;
    target.content_layout = null;
    target.listview = null;
    target.nodata_imageview = null;
  }
}
