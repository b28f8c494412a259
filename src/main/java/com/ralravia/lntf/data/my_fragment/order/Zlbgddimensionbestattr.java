package com.ralravia.lntf.data.my_fragment.order;

/**
 * 与 data.Zlbgddimensionbestattr 同一结构
 */
public class Zlbgddimensionbestattr extends com.ralravia.lntf.data.Zlbgddimensionbestattr {
}
