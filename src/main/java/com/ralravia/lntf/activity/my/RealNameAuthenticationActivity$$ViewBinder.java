/*
 * Binds eight views of the real-name authentication layout to the activity's fields in bind and
 * releases them in unbind, with each lookup going through the ButterKnife finder by resource id.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

/**
 * 实名认证绑定类
 */

public class RealNameAuthenticationActivity$$ViewBinder<T extends RealNameAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is first looked up as required, then cast to the field's declared type; the quoted
     * string names the field in ButterKnife's error if the id is absent or the cast fails.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.real_name_layout, "field 'realNameLayout'");
        target.realNameLayout = (RelativeLayout) finder.castView(view, R.id.real_name_layout, "field 'realNameLayout'");
        view = (View) finder.findRequiredView(source, R.id.id_card_no_layout, "field 'idCardNoLayout'");
        target.idCardNoLayout = (RelativeLayout) finder.castView(view, R.id.id_card_no_layout, "field 'idCardNoLayout'");
        view = (View) finder.findRequiredView(source, R.id.real_name_text, "field 'realNameText'");
        target.realNameText = (TextView) finder.castView(view, R.id.real_name_text, "field 'realNameText'");
        view = (View) finder.findRequiredView(source, R.id.id_card_no_text, "field 'idCardNoText'");
        target.idCardNoText = (TextView) finder.castView(view, R.id.id_card_no_text, "field 'idCardNoText'");
        view = (View) finder.findRequiredView(source, R.id.positive_image, "field 'positiveImage'");
        target.positiveImage = (ImageView) finder.castView(view, R.id.positive_image, "field 'positiveImage'");
        view = (View) finder.findRequiredView(source, R.id.back_image, "field 'backImage'");
        target.backImage = (ImageView) finder.castView(view, R.id.back_image, "field 'backImage'");
        view = (View) finder.findRequiredView(source, R.id.hold_ID_layout_bg, "field 'hold_ID_layout_bg'");
        target.hold_ID_layout_bg = (ImageView) finder.castView(view, R.id.hold_ID_layout_bg, "field 'hold_ID_layout_bg'");
        // The id screen_text is stored in keepText, and the activity's onClick matches
        // R.id.screen_text as its save action.
        view = (View) finder.findRequiredView(source, R.id.screen_text, "field 'keepText'");
        target.keepText = (TextView) finder.castView(view, R.id.screen_text, "field 'keepText'");
    }

    /**
     * Sets the same eight fields back to null, so no view stays referenced through the target
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.realNameLayout = null;
        target.idCardNoLayout = null;
        target.realNameText = null;
        target.idCardNoText = null;
        target.positiveImage = null;
        target.backImage = null;
        target.hold_ID_layout_bg = null;
        target.keepText = null;
    }
}
