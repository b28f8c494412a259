/*
 * Binds the twelve views of the contract-farming product screen to the activity's fields and later
 * clears them. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and assigns it to the target. unbind sets the same fields back to null so the
 * activity no longer holds the views.
 */
package com.ralravia.lntf.activity.contract_farming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.ralravia.lntf.R;

public class ContractFarmingReserveActivity$$ViewBinder<T extends ContractFarmingReserveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the description
    // string names the field in that error. castView then checks the found view against the
    // field's declared type before the assignment.
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapview'");
    target.mapview = finder.castView(view, R.id.mapview, "field 'mapview'");
    view = finder.findRequiredView(source, R.id.subscribed_textview, "field 'subscribed_textview'");
    target.subscribed_textview = finder.castView(view, R.id.subscribed_textview, "field 'subscribed_textview'");
    view = finder.findRequiredView(source, R.id.total_textview, "field 'total_textview'");
    target.total_textview = finder.castView(view, R.id.total_textview, "field 'total_textview'");
    view = finder.findRequiredView(source, R.id.address_textview, "field 'address_textview'");
    target.address_textview = finder.castView(view, R.id.address_textview, "field 'address_textview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.drying_tower_layout, "field 'drying_tower_layout'");
    target.drying_tower_layout = finder.castView(view, R.id.drying_tower_layout, "field 'drying_tower_layout'");
    view = finder.findRequiredView(source, R.id.drying_tower_num_textview, "field 'drying_tower_num_textview'");
    target.drying_tower_num_textview = finder.castView(view, R.id.drying_tower_num_textview, "field 'drying_tower_num_textview'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound. After this call the activity's view
    // fields are null and must not be touched.
    target.left_imageview = null;
    target.title_textview = null;
    target.scrollview = null;
    target.mapview = null;
    target.subscribed_textview = null;
    target.total_textview = null;
    target.address_textview = null;
    target.listview = null;
    target.drying_tower_layout = null;
    target.drying_tower_num_textview = null;
    target.recyclerview = null;
    target.commit_textview = null;
  }
}
