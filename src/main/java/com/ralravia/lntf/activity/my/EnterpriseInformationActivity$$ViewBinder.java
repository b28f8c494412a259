/*
 * Links the enterprise information screen's views to the activity's fields through ButterKnife.
 * bind looks up each of 21 views by resource id, casts it to the declared field type and stores it
 * on the target; unbind sets the same 21 fields back to null. bind must run after the layout is
 * set, because every lookup needs the view to exist in the source hierarchy, and the activity
 * calls ButterKnife.bind right after setContentView.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * Generic on T, so the same binder serves the activity and any subclass of it. The fields it
 * writes have no access modifier, which is why this binder sits in the same package as the
 * activity.
 */
public class EnterpriseInformationActivity$$ViewBinder<T extends EnterpriseInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView resolves the id in source and fails with the
   * quoted field description if the view is absent. castView then converts the View to the field's
   * type and reports the same description if the type does not match. The local view is reused for
   * every pair, so the fields do not depend on each other's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.enterprise_logo_layout, "field 'enterpriseLogoLayout'");
    target.enterpriseLogoLayout = finder.castView(view, R.id.enterprise_logo_layout, "field 'enterpriseLogoLayout'");
    view = finder.findRequiredView(source, R.id.enterprise_name_layout, "field 'enterpriseNameLayout'");
    target.enterpriseNameLayout = finder.castView(view, R.id.enterprise_name_layout, "field 'enterpriseNameLayout'");
    view = finder.findRequiredView(source, R.id.name_layout, "field 'nameLayout'");
    target.nameLayout = finder.castView(view, R.id.name_layout, "field 'nameLayout'");
    view = finder.findRequiredView(source, R.id.telephone_layout, "field 'telephoneLayout'");
    target.telephoneLayout = finder.castView(view, R.id.telephone_layout, "field 'telephoneLayout'");
    view = finder.findRequiredView(source, R.id.fixed_line_layout, "field 'fixedLineLayout'");
    target.fixedLineLayout = finder.castView(view, R.id.fixed_line_layout, "field 'fixedLineLayout'");
    view = finder.findRequiredView(source, R.id.fax_layout, "field 'faxLayout'");
    target.faxLayout = finder.castView(view, R.id.fax_layout, "field 'faxLayout'");
    view = finder.findRequiredView(source, R.id.postcode_layout, "field 'postcodeLayout'");
    target.postcodeLayout = finder.castView(view, R.id.postcode_layout, "field 'postcodeLayout'");
    view = finder.findRequiredView(source, R.id.mailbox_layout, "field 'mailboxLayout'");
    target.mailboxLayout = finder.castView(view, R.id.mailbox_layout, "field 'mailboxLayout'");
    view = finder.findRequiredView(source, R.id.postal_address_layout, "field 'postalAddressLayout'");
    target.postalAddressLayout = finder.castView(view, R.id.postal_address_layout, "field 'postalAddressLayout'");
    view = finder.findRequiredView(source, R.id.company_profile_layout, "field 'companyProfileLayout'");
    target.companyProfileLayout = finder.castView(view, R.id.company_profile_layout, "field 'companyProfileLayout'");
    view = finder.findRequiredView(source, R.id.enterprise_name_text, "field 'enterpriseNameText'");
    target.enterpriseNameText = finder.castView(view, R.id.enterprise_name_text, "field 'enterpriseNameText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.telephone_text, "field 'telephoneText'");
    target.telephoneText = finder.castView(view, R.id.telephone_text, "field 'telephoneText'");
    view = finder.findRequiredView(source, R.id.fixed_line_text, "field 'fixedLineText'");
    target.fixedLineText = finder.castView(view, R.id.fixed_line_text, "field 'fixedLineText'");
    view = finder.findRequiredView(source, R.id.fax_text, "field 'faxText'");
    target.faxText = finder.castView(view, R.id.fax_text, "field 'faxText'");
    view = finder.findRequiredView(source, R.id.postcode_text, "field 'postcodeText'");
    target.postcodeText = finder.castView(view, R.id.postcode_text, "field 'postcodeText'");
    view = finder.findRequiredView(source, R.id.mailbox_text, "field 'mailboxText'");
    target.mailboxText = finder.castView(view, R.id.mailbox_text, "field 'mailboxText'");
    view = finder.findRequiredView(source, R.id.postal_address_text, "field 'postalAddressText'");
    target.postalAddressText = finder.castView(view, R.id.postal_address_text, "field 'postalAddressText'");
    view = finder.findRequiredView(source, R.id.company_profile_text, "field 'companyProfileText'");
    target.companyProfileText = finder.castView(view, R.id.company_profile_text, "field 'companyProfileText'");
    // The logo ImageView is bound like the other fields, and the activity later loads both the
    // stored logo and newly uploaded ones into it.
    view = finder.findRequiredView(source, R.id.enterprise_logo_image, "field 'enterpriseLogoImage'");
    target.enterpriseLogoImage = finder.castView(view, R.id.enterprise_logo_image, "field 'enterpriseLogoImage'");
    // The id screen_text1 is bound to the field screenText, so the id and field names differ;
    // search by id when tracing this view from the layout.
    view = finder.findRequiredView(source, R.id.screen_text1, "field 'screenText'");
    target.screenText = finder.castView(view, R.id.screen_text1, "field 'screenText'");
  }

  /**
   * Drops every reference set in bind, so the target no longer holds any views after unbinding.
   * Any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.enterpriseLogoLayout = null;
    target.enterpriseNameLayout = null;
    target.nameLayout = null;
    target.telephoneLayout = null;
    target.fixedLineLayout = null;
    target.faxLayout = null;
    target.postcodeLayout = null;
    target.mailboxLayout = null;
    target.postalAddressLayout = null;
    target.companyProfileLayout = null;
    target.enterpriseNameText = null;
    target.nameText = null;
    target.telephoneText = null;
    target.fixedLineText = null;
    target.faxText = null;
    target.postcodeText = null;
    target.mailboxText = null;
    target.postalAddressText = null;
    target.companyProfileText = null;
    target.enterpriseLogoImage = null;
    target.screenText = null;
  }
}
