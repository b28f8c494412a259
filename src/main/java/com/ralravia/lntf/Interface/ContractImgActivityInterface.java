package com.ralravia.lntf.Interface;

/**
 * The same callbacks as activity.my.ContractImgActivityInterface under the name the image screens
 * and adapters import, so an implementer also fits the adapter in activity.home_page.
 */
public interface ContractImgActivityInterface extends com.ralravia.lntf.activity.my.ContractImgActivityInterface {
}
