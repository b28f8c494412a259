/*
 * Fills a fixed layout of read-only text fields with the transaction and contract details of one
 * order, taken from the Data object passed to the constructor. The gone flag selects a shorter
 * form: when true, eight layouts are hidden instead of filled (price type, handover location,
 * quality acceptance, invoice type and four contract rows). The inflated view is built once and
 * returned again on later onCreateView calls, so initViews runs once per instance.
 */
package com.ralravia.lntf.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.my_fragment.order.Data;

public class TransactionInformationFragment extends Fragment{

	private View view;
	private Data data;
	/**
	 * When true the optional rows are hidden; when false they are filled from data.
	 */
	private boolean gone;

	/**
	 * This is the only way data gets set. initViews leaves the fields empty when data is null, as
	 * it is for a fragment made with the no-arg constructor.
	 */
	@SuppressLint("ValidFragment")
	public TransactionInformationFragment(Data data,boolean gone){
		
		this.data=data;
		this.gone=gone;
	}
	
	/**
	 * Used when the framework re-creates the fragment; data stays null then, so initViews returns
	 * without filling anything.
	 */
	public TransactionInformationFragment(){}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		if(view != null){
			
			return view;
		}
		view = inflater.inflate(R.layout.transaction_information_fragment, container, false);
		initViews();
		return view;
	}
	
	private void initViews() {

		// With no data the layout keeps the texts it was inflated with.
		if(data == null){
			
			return;
		}
		TextView supplier_text=(TextView)view.findViewById(R.id.supplier_text);
		// Prefixing with "" turns each value into a String; a null value is shown as the text
		// "null".
		supplier_text.setText(""+data.getTradername());
		TextView supplier_call_text=(TextView)view.findViewById(R.id.supplier_call_text);
		supplier_call_text.setText(""+data.getContactphone());
		TextView seller_contact_text=(TextView)view.findViewById(R.id.seller_contact_text);
		seller_contact_text.setText(""+data.getSellcontact());
		TextView seller_contact_phone_text=(TextView)view.findViewById(R.id.seller_contact_phone_text);
		seller_contact_phone_text.setText(""+data.getSellcontactphone());
		
		TextView buyer_contact_text=(TextView)view.findViewById(R.id.buyer_contact_text);
		buyer_contact_text.setText(""+data.getBuycontact());
		TextView buyer_contact_phone_text=(TextView)view.findViewById(R.id.buyer_contact_phone_text);
		buyer_contact_phone_text.setText(""+data.getBuycontactphone());
		
		if(gone ==true){
			
			view.findViewById(R.id.price_type_layout).setVisibility(View.GONE);
			view.findViewById(R.id.handover_location_layout).setVisibility(View.GONE);
		}else{
			
			TextView price_type_text=(TextView)view.findViewById(R.id.price_type_text);
			price_type_text.setText(""+data.getOrderpricetype());
			TextView handover_location_text=(TextView)view.findViewById(R.id.handover_location_text);
			// Joins area code and address with two spaces, so code A and address B display as "A
			// B".
			handover_location_text.setText(data.getDeliveryareacode()+"  "+data.getDeliveryaddress());
		}
		
		TextView order_price_text=(TextView)view.findViewById(R.id.order_price_text);
		// These three values go to setText as returned, without the "" prefix.
		order_price_text.setText(data.getOrderprice());
		TextView purchase_quantity_text=(TextView)view.findViewById(R.id.purchase_quantity_text);
		purchase_quantity_text.setText(data.getOrderamount());
		TextView packaging_type_text=(TextView)view.findViewById(R.id.packaging_type_text);
		packaging_type_text.setText(data.getPackagingtype());
		
		// The flag is checked again for each group so that the hidden rows keep their place among
		// the always-shown ones in layout order.
		if(gone ==true){
			
			view.findViewById(R.id.quality_acceptance_type_layout).setVisibility(View.GONE);
			view.findViewById(R.id.value_added_tax_invoice_type_layout).setVisibility(View.GONE);
		}else{
			
			TextView quality_acceptance_type_text=(TextView)view.findViewById(R.id.quality_acceptance_type_text);
			quality_acceptance_type_text.setText(""+data.getQualitychecktype());
			TextView value_added_tax_invoice_type_text=(TextView)view.findViewById(R.id.value_added_tax_invoice_type_text);
			value_added_tax_invoice_type_text.setText(""+data.getInvoicetype());
		}
		
		TextView guadan_type_text=(TextView)view.findViewById(R.id.guadan_type_text);
		guadan_type_text.setText(""+data.getGdtype());
		TextView total_order_price_text=(TextView)view.findViewById(R.id.total_order_price_text);
		total_order_price_text.setText(data.getOrdertotalamount());
		TextView order_date_image_text=(TextView)view.findViewById(R.id.order_date_image_text);
		order_date_image_text.setText(""+data.getOrderdate());
		TextView corresponding_contract_number_text=(TextView)view.findViewById(R.id.corresponding_contract_number_text);
		corresponding_contract_number_text.setText(""+data.getContractnumber());
		
		// The four contract rows are hidden together or filled together.
		if(gone ==true){
			
			view.findViewById(R.id.contract_creator_layout).setVisibility(View.GONE);
			view.findViewById(R.id.creation_date_of_contract_layout).setVisibility(View.GONE);
			view.findViewById(R.id.confirmation_date_of_contract_layout).setVisibility(View.GONE);
			view.findViewById(R.id.contract_status_layout).setVisibility(View.GONE);
			
		}else{
			
			TextView contract_creator_text=(TextView)view.findViewById(R.id.contract_creator_text);
			contract_creator_text.setText(""+data.getContractcreatername());
			TextView creation_date_of_contract_text=(TextView)view.findViewById(R.id.creation_date_of_contract_text);
			creation_date_of_contract_text.setText(""+data.getContractcreatedate());
			TextView confirmation_date_of_contract_text=(TextView)view.findViewById(R.id.confirmation_date_of_contract_text);
			confirmation_date_of_contract_text.setText(""+data.getContractconfirmdate());
			TextView contract_status_text=(TextView)view.findViewById(R.id.contract_status_text);
			contract_status_text.setText(""+data.getContractstatus());
		}
	}
}
