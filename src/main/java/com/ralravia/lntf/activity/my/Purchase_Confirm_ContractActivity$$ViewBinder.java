/*
 * Connects the views of the purchase contract confirmation layout to the matching fields of a
 * Purchase_Confirm_ContractActivity. bind looks up each view id in the given source through the
 * ButterKnife finder, casts the view to the field's declared type and stores it on the target.
 * unbind sets the same 25 fields back to null. The activity calls ButterKnife.bind(this) after
 * setContentView, so the layout is already inflated when bind runs, and every field stays null
 * until then.
 */
package com.ralravia.lntf.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

/**
 * 控件和实体代码映射
 */
public class Purchase_Confirm_ContractActivity$$ViewBinder<T extends Purchase_Confirm_ContractActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup here is required. If an id is missing from the source, or the found view is not
     * of the cast type, the finder fails with an exception whose message includes the quoted field
     * description. So a layout edit that drops or retypes any one of these ids stops binding for
     * the whole screen, not just for that field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. It only carries the found view from
        // findRequiredView to castView before the result is stored on the target, so its value
        // after each pair of calls is never read again.
        View view;
        // The same id and description are passed to both findRequiredView and castView, so a
        // missing view and a wrong view type are both reported against the same field name.
        view = finder.findRequiredView

                (source, R.id.context, "field 'scrollView'");

        target.scrollView = (ElasticScrollView) finder.castView(view, R.id.context, "field 'scrollView'");
        view = finder.findRequiredView

                (source, R.id.confirm_contract_back, "field 'backImage'");

        target.backImage = (ImageView) finder.castView(view, R.id.confirm_contract_back, "field 'backImage'");

        view = finder.findRequiredView

                (source, R.id.dealer_name, "field 'dealerNameText'");

        target.dealerNameText = (TextView) finder.castView(view, R.id.dealer_name, "field 'dealerNameText'");

        view = finder.findRequiredView

                (source, R.id.contacts_name, "field 'contactsNameText'");

        target.contactsNameText = (TextView) finder.castView(view, R.id.contacts_name,

                "field 'contactsNameText'");

        view = finder.findRequiredView

                (source, R.id.contact_number, "field 'contactNumberText'");

        target.contactNumberText = (TextView) finder.castView(view, R.id.contact_number, "field 'contactNumberText'");

        view = finder.findRequiredView

                (source, R.id.price_type, "field 'priceTypeText'");

        target.priceTypeText = (TextView) finder.castView(view, R.id.price_type, "field 'priceTypeText'");

        view = finder.findRequiredView

                (source, R.id.order_unit_price, "field 'orderUnitPriceText'");

        target.orderUnitPriceText = (TextView) finder.castView(view, R.id.order_unit_price,

                "field 'orderUnitPriceText'");

        view = finder.findRequiredView

                (source, R.id.transfer_place, "field 'transferPlaceText'");

        target.transferPlaceText = (TextView) finder.castView(view, R.id.transfer_place, "field 'transferPlaceText'");

        view = finder.findRequiredView

                (source, R.id.buy_number, "field 'buyNumberText'");

        target.buyNumberText = (TextView) finder.castView(view, R.id.buy_number, "field 'buyNumberText'");

        view = finder.findRequiredView

                (source, R.id.quality_mode, "field 'qualityModeText'");

        target.qualityModeText = (TextView) finder.castView(view, R.id.quality_mode, "field 'qualityModeText'");

        view = finder.findRequiredView

                (source, R.id.invoice_type, "field 'invoiceTypeText'");

        target.invoiceTypeText = (TextView) finder.castView(view, R.id.invoice_type, "field 'invoiceTypeText'");

        view = finder.findRequiredView

                (source, R.id.order_total, "field 'orderTotalText'");

        target.orderTotalText = (TextView) finder.castView(view, R.id.order_total, "field 'orderTotalText'");

        view = finder.findRequiredView

                (source, R.id.remarks, "field 'remarksText'");

        target.remarksText = (TextView) finder.castView(view, R.id.remarks, "field 'remarksText'");

        view = finder.findRequiredView

                (source, R.id.contract_number2, "field 'contractNumberText'");

        // This is the one EditText in the list, and the layout's contract_number2 view must really
        // be editable. The activity reads the typed contract number from it before confirming.
        target.contractNumberText = (EditText) finder.castView(view, R.id.contract_number2, "field 'contractNumberText'");

        view = finder.findRequiredView

                (source, R.id.contract_establish_date, "field 'contractEstablishDateText'");

        target.contractEstablishDateText = (TextView) finder.castView(view, R.id.contract_establish_date,

                "field 'contractEstablishDateText'");


        view = finder.findRequiredView

                (source, R.id.pay_time_text, "field 'pay_time_text'");

        target.pay_time_text = (TextView) finder.castView(view, R.id.pay_time_text, "field 'pay_time_text'");

        view = finder.findRequiredView

                (source, R.id.price, "field 'priceText'");

        target.priceText = (TextView) finder.castView(view, R.id.price, "field 'priceText'");

        view = finder.findRequiredView

                (source, R.id.confirm_contract_text, "field 'confirmContractText'");

        target.confirmContractText = (TextView) finder.castView(view, R.id.confirm_contract_text,

                "field 'confirmContractText'");

        view = finder.findRequiredView

                (source, R.id.return_text, "field 'returnText'");

        target.returnText = (TextView) finder.castView(view, R.id.return_text, "field 'returnText'");

        view = finder.findRequiredView(source, R.id.contract_layout1, "field 'contract_layout1'");
        target.contract_layout1 = (RelativeLayout) finder.castView(view, R.id.contract_layout1, "field 'contract_layout1'");
        // The field is named contract_image_pager while the layout id is contract_image. The
        // description string follows the field name, not the id.
        view = finder.findRequiredView(source, R.id.contract_image, "field 'contract_image_pager'");
        target.contract_image_pager = (CommodityDetailsViewPager) finder.castView(view, R.id.contract_image, "field 'contract_image_pager'");
        view = finder.findRequiredView(source, R.id.contract_layout2, "field 'contract_layout2'");
        target.contract_layout2 = (RelativeLayout) finder.castView(view, R.id.contract_layout2, "field 'contract_layout2'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
        // These are the same find-then-cast steps as above, written as one nested call that does
        // not use the shared local.
        target.linearlayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'");
        target.packingMethod = (TextView) finder.castView(finder.findRequiredView(source, R.id.packing_method, "field 'packingMethod'"), R.id.packing_method, "field 'packingMethod'");

    }


    /**
     * Clears each field that bind set, in the same order, so the target stops holding references
     * to the layout's views. Any later use of these fields on the target finds null.
     */
    @Override
    public void unbind(T target) {
        target.scrollView = null;
        target.backImage = null;
        target.dealerNameText = null;
        target.contactsNameText = null;
        target.contactNumberText = null;
        target.priceTypeText = null;
        target.orderUnitPriceText = null;
        target.transferPlaceText = null;
        target.buyNumberText = null;
        target.qualityModeText = null;
        target.invoiceTypeText = null;
        target.orderTotalText = null;
        target.remarksText = null;
        target.contractNumberText = null;
        target.contractEstablishDateText = null;
        target.pay_time_text = null;
        target.priceText = null;
        target.confirmContractText = null;
        target.returnText = null;
        target.contract_layout1 = null;
        target.contract_image_pager = null;
        target.contract_layout2 = null;
        target.webview = null;
        target.linearlayout = null;
        target.packingMethod = null;
    }
}
