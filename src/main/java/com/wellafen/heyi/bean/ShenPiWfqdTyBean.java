/*
 * Carries one detail record in data, built on BaseBean. Every scalar is a string: detailId,
 * approverid, userid and modelid, text in content and details, and username, icon, receiver and
 * states. Two nested lists go with it: infos, with entries of name, time, userid, stat and icon,
 * and imgs, with one img string per entry. The accessors only store and return values.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class ShenPiWfqdTyBean extends BaseBean {

	/**
	 * One object, not a list, and null until setData is called.
	 */
	private ShenPiWfqdTyEntity data;

	public void setData(ShenPiWfqdTyEntity data) {
		this.data = data;
	}

	public ShenPiWfqdTyEntity getData() {
		return data;
	}

	/**
	 * Static nested, so it can be built without an enclosing ShenPiWfqdTyBean.
	 */
	public static class ShenPiWfqdTyEntity {
		private String detailId;
		private String approverid;
		private String userid;
		private String modelid;
		private String content;
		/**
		 * details and content are separate strings; nothing here derives or checks one against the
		 * other.
		 */
		private String details;
		private String username;
		private String icon;
		private String receiver;
		private String states;

		/**
		 * Null until setInfos is called, with no empty-list default, so callers must check for
		 * null before looping.
		 */
		private List<ShenPiWfqdTyInfosEntity> infos;

		private List<ShenPiWfqdTyImgsEntity> imgs;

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

		public void setModelid(String modelid) {
			this.modelid = modelid;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setDetails(String details) {
			this.details = details;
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

		public void setInfos(List<ShenPiWfqdTyInfosEntity> infos) {
			this.infos = infos;
		}

		public void setImgs(List<ShenPiWfqdTyImgsEntity> imgs) {
			this.imgs = imgs;
		}

		public String getApproverid() {
			return approverid;
		}

		public String getUserid() {
			return userid;
		}

		public String getModelid() {
			return modelid;
		}

		public String getContent() {
			return content;
		}

		public String getDetails() {
			return details;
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
		 * Returns the stored list itself; changes made through it alter this record.
		 */
		public List<ShenPiWfqdTyInfosEntity> getInfos() {
			return infos;
		}

		public List<ShenPiWfqdTyImgsEntity> getImgs() {
			return imgs;
		}

		/**
		 * One infos entry; its five values are plain strings.
		 */
		public static class ShenPiWfqdTyInfosEntity {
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

		/**
		 * Wraps a single img string per imgs entry.
		 */
		public static class ShenPiWfqdTyImgsEntity {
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
