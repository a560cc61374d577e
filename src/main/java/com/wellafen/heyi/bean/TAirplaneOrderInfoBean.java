/*
 * Carries an air-order detail response: code and msg strings plus a data list of
 * TAirplaneOrderInfoData records. Each record holds fare, tax, cabin, carrier, flight and timing
 * fields, code/name pairs for org, orgCity, dst and dstCity, and a nested passengers list. Each
 * TAirplaneOrderInfoPassengers entry repeats airorderid and adds certtype, certnum, price, tax and
 * status fields. Every value, prices and flags included, is a string; nothing in these classes
 * parses, sums or validates them, so callers do that work.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable itself and declares code and msg here rather than extending BaseBean.
 */
public class TAirplaneOrderInfoBean implements Serializable {

	/**
	 * code is a string, so a check against it must be a string comparison such as
	 * "0".equals(code), which also tolerates a null code.
	 */
	private String code;
	private String msg;
	/**
	 * Null until setData is called; getData returns the stored list itself, so changes through it
	 * reach this bean.
	 */
	private List<TAirplaneOrderInfoData> data;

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

	public List<TAirplaneOrderInfoData> getData() {
		return data;
	}

	public void setData(List<TAirplaneOrderInfoData> data) {
		this.data = data;
	}

	/**
	 * Static nested, so records can be created without an enclosing TAirplaneOrderInfoBean.
	 */
	public static class TAirplaneOrderInfoData {

		private String airorderid;
		private String createtime;
		/**
		 * deptdate and deptdt are independent strings, as are arrivaldate and arrivaldt further
		 * down; no code here keeps either pair in step.
		 */
		private String deptdate;
		/**
		 * tbuild and tbuild2 are separate strings with no relation enforced between them.
		 */
		private String tbuild;
		private String tbuild2;
		private String agio;
		/**
		 * Prices and taxes are strings, so totals must be parsed first: "100" + "50" yields
		 * "10050", while adding the parsed numbers gives 150.
		 */
		private String saleprice;
		/**
		 * orgCityname/orgCitycode and orgcode/orgname are two pairs set independently; the same
		 * holds for dstCitycode/dstCityname and dstcode/dstname.
		 */
		private String orgCityname;
		private String orgCitycode;
		private String orgcode;
		private String orgname;
		/**
		 * fcny is stored and returned unchanged; its format is not checked here.
		 */
		private String fcny;
		private String flightnum;
		private String carriername;
		/**
		 * classyprice, classcprice and classfprice are three separate price strings; none is
		 * derived from saleprice or from each other.
		 */
		private String classyprice;
		private String classcprice;
		private String classfprice;
		private String etktflag; //是否为电子机票
		private String cabincode;
		private String cabindesc;
		/**
		 * The T and F values are not enforced: the setter stores any string, null included, so
		 * comparisons should use "T".equals(...) to avoid a NullPointerException.
		 */
		private String cabintktflag; // 客票是否可以转签、退票 T:可以 F:不可以
		private String tkttax;
		private String fueltax;
		/**
		 * farebase is kept as given; nothing here relates it to cabincode.
		 */
		private String farebase;

		private String dstcode;
		private String dstname;
		private String elapsedtime; //飞行时间
		private String deptdt;
		private String carriercode;
		private String arrivaldt;
		private String arrivaldate; //--国际航班到达日期

		/**
		 * segmentid is stored as given; nothing here ties it to airorderid or sequence.
		 */
		private String segmentid;

		private String dstCitycode;
		private String dstCityname;
		/**
		 * Its accessors keep the underscore, getV_mall_orderid and setV_mall_orderid, matching the
		 * field name.
		 */
		private String v_mall_orderid;

		/**
		 * sequence and sequenceNm form one of several raw/Nm pairs, with ttype/ttypeNm and
		 * status/statusNm in the passenger class; each side is set on its own and neither is
		 * derived from the other.
		 */
		private String sequence;

		/**
		 * planestyle, seatsize and mealflag are plain strings; mealflag is not limited to any set
		 * of values by this code.
		 */
		private String planestyle;
		private String seatsize;
		private String mealflag;
		private String sequenceNm;

		/**
		 * Null until setPassengers is called; there is no empty-list default.
		 */
		private List<TAirplaneOrderInfoPassengers> passengers;

		public String getFcny() {
			return fcny;
		}

		public void setFcny(String fcny) {
			this.fcny = fcny;
		}

		public String getClassyprice() {
			return classyprice;
		}

		public void setClassyprice(String classyprice) {
			this.classyprice = classyprice;
		}

		public String getClasscprice() {
			return classcprice;
		}

		public void setClasscprice(String classcprice) {
			this.classcprice = classcprice;
		}

		public String getClassfprice() {
			return classfprice;
		}

		public void setClassfprice(String classfprice) {
			this.classfprice = classfprice;
		}

		public String getSegmentid() {
			return segmentid;
		}

		public void setSegmentid(String segmentid) {
			this.segmentid = segmentid;
		}

		public String getAgio() {
			return agio;
		}

		public void setAgio(String agio) {
			this.agio = agio;
		}

		public String getAirorderid() {
			return airorderid;
		}

		public void setAirorderid(String airorderid) {
			this.airorderid = airorderid;
		}

		public String getSequence() {
			return sequence;
		}

		public void setSequence(String sequence) {
			this.sequence = sequence;
		}

		public String getSequenceNm() {
			return sequenceNm;
		}

		public void setSequenceNm(String sequenceNm) {
			this.sequenceNm = sequenceNm;
		}

		public String getElapsedtime() {
			return elapsedtime;
		}

		public void setElapsedtime(String elapsedtime) {
			this.elapsedtime = elapsedtime;
		}

		public String getOrgname() {
			return orgname;
		}

		public void setOrgname(String orgname) {
			this.orgname = orgname;
		}

		public String getOrgcode() {
			return orgcode;
		}

		public void setOrgcode(String orgcode) {
			this.orgcode = orgcode;
		}

		public String getDstname() {
			return dstname;
		}

		public void setDstname(String dstname) {
			this.dstname = dstname;
		}

		public String getDstcode() {
			return dstcode;
		}

		public void setDstcode(String dstcode) {
			this.dstcode = dstcode;
		}

		public String getDeptdt() {
			return deptdt;
		}

		public void setDeptdt(String deptdt) {
			this.deptdt = deptdt;
		}

		public String getCarriername() {
			return carriername;
		}

		public void setCarriername(String carriername) {
			this.carriername = carriername;
		}

		public String getCarriercode() {
			return carriercode;
		}

		public void setCarriercode(String carriercode) {
			this.carriercode = carriercode;
		}

		public String getArrivaldt() {
			return arrivaldt;
		}

		public void setArrivaldt(String arrivaldt) {
			this.arrivaldt = arrivaldt;
		}

		public String getFlightnum() {
			return flightnum;
		}

		public void setFlightnum(String flightnum) {
			this.flightnum = flightnum;
		}

		public String getPlanestyle() {
			return planestyle;
		}

		public void setPlanestyle(String planestyle) {
			this.planestyle = planestyle;
		}

		public String getMealflag() {
			return mealflag;
		}

		public void setMealflag(String mealflag) {
			this.mealflag = mealflag;
		}

		public String getEtktflag() {
			return etktflag;
		}

		public void setEtktflag(String etktflag) {
			this.etktflag = etktflag;
		}

		public String getCabincode() {
			return cabincode;
		}

		public void setCabincode(String cabincode) {
			this.cabincode = cabincode;
		}

		public String getCabindesc() {
			return cabindesc;
		}

		public void setCabindesc(String cabindesc) {
			this.cabindesc = cabindesc;
		}

		public String getCabintktflag() {
			return cabintktflag;
		}

		public void setCabintktflag(String cabintktflag) {
			this.cabintktflag = cabintktflag;
		}

		public String getTkttax() {
			return tkttax;
		}

		public void setTkttax(String tkttax) {
			this.tkttax = tkttax;
		}

		public String getFueltax() {
			return fueltax;
		}

		public void setFueltax(String fueltax) {
			this.fueltax = fueltax;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public String getDeptdate() {
			return deptdate;
		}

		public void setDeptdate(String deptdate) {
			this.deptdate = deptdate;
		}

		public String getArrivaldate() {
			return arrivaldate;
		}

		public void setArrivaldate(String arrivaldate) {
			this.arrivaldate = arrivaldate;
		}

		public String getTbuild() {
			return tbuild;
		}

		public void setTbuild(String tbuild) {
			this.tbuild = tbuild;
		}

		public String getTbuild2() {
			return tbuild2;
		}

		public void setTbuild2(String tbuild2) {
			this.tbuild2 = tbuild2;
		}

		public String getSaleprice() {
			return saleprice;
		}

		public void setSaleprice(String saleprice) {
			this.saleprice = saleprice;
		}

		public String getSeatsize() {
			return seatsize;
		}

		public void setSeatsize(String seatsize) {
			this.seatsize = seatsize;
		}

		public String getFarebase() {
			return farebase;
		}

		public void setFarebase(String farebase) {
			this.farebase = farebase;
		}

		public String getOrgCityname() {
			return orgCityname;
		}

		public void setOrgCityname(String orgCityname) {
			this.orgCityname = orgCityname;
		}

		public String getOrgCitycode() {
			return orgCitycode;
		}

		public void setOrgCitycode(String orgCitycode) {
			this.orgCitycode = orgCitycode;
		}

		public String getDstCityname() {
			return dstCityname;
		}

		public void setDstCityname(String dstCityname) {
			this.dstCityname = dstCityname;
		}

		public String getDstCitycode() {
			return dstCitycode;
		}

		public void setDstCitycode(String dstCitycode) {
			this.dstCitycode = dstCitycode;
		}

		public String getV_mall_orderid() {
			return v_mall_orderid;
		}

		public void setV_mall_orderid(String v_mall_orderid) {
			this.v_mall_orderid = v_mall_orderid;
		}

		/**
		 * Returns the stored list itself, so adding or removing passengers through it alters this
		 * record.
		 */
		public List<TAirplaneOrderInfoPassengers> getPassengers() {
			return passengers;
		}

		public void setPassengers(List<TAirplaneOrderInfoPassengers> passengers) {
			this.passengers = passengers;
		}

		/**
		 * Static nested passenger record; its airorderid is a separate value, and nothing checks
		 * that it equals the enclosing record's airorderid.
		 */
		public static class TAirplaneOrderInfoPassengers {

			/**
			 * certtype and certnum are stored as given, with no format check.
			 */
			private String certtype;
			private String certnum;
			private String passengerid;
			private String airorderid;
			private String createtime;
			private String ttype;
			private String ttypeNm;
			private String namecn;
			private String telphone;
			/**
			 * saleprice, tkttax and fueltax repeat names found on the enclosing record but are
			 * separate fields, so the record-level and per-passenger values can differ.
			 */
			private String saleprice;
			private String status;
			private String tkttax;
			private String fueltax;
			/**
			 * guid and sid are kept as plain strings; nothing here generates or checks them.
			 */
			private String guid;
			private String sid;
			/**
			 * statusNm pairs with status above; setting one leaves the other unchanged.
			 */
			private String statusNm;

			public String getGuid() {
				return guid;
			}

			public void setGuid(String guid) {
				this.guid = guid;
			}

			public String getSid() {
				return sid;
			}

			public void setSid(String sid) {
				this.sid = sid;
			}

			public String getStatusNm() {
				return statusNm;
			}

			public void setStatusNm(String statusNm) {
				this.statusNm = statusNm;
			}

			public String getCerttype() {
				return certtype;
			}

			public void setCerttype(String certtype) {
				this.certtype = certtype;
			}

			public String getCertnum() {
				return certnum;
			}

			public void setCertnum(String certnum) {
				this.certnum = certnum;
			}

			public String getPassengerid() {
				return passengerid;
			}

			public void setPassengerid(String passengerid) {
				this.passengerid = passengerid;
			}

			public String getAirorderid() {
				return airorderid;
			}

			public void setAirorderid(String airorderid) {
				this.airorderid = airorderid;
			}

			public String getCreatetime() {
				return createtime;
			}

			public void setCreatetime(String createtime) {
				this.createtime = createtime;
			}

			public String getTtype() {
				return ttype;
			}

			public void setTtype(String ttype) {
				this.ttype = ttype;
			}

			public String getTtypeNm() {
				return ttypeNm;
			}

			public void setTtypeNm(String ttypeNm) {
				this.ttypeNm = ttypeNm;
			}

			public String getNamecn() {
				return namecn;
			}

			public void setNamecn(String namecn) {
				this.namecn = namecn;
			}

			public String getTelphone() {
				return telphone;
			}

			public void setTelphone(String telphone) {
				this.telphone = telphone;
			}

			public String getSaleprice() {
				return saleprice;
			}

			public void setSaleprice(String saleprice) {
				this.saleprice = saleprice;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public String getTkttax() {
				return tkttax;
			}

			public void setTkttax(String tkttax) {
				this.tkttax = tkttax;
			}

			public String getFueltax() {
				return fueltax;
			}

			public void setFueltax(String fueltax) {
				this.fueltax = fueltax;
			}
		}
	}
}
