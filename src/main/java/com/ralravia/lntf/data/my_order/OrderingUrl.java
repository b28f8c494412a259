/*
 * Holds a parsed payment outcome as an opflag and a nested Result carrying one message. Its getter
 * is isOpflag, unlike the getOpflag used by the other reply classes, so code that calls them by
 * name must use the right one.
 */
package com.ralravia.lntf.data.my_order;

/**
 * 支付记录里 orderingurl 字段所存的支付结果 JSON
 */
public class OrderingUrl {
    private boolean opflag;
    private Result result;

    public boolean isOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    // 支付结果
    public static class Result {
        private String resultmessage;

        public String getResultmessage() {
            return resultmessage;
        }

        public void setResultmessage(String resultmessage) {
            this.resultmessage = resultmessage;
        }
    }
}
