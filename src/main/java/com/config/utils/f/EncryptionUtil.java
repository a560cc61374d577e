/*
 * Computes a request signature string from a map of parameters.
 */
package com.config.utils.f;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 宝库接口签名
 */
public class EncryptionUtil {
    private static final String KEY = "BAOKU_SIGN_KEY";

    /**
     * 非空参数按 key 排序拼成 k=v&k=v，再追加 &key=KEY，取 MD5（32 位小写）
     */
    public static String getMD5(HashMap<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting the keys makes the signature independent of HashMap iteration order. Null and
        // empty values are left out completely, key and all.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            String value = params.get(key);
            if (value != null && !value.equals("")) {
                sb.append(key).append("=").append(value).append("&");
            }
        }
        // Example: {b=2, a=1, c=""} becomes a=1&b=2&key= followed by KEY before hashing.
        sb.append("key=").append(KEY);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff prints each byte as two hex digits from 00 to ff instead of a
                // sign-extended negative value.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Either exception gives an empty string instead of being thrown.
            return "";
        }
    }
}
