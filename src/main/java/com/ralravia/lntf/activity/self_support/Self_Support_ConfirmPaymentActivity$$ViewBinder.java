/*
 * Looks up each widget of the confirm-payment screen by resource id in the source ButterKnife
 * passes in, casts it to the type of the matching field and stores it there; unbind sets those
 * same fields back to null. bind has to run before the activity reads any of these fields, which
 * is why the activity calls ButterKnife.bind before initViews. Every lookup is required, so a
 * layout that lacks one of these ids makes bind fail at that id, and the quoted field name is
 * carried into the error text. After unbind the target holds no widget references from this
 * binder.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;

/**
 * T is bounded by the activity class so that the package-visible fields annotated with Bind can be
 * assigned directly without reflection.
 */
public class Self_Support_ConfirmPaymentActivity$$ViewBinder<T extends Self_Support_ConfirmPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is bound in two steps. findRequiredView fetches the view for the id, then castView
   * converts it to the declared field type. The one local view is reused for each pair, and the
   * description string is the same in both calls so either failure names the same field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id named context is bound to scrollView, an ElasticScrollView. The activity shows this
    // view only after a successful load.
    view = finder.findRequiredView(source, R.id.context, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back, "field 'backImage'");
    // Ids and field names do not always match (order_number goes to order_numberText), so a
    // renamed id must be changed in both calls of its pair and in the activity's Bind annotation.
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = finder.castView(view, R.id.order_number, "field 'order_numberText'");
    view = finder.findRequiredView(source, R.id.contract_number, "field 'contract_numberText'");
    target.contract_numberText = finder.castView(view, R.id.contract_number, "field 'contract_numberText'");
    view = finder.findRequiredView(source, R.id.buyers, "field 'buyersText'");
    target.buyersText = finder.castView(view, R.id.buyers, "field 'buyersText'");
    view = finder.findRequiredView(source, R.id.seller, "field 'sellerText'");
    target.sellerText = finder.castView(view, R.id.seller, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.variety, "field 'varietyText'");
    target.varietyText = finder.castView(view, R.id.variety, "field 'varietyText'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'order_typeText'");
    target.order_typeText = finder.castView(view, R.id.order_type, "field 'order_typeText'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'unit_priceText'");
    target.unit_priceText = finder.castView(view, R.id.unit_price, "field 'unit_priceText'");
    view = finder.findRequiredView(source, R.id.order_quantity, "field 'order_quantityText'");
    target.order_quantityText = finder.castView(view, R.id.order_quantity, "field 'order_quantityText'");
    view = finder.findRequiredView(source, R.id.total, "field 'totalText'");
    target.totalText = finder.castView(view, R.id.total, "field 'totalText'");
    view = finder.findRequiredView(source, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    target.quality_acceptanceText = finder.castView(view, R.id.quality_acceptance, "field 'quality_acceptanceText'");
    view = finder.findRequiredView(source, R.id.is_good, "field 'is_goodText'");
    target.is_goodText = finder.castView(view, R.id.is_good, "field 'is_goodText'");
    view = finder.findRequiredView(source, R.id.see_crop_index, "field 'see_crop_indexText'");
    target.see_crop_indexText = finder.castView(view, R.id.see_crop_index, "field 'see_crop_indexText'");
    view = finder.findRequiredView(source, R.id.this_settlement_amount, "field 'this_settlement_amount'");
    target.this_settlement_amount = finder.castView(view, R.id.this_settlement_amount, "field 'this_settlement_amount'");
    view = finder.findRequiredView(source, R.id.transaction_price, "field 'transaction_price'");
    target.transaction_price = finder.castView(view, R.id.transaction_price, "field 'transaction_price'");
    view = finder.findRequiredView(source, R.id.is_last, "field 'is_lasttext'");
    target.is_lasttext = finder.castView(view, R.id.is_last, "field 'is_lasttext'");
    view = finder.findRequiredView(source, R.id.settlement_land, "field 'settlement_landtext'");
    target.settlement_landtext = finder.castView(view, R.id.settlement_land, "field 'settlement_landtext'");
    view = finder.findRequiredView(source, R.id.settlement_amount2, "field 'settlement_amount2'");
    target.settlement_amount2 = finder.castView(view, R.id.settlement_amount2, "field 'settlement_amount2'");
    view = finder.findRequiredView(source, R.id.pay_ment_price3, "field 'pay_ment_price3'");
    target.pay_ment_price3 = finder.castView(view, R.id.pay_ment_price3, "field 'pay_ment_price3'");
    view = finder.findRequiredView(source, R.id.pay_ment_price2, "field 'pay_ment_price2'");
    target.pay_ment_price2 = finder.castView(view, R.id.pay_ment_price2, "field 'pay_ment_price2'");
    view = finder.findRequiredView(source, R.id.settlement_amount, "field 'settlement_amounttext'");
    target.settlement_amounttext = finder.castView(view, R.id.settlement_amount, "field 'settlement_amounttext'");
    view = finder.findRequiredView(source, R.id.pay_ment_price, "field 'pay_ment_pricetext'");
    target.pay_ment_pricetext = finder.castView(view, R.id.pay_ment_price, "field 'pay_ment_pricetext'");
    view = finder.findRequiredView(source, R.id.payment_textview, "field 'payment_textview'");
    target.payment_textview = finder.castView(view, R.id.payment_textview, "field 'payment_textview'");
    // The id payment_password binds to paymentPriceEdit, the EditText that holds the amount sent
    // with every payment request, even though the id suggests a different purpose.
    view = finder.findRequiredView(source, R.id.payment_password, "field 'paymentPriceEdit'");
    target.paymentPriceEdit = finder.castView(view, R.id.payment_password, "field 'paymentPriceEdit'");
    view = finder.findRequiredView(source, R.id.intro, "field 'intro'");
    target.intro = finder.castView(view, R.id.intro, "field 'intro'");
    view = finder.findRequiredView(source, R.id.go_payment, "field 'go_paymenttext'");
    target.go_paymenttext = finder.castView(view, R.id.go_payment, "field 'go_paymenttext'");
    view = finder.findRequiredView(source, R.id.line_payment, "field 'line_paymenttext'");
    target.line_paymenttext = finder.castView(view, R.id.line_payment, "field 'line_paymenttext'");
    view = finder.findRequiredView(source, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    target.i_line_bottom_pay = finder.castView(view, R.id.i_line_bottom_pay, "field 'i_line_bottom_pay'");
    view = finder.findRequiredView(source, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    target.i_confirm_contract_text = finder.castView(view, R.id.i_confirm_contract_text, "field 'i_confirm_contract_text'");
    // deliveryApplyTextView is declared far down in the activity but is bound here like every
    // other field. Its click handler reads con, so the view is only usable after data has loaded.
    view = finder.findRequiredView(source, R.id.deliveryApplyTextView, "field 'deliveryApplyTextView'");
    target.deliveryApplyTextView = finder.castView(view, R.id.deliveryApplyTextView, "field 'deliveryApplyTextView'");
  }

  /**
   * Clears every field that bind assigned, one assignment per field, so the two lists have to be
   * kept in step when a widget is added or removed.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.backImage = null;
    target.order_numberText = null;
    target.contract_numberText = null;
    target.buyersText = null;
    target.sellerText = null;
    target.varietyText = null;
    target.order_typeText = null;
    target.unit_priceText = null;
    target.order_quantityText = null;
    target.totalText = null;
    target.quality_acceptanceText = null;
    target.is_goodText = null;
    target.see_crop_indexText = null;
    target.this_settlement_amount = null;
    target.transaction_price = null;
    target.is_lasttext = null;
    target.settlement_landtext = null;
    target.settlement_amount2 = null;
    target.pay_ment_price3 = null;
    target.pay_ment_price2 = null;
    target.settlement_amounttext = null;
    target.pay_ment_pricetext = null;
    target.payment_textview = null;
    target.paymentPriceEdit = null;
    target.intro = null;
    target.go_paymenttext = null;
    target.line_paymenttext = null;
    target.i_line_bottom_pay = null;
    target.i_confirm_contract_text = null;
    target.deliveryApplyTextView = null;
  }
}
