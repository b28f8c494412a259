package com.ralravia.lntf.data.drawer;

/**
 * 包装方式代码项，与 Ricelevellist 同一结构
 */
public class ZlbgdCodelists extends Ricelevellist {
}
