/*
 * Carries a payment result code and message, both Strings that Gson fills from the keys resultcode
 * and resultmessage, null when absent.
 */
package com.ralravia.lntf.data.pay;

public class Returnresultofpaydto {
    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultcode() {
        return resultcode;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    private String resultcode;
    private String resultmessage;

}
