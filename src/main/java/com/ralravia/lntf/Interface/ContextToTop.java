package com.ralravia.lntf.Interface;

/**
 * 资讯页的子页面回到顶部
 */
public interface ContextToTop {
    //position: 当前选中页的下标, 子页面只响应自己的下标
    void toTop(int position);
}
