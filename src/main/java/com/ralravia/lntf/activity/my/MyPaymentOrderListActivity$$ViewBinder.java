/*
 * Connects the five view fields of the payment-order list screen to the views in its layout and
 * later clears them. bind looks up each id through the ButterKnife Finder and casts the view to
 * the field's type; the quoted field name is what the Finder reports if a required view is missing
 * or has the wrong type. unbind nulls the same fields so the activity stops holding its views.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.RefreshView;

public class MyPaymentOrderListActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MyPaymentOrderListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field is found and cast in two steps with the same id and description, so a failure names
   * the field that could not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.<TextView>castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.<ImageView>castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.my_payment_listview, "field 'my_payment_listview'");
    target.my_payment_listview = finder.<ListView>castView(view, R.id.my_payment_listview, "field 'my_payment_listview'");
    view = finder.findRequiredView(source, R.id.my_payment_refreshview, "field 'my_payment_refreshview'");
    target.my_payment_refreshview = finder.<RefreshView>castView(view, R.id.my_payment_refreshview, "field 'my_payment_refreshview'");
    view = finder.findRequiredView(source, R.id.my_payment_nodata_imageview, "field 'my_payment_nodata_imageview'");
    target.my_payment_nodata_imageview = finder.<ImageView>castView(view, R.id.my_payment_nodata_imageview, "field 'my_payment_nodata_imageview'");
  }

  /**
   * Must clear exactly the fields that bind assigns; a new bound field has to be added to both
   * methods.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.my_payment_listview = null;
    target.my_payment_refreshview = null;
    target.my_payment_nodata_imageview = null;
  }
}
