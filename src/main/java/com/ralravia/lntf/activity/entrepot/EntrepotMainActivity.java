/*
 * Shows the trading-center page with two image entries, each opening EntrepotAllActivity with its
 * own "type" extra. onCreate binds the views, sets the title and click listeners, shows the
 * loading dialog and requests the image data. taskFinish loads the two returned image URLs into
 * the entries with Glide. Errors and exceptions dismiss the dialog and show a retry toast.
 */
package com.ralravia.lntf.activity.entrepot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.ImmerseActivity;
import com.ralravia.lntf.data.entrepot.main.DataBean;
import com.ralravia.lntf.http.HttpHelper;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

/**
 * 描述 - 交易中心展示页
 */

public class EntrepotMainActivity extends ImmerseActivity implements View.OnClickListener, HttpHelper.TaskListener {
    @Bind(R.id.title_textview)
    TextView title_textview;
    @Bind(R.id.left_imageview)
    ImageView left_imageview;
    @Bind(R.id.jyzc_imageview)
    ImageView jyzc_imageview;
    @Bind(R.id.jfzc_imageview)
    ImageView jfzc_imageview;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entrepot_main_activity);
        ButterKnife.bind(this);
        title_textview.setText("交易中心");
        left_imageview.setOnClickListener(this);
        jyzc_imageview.setOnClickListener(this);
        jfzc_imageview.setOnClickListener(this);
        dialog = new LoadingDialog(this, "正在加载中...", R.anim.frame2);
        if (dialog != null) {
            dialog.show();
        }
        HttpHelper.getInstance(this);
        HttpHelper.getEntrepotImgData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The jyzc image, which gets the getZhejiang picture, opens the list with type "1".
            // The jfzc image, which gets the getJiangxi picture, opens it with type "0".
            case R.id.jyzc_imageview:
                startActivity(new Intent(this, EntrepotAllActivity.class).putExtra("type", "1"));
                break;
            case R.id.jfzc_imageview:
                startActivity(new Intent(this, EntrepotAllActivity.class).putExtra("type", "0"));
                break;
            case R.id.left_imageview:
                finish();
                break;
        }
    }

    @Override
    public void taskFinish(String flag, String jsonString) {
        try {
            Gson gson = new Gson();
            // The flag must match exactly. Any other flag only dismisses the dialog.
            if ("getEntrepotImgData_success".equals(flag)) {
                DataBean bean = gson.fromJson(jsonString, DataBean.class);
                // When opflag is false, the server's message is shown and the images stay as the
                // layout defines them.
                if (bean.getOpflag()) {
                    Glide.with(this).load(bean.getZhejiang()).into(jyzc_imageview);
                    Glide.with(this).load(bean.getJiangxi()).into(jfzc_imageview);
                } else {
                    CustomToast.show(this, bean.getOpmessage());
                }
            }
            // Reached on every path that does not throw, including unmatched flags, so the dialog
            // never stays up after a normal response.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Catches any parse or load failure, for example malformed JSON. The dialog is
            // dismissed and the same message as taskError is shown.
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
            CustomToast.show(this, "网络请求失败，请稍后重试");
        }
    }

    @Override
    public void taskError(String flag, String customString) {
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomToast.show(this, "网络请求失败，请稍后重试");
    }
}
