package com.ralravia.lntf.data.drawer;

/**
 * 品种代码项，与 Ricelevellist 同一结构
 */
public class Goodstypelist extends Ricelevellist {
}
