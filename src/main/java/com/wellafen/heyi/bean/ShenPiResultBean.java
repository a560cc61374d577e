/*
 * Holds a data list whose element type, the non-static inner class ShenPiResultData, declares no
 * fields or methods.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ShenPiResultBean extends BaseBean {
	
    private List<ShenPiResultData> data;
    
	public List<ShenPiResultData> getData() {
		return data;
	}

	public void setData(List<ShenPiResultData> data) {
		this.data = data;
	}

	class ShenPiResultData  implements Serializable{
	}
}
