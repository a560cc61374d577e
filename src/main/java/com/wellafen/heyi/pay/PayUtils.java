/*
 * Keeps one shared instance that turns an order id into a started payment. startPay or
 * startStorePay records the callback and posts the order to the client or store endpoint. On a
 * 0000 reply it passes the returned fields to the Alipay or WeChat SDK; any other code only shows
 * a toast, and a request failure reports PAY_FAIL. The Alipay call blocks, so it runs on a new
 * thread and its result returns through mHandler. Each getInstance call and each start call
 * overwrite mContext and mPayCallBack, so only the latest Activity and callback are used.
 */
package com.wellafen.heyi.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.bean.PayBean;
import com.wellafen.heyi.bean.WxBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Starts an Alipay or WeChat payment for an order. The signed order parameters come from the
 * server, then the matching SDK is called. Results are reported back through mPayCallBack:
 * Alipay's from mHandler, WeChat's from wxapi.WXPayEntryActivity.
 */
public class PayUtils {
	private static PayUtils mPayUtils;
	private Activity mContext;
	/**
	 * Set by each start method before its request is sent, because the response handlers and
	 * mHandler read it later.
	 */
	public PayCallBack mPayCallBack;
	/**
	 * Only tags Alipay result messages sent to mHandler; it is not a payment type code.
	 */
	private final int ZFB = 666;



	/**
	 * 单例
	 */
	public static PayUtils getInstance(Activity context) {
		// Only the first call creates the instance; each call binds it to the Activity passed in.
		if (mPayUtils == null) {
			mPayUtils = new PayUtils(context);
		}
		mPayUtils.mContext = context;
		return mPayUtils;
	}

	/**
	 * The constructor is public, so an instance built here is separate from the one getInstance
	 * shares.
	 */
	public PayUtils(Activity context) {
		mContext = context;
	}

	/**
	 * 开始支付（-66 支付宝，-88 微信）
	 */
	public void startPay(int payType, String orderId, PayCallBack callBack) {
		mPayCallBack = callBack;
		// A payType other than ALIPAY or WEIXIN does nothing, and the callback is never invoked.
		switch (payType) {
		case PublicFinal.ALIPAY:
			loadNetZfb(orderId, "Payment.Alipay_APP");
			break;
		case PublicFinal.WEIXIN:
			loadNetWx(orderId, "Payment.WeiXinPay_APP");
			break;
		default:
			break;
		}
	}


	/**
	 * 商家端开始支付（-66 支付宝，-88 微信）
	 */
	public void startStorePay(int payType, String orderId, PayCallBack callBack) {
		mPayCallBack = callBack;
		switch (payType) {
			case PublicFinal.ALIPAY:
				loadStoreZfb(orderId, "Payment.Alipay_APP");
				break;
			case PublicFinal.WEIXIN:
				loadStoreNetWx(orderId, "Payment.WeiXinPay_APP");
				break;
			default:
				break;
		}
	}


	/**
	 * 商家端支付宝支付
	 */
	private void loadStoreZfb(String orderNo, String type) {
		// Differs from loadNetZfb only in its endpoint and in sending the store id from UserInfo
		// along with the order number.
		HyLog.e("进来了=="+orderNo+"==="+type);
		HttpUtils<PayBean> http = new HttpUtils<PayBean>(mContext,
				PayBean.class, new IUpdateUI<PayBean>() {

			@Override
			public void updata(PayBean bean) {
				// Only code 0000 goes on to payment. Any other code shows a toast and does not
				// invoke the callback.
				if (!bean.getCode().equals("0000")) {
					HyTost.toast(mContext, "网络繁忙，可以再次支付");
				}else{
					HyLog.e("加载了==");
					// PublicFinal.getOrderInfo combines the server's partner, seller, trade
					// number, subject, body, fee, notify URL and signature into the single order
					// string passed to Alipay.
					zfbPay(PublicFinal.getOrderInfo(bean.getData().getPartner(),
							bean.getData().getSeller_id(), bean.getData()
									.getOut_trade_no(), bean.getData()
									.getSubject(), bean.getData().getBody(), bean
									.getData().getTotal_fee(), bean.getData()
									.getNotify_url(),
							bean.getData().getSign()));


				}
			}

			@Override
			public void sendFail(ExceptionType type) {
				mPayCallBack.payCallBack(PublicFinal.PAY_FAIL);
			}
		});
		http.post("https://shop.example/Apipay/PayOrders",
				Z_RequestParams.getStorePayment(UserInfo.getStoreId(mContext), orderNo, type), true);
	}

	/**
	 * 客户端支付宝支付
	 * @param orderNo 订单号
	 * @param type 微信/支付宝
	 */
	private void loadNetZfb(String orderNo, String type) {
		HyLog.e("进来了=="+orderNo+"==="+type);
		HttpUtils<PayBean> http = new HttpUtils<PayBean>(mContext,
				PayBean.class, new IUpdateUI<PayBean>() {

					@Override
					public void updata(PayBean bean) {
						if (!bean.getCode().equals("0000")) {
							HyTost.toast(mContext, "网络繁忙，可以再次支付");
						}else{
							HyLog.e("加载了==");
							zfbPay(PublicFinal.getOrderInfo(bean.getData().getPartner(),
									bean.getData().getSeller_id(), bean.getData()
											.getOut_trade_no(), bean.getData()
											.getSubject(), bean.getData().getBody(), bean
											.getData().getTotal_fee(), bean.getData()
											.getNotify_url(),
									bean.getData().getSign()));


						}
					}

					@Override
					public void sendFail(ExceptionType type) {
						mPayCallBack.payCallBack(PublicFinal.PAY_FAIL);
					}
				});
		http.post("https://shop.example/ApiPay/Pay",
				Z_RequestParams.getPayment(orderNo, type), true);
	}


	/**
	 * 支付宝支付
	 */
	private void zfbPay(final String orderInfo) {
		// PayTask.pay blocks until the user finishes in Alipay, so it runs on a new thread. The
		// result string is sent to mHandler as a ZFB message rather than handled on that thread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(mContext);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(orderInfo, true);
				Message msg = new Message();
				msg.what = ZFB;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 商家端微信支付
	 */
	private void loadStoreNetWx(String orderNo, String type) {
		// WeChat's install check runs before any network request, so no order is requested when
		// WeChat is missing. The same msgApi is later used to send the payment.
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
		if ((!msgApi.isWXAppInstalled())) {
			HyTost.toast(mContext, "请先安装微信");
		}else {
			HttpUtils<WxBean> http = new HttpUtils<WxBean>(mContext,
					WxBean.class, new IUpdateUI<WxBean>() {

				@Override
				public void updata(WxBean bean) {
					if (!bean.getCode().equals("0000")) {
						HyTost.toast(mContext, "网络繁忙，可以再次支付");
					}else{
						startWxPay(bean.getData().getAppid(),bean.getData().getPartnerid(),bean.getData().getNoncestr(),bean.getData().getTimestamp(),bean.getData().getPrepayid(),bean.getData().getSign(),msgApi);
					}
				}

				@Override
				public void sendFail(ExceptionType type) {
					mPayCallBack.payCallBack(PublicFinal.PAY_FAIL);
				}
			});
			http.post("https://shop.example/Apipay/PayOrders",
					Z_RequestParams.getStorePayment(UserInfo.getStoreId(mContext), orderNo, type), true);
		}
	}

	private void loadNetWx(String orderNo, String type) {
				final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
		if ((!msgApi.isWXAppInstalled())) {
			HyTost.toast(mContext, "请先安装微信");
		}else {
			HttpUtils<WxBean> http = new HttpUtils<WxBean>(mContext,
					WxBean.class, new IUpdateUI<WxBean>() {

				@Override
				public void updata(WxBean bean) {
					if (!bean.getCode().equals("0000")) {
						HyTost.toast(mContext, "网络繁忙，可以再次支付");
					}else{
						startWxPay(bean.getData().getAppid(),bean.getData().getPartnerid(),bean.getData().getNoncestr(),bean.getData().getTimestamp(),bean.getData().getPrepayid(),bean.getData().getSign(),msgApi);
					}
				}

				@Override
				public void sendFail(ExceptionType type) {
					mPayCallBack.payCallBack(PublicFinal.PAY_FAIL);
				}
			});
			http.post("https://shop.example/ApiPay/Pay",
					Z_RequestParams.getPayment(orderNo, type), true);
		}
	}


	/**
	 * 开始微信支付
	 */
	private void startWxPay(String appId, String partnerId, String noncestr, String timestamp, String prepayId, String sign, IWXAPI msgApi) {
		HyLog.e(appId +"=="+partnerId+"=="+noncestr+"=="+timestamp+"=="+prepayId+"=="+sign);
		// The appId returned by the server is registered just before the request is sent.
		msgApi.registerApp(appId);
		PayReq request = new PayReq();
		request.appId = appId;
		request.partnerId = partnerId;
		request.packageValue = "Sign=WXPay";//固定值
		request.nonceStr = noncestr;
		request.timeStamp = timestamp;
		request.prepayId = prepayId;
		request.sign = sign;
		HyLog.e(request.sign);
		msgApi.sendReq(request);
	}


	/**
	 * Created without a Looper argument, so it handles messages on the thread that constructed
	 * this PayUtils and calls mPayCallBack there.
	 */
	private Handler mHandler =new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case ZFB:
					PayResult payResult = new PayResult((String) msg.obj);

					String resultStatus = payResult.getResultStatus();
					// 状态码 9000、8000 与其他分别回调 666、888、999
					if (TextUtils.equals(resultStatus, "9000")) {
						mPayCallBack.payCallBack(PublicFinal.PAY_SUCCESS);
					} else {
						if (TextUtils.equals(resultStatus, "8000")) {
							mPayCallBack.payCallBack(PublicFinal.PAY_FAIL);
						} else {
							mPayCallBack.payCallBack(PublicFinal.PAY_CANCEL);
						}
					}
					break;
				default:
					break;
			}
		}

	};
}
