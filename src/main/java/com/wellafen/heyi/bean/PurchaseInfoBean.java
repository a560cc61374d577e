/*
 * Extends BaseBean and adds one PurchaseInfoData. That object holds detailId, approverid,
 * username, icon, states, receiver, totalprice and remark, plus three lists: infos, imgs and
 * details. Each PurchaseInfoInfos entry has a name, time, userid, stat and icon, each
 * PurchaseInfoImgs wraps one img string, and each PurchaseInfoDetails has a name, amount and
 * price. PurchaseInfoData and all three element classes implement Serializable, so a whole
 * PurchaseInfoData can be written with Java serialization, but PurchaseInfoBean itself declares no
 * such interface.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseInfoBean extends BaseBean {

    private PurchaseInfoData data;

    public PurchaseInfoData getData() {
        return data;
    }

    public void setData(PurchaseInfoData data) {
        this.data = data;
    }

    /**
     * Java serialization writes every object reachable from this one, so the element classes must
     * be Serializable too. The lists stored through setInfos, setImgs and setDetails must also be
     * serializable at run time, which holds for ArrayList but not for every List. No
     * serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
     * removing a field therefore makes data serialized earlier unreadable.
     */
    public static class PurchaseInfoData implements Serializable {

        private String detailId;
        private String approverid;
        private String username;
        private String icon;
        private String states;
        private String receiver;
        /**
         * totalprice is a String and is not computed from details here. It holds whatever value
         * was set, even if that differs from the sum of amount times price over the details.
         */
        private String totalprice;
        private String remark;
        private List<PurchaseInfoInfos> infos;
        private List<PurchaseInfoImgs> imgs;
        private List<PurchaseInfoDetails> details;

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getApproverid() {
            return approverid;
        }

        public void setApproverid(String approverid) {
            this.approverid = approverid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<PurchaseInfoInfos> getInfos() {
            return infos;
        }

        public void setInfos(List<PurchaseInfoInfos> infos) {
            this.infos = infos;
        }

        public List<PurchaseInfoImgs> getImgs() {
            return imgs;
        }

        public void setImgs(List<PurchaseInfoImgs> imgs) {
            this.imgs = imgs;
        }

        public List<PurchaseInfoDetails> getDetails() {
            return details;
        }

        public void setDetails(List<PurchaseInfoDetails> details) {
            this.details = details;
        }

        /**
         * Each infos entry groups a name, userid and icon with a time and a stat. time and stat
         * are Strings, and no format or range is checked here. The states field on
         * PurchaseInfoData and stat here are separate values that nothing links.
         */
        public static class PurchaseInfoInfos implements Serializable {

            private String name;
            private String time;
            private String userid;
            private String stat;
            private String icon;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getStat() {
                return stat;
            }

            public void setStat(String stat) {
                this.stat = stat;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * Each image entry wraps a single img string, so an imgs list of three entries yields
         * three strings through getImg.
         */
        public static class PurchaseInfoImgs implements Serializable {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public static class PurchaseInfoDetails implements Serializable {

            private String name;
            /**
             * amount and price are Strings and nothing here multiplies them. A line total, such as
             * amount "3" and price "2.50" giving 7.50, needs both values parsed first.
             */
            private String amount;
            private String price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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
