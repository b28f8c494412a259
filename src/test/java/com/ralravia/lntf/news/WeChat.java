package com.ralravia.lntf.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.ralravia.lntf.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WeChat on the test device: installed with the certificate the SDK checks, and answering a share
 * as WeChat does (an Intent to the app's WXEntryActivity carrying the SDK's checksum).
 */
final class WeChat {

    private static final String WX = "com.tencent.mm";

    private WeChat() {
    }

    static void install() throws Exception {
        InputStream in = WXAPIFactory.class.getResourceAsStream("WXApiImplComm.class");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
        cert.find();
        PackageInfo wx = new PackageInfo();
        wx.packageName = WX;
        wx.signatures = new Signature[]{new Signature(cert.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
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
