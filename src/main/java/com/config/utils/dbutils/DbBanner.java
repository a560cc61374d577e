/*
 * Stores ad banners in a local xUtils SQLite database named db_Banner, one row per banner_id.
 * setBanner inserts a new row or hands off to updateBanner, which queries the same id again and
 * overwrites the other fields; getBanner reads all rows and clearBanner removes them. Each method
 * opens the database through DbUtils.create and only prints a DbException, so a failure shows up
 * to callers as no change or a null list.
 */
package com.config.utils.dbutils;

import android.content.Context;

import com.wellafen.heyi.bean.DbBannerBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class DbBanner {

    // 保存广告
    public static void setBanner(Context context, String bannerId, String bannerImg, String bannerAddress, String bannerLinkId, String bannerLinktype){
        // Looks up the id first so saving the same banner again updates one row instead of adding
        // another.
        DbUtils db = DbUtils.create(context, "db_Banner");
        try {
            DbBannerBean user = db.findFirst(Selector.from(DbBannerBean.class).where("banner_id", "=", bannerId));
            if (user == null) {
                DbBannerBean user2 = new DbBannerBean();
                user2.setBanner_id(bannerId);
                user2.setBanner_img(bannerImg);
                user2.setBanner_address(bannerAddress);
                user2.setBanner_linkid(bannerLinkId);
                user2.setBanner_linktype(bannerLinktype);
                db.save(user2);
            }else{
                // 更新
                updateBanner(context, bannerId, bannerImg, bannerAddress, bannerLinkId, bannerLinktype);
            }
        }catch(DbException e) {
            e.printStackTrace();
        }
    }

    public static void updateBanner(Context context, String bannerId, String bannerImg, String bannerAddress, String bannerLinkId, String bannerLinktype){
        DbUtils db = DbUtils.create(context, "db_Banner");
        try {
            // Expects a row with this id to exist, as setBanner checks before calling.
            DbBannerBean user = db.findFirst(Selector.from(DbBannerBean.class).where("banner_id", "=", bannerId));
            // Every field but the id is overwritten, including with null values passed in.
            user.setBanner_img(bannerImg);
            user.setBanner_address(bannerAddress);
            user.setBanner_linkid(bannerLinkId);
            user.setBanner_linktype(bannerLinktype);
            db.update(user);
        }catch(DbException e) {
            e.printStackTrace();
        }
    }

    // 查看广告
    public static List<DbBannerBean> getBanner(Context context){
        DbUtils db = DbUtils.create(context, "db_Banner");
        // Stays null when the query throws, so callers must handle null as well as an empty list.
        List<DbBannerBean> list = null;
        try {
            list = db.findAll(DbBannerBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    // 清除数据
    public static void clearBanner(Context context){
        DbUtils db = DbUtils.create(context, "db_Banner");
        try {
            // Clears by loading every row and passing that list to deleteAll.
            List<DbBannerBean> list = db.findAll(DbBannerBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
