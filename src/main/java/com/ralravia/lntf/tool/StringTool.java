/*
 * Formats numbers and dates and validates common input strings with regular expressions and
 * BigDecimal. Every validator returns false on null instead of throwing.
 */
package com.ralravia.lntf.tool;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 字符串格式化与校验
 */
public class StringTool {

    /**
     * 去掉小数末尾多余的0和小数点, "12.50" -> "12.5", "12.00" -> "12"
     */
    public static String subZeroAndDot(String s) {
        // indexOf greater than 0 requires a dot after the first character. Integers such as "100"
        // keep their zeros.
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 金额保留两位小数, 不用科学计数法: 64050.0 -> "64050.00"
     */
    public static String doubleToString(double d) {
        // Going through String.valueOf avoids the long binary expansion of the double.
        // DecimalFormat rounds HALF_EVEN by default, so 1.005 becomes "1.00" and 1.015 becomes
        // "1.02".
        return new DecimalFormat("0.00").format(new BigDecimal(String.valueOf(d)));
    }

    /**
     * 手机号: 1开头的11位数字
     */
    public static boolean isMobileNumberNew(String mobile) {
        // The second digit must be 3 to 9, so "12345678901" fails.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 6至20位数字字母组合(两种都要有)
     */
    public static boolean numberAndLetter(String s) {
        // The two lookaheads reject strings made only of digits or only of letters, so "abc123"
        // passes and "123456" fails.
        return s != null && s.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
    }

    /**
     * 大于0的数, 最多两位小数
     */
    public static boolean twoDecimal(String s) {
        return isPositiveDouble2(s);
    }

    /**
     * 18位身份证号(末位可为X)或15位数字, 18位时校验出生日期和校验码
     */
    public static boolean validateIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // A 15-digit number is accepted without any date or check-digit test.
        if (idCard.matches("^\\d{15}$")) {
            return true;
        }
        if (!idCard.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as 19900230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weight[i];
        }
        // The weighted sum of the first 17 digits, taken mod 11, indexes the check table. For
        // example, a remainder of 2 requires a final 'X', and lowercase 'x' is accepted.
        return Character.toUpperCase(idCard.charAt(17)) == check[sum % 11];
    }

    /**
     * 正整数
     */
    public static boolean isPositiveInteger(String s) {
        return s != null && s.matches("^[1-9]\\d*$");
    }

    /**
     * 大于0的数, 最多两位小数
     */
    public static boolean isPositiveDouble2(String s) {
        if (s == null || !s.matches("^\\d+(\\.\\d{1,2})?$")) {
            return false;
        }
        // The regex accepts "0" and "0.00", and signum then rejects them. "0.01" passes.
        return new BigDecimal(s).signum() > 0;
    }

    /**
     * 是否为数字; decimals大于0时最多decimals位小数, 为0时小数位数不限
     */
    public static boolean isDouble(int decimals, String s) {
        if (s == null) {
            return false;
        }
        // With decimals = 2 the fraction part is "(\.\d{1,2})?", so "-3.14" passes and "-3.145"
        // fails.
        String fraction = decimals > 0 ? "(\\.\\d{1," + decimals + "})?" : "(\\.\\d+)?";
        return s.matches("^-?\\d+" + fraction + "$");
    }

    /**
     * 银行卡号: 12至19位数字
     */
    public static boolean isBankCard(String s) {
        return s != null && s.matches("^\\d{12,19}$");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * 固定电话(区号-号码-分机, 区号和分机可省)或手机号
     */
    public static boolean isPhoneNumber(String s) {
        // For example, "010-12345678-123" matches with area code, number and extension, and
        // "12345678" matches on its own.
        return s != null && (s.matches("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$") || isMobileNumberNew(s));
    }

    /**
     * 两个yyyy-MM-dd日期取较晚的一个: 选的日期早于今天时返回今天
     */
    public static String compareDate(String selectDate, String nowDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date select = format.parse(selectDate);
            Date now = format.parse(nowDate);
            // Equal dates are not before each other, so selectDate is returned.
            return select.before(now) ? nowDate : selectDate;
        } catch (ParseException e) {
            // Text that cannot be parsed falls back to nowDate.
            return nowDate;
        }
    }
}
