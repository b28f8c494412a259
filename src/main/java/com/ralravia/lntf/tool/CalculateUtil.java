/*
 * Checks whether one date falls within an inclusive range.
 */
package com.ralravia.lntf.tool;

import java.util.Date;

/**
 * 日期计算
 */
public class CalculateUtil {

    /**
     * nowTime是否在[startTime, endTime]之间(含两端)
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        // An instant equal to either bound passes both tests, so both ends are included.
        return !nowTime.before(startTime) && !nowTime.after(endTime);
    }
}
