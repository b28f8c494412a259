/*
 * Compound LinearLayout that inflates a title and a grid, then lets callers set the title, colour
 * part of its text, and fill the grid. The grid holds either text items or product thumbnails.
 * Views and context are bound only by the two-argument constructor; the one-argument constructor
 * leaves them null. setGridViewDatas first installs a text adapter. For lists of three or fewer it
 * then replaces that adapter with an image adapter whose taps open an image pager at the tapped
 * position.
 */
package com.ralravia.lntf.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.self_support.ImmediateOrderViewPagerImgActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;

import java.util.ArrayList;

/**
 * 备注:挂单信息栏,特别针对挂单模块的控件
 * 
 */
public class GuaDanInformationLayout extends LinearLayout {

    private TextView titleView;
    private ReformGridView gridView;
    private Context context;

    public GuaDanInformationLayout(Context context) {
        super(context);
    }

    public GuaDanInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.guadan_information_layout, this);

        titleView = (TextView) findViewById(R.id.title);
        gridView = (ReformGridView) findViewById(R.id.gridView);
    }

    public void setTitle(String title) {
        if (title != null && !"".equals(title)) {
            if (titleView != null) {
                titleView.setText(title);
            }
        }

        // The constant-first equals makes a null title compare false here. For the exact title
        // 产品图, both the title view and its divider line are hidden.
        if ("产品图".equals(title)) {
            titleView.setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
        }
    }

    /**
     * Colours characters from start up to end - 1 of the given text, replacing any title set
     * earlier. colorID is passed straight to ForegroundColorSpan, so it must be an ARGB colour
     * value, not a resource id. For example, ("ABCDEF", c, 1, 3) colours "BC". Indices outside the
     * text make setSpan throw.
     */
    public void setTextViewSubsectionColor(String textViewContent, int colorID, int start, int end) {
        if (textViewContent != null && !"".equals(textViewContent)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(textViewContent);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(colorID);
            builder.setSpan(redSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            titleView.setText(builder);
        }
    }

    public void setGridViewDatas(final ArrayList<String> datas) {
        if (datas != null) {
            // Text mode: each string becomes one item's title.
            CommonAdapter adapter = new CommonAdapter<String>(context, datas, R.layout.guadan_information_layout_grid_item, "") {
                @Override
                public void convert(ViewHolder helper, String item, int position) {
                    helper.setText(R.id.item_title, item);
                }
            };

            if (gridView != null) {
                gridView.setAdapter(adapter);
            }
        }

        // Lists of three or fewer entries are treated as image URLs, and the adapter set above is
        // replaced. So a list of two shows thumbnails, while a list of five keeps the text items.
        // An empty list gets an image adapter with no cells.
        if (datas != null && datas.size() <= 3) {
            CommonAdapter adapter = new CommonAdapter<String>(context, datas, R.layout.product_image_layout, "") {
                @Override
                public void convert(ViewHolder helper, String item, int position) {
                    ImageView image = (ImageView) helper.getView(R.id.product_image);
                    // Glide loads each URL into its thumbnail, and dontAnimate skips the default
                    // transition.
                    Glide.with(context).load(item).dontAnimate().into(image);
                }
            };

            if (gridView != null) {
                // Three fixed columns with 8 px padding and 16 px spacing; both setters take raw
                // pixels, not dp.
                gridView.setNumColumns(3);
                gridView.setPadding(8, 8, 8, 8);
                gridView.setHorizontalSpacing(16);
                gridView.setAdapter(adapter);
                LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
                rootLayout.setBackgroundColor(Color.parseColor("#F0F2F2"));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (datas.size() > 0) {
                            // Passes the whole URL list and the tapped index so the pager can open
                            // on that image, with 产品图 as its title.
                            Intent intent = new Intent(context, ImmediateOrderViewPagerImgActivity.class);
                            intent.putStringArrayListExtra("IMG_URL", datas);
                            intent.putExtra("POSITION", position);
                            intent.putExtra("TITLE", "产品图");
                            context.startActivity(intent);
                        }
                    }
                });

            }
        }
    }
}
