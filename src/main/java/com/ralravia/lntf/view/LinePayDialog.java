/*
 * Reuses the ActionSheetDialog bottom menu as is; the only addition is a constructor that passes
 * the context straight through.
 */
package com.ralravia.lntf.view;

import android.content.Context;

/**
 * 线下支付确认：与ActionSheetDialog同样的底部菜单（标题写提示，选项为确认）
 */
public class LinePayDialog extends ActionSheetDialog {

    public LinePayDialog(Context context) {
        super(context);
    }
}
