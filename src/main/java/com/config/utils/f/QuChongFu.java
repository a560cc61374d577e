/*
 * Removes duplicate strings via a LinkedHashSet, keeping each first occurrence in its original
 * order and returning a new list.
 */
package com.config.utils.f;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 去重复
 */
public class QuChongFu {

    /**
     * 去掉重复项，保留第一次出现的顺序
     */
    public static List<String> removeDuplicate(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
