// Stand-in for the WeChat SDK: request/answer type numbers.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
