/*
 * Wires the activity's nineteen annotated widget fields to views in its inflated layout and clears
 * them again. bind looks each id up through the Finder, which resolves it against whatever source
 * object it is handed, then casts the view into the type of the target's field. unbind sets the
 * same fields back to null. ButterKnife.bind(this) in the activity dispatches to bind, so the
 * content view must already be set when that call runs.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ProportionRelativeLayout;

/**
 * T is bounded to the activity so the binder can write straight into its fields; those fields
 * carry no access modifier and share this package, which is what lets these assignments compile.
 */
public class EnterpriseInformationActivityNew$$ViewBinder<T extends EnterpriseInformationActivityNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; each pair of lines below finds a view by
    // id and then casts it into its field.
    View view;
    // findRequiredView treats every id as mandatory and fails when it is absent from the layout.
    // The quoted description is the text that names the field in that error, so every id listed
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.enterprise_headimg_layout, "field 'enterprise_headimg_layout'");
    target.enterprise_headimg_layout = finder.castView(view, R.id.enterprise_headimg_layout, "field 'enterprise_headimg_layout'");
    view = finder.findRequiredView(source, R.id.enterprise_name_layout, "field 'enterprise_name_layout'");
    target.enterprise_name_layout = finder.castView(view, R.id.enterprise_name_layout, "field 'enterprise_name_layout'");
    view = finder.findRequiredView(source, R.id.enterprise_legal_person_name_layout, "field 'enterprise_legal_person_name_layout'");
    target.enterprise_legal_person_name_layout = finder.castView(view, R.id.enterprise_legal_person_name_layout, "field 'enterprise_legal_person_name_layout'");
    view = finder.findRequiredView(source, R.id.enterprise_detailed_address_layout, "field 'enterprise_detailed_address_layout'");
    target.enterprise_detailed_address_layout = finder.castView(view, R.id.enterprise_detailed_address_layout, "field 'enterprise_detailed_address_layout'");
    view = finder.findRequiredView(source, R.id.enterprise_type_layout, "field 'enterprise_type_layout'");
    target.enterprise_type_layout = finder.castView(view, R.id.enterprise_type_layout, "field 'enterprise_type_layout'");
    view = finder.findRequiredView(source, R.id.enterprise_contacts_name_layout, "field 'enterprise_contacts_name_layout'");
    target.enterprise_contacts_name_layout = finder.castView(view, R.id.enterprise_contacts_name_layout, "field 'enterprise_contacts_name_layout'");
    view = finder.findRequiredView(source, R.id.contact_number_layout, "field 'contact_number_layout'");
    target.contact_number_layout = finder.castView(view, R.id.contact_number_layout, "field 'contact_number_layout'");
    view = finder.findRequiredView(source, R.id.sociology_code_layout, "field 'sociology_code_layout'");
    target.sociology_code_layout = finder.castView(view, R.id.sociology_code_layout, "field 'sociology_code_layout'");
    view = finder.findRequiredView(source, R.id.enterprise_headimg_imageview, "field 'enterprise_headimg_imageview'");
    // castView converts the view to the field's declared type, here ImageView; a view of any other
    // type under this id fails with the same description.
    target.enterprise_headimg_imageview = finder.castView(view, R.id.enterprise_headimg_imageview, "field 'enterprise_headimg_imageview'");
    view = finder.findRequiredView(source, R.id.enterprise_name_text, "field 'enterprise_name_text'");
    target.enterprise_name_text = finder.castView(view, R.id.enterprise_name_text, "field 'enterprise_name_text'");
    view = finder.findRequiredView(source, R.id.enterprise_legal_person_name_text, "field 'enterprise_legal_person_name_text'");
    target.enterprise_legal_person_name_text = finder.castView(view, R.id.enterprise_legal_person_name_text, "field 'enterprise_legal_person_name_text'");
    view = finder.findRequiredView(source, R.id.enterprise_detailed_address_text, "field 'enterprise_detailed_address_text'");
    target.enterprise_detailed_address_text = finder.castView(view, R.id.enterprise_detailed_address_text, "field 'enterprise_detailed_address_text'");
    view = finder.findRequiredView(source, R.id.enterprise_type_text, "field 'enterprise_type_text'");
    target.enterprise_type_text = finder.castView(view, R.id.enterprise_type_text, "field 'enterprise_type_text'");
    view = finder.findRequiredView(source, R.id.enterprise_contacts_name_text, "field 'enterprise_contacts_name_text'");
    target.enterprise_contacts_name_text = finder.castView(view, R.id.enterprise_contacts_name_text, "field 'enterprise_contacts_name_text'");
    view = finder.findRequiredView(source, R.id.contact_number_text, "field 'contact_number_text'");
    target.contact_number_text = finder.castView(view, R.id.contact_number_text, "field 'contact_number_text'");
    view = finder.findRequiredView(source, R.id.sociology_code_text, "field 'sociology_code_text'");
    target.sociology_code_text = finder.castView(view, R.id.sociology_code_text, "field 'sociology_code_text'");
    view = finder.findRequiredView(source, R.id.certificates_layout, "field 'certificates_layout'");
    target.certificates_layout = finder.castView(view, R.id.certificates_layout, "field 'certificates_layout'");
    view = finder.findRequiredView(source, R.id.certificates_image, "field 'certificates_image'");
    target.certificates_image = finder.castView(view, R.id.certificates_image, "field 'certificates_image'");
    // The field name differs from the resource id: screenText is bound to screen_text1, so
    // renaming either one means changing this pair of lines and the matching @Bind annotation.
    view = finder.findRequiredView(source, R.id.screen_text1, "field 'screenText'");
    target.screenText = finder.castView(view, R.id.screen_text1, "field 'screenText'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, in the same order, so the activity no longer
    // holds its views; any field added to bind needs a matching line here.
    target.enterprise_headimg_layout = null;
    target.enterprise_name_layout = null;
    target.enterprise_legal_person_name_layout = null;
    target.enterprise_detailed_address_layout = null;
    target.enterprise_type_layout = null;
    target.enterprise_contacts_name_layout = null;
    target.contact_number_layout = null;
    target.sociology_code_layout = null;
    target.enterprise_headimg_imageview = null;
    target.enterprise_name_text = null;
    target.enterprise_legal_person_name_text = null;
    target.enterprise_detailed_address_text = null;
    target.enterprise_type_text = null;
    target.enterprise_contacts_name_text = null;
    target.contact_number_text = null;
    target.sociology_code_text = null;
    target.certificates_layout = null;
    target.certificates_image = null;
    target.screenText = null;
  }
}
