// Stand-in for the platform's order service (zlbAppOrderCenterInforController): placing an order on
// a listing, the seller's and the buyer's confirmations, deposits and bonds, deliveries (提货),
// check results, payments, supplement agreements, finishing and cancelling, and the order, payment
// and contract lists. Reads and changes the orders, deliveries and payments tables; which buttons
// an order or a delivery shows to whom comes from the buttons table.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Orders {

    static Object call(String name, StubServer.Req r) {
        switch (name) {
            case "getImmediatelyOrder": {
                JsonObject gd = Db.find("gd", "gdid", r.p("gdid"));
                if (gd == null) {
                    return Db.op(false, "挂单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                JsonObject e = Listings.view(gd);
                e.addProperty("gdshipping", Db.s(gd, "shippingid"));
                e.addProperty("packagingtypename", Db.s(gd, "packagingtypeintro"));
                o.add("entity", e);
                o.add("pricetype", Db.array(Listings.codes("PRICE_TYPE")));
                o.add("stockareacode", Db.array(Listings.codes("STOCK_AREA")));
                o.add("invoicetype", Db.array(Listings.codes("INVOICE_TYPE")));
                o.add("qualitychecktype", Db.array(Listings.codes("QUALITY_CHECK_TYPE")));
                o.add("packagingtypelist", Db.array(Listings.codes("PACKAGING_TYPE")));
                o.add("paytypelist", Db.array(Listings.codes("PAY_TYPE")));
                o.add("companylist", Listings.companies());
                return o;
            }
            case "postImmediatelyOrder":
            case "self_Support_PostImmediatelyOrder":
                return place(r);
            case "getSalesOrder": {
                List<JsonObject> rows = mine(r.p("traderid"), r.p("gdtype"), r.p("orderstatus"), r.p("searchkey"));
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject order : rows) {
                    out.add(listView(order, r.p("traderid")));
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getAllOrdersAndOrders":
                return counts(r.p("traderuserid"));
            case "getOrderDetail":
            case "getAccountOrderDetail": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null) {
                    order = Db.find("orders", "ordernumber", r.p("orderid"));
                }
                if (order == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonObject gd = gdOf(order);
                JsonObject o = Db.op(true, "成功");
                JsonObject data = shown(view(order, ""));
                JsonObject seller = Traders.trader(Db.s(order, "selltraderid"));
                data.addProperty("tradername", Db.s(seller, "tradername"));
                data.addProperty("contactphone", Db.s(seller, "contactphone"));
                data.addProperty("orderpricetype", Db.s(data, "orderpricetypename"));
                data.addProperty("packagingtype", Db.s(data, "packagingtypename"));
                data.addProperty("contractcreatername", Db.s(Db.find("users", "traderuserid", Db.s(order, "contractcreaterid")), "username"));
                for (String k : new String[]{"contractnumber", "contractcreatedate", "contractconfirmdate"}) {
                    data.addProperty(k, Db.s(order, k)); // "" where not yet filled in
                }
                data.addProperty("gdtype", "2".equals(Db.s(data, "gdtype")) ? "采购" : "销售");
                data.addProperty("contractstatus", "1".equals(Db.s(order, "contractstatus")) ? "已确认" : "待确认");
                o.add("data", data);
                o.add("zlbgd", gd == null ? noticeGoods(order) : Listings.shown(gd));
                o.addProperty("tradername", Traders.traderName(Db.s(order, "selltraderid")));
                o.add("zlbgddimensionattr", gd == null ? new JsonArray() : Listings.attrs(gd, "attrs"));
                o.add("zlbgddimensionbestattr", gd == null ? new JsonArray() : Listings.attrs(gd, "bestattrs"));
                return o;
            }
            case "cancelOrder": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !in(Db.s(order, "orderstatus"), "1", "14", "2")) {
                    return Db.op(false, order == null ? "订单不存在" : "当前状态不能取消");
                }
                order.addProperty("orderstatus", "-1");
                JsonObject gd = gdOf(order);
                if (gd != null) {
                    gd.addProperty("tradablevolume", Db.num(Db.d(gd, "tradablevolume") + Db.d(order, "orderamount")));
                }
                return Db.op(true, "订单已取消");
            }
            case "postOrderFinish": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !in(Db.s(order, "orderstatus"), "4", "5")) {
                    return Db.op(false, order == null ? "订单不存在" : "当前状态不能完成交易");
                }
                for (JsonObject d : Db.where("deliveries", "orderid", r.p("orderid"))) {
                    if (!"5".equals(Db.s(d, "deliverystatus"))) {
                        return Db.op(false, "还有未完成交收的提货单");
                    }
                }
                order.addProperty("orderstatus", "11");
                order.addProperty("finishdate", Db.now());
                JsonObject gd = gdOf(order);
                if (gd != null) {
                    gd.addProperty("tradedvolume", Db.num(Db.d(gd, "tradedvolume") + Db.d(order, "orderamount")));
                }
                return Db.op(true, "交易完成");
            }
            case "getPurchaseConfirmDatas": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("gdandOrderInfoDTO", dto(order, r.p("traderid")));
                o.add("depositPayPointList", Db.array(Listings.codes("DEPOSIT_PAY_POINT")));
                o.addProperty("orderno", Db.s(order, "ordernumber"));
                JsonObject ship = shipping(order);
                if (ship != null) {
                    o.add("shipingEntity", ship);
                } else {
                    o.addProperty("shipingEntity", "");
                }
                return o;
            }
            case "postConfirmOrder": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !in(Db.s(order, "orderstatus"), "1", "14")) {
                    return Db.op(false, order == null ? "订单不存在" : "订单已确认");
                }
                List<String> imgs = list(r, "imgpaths");
                String contract = r.any("contractpath", "contractimg");
                if (contract.isEmpty() && !imgs.isEmpty()) {
                    contract = imgs.get(0);
                }
                if (contract.isEmpty() && !"1".equals(Db.s(order, "contracttmp"))) { // contracttmp 0: the platform's contract
                    contract = Db.s(Db.one("settings"), "contracttmp");
                }
                order.addProperty("contractpath", contract);
                order.addProperty("contractimgs", join(imgs));
                order.addProperty("ordermemo", r.p("remarks"));
                order.addProperty("depositpaypoint", r.p("paypoint").isEmpty() ? "1" : r.p("paypoint"));
                order.addProperty("contractnumber", r.p("contractnumber").isEmpty() ? "HT" + Db.s(order, "ordernumber") : r.p("contractnumber"));
                order.addProperty("contractcreaterid", r.p("traderuserid"));
                order.addProperty("contractcreatedate", Db.now());
                if (!r.p("port").isEmpty()) {
                    order.addProperty("port", r.p("port"));
                    order.addProperty("portname", r.p("portname"));
                }
                totals(order);
                if (Db.d(r.p("price")) > 0) { // the deposit (定金) the seller asks for
                    order.addProperty("earnest", r.p("price"));
                }
                order.addProperty("orderstatus", "2");
                return Db.op(true, "订单已确认，等待买方确认合同");
            }
            case "purchaseConfirm": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !"2".equals(Db.s(order, "orderstatus"))) {
                    return Db.op(false, order == null ? "订单不存在" : "合同不在待确认状态");
                }
                order.addProperty("orderstatus", "3");
                order.addProperty("contractstatus", "1");
                order.addProperty("contractconfirmid", r.p("traderuserid"));
                order.addProperty("contractconfirmdate", Db.now());
                order.addProperty("contractsigndate", Db.today());
                if (!r.p("contractnumber").isEmpty()) {
                    order.addProperty("contractnumber", r.p("contractnumber"));
                }
                return Db.op(true, "合同已确认");
            }
            case "exitPurchaseConfirm": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !"2".equals(Db.s(order, "orderstatus"))) {
                    return Db.op(false, order == null ? "订单不存在" : "合同不在待确认状态");
                }
                order.addProperty("orderstatus", "14");
                return Db.op(true, "合同已退回卖方");
            }
            case "getNewDelivery": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("orderinfo", info(order));
                o.addProperty("orderno", Db.s(order, "ordernumber"));
                o.add("zlbgddimensionbestattr", bestAttrs(order));
                o.add("islastdelivery", Db.array(Listings.codes("ISLASTDELIVERY")));
                o.addProperty("vipstauts", vip(r.p("traderid"), order));
                JsonObject ship = shipping(order);
                if (ship != null) {
                    o.add("zlBShipingDate", ship);
                } else {
                    o.addProperty("zlBShipingDate", "");
                }
                return o;
            }
            case "postNewDelivery":
            case "selfSupportPostNewDelivery":
                return newDelivery(r);
            case "getDeliveryRecords": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonObject d : Listings.sort(Db.where("deliveries", "orderid", r.p("orderid")), "applydeliverydate", true)) {
                    list.add(deliveryView(d, order, r.p("traderid"), true));
                }
                JsonObject o = Db.op(true, "成功");
                o.add("deliverylist", list);
                JsonObject info = new JsonObject();
                info.addProperty("agreepath", Db.s(order, "agreepath"));
                info.addProperty("invoicefile", Db.s(order, "invoicefile"));
                o.add("zlBOrderInfo", info);
                return o;
            }
            case "getConfirmDeliveryDatas":
            case "getCheckResult":
            case "getConfirmPayments": {
                JsonObject d = Db.find("deliveries", "deliveryid", r.p("deliveryid"));
                JsonObject order = d == null ? null : Db.find("orders", "orderid", Db.s(d, "orderid"));
                if (order == null) {
                    return Db.op(false, "提货单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("deliveryinfo", deliveryView(d, order, r.p("traderid")));
                if ("getConfirmDeliveryDatas".equals(name) && "1".equals(Db.s(d, "deliverystatus"))) {
                    // the deposit screen shows payamount as the 货款定金 due now
                    o.getAsJsonObject("deliveryinfo").addProperty("payamount", Db.num(Db.d(d, "applydeliverytotalamount") * Db.d(d, "payratio") / 100));
                }
                o.add("orderinfo", info(order));
                o.addProperty("orderno", Db.s(order, "ordernumber") + "-" + Db.s(d, "deliveryid"));
                o.addProperty("vipstauts", vip(r.p("traderid"), order));
                o.add("zlbgddimensionbestattr", bestAttrs(order));
                if ("getConfirmPayments".equals(name)) {
                    JsonObject seller = Traders.trader(Db.s(order, "selltraderid"));
                    o.add("bankentity", seller == null ? new JsonObject() : seller.deepCopy());
                }
                return o;
            }
            case "postCheckResult": {
                JsonObject d = Db.find("deliveries", "deliveryid", r.p("deliveryid"));
                if (d == null || !"2".equals(Db.s(d, "deliverystatus"))) {
                    return Db.op(false, d == null ? "提货单不存在" : "当前状态不能录入结果");
                }
                if (Db.d(r.p("amount")) <= 0 || Db.d(r.p("price")) <= 0) {
                    return Db.op(false, "请填写实际数量和单价");
                }
                d.addProperty("deliveryamount", r.p("amount"));
                d.addProperty("deliveryprice", r.p("price"));
                d.addProperty("deliverytotalamount", r.p("totalprice").isEmpty()
                        ? Db.num(Db.d(r.p("amount")) * Db.d(r.p("price"))) : r.p("totalprice"));
                d.addProperty("deliveryresultmemo", r.p("remarks"));
                d.addProperty("checkweightimgurl", r.p("contractpath"));
                d.addProperty("checkid", r.p("traderuserid"));
                d.addProperty("deliverydate", Db.now());
                d.addProperty("deliverystatus", "3");
                return Db.op(true, "结果已录入，等待对方验收");
            }
            case "confirmResult": {
                JsonObject d = Db.find("deliveries", "deliveryid", r.p("deliveryid"));
                if (d == null || !"3".equals(Db.s(d, "deliverystatus"))) {
                    return Db.op(false, d == null ? "提货单不存在" : "当前状态不能验收");
                }
                d.addProperty("deliverystatus", "4");
                d.addProperty("deliveryconfirmdate", Db.now());
                return Db.op(true, "验收完成，等待买方支付货款");
            }
            case "payment":
                return pay("j4", r.p("deliveryid"), r.p("deliverybalance"), "", true);
            case "postConfirmPayment_Payment":
                return pay("j4", r.p("deliveryid"), r.p("price"), "", true);
            case "paymentPriceDeposit_Net_PayMent": {
                // 货款定金 (j1) or 货款 (j4) by the delivery's status; a voucher pays offline, paytype 4
                // without one is the VIP's online payment, else only the check before the bank page
                JsonObject d = Db.find("deliveries", "deliveryid", r.p("deliveryid"));
                String code = d != null && "1".equals(Db.s(d, "deliverystatus")) ? "j1" : "j4";
                if (r.p("imgpath").isEmpty()) {
                    return "4".equals(r.p("paytype")) ? pay(code, r.p("deliveryid"), r.p("price"), "", true) : check(code, r.p("deliveryid"), false);
                }
                return pay(code, r.p("deliveryid"), r.p("price"), r.p("imgpath"), false);
            }
            case "updateOutLineByDeliveryid":
                return pay("j4", r.p("id"), r.p("price"), r.p("imgpath"), false);
            case "saveOrderinfoByorderid": // the bond's offline choice may carry no voucher (hasimg false)
                return pay("o13", r.p("id"), r.p("price"), "false".equals(r.p("hasimg")) ? null : r.p("imgpath"), false);
            case "saveOrderinfoByorderidfordj": // once the buyer's deposit is paid, the self-support seller's bond (target 17) comes here
                return pay("1".equals(Db.s(Db.find("orders", "orderid", r.p("id")), "djstatus")) ? "o17" : "o4", r.p("id"), r.p("price"), r.p("imgpath"), false);
            case "paymentDepositVipLine":
                return pay("o4", r.p("orderid"), r.p("price"), r.p("imgpath"), false);
            case "Self_Support_New_Seller_Payment_Bond_PaymentDepositVipLine":
                return pay("o17", r.p("orderid"), r.p("price"), r.p("imgpath"), false);
            case "purchase_Payment_Deposit_OnlineBanking_Payment":
                return intFlag(online("o4", r));
            case "Self_Support_New_Seller_Payment_Bond_Purchase_Payment_Deposit_OnlineBanking_Payment":
                return intFlag(online("o17", r));
            case "paymentDepositI_AlreadyOn_Line_Payment":
                return intFlag(check("o4", r.p("orderid"), true));
            case "iAlreadyOn_Line_Payment":
                return intFlag(check("o13", r.p("orderid"), true));
            case "Self_Support_New_Seller_Payment_Bond_PaymentDepositI_AlreadyOn_Line_Payment":
                return intFlag(check("o17", r.p("orderid"), true));
            case "spareMoneyOffLinePay":
                return pay("o7", r.p("orderid"), "", r.p("imgpath"), false);
            case "getConfirmSupplementAgreement":
            case "getSupplementAgreement": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null) {
                    return Db.op(false, "订单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                JsonObject info = info(order);
                info.addProperty("agreementPayment", "1".equals(Db.s(order, "agreepayer")) ? "2" : "1"); // payer 0 我方(提出方)付款 -> 1, 1 对方付款 -> 2
                o.add("orderinfo", info);
                JsonArray list = new JsonArray();
                for (JsonObject d : Db.where("deliveries", "orderid", r.p("orderid"))) {
                    list.add(deliveryView(d, order, ""));
                }
                o.add("deliveryinfo", list);
                return o;
            }
            case "postSupplementAgreement": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (order == null || user == null || !in(Db.s(order, "orderstatus"), "4", "5")) {
                    return Db.op(false, order == null || user == null ? "订单不存在" : "当前状态不能提交补充协议");
                }
                if ("1".equals(Db.s(order, "agreestatus"))) {
                    return Db.op(false, "已有待确认的补充协议");
                }
                order.addProperty("agreeprice", r.p("agreeprice"));
                order.addProperty("agreeamount", r.p("agreeamount"));
                order.addProperty("agreetotalamount", r.p("agreetotalamount").isEmpty()
                        ? Db.num(Db.d(r.p("agreeprice")) * Db.d(r.p("agreeamount"))) : r.p("agreetotalamount"));
                order.addProperty("agreememo", r.p("agreememo"));
                order.addProperty("agreepath", r.p("agreepath"));
                order.addProperty("agreepayer", r.p("payer"));
                order.addProperty("agreecreaterid", r.p("traderuserid"));
                order.addProperty("agreecreatername", Db.s(user, "username"));
                order.addProperty("agreecreaterphone", Db.s(user, "mobile"));
                order.addProperty("agreecreaterside", side(order, Db.s(user, "traderid")));
                order.addProperty("agreecreatedate", Db.now());
                order.addProperty("agreestatus", "1");
                order.addProperty("isneedagree", "1");
                return Db.op(true, "补充协议已提交，等待对方确认");
            }
            case "confirmSupplementAgreementConfirmAdoptNew": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !"1".equals(Db.s(order, "agreestatus"))) {
                    return Db.op(false, order == null ? "订单不存在" : "没有待确认的补充协议");
                }
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                order.addProperty("agreestatus", "2");
                order.addProperty("agreeresulttype", "1");
                order.addProperty("agreeconfirmid", r.p("traderuserid"));
                order.addProperty("agreeconfirmname", Db.s(user, "username"));
                order.addProperty("agreeconfirmphone", Db.s(user, "mobile"));
                order.addProperty("agreeconfirmdate", Db.now());
                if (!r.p("invoicefile").isEmpty()) {
                    order.addProperty("invoicefile", r.p("invoicefile"));
                }
                order.addProperty("needpayothermoney", spare(order) > 0 ? "1" : "0");
                return Db.op(true, "补充协议已确认");
            }
            case "disagreeSupplementAgreementConfirmAdopt": {
                JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
                if (order == null || !"1".equals(Db.s(order, "agreestatus"))) {
                    return Db.op(false, order == null ? "订单不存在" : "没有待确认的补充协议");
                }
                order.addProperty("agreestatus", "0");
                order.addProperty("agreeresulttype", "2");
                return Db.op(true, "已拒绝补充协议");
            }
            case "getPaymentRecords": {
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject order : mine(r.p("traderid"), r.p("gdtype"), "", "")) {
                    if (!Db.where("payments", "orderid", Db.s(order, "orderid")).isEmpty()) {
                        out.add(listView(order, r.p("traderid")));
                    }
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(out, r.i("pageIndex", 1), 10));
                return o;
            }
            case "getPayMentDataListByOrderNum": {
                JsonObject order = Db.find("orders", "ordernumber", r.p("ordernum"));
                List<JsonObject> rows = order == null ? new ArrayList<JsonObject>()
                        : Listings.sort(Db.where("payments", "orderid", Db.s(order, "orderid")), "ctime", true);
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getContract": {
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject order : mine(r.p("traderid"), "", "", "")) {
                    if (!Db.s(order, "contractpath").isEmpty()) {
                        out.add(view(order, r.p("traderid")));
                    }
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 15)));
                return o;
            }
            case "getB2BPayData":
                return payData(r.p("traderid"), r.p("orderid"), r.p("orderstatus"));
            case "getB2BPayResult":
                return payResult(r);
            default:
                return null;
        }
    }

    // ---- views

    /** A 仓单 order's goods (it has no listing) as the goods tab shows them: its warehouse notice's. */
    private static JsonObject noticeGoods(JsonObject order) {
        JsonObject n = Db.find("entrepot_notices", "id", Db.s(order, "noticeid"));
        JsonObject g = new JsonObject();
        g.addProperty("goodsclassifytype", Db.s(n, "categoryname"));
        g.addProperty("originplace", Db.s(n, "originplace"));
        g.addProperty("year", Db.s(n, "year"));
        g.addProperty("codename", Db.s(n, "gradename"));
        g.addProperty("price", Db.s(n, "price"));
        g.addProperty("gdamount", Db.s(n, "weight"));
        return g;
    }

    static JsonObject gdOf(JsonObject order) {
        return Db.find("gd", "gdid", Db.s(order, "gdid"));
    }

    static boolean in(String v, String... values) {
        for (String x : values) {
            if (x.equals(v)) {
                return true;
            }
        }
        return false;
    }

    /** "buy", "sell" or "" for a trader's side of an order. */
    static String side(JsonObject order, String traderid) {
        if (traderid == null || traderid.isEmpty()) {
            return "";
        }
        return traderid.equals(Db.s(order, "buytraderid")) ? "buy" : traderid.equals(Db.s(order, "selltraderid")) ? "sell" : "";
    }

    static List<JsonObject> ordersOf(String traderid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : Db.all("orders")) {
            if (!side(o, traderid).isEmpty()) {
                out.add(o);
            }
        }
        return out;
    }

    /** A trader's orders: gdtype 1 sales, 2 purchases; status "" all, "on" running, "0" awaiting confirmation. */
    private static List<JsonObject> mine(String traderid, String gdtype, String status, String search) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : ordersOf(traderid)) {
            String s = Db.s(o, "orderstatus");
            String side = side(o, traderid);
            boolean typeOk = gdtype.isEmpty() || ("1".equals(gdtype) && "sell".equals(side)) || ("2".equals(gdtype) && "buy".equals(side));
            boolean statusOk = status.isEmpty() || ("on".equals(status) && !in(s, "11", "-1"))
                    || ("0".equals(status) && in(s, "1", "14", "2")) || status.equals(s);
            boolean searchOk = search.isEmpty() || Db.s(o, "ordernumber").contains(search)
                    || Db.s(view(o, ""), "gdtitle").contains(search) || Db.s(o, "contractnumber").contains(search);
            if (typeOk && statusOk && searchOk) {
                out.add(o);
            }
        }
        return Listings.sort(out, "orderdate", true);
    }

    /** The order row with the names of its codes and parties and the listing's title and picture (strings only). */
    static JsonObject view(JsonObject order, String viewer) {
        JsonObject v = order.deepCopy();
        // the listing's columns; a 仓单 order (no listing) carries its own
        JsonObject gd = gdOf(order);
        JsonObject src = gd != null ? gd : order;
        v.addProperty("gdtitle", Db.s(src, "gdtitle"));
        v.addProperty("gdtype", Db.s(src, "gdtype"));
        v.addProperty("gdmode", Db.s(src, "gdmode"));
        v.addProperty("gdmainimagepath", Db.s(src, "gdmainimagepath"));
        v.addProperty("goodstype", Db.s(src, "goodstype"));
        v.addProperty("goodsclassifytype", Db.s(src, "goodstype"));
        v.addProperty("goodstypename", Listings.codeName("GOODS_TYPE", Db.s(src, "goodstype")));
        v.addProperty("goodsclassifyname", Listings.codeName("GOODS_TYPE", Db.s(src, "goodstype")));
        v.addProperty("category", Listings.codeName("GOODS_TYPE", Db.s(src, "goodstype")));
        v.addProperty("gradename", Listings.codeName("LEVEL", Db.s(src, "levelcode")));
        v.addProperty("isbestgoods", Db.s(src, "isbestgoods").isEmpty() ? "0" : Db.s(src, "isbestgoods"));
        v.addProperty("isbestgoodsname", "1".equals(Db.s(src, "isbestgoods")) ? "是" : "否");
        v.addProperty("orderstatusname", Listings.codeName("ORDER_STATUS", Db.s(order, "orderstatus")));
        v.addProperty("selltradername", Traders.traderName(Db.s(order, "selltraderid")));
        v.addProperty("buytradername", Traders.traderName(Db.s(order, "buytraderid")));
        v.addProperty("orderpricetypename", Listings.codeName("PRICE_TYPE", Db.s(order, "orderpricetype")));
        v.addProperty("qualitychecktypename", Listings.codeName("QUALITY_CHECK_TYPE", Db.s(order, "qualitychecktype")));
        v.addProperty("amountchecktypename", Listings.codeName("QUALITY_CHECK_TYPE", Db.s(order, "amountchecktype")));
        v.addProperty("deliveryareaname", Listings.codeName("STOCK_AREA", Db.s(order, "deliveryareacode")));
        v.addProperty("packagingtypename", Listings.codeName("PACKAGING_TYPE", Db.s(order, "packagingtype")));
        v.addProperty("paytypename", Listings.codeName("PAY_TYPE", Db.s(order, "paytype")));
        v.addProperty("agreestatusname", "1".equals(Db.s(order, "agreestatus")) ? "待确认" : "2".equals(Db.s(order, "agreestatus")) ? "已确认" : "");
        v.addProperty("agreeresulttypename", "1".equals(Db.s(order, "agreeresulttype")) ? "同意" : "2".equals(Db.s(order, "agreeresulttype")) ? "不同意" : "");
        double delivered = 0;
        double deliveredMoney = 0;
        int n = 0;
        for (JsonObject d : Db.where("deliveries", "orderid", Db.s(order, "orderid"))) {
            delivered += Db.d(d, "deliveryamount") > 0 ? Db.d(d, "deliveryamount") : Db.d(d, "applydeliveryamount");
            deliveredMoney += Db.d(d, "deliverytotalamount");
            n++;
        }
        v.addProperty("deliverynum", String.valueOf(n));
        v.addProperty("deliveryamountsum", Db.num(delivered));
        v.addProperty("hasdeliveryamount", Db.num(delivered));
        v.addProperty("deliveryweight", Db.num(delivered));
        v.addProperty("deliverytotalamountsum", Db.num(deliveredMoney));
        v.addProperty("residualweight", Db.num(Db.d(order, "orderamount") - delivered));
        v.addProperty("stockareacode", Db.s(order, "deliveryareacode"));
        v.addProperty("stockareacodename", Listings.codeName("STOCK_AREA", Db.s(order, "deliveryareacode")));
        v.addProperty("vipstauts", vip(viewer, order));
        JsonObject buyer = Traders.trader(Db.s(order, "buytraderid"));
        v.addProperty("buytraderrate", Db.s(buyer, "rate"));
        v.addProperty("traderid", viewer);
        return v;
    }

    /** The order's quality check, invoice type and delivery area as names, for the screens that only show them. */
    static JsonObject shown(JsonObject v) {
        v.addProperty("qualitychecktype", Db.s(v, "qualitychecktypename"));
        v.addProperty("invoicetype", Listings.codeName("INVOICE_TYPE", Db.s(v, "invoicetype")));
        v.addProperty("deliveryareacode", Db.s(v, "deliveryareaname"));
        return v;
    }

    /** An order in the order lists: with the viewer's buttons and the payment log. */
    static JsonObject listView(JsonObject order, String viewer) {
        JsonObject v = view(order, viewer);
        v.addProperty("deliveryareacode", Db.s(v, "deliveryareaname"));
        if ("3".equals(Db.s(order, "gdmode")) && "e2".equals(Db.s(order, "orderstatus"))) {
            v.addProperty("entrepotpayimgurl", Db.s(order, "contractpath")); // the list hands it to the pay screen as the contract
        }
        v.add("buttonList", buttons("order", Db.s(order, "orderstatus"), side(order, viewer), order));
        v.add("zlBOrderAbcLogList", payLog(order));
        return v;
    }

    /** The "orderinfo" of the detail screens: with the grade and best-price attributes as lists. */
    static JsonObject info(JsonObject order) {
        JsonObject v = view(order, "");
        JsonObject gd = gdOf(order);
        v.add("levelattr", gd == null ? new JsonArray() : Listings.attrs(gd, "attrs"));
        v.add("bestattr", bestAttrs(order));
        return v;
    }

    /** The "gdandOrderInfoDTO" of the confirm and pay screens: attributes as text, with the payment log. */
    static JsonObject dto(JsonObject order, String viewer) {
        JsonObject v = shown(view(order, viewer));
        v.addProperty("depositpaypoint", Listings.codeName("DEPOSIT_PAY_POINT", Db.s(order, "depositpaypoint")));
        JsonObject gd = gdOf(order);
        v.addProperty("baseattr", attrText(gd == null ? new JsonArray() : Listings.attrs(gd, "attrs")));
        v.addProperty("bestattr", attrText(bestAttrs(order)));
        v.add("zlBOrderAbcLogList", payLog(order));
        return v;
    }

    private static JsonArray bestAttrs(JsonObject order) {
        JsonObject gd = gdOf(order);
        return gd == null ? new JsonArray() : Listings.attrs(gd, "bestattrs");
    }

    private static String attrText(JsonArray attrs) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : attrs) {
            if (sb.length() > 0) {
                sb.append("；");
            }
            sb.append(Db.s(e.getAsJsonObject(), "attrname")).append("：").append(Db.s(e.getAsJsonObject(), "value"));
        }
        return sb.toString();
    }

    private static JsonObject shipping(JsonObject order) {
        JsonObject gd = gdOf(order);
        String id = Db.s(order, "shippingid").isEmpty() ? Db.s(gd, "shippingid") : Db.s(order, "shippingid");
        JsonObject ship = Db.find("sailing", "id", id);
        return ship == null ? null : ship.deepCopy();
    }

    private static String vip(String traderid, JsonObject order) {
        JsonObject t = Traders.trader(traderid == null || traderid.isEmpty() ? Db.s(order, "buytraderid") : traderid);
        return "1".equals(Db.s(t, "vip")) ? "1" : "0";
    }

    /** A delivery with its status name (and, for the delivery list, the viewer's buttons). */
    static JsonObject deliveryView(JsonObject d, JsonObject order, String viewer) {
        return deliveryView(d, order, viewer, false);
    }

    static JsonObject deliveryView(JsonObject d, JsonObject order, String viewer, boolean withButtons) {
        JsonObject v = d.deepCopy();
        v.addProperty("deliverystatusname", Listings.codeName("DELIVERY_STATUS", Db.s(d, "deliverystatus")));
        v.addProperty("islastdeliveryname", "1".equals(Db.s(d, "islastdelivery")) ? "是" : "否");
        v.addProperty("deliveryareacode", Db.s(order, "deliveryareacode"));
        v.addProperty("deliveryareaname", Listings.codeName("STOCK_AREA", Db.s(order, "deliveryareacode")));
        v.addProperty("applytradername", Traders.traderName(Db.s(d, "applytraderid")));
        v.addProperty("applytradertel", Db.s(Traders.trader(Db.s(d, "applytraderid")), "mobile"));
        if (Db.s(d, "packagingtypeintro").isEmpty()) {
            v.addProperty("packagingtypeintro", Db.s(order, "packagingtypeintro"));
        }
        if (Db.s(d, "portname").isEmpty()) {
            v.addProperty("portname", Db.s(order, "portname"));
        }
        double apply = Db.d(d, "applydeliverytotalamount");
        double ratio = Db.d(d, "payratio");
        v.addProperty("earnest", Db.num(apply * ratio / 100));
        v.addProperty("baozhengjin", Db.num(apply * ratio / 100));
        v.addProperty("baozhengjinintro", "货款定金 " + Db.num(ratio) + "%");
        // 本次需支付货款: the delivery's total less what was paid on it (negative: a refund is due)
        v.addProperty("dingdanzonger", Db.d(d, "deliverytotalamount") > 0 ? Db.num(Db.d(d, "deliverytotalamount") - Db.d(d, "payamount")) : "");
        if (!d.has("earnnestpayimg")) {
            v.addProperty("earnnestpayimg", "");
        }
        v.addProperty("payamount", Db.s(d, "payamount"));
        v.addProperty("deliverybalance", Db.num(Math.max(0, Db.d(d, "deliverytotalamount") - Db.d(d, "payamount"))));
        if (withButtons) {
            v.add("buttonList", buttons("delivery", Db.s(d, "deliverystatus"), side(order, viewer), order));
        }
        return v;
    }

    /** The buttons of the buttons table that fit the row's status, the viewer's side and the row. */
    static JsonArray buttons(String kind, String status, String side, JsonObject row) {
        JsonArray out = new JsonArray();
        // 仓单 orders (gdmode 3) have their own rows; rows without a gdmode column are for the others
        String gdmode = row.has("gdmode") ? Db.s(row, "gdmode") : Db.s(gdOf(row), "gdmode");
        for (JsonObject b : Db.where(Db.where("buttons", "kind", kind), "status", status)) {
            if (!Db.s(b, "side").equals(side) || !(b.has("gdmode") ? Db.s(b, "gdmode").equals(gdmode) : !"3".equals(gdmode))) {
                continue;
            }
            boolean ok = true;
            if (b.has("when")) {
                for (Map.Entry<String, JsonElement> w : b.getAsJsonObject("when").entrySet()) {
                    String have = "payerside".equals(w.getKey()) ? payerSide(row) : Db.s(row, w.getKey());
                    if (!w.getValue().getAsString().equals(have.isEmpty() ? "0" : have)) {
                        ok = false;
                    }
                }
            }
            if (ok) {
                JsonObject x = new JsonObject();
                x.addProperty("type", Db.s(b, "type"));
                x.addProperty("buttonname", Db.s(b, "buttonname"));
                x.addProperty("buttonapptarget", Db.s(b, "buttonapptarget"));
                x.addProperty("target", Db.s(b, "target"));
                out.add(x);
            }
        }
        return out;
    }

    private static JsonArray payLog(JsonObject order) {
        JsonArray out = new JsonArray();
        for (JsonObject p : Db.where("payments", "orderid", Db.s(order, "orderid"))) {
            JsonObject x = p.deepCopy();
            x.addProperty("logid", Db.s(p, "id"));
            x.addProperty("orderno", Db.s(order, "ordernumber"));
            x.addProperty("ordernumber", Db.s(order, "ordernumber"));
            x.addProperty("gdtitle", Db.s(gdOf(order), "gdtitle"));
            x.addProperty("typename", Db.s(p, "ordertypename"));
            x.addProperty("amount", Db.s(p, "price"));
            x.addProperty("hostdate", Db.s(p, "paytime"));
            out.add(x);
        }
        return out;
    }

    private static JsonObject counts(String traderuserid) {
        JsonObject user = Db.find("users", "traderuserid", traderuserid);
        if (user == null) {
            return Db.op(false, "用户不存在");
        }
        String tid = Db.s(user, "traderid");
        int all = 0, being = 0, finish = 0;
        int[] sell = new int[4];
        int[] buy = new int[4];
        for (JsonObject o : ordersOf(tid)) {
            String s = Db.s(o, "orderstatus");
            int[] mine = "sell".equals(side(o, tid)) ? sell : buy;
            all++;
            mine[0]++;
            if ("11".equals(s)) {
                finish++;
                mine[3]++;
            } else if (!"-1".equals(s)) {
                being++;
                mine[2]++;
                if (in(s, "1", "14", "2")) {
                    mine[1]++;
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("allordernum", String.valueOf(all));
        d.addProperty("beingordernum", String.valueOf(being));
        d.addProperty("finishordernum", String.valueOf(finish));
        d.addProperty("allsellordernum", String.valueOf(sell[0]));
        d.addProperty("tobesellordernum", String.valueOf(sell[1]));
        d.addProperty("beingsellordernum", String.valueOf(sell[2]));
        d.addProperty("finishsellordernum", String.valueOf(sell[3]));
        d.addProperty("allbuyordernum", String.valueOf(buy[0]));
        d.addProperty("tobebuyordernum", String.valueOf(buy[1]));
        d.addProperty("beingbuyordernum", String.valueOf(buy[2]));
        d.addProperty("finishbuyordernum", String.valueOf(buy[3]));
        int sellGd = 0, buyGd = 0;
        for (JsonObject gd : Db.where("gd", "gdtraderid", tid)) {
            if ("-1".equals(Db.s(gd, "gdstatus"))) {
                continue; // 已删除
            }
            if ("2".equals(Db.s(gd, "gdtype"))) {
                buyGd++;
            } else {
                sellGd++;
            }
        }
        d.addProperty("sellgdnum", String.valueOf(sellGd));
        d.addProperty("buygdnum", String.valueOf(buyGd));
        JsonObject t = Traders.trader(tid);
        d.addProperty("isdepot", Db.s(t, "isdepot").isEmpty() ? "0" : Db.s(t, "isdepot"));
        int depot = 0;
        for (JsonObject o : ordersOf(tid)) {
            if ("3".equals(Db.s(o, "gdmode"))) {
                depot++;
            }
        }
        d.addProperty("depotcount", String.valueOf(depot));
        JsonObject o = Db.op(true, "成功");
        o.add("data", d);
        return o;
    }

    // ---- changes

    /** postImmediatelyOrder: the poster buys from a sale listing or sells to a purchase listing. */
    private static Object place(StubServer.Req r) {
        JsonObject user = Db.find("users", "traderuserid", r.any("traderuserid", "createuserid"));
        JsonObject gd = Db.find("gd", "gdid", r.p("gdid"));
        if (user == null) {
            return Db.op(false, "请先登录");
        }
        if (gd == null || !"2".equals(Db.s(gd, "gdstatus"))) {
            return Db.op(false, "挂单不存在或已下架");
        }
        String tid = Db.s(user, "traderid");
        JsonObject t = Traders.trader(tid);
        if (tid.equals(Db.s(gd, "gdtraderid"))) {
            return Db.op(false, "不能对自己的挂单下单");
        }
        if (!"2".equals(Db.s(t, "certifiedstatus"))) {
            return Db.op(false, "请先完善资料并通过认证");
        }
        double amount = Db.d(r.p("amount"));
        if (amount <= 0 || amount < Db.d(gd, "minvolume") || amount > Db.d(gd, "tradablevolume")) {
            return Db.op(false, "下单数量须在起订量 " + Db.s(gd, "minvolume") + " 与可交易量 " + Db.s(gd, "tradablevolume") + " 之间");
        }
        boolean sale = !"2".equals(Db.s(gd, "gdtype"));
        JsonObject owner = Traders.trader(Db.s(gd, "gdtraderid"));
        JsonObject o = new JsonObject();
        String id = Db.nextId("orders", "orderid");
        o.addProperty("orderid", id);
        o.addProperty("ordernumber", "DD" + Db.today().replace("-", "") + id);
        o.addProperty("gdid", Db.s(gd, "gdid"));
        String me = r.p("name").isEmpty() ? Db.s(user, "username") : r.p("name");
        String myTel = r.p("telephone").isEmpty() ? Db.s(user, "mobile") : r.p("telephone");
        o.addProperty("buytraderid", sale ? tid : Db.s(gd, "gdtraderid"));
        o.addProperty("buyoperatorid", sale ? Db.s(user, "traderuserid") : Db.s(gd, "gdoperatorid"));
        o.addProperty("buycontact", sale ? me : Db.s(gd, "contact"));
        o.addProperty("buycontactphone", sale ? myTel : Db.s(gd, "contactphone"));
        o.addProperty("selltraderid", sale ? Db.s(gd, "gdtraderid") : tid);
        o.addProperty("selloperatorid", sale ? Db.s(gd, "gdoperatorid") : Db.s(user, "traderuserid"));
        o.addProperty("sellcontact", sale ? Db.s(gd, "contact") : me);
        o.addProperty("sellcontactphone", sale ? Db.s(gd, "contactphone") : myTel);
        o.addProperty("orderamount", Db.num(amount));
        String price = Db.d(r.p("unitprice")) > 0 ? r.p("unitprice") : Db.s(gd, "price");
        o.addProperty("orderprice", price);
        o.addProperty("orderpricetype", r.p("pricetype").isEmpty() ? Db.s(gd, "pricetype") : r.p("pricetype"));
        o.addProperty("orderdate", Db.now());
        o.addProperty("orderstatus", "1");
        o.addProperty("ordermemo", r.p("remarks"));
        o.addProperty("qualitychecktype", r.p("quality").isEmpty() ? "1" : r.p("quality"));
        o.addProperty("amountchecktype", r.p("quality").isEmpty() ? "1" : r.p("quality"));
        o.addProperty("invoicetype", r.p("invoicetype").isEmpty() ? "1" : r.p("invoicetype"));
        o.addProperty("deliveryareacode", r.p("place").isEmpty() ? Db.s(gd, "stockareacode") : r.p("place"));
        o.addProperty("deliveryaddress", r.p("address").isEmpty() ? Db.s(gd, "gddeliveryaddress") : r.p("address"));
        o.addProperty("packagingtype", r.p("packingMode").isEmpty() ? Db.s(gd, "packagingtype") : r.p("packingMode"));
        o.addProperty("packagingtypeintro", Listings.codeName("PACKAGING_TYPE", Db.s(o, "packagingtype")));
        o.addProperty("port", r.p("port").isEmpty() ? Db.s(gd, "port") : r.p("port"));
        o.addProperty("portname", r.p("portname").isEmpty() ? Db.s(gd, "portname") : r.p("portname"));
        o.addProperty("portprice", r.p("portprice"));
        o.addProperty("shippingid", r.p("shipMent"));
        o.addProperty("paytype", r.p("paytype").isEmpty() ? "1" : r.p("paytype"));
        o.addProperty("contracttmp", r.p("contracttmp").isEmpty() ? "0" : r.p("contracttmp")); // 0 platform, 1 own contract
        o.addProperty("contractnumber", r.p("contractnumber"));
        o.addProperty("contractpath", "");
        o.addProperty("contractimgs", join(list(r, "imgpaths")));
        o.addProperty("contractstatus", "0");
        o.addProperty("payscale", Db.s(sale ? t : owner, "payscale"));
        for (String k : new String[]{"djstatus", "bzjstatus", "buybzjstatus", "agreestatus", "needpayothermoney", "isneedagree", "payamount",
                "entrepotdeliverystatus"}) {
            o.addProperty(k, "0");
        }
        for (String k : new String[]{"djimg", "bzjimg", "buybzjimg", "agreepath", "agreeprice", "agreeamount", "agreetotalamount", "agreememo",
                "invoicefile", "entrepotpayimgurl"}) {
            o.addProperty(k, "");
        }
        totals(o);
        Db.insert("orders", o);
        gd.addProperty("tradablevolume", Db.num(Db.d(gd, "tradablevolume") - amount));
        JsonObject reply = Db.op(true, "下单成功，等待对方确认");
        reply.addProperty("orderid", id);
        return reply;
    }

    /** Total, deposit (定金, the buyer's pay scale) and bonds from amount and price. */
    private static void totals(JsonObject o) {
        double total = Db.d(o, "orderamount") * Db.d(o, "orderprice");
        double scale = scale(o);
        o.addProperty("ordertotalamount", Db.num(total));
        o.addProperty("earnest", Db.num(total * scale));
        o.addProperty("buybzjearnest", Db.num(total * scale));
        o.addProperty("buybzjearnestsj", Db.num(total * scale));
    }

    /** The order's pay scale, a fraction as the traders' payscale (0.2 when unset). */
    private static double scale(JsonObject o) {
        return Db.s(o, "payscale").isEmpty() ? 0.2 : Db.d(o, "payscale");
    }

    private static Object newDelivery(StubServer.Req r) {
        JsonObject order = Db.find("orders", "orderid", r.p("orderid"));
        if (order == null || !"4".equals(Db.s(order, "orderstatus"))) {
            return Db.op(false, order == null ? "订单不存在" : "订单不在执行中，不能提货");
        }
        if (!"buy".equals(side(order, r.p("traderid")))) {
            return Db.op(false, "只有买方可以申请提货");
        }
        double amount = Db.d(r.p("amount"));
        double left = Db.d(view(order, "").get("residualweight").getAsString());
        if (amount <= 0 || amount > left) {
            return Db.op(false, "提货数量须大于0且不超过剩余数量 " + Db.num(left));
        }
        double price = Db.d(r.p("price")) > 0 ? Db.d(r.p("price")) : Db.d(order, "orderprice");
        JsonObject d = deliveryRow(r, amount, price, r.p("contactsname"));
        d.addProperty("payratio", Db.num(scale(order) * 100)); // percent
        d.addProperty("islastdelivery", "1".equals(r.p("islastdelivery")) || Math.abs(amount - left) < 1e-9 ? "1" : "0");
        d.addProperty("deliverystatus", "1");
        for (String k : new String[]{"deliveryamount", "deliveryprice", "deliverytotalamount", "checkweightimgurl", "payimg", "deliveryresultmemo",
                "startport", "endport", "estimatedtimeleave", "extimatetimeofarrival", "type", "shipnumber", "packing"}) {
            d.addProperty(k, "");
        }
        d.addProperty("payamount", "0");
        d.addProperty("paystatus", "0");
        d.addProperty("logistissavestatus", "0");
        d.addProperty("port", r.p("port"));
        d.addProperty("portname", r.p("portname"));
        d.addProperty("packagingtype", r.p("packagingtype"));
        d.addProperty("packagingtypeintro", r.p("packagingtypeintro"));
        if (!r.p("waterpicpath").isEmpty()) {
            d.addProperty("shipnumber", r.p("waterpicpath"));
        }
        if (!r.p("boxpicpath").isEmpty()) {
            d.addProperty("packing", r.p("boxpicpath"));
        }
        JsonObject ship = Db.find("sailing", "id", r.p("shipdate"));
        if (ship != null) {
            for (String k : new String[]{"startport", "endport", "estimatedtimeleave", "extimatetimeofarrival", "type"}) {
                d.addProperty(k, Db.s(ship, k));
            }
        }
        Db.insert("deliveries", d);
        JsonObject o = Db.op(true, "提货申请已提交");
        o.add("islastdelivery", Db.array(Listings.codes("ISLASTDELIVERY")));
        o.addProperty("deliveryid", Db.s(d, "deliveryid"));
        return o;
    }

    /** A new delivery row of the requested order for amount at price, applied for by the requesting user under name (the user's own name when empty). */
    static JsonObject deliveryRow(StubServer.Req r, double amount, double price, String name) {
        JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
        JsonObject d = new JsonObject();
        d.addProperty("deliveryid", Db.nextId("deliveries", "deliveryid"));
        d.addProperty("orderid", r.p("orderid"));
        d.addProperty("applytraderid", r.p("traderid"));
        d.addProperty("applyoperateid", r.p("traderuserid"));
        d.addProperty("applyoperatename", name.isEmpty() ? Db.s(user, "username") : name);
        d.addProperty("applyoperatemobile", Db.s(user, "mobile"));
        d.addProperty("applydeliverydate", Db.now());
        d.addProperty("applydeliveryamount", Db.num(amount));
        d.addProperty("applydeliveryprice", Db.num(price));
        d.addProperty("applydeliverytotalamount", Db.num(amount * price));
        return d;
    }

    private static double spare(JsonObject order) {
        if (!"2".equals(Db.s(order, "agreestatus")) && !"1".equals(Db.s(order, "agreestatus"))) {
            return 0;
        }
        return Math.max(0, Db.d(order, "agreetotalamount") - Db.d(order, "ordertotalamount"));
    }

    /** The side ("buy" or "sell") that pays a supplement agreement's balance: payer 0 我方 (the side that proposed), 1 对方. */
    static String payerSide(JsonObject order) {
        return "buy".equals(Db.s(order, "agreecreaterside")) == !"1".equals(Db.s(order, "agreepayer")) ? "buy" : "sell";
    }

    /** What a pay code asks for: {the order, the delivery or null, the amount, the payer's trader id}. */
    private static Object[] due(String code, String id) {
        if (code.startsWith("j")) {
            JsonObject d = Db.find("deliveries", "deliveryid", id);
            JsonObject order = d == null ? null : Db.find("orders", "orderid", Db.s(d, "orderid"));
            if (order == null) {
                return null;
            }
            double amount = "j1".equals(code) ? Db.d(d, "applydeliverytotalamount") * Db.d(d, "payratio") / 100
                    : Math.max(0, Db.d(d, "deliverytotalamount") - Db.d(d, "payamount"));
            return new Object[]{order, d, amount, Db.s(order, "buytraderid")};
        }
        JsonObject order = Db.find("orders", "orderid", id);
        if (order == null) {
            return null;
        }
        if ("o13".equals(code)) { // the bond page's: order total × the seller's pay scale
            String seller = Db.s(order, "selltraderid");
            double bond = Db.d(order, "ordertotalamount") * Db.d(Traders.trader(seller), "payscale");
            return new Object[]{order, null, Math.round(bond * 100) / 100.0, seller};
        }
        if ("o17".equals(code)) {
            return new Object[]{order, null, Db.d(order, "earnest"), Db.s(order, "selltraderid")};
        }
        if ("o7".equals(code) || "o71".equals(code)) {
            return new Object[]{order, null, spare(order), Db.s(order, payerSide(order) + "traderid")};
        }
        return new Object[]{order, null, Db.d(order, "earnest"), Db.s(order, "buytraderid")};
    }

    /** Whether a payment can be made now (paid = false) or has been made (paid = true). */
    private static JsonObject check(String code, String id, boolean paid) {
        Object[] due = due(code, id);
        if (due == null) {
            return Db.op(false, "订单不存在");
        }
        JsonObject order = (JsonObject) due[0];
        JsonObject d = (JsonObject) due[1];
        boolean done = done(code, order, d);
        if (paid) {
            return Db.op(done, done ? "已支付" : "未查询到支付记录");
        }
        String why = open(code, order, d);
        return Db.op(why == null, why == null ? "请支付 " + Db.num((Double) due[2]) + " 元" : why);
    }

    /** The check before the bank page; the amount typed there is what the bank page then asks for. */
    private static JsonObject online(String code, StubServer.Req r) {
        JsonObject o = check(code, r.p("orderid"), false);
        if (o.get("opflag").getAsBoolean() && Db.d(r.p("price")) > 0) {
            Db.find("orders", "orderid", r.p("orderid")).addProperty("onlineprice" + code, r.p("price"));
        }
        return o;
    }

    private static boolean done(String code, JsonObject order, JsonObject d) {
        switch (code) {
            case "o4":
                return "1".equals(Db.s(order, "djstatus"));
            case "o13":
            case "o17":
                return "1".equals(Db.s(order, "bzjstatus"));
            case "o7":
            case "o71":
                return "0".equals(Db.s(order, "needpayothermoney")) && "1".equals(Db.s(order, "agreementpaystatus"));
            case "j1":
                return !"1".equals(Db.s(d, "deliverystatus"));
            default:
                return "5".equals(Db.s(d, "deliverystatus"));
        }
    }

    /** Null when the pay code is due now, else why not. */
    private static String open(String code, JsonObject order, JsonObject d) {
        if (done(code, order, d)) {
            return "已支付，无需重复支付";
        }
        String s = Db.s(order, "orderstatus");
        switch (code) {
            case "o4":
            case "o13":
            case "o17":
                return "3".equals(s) ? null : "订单不在待付保证金状态";
            case "o7":
            case "o71":
                return "1".equals(Db.s(order, "needpayothermoney")) ? null : "没有需要支付的余款";
            case "j1":
                return "1".equals(Db.s(d, "deliverystatus")) ? null : "提货单不在待付定金状态";
            default:
                return "4".equals(Db.s(d, "deliverystatus")) ? null : "提货单不在待付货款状态";
        }
    }

    /** Applies a payment (online from the payer's sub-account, or offline with a voucher image). */
    private static JsonObject pay(String code, String id, String posted, String img, boolean online) {
        Object[] due = due(code, id);
        if (due == null) {
            return Db.op(false, "订单不存在");
        }
        JsonObject order = (JsonObject) due[0];
        JsonObject d = (JsonObject) due[1];
        String why = open(code, order, d);
        if (why != null) {
            return Db.op(false, why);
        }
        double amount = Db.d(posted) > 0 ? Db.d(posted) : (Double) due[2];
        if (!online && img != null && img.isEmpty()) {
            return Db.op(false, "请上传付款凭证");
        }
        img = img == null ? "" : img;
        String payer = (String) due[3];
        if (online) {
            String moved = Accounts.move(payer, -amount, code.startsWith("o") && !code.startsWith("o7") ? "freeze" : "pay",
                    payName(code), Db.s(order, "orderid"));
            if (moved != null) {
                return Db.op(false, moved);
            }
            if (!code.startsWith("o") || code.startsWith("o7")) {
                String payee = payer.equals(Db.s(order, "buytraderid")) ? Db.s(order, "selltraderid") : Db.s(order, "buytraderid");
                Accounts.move(payee, amount, "receive", payName(code), Db.s(order, "orderid"));
            }
        }
        apply(code, order, d, amount, img);
        payment(code, order, d, amount, img, online, payer);
        return Db.op(true, (online ? "支付成功：" : "付款凭证已提交：") + payName(code) + " " + Db.num(amount) + " 元");
    }

    /** The payment row that the order's 订单支付详情 lists. */
    static void payment(String code, JsonObject order, JsonObject d, double amount, String img, boolean online, String payer) {
        JsonObject p = new JsonObject();
        p.addProperty("id", Db.nextId("payments", "id"));
        p.addProperty("orderid", Db.s(order, "orderid"));
        p.addProperty("zlwOrderid", Db.s(order, "orderid"));
        p.addProperty("deliveryid", d == null ? "" : Db.s(d, "deliveryid"));
        p.addProperty("ordernum", Db.s(order, "ordernumber"));
        p.addProperty("payordernum", "PAY" + System.currentTimeMillis());
        p.addProperty("ordertype", code);
        p.addProperty("ordertypename", payName(code));
        p.addProperty("price", Db.num(amount));
        p.addProperty("payprice", Db.num(amount));
        p.addProperty("allMoney", Db.num(amount));
        p.addProperty("paytype", online ? "1" : "2");
        p.addProperty("paystatus", "1");
        p.addProperty("orderstatus", code);
        p.addProperty("imgpath", img);
        p.addProperty("initiatortraderid", payer);
        p.addProperty("initiatortradername", Traders.traderName(payer));
        boolean buyer = payer.equals(Db.s(order, "buytraderid"));
        p.addProperty("accpettraderid", Db.s(order, buyer ? "selltraderid" : "buytraderid"));
        p.addProperty("accpettradername", Traders.traderName(Db.s(p, "accpettraderid")));
        p.addProperty("futel", Db.s(order, buyer ? "buycontactphone" : "sellcontactphone")); // 付款方 and 收款方 phones
        p.addProperty("shoutel", Db.s(order, buyer ? "sellcontactphone" : "buycontactphone"));
        p.addProperty("buyTraderid", Db.s(order, "buytraderid"));
        p.addProperty("sellTraderid", Db.s(order, "selltraderid"));
        p.addProperty("paytime", Db.now());
        p.addProperty("ctime", Db.now());
        Db.insert("payments", p);
    }

    private static void apply(String code, JsonObject order, JsonObject d, double amount, String img) {
        switch (code) {
            case "o4":
                order.addProperty("djstatus", "1");
                order.addProperty("djimg", img);
                order.addProperty("buyfrozendeposit", Db.num(amount));
                break;
            case "o13":
            case "o17":
                order.addProperty("bzjstatus", "1");
                order.addProperty("bzjimg", img);
                order.addProperty("sellfrozendeposit", Db.num(amount));
                break;
            case "o7":
            case "o71":
                order.addProperty("needpayothermoney", "0");
                order.addProperty("agreementpaystatus", "1");
                order.addProperty("agreementpayimgurl", img);
                break;
            case "j1":
                d.addProperty("deliverystatus", "2");
                d.addProperty("payamount", Db.num(Db.d(d, "payamount") + amount));
                d.addProperty("earnnestpayimg", img);
                break;
            default:
                d.addProperty("deliverystatus", "5");
                d.addProperty("paystatus", "1");
                d.addProperty("payimg", img);
                d.addProperty("payamount", Db.num(Db.d(d, "payamount") + amount));
                if ("1".equals(Db.s(d, "islastdelivery"))) {
                    order.addProperty("orderstatus", "5");
                }
                break;
        }
        order.addProperty("payamount", Db.num(Db.d(order, "payamount") + amount));
        if ("3".equals(Db.s(order, "orderstatus")) && "1".equals(Db.s(order, "djstatus")) && "1".equals(Db.s(order, "bzjstatus"))) {
            order.addProperty("orderstatus", "4");
        }
    }

    static String payName(String code) {
        switch (code) {
            case "o4":
                return "买方定金";
            case "o13":
            case "o17":
                return "卖方保证金";
            case "o7":
            case "o71":
                return "补充协议余款";
            case "j1":
                return "货款定金";
            case "j4":
                return "货款";
            case "o90":
                return "仓单货款";
            default:
                return "付款";
        }
    }

    private static JsonObject payData(String traderid, String id, String code) {
        if (Traders.trader(traderid) == null) {
            return Db.op(false, "交易商不存在");
        }
        JsonObject o = Db.op(true, "成功");
        JsonObject dto = new JsonObject();
        JsonObject result = new JsonObject();
        Object[] due = null;
        String title = "";
        if ("o90".equals(code) || "ddny".equals(code) || "dbfw".equals(code)) {
            JsonObject other = "o90".equals(code) ? Db.find("orders", "orderid", id) : Db.find("farm_orders", "orderid", id);
            if (other != null) {
                due = new Object[]{other, null, Db.d(other, "o90".equals(code) ? "ordertotalamount" : "deposit"), traderid};
                title = Db.s(other, "ordernumber");
            }
        } else {
            due = due(code, id);
            if (due != null) {
                title = Db.s((JsonObject) due[0], "ordernumber");
            }
        }
        if (due == null) {
            return Db.op(false, "订单不存在");
        }
        JsonObject t = Traders.trader((String) due[3]); // the payer's balances
        double amount = ((JsonObject) due[0]).has("onlineprice" + code) ? Db.d((JsonObject) due[0], "onlineprice" + code) : (Double) due[2];
        if (due[0] != null && code.matches("[oj]\\d+") && done(code, (JsonObject) due[0], (JsonObject) due[1])) {
            amount = 0; // already paid
        }
        dto.addProperty("payname1", "订单号");
        dto.addProperty("payvalue1", title);
        dto.addProperty("payname2", "交易商");
        dto.addProperty("payvalue2", Db.s(t, "tradername"));
        dto.addProperty("payname3", payName(code));
        dto.addProperty("payvalue3", "");
        dto.addProperty("payname4", "支付金额");
        dto.addProperty("payvalue4", amount > 0 ? Db.num(amount) : ""); // nothing due: the app asks for an amount above 0
        dto.addProperty("payname5", "");
        dto.addProperty("payvalue5", "");
        dto.addProperty("orderstatus", "j4".equals(code) ? "wk" : code);
        dto.addProperty("zlwOrderid", Db.s((JsonObject) due[0], "orderid"));
        dto.addProperty("buid", id);
        dto.addProperty("butype", code);
        dto.addProperty("memo", payName(code));
        dto.addProperty("trid", Db.s(t, "trid"));
        dto.addProperty("allMoney", Db.num(amount));
        dto.addProperty("paymentRequestAmount", Db.num(amount));
        o.add("zlBAppPaymentRecodeHxbDTO", dto);
        boolean signed = "1".equals(Db.s(t, "signed"));
        boolean enough = Db.d(t, "zlsubavailamount") >= amount;
        result.addProperty("resultcode", signed && enough ? "1" : "0");
        result.addProperty("resultmessage", !signed ? "未与银行签约，不能线上支付" : !enough ? "可用余额不足，请先充值" : "请确认支付信息");
        o.add("returnResultOfPayDTO", result);
        o.addProperty("amount", Db.s(t, "zlsubtotalamount"));
        o.addProperty("freezebalance", Db.s(t, "zlsubfrozenamount"));
        o.addProperty("usablebalance", Db.s(t, "zlsubavailamount"));
        o.addProperty("subaccount", Db.s(t, "zlsubaccount"));
        o.addProperty("status", Db.s(t, "signed"));
        o.addProperty("payonline", "1");
        return o;
    }

    private static JsonObject payResult(StubServer.Req r) {
        JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
        JsonObject o = Db.op(true, "成功");
        if (user == null || Db.s(user, "paypassword").isEmpty() || !Db.s(user, "paypassword").equals(r.p("paypassword"))) {
            o.addProperty("resultcode", "0");
            o.addProperty("resultmessage", user != null && Db.s(user, "paypassword").isEmpty() ? "请先设置支付密码" : "支付密码错误");
            return o;
        }
        String code = r.p("butype").isEmpty() ? r.p("orderstatus") : r.p("butype");
        JsonObject done;
        if ("o90".equals(code)) {
            done = Misc.entrepotPaid(r.p("buid"), r.p("traderid"), "");
        } else if ("ddny".equals(code) || "dbfw".equals(code)) {
            done = Misc.farmPaid(r.p("buid"), r.p("traderid"));
        } else {
            Object[] due = due(code, r.any("buid", "orderid"));
            done = due != null && !Db.s(user, "traderid").equals(due[3]) ? Db.op(false, "只有付款方可以支付")
                    : pay(code, r.any("buid", "orderid"), r.p("payvalue4"), "", true);
        }
        boolean ok = done.get("opflag").getAsBoolean();
        o.addProperty("resultcode", ok ? "1" : "0");
        o.addProperty("resultmessage", Db.s(done, "opmessage"));
        return o;
    }

    private static JsonObject intFlag(JsonObject o) {
        boolean ok = o.get("opflag").getAsBoolean();
        o.addProperty("opflag", ok ? 1 : 0);
        return o;
    }

    static List<String> list(StubServer.Req r, String name) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; r.params.containsKey(name + "[" + i + "]"); i++) {
            if (!r.p(name + "[" + i + "]").isEmpty()) {
                out.add(r.p(name + "[" + i + "]"));
            }
        }
        return out;
    }

    static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(p);
        }
        return sb.toString();
    }
}
