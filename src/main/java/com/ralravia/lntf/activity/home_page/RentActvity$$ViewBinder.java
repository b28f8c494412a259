/*
 * Binds the view with id rent_refresh_view into the activity's refreshView field when bind runs,
 * using findRequiredView so a missing view fails the bind, and unbind sets that field back to
 * null.
 */
package com.ralravia.lntf.activity.home_page;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.RefreshView;

public class RentActvity$$ViewBinder<T extends RentActvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rent_refresh_view, "field 'refreshView'");
        target.refreshView = (RefreshView) finder.castView(view, R.id.rent_refresh_view, "field 'refreshView'");
    }

    @Override
    public void unbind(T target) {
        target.refreshView = null;
    }
}
