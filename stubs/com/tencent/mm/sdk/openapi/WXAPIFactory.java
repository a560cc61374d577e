// Stand-in for the WeChat SDK (billing): the "installed WeChat" here never takes money. sendReq(PayReq) answers
// as WeChat does, by starting the app's <package>.wxapi.WXPayEntryActivity, whose IWXAPI.handleIntent then hands
// a PayResp to its handler: errCode ERR_USER_CANCEL (-2, "用户取消"). sendReq returns false when the app declares
// no WXPayEntryActivity.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Builds an IWXAPI that never reaches WeChat: a pay request opens the app's own
 * WXPayEntryActivity, which then gets a cancelled PayResp.
 */
public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "wx_stand_in_pay_err_code";
    private static final String EXTRA_PREPAY_ID = "wx_stand_in_pay_prepay_id";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                // Always true here, whereas the real SDK checks the device for WeChat.
                return true;
            }

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXPayEntryActivity"));
                if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                    return false;
                }
                // Every payment is answered as cancelled, with no real result.
                intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                intent.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                resp.errStr = "用户取消";
                resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
