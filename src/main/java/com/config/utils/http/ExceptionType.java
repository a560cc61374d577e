/*
 * Fixed set of request failure kinds, each carrying the user-facing text returned by getDetail;
 * the constants are enum values, not exception classes.
 */
package com.config.utils.http;

/**
 * 请求失败的类型，getDetail() 为提示给用户的文字
 */
public enum ExceptionType {
    ParamsException("请求参数错误"),
    NoNetworkException("网络不可用，请检查网络设置"),
    RequestFailException("请求失败，请稍后重试"),
    JsonParseException("数据解析失败"),
    JsonMappingException("数据格式错误"),
    IOException("数据读取失败"),
    Exception("数据异常，请稍后重试");

    private final String detail;

    ExceptionType(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
