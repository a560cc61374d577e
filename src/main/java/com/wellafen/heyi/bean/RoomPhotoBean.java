/*
 * Holds an int code and a list of DataEntity entries, each wrapping one Location string. Getting
 * all locations means walking getData() and calling getLocation on each entry, after checking that
 * the list is not null.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class RoomPhotoBean {

    private int code;
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String Location;

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }
    }
}
