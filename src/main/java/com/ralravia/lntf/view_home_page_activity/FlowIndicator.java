package com.ralravia.lntf.view_home_page_activity;

/**
 * The Interface FlowIndicator.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    /**
     * Set the ViewFlow.
     * 
     * @param view the new view flow
     */
    public void setViewFlow(ViewFlow view);

    /**
     * Used to map the scroll position.
     * 
     * @param h the h
     * @param w the w
     * @param oldh the oldh
     * @param oldw the oldw
     */
    public void onScrolled(int h, int w, int oldh, int oldw);
}
