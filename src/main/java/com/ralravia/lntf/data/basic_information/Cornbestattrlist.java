package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Cornbestattrlist 同一结构
 */
public class Cornbestattrlist extends com.ralravia.lntf.data.transaction_information.Cornbestattrlist {
}
