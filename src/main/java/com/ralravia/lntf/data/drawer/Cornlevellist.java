package com.ralravia.lntf.data.drawer;

/**
 * 玉米等级代码项，与 Ricelevellist 同一结构
 */
public class Cornlevellist extends Ricelevellist {
}
