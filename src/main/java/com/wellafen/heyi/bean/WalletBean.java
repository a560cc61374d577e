/*
 * Carries a code string and a nested WalletData whose single Balance field is kept as a string.
 * Any numeric use of the balance therefore needs the caller to parse it, and a null WalletData or
 * Balance must be handled first.
 */
package com.wellafen.heyi.bean;

public class WalletBean {

    private String code;
    private WalletData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public WalletData getData() {
        return data;
    }

    public void setData(WalletData data) {
        this.data = data;
    }

    public static class WalletData {

        private String Balance;

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String Balance) {
            this.Balance = Balance;
        }
    }
}
