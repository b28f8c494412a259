/*
 * Looks up five required views of a MyFreezeListActivity by resource id, casts each one to the
 * type of its field and stores it on the activity, then sets the same five fields back to null on
 * unbind. bind must run before the activity uses these fields. Each lookup passes a field
 * description that ButterKnife uses in its error when the view cannot be found or cast.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.RefreshView;

public class MyFreezeListActivity$$ViewBinder<T extends MyFreezeListActivity> implements ButterKnife.ViewBinder<T> {

	@Override
  	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local view is reused for every lookup. Each id is found first and then cast, so a
		// missing view and a view of the wrong type fail at separate steps.
		View view;
		view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
		target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");
		view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
		target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
		view = finder.findRequiredView(source, R.id.my_freeze_listview, "field 'my_freeze_listview'");
		target.my_freeze_listview = (ListView) finder.castView(view, R.id.my_freeze_listview, "field 'my_freeze_listview'");
		view = finder.findRequiredView(source, R.id.my_account_refreshview, "field 'my_account_refreshview'");
		target.my_account_refreshview = (RefreshView) finder.castView(view, R.id.my_account_refreshview, "field 'my_account_refreshview'");
		view = finder.findRequiredView(source, R.id.my_account_nodata_imageview, "field 'my_account_nodata_imageview'");
		target.my_account_nodata_imageview = (ImageView) finder.castView(view, R.id.my_account_nodata_imageview, "field 'my_account_nodata_imageview'");
	}

	@Override
  	public void unbind(T target) {
		// Setting each bound field to null drops the activity's references to its views after
		// unbinding. The fields cleared here are the same five that bind sets.
		target.title_textview = null;
		target.left_imageview = null;
		target.my_freeze_listview = null;
		target.my_account_refreshview = null;
		target.my_account_nodata_imageview = null;
	}

}
