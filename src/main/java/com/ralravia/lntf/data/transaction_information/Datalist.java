/*
 * Pairs an option's name with its value; both are plain strings that start null.
 */
package com.ralravia.lntf.data.transaction_information;

/**
 * 基础属性的一个可选项（名称、值）
 */
public class Datalist {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
