package com.ralravia.lntf.data.personal_center2;

/**
 * 与 personal_center.QyType 同一结构
 */
public class QyType extends com.ralravia.lntf.data.personal_center.QyType {
}
