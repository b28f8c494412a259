/*
 * Describes one order action button through four strings: a type, a label, an app target and a
 * target key. It implements Serializable, so any added field must be serializable too.
 * my_fragment2.Buttonlist extends it, so field changes here also change the delivery-entry
 * buttons.
 */
package com.ralravia.lntf.data.my_order;

import java.io.Serializable;

/**
 * 订单上的一个操作按钮
 */
public class Buttonlist implements Serializable {
    // "0" 不可点
    private String type;
    private String buttonname;
    /**
     * buttonapptarget and target are independent strings; nothing here links one to the other.
     */
    private String buttonapptarget;
    // 如 "ORDER_WK"（去付款）
    private String target;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getButtonname() {
        return buttonname;
    }

    public void setButtonname(String buttonname) {
        this.buttonname = buttonname;
    }

    public String getButtonapptarget() {
        return buttonapptarget;
    }

    public void setButtonapptarget(String buttonapptarget) {
        this.buttonapptarget = buttonapptarget;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
