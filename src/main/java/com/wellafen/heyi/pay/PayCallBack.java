/*
 * Receives a payment outcome code from a payment flow.
 */
package com.wellafen.heyi.pay;

public interface PayCallBack {

    void payCallBack(int code);

}
