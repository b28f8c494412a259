/*
 * Collects fixed configuration: theme and status bar colors as strings plus one ARGB int, the
 * request base address, the web, image and document addresses derived from it, a service phone
 * number and a recognition endpoint. The web page addresses end with the time at class
 * initialization, so they stay fixed for the life of the process and differ between process
 * starts. isShowSpecial checks whether the current moment falls in a fixed display window.
 */
package com.ralravia.lntf.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  配置常量
 */

public class Constant {

    // 主题色
    public static final String THEME_COLOR_STRING = "#008FFF";
    /**
     * The int form carries full alpha in its top byte and matches the six-digit string above.
     */
    public static final int THEME_COLOR_INT = 0xff008FFF;          // 主题颜色同上.
    public static final String STATUSBAR_COLOR_STRING = "#008FFF";
    public static final String TITLE_BACKGROUND_THEME_COLOR_STRING = "#008FFF";    // 标题背景颜色

    // banner images选择 界面标题颜色
    public static final String SECECT_IMG_ACTIVITY_TITLEBAR_COLOR_STRING = "#4C000000";

    public static final String LOGIN_STATUSBAR_TINT_COLOR = "#E1EBF4";  // 登录页面状态栏背景色
    public static final String TITLE_TEXT_THEME_COLOR_STRING = "#FFFFFF";

    // ==== 请求配置
    public static final String URL_S = "https://www.trade.example/";
    public static final String URL_WEB_LOCAL = "";
    public static final String URL_WEB = "https://erp.trade.example:555/";
    public static final String URL_WEB_1 = "zlc/zlc_depot/";

    // ==== WebView配置
    // 贷款
    public static final String WEB_URL_LOAN = URL_S + "rapast/pageHtml/indexAd/indexAd_detail.html?" + System.currentTimeMillis();
    // 行情报价
    public static final String WEB_URL_PRICE_QUOTATIONS = URL_S + "rapast/pageHtml/jsp/Kmap/tablenew.jsp?" + System.currentTimeMillis();
    // 电子仓单交易
    public static final String WEB_URL_AGENCY_TRANSACTION = URL_S + "rapast/pageHtml/jsp/agencyTransaction/agencyTransaction.jsp?" + System.currentTimeMillis();
    // 物流
    public static final String WEB_URL_LOGISTICS = URL_S + "rapast/pageHtml/jsp/transportation/index.jsp?" + System.currentTimeMillis();

    // ==== 电话配置
    public static final String SERVICE_TEL = "4000000000";

    // ==== 阿里云银行卡识别接口
    // 阿里云接口地址(请使用http://格式)
    public static final String ALIYUN_BANK_URL = "http://jisuyhksb.market.alicloudapi.com/bankcardcognition/recognize";

    // ==== 闪屏页广告图
    public static final String AD_PIC_PATH = URL_S + "rapast/pageHtml/newlist/start.png";

    // ==== PDF文档合同
    public static final String ORDER_CONTRACT_PDF = URL_S + "rapast/pageHtml/images/contractimg/contract.pdf";

    // ==== 友盟分享 配置
    public static final String DAIMAI_IMG_URL_STRING = URL_S + "rapast/pageHtml/images/dai@2x.png";
    /**
     * Built on URL_S like the other derived addresses, so changing URL_S moves all of them.
     */
    public static final String UM_SHARE_IMA_PATH = URL_S + "rapast/pageHtml/images/logo/zllogo.png";

    // 判断特殊日子展示
    public boolean isShowSpecial() {
        // Stays false unless the check completes, so a parse failure or any other exception yields
        // false.
        boolean flag = false;

        try {
            // 系统当前日期
            Date nowTime = new Date();
            // The pattern must match the literal window strings exactly, or parse throws.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 展示时间段
            Date startTime = format.parse("2018-02-15 00:00:00");
            Date endTime = format.parse("2018-03-02 23:59:59");

            // An instance method, so callers need a Constant object. The end bound is the last
            // second of its day, and CalculateUtil decides whether the bounds themselves count.
            flag = CalculateUtil.isEffectiveDate(nowTime, startTime, endTime);
        }catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }
}
