package com.ralravia.lntf.data.new_delivery;

/**
 * 与 check_result.Orderinfo 同一结构
 */
public class Orderinfo extends com.ralravia.lntf.data.check_result.Orderinfo {
}
