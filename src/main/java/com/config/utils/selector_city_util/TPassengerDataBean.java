/*
 * Traveller record stored through xUtils, with eight string columns named like its fields: guid,
 * namecn, telphone, ttype, certnum, certtype, sex and birthday. It is the element type of
 * TPassengerListInterface and uses a different set of columns from PassengerDataBean. Fields that
 * are never set stay null, and no value is parsed or checked.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

/**
 * 本地存储
 */
public class TPassengerDataBean extends AirdromeDataBase {

    /**
     * A plain column like the others. Nothing here marks it as a key or makes it unique.
     */
    @Column(column = "guid")
    private String guid;

    @Column(column = "namecn")
    private String namecn;

    @Column(column = "telphone")
    private String telphone;

    @Column(column = "ttype")
    private String ttype;

    @Column(column = "certnum")
    private String certnum;

    @Column(column = "certtype")
    private String certtype;

    @Column(column = "sex")
    private String sex;

    /**
     * Kept as a free string, like birthday in PassengerDataBean.
     */
    @Column(column = "birthday")
    private String birthday;



    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTtype() {
        return ttype;
    }

    public void setTtype(String ttype) {
        this.ttype = ttype;
    }

    public String getCertnum() {
        return certnum;
    }

    public void setCertnum(String certnum) {
        this.certnum = certnum;
    }

    public String getCerttype() {
        return certtype;
    }

    public void setCerttype(String certtype) {
        this.certtype = certtype;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNamecn() {
        return namecn;
    }

    public void setNamecn(String namecn) {
        this.namecn = namecn;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
