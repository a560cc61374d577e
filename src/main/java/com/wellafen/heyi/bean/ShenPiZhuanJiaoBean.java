/*
 * Adds no members, so it carries only what BaseBean declares.
 */
package com.wellafen.heyi.bean;

public class ShenPiZhuanJiaoBean extends BaseBean {
}
