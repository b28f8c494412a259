// Stand-in for the platform's trader and user service (zlbAppTraderController): login, SMS codes,
// registration, push id, identity and company information, administrator, invite codes, online
// application materials and bank signing. Reads and changes the traders/users tables.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Traders {

    /** The salt the app's MD5Util signs an SMS token with. */
    private static final String SMS_SALT = "lntf-sms-sign";

    static Object call(String name, StubServer.Req r) {
        switch (name) {
            case "getLogin": {
                String account = r.p("username").trim();
                JsonObject user = userByAccount(account);
                if (account.isEmpty() || r.p("password").isEmpty()) {
                    return Db.op(false, "请输入账号和密码");
                }
                if (user == null || !Db.s(user, "password").equals(r.p("password"))) {
                    return Db.op(false, "账号或密码错误");
                }
                if (!"1".equals(Db.s(user, "enable"))) {
                    return Db.op(false, "账号已停用");
                }
                return userReply(user, "登录成功");
            }
            case "getCode": {
                // 发短信前的令牌: sendVerificationCode 要带上它的签名
                if (!r.p("mobile").matches("1\\d{10}")) {
                    return Db.op(false, "手机号格式不正确");
                }
                boolean registered = userByAccount(r.p("mobile")) != null;
                if ("bzc".equals(r.p("type")) && registered) {
                    return Db.op(false, "该手机号已注册");
                }
                if ("bdl".equals(r.p("type")) && !registered) {
                    return Db.op(false, "该手机号未注册");
                }
                String token = new BigInteger(64, new SecureRandom()).toString(16);
                JsonObject code = code(r.p("mobile"));
                code.addProperty("token", token);
                code.addProperty("random", r.p("random"));
                code.addProperty("sent", "0");
                JsonObject o = Db.op(true, "成功");
                o.addProperty("data", token);
                return o;
            }
            case "sendVerificationCode": {
                JsonObject code = Db.find("sms_codes", "mobile", r.p("mobile"));
                if (code == null || !md5(Db.s(code, "token") + SMS_SALT).equals(r.p("code"))) {
                    return Db.op(false, "验证码签名错误");
                }
                // "短信" 即记在 sms_codes 表里 (code = 手机上显示的验证码)
                code.addProperty("code", r.p("random"));
                code.addProperty("type", r.p("type"));
                code.addProperty("sent", "1");
                code.addProperty("time", Db.now());
                return Db.op(true, "验证码已发送");
            }
            case "verificationCodeLogin": {
                JsonObject code = Db.find("sms_codes", "mobile", r.p("mobile"));
                JsonObject user = userByAccount(r.p("mobile"));
                if (code == null || !"1".equals(Db.s(code, "sent")) || !Db.s(code, "code").equals(r.p("random"))) {
                    JsonObject o = Db.op(false, "验证码错误");
                    o.addProperty("flag", "0");
                    return o;
                }
                if (user == null) {
                    JsonObject o = Db.op(true, "该手机号未注册");
                    o.addProperty("flag", "0");
                    return o;
                }
                code.addProperty("sent", "used");
                JsonObject o = userReply(user, "登录成功");
                o.addProperty("flag", "1");
                return o;
            }
            case "getRegister":
                return register(r);
            case "resetPassword": {
                // 找回密码: 该手机号须刚收到过验证码 (sendVerificationCode), 且请求带的正是这条验证码
                JsonObject user = userByAccount(r.p("mobile"));
                JsonObject code = Db.find("sms_codes", "mobile", r.p("mobile"));
                if (user == null) {
                    return Db.op(false, "该手机号未注册");
                }
                if (code == null || !"1".equals(Db.s(code, "sent"))) {
                    return Db.op(false, "请先获取验证码");
                }
                if (!Db.s(code, "code").equals(r.p("random"))) {
                    return Db.op(false, "验证码错误");
                }
                if (r.p("password").length() < 6) {
                    return Db.op(false, "密码至少6位");
                }
                code.addProperty("sent", "used");
                user.addProperty("password", r.p("password"));
                return Db.op(true, "密码已重置");
            }
            case "postJPushIDToServer": {
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (user == null) {
                    return Db.op(false, "用户不存在");
                }
                user.addProperty("pushid", r.p("regid"));
                return Db.op(true, "推送ID已保存");
            }
            case "saveAddAppApkInstallLog": {
                JsonObject row = new JsonObject();
                for (Map.Entry<String, String> e : r.params.entrySet()) {
                    row.addProperty(e.getKey(), e.getValue());
                }
                row.addProperty("ctime", Db.now());
                Db.insert("install_logs", row);
                return Db.op(true, "已记录");
            }
            case "judgeIdentityState": {
                JsonObject t = trader(r.p("traderid"));
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                JsonObject o = Db.op(true, "成功");
                String c = Db.s(t, "certifiedstatus");
                o.addProperty("certificate", c);
                o.addProperty("messages", "2".equals(c) ? "认证已通过" : "1".equals(c) ? "资料审核中，请耐心等待"
                        : "0".equals(c) ? "请到“我的”中完善信息并提交审核" : "认证未通过，请修改资料后重新提交");
                return o;
            }
            case "getPersonalCenterInformation": {
                JsonObject t = trader(r.p("traderid"));
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                JsonObject o = Db.op(true, "成功");
                JsonObject entity = named(t);
                entity.addProperty("companytype", Listings.codeName("QY_TYPE", Db.s(t, "companytype")));
                o.add("entity", entity);
                o.addProperty("creditcodeimg", Db.s(t, "creditcodepic"));
                JsonArray pics = new JsonArray();
                for (String key : new String[]{"legalcardfrontpath", "legalcardbackpath", "creditcodepic"}) {
                    if (!Db.s(t, key).isEmpty()) {
                        JsonObject p = new JsonObject();
                        p.addProperty("traderpicid", Db.s(t, "traderid") + "_" + key);
                        p.addProperty("traderid", Db.s(t, "traderid"));
                        p.addProperty("traderpicpath", Db.s(t, key));
                        p.addProperty("ordernum", String.valueOf(pics.size() + 1));
                        pics.add(p);
                    }
                }
                o.add("zlBTraderPiclist", pics);
                o.add("AREA_PROVINCE", Db.array(Listings.codes("AREA_PROVINCE")));
                o.add("QY_TYPE", Db.array(Listings.codes("QY_TYPE")));
                return o;
            }
            case "keepPersonalInformation":
                return update(r, "tradername=name", "contactphone=telephone", "email=mailbox", "provincecode", "citycode",
                        "addressdetail=address", "companytype", "user.username=name", "user.email=mailbox", "user.address=address");
            case "keepRealNameAuthentiationInformation":
                return update(r, "legalname=realname", "contact=realname", "legalcard=idcardno", "legalcardfrontpath=cardfrontpath",
                        "legalcardbackpath=cardbackpath", "legalhandcardpath=cardhandpath", "user.cardnumber=idcardno");
            case "postLegalRepresentative":
                return update(r, "legalname", "legalmobile=telephone", "legaltel=fixedtelephone", "legalcard=idcardno",
                        "legalcardfrontpath=cardfrontpath", "legalcardbackpath=cardbackpath");
            case "postEnterpriseInformation":
                return update(r, "companylogo", "tradername", "contact=name", "contactphone=telephone", "tel=fixedline", "fax",
                        "postcode", "email=mailbox", "officeaddress=address", "companyintro=profile");
            case "postEnterpriseInformationNew":
                return update(r, "companylogo", "creditcodepic=creditcodeimg", "tradername", "legalname", "addressdetail=address",
                        "companytype", "contact=contactsname", "contactphone=telephone", "creditcode", "provincecode", "citycode");
            case "postEnterpriseRealNameAuthentication": {
                List<String> fields = new ArrayList<String>();
                fields.add("creditcodepic=creditcodeimg");
                String[][] optional = {{"isUpdateCompanyType", "companytype"}, {"isUpdateProvince", "provincecode"},
                        {"isUpdateCity", "citycode"}, {"isUpdateAddress", "addressdetail=address"},
                        {"isUpdateWork", "officeaddress=work"}, {"isUpdateCreditCode", "creditcode"}};
                for (String[] o : optional) {
                    if ("true".equals(r.p(o[0]))) {
                        fields.add(o[1]);
                    }
                }
                return update(r, fields.toArray(new String[0]));
            }
            case "getAuthorizedAdministrator": {
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (user == null) {
                    return Db.op(false, "用户不存在");
                }
                JsonObject admin = null;
                for (JsonObject u : Db.where("users", "traderid", Db.s(user, "traderid"))) {
                    if ("1".equals(Db.s(u, "isadmin"))) {
                        admin = u;
                    }
                }
                JsonObject o = Db.op(admin != null, admin != null ? "成功" : "未设置管理员");
                if (admin != null) {
                    JsonObject e = new JsonObject();
                    for (String k : new String[]{"username", "mobile", "cardnumber", "email", "address"}) {
                        e.addProperty(k, Db.s(admin, k));
                    }
                    o.add("entity", e);
                }
                return o;
            }
            case "getSetAuthorizedAdministrator": {
                JsonObject user = Db.find("users", "traderuserid", r.p("traderuserid"));
                if (user == null) {
                    return Db.op(false, "用户不存在");
                }
                for (String k : new String[]{"username", "mobile", "cardnumber", "email", "address"}) {
                    user.addProperty(k, r.p(k));
                }
                user.addProperty("isadmin", "1");
                return Db.op(true, "授权管理员已保存");
            }
            case "getInviteCode": {
                JsonObject t = trader(r.p("traderid"));
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                if (Db.s(t, "codecreate").isEmpty()) {
                    t.addProperty("codecreate", "IC" + Db.s(t, "traderid"));
                }
                JsonObject url = Db.find("invite_urls", "status", "1");
                JsonObject o = Db.op(true, "成功");
                o.addProperty("flag", "1");
                o.addProperty("bindstatus", Db.s(t, "codebinding").isEmpty() ? "0" : "1");
                o.addProperty("codeurlstatus", url != null ? "1" : "0");
                if (url != null) {
                    o.add("zlBCodeUrl", url.deepCopy());
                }
                o.add("ZlBTrader", t.deepCopy());
                return o;
            }
            case "commitInviteCode": {
                JsonObject t = trader(r.p("traderid"));
                JsonObject owner = Db.find("traders", "codecreate", r.p("invitecode").trim());
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                JsonObject o = Db.op(true, "成功");
                if (!Db.s(t, "codebinding").isEmpty()) {
                    o.addProperty("flag", "2");
                    o.addProperty("message", "已绑定过邀请码");
                } else if (owner == null || owner == t) {
                    o.addProperty("flag", "0");
                    o.addProperty("message", "邀请码无效");
                } else {
                    t.addProperty("codebinding", Db.s(owner, "codecreate"));
                    t.addProperty("bindname", Db.s(owner, "tradername"));
                    t.addProperty("bindingtel", Db.s(owner, "mobile"));
                    o.addProperty("flag", "1");
                    o.addProperty("message", "绑定成功");
                }
                o.add("entity", t.deepCopy());
                return o;
            }
            case "getInviteCodePersonListData": {
                List<JsonObject> rows = Db.contains(Db.where("traders", "codebinding", r.p("invitecode")), "tradername", r.p("name"));
                if (r.p("invitecode").isEmpty()) {
                    rows = new ArrayList<JsonObject>();
                }
                double all = 0;
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject t : rows) {
                    JsonObject row = t.deepCopy();
                    double weight = 0;
                    double money = 0;
                    int n = 0;
                    for (JsonObject order : Orders.ordersOf(Db.s(t, "traderid"))) {
                        if ("11".equals(Db.s(order, "orderstatus"))) {
                            weight += Db.d(order, "orderamount");
                            money += Db.d(order, "ordertotalamount");
                            n++;
                        }
                    }
                    all += weight;
                    row.addProperty("totalweit", Db.num(weight));
                    row.addProperty("orderamount", Db.num(weight));
                    row.addProperty("ordertotalamount", Db.num(money));
                    row.addProperty("ordernum", String.valueOf(n));
                    row.addProperty("bindstatus", "1");
                    out.add(row);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("entitylist", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
                o.addProperty("totaluser", String.valueOf(out.size()));
                o.addProperty("allweit", Db.num(all));
                o.addProperty("unit", "吨");
                return o;
            }
            case "getInvitePersonDealListData": {
                List<JsonObject> out = new ArrayList<JsonObject>();
                for (JsonObject order : Orders.ordersOf(r.p("traderid"))) {
                    JsonObject row = Orders.view(order, r.p("traderid"));
                    row.addProperty("category", Db.s(row, "goodstypename"));
                    out.add(row);
                }
                JsonObject o = Db.op(true, "成功");
                o.add("data", Db.page(out, r.i("pageIndex", 1), r.i("pageSize", 10)));
                return o;
            }
            case "getMaterialsListData": {
                JsonObject t = trader(r.p("traderid"));
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                JsonObject apply = Db.find("materials_apply", "applytraderid", r.p("traderid"));
                if (apply == null) {
                    apply = new JsonObject();
                    apply.addProperty("id", Db.nextId("materials_apply", "id"));
                    apply.addProperty("applytraderid", r.p("traderid"));
                    apply.addProperty("applytrader", Db.s(t, "tradername"));
                    apply.addProperty("applytime", Db.now());
                    apply.addProperty("status", "0");
                    apply.addProperty("submitnum", "0");
                    Db.insert("materials_apply", apply);
                    for (JsonObject m : Db.where("materials_models", "usertype", "1".equals(Db.s(t, "tradertype")) ? "Q" : "G")) { // Q: 企业 G: 个人
                        JsonObject item = m.deepCopy();
                        item.addProperty("id", Db.nextId("materials_items", "id"));
                        item.addProperty("applyid", Db.s(apply, "id"));
                        item.addProperty("applystatus", "0");
                        item.addProperty("picturenum", "0");
                        item.addProperty("comment", "");
                        item.addProperty("ctime", Db.now());
                        Db.insert("materials_items", item);
                    }
                }
                JsonObject o = Db.op(true, "成功");
                o.add("business", apply.deepCopy());
                o.add("entity", Db.array(Home.byOrder(Db.where("materials_items", "applyid", Db.s(apply, "id")))));
                return o;
            }
            case "getMaterialsImageData": {
                JsonObject item = Db.find("materials_items", "id", r.p("id"));
                if (item == null) {
                    return Db.op(false, "资料不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("zlBWangngshenginfoname", item.deepCopy());
                o.add("zlBWangshengDetaillist", Db.array(Db.where("materials_pics", "infonameid", r.p("id"))));
                return o;
            }
            case "uploadMaterialsImage": {
                JsonObject item = Db.find("materials_items", "id", r.p("infonameid"));
                if (item == null || r.p("imgurl").isEmpty()) {
                    return Db.op(false, "资料不存在");
                }
                JsonObject pic = new JsonObject();
                pic.addProperty("id", Db.nextId("materials_pics", "id"));
                pic.addProperty("infonameid", r.p("infonameid"));
                pic.addProperty("picture", r.p("imgurl"));
                pic.addProperty("applystatus", "0");
                pic.addProperty("ctime", Db.now());
                Db.insert("materials_pics", pic);
                item.addProperty("picturenum", String.valueOf(Db.where("materials_pics", "infonameid", r.p("infonameid")).size()));
                return Db.op(true, "上传成功");
            }
            case "deleteMaterialsImage": {
                JsonObject pic = Db.find("materials_pics", "id", r.p("id"));
                if (pic == null) {
                    return Db.op(false, "图片不存在");
                }
                Db.all("materials_pics").remove(pic);
                JsonObject item = Db.find("materials_items", "id", r.p("infonameid"));
                if (item != null) {
                    item.addProperty("picturenum", String.valueOf(Db.where("materials_pics", "infonameid", r.p("infonameid")).size()));
                }
                return Db.op(true, "删除成功");
            }
            case "commitMaterialsList": {
                JsonObject apply = Db.find("materials_apply", "id", r.p("id"));
                if (apply == null) {
                    return Db.op(false, "申请不存在");
                }
                for (JsonObject item : Db.where("materials_items", "applyid", r.p("id"))) {
                    if (Db.d(item, "picturenum") < 1) {
                        return Db.op(false, "请上传" + Db.s(item, "modelname"));
                    }
                    item.addProperty("applystatus", "1");
                }
                apply.addProperty("status", "1");
                apply.addProperty("submitnum", String.valueOf((long) Db.d(apply, "submitnum") + 1));
                return Db.op(true, "提交成功，等待审核");
            }
            case "getMyAccountSignInfoData": {
                JsonObject t = trader(r.p("traderid"));
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("entity", t.deepCopy());
                o.add("zlBTrader", t.deepCopy());
                o.add("SubAccountInfo", subAccount(t));
                boolean signed = "1".equals(Db.s(t, "signed"));
                o.addProperty("messages", signed ? "已签约" : "您还没有与银行签约，签约后才能进行线上交易，是否现在签约？");
                o.addProperty("explain", "可提现金额 " + Db.s(t, "zlsubavailamount") + " 元，提现1-2个工作日到账");
                return o;
            }
            case "getAccountData": {
                JsonObject t = trader(r.p("traderid"));
                if (t == null) {
                    return Db.op(false, "交易商不存在");
                }
                JsonObject o = Db.op(true, "成功");
                o.add("entity", t.deepCopy());
                JsonObject bank = new JsonObject();
                bank.addProperty("id", Db.s(t, "traderid"));
                bank.addProperty("traderid", Db.s(t, "traderid"));
                bank.addProperty("bankcode", Db.s(t, "bankcode"));
                bank.addProperty("bankaccountname", Db.s(t, "bankaccountname"));
                bank.addProperty("bankaccount", Db.s(t, "bankaccount"));
                bank.addProperty("provincecode", Db.s(t, "bankprovincecode"));
                bank.addProperty("citycode", Db.s(t, "bankcitycode"));
                bank.addProperty("branchbankcode", Db.s(t, "branchbankcode"));
                o.add("entitybank", bank);
                return o;
            }
            case "getMySignApplyProviceData": {
                List<JsonObject> rows = r.p("provincecode").isEmpty() ? Listings.codes("AREA_PROVINCE")
                        : Db.where(Listings.codes("AREA_CITY"), "parentcodevalue", r.p("provincecode"));
                JsonObject o = Db.op(true, "成功");
                o.add("list", Db.array(rows));
                return o;
            }
            case "getMySignApplyBankData": {
                List<JsonObject> rows = Db.where(Db.where("bank_branches", "bankcode", r.p("bankcode")), "citycode", r.p("citycode"));
                JsonObject o = Db.op(true, rows.isEmpty() ? "没有网点" : "成功");
                o.add("list", Db.array(rows));
                return o;
            }
            case "getTraderBankCodeList": {
                JsonObject o = Db.op(true, "成功");
                o.add("banklist", Db.array(Db.all("banks")));
                return o;
            }
            case "getHXSignData":
            case "getOtherSignData": {
                JsonObject t = trader(r.p("traderid"));
                JsonObject o = new JsonObject();
                List<String> values = new ArrayList<String>();
                for (int i = 0; r.params.containsKey("values[" + i + "]"); i++) {
                    values.add(r.p("values[" + i + "]"));
                }
                String missing = null;
                for (int i = 0; i < values.size(); i++) {
                    if (values.get(i).trim().isEmpty()) {
                        missing = "第" + (i + 1) + "项未填写";
                    }
                }
                if (t == null || values.isEmpty() || missing != null) {
                    o.addProperty("resultcode", "0");
                    o.addProperty("resultmessage", t == null ? "交易商不存在" : missing != null ? missing : "签约信息为空");
                    return o;
                }
                if ("1".equals(Db.s(t, "signed"))) {
                    o.addProperty("resultcode", "0");
                    o.addProperty("resultmessage", "已签约，无需重复签约");
                    return o;
                }
                t.addProperty("signed", "1");
                t.addProperty("signedtime", Db.now());
                t.addProperty("signtype", r.p("type"));
                t.add("signvalues", new com.google.gson.Gson().toJsonTree(values));
                if ("getOtherSignData".equals(name) && values.size() >= 2) {
                    t.addProperty("bankname", values.get(values.size() - 2));
                    t.addProperty("bankcode", values.get(values.size() - 1));
                } else if ("getHXSignData".equals(name)) {
                    t.addProperty("bankcode", "304100040000");
                    t.addProperty("bankname", "华夏银行");
                }
                if (Db.s(t, "zlsubaccount").isEmpty()) {
                    t.addProperty("zlsubaccount", "62000" + Db.s(t, "traderid"));
                    t.addProperty("meraccountno", "95588000" + Db.s(t, "traderid"));
                }
                o.addProperty("resultcode", "1");
                o.addProperty("resultmessage", "签约成功");
                return o;
            }
            default:
                return null;
        }
    }

    static JsonObject trader(String traderid) {
        return Db.find("traders", "traderid", traderid);
    }

    static String traderName(String traderid) {
        return Db.s(trader(traderid), "tradername");
    }

    /** A user by account, mobile or user name. */
    static JsonObject userByAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (JsonObject u : Db.all("users")) {
            if (account.equals(Db.s(u, "account")) || account.equals(Db.s(u, "mobile")) || account.equals(Db.s(u, "username"))) {
                return u;
            }
        }
        return null;
    }

    /** The login reply: the trader and the user (without the passwords). */
    static JsonObject userReply(JsonObject user, String message) {
        JsonObject t = trader(Db.s(user, "traderid"));
        JsonObject o = Db.op(true, message);
        JsonObject info = t == null ? new JsonObject() : named(t);
        JsonObject u = user.deepCopy();
        u.addProperty("password", "");
        u.addProperty("paypassword", "");
        for (String k : new String[]{"tradername", "tradertype", "certifiedstatus", "contactphone", "payscale", "contact"}) {
            u.addProperty(k, Db.s(t, k));
        }
        o.add("zlBTraderInfo", info);
        o.add("traderUserInfo", u);
        return o;
    }

    /** The trader with its province and city as names (the screens show them and join them into the address). */
    static JsonObject named(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("provincecode", Listings.areaName(Db.s(t, "provincecode")));
        v.addProperty("citycode", Listings.areaName(Db.s(t, "citycode")));
        return v;
    }

    /** A new row gets every column the first seeded row has, "" where nothing is filled in yet. */
    private static JsonObject blanks(JsonObject row, String table) {
        for (String k : Db.all(table).get(0).keySet()) {
            if (!row.has(k)) {
                row.addProperty(k, "");
            }
        }
        return row;
    }

    private static JsonObject code(String mobile) {
        JsonObject code = Db.find("sms_codes", "mobile", mobile);
        if (code == null) {
            code = new JsonObject();
            code.addProperty("mobile", mobile);
            Db.insert("sms_codes", code);
        }
        return code;
    }

    private static Object register(StubServer.Req r) {
        String mobile = r.p("mobile").trim();
        String account = r.any("account", "mobile").trim();
        if (account.isEmpty() || r.p("password").length() < 6 || r.p("username").trim().isEmpty()) {
            return Db.op(false, "请完整填写注册信息（密码至少6位）");
        }
        if (userByAccount(account) != null || userByAccount(mobile) != null || userByAccount(r.p("username").trim()) != null) {
            return Db.op(false, "该账号已注册");
        }
        // 短信验证码由 app 自己比对; 这里只要求该手机号刚收到过验证码 ("code" 是社会信用代码)
        JsonObject code = Db.find("sms_codes", "mobile", mobile);
        if (code == null || !"1".equals(Db.s(code, "sent"))) {
            return Db.op(false, "请先获取验证码");
        }
        code.addProperty("sent", "used");
        String type = "1".equals(r.any("companyflag", "tradertype")) ? "1" : "0";
        JsonObject t = new JsonObject();
        String traderid = Db.nextId("traders", "traderid");
        t.addProperty("traderid", traderid);
        t.addProperty("tradertype", type);
        t.addProperty("tradername", r.p("username").trim());
        t.addProperty("account", account);
        t.addProperty("mobile", mobile);
        t.addProperty("contact", r.p("username").trim());
        t.addProperty("contactphone", mobile);
        t.addProperty("creditcode", r.p("code").trim());
        t.addProperty("regdate", Db.today());
        t.addProperty("certifiedstatus", "0");
        t.addProperty("signed", "999"); // 999: 未签约 ("0" 是等待线下签约)
        t.addProperty("enable", "1");
        t.addProperty("usertype", type);
        t.addProperty("vip", "0");
        t.addProperty("isznzl", "0");
        t.addProperty("payscale", "0.2");
        t.addProperty("payscalezy", "0.1");
        t.addProperty("isdepot", "0");
        t.addProperty("zlsubtotalamount", "0");
        t.addProperty("zlsubfrozenamount", "0");
        t.addProperty("zlsubavailamount", "0");
        t.addProperty("codecreate", "IC" + traderid);
        JsonObject owner = Db.find("traders", "codecreate", r.p("invitecode").trim());
        t.addProperty("codebinding", owner == null ? "" : Db.s(owner, "codecreate"));
        t.addProperty("bindname", owner == null ? "" : Db.s(owner, "tradername"));
        t.addProperty("bindingtel", owner == null ? "" : Db.s(owner, "mobile"));
        Db.insert("traders", blanks(t, "traders"));
        JsonObject u = new JsonObject();
        u.addProperty("traderuserid", Db.nextId("users", "traderuserid"));
        u.addProperty("traderid", traderid);
        u.addProperty("username", r.p("username").trim());
        u.addProperty("account", account);
        u.addProperty("password", r.p("password"));
        u.addProperty("paypassword", "");
        u.addProperty("mobile", mobile);
        u.addProperty("isadmin", "1");
        u.addProperty("isfinance", "1");
        u.addProperty("istrader", "1");
        u.addProperty("enable", "1");
        u.addProperty("regdate", Db.today());
        Db.insert("users", blanks(u, "users"));
        return Db.op(true, "注册成功");
    }

    /**
     * Applies the posted (non-empty) fields to the trader (and "user.x" ones to the posting user). Each spec is
     * "column" (posted under the same name) or "column=posted". A trader who had filled in nothing
     * yet goes to review (certifiedstatus 1).
     */
    private static Object update(StubServer.Req r, String... specs) {
        JsonObject t = trader(r.p("traderid"));
        JsonObject u = Db.find("users", "traderuserid", r.p("traderuserid"));
        if (t == null && u != null) {
            t = trader(Db.s(u, "traderid"));
        }
        if (t == null) {
            return Db.op(false, "交易商不存在");
        }
        for (String spec : specs) {
            String[] kv = spec.split("=");
            String column = kv[0];
            String posted = kv.length > 1 ? kv[1] : kv[0];
            if (r.p(posted).isEmpty()) {
                continue; // 未填写的项不改
            }
            // the screens send back as names what they showed as names
            String value = "provincecode".equals(column) || "citycode".equals(column) ? Listings.codeOf("areas", r.p(posted))
                    : "companytype".equals(column) ? Listings.codeOf("QY_TYPE", r.p(posted)) : r.p(posted);
            if (column.startsWith("user.")) {
                if (u != null) {
                    u.addProperty(column.substring(5), value);
                }
            } else {
                t.addProperty(column, value);
            }
        }
        if ("0".equals(Db.s(t, "certifiedstatus")) || "3".equals(Db.s(t, "certifiedstatus"))) {
            t.addProperty("certifiedstatus", "1");
        }
        return Db.op(true, "保存成功");
    }

    static JsonObject subAccount(JsonObject t) {
        JsonObject s = new JsonObject();
        s.addProperty("trid", Db.s(t, "trid"));
        s.addProperty("subaccount", Db.s(t, "zlsubaccount"));
        s.addProperty("merAccountNo", Db.s(t, "meraccountno"));
        s.addProperty("tradername", Db.s(t, "tradername"));
        s.addProperty("bankcode", Db.s(t, "bankcode"));
        s.addProperty("bankname1", Db.s(t, "bankname"));
        s.addProperty("relatingAcct", Db.s(t, "bankaccount"));
        s.addProperty("relatingAcctName", Db.s(t, "bankaccountname"));
        s.addProperty("status", Db.s(t, "signed"));
        s.addProperty("statusName", "1".equals(Db.s(t, "signed")) ? "已签约" : "未签约");
        s.addProperty("signdate", Db.s(t, "signedtime"));
        s.addProperty("amount", Db.s(t, "zlsubtotalamount"));
        s.addProperty("usablebalance", Db.s(t, "zlsubavailamount"));
        s.addProperty("freezebalance", Db.s(t, "zlsubfrozenamount"));
        s.addProperty("canGetAmount", Db.s(t, "zlsubavailamount"));
        s.addProperty("phone", Db.s(t, "mobile"));
        return s;
    }

    static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
