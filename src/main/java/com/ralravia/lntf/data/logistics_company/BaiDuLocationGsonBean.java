/*
 * Carries the waybill location reply as a list of status points. Each point holds latitude and
 * longitude strings, in list order.
 */
package com.ralravia.lntf.data.logistics_company;

import java.util.List;

/**
 * getBaiDuLocation 的回复：运单各状态的位置
 */
public class BaiDuLocationGsonBean {
    private List<StandardOrderStatusListBean> standardOrderStatusList;

    public List<StandardOrderStatusListBean> getStandardOrderStatusList() {
        return standardOrderStatusList;
    }

    public void setStandardOrderStatusList(List<StandardOrderStatusListBean> standardOrderStatusList) {
        this.standardOrderStatusList = standardOrderStatusList;
    }

    // 一个状态点：纬度、经度
    public static class StandardOrderStatusListBean {
        /**
         * Coordinates are strings, so they must be parsed into numbers before building a map
         * point. Double.parseDouble throws on null or on an empty string.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
