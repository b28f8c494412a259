package com.ralravia.lntf.tool;

import java.security.MessageDigest;

/**
 * MD5摘要. getVerificationCode signs the token that getCode returns before sendVerificationCode:
 * sign = lowercase hex MD5 of the UTF-8 bytes of (token + SALT), with SALT = "lntf-sms-sign"
 * (32 hex characters). The server checks the sign by computing the same digest over the token it
 * issued.
 */
public class MD5Util {

    private static final String SALT = "lntf-sms-sign";

    /**
     * 32位小写MD5
     */
    public static String getMD5SmallString(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 短信验证码请求的签名
     */
    public static String getVerificationCode(String token) {
        return getMD5SmallString(token + SALT);
    }
}
