package com.ralravia.lntf.data.my_fragment.order;

/**
 * 订单详情里的挂单，与 data.Zlbgd 同一结构
 */
public class Zlbgd extends com.ralravia.lntf.data.Zlbgd {
}
