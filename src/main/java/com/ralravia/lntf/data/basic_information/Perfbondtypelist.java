package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Perfbondtypelist 同一结构
 */
public class Perfbondtypelist extends com.ralravia.lntf.data.transaction_information.Perfbondtypelist {
}
