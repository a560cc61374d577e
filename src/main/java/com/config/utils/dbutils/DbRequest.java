/*
 * Keeps request records of users (id, name, image, flag) in the local database db_request_info,
 * one row per user_id. setUser inserts or forwards to updateUser, which reads the row by id again
 * and rewrites name, image and flag. getUser lists all rows, clear removes one by id and clearAll
 * removes all. Each call creates its DbUtils handle anew and prints any DbException without
 * passing it on.
 */
package com.config.utils.dbutils;

import android.content.Context;

import com.config.utils.HyLog;
import com.wellafen.heyi.bean.DbRequestBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class DbRequest {

    // 保存用户信息
    public static void setUser(Context context, String id, String name, String img, String flag){
        DbUtils db = DbUtils.create(context, "db_request_info");
        try {
            // The user_id lookup picks between insert and update, so repeated calls for one id
            // keep a single row.
            DbRequestBean user = db.findFirst(Selector.from(DbRequestBean.class).where("user_id", "=", id));
            if (user == null) {
                HyLog.e("=============1111111111");
                DbRequestBean user2 = new DbRequestBean();
                user2.setUser_id(id);
                user2.setUser_name(name);
                user2.setUser_img(img);
                user2.setUser_flag(flag);
                db.save(user2);
            }else{
                HyLog.e("=============2222222222");
                // 更新
                updateUser(context, id, name, img, flag);
            }
        }catch(DbException e) {
            e.printStackTrace();
        }
    }

    public static void updateUser(Context context, String id, String name, String img, String flag){
        DbUtils db = DbUtils.create(context, "db_request_info");
        try {
            HyLog.e("=============333333333333");
            // Expects the row to exist; setUser only calls this after finding it.
            DbRequestBean user = db.findFirst(Selector.from(DbRequestBean.class).where("user_id", "=", id));
            user.setUser_name(name);
            user.setUser_img(img);
            user.setUser_flag(flag);
            db.update(user);
        }catch(DbException e) {
            e.printStackTrace();
        }
    }

    // 查看用户合集
    public static List<DbRequestBean> getUser(Context context){
        DbUtils db = DbUtils.create(context, "db_request_info");
        // null when the query fails, otherwise whatever findAll returns.
        List<DbRequestBean> list = null;
        try {
            list = db.findAll(DbRequestBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    // 清除数据
    public static void clear(Context context,String id){
        DbUtils db = DbUtils.create(context, "db_request_info");
        try {
            // Finds the row by id, then deletes that entity.
            DbRequestBean user = db.findFirst(Selector.from(DbRequestBean.class).where("user_id", "=", id));
            db.delete(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void clearAll(Context context){
        DbUtils db = DbUtils.create(context, "db_request_info");
        try {
            // Loads all rows, then deletes them as one list.
            List<DbRequestBean> list = db.findAll(DbRequestBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
