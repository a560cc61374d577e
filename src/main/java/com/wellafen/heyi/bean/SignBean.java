/*
 * Declares no members of its own; it carries only what BaseBean defines.
 */
package com.wellafen.heyi.bean;

public class SignBean extends BaseBean {
}
