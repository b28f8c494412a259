/*
 * Binds the payment activity's eight view fields to the views in its layout, and releases them
 * again. bind must run before the activity touches any of these fields. Each view is looked up by
 * resource id, cast to the field's declared type, and stored in that field. unbind sets the same
 * eight fields back to null.
 */
package com.ralravia.lntf.activity.entrepot;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralravia.lntf.R;

public class EntrepotOrderPayActivity$$ViewBinder<T extends EntrepotOrderPayActivity> implements ViewBinder<T> {
    /**
     * Each pair of calls first finds the view under source and fails if it is missing. It then
     * casts the view to the field's type. The quoted text only names the field in the error raised
     * when the lookup or cast fails.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
        view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
        target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
        view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
        target.right_textview = finder.castView(view, R.id.right_textview, "field 'right_textview'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.contract_layout, "field 'contract_layout'");
        target.contract_layout = finder.castView(view, R.id.contract_layout, "field 'contract_layout'");
        view = finder.findRequiredView(source, R.id.buyer_online_commit_textview, "field 'buyer_online_commit_textview'");
        target.buyer_online_commit_textview = finder.castView(view, R.id.buyer_online_commit_textview, "field 'buyer_online_commit_textview'");
        view = finder.findRequiredView(source, R.id.buyer_offline_commit_textview, "field 'buyer_offline_commit_textview'");
        target.buyer_offline_commit_textview = finder.castView(view, R.id.buyer_offline_commit_textview, "field 'buyer_offline_commit_textview'");
        view = finder.findRequiredView(source, R.id.seller_offline_commit_textview, "field 'seller_offline_commit_textview'");
        target.seller_offline_commit_textview = finder.castView(view, R.id.seller_offline_commit_textview, "field 'seller_offline_commit_textview'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity no longer holds its views. Any
     * access to them after this point sees null.
     */
    @Override public void unbind(T target) {
        target.left_imageview = null;
        target.title_textview = null;
        target.right_textview = null;
        target.listview = null;
        target.contract_layout = null;
        target.buyer_online_commit_textview = null;
        target.buyer_offline_commit_textview = null;
        target.seller_offline_commit_textview = null;
    }
}
