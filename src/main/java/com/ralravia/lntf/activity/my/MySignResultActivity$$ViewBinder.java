/*
 * Binds the back image, the title text and the ProgressWebView of the sign result activity by
 * resource id, casting each view to its field type; unbind nulls the same three fields. The
 * webView field is filled from the webview id, so the field name and the id differ only in case.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MySignResultActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MySignResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.webView = null;
  }
}
