/*
 * Callback for filtering a list from an index-bar selection.
 */
package com.config.utils.create_im;

public interface CreateIIndexBarFilter {
    /** 列表过滤 */
    void filterList(float selectIndex, int selectPosition, String selectChars);
}
