/*
 * Wraps a DataEntity that holds a list of TracesEntity records, each a pair of AcceptStation and
 * AcceptTime strings. The records are reached as getData().getTraces(), and either step may return
 * null when nothing was set. The list is kept by reference and in the order given. Since
 * AcceptTime is a string, any sorting by time is left to the caller.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class WuLiuBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private List<TracesEntity> Traces;

        public List<TracesEntity> getTraces() {
            return Traces;
        }

        public void setTraces(List<TracesEntity> Traces) {
            this.Traces = Traces;
        }

        public static class TracesEntity {

            private String AcceptStation;
            private String AcceptTime;

            public String getAcceptStation() {
                return AcceptStation;
            }

            public void setAcceptStation(String AcceptStation) {
                this.AcceptStation = AcceptStation;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }
        }
    }
}
