/*
 * Binds the thirteen views of the new-delivery screen to the matching fields of its activity, and
 * releases them again. bind looks up each id with findRequiredView and then casts it with castView
 * to the field's declared type. unbind sets the same fields back to null. The activity's onCreate
 * calls ButterKnife.bind before init, so each of these ids must exist in the inflated layout
 * before init reads the fields.
 */
package com.ralravia.lntf.activity.entrepot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ReformGridView;

public class EntrepotNewDeliveryActivity$$ViewBinder<T extends com.ralravia.lntf.activity.entrepot.EntrepotNewDeliveryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single View local is reused for every lookup. It only carries the view from
    // findRequiredView to castView.
    View view;
    // The quoted third argument names the field in the error ButterKnife raises when a required id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
    target.right_textview = finder.castView(view, R.id.right_textview, "field 'right_textview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.total_textview, "field 'total_textview'");
    target.total_textview = finder.castView(view, R.id.total_textview, "field 'total_textview'");
    view = finder.findRequiredView(source, R.id.now_residue_textview, "field 'now_residue_textview'");
    target.now_residue_textview = finder.castView(view, R.id.now_residue_textview, "field 'now_residue_textview'");
    view = finder.findRequiredView(source, R.id.grade_textview, "field 'grade_textview'");
    target.grade_textview = finder.castView(view, R.id.grade_textview, "field 'grade_textview'");
    view = finder.findRequiredView(source, R.id.packaging_textview, "field 'packaging_textview'");
    target.packaging_textview = finder.castView(view, R.id.packaging_textview, "field 'packaging_textview'");
    view = finder.findRequiredView(source, R.id.num_edittext, "field 'num_edittext'");
    target.num_edittext = finder.castView(view, R.id.num_edittext, "field 'num_edittext'");
    view = finder.findRequiredView(source, R.id.all_textview, "field 'all_textview'");
    target.all_textview = finder.castView(view, R.id.all_textview, "field 'all_textview'");
    view = finder.findRequiredView(source, R.id.residue_textview, "field 'residue_textview'");
    target.residue_textview = finder.castView(view, R.id.residue_textview, "field 'residue_textview'");
    // The grid is cast to ReformGridView, the custom grid type declared on the activity field. The
    // activity's photo adapter is attached to it.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is cleared here, and none is checked first. Code that runs after
    // unbind and reads one of these fields gets null.
    target.left_imageview = null;
    target.title_textview = null;
    target.right_textview = null;
    target.scrollview = null;
    target.total_textview = null;
    target.now_residue_textview = null;
    target.grade_textview = null;
    target.packaging_textview = null;
    target.num_edittext = null;
    target.all_textview = null;
    target.residue_textview = null;
    target.gridview = null;
    target.commit_textview = null;
  }
}
