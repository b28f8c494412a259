/*
 * Connects the delivery-record screen's views to its fields. bind looks up each id in the given
 * source, fails if the id is missing, casts the view to the field's type and assigns it. unbind
 * sets the same fields back to null so the views can be released once the screen is done. Each
 * quoted string only names the field in the error raised when a lookup fails.
 */
package com.ralravia.lntf.activity.entrepot;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class EntrepotDeliveryRecordActivity$$ViewBinder<T extends EntrepotDeliveryRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the activity calls ButterKnife.bind(this). The layout must contain all fifteen ids,
   * because findRequiredView throws on the first one it cannot find and leaves the later fields
   * unset. The fields are assigned directly, so they must not be private in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.back, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.crops_name, "field 'crops_nameText'");
    target.crops_nameText = finder.castView(view, R.id.crops_name, "field 'crops_nameText'");
    view = finder.findRequiredView(source, R.id.crops_img_bg, "field 'cropsBgImage'");
    target.cropsBgImage = finder.castView(view, R.id.crops_img_bg, "field 'cropsBgImage'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
    target.order_numberText = finder.castView(view, R.id.order_number, "field 'order_numberText'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_priceText'");
    target.total_priceText = finder.castView(view, R.id.total_price, "field 'total_priceText'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.total_tonnage, "field 'total_tonnageText'");
    target.total_tonnageText = finder.castView(view, R.id.total_tonnage, "field 'total_tonnageText'");
    view = finder.findRequiredView(source, R.id.port_of_departure, "field 'port_of_departureText'");
    target.port_of_departureText = finder.castView(view, R.id.port_of_departure, "field 'port_of_departureText'");
    view = finder.findRequiredView(source, R.id.sign_date, "field 'sign_dateText'");
    target.sign_dateText = finder.castView(view, R.id.sign_date, "field 'sign_dateText'");
    view = finder.findRequiredView(source, R.id.state, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.state, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
    view = finder.findRequiredView(source, R.id.order_pay_detail_textview, "field 'order_pay_detail_textview'");
    target.order_pay_detail_textview = finder.castView(view, R.id.order_pay_detail_textview, "field 'order_pay_detail_textview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  /**
   * Clears exactly the fifteen fields that bind set. Any use of them after this call throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.backImage = null;
    target.scrollView = null;
    target.layout = null;
    target.crops_nameText = null;
    target.cropsBgImage = null;
    target.order_numberText = null;
    target.total_priceText = null;
    target.titleText = null;
    target.total_tonnageText = null;
    target.port_of_departureText = null;
    target.sign_dateText = null;
    target.stateText = null;
    target.pic = null;
    target.order_pay_detail_textview = null;
    target.listView = null;
  }
}
