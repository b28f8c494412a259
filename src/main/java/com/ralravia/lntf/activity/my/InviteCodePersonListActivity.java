/*
 * Shows the traders registered under an invite code, with a total count, a cumulative volume and a
 * paged list of traders. init wires the list to a shared records list and fires the first page
 * request. Results arrive through the TaskListener callbacks taskFinish and taskError. Lifting a
 * finger at the bottom of the scroll view asks for the next page, while pull-to-refresh reloads
 * from page one as many rows as have been fetched so far. refreshFlag tells taskFinish whether to
 * replace the list or append to it.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.invite_code_person_list.PersonListBean;
import com.ralravia.lntf.data.invite_code_person_list.Records;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.FlashTextView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.RefreshView;
import com.ralravia.lntf.view.TipPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请码-邀请人员列表
 */
public class InviteCodePersonListActivity extends ImmerseActivity implements HttpHelper.TaskListener, View.OnClickListener, RefreshView.Refresh {

    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.search_textview)
    TextView search_textview;

    @Bind(R.id.swipe_container)
    RefreshView refreshView;

    @Bind(R.id.scrollview)
    ScrollView scrollview;

    @Bind(R.id.content_layout)
    LinearLayout content_layout;
    @Bind(R.id.number_textview)//邀请人数
    TextView number_textview;
    @Bind(R.id.ljcjl_textview)//累计成交量
    TextView ljcjl_textview;

    @Bind(R.id.listview)
    ListView listview;

    @Bind(R.id.nodata_imageview)
    ImageView nodata_imageview;

    private LoadingDialog loadingDialog;

    /**
     * This is the same list instance the adapter reads, so changes show only after
     * notifyDataSetChanged; its indexes are also the list positions used by the item click
     * handler.
     */
    private List<Records> data;
    private CommonAdapter<Records> adapter;

    /**
     * Next page number to request; getData passes it and then increments it, so after the first
     * request it is 2, and taskError decrements it so that a failed page is retried.
     */
    private int pageIndex = 1;//列表页数
    /**
     * Set by refresh and cleared by the next response or error, so taskFinish knows to clear the
     * list before adding results.
     */
    private boolean refreshFlag = false;//下拉刷新标记

    private String inviteCode = "";
    /**
     * Unit text from the latest successful response, appended to each row's volume; rows bound
     * before any response show no unit.
     */
    private String unit = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before init, which
        // uses the bound fields.
        setContentView(R.layout.invite_code_person_list_activity);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Created before the first getData call so that call can show it.
        loadingDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);

        left_imageview.setOnClickListener(this);
        search_textview.setOnClickListener(this);
        number_textview.setOnClickListener(this);
        ljcjl_textview.setOnClickListener(this);
        search_textview.setText("搜索交易商");

        // Null when the starting intent has no inviteCode extra; the value is passed unchanged to
        // every list request and to the search screen.
        inviteCode = getIntent().getStringExtra("inviteCode");

        data = new ArrayList<>();
        adapter = new CommonAdapter<Records>(this, data, R.layout.invite_code_person_list_listview_item, "InviteCodePersonListActivity") {
            @Override
            public void convert(ViewHolder helper, final Records item, int position) {
                helper.setText(R.id.item_name_textview, "交易商：" + item.getTradername());
                TextView item_tel_textview = helper.getView(R.id.item_tel_textview);
                // The label and the number get separate font colors; the number shown comes from
                // getContactphone.
                item_tel_textview.setText(Html.fromHtml("<font color=\"" + getResources().getColor(R.color.gray_6) + "\">电话：</font><font color=\"" + getResources().getColor(R.color.theme_color) + "\">" + item.getContactphone() + "</font>"));
                item_tel_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dial dialog opens only when getTel is non-null and non-empty;
                        // otherwise the tap does nothing.
                        if (item.getTel() !=null && item.getTel().length() > 0) {
                            IntentUtils.callDialog(InviteCodePersonListActivity.this, "拨号", item.getTel()).show();
                        }
                    }
                });


                // A null or empty volume is shown as 0, and the current unit is appended in both
                // cases.
                helper.setText(R.id.item_num_textview, "累计成交量：" + (item.getTotalweit()!=null && !"".equals(item.getTotalweit()) ? item.getTotalweit() : "0") + unit);
            }
        };
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes data directly, which works because the list has no header
                // rows; the detail screen receives the trader id and name.
                startActivity(new Intent(InviteCodePersonListActivity.this, InviteCodePersonDetailActivity.class).putExtra("traderid", data.get(position).getTraderid()).putExtra("name", data.get(position).getTradername()));
            }
        });

        // The refresh view wraps the scroll view and calls refresh() on this activity when the
        // user pulls.
        refreshView.setRefresh(this);
        refreshView.setContentView(scrollview);
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    lastY = scrollview.getScrollY();
                    // Bottom test: with content 1500 px tall in a 1000 px scroll view, the maximum
                    // scroll is 500, so a release at scrollY 500 loads the next page. An exact
                    // match is required, and the check runs only on ACTION_UP.
                    if (lastY == (content_layout.getHeight() - scrollview.getHeight())) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(InviteCodePersonListActivity.this, "正在加载中...", R.anim.frame2);
                        }
                        loadingDialog.show();
                        getData();
                    }

                    // At the top of the list the refresh header is enabled so that a pull can
                    // start refresh.
                    if (scrollview.getScrollY() == 0) {
                        refreshView.setShowRefreshView(true);
                    }
                }
                // Returning false leaves the event to the scroll view, so normal scrolling still
                // works.
                return false;
            }
        });

        getData();
    }

    /**
     * Requests page pageIndex with 10 rows and then increments pageIndex; the reply comes back
     * through taskFinish or taskError.
     */
    private void getData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        HttpHelper.getInstance(this);
        HttpHelper.getInviteCodePersonListData(inviteCode, pageIndex ++, 10, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.search_textview:
                Intent intent = new Intent(this, InviteCodePersonSearchActivity.class);
                intent.putExtra("inviteCode", inviteCode);
                startActivity(intent);
                break;
            case R.id.number_textview:
                new TipPopWindow(this, "交易商").showPopupWindow(number_textview);
                break;
            case R.id.ljcjl_textview:
                new TipPopWindow(this, "交易量").showPopupWindow(ljcjl_textview);
                break;
        }
    }

    @Override
    public void refresh() {
        ((TextView) refreshView.mTextView).setText("正在刷新");
        ((FlashTextView) refreshView.flashView).setShowText("正在为您刷新");
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        refreshFlag = true;
        HttpHelper.getInstance(this);
        // Reloads everything fetched so far in one request from page 1. After pages 1 to 3,
        // pageIndex is 4 and the size is 10 × 3 = 30; right after the first page it is 10 × max(1,
        // 1) = 10. pageIndex is left unchanged, so the next bottom load continues after those
        // rows.
        HttpHelper.getInviteCodePersonListData(inviteCode, 1, 10 * Math.max(pageIndex -1, 1), "");
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        Gson gson = new Gson();
        // Only list responses are handled here; any other flag only dismisses the dialog below.
        if ("getInviteCodePersonListData_success".equals(flag)) {
            PersonListBean bean = gson.fromJson(jsonString, PersonListBean.class);
            // The counters and the unit update on every successful response, including empty
            // pages.
            if (bean.getOpflag()) {
                unit = bean.getUnit();
                number_textview.setText(change(bean.getTotaluser()));
                ljcjl_textview.setText(change(bean.getAllweit()));

                if (bean.getEntitylist().getRecords().size() == 0) {
                    if (refreshFlag) {
                        refreshFlag = false;
                        data.clear();

                        refreshView.stopRefresh();
                    }

                    // Non-empty data here means paging ran past the last record, so the list stays
                    // visible. Empty data means the code has no traders at all, so the placeholder
                    // image replaces the list.
                    if (data.size() != 0) {
                        CustomToast.show(this, "没有更多数据了");

                        refreshView.setVisibility(View.VISIBLE);
                        nodata_imageview.setVisibility(View.GONE);
                    }else{
                        nodata_imageview.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.GONE);
                    }
                }else{
                    if (refreshFlag) {
                        refreshFlag = false;
                        data.clear();

                        refreshView.stopRefresh();
                    }

                    refreshView.setVisibility(View.VISIBLE);
                    nodata_imageview.setVisibility(View.GONE);

                    // Appends, so pages accumulate; after a refresh, the clear above turns this
                    // into a replacement.
                    data.addAll(bean.getEntitylist().getRecords());
                }

                adapter.notifyDataSetChanged();
            }else{
                CustomToast.show(this, bean.getOpmessage());
            }

        }

        // Dismissed for every flag, pairing with the show in getData or refresh.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Colors a value of the form a/b(c). With "3/5(x)", arr is [3, 5(x)] and strings[0] is 5;
     * since 3 < 5 the 3 is orange, and "/5(x)" follows in gray_3. When a ≥ b, the first part uses
     * theme_color. Input without both "/" and "(", or with nothing after them, is shown whole in
     * gray_3, and null gives an empty sequence.
     */
    private CharSequence change(String s) {
        CharSequence sequence = "";
        if (s != null) {
            StringBuffer sb = new StringBuffer();
            if (s.contains("/") && s.contains("(")) {
                String[] arr = s.split("/");
                if (arr.length > 1) {
                    String[] strings = arr[1].split("[(]");
                    if (strings.length > 1) {
                        try {
                            double num1 = Double.parseDouble(arr[0]);
                            double num2 = Double.parseDouble(strings[0]);
                            if (num1 < num2) {
                                sb.append("<font color=\"" + getResources().getColor(R.color.orange) + "\">");
                            }else{
                                sb.append("<font color=\"" + getResources().getColor(R.color.theme_color) + "\">");
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                            sb.append("<font color=\"" + getResources().getColor(R.color.gray_3) + "\">");
                        }
                        sb.append(arr[0]);
                        sb.append("</font>");

                        sb.append("<font color=\"" + getResources().getColor(R.color.gray_3) + "\">");
                        sb.append("/" + arr[1]);
                        sb.append("</font>");
                    }else{
                        sb.append("<font color=\"" + getResources().getColor(R.color.gray_3) + "\">");
                        sb.append(s);
                        sb.append("</font>");
                    }
                }else{
                    sb.append("<font color=\"" + getResources().getColor(R.color.gray_3) + "\">");
                    sb.append(s);
                    sb.append("</font>");
                }
            }else{
                sb.append("<font color=\"" + getResources().getColor(R.color.gray_3) + "\">");
                sb.append(s);
                sb.append("</font>");
            }
            sequence = Html.fromHtml(sb.toString());
        }
        return sequence;
    }

    @Override
    public void taskError(String flag, String customString) {
        CustomToast.show(this, "网络请求失败，请稍后重试!");
        // A failed refresh only stops the refresh animation. A failed page load undoes getData's
        // increment, so the next attempt asks for the same page.
        if (refreshFlag) {
            refreshFlag = false;
            refreshView.stopRefresh();
        } else {
            pageIndex--;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
