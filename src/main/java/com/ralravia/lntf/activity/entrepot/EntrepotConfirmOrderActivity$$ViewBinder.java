/*
 * Connects the confirm-order screen's fourteen fields to views in the inflated layout and later
 * releases them. bind looks up each id in source through the finder, requires the view to be there
 * and casts it to the field's declared type. unbind nulls the same fourteen fields so the activity
 * no longer holds the views. source must already contain the layout when bind runs.
 */
package com.ralravia.lntf.activity.entrepot;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * The generic bound lets one binder assign directly to the package-visible fields of
 * EntrepotConfirmOrderActivity or of any subclass.
 */
public class EntrepotConfirmOrderActivity$$ViewBinder<T extends com.ralravia.lntf.activity.entrepot.EntrepotConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the local view. findRequiredView fails with the quoted field description
    // when the id is absent, so a layout missing any of these ids stops binding at that pair.
    // castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
    target.right_textview = finder.castView(view, R.id.right_textview, "field 'right_textview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.grade_textview, "field 'grade_textview'");
    target.grade_textview = finder.castView(view, R.id.grade_textview, "field 'grade_textview'");
    view = finder.findRequiredView(source, R.id.packing_textview, "field 'packing_textview'");
    target.packing_textview = finder.castView(view, R.id.packing_textview, "field 'packing_textview'");
    view = finder.findRequiredView(source, R.id.message_textview, "field 'message_textview'");
    target.message_textview = finder.castView(view, R.id.message_textview, "field 'message_textview'");
    view = finder.findRequiredView(source, R.id.name_edittext, "field 'name_edittext'");
    target.name_edittext = finder.castView(view, R.id.name_edittext, "field 'name_edittext'");
    view = finder.findRequiredView(source, R.id.tel_edittext, "field 'tel_edittext'");
    target.tel_edittext = finder.castView(view, R.id.tel_edittext, "field 'tel_edittext'");
    view = finder.findRequiredView(source, R.id.price_edittext, "field 'price_edittext'");
    target.price_edittext = finder.castView(view, R.id.price_edittext, "field 'price_edittext'");
    view = finder.findRequiredView(source, R.id.num_edittext, "field 'num_edittext'");
    target.num_edittext = finder.castView(view, R.id.num_edittext, "field 'num_edittext'");
    view = finder.findRequiredView(source, R.id.total_price_edittext, "field 'total_price_edittext'");
    target.total_price_edittext = finder.castView(view, R.id.total_price_edittext, "field 'total_price_edittext'");
    view = finder.findRequiredView(source, R.id.contract_layout, "field 'contract_layout'");
    target.contract_layout = finder.castView(view, R.id.contract_layout, "field 'contract_layout'");
    view = finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order; the activity must not touch them
    // again until it is bound anew.
    target.left_imageview = null;
    target.title_textview = null;
    target.right_textview = null;
    target.scrollview = null;
    target.grade_textview = null;
    target.packing_textview = null;
    target.message_textview = null;
    target.name_edittext = null;
    target.tel_edittext = null;
    target.price_edittext = null;
    target.num_edittext = null;
    target.total_price_edittext = null;
    target.contract_layout = null;
    target.commit_textview = null;
  }
}
