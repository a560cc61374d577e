/*
 * The outer class is empty; only the nested HomeLunBoData, which holds one Image value, has state.
 */
package com.wellafen.heyi.bean;

public class HomeLunBoBean {

    public static class HomeLunBoData {

        private String Image;

        public String getImage() {
            return Image;
        }
    }
}
