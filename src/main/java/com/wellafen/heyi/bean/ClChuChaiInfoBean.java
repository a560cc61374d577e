package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ClChuChaiInfoBean extends BaseBean {

    private ClChuChaiInfoData data;

    public ClChuChaiInfoData getData() {
        return data;
    }

    /**
     * Passed as the Serializable extra "bean", so it and its rows are Serializable.
     */
    public static class ClChuChaiInfoData implements Serializable {

        private String detailId;
        private String approverid;
        private String username;
        private String icon;
        private String states;
        private String receiver;
        private String days;
        private String reason;
        private List<InfosBean> infos;
        private List<ImgsBean> imgs;
        private List<DetailsBean> details;

        public String getDetailId() {
            return detailId;
        }

        public String getApproverid() {
            return approverid;
        }

        public String getUsername() {
            return username;
        }

        public String getIcon() {
            return icon;
        }

        public String getStates() {
            return states;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getDays() {
            return days;
        }

        public String getReason() {
            return reason;
        }

        public List<InfosBean> getInfos() {
            return infos;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class InfosBean implements Serializable {

            private String name;
            private String time;
            private String userid;
            private String stat;
            private String icon;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getUserid() {
                return userid;
            }

            public String getStat() {
                return stat;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class ImgsBean implements Serializable {

            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class DetailsBean implements Serializable {

            private String origin;
            private String destination;
            private String btime;
            private String etime;
            private String trainCount;
            private String associate;

            public String getOrigin() {
                return origin;
            }

            public String getDestination() {
                return destination;
            }

            public String getBtime() {
                return btime;
            }

            public String getEtime() {
                return etime;
            }

            public String getTrainCount() {
                return trainCount;
            }

            public String getAssociate() {
                return associate;
            }
        }
    }
}
