/*
 * Looks up each view the invite-code screen needs by its resource id, casts it to the type of the
 * matching field and stores it on the target activity, then clears those same fields again on
 * unbind. The nine views are bound in a fixed order. The text passed with each lookup names the
 * field, so a view that is missing or of the wrong type can be traced to the field it was meant
 * for.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class InviteCodeActivity$$ViewBinder<T extends InviteCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view under source, then casts it to the field's declared
   * type, and writes the result straight into the package-visible field of the activity; a view
   * that cannot be found stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.right_imageview, "field 'right_imageview'");
    target.right_imageview = finder.castView(view, R.id.right_imageview, "field 'right_imageview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.driver_tel_textview, "field 'driver_tel_textview'");
    target.driver_tel_textview = finder.castView(view, R.id.driver_tel_textview, "field 'driver_tel_textview'");
    view = finder.findRequiredView(source, R.id.invite_code_edittext, "field 'invite_code_edittext'");
    target.invite_code_edittext = finder.castView(view, R.id.invite_code_edittext, "field 'invite_code_edittext'");
    view = finder.findRequiredView(source, R.id.invite_code_submit_textview, "field 'invite_code_submit_textview'");
    target.invite_code_submit_textview = finder.castView(view, R.id.invite_code_submit_textview, "field 'invite_code_submit_textview'");
    view = finder.findRequiredView(source, R.id.my_invite_code_textview, "field 'my_invite_code_textview'");
    target.my_invite_code_textview = finder.castView(view, R.id.my_invite_code_textview, "field 'my_invite_code_textview'");
    view = finder.findRequiredView(source, R.id.invite_code_share_layout, "field 'invite_code_share_layout'");
    target.invite_code_share_layout = finder.castView(view, R.id.invite_code_share_layout, "field 'invite_code_share_layout'");
  }

  /**
   * Nulls every field set in bind, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.right_imageview = null;
    target.scrollview = null;
    target.driver_tel_textview = null;
    target.invite_code_edittext = null;
    target.invite_code_submit_textview = null;
    target.my_invite_code_textview = null;
    target.invite_code_share_layout = null;
  }
}
