/*
 * Drives an account screen that shows a header (name with a role suffix, address, avatar), three
 * order counts and a twelve-cell shortcut grid. When the fragment becomes visible with a stored
 * logged-in user, getAllOrdersAndOrders copies that user's fields into static and instance fields.
 * It then renders the last cached JSON for each of two requests through getLocalData, and sends
 * both requests through HttpHelper. Results come back to taskFinish under a flag string, which is
 * also the shared-preferences key the raw JSON is cached under. The parsed account-sign state
 * (opFlag, opMessage, signed, meraccountno) decides what grid cell 4 does. initViews registers
 * this fragment with four activities, whose callbacks refresh the header from the stored
 * "user_name" and "addressContent" values.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.activity.my.AdministratorsActivity;
import com.ralravia.lntf.activity.my.BusinessCenterActivity;
import com.ralravia.lntf.activity.my.EnterpriseInformationActivityNew;
import com.ralravia.lntf.activity.my.EnterpriseRealNameActivity;
import com.ralravia.lntf.activity.my.GuadanActivity;
import com.ralravia.lntf.activity.my.InviteCodeActivity;
import com.ralravia.lntf.activity.my.MyAccountActivity;
import com.ralravia.lntf.activity.my.MyLogisticsActivity;
import com.ralravia.lntf.activity.my.MySignInstructionActivity;
import com.ralravia.lntf.activity.my.OrderActivity;
import com.ralravia.lntf.activity.my.PersonalCenterActivity;
import com.ralravia.lntf.activity.my.PersonalInformationActivity;
import com.ralravia.lntf.activity.my.SetActivity;
import com.ralravia.lntf.activity.webview.CookieWebViewActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment.my_account.MyAccountSignBean;
import com.ralravia.lntf.data.my_fragment_my_information.MyInformation;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.Constant;
import com.ralravia.lntf.tool.IntentUtils;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CircleImageView;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ElasticScrollView;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view.ReformGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TaskListener to receive HttpHelper results by flag. Implements the four update
 * callbacks so that the activities it registers with in initViews can refresh the header text.
 */
public class MyFragment4 extends Fragment implements View.OnClickListener, HttpHelper.TaskListener, PersonalInformationActivity.UpdateName, EnterpriseInformationActivityNew.UpdateEnterprise, AdministratorsActivity.UpdateAdministrators, EnterpriseRealNameActivity.UpdateEnterpriseRealName {
    private LoadingDialog dialog;
    /**
     * Public static and refilled from the stored user on every getAllOrdersAndOrders call.
     * traderid is sent with the account-sign request, and currentUserId with the orders request.
     */
    public static String traderid;//用户id
    public static String currentUserId;//用户id
    public static String tradername;//用户名称
    /**
     * Read by onClick: "1" opens the business center and "0" opens the personal center. Any other
     * value, including null, opens nothing.
     */
    public static String tradertype;//用户类别（普通，企业）
    /**
     * Last parsed orders response. Grid cell 11 reads its isdepot flag; while it is null, that
     * cell takes the application-page branch.
     */
    private MyInformation myInformation;
    private View view;
    /**
     * A single Intent reused by grid and header clicks. Each launch sets the target class and puts
     * its own extras on it, and extras put by earlier launches are not removed.
     */
    private Intent intent = new Intent();
    /**
     * Role suffix appended to the displayed name. It is reset to "" and then set by the admin,
     * finance and trader checks in that order, so a later matching role replaces an earlier one
     * (trader wins over finance, which wins over admin).
     */
    public static String is = "";
    /**
     * Copied from the stored user's isadmin value. Grid cell 3 opens the business center only when
     * it equals "1".
     */
    public String isadmin = "";

    TextView orderAllTextview;
    TextView orderDoingTextview;
    TextView orderFinishTextview;
    private LinearLayout personalCenterLayout;
    private ElasticScrollView scrollView;
    private CircleImageView headImage;
    private ImageView head_portrait_image;

    private TextView nicknameTextview;
    private TextView addressTextview;
    private String sales = "";
    private String purchase = "";
    /**
     * Sign status from the account-sign response. It stays "" until a successful parse, and "" is
     * treated like "999" (not signed) by grid cell 4 and initDialog.
     */
    private String signed = "";
    /**
     * Seat/account number shown in quotes inside the signed "0" dialog text.
     */
    private String meraccountno = "";
    /**
     * Success flag and message of the last account-sign response. When opFlag is false, grid cell
     * 4 only shows opMessage.
     */
    private boolean opFlag = false;
    private String opMessage = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so recreating the view reuses the same layout and
        // initViews runs only once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.my_fragment2, container, false);
            initViews();
        }
        return view;
    }

    public static String address;
    private ReformGridView gridview;
    private List<Pair> gridview_data;
    private CommonAdapter<Pair> gridview_adapter;

    /**
     * Becomes true only after a successful orders parse in taskFinish. Until then, each visible
     * hint with a logged-in stored user starts a full load with a loading dialog. After that,
     * visibility either re-fetches or resets the header to the logged-out state.
     */
    private boolean isGetDatas = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // First-load path. It needs the is_login flag and a stored user with trader info;
        // otherwise it only logs. The dialog shown here is dismissed by taskFinish or taskError.
        if (isVisibleToUser && !isGetDatas) {
            User user = SharedPreferencesUtils.readOAuth(getActivity());//读取用户数据
            if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)
                    && user != null && user.getTraderuserinfo() != null) {
                Log.e("初次 进入 我的", "初次 进入 我的");
                dialog = new LoadingDialog(getActivity(), "正在加载中...", R.anim.frame2);
                dialog.show();
                getAllOrdersAndOrders();
            } else {
                Log.e("初次 进入 我的", "初次 进入 我的");
            }
        }

        // Later visits: a logged-in user re-fetches without a dialog. After logout, the name,
        // address and the three counts are reset to the logged-out text and "0".
        if (isGetDatas) {
            if (isVisibleToUser) {
                if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
                    Log.e("切换帐号再次进入", "切换帐号再次进入");
                    getAllOrdersAndOrders();
                    if (head_portrait_image != null) {
                        head_portrait_image.setImageResource(R.drawable.login_head_img);
                    }

                } else {
                    Log.e("切换帐号再次进入", "切换帐号再次进入");
                    nicknameTextview.setText("暂未登录");
                    if (head_portrait_image != null) {
                        head_portrait_image.setImageResource(R.drawable.unlogin_head_img);
                    }

                    addressTextview.setText("");
                    orderFinishTextview.setText("0");
                    orderDoingTextview.setText("0");
                    orderAllTextview.setText("0");
                }
            }

        }
        super.setUserVisibleHint(isVisibleToUser);

    }


    /**
     * Registers this fragment as the static update callback of four activities, binds the header
     * and order click targets, builds the grid, and sets the initial avatar from the is_login
     * flag.
     */
    private void initViews() {
        PersonalInformationActivity.setUpdateName(this);
        EnterpriseInformationActivityNew.updateEnterprise(this);
        AdministratorsActivity.setUpdateAdministrators(this);
        EnterpriseRealNameActivity.setUpdateEnterpriseRealName(this);
        scrollView = (ElasticScrollView) view.findViewById(R.id.high_area_scrollview);
        gridview = (ReformGridView) view.findViewById(R.id.gridview);
        head_portrait_image = (ImageView) view.findViewById(R.id.head_portrait_image);

        ImageView setting = (ImageView) view.findViewById(R.id.setting_img);
        setting.setOnClickListener(this);
        personalCenterLayout = (LinearLayout) view.findViewById(R.id.personal_center_layout);
        personalCenterLayout.setOnClickListener(this);
        view.findViewById(R.id.my_fragment_allorder_layout).setOnClickListener(this);
        view.findViewById(R.id.my_fragment_doingorder_layout).setOnClickListener(this);
        view.findViewById(R.id.my_fragment_finishorder_layout).setOnClickListener(this);

        // The order of these additions defines the positions 0–11 that onItemClick switches on.
        // Reordering or inserting a cell requires changing the matching case numbers.
        gridview_data = new ArrayList<Pair>();
        gridview_data.add(new Pair(R.drawable.my_sell, "销售信息"));
        gridview_data.add(new Pair(R.drawable.my_buy, "采购信息"));
        gridview_data.add(new Pair(R.drawable.my_logistics, "置粮物流"));
        gridview_data.add(new Pair(R.drawable.my_complete_information, "完善信息"));
        gridview_data.add(new Pair(R.drawable.my_account, "我的账户"));
        gridview_data.add(new Pair(R.drawable.my_apply_sign, "申请签约"));
        gridview_data.add(new Pair(R.drawable.my_code, "邀请码"));
        gridview_data.add(new Pair(R.drawable.my_materials, "材料上传"));
        gridview_data.add(new Pair(R.drawable.my_contract_farming, "订单农业"));
        gridview_data.add(new Pair(R.drawable.my_pick, "库内自提"));
        gridview_data.add(new Pair(R.drawable.my_instructions, "操作指南"));
        gridview_data.add(new Pair(R.drawable.my_dry_tower, "置粮金服"));

        // Each grid cell binds only the label text and a local drawable resource id from its Pair.
        gridview_adapter = new CommonAdapter<Pair>(getActivity(), gridview_data, R.layout.myfragment_gridview_item, "") {
            @Override
            public void convert(ViewHolder helper, Pair item, int position) {
                helper.setText(R.id.item_textview, item.getText());
                helper.setImageResourceForLocal2(R.id.item_imageview, item.getImg());
            }
        };

        gridview.setAdapter(gridview_adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // While logged out, only positions 7, 9 and 10 open. Any other position, for
                // example 4, goes to the login screen and returns before the switch.
                if (!(boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
                    if (arg2 != 7 && arg2 != 9 && arg2 != 10)//7-贷款
                    {
                        userLogin();
                        return;
                    }
                }
                switch (arg2) {
                    case 0://销售
                        // "type1" "0" with a "guadan" label selects the sales listing here; case 1
                        // sends the same keys with the purchase label.
                        intent.putExtra("guadan", "销售信息");
                        intent.putExtra("type1", "0");
                        intent.setClass(getActivity(), GuadanActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("guadan", "采购信息");
                        intent.putExtra("type1", "0");
                        intent.setClass(getActivity(), GuadanActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(), MyLogisticsActivity.class);
                        startActivity(intent);
                        break;
                    case 3://个人信息
                        // isadmin starts as "" and is overwritten by each data load, so this
                        // branch runs only when the stored isadmin was null. It then re-reads the
                        // stored user and rebuilds the role suffix. If isadmin is still null, the
                        // click does nothing.
                        if (isadmin == null) {
                            try {
                                User user = SharedPreferencesUtils.readOAuth(getActivity());
                                isadmin = user.getTraderuserinfo().getIsadmin();
                                if (user.getTraderuserinfo().getIsadmin().trim().equals("1")) {
                                    is = "_管理员";
                                }
                                if (user.getTraderuserinfo().getIsfinance().trim().equals("1")) {
                                    is = "_财务员";
                                    personalCenterLayout.setClickable(false);
                                }
                                if (user.getTraderuserinfo().getIstrader().trim().equals("1")) {
                                    is = "_交易员";
                                    personalCenterLayout.setClickable(false);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (isadmin == null) {
                                return;
                            }
                        }

                        // Only the exact string "1" routes to the business center; "0", null-free
                        // other values and "" go to the personal center.
                        if ("1".equals(isadmin)) {
                            intent.setClass(getActivity(), BusinessCenterActivity.class);
                        } else {
                            intent.setClass(getActivity(), PersonalCenterActivity.class);
                        }
                        startActivity(intent);

                        break;
                    case 4:
                        // Depends on the account-sign response. With opFlag true, signed "", "999"
                        // or "0" opens the sign dialog and "1" opens the account screen; any other
                        // value, such as "-1", does nothing. With opFlag false, a non-empty
                        // opMessage is shown as a toast.
                        if (opFlag) {
                            if ("".equals(signed) || "999".equals(signed)) {
                                //申请签约
                                initDialog();
                            } else if ("0".equals(signed)) {
                                initDialog();
                            } else if ("1".equals(signed)) {
                                //查看详情
                                intent.setClass(getActivity(), MyAccountActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            if (opMessage != null && !"".equals(opMessage)) {
                                CustomToast.show(getActivity(), opMessage);
                            }
                        }
                        break;
                    case 5:
                        intent.setClass(getActivity(), MySignInstructionActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(getActivity(), InviteCodeActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        intent.setClass(getActivity(), ZhiLiangGoldenDressActivity2.class);
                        // The loan page address comes from Constant and is passed under "isUrl",
                        // the key this web activity is given in cases 9 and 10 as well.
                        intent.putExtra("isUrl", Constant.WEB_URL_LOAN);
                        startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(getActivity(), ZhiLiangLogisticsWebviewActivity.class);
                        // "type" "ddny" is passed along with the page address under "url", unlike
                        // cases 7, 9 and 10, which use "isUrl".
                        intent.putExtra("type", "ddny");
                        intent.putExtra("url", "https://www.trade.example/rapast/pageHtml/appHtml/Page/jsp/order_list.jsp");
                        startActivity(intent);
                        break;
                    case 9:
                        intent.setClass(getActivity(), ZhiLiangGoldenDressActivity2.class);
                        // The current time in milliseconds is appended as the time parameter, so
                        // each opening requests a different address string.
                        intent.putExtra("isUrl", "https://www.trade.example/rapast/pageHtml/PurchaseCenter/jsp/PurchaseCenter_List.jsp?time=" + System.currentTimeMillis());
                        startActivity(intent);
                        break;
                    case 10:
                        // Opens a two-button chooser: the positive button opens the sales guide
                        // page and the negative button opens the purchase guide page, both in the
                        // same web activity.
                        MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder2().setView(null);
                        dialog.setPositiveButton("销售指南", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent.setClass(getActivity(), ZhiLiangGoldenDressActivity2.class);
                                intent.putExtra("isUrl", "https://www.trade.example/rapast/help/sale.html");
                                startActivity(intent);
                            }
                        });
                        dialog.setNegativeButton("采购指南", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intent.setClass(getActivity(), ZhiLiangGoldenDressActivity2.class);
                                intent.putExtra("isUrl", "https://www.trade.example/rapast/help/buy.html");
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                        break;
                    case 11:
                        intent.setClass(getActivity(), CookieWebViewActivity.class);
                        intent.putExtra("title", "webviewTitle");
                        // An isdepot value of "1" selects the depot index page. A null response,
                        // null data or any other value selects the application page.
                        if (myInformation != null && myInformation.getData() != null
                                && "1".equals(myInformation.getData().getIsdepot())) {
                            intent.putExtra("url", "https://erp.trade.example:555/zlc/zlc_depot/index.html");
                        }else{
                            intent.putExtra("url", "https://erp.trade.example:555/zlc/zlc_depot/ZlFinancialServicesApply.html");
                        }
                        startActivity(intent);
                        break;
                }
            }
        });


        // These lookups run after the grid setup; the click handlers above only use these fields
        // later, at click time.
        nicknameTextview = (TextView) view.findViewById(R.id.nickname_textview);
        addressTextview = (TextView) view.findViewById(R.id.address_textview);
        orderAllTextview = (TextView) view.findViewById(R.id.my_fragment_allorder_textview);
        orderDoingTextview = (TextView) view.findViewById(R.id.my_fragment_doingorder_textview);
        orderFinishTextview = (TextView) view.findViewById(R.id.my_fragment_finishorder_textview);

        // Initial header state: logged out shows the not-logged-in text, an empty address and the
        // logged-out avatar. Logged in only switches the avatar, and the name waits for
        // taskFinish.
        if (!(boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
            nicknameTextview = (TextView) view.findViewById(R.id.nickname_textview);
            nicknameTextview.setText("暂未登录");

            TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
            addressTextview.setText("");
            head_portrait_image.setImageResource(R.drawable.unlogin_head_img);

        } else {
            head_portrait_image.setImageResource(R.drawable.login_head_img);

        }
    }

    /**
     * 未签约时弹出提示框
     */
    private void initDialog() {
        // Two variants. For signed "0", the text embeds meraccountno in quotes, colors it, and
        // uses an acknowledge button. Otherwise, it shows a generic not-signed text with an apply
        // button.
        String msg, buttonString;
        SpannableString sp;
        if ("0".equals(signed)) {
            msg = "您还不是正式的签约用户，不能体验三方存管业务带来的安全和便捷，请您使用您的置粮网席位号\"" + meraccountno + "\"到华夏银行办理正式签约。\n客服电话：4000000000";
            sp = new SpannableString(
                    msg);
            // The span runs from the first quote to just past the last quote, so both quotes and
            // the number between them are orange. For example, with meraccountno "123", the span
            // covers the five characters "123" including the quotes.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), msg.indexOf("\""), msg.lastIndexOf("\"") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            buttonString = "知道了";
        } else {
            msg = "您尚未签约，此功能不可查看\n客服电话：4000000000";
            sp = new SpannableString(
                    msg);
            buttonString = "申请签约";
        }
        MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder().setTitle("温馨提示").setMsg(sp)
                .setView(null).setNegativeButton(buttonString, new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The negative button opens the signing instructions only for the not-signed
                // states "999", "", "-1" and "-2". For signed "0", it just closes the dialog.
                if ("999".equals(signed) || "".equals(signed) || "-1".equals(signed) || "-2".equals(signed)) {
                    startActivity(new Intent(getActivity(),
                            MySignInstructionActivity.class));
                }
            }
        });
        // The positive button places a call to the service number through IntentUtils.call,
        // whatever the signed value.
        dialog.setPositiveButton("呼叫客服", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IntentUtils.call(getActivity(), "4000000000");
            }
        });
        // The dialog can be dismissed with back or by touching outside, with no other action.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Every header click first checks login. The is_login flag must be true and the stored
        // user must have a non-empty traderid; otherwise the click opens the login screen instead
        // of its target.
        User userLogin = SharedPreferencesUtils.readOAuth(getActivity());//读取用户数据
        if (!(boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false) ||
                userLogin == null || userLogin.getTraderuserinfo() == null || userLogin.getTraderuserinfo().getTraderid() == null || userLogin.getTraderuserinfo().getTraderid().equals("")) {//未登录后 点击登录跳转登录页面
            userLogin();
        } else {
            switch (v.getId()) {
                case R.id.setting_img:
                    //设置
                    startActivity(new Intent(getActivity(), SetActivity.class));
                    break;
                case R.id.personal_center_layout:
                    //点击进入个人中心
                    //根据用户类别跳转个人中心或商家中心
                    if ("1".equals(MyFragment4.tradertype)) {
                        startActivity(new Intent(getActivity(), BusinessCenterActivity.class));
                    } else if ("0".equals(MyFragment4.tradertype)) {
                        startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
                    }
                    break;
                case R.id.my_fragment_allorder_layout:
                    //点击进入全部订单
                    intent.putExtra("SaleOrder", "0");
                    intent.putExtra("order", "0");
                    intent.setClass(getActivity(), OrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_fragment_doingorder_layout:
                    //点击进入进行中订单
                    intent.putExtra("SaleOrder", "1");
                    intent.putExtra("order", "0");
                    intent.setClass(getActivity(), OrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_fragment_finishorder_layout:
                    //点击进入已完成订单
                    intent.putExtra("SaleOrder", "2");
                    intent.putExtra("order", "0");
                    intent.setClass(getActivity(), OrderActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * 获取全部与详情
     */
    public void getAllOrdersAndOrders() {
        // Any exception here, such as missing user info, ends the whole
        // method, and neither request is sent.
        try {
            is = "";
            // A null user or null trader info throws here, so the static fields keep their
            // previous values and no request is sent.
            User user = SharedPreferencesUtils.readOAuth(getActivity());//读取用户数据
            traderid = user.getTraderuserinfo().getTraderid();
            tradername = user.getTraderuserinfo().getTradername();
            address = user.getTraderuserinfo().getAddress();
            currentUserId = user.getTraderuserinfo().getTraderuserid();
            tradertype = user.getTraderuserinfo().getTradertype();
            Log.e("企业或个人", tradertype);
            isadmin = user.getTraderuserinfo().getIsadmin();
            // Clickability is reset to true first, so that a finance or trader role set below can
            // turn it off again for the current user only.
            personalCenterLayout.setClickable(true);
            if (user.getTraderuserinfo().getIsadmin() != null && "1".equals(user.getTraderuserinfo().getIsadmin().trim())) {
                is = "_管理员";
            }
            if (user.getTraderuserinfo().getIsfinance() != null && "1".equals(user.getTraderuserinfo().getIsfinance().trim())) {
                is = "_财务员";
                personalCenterLayout.setClickable(false);
            }
            if (user.getTraderuserinfo().getIstrader() != null && "1".equals(user.getTraderuserinfo().getIstrader().trim())) {
                is = "_交易员";
                personalCenterLayout.setClickable(false);
            }
            // The cached response is rendered before each network call, so the last known counts
            // and sign state appear at once. The same flag strings name both the cache keys and
            // the branches in taskFinish.
            getLocalData("getAllOrdersAndOrders_success");
            // This fragment is handed to HttpHelper before each static request call; the results
            // arrive in the taskFinish and taskError methods below.
            HttpHelper.getInstance(this);
            HttpHelper.getAllOrdersAndOrders(currentUserId);
            getLocalData("getMyAccountSignInfoData_success");
            HttpHelper.getInstance(this);
            HttpHelper.getMyAccountSignInfoData(traderid);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新UI (请求接口获取数据并更新UI)
     */
    public void updateUi() {
        // Re-requests only the order counts; the account-sign state and the cached render are not
        // touched.
        if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
            HttpHelper.getInstance(this);
            HttpHelper.getAllOrdersAndOrders(SharedPreferencesUtils.readOAuth(getActivity()).getTraderuserinfo().getTraderuserid());
        }
    }

    /**
     * 获取本地数据
     */
    private void getLocalData(String key) {
        // Reads the string cached under key with a default of "". If nothing was saved, that ""
        // reaches taskFinish, Gson returns null for empty input, and the resulting exception is
        // caught there, so nothing is shown.
        try {
            if (SharedPreferencesUtils.getParam(getActivity(), key, "") != null) {
                taskFinish(key, SharedPreferencesUtils.getParam(getActivity(), key, "").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        // The raw JSON is saved under flag before parsing, including failed responses, so the next
        // getLocalData replays whatever arrived last. When called from getLocalData, this rewrites
        // the same value.
        try {
            //判斷網絡請求并解析數據
            SharedPreferencesUtils.setParam(getActivity(), flag, jsonString);//保存任务数据
            Gson gson = new Gson();
            if (flag.equalsIgnoreCase("getAllOrdersAndOrders_success")) {
                myInformation = gson.fromJson(jsonString, MyInformation.class);
                // On success, the first load is marked done, the dialog is dismissed and the
                // scroll view is shown. Each count that is "" is shown as "0", and any other
                // string is shown as it is.
                if (myInformation.getOpflag()) {//查询成功

                    isGetDatas = true;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    scrollView.setVisibility(View.VISIBLE);

                    if (orderAllTextview != null) {
                        if ("".equals(myInformation.getData().getAllordernum())) {
                            orderAllTextview.setText("0");
                        } else {
                            orderAllTextview.setText(myInformation.getData().getAllordernum());
                        }

                    }

                    if (orderDoingTextview != null) {
                        if ("".equals(myInformation.getData().getBeingordernum())) {
                            orderDoingTextview.setText("0");
                        } else {
                            orderDoingTextview.setText(myInformation.getData().getBeingordernum());
                        }

                    }

                    if (orderFinishTextview != null) {
                        if ("".equals(myInformation.getData().getFinishordernum())) {
                            orderFinishTextview.setText("0");
                        } else {
                            orderFinishTextview.setText(myInformation.getData().getFinishordernum());
                        }
                    }


                    // The name comes from the stored "user_name" plus the role suffix. For
                    // example, "Li" with the admin suffix is shown as "Li" followed by that
                    // suffix. The address comes from "addressContent".
                    if ((boolean) SharedPreferencesUtils.getParam(getActivity(), "is_login", false)) {
                        SharedPreferencesUtils.readOAuth(getActivity());//读取用户数据
                        nicknameTextview = (TextView) view.findViewById(R.id.nickname_textview);

                        String tradername = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
                        nicknameTextview.setText(tradername + is);
                        head_portrait_image.setImageResource(R.drawable.login_head_img);

                        String addressContent = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
                        TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
                        addressTextview.setText(addressContent);
                    }
                } else {
                    // For a failed query, the dialog is closed and a network-failure toast is
                    // shown; the counts keep their earlier values.
                    if (dialog != null)
                        dialog.dismiss();
                    CustomToast.show(getActivity(), "网络原因操作失败，请稍后重试！");
                }
            } else if ("getMyAccountSignInfoData_success".equals(flag)) {
                Log.e("账户信息",jsonString);
                MyAccountSignBean myAccountSignBean = gson.fromJson(jsonString, MyAccountSignBean.class);
                // opFlag and opMessage are updated on every response. signed and meraccountno
                // change only when opflag is true, so a failed response leaves the earlier sign
                // state in place.
                opFlag = myAccountSignBean.getOpflag();
                opMessage = myAccountSignBean.getOpmessage();
                if (myAccountSignBean.getOpflag()) {//查询成功
                    Log.e("#", "" + new Gson().toJson(myAccountSignBean.getEntity()));
                    signed = myAccountSignBean.getEntity().getSigned();
                    meraccountno = myAccountSignBean.getSubaccountinfo().getMeraccountno();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        // Only the loading dialog is closed; isGetDatas stays false, so the next visible hint
        // tries the first load again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 个人信息更新成功回调
     */
    @Override
    public void updateName() {
        // Unlike the three callbacks below, this one shows the name without the role suffix.
        String tradername = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
        String addressContent = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");

        nicknameTextview.setText(tradername);
        TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
        addressTextview.setText(addressContent);
    }

    /**
     * 完善信息名字地址修改
     */
    @Override
    public void updateEnterprise() {
        // Called after the enterprise information is edited. It shows the stored name plus the
        // current role suffix and the stored address.
        String enterpriseName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
        String enterpriseAddress = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
        nicknameTextview.setText(enterpriseName + is);
        TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
        addressTextview.setText(enterpriseAddress);
    }

    /**
     * 姓名地址修改
     */
    @Override
    public void updateAdministrators() {
        // Same refresh as updateEnterprise: the stored name plus the role suffix, and the stored
        // address.
        String enterpriseName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
        String enterpriseAddress = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
        nicknameTextview.setText(enterpriseName + is);
        TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
        addressTextview.setText(enterpriseAddress);
    }

    /**
     * 名字地址修改
     */
    @Override
    public void updateEnterpriseRealName() {
        // Same refresh again, triggered from the real-name activity.
        String enterpriseName = (String) SharedPreferencesUtils.getParam(getActivity(), "user_name", "");
        String enterpriseAddress = (String) SharedPreferencesUtils.getParam(getActivity(), "addressContent", "");
        nicknameTextview.setText(enterpriseName + is);
        TextView addressTextview = (TextView) view.findViewById(R.id.address_textview);
        addressTextview.setText(enterpriseAddress);
    }

    /**
     * 点击事件 用户登录
     */
    private void userLogin() {
        // A fresh Intent is used here, so no extras from the shared intent field reach the login
        // screen. "jumpFlag" tells LoginActivity where the request came from.
        Intent intent = new Intent();
        intent.putExtra("jumpFlag", "MyFragment2");
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Icon resource id and label for one grid cell; its position in gridview_data decides which
     * click case it triggers.
     */
    class Pair {

        public Pair(int img, String text) {
            this.img = img;
            this.text = text;
        }

        private int img;
        private String text;

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
