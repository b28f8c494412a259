/*
 * Attaches the six view fields of PayPasswordVerificationCodeActivity to views of the layout set
 * in its onCreate. bind looks up each id in source, casts the view to the field's type and stores
 * it; unbind clears the same fields again.
 */
package com.ralravia.lntf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class PayPasswordVerificationCodeActivity$$ViewBinder<T extends PayPasswordVerificationCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type fails here with a message naming the field, so the
   * fields are non-null once bind returns.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = (View) finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = (View) finder.findRequiredView(source, R.id.verificationCode_edittext, "field 'verificationCode_edittext'");
    target.verificationCode_edittext = (EditText) finder.castView(view, R.id.verificationCode_edittext, "field 'verificationCode_edittext'");
    view = (View) finder.findRequiredView(source, R.id.verificationCode_textview, "field 'verificationCode_textview'");
    target.verificationCode_textview = (TextView) finder.castView(view, R.id.verificationCode_textview, "field 'verificationCode_textview'");
    view = (View) finder.findRequiredView(source, R.id.tel_textview, "field 'tel_textview'");
    target.tel_textview = (TextView) finder.castView(view, R.id.tel_textview, "field 'tel_textview'");
    view = (View) finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = (TextView) finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
  }

  /**
   * Nulls the same six fields that bind set, dropping the target's references to its views.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.verificationCode_edittext = null;
    target.verificationCode_textview = null;
    target.tel_textview = null;
    target.commit_textview = null;
  }
}
