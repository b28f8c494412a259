package com.ralravia.lntf.data.new_delivery;

/**
 * 质检方式代码项，与 Invoicetype 同一结构
 */
public class Qualitychecktype extends Invoicetype {
}
