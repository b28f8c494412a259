/*
 * Models one city's weather entry as nested objects: current conditions under now, and a list of
 * daily forecasts, each with a maximum and minimum temperature. Gson maps the JSON key
 * daily_forecast onto the camel-case field through the annotation.
 */
package com.ralravia.lntf.data.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 天气服务的一个城市：当前天气与逐日预报。
 */
public class HeweatherDataService {
    private Now now;
    /**
     * Without this annotation Gson would look for a key named dailyForecast and leave the list
     * null.
     */
    @SerializedName("daily_forecast")
    private List<DailyForecast> dailyForecast;

    public Now getNow() {
        return now;
    }

    public void setNow(Now now) {
        this.now = now;
    }

    public List<DailyForecast> getDailyForecast() {
        return dailyForecast;
    }

    public void setDailyForecast(List<DailyForecast> dailyForecast) {
        this.dailyForecast = dailyForecast;
    }

    // 当前天气
    public static class Now {
        private Cond cond;

        public Cond getCond() {
            return cond;
        }

        public void setCond(Cond cond) {
            this.cond = cond;
        }
    }

    // 天气状况：代码与文字
    public static class Cond {
        /**
         * Gson skips keys that have no matching field, so any other value in the condition object
         * is dropped when it is read.
         */
        private String txt;

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }

    // 一天的预报
    public static class DailyForecast {
        private Tmp tmp;

        public Tmp getTmp() {
            return tmp;
        }

        public void setTmp(Tmp tmp) {
            this.tmp = tmp;
        }
    }

    // 最高、最低气温（℃）
    public static class Tmp {
        /**
         * Stored as strings, so comparing or averaging temperatures needs parsing first, and a
         * missing value stays null.
         */
        private String max;
        private String min;

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }
    }
}
