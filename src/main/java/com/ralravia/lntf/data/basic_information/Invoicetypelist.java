package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Invoicetypelist 同一结构
 */
public class Invoicetypelist extends com.ralravia.lntf.data.transaction_information.Invoicetypelist {
}
