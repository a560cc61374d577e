// Stand-in for the WeChat SDK: base of WeChat's answers; errCode ErrCode.ERR_OK = done, ERR_USER_CANCEL = cancelled.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public abstract int getType();
}
