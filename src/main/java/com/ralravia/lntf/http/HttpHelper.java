/*
 * 网络请求: 每个请求是一个静态方法, 以 POST 表单 (Volley) 发到 Constant.URL_S + "<Controller>/<method>.json",
 * 回复原样交给 TaskListener.taskFinish(flag + "_success", body); 失败时 taskError(errorFlag + "_error", errorFlag + "_error").
 * flag 默认为方法名 (方括号内为例外); Volley 的 tag 总是方法名 (cancelAll 用).
 * 表单字段名即参数名; 集合 (ArrayList<String> / String[]) 每项一个字段: name[0], name[1], ...; null 值发空串.
 * prefix 参数只用于 flag, 不发送.
 *
 * method -> Controller/method.json : form fields
 *
 * -- 首页 / 公共
 * checkUpdate -> zlbAppCommonController/checkUpdate.json : -
 * getWelcomeAd -> zlbAppCommonController/getWelcomeAd.json : -
 * getHomeActivity -> zlbAppCommonController/getHomeActivity.json : -
 * getTopCarousel -> zlbAppCommonController/getTopCarousel.json : type, status  [flag = arg1 + "getTopCarousel"]
 * getHomeFuturesQuotation -> zlbAppCommonController/getHomeFuturesQuotation.json : -
 * getRentDatasFirst -> zlbAppCommonController/getRentDatasFirst.json : pageSize, pageIndex
 * getRentDatas -> zlbAppCommonController/getRentDatas.json : province, city, type, pageSize, pageIndex
 *
 * -- 资讯
 * getTitles -> ZlBAppNewsListController/getNewscategoryForApp.json : zlBNewsCategory.type (= "1")
 * getInstantNews -> ZlBAppNewsListController/getInstantNews.json : categoryid, pageIndex, pageSize
 * getFoodColumn -> ZlBAppNewsListController/getFoodColumn.json : categoryid, pageIndex, pageSize
 * getPolicyPursuit -> ZlBAppNewsListController/getPolicyPursuit.json : categoryid, pageIndex, pageSize
 * getRelatedIndustry -> ZlBAppNewsListController/getRelatedIndustry.json : categoryid, pageIndex, pageSize
 * getZhiLiangComments -> ZlBAppNewsListController/getZhiLiangComments.json : categoryid, pageIndex, pageSize  [flag = arg1 + "getZhiLiangComments"]
 * getKeywordsSearch -> ZlBAppNewsListController/getKeywordsSearch.json : categoryid, newstitle, pageIndex, pageSize
 * getCropTypeSearch -> ZlBAppNewsListController/getCropTypeSearch.json : categoryid, graintype, newstitle, pageIndex, pageSize
 * getNewsDetail -> ZlBAppNewsListController/getNewsDetail.json : newsid
 * getJpushNewsDetail -> ZlBAppNewsListController/getJpushNewsDetail.json : newsid
 *
 * -- 挂单
 * getHtmlAdForZhiliangAppIndex -> zlbAppGdCenterInforController/getHtmlAdForZhiliangAppIndex.json : type  [flag = "getHtmlAdForZhiliangAppIndex" + type]
 * centerGetGuaDan -> zlbAppGdCenterInforController/centerGetGuaDan.json : paixu, paixutype, gdtype, traderid, gdstatus, startdate, enddate, startprice, endprice, pageIndex, type, place, code, levelCode, isBestGoods, priceParameter, yearParameter, packingParameter, gdStatusParameter, titleText  [flag = arg16 + "centerGetGuaDan"]
 * getGuaDan -> zlbAppGdCenterInforController/getGuaDan.json : paixu, paixutype, gdtype, traderid, gdstatus, startdate, enddate, startprice, endprice, pageIndex, type, place, code, levelCode, isBestGoods, priceParameter, yearParameter, packingParameter, gdStatusParameter, titleText
 * getEntrustPurchaseGuaDan -> zlbAppGdCenterInforController/getEntrustPurchaseGuaDan.json : paixu, paixutype, gdtype, traderid, gdstatus, startdate, enddate, startprice, endprice, pageIndex, type, place, code, levelCode, isBestGoods, priceParameter, yearParameter, packingParameter, gdStatusParameter, titleText
 * getZhiLiangRecommend -> zlbAppGdCenterInforController/getZhiLiangRecommend.json : pageIndex, gdtype, orderBy, isdisabled
 * getHighQualityAreaZhiLiangRecommend -> zlbAppGdCenterInforController/getHighQualityAreaZhiLiangRecommend.json : pageIndex, pageSize
 * getCodelistForGd -> zlbAppGdCenterInforController/getCodelistForGd.json : -
 * getGuaDanSidebarDatas -> zlbAppGdCenterInforController/getGuaDanSidebarDatas.json : -
 * getCommodityDetails -> zlbAppGdCenterInforController/getCommodityDetails.json : gdid
 * saveTelRecord -> zlbAppGdCenterInforController/saveTelRecord.json : traderid, gdtraderid, tel, gdid
 * getSailingDates -> zlbAppGdCenterInforController/getSailingDates.json : port, type
 * getDataStatistics -> zlbAppGdCenterInforController/getDataStatistics.json : type
 * getNewDealRecords -> zlbAppGdCenterInforController/getNewDealRecords.json : pageSize
 * getNewDealRecords2 -> zlbAppGdCenterInforController/getNewDealRecords2.json : pageIndex
 * getTransactionCenterGuaDanProportion -> zlbAppGdCenterInforController/getTransactionCenterGuaDanProportion.json : -
 * getAppZlPortGuidepriceList -> zlbAppGdCenterInforController/getAppZlPortGuidepriceList.json : type
 * getPortData -> zlbAppGdCenterInforController/getPortData.json : type
 * getBasicInformationVarieties -> zlbAppGdCenterInforController/getBasicInformationVarieties.json : -
 * getBasicInformations -> zlbAppGdCenterInforController/getBasicInformations.json : codevalue
 * getFoodstuffIndex -> zlbAppGdCenterInforController/getFoodstuffIndex.json : codevalue
 * getTransactionInformations -> zlbAppGdCenterInforController/getTransactionInformations.json : type
 * postSaleDatas -> zlbAppGdCenterInforController/postSaleDatas.json : varietiesValue, placeID, placeValue, nationalID, nationalValue, is, guaranteeValue, yearID, stockareaValue, expirationDate, nationalValue2, gdtitle, priceTypeValue, gdamount, telephone, unitPrice, minimumVolume, invoiceType, oneImaPath, twoImaPath, threeImaPath, yearValue, traderuserid, traderid, gdstatus, gdtype, imgpaths[i]
 * postSaleDatas2 -> zlbAppGdCenterInforController/postSaleDatas2.json : varietiesValue, placeID, placeValue, nationalID, nationalValue, is, guaranteeValue, yearID, stockareaValue, expirationDate, nationalValue2, gdtitle, priceTypeValue, gdamount, telephone, unitPrice, minimumVolume, invoiceType, oneImaPath, twoImaPath, threeImaPath, yearValue, traderuserid, traderid, gdstatus, gdtype, imgpaths[i], guadanType, portid, portname, packingIdValue, packingValue, keys[i], values[i], keysBest[i], valuesBest[i], shippingId, deliveryAddress, priceHidden, contactHidden
 * getSalesGuadan -> zlbAppGdCenterInforController/getSalesGuadan.json : gdtype, gdstatus, traderid, pageIndex, pageSize  [flag = arg6 empty ? "getSalesGuadan" : arg6 + "_getSalesGuadan"]
 * updateGdstatusByGdid -> zlbAppGdCenterInforController/updateGdstatusByGdid.json : gdid, gdstatus
 *
 * -- 订单 / 提货 / 付款
 * getImmediatelyOrder -> zlbAppOrderCenterInforController/getImmediatelyOrder.json : gdid  [flag = "getimmediatelyOrder"]
 * postImmediatelyOrder -> zlbAppOrderCenterInforController/postImmediatelyOrder.json : traderuserid, gdtitle, tradername, originplace, shortoverflow, codename, year, gdamount, tradedvolume, minvolume, price, ordertype, gdid, gdtype, name, telephone, pricetype, unitprice, place, amount, quality, invoicetype, totalprice, remarks, address, isHavePortPrice, port, portprice
 * self_Support_PostImmediatelyOrder -> zlbAppOrderCenterInforController/self_Support_PostImmediatelyOrder.json : traderuserid, gdtitle, tradername, originplace, shortoverflow, codename, year, gdamount, tradedvolume, minvolume, price, ordertype, gdid, gdtype, name, telephone, pricetype, unitprice, place, amount, quality, invoicetype, totalprice, remarks, address, packingMode, shipMent, port, contracttmp, imgpaths[i], paytype, orderstatus, portname, isShowSailingDate, createuserid, contractnumber
 * getSalesOrder -> zlbAppOrderCenterInforController/getSalesOrder.json : isadmin, isfinance, istrader, traderid, tradertype, gdtype, orderstatus, pageIndex, pageSize, searchkey  [flag = arg10 empty ? "getSalesOrder" : arg10 + "_getSalesOrder" (error plain)]
 * getAllOrdersAndOrders -> zlbAppOrderCenterInforController/getAllOrdersAndOrders.json : traderuserid
 * getOrderDetail -> zlbAppOrderCenterInforController/getOrderDetail.json : orderid
 * cancelOrder -> zlbAppOrderCenterInforController/cancelOrder.json : orderid  [flag = "cacelOrder"]
 * postOrderFinish -> zlbAppOrderCenterInforController/postOrderFinish.json : orderid
 * getPurchaseConfirmDatas -> zlbAppOrderCenterInforController/getPurchaseConfirmDatas.json : orderid, payscale, traderid  [flag = arg4 + "getPurchaseConfirmDatas" (error plain)]
 * purchaseConfirm -> zlbAppOrderCenterInforController/purchaseConfirm.json : orderid, orderstatus, traderuserid, contractnumber
 * exitPurchaseConfirm -> zlbAppOrderCenterInforController/exitPurchaseConfirm.json : orderid, orderstatus, traderuserid
 * postConfirmOrder -> zlbAppOrderCenterInforController/postConfirmOrder.json : price, remarks, orderstatus, contractpath, contractimg, orderid, traderuserid, paypoint, type, portname, port, imgpaths[i], contractnumber
 * getConfirmDeliveryDatas -> zlbAppOrderCenterInforController/getConfirmDeliveryDatas.json : deliveryid, traderid
 * getCheckResult -> zlbAppOrderCenterInforController/getCheckResult.json : deliveryid
 * postCheckResult -> zlbAppOrderCenterInforController/postCheckResult.json : deliveryid, amount, price, remarks, traderid, traderuserid, totalprice, contractpath
 * confirmResult -> zlbAppOrderCenterInforController/confirmResult.json : deliveryid
 * getNewDelivery -> zlbAppOrderCenterInforController/getNewDelivery.json : orderid
 * postNewDelivery -> zlbAppOrderCenterInforController/postNewDelivery.json : orderid, traderid, traderuserid, price, amount, islastdelivery
 * selfSupportPostNewDelivery -> zlbAppOrderCenterInforController/selfSupportPostNewDelivery.json : orderid, traderid, traderuserid, price, amount, islastdelivery, port, portname, shipdate, waterpicpath, boxpicpath, packagingtype, packagingtypeintro
 * getDeliveryRecords -> zlbAppOrderCenterInforController/getDeliveryRecords.json : traderid, isadmin, istrader, isfinance, tradertype, orderid
 * getConfirmPayments -> zlbAppOrderCenterInforController/getConfirmPayments.json : deliveryid, traderid
 * payment -> zlbAppOrderCenterInforController/payment.json : deliveryid, deliverybalance
 * postConfirmPayment_Payment -> zlbAppOrderCenterInforController/postConfirmPayment_Payment.json : deliveryid, price, paytype
 * paymentPriceDeposit_Net_PayMent -> zlbAppOrderCenterInforController/paymentPriceDeposit_Net_PayMent.json : deliveryid, price, imgpath, paytype  [flag = arg3 + "paymentPriceDeposit_Net_PayMent"]
 * postLinePayment -> (arg2 给出路径) zlbAppOrderCenterInforController/updateOutLineByDeliveryid.json (id = deliveryid) | zlbAppOrderCenterInforController/saveOrderinfoByorderid.json, zlbAppOrderCenterInforController/saveOrderinfoByorderidfordj.json (id = orderid) : id, hasimg, imgpath, price  [flag = arg6 + "postLinePayment"; error "postLinePayment"]
 * Self_Support_New_Seller_Payment_Bond_PostLinePayment -> (arg2 给出路径) zlbAppOrderCenterInforController/saveOrderinfoByorderidfordj.json (id = orderid) : id, hasimg, imgpath, price  [flag = arg6 + "postLinePayment"; error "postLinePayment"]
 * iAlreadyOn_Line_Payment -> zlbAppOrderCenterInforController/iAlreadyOn_Line_Payment.json : orderid
 * paymentDepositI_AlreadyOn_Line_Payment -> zlbAppOrderCenterInforController/paymentDepositI_AlreadyOn_Line_Payment.json : orderid, earnest
 * paymentDepositVipLine -> zlbAppOrderCenterInforController/paymentDepositVipLine.json : orderid, imgpath, price
 * purchase_Payment_Deposit_OnlineBanking_Payment -> zlbAppOrderCenterInforController/purchase_Payment_Deposit_OnlineBanking_Payment.json : orderid, price
 * Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment -> zlbAppOrderCenterInforController/Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment.json : orderid, earnest
 * Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine -> zlbAppOrderCenterInforController/Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine.json : orderid, imgpath, price
 * Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment -> zlbAppOrderCenterInforController/Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment.json : orderid, price
 * getConfirmSupplementAgreement -> zlbAppOrderCenterInforController/getConfirmSupplementAgreement.json : orderid
 * getSupplementAgreement -> zlbAppOrderCenterInforController/getSupplementAgreement.json : orderid
 * postSupplementAgreement -> zlbAppOrderCenterInforController/postSupplementAgreement.json : orderid, agreeprice, agreememo, agreeamount, agreepath, traderuserid, payer, agreetotalamount
 * confirmSupplementAgreementConfirmAdoptNew -> zlbAppOrderCenterInforController/confirmSupplementAgreementConfirmAdoptNew.json : orderid, invoicefile, traderuserid
 * disagreeSupplementAgreementConfirmAdopt -> zlbAppOrderCenterInforController/disagreeSupplementAgreementConfirmAdopt.json : orderid
 * spareMoneyOffLinePay -> zlbAppOrderCenterInforController/spareMoneyOffLinePay.json : orderid, imgpath
 * getPaymentRecords -> zlbAppOrderCenterInforController/getPaymentRecords.json : gdtype, traderid, isadmin, istrader, isfinance, tradertype, pageIndex
 * getPayMentDataListByOrderNum -> zlbAppOrderCenterInforController/getPayMentDataListByOrderNum.json : ordernum, pageIndex, pageSize
 * getContract -> zlbAppOrderCenterInforController/getContract.json : traderid, pageIndex, pageSize
 * getB2BPayData -> zlbAppOrderCenterInforController/getB2BPayData.json : traderid, orderid, orderstatus
 * getB2BPayResult -> zlbAppOrderCenterInforController/getB2BPayResult.json : traderuserid, traderid, paypassword, orderid, payname4, payvalue4, memo, orderstatus, buid, butype
 *
 * -- 用户 / 资料 / 签约
 * getLogin -> zlbAppTraderController/getLogin.json : username, password
 * getRegister -> zlbAppTraderController/getRegister.json : username, account, password, mobile, companyflag, code, tradertype, invitecode
 * getCode -> zlbAppTraderController/getCode.json : mobile, random, type
 * sendVerificationCode -> zlbAppTraderController/sendVerificationCode.json : mobile, code, random, type
 * verificationCodeLogin -> zlbAppTraderController/verificationCodeLogin.json : mobile, random
 * resetPassword -> zlbAppTraderController/resetPassword.json : mobile, random, password
 * postJPushIDToServer -> zlbAppTraderController/postJPushIDToServer.json : regid, traderuserid  [flag = arg3 + "postJPushIDToServer"]
 * saveAddAppApkInstallLog -> zlbAppTraderController/saveAddAppApkInstallLog.json : apkvercode, traderid, tradername, traderuserid, username, devicebrand, systemmodel, systemversion, imei, platform
 * judgeIdentityState -> zlbAppTraderController/judgeIdentityState.json : traderid  [flag = arg1 + "judgeIdentityState"]
 * getPersonalCenterInformation -> zlbAppTraderController/getPersonalCenterInformation.json : traderid
 * keepPersonalInformation -> zlbAppTraderController/keepPersonalInformation.json : name, telephone, mailbox, provincecode, citycode, address, traderuserid, traderid, companytype
 * keepRealNameAuthentiationInformation -> zlbAppTraderController/keepRealNameAuthentiationInformation.json : realname, idcardno, cardfrontpath, cardbackpath, traderid, traderuserid, type, cardhandpath
 * postLegalRepresentative -> zlbAppTraderController/postLegalRepresentative.json : legalname, telephone, fixedtelephone, idcardno, cardfrontpath, cardbackpath, traderid, type
 * postEnterpriseInformation -> zlbAppTraderController/postEnterpriseInformation.json : companylogo, tradername, name, telephone, fixedline, fax, postcode, mailbox, address, profile, traderuserid, traderid
 * postEnterpriseInformationNew -> zlbAppTraderController/postEnterpriseInformationNew.json : companylogo, creditcodeimg, tradername, legalname, address, companytype, contactsname, telephone, creditcode, traderuserid, traderid, provincecode, citycode
 * postEnterpriseRealNameAuthentication -> zlbAppTraderController/postEnterpriseRealNameAuthentication.json : companytype, isUpdateCompanyType, provincecode, isUpdateProvince, citycode, isUpdateCity, address, isUpdateAddress, work, isUpdateWork, type, isUpdateCreditCode, creditcode, creditcodeimg, traderid, traderuserid
 * getAuthorizedAdministrator -> zlbAppTraderController/getAuthorizedAdministrator.json : traderuserid
 * getSetAuthorizedAdministrator -> zlbAppTraderController/getSetAuthorizedAdministrator.json : username, mobile, cardnumber, email, address, traderuserid, traderid
 * getInviteCode -> zlbAppTraderController/getInviteCode.json : traderid
 * commitInviteCode -> zlbAppTraderController/commitInviteCode.json : traderid, invitecode
 * getInviteCodePersonListData -> zlbAppTraderController/getInviteCodePersonListData.json : invitecode, pageIndex, pageSize, name
 * getInvitePersonDealListData -> zlbAppTraderController/getInvitePersonDealListData.json : traderid, pageIndex, pageSize
 * getMaterialsListData -> zlbAppTraderController/getMaterialsListData.json : traderid
 * getMaterialsImageData -> zlbAppTraderController/getMaterialsImageData.json : id
 * uploadMaterialsImage -> zlbAppTraderController/uploadMaterialsImage.json : infonameid, imgurl
 * deleteMaterialsImage -> zlbAppTraderController/deleteMaterialsImage.json : id, infonameid
 * commitMaterialsList -> zlbAppTraderController/commitMaterialsList.json : id
 * getMyAccountSignInfoData -> zlbAppTraderController/getMyAccountSignInfoData.json : traderid
 * getAccountData -> zlbAppTraderController/getAccountData.json : traderid
 * getMySignApplyProviceData -> zlbAppTraderController/getMySignApplyProviceData.json : provincecode
 * getMySignApplyBankData -> zlbAppTraderController/getMySignApplyBankData.json : bankcode, citycode
 * getTraderBankCodeList -> zlbAppTraderController/getTraderBankCodeList.json : -
 * getHXSignData -> zlbAppTraderController/getHXSignData.json : traderid, type, values[i]
 * getOtherSignData -> zlbAppTraderController/getOtherSignData.json : traderid, type, values[i]
 * getBankNumber -> Constant.ALIYUN_BANK_URL : image (图片文件的 base64)
 *
 * -- 账户 / 资金
 * getMyAccountList -> zlbAppAccountController/getMyAccountList.json : traderid, pageIndex, pageSize
 * getAccountOrderDetail -> zlbAppAccountController/getAccountOrderDetail.json : orderid
 * getMyBalanceChangeList -> zlbAppAccountController/getMyBalanceChangeList.json : traderid, pageIndex, pageSize
 * getMyFreezeList -> zlbAppAccountController/getMyFreezeList.json : traderid, pageIndex, pageSize
 * getMyPutMoneyList -> zlbAppAccountController/getMyPutMoneyList.json : traderid, pageIndex, pageSize, status, type
 * getMyYinMoneyList -> zlbAppAccountController/getMyYinMoneyList.json : traderid, pageIndex, pageSize, status, type
 * getSubAccountBankInfo -> zlbAppAccountController/getSubAccountBankInfo.json : traderid
 * postDrawingTk -> zlbAppAccountController/postDrawingTk.json : traderid, amount, paypassword, traderuserid, type
 * getPayPasswordData -> zlbAppAccountController/getPayPasswordData.json : traderuserid
 * setPayPassword -> zlbAppAccountController/setPayPassword.json : oldpassword, newpassword, traderuserid, type
 * getAdminphone -> zlbAppAccountController/getAdminphone.json : traderid
 * getGetVerificationCode -> zlbAppAccountController/getGetVerificationCode.json : phone, code
 *
 * -- 仓储
 * getHomeEntrepotData -> zlbAppEntrepotController/getHomeEntrepotData.json : type, pageSize, newsSize, openid
 * getEntrepotImgData -> zlbAppEntrepotController/getEntrepotImgData.json : -
 * commitCommentData -> zlbAppEntrepotController/commitCommentData.json : newsid, traderuserid, replyuserid, replystatus, content
 * getGrainOrderDetailData -> zlbAppEntrepotController/getGrainOrderDetailData.json : traderid, noticeid
 * entrepotImmediateOrder -> zlbAppEntrepotController/entrepotImmediateOrder.json : selltraderid, noticeid, traderid, traderuserid, name, telephone, amount, price, totalprice, packagingtype, memo, ratezx, ratezxflag, covercharge
 * getEntrepotConfirmOrderData -> zlbAppEntrepotController/getEntrepotConfirmOrderData.json : orderid
 * getEntrepotConfirmOrderContract -> zlbAppEntrepotController/getEntrepotConfirmOrderContract.json : orderid, price, amount, totalprice, telephone
 * entrepotConfirmOrder -> zlbAppEntrepotController/entrepotConfirmOrder.json : orderid, price, amount, totalprice, telephone, name, contractpath
 * getGrainAttrData -> zlbAppEntrepotController/getGrainAttrData.json : orderid
 * getEntrepotNewDeliveryData -> zlbAppEntrepotController/getEntrepotNewDeliveryData.json : orderid
 * entrepotNewDelivery -> zlbAppEntrepotController/entrepotNewDelivery.json : orderid, traderid, traderuserid, amount, imgpaths
 * entrepotOffLinePay -> zlbAppEntrepotController/entrepotOffLinePay.json : orderid, imgpath
 * centreConfirmReceipt -> zlbAppEntrepotController/centreConfirmReceipt.json : deliveryid
 *
 * -- 物流
 * getLogisticsCompanyList -> zlbAppLogisticsController/getLogisticsCompanyList.json : -
 * getLogisticsCompanyDetails -> zlbAppLogisticsController/getLogisticsCompanyDetails.json : companyid, pageIndex
 * getShippingCompany -> zlbAppLogisticsController/getShippingCompany.json : companyname, from, to, pageIndex  [flag = "getLogisticsSearch"]
 * getTrucksCompany -> zlbAppLogisticsController/getTrucksCompany.json : companyname, from, to, pageIndex  [flag = "getLogisticsSearch"]
 * getLogisticsOrder -> zlbAppLogisticsController/getLogisticsOrder.json : isadmin, traderuserid, pageIndex
 * getTotalLogisticsDetails -> zlbAppLogisticsController/getTotalLogisticsDetails.json : intentionorderid, deliveryid
 * getORDER_NUM -> zlbAppLogisticsController/getORDER_NUM.json : deliveryid, orderid
 * getStandardLogisticsList -> zlbAppLogisticsController/getStandardLogisticsList.json : intentionordernum
 * getStandardLogisticsDetails -> zlbAppLogisticsController/getStandardLogisticsDetails.json : standardorderid
 * getLogisticsStatus -> zlbAppLogisticsController/getLogisticsStatus.json : standardorderid
 * getBaiDuLocation -> zlbAppLogisticsController/getBaiDuLocation.json : standardorderid
 * upDateLogisticsOrder -> zlbAppLogisticsController/upDateLogisticsOrder.json : consignorName, consignorMobile, fromProvinceCode, fromCityCode, fromAddress, consigneeName, consigneeMobile, toProvinceCode, toCityCode, toAddress, logisticsCompanyType, deliveryDate, goodsContent, loadWeight, mark, logisticsCompanyName, logisticsType, savestatus, deliveryId, traderId, traderuserid
 * upLoadCargoDetails -> zlbAppLogisticsController/upLoadCargoDetails.json : moisture1, moisture2, moisture3, averageMoisture, bulkDensity, moldyKernel, soundKernel, unsoundKernel, impurity, grossWeight, tareWeight, netWeight, vomitoxin, zearalenone, aflatoxin, standardorderid
 *
 * -- 订单农业
 * getContractFarmingReserveData -> zlbAppContractFarmingController/getContractFarmingReserveData.json : id
 * getContractFarmingPreparePayData -> zlbAppContractFarmingController/getContractFarmingPreparePayData.json : id
 * getContractFarmingPayData -> zlbAppContractFarmingController/getContractFarmingPayData.json : orderid, orderstatus, traderid
 * getDryingTowerListData -> zlbAppContractFarmingController/getDryingTowerListData.json : gpsx, gpsy
 *
 * -- 天气 (同步 GET)
 * requestWeather -> (httpUrl, GET) : httpUrl, httpArg
 *
 * getBankNumber: POST 表单 image = 图片文件的 base64 到 Constant.ALIYUN_BANK_URL, 回复 (status, msg, result{type, bankname, number}) 交 getBankNumber_success.
 * requestWeather: 同步 GET httpUrl + "?" + httpArg, 返回回复正文 (失败为 null), 不经 listener.
 */
package com.ralravia.lntf.http;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ralravia.lntf.app.Zlw_B_App;
import com.ralravia.lntf.tool.Constant;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request method is static and passes through baseRequestPost, so the singleton from
 * getInstance holds no state of its own. What getInstance(listener) really does is set the shared
 * listener. A reply goes to whichever listener was current when its request was sent, not to the
 * one current when the reply arrives.
 */
public class HttpHelper {

    /**
     * Callback for every request sent through baseRequestPost. One implementation receives replies
     * to all kinds of request and must tell them apart by the flag string alone.
     */
    public interface TaskListener {
        /**
         * flag is the request's flag plus "_success", for example "getLogin_success". jsonString
         * is the raw body text; nothing here parses it.
         */
        void taskFinish(String flag, String jsonString);

        /**
         * flag ends in "_error", and customString is the same string again, so no error detail
         * from Volley reaches the listener.
         */
        void taskError(String flag, String customString);
    }

    /**
     * One shared slot for all screens. Setting it, directly or through getInstance(listener),
     * replaces the previous listener for every request sent afterwards, while requests already
     * queued keep the listener captured when they were sent.
     */
    public static TaskListener listener;

    /**
     * volatile so the double-checked creation in getInstance() hands other threads a fully built
     * instance.
     */
    private static volatile HttpHelper http = null;
    /**
     * Milliseconds: 20000 is 20 s. It is used as the Volley initial timeout and as both the
     * connect and read timeouts in requestWeather.
     */
    private static int overtime = 20000;

    /**
     * Sets the shared listener before returning the singleton, so calling it mostly serves to
     * redirect replies. Passing null means later replies are only logged and then dropped.
     */
    public static HttpHelper getInstance(TaskListener mListener) {
        listener = mListener;
        return getInstance();
    }

    /**
     * Double-checked locking. The first check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static HttpHelper getInstance() {
        if (http == null) {
            synchronized (HttpHelper.class) {
                if (http == null) {
                    http = new HttpHelper();
                }
            }
        }
        return http;
    }

    /**
     * Uses the method name for the tag, flag and error flag alike, so a call tagged "getLogin"
     * reports "getLogin_success" or "getLogin_error".
     */
    public static void baseRequestPost(String requestUrl, String requestTag, Map<String, String> requestMap) {
        baseRequestPost(requestUrl, requestTag, requestTag, requestTag, requestMap);
    }

    /**
     * requestTag: Volley 的 tag (方法名); flag / errorFlag: 交给 listener 的标记 (加 "_success" / "_error").
     * 回复交给发请求时的 listener.
     */
    public static void baseRequestPost(String requestUrl, final String requestTag, final String flag, final String errorFlag,
                                       Map<String, String> requestMap) {
        // Captured now rather than read when the reply arrives, so a screen that installs its own
        // listener after this call does not receive this reply.
        final TaskListener mListener = listener;
        // Builds a new map with nulls replaced by empty strings, so getParams never hands a null
        // value to Volley's form encoding. For example {"remarks": null, "price": "5"} is sent as
        // remarks= and price=5.
        final Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> entry : requestMap.entrySet()) {
            params.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // Volley performs the call on its own threads and later invokes exactly one of the two
        // listeners below, unless the request is cancelled, in which case neither runs.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Logs the body at error level under the tag "@" plus the flag, for example
                    // "@getLogin", so replies can be followed in logcat by flag.
                    Log.e("@" + flag, "" + response);
                    // If no listener was set when the request was sent, the reply is only logged.
                    if (mListener != null) {
                        mListener.taskFinish(flag + "_success", response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // getMessage() can be null, for example for a timeout, and the concatenation
                    // then logs the text "null".
                    Log.e("@" + errorFlag, "" + error.getMessage());
                    if (mListener != null) {
                        // Both arguments are the same marker string. The VolleyError is not passed
                        // on, so callers cannot tell a timeout from a server error.
                        mListener.taskError(errorFlag + "_error", errorFlag + "_error");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };
        // With Volley's default retry count and backoff multiplier, a slow request gets another
        // attempt with a longer timeout before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                overtime,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));  //设置超时时间
        // The tag is the bare method name even when the flag carries a prefix, so cancelling by
        // tag stops every prefixed variant of that request at once.
        stringRequest.setTag(requestTag);                   //给这个请求设置一个Tag，之后可以通过tag来取消此请求
        // All requests share the app-wide queue and may complete in any order. Replies are matched
        // to requests only by their flag.
        Zlw_B_App.getVolleyRequestQueue().add(stringRequest);
    }

    // 集合每项一个字段: name[0], name[1], ...
    private static void putList(Map<String, String> map, String name, List<String> list) {
        // A null list adds no fields at all, while a null scalar elsewhere goes out as an empty
        // string, so the server sees a missing key rather than an empty value.
        if (list == null) {
            return;
        }
        // An empty list also adds nothing. A null item is put as null here and becomes "" in
        // baseRequestPost, so ["a", null] sends name[0]=a and name[1]= with an empty value.
        for (int i = 0; i < list.size(); i++) {
            map.put(name + "[" + i + "]", list.get(i));
        }
    }

    /**
     * Wraps the array as a list without copying and reuses the list version. The null check is
     * needed because Arrays.asList throws on a null array.
     */
    private static void putList(Map<String, String> map, String name, String[] array) {
        if (array != null) {
            putList(map, name, Arrays.asList(array));
        }
    }

    // ==== 首页 / 公共

    public static void checkUpdate() {
        // No fields are added, so the POST body is empty. The reply arrives as
        // "checkUpdate_success" and a failure as "checkUpdate_error".
        String url = Constant.URL_S + "zlbAppCommonController/checkUpdate.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "checkUpdate", map);
    }

    /**
     * Sends an empty form. A failure reaches the listener only as "getWelcomeAd_error", with no
     * further detail.
     */
    public static void getWelcomeAd() {
        String url = Constant.URL_S + "zlbAppCommonController/getWelcomeAd.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getWelcomeAd", map);
    }

    /**
     * Sends an empty form. The listener sees "getHomeActivity_success" with the body unchanged.
     */
    public static void getHomeActivity() {
        String url = Constant.URL_S + "zlbAppCommonController/getHomeActivity.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getHomeActivity", map);
    }

    /**
     * prefix is not sent; it only tells several callers apart. For example prefix "home" gives
     * "homegetTopCarousel_success" with no separator, and a null prefix gives
     * "nullgetTopCarousel_success" through string concatenation.
     */
    public static void getTopCarousel(String prefix, String type, String status) {
        String url = Constant.URL_S + "zlbAppCommonController/getTopCarousel.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("status", status);
        // The success and error flags both carry the prefix, unlike getSalesOrder, whose error
        // flag stays plain.
        baseRequestPost(url, "getTopCarousel", prefix + "getTopCarousel", prefix + "getTopCarousel", map);
    }

    /**
     * Sends an empty form. The quote body is passed on as raw text for the listener to parse.
     */
    public static void getHomeFuturesQuotation() {
        String url = Constant.URL_S + "zlbAppCommonController/getHomeFuturesQuotation.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getHomeFuturesQuotation", map);
    }

    /**
     * Takes pageSize before pageIndex, the reverse of most paging methods here, so
     * getRentDatasFirst(10, 1) sends pageSize=10 and pageIndex=1.
     */
    public static void getRentDatasFirst(int pageSize, int pageIndex) {
        String url = Constant.URL_S + "zlbAppCommonController/getRentDatasFirst.json";
        Map<String, String> map = new HashMap<>();
        // An int joined with "" becomes its decimal text, so 10 becomes "10". An int can never be
        // null, so these fields always carry a number.
        map.put("pageSize", pageSize + "");
        map.put("pageIndex", pageIndex + "");
        baseRequestPost(url, "getRentDatasFirst", map);
    }

    /**
     * province, city and type are strings and go out as "" when null. The two ints are always sent
     * as numbers, for example (…, 20, 3) sends pageSize=20 and pageIndex=3.
     */
    public static void getRentDatas(String province, String city, String type, int pageSize, int pageIndex) {
        String url = Constant.URL_S + "zlbAppCommonController/getRentDatas.json";
        Map<String, String> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("type", type);
        map.put("pageSize", pageSize + "");
        map.put("pageIndex", pageIndex + "");
        baseRequestPost(url, "getRentDatas", map);
    }

    // ==== 资讯

    public static void getTitles() {
        // The path is getNewscategoryForApp while the method and flag are getTitles, so the
        // listener must wait for "getTitles_success".
        String url = Constant.URL_S + "ZlBAppNewsListController/getNewscategoryForApp.json";
        Map<String, String> map = new HashMap<>();
        // The key contains a dot and the value is fixed at "1", so callers cannot ask for another
        // category type through this method.
        map.put("zlBNewsCategory.type", "1");
        baseRequestPost(url, "getTitles", map);
    }

    /**
     * categoryid is a String here. A null id is sent as an empty field, not left out.
     */
    public static void getInstantNews(String categoryid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getInstantNews.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getInstantNews", map);
    }

    /**
     * Converts the id with String.valueOf and delegates, so 7 becomes "7" and both overloads send
     * the same request under the same flag.
     */
    public static void getInstantNews(int categoryid, int pageIndex, int pageSize) {
        getInstantNews(String.valueOf(categoryid), pageIndex, pageSize);
    }

    /**
     * Same three fields as getInstantNews, on its own path. The flag "getFoodColumn" keeps the
     * replies apart when both are pending.
     */
    public static void getFoodColumn(String categoryid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getFoodColumn.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getFoodColumn", map);
    }

    /**
     * categoryid arrives as text, while pageIndex and pageSize are ints turned into decimal
     * strings, for example (…, 1, 15) sends "1" and "15".
     */
    public static void getPolicyPursuit(String categoryid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getPolicyPursuit.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getPolicyPursuit", map);
    }

    /**
     * Unlike getFoodColumn, categoryid is an int here, so it is always sent as a number, for
     * example 12 becomes "12".
     */
    public static void getRelatedIndustry(int categoryid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getRelatedIndustry.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid + "");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getRelatedIndustry", map);
    }

    /**
     * prefix comes first and is kept out of the form. For example prefix "A" gives the flags
     * "AgetZhiLiangComments_success" and "AgetZhiLiangComments_error".
     */
    public static void getZhiLiangComments(String prefix, int categoryid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getZhiLiangComments.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid + "");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        // The tag stays unprefixed, so cancelling "getZhiLiangComments" removes every prefixed
        // variant at once.
        baseRequestPost(url, "getZhiLiangComments", prefix + "getZhiLiangComments", prefix + "getZhiLiangComments",
                map);
    }

    /**
     * newstitle carries the search text. An empty or null search still sends newstitle with an
     * empty value rather than leaving the key out.
     */
    public static void getKeywordsSearch(String categoryid, String newstitle, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getKeywordsSearch.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid);
        map.put("newstitle", newstitle);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getKeywordsSearch", map);
    }

    /**
     * Filters by graintype on top of the title text. Each filter left null goes out as an empty
     * value, so the server always receives all five keys.
     */
    public static void getCropTypeSearch(String categoryid, String graintype, String newstitle, int pageIndex,
            int pageSize) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getCropTypeSearch.json";
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryid);
        map.put("graintype", graintype);
        map.put("newstitle", newstitle);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getCropTypeSearch", map);
    }

    /**
     * Sends one id field. The detail body comes back raw under "getNewsDetail_success".
     */
    public static void getNewsDetail(String newsid) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getNewsDetail.json";
        Map<String, String> map = new HashMap<>();
        map.put("newsid", newsid);
        baseRequestPost(url, "getNewsDetail", map);
    }

    /**
     * Same single field as getNewsDetail on a separate path, so the two replies carry different
     * flags and can be told apart.
     */
    public static void getJpushNewsDetail(String newsid) {
        String url = Constant.URL_S + "ZlBAppNewsListController/getJpushNewsDetail.json";
        Map<String, String> map = new HashMap<>();
        map.put("newsid", newsid);
        baseRequestPost(url, "getJpushNewsDetail", map);
    }

    // ==== 挂单

    public static void getHtmlAdForZhiliangAppIndex(String type) {
        // The type is appended after the name, not placed before it. For example type "2" gives
        // "getHtmlAdForZhiliangAppIndex2_success", so each type gets its own flag, while a null
        // type gives "getHtmlAdForZhiliangAppIndexnull".
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getHtmlAdForZhiliangAppIndex.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        baseRequestPost(url, "getHtmlAdForZhiliangAppIndex", "getHtmlAdForZhiliangAppIndex" + type,
                "getHtmlAdForZhiliangAppIndex" + type, map);
    }

    /**
     * Shortest overload. It fills priceParameter, yearParameter, packingParameter,
     * gdStatusParameter and titleText with "", so those five filters are always sent empty.
     */
    public static void centerGetGuaDan(String paixu, String paixutype, String gdtype, String traderid, String gdstatus,
            String startdate, String enddate, String startprice, String endprice, String pageIndex, String type,
            String place, String code, String levelCode, String isBestGoods, String prefix) {
        centerGetGuaDan(paixu, paixutype, gdtype, traderid, gdstatus, startdate, enddate, startprice, endprice,
                pageIndex, type, place, code, levelCode, isBestGoods, prefix, "", "", "", "", "");
    }

    /**
     * Adds the price, year and packing filters but still sends gdStatusParameter and titleText as
     * empty strings.
     */
    public static void centerGetGuaDan(String paixu, String paixutype, String gdtype, String traderid, String gdstatus,
            String startdate, String enddate, String startprice, String endprice, String pageIndex, String type,
            String place, String code, String levelCode, String isBestGoods, String prefix, String priceParameter,
            String yearParameter, String packingParameter) {
        centerGetGuaDan(paixu, paixutype, gdtype, traderid, gdstatus, startdate, enddate, startprice, endprice,
                pageIndex, type, place, code, levelCode, isBestGoods, prefix, priceParameter, yearParameter,
                packingParameter, "", "");
    }

    /**
     * prefix is the sixteenth argument, between isBestGoods and priceParameter, and is used only
     * in the flag. Swapping it with a neighbouring String argument would still compile and send
     * the wrong data.
     */
    public static void centerGetGuaDan(String paixu, String paixutype, String gdtype, String traderid, String gdstatus,
            String startdate, String enddate, String startprice, String endprice, String pageIndex, String type,
            String place, String code, String levelCode, String isBestGoods, String prefix, String priceParameter,
            String yearParameter, String packingParameter, String gdStatusParameter, String titleText) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/centerGetGuaDan.json";
        Map<String, String> map = new HashMap<>();
        map.put("paixu", paixu);
        map.put("paixutype", paixutype);
        map.put("gdtype", gdtype);
        map.put("traderid", traderid);
        map.put("gdstatus", gdstatus);
        map.put("startdate", startdate);
        map.put("enddate", enddate);
        map.put("startprice", startprice);
        map.put("endprice", endprice);
        // pageIndex is already text in this method, so it is sent exactly as given, and a null
        // becomes an empty value.
        map.put("pageIndex", pageIndex);
        map.put("type", type);
        map.put("place", place);
        map.put("code", code);
        map.put("levelCode", levelCode);
        map.put("isBestGoods", isBestGoods);
        map.put("priceParameter", priceParameter);
        map.put("yearParameter", yearParameter);
        map.put("packingParameter", packingParameter);
        map.put("gdStatusParameter", gdStatusParameter);
        map.put("titleText", titleText);
        // For example prefix "buy" gives "buycenterGetGuaDan_success", while the tag stays
        // "centerGetGuaDan".
        baseRequestPost(url, "centerGetGuaDan", prefix + "centerGetGuaDan", prefix + "centerGetGuaDan", map);
    }

    /**
     * Sends the same twenty fields as centerGetGuaDan to another path but takes no prefix, so
     * every caller shares the flag "getGuaDan" and concurrent calls cannot be told apart.
     */
    public static void getGuaDan(String paixu, String paixutype, String gdtype, String traderid, String gdstatus,
            String startdate, String enddate, String startprice, String endprice, String pageIndex, String type,
            String place, String code, String levelCode, String isBestGoods, String priceParameter,
            String yearParameter, String packingParameter, String gdStatusParameter, String titleText) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getGuaDan.json";
        Map<String, String> map = new HashMap<>();
        map.put("paixu", paixu);
        map.put("paixutype", paixutype);
        map.put("gdtype", gdtype);
        map.put("traderid", traderid);
        map.put("gdstatus", gdstatus);
        map.put("startdate", startdate);
        map.put("enddate", enddate);
        map.put("startprice", startprice);
        map.put("endprice", endprice);
        map.put("pageIndex", pageIndex);
        map.put("type", type);
        map.put("place", place);
        map.put("code", code);
        map.put("levelCode", levelCode);
        map.put("isBestGoods", isBestGoods);
        map.put("priceParameter", priceParameter);
        map.put("yearParameter", yearParameter);
        map.put("packingParameter", packingParameter);
        map.put("gdStatusParameter", gdStatusParameter);
        map.put("titleText", titleText);
        baseRequestPost(url, "getGuaDan", map);
    }

    /**
     * The same twenty fields again, sent to its own path. There is no prefix, so the flag is fixed
     * to the method name.
     */
    public static void getEntrustPurchaseGuaDan(String paixu, String paixutype, String gdtype, String traderid,
            String gdstatus, String startdate, String enddate, String startprice, String endprice, String pageIndex,
            String type, String place, String code, String levelCode, String isBestGoods, String priceParameter,
            String yearParameter, String packingParameter, String gdStatusParameter, String titleText) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getEntrustPurchaseGuaDan.json";
        Map<String, String> map = new HashMap<>();
        map.put("paixu", paixu);
        map.put("paixutype", paixutype);
        map.put("gdtype", gdtype);
        map.put("traderid", traderid);
        map.put("gdstatus", gdstatus);
        map.put("startdate", startdate);
        map.put("enddate", enddate);
        map.put("startprice", startprice);
        map.put("endprice", endprice);
        map.put("pageIndex", pageIndex);
        map.put("type", type);
        map.put("place", place);
        map.put("code", code);
        map.put("levelCode", levelCode);
        map.put("isBestGoods", isBestGoods);
        map.put("priceParameter", priceParameter);
        map.put("yearParameter", yearParameter);
        map.put("packingParameter", packingParameter);
        map.put("gdStatusParameter", gdStatusParameter);
        map.put("titleText", titleText);
        baseRequestPost(url, "getEntrustPurchaseGuaDan", map);
    }

    /**
     * gdtype and isdisabled are ints and always sent as numbers. orderBy is text and goes out
     * empty when null.
     */
    public static void getZhiLiangRecommend(int pageIndex, int gdtype, String orderBy, int isdisabled) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getZhiLiangRecommend.json";
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("gdtype", gdtype + "");
        map.put("orderBy", orderBy);
        map.put("isdisabled", isdisabled + "");
        baseRequestPost(url, "getZhiLiangRecommend", map);
    }

    /**
     * Two int paging fields only, so (1, 20) sends pageIndex=1 and pageSize=20.
     */
    public static void getHighQualityAreaZhiLiangRecommend(int pageIndex, int pageSize) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getHighQualityAreaZhiLiangRecommend.json";
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getHighQualityAreaZhiLiangRecommend", map);
    }

    /**
     * Sends an empty form. The code list body is handed on unparsed under
     * "getCodelistForGd_success".
     */
    public static void getCodelistForGd() {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getCodelistForGd.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getCodelistForGd", map);
    }

    /**
     * Sends an empty form. The flag "getGuaDanSidebarDatas_success" is the only way the listener
     * recognises the reply.
     */
    public static void getGuaDanSidebarDatas() {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getGuaDanSidebarDatas.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getGuaDanSidebarDatas", map);
    }

    /**
     * Sends a single gdid field. A null id still sends the key with an empty value.
     */
    public static void getCommodityDetails(String gdid) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getCommodityDetails.json";
        Map<String, String> map = new HashMap<>();
        map.put("gdid", gdid);
        baseRequestPost(url, "getCommodityDetails", map);
    }

    /**
     * Two trader ids, traderid and gdtraderid, go out side by side as text, so passing them in the
     * wrong order is not caught here.
     */
    public static void saveTelRecord(String traderid, String gdtraderid, String tel, String gdid) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/saveTelRecord.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("gdtraderid", gdtraderid);
        map.put("tel", tel);
        map.put("gdid", gdid);
        baseRequestPost(url, "saveTelRecord", map);
    }

    /**
     * port is text and type is an int sent as its decimal string, so 2 becomes "2".
     */
    public static void getSailingDates(String port, int type) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getSailingDates.json";
        Map<String, String> map = new HashMap<>();
        map.put("port", port);
        map.put("type", type + "");
        baseRequestPost(url, "getSailingDates", map);
    }

    /**
     * Only an int type is sent. There is no prefix, so concurrent calls with different types share
     * one flag and cannot be told apart.
     */
    public static void getDataStatistics(int type) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getDataStatistics.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        baseRequestPost(url, "getDataStatistics", map);
    }

    /**
     * Takes only pageSize, while its counterpart getNewDealRecords2 takes only pageIndex.
     */
    public static void getNewDealRecords(int pageSize) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getNewDealRecords.json";
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getNewDealRecords", map);
    }

    /**
     * Sends pageIndex only. The flag "getNewDealRecords2" differs from "getNewDealRecords", so
     * both requests can be pending at once.
     */
    public static void getNewDealRecords2(int pageIndex) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getNewDealRecords2.json";
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        baseRequestPost(url, "getNewDealRecords2", map);
    }

    /**
     * Sends an empty form, and the reply arrives under the method-name flag.
     */
    public static void getTransactionCenterGuaDanProportion() {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getTransactionCenterGuaDanProportion.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getTransactionCenterGuaDanProportion", map);
    }

    /**
     * type is text. Two calls with different types share the flag "getAppZlPortGuidepriceList".
     */
    public static void getAppZlPortGuidepriceList(String type) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getAppZlPortGuidepriceList.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        baseRequestPost(url, "getAppZlPortGuidepriceList", map);
    }

    /**
     * Same single type field as getAppZlPortGuidepriceList, on its own path and with its own flag.
     */
    public static void getPortData(String type) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getPortData.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        baseRequestPost(url, "getPortData", map);
    }

    /**
     * Sends an empty form body. Failures arrive as "getBasicInformationVarieties_error".
     */
    public static void getBasicInformationVarieties() {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getBasicInformationVarieties.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getBasicInformationVarieties", map);
    }

    /**
     * codevalue is sent as given. getFoodstuffIndex uses the same field name on another path.
     */
    public static void getBasicInformations(String codevalue) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getBasicInformations.json";
        Map<String, String> map = new HashMap<>();
        map.put("codevalue", codevalue);
        baseRequestPost(url, "getBasicInformations", map);
    }

    /**
     * Same single codevalue field as getBasicInformations, but with a separate path and flag.
     */
    public static void getFoodstuffIndex(String codevalue) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getFoodstuffIndex.json";
        Map<String, String> map = new HashMap<>();
        map.put("codevalue", codevalue);
        baseRequestPost(url, "getFoodstuffIndex", map);
    }

    /**
     * type goes out as text, and a null becomes an empty value.
     */
    public static void getTransactionInformations(String type) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getTransactionInformations.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        baseRequestPost(url, "getTransactionInformations", map);
    }

    /**
     * The 27 arguments are put into the form by saleMap under their own names. Only imgpaths is
     * expanded into indexed keys.
     */
    public static void postSaleDatas(String varietiesValue, String placeID, String placeValue, String nationalID,
            String nationalValue, String is, String guaranteeValue, String yearID, String stockareaValue,
            String expirationDate, String nationalValue2, String gdtitle, String priceTypeValue, String gdamount,
            String telephone, String unitPrice, String minimumVolume, String invoiceType, String oneImaPath,
            String twoImaPath, String threeImaPath, String yearValue, String traderuserid, String traderid,
            String gdstatus, String gdtype, ArrayList<String> imgpaths) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/postSaleDatas.json";
        // Building the shared fields in saleMap keeps this request and postSaleDatas2 identical on
        // those keys.
        Map<String, String> map = saleMap(varietiesValue, placeID, placeValue, nationalID, nationalValue, is, guaranteeValue,
                yearID, stockareaValue, expirationDate, nationalValue2, gdtitle, priceTypeValue, gdamount, telephone,
                unitPrice, minimumVolume, invoiceType, oneImaPath, twoImaPath, threeImaPath, yearValue, traderuserid,
                traderid, gdstatus, gdtype, imgpaths);
        baseRequestPost(url, "postSaleDatas", map);
    }

    // 发布挂单两个版本共有的字段
    private static Map<String, String> saleMap(String varietiesValue, String placeID, String placeValue, String nationalID,
            String nationalValue, String is, String guaranteeValue, String yearID, String stockareaValue,
            String expirationDate, String nationalValue2, String gdtitle, String priceTypeValue, String gdamount,
            String telephone, String unitPrice, String minimumVolume, String invoiceType, String oneImaPath,
            String twoImaPath, String threeImaPath, String yearValue, String traderuserid, String traderid,
            String gdstatus, String gdtype, ArrayList<String> imgpaths) {
        // Returns a new mutable HashMap so postSaleDatas2 can add its extra keys before sending.
        // The field order in the body follows HashMap iteration, not the order of these puts.
        Map<String, String> map = new HashMap<>();
        map.put("varietiesValue", varietiesValue);
        map.put("placeID", placeID);
        map.put("placeValue", placeValue);
        map.put("nationalID", nationalID);
        map.put("nationalValue", nationalValue);
        // The form key is literally "is", the same as the parameter name.
        map.put("is", is);
        map.put("guaranteeValue", guaranteeValue);
        map.put("yearID", yearID);
        map.put("stockareaValue", stockareaValue);
        map.put("expirationDate", expirationDate);
        map.put("nationalValue2", nationalValue2);
        map.put("gdtitle", gdtitle);
        map.put("priceTypeValue", priceTypeValue);
        map.put("gdamount", gdamount);
        map.put("telephone", telephone);
        map.put("unitPrice", unitPrice);
        map.put("minimumVolume", minimumVolume);
        map.put("invoiceType", invoiceType);
        // The three single image paths travel as plain fields, separate from the imgpaths list
        // below.
        map.put("oneImaPath", oneImaPath);
        map.put("twoImaPath", twoImaPath);
        map.put("threeImaPath", threeImaPath);
        map.put("yearValue", yearValue);
        map.put("traderuserid", traderuserid);
        map.put("traderid", traderid);
        map.put("gdstatus", gdstatus);
        map.put("gdtype", gdtype);
        // A null imgpaths sends no image keys, while three paths send imgpaths[0] to imgpaths[2].
        putList(map, "imgpaths", imgpaths);
        return map;
    }

    /**
     * Extends the postSaleDatas form with port, packing, four attribute arrays, shipping and two
     * hide fields. The String[] arguments are expanded into indexed keys, and every other argument
     * is sent as text.
     */
    public static void postSaleDatas2(String varietiesValue, String placeID, String placeValue, String nationalID,
            String nationalValue, String is, String guaranteeValue, String yearID, String stockareaValue,
            String expirationDate, String nationalValue2, String gdtitle, String priceTypeValue, String gdamount,
            String telephone, String unitPrice, String minimumVolume, String invoiceType, String oneImaPath,
            String twoImaPath, String threeImaPath, String yearValue, String traderuserid, String traderid,
            String gdstatus, String gdtype, ArrayList<String> imgpaths, String guadanType, String portid,
            String portname, String packingIdValue, String packingValue, String[] keys, String[] values,
            String[] keysBest, String[] valuesBest, String shippingId, String deliveryAddress, String priceHidden,
            String contactHidden) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/postSaleDatas2.json";
        // Starts from the same 27 fields as postSaleDatas, then adds the rest to the returned map.
        Map<String, String> map = saleMap(varietiesValue, placeID, placeValue, nationalID, nationalValue, is, guaranteeValue,
                yearID, stockareaValue, expirationDate, nationalValue2, gdtitle, priceTypeValue, gdamount, telephone,
                unitPrice, minimumVolume, invoiceType, oneImaPath, twoImaPath, threeImaPath, yearValue, traderuserid,
                traderid, gdstatus, gdtype, imgpaths);
        map.put("guadanType", guadanType);
        map.put("portid", portid);
        map.put("portname", portname);
        map.put("packingIdValue", packingIdValue);
        map.put("packingValue", packingValue);
        // keys and values are expanded independently and their lengths are not compared, so two
        // keys and three values send keys[0..1] and values[0..2].
        putList(map, "keys", keys);
        putList(map, "values", values);
        // keysBest and valuesBest follow the same rule, and a null array sends none of its keys.
        putList(map, "keysBest", keysBest);
        putList(map, "valuesBest", valuesBest);
        map.put("shippingId", shippingId);
        map.put("deliveryAddress", deliveryAddress);
        // priceHidden and contactHidden are strings, not booleans, so they go out exactly as the
        // caller formats them.
        map.put("priceHidden", priceHidden);
        map.put("contactHidden", contactHidden);
        baseRequestPost(url, "postSaleDatas2", map);
    }

    /**
     * Unlike most methods that take a prefix, this one joins the prefix with an underscore and
     * drops an empty prefix.
     */
    public static void getSalesGuadan(String gdtype, String gdstatus, String traderid, int pageIndex, int pageSize,
            String prefix) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/getSalesGuadan.json";
        Map<String, String> map = new HashMap<>();
        map.put("gdtype", gdtype);
        map.put("gdstatus", gdstatus);
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        // TextUtils.isEmpty treats null and "" alike, so both give "getSalesGuadan", while prefix
        // "sell" gives "sell_getSalesGuadan".
        String flag = TextUtils.isEmpty(prefix) ? "getSalesGuadan" : prefix + "_getSalesGuadan";
        // The same computed flag is used for both success and error.
        baseRequestPost(url, "getSalesGuadan", flag, flag, map);
    }

    /**
     * Sends the listing id and its new status as text. Neither value is checked here.
     */
    public static void updateGdstatusByGdid(String gdid, String gdstatus) {
        String url = Constant.URL_S + "zlbAppGdCenterInforController/updateGdstatusByGdid.json";
        Map<String, String> map = new HashMap<>();
        map.put("gdid", gdid);
        map.put("gdstatus", gdstatus);
        baseRequestPost(url, "updateGdstatusByGdid", map);
    }

    // ==== 订单 / 提货 / 付款

    public static void getImmediatelyOrder(String gdid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getImmediatelyOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("gdid", gdid);
        // The flag has a lower-case i, "getimmediatelyOrder", so a listener comparing against
        // "getImmediatelyOrder_success" would never match, although the tag keeps the method name.
        baseRequestPost(url, "getImmediatelyOrder", "getimmediatelyOrder", "getimmediatelyOrder", map);
    }

    /**
     * Sends twenty-eight fields, one per argument. isHavePortPrice is the only boolean.
     */
    public static void postImmediatelyOrder(String traderuserid, String gdtitle, String tradername, String originplace,
            String shortoverflow, String codename, String year, String gdamount, String tradedvolume, String minvolume,
            String price, String ordertype, String gdid, String gdtype, String name, String telephone, String pricetype,
            String unitprice, String place, String amount, String quality, String invoicetype, String totalprice,
            String remarks, String address, boolean isHavePortPrice, String port, String portprice) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postImmediatelyOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderuserid", traderuserid);
        map.put("gdtitle", gdtitle);
        map.put("tradername", tradername);
        map.put("originplace", originplace);
        map.put("shortoverflow", shortoverflow);
        map.put("codename", codename);
        map.put("year", year);
        map.put("gdamount", gdamount);
        map.put("tradedvolume", tradedvolume);
        map.put("minvolume", minvolume);
        map.put("price", price);
        map.put("ordertype", ordertype);
        map.put("gdid", gdid);
        map.put("gdtype", gdtype);
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("pricetype", pricetype);
        map.put("unitprice", unitprice);
        map.put("place", place);
        map.put("amount", amount);
        map.put("quality", quality);
        map.put("invoicetype", invoicetype);
        map.put("totalprice", totalprice);
        map.put("remarks", remarks);
        map.put("address", address);
        // A boolean joined with "" becomes "true" or "false".
        map.put("isHavePortPrice", isHavePortPrice + "");
        map.put("port", port);
        map.put("portprice", portprice);
        baseRequestPost(url, "postImmediatelyOrder", map);
    }

    /**
     * Shares its first 25 fields with postImmediatelyOrder, then adds packing, shipment, contract,
     * image and status fields.
     */
    public static void self_Support_PostImmediatelyOrder(String traderuserid, String gdtitle, String tradername,
            String originplace, String shortoverflow, String codename, String year, String gdamount,
            String tradedvolume, String minvolume, String price, String ordertype, String gdid, String gdtype,
            String name, String telephone, String pricetype, String unitprice, String place, String amount,
            String quality, String invoicetype, String totalprice, String remarks, String address, String packingMode,
            String shipMent, String port, String contracttmp, ArrayList<String> imgpaths, String paytype,
            String orderstatus, String portname, boolean isShowSailingDate, String createuserid,
            String contractnumber) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/self_Support_PostImmediatelyOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderuserid", traderuserid);
        map.put("gdtitle", gdtitle);
        map.put("tradername", tradername);
        map.put("originplace", originplace);
        map.put("shortoverflow", shortoverflow);
        map.put("codename", codename);
        map.put("year", year);
        map.put("gdamount", gdamount);
        map.put("tradedvolume", tradedvolume);
        map.put("minvolume", minvolume);
        map.put("price", price);
        map.put("ordertype", ordertype);
        map.put("gdid", gdid);
        map.put("gdtype", gdtype);
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("pricetype", pricetype);
        map.put("unitprice", unitprice);
        map.put("place", place);
        map.put("amount", amount);
        map.put("quality", quality);
        map.put("invoicetype", invoicetype);
        map.put("totalprice", totalprice);
        map.put("remarks", remarks);
        map.put("address", address);
        map.put("packingMode", packingMode);
        map.put("shipMent", shipMent);
        map.put("port", port);
        map.put("contracttmp", contracttmp);
        // A null imgpaths adds no keys, so the server sees no imgpaths at all rather than an empty
        // one.
        putList(map, "imgpaths", imgpaths);
        map.put("paytype", paytype);
        map.put("orderstatus", orderstatus);
        map.put("portname", portname);
        // Sent as "true" or "false".
        map.put("isShowSailingDate", isShowSailingDate + "");
        map.put("createuserid", createuserid);
        map.put("contractnumber", contractnumber);
        baseRequestPost(url, "self_Support_PostImmediatelyOrder", map);
    }

    /**
     * Delegates with searchkey "", so the server always receives a searchkey field even when
     * nothing is searched.
     */
    public static void getSalesOrder(String isadmin, String isfinance, String istrader, String traderid,
            String tradertype, String gdtype, String orderstatus, int pageIndex, int pageSize, String prefix) {
        getSalesOrder(isadmin, isfinance, istrader, traderid, tradertype, gdtype, orderstatus, pageIndex, pageSize,
                prefix, "");
    }

    public static void getSalesOrder(String isadmin, String isfinance, String istrader, String traderid,
            String tradertype, String gdtype, String orderstatus, int pageIndex, int pageSize, String prefix,
            String searchkey) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getSalesOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("isadmin", isadmin);
        map.put("isfinance", isfinance);
        map.put("istrader", istrader);
        map.put("traderid", traderid);
        map.put("tradertype", tradertype);
        map.put("gdtype", gdtype);
        map.put("orderstatus", orderstatus);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("searchkey", searchkey);
        // For example prefix "buyer" gives "buyer_getSalesOrder_success", while null or "" gives
        // "getSalesOrder_success".
        String flag = TextUtils.isEmpty(prefix) ? "getSalesOrder" : prefix + "_getSalesOrder";
        // The error flag ignores the prefix, so every failure arrives as "getSalesOrder_error" and
        // a screen with two prefixed lists cannot tell which one failed.
        baseRequestPost(url, "getSalesOrder", flag, "getSalesOrder", map);
    }

    /**
     * Sends one traderuserid field, and the reply arrives as "getAllOrdersAndOrders_success".
     */
    public static void getAllOrdersAndOrders(String traderuserid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getAllOrdersAndOrders.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "getAllOrdersAndOrders", map);
    }

    /**
     * Sends a single orderid. A null id is sent as a present but empty field.
     */
    public static void getOrderDetail(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getOrderDetail.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getOrderDetail", map);
    }

    public static void cancelOrder(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/cancelOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        // The flag is spelled "cacelOrder", so listeners must compare against
        // "cacelOrder_success", not "cancelOrder_success". The tag is still "cancelOrder".
        baseRequestPost(url, "cancelOrder", "cacelOrder", "cacelOrder", map);
    }

    /**
     * Sends only orderid, and the flag equals the method name.
     */
    public static void postOrderFinish(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postOrderFinish.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "postOrderFinish", map);
    }

    /**
     * Short form: traderid and prefix are both "", so the flag is the plain
     * "getPurchaseConfirmDatas".
     */
    public static void getPurchaseConfirmDatas(String orderid, String payscale) {
        getPurchaseConfirmDatas(orderid, payscale, "", "");
    }

    /**
     * prefix is last and is not sent. For example "A" gives "AgetPurchaseConfirmDatas_success",
     * but errors always arrive as "getPurchaseConfirmDatas_error".
     */
    public static void getPurchaseConfirmDatas(String orderid, String payscale, String traderid, String prefix) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getPurchaseConfirmDatas.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("payscale", payscale);
        map.put("traderid", traderid);
        baseRequestPost(url, "getPurchaseConfirmDatas", prefix + "getPurchaseConfirmDatas", "getPurchaseConfirmDatas",
                map);
    }

    /**
     * Sends four text fields. contractnumber goes out even when null, as an empty value.
     */
    public static void purchaseConfirm(String orderid, String orderstatus, String traderuserid, String contractnumber) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/purchaseConfirm.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("orderstatus", orderstatus);
        map.put("traderuserid", traderuserid);
        map.put("contractnumber", contractnumber);
        baseRequestPost(url, "purchaseConfirm", map);
    }

    /**
     * Same fields as purchaseConfirm without contractnumber, on its own path and with its own
     * flag.
     */
    public static void exitPurchaseConfirm(String orderid, String orderstatus, String traderuserid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/exitPurchaseConfirm.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("orderstatus", orderstatus);
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "exitPurchaseConfirm", map);
    }

    /**
     * type is the only int and goes out as its decimal text. imgpaths is expanded into indexed
     * keys and left out when null.
     */
    public static void postConfirmOrder(String price, String remarks, String orderstatus, String contractpath,
            String contractimg, String orderid, String traderuserid, String paypoint, int type, String portname,
            String port, ArrayList<String> imgpaths, String contractnumber) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postConfirmOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("price", price);
        map.put("remarks", remarks);
        map.put("orderstatus", orderstatus);
        map.put("contractpath", contractpath);
        map.put("contractimg", contractimg);
        map.put("orderid", orderid);
        map.put("traderuserid", traderuserid);
        map.put("paypoint", paypoint);
        map.put("type", type + "");
        map.put("portname", portname);
        map.put("port", port);
        putList(map, "imgpaths", imgpaths);
        map.put("contractnumber", contractnumber);
        baseRequestPost(url, "postConfirmOrder", map);
    }

    /**
     * Sends two text ids, and the flag is the method name.
     */
    public static void getConfirmDeliveryDatas(String deliveryid, String traderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getConfirmDeliveryDatas.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("traderid", traderid);
        baseRequestPost(url, "getConfirmDeliveryDatas", map);
    }

    /**
     * Sends only deliveryid. confirmResult and centreConfirmReceipt take the same single field on
     * other paths.
     */
    public static void getCheckResult(String deliveryid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getCheckResult.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        baseRequestPost(url, "getCheckResult", map);
    }

    /**
     * All eight values are text, so amounts and prices reach the server exactly as the caller
     * formatted them, and "12.50" stays "12.50".
     */
    public static void postCheckResult(String deliveryid, String amount, String price, String remarks, String traderid,
            String traderuserid, String totalprice, String contractpath) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postCheckResult.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("amount", amount);
        map.put("price", price);
        map.put("remarks", remarks);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        map.put("totalprice", totalprice);
        map.put("contractpath", contractpath);
        baseRequestPost(url, "postCheckResult", map);
    }

    /**
     * Sends a single deliveryid under the flag "confirmResult".
     */
    public static void confirmResult(String deliveryid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/confirmResult.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        baseRequestPost(url, "confirmResult", map);
    }

    /**
     * Sends a single orderid. The reply comes back raw under "getNewDelivery_success".
     */
    public static void getNewDelivery(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getNewDelivery.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getNewDelivery", map);
    }

    /**
     * islastdelivery is text, not a boolean, so its exact value is up to the caller.
     */
    public static void postNewDelivery(String orderid, String traderid, String traderuserid, String price,
            String amount, String islastdelivery) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postNewDelivery.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        map.put("price", price);
        map.put("amount", amount);
        map.put("islastdelivery", islastdelivery);
        baseRequestPost(url, "postNewDelivery", map);
    }

    /**
     * Same six fields as postNewDelivery plus port, ship date, two image paths and packaging
     * details, all as text.
     */
    public static void selfSupportPostNewDelivery(String orderid, String traderid, String traderuserid, String price,
            String amount, String islastdelivery, String port, String portname, String shipdate,
            String waterpicpath, String boxpicpath, String packagingtype, String packagingtypeintro) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/selfSupportPostNewDelivery.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        map.put("price", price);
        map.put("amount", amount);
        map.put("islastdelivery", islastdelivery);
        map.put("port", port);
        map.put("portname", portname);
        map.put("shipdate", shipdate);
        map.put("waterpicpath", waterpicpath);
        map.put("boxpicpath", boxpicpath);
        map.put("packagingtype", packagingtype);
        map.put("packagingtypeintro", packagingtypeintro);
        baseRequestPost(url, "selfSupportPostNewDelivery", map);
    }

    /**
     * The role fields isadmin, istrader and isfinance are text and are sent exactly as passed.
     */
    public static void getDeliveryRecords(String traderid, String isadmin, String istrader, String isfinance,
            String tradertype, String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getDeliveryRecords.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("isadmin", isadmin);
        map.put("istrader", istrader);
        map.put("isfinance", isfinance);
        map.put("tradertype", tradertype);
        map.put("orderid", orderid);
        baseRequestPost(url, "getDeliveryRecords", map);
    }

    /**
     * Sends two text ids. Failures arrive as "getConfirmPayments_error".
     */
    public static void getConfirmPayments(String deliveryid, String traderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getConfirmPayments.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("traderid", traderid);
        baseRequestPost(url, "getConfirmPayments", map);
    }

    /**
     * deliverybalance is text, so any number formatting is left to the caller.
     */
    public static void payment(String deliveryid, String deliverybalance) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("deliverybalance", deliverybalance);
        baseRequestPost(url, "payment", map);
    }

    /**
     * price and paytype are text. There is no prefix, so concurrent calls share one flag.
     */
    public static void postConfirmPayment_Payment(String deliveryid, String price, String paytype) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postConfirmPayment_Payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("price", price);
        map.put("paytype", paytype);
        baseRequestPost(url, "postConfirmPayment_Payment", map);
    }

    /**
     * prefix is the third argument, between price and imgpath, and is never sent. For example "A"
     * gives "ApaymentPriceDeposit_Net_PayMent_success".
     */
    public static void paymentPriceDeposit_Net_PayMent(String deliveryid, String price, String prefix, String imgpath,
            String paytype) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/paymentPriceDeposit_Net_PayMent.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("price", price);
        map.put("imgpath", imgpath);
        map.put("paytype", paytype);
        baseRequestPost(url, "paymentPriceDeposit_Net_PayMent", prefix + "paymentPriceDeposit_Net_PayMent",
                prefix + "paymentPriceDeposit_Net_PayMent", map);
    }

    /**
     * The URL path comes from the caller rather than a constant, and the id goes under the generic
     * key "id". path must not be null, because startsWith is called on it.
     */
    public static void postLinePayment(String id, String path, boolean hasimg, String imgpath, String price,
            String prefix) {
        // Strips one leading slash, so "/c/m.json" joins as "c/m.json", while "//c/m.json" keeps
        // one slash.
        String url = Constant.URL_S + (path.startsWith("/") ? path.substring(1) : path);      //调用方给出的路径
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // hasimg is sent as "true" or "false".
        map.put("hasimg", hasimg + "");
        map.put("imgpath", imgpath);
        map.put("price", price);
        // The success flag carries the prefix and the error flag does not: prefix "A" gives
        // "ApostLinePayment_success", but failures always come as "postLinePayment_error".
        baseRequestPost(url, "postLinePayment", prefix + "postLinePayment", "postLinePayment", map);
    }

    /**
     * Builds the same four-field form as postLinePayment from a caller-given path and reports
     * under the same flags, so a listener cannot tell which of the two sent a reply.
     */
    public static void Self_Support_New_Seller_Payment_Bond_PostLinePayment(String id, String path, boolean hasimg,
            String imgpath, String price, String prefix) {
        // Strips one leading slash in the same way as postLinePayment.
        String url = Constant.URL_S + (path.startsWith("/") ? path.substring(1) : path);      //调用方给出的路径
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("hasimg", hasimg + "");
        map.put("imgpath", imgpath);
        map.put("price", price);
        // Only the tag differs from postLinePayment, so the two can be cancelled separately even
        // though their replies look alike.
        baseRequestPost(url, "Self_Support_New_Seller_Payment_Bond_PostLinePayment", prefix + "postLinePayment",
                "postLinePayment", map);
    }

    /**
     * Sends only orderid. The reply flag is the method name, underscores and capitals included.
     */
    public static void iAlreadyOn_Line_Payment(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/iAlreadyOn_Line_Payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "iAlreadyOn_Line_Payment", map);
    }

    /**
     * earnest is text and is sent as given.
     */
    public static void paymentDepositI_AlreadyOn_Line_Payment(String orderid, String earnest) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/paymentDepositI_AlreadyOn_Line_Payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("earnest", earnest);
        baseRequestPost(url, "paymentDepositI_AlreadyOn_Line_Payment", map);
    }

    /**
     * imgpath and price are text, and null values become empty fields.
     */
    public static void paymentDepositVipLine(String orderid, String imgpath, String price) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/paymentDepositVipLine.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("imgpath", imgpath);
        map.put("price", price);
        baseRequestPost(url, "paymentDepositVipLine", map);
    }

    /**
     * Sends two text fields. The long flag "purchase_Payment_Deposit_OnlineBanking_Payment" must
     * be matched exactly, case and underscores included.
     */
    public static void purchase_Payment_Deposit_OnlineBanking_Payment(String orderid, String price) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/purchase_Payment_Deposit_OnlineBanking_Payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("price", price);
        baseRequestPost(url, "purchase_Payment_Deposit_OnlineBanking_Payment", map);
    }

    /**
     * Same fields as paymentDepositI_AlreadyOn_Line_Payment, on a different path and with its own
     * flag.
     */
    public static void Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment(String orderid,
            String earnest) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("earnest", earnest);
        baseRequestPost(url, "Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment", map);
    }

    /**
     * Same fields as paymentDepositVipLine, on a different path and with its own flag.
     */
    public static void Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine(String orderid, String imgpath,
            String price) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("imgpath", imgpath);
        map.put("price", price);
        baseRequestPost(url, "Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine", map);
    }

    /**
     * Same fields as purchase_Payment_Deposit_OnlineBanking_Payment, on a different path and with
     * its own flag.
     */
    public static void Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment(String orderid,
            String price) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("price", price);
        baseRequestPost(url, "Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment",
                map);
    }

    /**
     * Sends only orderid. getSupplementAgreement sends the same field but reports under a
     * different flag.
     */
    public static void getConfirmSupplementAgreement(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getConfirmSupplementAgreement.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getConfirmSupplementAgreement", map);
    }

    /**
     * The reply body is what SupplementAgreement models: a flag, one order and a delivery list.
     */
    public static void getSupplementAgreement(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getSupplementAgreement.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getSupplementAgreement", map);
    }

    /**
     * payer is an int and goes out as its decimal text, so 2 becomes "2". Price, amount and total
     * stay as the caller's text.
     */
    public static void postSupplementAgreement(String orderid, String agreeprice, String agreememo, String agreeamount,
            String agreepath, String traderuserid, int payer, String agreetotalamount) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/postSupplementAgreement.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("agreeprice", agreeprice);
        map.put("agreememo", agreememo);
        map.put("agreeamount", agreeamount);
        map.put("agreepath", agreepath);
        map.put("traderuserid", traderuserid);
        map.put("payer", payer + "");
        map.put("agreetotalamount", agreetotalamount);
        baseRequestPost(url, "postSupplementAgreement", map);
    }

    /**
     * Sends three text fields. invoicefile is a plain string field, not a file upload.
     */
    public static void confirmSupplementAgreementConfirmAdoptNew(String orderid, String invoicefile,
            String traderuserid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/confirmSupplementAgreementConfirmAdoptNew.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("invoicefile", invoicefile);
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "confirmSupplementAgreementConfirmAdoptNew", map);
    }

    /**
     * Sends a single orderid. The agree and disagree calls report under different flags.
     */
    public static void disagreeSupplementAgreementConfirmAdopt(String orderid) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/disagreeSupplementAgreementConfirmAdopt.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "disagreeSupplementAgreementConfirmAdopt", map);
    }

    /**
     * Sends orderid and imgpath only. entrepotOffLinePay sends the same two keys to another
     * controller.
     */
    public static void spareMoneyOffLinePay(String orderid, String imgpath) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/spareMoneyOffLinePay.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("imgpath", imgpath);
        baseRequestPost(url, "spareMoneyOffLinePay", map);
    }

    /**
     * pageIndex is text here, unlike getContract, so it goes out exactly as passed.
     */
    public static void getPaymentRecords(String gdtype, String traderid, String isadmin, String istrader,
            String isfinance, String tradertype, String pageIndex) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getPaymentRecords.json";
        Map<String, String> map = new HashMap<>();
        map.put("gdtype", gdtype);
        map.put("traderid", traderid);
        map.put("isadmin", isadmin);
        map.put("istrader", istrader);
        map.put("isfinance", isfinance);
        map.put("tradertype", tradertype);
        map.put("pageIndex", pageIndex);
        baseRequestPost(url, "getPaymentRecords", map);
    }

    /**
     * ordernum is text, and the two paging ints become decimal strings.
     */
    public static void getPayMentDataListByOrderNum(String ordernum, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getPayMentDataListByOrderNum.json";
        Map<String, String> map = new HashMap<>();
        map.put("ordernum", ordernum);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getPayMentDataListByOrderNum", map);
    }

    /**
     * Two int paging fields, so (2, 10) sends pageIndex=2 and pageSize=10.
     */
    public static void getContract(String traderid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getContract.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getContract", map);
    }

    /**
     * Sends three text fields. The reply arrives under "getB2BPayData_success".
     */
    public static void getB2BPayData(String traderid, String orderid, String orderstatus) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getB2BPayData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("orderid", orderid);
        map.put("orderstatus", orderstatus);
        baseRequestPost(url, "getB2BPayData", map);
    }

    /**
     * Sends ten text fields in argument order. The reply is what PayResultBean models, where
     * resultcode gives the payment outcome.
     */
    public static void getB2BPayResult(String traderuserid, String traderid, String paypassword, String orderid,
            String payname4, String payvalue4, String memo, String orderstatus, String buid, String butype) {
        String url = Constant.URL_S + "zlbAppOrderCenterInforController/getB2BPayResult.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderuserid", traderuserid);
        map.put("traderid", traderid);
        map.put("paypassword", paypassword);
        map.put("orderid", orderid);
        map.put("payname4", payname4);
        map.put("payvalue4", payvalue4);
        map.put("memo", memo);
        map.put("orderstatus", orderstatus);
        map.put("buid", buid);
        map.put("butype", butype);
        baseRequestPost(url, "getB2BPayResult", map);
    }

    // ==== 用户 / 资料 / 签约

    public static void getLogin(String username, String password) {
        // username and password go into the form as given. The reply arrives under
        // "getLogin_success".
        String url = Constant.URL_S + "zlbAppTraderController/getLogin.json";
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        baseRequestPost(url, "getLogin", map);
    }

    /**
     * companyflag and tradertype are ints sent as decimal text, and the other six fields are text.
     */
    public static void getRegister(String username, String account, String password, String mobile, int companyflag,
            String code, int tradertype, String invitecode) {
        String url = Constant.URL_S + "zlbAppTraderController/getRegister.json";
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("account", account);
        map.put("password", password);
        map.put("mobile", mobile);
        map.put("companyflag", companyflag + "");
        map.put("code", code);
        map.put("tradertype", tradertype + "");
        map.put("invitecode", invitecode);
        baseRequestPost(url, "getRegister", map);
    }

    /**
     * The reply is what CodeBean models. random is sent exactly as the caller gives it.
     */
    public static void getCode(String mobile, String random, String type) {
        String url = Constant.URL_S + "zlbAppTraderController/getCode.json";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("random", random);
        map.put("type", type);
        baseRequestPost(url, "getCode", map);
    }

    /**
     * Sends code and random together with the mobile number and type, all as text.
     */
    public static void sendVerificationCode(String mobile, String code, String random, String type) {
        String url = Constant.URL_S + "zlbAppTraderController/sendVerificationCode.json";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("random", random);
        map.put("type", type);
        baseRequestPost(url, "sendVerificationCode", map);
    }

    /**
     * Logs in by mobile and random only; no password field is sent.
     */
    public static void verificationCodeLogin(String mobile, String random) {
        String url = Constant.URL_S + "zlbAppTraderController/verificationCodeLogin.json";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("random", random);
        baseRequestPost(url, "verificationCodeLogin", map);
    }

    /**
     * Sends three text fields, with the new password as given.
     */
    public static void resetPassword(String mobile, String random, String password) {
        String url = Constant.URL_S + "zlbAppTraderController/resetPassword.json";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("random", random);
        map.put("password", password);
        baseRequestPost(url, "resetPassword", map);
    }

    /**
     * prefix is last and is not sent. For example "A" gives "ApostJPushIDToServer_success" and
     * "ApostJPushIDToServer_error".
     */
    public static void postJPushIDToServer(String regid, String traderuserid, String prefix) {
        String url = Constant.URL_S + "zlbAppTraderController/postJPushIDToServer.json";
        Map<String, String> map = new HashMap<>();
        map.put("regid", regid);
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "postJPushIDToServer", prefix + "postJPushIDToServer", prefix + "postJPushIDToServer",
                map);
    }

    /**
     * Sends ten text fields describing the install and the device. Any null, such as an
     * unavailable imei, goes out as an empty value.
     */
    public static void saveAddAppApkInstallLog(String apkvercode, String traderid, String tradername,
            String traderuserid, String username, String devicebrand, String systemmodel, String systemversion,
            String imei, String platform) {
        String url = Constant.URL_S + "zlbAppTraderController/saveAddAppApkInstallLog.json";
        Map<String, String> map = new HashMap<>();
        map.put("apkvercode", apkvercode);
        map.put("traderid", traderid);
        map.put("tradername", tradername);
        map.put("traderuserid", traderuserid);
        map.put("username", username);
        map.put("devicebrand", devicebrand);
        map.put("systemmodel", systemmodel);
        map.put("systemversion", systemversion);
        map.put("imei", imei);
        map.put("platform", platform);
        baseRequestPost(url, "saveAddAppApkInstallLog", map);
    }

    /**
     * prefix comes first, before traderid. Swapping the two would send the prefix as the id and
     * still compile.
     */
    public static void judgeIdentityState(String prefix, String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/judgeIdentityState.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        // For example prefix "home" gives "homejudgeIdentityState_success", and the tag stays
        // "judgeIdentityState".
        baseRequestPost(url, "judgeIdentityState", prefix + "judgeIdentityState", prefix + "judgeIdentityState", map);
    }

    /**
     * Sends one traderid, and the flag is the method name.
     */
    public static void getPersonalCenterInformation(String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/getPersonalCenterInformation.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getPersonalCenterInformation", map);
    }

    /**
     * Sends nine text fields. provincecode and citycode are sent as passed, with no check that the
     * city belongs to the province.
     */
    public static void keepPersonalInformation(String name, String telephone, String mailbox, String provincecode,
            String citycode, String address, String traderuserid, String traderid, String companytype) {
        String url = Constant.URL_S + "zlbAppTraderController/keepPersonalInformation.json";
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("mailbox", mailbox);
        map.put("provincecode", provincecode);
        map.put("citycode", citycode);
        map.put("address", address);
        map.put("traderuserid", traderuserid);
        map.put("traderid", traderid);
        map.put("companytype", companytype);
        baseRequestPost(url, "keepPersonalInformation", map);
    }

    /**
     * Sends eight text fields. The three card image paths are sent as strings, so the images are
     * referred to by path rather than uploaded.
     */
    public static void keepRealNameAuthentiationInformation(String realname, String idcardno, String cardfrontpath,
            String cardbackpath, String traderid, String traderuserid, String type, String cardhandpath) {
        String url = Constant.URL_S + "zlbAppTraderController/keepRealNameAuthentiationInformation.json";
        Map<String, String> map = new HashMap<>();
        map.put("realname", realname);
        map.put("idcardno", idcardno);
        map.put("cardfrontpath", cardfrontpath);
        map.put("cardbackpath", cardbackpath);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        map.put("type", type);
        map.put("cardhandpath", cardhandpath);
        baseRequestPost(url, "keepRealNameAuthentiationInformation", map);
    }

    /**
     * Sends eight text fields. Unlike keepRealNameAuthentiationInformation, there is no
     * traderuserid.
     */
    public static void postLegalRepresentative(String legalname, String telephone, String fixedtelephone,
            String idcardno, String cardfrontpath, String cardbackpath, String traderid, String type) {
        String url = Constant.URL_S + "zlbAppTraderController/postLegalRepresentative.json";
        Map<String, String> map = new HashMap<>();
        map.put("legalname", legalname);
        map.put("telephone", telephone);
        map.put("fixedtelephone", fixedtelephone);
        map.put("idcardno", idcardno);
        map.put("cardfrontpath", cardfrontpath);
        map.put("cardbackpath", cardbackpath);
        map.put("traderid", traderid);
        map.put("type", type);
        baseRequestPost(url, "postLegalRepresentative", map);
    }

    /**
     * Sends twelve text fields. companylogo is sent as a string, not as an upload.
     */
    public static void postEnterpriseInformation(String companylogo, String tradername, String name, String telephone,
            String fixedline, String fax, String postcode, String mailbox, String address, String profile,
            String traderuserid, String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/postEnterpriseInformation.json";
        Map<String, String> map = new HashMap<>();
        map.put("companylogo", companylogo);
        map.put("tradername", tradername);
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("fixedline", fixedline);
        map.put("fax", fax);
        map.put("postcode", postcode);
        map.put("mailbox", mailbox);
        map.put("address", address);
        map.put("profile", profile);
        map.put("traderuserid", traderuserid);
        map.put("traderid", traderid);
        baseRequestPost(url, "postEnterpriseInformation", map);
    }

    /**
     * Sends thirteen text fields to a path separate from postEnterpriseInformation, adding credit
     * code and region fields.
     */
    public static void postEnterpriseInformationNew(String companylogo, String creditcodeimg, String tradername,
            String legalname, String address, String companytype, String contactsname, String telephone,
            String creditcode, String traderuserid, String traderid, String provincecode, String citycode) {
        String url = Constant.URL_S + "zlbAppTraderController/postEnterpriseInformationNew.json";
        Map<String, String> map = new HashMap<>();
        map.put("companylogo", companylogo);
        map.put("creditcodeimg", creditcodeimg);
        map.put("tradername", tradername);
        map.put("legalname", legalname);
        map.put("address", address);
        map.put("companytype", companytype);
        map.put("contactsname", contactsname);
        map.put("telephone", telephone);
        map.put("creditcode", creditcode);
        map.put("traderuserid", traderuserid);
        map.put("traderid", traderid);
        map.put("provincecode", provincecode);
        map.put("citycode", citycode);
        baseRequestPost(url, "postEnterpriseInformationNew", map);
    }

    /**
     * Each value travels with a boolean partner, so isUpdateCity true sends isUpdateCity=true next
     * to citycode. The value itself is sent either way.
     */
    public static void postEnterpriseRealNameAuthentication(String companytype, boolean isUpdateCompanyType,
            String provincecode, boolean isUpdateProvince, String citycode, boolean isUpdateCity, String address,
            boolean isUpdateAddress, String work, boolean isUpdateWork, String type, boolean isUpdateCreditCode,
            String creditcode, String creditcodeimg, String traderid, String traderuserid) {
        String url = Constant.URL_S + "zlbAppTraderController/postEnterpriseRealNameAuthentication.json";
        Map<String, String> map = new HashMap<>();
        map.put("companytype", companytype);
        // The booleans become "true" or "false" by concatenation.
        map.put("isUpdateCompanyType", isUpdateCompanyType + "");
        map.put("provincecode", provincecode);
        map.put("isUpdateProvince", isUpdateProvince + "");
        map.put("citycode", citycode);
        map.put("isUpdateCity", isUpdateCity + "");
        map.put("address", address);
        map.put("isUpdateAddress", isUpdateAddress + "");
        map.put("work", work);
        map.put("isUpdateWork", isUpdateWork + "");
        map.put("type", type);
        map.put("isUpdateCreditCode", isUpdateCreditCode + "");
        map.put("creditcode", creditcode);
        map.put("creditcodeimg", creditcodeimg);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "postEnterpriseRealNameAuthentication", map);
    }

    /**
     * Sends a single traderuserid, and the flag is the method name.
     */
    public static void getAuthorizedAdministrator(String traderuserid) {
        String url = Constant.URL_S + "zlbAppTraderController/getAuthorizedAdministrator.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "getAuthorizedAdministrator", map);
    }

    /**
     * Sends seven text fields as given, with nulls as empty values.
     */
    public static void getSetAuthorizedAdministrator(String username, String mobile, String cardnumber, String email,
            String address, String traderuserid, String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/getSetAuthorizedAdministrator.json";
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("mobile", mobile);
        map.put("cardnumber", cardnumber);
        map.put("email", email);
        map.put("address", address);
        map.put("traderuserid", traderuserid);
        map.put("traderid", traderid);
        baseRequestPost(url, "getSetAuthorizedAdministrator", map);
    }

    /**
     * Sends one traderid under the flag "getInviteCode".
     */
    public static void getInviteCode(String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/getInviteCode.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getInviteCode", map);
    }

    /**
     * traderid and invitecode are sent as text. An empty code still sends the key.
     */
    public static void commitInviteCode(String traderid, String invitecode) {
        String url = Constant.URL_S + "zlbAppTraderController/commitInviteCode.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("invitecode", invitecode);
        baseRequestPost(url, "commitInviteCode", map);
    }

    /**
     * name comes last, after the paging ints. A null name sends an empty value.
     */
    public static void getInviteCodePersonListData(String invitecode, int pageIndex, int pageSize, String name) {
        String url = Constant.URL_S + "zlbAppTraderController/getInviteCodePersonListData.json";
        Map<String, String> map = new HashMap<>();
        map.put("invitecode", invitecode);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("name", name);
        baseRequestPost(url, "getInviteCodePersonListData", map);
    }

    /**
     * The paging ints become decimal strings, so (1, 10) sends "1" and "10".
     */
    public static void getInvitePersonDealListData(String traderid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "zlbAppTraderController/getInvitePersonDealListData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getInvitePersonDealListData", map);
    }

    /**
     * Sends one traderid. The reply flag is "getMaterialsListData_success".
     */
    public static void getMaterialsListData(String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/getMaterialsListData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getMaterialsListData", map);
    }

    /**
     * The id is sent under the generic key "id".
     */
    public static void getMaterialsImageData(String id) {
        String url = Constant.URL_S + "zlbAppTraderController/getMaterialsImageData.json";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        baseRequestPost(url, "getMaterialsImageData", map);
    }

    /**
     * Sends an image URL under imgurl rather than the file itself.
     */
    public static void uploadMaterialsImage(String infonameid, String imgurl) {
        String url = Constant.URL_S + "zlbAppTraderController/uploadMaterialsImage.json";
        Map<String, String> map = new HashMap<>();
        map.put("infonameid", infonameid);
        map.put("imgurl", imgurl);
        baseRequestPost(url, "uploadMaterialsImage", map);
    }

    /**
     * id and infonameid both travel as text.
     */
    public static void deleteMaterialsImage(String id, String infonameid) {
        String url = Constant.URL_S + "zlbAppTraderController/deleteMaterialsImage.json";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("infonameid", infonameid);
        baseRequestPost(url, "deleteMaterialsImage", map);
    }

    /**
     * Sends a single id field under the flag "commitMaterialsList".
     */
    public static void commitMaterialsList(String id) {
        String url = Constant.URL_S + "zlbAppTraderController/commitMaterialsList.json";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        baseRequestPost(url, "commitMaterialsList", map);
    }

    /**
     * Sends one traderid, and the flag is the method name.
     */
    public static void getMyAccountSignInfoData(String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/getMyAccountSignInfoData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getMyAccountSignInfoData", map);
    }

    /**
     * Sends one traderid. The reply is handed on unparsed.
     */
    public static void getAccountData(String traderid) {
        String url = Constant.URL_S + "zlbAppTraderController/getAccountData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getAccountData", map);
    }

    /**
     * The reply is what SignAreaBean models. The spelling Provice is part of both the path and the
     * flag.
     */
    public static void getMySignApplyProviceData(String provincecode) {
        String url = Constant.URL_S + "zlbAppTraderController/getMySignApplyProviceData.json";
        Map<String, String> map = new HashMap<>();
        map.put("provincecode", provincecode);
        baseRequestPost(url, "getMySignApplyProviceData", map);
    }

    /**
     * bankcode and citycode are text and go out as given.
     */
    public static void getMySignApplyBankData(String bankcode, String citycode) {
        String url = Constant.URL_S + "zlbAppTraderController/getMySignApplyBankData.json";
        Map<String, String> map = new HashMap<>();
        map.put("bankcode", bankcode);
        map.put("citycode", citycode);
        baseRequestPost(url, "getMySignApplyBankData", map);
    }

    /**
     * Sends an empty form under the flag "getTraderBankCodeList".
     */
    public static void getTraderBankCodeList() {
        String url = Constant.URL_S + "zlbAppTraderController/getTraderBankCodeList.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getTraderBankCodeList", map);
    }

    /**
     * values is expanded into values[0], values[1] and so on. A null list and an empty list both
     * send no values keys.
     */
    public static void getHXSignData(String traderid, String type, ArrayList<String> values) {
        String url = Constant.URL_S + "zlbAppTraderController/getHXSignData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("type", type);
        putList(map, "values", values);
        baseRequestPost(url, "getHXSignData", map);
    }

    /**
     * Same form as getHXSignData, on a separate path and with its own flag.
     */
    public static void getOtherSignData(String traderid, String type, ArrayList<String> values) {
        String url = Constant.URL_S + "zlbAppTraderController/getOtherSignData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("type", type);
        putList(map, "values", values);
        baseRequestPost(url, "getOtherSignData", map);
    }

    // 银行卡识别: 图片以 base64 放在表单字段 image 中
    public static void getBankNumber(String imagepath) {
        // The whole image is read into memory, and the Base64 text is about a third larger, so a
        // 300 KB photo becomes about 400 KB of form data.
        Map<String, String> map = new HashMap<>();
        try {
            // Throws if the path is missing or unreadable, which lands in the catch below before
            // any request is made.
            InputStream in = new FileInputStream(imagepath);
            try {
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the field
                // value.
                map.put("image", Base64.encodeToString(readAll(in), Base64.NO_WRAP));
            } finally {
                // The finally block closes the stream even when reading or encoding fails.
                in.close();
            }
        } catch (Exception e) {
            // Reports the failure under the same "getBankNumber_error" flag a network error would
            // use, so the caller handles both alike.
            e.printStackTrace();
            // Uses the listener current at this moment and calls it synchronously on the calling
            // thread, rather than using a captured one.
            if (listener != null) {
                listener.taskError("getBankNumber_error", "getBankNumber_error");
            }
            // Returns so that no request is queued without an image.
            return;
        }
        // Goes to ALIYUN_BANK_URL instead of a URL_S path. The reply is what AliBank models.
        baseRequestPost(Constant.ALIYUN_BANK_URL, "getBankNumber", map);
    }

    // ==== 账户 / 资金

    public static void getMyAccountList(String traderid, int pageIndex, int pageSize) {
        // The paging ints become decimal text, so (3, 20) sends pageIndex=3 and pageSize=20.
        String url = Constant.URL_S + "zlbAppAccountController/getMyAccountList.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getMyAccountList", map);
    }

    /**
     * Sends one orderid, and the flag is the method name.
     */
    public static void getAccountOrderDetail(String orderid) {
        String url = Constant.URL_S + "zlbAppAccountController/getAccountOrderDetail.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getAccountOrderDetail", map);
    }

    /**
     * Sends traderid plus two paging ints under the flag "getMyBalanceChangeList".
     */
    public static void getMyBalanceChangeList(String traderid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "zlbAppAccountController/getMyBalanceChangeList.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getMyBalanceChangeList", map);
    }

    /**
     * Same fields as getMyBalanceChangeList, on its own path and with its own flag.
     */
    public static void getMyFreezeList(String traderid, int pageIndex, int pageSize) {
        String url = Constant.URL_S + "zlbAppAccountController/getMyFreezeList.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        baseRequestPost(url, "getMyFreezeList", map);
    }

    /**
     * status and type follow the paging ints and are text, so empty filters go out as empty
     * values.
     */
    public static void getMyPutMoneyList(String traderid, int pageIndex, int pageSize, String status, String type) {
        String url = Constant.URL_S + "zlbAppAccountController/getMyPutMoneyList.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("status", status);
        map.put("type", type);
        baseRequestPost(url, "getMyPutMoneyList", map);
    }

    /**
     * Same five fields as getMyPutMoneyList, on its own path and with its own flag.
     */
    public static void getMyYinMoneyList(String traderid, int pageIndex, int pageSize, String status, String type) {
        String url = Constant.URL_S + "zlbAppAccountController/getMyYinMoneyList.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("status", status);
        map.put("type", type);
        baseRequestPost(url, "getMyYinMoneyList", map);
    }

    /**
     * Sends one traderid under the flag "getSubAccountBankInfo".
     */
    public static void getSubAccountBankInfo(String traderid) {
        String url = Constant.URL_S + "zlbAppAccountController/getSubAccountBankInfo.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getSubAccountBankInfo", map);
    }

    /**
     * type is the only int and is sent as decimal text. amount and paypassword are text as passed.
     */
    public static void postDrawingTk(String traderid, String amount, String paypassword, String traderuserid,
            int type) {
        String url = Constant.URL_S + "zlbAppAccountController/postDrawingTk.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("amount", amount);
        map.put("paypassword", paypassword);
        map.put("traderuserid", traderuserid);
        map.put("type", type + "");
        baseRequestPost(url, "postDrawingTk", map);
    }

    /**
     * Sends one traderuserid. The reply flag is "getPayPasswordData_success".
     */
    public static void getPayPasswordData(String traderuserid) {
        String url = Constant.URL_S + "zlbAppAccountController/getPayPasswordData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "getPayPasswordData", map);
    }

    /**
     * Both passwords and type are text. A null oldpassword goes out as an empty value.
     */
    public static void setPayPassword(String oldpassword, String newpassword, String traderuserid, String type) {
        String url = Constant.URL_S + "zlbAppAccountController/setPayPassword.json";
        Map<String, String> map = new HashMap<>();
        map.put("oldpassword", oldpassword);
        map.put("newpassword", newpassword);
        map.put("traderuserid", traderuserid);
        map.put("type", type);
        baseRequestPost(url, "setPayPassword", map);
    }

    /**
     * Sends one traderid, and the flag is the method name.
     */
    public static void getAdminphone(String traderid) {
        String url = Constant.URL_S + "zlbAppAccountController/getAdminphone.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        baseRequestPost(url, "getAdminphone", map);
    }

    /**
     * Uses the keys phone and code, not the mobile key that the trader methods use.
     */
    public static void getGetVerificationCode(String phone, String code) {
        String url = Constant.URL_S + "zlbAppAccountController/getGetVerificationCode.json";
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        baseRequestPost(url, "getGetVerificationCode", map);
    }

    // ==== 仓储

    public static void getHomeEntrepotData(String type, String pageSize, String newsSize, String openid) {
        // pageSize and newsSize are strings here, so they go out exactly as passed rather than
        // converted from ints.
        String url = Constant.URL_S + "zlbAppEntrepotController/getHomeEntrepotData.json";
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageSize", pageSize);
        map.put("newsSize", newsSize);
        map.put("openid", openid);
        baseRequestPost(url, "getHomeEntrepotData", map);
    }

    /**
     * Sends an empty form under the flag "getEntrepotImgData".
     */
    public static void getEntrepotImgData() {
        String url = Constant.URL_S + "zlbAppEntrepotController/getEntrepotImgData.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getEntrepotImgData", map);
    }

    /**
     * Sends five text fields. replyuserid and replystatus go out empty when null.
     */
    public static void commitCommentData(String newsid, String traderuserid, String replyuserid, String replystatus,
            String content) {
        String url = Constant.URL_S + "zlbAppEntrepotController/commitCommentData.json";
        Map<String, String> map = new HashMap<>();
        map.put("newsid", newsid);
        map.put("traderuserid", traderuserid);
        map.put("replyuserid", replyuserid);
        map.put("replystatus", replystatus);
        map.put("content", content);
        baseRequestPost(url, "commitCommentData", map);
    }

    /**
     * Sends traderid and noticeid as text, and the flag is the method name.
     */
    public static void getGrainOrderDetailData(String traderid, String noticeid) {
        String url = Constant.URL_S + "zlbAppEntrepotController/getGrainOrderDetailData.json";
        Map<String, String> map = new HashMap<>();
        map.put("traderid", traderid);
        map.put("noticeid", noticeid);
        baseRequestPost(url, "getGrainOrderDetailData", map);
    }

    /**
     * Sends fourteen text fields in argument order. Rate, fee and totals are sent as the caller
     * formatted them.
     */
    public static void entrepotImmediateOrder(String selltraderid, String noticeid, String traderid,
            String traderuserid, String name, String telephone, String amount, String price, String totalprice,
            String packagingtype, String memo, String ratezx, String ratezxflag, String covercharge) {
        String url = Constant.URL_S + "zlbAppEntrepotController/entrepotImmediateOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("selltraderid", selltraderid);
        map.put("noticeid", noticeid);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        map.put("name", name);
        map.put("telephone", telephone);
        map.put("amount", amount);
        map.put("price", price);
        map.put("totalprice", totalprice);
        map.put("packagingtype", packagingtype);
        map.put("memo", memo);
        map.put("ratezx", ratezx);
        map.put("ratezxflag", ratezxflag);
        map.put("covercharge", covercharge);
        baseRequestPost(url, "entrepotImmediateOrder", map);
    }

    /**
     * Sends one orderid under the flag "getEntrepotConfirmOrderData".
     */
    public static void getEntrepotConfirmOrderData(String orderid) {
        String url = Constant.URL_S + "zlbAppEntrepotController/getEntrepotConfirmOrderData.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getEntrepotConfirmOrderData", map);
    }

    /**
     * Sends five text fields. entrepotConfirmOrder sends the same five plus name and contractpath.
     */
    public static void getEntrepotConfirmOrderContract(String orderid, String price, String amount, String totalprice,
            String telephone) {
        String url = Constant.URL_S + "zlbAppEntrepotController/getEntrepotConfirmOrderContract.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("price", price);
        map.put("amount", amount);
        map.put("totalprice", totalprice);
        map.put("telephone", telephone);
        baseRequestPost(url, "getEntrepotConfirmOrderContract", map);
    }

    /**
     * Sends seven text fields. contractpath is a string, not an upload.
     */
    public static void entrepotConfirmOrder(String orderid, String price, String amount, String totalprice,
            String telephone, String name, String contractpath) {
        String url = Constant.URL_S + "zlbAppEntrepotController/entrepotConfirmOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("price", price);
        map.put("amount", amount);
        map.put("totalprice", totalprice);
        map.put("telephone", telephone);
        map.put("name", name);
        map.put("contractpath", contractpath);
        baseRequestPost(url, "entrepotConfirmOrder", map);
    }

    /**
     * Sends one orderid, and the flag is the method name.
     */
    public static void getGrainAttrData(String orderid) {
        String url = Constant.URL_S + "zlbAppEntrepotController/getGrainAttrData.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getGrainAttrData", map);
    }

    /**
     * Sends one orderid under the flag "getEntrepotNewDeliveryData".
     */
    public static void getEntrepotNewDeliveryData(String orderid) {
        String url = Constant.URL_S + "zlbAppEntrepotController/getEntrepotNewDeliveryData.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        baseRequestPost(url, "getEntrepotNewDeliveryData", map);
    }

    /**
     * imgpaths is a single string here, not a list, so it is sent under the plain key imgpaths
     * with no indexes.
     */
    public static void entrepotNewDelivery(String orderid, String traderid, String traderuserid, String amount,
            String imgpaths) {
        String url = Constant.URL_S + "zlbAppEntrepotController/entrepotNewDelivery.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("traderid", traderid);
        map.put("traderuserid", traderuserid);
        map.put("amount", amount);
        map.put("imgpaths", imgpaths);
        baseRequestPost(url, "entrepotNewDelivery", map);
    }

    /**
     * Uses the same orderid and imgpath keys as spareMoneyOffLinePay, sent to another controller.
     */
    public static void entrepotOffLinePay(String orderid, String imgpath) {
        String url = Constant.URL_S + "zlbAppEntrepotController/entrepotOffLinePay.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("imgpath", imgpath);
        baseRequestPost(url, "entrepotOffLinePay", map);
    }

    /**
     * Sends a single deliveryid under the flag "centreConfirmReceipt".
     */
    public static void centreConfirmReceipt(String deliveryid) {
        String url = Constant.URL_S + "zlbAppEntrepotController/centreConfirmReceipt.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        baseRequestPost(url, "centreConfirmReceipt", map);
    }

    // ==== 物流

    public static void getLogisticsCompanyList() {
        // Sends an empty form under the flag "getLogisticsCompanyList".
        String url = Constant.URL_S + "zlbAppLogisticsController/getLogisticsCompanyList.json";
        Map<String, String> map = new HashMap<>();
        baseRequestPost(url, "getLogisticsCompanyList", map);
    }

    /**
     * pageIndex is text here and is sent exactly as passed.
     */
    public static void getLogisticsCompanyDetails(String companyid, String pageIndex) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getLogisticsCompanyDetails.json";
        Map<String, String> map = new HashMap<>();
        map.put("companyid", companyid);
        map.put("pageIndex", pageIndex);
        baseRequestPost(url, "getLogisticsCompanyDetails", map);
    }

    /**
     * Reports under "getLogisticsSearch", the same flag as getTrucksCompany, so a listener cannot
     * tell the two apart if both are pending.
     */
    public static void getShippingCompany(String companyname, String from, String to, int pageIndex) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getShippingCompany.json";
        Map<String, String> map = new HashMap<>();
        map.put("companyname", companyname);
        map.put("from", from);
        map.put("to", to);
        map.put("pageIndex", pageIndex + "");
        // The tag "getShippingCompany" still lets the two searches be cancelled one at a time.
        baseRequestPost(url, "getShippingCompany", "getLogisticsSearch", "getLogisticsSearch", map);
    }

    /**
     * Same fields and flag as getShippingCompany; only the path and the tag differ.
     */
    public static void getTrucksCompany(String companyname, String from, String to, int pageIndex) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getTrucksCompany.json";
        Map<String, String> map = new HashMap<>();
        map.put("companyname", companyname);
        map.put("from", from);
        map.put("to", to);
        map.put("pageIndex", pageIndex + "");
        baseRequestPost(url, "getTrucksCompany", "getLogisticsSearch", "getLogisticsSearch", map);
    }

    /**
     * pageIndex is text, and isadmin travels as given.
     */
    public static void getLogisticsOrder(String isadmin, String traderuserid, String pageIndex) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getLogisticsOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("isadmin", isadmin);
        map.put("traderuserid", traderuserid);
        map.put("pageIndex", pageIndex);
        baseRequestPost(url, "getLogisticsOrder", map);
    }

    /**
     * Sends two text ids, and the flag is the method name.
     */
    public static void getTotalLogisticsDetails(String intentionorderid, String deliveryid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getTotalLogisticsDetails.json";
        Map<String, String> map = new HashMap<>();
        map.put("intentionorderid", intentionorderid);
        map.put("deliveryid", deliveryid);
        baseRequestPost(url, "getTotalLogisticsDetails", map);
    }

    /**
     * Sends deliveryid then orderid, both as text, under the flag "getORDER_NUM".
     */
    public static void getORDER_NUM(String deliveryid, String orderid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getORDER_NUM.json";
        Map<String, String> map = new HashMap<>();
        map.put("deliveryid", deliveryid);
        map.put("orderid", orderid);
        baseRequestPost(url, "getORDER_NUM", map);
    }

    /**
     * Sends one intentionordernum, and the flag is the method name.
     */
    public static void getStandardLogisticsList(String intentionordernum) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getStandardLogisticsList.json";
        Map<String, String> map = new HashMap<>();
        map.put("intentionordernum", intentionordernum);
        baseRequestPost(url, "getStandardLogisticsList", map);
    }

    /**
     * Sends one standardorderid. getLogisticsStatus and getBaiDuLocation send the same single
     * field.
     */
    public static void getStandardLogisticsDetails(String standardorderid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getStandardLogisticsDetails.json";
        Map<String, String> map = new HashMap<>();
        map.put("standardorderid", standardorderid);
        baseRequestPost(url, "getStandardLogisticsDetails", map);
    }

    /**
     * Same field as getStandardLogisticsDetails, on its own path and with its own flag.
     */
    public static void getLogisticsStatus(String standardorderid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getLogisticsStatus.json";
        Map<String, String> map = new HashMap<>();
        map.put("standardorderid", standardorderid);
        baseRequestPost(url, "getLogisticsStatus", map);
    }

    /**
     * Sends the same standardorderid field. The reply flag is "getBaiDuLocation_success".
     */
    public static void getBaiDuLocation(String standardorderid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/getBaiDuLocation.json";
        Map<String, String> map = new HashMap<>();
        map.put("standardorderid", standardorderid);
        baseRequestPost(url, "getBaiDuLocation", map);
    }

    /**
     * Sends twenty-one fields. loadWeight is a boxed Float and the only argument that is not a
     * String.
     */
    public static void upDateLogisticsOrder(String consignorName, String consignorMobile, String fromProvinceCode,
            String fromCityCode, String fromAddress, String consigneeName, String consigneeMobile,
            String toProvinceCode, String toCityCode, String toAddress, String logisticsCompanyType,
            String deliveryDate, String goodsContent, Float loadWeight, String mark, String logisticsCompanyName,
            String logisticsType, String savestatus, String deliveryId, String traderId, String traderuserid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/upDateLogisticsOrder.json";
        Map<String, String> map = new HashMap<>();
        map.put("consignorName", consignorName);
        map.put("consignorMobile", consignorMobile);
        map.put("fromProvinceCode", fromProvinceCode);
        map.put("fromCityCode", fromCityCode);
        map.put("fromAddress", fromAddress);
        map.put("consigneeName", consigneeName);
        map.put("consigneeMobile", consigneeMobile);
        map.put("toProvinceCode", toProvinceCode);
        map.put("toCityCode", toCityCode);
        map.put("toAddress", toAddress);
        map.put("logisticsCompanyType", logisticsCompanyType);
        map.put("deliveryDate", deliveryDate);
        map.put("goodsContent", goodsContent);
        // Checked for null here because concatenating a null Float would send the text "null". A
        // value like 12.5f goes out as "12.5".
        map.put("loadWeight", loadWeight == null ? "" : loadWeight + "");
        map.put("mark", mark);
        map.put("logisticsCompanyName", logisticsCompanyName);
        map.put("logisticsType", logisticsType);
        map.put("savestatus", savestatus);
        // The keys deliveryId and traderId are camel-case here, unlike the lower-case traderid
        // used elsewhere.
        map.put("deliveryId", deliveryId);
        map.put("traderId", traderId);
        map.put("traderuserid", traderuserid);
        baseRequestPost(url, "upDateLogisticsOrder", map);
    }

    /**
     * Sends sixteen text fields of measurements plus standardorderid. Values are sent as passed,
     * so units and decimals are set by the caller.
     */
    public static void upLoadCargoDetails(String moisture1, String moisture2, String moisture3, String averageMoisture,
            String bulkDensity, String moldyKernel, String soundKernel, String unsoundKernel, String impurity,
            String grossWeight, String tareWeight, String netWeight, String vomitoxin, String zearalenone,
            String aflatoxin, String standardorderid) {
        String url = Constant.URL_S + "zlbAppLogisticsController/upLoadCargoDetails.json";
        Map<String, String> map = new HashMap<>();
        map.put("moisture1", moisture1);
        map.put("moisture2", moisture2);
        map.put("moisture3", moisture3);
        map.put("averageMoisture", averageMoisture);
        map.put("bulkDensity", bulkDensity);
        map.put("moldyKernel", moldyKernel);
        map.put("soundKernel", soundKernel);
        map.put("unsoundKernel", unsoundKernel);
        map.put("impurity", impurity);
        map.put("grossWeight", grossWeight);
        map.put("tareWeight", tareWeight);
        map.put("netWeight", netWeight);
        map.put("vomitoxin", vomitoxin);
        map.put("zearalenone", zearalenone);
        map.put("aflatoxin", aflatoxin);
        map.put("standardorderid", standardorderid);
        baseRequestPost(url, "upLoadCargoDetails", map);
    }

    // ==== 订单农业

    public static void getContractFarmingReserveData(String id) {
        // Sends a single id under the generic key "id".
        String url = Constant.URL_S + "zlbAppContractFarmingController/getContractFarmingReserveData.json";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        baseRequestPost(url, "getContractFarmingReserveData", map);
    }

    /**
     * Same id field as getContractFarmingReserveData, on its own path and with its own flag.
     */
    public static void getContractFarmingPreparePayData(String id) {
        String url = Constant.URL_S + "zlbAppContractFarmingController/getContractFarmingPreparePayData.json";
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        baseRequestPost(url, "getContractFarmingPreparePayData", map);
    }

    /**
     * Sends three text fields under the flag "getContractFarmingPayData".
     */
    public static void getContractFarmingPayData(String orderid, String orderstatus, String traderid) {
        String url = Constant.URL_S + "zlbAppContractFarmingController/getContractFarmingPayData.json";
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("orderstatus", orderstatus);
        map.put("traderid", traderid);
        baseRequestPost(url, "getContractFarmingPayData", map);
    }

    /**
     * gpsx and gpsy are sent as strings, so the coordinates keep whatever precision the caller
     * formats.
     */
    public static void getDryingTowerListData(String gpsx, String gpsy) {
        String url = Constant.URL_S + "zlbAppContractFarmingController/getDryingTowerListData.json";
        Map<String, String> map = new HashMap<>();
        map.put("gpsx", gpsx);
        map.put("gpsy", gpsy);
        baseRequestPost(url, "getDryingTowerListData", map);
    }

    // ==== 天气 (同步 GET)

    // 天气: 同步 GET (在子线程调用), 返回回复正文, 失败返回 null
    public static String requestWeather(String httpUrl, String httpArg) {
        // Starts as null so the finally block can skip disconnect when the URL cannot even be
        // built.
        HttpURLConnection connection = null;
        try {
            // httpArg is appended raw after "?", so it must already be URL-encoded. An empty
            // httpArg leaves a trailing "?".
            connection = (HttpURLConnection) new URL(httpUrl + "?" + httpArg).openConnection();
            connection.setRequestMethod("GET");
            // The same 20 s used for Volley requests limits both connecting and each read.
            connection.setConnectTimeout(overtime);
            connection.setReadTimeout(overtime);
            // Any status other than 200, for example 404 or 500, returns null without reading the
            // body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                // Decodes the body as UTF-8 whatever charset the server declares.
                return new String(readAll(in), "UTF-8");
            } finally {
                // Closes the stream even if decoding fails, and the finally block below then
                // disconnects.
                in.close();
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL or a timeout, is printed and turned into null, so
            // callers only need a null check.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early null return for a status other than 200.
                connection.disconnect();
            }
        }
    }

    /**
     * Reads until read returns -1, up to 4096 bytes at a time, so a 10000-byte stream takes at
     * least three reads. The caller owns the stream and closes it.
     */
    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
