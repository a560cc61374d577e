/*
 * Filters a list of AirdromeDataBean by a keyword, either by plain substring on the name or by
 * matching the name's pinyin forms against the keyword's pinyin. searchList runs the filter on a
 * background thread and hands the result to one static listener on the activity's UI thread. The
 * static counter lastest lets only the most recent request deliver. search and contains are the
 * synchronous matching steps and can also be called directly.
 */
package com.config.utils.fuzzy_search;

import android.app.Activity;
import android.text.TextUtils;

import com.config.utils.HyLog;
import com.config.utils.f.FHelperUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FSearchAirdromeUtils {

    /**
     * Incremented by each searchList call; a request whose id no longer equals it is stale and its
     * result is dropped.
     */
    private static int lastest = 0;
    private static ArrayList<AirdromeDataBean> searchContacts = null;
    private static ArrayList<AirdromeDataBean> contactList = null;

    public interface OnSearchAirdromListener {
        public void onSearchFinish(ArrayList<AirdromeDataBean> searchList);
    }

    public static OnSearchAirdromListener mOnSearchAirdromListener = null;

    public static void onSearchAirdomListener(OnSearchAirdromListener onSearchAirdromListener) {
        mOnSearchAirdromListener = onSearchAirdromListener;
    }

    /**
     * The returned list is empty on return and filled later on the UI thread, and only if this
     * call is still the latest. Each call replaces contactList, so a list returned earlier is
     * never filled once a newer call has started.
     */
    public static ArrayList<AirdromeDataBean> searchList(final String keyword, final Activity activity, final ArrayList<AirdromeDataBean> allContacts) {
        searchContacts = new ArrayList<AirdromeDataBean>();
        contactList = new ArrayList<AirdromeDataBean>();


        //请求编号，只处理最近一次查询
        final int requestId = ++lastest;


        //查询工作在后台线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<AirdromeDataBean> found;
                // An empty or null keyword yields the whole input list.
                if (TextUtils.isEmpty(keyword)) {
                    found = allContacts;
                } else {
                    found = FSearchAirdromeUtils.search(keyword, allContacts);
                }
                if (requestId == lastest) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Checked again on the UI thread, because a newer search may start
                            // between posting this runnable and running it.
                            if (requestId == lastest) {
                                contactList.clear();
                                contactList.addAll(found);
                                if (mOnSearchAirdromListener != null) {
                                    mOnSearchAirdromListener.onSearchFinish(contactList);
                                }

                            }
                        }
                    });
                }

            }
        }).start();

        return contactList;

    }

    /**
     * 搜索
     *
     * @param keyword        搜索的关键字
     * @param allSearchBeans 全部数据
     * @return 匹配的数据
     */
    public static ArrayList<AirdromeDataBean> search(String keyword, ArrayList<AirdromeDataBean> allSearchBeans) {
        ArrayList<AirdromeDataBean> mAirdromeDateArrayList = new ArrayList<AirdromeDataBean>();
        // When strigType reports type 1, or the keyword starts with +, names are matched by plain,
        // case-sensitive substring; otherwise they are matched through pinyin.
        if (FHelperUtil.strigType(keyword) == 1 || keyword.startsWith("+")) {
            for (AirdromeDataBean airdromData : allSearchBeans) {
                if (airdromData.getAirname() != null &&airdromData.getAirname().contains(keyword)) {
                    mAirdromeDateArrayList.add(airdromData);
                }
            }
        } else {
            String result = FPinYinUtils.getPinYin(keyword);
            for (AirdromeDataBean airdromeData : allSearchBeans) {
                //正则匹配
                if (contains(airdromeData, result)) {
                    mAirdromeDateArrayList.add(airdromeData);
                }
            }
            HyLog.e("TAG", "mAirdromeDateArrayList:" + mAirdromeDateArrayList.size());
        }

        return mAirdromeDateArrayList;
    }

    /**
     * 正则搜索匹配
     *
     * @param searchAd 待匹配的数据
     * @param search   搜索的关键字
     * @return 是否匹配
     */
    public static boolean contains(AirdromeDataBean searchAd, String search) {
        // search is expected to be the pinyin of the keyword. An empty name or an empty search
        // gives false.
        boolean flag = false;
        if (!TextUtils.isEmpty(searchAd.getAirname()) && !TextUtils.isEmpty(search)) {
            Matcher m;
            Pattern p;
            //匹配开始字符
            if (search.length() < 6) {
                String firstLetters = FUnicodeGBK2AlphaUtis.getSimpleCharsOfString(searchAd.getAirname());
                p = Pattern.compile("^" + Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                m = p.matcher(firstLetters);
                flag = m.find();
            }
            //匹配任意字符
            if (!flag) {
                p = Pattern.compile(Pattern.quote(search), Pattern.CASE_INSENSITIVE);
                m = p.matcher(FPinYinUtils.getPinYin(searchAd.getAirname()));
                flag = m.find();
            }

        }
        return flag;
    }
}
