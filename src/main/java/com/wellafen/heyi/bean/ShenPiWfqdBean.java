/*
 * Carries a list of flat rows in data, each a ShenPiWfqdEntity with seven string fields and no
 * nested lists, so unlike the detail beans this data is a list rather than one object.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class ShenPiWfqdBean extends BaseBean {
	/**
	 * data : [{"approverid":"","username":"","time":"","userid":"","type":"","receiver":"","states":""}]
	 */

	private List<ShenPiWfqdEntity> data;

	/**
	 * Stores the given reference; passing null makes getData return null.
	 */
	public void setData(List<ShenPiWfqdEntity> data) {
		this.data = data;
	}

	/**
	 * Returns the stored list itself, so changes made through it reach this bean.
	 */
	public List<ShenPiWfqdEntity> getData() {
		return data;
	}

	/**
	 * Every value, time and states included, is stored and returned exactly as given; no parsing
	 * or validation happens here.
	 */
	public static class ShenPiWfqdEntity {
		private String approverid;
		private String username;
		private String time;
		private String userid;
		private String type;
		private String receiver;
		private String states;

		public void setApproverid(String approverid) {
			this.approverid = approverid;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setReceiver(String receiver) {
			this.receiver = receiver;
		}

		public void setStates(String states) {
			this.states = states;
		}

		public String getApproverid() {
			return approverid;
		}

		public String getUsername() {
			return username;
		}

		public String getTime() {
			return time;
		}

		public String getUserid() {
			return userid;
		}

		public String getType() {
			return type;
		}

		public String getReceiver() {
			return receiver;
		}

		public String getStates() {
			return states;
		}
	}
}
