/*
 * Handles the incoming payment response intent and maps its error code onto one of three
 * PublicFinal pay codes. It passes that code to the callback held by the PayUtils instance and
 * then closes at once.
 */
package com.wellafen.heyi.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.config.utils.PublicFinal;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.wellafen.heyi.pay.PayUtils;

/**
 * 微信支付结果页：微信支付完成后由微信启动，把结果交给 PayUtils 的回调（与支付宝相同：666 成功，999 取消，888 失败）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
		// Closes immediately; this activity shows nothing of its own.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only ERR_OK and ERR_USER_CANCEL get their own codes; any other error code falls through
		// to PAY_FAIL.
		int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? PublicFinal.PAY_SUCCESS : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? PublicFinal.PAY_CANCEL : PublicFinal.PAY_FAIL;
		// Relies on mPayCallBack having been set before the payment began; a null callback here
		// would throw.
		PayUtils.getInstance(this).mPayCallBack.payCallBack(code);
	}
}
