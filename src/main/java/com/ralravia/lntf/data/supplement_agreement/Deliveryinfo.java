package com.ralravia.lntf.data.supplement_agreement;

/**
 * 与 confirm_agreement.Deliveryinfo 同一结构
 */
public class Deliveryinfo extends com.ralravia.lntf.data.confirm_agreement.Deliveryinfo {
}
