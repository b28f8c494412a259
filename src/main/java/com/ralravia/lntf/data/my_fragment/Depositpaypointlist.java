package com.ralravia.lntf.data.my_fragment;

/**
 * 与 seller_confirm_order.Depositpaypointlist 同一结构
 */
public class Depositpaypointlist extends com.ralravia.lntf.data.seller_confirm_order.Depositpaypointlist {
}
