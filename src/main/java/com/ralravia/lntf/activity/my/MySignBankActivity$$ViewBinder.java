/*
 * Fills each view field of MySignBankActivity by looking up its resource id in the source and
 * casting it to the field's type, and routes clicks on the right-hand image to target.carmer()
 * through a debouncing listener; unbind clears the same eight fields.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralravia.lntf.R;

public class MySignBankActivity$$ViewBinder<T extends MySignBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout the
    // activity inflates must contain every id bound here.
    view = finder.findRequiredView(source, R.id.title_textview, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title_textview, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.search_edittext, "field 'search_edittext'");
    target.search_edittext = finder.castView(view, R.id.search_edittext, "field 'search_edittext'");
    view = finder.findRequiredView(source, R.id.clear_imageview, "field 'clear_imageview'");
    target.clear_imageview = finder.castView(view, R.id.clear_imageview, "field 'clear_imageview'");
    view = finder.findRequiredView(source, R.id.sign_bank_listview, "field 'bankListView'");
    target.bankListView = finder.castView(view, R.id.sign_bank_listview, "field 'bankListView'");
    view = finder.findRequiredView(source, R.id.nodata_textview, "field 'nodata_textview'");
    target.nodata_textview = finder.castView(view, R.id.nodata_textview, "field 'nodata_textview'");
    view = finder.findRequiredView(source, R.id.next_textview, "field 'next_textview'");
    target.next_textview = finder.castView(view, R.id.next_textview, "field 'next_textview'");
    // The description names both the field and the method because this single view backs the field
    // and also carries the click binding.
    view = finder.findRequiredView(source, R.id.right_imageview, "field 'right_imageview' and method 'carmer'");
    target.right_imageview = finder.castView(view, R.id.right_imageview, "field 'right_imageview'");
    // ButterKnife's debouncing listener ignores a further click until the current one has been
    // dispatched, so rapid taps do not open the scan sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carmer();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the click listener set in
    // bind stays on the view itself.
    target.titleView = null;
    target.left_imageview = null;
    target.search_edittext = null;
    target.clear_imageview = null;
    target.bankListView = null;
    target.nodata_textview = null;
    target.next_textview = null;
    target.right_imageview = null;
  }
}
