/*
 * Wires the account-list activity's five views into its fields: bind looks up each view by
 * resource id in the source and casts it into the matching field, and unbind clears those fields
 * again.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MyAccountListActivity$$ViewBinder<T extends MyAccountListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field, when the id is not found, so all five views
   * must be present in the layout the activity sets before binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.my_account_listview, "field 'my_account_listview'");
    target.my_account_listview = finder.castView(view, R.id.my_account_listview, "field 'my_account_listview'");
    view = finder.findRequiredView(source, R.id.my_account_refreshview, "field 'my_account_refreshview'");
    target.my_account_refreshview = finder.castView(view, R.id.my_account_refreshview, "field 'my_account_refreshview'");
    view = finder.findRequiredView(source, R.id.my_account_nodata_imageview, "field 'my_account_nodata_imageview'");
    target.my_account_nodata_imageview = finder.castView(view, R.id.my_account_nodata_imageview, "field 'my_account_nodata_imageview'");
  }

  /**
   * Clears the same five references that bind set, so the target stops holding its views.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.my_account_listview = null;
    target.my_account_refreshview = null;
    target.my_account_nodata_imageview = null;
  }
}
