/*
 * Wires the fifteen view fields of the enterprise real-name screen to the views of its inflated
 * layout, and clears them again. bind looks up each id through the Finder on the given source,
 * casts the found view to the type the field declares, and assigns it to the target. unbind sets
 * the same fields back to null. ButterKnife finds this class by its name when the activity calls
 * ButterKnife.bind(this), so the layout must already be set by then or the required lookups fail.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class EnterpriseRealNameActivity$$ViewBinder<T extends EnterpriseRealNameActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView and castView pair fails through the Finder if the id is absent or the
     * view has another type, and the quoted description names the field in that error. Each field
     * is looked up on its own, so the order of the pairs does not matter.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // When the activity binds itself, the source is the activity, so every lookup searches its
        // current content view.
        view = finder.findRequiredView(source, R.id.enterprise_type_layout, "field 'enterpriseTypeLayout'");
        target.enterpriseTypeLayout = (RelativeLayout) finder.castView(view, R.id.enterprise_type_layout, "field 'enterpriseTypeLayout'");
        view = finder.findRequiredView(source, R.id.province_layout, "field 'provinceLayout'");
        target.provinceLayout = (RelativeLayout) finder.castView(view, R.id.province_layout, "field 'provinceLayout'");
        view = finder.findRequiredView(source, R.id.city_layout, "field 'cityLayout'");
        target.cityLayout = (RelativeLayout) finder.castView(view, R.id.city_layout, "field 'cityLayout'");
        view = finder.findRequiredView(source, R.id.detailed_layout, "field 'detailedLayout'");
        target.detailedLayout = (RelativeLayout) finder.castView(view, R.id.detailed_layout, "field 'detailedLayout'");
        view = finder.findRequiredView(source, R.id.work_layout, "field 'workLayout'");
        target.workLayout = (RelativeLayout) finder.castView(view, R.id.work_layout, "field 'workLayout'");
        view = finder.findRequiredView(source, R.id.credit_code_layout, "field 'creditCodeLayout'");
        target.creditCodeLayout = (RelativeLayout) finder.castView(view, R.id.credit_code_layout, "field 'creditCodeLayout'");
        view = finder.findRequiredView(source, R.id.certificates_layout, "field 'certificatesLayout'");
        target.certificatesLayout = (LinearLayout) finder.castView(view, R.id.certificates_layout, "field 'certificatesLayout'");
        view = finder.findRequiredView(source, R.id.enterprise_type_text, "field 'enterpriseTypeText'");
        target.enterpriseTypeText = (TextView) finder.castView(view, R.id.enterprise_type_text, "field 'enterpriseTypeText'");
        view = finder.findRequiredView(source, R.id.province_text, "field 'provinceText'");
        target.provinceText = (TextView) finder.castView(view, R.id.province_text, "field 'provinceText'");
        view = finder.findRequiredView(source, R.id.city_text, "field 'cityText'");
        target.cityText = (TextView) finder.castView(view, R.id.city_text, "field 'cityText'");
        view = finder.findRequiredView(source, R.id.detailed_text, "field 'detailedText'");
        target.detailedText = (TextView) finder.castView(view, R.id.detailed_text, "field 'detailedText'");
        view = finder.findRequiredView(source, R.id.work_text, "field 'workText'");
        target.workText = (TextView) finder.castView(view, R.id.work_text, "field 'workText'");
        view = finder.findRequiredView(source, R.id.credit_code_text, "field 'creditCodeText'");
        target.creditCodeText = (TextView) finder.castView(view, R.id.credit_code_text, "field 'creditCodeText'");
        view = finder.findRequiredView(source, R.id.certificates_image, "field 'certificatesImage'");
        target.certificatesImage = (ImageView) finder.castView(view, R.id.certificates_image, "field 'certificatesImage'");
        // The id is screen_text2 while the field is screenText; the error description uses the
        // field name, not the id.
        view = finder.findRequiredView(source, R.id.screen_text2, "field 'screenText'");
        target.screenText = (TextView) finder.castView(view, R.id.screen_text2, "field 'screenText'");
    }

    /**
     * Nulls the same fields that bind set, so the target stops holding its views; every bound
     * field reads null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.enterpriseTypeLayout = null;
        target.provinceLayout = null;
        target.cityLayout = null;
        target.detailedLayout = null;
        target.workLayout = null;
        target.creditCodeLayout = null;
        target.certificatesLayout = null;
        target.enterpriseTypeText = null;
        target.provinceText = null;
        target.cityText = null;
        target.detailedText = null;
        target.workText = null;
        target.creditCodeText = null;
        target.certificatesImage = null;
        target.screenText = null;
    }
}
