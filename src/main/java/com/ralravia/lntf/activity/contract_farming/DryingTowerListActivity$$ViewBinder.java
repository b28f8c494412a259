/*
 * Generated ButterKnife binder that looks up the four required views of the drying-tower screen by
 * resource id, casts each one to its field type and assigns it to the activity, then clears those
 * fields again on unbind.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.ralravia.lntf.R;

public class DryingTowerListActivity$$ViewBinder<T extends com.ralravia.lntf.activity.contract_farming.DryingTowerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    // The title_textview id is stored in the field title_textgview, and the description string
    // names the field, not the id, so it uses the field's spelling.
    view = (View) finder.findRequiredView(source, R.id.title_textview, "field 'title_textgview'");
    target.title_textgview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textgview'");
    view = (View) finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = (MapView) finder.castView(view, R.id.mapview, "field 'mapview'");
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four references that bind set, so the activity no longer holds these views.
    target.left_imageview = null;
    target.title_textgview = null;
    target.mapview = null;
    target.listview = null;
  }
}
