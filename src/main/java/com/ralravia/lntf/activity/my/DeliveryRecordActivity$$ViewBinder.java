/*
 * Binds each view field of a DeliveryRecordActivity to its view in the layout, and clears those
 * fields again. bind looks up every view by resource id through the finder, casts it to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind must run after the activity's layout is set, because findRequiredView searches for ids that
 * must already exist; a missing id makes the lookup fail instead of leaving a null field.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * The bound on T lets this binder fill the package-private fields of DeliveryRecordActivity and of
 * any subclass of it.
 */
public class DeliveryRecordActivity$$ViewBinder<T extends DeliveryRecordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds all 21 fields in the same order as they are declared in the activity. source is the
     * object the finder searches, which here is the activity passed to ButterKnife.bind(this). The
     * quoted description in each call names the field, so a failed lookup or cast reports which
     * field it was.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup; it holds the plain View before castView narrows
        // it.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'backImage'");
        // castView narrows the view to the field's declared type. A view of another class at this
        // id makes the cast fail, with the field name in the message.
        target.backImage = (ImageView) finder.castView(view, R.id.back, "field 'backImage'");
        view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
        target.scrollView = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = (LinearLayout) finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.crops_name, "field 'crops_nameText'");
        target.crops_nameText = (TextView) finder.castView(view, R.id.crops_name, "field 'crops_nameText'");
        view = finder.findRequiredView(source, R.id.crops_img_bg, "field 'cropsBgImage'");
        target.cropsBgImage = (ImageView) finder.castView(view, R.id.crops_img_bg, "field 'cropsBgImage'");
        view = finder.findRequiredView(source, R.id.order_number, "field 'order_numberText'");
        target.order_numberText = (TextView) finder.castView(view, R.id.order_number, "field 'order_numberText'");
        view = finder.findRequiredView(source, R.id.total_price, "field 'total_priceText'");
        target.total_priceText = (TextView) finder.castView(view, R.id.total_price, "field 'total_priceText'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.total_tonnage, "field 'total_tonnageText'");
        target.total_tonnageText = (TextView) finder.castView(view, R.id.total_tonnage, "field 'total_tonnageText'");
        view = finder.findRequiredView(source, R.id.port_of_departure, "field 'port_of_departureText'");
        target.port_of_departureText = (TextView) finder.castView(view, R.id.port_of_departure, "field 'port_of_departureText'");
        view = finder.findRequiredView(source, R.id.sign_date, "field 'sign_dateText'");
        target.sign_dateText = (TextView) finder.castView(view, R.id.sign_date, "field 'sign_dateText'");
        view = finder.findRequiredView(source, R.id.state, "field 'stateText'");
        target.stateText = (TextView) finder.castView(view, R.id.state, "field 'stateText'");
        view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
        target.pic = (ImageView) finder.castView(view, R.id.pic, "field 'pic'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.listview, "field 'listView'");
        view = finder.findRequiredView(source, R.id.bottom_textview, "field 'bottom_textview'");
        target.bottom_textview = (TextView) finder.castView(view, R.id.bottom_textview, "field 'bottom_textview'");
        // The backdrop and the image panel bound here and just below are the two parts of the
        // overlay that the activity's show and dismiss methods animate.
        view = finder.findRequiredView(source, R.id.background_layout, "field 'background_layout'");
        target.background_layout = (RelativeLayout) finder.castView(view, R.id.background_layout, "field 'background_layout'");
        view = finder.findRequiredView(source, R.id.image_layout, "field 'image_layout'");
        target.image_layout = (RelativeLayout) finder.castView(view, R.id.image_layout, "field 'image_layout'");
        view = finder.findRequiredView(source, R.id.imageview1, "field 'imageview1'");
        target.imageview1 = (ImageView) finder.castView(view, R.id.imageview1, "field 'imageview1'");
        view = finder.findRequiredView(source, R.id.imageview2, "field 'imageview2'");
        target.imageview2 = (ImageView) finder.castView(view, R.id.imageview2, "field 'imageview2'");
        view = finder.findRequiredView(source, R.id.close_imageview, "field 'close_imageview'");
        target.close_imageview = (ImageView) finder.castView(view, R.id.close_imageview, "field 'close_imageview'");
        view = finder.findRequiredView(source, R.id.order_pay_detail_textview, "field 'order_pay_detail_textview'");
        target.order_pay_detail_textview = (TextView) finder.castView(view, R.id.order_pay_detail_textview, "field 'order_pay_detail_textview'");
    }

    /**
     * Drops every reference that bind stored, so that the target no longer holds its views. After
     * this call, every bound field reads null.
     */
    @Override
    public void unbind(T target) {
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
        target.listView = null;
        target.bottom_textview = null;
        target.background_layout = null;
        target.image_layout = null;
        target.imageview1 = null;
        target.imageview2 = null;
        target.close_imageview = null;
        target.order_pay_detail_textview = null;
    }
}
