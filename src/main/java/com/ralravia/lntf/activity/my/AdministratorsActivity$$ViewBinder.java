/*
 * Wires AdministratorsActivity's view fields to its inflated layout and releases them again. bind
 * looks up each required view by resource ID in the source, casts it to the field's declared type
 * and stores it on the target, and unbind nulls the same twelve fields. bind must run after the
 * layout has been set, because every lookup is required and ButterKnife throws when an ID cannot
 * be found.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

public class AdministratorsActivity$$ViewBinder<T extends AdministratorsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is resolved in two steps. findRequiredView locates the view in source, and
     * castView checks it against the field's type. The quoted field description is what the error
     * message names if either step fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.administrators_name_layout, "field 'administratorsNameLayout'");
        target.administratorsNameLayout = (RelativeLayout) finder.castView(view, R.id.administrators_name_layout, "field 'administratorsNameLayout'");
        view = finder.findRequiredView(source, R.id.telephone_layout, "field 'telephoneLayout'");
        target.telephoneLayout = (RelativeLayout) finder.castView(view, R.id.telephone_layout, "field 'telephoneLayout'");
        view = finder.findRequiredView(source, R.id.id_number_layout, "field 'idNumberLayout'");
        target.idNumberLayout = (RelativeLayout) finder.castView(view, R.id.id_number_layout, "field 'idNumberLayout'");
        view = finder.findRequiredView(source, R.id.mailbox_layout, "field 'mailboxLayout'");
        target.mailboxLayout = (RelativeLayout) finder.castView(view, R.id.mailbox_layout, "field 'mailboxLayout'");
        view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
        target.addressLayout = (RelativeLayout) finder.castView(view, R.id.address_layout, "field 'addressLayout'");
        view = finder.findRequiredView(source, R.id.administrators_name_text, "field 'administratorsNameText'");
        target.administratorsNameText = (TextView) finder.castView(view, R.id.administrators_name_text, "field 'administratorsNameText'");
        view = finder.findRequiredView(source, R.id.telephone_text, "field 'telephoneText'");
        target.telephoneText = (TextView) finder.castView(view, R.id.telephone_text, "field 'telephoneText'");
        view = finder.findRequiredView(source, R.id.id_number_text, "field 'idNumberText'");
        target.idNumberText = (TextView) finder.castView(view, R.id.id_number_text, "field 'idNumberText'");
        view = finder.findRequiredView(source, R.id.mailbox_text, "field 'mailboxText'");
        target.mailboxText = (TextView) finder.castView(view, R.id.mailbox_text, "field 'mailboxText'");
        view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
        target.addressText = (TextView) finder.castView(view, R.id.address_text, "field 'addressText'");
        // The submit text is bound from R.id.screen_text1, so the field name and the resource ID
        // differ, and both must be kept matching the activity's @Bind annotation.
        view = finder.findRequiredView(source, R.id.screen_text1, "field 'screenText'");
        target.screenText = (TextView) finder.castView(view, R.id.screen_text1, "field 'screenText'");
        // The scroll container comes from R.id.content, so the view with that ID in the layout
        // must be an ElasticScrollView or the cast fails.
        view = finder.findRequiredView(source, R.id.content, "field 'scrollView'");
        target.scrollView = (ElasticScrollView) finder.castView(view, R.id.content, "field 'scrollView'");
    }

    /**
     * Clears every field set in bind so the activity no longer holds the views. A field added to
     * bind belongs here too.
     */
    @Override public void unbind(T target) {
        target.administratorsNameLayout = null;
        target.telephoneLayout = null;
        target.idNumberLayout = null;
        target.mailboxLayout = null;
        target.addressLayout = null;
        target.administratorsNameText = null;
        target.telephoneText = null;
        target.idNumberText = null;
        target.mailboxText = null;
        target.addressText = null;
        target.screenText = null;
        target.scrollView = null;
    }
}
