/*
 * Holds one goods-listing order record that Gson reads from a JSON response. Gson fills the
 * private fields by reflection, and the getters and setters then expose each field one to one,
 * with no checks or conversions. Almost every value is kept as a String, including prices,
 * quantities, totals, dates and status codes, so any arithmetic or comparison needs the caller to
 * parse it first. baseattr and bestattr carry nested JSON as plain text, which must be decoded in
 * a second step. PurchaseConfirm, PurchaseConfirm2 and PurchaseConfirm3 embed this record under
 * the key gdandOrderInfoDTO.
 */
package com.ralravia.lntf.data.my_fragment;

import com.google.gson.annotations.SerializedName;
import com.ralravia.lntf.data.payment_records.Zlborderabcloglist;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used. Every field starts as null,
 * except deliverynum, which starts at 0, until Gson or a setter assigns it.
 */
public class Gdandorderinfodto {

    private String depositpaypoint;//    string	充值到账节点
    /**
     * The spelling vipstauts is also the JSON key this field reads, so it must match the server's
     * spelling rather than be corrected.
     */
    private String vipstauts;//    vip状态
    /**
     * As a primitive int, this reads 0 both for a real count of zero and for a missing key. Gson
     * accepts a number or a numeric string such as "3", but a non-numeric value makes the whole
     * parse fail.
     */
    private int deliverynum;//    int	待发货订单数

    private String portname;//    string	目的港口名称
    private String contracttmp;//    string	合同模板
    private String buybzjearnest;//    string	买家保证金
    private String buytraderrate;//    string	买家信用
    private String packagingtypeintro;//    string	包装说明
    private String shipping;//    string	包装运输要求
    private String port;//    string	目的港口
    private String packagingtype;//    string	包装类型

    private String gdtitle;//    string	货单标题
    private String goodsclassifytype;//    string	货物类型类别
    private String gdmainimagepath;//    string	货物主图地址
    private String gdtype;//    string	订单类型
    private String orderstatus;//    string	订单状态
    private String orderdate;//    string	下单日期
    private String orderstatusname;//    string	订单状态描述
    private String orderid;//    string	订单编号
    private String ordernumber;//    string	订单号码
    private String buytraderid;//    string	买家登陆帐号
    private String buytradername;//    string	买家名称
    private String selltraderid;//    string	卖家登陆帐号
    private String selltradername;//    string	卖家名称
    private String goodstype;//    string	货物品种
    private String goodstypename;//    string	货物品种描述
    private String orderpricetype;//    string	定价方式类别
    private String orderpricetypename;//    string	定价方式描述
    /**
     * Price, amount, shipped amount and total are all text. For example, orderprice "12.50" and
     * orderamount "4" must be parsed, say with BigDecimal, before a caller can reach 50.00.
     * Nothing in this class ties ordertotalamount to that product.
     */
    private String orderprice;//    string	单价
    private String orderamount;//    string	购货数量
    private String hasdeliveryamount;//    string	已发货量
    private String ordertotalamount;//    string	订单总货款
    private String qualitychecktype;//    string	是否品质检验
    private String qualitychecktypename;//    string	是否品质检验描述
    private String amountchecktype;//    string	是否数量检验
    private String amountchecktypename;//    string	是否数量检验描述
    private String isbestgoods;//    string	是否优质货源
    private String isbestgoodsname;//    string	是否优质货源描述
    /**
     * Gson does not parse this nested JSON because the field is a plain String. Callers decode it
     * themselves, so malformed text only fails at that later step, not while reading the response.
     */
    private String baseattr;//    string	基础货单合作条款属性值包含key封装为json字符串(价格/质量/数量以实际有效条款为准)
    private String bestattr;//    string	优质货单合作条款属性值包含key封装为json字符串
    /**
     * This annotation maps the mixed-case key zlBOrderAbcLogList onto the lowercase field. Without
     * it, Gson would look for a key spelled zlborderabcloglist and leave the list null.
     */
    @SerializedName("zlBOrderAbcLogList")
    private List<Zlborderabcloglist> zlborderabcloglist;//    list	评论
    private String ordermemo;//    string	备注
    private String sellcontact;//    marketmanager	卖家联系人
    private String sellcontactphone;//    marketmanagerphone	卖家联系电话
    private String buycontact;//    buymarketmanager	买家联系人
    private String buycontactphone;//    buymarketmanagerphone	买家联系电话
    private String invoicetype;//    invoicetype	发票类型
    private String contractnumber;//    contractnumber	合同编号
    private String contractsigndate;//    contractsigndate	合同生效日期
    private String contractname;//    contractname	合同文件名称
    private String contractpath;//    contractpath	合同文件路径
    private String contractcreaterid;//    contractcreaterid	合同拟制人ID
    private String contractcreatername;//    contractcreatername	合同拟制人
    private String contractcreatedate;//    contractcreatedate	合同拟制日期
    private String contractconfirmid;//    contractconfirmid	合同审批人ID
    private String contractconfirmname;//    contractconfirmname	合同审批人
    private String contractconfirmdate;//    contractconfirmdate	合同审批日期
    private String contractstatus;//    contractstatus	合同审批状态
    private String earnest;//    earnest	订金比例
    private String buyfrozendeposit;//    string	买家冻结订金
    private String traderid;//    string	当前操作合同用户id
    private String sellfrozendeposit;//    string	卖家冻结订金
    private String djstatus;//    String	二维码状态
    private String djimg;//    String	二维码地址
    private String bzjstatus;//    String	保证金状态
    /**
     * buttonList arrives as a single String rather than a list, so the caller must split it into
     * separate entries. The example in Gdstatuslist shows comma-separated labels with a leading
     * space.
     */
    @SerializedName("buttonList")
    private String buttonlist;


    /**
     * Setters here only assign. They neither validate nor trim, so the value passed in is exactly
     * what the matching getter returns later.
     */
    public void setPortname(String portname) {
        this.portname = portname;
    }
   /**
    * Getters return the stored field as is. This is null when the response had no value for the
    * key and no setter has run since.
    */
   public String getPortname() {
        return portname;
    }

    public void setContracttmp(String contracttmp) {
        this.contracttmp = contracttmp;
    }

    public String getContracttmp() {
        return contracttmp;
    }

    public void setBuybzjearnest(String buybzjearnest) {
        this.buybzjearnest = buybzjearnest;
    }

    public String getBuybzjearnest() {
        return buybzjearnest;
    }

    public void setBuytraderrate(String buytraderrate) {
        this.buytraderrate = buytraderrate;
    }

    public String getBuytraderrate() {
        return buytraderrate;
    }

    public void setPackagingtype(String packagingtype) {
        this.packagingtype = packagingtype;
    }

    public String getPackagingtype() {
        return packagingtype;
    }

    public void setPackagingtypeintro(String packagingtypeintro) {
        this.packagingtypeintro = packagingtypeintro;
    }

    public String getPackagingtypeintro() {
        return packagingtypeintro;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getShipping() {
        return shipping;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    /**
     * The caller must pass the whole comma-joined label text here, since the field keeps one
     * String and not separate entries.
     */
    public void setButtonlist(String buttonlist) {
        this.buttonlist = buttonlist;
    }

    public String getButtonlist() {
        return buttonlist;
    }

    public void setGoodsclassifytype(String goodsclassifytype) {
        this.goodsclassifytype = goodsclassifytype;
    }

    public String getGoodsclassifytype() {
        return goodsclassifytype;
    }

    public void setGdmainimagepath(String gdmainimagepath) {
        this.gdmainimagepath = gdmainimagepath;
    }

    public String getGdmainimagepath() {
        return gdmainimagepath;
    }

    public void setGdtype(String gdtype) {
        this.gdtype = gdtype;
    }

    public String getGdtype() {
        return gdtype;
    }

    public void setGdtitle(String gdtitle) {
        this.gdtitle = gdtitle;
    }

    public String getGdtitle() {
        return gdtitle;
    }

    /**
     * orderid and ordernumber are separate fields that are filled independently. Code that looks
     * an order up must use whichever key the server expects.
     */
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setBuytraderid(String buytraderid) {
        this.buytraderid = buytraderid;
    }

    public String getBuytraderid() {
        return buytraderid;
    }

    public void setBuytradername(String buytradername) {
        this.buytradername = buytradername;
    }

    public String getBuytradername() {
        return buytradername;
    }

    public void setSelltraderid(String selltraderid) {
        this.selltraderid = selltraderid;
    }

    public String getSelltraderid() {
        return selltraderid;
    }

    public void setSelltradername(String selltradername) {
        this.selltradername = selltradername;
    }

    public String getSelltradername() {
        return selltradername;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstypename(String goodstypename) {
        this.goodstypename = goodstypename;
    }

    public String getGoodstypename() {
        return goodstypename;
    }

    /**
     * Each code field, such as orderpricetype, has a companion ...name field that holds its
     * description. The two are assigned separately, so nothing here keeps a code and its text in
     * step.
     */
    public void setOrderpricetype(String orderpricetype) {
        this.orderpricetype = orderpricetype;
    }

    public String getOrderpricetype() {
        return orderpricetype;
    }

    public void setOrderpricetypename(String orderpricetypename) {
        this.orderpricetypename = orderpricetypename;
    }

    public String getOrderpricetypename() {
        return orderpricetypename;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrderamount() {
        return orderamount;
    }

    /**
     * The shipped amount is text like the ordered amount, so comparing the two to find what
     * remains to ship needs both parsed first.
     */
    public void setHasdeliveryamount(String hasdeliveryamount) {
        this.hasdeliveryamount = hasdeliveryamount;
    }

    public String getHasdeliveryamount() {
        return hasdeliveryamount;
    }

    public void setOrdertotalamount(String ordertotalamount) {
        this.ordertotalamount = ordertotalamount;
    }

    public String getOrdertotalamount() {
        return ordertotalamount;
    }

    public void setQualitychecktype(String qualitychecktype) {
        this.qualitychecktype = qualitychecktype;
    }

    public String getQualitychecktype() {
        return qualitychecktype;
    }

    public void setQualitychecktypename(String qualitychecktypename) {
        this.qualitychecktypename = qualitychecktypename;
    }

    public String getQualitychecktypename() {
        return qualitychecktypename;
    }

    public void setAmountchecktype(String amountchecktype) {
        this.amountchecktype = amountchecktype;
    }

    public String getAmountchecktype() {
        return amountchecktype;
    }

    public void setAmountchecktypename(String amountchecktypename) {
        this.amountchecktypename = amountchecktypename;
    }

    public String getAmountchecktypename() {
        return amountchecktypename;
    }

    public void setIsbestgoods(String isbestgoods) {
        this.isbestgoods = isbestgoods;
    }

    public String getIsbestgoods() {
        return isbestgoods;
    }

    public void setIsbestgoodsname(String isbestgoodsname) {
        this.isbestgoodsname = isbestgoodsname;
    }

    public String getIsbestgoodsname() {
        return isbestgoodsname;
    }

    /**
     * orderstatus holds the status code and orderstatusname its text. Both come straight from the
     * response, and neither setter consults the other.
     */
    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderstatusname(String orderstatusname) {
        this.orderstatusname = orderstatusname;
    }

    public String getOrderstatusname() {
        return orderstatusname;
    }

    //    delivery areacode
    private String deliveryareacode;
    /**
     * These delivery fields are declared among the methods, but Gson binds them like any other
     * field, by name, wherever they sit in the class.
     */
    private String deliveryaddress;
    private String deliveryareaname;

    public void setDeliveryareacode(String deliveryareacode) {
        this.deliveryareacode = deliveryareacode;
    }

    public String getDeliveryareacode() {
        return deliveryareacode;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryareaname(String deliveryareaname) {
        this.deliveryareaname = deliveryareaname;
    }

    public String getDeliveryareaname() {
        return deliveryareaname;
    }

    /**
     * The value stored here is the raw JSON text. Setting it replaces the whole term set rather
     * than merging with earlier text.
     */
    public void setBaseattr(String baseattr) {
        this.baseattr = baseattr;
    }

    public String getBaseattr() {
        return baseattr;
    }

    public void setBestattr(String bestattr) {
        this.bestattr = bestattr;
    }

    public String getBestattr() {
        return bestattr;
    }


    /**
     * Stores the caller's list reference itself, so later changes made to that list show through
     * the getter.
     */
    public void setZlborderabcloglist(List<Zlborderabcloglist> zlborderabcloglist) {
        this.zlborderabcloglist = zlborderabcloglist;
    }

    /**
     * Returns the stored list itself, or null when the response had no zlBOrderAbcLogList key.
     * Callers must check for null before iterating.
     */
    public List<Zlborderabcloglist> getZlborderabcloglist() {
        return zlborderabcloglist;
    }


    public void setOrdermemo(String ordermemo) {
        this.ordermemo = ordermemo;
    }

    public String getOrdermemo() {
        return ordermemo;
    }


    public void setSellcontact(String sellcontact) {
        this.sellcontact = sellcontact;
    }

    public String getSellcontact() {
        return sellcontact;
    }

    public void setSellcontactphone(String sellcontactphone) {
        this.sellcontactphone = sellcontactphone;
    }

    public String getSellcontactphone() {
        return sellcontactphone;
    }

    public void setBuycontact(String buycontact) {
        this.buycontact = buycontact;
    }

    public String getBuycontact() {
        return buycontact;
    }

    public void setBuycontactphone(String buycontactphone) {
        this.buycontactphone = buycontactphone;
    }

    public String getBuycontactphone() {
        return buycontactphone;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    /**
     * Contract fields are all independent Strings, so a contract number may be present while its
     * dates or approver fields are null.
     */
    public void setContractnumber(String contractnumber) {
        this.contractnumber = contractnumber;
    }

    public String getContractnumber() {
        return contractnumber;
    }

    public void setContractsigndate(String contractsigndate) {
        this.contractsigndate = contractsigndate;
    }

    public String getContractsigndate() {
        return contractsigndate;
    }

    public void setContractcreaterid(String contractcreaterid) {
        this.contractcreaterid = contractcreaterid;
    }

    public String getContractcreaterid() {
        return contractcreaterid;
    }

    public void setContractcreatername(String contractcreatername) {
        this.contractcreatername = contractcreatername;
    }

    public String getContractcreatername() {
        return contractcreatername;
    }

    public void setContractcreatedate(String contractcreatedate) {
        this.contractcreatedate = contractcreatedate;
    }

    public String getContractcreatedate() {
        return contractcreatedate;
    }

    public void setContractconfirmid(String contractconfirmid) {
        this.contractconfirmid = contractconfirmid;
    }

    public String getContractconfirmid() {
        return contractconfirmid;
    }

    public void setContractconfirmname(String contractconfirmname) {
        this.contractconfirmname = contractconfirmname;
    }

    public String getContractconfirmname() {
        return contractconfirmname;
    }

    public void setContractconfirmdate(String contractconfirmdate) {
        this.contractconfirmdate = contractconfirmdate;
    }

    public String getContractconfirmdate() {
        return contractconfirmdate;
    }

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    public String getContractstatus() {
        return contractstatus;
    }

    public void setContractpath(String contractpath) {
        this.contractpath = contractpath;
    }

    public String getContractpath() {
        return contractpath;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public String getContractname() {
        return contractname;
    }

    /**
     * The deposit ratio is text as well, and it must be parsed before it can be applied to
     * ordertotalamount.
     */
    public void setEarnest(String earnest) {
        this.earnest = earnest;
    }

    public String getEarnest() {
        return earnest;
    }


    public void setBuyfrozendeposit(String buyfrozendeposit) {
        this.buyfrozendeposit = buyfrozendeposit;
    }

    public String getBuyfrozendeposit() {
        return buyfrozendeposit;
    }


    public void setTraderid(String traderid) {
        this.traderid = traderid;
    }

    public String getTraderid() {
        return traderid;
    }


    /**
     * djstatus and djimg are set separately, so a status value does not guarantee that an image
     * address is also present.
     */
    public void setDjstatus(String djstatus) {
        this.djstatus = djstatus;
    }

    public String getDjstatus() {
        return djstatus;
    }

    public void setDjimg(String djimg) {
        this.djimg = djimg;
    }

    public String getDjimg() {
        return djimg;
    }

    public void setBzjstatus(String bzjstatus) {
        this.bzjstatus = bzjstatus;
    }

    public String getBzjstatus() {
        return bzjstatus;
    }

    public void setSellfrozendeposit(String sellfrozendeposit) {
        this.sellfrozendeposit = sellfrozendeposit;
    }

    public String getSellfrozendeposit() {
        return sellfrozendeposit;
    }


    public void setDepositpaypoint(String depositpaypoint) {
        this.depositpaypoint = depositpaypoint;
    }

    public String getDepositpaypoint() {
        return depositpaypoint;
    }


    public void setVipstauts(String vipstauts) {
        this.vipstauts = vipstauts;
    }

    public String getVipstauts() {
        return vipstauts;
    }


    /**
     * Unlike the other setters, this one takes a primitive, so a missing count cannot be stored as
     * null.
     */
    public void setDeliverynum(int deliverynum) {
        this.deliverynum = deliverynum;
    }

    /**
     * Returns 0 when the response omitted the count, just as it does for an actual zero.
     */
    public int getDeliverynum() {
        return deliverynum;
    }


}
