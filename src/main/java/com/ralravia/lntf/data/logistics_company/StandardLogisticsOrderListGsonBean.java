/*
 * Holds one response of standard cargo-order records as plain mutable data: a success flag, a
 * message and a list of nested order entries. Each entry is a flat set of text fields with one
 * getter and one setter per field. Nothing here fetches, parses or validates; a caller or a
 * reflection-based mapper fills the fields, and readers take them back through the getters. The
 * outer object shares its list reference with whoever set it. The nested class is static, so
 * entries can be created and filled without an outer instance.
 */
package com.ralravia.lntf.data.logistics_company;

import java.util.List;

/**
 * 标准货源单列表
 */
public class StandardLogisticsOrderListGsonBean {

    /**
     * Primitive boolean, so it reads false whenever the source leaves it out; a missing flag
     * cannot be told apart from an explicit false.
     */
    private boolean opflag;
    /**
     * Null until set; no default text is supplied.
     */
    private String opmessage;
    /**
     * Null, not empty, until set, so callers must check for null before iterating; the list may
     * also be empty or hold null entries, which nothing here rejects.
     */
    private List<StandardOrderListBean> standardOrderList;

    public boolean isOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this object.
     */
    public List<StandardOrderListBean> getStandardOrderList() {
        return standardOrderList;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list show
     * up here.
     */
    public void setStandardOrderList(List<StandardOrderListBean> standardOrderList) {
        this.standardOrderList = standardOrderList;
    }

    /**
     * Static, so an entry needs no enclosing instance and a mapper can build entries on their own;
     * every field is a String and starts null.
     */
    public static class StandardOrderListBean {

        /**
         * Every field below is text, even weights, moisture readings and codes; nothing is
         * converted, trimmed or checked, so a value such as "12.5" stays the string "12.5" and an
         * empty string stays distinct from null.
         */
        private String containerCode;
        private String createtime;
        private String driverMobile;
        private String goodsContent;
        /**
         * The gross, load, net and tare weights are stored independently; this class never
         * computes one from the others or checks that they agree.
         */
        private String grossWeight;
        private String impurities;
        private String intentionOrderId;
        private String loadWeight;
        /**
         * The three moisture readings and averageMoistureContent are separate values; no averaging
         * happens here, so the average is only as current as whatever last set it.
         */
        private String moistureContent1;
        private String moistureContent2;
        private String moistureContent3;
        private String netWeights;
        private String plateNumber;
        private String recipientMobile;
        private String recipientName;
        private String recipientTime;
        private String sealCode;
        private String soundKernels;
        private String standardOrderId;
        private String status;
        private String tareWeights;
        private String unSoundKernels;
        private String updatestatus;
        /**
         * From and to locations each come as a free-text address plus separate province, city and
         * district codes, and nothing keeps the address and its codes consistent.
         */
        private String fromAddress;
        private String fromCityCode;
        private String fromDistrictCode;
        private String fromProvinceCode;
        private String toAddress;
        private String toCityCode;
        private String toDistrictCode;
        private String toProvinceCode;

        /**
         * Snake-case name, unlike its neighbours; with no annotation, a mapper that matches keys
         * by field name needs the source key spelled exactly base_order_string.
         */
        private String base_order_string;

        /**
         * Held as one string, not a list; any structure inside it is left for callers to parse.
         */
        private String buttonList;
        private String consignorMobile;
        private String consignorName;
        private String consigneeMobile;
        private String consigneeName;
        private String ctime;
        private String vessel;
        private String vesselCode;
        private String dischargedPlateNumber;
        private String dischargedDriverMobile;
        private String dischargedDriverName;
        /**
         * The name is used as spelled, and its getter and setter repeat that spelling, so renaming
         * the field alone would break callers of those accessors and any key matched by field
         * name.
         */
        private String dynamic_update_fileld;
        private String averageMoistureContent;
        private String bulkDensity;
        private String moldyKernel;

        /**
         * Declaration order has no effect on behaviour; like the rest, these start null and accept
         * any text.
         */
        private String voitoxin;
        private String zearalenone;
        private String aflatoxin;
        private String carriers;
        private String carriersMobile;
        private String standardOrderNum;
        /**
         * Stored as given; no URL form is checked.
         */
        private String imgUrl;

        /**
         * Every getter returns its field unchanged and every setter overwrites it without checks,
         * so passing null to a setter clears the value.
         */
        public String getAflatoxin() {
            return aflatoxin;
        }

        public void setAflatoxin(String aflatoxin) {
            this.aflatoxin = aflatoxin;
        }

        public String getVoitoxin() {
            return voitoxin;
        }

        public void setVoitoxin(String voitoxin) {
            this.voitoxin = voitoxin;
        }

        public String getZearalenone() {
            return zearalenone;
        }

        public void setZearalenone(String zearalenone) {
            this.zearalenone = zearalenone;
        }

        public String getCarriers() {
            return carriers;
        }

        public void setCarriers(String carriers) {
            this.carriers = carriers;
        }

        public String getCarriersMobile() {
            return carriersMobile;
        }

        public void setCarriersMobile(String carriersMobile) {
            this.carriersMobile = carriersMobile;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getStandardOrderNum() {
            return standardOrderNum;
        }

        public void setStandardOrderNum(String standardOrderNum) {
            this.standardOrderNum = standardOrderNum;
        }

        /**
         * updatestatus and status are separate fields; setting one never changes the other.
         */
        public String getUpdatestatus() {
            return updatestatus;
        }

        public void setUpdatestatus(String updatestatus) {
            this.updatestatus = updatestatus;
        }

        /**
         * createtime and ctime are both kept; nothing here relates them or parses either as a
         * date.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getBulkDensity() {
            return bulkDensity;
        }

        public void setBulkDensity(String bulkDensity) {
            this.bulkDensity = bulkDensity;
        }

        public String getMoldyKernel() {
            return moldyKernel;
        }

        public void setMoldyKernel(String moldyKernel) {
            this.moldyKernel = moldyKernel;
        }

        public String getAverageMoistureContent() {
            return averageMoistureContent;
        }

        public void setAverageMoistureContent(String averageMoistureContent) {
            this.averageMoistureContent = averageMoistureContent;
        }

        /**
         * The accessor names keep the field's underscore, so a bean tool that derives property
         * names from getters sees base_order_string rather than a camel-case name.
         */
        public String getBase_order_string() {
            return base_order_string;
        }

        public void setBase_order_string(String base_order_string) {
            this.base_order_string = base_order_string;
        }

        public String getDynamic_update_fileld() {
            return dynamic_update_fileld;
        }

        public void setDynamic_update_fileld(String dynamic_update_fileld) {
            this.dynamic_update_fileld = dynamic_update_fileld;
        }

        /**
         * Returns the raw string; callers that treat it as several items must split or parse it
         * themselves.
         */
        public String getButtonList() {
            return buttonList;
        }

        public void setButtonList(String buttonList) {
            this.buttonList = buttonList;
        }

        public String getVessel() {
            return vessel;
        }

        public void setVessel(String vessel) {
            this.vessel = vessel;
        }

        public String getVesselCode() {
            return vesselCode;
        }

        public void setVesselCode(String vesselCode) {
            this.vesselCode = vesselCode;
        }

        /**
         * The discharged plate, driver mobile and driver name are kept alongside plateNumber and
         * driverMobile; setting one group never overwrites the other.
         */
        public String getDischargedPlateNumber() {
            return dischargedPlateNumber;
        }

        public void setDischargedPlateNumber(String dischargedPlateNumber) {
            this.dischargedPlateNumber = dischargedPlateNumber;
        }

        public String getDischargedDriverMobile() {
            return dischargedDriverMobile;
        }

        public void setDischargedDriverMobile(String dischargedDriverMobile) {
            this.dischargedDriverMobile = dischargedDriverMobile;
        }

        public String getDischargedDriverName() {
            return dischargedDriverName;
        }

        public void setDischargedDriverName(String dischargedDriverName) {
            this.dischargedDriverName = dischargedDriverName;
        }

        /**
         * Consignor, consignee and recipient contacts are independent name and mobile pairs; no
         * field falls back to another when empty.
         */
        public String getConsignorMobile() {
            return consignorMobile;
        }

        public void setConsignorMobile(String consignorMobile) {
            this.consignorMobile = consignorMobile;
        }

        public String getConsignorName() {
            return consignorName;
        }

        public void setConsignorName(String consignorName) {
            this.consignorName = consignorName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getContainerCode() {
            return containerCode;
        }

        public void setContainerCode(String containerCode) {
            this.containerCode = containerCode;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public String getGrossWeight() {
            return grossWeight;
        }

        public void setGrossWeight(String grossWeight) {
            this.grossWeight = grossWeight;
        }

        public String getImpurities() {
            return impurities;
        }

        public void setImpurities(String impurities) {
            this.impurities = impurities;
        }

        public String getIntentionOrderId() {
            return intentionOrderId;
        }

        public void setIntentionOrderId(String intentionOrderId) {
            this.intentionOrderId = intentionOrderId;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public void setLoadWeight(String loadWeight) {
            this.loadWeight = loadWeight;
        }

        /**
         * Each moisture reading comes back exactly as stored, so a blank or non-numeric value
         * reaches the caller unchanged; parse it with a guard for null and bad text.
         */
        public String getMoistureContent1() {
            return moistureContent1;
        }

        public void setMoistureContent1(String moistureContent1) {
            this.moistureContent1 = moistureContent1;
        }

        public String getMoistureContent2() {
            return moistureContent2;
        }

        public void setMoistureContent2(String moistureContent2) {
            this.moistureContent2 = moistureContent2;
        }

        public String getMoistureContent3() {
            return moistureContent3;
        }

        public void setMoistureContent3(String moistureContent3) {
            this.moistureContent3 = moistureContent3;
        }

        /**
         * netWeights is returned as given, not derived from grossWeight and tareWeights.
         */
        public String getNetWeights() {
            return netWeights;
        }

        public void setNetWeights(String netWeights) {
            this.netWeights = netWeights;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getRecipientMobile() {
            return recipientMobile;
        }

        public void setRecipientMobile(String recipientMobile) {
            this.recipientMobile = recipientMobile;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getRecipientTime() {
            return recipientTime;
        }

        public void setRecipientTime(String recipientTime) {
            this.recipientTime = recipientTime;
        }

        public String getSealCode() {
            return sealCode;
        }

        public void setSealCode(String sealCode) {
            this.sealCode = sealCode;
        }

        public String getSoundKernels() {
            return soundKernels;
        }

        public void setSoundKernels(String soundKernels) {
            this.soundKernels = soundKernels;
        }

        public String getStandardOrderId() {
            return standardOrderId;
        }

        public void setStandardOrderId(String standardOrderId) {
            this.standardOrderId = standardOrderId;
        }

        /**
         * Any text is accepted for status; no set of allowed values is enforced here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTareWeights() {
            return tareWeights;
        }

        public void setTareWeights(String tareWeights) {
            this.tareWeights = tareWeights;
        }

        public String getUnSoundKernels() {
            return unSoundKernels;
        }

        public void setUnSoundKernels(String unSoundKernels) {
            this.unSoundKernels = unSoundKernels;
        }

        /**
         * The from and to accessors mirror each other; updating an address does not touch its
         * province, city or district codes.
         */
        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getFromCityCode() {
            return fromCityCode;
        }

        public void setFromCityCode(String fromCityCode) {
            this.fromCityCode = fromCityCode;
        }

        public String getFromDistrictCode() {
            return fromDistrictCode;
        }

        public void setFromDistrictCode(String fromDistrictCode) {
            this.fromDistrictCode = fromDistrictCode;
        }

        public String getFromProvinceCode() {
            return fromProvinceCode;
        }

        public void setFromProvinceCode(String fromProvinceCode) {
            this.fromProvinceCode = fromProvinceCode;
        }

        public String getToAddress() {
            return toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getToCityCode() {
            return toCityCode;
        }

        public void setToCityCode(String toCityCode) {
            this.toCityCode = toCityCode;
        }

        public String getToDistrictCode() {
            return toDistrictCode;
        }

        public void setToDistrictCode(String toDistrictCode) {
            this.toDistrictCode = toDistrictCode;
        }

        public String getToProvinceCode() {
            return toProvinceCode;
        }

        /**
         * Like every other setter, this replaces the value outright, with no merging of partial
         * updates.
         */
        public void setToProvinceCode(String toProvinceCode) {
            this.toProvinceCode = toProvinceCode;
        }
    }
}
