/*
 * The list callbacks receive the loaded content. The show methods match VaryViewHelper's,
 * including an empty view with custom text.
 */
package com.config.utils.error_handle;

import java.util.List;

/**
 * 页面对加载结果的响应：切换数据、加载中、错误、空页面
 */
public interface IViewResponse<T> {

    void onNoMore(List<T> content);

    void onLoadMoreError(List<T> content);

    void onLoadSuccess(List<T> content);

    void onLoadError();

    void showDataView();

    void showLoadingView();

    void showErrorView();

    void showEmptyView();

    void showEmptyView(String str);
}
