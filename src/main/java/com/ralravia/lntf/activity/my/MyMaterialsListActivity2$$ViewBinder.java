/*
 * Binds the activity's header, status banner, indicator bar and pager views to its fields, and
 * sends taps on the left image and the right text to the activity's close and submit methods. bind
 * must run after the layout is set, and unbind clears the same eight fields.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralravia.lntf.R;

public class MyMaterialsListActivity2$$ViewBinder<T extends MyMaterialsListActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if the id is missing from the layout. castView
   * then assigns the view to the field's declared type; top is stored without a cast because its
   * field is a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.top = view;
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview' and method 'close'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    // The debouncing listener lets only one click through at a time, so a quick double tap calls
    // close or submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview' and method 'submit'");
    target.right_textview = finder.castView(view, R.id.right_textview, "field 'right_textview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.status_textview, "field 'status_textview'");
    target.status_textview = finder.castView(view, R.id.status_textview, "field 'status_textview'");
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.indicatorbar, "field 'indicatorbar'");
    target.indicatorbar = finder.castView(view, R.id.indicatorbar, "field 'indicatorbar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clears every field bind set, so the target holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.top = null;
    target.left_imageview = null;
    target.title_textview = null;
    target.right_textview = null;
    target.status_textview = null;
    target.linearlayout = null;
    target.indicatorbar = null;
    target.viewpager = null;
  }
}
