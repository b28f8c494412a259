package com.ralravia.lntf.data.basic_information;

/**
 * 与 transaction_information.Basicdimensionattrlist 同一结构
 */
public class Basicdimensionattrlist extends com.ralravia.lntf.data.transaction_information.Basicdimensionattrlist {
}
