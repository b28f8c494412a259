/*
 * Shows a tabbed list page whose title and request depend on the intent's "type" extra ("0" or
 * "1"). onCreate binds the views, shows a loading dialog and starts a HttpHelper request. The
 * result comes back in taskFinish or taskError, and each of them dismisses the dialog. On the
 * success flag with a true opflag, initView builds one EntrepotHomeFragment per homepage entry,
 * hands them to a pager adapter and links the tab strip to the pager.
 */
package com.ralravia.lntf.activity.entrepot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.entrepot.homefragment.HomeEntrepotBean;
import com.ralravia.lntf.data.entrepot.homefragment.Homepage;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.LoadingDialog;

import java.util.ArrayList;

/**
 * 集分中心 & 交易中心，列表页面
 */
public class EntrepotAllActivity extends ImmerseActivity implements HttpHelper.TaskListener {

    @Bind(R.id.entrepot_viewpager)
    ViewPager mEntrepotVp;//集分列表ViewPager
    @Bind(R.id.title_textview)
    TextView mTitleView;
    @Bind(R.id.entrepot_titles_tablayout)
    SmartTabLayout mEntrepotTabLayout;
    private LoadingDialog mLoadingDialog;
    private EntrepotAllViewPagerAdapter mAdapter;//适配器
    private LayoutInflater mInflater;
    /**
     * Kept in step with mViewList: index i of each list belongs to the same homepage entry, which
     * is how the adapter pairs tab titles with pages.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();//标题集合
    private ArrayList<Fragment> mViewList = new ArrayList<>();//ViewList
    private HomeEntrepotBean mEntrepotBean;
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrepot_all_activity);
        ButterKnife.bind(this);
        mLoadingDialog = new LoadingDialog(this, "加载中...", R.anim.frame2);
        mLoadingDialog.show();

        type = getIntent().getStringExtra("type");

        switch (type){
            case "0":
                mTitleView.setText("集分中心");
                break;
            case "1":
                mTitleView.setText("交易中心");
                break;
        }

        // The instance is obtained with this activity before the static request call, and the
        // result returns through this activity's TaskListener methods.
        HttpHelper.getInstance(this);
        HttpHelper.getHomeEntrepotData(type,"100","10","");
    }


    private void initView() {

        // Each fragment gets the entry's id, the page type and the entry itself. Titles are added
        // in the same order, so tab i names page i.
        for (Homepage homepage : mEntrepotBean.getHomepage()) {
            EntrepotHomeFragment entrepotHomeFragment = new EntrepotHomeFragment();
            entrepotHomeFragment.setOpenId(homepage.getId());
            entrepotHomeFragment.setType(type);
            entrepotHomeFragment.setEntrepotBean(homepage);
            mViewList.add(entrepotHomeFragment);
            mTitleList.add(homepage.getEntrepot());
        }

        mAdapter = new EntrepotAllViewPagerAdapter(getSupportFragmentManager(), mViewList, mTitleList);
        mEntrepotVp.setAdapter(mAdapter);
        // Selecting page 1 and then page 0 leaves the first page shown once the adapter is set.
        mEntrepotVp.setCurrentItem(1);
        mEntrepotVp.setCurrentItem(0);
        mAdapter.notifyDataSetChanged();

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        mEntrepotTabLayout.setViewPager(mEntrepotVp);
        for (int i = 0; i < mViewList.size(); i++) {
            // Each tab is at least a third of the screen wide; on a 1080-pixel-wide screen that is
            // 360 pixels, so three tabs fill the width.
            mEntrepotTabLayout.getTabAt(i).setMinimumWidth(width / 3);
        }
    }

    /**
     * Navigation Bar Click Listener
     */
    @OnClick(R.id.left_imageview)
    public void onBackClick() {
        finish();
    }


    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {

            // Only this success flag builds the pages; any other flag just dismisses the dialog.
            // An exception thrown while parsing or building is caught below, so the dialog is
            // still dismissed.
            if ("getHomeEntrepotData_success".equals(flag)) {
                mEntrepotBean = new Gson().fromJson(jsonString, HomeEntrepotBean.class);
                if (mEntrepotBean.getOpflag()) {
                    initView();
                }
            }

            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }


}
