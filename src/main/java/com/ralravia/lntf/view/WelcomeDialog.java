/*
 * Shows a first-launch consent dialog through static methods only, reporting the user's choice to
 * a listener registered beforehand. Tapping the message opens the agreement page in
 * AgreementWebActivity. Deny dismisses the dialog and calls dialogCancel. Agree calls
 * dialogConfirm with the dialog still open. Either choice clears the static references if they
 * still belong to that dialog.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.webview.AgreementWebActivity;

/**
 *  将同意与否传给主程序
 */
public class WelcomeDialog extends Activity {

    /**
     * setDialogInterface must be called before showDialog, since both handlers call the listener
     * set then. These fields are static, so a second showDialog replaces the previous dialog's
     * references; agree or deny on the current dialog clears them.
     */
    private static DialogInterface dialogInterface;
    private static TextView tvAgree, tvDeny, tvMsg;
    private static AlertDialog alertDialog;
    public static void setDialogInterface(DialogInterface dialogInterface) {
        WelcomeDialog.dialogInterface = dialogInterface;
    }


    /**
     * 首次启动提示框
     */
    public static void showDialog(final Context context) {
        alertDialog = new AlertDialog.Builder(context).create();
        // Local finals bind each handler to this dialog and this listener, so a later showDialog
        // that replaces the statics does not redirect these buttons.
        final AlertDialog dialog = alertDialog;
        final DialogInterface listener = dialogInterface;
        // Back and outside touches cannot close it. Deny dismisses it itself, while agree passes
        // the dialog to dialogConfirm and leaves dismissal there.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // The window content is replaced only after show(), so welcome_dialog takes the place of
        // the default alert layout.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.welcome_dialog);
        tvAgree = (TextView) window.findViewById(R.id.tv_agree);
        tvDeny = (TextView) window.findViewById(R.id.tv_deny);
        tvMsg = (TextView) window.findViewById(R.id.tv_msg);
        String msg = "亲，感谢您对示例平台一直以来的信任！" +
                "我们依据最新的监管要求更新了示例平台《用户协议与隐私权政策》，特向您说明如下：\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                "2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）、设备号信息（以保障您账号与交易安全）等信息，您有权拒绝或取消授权；\n" +
                "3.我们会采取业界先进的安全措施保护您的信息安全；";
        SpannableStringBuilder ssb = new SpannableStringBuilder(msg);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color));
        // The highlight starts at the first "《" and spans 12 characters, which is exactly
        // "《用户协议与隐私权政策》" including both brackets. Changing that title means changing this length.
        ssb.setSpan(colorSpan,msg.indexOf("《"),msg.indexOf("《")+12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMsg.setText(ssb);
        // The whole message is clickable, not only the highlighted title.
        tvMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,AgreementWebActivity.class);
                    intent.putExtra("title","用户协议与隐私权政策");
                    // The agreement is a page bundled in the app's assets, so it opens without a
                    // network request.
                    intent.putExtra("url","file:///android_asset/web/agreement.html");
                    context.startActivity(intent);
                }
            });
        tvDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal and cleanup happen before the listener runs, so the listener sees the
                // dialog already closed.
                dialog.dismiss();
                clearViews(dialog);
                listener.dialogCancel(0,"","");
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open, and dialogConfirm receives it to dismiss.
                clearViews(dialog);
                listener.dialogConfirm(dialog,0,"","");
            }
        });
    }

    private static void clearViews(AlertDialog dialog) {
        // A button on an older dialog leaves a newer dialog's references intact, because only the
        // current dialog may clear them.
        if (alertDialog == dialog) {
            alertDialog = null;
            tvAgree = tvDeny = tvMsg = null;
            dialogInterface = null;
        }
    }
}
