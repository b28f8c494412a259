/*
 * Fetches the shipping (logistics) company list over HTTP, shows it in a ListView and opens a
 * details screen when a row is tapped. onCreateView starts the request and shows a loading dialog.
 * The HttpHelper.TaskListener callbacks finish the job: taskFinish parses the JSON with Gson into
 * the shared data list and builds the adapter from it, and both taskFinish and taskError close the
 * dialog. onItemClick reads that same data list by row position, so rows and list entries stay
 * aligned.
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

public class ShippingCompanyFragment extends Fragment implements AdapterView.OnItemClickListener, HttpHelper.TaskListener {

    private ListView shipping_listview;
    private CommonAdapter<LogisticsCompanyEntity> adapter;
    /**
     * Null until a successful reply arrives in taskFinish, which replaces it with a new list each
     * time; the adapter is built from this exact list, so a row position is also an index into it.
     */
    private List<LogisticsCompanyEntity> data;
    private LogisticsCompanyEntity logisticsCompanyEntity;
    private LoadingDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shipping_company_fragment,null);

        /** 实例化控件 */
        shipping_listview = (ListView) view.findViewById(R.id.shipping_listview);

        // The request is sent before the item listener and the loading dialog are set up; its
        // result comes back through taskFinish or taskError.
        getJsonData();

        shipping_listview.setOnItemClickListener(this);

        /**
         * 加载中动画框
         */
        dialog = new LoadingDialog(getActivity(),"正在加载中...",R.anim.frame2);
        dialog.show();

        return view;
    }

    private void getJsonData(){
        // This fragment implements HttpHelper.TaskListener and is passed to getInstance before the
        // static list request is made.
        HttpHelper.getInstance(this);
        HttpHelper.getLogisticsCompanyList();
    }

    /**
     * 点击Item事件
     *
     * */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent1 = new Intent(getActivity(), LogisticsCompanyDetailsActivity.class);
        // The name sent on is the display text built in taskFinish, so it carries the prefix, e.g.
        // "公司：" plus the company name rather than the bare name.
        intent1.putExtra("COMPANY_NAME",data.get(position).getCompany());
        intent1.putExtra("COMPANY_ID",data.get(position).getCompanyId());
        startActivity(intent1);
    }

    @Override
    public void taskFinish(String flag, String jsonString) {

        // Only the success flag leads to parsing and rebuilding the list; any other flag falls
        // through and just closes the dialog, leaving the current list as it was.
        if (flag.equals("getLogisticsCompanyList_success")){

            Gson gson = new Gson();
            LogisticsCompanyGsonBean logisticsCompanyGsonBean = gson.fromJson(jsonString, LogisticsCompanyGsonBean.class);
            data = new ArrayList<LogisticsCompanyEntity>();

            int size = logisticsCompanyGsonBean.getShipList().size();
            for (int i = 0; i < size; i++) {
                logisticsCompanyEntity = new LogisticsCompanyEntity();
                // The label prefixes are stored in the entity itself, so the adapter can show
                // these strings as they are.
                logisticsCompanyEntity.setCompany("公司：" +logisticsCompanyGsonBean.getShipList().get(i).getCompanyName());
                logisticsCompanyEntity.setPreson("联系人：" +logisticsCompanyGsonBean.getShipList().get(i).getLinkMan());
                logisticsCompanyEntity.setPhone("电话：" +logisticsCompanyGsonBean.getShipList().get(i).getTelephone());
                logisticsCompanyEntity.setCompanyId(logisticsCompanyGsonBean.getShipList().get(i).getCompanyId());
                logisticsCompanyEntity.setImgURL(logisticsCompanyGsonBean.getShipList().get(i).getLogoImg());
                data.add(logisticsCompanyEntity);
            }

            addData();
        }

        // Runs whether or not the flag matched, so the dialog closes after any finished task.
        dialog.dismiss();
    }

    @Override
    public void taskError(String flag, String customString) {
        dialog.dismiss();
    }

    private void addData(){

        // A new adapter is made on every successful load; convert fills the three text fields, and
        // the icon always comes from the local ship drawable whatever the item holds.
        adapter = new CommonAdapter<LogisticsCompanyEntity>(getActivity(), data, R.layout.shipping_company_fragment_item, "ShippingCompanyFragment") {
            @Override
            public void convert(ViewHolder helper, LogisticsCompanyEntity item, int position) {

                helper.setText(R.id.logistics_company,item.getCompany());
                helper.setText(R.id.logistics_preson,item.getPreson());
                helper.setText(R.id.logistics_phone,item.getPhone());
                helper.setImageResourceForLocal2(R.id.logistics_company_icon,R.drawable.ship);

            }
        };

        shipping_listview.setAdapter(adapter);
    }
}
