/*
 * Connects the four views of the trading-center screen to its fields by id. Lookup fails if any id
 * is missing, and each view is cast to its field's type. unbind sets the same four fields back to
 * null.
 */
package com.ralravia.lntf.activity.entrepot;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class EntrepotMainActivity$$ViewBinder<T extends EntrepotMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.jyzc_imageview, "field 'jyzc_imageview'");
    target.jyzc_imageview = finder.castView(view, R.id.jyzc_imageview, "field 'jyzc_imageview'");
    view = finder.findRequiredView(source, R.id.jfzc_imageview, "field 'jfzc_imageview'");
    target.jfzc_imageview = finder.castView(view, R.id.jfzc_imageview, "field 'jfzc_imageview'");
  }

  /**
   * After this call the four fields are null, and any use of them throws.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.jyzc_imageview = null;
    target.jfzc_imageview = null;
  }
}
