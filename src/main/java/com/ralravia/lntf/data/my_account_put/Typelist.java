package com.ralravia.lntf.data.my_account_put;

/**
 * 提现类型代码项（与状态代码项同为 codevalue / codename）
 */
public class Typelist extends Statuslist {
}
