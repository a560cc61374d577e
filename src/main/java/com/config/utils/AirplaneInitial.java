/*
 * Groups city, airport and contact entries into letter buckets by the first character of their
 * name, and turns Chinese characters into pinyin with pinyin4j. Each bucket builder makes 26 or 27
 * lists and places an entry at the char code of its first letter minus 97, so 'a' goes to 0 and
 * 'z' to 25. Index 26, where present, collects digits, punctuation and, in some builders, any
 * out-of-range code. getPinYinHeadChar, toLower and letterToNum supply that index. getSpells
 * instead hands a city list to MyThread, which stores it in the background.
 */
package com.config.utils;

import android.content.Context;

import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.AirdromeOperateUtil;
import com.config.utils.selector_city_util.HotelOperateUtil;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.CreateImBean;
import com.wellafen.heyi.bean.FriendListBean;
import com.wellafen.heyi.bean.SelectClAirplaneCityBean;
import com.socks.library.KLog;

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

    /**
     * 以下是处理城市对应简拼的方法
     * ***********************************************************************************************
     */

    static AirdromeInterface mAirdromeInterface;

    /**
     * 在这个方法里面创建多线程执行耗时操作
     *
     * @param context
     * @param list
     * @param type
     */
    @SuppressWarnings("unused")
    public static void getSpells(Context context, List<SelectClAirplaneCityBean.SelectorCityEntity> list, int type) {
        // Only the name and airport code of each entity are copied; this new list is what the
        // background thread receives.
        ArrayList<AirdromeDataBean> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lists.add(new AirdromeDataBean(list.get(i).getCITYNAME(), list.get(i).getAIRPORTCODE()));
        }
        // Returns at once while saving runs on the new thread, so the store may still be empty
        // when getSpells returns.
        new MyThread(context, lists, type).start();
    }

    /**
     * 将对应的汉字传递进来 解析得到26个字母对应的list集合
     *
     * @param list
     */
    @SuppressWarnings("unused")
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells2(Context context, ArrayList<AirdromeDataBean> list) {
        /*
         * 每个字母放入它的集合
         */
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        // Only 26 buckets, indexes 0 to 25, one per letter a to z.
        for (int i = 0; i < 26; i++) {
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean bean = new ClCityInfoBean();
            bean.setAirname(list.get(i).getAirname());
            bean.setAirportcode(list.get(i).getAirportcode());
            // Uses the pinyin head of the first character; a head of 'c' (99) gives index 99 - 97
            // = 2.
            arrayLists.get((letterToNum(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1)))) - 97).add(bean);
        }
        return arrayLists;
    }

    /**
     * 将对应的汉字传递进来 解析得到26个字母对应的list集合
     *
     * @param list
     */
    @SuppressWarnings("unused")
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells3(Context context, ArrayList<AirdromeDataBean> list) {
        // Each pattern is matched against a single character, so "[0-9]*" accepts one digit and
        // \p{Punct} one ASCII punctuation mark.
        Pattern pattern3 = Pattern.compile("[0-9]*");
        Pattern pattern4 = Pattern.compile("\\p{Punct}+");
        /*
         * 每个字母放入它的集合
         */
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        // 27 buckets: 0 to 25 for a to z, and 26 for names that start with a digit or punctuation.
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean bean = new ClCityInfoBean();
            bean.setAirname(list.get(i).getAirname());
            bean.setAirportcode(list.get(i).getAirportcode());
            Matcher matcher3 = pattern3.matcher(list.get(i).getAirname().substring(0, 1));
            Matcher matcher4 = pattern4.matcher(list.get(i).getAirname().substring(0, 1));
            KLog.e("TAG", "list:" + list.get(i).getAirname());
            if (matcher3.matches() || matcher4.matches()) {
                arrayLists.get(26).add(bean);
            } else {
                // When strigZiMuType returns 1, the raw char code is the index. When it returns 2,
                // the char goes through toLower first. Any other result goes through pinyin.
                if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 1) {
                    KLog.e("TAG", list.get(i).getAirname());
                    arrayLists.get((letterToNum(list.get(i).getAirname().substring(0, 1))) - 97).add(bean);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 2) {
                    // For example 'D' (68) becomes 'd' (100) through toLower, giving index 3.
                    arrayLists.get((letterToNum(toLower(list.get(i).getAirname().substring(0, 1).charAt(0)) + "")) - 97).add(bean);
                } else {
                    // Any other first character is reduced to its pinyin head letter; a head of
                    // 'b' (98) lands in bucket 1.
                    arrayLists.get((letterToNum(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1)))) - 97).add(bean);
                }
            }
        }
        return arrayLists;
    }

    /**
     * 将对应的汉字传递进来 解析得到26个字母对应的list集合
     *
     * @param list
     */
    @SuppressWarnings("unused")
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpellsMobile(Context context, ArrayList<AirdromeDataBean> list) {
        Pattern pattern3 = Pattern.compile("[0-9]*");
        Pattern pattern4 = Pattern.compile("\\p{Punct}+");
        /*
         * 每个字母放入它的集合
         */
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean bean = new ClCityInfoBean();
            bean.setAirname(list.get(i).getAirname());
            bean.setAirportcode(list.get(i).getAirportcode());
            // Same as getSpells3, except that the mobile field is also copied into each bean.
            bean.setMobileall(list.get(i).getMobileall());
            Matcher matcher3 = pattern3.matcher(list.get(i).getAirname().substring(0, 1));
            Matcher matcher4 = pattern4.matcher(list.get(i).getAirname().substring(0, 1));
            KLog.e("TAG", "list:" + list.get(i).getAirname());
            if (matcher3.matches() || matcher4.matches()) {
                arrayLists.get(26).add(bean);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 1) {
                    KLog.e("TAG", list.get(i).getAirname());
                    arrayLists.get((letterToNum(list.get(i).getAirname().substring(0, 1))) - 97).add(bean);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 2) {
                    arrayLists.get((letterToNum(toLower(list.get(i).getAirname().substring(0, 1).charAt(0)) + "")) - 97).add(bean);
                } else {
                    // An out-of-range head goes to bucket 26. For example, 'é' has no pinyin
                    // reading, so it stays as is: 233 - 97 = 136, which is out of range.
                    int index = letterToNum(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1))) - 97;
                    arrayLists.get(index >= 0 && index < 26 ? index : 26).add(bean);
                }
            }
        }
        return arrayLists;
    }

    //转换为小写字母
    public static char toLower(char ch) {
        if (ch <= 90 && ch >= 65) {//判断是否为大写字符
            return (char) (ch - 65 + 97);//是大写字符，改为小写
        }
        return ch;//不是大写字符原样返回
    }

    /**
     * 将对应的汉字传递进来 解析得到26个字母对应的list集合
     *
     * @param list
     */
    @SuppressWarnings("unused")
    public static ArrayList<ArrayList<CreateImBean>> getSpellsCreateIm(Context context, List<FriendListBean.DataEntity> list) {
        Pattern pattern3 = Pattern.compile("[0-9]*");
        Pattern pattern4 = Pattern.compile("\\p{Punct}+");
        /*
         * 每个字母放入它的集合
         */
        ArrayList<ArrayList<CreateImBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<CreateImBean>());
        }
        // Each friend becomes a CreateImBean with id, avatar, name and phone, and the first
        // character of the name picks its bucket.
        for (int i = 0; i < list.size(); i++) {
            CreateImBean bean = new CreateImBean();
            bean.setId(list.get(i).getUserid());
            bean.setImg(list.get(i).getFace());
            bean.setName(list.get(i).getName());
            bean.setMobile(list.get(i).getPhonenum());
            // The name must be non-empty, since substring(0, 1) throws on an empty string.
            Matcher matcher3 = pattern3.matcher(list.get(i).getName().substring(0, 1));
            Matcher matcher4 = pattern4.matcher(list.get(i).getName().substring(0, 1));
            if (matcher3.matches() || matcher4.matches()) {
                arrayLists.get(26).add(bean);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getName().substring(0, 1)) == 1) {
                    KLog.e("TAG", list.get(i).getName());
                    arrayLists.get((letterToNum(list.get(i).getName().substring(0, 1))) - 97).add(bean);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getName().substring(0, 1)) == 2) {
                    KLog.e("TAG", list.get(i).getName());
                    // Type 2 goes through FHelperUtil.exChange2 instead of toLower; the char code
                    // of that result's first char, minus 97, is the index.
                    arrayLists.get((letterToNum(FHelperUtil.exChange2(list.get(i).getName().substring(0, 1)))) - 97).add(bean);
                } else {
                    int index = letterToNum(getPinYinHeadChar(list.get(i).getName().substring(0, 1))) - 97;
                    arrayLists.get(index >= 0 && index < 26 ? index : 26).add(bean);
                }
            }
        }
        return arrayLists;
    }

    /**
     * 汉字转换为汉语拼音
     *
     * @param src
     */
    public static String getPinYin(String src) {
        char[] t1;
        t1 = src.toCharArray();
        String[] t2;
        t2 = new String[t1.length];
        // Configured for lowercase with no tone marks and 'v' for ü, so each Han character becomes
        // plain letters.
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
                    // For a character with several readings, only the first reading listed is
                    // used.
                    t2 = PinyinHelper.toHanyuPinyinStringArray(t1[i], t3);
                    t4 += t2[0];
                } else
                    t4 += Character.toString(t1[i]);
            }
            return t4;
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        // After a format error, whatever text was built before it is returned.
        return t4;
    }

    /**
     * Maps each char to the first letter of its first pinyin reading. A char with no reading
     * (pinyin4j returns null) is kept, so Latin letters and digits stay as they are.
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
     * 根据汉字编码匹配出其对应的ASCII字符串
     *
     * @param cnStr 要转换的汉字字符串
     * @return 转换成功的ASCII字符串
     */
    public static String getCnASCII(String cnStr) {
        StringBuilder strBuf = new StringBuilder();
        // getBytes() uses the platform default charset, so the bytes for the same text depend on
        // the device setting.
        byte[] bGBK = cnStr.getBytes();
        for (int i = 0; i < bGBK.length; i++) {
            // & 0xff turns the signed byte into 0 to 255. Hex is not zero-padded, so 'A' prints as
            // "41 " and byte 0x0A as "a ".
            strBuf.append(Integer.toHexString(bGBK[i] & 0xff) + " ");
        }
        return strBuf.toString();
    }

    /**
     * 返回字符串首字符对应的ASCII码
     *
     * @param input
     * @return
     */
    public static int letterToNum(String input) {
        // Gives the first UTF-16 code unit, so "b" returns 98; an empty string throws, since there
        // is no char at 0.
        char c = input.charAt(0);
        return (int) c;
    }

    //得到第一个字母的ascll码值
    public static int getAscii(String z) {
        // Empty input returns -1 here instead of reaching letterToNum, which would throw.
        if (z.isEmpty()) {
            return -1;
        }
        // For a name whose pinyin head is 'b', the result is 98.
        return letterToNum(getPinYinHeadChar(z));
    }

    /**
     * 保存机场信息
     */
    static class MyThread extends Thread {

        private Context context;
        private ArrayList<AirdromeDataBean> list;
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
            // The type picks the store: AirdromeOperateUtil for the flight code, HotelOperateUtil
            // for the train code. Any other type saves nothing.
            if (type == FHelperUtil.AIRPLANE_HOT_SEARCH_CODE) {
                // mAirdromeInterface is local to this run, so each thread uses its own store.
                mAirdromeInterface = new AirdromeOperateUtil();
                // Saves only while the store holds no cities, so a later list never replaces
                // cities already saved.
                if (mAirdromeInterface.getCityLength(context) < 1) {
                    mAirdromeInterface.saveCityList(context, list);
                }
            } else if (type == FHelperUtil.TRAIN_HOT_SEARCH_CODE) {
                mAirdromeInterface = new HotelOperateUtil();
                if (mAirdromeInterface.getCityLength(context) < 1) {
                    mAirdromeInterface.saveCityList(context, list);
                }
            }
        }
    }


}
