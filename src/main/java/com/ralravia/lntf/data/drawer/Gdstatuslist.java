package com.ralravia.lntf.data.drawer;

/**
 * 挂单状态代码项，与 Ricelevellist 同一结构
 */
public class Gdstatuslist extends Ricelevellist {
}
