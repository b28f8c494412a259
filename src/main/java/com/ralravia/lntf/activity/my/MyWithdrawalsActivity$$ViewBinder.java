/*
 * Copies views from the inflated layout into the view fields of a MyWithdrawalsActivity, and
 * clears them again. bind looks up each of thirteen ids in the source through the ButterKnife
 * Finder, casts each found view to the field's declared type and assigns it on the target. unbind
 * sets the same thirteen fields back to null. bind needs the layout to be set first, because every
 * lookup is required.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * Typed on T so that the binder accepts the activity or any subclass, and it assigns the
 * activity's package-private view fields directly from the same package.
 */
public class MyWithdrawalsActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MyWithdrawalsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the local view: findRequiredView fails with the quoted field
   * description when the id is absent from source, and castView fails with the same description
   * when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.withdrawals_confirm_button, "field 'withdrawals_confirm_button'");
    // The confirm button is bound as a TextView, so the cast passes for a TextView or any subclass
    // of it in the layout.
    target.withdrawals_confirm_button = (TextView) finder.castView(view, R.id.withdrawals_confirm_button, "field 'withdrawals_confirm_button'");
    view = finder.findRequiredView(source, R.id.withdrawals_name_textview, "field 'withdrawals_name_textview'");
    target.withdrawals_name_textview = (TextView) finder.castView(view, R.id.withdrawals_name_textview, "field 'withdrawals_name_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_amount_textview, "field 'withdrawals_amount_textview'");
    target.withdrawals_amount_textview = (TextView) finder.castView(view, R.id.withdrawals_amount_textview, "field 'withdrawals_amount_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_usablebalance_textview, "field 'withdrawals_usablebalance_textview'");
    target.withdrawals_usablebalance_textview = (TextView) finder.castView(view, R.id.withdrawals_usablebalance_textview, "field 'withdrawals_usablebalance_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_freezebalance_textview, "field 'withdrawals_freezebalance_textview'");
    target.withdrawals_freezebalance_textview = (TextView) finder.castView(view, R.id.withdrawals_freezebalance_textview, "field 'withdrawals_freezebalance_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_canGetAmount_textview, "field 'withdrawals_canGetAmount_textview'");
    target.withdrawals_canGetAmount_textview = (TextView) finder.castView(view, R.id.withdrawals_canGetAmount_textview, "field 'withdrawals_canGetAmount_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_amt_edittext, "field 'withdrawals_amt_edittext'");
    // The amount input is the only EditText bound here, and the activity both reads and watches
    // its text.
    target.withdrawals_amt_edittext = (EditText) finder.castView(view, R.id.withdrawals_amt_edittext, "field 'withdrawals_amt_edittext'");
    view = finder.findRequiredView(source, R.id.withdrawals_finish_textview, "field 'withdrawals_finish_textview'");
    target.withdrawals_finish_textview = (TextView) finder.castView(view, R.id.withdrawals_finish_textview, "field 'withdrawals_finish_textview'");
    view = finder.findRequiredView(source, R.id.explain_textview, "field 'explain_textview'");
    target.explain_textview = (TextView) finder.castView(view, R.id.explain_textview, "field 'explain_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_success_textview, "field 'withdrawals_success_textview'");
    target.withdrawals_success_textview = (TextView) finder.castView(view, R.id.withdrawals_success_textview, "field 'withdrawals_success_textview'");
    view = finder.findRequiredView(source, R.id.withdrawals_success_layout, "field 'withdrawals_success_layout'");
    // Cast to RelativeLayout to match the field type of the success panel, which the activity
    // makes visible after a successful withdrawal.
    target.withdrawals_success_layout = (RelativeLayout) finder.castView(view, R.id.withdrawals_success_layout, "field 'withdrawals_success_layout'");
  }

  /**
   * Nulls the fields in the same order bind set them, and does no view lookups.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.withdrawals_confirm_button = null;
    target.withdrawals_name_textview = null;
    target.withdrawals_amount_textview = null;
    target.withdrawals_usablebalance_textview = null;
    target.withdrawals_freezebalance_textview = null;
    target.withdrawals_canGetAmount_textview = null;
    target.withdrawals_amt_edittext = null;
    target.withdrawals_finish_textview = null;
    target.explain_textview = null;
    target.withdrawals_success_textview = null;
    target.withdrawals_success_layout = null;
  }
}
