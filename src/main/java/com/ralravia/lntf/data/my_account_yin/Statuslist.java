package com.ralravia.lntf.data.my_account_yin;

/**
 * 入金状态代码项（与提现的代码项相同）
 */
public class Statuslist extends com.ralravia.lntf.data.my_account_put.Statuslist {
}
