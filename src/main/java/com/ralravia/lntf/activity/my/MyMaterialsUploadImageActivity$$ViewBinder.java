/*
 * Looks up each of the eight views the activity declares, by resource id, in the given source and
 * stores it in the matching field of the target, cast to that field's type. The unbind method sets
 * the same eight fields back to null, so the activity stops holding those views after unbinding.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class MyMaterialsUploadImageActivity$$ViewBinder<T extends MyMaterialsUploadImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each findRequiredView call fails with its description text if the layout lacks that id,
        // so a renamed or removed view id surfaces here during binding rather than as a later null
        // field.
        View view;
        view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
        target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
        view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
        target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
        view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
        target.right_textview = finder.castView(view, R.id.right_textview, "field 'right_textview'");
        view = finder.findRequiredView(source, R.id.intro_textview, "field 'intro_textview'");
        target.intro_textview = finder.castView(view, R.id.intro_textview, "field 'intro_textview'");
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
        view = finder.findRequiredView(source, R.id.remark_textview, "field 'remark_textview'");
        target.remark_textview = finder.castView(view, R.id.remark_textview, "field 'remark_textview'");
        view = finder.findRequiredView(source, R.id.next_textview, "field 'next_textview'");
        target.next_textview = finder.castView(view, R.id.next_textview, "field 'next_textview'");
        view = finder.findRequiredView(source, R.id.next_info_textview, "field 'next_info_textview'");
        target.next_info_textview = finder.castView(view, R.id.next_info_textview, "field 'next_info_textview'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned; a view added to bind needs a matching null
        // assignment here.
        target.left_imageview = null;
        target.title_textview = null;
        target.right_textview = null;
        target.intro_textview = null;
        target.gridview = null;
        target.remark_textview = null;
        target.next_textview = null;
        target.next_info_textview = null;
    }
}
