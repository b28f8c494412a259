/*
 * Connects MyAccountActivity's view fields to the views in its inflated layout, and later clears
 * them. bind looks up each id in source through the Finder, casts the view to the field's declared
 * type where needed, and stores it on target. unbind sets the same twenty-one fields back to null.
 * The fields written in both methods must stay in step with the @Bind annotations on the activity,
 * and bind can only succeed once the layout holding these ids exists.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * Generic over T so the same binder also serves subclasses of MyAccountActivity; the fields it
 * writes have no access modifier on the activity, which is why this class must sit in the same
 * package.
 */
public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, because each found view is only needed between its
        // find call and the cast or assignment that follows.
        View view;
        // findRequiredView fails with an error quoting the description string if the id is absent
        // from source, so a layout missing any of these ids stops binding there instead of leaving
        // a null field; the description is only used in such error messages.
        view = finder.findRequiredView(source, R.id.account_amount_textview, "field 'account_amount_textview'");
        // castView converts the found View to the field's declared type, inferred from the
        // assignment, here TextView; if the layout uses a different view class for this id,
        // binding fails with an error naming the field.
        target.account_amount_textview = finder.castView(view, R.id.account_amount_textview, "field 'account_amount_textview'");
        view = finder.findRequiredView(source, R.id.account_cangetamount_textview, "field 'account_cangetamount_textview'");
        target.account_cangetamount_textview = finder.castView(view, R.id.account_cangetamount_textview, "field 'account_cangetamount_textview'");
        view = finder.findRequiredView(source, R.id.account_freezebalance_textview, "field 'account_freezebalance_textview'");
        target.account_freezebalance_textview = finder.castView(view, R.id.account_freezebalance_textview, "field 'account_freezebalance_textview'");
        view = finder.findRequiredView(source, R.id.account_usablebalance_textview, "field 'account_usablebalance_textview'");
        target.account_usablebalance_textview = finder.castView(view, R.id.account_usablebalance_textview, "field 'account_usablebalance_textview'");
        view = finder.findRequiredView(source, R.id.account_companyname_textview, "field 'account_companyname_textview'");
        target.account_companyname_textview = finder.castView(view, R.id.account_companyname_textview, "field 'account_companyname_textview'");
        view = finder.findRequiredView(source, R.id.account_bankname_textview, "field 'account_bankname_textview'");
        target.account_bankname_textview = finder.castView(view, R.id.account_bankname_textview, "field 'account_bankname_textview'");
        view = finder.findRequiredView(source, R.id.account_relatingacct_textview, "field 'account_relatingacct_textview'");
        target.account_relatingacct_textview = finder.castView(view, R.id.account_relatingacct_textview, "field 'account_relatingacct_textview'");
        view = finder.findRequiredView(source, R.id.account_subaccount_textview, "field 'account_subaccount_textview'");
        target.account_subaccount_textview = finder.castView(view, R.id.account_subaccount_textview, "field 'account_subaccount_textview'");
        view = finder.findRequiredView(source, R.id.account_meraccountno_textview, "field 'account_meraccountno_textview'");
        target.account_meraccountno_textview = finder.castView(view, R.id.account_meraccountno_textview, "field 'account_meraccountno_textview'");
        view = finder.findRequiredView(source, R.id.account_recharge_textview, "field 'account_recharge_textview'");
        target.account_recharge_textview = finder.castView(view, R.id.account_recharge_textview, "field 'account_recharge_textview'");
        view = finder.findRequiredView(source, R.id.account_withdraws_textview, "field 'account_withdraws_textview'");
        target.account_withdraws_textview = finder.castView(view, R.id.account_withdraws_textview, "field 'account_withdraws_textview'");
        view = finder.findRequiredView(source, R.id.account_type_textview, "field 'account_type_textview'");
        target.account_type_textview = finder.castView(view, R.id.account_type_textview, "field 'account_type_textview'");
        view = finder.findRequiredView(source, R.id.account_status_textview, "field 'account_status_textview'");
        target.account_status_textview = finder.castView(view, R.id.account_status_textview, "field 'account_status_textview'");
        view = finder.findRequiredView(source, R.id.account_signdate_textview, "field 'account_signdate_textview'");
        target.account_signdate_textview = finder.castView(view, R.id.account_signdate_textview, "field 'account_signdate_textview'");
        // The title and the two header image views are bound the same way as the account rows; the
        // activity sets their text, icon and listeners only after bind has filled them.
        view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
        target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
        view = finder.findRequiredView(source, R.id.right_imageview, "field 'right_imageview'");
        target.right_imageview = finder.castView(view, R.id.right_imageview, "field 'right_imageview'");
        view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
        // The bank row container is a RelativeLayout field, so the cast here targets that type,
        // unlike the TextView rows above.
        view = finder.findRequiredView(source, R.id.account_bank_layout, "field 'account_bank_layout'");
        target.account_bank_layout = finder.castView(view, R.id.account_bank_layout, "field 'account_bank_layout'");
        // The two divider fields are declared as plain View, so the found view is assigned
        // directly and no cast is needed.
        view = finder.findRequiredView(source, R.id.line_view1, "field 'line_view1'");
        target.line_view1 = view;
        view = finder.findRequiredView(source, R.id.line_view2, "field 'line_view2'");
        target.line_view2 = view;
        view = finder.findRequiredView(source, R.id.account_relatingacct_layout, "field 'account_relatingacct_layout'");
        target.account_relatingacct_layout = finder.castView(view, R.id.account_relatingacct_layout, "field 'account_relatingacct_layout'");
    }

    /**
     * Drops every reference set by bind so the activity no longer holds its views; any activity
     * code that touches these fields after unbind will see null.
     */
    @Override
    public void unbind(T target) {
        target.account_amount_textview = null;
        target.account_cangetamount_textview = null;
        target.account_freezebalance_textview = null;
        target.account_usablebalance_textview = null;
        target.account_companyname_textview = null;
        target.account_bankname_textview = null;
        target.account_relatingacct_textview = null;
        target.account_subaccount_textview = null;
        target.account_meraccountno_textview = null;
        target.account_recharge_textview = null;
        target.account_withdraws_textview = null;
        target.account_type_textview = null;
        target.account_status_textview = null;
        target.account_signdate_textview = null;
        target.title_textview = null;
        target.right_imageview = null;
        target.left_imageview = null;
        target.account_bank_layout = null;
        target.line_view1 = null;
        target.line_view2 = null;
        target.account_relatingacct_layout = null;
    }
}
