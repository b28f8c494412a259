package com.ralravia.lntf.data.seller_confirm_order;

/**
 * 与 my_fragment.Shipingentity 同一结构
 */
public class Shipingentity extends com.ralravia.lntf.data.my_fragment.Shipingentity {
}
