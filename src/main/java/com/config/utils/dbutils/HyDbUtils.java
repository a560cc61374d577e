/*
 * Keeps per-conversation settings in the rongim_id database, keyed by rong_im_id: whether a chat
 * is pinned (top) and whether messages are on (msg). The update methods look the row up and either
 * insert a new one through the matching save method or change that one flag on the existing row.
 * The getters fall back to defaults when no row exists or the query fails: not pinned, and
 * messages on.
 */
package com.config.utils.dbutils;

import android.content.Context;

import com.config.utils.HyLog;
import com.wellafen.heyi.bean.RongImBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class HyDbUtils{

	/**
	 * Inserts a new row with only the pinned flag set; updateTopState calls it only when no row
	 * exists for the id.
	 */
	public static void saveTopOpen(Context context, String im_id, boolean top_is_open) {
		HyLog.e("进来了哈哈哈");
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");
		RongImBean user = new RongImBean();
		user.setRong_im_id(im_id);
		user.setTop_is_open(top_is_open);
		try {
			dbUtils.save(user);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inserts a new row with only the message flag set; updateMsgState calls it only when no row
	 * exists for the id.
	 */
	public static void saveMsgOpen(Context context, String im_id, boolean msg_is_open) {
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");
		RongImBean user = new RongImBean();
		user.setRong_im_id(im_id);
		user.setMsg_is_open(msg_is_open);
		try {
			dbUtils.save(user);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the raw row, or null both when none exists and when the query fails.
	 */
	public static RongImBean getIsYes(Context context, String im_id) {
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");
		RongImBean user = null;
		try {
			user = dbUtils.findFirst(Selector.from(RongImBean.class).where("rong_im_id", "=", im_id));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return user;
	}

	/**
	 * Defaults to false, so a chat with no row counts as not pinned.
	 */
	public static boolean getTopState(Context context, String im_id) {
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");
		RongImBean user = null;
		try {
			user = dbUtils.findFirst(Selector.from(RongImBean.class).where("rong_im_id", "=", im_id));
			if (user==null) {
				return false;
			}
		} catch (DbException e) {
			e.printStackTrace();
			return false;
		}
		return user.isTop_is_open();
	}

	/**
	 * Defaults to true, so a chat with no row keeps messages on.
	 */
	public static boolean getMsgState(Context context, String im_id) {
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");
		RongImBean user = null;
		try {
			user = dbUtils.findFirst(Selector.from(RongImBean.class).where("rong_im_id", "=", im_id));
			if (user==null) {
				return true;
			}
		} catch (DbException e) {
			e.printStackTrace();
			return true;
		}
		return user.isMsg_is_open();
	}

	public static void updateTopState(Context context, String im_id, boolean is_open) {
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");

		try {
			// Look up first so that only the first change for an id inserts; later ones update the
			// same row.
			RongImBean user = dbUtils.findFirst(Selector.from(RongImBean.class).where("rong_im_id", "=", im_id));
			if (user==null) {  // 如果当前id不存在 则为第一次进入此聊天界面

				saveTopOpen(context,im_id,is_open);

			}else{   // 否则，更新置顶状态
				// Changes only the pinned flag, leaving the message flag as stored.
				user.setTop_is_open(is_open);
				dbUtils.update(user);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}


	}

	public static void updateMsgState(Context context, String im_id, boolean is_open) {
		DbUtils dbUtils = DbUtils.create(context, "rongim_id");

		try {
			RongImBean user = dbUtils.findFirst(Selector.from(RongImBean.class).where("rong_im_id", "=", im_id));
			if (user == null) {  // 如果当前id不存在 则为第一次进入此聊天界面
				saveMsgOpen(context,im_id,is_open);
			}else{   // 否则，更新消息免打扰状态
				// Changes only the message flag, leaving the pinned flag as stored.
				user.setMsg_is_open(is_open);
				dbUtils.update(user);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}


	}

	public static void clearAll(Context context) {
		DbUtils db = DbUtils.create(context, "rongim_id");
		try {
			// Loads all rows and deletes them as one list.
			List<RongImBean> list = db.findAll(RongImBean.class);
			db.deleteAll(list);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
