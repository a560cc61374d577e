// Stand-in for the Alipay SDK (billing): pay() never takes money; it answers as when the user cancels in the
// Alipay screen: "resultStatus={6001};memo={用户取消};result={}". Only a test may set testPaid, which makes the
// answer "resultStatus={9000};memo={};result={<orderInfo>}". Call it off the main thread, as the SDK requires.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** For tests only: true makes Alipay answer paid. */
    public static boolean testPaid = false;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (testPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
