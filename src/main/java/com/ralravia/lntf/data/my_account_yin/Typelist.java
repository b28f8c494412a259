package com.ralravia.lntf.data.my_account_yin;

/**
 * 入金类型代码项（与提现的代码项相同）
 */
public class Typelist extends com.ralravia.lntf.data.my_account_put.Statuslist {
}
