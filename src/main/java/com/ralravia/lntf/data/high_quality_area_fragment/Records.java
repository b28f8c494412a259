package com.ralravia.lntf.data.high_quality_area_fragment;

/**
 * 一条优质专区挂单，与 transation_center_fragment.Records 同一结构
 */
public class Records extends com.ralravia.lntf.data.transation_center_fragment.Records {
}
