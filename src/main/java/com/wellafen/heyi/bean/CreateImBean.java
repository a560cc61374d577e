/*
 * Mutable holder for one person's id, display name, image reference and mobile text. Every field
 * starts null and changes only through its setter, so a value that was never set is read back as
 * null.
 */
package com.wellafen.heyi.bean;

/**
 * One friend row of the letter groups in the chat pickers, built locally.
 */
public class CreateImBean {

    private String id;
    private String name;
    private String img;
    private String mobile;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
