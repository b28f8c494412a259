package com.ralravia.lntf.data.drawer;

/**
 * 产地代码项，与 Ricelevellist 同一结构
 */
public class Originlist extends Ricelevellist {
}
