/*
 * Wires the views of the sign-apply screen's layout into the activity's fields, and clears them
 * again. bind looks up each view by id through the ButterKnife finder, which reports an error
 * naming the field if the id is absent. It then casts the view to the field's declared type and
 * stores it on the target. unbind nulls the same nine fields, so the activity no longer holds the
 * views after unbinding.
 */
package com.ralravia.lntf.activity.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MySignApplyActivity$$ViewBinder<T extends MySignApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps: find the required view in source, then cast it using the
        // same id and description so a failure message names the field.
        view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
        view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
        target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
        view = finder.findRequiredView(source, R.id.enterprise_layout, "field 'enterprise_layout'");
        target.enterprise_layout = finder.castView(view, R.id.enterprise_layout, "field 'enterprise_layout'");
        view = finder.findRequiredView(source, R.id.enterprise_textview, "field 'enterprise_textview'");
        target.enterprise_textview = finder.castView(view, R.id.enterprise_textview, "field 'enterprise_textview'");
        view = finder.findRequiredView(source, R.id.enterprise_line_view, "field 'enterprise_line_view'");
        // The two underline views are declared as plain View, so they are stored without a cast;
        // the personal underline below is handled the same way.
        target.enterprise_line_view = view;
        view = finder.findRequiredView(source, R.id.personal_layout, "field 'personal_layout'");
        target.personal_layout = finder.castView(view, R.id.personal_layout, "field 'personal_layout'");
        view = finder.findRequiredView(source, R.id.personal_textview, "field 'personal_textview'");
        target.personal_textview = finder.castView(view, R.id.personal_textview, "field 'personal_textview'");
        view = finder.findRequiredView(source, R.id.personal_line_view, "field 'personal_line_view'");
        target.personal_line_view = view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is reset here, in the same order, so none keeps a reference to
        // the layout.
        target.left_imageview = null;
        target.title_textview = null;
        target.enterprise_layout = null;
        target.enterprise_textview = null;
        target.enterprise_line_view = null;
        target.personal_layout = null;
        target.personal_textview = null;
        target.personal_line_view = null;
        target.viewpager = null;
    }
}
