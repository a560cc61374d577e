package com.wellafen.heyi.bean;

/**
 * code is "true" (one caller compares "True") when the company allows payment by approval.
 */
public class JudgeSupportBean extends BaseBean {
}
