package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Goodstypelist 同一结构
 */
public class Goodstypelist extends com.ralravia.lntf.data.transaction_information.Goodstypelist {
}
