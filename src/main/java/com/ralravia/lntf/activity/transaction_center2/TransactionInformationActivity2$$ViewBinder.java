/*
 * Connects the activity's fields to the views of its inflated layout and later clears them again.
 * bind looks up each view id through the ButterKnife Finder, casts it to the field's declared type
 * and stores it straight on the target, so the field names and types here must match the
 * activity's @Bind declarations. For the two visibility-choice rows it also attaches a click
 * listener that calls the activity's method of the same name. unbind sets every field that bind
 * assigned back to null, so the activity must not touch those views after unbinding.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralravia.lntf.R;

/**
 * Generic over T so the same binder serves the activity and any subclass of it; the fields are
 * written directly, so they cannot be private in the activity.
 */
public class TransactionInformationActivity2$$ViewBinder<T extends TransactionInformationActivity2> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the Finder searches for views, and one local view variable is reused
     * for every lookup. The lookups run in the order written, and the first id that cannot be
     * found stops the whole bind with an error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is only used in the error message raised when the id is absent
        // from the layout, so it names the field that would have been left unset.
        view = (View) finder.findRequiredView(source, R.id.guadan_type_layout, "field 'guadanTypeLayout'");

        // castView checks the found view against RelativeLayout. A layout change that swaps the
        // widget class therefore fails here, with the field named in the message, instead of later
        // at the point of use.
        target.guadanTypeLayout = (RelativeLayout) finder.castView(view, R.id.guadan_type_layout, "field 'guadanTypeLayout'");

        view = (View) finder.findRequiredView(source, R.id.guadan_title_layout, "field 'guadanTitleLayout'");

        target.guadanTitleLayout = (RelativeLayout) finder.castView(view, R.id.guadan_title_layout, "field 'guadanTitleLayout'");


        view = (View) finder.findRequiredView(source, R.id.price_type_layout, "field 'priceTypeLayout'");
        target.priceTypeLayout = (RelativeLayout) finder.castView(view, R.id.price_type_layout, "field 'priceTypeLayout'");


        view = (View) finder.findRequiredView(source, R.id.guadan_total_layout, "field 'guadanTotalLayout'");

        target.guadanTotalLayout = (RelativeLayout) finder.castView(view, R.id.guadan_total_layout, "field 'guadanTotalLayout'");

        view = (View) finder.findRequiredView(source, R.id.unit_price_layout, "field 'unitPriceLayout'");

        target.unitPriceLayout = (RelativeLayout) finder.castView(view, R.id.unit_price_layout, "field 'unitPriceLayout'");

        view = (View) finder.findRequiredView(source, R.id.minimum_volume_layout, "field 'minimumVolumeLayout'");

        target.minimumVolumeLayout = (RelativeLayout) finder.castView(view, R.id.minimum_volume_layout, "field 'minimumVolumeLayout'");

        view = (View) finder.findRequiredView(source, R.id.type_of_invoice_layout, "field 'typeOfInvoiceLayout'");
        target.typeOfInvoiceLayout = (RelativeLayout) finder.castView(view, R.id.type_of_invoice_layout, "field 'typeOfInvoiceLayout'");

        // The underscore field names are copied exactly as the activity declares them, because the
        // binder assigns each field by name.
        view = (View) finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
        target.port_layout = (RelativeLayout) finder.castView(view, R.id.port_layout, "field 'port_layout'");


        view = (View) finder.findRequiredView(source, R.id.schedule_layout, "field 'schedule_layout'");
        target.schedule_layout = (RelativeLayout) finder.castView(view, R.id.schedule_layout, "field 'schedule_layout'");

        view = (View) finder.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
        target.pay_layout = (RelativeLayout) finder.castView(view, R.id.pay_layout, "field 'pay_layout'");

        view = (View) finder.findRequiredView(source, R.id.location_layout, "field 'location_layout'");
        target.location_layout = (RelativeLayout) finder.castView(view, R.id.location_layout, "field 'location_layout'");

        view = (View) finder.findRequiredView(source, R.id.delivery_address_layout, "field 'delivery_address_layout'");
        target.delivery_address_layout = (RelativeLayout) finder.castView(view, R.id.delivery_address_layout, "field 'delivery_address_layout'");

        view = (View) finder.findRequiredView(source, R.id.textView0, "field 'textView0'");
        target.textView0 = (TextView) finder.castView(view, R.id.textView0, "field 'textView0'");

        view = (View) finder.findRequiredView(source, R.id.guadan_type_text, "field 'guadanTypeText'");
        target.guadanTypeText = (TextView) finder.castView(view, R.id.guadan_type_text, "field 'guadanTypeText'");

        view = (View) finder.findRequiredView(source, R.id.guadan_title_text, "field 'guadanTitleText'");
        // guadanTitleText is declared as an EditText in the activity as well. If the widget type
        // changes, the cast here and the field declaration there must change together.
        target.guadanTitleText = (EditText) finder.castView(view, R.id.guadan_title_text, "field 'guadanTitleText'");

        view = (View) finder.findRequiredView(source, R.id.price_type_text, "field 'priceTypeText'");
        target.priceTypeText = (TextView) finder.castView(view, R.id.price_type_text, "field 'priceTypeText'");


        view = (View) finder.findRequiredView(source, R.id.telephone_text, "field 'guadanTotalText'");
        target.guadanTotalText = (EditText) finder.castView(view, R.id.telephone_text, "field 'guadanTotalText'");


        view = (View) finder.findRequiredView(source, R.id.guadan_total_text, "field 'telephoneText'");
        target.telephoneText = (TextView) finder.castView(view, R.id.guadan_total_text, "field 'telephoneText'");


        view = (View) finder.findRequiredView(source, R.id.unit_price_text, "field 'unitPriceText'");
        target.unitPriceText = (EditText) finder.castView(view, R.id.unit_price_text, "field 'unitPriceText'");


        view = (View) finder.findRequiredView(source, R.id.textView113, "field 'minimumVolumeTextView'");
        target.minimumVolumeTextView = (TextView) finder.castView(view, R.id.textView113, "field 'minimumVolumeTextView'");


        view = (View) finder.findRequiredView(source, R.id.minimum_volume_text, "field 'minimumVolumeText'");
        target.minimumVolumeText = (EditText) finder.castView(view, R.id.minimum_volume_text, "field 'minimumVolumeText'");


        view = (View) finder.findRequiredView(source, R.id.type_of_invoice_text, "field 'typeOfInvoiceText'");
        target.typeOfInvoiceText = (TextView) finder.castView(view, R.id.type_of_invoice_text, "field 'typeOfInvoiceText'");

        view = (View) finder.findRequiredView(source, R.id.port_textview_2, "field 'port_textview_2'");
        target.port_textview_2 = (TextView) finder.castView(view, R.id.port_textview_2, "field 'port_textview_2'");

        view = (View) finder.findRequiredView(source, R.id.port_textview, "field 'port_textview'");
        target.port_textview = (TextView) finder.castView(view, R.id.port_textview, "field 'port_textview'");


        view = (View) finder.findRequiredView(source, R.id.schedule_textview_2, "field 'schedule_textview_2'");
        target.schedule_textview_2 = (TextView) finder.castView(view, R.id.schedule_textview_2, "field 'schedule_textview_2'");

        view = (View) finder.findRequiredView(source, R.id.pay_textview_2, "field 'pay_textview_2'");
        target.pay_textview_2 = (TextView) finder.castView(view, R.id.pay_textview_2, "field 'pay_textview_2'");

        view = (View) finder.findRequiredView(source, R.id.delivery_address_editext, "field 'delivery_address_editext'");
        target.delivery_address_editext = (EditText) finder.castView(view, R.id.delivery_address_editext, "field 'delivery_address_editext'");


        view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");


        view = (View) finder.findRequiredView(source, R.id.screen_text, "field 'screenText'");
        target.screenText = (TextView) finder.castView(view, R.id.screen_text, "field 'screenText'");

        view = (View) finder.findRequiredView(source, R.id.textView1, "field 'guadanTitleName'");
        target.guadanTitleName = (TextView) finder.castView(view, R.id.textView1, "field 'guadanTitleName'");

        view = (View) finder.findRequiredView(source, R.id.textView110, "field 'guadanTotalName'");
        target.guadanTotalName = (TextView) finder.castView(view, R.id.textView110, "field 'guadanTotalName'");

        view = (View) finder.findRequiredView(source, R.id.location_edittext, "field 'location_edittext'");
        // location_edittext is cast only to TextView, so the layout may place any TextView or
        // subclass under this id.
        target.location_edittext = (TextView) finder.castView(view, R.id.location_edittext, "field 'location_edittext'");


        view = (View) finder.findRequiredView(source, R.id.textView1111, "field 'location_textview'");
        target.location_textview = (TextView) finder.castView(view, R.id.textView1111, "field 'location_textview'");


        view = (View) finder.findRequiredView(source, R.id.imageView2111, "field 'imageView2111'");
        target.imageView2111 = (ImageView) finder.castView(view, R.id.imageView2111, "field 'imageView2111'");


        view = (View) finder.findRequiredView(source, R.id.imageView0, "field 'imageView0'");
        target.imageView0 = (ImageView) finder.castView(view, R.id.imageView0, "field 'imageView0'");


        view = (View) finder.findRequiredView(source, R.id.price_hidden_textview, "field 'priceHiddenTextview'");
        target.priceHiddenTextview = (TextView) finder.castView(view, R.id.price_hidden_textview, "field 'priceHiddenTextview'");


        // This description names both a field and a method, because this single lookup serves the
        // field assignment and the click binding below.
        view = (View) finder.findRequiredView(source, R.id.price_hidden_layout, "field 'priceHiddenLayout' and method 'priceHiddenLayout'");
        target.priceHiddenLayout = (RelativeLayout) finder.castView(view, R.id.price_hidden_layout, "field 'priceHiddenLayout'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap does not open two picker dialogs stacked on each other.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // target is final so that the anonymous listener can capture it. The listener
                // keeps the activity reachable for as long as the view holds on to it.
                target.priceHiddenLayout();
            }
        });


        view = (View) finder.findRequiredView(source, R.id.contact_hidden_textview, "field 'contactHiddenTextview'");
        target.contactHiddenTextview = (TextView) finder.castView(view, R.id.contact_hidden_textview, "field 'contactHiddenTextview'");


        // This row is wired the same way as the price row above: the field is stored and a
        // debounced click calls contactHiddenLayout on the target.
        view = (View) finder.findRequiredView(source, R.id.contact_hidden_layout, "field 'contactHiddenLayout' and method 'contactHiddenLayout'");
        target.contactHiddenLayout = (RelativeLayout) finder.castView(view, R.id.contact_hidden_layout, "field 'contactHiddenLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.contactHiddenLayout();
            }
        });
    }

    /**
     * Clears each field that bind set, in the same order, so the activity drops its references to
     * the views. The click listeners attached in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.guadanTypeLayout = null;

        target.guadanTitleLayout = null;


        target.priceTypeLayout = null;

        target.guadanTotalLayout = null;

        target.unitPriceLayout = null;

        target.minimumVolumeLayout = null;

        target.typeOfInvoiceLayout = null;

        target.port_layout = null;


        target.schedule_layout = null;

        target.pay_layout = null;

        target.location_layout = null;

        target.delivery_address_layout = null;

        target.textView0 = null;

        target.guadanTypeText = null;

        target.guadanTitleText = null;

        target.priceTypeText = null;

        target.guadanTotalText = null;

        target.telephoneText = null;

        target.unitPriceText = null;

        target.minimumVolumeTextView = null;

        target.minimumVolumeText = null;

        target.typeOfInvoiceText = null;

        target.port_textview_2 = null;

        target.port_textview = null;


        target.schedule_textview_2 = null;

        target.pay_textview_2 = null;

        target.delivery_address_editext = null;

        target.scrollview = null;

        target.screenText = null;

        target.guadanTitleName = null;

        target.guadanTotalName = null;

        target.location_edittext = null;

        target.location_textview = null;

        target.imageView2111 = null;
        target.imageView0 = null;
        target.priceHiddenTextview = null;
        target.priceHiddenLayout = null;

        target.contactHiddenTextview = null;
        target.contactHiddenLayout = null;
    }
}
