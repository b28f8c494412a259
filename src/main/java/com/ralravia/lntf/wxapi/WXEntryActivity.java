/*
 * Handles WeChat SDK callbacks: onCreate hands the launching intent to the IWXAPI from
 * Zlw_B_App.getIwxapi(), which calls back onReq or onResp on this activity. onResp maps the share
 * result code to a toast, then closes the activity.
 */
package com.ralravia.lntf.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.view.CustomToast;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Zlw_B_App.getIwxapi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Result codes other than these three show no toast, but the activity still reaches
        // finish().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                CustomToast.show(this, "分享成功，感谢您对示例网的支持");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CustomToast.show(this, "您取消了分享");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                CustomToast.show(this, "分享失败，请您稍后重试");
                break;
        }
        finish();
    }
}
