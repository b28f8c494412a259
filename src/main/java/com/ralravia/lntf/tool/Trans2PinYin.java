package com.ralravia.lntf.tool;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(小写, 无声调, 无空格), e.g. "沈阳" -> "shenyang". Uses ICU's Han-Latin rules, so a
 * character with several readings gets ICU's most common one.
 */
public class Trans2PinYin {

    public static String trans2PinYin(String chinese) {
        if (chinese == null) {
            return "";
        }
        Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(chinese).replaceAll("\\s+", "").toLowerCase();
    }
}
