/*
 * Looks up each of the activity's six bound views by resource id through the Finder, casts it to
 * the field's declared type and stores it on the target; unbind later sets the same six fields
 * back to null so the target no longer holds those views.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class B2BPayActivity$$ViewBinder<T extends B2BPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name passed with each lookup goes into the error that findRequiredView raises
   * when the id is missing from the source, so a layout lacking any of these ids fails here at
   * bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = finder.castView(view, R.id.main_layout, "field 'main_layout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.pay_textview, "field 'pay_textview'");
    target.pay_textview = finder.castView(view, R.id.pay_textview, "field 'pay_textview'");
    view = finder.findRequiredView(source, R.id.nonghang_textview, "field 'nonghang_textview'");
    target.nonghang_textview = finder.castView(view, R.id.nonghang_textview, "field 'nonghang_textview'");
  }

  /**
   * Clears exactly the fields that bind assigned; after this the target must not touch these views
   * until bound again.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.main_layout = null;
    target.listview = null;
    target.pay_textview = null;
    target.nonghang_textview = null;
  }
}
