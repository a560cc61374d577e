/*
 * Sends HTTP requests through one static AsyncHttpClient and turns each response into a call on an
 * IUpdateUI callback. Each request method first checks the callback, the target class and
 * connectivity, and stops early with an ExceptionType when one fails; all but post(boolean,
 * String) also add plat and ver parameters. On status 200 with a body, the text is either passed
 * through as a String or parsed from JSON into clazz, kept in mT and handed to updata; every other
 * outcome goes to sendFail. A progress dialog can be shown in onStart and dismissed in onFinish.
 */
package com.config.utils.http;

import android.app.Activity;
import android.widget.Toast;

import com.config.utils.HyLog;
import com.config.utils.PublicFinal;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.apache.http.Header;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

public class HttpUtils<T> {
	private static AsyncHttpClient client = new AsyncHttpClient();
	static{
		// AsyncHttpClient takes this in milliseconds, so every request from every instance times
		// out after 25 seconds, because the client is static.
		client.setTimeout(25000);
	}
	/**
	 * Holds the last parsed result and is overwritten by each later response on the same instance.
	 */
	private T mT;
	private Activity mContext;
	private IUpdateUI<T> mCallback ;
	private Class<T> clazz;
	/**
	 * Only controls the toast; sendFail with NoNetworkException is still called when this is
	 * false.
	 */
	private boolean isShowNoNet = true;
	/**
	 * One per instance, so overlapping requests with dialogs share the same ProgressUtils.
	 */
	ProgressUtils pu ;
	public HttpUtils(Activity context,Class<T> clazz ,IUpdateUI<T> callback ){
		this.mContext = context;
		this.mCallback = callback;
		this.clazz = clazz;
		pu = new ProgressUtils();
	}

	public void setIsShowNoNet(boolean isShowNoNet) {
		this.isShowNoNet = isShowNoNet;
	}


	/**
	 * Null params are replaced with an empty RequestParams by the overload below.
	 */
	public void post(String url, boolean isShowDailog) {
		post(url, null, isShowDailog);
	}
	
	public void post(String url,RequestParams params,final boolean isShowDailog){
		if(params==null) params = new RequestParams();
		// These are added before the callback check, so the caller's params object is changed even
		// when no request is sent.
		params.put("plat","2");
		params.put("ver", PublicFinal.getOldCode(mContext));

		PublicFinal.getCanshu(params);
		// With no callback, nothing is sent and nothing is reported.
		if(mCallback==null) return;
		if(clazz==null){
			mCallback.sendFail(ExceptionType.ParamsException);
			return;
		}
		// This check comes before the request, so the dialog only appears for requests that
		// actually go out.
		if(!NetUtils.isConnected(mContext)){
			if(isShowNoNet)
				Toast.makeText(mContext, ExceptionType.NoNetworkException.getDetail(), Toast.LENGTH_SHORT).show();
			mCallback.sendFail(ExceptionType.NoNetworkException);
			return;
		}
		HyLog.e("TAG", "url1:" + url);
		client.post(mContext,url,params, new TextHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
				if(isShowDailog)
					pu.showDialog(mContext);
			}
			
			
			@Override
			public void onFinish() {
				super.onFinish();
				if(isShowDailog)
					pu.dismissDialog();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String respString,
					Throwable throwable) {
				HyLog.e("错误-->" + respString);
				// loopj calls this for error status codes and for transport errors such as the
				// timeout; respString can be null here.
				mCallback.sendFail(ExceptionType.RequestFailException);
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, String respString) {
				HyLog.e("TAG","数据-->" + respString);
				// Only 200 counts as success, so a 201 or 204 from the server is reported as
				// RequestFailException.
				if (statusCode == 200 && respString != null) {
					try {
						// Comparing the Class objects by identity lets callers ask for the raw
						// body without JSON parsing.
						if(clazz==String.class){
							mT = (T) respString;
							mCallback.updata(mT);
						}else{
							// A null result, for example from a body of the JSON literal null, is
							// reported as a generic Exception.
							mT = (T) JsonUtil.toObjectByJson(respString,(Class) clazz);
							if(mT==null){
								mCallback.sendFail(ExceptionType.Exception);
							}else{
								mCallback.updata(mT);
							}
						}
					} catch (JsonParseException e) {
						mCallback.sendFail(ExceptionType.JsonParseException);
					} catch (JsonMappingException e) {
						mCallback.sendFail(ExceptionType.JsonMappingException);
					} catch (IOException e) {
						mCallback.sendFail(ExceptionType.IOException);
					} catch (Exception e) {
						mCallback.sendFail(ExceptionType.Exception);
					} 
				}else{
					mCallback.sendFail(ExceptionType.RequestFailException);
				}
			}
		});
	}
	
	/**
	 * Sends params in the query string instead of the body, and the request carries no Context.
	 */
	public void post(final boolean isShowDailog,String url,HashMap<String, String> params){

		if(params==null) params = new HashMap<String, String>();
		params.put("plat","2");
		params.put("ver", PublicFinal.getOldCode(mContext));
		PublicFinal.getCanshu(params);
		if(mCallback==null) return;
		if(clazz==null){
			mCallback.sendFail(ExceptionType.ParamsException);
			return;
		}
		if(!NetUtils.isConnected(mContext)){
			if(isShowNoNet)
				Toast.makeText(mContext, ExceptionType.NoNetworkException.getDetail(), Toast.LENGTH_SHORT).show();
			mCallback.sendFail(ExceptionType.NoNetworkException);
			return;
		}
		if(params!=null){
			// params are appended to the url as a query string
			Set<String> keys = params.keySet();
			StringBuffer sb = null;
			// HashMap order decides the parameter order, so plat and ver may appear anywhere in
			// the query.
			for (String key : keys) {
				String value = params.get(key);
				if(sb==null){
					sb = new StringBuffer();
					sb.append("?");
				}else{
					sb.append("&");
				}
				sb.append(key);
				sb.append("=");
				// values F_Params has already URL-encoded carry none of the characters a query can't hold raw: escaping just these keeps them whole
				String escaped = String.valueOf(value);
				for (char c : " &#|\"<>\\^`{}".toCharArray()) {
					// Each listed character becomes a percent sign and two hex digits; a space,
					// code 32, becomes %20, so a="x y" is appended as a=x%20y.
					escaped = escaped.replace(String.valueOf(c), String.format("%%%02X", (int) c));
				}
				sb.append(escaped);
			}
			url=url+sb.toString();
		}
	
		HyLog.e("TAG", "url:" + url);
		client.post(url, new TextHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
				if(isShowDailog){
					// Showing a dialog on an Activity that is finishing would fail, so it is
					// skipped, while onFinish still calls dismissDialog.
					if(!mContext.isFinishing())
					pu.showDialog(mContext);
				}
			}
			
			
			@Override
			public void onFinish() {
				super.onFinish();
				if(isShowDailog)
					pu.dismissDialog();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String respString,
					Throwable throwable) {

					HyLog.e("TAG","错误-->" + respString);
				mCallback.sendFail(ExceptionType.RequestFailException);
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, String respString) {
				HyLog.e("TAG","数据-->" + respString);
				if (statusCode == 200 && respString != null) {
					try {
						if(clazz==String.class){
							mT = (T) respString;
							mCallback.updata(mT);
						}else{
							mT = (T) JsonUtil.toObjectByJson(respString,(Class) clazz);
							if(mT==null){
								mCallback.sendFail(ExceptionType.Exception);
							}else{
								mCallback.updata(mT);
							}
						}
					} catch (JsonParseException e) {
						mCallback.sendFail(ExceptionType.JsonParseException);
					} catch (JsonMappingException e) {
						mCallback.sendFail(ExceptionType.JsonMappingException);
					} catch (IOException e) {
						mCallback.sendFail(ExceptionType.IOException);
					} catch (Exception e) {
						mCallback.sendFail(ExceptionType.Exception);
					} 
				}else{
					mCallback.sendFail(ExceptionType.RequestFailException);
				}
			}

			
		});
	}
	
	/**
	 * Posts the url as given, with no plat, ver or other parameters and no body.
	 */
	public void post(boolean isShowDailog,String url) {

		if (mCallback == null)
			return;
		if (clazz == null) {
			mCallback.sendFail(ExceptionType.ParamsException);
			return;
		}
		if (!NetUtils.isConnected(mContext)) {
			if (isShowNoNet)
				Toast.makeText(mContext, ExceptionType.NoNetworkException.getDetail(),
						Toast.LENGTH_SHORT).show();
			mCallback.sendFail(ExceptionType.NoNetworkException);
			return;
		}
		// The anonymous handler reads this final copy because the parameter is not declared final.
		final boolean isShow = isShowDailog;
		client.post(url, new TextHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, String respString,
					Throwable throwable) {
				HyLog.e("TAG","错误-->" + respString);
				mCallback.sendFail(ExceptionType.RequestFailException);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String respString) {
				
				HyLog.e("TAG","数据-->" + respString);

				if (statusCode == 200 && respString != null) {
					try {
						if (clazz == String.class) {
							mT = (T) respString;
							mCallback.updata(mT);
						} else {
							mT = (T) JsonUtil.toObjectByJson(respString,
									(Class) clazz);
							if (mT == null) {
								mCallback.sendFail(ExceptionType.Exception);
							} else {
								mCallback.updata(mT);
							}
						}
					} catch (JsonParseException e) {
						mCallback.sendFail(ExceptionType.JsonParseException);
					} catch (JsonMappingException e) {
						mCallback.sendFail(ExceptionType.JsonMappingException);
					} catch (IOException e) {
						mCallback.sendFail(ExceptionType.IOException);
					} catch (Exception e) {
						mCallback.sendFail(ExceptionType.Exception);
					}
				} else {
					mCallback.sendFail(ExceptionType.RequestFailException);
				}
			}

			@Override
			public void onStart() {
				super.onStart();
				if (isShow)
					pu.showDialog(mContext);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (isShow)
					pu.dismissDialog();
			}
		});
	}
	
	public void get(String url, boolean isShowDailog) {
		get(url, null, isShowDailog);
	}
	
	/**
	 * loopj sends RequestParams on a GET as the query string.
	 */
	public void get(String url,RequestParams params,final boolean isShowDailog){
		if(params==null) params = new RequestParams();
		params.put("plat","2");
		params.put("ver", PublicFinal.getOldCode(mContext));
		PublicFinal.getCanshu(params);
		if(mCallback==null) return;
		if(clazz==null){
			mCallback.sendFail(ExceptionType.ParamsException);
			return;
		}
		if(!NetUtils.isConnected(mContext)){
			if(isShowNoNet)
				Toast.makeText(mContext, ExceptionType.NoNetworkException.getDetail(), Toast.LENGTH_SHORT).show();
			mCallback.sendFail(ExceptionType.NoNetworkException);
			return;
		}
		client.get(mContext,url,params, new TextHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
				if(isShowDailog)
					pu.showDialog(mContext);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				if(isShowDailog)
					pu.dismissDialog();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String respString,
					Throwable throwable) {
				HyLog.e("---TAG","错误-->" + respString);
				mCallback.sendFail(ExceptionType.RequestFailException);
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, String respString) {
				HyLog.e("---TAG","数据-->" + respString);
				if (statusCode == 200 && respString != null) {
					try {
						if(clazz==String.class){
							mT = (T) respString;
							mCallback.updata(mT);
						}else{
							mT = (T) JsonUtil.toObjectByJson(respString,(Class) clazz);
							if(mT==null){
								// The numbered log messages tell apart which failure branch was
								// taken.
								HyLog.e("解析失败1");
								mCallback.sendFail(ExceptionType.Exception);
							}else{
								mCallback.updata(mT);
							}
						}
					} catch (JsonParseException e) {
						HyLog.e("解析失败2");
						mCallback.sendFail(ExceptionType.JsonParseException);
					} catch (JsonMappingException e) {
						HyLog.e("解析失败3");
						mCallback.sendFail(ExceptionType.JsonMappingException);
					} catch (IOException e) {
						HyLog.e("解析失败4");
						mCallback.sendFail(ExceptionType.IOException);
					} catch (Exception e) {
						HyLog.e("解析失败5");
						mCallback.sendFail(ExceptionType.Exception);
					} 
				}else{
					HyLog.e("解析失败6");
					mCallback.sendFail(ExceptionType.RequestFailException);
				}
			}
		});
	}
	
	
}
