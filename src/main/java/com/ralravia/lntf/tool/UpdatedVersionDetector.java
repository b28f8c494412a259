package com.ralravia.lntf.tool;

import android.content.Context;
import android.util.Log;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.NewVersion;
import com.ralravia.lntf.view.NewVersionDialog;

/**
 * 版本更新检测: compares the server's newapkcode with the installed versionCode; startCheck shows
 * the NewVersionDialog, whose button starts DownLoadAPKService.
 */
public class UpdatedVersionDetector {

    private Context context;
    private NewVersion release;

    public UpdatedVersionDetector(Context context, NewVersion release) {
        this.context = context;
        this.release = release;
    }

    /**
     * 服务器版本号大于已安装的versionCode时为true; 版本号读不出时为false
     */
    public boolean isHaveUpdate() {
        try {
            int newCode = Integer.parseInt(release.getEntity().getNewapkcode().trim());
            int installedCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
            return newCode > installedCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 弹出新版本提示框; callerTag只用于日志
     */
    public void startCheck(String callerTag) {
        Log.i("UpdatedVersionDetector", callerTag + " 发现新版本 " + release.getEntity().getNewapkcode());
        new NewVersionDialog(context, R.style.MyDialogStyle, R.layout.new_version_dialog, release).show();
    }
}
