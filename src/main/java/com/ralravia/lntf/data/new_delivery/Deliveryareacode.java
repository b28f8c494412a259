package com.ralravia.lntf.data.new_delivery;

/**
 * 交收地代码项，与 Invoicetype 同一结构
 */
public class Deliveryareacode extends Invoicetype {
}
