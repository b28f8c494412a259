/*
 * Connects the seven view fields of the recharge screen to the views with matching resource ids
 * and releases them again. bind finds each id in the source and casts it to the field's type, so a
 * missing id or a view of the wrong type makes binding fail. unbind sets the same seven fields to
 * null and must follow bind.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MyRechargeActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MyRechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are written directly, which works because the activity declares them package-private in
   * the same package. The quoted field name appears in any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.recharge_content_textview, "field 'recharge_content_textview'");
    target.recharge_content_textview = finder.castView(view, R.id.recharge_content_textview, "field 'recharge_content_textview'");
    view = finder.findRequiredView(source, R.id.recharge_accountname_textview, "field 'recharge_accountname_textview'");
    target.recharge_accountname_textview = finder.castView(view, R.id.recharge_accountname_textview, "field 'recharge_accountname_textview'");
    view = finder.findRequiredView(source, R.id.recharge_accountno_textview, "field 'recharge_accountno_textview'");
    target.recharge_accountno_textview = finder.castView(view, R.id.recharge_accountno_textview, "field 'recharge_accountno_textview'");
    view = finder.findRequiredView(source, R.id.recharge_bankname_textview, "field 'recharge_bankname_textview'");
    target.recharge_bankname_textview = finder.castView(view, R.id.recharge_bankname_textview, "field 'recharge_bankname_textview'");
    view = finder.findRequiredView(source, R.id.recharge_confirm_textview, "field 'recharge_confirm_textview'");
    target.recharge_confirm_textview = finder.castView(view, R.id.recharge_confirm_textview, "field 'recharge_confirm_textview'");
  }

  /**
   * After this call the activity holds no view references, so none of these fields may be used.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.recharge_content_textview = null;
    target.recharge_accountname_textview = null;
    target.recharge_accountno_textview = null;
    target.recharge_bankname_textview = null;
    target.recharge_confirm_textview = null;
  }
}
