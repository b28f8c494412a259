package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Levelandzblist 同一结构
 */
public class Levelandzblist extends com.ralravia.lntf.data.transaction_information.Levelandzblist {
}
