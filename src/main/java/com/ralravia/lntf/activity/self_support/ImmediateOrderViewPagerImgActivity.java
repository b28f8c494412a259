/*
 * Shows a list of image URLs in a swipeable pager, starting at the index given by the "POSITION"
 * extra. The "TITLE" extra decides the page counter in the header and whether agree and decline
 * buttons appear. For titles "买方合同" and "默认合同模板" without a "POSITION" extra, the two buttons are
 * shown. They finish the screen with result 1 for agree and -1 for decline. The back button sets
 * -1 only for the "买方合同" and "置粮合同" titles.
 */
package com.ralravia.lntf.activity.self_support;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralravia.lntf.Interface.ContractImgActivityInterface;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.TouchImageAdapter;
import com.ralravia.lntf.tool.SystemBarTintManager;
import com.ralravia.lntf.view.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即下单查看大图
 */
public class ImmediateOrderViewPagerImgActivity extends ImmerseActivity implements View.OnClickListener , ContractImgActivityInterface {

    private ExtendedViewPager mViewPager;
    private TextView title_text;
    private ImageView i_want_to_sell_back;
    /**
     * Image URLs from the "IMG_URL" extra; the pager pages and the header counter both use its
     * size.
     */
    private List<String> imgUrl;
    private int position;
    private Intent intent;
    private TouchImageAdapter touchImageAdapter;
    private TextView no_agree_text;
    private TextView agree_text;
    /**
     * These contract lists are created empty here and handed to the adapter unfilled.
     */
    private ArrayList<String> contractNumber;
    private ArrayList<String> contractCreateDate;
    private ArrayList<String> contractConfirmDate;
    private ArrayList<String> sellContact;
    private ArrayList<String> buyContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the translucent status bar flag is in place when the
        // layout is attached.
        initStatusBar();
        setContentView(R.layout.immediate_order_viewpager_img_activity);
        imgUrl=new ArrayList<>();
        contractNumber=new ArrayList<>();
        contractCreateDate=new ArrayList<>();
        contractConfirmDate=new ArrayList<>();
        sellContact=new ArrayList<>();
        buyContact=new ArrayList<>();
        mViewPager=(com.ralravia.lntf.view.ExtendedViewPager)findViewById(R.id.view_pager);
        title_text=(TextView)findViewById(R.id.title_text);
        i_want_to_sell_back=(ImageView)findViewById(R.id.i_want_to_sell_back);
        intent=getIntent();
        // Replaces the empty list made above, so the "IMG_URL" extra has to be present for the
        // size calls below.
        imgUrl=intent.getStringArrayListExtra("IMG_URL");
        position=intent.getIntExtra("POSITION",0);
        if(intent.hasExtra("TITLE")){
            // With "我的合同", position 1 of 5 images reads "我的合同(2/5)". "买方合同" or no title reads
            // "2/5", and any other title is shown as given.
            if("我的合同".equals(intent.getStringExtra("TITLE"))){
                title_text.setText("我的合同("+(position+1)+"/"+imgUrl.size()+")");
            }else if("买方合同".equals(intent.getStringExtra("TITLE"))){
                title_text.setText((position+1)+"/"+imgUrl.size());
            }else{
                title_text.setText(intent.getStringExtra("TITLE"));
            }
        }else{
            title_text.setText((position+1)+"/"+imgUrl.size());
        }

        touchImageAdapter= new TouchImageAdapter(imgUrl,contractNumber,contractCreateDate,contractConfirmDate,sellContact,buyContact);
        touchImageAdapter.setContractImgActivityInterface(this);
        mViewPager.setAdapter(touchImageAdapter);
        // Opens the pager on the chosen image; without a "POSITION" extra this is the first image.
        mViewPager.setCurrentItem(position);//显示所选位置的图片
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors the initial title rules on each swipe. A custom title matches neither
                // case and is left as it was.
                if(intent.hasExtra("TITLE")){
                    if("我的合同".equals(intent.getStringExtra("TITLE"))){
                        title_text.setText("我的合同("+(i+1)+"/"+imgUrl.size()+")");
                    }else if("买方合同".equals(intent.getStringExtra("TITLE"))){
                        title_text.setText(i+1+"/"+imgUrl.size());
                    }
                }else{
                    title_text.setText(i+1+"/"+imgUrl.size());
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        i_want_to_sell_back.setOnClickListener(this);
        
        agree_text = (TextView) findViewById(R.id.agree_text);
        no_agree_text = (TextView) findViewById(R.id.no_agree_text);
        // && binds tighter than ||, so this holds when the title is either "买方合同" or "默认合同模板".
        if(intent.hasExtra("TITLE")&&intent.getStringExtra("TITLE").equals("买方合同")||intent.hasExtra("TITLE")&&intent.getStringExtra("TITLE").equals("默认合同模板")){
            // Opening at a given image means viewing only, so the agree and decline buttons stay
            // hidden.
            if(intent.hasExtra("POSITION")){
                no_agree_text.setVisibility(View.GONE);
                agree_text.setVisibility(View.GONE);
                if(intent.hasExtra("class")){
                    no_agree_text.setVisibility(View.GONE);
                    agree_text.setVisibility(View.GONE);
                }
            }else{
                no_agree_text.setVisibility(View.VISIBLE);
                agree_text.setVisibility(View.VISIBLE);
                agree_text.setOnClickListener(this);
                no_agree_text.setOnClickListener(this);
            }
        }else{
            no_agree_text.setVisibility(View.GONE);
            agree_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.i_want_to_sell_back) {
            if (intent.hasExtra("TITLE") && intent.getStringExtra("TITLE").equals("买方合同") || intent.hasExtra("TITLE") && intent.getStringExtra("TITLE").equals("置粮合同")){
                // For other titles no result is set, so the caller receives the default canceled
                // result.
                setResult(-1);
            }
            this.finish();
        }
        if (view.getId() == R.id.agree_text) {
            setResult(1);
            this.finish();
        }
        if (view.getId() == R.id.no_agree_text) {
            setResult(-1);
            this.finish();
        }

    }


    /**
     * Empty callbacks required by ContractImgActivityInterface, whose listener is passed to the
     * adapter in onCreate.
     */
    @Override
    public void viewPagerSelect() {
    }

    @Override
    public void touchImageViewClick() {
    }


    @Override
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // tintManager is inherited from ImmerseActivity. On KitKat and later the translucent
            // status bar is tinted black; earlier versions only enable tinting with no colour set.
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintColor(Color.parseColor("#000000"));
            tintManager.setStatusBarTintEnabled(true);
        } else {
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
        }
    }
}
