/*
 * Holds a String code and a DataEntity with eight String fields: partner, seller_id, out_trade_no,
 * subject, body, total_fee, notify_url and sign. The values are stored and returned exactly as
 * given; nothing here builds, orders or verifies them. The snake_case field names are mirrored in
 * the accessor names, such as getOut_trade_no.
 */
package com.wellafen.heyi.bean;

public class PayBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String partner;
        private String seller_id;
        private String out_trade_no;
        private String subject;
        private String body;
        /**
         * total_fee stays a String, so an amount such as "0.01" passes through with no
         * floating-point rounding. Any code that does arithmetic on it must parse it first.
         */
        private String total_fee;
        private String notify_url;
        /**
         * sign is only held here. This class neither computes it nor checks it against the other
         * fields, so changing one of those fields after the sign was produced is not detected
         * here.
         */
        private String sign;

        public String getPartner() {
            return partner;
        }

        public void setPartner(String partner) {
            this.partner = partner;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
