/*
 * Models a standard-order detail reply: an opflag and opmessage pair at the top level, plus one
 * nested StandardOrderBean under standardOrder that holds over fifty string values such as ids,
 * plate and container codes, moisture and weight readings, names, mobiles and addresses. Nothing
 * here computes or validates; every nested value is a String, so numbers and times stay exactly as
 * the source text gave them, and callers parse them when needed. No field carries a mapping
 * annotation, so under name-based binding such as Gson's default, each field name is the JSON key
 * it reads.
 */
package com.ralravia.lntf.data.logistics_company;

public class StandardLogisticsOrderDetailsGsonBean {

    /**
     * Primitive, so it reads false both when set false and when never set; it cannot show that the
     * value was absent.
     */
    private boolean opflag;

    /**
     * Null until set, so callers must check it before reading any order detail; nothing here ties
     * a true opflag to a non-null order.
     */
    private StandardOrderBean standardOrder;

    private String opmessage;

    public boolean isOpflag() {
        return opflag;
    }

    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }

    public StandardOrderBean getStandardOrder() {
        return standardOrder;
    }

    public void setStandardOrder(StandardOrderBean standardOrder) {
        this.standardOrder = standardOrder;
    }

    public String getOpmessage() {
        return opmessage;
    }

    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }

    /**
     * Static, so it can be created on its own without an enclosing
     * StandardLogisticsOrderDetailsGsonBean instance, which reflection-based binders need when
     * building it from a nested JSON object; it has only the implicit no-argument constructor.
     */
    public static class StandardOrderBean {


        private String base_order_string;

        /**
         * The spelling is the key itself, so changing it here would stop this field from matching
         * input that uses the current spelling.
         */
        private String dynamic_update_fileld;

        /**
         * This is a single String, so a JSON string, number or boolean fits here, but an array or
         * object under this key would make Gson-style binding reject the whole reply.
         */
        private String buttonList;

        private String standardOrderId;

        private String intentionOrderId;

        private String plateNumber;

        private String containerCode;

        private String sealCode;

        private String goodsContent;

        /**
         * Text here, while Zllogisticsintentionorder keeps loadWeight as an int: a value such as
         * "12.5" or "" is stored unchanged in this bean, whereas the int field there cannot take
         * it.
         */
        private String loadWeight;

        private String carriers;

        private String carriersMobile;

        private String driverMobile;

        /**
         * The three readings and averageMoistureContent are separate strings, and nothing here
         * derives the average; readings "14.1", "14.3" and "14.2" and whatever average the source
         * sends are kept side by side with no consistency check.
         */
        private String moistureContent1;

        private String moistureContent2;

        private String moistureContent3;

        private String averageMoistureContent;

        private String bulkDensity;

        private String moldyKernel;

        private String soundKernels;

        private String unSoundKernels;

        private String impurities;

        /**
         * Gross, tare and net weights are stored independently as text; any arithmetic on them,
         * such as parsing "30.5" and "10.2", is left to callers, and a value that is not a number
         * only fails there.
         */
        private String grossWeight;

        private String tareWeights;

        private String netWeights;

        /**
         * These three readings are plain strings, so units and precision are whatever the source
         * text carries.
         */
        private String voitoxin;

        private String zearalenone;

        private String aflatoxin;

        private String status;

        private String recipientName;

        private String recipientMobile;

        /**
         * recipientTime, createtime and ctime are strings, not Date values, so any date format
         * passes through untouched and no parsing error can arise here, unlike deliveryDate, which
         * Zllogisticsintentionorder parses into a Date.
         */
        private String recipientTime;

        private String createtime;

        private String standardOrderNum;

        private String ctime;

        private String updatestatus;

        private String vessel;

        private String vesselCode;

        /**
         * The discharged fields are held apart from plateNumber and driverMobile, so the two sets
         * can differ; nothing here copies one into the other.
         */
        private String dischargedPlateNumber;

        private String dischargedDriverMobile;

        private String dischargedDriverName;

        private String consignorMobile;

        private String consignorName;

        /**
         * Address codes are strings, so leading zeros survive where a numeric type would drop
         * them.
         */
        private String fromProvinceCode;

        private String fromCityCode;

        private String fromDistrictCode;

        private String fromAddress;

        private String consigneeName;

        private String consigneeMobile;

        private String toProvinceCode;

        private String toCityCode;

        private String toDistrictCode;

        private String toAddress;

        /**
         * Stored exactly as received; nothing checks that it is a well-formed URL or resolves it.
         */
        private String imgUrl;

        /**
         * Getters return the stored value as is, null for any field never set; none substitutes a
         * default.
         */
        public String getBase_order_string() {
            return base_order_string;
        }

        /**
         * Setters only assign; Gson-style binders write the fields directly, so logic added to a
         * setter would not run while a reply is being read.
         */
        public void setBase_order_string(String base_order_string) {
            this.base_order_string = base_order_string;
        }

        public String getDynamic_update_fileld() {
            return dynamic_update_fileld;
        }

        public void setDynamic_update_fileld(String dynamic_update_fileld) {
            this.dynamic_update_fileld = dynamic_update_fileld;
        }

        public String getButtonList() {
            return buttonList;
        }

        public void setButtonList(String buttonList) {
            this.buttonList = buttonList;
        }

        public String getStandardOrderId() {
            return standardOrderId;
        }

        public void setStandardOrderId(String standardOrderId) {
            this.standardOrderId = standardOrderId;
        }

        public String getIntentionOrderId() {
            return intentionOrderId;
        }

        public void setIntentionOrderId(String intentionOrderId) {
            this.intentionOrderId = intentionOrderId;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getContainerCode() {
            return containerCode;
        }

        public void setContainerCode(String containerCode) {
            this.containerCode = containerCode;
        }

        public String getSealCode() {
            return sealCode;
        }

        public void setSealCode(String sealCode) {
            this.sealCode = sealCode;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public void setLoadWeight(String loadWeight) {
            this.loadWeight = loadWeight;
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

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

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

        public String getAverageMoistureContent() {
            return averageMoistureContent;
        }

        public void setAverageMoistureContent(String averageMoistureContent) {
            this.averageMoistureContent = averageMoistureContent;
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

        public String getSoundKernels() {
            return soundKernels;
        }

        public void setSoundKernels(String soundKernels) {
            this.soundKernels = soundKernels;
        }

        public String getUnSoundKernels() {
            return unSoundKernels;
        }

        public void setUnSoundKernels(String unSoundKernels) {
            this.unSoundKernels = unSoundKernels;
        }

        public String getImpurities() {
            return impurities;
        }

        public void setImpurities(String impurities) {
            this.impurities = impurities;
        }

        public String getGrossWeight() {
            return grossWeight;
        }

        public void setGrossWeight(String grossWeight) {
            this.grossWeight = grossWeight;
        }

        public String getTareWeights() {
            return tareWeights;
        }

        public void setTareWeights(String tareWeights) {
            this.tareWeights = tareWeights;
        }

        public String getNetWeights() {
            return netWeights;
        }

        public void setNetWeights(String netWeights) {
            this.netWeights = netWeights;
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

        public String getAflatoxin() {
            return aflatoxin;
        }

        public void setAflatoxin(String aflatoxin) {
            this.aflatoxin = aflatoxin;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getRecipientMobile() {
            return recipientMobile;
        }

        public void setRecipientMobile(String recipientMobile) {
            this.recipientMobile = recipientMobile;
        }

        public String getRecipientTime() {
            return recipientTime;
        }

        public void setRecipientTime(String recipientTime) {
            this.recipientTime = recipientTime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getStandardOrderNum() {
            return standardOrderNum;
        }

        public void setStandardOrderNum(String standardOrderNum) {
            this.standardOrderNum = standardOrderNum;
        }

        public String getUpdatestatus() {
            return updatestatus;
        }

        public void setUpdatestatus(String updatestatus) {
            this.updatestatus = updatestatus;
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

        public String getFromProvinceCode() {
            return fromProvinceCode;
        }

        public void setFromProvinceCode(String fromProvinceCode) {
            this.fromProvinceCode = fromProvinceCode;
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

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(String consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public String getToProvinceCode() {
            return toProvinceCode;
        }

        public void setToProvinceCode(String toProvinceCode) {
            this.toProvinceCode = toProvinceCode;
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

        public String getToAddress() {
            return toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
