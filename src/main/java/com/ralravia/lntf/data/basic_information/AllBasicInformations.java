package com.ralravia.lntf.data.basic_information;

/**
 * 挂单基础信息的回复，与 transaction_center2.AllBasicInformations2 同一结构
 */
public class AllBasicInformations extends com.ralravia.lntf.activity.transaction_center2.AllBasicInformations2 {
}
