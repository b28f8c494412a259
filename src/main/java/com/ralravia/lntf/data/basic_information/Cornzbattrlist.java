package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Cornzbattrlist 同一结构
 */
public class Cornzbattrlist extends com.ralravia.lntf.data.transaction_information.Cornzbattrlist {
}
