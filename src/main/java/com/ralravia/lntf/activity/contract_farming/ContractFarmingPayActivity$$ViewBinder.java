/*
 * Puts the seven views of the contract-farming payment screen into the activity's fields: the back
 * image, the title, the address, the detail list, the quantity, the price and the commit button.
 * bind looks each one up by id in the source, failing at once if the layout lacks it, and casts it
 * to the field's type. No listeners are set here; the activity sets its own click handlers after
 * binding. unbind sets the same seven fields to null so the activity no longer holds the views.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class ContractFarmingPayActivity$$ViewBinder<T extends ContractFarmingPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field description appears in the failure message when the id is missing or
        // the cast fails.
        view = (View) finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");

        view = (View) finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
        target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");

        view = (View) finder.findRequiredView(source, R.id.address_textview, "field 'address_textview'");
        target.address_textview = (TextView) finder.castView(view, R.id.address_textview, "field 'address_textview'");

        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");

        view = (View) finder.findRequiredView(source, R.id.num_textview, "field 'num_textview'");
        target.num_textview = (TextView) finder.castView(view, R.id.num_textview, "field 'num_textview'");

        view = (View) finder.findRequiredView(source, R.id.price_textview, "field 'price_textview'");
        target.price_textview = (TextView) finder.castView(view, R.id.price_textview, "field 'price_textview'");

        view = (View) finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
        target.commit_textview = (TextView) finder.castView(view, R.id.commit_textview, "field 'commit_textview'");


    }

    @Override
    public void unbind(T target) {
        target.left_imageview = null;
        target.title_textview = null;
        target.address_textview = null;
        target.listview = null;
        target.num_textview = null;
        target.price_textview = null;
        target.commit_textview = null;
    }
}
