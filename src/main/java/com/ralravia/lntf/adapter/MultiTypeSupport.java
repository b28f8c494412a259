/*
 * Lets an adapter choose the item layout id per item and position.
 */
package com.ralravia.lntf.adapter;

/**
 * 定义接口：该接口负责返回数据项的布局id
 *
 */
public interface MultiTypeSupport<T> {

    int getLayoutId(T item,int position);
}
