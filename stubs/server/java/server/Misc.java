// Stand-in for the platform's warehouse (zlbAppEntrepotController), logistics
// (zlbAppLogisticsController) and contract-farming (zlbAppContractFarmingController) services, and
// for the outside bank-card recognition (jisuyhksb.market.alicloudapi.com) and weather
// (apis.baidu.com/heweather) services. 仓单 orders are rows of the orders table with gdmode 3.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers named app requests by reading and changing rows in Db tables, and gives null for any
 * name it does not handle. For the warehouse side, it builds home pages from warehouse rows with
 * their news, comments, notices and ads. It also runs 仓单 orders through a fixed order of calls:
 * entrepotImmediateOrder creates an order in status 1 and lowers the notice's num,
 * entrepotConfirmOrder needs 1 and sets e2, and entrepotPaid needs e2 and sets 11. After that,
 * entrepotNewDelivery needs 11 and adds a delivery in e1, which centreConfirmReceipt moves to 5.
 * Logistics calls page and filter company, route, order and waybill rows, and contract-farming
 * calls report products, deposits from the trader's sub-account, and dryers sorted by distance
 * from the caller. Weather and bankCard reply in those services' own shapes.
 */
class Misc {

    static Object call(String name, StubServer.Req r) {
        switch (name) {
            // ---- 仓储
            case "getHomeEntrepotData": {
                List<JsonObject> rows = Db.where("entrepots", "type", r.p("type"));
                JsonObject asked = Db.find("entrepots", "id", r.p("openid"));
                if (asked != null) { // a centre's refresh: that centre first (the page shows entry 0)
                    rows.remove(asked);
                    rows.add(0, asked);
                }
                JsonArray homepage = new JsonArray();
                int newsSize = r.i("newsSize", 10);
                for (JsonObject e : rows.subList(0, Math.min(rows.size(), r.i("pageSize", 10)))) {
                    JsonObject h = e.deepCopy();
                    h.remove("ads");
                    JsonArray news = new JsonArray();
                    for (JsonObject n : Listings.sort(Db.where("entrepot_news", "entrepotid", Db.s(e, "id")), "newsDate", true)) {
                        if (news.size() < newsSize) {
                            JsonObject x = n.deepCopy();
                            List<JsonObject> comments = Db.where("entrepot_comments", "newsid", Db.s(n, "newsId"));
                            x.addProperty("newsComment", String.valueOf(comments.size()));
                            x.add("commentlist", Db.array(comments));
                            news.add(x);
                        }
                    }
                    h.add("appentrepotnewslist", news);
                    h.add("appentrepotnoticelist", Db.array(notices(Db.where("entrepot_notices", "entrepotid", Db.s(e, "id")))));
                    h.add("zlbentrepotadvlist", e.has("ads") ? e.get("ads").deepCopy() : new JsonArray());
                    homepage.add(h);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("homepage", homepage);
                JsonObject p = new JsonObject();
                p.addProperty("openId", r.p("openid"));
                p.addProperty("pageSize", r.p("pageSize"));
                p.addProperty("pageIndex", "1");
                o.add("processor", p);
                return o;
            }
            case "getEntrepotImgData": {
                JsonObject e = Db.find("entrepots", "id", "1");
                JsonObject o = Db.op(e != null, e != null ? "成功" : "没有仓库");
                o.addProperty("zhejiang", Db.s(e, "zhejiang"));
                o.addProperty("jiangxi", Db.s(e, "jiangxi"));
                return o;
            }
            case "commitCommentData": {
                JsonObject news = Db.find("entrepot_news", "newsId", r.p("newsid"));
                // replyuserid 评论人, traderuserid 被回复的人 (新评论为空)
                JsonObject user = Db.find("users", "traderuserid", r.p("replyuserid"));
                if (news == null || user == null || r.p("content").trim().isEmpty()) {
                    return Db.op(false, news == null ? "资讯不存在" : user == null ? "请先登录" : "请输入评论内容");
                }
                JsonObject target = Db.find("users", "traderuserid", r.p("traderuserid"));
                JsonObject c = new JsonObject();
                c.addProperty("id", Db.nextId("entrepot_comments", "id"));
                c.addProperty("newsid", r.p("newsid"));
                c.addProperty("content", r.p("content").trim());
                c.addProperty("traderuserid", r.p("traderuserid"));
                c.addProperty("traderuser", Db.s(target, "username"));
                c.addProperty("replyuserid", r.p("replyuserid"));
                c.addProperty("replyuser", Db.s(user, "username"));
                c.addProperty("replystatus", r.p("replystatus").isEmpty() ? "0" : r.p("replystatus"));
                c.addProperty("ctime", Db.now());
                c.addProperty("praise", "0");
                c.addProperty("status", "1");
                Db.insert("entrepot_comments", c);
                JsonObject o = Db.op(true, "评论成功");
                o.add("commentlist", Db.array(Db.where("entrepot_comments", "newsid", r.p("newsid"))));
                return o;
            }
            case "getGrainOrderDetailData": {
                JsonObject n = Db.find("entrepot_notices", "id", r.p("noticeid"));
                if (n == null) {
                    return Db.op(false, "仓单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("entity", notice(n));
                o.add("imglist", n.has("imglist") ? n.get("imglist").deepCopy() : new JsonArray());
                o.addProperty("ratezx", Db.s(n, "ratezx"));
                o.addProperty("ratezxflag", Db.s(n, "ratezxflag"));
                return o;
            }
            case "entrepotImmediateOrder":
                return entrepotOrder(r);
            case "getEntrepotConfirmOrderData":
            case "getEntrepotNewDeliveryData": {
                JsonObject order = entrepotOrder(r.p("orderid"));
                if (order == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                JsonObject v = Orders.view(order, "");
                v.addProperty("levelattr", Db.s(order, "gradename"));
                v.addProperty("packagingtype", Db.s(v, "packagingtypename"));
                o.add("getEntrepotConfirmOrderData".equals(name) ? "orderinfo" : "orderInfoDTO", v);
                return o;
            }
            case "getEntrepotConfirmOrderContract": {
                JsonObject order = entrepotOrder(r.p("orderid"));
                if (order == null || Db.d(r.p("amount")) <= 0 || Db.d(r.p("price")) <= 0) {
                    return Db.op(false, order == null ? "订单不存在" : "请填写价格和数量");
                }
                JsonObject o = Db.op(true, "成功");
                o.addProperty("contract", "https://www.trade.example/rapast/pageHtml/images/contractimg/entrepot_" + Db.s(order, "ordernumber")
                        + "_" + Db.num(Db.d(r.p("amount"))) + "x" + Db.num(Db.d(r.p("price"))) + ".pdf");
                return o;
            }
            case "entrepotConfirmOrder": {
                JsonObject order = entrepotOrder(r.p("orderid"));
                if (order == null || !"1".equals(Db.s(order, "orderstatus"))) {
                    return Db.op(false, order == null ? "订单不存在" : "订单已确认");
                }
                if (Db.d(r.p("amount")) > 0) {
                    order.addProperty("orderamount", Db.num(Db.d(r.p("amount"))));
                }
                if (Db.d(r.p("price")) > 0) {
                    order.addProperty("orderprice", Db.num(Db.d(r.p("price"))));
                }
                order.addProperty("ordertotalamount", r.p("totalprice").isEmpty()
                        ? Db.num(Db.d(order, "orderamount") * Db.d(order, "orderprice")) : r.p("totalprice"));
                order.addProperty("sellcontact", r.p("name"));
                order.addProperty("sellcontactphone", r.p("telephone"));
                order.addProperty("contractpath", r.p("contractpath"));
                order.addProperty("contractstatus", "1");
                order.addProperty("contractcreatedate", Db.now());
                order.addProperty("orderstatus", "e2");
                return Db.op(true, "订单已确认，等待买方付款");
            }
            case "getGrainAttrData": {
                JsonObject order = entrepotOrder(r.p("orderid"));
                JsonObject n = order == null ? null : Db.find("entrepot_notices", "id", Db.s(order, "noticeid"));
                if (n == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonArray attrs = new JsonArray();
                int i = 1;
                JsonObject grade = new JsonObject(); // the notice lists its attributes without the grade
                grade.addProperty("vname", "国标等级");
                grade.addProperty("value", Listings.codeName("LEVEL", Db.s(order, "levelcode")));
                JsonArray all = new JsonArray();
                all.add(grade);
                all.addAll(n.getAsJsonArray("attrlistnobase"));
                for (JsonElement e : all) {
                    JsonObject a = new JsonObject();
                    a.addProperty("attrid", String.valueOf(i));
                    a.addProperty("attrname", Db.s(e.getAsJsonObject(), "vname"));
                    a.addProperty("value", Db.s(e.getAsJsonObject(), "value"));
                    a.addProperty("ordernum", String.valueOf(i++));
                    attrs.add(a);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("levelattr", attrs);
                return o;
            }
            case "entrepotNewDelivery": {
                JsonObject order = entrepotOrder(r.p("orderid"));
                if (order == null || !"11".equals(Db.s(order, "orderstatus"))) {
                    return Db.op(false, order == null ? "订单不存在" : "付款后才能提货");
                }
                double amount = Db.d(r.p("amount"));
                double left = Db.d(Orders.view(order, "").get("residualweight").getAsString());
                if (amount <= 0 || amount > left) {
                    return Db.op(false, "提货数量须大于0且不超过剩余数量 " + Db.num(left));
                }
                JsonObject d = Orders.deliveryRow(r, amount, Db.d(order, "orderprice"), "");
                d.addProperty("islastdelivery", Math.abs(amount - left) < 1e-9 ? "1" : "0");
                d.addProperty("voucherimgs", r.p("imgpaths"));
                d.addProperty("deliverystatus", "e1");
                d.addProperty("payamount", "0");
                d.addProperty("paystatus", "0");
                Db.insert("deliveries", d);
                return Db.op(true, "提货申请已提交");
            }
            case "entrepotOffLinePay":
                return entrepotPaid(r.p("orderid"), "", r.p("imgpath"));
            case "centreConfirmReceipt": {
                JsonObject d = Db.find("deliveries", "deliveryid", r.p("deliveryid"));
                if (d == null || !"e1".equals(Db.s(d, "deliverystatus"))) {
                    return Db.op(false, d == null ? "提货单不存在" : "已确认收货");
                }
                d.addProperty("deliverystatus", "5");
                d.addProperty("deliveryamount", Db.s(d, "applydeliveryamount"));
                d.addProperty("deliveryconfirmdate", Db.now());
                return Db.op(true, "已确认收货");
            }
            // ---- 物流
            case "getLogisticsCompanyList": {
                JsonObject o = Db.op(true, "成功");
                o.add("shipList", Db.array(Db.where("logistics_companies", "companyType", "1")));
                o.add("truckList", Db.array(Db.where("logistics_companies", "companyType", "2")));
                return o;
            }
            case "getLogisticsCompanyDetails": {
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(Db.where("logistics_routes", "companyId", r.p("companyid")), r.i("pageIndex", 1), 10));
                return o;
            }
            case "getShippingCompany":
            case "getTrucksCompany": {
                List<JsonObject> rows = Db.where("logistics_routes", "companyType", "getShippingCompany".equals(name) ? "1" : "2");
                rows = Db.contains(Db.contains(Db.contains(rows, "companyName", r.p("companyname")), "fromRegion", r.p("from")), "toRegion", r.p("to"));
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(rows, r.i("pageIndex", 1), 10));
                return o;
            }
            case "getLogisticsOrder": {
                List<JsonObject> rows = Db.where("logistics_orders", "cuserId", r.p("traderuserid"));
                if ("1".equals(r.p("isadmin"))) {
                    JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                    rows = Db.where("logistics_orders", "traderid", Db.s(user, "traderid"));
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(Listings.sort(rows, "ctime", true), r.i("pageIndex", 1), 10));
                return o;
            }
            case "getTotalLogisticsDetails":
            case "getORDER_NUM": {
                JsonObject lo = Db.find("logistics_orders", "intentionOrderId", r.p("intentionorderid"));
                if (lo == null && !r.p("deliveryid").isEmpty()) {
                    lo = Db.find("logistics_orders", "deliveryid", r.p("deliveryid"));
                }
                JsonObject o = Db.op(lo != null, lo != null ? "成功" : "没有物流信息");
                if (lo != null) {
                    // the details screen shows the places and the company type as names
                    JsonObject v = lo.deepCopy();
                    for (String k : new String[]{"fromProvinceCode", "fromCityCode", "toProvinceCode", "toCityCode"}) {
                        v.addProperty(k, Listings.areaName(Db.s(lo, k)));
                    }
                    v.addProperty("logisticsCompanyType", Listings.codeName("LOGISTICS_COMPANY_TYPE", Db.s(lo, "logisticsCompanyType")));
                    if ("getORDER_NUM".equals(name)) { // its reader (Zllogisticsintentionorder) declares loadWeight an int
                        v.addProperty("loadWeight", Math.round(Db.d(lo, "loadWeight")));
                    }
                    o.add("zlLogisticsIntentionorder", v);
                }
                return o;
            }
            case "getStandardLogisticsList": {
                JsonObject lo = Db.find("logistics_orders", "intentionOrderNum", r.p("intentionordernum"));
                List<JsonObject> rows = lo == null ? new ArrayList<JsonObject>() : Db.where("standard_orders", "intentionOrderId", Db.s(lo, "intentionOrderId"));
                JsonObject o = Db.op(true, "成功");
                JsonArray list = strip(rows, "track");
                for (JsonElement e : list) {
                    e.getAsJsonObject().addProperty("status", Listings.codeName("WAYBILL_STATUS", Db.s(e.getAsJsonObject(), "status")));
                }
                o.add("standardOrderList", list);
                return o;
            }
            case "getStandardLogisticsDetails": {
                JsonObject so = Db.find("standard_orders", "standardOrderId", r.p("standardorderid"));
                JsonObject o = Db.op(so != null, so != null ? "成功" : "运单不存在");
                if (so != null) {
                    JsonObject x = so.deepCopy();
                    x.remove("track");
                    for (String k : new String[]{"fromProvinceCode", "fromCityCode", "toProvinceCode", "toCityCode"}) {
                        x.addProperty(k, Listings.areaName(Db.s(so, k)));
                    }
                    o.add("standardOrder", x);
                }
                return o;
            }
            case "getLogisticsStatus":
            case "getBaiDuLocation": {
                JsonObject so = Db.find("standard_orders", "standardOrderId", r.p("standardorderid"));
                JsonObject o = Db.op(so != null, so != null ? "成功" : "运单不存在");
                JsonArray track = new JsonArray();
                if (so != null && so.has("track")) {
                    for (JsonElement e : so.getAsJsonArray("track")) {
                        JsonObject t = e.getAsJsonObject().deepCopy();
                        t.addProperty("recipientName", Db.s(so, "recipientName"));
                        t.addProperty("recipientMobile", Db.s(so, "recipientMobile"));
                        t.addProperty("imgUrl", Db.s(so, "imgUrl"));
                        track.add(t);
                    }
                }
                o.add("standardOrderStatusList", track);
                return o;
            }
            case "upDateLogisticsOrder": {
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (user == null || r.p("consigneeName").trim().isEmpty() || r.p("consignorName").trim().isEmpty()) {
                    return Db.op(false, user == null ? "请先登录" : "请填写发货人和收货人");
                }
                // a deliveryId that names no delivery (a booking made outside one sends "3") makes a new order
                JsonObject d = Db.find("deliveries", "deliveryid", r.p("deliveryId"));
                JsonObject lo = d == null ? null : Db.find("logistics_orders", "deliveryid", r.p("deliveryId"));
                if (lo == null) {
                    lo = new JsonObject();
                    String id = Db.nextId("logistics_orders", "intentionOrderId");
                    lo.addProperty("intentionOrderId", id);
                    lo.addProperty("intentionOrderNum", "WL" + Db.today().replace("-", "") + id);
                    lo.addProperty("ctime", Db.now());
                    lo.addProperty("status", "1");
                    Db.insert("logistics_orders", lo);
                }
                for (String k : new String[]{"consignorName", "consignorMobile", "fromProvinceCode", "fromCityCode", "fromAddress", "consigneeName",
                        "consigneeMobile", "toProvinceCode", "toCityCode", "toAddress", "logisticsCompanyType", "deliveryDate", "goodsContent",
                        "loadWeight", "mark", "logisticsCompanyName", "logisticsType", "savestatus"}) {
                    lo.addProperty(k, r.p(k));
                }
                lo.addProperty("deliveryid", d == null ? "" : r.p("deliveryId"));
                lo.addProperty("traderid", r.p("traderId"));
                lo.addProperty("cuserId", r.p("traderuserid"));
                if (d != null) {
                    d.addProperty("logistissavestatus", r.p("savestatus"));
                }
                return Db.op(true, "1".equals(r.p("savestatus")) ? "物流订单已提交" : "已保存");
            }
            case "upLoadCargoDetails": {
                JsonObject so = Db.find("standard_orders", "standardOrderId", r.p("standardorderid"));
                if (so == null) {
                    return Db.op(false, "运单不存在");
                }
                String[][] map = {{"moisture1", "moistureContent1"}, {"moisture2", "moistureContent2"}, {"moisture3", "moistureContent3"},
                        {"averageMoisture", "averageMoistureContent"}, {"bulkDensity", "bulkDensity"}, {"moldyKernel", "moldyKernel"},
                        {"soundKernel", "soundKernels"}, {"unsoundKernel", "unSoundKernels"}, {"impurity", "impurities"},
                        {"grossWeight", "grossWeight"}, {"tareWeight", "tareWeights"}, {"netWeight", "netWeights"},
                        {"vomitoxin", "voitoxin"}, {"zearalenone", "zearalenone"}, {"aflatoxin", "aflatoxin"}};
                for (String[] m : map) {
                    so.addProperty(m[1], r.p(m[0]));
                }
                so.addProperty("updatestatus", "1");
                return Db.op(true, "货物信息已上传");
            }
            // ---- 订单农业
            case "getContractFarmingReserveData": {
                JsonObject p = Db.find("farm_products", "productid", r.p("id"));
                if (p == null) {
                    JsonObject o = Db.op(true, "产品不存在");
                    o.addProperty("flag", "0");
                    o.addProperty("message", "产品不存在");
                    return o;
                }
                JsonObject o = farm(p);
                double booked = 0;
                for (JsonObject fo : Db.where("farm_orders", "productid", r.p("id"))) {
                    booked += Db.d(fo, "area");
                }
                o.addProperty("bookedmu", Db.num(Db.d(p, "bookedarea") + booked));
                o.addProperty("unitbookedmu", "亩");
                return o;
            }
            case "getContractFarmingPreparePayData": {
                JsonObject fo = Db.find("farm_orders", "orderid", r.p("id"));
                JsonObject p = fo == null ? null : Db.find("farm_products", "productid", Db.s(fo, "productid"));
                if (p == null) {
                    JsonObject o = Db.op(true, "订单不存在");
                    o.addProperty("flag", "0");
                    return o;
                }
                JsonObject o = farm(p);
                JsonObject x = new JsonObject();
                x.addProperty("area", Db.s(fo, "area"));
                x.addProperty("deposit", Db.s(fo, "deposit"));
                o.add("zlBAgriOrder", x);
                return o;
            }
            case "getContractFarmingPayData": {
                JsonObject fo = Db.find("farm_orders", "orderid", r.p("orderid"));
                JsonObject t = Traders.trader(r.p("traderid"));
                if (fo == null || t == null) {
                    return Db.op(false, fo == null ? "订单不存在" : "交易商不存在");
                }
                JsonObject dto = new JsonObject();
                dto.addProperty("payname1", "订单号");
                dto.addProperty("payvalue1", Db.s(fo, "ordernumber"));
                dto.addProperty("payname2", "交易商");
                dto.addProperty("payvalue2", Db.s(t, "tradername"));
                dto.addProperty("payname3", "订单农业定金");
                dto.addProperty("payvalue3", "");
                dto.addProperty("payname4", "支付金额");
                dto.addProperty("payvalue4", Db.s(fo, "deposit"));
                dto.addProperty("payname5", "");
                dto.addProperty("payvalue5", "");
                dto.addProperty("orderstatus", r.p("orderstatus"));
                dto.addProperty("zlwOrderid", Db.s(fo, "orderid"));
                dto.addProperty("buid", Db.s(fo, "orderid"));
                dto.addProperty("butype", r.p("orderstatus").isEmpty() ? "ddny" : r.p("orderstatus"));
                dto.addProperty("memo", "订单农业定金");
                JsonObject o = Db.op(true, "成功");
                o.add("zlBAppPaymentRecodeHxbDTO", dto);
                boolean paid = "1".equals(Db.s(fo, "status"));
                boolean signed = "1".equals(Db.s(t, "signed"));
                boolean enough = Db.d(t, "zlsubavailamount") >= Db.d(fo, "deposit");
                JsonObject result = new JsonObject();
                result.addProperty("resultcode", !paid && signed && enough ? "1" : "0");
                result.addProperty("resultmessage", paid ? "已支付" : !signed ? "未与银行签约，不能线上支付" : !enough ? "可用余额不足，请先充值" : "请确认支付信息");
                o.add("returnResultOfPayDTO", result);
                o.addProperty("amount", Db.s(t, "zlsubtotalamount"));
                o.addProperty("freezebalance", Db.s(t, "zlsubfrozenamount"));
                o.addProperty("usablebalance", Db.s(t, "zlsubavailamount"));
                return o;
            }
            case "getDryingTowerListData": {
                final double x = Db.d(r.p("gpsx"));
                final double y = Db.d(r.p("gpsy"));
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject d : Db.where("dryers", "isable", "1")) {
                    JsonObject v = d.deepCopy();
                    v.remove("imgs");
                    // 经纬度换算的近似公里数
                    double km = Math.hypot((Db.d(d, "gpsx") - x) * 111 * Math.cos(Math.toRadians(y)), (Db.d(d, "gpsy") - y) * 111);
                    v.addProperty("distance", String.valueOf(Math.round(km * 1000))); // metres
                    JsonArray imgs = new JsonArray();
                    if (d.has("imgs")) {
                        for (JsonElement e : d.getAsJsonArray("imgs")) {
                            JsonObject i = new JsonObject();
                            i.addProperty("imgurl", e.getAsString());
                            imgs.add(i);
                        }
                    }
                    v.add("zlBAgriDryerimgs", imgs);
                    rows.add(v);
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return Double.compare(Db.d(a, "distance"), Db.d(b, "distance"));
                    }
                });
                JsonObject o = Db.op(true, "成功");
                o.addProperty("flag", rows.isEmpty() ? "0" : "1");
                o.addProperty("message", rows.isEmpty() ? "附近没有烘干塔" : "成功");
                o.add("zlBAgriDryerList", Db.array(rows));
                return o;
            }
            default:
                return null;
        }
    }

    private static JsonArray strip(List<JsonObject> rows, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject x = row.deepCopy();
            x.remove(key);
            out.add(x);
        }
        return out;
    }

    private static List<JsonObject> notices(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject n : rows) {
            JsonObject x = n.deepCopy();
            for (String k : new String[]{"memberpricelist", "noticepricelist", "attrlistnobase", "imglist"}) {
                x.remove(k);
            }
            out.add(x);
        }
        return out;
    }

    private static JsonObject notice(JsonObject n) {
        JsonObject e = new JsonObject();
        for (String k : new String[]{"userlevelname", "goodsmemo", "gradename", "isentrust", "originplace", "year"}) {
            e.addProperty(k, Db.s(n, k));
        }
        for (String k : new String[]{"memberpricelist", "noticepricelist", "attrlistnobase"}) {
            e.add(k, n.has(k) ? n.get(k).deepCopy() : new JsonArray());
        }
        return e;
    }

    private static JsonObject entrepotOrder(String orderid) {
        JsonObject o = Db.find("orders", "orderid", orderid);
        return o != null && "3".equals(Db.s(o, "gdmode")) ? o : null;
    }

    /** entrepotImmediateOrder: a 仓单 order on a warehouse notice, for the warehouse to confirm. */
    private static Object entrepotOrder(StubServer.Req r) {
        JsonObject n = Db.find("entrepot_notices", "id", r.p("noticeid"));
        JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
        if (n == null || user == null) {
            return Db.op(false, n == null ? "仓单不存在" : "请先登录");
        }
        double amount = Db.d(r.p("amount"));
        if (amount <= 0 || amount > Db.d(n, "num")) {
            return Db.op(false, "数量须大于0且不超过 " + Db.s(n, "num"));
        }
        if (Db.s(n, "traderid").equals(r.p("traderid"))) {
            return Db.op(false, "不能购买自己的仓单");
        }
        JsonObject o = new JsonObject();
        String id = Db.nextId("orders", "orderid");
        o.addProperty("orderid", id);
        o.addProperty("ordernumber", "CD" + Db.today().replace("-", "") + id);
        o.addProperty("gdid", "");
        o.addProperty("noticeid", r.p("noticeid"));
        o.addProperty("gdmode", "3");
        o.addProperty("gdtype", "1");
        o.addProperty("gdtitle", Db.s(n, "title"));
        o.addProperty("goodstype", Db.s(n, "category"));
        o.addProperty("levelcode", Db.s(n, "grade"));
        o.addProperty("gradename", Db.s(n, "gradename"));
        o.addProperty("category", Db.s(n, "categoryname"));
        JsonArray imgs = n.getAsJsonArray("imglist");
        o.addProperty("gdmainimagepath", imgs != null && imgs.size() > 0 ? Db.s(imgs.get(0).getAsJsonObject(), "imgurl") : "");
        o.addProperty("buytraderid", r.p("traderid"));
        o.addProperty("buyoperatorid", r.p("traderuserid"));
        o.addProperty("buycontact", r.p("name"));
        o.addProperty("buycontactphone", r.p("telephone"));
        o.addProperty("selltraderid", r.p("selltraderid").isEmpty() ? Db.s(n, "traderid") : r.p("selltraderid"));
        o.addProperty("selloperatorid", Db.s(n, "traderuserid"));
        o.addProperty("sellcontact", "");
        o.addProperty("sellcontactphone", "");
        o.addProperty("orderamount", Db.num(amount));
        o.addProperty("orderprice", r.p("price"));
        o.addProperty("ordertotalamount", r.p("totalprice").isEmpty() ? Db.num(amount * Db.d(r.p("price"))) : r.p("totalprice"));
        o.addProperty("packagingtype", r.p("packagingtype"));
        o.addProperty("packagingtypeintro", Listings.codeName("PACKAGING_TYPE", r.p("packagingtype")));
        o.addProperty("ordermemo", r.p("memo"));
        o.addProperty("ratezx", r.p("ratezx"));
        o.addProperty("ratezxflag", r.p("ratezxflag"));
        o.addProperty("covercharge", r.p("covercharge"));
        o.addProperty("orderdate", Db.now());
        o.addProperty("orderstatus", "1");
        o.addProperty("deliveryareacode", "");
        for (String k : new String[]{"djstatus", "bzjstatus", "buybzjstatus", "agreestatus", "needpayothermoney", "payamount",
                "entrepotdeliverystatus"}) {
            o.addProperty(k, "0");
        }
        for (String k : new String[]{"contractpath", "djimg", "buybzjimg", "entrepotpayimgurl", "invoicefile", "agreepath"}) {
            o.addProperty(k, "");
        }
        Db.insert("orders", o);
        n.addProperty("num", Db.num(Db.d(n, "num") - amount));
        return Db.op(true, "下单成功，等待仓库确认");
    }

    /** A 仓单 order's payment (online when img is empty and traderid given, else with a voucher). */
    static JsonObject entrepotPaid(String orderid, String traderid, String img) {
        JsonObject order = entrepotOrder(orderid);
        if (order == null || !"e2".equals(Db.s(order, "orderstatus"))) {
            return Db.op(false, order == null ? "订单不存在" : "订单不在待付款状态");
        }
        double amount = Db.d(order, "ordertotalamount");
        if (img.isEmpty()) {
            String moved = Accounts.move(Db.s(order, "buytraderid"), -amount, "pay", "仓单货款", orderid);
            if (moved != null) {
                return Db.op(false, moved);
            }
            Accounts.move(Db.s(order, "selltraderid"), amount, "receive", "仓单货款", orderid);
        }
        order.addProperty("entrepotpayimgurl", img);
        order.addProperty("payamount", Db.num(amount));
        order.addProperty("orderstatus", "11");
        Orders.payment("o90", order, null, amount, img, img.isEmpty(), Db.s(order, "buytraderid"));
        return Db.op(true, img.isEmpty() ? "支付成功" : "付款凭证已提交");
    }

    /** A contract-farming order's deposit paid from the sub-account. */
    static JsonObject farmPaid(String orderid, String traderid) {
        JsonObject fo = Db.find("farm_orders", "orderid", orderid);
        if (fo == null || "1".equals(Db.s(fo, "status"))) {
            return Db.op(false, fo == null ? "订单不存在" : "已支付");
        }
        String moved = Accounts.move(traderid.isEmpty() ? Db.s(fo, "traderid") : traderid, -Db.d(fo, "deposit"), "freeze", "订单农业定金", orderid);
        if (moved != null) {
            return Db.op(false, moved);
        }
        fo.addProperty("status", "1");
        fo.addProperty("paytime", Db.now());
        return Db.op(true, "支付成功");
    }

    private static JsonObject farm(JsonObject p) {
        JsonObject o = Db.op(true, "成功");
        o.addProperty("flag", "1");
        o.addProperty("message", "成功");
        o.add("zlBAgriProduct", p.deepCopy());
        // 各项的名称（页面上的标签），值在 zlBAgriProduct 里
        String[][] labels = {{"acumtemp", "积温"}, {"area", "种植面积"}, {"grainkind", "品种"}, {"udeposit", "定金"}, {"growthcycle", "生长周期"},
                {"dealtime", "收购时间"}, {"volumeweight", "容重"}, {"targetman", "适合对象"}, {"uareayield", "预计亩产"}, {"grainlevel", "等级"}};
        for (String[] l : labels) {
            o.addProperty(l[0], l[1]);
        }
        o.addProperty("unitmu", Db.s(p, "unitmu"));
        o.addProperty("mu", Db.s(p, "area"));
        return o;
    }

    /** The weather service: GET ?city=<pinyin>, in its own reply shape. */
    static JsonObject weather(StubServer.Req r) {
        JsonObject w = Db.find("weather", "city", r.p("city").toLowerCase());
        JsonObject one = new JsonObject();
        if (w == null) {
            one.addProperty("status", "unknown city");
        } else {
            one.addProperty("status", "ok");
            JsonObject basic = new JsonObject();
            basic.addProperty("city", Db.s(w, "cityname"));
            one.add("basic", basic);
            JsonObject cond = new JsonObject();
            cond.addProperty("txt", Db.s(w, "cond"));
            JsonObject now = new JsonObject();
            now.add("cond", cond);
            one.add("now", now);
            JsonObject tmp = new JsonObject();
            tmp.addProperty("max", Db.s(w, "max"));
            tmp.addProperty("min", Db.s(w, "min"));
            JsonObject day = new JsonObject();
            day.addProperty("date", Db.today());
            day.add("tmp", tmp);
            JsonArray days = new JsonArray();
            days.add(day);
            one.add("daily_forecast", days);
        }
        JsonArray list = new JsonArray();
        list.add(one);
        JsonObject o = new JsonObject();
        o.add("HeWeather data service 3.0", list);
        return o;
    }

    /**
     * The bank-card recognition service: POST image=<base64>. A card number written in the image
     * bytes (16-19 digits) is read as is; other images pick one of the bank_cards rows by their
     * bytes. The bank comes from the number's prefix (bank_bins).
     */
    static JsonObject bankCard(StubServer.Req r) {
        JsonObject o = new JsonObject();
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(r.p("image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            o.addProperty("status", "201");
            o.addProperty("msg", "图片为空或格式错误");
            return o;
        }
        // The number comes from the first run of 16 to 19 digits in the raw bytes or, failing
        // that, from a bank_cards row picked by the bytes' hash, so no picture content is ever
        // recognised, unlike the recognition service, which reads the number printed on the card
        // in the image.
        Matcher m = Pattern.compile("\\d{16,19}").matcher(new String(image, StandardCharsets.ISO_8859_1));
        String number;
        if (m.find()) {
            number = m.group();
        } else {
            List<JsonObject> cards = Db.all("bank_cards");
            if (cards.isEmpty()) {
                o.addProperty("status", "202");
                o.addProperty("msg", "无法识别");
                return o;
            }
            number = Db.s(cards.get(Math.abs(java.util.Arrays.hashCode(image)) % cards.size()), "number");
        }
        JsonObject bin = null;
        for (JsonObject b : Db.all("bank_bins")) {
            if (number.startsWith(Db.s(b, "bin"))) {
                bin = b;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("number", number);
        result.addProperty("bankname", bin == null ? "未知银行" : Db.s(bin, "bankname"));
        result.addProperty("type", bin == null ? "借记卡" : Db.s(bin, "type"));
        o.addProperty("status", "0");
        o.addProperty("msg", "ok");
        o.add("result", result);
        return o;
    }
}
