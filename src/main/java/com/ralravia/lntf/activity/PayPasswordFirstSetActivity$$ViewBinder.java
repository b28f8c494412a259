/*
 * Binds the payment-password screen. bind looks up the back image view, the title, the two edit
 * texts, the commit view and the message view by id, and casts each into the matching activity
 * field; a missing required view makes the lookup fail. unbind sets all six fields back to null.
 * No listeners are attached here, because the activity sets its own click listeners after binding.
 */
package com.ralravia.lntf.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class PayPasswordFirstSetActivity$$ViewBinder<T extends PayPasswordFirstSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.edittext1, "field 'edittext1'");
    target.edittext1 = finder.castView(view, R.id.edittext1, "field 'edittext1'");
    view = finder.findRequiredView(source, R.id.edittext2, "field 'edittext2'");
    target.edittext2 = finder.castView(view, R.id.edittext2, "field 'edittext2'");
    view = finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
    view = finder.findRequiredView(source, R.id.message_textview, "field 'message_textview'");
    target.message_textview = finder.castView(view, R.id.message_textview, "field 'message_textview'");
  }

  /**
   * Drops the view references only; the click listeners and text watchers the activity added stay
   * on the views.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.edittext1 = null;
    target.edittext2 = null;
    target.commit_textview = null;
    target.message_textview = null;
  }
}
