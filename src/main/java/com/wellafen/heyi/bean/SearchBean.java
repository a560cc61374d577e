/*
 * Holds one flat record of four Strings, id, name, mobile and img, with no response wrapper or
 * code field; each accessor stores or returns its value unchanged.
 */
package com.wellafen.heyi.bean;

public class SearchBean {

    private String id;
    private String name;
    private String mobile;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
