/*
 * Holds a list of lists of city entries; each AirplanelistBean keeps fromcity, fromcityname, pin,
 * szimu and jc as strings, and the outer list only nests the inner lists without imposing any
 * grouping rule.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class TAirplaneBean {
	/**
	 * Reach one entry with getAirplanelist().get(i).get(j); the field is null until set.
	 */
	private List<List<AirplanelistBean>> airplanelist;

	public List<List<AirplanelistBean>> getAirplanelist() {
		return airplanelist;
	}

	public void setAirplanelist(List<List<AirplanelistBean>> airplanelist) {
		this.airplanelist = airplanelist;
	}

	public static class AirplanelistBean {
		/**
		 * fromcity : BJS
		 * fromcityname : 北京
		 * pin : beijing
		 * szimu : B
		 */

		private String fromcity;
		private String fromcityname;
		private String pin;
		private String szimu;
		/**
		 * jc has no line in the sample comment above and stays null if never set.
		 */
		private String jc;

		public String getJc() {
			return jc;
		}

		public void setJc(String jc) {
			this.jc = jc;
		}

		public String getFromcity() {
			return fromcity;
		}

		public void setFromcity(String fromcity) {
			this.fromcity = fromcity;
		}

		public String getFromcityname() {
			return fromcityname;
		}

		public void setFromcityname(String fromcityname) {
			this.fromcityname = fromcityname;
		}

		public String getPin() {
			return pin;
		}

		public void setPin(String pin) {
			this.pin = pin;
		}

		public String getSzimu() {
			return szimu;
		}

		public void setSzimu(String szimu) {
			this.szimu = szimu;
		}
	}
}
