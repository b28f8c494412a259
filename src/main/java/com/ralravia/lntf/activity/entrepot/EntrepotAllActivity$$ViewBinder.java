/*
 * Wires EntrepotAllActivity's views. bind looks up the ViewPager, title text and tab layout by id
 * and casts them into the activity's fields, then attaches a debounced click listener to the left
 * image view that calls onBackClick. unbind clears the three fields.
 */
package com.ralravia.lntf.activity.entrepot;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ralravia.lntf.R;

public class EntrepotAllActivity$$ViewBinder<T extends com.ralravia.lntf.activity.entrepot.EntrepotAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.entrepot_viewpager, "field 'mEntrepotVp'");
    target.mEntrepotVp = finder.castView(view, R.id.entrepot_viewpager, "field 'mEntrepotVp'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title_textview, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.entrepot_titles_tablayout, "field 'mEntrepotTabLayout'");
    target.mEntrepotTabLayout = finder.castView(view, R.id.entrepot_titles_tablayout, "field 'mEntrepotTabLayout'");
    // The back view is looked up only to attach the listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.left_imageview, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEntrepotVp = null;
    target.mTitleView = null;
    target.mEntrepotTabLayout = null;
  }
}
