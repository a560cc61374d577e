/*
 * Caches user profiles (id, name, image) in db_user_info, one row per user_id. setUser inserts a
 * new row or forwards to updateUser, which reads the row again and rewrites name and image.
 * getUser fetches one user by id and clearAll empties the table. Failures are printed and logged,
 * never thrown to the caller.
 */
package com.config.utils.dbutils;

import android.content.Context;

import com.config.utils.HyLog;
import com.wellafen.heyi.bean.DbUserInfoBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class DbUser {

    // 保存用户信息
    public static void setUser(Context context, String id, String name, String img){
        DbUtils db = DbUtils.create(context, "db_user_info");
        try {
            // Lookup by user_id decides between insert and update, so one id keeps one row.
            DbUserInfoBean user = db.findFirst(Selector.from(DbUserInfoBean.class).where("user_id", "=", id));
            if (user == null) {
                HyLog.e("=============1111111111");
                DbUserInfoBean user2 = new DbUserInfoBean();
                user2.setUser_id(id);
                user2.setUser_name(name);
                user2.setUser_img(img);
                db.save(user2);
            }else{
                HyLog.e("=============2222222222");
                // 更新
                updateUser(context, id, name, img);
            }
        }catch(DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is only the lookup key and is never changed.
     */
    public static void updateUser(Context context, String id, String name, String img){
        DbUtils db = DbUtils.create(context, "db_user_info");
        try {
            HyLog.e("=============333333333333");
            // Expects the row to exist, as setUser checks before calling.
            DbUserInfoBean user = db.findFirst(Selector.from(DbUserInfoBean.class).where("user_id", "=", id));
            user.setUser_name(name);
            user.setUser_img(img);
            db.update(user);
        }catch(DbException e) {
            e.printStackTrace();
        }
    }

    // 查看指定用户
    public static DbUserInfoBean getUser(Context context,String im_id){
        DbUtils db = DbUtils.create(context, "db_user_info");
        // Returns null both when no row matches and when the query throws; the logs tell the two
        // apart.
        DbUserInfoBean user = null;
        try {
            user = db.findFirst(Selector.from(DbUserInfoBean.class).where("user_id", "=", im_id));
            if (user == null) {
                HyLog.e("=============44444444");
            }else{
                HyLog.e("=============555555555555");
            }
        } catch (DbException e) {
            e.printStackTrace();
            HyLog.e("=============66666666666");
        }
        return user;
    }

    // 清除数据
    public static void clearAll(Context context){
        DbUtils db = DbUtils.create(context, "db_user_info");
        try {
            // Loads all rows and deletes them as one list.
            List<DbUserInfoBean> list = db.findAll(DbUserInfoBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
