/*
 * Builds a five-entry navigation grid for the home page and routes a tap on each entry by that
 * entry's stored index. getMenuNavigationAdapter wraps the list from getMenuData in a
 * CommonRecyclerAdapter that binds each entry's icon and label and forwards clicks to
 * setMenuIntent. getMenuData chooses between the normal and the special icon set. setMenuIntent
 * either posts this object on the default EventBus or starts a screen, passing web addresses as
 * extras where the target needs one.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.entrepot.EntrepotMainActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity;
import com.ralravia.lntf.activity.webview.ZhiLiangGoldenDressActivity2;
import com.ralravia.lntf.activity.webview.ZhiLiangLogisticsWebviewActivity;
import com.ralravia.lntf.adapter.CommonRecyclerAdapter;
import com.ralravia.lntf.adapter.ViewHolderRecycler;
import com.ralravia.lntf.data.home_fragment_grid_item.HomePageGridViewItemBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.tool.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页页面布局中的导航栏数据的
 */
public class MenuNavigationAdapter {

    /**
     * Labels, normal icons and special icons are parallel arrays read with the same index i.
     * getMenuData reads five entries from each, so all three must keep the same order and length.
     * That index is also the case number used by setMenuIntent.
     */
    private String[] menuStr = {
            "发布采购",
            "委托交易",
            "价格行情",
            "置粮物流",
            "交易中心"
    };

    private int[] menuRes = {
            R.drawable.home_fabu2,
            R.drawable.home_weituo2,
            R.drawable.home_hangqing2,
            R.drawable.home_wuliu2,
            R.drawable.home_entrepot2
    };

    private int[] menuResSpecial = {
            R.drawable.home_fabu_year,
            R.drawable.home_weituo_year,
            R.drawable.home_hangqing_year,
            R.drawable.home_wuliu_year,
            R.drawable.home_entrepot_year
    };

    private HttpHelper.TaskListener listener;

    public CommonRecyclerAdapter<HomePageGridViewItemBean> getMenuNavigationAdapter(final Context context, HttpHelper.TaskListener listener) {
        this.listener = listener;
        // Each row's click is routed by the index stored in its bean, not by the adapter position,
        // so the target stays tied to the entry.
        return new CommonRecyclerAdapter<HomePageGridViewItemBean>(context, getMenuData(context), R.layout.home_page_grid_item) {
            @Override
            public void convert(ViewHolderRecycler helper, final HomePageGridViewItemBean item, int position) {
                helper.setImageResource(R.id.home_grid_image, item.getImageID());
                helper.setText(R.id.home_grid_text, item.getText());
                helper.setOnIntemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMenuIntent(context, item.getIndex());
                    }
                });
            }
        };
    }

    private List<HomePageGridViewItemBean> getMenuData(Context context) {
        List<HomePageGridViewItemBean> menuList = new ArrayList<>();
        for(int i = 0 ; i < 5; i++){
            // The icon set is chosen for each entry by a fresh Constant check. When
            // isShowSpecial() is true, entry 2 gets home_hangqing_year instead of home_hangqing2,
            // with the same label and index.
            if(!new Constant().isShowSpecial()) {
                HomePageGridViewItemBean menu = new HomePageGridViewItemBean(menuRes[i], menuStr[i], i);
                menuList.add(menu);
            }else {
                HomePageGridViewItemBean menu = new HomePageGridViewItemBean(menuResSpecial[i], menuStr[i], i);
                menuList.add(menu);
            }
        }
        return menuList;
    }

    private void setMenuIntent(Context context, int index){
        // Indexes outside 0–4 match no case and do nothing.
        switch (index){
            case 0:
                // 发布采购
                EventBus.getDefault().post(this);
                break;
            case 1:
                // 委托交易
                Intent intent_123 = new Intent(context, ZhiLiangGoldenDressActivity.class);
                intent_123.putExtra("title", "委托交易");
                intent_123.putExtra("flag", "委托交易");
                // Cases 1 and 2 pass the page address under "isUrl" with matching title and flag,
                // while case 3 passes it under "url".
                intent_123.putExtra("isUrl", Constant.WEB_URL_AGENCY_TRANSACTION);
                context.startActivity(intent_123);
                break;
            case 2:
                // 期货行情
                Intent intent_12 = new Intent(context, ZhiLiangGoldenDressActivity2.class);
                intent_12.putExtra("title", "期货行情");
                intent_12.putExtra("flag", "期货行情");
                intent_12.putExtra("isUrl", Constant.WEB_URL_PRICE_QUOTATIONS);
                context.startActivity(intent_12);
                break;
            case 3:
                // 置粮物流
                context.startActivity(new Intent(context, ZhiLiangLogisticsWebviewActivity.class).
                        putExtra("url", Constant.WEB_URL_LOGISTICS));
                break;
            case 4:
                // 交易中心
                context.startActivity(new Intent(context, EntrepotMainActivity.class));
                break;
        }
    }

}
