/*
 * Shares a static map from user id to checked state across screens. The lazily created singleton
 * writes entries with addActivity and empties the map with exit.
 */
package com.wellafen.heyi.activity.homepage.friends_list;

import java.util.HashMap;
import java.util.Map;

public class FriendSUtils {

	private static FriendSUtils instance;

	/** * 共享数据 */
	public static Map<String, Boolean> map = new HashMap<>();

	private FriendSUtils() {}

	public static FriendSUtils getInstance() {
		if (instance == null) {
			instance = new FriendSUtils();
		}
		return instance;
	}

	// 添加一条记录
	public void addActivity(String key, boolean value) {
		// Putting an existing key again overwrites its earlier value.
		map.put(key, value);
	}


	public void exit() {
		if (map != null)	// 清除记录的容器
			map.clear();
	}
}
