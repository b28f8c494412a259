/*
 * Connects the commodity detail screen's layout to its activity. bind looks up each required view
 * by resource id in source, casts it to the type of its field and stores it on the target, and
 * gives five views debounced click listeners that call the target's handler methods. unbind later
 * clears only the stored view fields, so the click listeners stay on their views. bind must run
 * before the activity reads any of these fields, because each field stays null until bind assigns
 * it. A missing id or a view of the wrong type makes the finder throw during bind itself.
 */
package com.ralravia.lntf.activity.home_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ProportionRelativeLayout;
import com.ralravia.lntf.view.ReformListView;
import com.ralravia.lntf.view.home_page_carousel.BGABanner;

/**
 * Generic over T, so this binder also serves subclasses of the activity, and each assignment
 * reaches the package-visible fields directly instead of going through reflection.
 */
public class CommodityDetailsActivityNew$$ViewBinder<T extends CommodityDetailsActivityNew> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup, so each setOnClickListener must follow
        // its own lookup directly or the listener would land on the wrong view.
        View view;
        // The quoted text is used only in the error message when the id is absent or the cast
        // fails, so a failure names the field it was meant for.
        view = finder.findRequiredView(source, R.id.title_textview, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.title_textview, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.commodity_dimensionattr_listview, "field 'mDimensionAttrLv'");
        target.mDimensionAttrLv = (ReformListView) finder.castView(view, R.id.commodity_dimensionattr_listview, "field 'mDimensionAttrLv'");
        view = finder.findRequiredView(source, R.id.commodity_dimensionabestttr_listview, "field 'mDimensionBestAttrLv'");
        target.mDimensionBestAttrLv = (ReformListView) finder.castView(view, R.id.commodity_dimensionabestttr_listview, "field 'mDimensionBestAttrLv'");
        view = finder.findRequiredView(source, R.id.commodity_dimensionbetterattr_layout, "field 'mDimensionBestAttrLayout'");
        target.mDimensionBestAttrLayout = (LinearLayout) finder.castView(view, R.id.commodity_dimensionbetterattr_layout, "field 'mDimensionBestAttrLayout'");
        view = finder.findRequiredView(source, R.id.commodity_basic_listview, "field 'mBasicLv'");
        target.mBasicLv = (ReformListView) finder.castView(view, R.id.commodity_basic_listview, "field 'mBasicLv'");
        view = finder.findRequiredView(source, R.id.commodity_detail_banner, "field 'mCommodityBanner'");
        target.mCommodityBanner = (BGABanner) finder.castView(view, R.id.commodity_detail_banner, "field 'mCommodityBanner'");
        view = finder.findRequiredView(source, R.id.commodity_detail_banner_layout, "field 'mCommodityBannerLayout'");
        target.mCommodityBannerLayout = (ProportionRelativeLayout) finder.castView(view, R.id.commodity_detail_banner_layout, "field 'mCommodityBannerLayout'");
        view = finder.findRequiredView(source, R.id.commodity_logo_imageview, "field 'mCommodityLogoIv'");
        target.mCommodityLogoIv = (ImageView) finder.castView(view, R.id.commodity_logo_imageview, "field 'mCommodityLogoIv'");
        // This view is stored in a field and also given a click handler, so its lookup description
        // names both the field and the method.
        view = finder.findRequiredView(source, R.id.commodity_dimensionattr_contact_textview, "field 'mCommodityContactTv' and method 'tel'");
        target.mCommodityContactTv = (TextView) finder.castView(view, R.id.commodity_dimensionattr_contact_textview, "field 'mCommodityContactTv'");
        // The debouncing listener drops repeat taps until the main thread has run its posted
        // re-enable, so a quick double tap on the contact line calls tel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tel();
            }
        });
        view = finder.findRequiredView(source, R.id.commodity_dimensionattr_address_textview, "field 'mCommodityAddressTv'");
        target.mCommodityAddressTv = (TextView) finder.castView(view, R.id.commodity_dimensionattr_address_textview, "field 'mCommodityAddressTv'");
        view = finder.findRequiredView(source, R.id.commodity_dimensionattr_title_textview, "field 'mCommodityTitleTv'");
        target.mCommodityTitleTv = (TextView) finder.castView(view, R.id.commodity_dimensionattr_title_textview, "field 'mCommodityTitleTv'");
        view = finder.findRequiredView(source, R.id.commodity_dimensionattr_certificate_imageview, "field 'mCommodityCertificatevIv'");
        target.mCommodityCertificatevIv = (ImageView) finder.castView(view, R.id.commodity_dimensionattr_certificate_imageview, "field 'mCommodityCertificatevIv'");
        view = finder.findRequiredView(source, R.id.commodity_phone_textview, "field 'mCommodityPhoneTv'");
        target.mCommodityPhoneTv = (TextView) finder.castView(view, R.id.commodity_phone_textview, "field 'mCommodityPhoneTv'");
        // The shipment icon is both a field and a click target; the activity uses the field to
        // show or hide the icon, and the listener calls showShipment.
        view = finder.findRequiredView(source, R.id.commodity_shipment_imageview, "field 'mCommodityShipmentIv' and method 'showShipment'");
        target.mCommodityShipmentIv = (ImageView) finder.castView(view, R.id.commodity_shipment_imageview, "field 'mCommodityShipmentIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showShipment();
            }
        });
        view = finder.findRequiredView(source, R.id.commodity_infor_title_textview, "field 'mCommodityInfoTitleTv'");
        target.mCommodityInfoTitleTv = (TextView) finder.castView(view, R.id.commodity_infor_title_textview, "field 'mCommodityInfoTitleTv'");
        view = finder.findRequiredView(source, R.id.commodity_infor_date_textview, "field 'mCommodityInfoDateTv'");
        target.mCommodityInfoDateTv = (TextView) finder.castView(view, R.id.commodity_infor_date_textview, "field 'mCommodityInfoDateTv'");
        view = finder.findRequiredView(source, R.id.commodity_infor_number_textview, "field 'mCommodityInfoNumberTv'");
        target.mCommodityInfoNumberTv = (TextView) finder.castView(view, R.id.commodity_infor_number_textview, "field 'mCommodityInfoNumberTv'");
        view = finder.findRequiredView(source, R.id.commodity_infor_unit_textview, "field 'mCommodityInfoUnitrTv'");
        target.mCommodityInfoUnitrTv = (TextView) finder.castView(view, R.id.commodity_infor_unit_textview, "field 'mCommodityInfoUnitrTv'");
        view = finder.findRequiredView(source, R.id.commodity_infor_volume_textview, "field 'mCommodityInfoVolumeTv'");
        target.mCommodityInfoVolumeTv = (TextView) finder.castView(view, R.id.commodity_infor_volume_textview, "field 'mCommodityInfoVolumeTv'");
        view = finder.findRequiredView(source, R.id.commodity_infor_value_textview, "field 'mCommodityInfoValueTv'");
        target.mCommodityInfoValueTv = (TextView) finder.castView(view, R.id.commodity_infor_value_textview, "field 'mCommodityInfoValueTv'");
        // The submit view keeps its field and gets a click listener; the activity may later
        // disable it, and setEnabled(false) on the view stops these clicks from reaching
        // submitOrder.
        view = finder.findRequiredView(source, R.id.commodity_submit_order_textview, "field 'mSubmitOrderTv' and method 'submitOrder'");
        target.mSubmitOrderTv = (TextView) finder.castView(view, R.id.commodity_submit_order_textview, "field 'mSubmitOrderTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.submitOrder();
            }
        });
        // No field is assigned for the call button, only a click handler, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.commodity_call_textview, "method 'callServicePhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.callServicePhone();
            }
        });
        // The back arrow is bound only to a click handler that calls the activity's back method.
        view = finder.findRequiredView(source, R.id.left_imageview, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears all 21 fields that bind assigned, in the same order, so the activity keeps no
        // view references afterwards. The listeners set in bind are left on the views.
        target.mTitleTv = null;
        target.mDimensionAttrLv = null;
        target.mDimensionBestAttrLv = null;
        target.mDimensionBestAttrLayout = null;
        target.mBasicLv = null;
        target.mCommodityBanner = null;
        target.mCommodityBannerLayout = null;
        target.mCommodityLogoIv = null;
        target.mCommodityContactTv = null;
        target.mCommodityAddressTv = null;
        target.mCommodityTitleTv = null;
        target.mCommodityCertificatevIv = null;
        target.mCommodityPhoneTv = null;
        target.mCommodityShipmentIv = null;
        target.mCommodityInfoTitleTv = null;
        target.mCommodityInfoDateTv = null;
        target.mCommodityInfoNumberTv = null;
        target.mCommodityInfoUnitrTv = null;
        target.mCommodityInfoVolumeTv = null;
        target.mCommodityInfoValueTv = null;
        target.mSubmitOrderTv = null;
    }
}
