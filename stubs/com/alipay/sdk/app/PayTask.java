// Stand-in for the Alipay SDK (billing): pay() never takes money; it answers as when the user cancels in the
// Alipay screen: "resultStatus={6001};memo={用户取消};result={}". Call it off the main thread, as the SDK requires.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
