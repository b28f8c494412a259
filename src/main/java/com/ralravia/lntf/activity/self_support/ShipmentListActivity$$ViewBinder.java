/*
 * Binds ShipmentListActivity's empty-state layout and its scroll container by id, and nulls both
 * fields in unbind. The activity switches visibility between these two views depending on whether
 * the sailing-date list is empty.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class ShipmentListActivity$$ViewBinder<T extends ShipmentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (RelativeLayout) finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  @Override public void unbind(T target) {
    target.layout = null;
    target.scrollview = null;
  }
}
