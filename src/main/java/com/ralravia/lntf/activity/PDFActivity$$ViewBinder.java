/*
 * Binds the PDF screen. bind finds the title text view and the PDF viewer by id and stores them in
 * the activity's fields, then attaches a debounced click listener to the left image view. unbind
 * clears only those two fields.
 */
package com.ralravia.lntf.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.joanzapata.pdfview.PDFView;
import com.ralravia.lntf.R;

public class PDFActivity$$ViewBinder<T extends PDFActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.title_textview, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.pdfviewj, "field 'mPdfView'");
    target.mPdfView = finder.castView(view, R.id.pdfviewj, "field 'mPdfView'");
    // This view gets no field, because it is looked up only so the listener can be attached; the
    // listener calls Back.
    view = finder.findRequiredView(source, R.id.left_imageview, "method 'Back'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.mPdfView = null;
  }
}
