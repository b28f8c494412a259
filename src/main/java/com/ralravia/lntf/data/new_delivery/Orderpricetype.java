package com.ralravia.lntf.data.new_delivery;

/**
 * 价格类型代码项，与 Invoicetype 同一结构
 */
public class Orderpricetype extends Invoicetype {
}
