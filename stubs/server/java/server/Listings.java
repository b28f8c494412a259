// Stand-in for the platform's listing service (zlbAppGdCenterInforController): the sale and
// purchase listings (挂单) with their filters, details, code lists, attribute forms, port prices,
// sailing dates, statistics and deal records, and publishing or shelving a listing. Reads and
// changes the gd table.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class Listings {

    static Object call(String name, StubServer.Req r) {
        switch (name) {
            case "getHtmlAdForZhiliangAppIndex": {
                JsonObject ad = Db.find("html_ads", "type", r.p("type"));
                JsonObject o = Db.op(true, ad == null ? "没有广告" : "成功");
                o.addProperty("flag", ad == null ? "0" : Db.s(ad, "flag"));
                if (ad != null) {
                    o.addProperty("url", Db.s(ad, "url"));
                }
                return o;
            }
            case "centerGetGuaDan":
            case "getGuaDan":
            case "getEntrustPurchaseGuaDan": {
                List<JsonObject> rows = search(r);
                if ("getEntrustPurchaseGuaDan".equals(name)) {
                    rows = Db.where(rows, "gdmode", "1"); // 委托平台代为采购的挂单
                }
                JsonObject o = Db.op(true, "成功");
                o.add("gdlist", Db.page(rows(rows), r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getZhiLiangRecommend": {
                List<JsonObject> rows = Db.where(Db.where("gd", "gdstatus", "2"), "isrecommend", "1");
                if (!"0".equals(r.p("gdtype"))) {
                    rows = Db.where(rows, "gdtype", r.p("gdtype"));
                }
                rows = sort(rows, "gdcreatedate", !"Asc".equalsIgnoreCase(r.p("orderBy")));
                JsonObject o = Db.op(true, "成功");
                o.add("gdlist", Db.page(rows(rows), r.i("pageIndex", 1), 10));
                return o;
            }
            case "getHighQualityAreaZhiLiangRecommend": {
                List<JsonObject> rows = sort(Db.where(Db.where("gd", "gdstatus", "2"), "isrecommend", "1"), "gdcreatedate", true);
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(rows(rows), r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getCodelistForGd":
            case "getGuaDanSidebarDatas": {
                JsonObject o = Db.op(true, "成功");
                o.add("goodstypelist", Db.array(codes("GOODS_TYPE")));
                o.add("gdstatuslist", Db.array(codes("GD_STATUS")));
                o.add("cornlevellist", Db.array(Db.where(codes("LEVEL"), "parentcodevalue", "0")));
                o.add("soybeanlevellist", Db.array(Db.where(codes("LEVEL"), "parentcodevalue", "2")));
                o.add("ricelevellist", Db.array(Db.where(codes("LEVEL"), "parentcodevalue", "1")));
                o.add("yearlistCodelists", Db.array(codes("YEAR")));
                o.add("stockarealist", Db.array(codes("STOCK_AREA")));
                o.add("originlist", Db.array(codes("ORIGIN")));
                o.add("zlbgdCodelists", Db.array(codes("PACKAGING_TYPE")));
                o.add("priceCodelists", Db.array(codes("PRICE_RANGE")));
                return o;
            }
            case "getCommodityDetails": {
                JsonObject gd = Db.find("gd", "gdid", r.p("gdid"));
                if (gd == null) {
                    return Db.op(false, "挂单不存在");
                }
                JsonObject o = Db.op(true, "成功");
                JsonObject view = view(gd);
                view.addProperty("originplace", codeName("ORIGIN", Db.s(gd, "originplace")));
                o.add("zlbgd", view);
                JsonObject t = Traders.trader(Db.s(gd, "gdtraderid"));
                o.add("traderInfo", t == null ? new JsonObject() : t.deepCopy());
                o.add("zlbgddimensionattr", attrs(gd, "attrs"));
                o.add("zlbgddimensionbestattr", attrs(gd, "bestattrs"));
                o.add("piclist", pics(gd));
                o.addProperty("invaliddateflag", Db.s(view, "invaliddateflag"));
                JsonObject ship = Db.find("sailing", "id", Db.s(gd, "shippingid"));
                if (ship != null) {
                    o.add("zlBShipingDate", ship.deepCopy());
                }
                return o;
            }
            case "saveTelRecord": {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"traderid", "gdtraderid", "tel", "gdid"}) {
                    row.addProperty(k, r.p(k));
                }
                row.addProperty("ctime", Db.now());
                Db.insert("tel_records", row);
                return Db.op(true, "已记录");
            }
            case "getSailingDates": {
                // the app sends the shipping company id of its company list (S01, ...); older rows name a port code
                List<JsonObject> rows = Db.where("sailing", "shipingid", r.p("port"));
                if (rows.isEmpty()) {
                    rows = Db.where("sailing", "port", r.p("port"));
                }
                JsonObject o = Db.op(true, rows.isEmpty() ? "暂无船期" : "成功");
                o.add("shipingdatelist", Db.array(rows));
                return o;
            }
            case "getDataStatistics":
                return statistics();
            case "getNewDealRecords": {
                JsonObject o = Db.op(true, "成功");
                JsonArray list = new JsonArray();
                for (JsonObject order : deals()) {
                    if (list.size() < r.i("pageSize", 8)) {
                        list.add(Orders.view(order, ""));
                    }
                }
                o.add("TransactionrecordList", list);
                return o;
            }
            case "getNewDealRecords2": {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject order : deals()) {
                    JsonObject v = Orders.view(order, "");
                    JsonObject row = new JsonObject();
                    row.addProperty("ctime", Db.s(v, "orderdate"));
                    row.addProperty("planttype", Db.s(v, "goodstypename"));
                    row.addProperty("tradename", Db.s(v, "gdtitle"));
                    row.addProperty("tradevolume", Db.s(v, "orderamount"));
                    row.addProperty("settlement", Db.s(v, "orderprice"));
                    row.addProperty("levelcode", codeName("LEVEL", Db.s(Db.find("gd", "gdid", Db.s(order, "gdid")), "levelcode")));
                    row.addProperty("spareone", Db.s(v, "selltradername"));
                    row.addProperty("spareth", Db.s(v, "buytradername"));
                    rows.add(row);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(rows, r.i("pageIndex", 1), 15));
                return o;
            }
            case "getTransactionCenterGuaDanProportion": {
                double buy = 0;
                double sell = 0;
                for (JsonObject gd : Db.where("gd", "gdstatus", "2")) {
                    if ("2".equals(Db.s(gd, "gdtype"))) {
                        buy += Db.d(gd, "tradablevolume");
                    } else {
                        sell += Db.d(gd, "tradablevolume");
                    }
                }
                JsonObject o = Db.op(true, "成功");
                o.addProperty("buygdamount", (long) buy);
                o.addProperty("sellgdamount", (long) sell);
                return o;
            }
            case "getAppZlPortGuidepriceList":
            case "getPortData": {
                JsonObject s = Db.one("settings");
                JsonObject o = Db.op(true, "成功");
                o.addProperty("title", Db.s(s, "porttitle"));
                o.addProperty("gk", Db.s(s, "gk"));
                o.addProperty("jg", Db.s(s, "jg"));
                o.addProperty("sf", Db.s(s, "sf"));
                o.add("entity", Db.array(Home.byOrderKey(Db.where("port_prices", "type", r.p("type")), "sort")));
                return o;
            }
            case "getBasicInformationVarieties": {
                JsonObject o = Db.op(true, "成功");
                o.add("graintype", Db.array(codes("GOODS_TYPE")));
                return o;
            }
            case "getBasicInformations": {
                String goods = r.p("codevalue");
                JsonObject o = sellForm(goods);
                JsonArray basic = new JsonArray();
                basic.add(attr("1", "产地", codes("ORIGIN")));
                basic.add(attr("2", "年份", codes("YEAR")));
                basic.add(attr("3", "国标等级", Db.where(codes("LEVEL"), "parentcodevalue", goods)));
                o.add("basicdimensionattrlist", basic);
                return o;
            }
            case "getFoodstuffIndex": {
                JsonObject level = Db.find("codelist", "codevalue", r.p("codevalue"));
                String goods = level != null && "LEVEL".equals(Db.s(level, "kindcode")) ? Db.s(level, "parentcodevalue") : r.p("codevalue");
                List<JsonObject> index = Db.where(Db.where("attrdefs", "goodstype", goods), "group", "index");
                JsonObject o = Db.op(!index.isEmpty(), index.isEmpty() ? "没有该品种的指标" : "成功");
                o.add("basicdimensionattrlist", Db.array(index));
                o.add("cornbestattrlist", Db.array(Db.where(Db.where("attrdefs", "goodstype", goods), "group", "best")));
                return o;
            }
            case "getTransactionInformations": {
                JsonObject o = sellForm("0");
                JsonObject s = Db.one("settings");
                o.addProperty("shortoverflow", Db.s(s, "shortoverflow"));
                o.add("companylist", companies());
                o.add("paytypelist", Db.array(codes("GD_MODE")));
                JsonArray basic = new JsonArray();
                basic.add(attr("1", "产地", codes("ORIGIN")));
                basic.add(attr("2", "年份", codes("YEAR")));
                basic.add(attr("3", "国标等级", Db.where(codes("LEVEL"), "parentcodevalue", "0")));
                o.add("basicdimensionattrlist", basic);
                return o;
            }
            case "postSaleDatas":
            case "postSaleDatas2":
                return publish(name, r);
            case "getSalesGuadan": {
                List<JsonObject> rows = Db.where("gd", "gdtraderid", r.p("traderid"));
                if (r.p("traderid").isEmpty()) {
                    rows = new ArrayList<JsonObject>();
                }
                rows = Db.where(rows, "gdtype", r.p("gdtype"));
                rows = Db.where(rows, "gdstatus", r.p("gdstatus")); // the owner's list keeps a deleted (-1) listing
                rows = sort(rows, "gdcreatedate", true);
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject gd : rows) {
                    JsonObject v = shown(gd);
                    v.addProperty("statusmemo", Db.s(gd, "statusmemo"));
                    out.add(v);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "updateGdstatusByGdid": {
                JsonObject gd = Db.find("gd", "gdid", r.p("gdid"));
                boolean delete = "-1".equals(r.p("gdstatus")); // 删除: the row leaves the public lists
                if (gd == null || !delete && codeName("GD_STATUS", r.p("gdstatus")).isEmpty()) {
                    return Db.op(false, gd == null ? "挂单不存在" : "状态不正确");
                }
                gd.addProperty("gdstatus", r.p("gdstatus"));
                return Db.op(true, delete ? "删除成功" : "2".equals(r.p("gdstatus")) ? "上架成功" : "3".equals(r.p("gdstatus")) ? "下架成功" : "修改成功");
            }
            default:
                return null;
        }
    }

    /** The code list of one kind, in order. */
    static List<JsonObject> codes(String kind) {
        return Home.byOrder(Db.where("codelist", "kindcode", kind));
    }

    static String codeName(String kind, String value) {
        for (JsonObject c : Db.where("codelist", "kindcode", kind)) {
            if (Db.s(c, "codevalue").equals(value)) {
                return Db.s(c, "codename");
            }
        }
        return "";
    }

    /** A name from the areas table for a province or city code of 2, 4 or 6 digits ("21", "2101", "210100"); "" for none. */
    static String areaName(String code) {
        while (code.length() > 2 && code.endsWith("00")) {
            code = code.substring(0, code.length() - 2);
        }
        return Db.s(Db.find("areas", "code", code), "name");
    }

    /** The code of a name the app sends back where it showed a name (kind "areas" for provinces and cities); else the value as posted. */
    static String codeOf(String kind, String value) {
        for (JsonObject c : "areas".equals(kind) ? Db.all("areas") : Db.where("codelist", "kindcode", kind)) {
            if (value.equals(Db.s(c, "name")) || value.equals(Db.s(c, "codename"))) {
                return Db.s(c, "areas".equals(kind) ? "code" : "codevalue");
            }
        }
        return value;
    }

    /** A listing as the lists and details show it: the row plus the names of its codes. */
    static JsonObject view(JsonObject gd) {
        JsonObject v = gd.deepCopy();
        v.remove("attrs");
        v.remove("bestattrs");
        v.remove("pics");
        v.addProperty("gdstatusname", "-1".equals(Db.s(gd, "gdstatus")) ? "已删除" : codeName("GD_STATUS", Db.s(gd, "gdstatus")));
        v.addProperty("goodstypename", codeName("GOODS_TYPE", Db.s(gd, "goodstype")));
        v.addProperty("goodsclassifytype", codeName("GOODS_TYPE", Db.s(gd, "goodstype")));
        v.addProperty("goodsclassifytypename", codeName("GOODS_TYPE", Db.s(gd, "goodstype")));
        v.addProperty("pricetypename", codeName("PRICE_TYPE", Db.s(gd, "pricetype")));
        String area = codeName("STOCK_AREA", Db.s(gd, "stockareacode"));
        v.addProperty("stockareacodename", area.isEmpty() ? Db.s(gd, "stockareacode") : area); // 发布时填写的库存地是文字
        v.addProperty("codename", codeName("LEVEL", Db.s(gd, "levelcode")));
        v.addProperty("originplacename", codeName("ORIGIN", Db.s(gd, "originplace")));
        v.addProperty("tradername", Traders.traderName(Db.s(gd, "gdtraderid")));
        v.addProperty("invaliddateflag", Db.s(gd, "invaliddate").compareTo(Db.today()) < 0 ? "1" : "0");
        return v;
    }

    /** A listing for the screens that only show it: origin, price type and bond type as names too. */
    static JsonObject shown(JsonObject gd) {
        JsonObject v = view(gd);
        v.addProperty("originplace", Db.s(v, "originplacename"));
        v.addProperty("pricetype", Db.s(v, "pricetypename"));
        v.addProperty("perfbondtype", codeName("PERF_BOND_TYPE", Db.s(gd, "perfbondtype")));
        return v;
    }

    /** The list rows of listings. */
    static List<JsonObject> rows(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject gd : rows) {
            out.add(shown(gd));
        }
        return out;
    }

    static JsonArray attrs(JsonObject gd, String key) {
        JsonArray out = new JsonArray();
        if (gd.has(key)) {
            int n = 1;
            for (com.google.gson.JsonElement e : gd.getAsJsonArray(key)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("gdid", Db.s(gd, "gdid"));
                a.addProperty("gdattrid", Db.s(gd, "gdid") + "_" + Db.s(a, "attrid"));
                a.addProperty("ordernum", String.valueOf(n++));
                out.add(a);
            }
        }
        return out;
    }

    static JsonArray pics(JsonObject gd) {
        JsonArray out = new JsonArray();
        if (gd.has("pics")) {
            int n = 1;
            for (com.google.gson.JsonElement e : gd.getAsJsonArray("pics")) {
                JsonObject p = new JsonObject();
                p.addProperty("gdpicid", Db.s(gd, "gdid") + "_" + n);
                p.addProperty("gdid", Db.s(gd, "gdid"));
                p.addProperty("picpath", e.getAsString());
                p.addProperty("gdpictype", "1");
                p.addProperty("ordernum", String.valueOf(n++));
                out.add(p);
            }
        }
        return out;
    }

    /** The listings that match the posted filters, sorted as asked (paixu 1 date, 2 price, 3 traded quantity, else date). */
    private static List<JsonObject> search(StubServer.Req r) {
        List<JsonObject> rows = Db.where("gd", "gdtype", r.p("gdtype"));
        String status = r.any("gdStatusParameter", "gdstatus");
        rows = Db.where(rows, "gdstatus", status.isEmpty() ? "2" : status);
        rows = Db.where(rows, "gdtraderid", r.p("traderid"));
        rows = Db.where(rows, "goodstype", r.p("type"));
        rows = Db.where(rows, "originplace", r.p("place"));
        rows = Db.where(rows, "stockareacode", r.p("code"));
        rows = Db.where(rows, "levelcode", r.p("levelCode"));
        rows = Db.where(rows, "isbestgoods", r.p("isBestGoods"));
        rows = Db.where(rows, "year", r.p("yearParameter"));
        rows = Db.where(rows, "packagingtype", r.p("packingParameter"));
        rows = Db.contains(rows, "gdtitle", r.p("titleText"));
        String range = r.p("priceParameter");
        double low = Db.d(r.p("startprice"));
        double high = r.p("endprice").isEmpty() ? Double.MAX_VALUE : Db.d(r.p("endprice"));
        if (range.contains("-")) {
            low = Db.d(range.split("-")[0]);
            high = Db.d(range.split("-")[1]);
        }
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject gd : rows) {
            double price = Db.d(gd, "price");
            String date = Db.s(gd, "gdcreatedate");
            if (price >= low && price <= high && (r.p("startdate").isEmpty() || date.compareTo(r.p("startdate")) >= 0)
                    && (r.p("enddate").isEmpty() || date.substring(0, Math.min(10, date.length())).compareTo(r.p("enddate")) <= 0)) {
                out.add(gd);
            }
        }
        String key = "2".equals(r.p("paixu")) ? "price" : "3".equals(r.p("paixu")) ? "tradedvolume" : "gdcreatedate";
        return sort(out, key, !"Asc".equalsIgnoreCase(r.p("paixutype")));
    }

    static List<JsonObject> sort(List<JsonObject> rows, final String key, final boolean desc) {
        List<JsonObject> out = new ArrayList<JsonObject>(rows);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                String x = Db.s(a, key);
                String y = Db.s(b, key);
                int c = x.matches("-?[0-9.]+") && y.matches("-?[0-9.]+") ? Double.compare(Db.d(x), Db.d(y)) : x.compareTo(y);
                return desc ? -c : c;
            }
        });
        return out;
    }

    /** A form attribute whose choices are code rows ({name, value} each). */
    private static JsonObject attr(String id, String name, List<JsonObject> choices) {
        JsonObject a = new JsonObject();
        a.addProperty("attrid", id);
        a.addProperty("attrname", name);
        a.addProperty("showtype", "2");
        a.addProperty("valuesrc", "codelist");
        a.addProperty("defaultvalue", choices.isEmpty() ? "" : Db.s(choices.get(0), "codevalue"));
        a.addProperty("isrequired", "1");
        JsonArray list = new JsonArray();
        for (JsonObject c : choices) {
            JsonObject d = new JsonObject();
            d.addProperty("name", Db.s(c, "codename"));
            d.addProperty("value", Db.s(c, "codevalue"));
            list.add(d);
        }
        a.add("datalist", list);
        return a;
    }

    /** The code lists of the publish form. */
    private static JsonObject sellForm(String goods) {
        JsonObject o = Db.op(true, "成功");
        o.add("perfbondtypelist", Db.array(codes("PERF_BOND_TYPE")));
        o.add("stockarealist", Db.array(codes("STOCK_AREA")));
        o.add("packagingtypelist", Db.array(codes("PACKAGING_TYPE")));
        o.add("invoicetypelist", Db.array(codes("INVOICE_TYPE")));
        o.add("goodstypelist", Db.array(codes("GOODS_TYPE")));
        o.add("pricetypelist", Db.array(codes("PRICE_TYPE")));
        List<JsonObject> index = Db.where(Db.where("attrdefs", "goodstype", goods), "group", "index");
        o.add("cornzbattrlist", Db.array(index));
        o.add("cornbestattrlist", Db.array(Db.where(Db.where("attrdefs", "goodstype", goods), "group", "best")));
        JsonArray levels = new JsonArray();
        for (JsonObject level : Db.where(codes("LEVEL"), "parentcodevalue", goods)) {
            JsonObject l = new JsonObject();
            l.addProperty("levelvalue", Db.s(level, "codevalue"));
            l.addProperty("levelname", Db.s(level, "codename"));
            l.add("cornzbattrlist", Db.array(index));
            levels.add(l);
        }
        o.add("levelandzblist", levels);
        return o;
    }

    static JsonArray companies() {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<String>();
        for (JsonObject s : Db.all("sailing")) {
            if (!seen.contains(Db.s(s, "shipingid"))) {
                seen.add(Db.s(s, "shipingid"));
                JsonObject c = new JsonObject();
                c.addProperty("company", Db.s(s, "company"));
                c.addProperty("shipingid", Db.s(s, "shipingid"));
                out.add(c);
            }
        }
        return out;
    }

    /** Orders that are deals (not cancelled, past the contract), newest first. */
    static List<JsonObject> deals() {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : Db.all("orders")) {
            String s = Db.s(o, "orderstatus");
            if (!"-1".equals(s) && !"1".equals(s) && !"14".equals(s)) {
                out.add(o);
            }
        }
        return sort(out, "orderdate", true);
    }

    private static JsonObject statistics() {
        JsonObject s = Db.one("settings");
        double volume = 0;
        double todayVolume = 0;
        for (JsonObject o : deals()) {
            volume += Db.d(o, "orderamount");
            if (Db.s(o, "orderdate").startsWith(Db.today())) {
                todayVolume += Db.d(o, "orderamount");
            }
        }
        double priceSum = 0;
        int n = 0;
        for (JsonObject p : Db.all("port_prices")) {
            priceSum += Db.d(p, "guideprice");
            n++;
        }
        int newTraders = 0;
        for (JsonObject t : Db.all("traders")) {
            if (Db.s(t, "regdate").startsWith(Db.today())) {
                newTraders++;
            }
        }
        double listed = 0;
        for (JsonObject gd : Db.where("gd", "gdstatus", "2")) {
            listed += Db.d(gd, "tradablevolume");
        }
        JsonObject o = Db.op(true, "成功");
        o.addProperty("pricename", "港口均价");
        o.addProperty("priceunit", Db.s(s, "priceunit"));
        o.addProperty("price", Db.num(n == 0 ? 0 : priceSum / n));
        o.addProperty("newprice", Db.num(n == 0 ? 0 : priceSum / n));
        o.addProperty("ZlBTradernumbername", "交易商");
        o.addProperty("ZlBTradernumber", String.valueOf(Db.all("traders").size()));
        o.addProperty("ZlBTradernumberunit", Db.s(s, "memberunit"));
        o.addProperty("newZlBTradernumber", String.valueOf(newTraders));
        o.addProperty("membernumbername", "会员");
        o.addProperty("membernumber", String.valueOf(Db.all("users").size()));
        o.addProperty("membernumberunit", "人");
        o.addProperty("tradedvolumename", "成交量");
        o.addProperty("tradedvolume", Db.num(volume));
        o.addProperty("newtradedvolume", Db.num(todayVolume));
        o.addProperty("tradedvolunit", Db.s(s, "tradedvolunit"));
        o.addProperty("yesterdaygdamount", Db.num(listed));
        o.add("newslist", Db.array(Home.newestFirst(Db.where("news", "isHomePage", "1"))));
        JsonObject map = new JsonObject();
        map.addProperty("img1", "/rapast/pageHtml/images/stat/volume.png,/rapast/pageHtml/images/stat/price.png");
        map.addProperty("img2", "/rapast/pageHtml/images/stat/trader.png,/rapast/pageHtml/images/stat/member.png");
        o.add("map1", map);
        return o;
    }

    /** postSaleDatas / postSaleDatas2: a new listing, listed at once (the stand-in has no reviewer). */
    private static Object publish(String name, StubServer.Req r) {
        JsonObject t = Traders.trader(r.p("traderid"));
        if (t == null) {
            return Db.op(false, "请先登录");
        }
        if (!"2".equals(Db.s(t, "certifiedstatus"))) {
            return Db.op(false, "请先完善资料并通过认证");
        }
        if (r.p("gdtitle").trim().isEmpty() || Db.d(r.p("gdamount")) <= 0 || codeName("GOODS_TYPE", r.p("varietiesValue")).isEmpty()) {
            return Db.op(false, "请填写品种、标题和数量");
        }
        JsonObject gd = new JsonObject();
        String gdid = Db.nextId("gd", "gdid");
        gd.addProperty("gdid", gdid);
        gd.addProperty("gdnumber", "GD" + Db.today().replace("-", "") + gdid);
        gd.addProperty("gdtype", r.p("gdtype").isEmpty() ? "1" : r.p("gdtype"));
        gd.addProperty("gdtitle", r.p("gdtitle").trim());
        gd.addProperty("goodstype", r.p("varietiesValue"));
        gd.addProperty("goodsclassifytype", r.p("varietiesValue"));
        gd.addProperty("levelcode", r.p("nationalValue"));
        gd.addProperty("gdtraderid", r.p("traderid"));
        gd.addProperty("gdoperatorid", r.p("traderuserid"));
        gd.addProperty("gdstatus", "2");
        gd.addProperty("price", r.p("unitPrice"));
        gd.addProperty("pricetype", r.p("priceTypeValue"));
        gd.addProperty("gdamount", r.p("gdamount"));
        gd.addProperty("tradedvolume", "0");
        gd.addProperty("tradablevolume", r.p("gdamount"));
        gd.addProperty("minvolume", r.p("minimumVolume"));
        // IWantToSellActivity2 sends the 短溢装 value under the key telephone
        gd.addProperty("shortoverflow", r.p("telephone").isEmpty() ? Db.s(Db.one("settings"), "shortoverflow") : r.p("telephone"));
        gd.addProperty("originplace", r.p("placeValue"));
        gd.addProperty("year", r.p("yearValue"));
        gd.addProperty("isbestgoods", r.p("is").isEmpty() ? "0" : r.p("is"));
        gd.addProperty("perfbondtype", r.p("guaranteeValue"));
        gd.addProperty("stockareacode", r.p("stockareaValue"));
        gd.addProperty("invaliddate", r.p("expirationDate"));
        gd.addProperty("invoicetype", r.p("invoiceType"));
        gd.addProperty("invoicetypestr", codeName("INVOICE_TYPE", r.p("invoiceType")));
        gd.addProperty("contact", Db.s(t, "contact"));
        gd.addProperty("contactphone", Db.s(t, "contactphone"));
        gd.addProperty("gdcreatedate", Db.now());
        gd.addProperty("gdpublishdate", Db.now());
        gd.addProperty("gdmode", r.p("guadanType").isEmpty() ? "0" : r.p("guadanType"));
        gd.addProperty("port", r.p("portid"));
        gd.addProperty("portname", r.p("portname"));
        gd.addProperty("packagingtype", r.p("packingIdValue"));
        gd.addProperty("packagingtypeintro", r.p("packingValue"));
        gd.addProperty("shippingid", r.p("shippingId"));
        gd.addProperty("gddeliveryaddress", r.p("deliveryAddress"));
        gd.addProperty("pricehidden", r.p("priceHidden").isEmpty() ? "0" : r.p("priceHidden"));
        gd.addProperty("telhidden", r.p("contactHidden").isEmpty() ? "0" : r.p("contactHidden"));
        gd.addProperty("isrecommend", "0");
        JsonArray pics = new JsonArray();
        for (int i = 0; r.params.containsKey("imgpaths[" + i + "]"); i++) {
            pics.add(r.p("imgpaths[" + i + "]"));
        }
        for (String k : new String[]{"oneImaPath", "twoImaPath", "threeImaPath"}) {
            if (!r.p(k).isEmpty() && !pics.contains(new JsonPrimitive(r.p(k)))) {
                pics.add(r.p(k));
            }
        }
        gd.add("pics", pics);
        gd.addProperty("gdmainimagepath", pics.size() > 0 ? pics.get(0).getAsString() : "");
        JsonArray attrs = new JsonArray();
        JsonArray best = new JsonArray();
        for (String[] kv : new String[][]{{"keys", "values"}, {"keysBest", "valuesBest"}}) {
            for (int i = 0; r.params.containsKey(kv[0] + "[" + i + "]"); i++) {
                JsonObject def = Db.find("attrdefs", "attrid", r.p(kv[0] + "[" + i + "]"));
                JsonObject a = new JsonObject();
                a.addProperty("attrid", r.p(kv[0] + "[" + i + "]"));
                a.addProperty("attrname", Db.s(def, "attrname"));
                a.addProperty("value", r.p(kv[1] + "[" + i + "]"));
                ("keys".equals(kv[0]) ? attrs : best).add(a);
            }
        }
        gd.add("attrs", attrs);
        gd.add("bestattrs", best);
        Db.insert("gd", gd);
        t.addProperty("publishgdcnt", String.valueOf(Db.where("gd", "gdtraderid", r.p("traderid")).size()));
        JsonObject o = Db.op(true, "发布成功");
        o.addProperty("gdid", gdid);
        return o;
    }
}
