/*
 * Groups cities, airports and friend contacts into alphabetical index buckets for list screens,
 * and saves city lists through an AirdromeInterface implementation on a background thread.
 * getSpells and getAirplaneSpells convert incoming beans to AirdromeDataBean and start MyThread,
 * which stores them only when the chosen store is empty. The bucket builders place each entry by
 * the first character of its name or its pinyin, using getPinYinHeadChar, letterToNum and
 * bucketIndex to turn that character into a list index. Entries keep their input order within each
 * bucket.
 */
package com.config.utils.f;

import android.content.Context;

import com.config.utils.HyLog;
import com.config.utils.searchhistorydatasave.AirplaneDataBean;
import com.config.utils.searchhistorydatasave.AirplaneHistorySearchUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.HotelOperateUtil;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.CreateImBean;
import com.wellafen.heyi.bean.FriendListBean;
import com.wellafen.heyi.bean.HmAirplaneListBean;
import com.wellafen.heyi.bean.SelectClAirplaneCityBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class AirplaneInitial {
    static AirdromeInterface mAirdromeInterface;

    /**
     * Pinyin is passed as an empty string because this list carries none; the save runs on a new
     * thread, so the method returns before the data is stored.
     */
    public static void getSpells(Context context, List<SelectClAirplaneCityBean.SelectorCityEntity> list,
                                 int type) {
        ArrayList<AirdromeDataBean> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lists.add(new AirdromeDataBean(list.get(i).getCITYNAME(), list.get(i).getAIRPORTCODE(), ""));
        }
        new MyThread(context, lists, type).start();

    }

    /**
     * Flattens every city of every group into one list, keeping each city's name, airport code and
     * pinyin.
     */
    public static void getAirplaneSpells(Context context, List<HmAirplaneListBean.HmAirplaneListData.HmAirplaneListCityGroup> list,
                                         int type) {
        ArrayList<AirdromeDataBean> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getCitys().size(); j++) {
                lists.add(new AirdromeDataBean(list.get(i).getCitys().get(j).getCITYNAME(),
                        list.get(i).getCitys().get(j).getAIRPORTCODE(),
                        list.get(i).getCitys().get(j).getCITYPINYIN()));
            }
        }
        new MyThread(context, lists, type).start();

    }

    static class MyThread extends Thread {
        private ArrayList<AirdromeDataBean> list;
        private Context context;
        private int type;

        MyThread(Context context, ArrayList<AirdromeDataBean> list, int ty) {
            this.context = context;
            this.list = list;
            this.type = ty;
        }

        @Override
        public void run() {
            super.run();
            AirdromeInterface mAirdromeInterface;
            // Only the airplane and train codes from FHelperUtil have a store; any other type does
            // nothing. Saving happens only when getCityLength reports fewer than one stored city,
            // so a populated store is not refreshed by later calls.
            if (type == FHelperUtil.AIRPLANE_HOT_SEARCH_CODE) {
                mAirdromeInterface = new HmAirdromeOperateUtil();
                if (mAirdromeInterface.getCityLength(context) < 1)
                    mAirdromeInterface.saveCityList(context, list);
            } else if (type == FHelperUtil.TRAIN_HOT_SEARCH_CODE) {
                mAirdromeInterface = new HotelOperateUtil();
                if (mAirdromeInterface.getCityLength(context) < 1)
                    mAirdromeInterface.saveCityList(context, list);
            }
        }
    }

    /**
     * Builds 29 buckets: 0 holds a single "locating" entry, 1 the recent start cities from search
     * history, 2 five fixed hot cities, and 3 to 28 the letters a to z. Codes for buckets 1 and 2
     * come from getSzmString on the airport store.
     */
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells2(Context context, ArrayList<AirdromeDataBean> list) {
        AirdromeInterface mAirdromeInterface = new HmAirdromeOperateUtil();
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        List<String> mZuiJinList = new ArrayList<>();
        List<String> mReMenList = new ArrayList<>();
        ArrayList<AirplaneDataBean> mHistoryList = new AirplaneHistorySearchUtil().getAllHistory(context, "hmyd_searchhistory");
        for (int i = 0; i < 29; i++)
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        ClCityInfoBean clCityInfoBean1 = new ClCityInfoBean();
        clCityInfoBean1.setAirname("定位中...");
        clCityInfoBean1.setAirportcode("");
        arrayLists.get(0).add(clCityInfoBean1);

        // With no history, bucket 1 gets the entry "无" so the recent section still has something
        // to show.
        if (mHistoryList.size() > 0) {
            for (int i = 0; i < mHistoryList.size(); i++)
                mZuiJinList.add(mHistoryList.get(i).getStart());
        } else {
            mZuiJinList.add("无");
        }

        // Repeated start cities from several history records are collapsed by
        // QuChongFu.removeDuplicate before the entries are built.
        mZuiJinList = QuChongFu.removeDuplicate(mZuiJinList);

        if (mZuiJinList.size() > 0) {
            for (int i = 0; i < mZuiJinList.size(); i++) {
                ClCityInfoBean clCityInfoB = new ClCityInfoBean();
                clCityInfoB.setAirname(mZuiJinList.get(i));
                clCityInfoB.setAirportcode(mAirdromeInterface.getSzmString(context, mZuiJinList.get(i)));
                arrayLists.get(1).add(clCityInfoB);
            }
        } else {
            ClCityInfoBean clCityInfoBean2 = new ClCityInfoBean();
            clCityInfoBean2.setAirname(mZuiJinList.get(0));
            clCityInfoBean2.setAirportcode("");
            arrayLists.get(1).add(clCityInfoBean2);
        }
        mReMenList.add("北京南苑");
        mReMenList.add("上海虹桥");
        mReMenList.add("深圳");
        mReMenList.add("广州");
        mReMenList.add("杭州");
        for (int i = 0; i < mReMenList.size(); i++) {
            ClCityInfoBean clCityInfoB = new ClCityInfoBean();
            clCityInfoB.setAirname(mReMenList.get(i));
            clCityInfoB.setAirportcode(mAirdromeInterface.getSzmString(context, mReMenList.get(i)));
            arrayLists.get(2).add(clCityInfoB);
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean clCityInfoB = new ClCityInfoBean();
            clCityInfoB.setAirname(list.get(i).getAirname());
            clCityInfoB.setAirportcode(list.get(i).getAirportcode());
            // Offset 94 shifts the pinyin initial past the three fixed sections: 'a' (97) lands in
            // bucket 3 and 'z' (122) in bucket 28; py must start with a lowercase letter or the
            // index falls outside the 29 buckets.
            arrayLists.get(letterToNum(list.get(i).getPy()) - 94).add(clCityInfoB);
        }
        return arrayLists;
    }

    public static ArrayList<ArrayList<ClCityInfoBean>> getAirplaneSpells2(Context context, ArrayList<AirdromeDataBean> list) {
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 26; i++)
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean clCityInfoB = new ClCityInfoBean();
            clCityInfoB.setAirname(list.get(i).getAirname());
            clCityInfoB.setAirportcode(list.get(i).getAirportcode());
            // Uses 26 buckets, indexed by the character code minus 97 of the string
            // FHelperUtil.exChange2 returns for the pinyin initial of the name's first character,
            // so that string must start with a to z.
            arrayLists.get(letterToNum(FHelperUtil.exChange2(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1)))) - 97).add(clCityInfoB);
        }
        return arrayLists;
    }

    /**
     * Uses 27 buckets: 0 to 25 for a to z and 26 for names whose first character is a digit or
     * ASCII punctuation.
     */
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells3(Context context, ArrayList<AirdromeDataBean> list) {
        Pattern p3 = Pattern.compile("[0-9]*");
        Pattern p4 = Pattern.compile("\\p{Punct}+");
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++)
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean clCityInfoB = new ClCityInfoBean();
            clCityInfoB.setAirname(list.get(i).getAirname());
            clCityInfoB.setAirportcode(list.get(i).getAirportcode());
            // Both patterns are checked against just the first character, so "[0-9]*" acts here as
            // a single-digit test.
            Matcher m3 = p3.matcher(list.get(i).getAirname().substring(0, 1));
            Matcher m4 = p4.matcher(list.get(i).getAirname().substring(0, 1));
            HyLog.e("TAG", "list:" + list.get(i).getAirname());
            if (m3.matches() || m4.matches()) {
                arrayLists.get(26).add(clCityInfoB);
            } else {
                // When FHelperUtil.strigZiMuType classifies the first character as 1 its own code
                // is used, type 2 goes through toLower first, and anything else uses its pinyin
                // initial; for example "上海" gives 's', index 115 - 97 = 18.
                if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 1) {
                    HyLog.e("TAG", list.get(i).getAirname());
                    arrayLists.get(letterToNum(list.get(i).getAirname().substring(0, 1)) - 97).add(clCityInfoB);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 2) {
                    arrayLists.get(letterToNum(String.valueOf(toLower(list.get(i).getAirname().substring(0, 1).charAt(0)))) - 97).add(clCityInfoB);
                } else {
                    arrayLists.get(letterToNum(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1))) - 97).add(clCityInfoB);
                }
            }
        }
        return arrayLists;
    }

    /**
     * Same bucketing as getSpells3 but also copies the mobile field, and the pinyin branch uses
     * bucketIndex, so a first character without a letter initial lands in bucket 26 instead of an
     * index outside the list.
     */
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpellsMobile(Context context, ArrayList<AirdromeDataBean> list) {
        Pattern p3 = Pattern.compile("[0-9]*");
        Pattern p4 = Pattern.compile("\\p{Punct}+");
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++)
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean clCityInfoB = new ClCityInfoBean();
            clCityInfoB.setAirname(list.get(i).getAirname());
            clCityInfoB.setAirportcode(list.get(i).getAirportcode());
            clCityInfoB.setMobileall(list.get(i).getMobileall());
            Matcher m3 = p3.matcher(list.get(i).getAirname().substring(0, 1));
            Matcher m4 = p4.matcher(list.get(i).getAirname().substring(0, 1));
            HyLog.e("TAG", "list:" + list.get(i).getAirname());
            if (m3.matches() || m4.matches() || list.get(i).getAirname().substring(0, 1).equals("+")) {
                arrayLists.get(26).add(clCityInfoB);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 1) {
                    HyLog.e("TAG", list.get(i).getAirname());
                    arrayLists.get(letterToNum(list.get(i).getAirname().substring(0, 1)) - 97).add(clCityInfoB);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 2) {
                    arrayLists.get(letterToNum(String.valueOf(toLower(list.get(i).getAirname().substring(0, 1).charAt(0)))) - 97).add(clCityInfoB);
                } else {
                    arrayLists.get(bucketIndex(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1)))).add(clCityInfoB);
                }
            }
        }
        return arrayLists;
    }

    /**
     * Converts only ASCII 'A' to 'Z', for example 'K' to 'k'; every other character, including
     * full-width letters, is returned unchanged.
     */
    public static char toLower(char ch) {
        return (ch <= 'Z' && ch >= 'A') ? (char) (ch - 'A' + 'a') : ch;
    }

    /**
     * Same 27-bucket layout for friends, keyed on the display name; type 2 initials are converted
     * with FHelperUtil.exChange2 and Chinese initials go through bucketIndex.
     */
    public static ArrayList<ArrayList<CreateImBean>> getSpellsCreateIm(Context context, List<FriendListBean.DataEntity> list) {
        Pattern p3 = Pattern.compile("[0-9]*");
        Pattern p4 = Pattern.compile("\\p{Punct}+");
        ArrayList<ArrayList<CreateImBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++)
            arrayLists.add(new ArrayList<CreateImBean>());
        for (int i = 0; i < list.size(); i++) {
            CreateImBean clCityInfoB = new CreateImBean();
            clCityInfoB.setId(list.get(i).getUserid());
            clCityInfoB.setImg(list.get(i).getFace());
            clCityInfoB.setName(list.get(i).getName());
            clCityInfoB.setMobile(list.get(i).getPhonenum());
            Matcher m3 = p3.matcher(list.get(i).getName().substring(0, 1));
            Matcher m4 = p4.matcher(list.get(i).getName().substring(0, 1));
            if (m3.matches() || m4.matches()) {
                arrayLists.get(26).add(clCityInfoB);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getName().substring(0, 1)) == 1) {
                    HyLog.e("TAG", list.get(i).getName());
                    arrayLists.get(letterToNum(list.get(i).getName().substring(0, 1)) - 97).add(clCityInfoB);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getName().substring(0, 1)) == 2) {
                    HyLog.e("TAG", list.get(i).getName());
                    arrayLists.get(letterToNum(FHelperUtil.exChange2(list.get(i).getName().substring(0, 1))) - 97).add(clCityInfoB);
                } else {
                    arrayLists.get(bucketIndex(getPinYinHeadChar(list.get(i).getName().substring(0, 1)))).add(clCityInfoB);
                }
            }
        }
        return arrayLists;
    }

    /**
     * Converts each character in U+4E00 to U+9FA5 to lowercase toneless pinyin with v for ü,
     * taking the first reading of characters that have several, and copies other characters
     * unchanged; "北京A" becomes "beijingA". If pinyin4j rejects the format, the text built so far
     * is returned.
     */
    public static String getPinYin(String src) {
        char[] t1 = src.toCharArray();
        String[] t2 = new String[t1.length];
        HanyuPinyinOutputFormat t3 = new HanyuPinyinOutputFormat();
        String t4 = "";
        int t0 = t1.length;
        try {
            t3.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            t3.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            t3.setVCharType(HanyuPinyinVCharType.WITH_V);
            for (int i = 0; i < t0; i++) {
                // 判断是否为汉字字符
                if (Character.toString(t1[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    t2 = PinyinHelper.toHanyuPinyinStringArray(t1[i], t3);
                    t4 += t2[0];
                } else
                    t4 += Character.toString(t1[i]);
            }

            return t4;

        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        return t4;
    }

    /**
     * Uses pinyin4j's default format and keeps the first letter of the first reading of each
     * Chinese character, copying characters with no reading unchanged; "杭州" gives "hz" and "A1"
     * stays "A1".
     */
    public static String getPinYinHeadChar(String str) {
        String convert = "";
        for (int j = 0; j < str.length(); j++) {
            char word = str.charAt(j);
            String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word);
            if (pinyinArray != null) {
                convert += pinyinArray[0].charAt(0);
            } else {
                convert += word;
            }
        }
        return convert;
    }

    /**
     * Encodes with the platform default charset and writes each byte as lowercase hex without zero
     * padding, each followed by a space; "A" gives "41 ".
     */
    public static String getCnASCII(String cnStr) {
        StringBuffer strBuf = new StringBuffer();
        // 将字符串转换成字节序列
        byte[] bGBK = cnStr.getBytes();
        for (int i = 0; i < bGBK.length; i++) {
            strBuf.append(Integer.toHexString(bGBK[i] & 0xff) + " ");
        }
        return strBuf.toString();
    }

    /**
     * Returns the UTF-16 code of the first character, such as 97 for "a"; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static int letterToNum(String input) {
        char c = input.charAt(0);
        return (int) c;
    }

    /**
     * Returns -1 for an empty string, otherwise the code of the first character's pinyin initial,
     * such as 104 for "杭州".
     */
    public static int getAscii(String z) {
        return z.isEmpty() ? -1 : letterToNum(getPinYinHeadChar(z));
    }

    /**
     * Maps 'a' to 'z' to 0 to 25 and any other initial to the overflow bucket 26; "c" gives 2,
     * while "#" gives 35 - 97 = -62 and so becomes 26.
     */
    private static int bucketIndex(String head) {
        int idx = letterToNum(head) - 97;
        return (idx >= 0 && idx < 26) ? idx : 26;
    }
}
