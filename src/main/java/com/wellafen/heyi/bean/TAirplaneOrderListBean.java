/*
 * Carries an air-order list response: code and msg strings plus a data list of
 * TAirplaneOrderListData summary rows. Each row keeps ids, names, times, amounts and ordertype as
 * strings. getOldairorderid is the only accessor that alters what it returns, mapping a null field
 * to an empty string; every other getter returns the field as stored.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class TAirplaneOrderListBean implements Serializable {

	/**
	 * code : 0
	 * msg : OK
	 * data : [{"OrderStatus":"","airorderid":"1376D11D-6D68-408E-BEB5-A9CE41A2B22D","passengernames":"","segmentnames":"","flighttime":"202001031600","createtime":"2020-01-02 12:31:27.384","totalmoney":"1240.00","orderStatusNm":"未付款"}]
	 */

	private String code;
	private String msg;
	/**
	 * Null until setData is called; getData hands back the stored list itself.
	 */
	private List<TAirplaneOrderListData> data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<TAirplaneOrderListData> getData() {
		return data;
	}

	public void setData(List<TAirplaneOrderListData> data) {
		this.data = data;
	}

	public static class TAirplaneOrderListData {
		/**
		 * OrderStatus :
		 * airorderid : 1376D11D-6D68-408E-BEB5-A9CE41A2B22D
		 * passengernames :
		 * segmentnames :
		 * flighttime : 202001031600
		 * createtime : 2020-01-02 12:31:27.384
		 * totalmoney : 1240.00
		 * orderStatusNm : 未付款
		 */

		private String airorderid;
		/**
		 * The capital O matches the OrderStatus key in the sample above, while the accessors are
		 * still named getOrderStatus and setOrderStatus.
		 */
		private String OrderStatus;
		private String orderStatusNm;
		private String passengernames;
		private String segmentnames;
		/**
		 * The sample shows flighttime as a bare run of digits and createtime with separators; no
		 * conversion between the two formats happens here.
		 */
		private String flighttime;
		private String createtime;
		/**
		 * totalmoney and dealprice are strings; compare or add them only after parsing, for
		 * example new BigDecimal("1240.00").
		 */
		private String totalmoney;
		private String bk_refundNo;
		private String oldairorderid;
		private String dealprice;
		/**
		 * Because one listed value is the letter q, ordertype must stay a string:
		 * Integer.parseInt("q") would throw NumberFormatException.
		 */
		private String ordertype; //订单类型 1：常规订单，2：B2B，3：国际，4：改签订单，5：退票订单 q：已弃单
		/**
		 * strPids and strSids are single strings; nothing here splits them into separate ids.
		 */
		private String strPids;
		private String strSids;

		public String getStrSids() {
			return strSids;
		}

		public void setStrSids(String strSids) {
			this.strSids = strSids;
		}

		public String getDealprice() {
			return dealprice;
		}

		public void setDealprice(String dealprice) {
			this.dealprice = dealprice;
		}

		public String getBk_refundNo() {
			return bk_refundNo;
		}

		public void setBk_refundNo(String bk_refundNo) {
			this.bk_refundNo = bk_refundNo;
		}

		public String getStrPids() {
			return strPids;
		}

		public void setStrPids(String strPids) {
			this.strPids = strPids;
		}

		/**
		 * A field never set, or set to null, reads back as "", so callers can call isEmpty()
		 * without a null check; the field itself still holds null.
		 */
		public String getOldairorderid() {
			return oldairorderid == null ? "" : oldairorderid;
		}

		public void setOldairorderid(String oldairorderid) {
			this.oldairorderid = oldairorderid;
		}

		public String getOrdertype() {
			return ordertype;
		}

		public void setOrdertype(String ordertype) {
			this.ordertype = ordertype;
		}

		public String getAirorderid() {
			return airorderid;
		}

		public void setAirorderid(String airorderid) {
			this.airorderid = airorderid;
		}

		public String getPassengernames() {
			return passengernames;
		}

		public void setPassengernames(String passengernames) {
			this.passengernames = passengernames;
		}

		public String getSegmentnames() {
			return segmentnames;
		}

		public void setSegmentnames(String segmentnames) {
			this.segmentnames = segmentnames;
		}

		public String getFlighttime() {
			return flighttime;
		}

		public void setFlighttime(String flighttime) {
			this.flighttime = flighttime;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getTotalmoney() {
			return totalmoney;
		}

		public void setTotalmoney(String totalmoney) {
			this.totalmoney = totalmoney;
		}

		public String getOrderStatus() {
			return OrderStatus;
		}

		public void setOrderStatus(String OrderStatus) {
			this.OrderStatus = OrderStatus;
		}

		public String getOrderStatusNm() {
			return orderStatusNm;
		}

		public void setOrderStatusNm(String orderStatusNm) {
			this.orderStatusNm = orderStatusNm;
		}
	}
}
