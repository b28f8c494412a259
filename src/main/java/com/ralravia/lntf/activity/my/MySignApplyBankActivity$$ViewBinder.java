/*
 * Wires the bank-branch picker's views into the activity's fields, and clears them again. bind
 * finds each required view by id through the ButterKnife finder, casts it to the field's type and
 * stores it on the target. unbind nulls the same six fields.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MySignApplyBankActivity$$ViewBinder<T extends MySignApplyBankActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field name differs from its id here: title_textview is stored in titleView, and the
        // description text names the field.
        view = finder.findRequiredView(source, R.id.title_textview, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title_textview, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
        view = finder.findRequiredView(source, R.id.search_edittext, "field 'search_edittext'");
        target.search_edittext = finder.castView(view, R.id.search_edittext, "field 'search_edittext'");
        view = finder.findRequiredView(source, R.id.clear_imageview, "field 'clear_imageview'");
        target.clear_imageview = finder.castView(view, R.id.clear_imageview, "field 'clear_imageview'");
        // The list view with id sign_bank_listview is stored in bankListView.
        view = finder.findRequiredView(source, R.id.sign_bank_listview, "field 'bankListView'");
        target.bankListView = finder.castView(view, R.id.sign_bank_listview, "field 'bankListView'");
        view = finder.findRequiredView(source, R.id.nodata_textview, "field 'nodata_textview'");
        target.nodata_textview = finder.castView(view, R.id.nodata_textview, "field 'nodata_textview'");
    }

    @Override
    public void unbind(T target) {
        // All six fields set in bind are cleared, so the activity drops its view references after
        // unbinding.
        target.titleView = null;
        target.left_imageview = null;
        target.search_edittext = null;
        target.clear_imageview = null;
        target.bankListView = null;
        target.nodata_textview = null;
    }
}
