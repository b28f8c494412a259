/*
 * Shows a two-page signing application screen: page 0 is the enterprise form and page 1 the
 * personal form. Both pages come from one fragment class, chosen by the intent's bankFlag. The tab
 * rows switch the ViewPager, and the page-change listener recolors the tabs. On startup the screen
 * sends HttpHelper requests whose results come back through taskFinish under a flag string. With
 * bankFlag 1 it asks for account data at once. Otherwise it first asks for provinces, and the
 * province success branch then asks for account data. The account branch hands the parsed bean,
 * and for other banks the stored province list, to every fragment.
 */
package com.ralravia.lntf.activity.my;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.my_fragment.myaccount.MyAccountBean;
import com.ralravia.lntf.data.mysignapply.SignAreaBean;
import com.ralravia.lntf.data.user.User;
import com.ralravia.lntf.fragment.my.MySignHXBankFragment;
import com.ralravia.lntf.fragment.my.MySignOtherBankFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的签约申请
 */
public class MySignApplyActivity extends ImmerseActivity implements
        HttpHelper.TaskListener, View.OnClickListener {

    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;

    @Bind(R.id.enterprise_layout)
    LinearLayout enterprise_layout;
    @Bind(R.id.enterprise_textview)
    TextView enterprise_textview;
    @Bind(R.id.enterprise_line_view)
    View enterprise_line_view;

    @Bind(R.id.personal_layout)
    LinearLayout personal_layout;
    @Bind(R.id.personal_textview)
    TextView personal_textview;
    @Bind(R.id.personal_line_view)
    View personal_line_view;

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the two page fragments, with index 0 for enterprise and index 1 for personal, matching
     * the positions used in onClick and onPageSelected.
     */
    private List<Fragment> data;
    /**
     * Filled only from a successful province response; it stays null until then and is handed to
     * the other-bank fragments when account data arrives.
     */
    private List<com.ralravia.lntf.data.mysignapply.List> provinceDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysignapplyactivity);
        // Binding must come before init, which reads the bound views.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        title_textview.setText("签约申请");
        left_imageview.setOnClickListener(this);
        enterprise_layout.setOnClickListener(this);
        personal_layout.setOnClickListener(this);

        data = new ArrayList<Fragment>();
        // A missing extra reads as 0, so any value other than 1 builds the other-bank fragments.
        int bankFlag = getIntent().getIntExtra("bankFlag", 0);
        if (bankFlag == 1) { //华兴银行
            // The first constructor argument is the page index; both pages get the same bank name.
            data.add(new MySignHXBankFragment(0, getIntent().getStringExtra("bankName")));
            data.add(new MySignHXBankFragment(1, getIntent().getStringExtra("bankName")));
        } else {
            // Other-bank pages also receive the bank code and bank number from the intent.
            data.add(new MySignOtherBankFragment(0, getIntent().getStringExtra("bankName"), getIntent().getStringExtra("bankCode"), getIntent().getStringExtra("bankNumber")));
            data.add(new MySignOtherBankFragment(1, getIntent().getStringExtra("bankName"), getIntent().getStringExtra("bankCode"), getIntent().getStringExtra("bankNumber")));
        }

        // The adapter serves the fixed two-item list built above, so getCount is 2 and positions
        // map directly to data.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Fragment getItem(int position) {
                return data.get(position);
            }
        };
        viewpager.setAdapter(adapter);
        // onPageSelected runs for swipes and for the setCurrentItem calls in onClick alike, so tab
        // highlighting lives only here.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets the theme color and a visible underline. The other tab
                // turns black and its underline becomes INVISIBLE, so it still takes up its space
                // in the layout.
                if (position == 0) { //企业
                    enterprise_textview.setTextColor(getResources().getColor(R.color.theme_color));
                    enterprise_line_view.setVisibility(View.VISIBLE);
                    personal_textview.setTextColor(Color.BLACK);
                    personal_line_view.setVisibility(View.INVISIBLE);
                } else { //个人
                    personal_textview.setTextColor(getResources().getColor(R.color.theme_color));
                    personal_line_view.setVisibility(View.VISIBLE);
                    enterprise_textview.setTextColor(Color.BLACK);
                    enterprise_line_view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // bankFlag is read again here and must agree with the fragment type chosen above.
        if (getIntent().getIntExtra("bankFlag", 0) == 1) { //华兴银行
            // Any exception while reading the stored user or starting the request is printed and
            // swallowed, and the fragments then get no account data.
            try {
                User user = SharedPreferencesUtils.readOAuth(MySignApplyActivity.this);
                HttpHelper.getInstance(MySignApplyActivity.this);
                HttpHelper.getAccountData(user.getTraderuserinfo().getTraderid());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { // 非华兴银行
            HttpHelper.getInstance(MySignApplyActivity.this);
            // Provinces are requested with an empty argument; the account request for this path is
            // sent from taskFinish once provinces succeed.
            HttpHelper.getMySignApplyProviceData("");
        }
    }

    @Override
    public void onClick(View v) {
        // Tab taps only change the page; the page listener does the recoloring.
        switch (v.getId()) {
            case R.id.left_imageview:
                finish();
                break;
            case R.id.enterprise_layout:
                viewpager.setCurrentItem(0);
                break;
            case R.id.personal_layout:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Request errors are ignored, so nothing is shown to the user.
     */
    @Override
    public void taskError(String taskFlag, String errorMessage) {
    }

    @Override
    public void taskFinish(String flag, String result) {
        // Results are routed by comparing the flag to fixed success strings; any other flag falls
        // through with no effect.
        try {
            if ("getAccountData_success".equals(flag)) { // 获取账户信息成功
                MyAccountBean opDataTSM20T = new Gson().fromJson(result, MyAccountBean.class);
                // Fragments are updated only when the bean parsed and its opflag is true.
                if (opDataTSM20T != null && opDataTSM20T.getOpflag()) {
                    for (int i = 0; i < data.size(); i++) {
                        // The cast depends on bankFlag, matching the fragment class created in
                        // init; a mismatch would throw and be swallowed by the catch below.
                        if (getIntent().getIntExtra("bankFlag", 0) == 1) { //华兴银行
                            ((MySignHXBankFragment) data.get(i)).setMyAccountBean(opDataTSM20T);
                        } else { // 非华兴银行
                            ((MySignOtherBankFragment) data.get(i)).setProvinceData(provinceDataList);
                            ((MySignOtherBankFragment) data.get(i)).setMyAccountBean(opDataTSM20T);
                        }
                    }
                }
            }
            // The account request is started before the province response is parsed.
            if ("getMySignApplyProviceData_success".equals(flag)) { // 获取省份成功
                User user = SharedPreferencesUtils.readOAuth(MySignApplyActivity.this);
                HttpHelper.getInstance(MySignApplyActivity.this);
                HttpHelper.getAccountData(user.getTraderuserinfo().getTraderid());

                SignAreaBean signAreaBean = new Gson().fromJson(result, SignAreaBean.class);
                // When opflag is false, the server's opmessage is shown as a toast and
                // provinceDataList keeps its previous value.
                if (signAreaBean.getOpflag()) {
                    provinceDataList = signAreaBean.getList();
                } else CustomToast.show(MySignApplyActivity.this, signAreaBean.getOpmessage());
            }
        } catch (Exception e) {
            // Parse errors and cast errors from either branch are only printed.
            e.printStackTrace();
        }
    }
}
