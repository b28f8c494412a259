package com.ralravia.lntf.data.my_fragment.order;

/**
 * 与 data.Zlbgddimensionattr 同一结构
 */
public class Zlbgddimensionattr extends com.ralravia.lntf.data.Zlbgddimensionattr {
}
