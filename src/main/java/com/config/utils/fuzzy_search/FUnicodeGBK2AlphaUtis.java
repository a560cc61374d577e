/*
 * Joins the first letter of each token's target, so "中a" yields "Za"; null or empty input yields
 * an empty string.
 */
package com.config.utils.fuzzy_search;

/**
 * 取汉字字符串的拼音首字母（大写），其余字符原样保留
 */
public class FUnicodeGBK2AlphaUtis {

    public static String getSimpleCharsOfString(String str) {
        StringBuilder sb = new StringBuilder();
        for (FHanziToPinyinUtils.Token token : FHanziToPinyinUtils.getInstance().get(str)) {
            sb.append(token.target.charAt(0));
        }
        return sb.toString();
    }
}
