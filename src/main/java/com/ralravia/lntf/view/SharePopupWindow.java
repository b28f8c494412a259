/*
 * Bottom share panel. The constructors store the title, link and intro; showShareWindow() builds
 * one row per entry of share plus a cancel row. Tapping a row sends a webpage message through the
 * app's WeChat API and closes the panel. showShareWindow() must run before showAtLocation, since
 * that is where the content view is created.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.tool.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 分享面板：微信好友、微信朋友圈，交给微信SDK分享网页
 */
public class SharePopupWindow extends PopupWindow {

    /** 资讯分享页，后接资讯id */
    private static final String NEWS_SHARE_URL = Constant.URL_S + "rapast/pageHtml/jsp/entrepot/newsShare.jsp?newsid=";

    /** 分享目标：[0]微信好友，[1]微信朋友圈 */
    public final int[] share = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
    /**
     * These labels match share by index, so both arrays must keep the same length and order; the
     * loop indexes this one within share's bounds.
     */
    private static final String[] SHARE_NAMES = {"微信好友", "微信朋友圈"};

    private Activity activity;
    private String title;
    private String url;
    private String intro;

    /**
     * @param newsId 资讯id，分享链接为资讯分享页
     */
    public SharePopupWindow(Activity activity, String title, String newsId, String intro, String imagePath) {
        // The link is the news share page with newsId appended as the newsid query value.
        this(activity, title, NEWS_SHARE_URL + newsId, intro, imagePath, true);
    }

    /**
     * @param url   完整的分享链接
     * @param isUrl 区别于传资讯id的构造方法
     */
    public SharePopupWindow(Activity activity, String title, String url, String intro, String imagePath, boolean isUrl) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.url = url;
        this.intro = intro;
    }

    /**
     * 生成分享面板，之后用showAtLocation显示
     */
    public void showShareWindow() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < share.length; i++) {
            // Copied to a final local so each row's listener keeps its own scene.
            final int scene = share[i];
            TextView item = makeItem(SHARE_NAMES[i], 0xFF09BB07);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWeixin(scene);
                    // The panel closes after the share attempt, including when the attempt stops
                    // at the install check.
                    dismiss();
                }
            });
            layout.addView(item);
        }
        TextView cancel = makeItem("取消", 0xFF333333);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancel);

        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    /**
     * Builds a row with centred text and 14 dp vertical padding, e.g. 28 px at density 2.
     */
    private TextView makeItem(String text, int color) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(color);
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        item.setPadding(0, pad, 0, pad);
        return item;
    }

    /**
     * 分享网页到微信
     *
     * @param scene share[0]好友 / share[1]朋友圈
     */
    public void shareWeixin(int scene) {
        IWXAPI api = Zlw_B_App.getIwxapi();
        // Without an API instance, or with WeChat missing, the user gets a toast and nothing is
        // sent.
        if (api == null || !api.isWXAppInstalled()) {
            CustomToast.show(activity, "请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = intro;
        // 缩略图用应用图标（图片地址imagePath是网络图片，不在此下载）
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), activity.getApplicationInfo().icon);
        if (icon != null) {
            // The icon is scaled to 100 by 100 px, with filtering, before being attached as the
            // thumbnail.
            msg.setThumbImage(Bitmap.createScaledBitmap(icon, 100, 100, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag combines a fixed prefix with the current time in milliseconds, to
        // tell requests apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // scene selects the friend chat or moments, as given by the entries of share.
        req.scene = scene;
        api.sendReq(req);
    }
}
