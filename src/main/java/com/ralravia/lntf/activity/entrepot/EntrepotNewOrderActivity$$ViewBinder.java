/*
 * Connects each view field of EntrepotNewOrderActivity to its widget in the layout, and
 * disconnects them again. bind looks up every id in the given source, casts the view it finds to
 * the field's declared type and stores it on the target; unbind sets the same fields back to null.
 * bind must run before the activity reads any of these fields, which is why the activity calls
 * ButterKnife.bind right after setContentView. ButterKnife finds this binder by the activity's
 * class name plus the $$ViewBinder suffix, so renaming either breaks the lookup.
 */
package com.ralravia.lntf.activity.entrepot;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformGridView;

/**
 * Generic over T, so the same binder also serves subclasses of the activity. The fields are
 * assigned directly on the target, so they must stay non-private in the activity, which sits in
 * the same package.
 */
public class EntrepotNewOrderActivity$$ViewBinder<T extends EntrepotNewOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first requires the view. findRequiredView fails with an exception quoting
   * the description string when the id is missing from source, so a layout without one of these
   * ids fails at bind time rather than leaving a null field. castView then checks the widget's
   * class and also fails, naming the id and description, when the widget is of another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When bound through ButterKnife.bind(this), source is the activity itself, so every lookup
    // searches the activity's content view.
    view = finder.findRequiredView(source, R.id.left_imageview, "field 'left_imageview'");
    target.left_imageview = (ImageView) finder.castView(view, R.id.left_imageview, "field 'left_imageview'");
    view = finder.findRequiredView(source, R.id.title_textview, "field 'title_textview'");
    target.title_textview = (TextView) finder.castView(view, R.id.title_textview, "field 'title_textview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.top_listview, "field 'top_listview'");
    target.top_listview = (ListView) finder.castView(view, R.id.top_listview, "field 'top_listview'");
    view = finder.findRequiredView(source, R.id.member_grade_textview, "field 'member_grade_textview'");
    target.member_grade_textview = (TextView) finder.castView(view, R.id.member_grade_textview, "field 'member_grade_textview'");
    view = finder.findRequiredView(source, R.id.explain_textview, "field 'explain_textview'");
    target.explain_textview = (TextView) finder.castView(view, R.id.explain_textview, "field 'explain_textview'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    // The listview id holds a ReformGridView, so the cast follows the field's type and not the
    // id's name.
    target.listview = (ReformGridView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.packing_layout, "field 'packing_layout'");
    target.packing_layout = (RelativeLayout) finder.castView(view, R.id.packing_layout, "field 'packing_layout'");
    view = finder.findRequiredView(source, R.id.packing_textview, "field 'packing_textview'");
    target.packing_textview = (TextView) finder.castView(view, R.id.packing_textview, "field 'packing_textview'");
    view = finder.findRequiredView(source, R.id.num_edittext, "field 'num_edittext'");
    target.num_edittext = (EditText) finder.castView(view, R.id.num_edittext, "field 'num_edittext'");
    view = finder.findRequiredView(source, R.id.total_price_textview, "field 'total_price_textview'");
    target.total_price_textview = (TextView) finder.castView(view, R.id.total_price_textview, "field 'total_price_textview'");
    view = finder.findRequiredView(source, R.id.name_edittext, "field 'name_edittext'");
    target.name_edittext = (EditText) finder.castView(view, R.id.name_edittext, "field 'name_edittext'");
    view = finder.findRequiredView(source, R.id.tel_edittext, "field 'tel_edittext'");
    target.tel_edittext = (EditText) finder.castView(view, R.id.tel_edittext, "field 'tel_edittext'");
    view = finder.findRequiredView(source, R.id.message_edittext, "field 'message_edittext'");
    target.message_edittext = (EditText) finder.castView(view, R.id.message_edittext, "field 'message_edittext'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.bottom_layout = (LinearLayout) finder.castView(view, R.id.bottom_layout, "field 'bottom_layout'");
    view = finder.findRequiredView(source, R.id.commit_textview, "field 'commit_textview'");
    target.commit_textview = (TextView) finder.castView(view, R.id.commit_textview, "field 'commit_textview'");
    view = finder.findRequiredView(source, R.id.total_price_layout, "field 'total_price_layout'");
    target.total_price_layout = (RelativeLayout) finder.castView(view, R.id.total_price_layout, "field 'total_price_layout'");
    view = finder.findRequiredView(source, R.id.cover_charge_layout, "field 'cover_charge_layout'");
    target.cover_charge_layout = (RelativeLayout) finder.castView(view, R.id.cover_charge_layout, "field 'cover_charge_layout'");
    view = finder.findRequiredView(source, R.id.order_amount_layout, "field 'order_amount_layout'");
    target.order_amount_layout = (RelativeLayout) finder.castView(view, R.id.order_amount_layout, "field 'order_amount_layout'");
    view = finder.findRequiredView(source, R.id.order_line_imageview, "field 'order_line_imageview'");
    target.order_line_imageview = (ImageView) finder.castView(view, R.id.order_line_imageview, "field 'order_line_imageview'");
    view = finder.findRequiredView(source, R.id.entrepot_order_year_textview, "field 'entrepot_order_year_textview'");
    target.entrepot_order_year_textview = (TextView) finder.castView(view, R.id.entrepot_order_year_textview, "field 'entrepot_order_year_textview'");
    view = finder.findRequiredView(source, R.id.entrepot_order_place_textview, "field 'entrepot_order_place_textview'");
    target.entrepot_order_place_textview = (TextView) finder.castView(view, R.id.entrepot_order_place_textview, "field 'entrepot_order_place_textview'");
    view = finder.findRequiredView(source, R.id.entrepot_order_level_textview, "field 'entrepot_order_level_textview'");
    target.entrepot_order_level_textview = (TextView) finder.castView(view, R.id.entrepot_order_level_textview, "field 'entrepot_order_level_textview'");
    view = finder.findRequiredView(source, R.id.cover_charge_free_imageview, "field 'cover_charge_free_imageview'");
    target.cover_charge_free_imageview = (ImageView) finder.castView(view, R.id.cover_charge_free_imageview, "field 'cover_charge_free_imageview'");
    view = finder.findRequiredView(source, R.id.order_amount_textview, "field 'order_amount_textview'");
    target.order_amount_textview = (TextView) finder.castView(view, R.id.order_amount_textview, "field 'order_amount_textview'");
    view = finder.findRequiredView(source, R.id.cover_charge_textview, "field 'cover_charge_textview'");
    target.cover_charge_textview = (TextView) finder.castView(view, R.id.cover_charge_textview, "field 'cover_charge_textview'");
    view = finder.findRequiredView(source, R.id.carousel_layout, "field 'carousel_layout'");
    // The carousel layout is a ProportionRelativeLayout. The activity shows or hides it depending
    // on whether the listing has images.
    target.carousel_layout = (ProportionRelativeLayout) finder.castView(view, R.id.carousel_layout, "field 'carousel_layout'");
    // The viewpager id is stored in banner_ViewPager. The description uses the field name, so an
    // error here names banner_ViewPager and not the id.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'banner_ViewPager'");
    target.banner_ViewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'banner_ViewPager'");
  }

  /**
   * Clears every field that bind assigns, so the activity stops holding views after unbinding; any
   * handler that runs later and reads these fields gets null. A field added to bind must be added
   * here too.
   */
  @Override public void unbind(T target) {
    target.left_imageview = null;
    target.title_textview = null;
    target.scrollview = null;
    target.top_listview = null;
    target.member_grade_textview = null;
    target.explain_textview = null;
    target.listview = null;
    target.packing_layout = null;
    target.packing_textview = null;
    target.num_edittext = null;
    target.total_price_textview = null;
    target.name_edittext = null;
    target.tel_edittext = null;
    target.message_edittext = null;
    target.bottom_layout = null;
    target.commit_textview = null;
    target.total_price_layout = null;
    target.cover_charge_layout = null;
    target.order_amount_layout = null;
    target.order_line_imageview = null;
    target.entrepot_order_year_textview = null;
    target.entrepot_order_place_textview = null;
    target.entrepot_order_level_textview = null;
    target.cover_charge_free_imageview = null;
    target.order_amount_textview = null;
    target.cover_charge_textview = null;
    target.carousel_layout = null;
    target.banner_ViewPager = null;
  }
}
