/*
 * Holds the base URLs of the backend services as constants, a mutable global refresh flag, and one
 * lazily created instance that keeps a Context.
 */
package com.config.utils.http;

import android.content.Context;

public class UrlContent {
	public static final String URL="http://api.app-backend.example/";
	public static final String URL_STORE="http://shop.app-backend.example/";
	public static final String URL_HD_IMG="http://spacebuilder.app-backend.example/Uploads/";

	
	public static final String URL_TEST = "http://spacebuilder.app-backend.example/";
	public static final String URL_TWO_TEST= "http://sellerapi.app-backend.example/";
	public static final String URL_SELLER= "http://sellerapi.app-backend.example/";
	/**
	 * Public and mutable, so any code can read or reset it.
	 */
	public static boolean NEED_FRESH_USER_INFO = true;
	
	private Context mContext;
	
	private UrlContent(Context context) {
		mContext =  context;
	}

	private static UrlContent mConstants;
	public static UrlContent getInstance(Context context){
		// Only the first call's Context is stored; later calls return that instance and ignore
		// their argument.
		if(mConstants==null){
			mConstants = new UrlContent(context);
		}
		return mConstants;
	}
}
