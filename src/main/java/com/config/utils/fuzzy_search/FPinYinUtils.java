/*
 * Converts a string to lowercase text, taking the pinyin of each type 2 token and the original
 * text of every other token; a null or empty token list yields an empty string.
 */
package com.config.utils.fuzzy_search;

import java.util.ArrayList;

public class FPinYinUtils {

    public static String getPinYin(String chineseStr) {
        StringBuilder sb = new StringBuilder();
        ArrayList<FHanziToPinyinUtils.Token> tokens = FHanziToPinyinUtils.getInstance().get(chineseStr);

        if (tokens != null && tokens.size() > 0) {
            for (FHanziToPinyinUtils.Token token : tokens) {
                // 类型2取拼音，其余取原文
                if (2 == token.type) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }

        return sb.toString().toLowerCase();

    }
}
