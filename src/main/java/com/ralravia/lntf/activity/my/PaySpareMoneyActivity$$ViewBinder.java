/*
 * Connects the views of the pay-spare-money screen to the fields of PaySpareMoneyActivity, and
 * disconnects them again. bind looks up each of the 26 view ids in the source, casts the view it
 * finds to the field's declared type and stores it. unbind sets the same 26 fields back to null.
 * The activity's onCreate calls ButterKnife.bind(this) after setContentView, which runs this
 * binder. The ids must already exist in the inflated layout, and bind must run before any code
 * that reads these fields.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class PaySpareMoneyActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.PaySpareMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of calls follows one pattern: findRequiredView gets the view for the id from
   * source, and castView converts it to the field's type. The quoted string names the field in the
   * error raised when the id is absent or the type does not fit. One temporary view variable is
   * reused for every lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names do not always echo the id: scrollView comes from R.id.context, notesText from
    // R.id.notes_bottom and agreement_weight_Text from R.id.agreement_weight_edit. Renaming an id
    // in the layout therefore means changing both the @Bind annotation and this lookup.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = finder.castView(view, R.id.order_number, "field 'order_numberText'");
    view = finder.findRequiredView(source, R.id.is_order, "field 'is_orderText'");
    target.is_orderText = finder.castView(view, R.id.is_order, "field 'is_orderText'");
    view = finder.findRequiredView(source, R.id.buyer, "field 'buyerText'");
    target.buyerText = finder.castView(view, R.id.buyer, "field 'buyerText'");
    view = finder.findRequiredView(source, R.id.seller, "field 'sellerText'");
    target.sellerText = finder.castView(view, R.id.seller, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.variety, "field 'varietyText'");
    target.varietyText = finder.castView(view, R.id.variety, "field 'varietyText'");
    view = finder.findRequiredView(source, R.id.price_type, "field 'price_typeText'");
    target.price_typeText = finder.castView(view, R.id.price_type, "field 'price_typeText'");
    view = finder.findRequiredView(source, R.id.price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.order_total, "field 'order_totalText'");
    target.order_totalText = finder.castView(view, R.id.order_total, "field 'order_totalText'");
    view = finder.findRequiredView(source, R.id.total, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.total, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.order_date, "field 'order_dateText'");
    target.order_dateText = finder.castView(view, R.id.order_date, "field 'order_dateText'");
    view = finder.findRequiredView(source, R.id.notes_bottom, "field 'notesText'");
    target.notesText = finder.castView(view, R.id.notes_bottom, "field 'notesText'");
    // agreement_weight_Text and agreement_price_Edit are TextView fields even though their ids end
    // in edit. castView checks the type when binding, so a layout view that is not a TextView
    // fails here rather than later.
    view = finder.findRequiredView(source, R.id.agreement_weight_edit, "field 'agreement_weight_Text'");
    target.agreement_weight_Text = finder.castView(view, R.id.agreement_weight_edit, "field 'agreement_weight_Text'");
    view = finder.findRequiredView(source, R.id.agreement_price_edit, "field 'agreement_price_Edit'");
    target.agreement_price_Edit = finder.castView(view, R.id.agreement_price_edit, "field 'agreement_price_Edit'");
    view = finder.findRequiredView(source, R.id.agreement_total_price_text, "field 'agreement_total_price_Text'");
    target.agreement_total_price_Text = finder.castView(view, R.id.agreement_total_price_text, "field 'agreement_total_price_Text'");
    view = finder.findRequiredView(source, R.id.payer_textview, "field 'payer_textview'");
    target.payer_textview = finder.castView(view, R.id.payer_textview, "field 'payer_textview'");
    view = finder.findRequiredView(source, R.id.post_agreement_image, "field 'post_agreement_image'");
    target.post_agreement_image = finder.castView(view, R.id.post_agreement_image, "field 'post_agreement_image'");
    view = finder.findRequiredView(source, R.id.applicant_phone, "field 'applicant_phone_Text'");
    target.applicant_phone_Text = finder.castView(view, R.id.applicant_phone, "field 'applicant_phone_Text'");
    view = finder.findRequiredView(source, R.id.applicant_date, "field 'applicant_date_Text'");
    target.applicant_date_Text = finder.castView(view, R.id.applicant_date, "field 'applicant_date_Text'");
    view = finder.findRequiredView(source, R.id.agreement_state, "field 'agreement_state_Text'");
    target.agreement_state_Text = finder.castView(view, R.id.agreement_state, "field 'agreement_state_Text'");
    view = finder.findRequiredView(source, R.id.agreement_remarks, "field 'agreement_remarks_Text'");
    target.agreement_remarks_Text = finder.castView(view, R.id.agreement_remarks, "field 'agreement_remarks_Text'");
    // invoice_layout is the only RelativeLayout field, and the activity toggles its visibility.
    // Changing that view's type in the layout means changing the field type as well.
    view = finder.findRequiredView(source, R.id.invoice_layout, "field 'invoice_layout'");
    target.invoice_layout = finder.castView(view, R.id.invoice_layout, "field 'invoice_layout'");
    view = finder.findRequiredView(source, R.id.invoice_imageview, "field 'invoice_imageview'");
    target.invoice_imageview = finder.castView(view, R.id.invoice_imageview, "field 'invoice_imageview'");
    view = finder.findRequiredView(source, R.id.confirm_adopt, "field 'confirm_adopt_Text'");
    target.confirm_adopt_Text = finder.castView(view, R.id.confirm_adopt, "field 'confirm_adopt_Text'");
    view = finder.findRequiredView(source, R.id.disagree, "field 'disagree_Text'");
    target.disagree_Text = finder.castView(view, R.id.disagree, "field 'disagree_Text'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity holds no view references
   * afterwards. A field added to bind needs a matching null here. The view tree itself is not
   * touched.
   */
  @Override
  public void unbind(T target) {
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
    target.invoice_layout = null;
    target.invoice_imageview = null;
    target.confirm_adopt_Text = null;
    target.disagree_Text = null;
  }
}
