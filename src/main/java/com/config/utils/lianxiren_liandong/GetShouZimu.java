/*
 * Gives the grouping letter for a name: the first character's first pinyin letter, upper-cased, or
 * "#" when the result is not A–Z.
 */
package com.config.utils.lianxiren_liandong;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 取首字母：分组用
 */
public class GetShouZimu {

    /**
     * 第一个字的拼音首字母（大写），不是字母时为 "#"。分组标题本身（"A"、"#"）返回它自己
     */
    public static String getSpells(String characters) {
        if (characters == null || characters.length() == 0) {
            return "#";
        }
        char c = characters.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        // Characters without a pinyin reading keep their own value, so "b" becomes "B" and "1"
        // falls through to "#".
        if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
            c = pinyin[0].charAt(0);
        }
        c = Character.toUpperCase(c);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
