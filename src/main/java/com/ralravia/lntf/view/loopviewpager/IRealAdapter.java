/*
 * Exposes one count of real items through getRealCount.
 */
package com.ralravia.lntf.view.loopviewpager;

public interface IRealAdapter {
    int getRealCount();
}
