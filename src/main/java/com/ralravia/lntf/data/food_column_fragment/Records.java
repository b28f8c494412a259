package com.ralravia.lntf.data.food_column_fragment;

/**
 * 一条新闻，与 home_page_fragment.Newslist 同一结构
 */
public class Records extends com.ralravia.lntf.data.home_page_fragment.Newslist {
}
