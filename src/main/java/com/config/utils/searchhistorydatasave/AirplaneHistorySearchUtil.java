/*
 * Keeps a short list of recent route searches in an xUtils database named by the table_name
 * argument, so each interface constant holds a separate history. saveAirplaneSearch reads the
 * current list through getAllHistory, skips duplicates, caps the list at three entries and
 * rewrites every row by calling deleteAll and then saveAll. getAllHistory returns the rows newest
 * first. The db field is reopened by each method, so it holds whichever database was opened last.
 */
package com.config.utils.searchhistorydatasave;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存搜索城市
 */
public class AirplaneHistorySearchUtil implements AirplaneHistorySearchInterface {
    DbUtils db = null;

    //保存搜索
    @Override
    public void saveAirplaneSearch(Context context, AirplaneDataBean bean, String table_name) {
        db = DbUtils.create(context, table_name);
        ArrayList<AirplaneDataBean> arrayList = getAllHistory(context, table_name);
        // A bean counts as a duplicate when its judge flag, start and end all match a stored
        // entry. Nothing is then written, so the existing entry keeps its place instead of moving
        // to the front. Because getStart and getEnd are dereferenced, they must not be null.
        for (int i = 0; i < arrayList.size(); i++) {
            if (bean.isJudge() == arrayList.get(i).isJudge() &&
                    bean.getStart().equals(arrayList.get(i).getStart()) &&
                    bean.getEnd().equals(arrayList.get(i).getEnd())) {
                return;
            }
        }
        try {
            // getAllHistory gives the newest first: turned back to the stored order (oldest first),
            // so at three entries the oldest is dropped before the new bean is added last.
            java.util.Collections.reverse(arrayList);
            // Worked case: stored A, B, C with A oldest. The list arrives as C, B, A, is reversed
            // to A, B, C, loses A and gains D, so B, C, D are saved.
            if (arrayList.size() >= 3) {
                arrayList.remove(0);
            }
            HyLog.e("TAG", "arrayList1:" + arrayList.size());
            arrayList.add(bean);
            // Old rows are removed before saveAll so the rewritten list replaces them instead of
            // adding to them. deleteAll reopens the same database name, so db still points at it.
            deleteAll(context, table_name);
            HyLog.e("TAG", "arrayList2:" + arrayList.size());
            db.saveAll(arrayList);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //获取搜索记录，倒序返回
    @Override
    public ArrayList<AirplaneDataBean> getAllHistory(Context context, String table_name) {
        ArrayList<AirplaneDataBean> arrayList;
        try {
            db = DbUtils.create(context, table_name);
            arrayList = (ArrayList<AirplaneDataBean>) db.findAll(AirplaneDataBean.class);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            ArrayList<AirplaneDataBean> arrayList1 = new ArrayList<>();
            // Walking backwards turns the stored order, oldest first, into newest first; a
            // DbException gives an empty list instead.
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                arrayList1.add(arrayList.get(i));
            }
            HyLog.e("TAG", "arrayList3:" + arrayList1.size());
            return arrayList1 == null ? (new ArrayList<>()) : arrayList1;
        } catch (DbException e) {
            e.printStackTrace();
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    //清除搜索
    @Override
    public void deleteAll(Context context, String table_name) {
        db = DbUtils.create(context, table_name);
        List<AirplaneDataBean> list = null;
        try {
            list = db.findAll(AirplaneDataBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
