package com.ralravia.lntf.data.drawer;

/**
 * 年份代码项，与 Ricelevellist 同一结构
 */
public class YearlistCodelists extends Ricelevellist {
}
