/*
 * Filters SearchBean entries by a keyword, with the same two paths as the airdrome and train
 * searches: plain substring on mobile and name, or pinyin matching on the name. search loops over
 * the list and keeps matches in their original order, and contains does the pinyin test for one
 * entry.
 */
package com.config.utils.fuzzy_search;

import android.text.TextUtils;

import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.bean.SearchBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FSearchPeopleUtils {

    /**
     * 搜索
     *
     * @param keyword        搜索的关键字
     * @param allSearchBeans 全部数据
     * @return 匹配的数据
     */
    public static ArrayList<SearchBean> search(String keyword, ArrayList<SearchBean> allSearchBeans) {
        ArrayList<SearchBean> SearchBeanList = new ArrayList<SearchBean>();
        if (FHelperUtil.strigType(keyword) == 1 || keyword.startsWith("+")) {
            for (SearchBean SearchBean1 : allSearchBeans) {
                // Entries lacking either a mobile or a name are skipped on this path, even if the
                // other field would match.
                if (SearchBean1.getMobile() != null && SearchBean1.getName() != null) {
                    if (SearchBean1.getMobile().contains(keyword) || SearchBean1.getName().contains(keyword)) {
                        SearchBeanList.add(SearchBean1);
                    }
                }
            }
        } else {
            String result = FPinYinUtils.getPinYin(keyword);
            for (SearchBean SearchBean1 : allSearchBeans) {
                if (contains(SearchBean1, result)) {
                    SearchBeanList.add(SearchBean1);
                }
            }
        }

        return SearchBeanList;
    }

    /**
     * 搜索匹配
     *
     * @param SearchBean1 待匹配的数据
     * @param search      搜索的关键字
     * @return 是否匹配
     */
    public static boolean contains(SearchBean SearchBean1, String search) {
        boolean flag = false;
        // A prefix test on the short form comes first when search has under 6 characters, then a
        // substring test on the full pinyin. An empty name or empty search never matches.
        if (!TextUtils.isEmpty(SearchBean1.getName()) && !TextUtils.isEmpty(search)) {
            Matcher m;
            Pattern p;
            //匹配开始字符
            if (search.length() < 6) {
                String firstLetters = FUnicodeGBK2AlphaUtis.getSimpleCharsOfString(SearchBean1.getName());
                p = Pattern.compile("^" + Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                m = p.matcher(firstLetters);
                flag = m.find();
            }
            //匹配任意字符
            if (!flag) {
                p = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                m = p.matcher(FPinYinUtils.getPinYin(SearchBean1.getName()));
                flag = m.find();
            }

        }

        return flag;
    }

}
