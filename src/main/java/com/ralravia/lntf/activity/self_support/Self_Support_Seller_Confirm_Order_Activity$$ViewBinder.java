/*
 * Connects the order-confirmation activity's view fields to its layout through ButterKnife. bind
 * looks up each required view by id in source, casts it to the field's declared type and stores it
 * on the target; it also wires the contract_layout2 click to target.showPdf. unbind clears the
 * same fields so the activity stops holding the views. The activity calls ButterKnife.bind right
 * after setContentView, because every lookup here is required and needs the inflated layout.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view_home_page_activity.CommodityDetailsViewPager;

/**
 * 自营卖方确认订单页面的视图绑定
 */
public class Self_Support_Seller_Confirm_Order_Activity$$ViewBinder<T extends Self_Support_Seller_Confirm_Order_Activity> implements ButterKnife.ViewBinder<T>
{

    /**
     * Runs each lookup in a fixed sequence and reuses one local view for every step. The quoted
     * text passed with each id only labels the field and method in ButterKnife's error message
     * when a view is missing or has the wrong type. A failed lookup therefore stops binding at
     * that field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The scrollView field is bound to R.id.context. Each castView converts the found view to
        // the declared field type, so a layout view of another type fails here rather than later
        // in the activity.
        view = (View) finder.findRequiredView(source, R.id.context, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.context, "field 'scrollView'");
        view = (View) finder.findRequiredView(source, R.id.confirm_order_back, "field 'backImage'");
        target.backImage = finder.castView(view, R.id.confirm_order_back, "field 'backImage'");
        view = (View) finder.findRequiredView(source, R.id.dealer_name, "field 'dealerNameText'");
        target.dealerNameText = finder.castView(view, R.id.dealer_name, "field 'dealerNameText'");
        view = (View) finder.findRequiredView(source, R.id.contacts_name, "field 'contactsNameText'");
        target.contactsNameText = finder.castView(view, R.id.contacts_name, "field 'contactsNameText'");
        view = (View) finder.findRequiredView(source, R.id.contact_number, "field 'contactNumberText'");
        target.contactNumberText = finder.castView(view, R.id.contact_number, "field 'contactNumberText'");
        view = (View) finder.findRequiredView(source, R.id.price_type, "field 'priceTypeText'");
        target.priceTypeText = finder.castView(view, R.id.price_type, "field 'priceTypeText'");
        view = (View) finder.findRequiredView(source, R.id.order_unit_price, "field 'orderUnitPriceText'");
        target.orderUnitPriceText = finder.castView(view, R.id.order_unit_price, "field 'orderUnitPriceText'");
        view = (View) finder.findRequiredView(source, R.id.transfer_place, "field 'transferPlaceText'");
        target.transferPlaceText = finder.castView(view, R.id.transfer_place, "field 'transferPlaceText'");
        view = (View) finder.findRequiredView(source, R.id.buy_number, "field 'buyNumberText'");
        target.buyNumberText = finder.castView(view, R.id.buy_number, "field 'buyNumberText'");
        view = (View) finder.findRequiredView(source, R.id.quality_mode, "field 'qualityModeText'");
        target.qualityModeText = finder.castView(view, R.id.quality_mode, "field 'qualityModeText'");
        view = (View) finder.findRequiredView(source, R.id.invoice_type, "field 'invoiceTypeText'");
        target.invoiceTypeText = finder.castView(view, R.id.invoice_type, "field 'invoiceTypeText'");
        view = (View) finder.findRequiredView(source, R.id.packing_method, "field 'packing_method'");
        target.packing_method = finder.castView(view, R.id.packing_method, "field 'packing_method'");
        view = (View) finder.findRequiredView(source, R.id.port, "field 'port'");
        target.port = finder.castView(view, R.id.port, "field 'port'");
        view = (View) finder.findRequiredView(source, R.id.port_layout, "field 'port_layout'");
        target.port_layout = finder.castView(view, R.id.port_layout, "field 'port_layout'");
        view = (View) finder.findRequiredView(source, R.id.shipment_layout, "field 'shipment_layout'");
        target.shipment_layout = finder.castView(view, R.id.shipment_layout, "field 'shipment_layout'");
        view = (View) finder.findRequiredView(source, R.id.start_port, "field 'start_port'");
        target.start_port = finder.castView(view, R.id.start_port, "field 'start_port'");
        view = (View) finder.findRequiredView(source, R.id.end_port, "field 'end_port'");
        target.end_port = finder.castView(view, R.id.end_port, "field 'end_port'");
        view = (View) finder.findRequiredView(source, R.id.start_port_time, "field 'start_port_time'");
        target.start_port_time = finder.castView(view, R.id.start_port_time, "field 'start_port_time'");
        view = (View) finder.findRequiredView(source, R.id.end_port_time, "field 'end_port_time'");
        target.end_port_time = finder.castView(view, R.id.end_port_time, "field 'end_port_time'");
        view = (View) finder.findRequiredView(source, R.id.direct_flights, "field 'direct_flights'");
        target.direct_flights = finder.castView(view, R.id.direct_flights, "field 'direct_flights'");
        view = (View) finder.findRequiredView(source, R.id.order_total, "field 'orderTotalText'");
        target.orderTotalText = finder.castView(view, R.id.order_total, "field 'orderTotalText'");
        // remarksText is bound to R.id.payment_password. The activity fills it with the order memo
        // and sends its text as the remarks when the order is confirmed.
        view = (View) finder.findRequiredView(source, R.id.payment_password, "field 'remarksText'");
        target.remarksText = finder.castView(view, R.id.payment_password, "field 'remarksText'");
        view = (View) finder.findRequiredView(source, R.id.pay_bond_edit, "field 'pay_bond_edit'");
        target.pay_bond_edit = finder.castView(view, R.id.pay_bond_edit, "field 'pay_bond_edit'");
        // line is declared as a plain View, so it is assigned without castView. The activity hides
        // it together with the shipment layout.
        view = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
        view = (View) finder.findRequiredView(source, R.id.payment_total_amount_layout, "field 'payment_total_amount_layout'");
        target.payment_total_amount_layout = finder.castView(view, R.id.payment_total_amount_layout, "field 'payment_total_amount_layout'");
        view = (View) finder.findRequiredView(source, R.id.priceEdit, "field 'priceEdit'");
        target.priceEdit = finder.castView(view, R.id.priceEdit, "field 'priceEdit'");
        view = (View) finder.findRequiredView(source, R.id.see_contract_text, "field 'see_contract_text'");
        target.see_contract_text = finder.castView(view, R.id.see_contract_text, "field 'see_contract_text'");
        view = (View) finder.findRequiredView(source, R.id.confirm_contract_text, "field 'confirmPayment'");
        target.confirmPayment = finder.castView(view, R.id.confirm_contract_text, "field 'confirmPayment'");
        view = (View) finder.findRequiredView(source, R.id.contract_number2, "field 'contractNumberText'");
        target.contractNumberText = finder.castView(view, R.id.contract_number2, "field 'contractNumberText'");
        view = (View) finder.findRequiredView(source, R.id.contract_layout1, "field 'contract_layout1'");
        target.contract_layout1 = finder.castView(view, R.id.contract_layout1, "field 'contract_layout1'");
        view = (View) finder.findRequiredView(source, R.id.contract_image, "field 'contract_image_pager'");
        target.contract_image_pager = finder.castView(view, R.id.contract_image, "field 'contract_image_pager'");
        // This single lookup feeds both the contract_layout2 field and the click handler below,
        // which is why its label names the field and the showPdf method.
        view = (View) finder.findRequiredView(source, R.id.contract_layout2, "field 'contract_layout2' and method 'showPdf'");
        target.contract_layout2 = finder.castView(view, R.id.contract_layout2, "field 'contract_layout2'");
        // DebouncingOnClickListener is ButterKnife's click wrapper that ignores rapid repeat taps
        // and forwards one click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // target is final, so the listener keeps using the instance that was bound.
                target.showPdf();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
        view = (View) finder.findRequiredView(source, R.id.pdf_imageview, "field 'pdf_imageview'");
        target.pdf_imageview = finder.castView(view, R.id.pdf_imageview, "field 'pdf_imageview'");
    }

    /**
     * Nulls every field set in bind, in the same sequence. The click listener stays attached to
     * the view itself and is not removed here.
     */
    @Override
    public void unbind(T target)
    {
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
        target.packing_method = null;
        target.port = null;
        target.port_layout = null;
        target.shipment_layout = null;
        target.start_port = null;
        target.end_port = null;
        target.start_port_time = null;
        target.end_port_time = null;
        target.direct_flights = null;
        target.orderTotalText = null;
        target.remarksText = null;
        target.pay_bond_edit = null;
        target.line = null;
        target.payment_total_amount_layout = null;
        target.priceEdit = null;
        target.see_contract_text = null;
        target.confirmPayment = null;
        target.contractNumberText = null;
        target.contract_layout1 = null;
        target.contract_image_pager = null;
        target.contract_layout2 = null;
        target.webview = null;
        target.pdf_imageview = null;
    }

}
