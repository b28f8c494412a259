package com.ralravia.lntf.data.drawer;

/**
 * 价格类型代码项，与 Ricelevellist 同一结构
 */
public class PriceCodelists extends Ricelevellist {
}
