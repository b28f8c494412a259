/*
 * Shows a swipeable series of help pages passed in through the intent extra "data", a list of maps
 * whose "img" entry is loaded into a zoomable image and whose "word" entry fills the caption. The
 * pager adapter builds one image per page, and tapping an image shows or hides the title bar and
 * the two arrow buttons. The page-change listener updates the caption and the "n/total" counter.
 * It uses flag to tell arrow-driven page changes from swipes: a swipe hides the bar, while an
 * arrow click keeps it and adjusts which arrows show.
 */
package com.ralravia.lntf.activity.home_page;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.view.ExtendedViewPager;
import com.ralravia.lntf.view.TouchImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 帮助界面
 **/
public class HelpActivity extends ImmerseActivity {

	private RelativeLayout title_layout;
	private TextView textView;
	private TextView text;
	private ExtendedViewPager viewpager;
	private Activity activity;
	private PagerAdapter adapter;
	private ArrayList<Map<String, String>> data;
	private ImageView left, right;
	/**
	 * Set to true by the left and right arrows just before they change the page, then read and
	 * reset to false in onPageSelected, so it marks only the one page change an arrow caused.
	 */
	private boolean flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpactivity);
		activity = this;
		// Any exception during view setup is caught and printed, leaving the screen partly built;
		// a missing "data" extra or an empty list both end up here.
		try {
			initView();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private void initView() throws Exception {
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		data = (ArrayList<Map<String, String>>) getIntent().getSerializableExtra("data");
		viewpager = (ExtendedViewPager) findViewById(R.id.viewpager);
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		left = (ImageView) findViewById(R.id.left);
		right = (ImageView) findViewById(R.id.right);
		textView = (TextView) findViewById(R.id.title);// ViewPager的索引
		// The counter and caption are filled for page 0 by hand, because onPageSelected only
		// reports later page changes.
		textView.setText("1" + "/" + data.size());
		text = (TextView) findViewById(R.id.item_textview);// 介绍文本
		text.setText(data.get(0).get("word"));

		adapter = new PagerAdapter() {

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public int getCount() {
				return data.size();
			}

			@Override
			public View instantiateItem(ViewGroup container, int position) {
				// Each page gets a new TouchImageView sized to the container; Glide shows
				// placeholder2 while loading and on error, and dontAnimate skips the fade-in.
				TouchImageView img = new TouchImageView(container.getContext());
				img.setScaleType(ImageView.ScaleType.FIT_XY);
				Glide.with(activity).load(data.get(position).get("img")).placeholder(R.drawable.placeholder2)
						.error(R.drawable.placeholder2).dontAnimate().into(img);
				// 给ImageView设置资源
				container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				img.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// When the bar comes back, the left arrow shows only away from the first
						// page and the right arrow only away from the last; with 5 pages on index
						// 4 only the left arrow appears.
						if (title_layout.getVisibility() == View.VISIBLE) {
							title_layout.setVisibility(View.GONE);
							left.setVisibility(View.GONE);
							right.setVisibility(View.GONE);
						} else {
							title_layout.setVisibility(View.VISIBLE);
							if (viewpager.getCurrentItem() != 0) {
								left.setVisibility(View.VISIBLE);
							}
							if (viewpager.getCurrentItem() != data.size() - 1) {
								right.setVisibility(View.VISIBLE);
							}
						}
					}
				});
				return img;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// instantiateItem returns the view itself as the page key, which is why
				// isViewFromObject compares by identity and destroyItem can remove the object
				// directly.
				container.removeView((View) object);
			}
		};
		viewpager.setAdapter(adapter);
		// 设置页面滚动监听
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// On a swipe (flag false) the bar and arrows are hidden if showing. On an arrow
				// click they stay, and the arrows match the new position: index 0 shows only
				// right, the last index only left, others both. With a single page, position 0
				// takes the first branch.
				if (!flag) {
					if (title_layout.getVisibility() == View.VISIBLE) {
						title_layout.setVisibility(View.GONE);
						left.setVisibility(View.GONE);
						right.setVisibility(View.GONE);
					}
				} else {
					if (position == 0) {
						left.setVisibility(View.GONE);
						right.setVisibility(View.VISIBLE);
					} else if (position == data.size() - 1) {
						right.setVisibility(View.GONE);
						left.setVisibility(View.VISIBLE);
					} else {
						left.setVisibility(View.VISIBLE);
						right.setVisibility(View.VISIBLE);
					}
				}
				flag = false;
				text.setText(data.get(position).get("word"));
				// Position is zero-based, so index 2 of 5 pages shows "3/5".
				textView.setText((position + 1) + "/" + data.size());
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flag = true;
				// The left arrow is only made visible away from the first page, and the right one
				// away from the last, so these steps move one page within the list.
				viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
			}
		});
		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				flag = true;
				viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
			}
		});
		viewpager.setCurrentItem(0);
	}
}
