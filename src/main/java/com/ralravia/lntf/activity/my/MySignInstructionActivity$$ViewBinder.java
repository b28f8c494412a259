/*
 * Copies seven views from a layout into the matching fields of the sign instruction activity and
 * clears them again later. bind looks up each view by resource id through the finder, which
 * rejects a missing view and reports the quoted field name, then casts the view to the field's
 * declared type. unbind sets the same seven fields back to null.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MySignInstructionActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MySignInstructionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, so a missing view stops binding there and leaves the later fields
   * unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = finder.castView(view, R.id.main_layout, "field 'main_layout'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.bottom_textview, "field 'bottom_textview'");
    target.bottom_textview = finder.castView(view, R.id.bottom_textview, "field 'bottom_textview'");
    view = finder.findRequiredView(source, R.id.nodata_layout, "field 'nodata_layout'");
    target.nodata_layout = finder.castView(view, R.id.nodata_layout, "field 'nodata_layout'");
    view = finder.findRequiredView(source, R.id.tryAgain_textview, "field 'tryAgain_textview'");
    target.tryAgain_textview = finder.castView(view, R.id.tryAgain_textview, "field 'tryAgain_textview'");
  }

  /**
   * Drops every view reference so the activity no longer holds these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.main_layout = null;
    target.webview = null;
    target.bottom_textview = null;
    target.nodata_layout = null;
    target.tryAgain_textview = null;
  }
}
