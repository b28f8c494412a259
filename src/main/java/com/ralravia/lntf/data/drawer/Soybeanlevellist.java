package com.ralravia.lntf.data.drawer;

/**
 * 大豆等级代码项，与 Ricelevellist 同一结构
 */
public class Soybeanlevellist extends Ricelevellist {
}
