package com.config.utils.error_handle;

/**
 * IViewResponse 的列表数据类型（页面基类用作泛型参数）
 */
public class VaryData {
}
