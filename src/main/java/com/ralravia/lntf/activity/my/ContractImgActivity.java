/*
 * Shows contract images in a swipeable pager, with a title bar and a bottom panel of details for
 * the contract on screen. onCreate reads six parallel string lists, a start index and a title from
 * the launching Intent, then passes the lists to TouchImageAdapter and registers this activity as
 * its ContractImgActivityInterface. Through that interface, viewPagerSelect refreshes the detail
 * labels from the pager's current index and touchImageViewClick shows or hides both bars together.
 * The save button fetches the current page's URL through the app-wide image loader and hands a
 * copy of the bitmap to saveBitmap, which writes it to external storage and reports the result in
 * a toast.
 */
package com.ralravia.lntf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.ralravia.lntf.Interface.ContractImgActivityInterface;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.adapter.TouchImageAdapter;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.tool.MD5Util;
import com.ralravia.lntf.tool.SystemBarTintManager;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.ExtendedViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContractImgActivity extends ImmerseActivity implements View.OnClickListener, ContractImgActivityInterface {

    private ExtendedViewPager mViewPager;
    /**
     * The image list and the five detail lists below are read by the same pager index, so each
     * must hold at least as many entries as there are pages, or viewPagerSelect and the save
     * button throw IndexOutOfBoundsException.
     */
    private List<String> imgUrl;
    private TextView title_text, contract_number, contract_create, sell_contact, contract_confirm, buy_contact;
    private ImageView title_save, i_want_to_sell_back;
    private RelativeLayout title_layout;
    private LinearLayout bottom_layout;
    /**
     * True while the bars are hidden. It starts false, so the first tap hides the bars and the
     * next tap brings them back.
     */
    private boolean mViewPagerSelect;
    private TouchImageAdapter touchImageAdapter;
    private ArrayList<String> contractNumber, contractCreateDate, contractConfirmDate, sellContact, buyContact;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.contract_img_activity);
        imgUrl = new ArrayList<>();
        contractNumber = new ArrayList<>();
        contractCreateDate = new ArrayList<>();
        contractConfirmDate = new ArrayList<>();
        sellContact = new ArrayList<>();
        buyContact = new ArrayList<>();
        mViewPager = findViewById(R.id.view_pager);
        title_text = findViewById(R.id.title_text);
        title_save = findViewById(R.id.title_save);
        contract_number = findViewById(R.id.contract_number);
        contract_create = findViewById(R.id.contract_create);
        sell_contact = findViewById(R.id.sell_contact);
        contract_confirm = findViewById(R.id.contract_confirm);
        buy_contact = findViewById(R.id.buy_contact);
        title_layout = findViewById(R.id.title_layout);
        bottom_layout = findViewById(R.id.bottom_layout);
        i_want_to_sell_back = findViewById(R.id.i_want_to_sell_back);
        Intent intent = getIntent();
        // getStringArrayListExtra returns null for a key the caller did not put, and such a null
        // reaches the adapter unchanged.
        imgUrl = intent.getStringArrayListExtra("IMG_URL");
        contractNumber = intent.getStringArrayListExtra("CONTRACT_NUM");
        contractCreateDate = intent.getStringArrayListExtra("CONTRACT_CREATE");
        contractConfirmDate = intent.getStringArrayListExtra("CONTRACT_CONFIRM");
        sellContact = intent.getStringArrayListExtra("SELL_CONTACT");
        buyContact = intent.getStringArrayListExtra("BUY_CONTACT");
        // With no POSITION extra the pager opens on the first page, index 0.
        position = intent.getIntExtra("POSITION", 0);
        title_text.setText(intent.getStringExtra("TITLE"));
        touchImageAdapter = new TouchImageAdapter(imgUrl, contractNumber, contractCreateDate, contractConfirmDate, sellContact, buyContact);
        mViewPager.setAdapter(touchImageAdapter);
        touchImageAdapter.setContractImgActivityInterface(this);
        // Selects the start page after the adapter is set, since a pager with no adapter has no
        // pages to select.
        mViewPager.setCurrentItem(position);
        title_save.setOnClickListener(this);
        i_want_to_sell_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_want_to_sell_back:
                finish();
                break;
            case R.id.title_save:
                // The URL comes from the page now on screen, so swiping changes what gets saved.
                // An empty entry is reported as a failure and no load is started.
                if ("".equals(imgUrl.get(mViewPager.getCurrentItem()))) {
                    CustomToast.show(ContractImgActivity.this, "下载图片失败");
                } else {
                    CustomToast.show(ContractImgActivity.this, "正在保存,请稍后...");
                    // Loaded off the UI thread. The file name is the MD5 of the URL, so saving the
                    // same image again replaces the earlier file instead of adding a copy.
                    Zlw_B_App.getImageLoader().loadImage(imgUrl.get(mViewPager.getCurrentItem()), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // saveBitmap recycles what it gets, and the loaded bitmap may be the
                            // one the pager shows from the memory cache, so it gets a copy.
                            saveBitmap(loadedImage.copy(loadedImage.getConfig(), false), MD5Util.getMD5SmallString(imageUri) + ".jpg");
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            CustomToast.show(ContractImgActivity.this, "保存失败");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void viewPagerSelect() {
        // Each label takes the entry at the pager's current index, so on page 2 they show
        // contractNumber.get(2), contractCreateDate.get(2) and so on.
        contract_number.setText("合同编号:" + contractNumber.get(mViewPager.getCurrentItem()));
        contract_create.setText("合同创建日期:" + contractCreateDate.get(mViewPager.getCurrentItem()));
        sell_contact.setText("合同创建人:" + sellContact.get(mViewPager.getCurrentItem()));
        contract_confirm.setText("合同确认日期:" + contractConfirmDate.get(mViewPager.getCurrentItem()));
        buy_contact.setText("合同确认人:" + buyContact.get(mViewPager.getCurrentItem()));
    }

    @Override
    public void touchImageViewClick() {
        // Both bars always change together and the flag is flipped on each tap, so taps alternate
        // between hiding and showing.
        if (mViewPagerSelect) {
            title_layout.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            mViewPagerSelect = false;
        } else {
            title_layout.setVisibility(View.INVISIBLE);
            bottom_layout.setVisibility(View.INVISIBLE);
            mViewPagerSelect = true;
        }
    }

    /**
     * Writes bm into /sdcard/Zlw_B/Contract and then recycles it, so callers must not use the
     * bitmap afterwards. Any exception, including one from a null bm, is printed, and a failure
     * toast follows.
     */
    public void saveBitmap(Bitmap bm, String picName) {
        // The directory is created on first use. The result of mkdirs is not checked, so a failure
        // here shows up as a FileNotFoundException when the stream opens.
        File dirFirstFolder = new File("/sdcard/Zlw_B/Contract");
        if (!dirFirstFolder.exists()) {//如果该文件夹不存在，则进行创建
            dirFirstFolder.mkdirs();//创建文件夹
        }
        File f = new File("/sdcard/Zlw_B/Contract/", picName);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            // Android's PNG encoder is lossless and ignores the quality argument of 90.
            bm.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            // The close in finally covers paths where an exception skipped this one. Closing a
            // FileOutputStream a second time does nothing.
            out.close();
            CustomToast.show(ContractImgActivity.this, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            CustomToast.show(ContractImgActivity.this, "保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.show(ContractImgActivity.this, "保存失败");
        } catch (Exception e) {
            e.printStackTrace();
            CustomToast.show(ContractImgActivity.this, "保存失败");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        System.gc();
        // Runs whether or not the write succeeded, and skips a null bm.
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
    }

    @Override
    public void initStatusBar() {
        // From KitKat on, the status bar is made translucent and tinted black. On older versions
        // only the tint is enabled. In both cases tintManager is the field inherited from
        // ImmerseActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = new SystemBarTintManager(this);
            // enable status bar tint
            tintManager.setStatusBarTintColor(Color.parseColor("#000000"));
            tintManager.setStatusBarTintEnabled(true);
        } else {
            tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
        }
    }
}
