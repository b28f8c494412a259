/*
 * Fills the view fields of a PersonalInformationActivity from a layout and clears them again. bind
 * looks up each view id on the given source through the finder, casts it to the field's widget
 * type and assigns it, while unbind sets the same eleven fields to null. bind must run after the
 * activity's content view is set, since every lookup is for a required view.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast on the same id, and the quoted field name is passed to both
   * calls so that a failure message names the field being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout'");
    target.nicknameLayout = (RelativeLayout) finder.castView(view, R.id.nickname_layout, "field 'nicknameLayout'");
    view = (View) finder.findRequiredView(source, R.id.telephone_layout, "field 'telephoneLayout'");
    target.telephoneLayout = (RelativeLayout) finder.castView(view, R.id.telephone_layout, "field 'telephoneLayout'");
    view = (View) finder.findRequiredView(source, R.id.mailbox_layout, "field 'mailboxLayout'");
    target.mailboxLayout = (RelativeLayout) finder.castView(view, R.id.mailbox_layout, "field 'mailboxLayout'");
    view = (View) finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = (RelativeLayout) finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = (View) finder.findRequiredView(source, R.id.nickname_text, "field 'nicknameText'");
    target.nicknameText = (TextView) finder.castView(view, R.id.nickname_text, "field 'nicknameText'");
    view = (View) finder.findRequiredView(source, R.id.telephone_text, "field 'telephoneText'");
    target.telephoneText = (TextView) finder.castView(view, R.id.telephone_text, "field 'telephoneText'");
    view = (View) finder.findRequiredView(source, R.id.mailbox_text, "field 'mailboxText'");
    target.mailboxText = (TextView) finder.castView(view, R.id.mailbox_text, "field 'mailboxText'");
    view = (View) finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = (TextView) finder.castView(view, R.id.address_text, "field 'addressText'");
    view = (View) finder.findRequiredView(source, R.id.screen_text, "field 'screenText'");
    target.screenText = (TextView) finder.castView(view, R.id.screen_text, "field 'screenText'");
    view = (View) finder.findRequiredView(source, R.id.business_layout, "field 'business_layout'");
    target.business_layout = (RelativeLayout) finder.castView(view, R.id.business_layout, "field 'business_layout'");
    view = (View) finder.findRequiredView(source, R.id.business_text, "field 'business_text'");
    target.business_text = (TextView) finder.castView(view, R.id.business_text, "field 'business_text'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the activity no longer refers to the views
   * after unbinding; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.nicknameLayout = null;
    target.telephoneLayout = null;
    target.mailboxLayout = null;
    target.addressLayout = null;
    target.nicknameText = null;
    target.telephoneText = null;
    target.mailboxText = null;
    target.addressText = null;
    target.screenText = null;
    target.business_layout = null;
    target.business_text = null;
  }
}
