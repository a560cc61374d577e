/*
 * Sorts places or people into 27 alphabetical buckets by the first character of their name.
 * Buckets 0 to 25 stand for a to z. A Latin letter is used directly after lowercasing, and any
 * other character is replaced by the first letter of its pinyin from pinyin4j's PinyinHelper;
 * subtracting 97 from the resulting char code gives the bucket. Digits, ASCII punctuation and, in
 * most variants, any out-of-range result go to bucket 26. getSpells instead hands a city list to a
 * background MyThread that seeds an airport or hotel city store, and the remaining methods are the
 * pinyin and char-code helpers the bucketing uses.
 */
package com.config.utils.mobiledata;

import android.content.Context;

import com.config.utils.HyLog;
import com.config.utils.f.FHelperUtil;
import com.config.utils.selector_city_util.AirdromeDataBean;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.AirdromeOperateUtil;
import com.config.utils.selector_city_util.HotelOperateUtil;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.CreateImBean;
import com.wellafen.heyi.bean.FriendListBean;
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

/**
 * 首字拼音类
 */

public class MobileInitial {

    /**
     * Copies each entry's city name and airport code into an AirdromeDataBean with an empty third
     * field and returns at once; saving runs on MyThread, so the store may not be filled yet when
     * this method returns.
     */
    public static void getSpells(Context context, List<SelectClAirplaneCityBean.SelectorCityEntity> list, int type) {
        ArrayList<AirdromeDataBean> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lists.add(new AirdromeDataBean(list.get(i).getCITYNAME(), list.get(i).getAIRPORTCODE(), ""));
        }
        new MyThread(context, lists, type).start();
    }

    //把集合分区域
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells2(Context context, ArrayList<AirdromeDataBean> list) {
        // Bucket 0 is 'a' and bucket 25 is 'z'; the index is the first letter's code, lowercased,
        // minus 97. A first character that resolves to no letter (a digit, say) goes to bucket 26.
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean bean = new ClCityInfoBean();
            bean.setAirname(list.get(i).getAirname());
            bean.setAirportcode(list.get(i).getAirportcode());
            // An empty name makes substring(0, 1) throw StringIndexOutOfBoundsException. A first
            // character that pinyin4j cannot resolve comes back from getPinYinHeadChar unchanged.
            int index = letterToNum(FHelperUtil.exChange2(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1)))) - 97;
            // 'c' gives 99 - 97 = 2, while '1' gives 49 - 97 = -48 and so falls into bucket 26.
            arrayLists.get(index >= 0 && index < 26 ? index : 26).add(bean);
        }
        return arrayLists;
    }


    static AirdromeInterface mAirdromeInterface;

    //把集合分区域
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells3(Context context, ArrayList<AirdromeDataBean> list) {
        // matches() must cover the whole one-character string, so pattern3 accepts a single digit
        // and pattern4 a single ASCII punctuation mark.
        Pattern pattern3 = Pattern.compile("[0-9]*");
        Pattern pattern4 = Pattern.compile("\\p{Punct}+");
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean bean = new ClCityInfoBean();
            bean.setAirname(list.get(i).getAirname());
            bean.setAirportcode(list.get(i).getAirportcode());

            Matcher matcher3 = pattern3.matcher(list.get(i).getAirname().substring(0, 1));
            Matcher matcher4 = pattern4.matcher(list.get(i).getAirname().substring(0, 1));
            HyLog.e("TAG", "list:" + list.get(i).getAirname());
            if (matcher3.matches() || matcher4.matches()) {
                arrayLists.get(26).add(bean);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 1) {//英文小写字母
                    HyLog.e("TAG", list.get(i).getAirname());
                    // For example, 'm' gives 109 - 97 = 12.
                    arrayLists.get(letterToNum(list.get(i).getAirname().substring(0, 1)) - 97).add(bean);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 2) {//英文大写字母
                    // 'Q' is lowered to 'q' and lands in bucket 113 - 97 = 16.
                    arrayLists.get(letterToNum(String.valueOf(toLower(list.get(i).getAirname().substring(0, 1).charAt(0)))) - 97).add(bean);
                } else {
                    // Unlike getSpellsMobile, this branch uses the pinyin index without a range
                    // check, so it relies on every remaining first character resolving to a letter
                    // from a to z.
                    arrayLists.get(letterToNum(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1))) - 97).add(bean);
                }
            }
        }
        return arrayLists;
    }

    /**
     * Uses the same bucketing as getSpells3, but each bean also carries the entry's mobileall
     * value, and a pinyin result outside a to z goes to bucket 26.
     */
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpellsMobile(Context context, ArrayList<AirdromeDataBean> list) {
        Pattern pattern3 = Pattern.compile("[0-9]*");
        Pattern pattern4 = Pattern.compile("\\p{Punct}+");
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean bean = new ClCityInfoBean();
            bean.setAirname(list.get(i).getAirname());
            bean.setAirportcode(list.get(i).getAirportcode());
            bean.setMobileall(list.get(i).getMobileall());

            Matcher matcher3 = pattern3.matcher(list.get(i).getAirname().substring(0, 1));
            Matcher matcher4 = pattern4.matcher(list.get(i).getAirname().substring(0, 1));
            HyLog.e("TAG", "list:" + list.get(i).getAirname());
            if (matcher3.matches() || matcher4.matches()) {
                arrayLists.get(26).add(bean);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 1) {//英文小写字母
                    HyLog.e("TAG", list.get(i).getAirname());
                    arrayLists.get(letterToNum(list.get(i).getAirname().substring(0, 1)) - 97).add(bean);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getAirname().substring(0, 1)) == 2) {//英文大写字母
                    arrayLists.get(letterToNum(String.valueOf(toLower(list.get(i).getAirname().substring(0, 1).charAt(0)))) - 97).add(bean);
                } else {
                    int index = letterToNum(getPinYinHeadChar(list.get(i).getAirname().substring(0, 1))) - 97;
                    arrayLists.get(index >= 0 && index < 26 ? index : 26).add(bean);
                }
            }
        }
        return arrayLists;
    }

    /**
     * 将大写字母转为小写，非大写字母不发生变化
     *
     * @param letter 需要转换的字母
     * @return 返回转换后的字符
     */
    public static char toLower(char letter) {
        // Only ASCII A to Z shift, by the distance from 'A' to 'a', so 'G' becomes 'g'; accented
        // or full-width capitals are returned unchanged.
        if (letter <= 'Z' && letter >= 'A') {
            char d = (char) (letter - 'A' + 'a');
            return d;
        } else {
            char e = letter;
            return e;
        }
    }

    //把集合分区域
    public static ArrayList<ArrayList<CreateImBean>> getSpellsCreateIm(Context context, List<FriendListBean.DataEntity> list) {
        // Buckets friend-list entries by display name, copying user id, face, name and phone
        // number into each CreateImBean. The rules match getSpellsMobile, except that uppercase
        // initials go through FHelperUtil.exChange2 rather than toLower.
        Pattern pattern3 = Pattern.compile("[0-9]*");
        Pattern pattern4 = Pattern.compile("\\p{Punct}+");
        ArrayList<ArrayList<CreateImBean>> arrayLists = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            arrayLists.add(new ArrayList<CreateImBean>());
        }
        for (int i = 0; i < list.size(); i++) {
            CreateImBean bean = new CreateImBean();

            bean.setId(list.get(i).getUserid());
            bean.setImg(list.get(i).getFace());
            bean.setName(list.get(i).getName());
            bean.setMobile(list.get(i).getPhonenum());

            Matcher matcher3 = pattern3.matcher(list.get(i).getName().substring(0, 1));
            Matcher matcher4 = pattern4.matcher(list.get(i).getName().substring(0, 1));
            if (matcher3.matches() || matcher4.matches()) {
                arrayLists.get(26).add(bean);
            } else {
                if (FHelperUtil.strigZiMuType(list.get(i).getName().substring(0, 1)) == 1) {//英文小写字母
                    HyLog.e("TAG", list.get(i).getName());
                    arrayLists.get(letterToNum(list.get(i).getName().substring(0, 1)) - 97).add(bean);
                } else if (FHelperUtil.strigZiMuType(list.get(i).getName().substring(0, 1)) == 2) {//英文大写字母
                    HyLog.e("TAG", list.get(i).getName());
                    arrayLists.get(letterToNum(FHelperUtil.exChange2(list.get(i).getName().substring(0, 1))) - 97).add(bean);
                } else {
                    int index = letterToNum(getPinYinHeadChar(list.get(i).getName().substring(0, 1))) - 97;
                    arrayLists.get(index >= 0 && index < 26 ? index : 26).add(bean);
                }
            }
        }
        return arrayLists;
    }

    /**
     * Keeps the context and list until run finishes, so the write happens off the caller's thread.
     */
    static class MyThread extends Thread {
        private ArrayList<AirdromeDataBean> list;
        private Context context;
        private int type;

        MyThread(Context context, ArrayList<AirdromeDataBean> list, int type) {
            this.context = context;
            this.list = list;
            this.type = type;
        }

        @Override
        public void run() {
            super.run();
            AirdromeInterface mAirdromeInterface;
            // The type picks the store: the airplane code uses AirdromeOperateUtil and the train
            // code HotelOperateUtil, and any other type saves nothing. A store is written only
            // while getCityLength reports it empty, so later calls leave existing rows alone.
            if (type == FHelperUtil.AIRPLANE_HOT_SEARCH_CODE) {
                mAirdromeInterface = new AirdromeOperateUtil();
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


    //转换汉字到拼音
    public static String getPinYin(String src) {
        // Only characters from U+4E00 to U+9FA5 are converted, each to the first reading pinyin4j
        // returns, in lowercase, without tones and with ü written as v; everything else is copied
        // as is. If the format throws, the pinyin built so far is returned.
        char[] chars = src.toCharArray();
        String[] pinyinArr = new String[chars.length];
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        String pinyin = "";
        try {
            for (char aChar : chars) {
                String chineseCharacter = Character.toString(aChar);
                if (chineseCharacter.matches("[\\u4E00-\\u9FA5]+")) {
                    pinyinArr = PinyinHelper.toHanyuPinyinStringArray(aChar, defaultFormat);
                    pinyin += pinyinArr[0];
                } else {
                    pinyin += Character.toString(aChar);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination badCombination) {
            badCombination.printStackTrace();
        }
        return pinyin;
    }


    /*
    * 提取每个汉字的首字母
    * */
    public static String getPinYinHeadChar(String str) {
        // Keeps only the first letter of each character's first reading in pinyin4j's default
        // format. Characters with no reading, such as Latin letters or digits, stay unchanged, so
        // "A1" stays "A1" and an empty string gives "".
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

    //输出汉字的ASCII码
    public static String getCnASCII(String cnStr) {
        // getBytes() uses the platform default charset, so the output depends on it. Each byte is
        // masked with 0xff to print as unsigned hex, so -28 prints as e4, and values below 16
        // print as one digit without padding.
        StringBuffer strBuf = new StringBuffer();
        byte[] bGBK = cnStr.getBytes();
        for (int i = 0; i < bGBK.length; i++) {
            strBuf.append(Integer.toHexString(bGBK[i] & 0xff) + " ");
        }
        return strBuf.toString();
    }


    // 将字母标识转换成数字标识方便相减  返回的是字符串的ACSCⅡ值
    public static int letterToNum(String letter) {
        // Returns the UTF-16 code of the first character only, such as 97 for "a"; an empty string
        // throws StringIndexOutOfBoundsException.
        char a = letter.charAt(0);
        return a;
    }

    //拼接ASCⅡ值匹配 排序
    public static int getAscii(String cnStr) {
        // An empty string gives -1, which sorts ahead of every char code. Otherwise the result is
        // the code of the first head letter, so "abc" gives 97.
        int asc = 0;
        if (cnStr.isEmpty()) {
            asc = -1;
        } else {
            asc = letterToNum(getPinYinHeadChar(cnStr));
        }
        return asc;
    }

}
