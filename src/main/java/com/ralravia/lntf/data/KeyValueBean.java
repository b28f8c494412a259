/*
 * Holds one label and value pair. The no-argument constructor leaves both null until the setters
 * run, while the two-argument one fills both at once.
 */
package com.ralravia.lntf.data;

/**
 * 一行“标签：值”，由调用方拼出
 */
public class KeyValueBean {
    private String key;
    private String value;

    public KeyValueBean() {
    }

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
