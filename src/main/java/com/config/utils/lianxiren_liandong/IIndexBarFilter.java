/*
 * Callback for filtering a list from an index-bar selection.
 */
package com.config.utils.lianxiren_liandong;

public interface IIndexBarFilter {
    /** 列表过滤 */
    void filterList(float selectIndex, int selectPosition, String selectChars);
}
