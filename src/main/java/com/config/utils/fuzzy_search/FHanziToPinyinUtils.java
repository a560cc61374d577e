/*
 * Splits a string into one Token per char. Chars that pinyin4j can convert become PINYIN tokens
 * whose target is uppercase, toneless pinyin; all others become LATIN tokens whose target is the
 * char itself. One shared instance holds the output format.
 */
package com.config.utils.fuzzy_search;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.ArrayList;

/**
 * 汉字转拼音：把字符串切成 Token，汉字为类型2（target 为拼音），其余字符原样为类型1
 */
public class FHanziToPinyinUtils {

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public int type;
        public String source;
        public String target;

        Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private static final FHanziToPinyinUtils INSTANCE = new FHanziToPinyinUtils();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private FHanziToPinyinUtils() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static FHanziToPinyinUtils getInstance() {
        return INSTANCE;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        // Null input gives an empty list, as does an empty string.
        if (input == null) return tokens;
        for (char c : input.toCharArray()) {
            String[] py = null;
            try {
                // Conversion errors are swallowed and leave py null, so the char falls back to a
                // LATIN token.
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
            }
            if (py != null && py.length > 0) {
                // Chars with several readings keep only the first, e.g. '中' gives "ZHONG".
                tokens.add(new Token(Token.PINYIN, String.valueOf(c), py[0]));
            } else {
                tokens.add(new Token(Token.LATIN, String.valueOf(c), String.valueOf(c)));
            }
        }
        return tokens;
    }
}
