/*
 * Looks up each required view in the activity's content by resource ID, casts it to the type of
 * its field and stores it on the target activity. unbind then sets the same sixteen fields back to
 * null. bind is meant to run once, after the layout has been set. Every lookup uses the required
 * form, so a missing ID or a view of the wrong type stops binding with an error that quotes the
 * field description string.
 */
package com.ralravia.lntf.activity.transaction_center2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.GuaDanInformationLayout;

/**
 * The type bound is IWantToSellActivity2 or a subclass, so the binder writes the activity's
 * package-private fields directly.
 */
public class IWantToSellActivity2$$ViewBinder<T extends IWantToSellActivity2> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object handed to ButterKnife.bind, here the activity itself. The third
     * argument of each lookup is only the text ButterKnife reports when that lookup or cast fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // basic information

        View view1 = (View) finder.findRequiredView(source, R.id.essential_information_layout, "field 'essentialInformationLayout'");
        // castView checks the found view against the field's type, so the layout at this ID must
        // be a RelativeLayout or a subclass of it.
        target.essentialInformationLayout = (RelativeLayout) finder.castView(view1, R.id.essential_information_layout, "field 'essentialInformationLayout'");

        View view2 = (View) finder.findRequiredView(source, R.id.essential_information_information_layout,
                "field 'essential_information_information_layout'");
        // This is one of the three GuaDanInformationLayout summary panels. The activity treats
        // each panel's visibility as the sign that its section is filled in.
        target.essential_information_information_layout = (GuaDanInformationLayout) finder.castView(view2, R.id.essential_information_information_layout,
                "field 'essential_information_information_layout'");

        View view3 = (View) finder.findRequiredView(source, R.id.sales_guadan_layout1, "field 'sales_guadan_layout'");
        // The ID and the field name differ here, sales_guadan_layout1 against sales_guadan_layout.
        // The activity's click handler switches on the ID form.
        target.sales_guadan_layout = (RelativeLayout) finder.castView(view3, R.id.sales_guadan_layout1, "field 'sales_guadan_layout'");

        View view4 = (View) finder.findRequiredView(source, R.id.food_index_information_layout,
                "field 'food_index_information_layout'");
        target.food_index_information_layout = (GuaDanInformationLayout) finder.castView(view4, R.id.food_index_information_layout,
                "field 'food_index_information_layout'");

        View view5 = (View) finder.findRequiredView(source, R.id.transaction_information_layout, "field 'transactionInformationLayout'");
        target.transactionInformationLayout = (RelativeLayout) finder.castView(view5, R.id.transaction_information_layout, "field 'transactionInformationLayout'");

        View view6 = (View) finder.findRequiredView(source, R.id.transaction_information_information_layout,
                "field 'transaction_information_information_layout'");
        target.transaction_information_information_layout = (GuaDanInformationLayout) finder.castView(view6, R.id.transaction_information_information_layout,
                "field 'transaction_information_information_layout'");

        View view7 = (View) finder.findRequiredView(source, R.id.upload_product_chart_layout, "field 'uploadProductChartLayout'");
        target.uploadProductChartLayout = (RelativeLayout) finder.castView(view7, R.id.upload_product_chart_layout, "field 'uploadProductChartLayout'");

        View view8 = (View) finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
        // The activity hides layout1 for purchase listings, together with the photo upload row.
        target.layout1 = (LinearLayout) finder.castView(view8, R.id.layout1, "field 'layout1'");

        View view9 = (View) finder.findRequiredView(source, R.id.already_uploaded_text, "field 'alreadyUploadedText'");
        target.alreadyUploadedText = (TextView) finder.castView(view9, R.id.already_uploaded_text, "field 'alreadyUploadedText'");

        View view10 = (View) finder.findRequiredView(source, R.id.sales_guadan_textView, "field 'sales_guadan_textView'");
        target.sales_guadan_textView = (TextView) finder.castView(view10, R.id.sales_guadan_textView, "field 'sales_guadan_textView'");

        View view11 = (View) finder.findRequiredView(source, R.id.sales_guadan_textView1, "field 'sales_guadan_textView1'");
        target.sales_guadan_textView1 = (TextView) finder.castView(view11, R.id.sales_guadan_textView1, "field 'sales_guadan_textView1'");

        View view12 = (View) finder.findRequiredView(source, R.id.sales_guadan_textView220, "field 'sales_guadan_textView220'");
        target.sales_guadan_textView220 = (TextView) finder.castView(view12, R.id.sales_guadan_textView220, "field 'sales_guadan_textView220'");

        View view13 = (View) finder.findRequiredView(source, R.id.screen_text, "field 'screenText'");
        target.screenText = (TextView) finder.castView(view13, R.id.screen_text, "field 'screenText'");

        View view14 = (View) finder.findRequiredView(source, R.id.guadan_title_textView, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view14, R.id.guadan_title_textView, "field 'titleText'");

        // The local names break the numbering here (view, view0). Each lookup stands on its own,
        // so the order of these pairs does not affect the result.
        View view = (View) finder.findRequiredView(source, R.id.sales_guadan_textView02, "field 'foodIndexText'");
        target.foodIndexText = (TextView) finder.castView(view, R.id.sales_guadan_textView02, "field 'foodIndexText'");

        View view0 = (View) finder.findRequiredView(source, R.id.imageView20, "field 'foodIndexImageView'");
        target.foodIndexImageView = (ImageView) finder.castView(view0, R.id.imageView20, "field 'foodIndexImageView'");

    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is reset here so the activity no longer holds its views
        // after unbinding. A field added to bind needs a matching line in this method.
        target.essentialInformationLayout = null;
        target.essential_information_information_layout = null;
        target.sales_guadan_layout = null;
        target.food_index_information_layout = null;
        target.transactionInformationLayout = null;
        target.transaction_information_information_layout = null;
        target.uploadProductChartLayout = null;
        target.layout1 = null;
        target.alreadyUploadedText = null;
        target.sales_guadan_textView = null;
        target.sales_guadan_textView1 = null;
        target.sales_guadan_textView220 = null;
        target.screenText = null;
        target.titleText = null;
        target.foodIndexText = null;
        target.foodIndexImageView = null;
    }
}
