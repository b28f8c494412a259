/*
 * Shows the logged-in trader's material checklist and lets the trader submit it for review.
 * getData requests the list, and taskFinish parses the reply. It then sets the submit button and a
 * status banner from the business status, and builds one pager page for each user-type key. submit
 * asks for confirmation, commits with the stored business id, and reloads after a successful
 * commit. onActivityResult opens the upload screen for a chosen item and passes along the next
 * item, using data_map and status from the latest load.
 */
package com.ralravia.lntf.activity.my;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.FragmentAndPagerAdapter;
import com.ralravia.lntf.data.materials.my_materials.Entity;
import com.ralravia.lntf.data.materials.my_materials.MaterialsBean;
import com.ralravia.lntf.fragment.my.MaterialListFragment;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.http.OpFlagGsonBean;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.tool.StatusBarUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;
import com.ralravia.lntf.view.MyAlertDialog;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的-资料清单
 */
public class MyMaterialsListActivity2 extends ImmerseActivity implements HttpHelper.TaskListener {
    /**
     * Business id from the last successful list load. It stays null until then, and submit reloads
     * instead of committing while it is null or empty.
     */
    private String id;
    @Bind(R.id.top)
    View top;
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.right_textview)
    TextView right_textview;
    @Bind(R.id.status_textview)
    TextView status_textview;
    @Bind(R.id.linearlayout)
    LinearLayout linearlayout;
    @Bind(R.id.indicatorbar)
    IndicatorBar indicatorbar;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private LoadingDialog loadingDialog;

    /**
     * Maps each usertype key to its page's list. Index 0 of every list is an empty placeholder
     * Entity, followed by the entries whose usertype equals the key.
     */
    private Map<String, List<Entity>> data_map;
    /**
     * key and value run in parallel: key[i] is matched against usertype and selects a page, and
     * value[i] is that page's title. viewpager.getCurrentItem() also indexes key, so the page
     * count must equal key.length.
     */
    private String[] key = {"Q"};
    private String[] value = {"企业"};

    private FragmentAndPagerAdapter adapter;
    private List<String> titles;
    private List<Fragment> pagers;

    /**
     * Keeps startDownAnim and startUpAnim from repeating, so each runs only when the banner state
     * actually changes.
     */
    private boolean isVisible = false;//状态view显示或隐藏
    private int screen_height = 0;//屏幕的高度
    private int status_bar_height = 0;//状态栏的高度
    private int top_height = 0;//top的高度
    /**
     * Natural height of the banner, used both as the slide distance and in the height sums.
     */
    private int status_textview_height = 0;

    /**
     * Status string from the last load. It is passed to each page fragment and to the upload
     * screen.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.materials_list_activity2);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Reloads whenever the activity returns after being stopped, so changes made on other screens
     * show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    /**
     * Must run after ButterKnife.bind because it reads the bound views. The heights are measured
     * here, before the first layout pass.
     */
    private void init() {
        loadingDialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        title_textview.setText("材料清单");
        right_textview.setText("提交");

        screen_height = getResources().getDisplayMetrics().heightPixels;
        status_bar_height = StatusBarUtil.getStatusBarHeight(this);
        // measure(0, 0) passes an UNSPECIFIED spec, so getMeasuredHeight returns the view's
        // natural height even though it has not been laid out yet.
        top.measure(0, 0);
        top_height = top.getMeasuredHeight();
        status_textview.measure(0, 0);
        status_textview_height = status_textview.getMeasuredHeight();


        data_map = new HashMap<>();
        titles = new ArrayList<>();
        pagers = new ArrayList<>();
        for (int i = 0; i < value.length; i++) {
            titles.add(value[i]);
        }
        // The tab bar only makes sense with several keys. With the single key "Q" it is hidden,
        // and taskFinish never attaches it to the pager.
        if (key.length > 1) {
            indicatorbar.setTitles(titles);
        } else {
            indicatorbar.setVisibility(View.GONE);
        }

        getData();
    }

    /**
     * Shows the loading dialog, then requests the list by the trader id stored at login. The reply
     * comes back to taskFinish under the flag getMaterialsListData_success.
     */
    private void getData() {
        try {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            HttpHelper.getInstance(MyMaterialsListActivity2.this);
            HttpHelper.getMaterialsListData(SharedPreferencesUtils.readOAuth(MyMaterialsListActivity2.this).getZlBTraderInfo().getTraderid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.left_imageview)
    public void close(View view) {
        finish();
    }

    /**
     * The negative button's listener is empty. Only confirming leads to a commit, or to a reload
     * when no business id has been loaded yet.
     */
    @OnClick(R.id.right_textview)
    public void submit(View view) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(MyMaterialsListActivity2.this).
                builder().setTitle("温馨提示").setMsg("您确认提交吗？").setView(null).
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        myAlertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (id == null || "".equals(id)) {
                        getData();
                    } else {
                        right_textview.setVisibility(View.VISIBLE);

                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                        // The reply comes back to taskFinish under the flag
                        // commitMaterialsList_success.
                        HttpHelper.getInstance(MyMaterialsListActivity2.this);
                        HttpHelper.commitMaterialsList(id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        myAlertDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, not requestCode, so any activity that returns 1001 with a
        // "position" extra triggers this.
        switch (resultCode) {
            case 1001:
                if (data != null) {
                    // Opens the upload screen for the entry at "position" in the current page's
                    // list, passing its id, name, requirement and the current status.
                    Intent in = new Intent(MyMaterialsListActivity2.this, MyMaterialsUploadImageActivity.class).putExtra("id", data_map.get(key[viewpager.getCurrentItem()]).get(data.getIntExtra("position", 0)).getId()).
                            putExtra("status", status).putExtra("title", data_map.get(key[viewpager.getCurrentItem()]).get(data.getIntExtra("position", 0)).getModelname()).putExtra("requirement", data_map.get(key[viewpager.getCurrentItem()]).get(data.getIntExtra("position", 0)).getRequirement());
                    // Passes the next entry when there is one. Example: with a list of size 4
                    // (placeholder plus three items), position 2 gives 3 ≤ 3, so position 3 and
                    // its name are sent. Position 3 gives 4 > 3, so -1 is sent.
                    if ((data.getIntExtra("position", 0) + 1) <= (data_map.get(key[viewpager.getCurrentItem()]).size() - 1)) {
                        in.putExtra("position", data.getIntExtra("position", 0) + 1);
                        in.putExtra("next", data_map.get(key[viewpager.getCurrentItem()]).get(data.getIntExtra("position", 0) + 1).getModelname());
                    } else {
                        in.putExtra("position", -1);
                    }
                    startActivityForResult(in, 1000);
                }
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            if ("getMaterialsListData_success".equals(flag)) {
                MaterialsBean materialsBean = gson.fromJson(jsonString, MaterialsBean.class);
                // Loading is dismissed after the response is handled; a failed parse goes to the
                // catch, which also dismisses it and shows the generic failure toast.
                if (materialsBean.getOpflag()) {
                    id = materialsBean.getBusiness().getId();
                    status = materialsBean.getBusiness().getStatus();

                    // A null status throws here, and the catch reports it as a failed request. "0"
                    // and any unlisted value show the submit button and hide the banner. "1" to
                    // "3" hide the button and show the review state in the banner.
                    switch (status) {
                        case "0":
                            right_textview.setVisibility(View.VISIBLE);
                            startUpAnim();
                            break;
                        case "1":
                            right_textview.setVisibility(View.GONE);
                            status_textview.setText("审核中");
                            status_textview.setTextColor(Color.RED);
                            startDownAnim();
                            break;
                        case "2":
                            right_textview.setVisibility(View.GONE);
                            status_textview.setText("通过审核");
                            status_textview.setTextColor(Color.parseColor("#4a7019"));
                            startDownAnim();
                            break;
                        case "3":
                            right_textview.setVisibility(View.GONE);
                            status_textview.setText("未通过审核");
                            status_textview.setTextColor(Color.RED);
                            startDownAnim();
                            break;
                        default:
                            right_textview.setVisibility(View.VISIBLE);
                            startUpAnim();
                            break;
                    }
                    // Every successful load rebuilds the map and the pages from scratch, because
                    // getData runs again on restart and after each commit.
                    if (data_map == null) {
                        data_map = new HashMap<>();
                    } else {
                        data_map.clear();
                    }

                    if (pagers != null) {
                        pagers.clear();
                    }
                    for (int i = 0; i < key.length; i++) {
                        List<Entity> list = new ArrayList<>();
                        // The placeholder goes first, so real entries start at index 1 of each
                        // list.
                        list.add(new Entity());
                        for (int k = 0; k < materialsBean.getEntity().size(); k++) {
                            if (key[i].equals(materialsBean.getEntity().get(k).getUsertype())) {
                                list.add(materialsBean.getEntity().get(k));
                            }
                        }
                        data_map.put(key[i], list);
                        // The same list object is stored in data_map and given to the fragment.
                        pagers.add(new MaterialListFragment(status, list));
                    }
                    // A new adapter is built on each load so the pager shows the rebuilt
                    // fragments.
                    adapter = new FragmentAndPagerAdapter(getSupportFragmentManager(), pagers);
                    viewpager.setAdapter(adapter);
                    viewpager.setOffscreenPageLimit(2);
                    if (key.length > 1) {
                        indicatorbar.setViewPager(viewpager);
                    }
                    status_textview.setVisibility(View.VISIBLE);
                } else {
                    CustomToast.show(MyMaterialsListActivity2.this, materialsBean.getOpmessage());
                }

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } else if ("commitMaterialsList_success".equals(flag)) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                OpFlagGsonBean opFlagGsonBean = gson.fromJson(jsonString, OpFlagGsonBean.class);
                CustomToast.show(MyMaterialsListActivity2.this, opFlagGsonBean.getOpmessage());
                if (opFlagGsonBean.isOpflag()) {
                    getData();
                }
            }
        } catch (Exception e) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            CustomToast.show(MyMaterialsListActivity2.this, "网络请求失败，请稍后重试");
        }
    }

    /**
     * Only closes the loading dialog. No message is shown for a failed request.
     */
    @Override
    public void taskError(String flag, String customString) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Slides the list down by the banner height over 1000 ms. After the same delay it shrinks the
     * list so its bottom stays on screen. Example: screen 1920, status bar 72, top 144 and banner
     * 96 give a height of 1608.
     */
    private void startDownAnim() {
        if (!isVisible) {
            isVisible = true;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearlayout, "translationY", new float[]{status_textview_height});
            objectAnimator.setDuration(1000);
            objectAnimator.start();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearlayout.getLayoutParams();
                    params.height = screen_height - status_bar_height - top_height - status_textview_height;
                    linearlayout.setLayoutParams(params);
                }
            }, 1000);
        }
    }

    /**
     * Restores the full height first, then slides the list back to 0 so it covers the banner's
     * space.
     */
    private void startUpAnim() {
        if (isVisible) {
            isVisible = false;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearlayout.getLayoutParams();
            params.height = screen_height - status_bar_height - top_height;
            linearlayout.setLayoutParams(params);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearlayout, "translationY", new float[]{0});
            objectAnimator.setDuration(1000);
            objectAnimator.start();
        }
    }
}
