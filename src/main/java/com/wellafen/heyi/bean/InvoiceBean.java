/*
 * Invoice reply: a String code and InvoiceData rows of Id and Name text, read through getters
 * only; data stays null until it is filled.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class InvoiceBean {

    private String code;
    private List<InvoiceData> data;

    public String getCode() {
        return code;
    }

    public List<InvoiceData> getData() {
        return data;
    }

    public static class InvoiceData {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
