/*
 * Connects the view fields of SupplementAgreementActivity to views in its inflated layout through
 * ButterKnife, and clears them again. bind looks up each view by resource id through the Finder,
 * requires that it exists, and casts it to the type of the field it is assigned to. The quoted
 * description names the field, so the library's error message can point at it. unbind sets the
 * same twenty-one fields to null in the same order, so the two methods must be kept in step
 * whenever a field is added or removed.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ReformListView;

public class SupplementAgreementActivity$$ViewBinder<T extends SupplementAgreementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached from ButterKnife.bind(this) in the activity's onCreate, so both target and source are
   * the activity itself. Each pair of lines first finds the view and then casts it. A missing id
   * makes findRequiredView throw, which stops binding at that point and leaves every later field
   * unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    // castView takes its result type from the field being assigned, so the view with id context
    // must be a ScrollView or the cast fails at bind time.
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = finder.castView(view, R.id.order_number, "field 'order_numberText'");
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
    view = finder.findRequiredView(source, R.id.notes, "field 'notesText'");
    target.notesText = finder.castView(view, R.id.notes, "field 'notesText'");
    // The three agreement ids are the user's inputs. agreement_total_price_text is cast to
    // EditText even though its id ends in text, so the layout must declare an EditText there.
    view = finder.findRequiredView(source, R.id.agreement_weight_edit, "field 'agreement_weight_Edit'");
    target.agreement_weight_Edit = finder.castView(view, R.id.agreement_weight_edit, "field 'agreement_weight_Edit'");
    view = finder.findRequiredView(source, R.id.agreement_price_edit, "field 'agreement_price_Edit'");
    target.agreement_price_Edit = finder.castView(view, R.id.agreement_price_edit, "field 'agreement_price_Edit'");
    view = finder.findRequiredView(source, R.id.agreement_total_price_text, "field 'agreement_total_price_Text'");
    target.agreement_total_price_Text = finder.castView(view, R.id.agreement_total_price_text, "field 'agreement_total_price_Text'");
    view = finder.findRequiredView(source, R.id.payer_layout, "field 'payer_layout'");
    target.payer_layout = finder.castView(view, R.id.payer_layout, "field 'payer_layout'");
    view = finder.findRequiredView(source, R.id.payer_textview, "field 'payer_textview'");
    target.payer_textview = finder.castView(view, R.id.payer_textview, "field 'payer_textview'");
    view = finder.findRequiredView(source, R.id.agreement_remarks_edit, "field 'agreement_remarks_Edit'");
    target.agreement_remarks_Edit = finder.castView(view, R.id.agreement_remarks_edit, "field 'agreement_remarks_Edit'");
    view = finder.findRequiredView(source, R.id.post_agreement_image, "field 'post_agreement_image'");
    target.post_agreement_image = finder.castView(view, R.id.post_agreement_image, "field 'post_agreement_image'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submitText'");
    target.submitText = finder.castView(view, R.id.submit, "field 'submitText'");
    // listView is a ReformListView. updateUI later attaches the delivery adapter to it.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Nulls all twenty-one fields assigned in bind, so the activity stops holding views after
   * unbinding. Any field touched after this reads null.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.backImage = null;
    target.order_numberText = null;
    target.buyerText = null;
    target.sellerText = null;
    target.varietyText = null;
    target.price_typeText = null;
    target.priceText = null;
    target.order_totalText = null;
    target.totalText = null;
    target.order_dateText = null;
    target.notesText = null;
    target.agreement_weight_Edit = null;
    target.agreement_price_Edit = null;
    target.agreement_total_price_Text = null;
    target.payer_layout = null;
    target.payer_textview = null;
    target.agreement_remarks_Edit = null;
    target.post_agreement_image = null;
    target.submitText = null;
    target.listView = null;
  }
}
