package com.ralravia.lntf.view;

import android.app.AlertDialog;

/**
 * 备注:弹窗提示定义接口
 * 
 */
public interface DialogInterface {
    /**
     * 备注:确认按钮
     */
    public void dialogConfirm(AlertDialog alert, int id, String message, String tag);

    /**
     * 备注:取消
     */
    public void dialogCancel(int id, String message, String tag);
}
