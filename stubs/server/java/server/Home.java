// Stand-in for the platform's common and news services (zlbAppCommonController,
// ZlBAppNewsListController): start-up ad, update check, home popups, carousels, futures, storage
// rents, news categories, lists and details. Answers from the tables in stubs/server/data.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class Home {

    static Object call(String name, StubServer.Req r) {
        switch (name) {
            case "checkUpdate": {
                JsonObject o = Db.op(true, "版本信息");
                o.add("entity", Db.one("app_version").deepCopy());
                return o;
            }
            case "getWelcomeAd": {
                List<JsonObject> ads = byOrder(Db.where("welcome_ads", "used", "1"));
                JsonObject o = Db.op(!ads.isEmpty(), ads.isEmpty() ? "没有广告" : "成功");
                o.add("zlBAdvertisement", Db.array(ads));
                return o;
            }
            case "getHomeActivity": {
                JsonObject a = Db.find("activities", "ishas", "1");
                JsonObject o = Db.op(a != null, a == null ? "没有活动" : "成功");
                if (a != null) {
                    o.add("zlBAppAvtivity", a.deepCopy());
                }
                return o;
            }
            case "getTopCarousel": {
                List<JsonObject> rows = byOrder(Db.where(Db.where("carousel", "type", r.p("type")), "status", r.p("status")));
                JsonObject o = Db.op(true, "成功");
                o.add("list", Db.array(rows));
                return o;
            }
            case "getHomeFuturesQuotation": {
                JsonObject o = Db.op(true, "成功");
                o.add("futurelist", Db.array(Db.all("futures")));
                return o;
            }
            case "getRentDatasFirst":
            case "getRentDatas": {
                List<JsonObject> rows = Db.where("rents", "provincecode", r.p("province"));
                rows = Db.where(rows, "citycode", r.p("city"));
                rows = Db.where(rows, "type", r.p("type"));
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(rows, r.i("pageIndex", 1), r.i("pageSize", 15)));
                return o;
            }
            case "getNewscategoryForApp": {
                JsonObject o = Db.op(true, "成功");
                o.add("newscategory", Db.array(byOrder(Db.where("newscategory", "type", r.p("zlBNewsCategory.type")))));
                return o;
            }
            case "getInstantNews":
            case "getFoodColumn":
            case "getPolicyPursuit":
            case "getRelatedIndustry":
            case "getZhiLiangComments":
            case "getKeywordsSearch":
            case "getCropTypeSearch": {
                List<JsonObject> rows = Db.where("news", "categoryid", r.p("categoryid"));
                rows = Db.where(rows, "graintype", r.p("graintype"));
                // 按作物查时 newstitle 是作物名（页面标题），只按 graintype 筛
                rows = Db.contains(rows, "newstitle", "getCropTypeSearch".equals(name) ? "" : r.p("newstitle"));
                rows = newestFirst(rows);
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getNewsDetail":
            case "getJpushNewsDetail": {
                JsonObject n = Db.find("news", "newsid", r.p("newsid"));
                if (n == null) {
                    return Db.op(false, "资讯不存在");
                }
                n.addProperty("visitnum", String.valueOf((long) Db.d(n, "visitnum") + 1));
                JsonObject o = Db.op(true, "成功");
                o.add("entity", n.deepCopy());
                return o;
            }
            default:
                return null;
        }
    }

    /** Rows sorted by their ordernum column. */
    static List<JsonObject> byOrder(List<JsonObject> rows) {
        return byOrderKey(rows, "ordernum");
    }

    static List<JsonObject> byOrderKey(List<JsonObject> rows, final String key) {
        List<JsonObject> out = new ArrayList<JsonObject>(rows);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(Db.d(a, key), Db.d(b, key));
            }
        });
        return out;
    }

    /** News with the top ones first, then the newest. */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<JsonObject>(rows);
        Collections.sort(out, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int top = Db.s(b, "istop").compareTo(Db.s(a, "istop"));
                return top != 0 ? top : Db.s(b, "publishtime").compareTo(Db.s(a, "publishtime"));
            }
        });
        return out;
    }
}
