/*
 * Validates an ID card number and returns "YES" or the message of the first check that fails. The
 * checks run in this order: length, digits, area prefix, birth date, and then the weighted check
 * character for 18-character numbers.
 */
package com.config.utils.f;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 身份证号码校验
 */
public class IDCardUtil {
    private static final List<String> AREA = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23", "31", "32",
            "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    /**
     * 合法返回 "YES"，否则返回错误说明
     */
    public static String IDCardValidate(String idCard) {
        // Upper-casing lets a final lowercase x match the 'X' in CHECK.
        String id = idCard.toUpperCase();
        if (id.length() != 15 && id.length() != 18) {
            return "身份证号码应为15位或18位";
        }
        String body = id.length() == 18 ? id.substring(0, 17) : id;
        if (!body.matches("[0-9]+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        if (!AREA.contains(id.substring(0, 2))) {
            return "身份证号码地区编码错误";
        }
        // A 15-digit number holds a two-digit year, so "800101" becomes "19800101".
        String birthday = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19800230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date()) || birthday.compareTo("19000101") < 0) {
                return "身份证号码出生日期不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHT[i];
            }
            // Each of the first 17 digits is multiplied by its weight and the products are summed;
            // a sum whose remainder mod 11 is 2 must end in CHECK.charAt(2), which is 'X'.
            if (CHECK.charAt(sum % 11) != id.charAt(17)) {
                return "身份证号码校验码错误";
            }
        }
        return "YES";
    }
}
