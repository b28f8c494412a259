package com.ralravia.lntf.tool;

import android.icu.text.Transliterator;

/**
 * 城市名转拼音(小写, 无声调, 无空格), e.g. "沈阳" -> "shenyang". Uses ICU's Han-Latin rules, so a
 * character with several readings gets ICU's most common one, except those that read otherwise in
 * place names: "长春" -> "changchun", "厦门" -> "xiamen", "成都" -> "chengdu".
 */
public class Trans2PinYin {

    /**
     * 地名中的多音字及其读音
     */
    private static final String[][] PLACE_READINGS = {{"长", "chang"}, {"厦", "xia"}, {"都", "du"}, {"重", "chong"}, {"蚌", "beng"}};

    public static String trans2PinYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        for (String[] reading : PLACE_READINGS) {
            chinese = chinese.replace(reading[0], reading[1] + " ");
        }
        Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(chinese).replaceAll("\\s+", "").toLowerCase();
    }
}
