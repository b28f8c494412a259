/*
 * Connects each of the ten view fields of the withdrawal list screen to the view with the matching
 * resource id, and releases them again. bind looks up every id in the given source and casts the
 * found view to the field's declared type. A layout that lacks one of these ids, or has a view of
 * another type there, makes binding fail before the screen uses its fields. unbind sets the same
 * ten fields back to null, so it must come after bind, and the fields may not be used once it has
 * run.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * Typed on the activity class so bind and unbind can write its package-private fields directly
 * from the same package.
 */
public class MyPutMoneyListActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MyPutMoneyListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the single local view. findRequiredView fails when the id is absent,
   * naming the quoted field in its message, and castView then assigns the result to that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
    target.right_textview = finder.castView(view, R.id.right_textview, "field 'right_textview'");
    view = finder.findRequiredView(source, R.id.right_imageview, "field 'right_imageview'");
    target.right_imageview = finder.castView(view, R.id.right_imageview, "field 'right_imageview'");
    view = finder.findRequiredView(source, R.id.my_put_money_listview, "field 'my_put_money_listview'");
    target.my_put_money_listview = finder.castView(view, R.id.my_put_money_listview, "field 'my_put_money_listview'");
    view = finder.findRequiredView(source, R.id.my_put_money_refreshview, "field 'my_put_money_refreshview'");
    target.my_put_money_refreshview = finder.castView(view, R.id.my_put_money_refreshview, "field 'my_put_money_refreshview'");
    view = finder.findRequiredView(source, R.id.my_money_type_gridview, "field 'my_money_type_gridview'");
    target.my_money_type_gridview = finder.castView(view, R.id.my_money_type_gridview, "field 'my_money_type_gridview'");
    view = finder.findRequiredView(source, R.id.my_money_status_gridview, "field 'my_money_status_gridview'");
    target.my_money_status_gridview = finder.castView(view, R.id.my_money_status_gridview, "field 'my_money_status_gridview'");
    view = finder.findRequiredView(source, R.id.my_money_confirm_textview, "field 'my_money_confirm_textview'");
    target.my_money_confirm_textview = finder.castView(view, R.id.my_money_confirm_textview, "field 'my_money_confirm_textview'");
    view = finder.findRequiredView(source, R.id.my_money_nodata_imageview, "field 'my_money_nodata_imageview'");
    target.my_money_nodata_imageview = finder.castView(view, R.id.my_money_nodata_imageview, "field 'my_money_nodata_imageview'");
  }

  /**
   * Clears exactly the fields set in bind, leaving the activity with no view references.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.right_textview = null;
    target.right_imageview = null;
    target.my_put_money_listview = null;
    target.my_put_money_refreshview = null;
    target.my_money_type_gridview = null;
    target.my_money_status_gridview = null;
    target.my_money_confirm_textview = null;
    target.my_money_nodata_imageview = null;
  }
}
