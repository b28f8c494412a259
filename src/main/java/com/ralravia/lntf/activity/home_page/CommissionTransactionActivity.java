/*
 * Hosts two fragment pages, entrust buy and entrust sell, in a ViewPager driven by an IndicatorBar
 * tab strip. initViews fills a static holder list that the static nested adapter reads for both
 * page count and page content, so that list must be set before the adapter is attached.
 */
package com.ralravia.lntf.activity.home_page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.fragment.comm_transaction.EntrustBuyFragment;
import com.ralravia.lntf.fragment.comm_transaction.EntrustSellFragment;
import com.ralravia.lntf.view_home_page_activity.IndicatorBar;

import java.util.Arrays;
import java.util.List;

public class CommissionTransactionActivity extends ImmerseActivity {


    private IndicatorBar indicatorBar;
    public ViewPager viewPager;
    private FragmentAndPagerAdapter adapter;
    /**
     * Static so the static adapter can reach it; replaced on every initViews call.
     */
    private static List<Holder> holderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commission_transaction_activity);

        initViews();
    }

    private void initViews() {
        ImageView backImage = (ImageView) findViewById(R.id.back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        holderList = getList();


        // Title order must match getList: index 0 is the buy fragment, index 1 the sell fragment.
        List<String> titles = Arrays.asList("委托买", "委托卖");
        indicatorBar = (IndicatorBar) findViewById(R.id.indicatorbar);
        indicatorBar.setTitles(titles);
        indicatorBar.setBackgroundColor(getResources().getColor(R.color.white));
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new FragmentAndPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        indicatorBar.setViewPager(viewPager);

        // Both the tab strip and the pager are moved to the first page so they start in step.
        indicatorBar.onPageSelected(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * Builds a fixed-size list with new fragment instances each time it is called.
     */
    private List<Holder> getList() {
        return Arrays.asList(
                new Holder(new EntrustBuyFragment()),
                new Holder(new EntrustSellFragment())
        );
    }

    private static class FragmentAndPagerAdapter extends FragmentStatePagerAdapter {

        public FragmentAndPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one, so the page is always the
            // fragment built in getList.
            return holderList.get(position).fragment;
        }



        @Override
        public int getCount() {
            return holderList.size();
        }

    }

    private static class Holder {
        private Fragment fragment;

        public Holder(Fragment fragment) {
            this.fragment = fragment;
        }

    }
}
