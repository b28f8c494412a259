/*
 * Wires the list screen's ten view fields to their layout ids through ButterKnife. bind looks up
 * each id in the source as a required view and casts it to the field's declared type. unbind sets
 * the same ten fields back to null. The activity assigns these fields directly from this class, so
 * they must stay non-private and in the same package.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ReformGridView;
import com.ralravia.lntf.view.RefreshView;

public class MyYinMoneyListActivity$$ViewBinder<T extends com.ralravia.lntf.activity.my.MyYinMoneyListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one view and casts it. The string names the field, so a missing or
   * wrongly typed view fails with an error naming that field. The local view is only a temporary
   * and is reused for every pair.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.right_textview, "field 'right_textview'");
    target.right_textview = (TextView) finder.castView(view, R.id.right_textview, "field 'right_textview'");
    view = finder.findRequiredView(source, R.id.right_imageview, "field 'right_imageview'");
    target.right_imageview = (ImageView) finder.castView(view, R.id.right_imageview, "field 'right_imageview'");
    view = finder.findRequiredView(source, R.id.my_yin_money_listview, "field 'my_yin_money_listview'");
    target.my_yin_money_listview = (ListView) finder.castView(view, R.id.my_yin_money_listview, "field 'my_yin_money_listview'");
    view = finder.findRequiredView(source, R.id.my_yin_money_refreshview, "field 'my_yin_money_refreshview'");
    target.my_yin_money_refreshview = (RefreshView) finder.castView(view, R.id.my_yin_money_refreshview, "field 'my_yin_money_refreshview'");
    // Both filter grids are cast to the custom ReformGridView, so the layout must declare that
    // type at these ids.
    view = finder.findRequiredView(source, R.id.my_money_type_gridview, "field 'my_money_type_gridview'");
    target.my_money_type_gridview = (ReformGridView) finder.castView(view, R.id.my_money_type_gridview, "field 'my_money_type_gridview'");
    view = finder.findRequiredView(source, R.id.my_money_status_gridview, "field 'my_money_status_gridview'");
    target.my_money_status_gridview = (ReformGridView) finder.castView(view, R.id.my_money_status_gridview, "field 'my_money_status_gridview'");
    view = finder.findRequiredView(source, R.id.my_money_confirm_textview, "field 'my_money_confirm_textview'");
    target.my_money_confirm_textview = (TextView) finder.castView(view, R.id.my_money_confirm_textview, "field 'my_money_confirm_textview'");
    view = finder.findRequiredView(source, R.id.my_money_nodata_imageview, "field 'my_money_nodata_imageview'");
    target.my_money_nodata_imageview = (ImageView) finder.castView(view, R.id.my_money_nodata_imageview, "field 'my_money_nodata_imageview'");
  }

  /**
   * Releases every view bound above so the target keeps no view references after unbinding. Any
   * field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.title_textview = null;
    target.left_imageview = null;
    target.right_textview = null;
    target.right_imageview = null;
    target.my_yin_money_listview = null;
    target.my_yin_money_refreshview = null;
    target.my_money_type_gridview = null;
    target.my_money_status_gridview = null;
    target.my_money_confirm_textview = null;
    target.my_money_nodata_imageview = null;
  }
}
