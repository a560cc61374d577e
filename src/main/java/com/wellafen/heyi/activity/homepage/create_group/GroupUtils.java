/*
 * Holds the employees picked for a new group in a static list shared by every screen that uses it.
 * The lazily created singleton's addActivity appends to that list, and exit empties it.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import com.wellafen.heyi.bean.TeamDetailsBean;

import java.util.LinkedList;
import java.util.List;

public class GroupUtils {
	public static List<TeamDetailsBean.DataEntity.EmployeesEntity> activityList = new LinkedList<TeamDetailsBean.DataEntity.EmployeesEntity>();
	
	private static GroupUtils instance;
	
	
	private GroupUtils() {
	
	}

	public static GroupUtils getInstance() {
		if(instance == null){
			instance = new GroupUtils();
		}
		return instance;
	}
	
	public void addActivity(TeamDetailsBean.DataEntity.EmployeesEntity activity) {
		activityList.add(activity);
	}
			
	public void exit() {
		if (activityList != null) {
			activityList.clear();
		}
			
	}
}
