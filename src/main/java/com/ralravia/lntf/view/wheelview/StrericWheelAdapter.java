package com.ralravia.lntf.view.wheelview;

/**
 * 字符串数组的滚轮适配器
 */
public class StrericWheelAdapter implements WheelAdapter {

    private String[] strContents;

    public StrericWheelAdapter(String[] strContents) {
        this.strContents = strContents;
    }

    @Override
    public int getItemsCount() {
        return strContents == null ? 0 : strContents.length;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return strContents[index];
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        int max = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            if (strContents[i] != null) {
                max = Math.max(max, strContents[i].length());
            }
        }
        return max;
    }
}
