/*
 * Puts the welcome screen's countdown text, countdown container and ad image into the activity's
 * fields, and sends taps on the countdown container to the activity's skip method. bind finds each
 * view by id in the source, failing if it is missing, and casts it to the field's type. unbind
 * clears the same three fields so the activity stops holding its views.
 */
package com.ralravia.lntf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralravia.lntf.R;

public class WelcomeActivityReplace$$ViewBinder<T extends WelcomeActivityReplace> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.count_down_text, "field 'mCountDownTv'");
        target.mCountDownTv = (TextView) finder.castView(view, R.id.count_down_text, "field 'mCountDownTv'");

        view = (View) finder.findRequiredView(source, R.id.count_down_layout, "field 'mCountDownLayout'");
        target.mCountDownLayout = (LinearLayout) finder.castView(view, R.id.count_down_layout, "field 'mCountDownLayout'");
        // The listener goes on the container just found, so a tap anywhere in it skips; the
        // debouncing base class drops a repeated tap that comes before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.skip(clickedView);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.wel_ad_image, "field 'mAdImg'");
        target.mAdImg = (ImageView) finder.castView(view, R.id.wel_ad_image, "field 'mAdImg'");
    }

    @Override
    public void unbind(T target) {
        target.mCountDownTv = null;
        target.mCountDownLayout = null;
        target.mAdImg = null;
    }

}
