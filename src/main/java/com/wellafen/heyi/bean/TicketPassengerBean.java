/*
 * Holds eight strings, origin, destination, date, stime, etime, traincount, associate and mobile,
 * plus a list of PassengerEntity items that each carry only a docName. Both classes implement
 * Serializable, so an instance can be serialized whole provided the list assigned to passenger is
 * serializable too.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class TicketPassengerBean implements Serializable {

    private String origin;
    private String destination;
    private String date;
    /**
     * stime and etime are separate strings; nothing here checks that one precedes the other or
     * that either matches a format.
     */
    private String stime;
    private String etime;
    /**
     * traincount is text and is never compared with the size of passenger.
     */
    private String traincount;
    private String associate;
    private String mobile;
    /**
     * Null until setPassenger runs; the getter returns the stored list reference.
     */
    private List<PassengerEntity> passenger;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getTraincount() {
        return traincount;
    }

    public void setTraincount(String traincount) {
        this.traincount = traincount;
    }

    public String getAssociate() {
        return associate;
    }

    public void setAssociate(String associate) {
        this.associate = associate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<PassengerEntity> getPassenger() {
        return passenger;
    }

    public void setPassenger(List<PassengerEntity> passenger) {
        this.passenger = passenger;
    }

    public static class PassengerEntity implements Serializable {

        private String docName;

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }
    }
}
