/*
 * Connects the carousel pager and its indicator in the inflated layout to the fragment's
 * mViewPager and animatorCircleIndicator fields. bind looks each view up by id and casts it, and
 * unbind sets both fields back to null.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.loopviewpager.AnimatorCircleIndicator;
import com.ralravia.lntf.view.loopviewpager.AutoLoopViewPager;

public class InstantNewsFragment3$$ViewBinder<T extends InstantNewsFragment3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the message names the field
    // given here.
    view = finder.findRequiredView(source, R.id.LoopViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.LoopViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.AnimatorCircleIndicator, "field 'animatorCircleIndicator'");
    target.animatorCircleIndicator = finder.castView(view, R.id.AnimatorCircleIndicator, "field 'animatorCircleIndicator'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.animatorCircleIndicator = null;
  }
}
