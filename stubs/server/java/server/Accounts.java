// Stand-in for the platform's account service (zlbAppAccountController): the traders' bank
// sub-accounts (balance, frozen money, ledger, recharges, withdrawals) and the pay password. Every
// money move goes through move(), which changes the trader's balances and writes a ledger row.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Accounts {

    static Object call(String name, StubServer.Req r) {
        switch (name) {
            case "getMyAccountList": {
                List<JsonObject> out = new ArrayList<JsonObject>();
                JsonObject t = Traders.trader(r.p("traderid"));
                for (JsonObject l : Listings.sort(Db.where("ledger", "traderid", r.p("traderid")), "optime", true)) {
                    if (r.p("traderid").isEmpty()) {
                        break;
                    }
                    JsonObject x = new JsonObject();
                    x.addProperty("amt", Db.s(l, "amt"));
                    x.addProperty("budate", Db.s(l, "optime"));
                    x.addProperty("tradeTime", Db.s(l, "optime"));
                    x.addProperty("buid", Db.s(l, "buid"));
                    x.addProperty("tradername", Db.s(t, "tradername"));
                    x.addProperty("flag", Db.d(l, "amt") < 0 ? "1" : "2"); // 1: 支出 2: 收入
                    x.addProperty("flagName", Db.s(l, "memo").isEmpty() ? Db.s(l, "optype") : Db.s(l, "memo"));
                    x.addProperty("merAccountNo", Db.s(t, "meraccountno"));
                    x.addProperty("trid", Db.s(t, "trid"));
                    out.add(x);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("accountList", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getAccountOrderDetail":
                return Orders.call("getOrderDetail", r);
            case "getMyBalanceChangeList": {
                List<JsonObject> rows = r.p("traderid").isEmpty() ? new ArrayList<JsonObject>()
                        : Listings.sort(Db.where("ledger", "traderid", r.p("traderid")), "optime", true);
                JsonObject o = Db.op(true, "成功");
                o.add("balancechangelist", Db.page(rows, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getMyFreezeList": {
                JsonObject t = Traders.trader(r.p("traderid"));
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject l : Listings.sort(Db.where(Db.where("ledger", "traderid", r.p("traderid")), "kind", "freeze"), "optime", true)) {
                    if (t == null) {
                        break;
                    }
                    JsonObject x = new JsonObject();
                    x.addProperty("freezeAmt", Db.num(-Db.d(l, "amt")));
                    x.addProperty("applyfreezeTime", Db.s(l, "optime"));
                    x.addProperty("budate", Db.s(l, "optime"));
                    x.addProperty("buType", Db.s(l, "kind"));
                    x.addProperty("buTypeName", Db.s(l, "memo"));
                    x.addProperty("bankliqFlag", "0");
                    x.addProperty("bankliqFlagName", "冻结中");
                    x.addProperty("tradername", Db.s(t, "tradername"));
                    x.addProperty("subaccount", Db.s(t, "zlsubaccount"));
                    x.addProperty("trid", Db.s(t, "trid"));
                    out.add(x);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("accLockList", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getMyPutMoneyList": {
                List<JsonObject> rows = Db.where(Db.where(Db.where("withdrawals", "traderid", r.p("traderid")), "status", r.p("status")),
                        "applytype", r.p("type"));
                if (r.p("traderid").isEmpty()) {
                    rows.clear();
                }
                JsonObject o = Db.op(true, "成功");
                o.add("putMoneyList", Db.page(Listings.sort(rows, "applytime", true), r.i("pageIndex", 1), r.i("pageSize", 10)));
                o.add("statuslist", Db.array(Listings.codes("WITHDRAW_STATUS")));
                o.add("typelist", Db.array(Listings.codes("WITHDRAW_TYPE")));
                return o;
            }
            case "getMyYinMoneyList": {
                List<JsonObject> rows = Db.where(Db.where(Db.where("recharges", "traderid", r.p("traderid")), "status", r.p("status")),
                        "type", r.p("type"));
                if (r.p("traderid").isEmpty()) {
                    rows.clear();
                }
                JsonObject o = Db.op(true, "成功");
                o.add("inmoneylist", Db.page(Listings.sort(rows, "applyTime", true), r.i("pageIndex", 1), r.i("pageSize", 10)));
                o.add("statuslist", Db.array(Listings.codes("RECHARGE_STATUS")));
                o.add("typelist", Db.array(Listings.codes("RECHARGE_TYPE")));
                return o;
            }
            case "getSubAccountBankInfo": {
                JsonObject t = Traders.trader(r.p("traderid"));
                if (t == null || !"1".equals(Db.s(t, "signed"))) {
                    return Db.op(false, t == null ? "交易商不存在" : "未与银行签约");
                }
                JsonObject info = new JsonObject();
                info.addProperty("merAccountNo", Db.s(t, "meraccountno"));
                info.addProperty("obtainAccountName", Db.s(t, "tradername"));
                info.addProperty("obtainAccountNo", Db.s(t, "zlsubaccount"));
                info.addProperty("subAccount", Db.s(t, "zlsubaccount"));
                info.addProperty("openbankName", Db.s(t, "bankname"));
                info.addProperty("trid", Db.s(t, "trid"));
                JsonObject o = Db.op(true, "成功");
                o.add("subAccountBankInfo", info);
                o.addProperty("rechargeintro", Db.s(Db.one("settings"), "rechargeintro"));
                return o;
            }
            case "postDrawingTk": {
                JsonObject t = Traders.trader(r.p("traderid"));
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                double amount = Db.d(r.p("amount"));
                if (t == null || user == null) {
                    return Db.op(false, "交易商不存在");
                }
                if (Db.s(user, "paypassword").isEmpty() || !Db.s(user, "paypassword").equals(r.p("paypassword"))) {
                    return Db.op(false, "支付密码错误");
                }
                if (amount <= 0) {
                    return Db.op(false, "请输入提现金额");
                }
                String moved = move(r.p("traderid"), -amount, "withdraw", "提现", "");
                if (moved != null) {
                    return Db.op(false, moved);
                }
                JsonObject w = new JsonObject();
                w.addProperty("id", Db.nextId("withdrawals", "id"));
                w.addProperty("traderid", r.p("traderid"));
                w.addProperty("applytype", r.p("type").isEmpty() ? "1" : r.p("type"));
                w.addProperty("applytypename", "提现");
                w.addProperty("withdrawamount", Db.num(amount));
                w.addProperty("applytime", Db.now());
                w.addProperty("status", "1");
                w.addProperty("statusname", "处理中");
                Db.insert("withdrawals", w);
                return Db.op(true, "提现申请已提交");
            }
            case "getPayPasswordData": {
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (user == null) {
                    return Db.op(false, "用户不存在");
                }
                JsonObject e = new JsonObject();
                e.addProperty("paypasswordstatus", Db.s(user, "paypassword").isEmpty() ? "0" : "1");
                JsonObject o = Db.op(true, "成功");
                o.add("entity", e);
                return o;
            }
            case "setPayPassword": {
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (user == null) {
                    return Db.op(false, "用户不存在");
                }
                if (!r.p("newpassword").matches("[0-9A-Za-z]{6,20}")) {
                    return Db.op(false, "支付密码须为6-20位字母和数字");
                }
                String old = Db.s(user, "paypassword");
                if (!"2".equals(r.p("type")) && !old.isEmpty() && !old.equals(r.p("oldpassword"))) {
                    return Db.op(false, "原支付密码错误");
                }
                user.addProperty("paypassword", r.p("newpassword"));
                return Db.op(true, "支付密码设置成功");
            }
            case "getAdminphone": {
                JsonObject admin = null;
                for (JsonObject u : Db.where("users", "traderid", r.p("traderid"))) {
                    if ("1".equals(Db.s(u, "isadmin")) && admin == null) {
                        admin = u;
                    }
                }
                JsonObject o = Db.op(admin != null, admin != null ? "成功" : "未设置管理员");
                o.addProperty("phone", Db.s(admin, "mobile"));
                return o;
            }
            case "getGetVerificationCode": {
                if (!r.p("phone").matches("1\\d{10}") || r.p("code").isEmpty()) {
                    return Db.op(false, "手机号或验证码为空");
                }
                JsonObject code = Db.find("sms_codes", "mobile", r.p("phone"));
                if (code == null) {
                    code = new JsonObject();
                    code.addProperty("mobile", r.p("phone"));
                    Db.insert("sms_codes", code);
                }
                code.addProperty("code", r.p("code"));
                code.addProperty("type", "paypassword");
                code.addProperty("sent", "1");
                code.addProperty("time", Db.now());
                return Db.op(true, "验证码已发送");
            }
            default:
                return null;
        }
    }

    /**
     * Moves money on a trader's sub-account: kind "freeze" moves available to frozen, "pay" and
     * "withdraw" take from available, "receive" adds to it. Null when done, else why not.
     */
    static String move(String traderid, double amount, String kind, String memo, String buid) {
        JsonObject t = Traders.trader(traderid);
        if (t == null) {
            return "交易商不存在";
        }
        if (amount < 0 && !"1".equals(Db.s(t, "signed"))) {
            return "未与银行签约，不能线上支付";
        }
        double avail = Db.d(t, "zlsubavailamount");
        double frozen = Db.d(t, "zlsubfrozenamount");
        if (avail + amount < 0) {
            return "可用余额不足";
        }
        avail += amount;
        if ("freeze".equals(kind)) {
            frozen -= amount;
        }
        double total = avail + frozen;
        t.addProperty("zlsubavailamount", Db.num(avail));
        t.addProperty("zlsubfrozenamount", Db.num(frozen));
        t.addProperty("zlsubtotalamount", Db.num(total));
        t.addProperty("usablebalance", Db.num(avail));
        t.addProperty("freezebalance", Db.num(frozen));
        JsonObject l = new JsonObject();
        l.addProperty("id", Db.nextId("ledger", "id"));
        l.addProperty("traderid", traderid);
        l.addProperty("optime", Db.now());
        l.addProperty("optype", "freeze".equals(kind) ? "冻结" : "receive".equals(kind) ? "收款" : "withdraw".equals(kind) ? "提现" : "支付");
        l.addProperty("kind", kind);
        l.addProperty("amt", Db.num(amount));
        l.addProperty("amountaft", Db.num(total));
        l.addProperty("usablebalanceaft", Db.num(avail));
        l.addProperty("freezebalanceaft", Db.num(frozen));
        l.addProperty("cangetamountaft", Db.num(avail));
        l.addProperty("buid", buid);
        l.addProperty("memo", memo);
        Db.insert("ledger", l);
        return null;
    }
}
