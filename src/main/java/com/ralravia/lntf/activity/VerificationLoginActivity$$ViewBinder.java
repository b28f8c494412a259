/*
 * Butter Knife binder for VerificationLoginActivity. bind looks up six views by resource id in the
 * source layout and casts each one into the matching field of the target. unbind sets those same
 * fields back to null. The quoted field name is used in the error Butter Knife raises when a
 * required view is missing or has the wrong type.
 */
package com.ralravia.lntf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class VerificationLoginActivity$$ViewBinder<T extends VerificationLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-then-cast pair reuses the single view local. bind has to run after the layout is
   * set, because findRequiredView fails on an id the layout lacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_imageView, "field 'close_imageView'");
    target.close_imageView = finder.castView(view, R.id.close_imageView, "field 'close_imageView'");
    view = finder.findRequiredView(source, R.id.tel_editText, "field 'tel_editText'");
    target.tel_editText = finder.castView(view, R.id.tel_editText, "field 'tel_editText'");
    view = finder.findRequiredView(source, R.id.verification_code_editText, "field 'verification_code_editText'");
    target.verification_code_editText = finder.castView(view, R.id.verification_code_editText, "field 'verification_code_editText'");
    view = finder.findRequiredView(source, R.id.verification_code_textView, "field 'verification_code_textView'");
    target.verification_code_textView = finder.castView(view, R.id.verification_code_textView, "field 'verification_code_textView'");
    view = finder.findRequiredView(source, R.id.login_text, "field 'login_text'");
    target.login_text = finder.castView(view, R.id.login_text, "field 'login_text'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
  }

  /**
   * Clears exactly the six fields bind filled, so the activity stops holding its views. Any use of
   * these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.close_imageView = null;
    target.tel_editText = null;
    target.verification_code_editText = null;
    target.verification_code_textView = null;
    target.login_text = null;
    target.textView3 = null;
  }
}
