/*
 * Carries a single detail record in data, built on BaseBean. The record keeps every value as a
 * string, including the btime and etime times and the daynum count, alongside leaveid, leavetype,
 * content, username, icon, receiver and states. Two nested lists hang off it: infos, whose entries
 * each carry a name, time, userid, stat and icon, and imgs, whose entries each wrap one img
 * string. Nothing parses or checks these values; the accessors only store and return them.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class ShenPiWdqdQjBean extends BaseBean {

	/**
	 * A single object rather than a list; it stays null until setData is called.
	 */
	private ShenPiWdqdQjEntity data;

	public void setData(ShenPiWdqdQjEntity data) {
		this.data = data;
	}

	public ShenPiWdqdQjEntity getData() {
		return data;
	}

	/**
	 * Static nested, so instances can be created without an enclosing ShenPiWdqdQjBean.
	 */
	public static class ShenPiWdqdQjEntity {
		private String detailId;
		private String approverid;
		private String userid;
		private String leaveid;
		private String leavetype;
		private String btime;
		private String etime;
		/**
		 * Kept as text, so any arithmetic is left to the caller; a value such as "1.5" needs
		 * Double.parseDouble, since Integer.parseInt would throw on it.
		 */
		private String daynum;
		private String content;
		private String username;
		private String icon;
		private String receiver;
		private String states;

		/**
		 * Null until setInfos is called; there is no empty-list default, so loops over getInfos
		 * need a null check.
		 */
		private List<ShenPiWdqdQjInfosEntity> infos;

		private List<ShenPiWdqdQjImgsEntity> imgs;

		public String getDetailId() {
			return detailId;
		}

		public void setDetailId(String detailId) {
			this.detailId = detailId;
		}

		public void setApproverid(String approverid) {
			this.approverid = approverid;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public void setLeaveid(String leaveid) {
			this.leaveid = leaveid;
		}

		public void setLeavetype(String leavetype) {
			this.leavetype = leavetype;
		}

		public void setBtime(String btime) {
			this.btime = btime;
		}

		public void setEtime(String etime) {
			this.etime = etime;
		}

		public void setDaynum(String daynum) {
			this.daynum = daynum;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public void setReceiver(String receiver) {
			this.receiver = receiver;
		}

		public void setStates(String states) {
			this.states = states;
		}

		public void setInfos(List<ShenPiWdqdQjInfosEntity> infos) {
			this.infos = infos;
		}

		public void setImgs(List<ShenPiWdqdQjImgsEntity> imgs) {
			this.imgs = imgs;
		}

		public String getApproverid() {
			return approverid;
		}

		public String getUserid() {
			return userid;
		}

		public String getLeaveid() {
			return leaveid;
		}

		public String getLeavetype() {
			return leavetype;
		}

		public String getBtime() {
			return btime;
		}

		public String getEtime() {
			return etime;
		}

		public String getDaynum() {
			return daynum;
		}

		public String getContent() {
			return content;
		}

		public String getUsername() {
			return username;
		}

		public String getIcon() {
			return icon;
		}

		public String getReceiver() {
			return receiver;
		}

		public String getStates() {
			return states;
		}

		/**
		 * Returns the stored list itself, so changes made through it alter this record.
		 */
		public List<ShenPiWdqdQjInfosEntity> getInfos() {
			return infos;
		}

		public List<ShenPiWdqdQjImgsEntity> getImgs() {
			return imgs;
		}

		/**
		 * One entry of infos; all five values are plain strings.
		 */
		public static class ShenPiWdqdQjInfosEntity {
			private String name;
			private String time;
			private String userid;
			private String stat;
			private String icon;


			public void setName(String name) {
				this.name = name;
			}

			public void setTime(String time) {
				this.time = time;
			}

			public void setUserid(String userid) {
				this.userid = userid;
			}

			public void setStat(String stat) {
				this.stat = stat;
			}


			public void setIcon(String icon) {
				this.icon = icon;
			}

			public String getName() {
				return name;
			}

			public String getTime() {
				return time;
			}

			public String getUserid() {
				return userid;
			}

			public String getStat() {
				return stat;
			}

			public String getIcon() {
				return icon;
			}
		}

		public static class ShenPiWdqdQjImgsEntity {
			private String img;

			public void setImg(String img) {
				this.img = img;
			}

			public String getImg() {
				return img;
			}
		}
	}
}
