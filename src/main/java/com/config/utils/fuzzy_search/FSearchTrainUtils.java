/*
 * Filters TraindromeDataBean entries by train name, using the same rules as the airdrome search.
 * It uses plain substring when strigType reports type 1 or the keyword starts with +; otherwise it
 * tests the keyword's pinyin against each name. Matches keep input order, and search runs
 * synchronously on the caller's thread.
 */
package com.config.utils.fuzzy_search;

import android.text.TextUtils;

import com.config.utils.f.FHelperUtil;
import com.config.utils.selector_city_util.TraindromeDataBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FSearchTrainUtils {


    /**
     * 搜索
     *
     * @param keyword        搜索的关键字
     * @param allSearchBeans 全部数据
     * @return 匹配的数据
     */
    public static ArrayList<TraindromeDataBean> search(String keyword, ArrayList<TraindromeDataBean> allSearchBeans) {
        ArrayList<TraindromeDataBean> mTrainDateArrayList = new ArrayList<TraindromeDataBean>();
        if (FHelperUtil.strigType(keyword) == 1 || keyword.startsWith("+")) {
            for (TraindromeDataBean airdromData : allSearchBeans) {
                // Null names are skipped, and the match is case-sensitive.
                if (airdromData.getTrainname() != null &&airdromData.getTrainname().contains(keyword)) {
                    mTrainDateArrayList.add(airdromData);
                }
            }
        } else {
            String result = FPinYinUtils.getPinYin(keyword);
            for (TraindromeDataBean trainData : allSearchBeans) {
                //正则匹配
                if (contains(trainData, result)) {
                    mTrainDateArrayList.add(trainData);
                }
            }
        }

        return mTrainDateArrayList;
    }

    /**
     * 正则搜索匹配
     *
     * @param searchAd 待匹配的数据
     * @param search   搜索的关键字
     * @return 是否匹配
     */
    public static boolean contains(TraindromeDataBean searchAd, String search) {
        boolean flag = false;
        if (!TextUtils.isEmpty(searchAd.getTrainname()) && !TextUtils.isEmpty(search)) {
            Matcher m;
            Pattern p;
            //匹配开始字符
            if (search.length() < 6) {
                String firstLetters = FUnicodeGBK2AlphaUtis.getSimpleCharsOfString(searchAd.getTrainname());
                p = Pattern.compile("^" + Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                m = p.matcher(firstLetters);
                flag = m.find();
            }
            //匹配任意字符
            if (!flag) {
                p = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                m = p.matcher(FPinYinUtils.getPinYin(searchAd.getTrainname()));
                flag = m.find();
            }

        }
        return flag;
    }
}
