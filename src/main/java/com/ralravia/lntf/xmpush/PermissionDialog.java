/*
 * Shows a permission prompt dialog with a title, message, optional custom view, two buttons and a
 * check box. The chained setters only store values in fields. Those values are read once, when
 * init runs from onCreate, so they must be set before the dialog is first shown, or init must run
 * again. init inflates the layout, fills the views and attaches a click handler to each button. It
 * also sizes the window to 80% of the screen width. Each button click closes the dialog through
 * onBackPressed and then calls the matching listener, if one is set.
 */
package com.ralravia.lntf.xmpush;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralravia.lntf.R;

public class PermissionDialog extends Dialog {
    /**
     * An empty string means "not set"; init tests these with TextUtils.isEmpty, which treats null
     * the same way.
     */
    private String title = "", message = "", confirmBtnText = "", cancelBtnText = "";
    private OnCancelClickListener onCancelClickListener;
    private OnConfirmClickListener onConfirmClickListener;
    private CheckBox cbEver;
    /**
     * Kept for inflating the layout and reading display metrics in init.
     */
    private Context context;
    private View customView;

    public PermissionDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
    }


    /**
     * 设置标题
     *
     * @param title title
     * @return PermissionDialog
     */
    public PermissionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置文本
     *
     * @param message message
     * @return PermissionDialog
     */
    public PermissionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * 添加自定义视图
     *
     * @param v v
     * @return PermissionDialog
     */
    public PermissionDialog setView(View v) {
        this.customView = v;
        return this;
    }

    /**
     * 设置确定按钮文本和点击监听
     *
     * @param btnText  btnText
     * @param onClickListener  onClickListener
     * @return PermissionDialog
     */
    public PermissionDialog setConfirmButton(String btnText, OnConfirmClickListener onClickListener) {
        this.confirmBtnText = btnText;
        this.onConfirmClickListener = onClickListener;
        return this;
    }

    /**
     * 设置取消按钮文本和点击监听
     *
     * @param btnText  btnText
     * @param onClickListener  onClickListener
     * @return PermissionDialog
     */
    public PermissionDialog setCancelButton(String btnText, OnCancelClickListener onClickListener) {
        this.cancelBtnText = btnText;
        this.onCancelClickListener = onClickListener;
        return this;
    }

    /**
     * 获取多选框是否已经勾选
     *
     * @return boolean
     */
    public boolean getEverIsChecked() {
        // cbEver is assigned only in init, so it is null before the dialog is created; call this
        // only after the dialog has been shown.
        return cbEver.isChecked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.permission_toast_view, null);
        setContentView(layoutView);

        LinearLayout lLayContent = (LinearLayout) layoutView.findViewById(R.id.lLayout_content);
        // The custom view is added only on API 16 and above; on older versions it is ignored.
        if (customView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            lLayContent.addView(customView);
        }

        TextView title = (TextView) layoutView.findViewById(R.id.title);
        TextView message = (TextView) layoutView.findViewById(R.id.message);
        TextView confirm = (TextView) layoutView.findViewById(R.id.confirm);
        TextView cancel = (TextView) layoutView.findViewById(R.id.cancel);
        cbEver = (CheckBox) layoutView.findViewById(R.id.ever);

        // An empty title falls back to the default "提示".
        title.setText(TextUtils.isEmpty(this.title) ? "提示" : this.title);

        // With no message, the message view is removed from the layout instead of showing empty
        // text.
        if (TextUtils.isEmpty(this.message)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(this.message);
        }

        // Button texts apply only when both are non-empty; if just one is set, both buttons keep
        // the texts from the layout.
        if (!TextUtils.isEmpty(this.confirmBtnText) && !TextUtils.isEmpty(this.cancelBtnText)) {
            confirm.setText(this.confirmBtnText);
            cancel.setText(this.cancelBtnText);
        }

        // Each button gets its own handler instance; both choose the action by the clicked view's
        // id.
        confirm.setOnClickListener(new PermissionDialogClickListener());
        cancel.setOnClickListener(new PermissionDialogClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is 80% of the screen width, truncated by the cast: a 1080-pixel-wide screen
        // gives 864 pixels.
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Dialog中监听类
     */
    private class PermissionDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirm:
                    // onBackPressed cancels the dialog when it is cancelable, and this happens
                    // before the listener runs.
                    onBackPressed();
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.doConfirm();
                    }
                    break;
                case R.id.cancel:
                    onBackPressed();
                    if (onCancelClickListener != null) {
                        onCancelClickListener.doCancel();
                    }
                    break;
                case R.id.ever:
                    onBackPressed();
                    if (onCancelClickListener != null) {
                        onCancelClickListener.doCancel();
                    }
                    break;
            }
        }
    }

    /**
     * 确定按钮监听接口
     */
    public interface OnConfirmClickListener {
        /**
         * Called after the confirm click has passed through onBackPressed.
         */
        void doConfirm();
    }

    /**
     * 取消按钮监听接口
     */
    public interface OnCancelClickListener {
        /**
         * Called after a cancel click has passed through onBackPressed.
         */
        void doCancel();
    }

    /**
     * 不再提示多选框监听接口
     */
    public interface OnEverClickListener {
        void doEver();
    }
}
