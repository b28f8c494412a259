/*
 * Shows a swipeable gallery of images whose file paths or URLs arrive as a serializable list under
 * "data", starting at the index given in "position". In gallery mode the layout's single
 * TouchImageView and progress text are hidden. An ExtendedViewPager then builds one new
 * TouchImageView per page, and Glide fills it either from a local file or from the network. The
 * title reads "n of total" and is refreshed whenever a page is selected. Without a "position"
 * extra, onCreate returns right after binding the views, so no adapter is set and nothing is
 * loaded.
 */
package com.ralravia.lntf.activity.home_page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.tool.SystemBarTintManager;
import com.ralravia.lntf.view.ExtendedViewPager;
import com.ralravia.lntf.view.TouchImageView;

import java.io.File;
import java.util.ArrayList;

public class LogisticsImgActivity2 extends ImmerseActivity implements View.OnClickListener {

    private TouchImageView touchImageView;
    private TextView progressText;
    private ImageView option_back;
    private TextView titleText;
    /**
     * Image sources whose indexes match pager positions. The list is assigned only when "position"
     * is present.
     */
    private ArrayList<String> data;
    private ExtendedViewPager viewpager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.logistics_img_activity2);

        touchImageView = (TouchImageView) findViewById(R.id.touch_image);
        progressText = (TextView) findViewById(R.id.progress_text);
        option_back = (ImageView) findViewById(R.id.option_back);
        viewpager = (ExtendedViewPager) findViewById(R.id.viewpager);
        option_back.setOnClickListener(this);
        Intent intent = getIntent();

        intent.getStringExtra("IMAGE_URL_ACTIVITY");
        titleText = (TextView) findViewById(R.id.title);

        // The "position" extra switches the page into gallery mode, and "data" must come with it
        // because its size is read at once.
        if (intent.hasExtra("position")) {
            touchImageView.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            data = (ArrayList<String>) intent.getSerializableExtra("data");
            // The stored index is zero-based, so position 0 with three items shows "1 of 3".
            titleText.setText((intent.getIntExtra("position", 0) + 1) + " of " + data.size());
        } else {
            // Returning here skips the adapter, the page listener and the initial page selection.
            return;
        }

        // The pager requests pages near the current one through instantiateItem and releases the
        // others through destroyItem, so page views are created on demand.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets its own new zoomable view, so zoom state is not shared between
                // pages.
                TouchImageView img = new TouchImageView(container.getContext());
                // 非 http 开头的按本地文件加载
                if (!(data.get(position)).startsWith("http")) {
                    Glide.with(LogisticsImgActivity2.this)
                            .load(new File(data.get(position)))
                            .placeholder(R.drawable.error_new)
                            .error(R.drawable.error_new).into(img);
                } else {
                    Glide.with(LogisticsImgActivity2.this)
                            .load(data.get(position) != null && !"".equals(data.get(position)) ? data.get(position) : "http")
                            .placeholder(R.drawable.error_new)
                            .error(R.drawable.error_new).into(img);
                }
                // The view is added at full size before it is returned, which lets the pager lay
                // it out as the page.
                container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return img;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This reads the pager's current item rather than the callback argument. Swiping
                // to the third of five images shows "3 of 5".
                titleText.setText((viewpager.getCurrentItem() + 1) + " of " + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The jump runs after the adapter and the listener are attached, so the requested page is
        // shown and any selection callback updates the title, which already shows this index.
        viewpager.setCurrentItem(intent.getIntExtra("position", 0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initStatusBar() {
        // Unlike the single-image page, both branches tint the bar black, and only KitKat and
        // later also add the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#000000"));
            tintManager.setStatusBarTintEnabled(true);

        } else {
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#000000"));
            tintManager.setStatusBarTintEnabled(true);
        }

    }

}
