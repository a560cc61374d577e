/*
 * Stores a data list of ShenPiSubData, a non-static inner class with no members, alongside
 * whatever BaseBean contributes.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ShenPiSubBean  extends BaseBean{
	
    private List<ShenPiSubData> data;
    
	public List<ShenPiSubData> getData() {
		return data;
	}


	public void setData(List<ShenPiSubData> data) {
		this.data = data;
	}


	class ShenPiSubData  implements Serializable{
	}

}
