/*
 * Drop-down list popup: a fixed-width white ListView of strings, shown under an anchor view. The
 * caller attaches the item-click handler, and showPopupWindow toggles the popup open or closed.
 */
package com.ralravia.lntf.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * 下拉菜单：一列文字选项，显示在锚点View下方
 */
public class MenuPopWindow extends PopupWindow {

    private ListView listView;

    public MenuPopWindow(Activity context, String[] items) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
        setContentView(listView);
        // Width is 150 dp, e.g. 300 px at density 2; height follows the list.
        setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150,
                context.getResources().getDisplayMetrics()));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets taps outside
        // and the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * 显示在parent下方，已显示时关闭
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: a second call while showing closes the popup instead of reopening it.
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
