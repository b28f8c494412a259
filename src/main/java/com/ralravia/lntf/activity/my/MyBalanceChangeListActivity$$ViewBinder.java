/*
 * Connects the five view fields of the balance-change activity to their views. bind finds each
 * required view by resource id in the source and casts it into the matching field, and unbind sets
 * the same fields back to null.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MyBalanceChangeListActivity$$ViewBinder<T extends MyBalanceChangeListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses ButterKnife's required-view check, which throws with the quoted field
   * description if the id is absent, so all five views must exist in the layout the activity sets.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.balance_change_listview, "field 'balance_change_listview'");
    target.balance_change_listview = finder.castView(view, R.id.balance_change_listview, "field 'balance_change_listview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.balance_change_refreshview, "field 'balance_change_refreshview'");
    target.balance_change_refreshview = finder.castView(view, R.id.balance_change_refreshview, "field 'balance_change_refreshview'");
    view = finder.findRequiredView(source, R.id.balance_change_nodata_imageview, "field 'balance_change_nodata_imageview'");
    target.balance_change_nodata_imageview = finder.castView(view, R.id.balance_change_nodata_imageview, "field 'balance_change_nodata_imageview'");
  }

  /**
   * Nulls exactly the fields that bind filled, so the target releases its view references.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.balance_change_listview = null;
    target.left_imageview = null;
    target.balance_change_refreshview = null;
    target.balance_change_nodata_imageview = null;
  }
}
