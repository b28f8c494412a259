/*
 * Binds the supplement-agreement screen's views to the fields of
 * ConfirmSupplementAgreementActivity and clears them again. bind looks up each view by resource ID
 * in the source, casts it to the field's widget type and assigns it. unbind sets every one of
 * those same fields back to null. The activity triggers bind through ButterKnife.bind after
 * setting its layout, which is what lets the lookups succeed.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * T only has to extend ConfirmSupplementAgreementActivity, so this binder also accepts subclasses.
 * It writes the target's package-visible fields directly, which only works because those fields
 * are not private.
 */
public class ConfirmSupplementAgreementActivity$$ViewBinder<T extends ConfirmSupplementAgreementActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two calls: findRequiredView finds the view by ID in source, and castView
     * converts it to the field's type. Both fail with an exception whose message carries the
     * quoted field description. A layout missing an ID, or holding the wrong widget type,
     * therefore stops binding at the first bad entry instead of leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // R.id.context is the scrolling content container that the activity makes visible once the
        // agreement has loaded.
        view = (View) finder.findRequiredView(source, R.id.context, "field 'scrollView'");
        target.scrollView = (ScrollView) finder.castView(view, R.id.context, "field 'scrollView'");
        view = (View) finder.findRequiredView(source, R.id.back, "field 'backImage'");
        target.backImage = (ImageView) finder.castView(view, R.id.back, "field 'backImage'");
        view = (View) finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
        target.order_numberText = (TextView) finder.castView(view, R.id.order_number, "field 'order_numberText'");
        view = (View) finder.findRequiredView(source, R.id.is_order, "field 'is_orderText'");
        target.is_orderText = (TextView) finder.castView(view, R.id.is_order, "field 'is_orderText'");
        view = (View) finder.findRequiredView(source, R.id.buyer, "field 'buyerText'");
        target.buyerText = (TextView) finder.castView(view, R.id.buyer, "field 'buyerText'");
        view = (View) finder.findRequiredView(source, R.id.seller, "field 'sellerText'");
        target.sellerText = (TextView) finder.castView(view, R.id.seller, "field 'sellerText'");
        view = (View) finder.findRequiredView(source, R.id.variety, "field 'varietyText'");
        target.varietyText = (TextView) finder.castView(view, R.id.variety, "field 'varietyText'");
        view = (View) finder.findRequiredView(source, R.id.price_type, "field 'price_typeText'");
        target.price_typeText = (TextView) finder.castView(view, R.id.price_type, "field 'price_typeText'");
        view = (View) finder.findRequiredView(source, R.id.price, "field 'priceText'");
        target.priceText = (TextView) finder.castView(view, R.id.price, "field 'priceText'");
        view = (View) finder.findRequiredView(source, R.id.order_total, "field 'order_totalText'");
        target.order_totalText = (TextView) finder.castView(view, R.id.order_total, "field 'order_totalText'");
        view = (View) finder.findRequiredView(source, R.id.total, "field 'totalText'");
        target.totalText = (TextView) finder.castView(view, R.id.total, "field 'totalText'");
        view = (View) finder.findRequiredView(source, R.id.order_date, "field 'order_dateText'");
        target.order_dateText = (TextView) finder.castView(view, R.id.order_date, "field 'order_dateText'");
        // Field names and IDs need not match: ID notes_bottom feeds notesText, and
        // agreement_weight_edit below is cast to a plain TextView. Changing a widget type in the
        // layout requires the cast and the field type here to change with it.
        view = (View) finder.findRequiredView(source, R.id.notes_bottom, "field 'notesText'");
        target.notesText = (TextView) finder.castView(view, R.id.notes_bottom, "field 'notesText'");
        view = (View) finder.findRequiredView(source, R.id.agreement_weight_edit, "field 'agreement_weight_Text'");
        target.agreement_weight_Text = (TextView) finder.castView(view, R.id.agreement_weight_edit, "field 'agreement_weight_Text'");
        view = (View) finder.findRequiredView(source, R.id.agreement_price_edit, "field 'agreement_price_Edit'");
        target.agreement_price_Edit = (TextView) finder.castView(view, R.id.agreement_price_edit, "field 'agreement_price_Edit'");
        view = (View) finder.findRequiredView(source, R.id.agreement_total_price_text, "field 'agreement_total_price_Text'");
        target.agreement_total_price_Text = (TextView) finder.castView(view, R.id.agreement_total_price_text, "field 'agreement_total_price_Text'");
        view = (View) finder.findRequiredView(source, R.id.payer_textview, "field 'payer_textview'");
        target.payer_textview = (TextView) finder.castView(view, R.id.payer_textview, "field 'payer_textview'");
        // backImage, post_agreement_image and invoice_imageview are the ImageView fields, and the
        // activity attaches click handlers to all three. The cast fails if the layout puts another
        // widget type at these IDs.
        view = (View) finder.findRequiredView(source, R.id.post_agreement_image, "field 'post_agreement_image'");
        target.post_agreement_image = (ImageView) finder.castView(view, R.id.post_agreement_image, "field 'post_agreement_image'");
        view = (View) finder.findRequiredView(source, R.id.applicant_phone, "field 'applicant_phone_Text'");
        target.applicant_phone_Text = (TextView) finder.castView(view, R.id.applicant_phone, "field 'applicant_phone_Text'");
        view = (View) finder.findRequiredView(source, R.id.applicant_date, "field 'applicant_date_Text'");
        target.applicant_date_Text = (TextView) finder.castView(view, R.id.applicant_date, "field 'applicant_date_Text'");
        view = (View) finder.findRequiredView(source, R.id.agreement_state, "field 'agreement_state_Text'");
        target.agreement_state_Text = (TextView) finder.castView(view, R.id.agreement_state, "field 'agreement_state_Text'");
        view = (View) finder.findRequiredView(source, R.id.agreement_remarks, "field 'agreement_remarks_Text'");
        target.agreement_remarks_Text = (TextView) finder.castView(view, R.id.agreement_remarks, "field 'agreement_remarks_Text'");
        view = (View) finder.findRequiredView(source, R.id.invoice_imageview, "field 'invoice_imageview'");
        target.invoice_imageview = (ImageView) finder.castView(view, R.id.invoice_imageview, "field 'invoice_imageview'");
        // confirm_adopt and disagree are bound as TextView but act as the adopt and reject
        // buttons. The activity sets their click listeners in initViews.
        view = (View) finder.findRequiredView(source, R.id.confirm_adopt, "field 'confirm_adopt_Text'");
        target.confirm_adopt_Text = (TextView) finder.castView(view, R.id.confirm_adopt, "field 'confirm_adopt_Text'");
        view = (View) finder.findRequiredView(source, R.id.disagree, "field 'disagree_Text'");
        target.disagree_Text = (TextView) finder.castView(view, R.id.disagree, "field 'disagree_Text'");
    }

    /**
     * Nulls each field that bind assigned, in the same order, so the activity no longer holds the
     * views after unbinding and any later use of a field sees null. The views themselves are not
     * touched.
     */
    @Override public void unbind(T target) {
        target.scrollView = null;
        target.backImage = null;
        target.order_numberText = null;
        target.is_orderText = null;
        target.buyerText = null;
        target.sellerText = null;
        target.varietyText = null;
        target.price_typeText = null;
        target.priceText = null;
        target.order_totalText = null;
        target.totalText = null;
        target.order_dateText = null;
        target.notesText = null;
        target.agreement_weight_Text = null;
        target.agreement_price_Edit = null;
        target.agreement_total_price_Text = null;
        target.payer_textview = null;
        target.post_agreement_image = null;
        target.applicant_phone_Text = null;
        target.applicant_date_Text = null;
        target.agreement_state_Text = null;
        target.agreement_remarks_Text = null;
        target.invoice_imageview = null;
        target.confirm_adopt_Text = null;
        target.disagree_Text = null;
    }
}
