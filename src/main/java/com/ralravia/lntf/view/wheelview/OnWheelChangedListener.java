package com.ralravia.lntf.view.wheelview;

/**
 * Wheel changed listener interface
 * <p>
 * The onChanged() method is called whenever current wheel positions is changed
 */
public interface OnWheelChangedListener {
    /**
     * wheel值改变
     * @param wheel
     * @param oldValue
     * @param newValue
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
