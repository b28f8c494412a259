/*
 * Wires each view field of LegalRepresentativeActivity to its layout view by resource id, in the
 * ButterKnife ViewBinder form. bind() runs a fixed find-then-cast pair for each of the 13 fields,
 * and unbind() clears the same 13 fields. Both lists must stay in step with the @Bind fields on
 * the activity. Adding a field without a matching pair here leaves it null after binding, and
 * leaving it out of unbind keeps its view referenced.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class LegalRepresentativeActivity$$ViewBinder<T extends LegalRepresentativeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView call fails through
        // ButterKnife, naming the field in its description string, when the id is missing from the
        // inflated layout. So a layout without one of these ids cannot be bound, rather than
        // leaving a null field behind.
        View view;
        view = finder.findRequiredView(source, R.id.legal_person_name_layout, "field 'legalPersonNameLayout'");
        target.legalPersonNameLayout = finder.castView(view, R.id.legal_person_name_layout, "field 'legalPersonNameLayout'");
        view = finder.findRequiredView(source, R.id.telephone_layout, "field 'telephoneLayout'");
        target.telephoneLayout = finder.castView(view, R.id.telephone_layout, "field 'telephoneLayout'");
        view = finder.findRequiredView(source, R.id.fixed_telephone_layout, "field 'fixedTelephoneLayout'");
        target.fixedTelephoneLayout = finder.castView(view, R.id.fixed_telephone_layout, "field 'fixedTelephoneLayout'");
        view = finder.findRequiredView(source, R.id.id_number_layout, "field 'idNumberLayout'");
        target.idNumberLayout = finder.castView(view, R.id.id_number_layout, "field 'idNumberLayout'");
        view = finder.findRequiredView(source, R.id.legal_person_name_text, "field 'legalPersonNameText'");
        target.legalPersonNameText = finder.castView(view, R.id.legal_person_name_text, "field 'legalPersonNameText'");
        view = finder.findRequiredView(source, R.id.telephone_text, "field 'telephoneText'");
        target.telephoneText = finder.castView(view, R.id.telephone_text, "field 'telephoneText'");
        view = finder.findRequiredView(source, R.id.fixed_telephone_text, "field 'fixedTelephoneText'");
        target.fixedTelephoneText = finder.castView(view, R.id.fixed_telephone_text, "field 'fixedTelephoneText'");
        view = finder.findRequiredView(source, R.id.id_number_text, "field 'idNumberText'");
        target.idNumberText = finder.castView(view, R.id.id_number_text, "field 'idNumberText'");
        view = finder.findRequiredView(source, R.id.positive_layout, "field 'positiveLayout'");
        target.positiveLayout = finder.castView(view, R.id.positive_layout, "field 'positiveLayout'");
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        view = finder.findRequiredView(source, R.id.positive_image, "field 'positiveImage'");
        target.positiveImage = finder.castView(view, R.id.positive_image, "field 'positiveImage'");
        view = finder.findRequiredView(source, R.id.back_image, "field 'backImage'");
        target.backImage = finder.castView(view, R.id.back_image, "field 'backImage'");
        // The field name and the resource id differ here: screenText is bound to screen_text3.
        // Renaming either side means updating both the lookup and the cast description.
        view = finder.findRequiredView(source, R.id.screen_text3, "field 'screenText'");
        target.screenText = finder.castView(view, R.id.screen_text3, "field 'screenText'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind() set, in the same order, so the activity holds no views
        // after unbinding. Fields touched in bind but not here would keep their views referenced.
        target.legalPersonNameLayout = null;
        target.telephoneLayout = null;
        target.fixedTelephoneLayout = null;
        target.idNumberLayout = null;
        target.legalPersonNameText = null;
        target.telephoneText = null;
        target.fixedTelephoneText = null;
        target.idNumberText = null;
        target.positiveLayout = null;
        target.backLayout = null;
        target.positiveImage = null;
        target.backImage = null;
        target.screenText = null;
    }
}
