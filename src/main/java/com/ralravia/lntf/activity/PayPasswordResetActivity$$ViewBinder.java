/*
 * Connects PayPasswordResetActivity's view fields to the views of its content layout. bind looks
 * up each id in source, casts the view to the field's type and stores it on the target. unbind
 * sets the same ten fields back to null. ButterKnife.bind(this) in the activity's onCreate leads
 * here, so setContentView has to run before that call.
 */
package com.ralravia.lntf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * The type parameter lets this binder fill any subclass of PayPasswordResetActivity, since it only
 * writes fields declared on that class.
 */
public class PayPasswordResetActivity$$ViewBinder<T extends PayPasswordResetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the id is absent from source, and
   * castView fails the same way when the view has another type. A layout change that drops or
   * retypes one of these ids therefore breaks at bind time, not later as a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = (View) finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = (View) finder.findRequiredView(source, R.id.old_password_layout, "field 'old_password_layout'");
    target.old_password_layout = (RelativeLayout) finder.castView(view, R.id.old_password_layout, "field 'old_password_layout'");
    view = (View) finder.findRequiredView(source, R.id.old_password_edittext, "field 'old_password_edittext'");
    target.old_password_edittext = (EditText) finder.castView(view, R.id.old_password_edittext, "field 'old_password_edittext'");
    view = (View) finder.findRequiredView(source, R.id.forget_password_textview, "field 'forget_password_textview'");
    target.forget_password_textview = (TextView) finder.castView(view, R.id.forget_password_textview, "field 'forget_password_textview'");
    view = (View) finder.findRequiredView(source, R.id.new_password_edittext1, "field 'new_password_edittext1'");
    target.new_password_edittext1 = (EditText) finder.castView(view, R.id.new_password_edittext1, "field 'new_password_edittext1'");
    // line_view is kept as a plain View, so it needs no castView step.
    view = (View) finder.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.line_view = view;
    view = (View) finder.findRequiredView(source, R.id.new_password_edittext2, "field 'new_password_edittext2'");
    target.new_password_edittext2 = (EditText) finder.castView(view, R.id.new_password_edittext2, "field 'new_password_edittext2'");
    view = (View) finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = (TextView) finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
    view = (View) finder.findRequiredView(source, R.id.message_textview, "field 'message_textview'");
    target.message_textview = (TextView) finder.castView(view, R.id.message_textview, "field 'message_textview'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; any code that reads them
   * afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.old_password_layout = null;
    target.old_password_edittext = null;
    target.forget_password_textview = null;
    target.new_password_edittext1 = null;
    target.line_view = null;
    target.new_password_edittext2 = null;
    target.commit_textview = null;
    target.message_textview = null;
  }
}
