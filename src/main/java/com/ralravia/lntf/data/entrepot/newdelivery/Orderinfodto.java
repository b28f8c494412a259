/*
 * Holds one order record as flat text fields that Gson fills from JSON and reads when it
 * serializes. The class has no logic of its own: each value is a private String field with a
 * public setter and getter. Gson matches each JSON key to the field of the same name, except
 * agreementpayment, whose key is fixed by its annotation. Nothing ties the fields together, since
 * every setter writes only its own field, so any consistency between related values is left to
 * whoever fills the object.
 */
package com.ralravia.lntf.data.entrepot.newdelivery;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Java supplies the no-argument one that Gson uses. If a
 * constructor with parameters is added without also keeping a no-argument one, Gson falls back to
 * creating instances without running any constructor.
 */
public class Orderinfodto{

    /**
     * Every field is a String, including prices, amounts, weights and dates, and Gson stores a
     * JSON number or boolean in these fields as its text. A key absent from the JSON leaves its
     * field null, so callers that compute with these values must parse them and handle null first.
     */
    private String orderid;
    private String gdid;
    private String ordernumber;
    private String contractnumber;
    private String buytraderid;
    private String buytradername;
    private String selltraderid;
    private String selltradername;
    private String goodstype;
    private String goodstypename;
    private String orderpricetype;
    private String orderpricetypename;
    /**
     * Kept as text rather than a numeric type, so a value such as 12.5 stays exactly as sent.
     * Arithmetic needs an explicit parse, which throws on null or on non-numeric text such as an
     * empty string.
     */
    private String orderprice;
    private String orderamount;
    private String earnest;
    private String ordertotalamount;
    private String qualitychecktype;
    private String qualitychecktypename;
    private String amountchecktype;
    private String amountchecktypename;
    /**
     * A JSON true arriving under this key is stored as the text "true". Any check on it must
     * therefore compare strings, not test a boolean.
     */
    private String isbestgoods;
    private String isbestgoodsname;
    /**
     * The status code and its name sit in two separate fields. Neither setter updates the other,
     * so a caller that changes one must set both if they are meant to agree.
     */
    private String orderstatus;
    private String orderstatusname;
    private String deliveryareacode;
    private String deliveryareaname;
    private String levelattr;
    private String bestattr;
    private String ordermemo;
    /**
     * No date type or format is enforced here; whatever text the source sends is kept, and parsing
     * it is up to the reader.
     */
    private String orderdate;

    /**
     * Blank lines between field groups have no effect on Gson, which matches fields by name, not
     * by position. Fields can be reordered freely, but renaming one changes the JSON key it binds
     * to.
     */
    private String deliveryamountsum;
    private String deliverytotalamountsum;
    private String agreeamount;
    private String agreeprice;
    private String agreetotalamount;
    private String agreecreaterid;
    private String agreecreatername;
    private String agreecreaterphone;
    private String agreestatus;
    private String agreestatusname;
    private String agreecreatedate;
    private String agreememo;
    private String agreepath;
    private String agreeconfirmid;
    private String agreeconfirmname;
    private String agreeconfirmphone;
    private String agreeconfirmdate;
    private String agreeresulttype;
    private String agreeresulttypename;
    private String needpayothermoney;
    private String packing;
    private String shipping;
    private String port;
    private String buybzjstatus;
    private String buybzjearnest;
    private String buybzjearnestsj;
    private String buybzjimg;
    private String paytype;
    private String packagingtype;
    private String packagingtypeintro;
    private String gdmode;
    private String portname;
    private String paytypevalue;
    private String paytypestatus;
    private String stockareacodename;
    /**
     * Under Gson's default settings, fields that are still null are left out when an instance is
     * serialized. An object on which only a few setters were called therefore produces JSON with
     * only those keys.
     */
    private String invoicefile;

    private String deliveryweight;//提货数量
    private String deliveryaddress;// 提货地址
    private String depositpaypoint;//定金支付节点
    private String residualweight;//剩余量
    /**
     * Set independently of stockareacodename, so changing the code here never changes that stored
     * name.
     */
    private String stockareacode;//库区编号
    private String goodsclassifytype;//商品分类编码
    private String goodsclassifyname;//商品分类名



    /**
     * Gson reads and writes this field under the JSON key agreementPayment instead of the field
     * name. Key matching is case-sensitive, so the annotation value must match the key exactly as
     * the data source spells it. Because of the annotation, renaming this Java field does not
     * change the key.
     */
    @SerializedName("agreementPayment")
    private String agreementpayment;


    /**
     * Gson reads and sets fields directly by reflection, not through these accessors. Any check or
     * side effect added to a setter or getter runs only when code calls it, never during JSON
     * conversion.
     */
    public void setOrderid(String orderid){
        this.orderid = orderid;
    }
    public String getOrderid(){
        return this.orderid;
    }
    public void setGdid(String gdid){
        this.gdid = gdid;
    }
    public String getGdid(){
        return this.gdid;
    }
    public void setOrdernumber(String ordernumber){
        this.ordernumber = ordernumber;
    }
    public String getOrdernumber(){
        return this.ordernumber;
    }
    public void setContractnumber(String contractnumber){
        this.contractnumber = contractnumber;
    }
    public String getContractnumber(){
        return this.contractnumber;
    }
    public void setBuytraderid(String buytraderid){
        this.buytraderid = buytraderid;
    }
    public String getBuytraderid(){
        return this.buytraderid;
    }
    public void setBuytradername(String buytradername){
        this.buytradername = buytradername;
    }
    public String getBuytradername(){
        return this.buytradername;
    }
    public void setSelltraderid(String selltraderid){
        this.selltraderid = selltraderid;
    }
    public String getSelltraderid(){
        return this.selltraderid;
    }
    public void setSelltradername(String selltradername){
        this.selltradername = selltradername;
    }
    public String getSelltradername(){
        return this.selltradername;
    }
    public void setGoodstype(String goodstype){
        this.goodstype = goodstype;
    }
    public String getGoodstype(){
        return this.goodstype;
    }
    public void setGoodstypename(String goodstypename){
        this.goodstypename = goodstypename;
    }
    public String getGoodstypename(){
        return this.goodstypename;
    }
    public void setOrderpricetype(String orderpricetype){
        this.orderpricetype = orderpricetype;
    }
    public String getOrderpricetype(){
        return this.orderpricetype;
    }
    public void setOrderpricetypename(String orderpricetypename){
        this.orderpricetypename = orderpricetypename;
    }
    public String getOrderpricetypename(){
        return this.orderpricetypename;
    }
    /**
     * Accepts any text, empty text or null without validation; the value is stored unchanged and
     * later returned unchanged by the getter.
     */
    public void setOrderprice(String orderprice){
        this.orderprice = orderprice;
    }
    public String getOrderprice(){
        return this.orderprice;
    }
    public void setOrderamount(String orderamount){
        this.orderamount = orderamount;
    }
    public String getOrderamount(){
        return this.orderamount;
    }
    public void setEarnest(String earnest){
        this.earnest = earnest;
    }
    public String getEarnest(){
        return this.earnest;
    }
    public void setOrdertotalamount(String ordertotalamount){
        this.ordertotalamount = ordertotalamount;
    }
    public String getOrdertotalamount(){
        return this.ordertotalamount;
    }
    public void setQualitychecktype(String qualitychecktype){
        this.qualitychecktype = qualitychecktype;
    }
    public String getQualitychecktype(){
        return this.qualitychecktype;
    }
    public void setQualitychecktypename(String qualitychecktypename){
        this.qualitychecktypename = qualitychecktypename;
    }
    public String getQualitychecktypename(){
        return this.qualitychecktypename;
    }
    public void setAmountchecktype(String amountchecktype){
        this.amountchecktype = amountchecktype;
    }
    public String getAmountchecktype(){
        return this.amountchecktype;
    }
    public void setAmountchecktypename(String amountchecktypename){
        this.amountchecktypename = amountchecktypename;
    }
    public String getAmountchecktypename(){
        return this.amountchecktypename;
    }
    public void setIsbestgoods(String isbestgoods){
        this.isbestgoods = isbestgoods;
    }
    public String getIsbestgoods(){
        return this.isbestgoods;
    }
    public void setIsbestgoodsname(String isbestgoodsname){
        this.isbestgoodsname = isbestgoodsname;
    }
    public String getIsbestgoodsname(){
        return this.isbestgoodsname;
    }
    /**
     * No setter here checks its argument against a set of allowed codes. An unknown status string
     * is kept as is, and code that branches on it must handle values it does not recognise.
     */
    public void setOrderstatus(String orderstatus){
        this.orderstatus = orderstatus;
    }
    public String getOrderstatus(){
        return this.orderstatus;
    }
    public void setOrderstatusname(String orderstatusname){
        this.orderstatusname = orderstatusname;
    }
    public String getOrderstatusname(){
        return this.orderstatusname;
    }
    public void setDeliveryareacode(String deliveryareacode){
        this.deliveryareacode = deliveryareacode;
    }
    public String getDeliveryareacode(){
        return this.deliveryareacode;
    }
    public void setDeliveryareaname(String deliveryareaname){
        this.deliveryareaname = deliveryareaname;
    }
    public String getDeliveryareaname(){
        return this.deliveryareaname;
    }
    public void setLevelattr(String levelattr){
        this.levelattr = levelattr;
    }
    public String getLevelattr(){
        return this.levelattr;
    }
    public void setBestattr(String bestattr){
        this.bestattr = bestattr;
    }
    public String getBestattr(){
        return this.bestattr;
    }
    public void setOrdermemo(String ordermemo){
        this.ordermemo = ordermemo;
    }
    public String getOrdermemo(){
        return this.ordermemo;
    }
    /**
     * Overwrites any value Gson put in the field during deserialization. The last write wins,
     * whether it came from JSON or from this setter.
     */
    public void setOrderdate(String orderdate){
        this.orderdate = orderdate;
    }
    public String getOrderdate(){
        return this.orderdate;
    }
    public void setDeliveryamountsum(String deliveryamountsum){
        this.deliveryamountsum = deliveryamountsum;
    }
    public String getDeliveryamountsum(){
        return this.deliveryamountsum;
    }
    public void setDeliverytotalamountsum(String deliverytotalamountsum){
        this.deliverytotalamountsum = deliverytotalamountsum;
    }
    public String getDeliverytotalamountsum(){
        return this.deliverytotalamountsum;
    }
    public void setAgreeamount(String agreeamount){
        this.agreeamount = agreeamount;
    }
    public String getAgreeamount(){
        return this.agreeamount;
    }
    public void setAgreeprice(String agreeprice){
        this.agreeprice = agreeprice;
    }
    public String getAgreeprice(){
        return this.agreeprice;
    }
    public void setAgreetotalamount(String agreetotalamount){
        this.agreetotalamount = agreetotalamount;
    }
    public String getAgreetotalamount(){
        return this.agreetotalamount;
    }
    public void setAgreecreaterid(String agreecreaterid){
        this.agreecreaterid = agreecreaterid;
    }
    public String getAgreecreaterid(){
        return this.agreecreaterid;
    }
    public void setAgreecreatername(String agreecreatername){
        this.agreecreatername = agreecreatername;
    }
    public String getAgreecreatername(){
        return this.agreecreatername;
    }
    public void setAgreecreaterphone(String agreecreaterphone){
        this.agreecreaterphone = agreecreaterphone;
    }
    public String getAgreecreaterphone(){
        return this.agreecreaterphone;
    }
    public void setAgreestatus(String agreestatus){
        this.agreestatus = agreestatus;
    }
    public String getAgreestatus(){
        return this.agreestatus;
    }
    public void setAgreestatusname(String agreestatusname){
        this.agreestatusname = agreestatusname;
    }
    public String getAgreestatusname(){
        return this.agreestatusname;
    }
    public void setAgreecreatedate(String agreecreatedate){
        this.agreecreatedate = agreecreatedate;
    }
    public String getAgreecreatedate(){
        return this.agreecreatedate;
    }
    public void setAgreememo(String agreememo){
        this.agreememo = agreememo;
    }
    public String getAgreememo(){
        return this.agreememo;
    }
    public void setAgreepath(String agreepath){
        this.agreepath = agreepath;
    }
    public String getAgreepath(){
        return this.agreepath;
    }
    public void setAgreeconfirmid(String agreeconfirmid){
        this.agreeconfirmid = agreeconfirmid;
    }
    public String getAgreeconfirmid(){
        return this.agreeconfirmid;
    }
    public void setAgreeconfirmname(String agreeconfirmname){
        this.agreeconfirmname = agreeconfirmname;
    }
    public String getAgreeconfirmname(){
        return this.agreeconfirmname;
    }
    public void setAgreeconfirmphone(String agreeconfirmphone){
        this.agreeconfirmphone = agreeconfirmphone;
    }
    public String getAgreeconfirmphone(){
        return this.agreeconfirmphone;
    }
    public void setAgreeconfirmdate(String agreeconfirmdate){
        this.agreeconfirmdate = agreeconfirmdate;
    }
    public String getAgreeconfirmdate(){
        return this.agreeconfirmdate;
    }
    public void setAgreeresulttype(String agreeresulttype){
        this.agreeresulttype = agreeresulttype;
    }
    public String getAgreeresulttype(){
        return this.agreeresulttype;
    }
    public void setAgreeresulttypename(String agreeresulttypename){
        this.agreeresulttypename = agreeresulttypename;
    }
    public String getAgreeresulttypename(){
        return this.agreeresulttypename;
    }
    public void setNeedpayothermoney(String needpayothermoney){
        this.needpayothermoney = needpayothermoney;
    }
    public String getNeedpayothermoney(){
        return this.needpayothermoney;
    }
    public void setPacking(String packing){
        this.packing = packing;
    }
    public String getPacking(){
        return this.packing;
    }
    public void setShipping(String shipping){
        this.shipping = shipping;
    }
    public String getShipping(){
        return this.shipping;
    }
    public void setPort(String port){
        this.port = port;
    }
    public String getPort(){
        return this.port;
    }


    /**
     * From here on the accessors follow a different order than the field declarations. This has no
     * effect on behaviour, so when adding or changing an accessor, search by field name rather
     * than by position.
     */
    public void setBuybzjearnestsj(String buybzjearnestsj){
        this.buybzjearnestsj = buybzjearnestsj;
    }
    public String getBuybzjearnestsj(){
        return this.buybzjearnestsj;
    }
    public void setBuybzjearnest(String buybzjearnest){
        this.buybzjearnest = buybzjearnest;
    }
    public String getBuybzjearnest(){
        return this.buybzjearnest;
    }
    public void setBuybzjstatus(String buybzjstatus){
        this.buybzjstatus = buybzjstatus;
    }
    public String getBuybzjstatus(){
        return this.buybzjstatus;
    }
    public void setBuybzjimg(String buybzjimg){
        this.buybzjimg = buybzjimg;
    }
    public String getBuybzjimg(){
        return this.buybzjimg;
    }
    /**
     * paytype, paytypevalue and paytypestatus are three independent fields. Setting one leaves the
     * other two as they were.
     */
    public void setPaytype(String paytype){
        this.paytype = paytype;
    }
    public String getPaytype(){
        return this.paytype;
    }
    public void setPackagingtype(String packagingtype){
        this.packagingtype = packagingtype;
    }
    public String getPackagingtype(){
        return this.packagingtype;
    }
    public void setPackagingtypeintro(String packagingtypeintro){
        this.packagingtypeintro = packagingtypeintro;
    }
    public String getPackagingtypeintro(){
        return this.packagingtypeintro;
    }
    public void setGdmode(String gdmode){
        this.gdmode = gdmode;
    }
    public String getGdmode(){
        return this.gdmode;
    }


    public void setPortname(String portname){
        this.portname = portname;
    }
    public String getPortname(){
        return this.portname;
    }
    public void setPaytypevalue(String paytypevalue){
        this.paytypevalue = paytypevalue;
    }
    public String getPaytypevalue(){
        return this.paytypevalue;
    }
    public void setPaytypestatus(String paytypestatus){
        this.paytypestatus = paytypestatus;
    }
    public String getPaytypestatus(){
        return this.paytypestatus;
    }
    public void setStockareacodename(String stockareacodename){
        this.stockareacodename = stockareacodename;
    }
    public String getStockareacodename(){
        return this.stockareacodename;
    }
    public void setInvoicefile(String invoicefile){
        this.invoicefile = invoicefile;
    }
    public String getInvoicefile(){
        return this.invoicefile;
    }
    /**
     * The Java property name stays all lowercase even though the JSON key is agreementPayment.
     * Code that looks values up by JSON key, for example in a map built from the same JSON, must
     * use the annotated spelling, while code that uses this object must use the accessor.
     */
    public void setAgreementpayment(String agreementpayment){
        this.agreementpayment = agreementpayment;
    }
    public String getAgreementpayment(){
        return this.agreementpayment;
    }
    public void setStockareacode(String stockareacode){
        this.stockareacode = stockareacode;
    }
    public String getStockareacode(){
        return this.stockareacode;
    }

    /**
     * These later accessors read and write the field without a this prefix in the getters. That
     * returns the same field value, because no local name shadows the field inside a getter.
     */
    public void setDeliveryweight(String deliveryweight) {
        this.deliveryweight = deliveryweight;
    }

    public String getDeliveryweight() {
        return deliveryweight;
    }

    public void setResidualweight(String residualweight) {
        this.residualweight = residualweight;
    }

    public String getResidualweight() {
        return residualweight;
    }

    public void setDepositpaypoint(String depositpaypoint) {
        this.depositpaypoint = depositpaypoint;
    }

    public String getDepositpaypoint() {
        return depositpaypoint;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setGoodsclassifytype(String goodsclassifytype) {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getGoodsclassifytype() {
        return goodsclassifytype;
    }

    public void setGoodsclassifyname(String goodsclassifyname) {
        this.goodsclassifyname = goodsclassifyname;
    }

    public String getGoodsclassifyname() {
        // Returns whatever was last set or deserialized, or null if neither happened. Like every
        // getter here, it returns the stored String itself without transforming it.
        return goodsclassifyname;
    }
}
