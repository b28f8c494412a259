/*
 * Connects the order screen's view fields to the views of its inflated layout, wires three click
 * handlers to its contract methods, and clears those fields again later. bind assigns each field
 * in turn: it looks up a required view by resource id and casts it to the field's declared type,
 * so it must run after the content view is set. The three handlers are attached to five views,
 * with text and image views sharing a handler. unbind undoes only the field assignments.
 */
package com.ralravia.lntf.activity.self_support;

import android.view.View;

import butterknife.ButterKnife;

import com.ralravia.lntf.R;

public class ImmediateOrderNewActivity$$ViewBinder<T extends com.ralravia.lntf.activity.self_support.ImmediateOrderNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every bound field of target from source, in the order the fields are declared. A
     * missing id or a wrong view type stops binding with an exception that carries the quoted
     * description, leaving earlier fields set and later ones null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Where a lookup also has a click
        // handler, the variable must still hold that view when setOnClickListener runs, so each
        // listener line has to stay right after its castView.
        View view;
        // findRequiredView throws when no view with this id exists under source, so every id
        // listed here must be present in the layout the activity inflates. The string only feeds
        // the error message.
        view = finder.findRequiredView(source,R.id.name_layout,"field 'nameLayout'");
        // castView converts the view to the field's declared type, RelativeLayout here. A view of
        // another class under this id makes the cast fail with the same description in the
        // message.
        target.nameLayout=finder.castView(view,R.id.name_layout,"field 'nameLayout'");
        view = finder.findRequiredView(source,R.id.telephone_layout,"field 'telephoneLayout'");
        target.telephoneLayout=finder.castView(view,R.id.telephone_layout,"field 'telephoneLayout'");
        view = finder.findRequiredView(source,R.id.price_type_layout,"field 'priceTypeLayout'");
        target.priceTypeLayout=finder.castView(view,R.id.price_type_layout,"field 'priceTypeLayout'");
        view = finder.findRequiredView(source,R.id.unit_price_layout,"field 'unitPriceLayout'");
        target.unitPriceLayout=finder.castView(view,R.id.unit_price_layout,"field 'unitPriceLayout'");
        // locationLayout is bound from handover_location_layout. The activity registers its own
        // click listener on it in initViews, separate from the handlers wired in this binder.
        view = finder.findRequiredView(source,R.id.handover_location_layout,"field 'locationLayout'");
        target.locationLayout=finder.castView(view,R.id.handover_location_layout,"field 'locationLayout'");
        view = finder.findRequiredView(source,R.id.detailed_handover_location_layout,"field 'detailedHandoverLocationLayout'");
        target.detailedHandoverLocationLayout=finder.castView(view,R.id.detailed_handover_location_layout,"field 'detailedHandoverLocationLayout'");
        view = finder.findRequiredView(source,R.id.purchase_quantity_layout,"field 'purchaseQuantityLayout'");
        target.purchaseQuantityLayout=finder.castView(view,R.id.purchase_quantity_layout,"field 'purchaseQuantityLayout'");
        view = finder.findRequiredView(source,R.id.acceptance_method_layout,"field 'acceptanceMethodLayout'");
        target.acceptanceMethodLayout=finder.castView(view,R.id.acceptance_method_layout,"field 'acceptanceMethodLayout'");
        view = finder.findRequiredView(source,R.id.type_of_invoice_layout,"field 'typeLayout'");
        target.typeLayout=finder.castView(view,R.id.type_of_invoice_layout,"field 'typeLayout'");
        view = finder.findRequiredView(source,R.id.pay_ment_typelayout,"field 'payMentTypeLayout'");
        target.payMentTypeLayout=finder.castView(view,R.id.pay_ment_typelayout,"field 'payMentTypeLayout'");
        view = finder.findRequiredView(source,R.id.packing_typelayout,"field 'packingModeLayout'");
        target.packingModeLayout=finder.castView(view,R.id.packing_typelayout,"field 'packingModeLayout'");
        // The port and sailing-date rows are bound even though the activity may hide them later.
        // Views with GONE visibility are still found, so hiding a row never breaks binding.
        view = finder.findRequiredView(source,R.id.port_layout,"field 'port_layout'");
        target.port_layout=finder.castView(view,R.id.port_layout,"field 'port_layout'");
        view = finder.findRequiredView(source,R.id.port_text,"field 'port_text'");
        target.port_text=finder.castView(view,R.id.port_text,"field 'port_text'");
        view = finder.findRequiredView(source,R.id.sailing_date_layout,"field 'sailing_date_layout'");
        target.sailing_date_layout=finder.castView(view,R.id.sailing_date_layout,"field 'sailing_date_layout'");
        view = finder.findRequiredView(source,R.id.sailing_date_text,"field 'sailing_date_text'");
        target.sailing_date_text=finder.castView(view,R.id.sailing_date_text,"field 'sailing_date_text'");
        view = finder.findRequiredView(source,R.id.remarks_layout,"field 'remarksLayout'");
        target.remarksLayout=finder.castView(view,R.id.remarks_layout,"field 'remarksLayout'");
        view = finder.findRequiredView(source,R.id.product_details_layout,"field 'productDetailsLayout'");
        target.productDetailsLayout=finder.castView(view,R.id.product_details_layout,"field 'productDetailsLayout'");
        view = finder.findRequiredView(source,R.id.supplier_text,"field 'companyNameText'");
        target.companyNameText=finder.castView(view,R.id.supplier_text,"field 'companyNameText'");
        view = finder.findRequiredView(source,R.id.supplier_call_text,"field 'phoneNumberText'");
        target.phoneNumberText=finder.castView(view,R.id.supplier_call_text,"field 'phoneNumberText'");
        view = finder.findRequiredView(source,R.id.name_text,"field 'nameText'");
        target.nameText=finder.castView(view,R.id.name_text,"field 'nameText'");
        view = finder.findRequiredView(source,R.id.telephone_text,"field 'telephoneText'");
        target.telephoneText=finder.castView(view,R.id.telephone_text,"field 'telephoneText'");
        view = finder.findRequiredView(source,R.id.unit_price_text,"field 'unitPriceText'");
        target.unitPriceText=finder.castView(view,R.id.unit_price_text,"field 'unitPriceText'");
        view = finder.findRequiredView(source,R.id.purchase_quantity_text,"field 'purchaseQuantityText'");
        target.purchaseQuantityText=finder.castView(view,R.id.purchase_quantity_text,"field 'purchaseQuantityText'");
        // Field names do not always follow their ids: the unit label comes from R.id.hand, the
        // submit text from R.id.release_text and the shop-type label from R.id.textView11. Search
        // by id when matching layout and code.
        view = finder.findRequiredView(source,R.id.hand,"field 'purchaseQuantityTextUnit'");
        target.purchaseQuantityTextUnit=finder.castView(view,R.id.hand,"field 'purchaseQuantityTextUnit'");
        view = finder.findRequiredView(source,R.id.remarks_text,"field 'remarksText'");
        target.remarksText=finder.castView(view,R.id.remarks_text,"field 'remarksText'");
        view = finder.findRequiredView(source,R.id.release_text,"field 'screenText'");
        target.screenText=finder.castView(view,R.id.release_text,"field 'screenText'");
        view = finder.findRequiredView(source,R.id.price_type_text,"field 'priceTypeText'");
        target.priceTypeText=finder.castView(view,R.id.price_type_text,"field 'priceTypeText'");
        view = finder.findRequiredView(source,R.id.handover_location_text,"field 'locationText'");
        target.locationText=finder.castView(view,R.id.handover_location_text,"field 'locationText'");
        view = finder.findRequiredView(source,R.id.detailed_handover_location_text,"field 'detailedHandoverLocationText'");
        target.detailedHandoverLocationText=finder.castView(view,R.id.detailed_handover_location_text,"field 'detailedHandoverLocationText'");
        view = finder.findRequiredView(source,R.id.acceptance_method_text,"field 'acceptanceMethodText'");
        target.acceptanceMethodText=finder.castView(view,R.id.acceptance_method_text,"field 'acceptanceMethodText'");
        view = finder.findRequiredView(source,R.id.type_of_invoice_text,"field 'typeText'");
        target.typeText=finder.castView(view,R.id.type_of_invoice_text,"field 'typeText'");
        view = finder.findRequiredView(source,R.id.packing_type_text,"field 'packing_type_text'");
        target.packing_type_text=finder.castView(view,R.id.packing_type_text,"field 'packing_type_text'");
        view = finder.findRequiredView(source,R.id.choice_contract_layout,"field 'choice_contract_layout'");
        target.choice_contract_layout=finder.castView(view,R.id.choice_contract_layout,"field 'choice_contract_layout'");
        // The description names both the field and the method because this view serves both roles,
        // so an error on this lookup reports the pair.
        view = finder.findRequiredView(source,R.id.zhiliang_contract_text,"field 'zhiliang_contract_text' and method 'onZhiliangContract'");
        target.zhiliang_contract_text=finder.castView(view,R.id.zhiliang_contract_text,"field 'zhiliang_contract_text'");
        // DebouncingOnClickListener is Butter Knife's shared guard that ignores a click arriving
        // before the previous click's dispatch has finished, so a double tap calls
        // onZhiliangContract once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZhiliangContract();
            }
        });
        // Tapping the custom-contract text runs onCustomContract. The matching image view further
        // down is wired to the same method.
        view = finder.findRequiredView(source,R.id.your_contract_text,"field 'your_contract_text' and method 'onCustomContract'");
        target.your_contract_text=finder.castView(view,R.id.your_contract_text,"field 'your_contract_text'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomContract();
            }
        });
        // contract_image_layout is both the layout field and the tap target. The action it opens,
        // a PDF or the camera/gallery sheet, depends on the activity's current contract type.
        view = finder.findRequiredView(source,R.id.contract_image_layout,"field 'contract_image_layout' and method 'onContractImageLayout'");
        target.contract_image_layout=finder.castView(view,R.id.contract_image_layout,"field 'contract_image_layout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContractImageLayout();
            }
        });
        // The pager field is cast to CommodityDetailsViewPager, so this id must refer to that
        // class in the layout.
        view = finder.findRequiredView(source,R.id.contract_image,"field 'contract_image_pager'");
        target.contract_image_pager=finder.castView(view,R.id.contract_image,"field 'contract_image_pager'");
        view = finder.findRequiredView(source,R.id.total_text,"field 'totalText'");
        target.totalText=finder.castView(view,R.id.total_text,"field 'totalText'");
        // scrollview must be an ElasticScrollView in the layout. The activity sets it visible once
        // sailing dates load successfully.
        view = finder.findRequiredView(source,R.id.scrollview,"field 'scrollview'");
        target.scrollview=finder.castView(view,R.id.scrollview,"field 'scrollview'");
        view = finder.findRequiredView(source,R.id.textView11,"field 'text_shop_type'");
        target.text_shop_type=finder.castView(view,R.id.textView11,"field 'text_shop_type'");
        view = finder.findRequiredView(source,R.id.number_section,"field 'number_section'");
        target.number_section=finder.castView(view,R.id.number_section,"field 'number_section'");
        view = finder.findRequiredView(source,R.id.cancel_contract,"field 'cancel_contract'");
        target.cancel_contract=finder.castView(view,R.id.cancel_contract,"field 'cancel_contract'");
        // Second view for onZhiliangContract: tapping either the text or this image runs the same
        // handler, which switches the activity to the platform contract.
        view = finder.findRequiredView(source,R.id.zhiliang_contract_imageview,"field 'zhiliang_contract_iv' and method 'onZhiliangContract'");
        target.zhiliang_contract_iv=finder.castView(view,R.id.zhiliang_contract_imageview,"field 'zhiliang_contract_iv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZhiliangContract();
            }
        });
        // Image counterpart of your_contract_text. Both views call onCustomContract, so changes to
        // that method affect taps on either.
        view = finder.findRequiredView(source,R.id.your_contract_imageview,"field 'your_contract_iv' and method 'onCustomContract'");
        target.your_contract_iv=finder.castView(view,R.id.your_contract_imageview,"field 'your_contract_iv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomContract();
            }
        });
        view = finder.findRequiredView(source,R.id.contract_number_layout,"field 'contract_number_layout'");
        target.contract_number_layout=finder.castView(view,R.id.contract_number_layout,"field 'contract_number_layout'");
        // contract_number_text is cast to the activity's EditText field. Its trimmed content is
        // posted as the contract number.
        view = finder.findRequiredView(source,R.id.contract_number_text,"field 'contract_number_text'");
        target.contract_number_text=finder.castView(view,R.id.contract_number_text,"field 'contract_number_text'");
        view = finder.findRequiredView(source,R.id.contract_default_imageview,"field 'contract_default_iv'");
        target.contract_default_iv=finder.castView(view,R.id.contract_default_imageview,"field 'contract_default_iv'");
        view = finder.findRequiredView(source,R.id.number_title,"field 'number_title'");
        target.number_title=finder.castView(view,R.id.number_title,"field 'number_title'");
        view = finder.findRequiredView(source,R.id.shipping_start_text,"field 'shipping_start_text'");
        target.shipping_start_text=finder.castView(view,R.id.shipping_start_text,"field 'shipping_start_text'");
        view = finder.findRequiredView(source,R.id.shipping_type_text,"field 'shipping_type_text'");
        target.shipping_type_text=finder.castView(view,R.id.shipping_type_text,"field 'shipping_type_text'");
    }

    /**
     * Nulls every field set in bind so the views can be released with the activity. The click
     * listeners stay on the views, and any activity code that runs after this sees null fields.
     */
    @Override
    public void unbind(T target) {
        target.nameLayout=null;
        target.telephoneLayout=null;
        target.priceTypeLayout=null;
        target.unitPriceLayout=null;
        target.locationLayout=null;
        target.detailedHandoverLocationLayout=null;
        target.purchaseQuantityLayout=null;
        target.acceptanceMethodLayout=null;
        target.typeLayout=null;
        target.payMentTypeLayout=null;
        target.packingModeLayout=null;
        target.port_layout=null;
        target.port_text=null;
        target.sailing_date_layout=null;
        target.sailing_date_text=null;
        target.remarksLayout=null;
        target.productDetailsLayout=null;
        target.companyNameText=null;
        target.phoneNumberText=null;
        target.nameText=null;
        target.telephoneText=null;
        target.unitPriceText=null;
        target.purchaseQuantityText=null;
        target.purchaseQuantityTextUnit=null;
        target.remarksText=null;
        target.screenText=null;
        target.priceTypeText=null;
        target.locationText=null;
        target.detailedHandoverLocationText=null;
        target.acceptanceMethodText=null;
        target.typeText=null;
        target.packing_type_text=null;
        target.choice_contract_layout=null;
        target.zhiliang_contract_text=null;
        target.your_contract_text=null;
        target.contract_image_layout=null;
        target.contract_image_pager=null;
        target.totalText=null;
        target.scrollview=null;
        target.text_shop_type=null;
        target.number_section=null;
        target.cancel_contract=null;
        target.zhiliang_contract_iv=null;
        target.your_contract_iv=null;
        target.contract_number_layout=null;
        target.contract_number_text=null;
        target.contract_default_iv=null;
        target.number_title=null;
        target.shipping_start_text=null;
        target.shipping_type_text=null;
    }
}
