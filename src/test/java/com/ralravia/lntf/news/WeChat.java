package com.ralravia.lntf.news;

import android.content.Intent;
import android.os.Bundle;

import com.ralravia.lntf.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.robolectric.RuntimeEnvironment;

/**
 * WeChat on the test device (AppHost.installWeChat installs it), answering a share
 * as WeChat does (an Intent to the app's WXEntryActivity carrying the SDK's checksum).
 */
final class WeChat {

    private static final String WX = "com.tencent.mm";

    private WeChat() {
    }

    /** WeChat's answer to the share request it got, with the given error code. */
    static Intent answer(Intent request, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = new SendMessageToWX.Req(request.getExtras()).transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int version = request.getIntExtra("_mmessage_sdkVersion", 0);
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", WX)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, WX));
    }
}
