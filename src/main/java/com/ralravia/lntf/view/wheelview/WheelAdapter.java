package com.ralravia.lntf.view.wheelview;

/**
 * Wheel adapter.
 */
public interface WheelAdapter {
    /**
     * item长度
     * 
     * @return the count of wheel items
     */
    public int getItemsCount();
    /**
     * 
     * @return the wheel item by index
     */
    public String getItem(int index);
    /**
     * 这是一个关于字符串适配器的，比如说32是2 长度，100是3个长度
     * Wheel maximum value length
     * 
     * @return the maximum length of item in wheel
     */
    public int getMaximumLength();
}
