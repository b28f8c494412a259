/*
 * Has a single no-argument callback that takes no data.
 */
package com.ralravia.lntf.Interface;

/**
 * 行业资讯页面可见时的回调
 */
public interface IndustryInformationIsVisible {
    void industryInformationIsVisibleIsVisible();
}
