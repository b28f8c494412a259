/*
 * Holds the bank-card recognition reply in two levels. The outer object carries the status and
 * message, and the nested Result carries what was read off the card. The accessors only copy
 * fields, so a reply with no result leaves getResult() null.
 */
package com.ralravia.lntf.data.mysign;

/**
 * 银行卡识别（getBankNumber）的回复；status "0"、msg "ok" 为成功
 */
public class AliBank {
    private String status;
    private String msg;
    /**
     * Null until setResult is called, so callers must check it before reading the type, bank name
     * or number.
     */
    private Result result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    // 识别结果：卡类型、银行名、卡号
    public static class Result {
        private String type;
        private String bankname;
        private String number;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
