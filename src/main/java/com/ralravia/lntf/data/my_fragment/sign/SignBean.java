/*
 * Carries a signing result as a code and message pair. Because it implements Serializable, it can
 * go through Java serialization, and any added field must be serializable too.
 */
package com.ralravia.lntf.data.my_fragment.sign;

import java.io.Serializable;

/**
 * 签约（华夏银行/他行）的回复；resultcode "1" 为成功
 */
public class SignBean implements Serializable {
    private String resultcode;
    private String resultmessage;

    public String getResultcode() {
        return resultcode;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }
}
