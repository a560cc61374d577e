/*
 * Handles train station lists. getSpells turns station entries into TraindromeDataBean objects
 * and, on a new thread, stores them through TraindromeOperateUtil only when the store reports no
 * entries. getSpells2 sorts stored entries into 26 buckets by the pinyin initial of each name's
 * first character.
 */
package com.config.utils.f;

import android.content.Context;

import com.config.utils.selector_city_util.TraindromeDataBean;
import com.config.utils.selector_city_util.TraindromeInterface;
import com.config.utils.selector_city_util.TraindromeOperateUtil;
import com.wellafen.heyi.bean.ClCityInfoBean;
import com.wellafen.heyi.bean.SelectorClTrainCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车站列表：保存到本地数据库，按拼音首字母分组
 */
public class TrainInitial {

    /**
     * 车站列表在后台保存到 "train" 数据库（已有数据时不再保存）
     */
    public static void getSpells(final Context context, List<SelectorClTrainCityBean.SelectorClTrainCityEntity> list) {
        // The copy is built on the caller's thread, so the worker never reads the passed list.
        final ArrayList<TraindromeDataBean> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            lists.add(new TraindromeDataBean(list.get(i).getStationName(), list.get(i).getSzm()));
        }
        new Thread() {
            @Override
            public void run() {
                TraindromeInterface traindromeInterface = new TraindromeOperateUtil();
                if (traindromeInterface.getCityLength(context) < 1) {
                    traindromeInterface.saveCityList(context, lists);
                }
            }
        }.start();
    }

    /**
     * 按车站名拼音首字母分成 A-Z 26 组（与 DataUtil.HMYD_TRAIN 顺序相同）
     */
    public static ArrayList<ArrayList<ClCityInfoBean>> getSpells2(Context context, ArrayList<TraindromeDataBean> list) {
        ArrayList<ArrayList<ClCityInfoBean>> arrayLists = new ArrayList<>();
        // All 26 buckets exist up front, so letters with no station still get an empty list and
        // the indexes stay aligned.
        for (int i = 0; i < 26; i++)
            arrayLists.add(new ArrayList<ClCityInfoBean>());
        for (int i = 0; i < list.size(); i++) {
            ClCityInfoBean clCityInfoB = new ClCityInfoBean();
            clCityInfoB.setAirname(list.get(i).getTrainname());
            clCityInfoB.setAirportcode(list.get(i).getTrainportcode());
            String head = FHelperUtil.exChange2(AirplaneInitial.getPinYinHeadChar(list.get(i).getTrainname().substring(0, 1)));
            // The bucket index is letterToNum's result minus 97, so results 97 to 122 map to
            // buckets 0 to 25; any other result throws IndexOutOfBoundsException.
            arrayLists.get(AirplaneInitial.letterToNum(head) - 97).add(clCityInfoB);
        }
        return arrayLists;
    }
}
