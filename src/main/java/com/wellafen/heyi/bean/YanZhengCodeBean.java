/*
 * Carries a code string, a msg string and a nested DataEntity with msgid and mobile strings.
 * Unlike the beans that hold only code and data, this one also keeps msg beside code. Every field
 * starts null and changes only through its setter.
 */
package com.wellafen.heyi.bean;

public class YanZhengCodeBean {

    private String code;
    private String msg;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String msgid;
        private String mobile;

        public String getMsgid() {
            return msgid;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
