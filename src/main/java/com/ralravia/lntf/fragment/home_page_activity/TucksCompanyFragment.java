/*
 * Fetches the list of logistics companies through HttpHelper with this fragment as the callback,
 * turns each JSON entry into a LogisticsCompanyEntity whose company, contact and phone texts carry
 * a label prefix, and shows them in a ListView. A loading dialog is shown when the view is created
 * and dismissed in both taskFinish and taskError. Tapping a row opens
 * LogisticsCompanyDetailsActivity with that row's company text and id.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.home_page.LogisticsCompanyDetailsActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.logistics_company.LogisticsCompanyEntity;
import com.ralravia.lntf.data.logistics_company.LogisticsCompanyGsonBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TucksCompanyFragment extends Fragment implements AdapterView.OnItemClickListener, HttpHelper.TaskListener {
    private LoadingDialog dialog;

    private ListView shipping_listview;
    private CommonAdapter<LogisticsCompanyEntity> adapter;
    /**
     * Scratch entity, replaced on every loop pass in taskFinish; each new instance is added to
     * data, so no two rows share one object.
     */
    private LogisticsCompanyEntity logisticsCompanyEntity;
    /**
     * Stays null until a successful response arrives, and is then replaced as a whole on each
     * success.
     */
    private List<LogisticsCompanyEntity> data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout_* attributes on the layout's root element are
        // not applied.
        View view = inflater.inflate(R.layout.shipping_company_fragment, null);
        shipping_listview = (ListView) view.findViewById(R.id.shipping_listview);
        // The request starts before the click listener and the dialog are set up; the result comes
        // back through taskFinish or taskError.
        getJsonData();
        shipping_listview.setOnItemClickListener(this);
        dialog = new LoadingDialog(getActivity(),"正在加载中...",R.anim.frame2);
        dialog.show();
        return view;
    }

    private void getJsonData() {
        HttpHelper.getInstance(this).getLogisticsCompanyList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), LogisticsCompanyDetailsActivity.class);
        // The list has no header view, so position indexes data directly, and rows exist only
        // after addData has bound data. The name extra is the prefixed display text, not the raw
        // company name.
        intent.putExtra("COMPANY_NAME", data.get(position).getCompany());
        intent.putExtra("COMPANY_ID", data.get(position).getCompanyId());
        startActivity(intent);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // Any other flag skips parsing but still reaches the dismiss below.
        if (flag.equals("getLogisticsCompanyList_success")) {
            Gson gson = new Gson();
            LogisticsCompanyGsonBean logisticsCompanyGsonBean = gson.fromJson(jsonString, LogisticsCompanyGsonBean.class);
            // A new list is built on each success, so a repeated response replaces the rows rather
            // than adding to them.
            data = new ArrayList<>();
            int size = logisticsCompanyGsonBean.getTruckList().size();
            for (int i = 0; i < size; i++) {
                logisticsCompanyEntity = new LogisticsCompanyEntity();
                logisticsCompanyEntity.setCompany("公司：" + logisticsCompanyGsonBean.getTruckList().get(i).getCompanyName());
                logisticsCompanyEntity.setPreson("联系人：" + logisticsCompanyGsonBean.getTruckList().get(i).getLinkMan());
                logisticsCompanyEntity.setPhone("电话：" + logisticsCompanyGsonBean.getTruckList().get(i).getTelephone());
                logisticsCompanyEntity.setCompanyId(logisticsCompanyGsonBean.getTruckList().get(i).getCompanyId());
                logisticsCompanyEntity.setImgURL(logisticsCompanyGsonBean.getTruckList().get(i).getLogoImg());
                data.add(logisticsCompanyEntity);
            }
            addData();
        }
        dialog.dismiss();
    }

    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

    private void addData() {
        // A new adapter is built over the fresh data list for each response, so
        // notifyDataSetChanged is not needed.
        adapter = new CommonAdapter<LogisticsCompanyEntity>(getActivity(), data, R.layout.shipping_company_fragment_item, "ShippingCompanyFragment") {
            @Override
            public void convert(ViewHolder helper, LogisticsCompanyEntity item, int position) {
                helper.setText(R.id.logistics_company, item.getCompany());
                helper.setText(R.id.logistics_preson, item.getPreson());
                helper.setText(R.id.logistics_phone, item.getPhone());
                helper.setImageByUrl(R.id.logistics_company_icon, item.getImgURL());
            }
        };
        shipping_listview.setAdapter(adapter);
    }
}
