/*
 * Sends and checks verification codes, by SMS or by voice call, through four POST requests built
 * with Z_RequestParams. The two send calls deliver a YanZhengCodeBean to the OnGetCodeResult
 * listener, and the two check calls deliver a CodeMsgBean to the OnCheckCodeResult listener.
 * Listeners are read when a response arrives, so one set after a request starts but before its
 * reply still receives it; if none is set, the result is dropped. A caller sets listeners, sends a
 * code, then checks the user's code together with the msgid from the send result.
 */
package com.wellafen.heyi.activity.login;

import android.app.Activity;

import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.YanZhengCodeBean;

/**
 * 生成验证码和验证验证码
 */
public class SendCodeUtil {
    /**
     * Passed to every HttpUtils instance as its context.
     */
    private Activity mActivity;
    /**
     * Shared by the SMS and voice send calls, so one callback receives both and cannot tell them
     * apart by itself.
     */
    private OnGetCodeResult mOnGetCodeResult;
    /**
     * Likewise shared by both check calls.
     */
    private OnCheckCodeResult mOnCheckCodeResult;


    public SendCodeUtil(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public void loadCodeNTwo(String phone, String pinpai) {
        // A new HttpUtils is built per request, so overlapping calls each report to the current
        // listener on their own.
        HttpUtils<YanZhengCodeBean> http = new HttpUtils<YanZhengCodeBean>(mActivity,
                YanZhengCodeBean.class, new IUpdateUI<YanZhengCodeBean>() {
            @Override
            public void updata(YanZhengCodeBean allData) {
                // The null check reads the field at reply time, not at call time.
                if (mOnGetCodeResult != null) {
                    mOnGetCodeResult.onGetCodeResult(allData);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // Phone and pinpai go through the same parameter builder the voice send uses; only the
        // endpoint differs.
        http.post("http://shop.example/ApiMsg/SendMsgCode", Z_RequestParams.getTwoCode(phone, pinpai), true);

    }

    /**
     * 验证验证码
     *
     * @param code  验证码
     * @param msgid 返回参数的那个参数
     */
    public void loadYanZhengTwo(final String code, final String msgid) {
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(mActivity,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (mOnCheckCodeResult != null) {
                    mOnCheckCodeResult.onCheckCodeResult(allData);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        // Code and msgid use the same builder as the voice check, again differing only by
        // endpoint.
        http.post("http://shop.example/ApiMsg/VaildMsgCode", Z_RequestParams.getTwoYzCode(code, msgid), true);


    }

    /**
     * 获取语音验证码
     *
     * @param phone 手机号
     */
    public void loadYuyinCode(String phone, String pinpai) {
        HttpUtils<YanZhengCodeBean> http = new HttpUtils<YanZhengCodeBean>(mActivity,
                YanZhengCodeBean.class, new IUpdateUI<YanZhengCodeBean>() {
            @Override
            public void updata(YanZhengCodeBean allData) {
                if (mOnGetCodeResult != null) {
                    mOnGetCodeResult.onGetCodeResult(allData);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // Results arrive on mOnGetCodeResult exactly as for the SMS send.
        http.post("http://shop.example/ApiMsg/SendVoiceCode", Z_RequestParams.getTwoCode(phone, pinpai), true);

    }

    /**
     * 验证语音验证码
     *
     * @param code  验证码
     * @param msgid 返回参数的那个参数
     */
    public void loadYanZhengYuyin(final String code, final String msgid) {
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(mActivity,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (mOnCheckCodeResult != null) {
                    mOnCheckCodeResult.onCheckCodeResult(allData);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        // Results arrive on mOnCheckCodeResult exactly as for the SMS check.
        http.post("http://shop.example/ApiMsg/VaildVoiceCode", Z_RequestParams.getTwoYzCode(code, msgid), true);

    }

    public interface OnGetCodeResult {
        void onGetCodeResult(YanZhengCodeBean result);

    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnGetCodeResult(OnGetCodeResult onGetCodeResult) {
        this.mOnGetCodeResult = onGetCodeResult;
    }

    public interface OnCheckCodeResult {
        void onCheckCodeResult(CodeMsgBean result);
    }

    /**
     * Passing null stops later check results from being delivered.
     */
    public void setOnCheckCodeResult(OnCheckCodeResult onCheckCodeResult) {
        this.mOnCheckCodeResult = onCheckCodeResult;
    }
}
