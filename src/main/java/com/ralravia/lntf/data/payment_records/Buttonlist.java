package com.ralravia.lntf.data.payment_records;

/**
 * 支付记录上的操作按钮，与 my_order.Buttonlist 同一结构
 */
public class Buttonlist extends com.ralravia.lntf.data.my_order.Buttonlist {
}
