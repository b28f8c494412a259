package com.ralravia.lntf.data.my_fragment_contractadministration;

/**
 * 一份合同（订单的合同字段），与 payment_records.Records 同一结构
 */
public class Records extends com.ralravia.lntf.data.payment_records.Records {
}
