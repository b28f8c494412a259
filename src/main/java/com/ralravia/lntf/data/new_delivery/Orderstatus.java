package com.ralravia.lntf.data.new_delivery;

/**
 * 订单状态代码项，与 Invoicetype 同一结构
 */
public class Orderstatus extends Invoicetype {
}
