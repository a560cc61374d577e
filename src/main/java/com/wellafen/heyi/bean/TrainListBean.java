/*
 * Holds a resultCode string and a list of DataBean records. Each record carries order identifiers,
 * a status code and name, createtm, station names, trainDate, trainTime, ddDate and ddTime, a
 * total price, and the passengers twice: once as the single string strPassengers and once as a
 * list of PassengersBean with name, zwCode and price. DataBean and PassengersBean implement
 * Serializable but the outer class does not, so a single record can be serialized while the whole
 * wrapper cannot.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class TrainListBean {

    private String resultCode;
    /**
     * Null until setData runs; getData returns the stored list itself, so an empty result and an
     * unset one look different to callers.
     */
    private List<DataBean> data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so a record can be handed on by itself; its passengers list
     * must also hold serializable elements, which PassengersBean is.
     */
    public static class DataBean implements Serializable {

        private String orderStatus;
        /**
         * orderStatus and orderStatusNm are set independently; nothing here derives the name from
         * the status, so the two can disagree.
         */
        private String orderStatusNm;
        private String mallOrderID;
        /**
         * The upper-case, underscored name is kept as it is, giving the accessors getV_ORDERNO and
         * setV_ORDERNO.
         */
        private String V_ORDERNO;
        private String trainOrderID;
        private String createtm;
        private String checi;
        private String fromStationName;
        private String toStationName;
        private String trainDate;
        private String trainTime;
        private String ddDate;
        private String ddTime;
        /**
         * strPassengers and passengers are separate fields; neither is built from the other here,
         * so a change to one leaves the other as it was.
         */
        private String strPassengers;
        /**
         * totalPrice is text and is not computed from the per-passenger prices; summing those,
         * such as 150 plus 150 giving 300, is left to callers.
         */
        private String totalPrice;
        /**
         * Null until setPassengers runs; the getter returns the stored reference.
         */
        private List<PassengersBean> passengers;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusNm() {
            return orderStatusNm;
        }

        public void setOrderStatusNm(String orderStatusNm) {
            this.orderStatusNm = orderStatusNm;
        }

        public String getMallOrderID() {
            return mallOrderID;
        }

        public void setMallOrderID(String mallOrderID) {
            this.mallOrderID = mallOrderID;
        }

        public String getV_ORDERNO() {
            return V_ORDERNO;
        }

        public void setV_ORDERNO(String V_ORDERNO) {
            this.V_ORDERNO = V_ORDERNO;
        }

        public String getTrainOrderID() {
            return trainOrderID;
        }

        public void setTrainOrderID(String trainOrderID) {
            this.trainOrderID = trainOrderID;
        }

        public String getCreatetm() {
            return createtm;
        }

        public void setCreatetm(String createtm) {
            this.createtm = createtm;
        }

        public String getCheci() {
            return checi;
        }

        public void setCheci(String checi) {
            this.checi = checi;
        }

        public String getFromStationName() {
            return fromStationName;
        }

        public void setFromStationName(String fromStationName) {
            this.fromStationName = fromStationName;
        }

        public String getToStationName() {
            return toStationName;
        }

        public void setToStationName(String toStationName) {
            this.toStationName = toStationName;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getTrainTime() {
            return trainTime;
        }

        public void setTrainTime(String trainTime) {
            this.trainTime = trainTime;
        }

        public String getDdDate() {
            return ddDate;
        }

        public void setDdDate(String ddDate) {
            this.ddDate = ddDate;
        }

        public String getDdTime() {
            return ddTime;
        }

        public void setDdTime(String ddTime) {
            this.ddTime = ddTime;
        }

        public String getStrPassengers() {
            return strPassengers;
        }

        public void setStrPassengers(String strPassengers) {
            this.strPassengers = strPassengers;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<PassengersBean> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        /**
         * Three strings per entry, passengerName, zwCode and price, all null until set.
         */
        public static class PassengersBean implements Serializable {

            private String passengerName;
            private String zwCode;
            private String price;

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public String getZwCode() {
                return zwCode;
            }

            public void setZwCode(String zwCode) {
                this.zwCode = zwCode;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
