package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Datalist 同一结构
 */
public class Datalist extends com.ralravia.lntf.data.transaction_information.Datalist {
}
