/*
 * Holds a response whose single res field carries two status strings and a list of FltDtsEntity
 * items. Each FltDtsEntity holds nineteen String fields and one nested CadEntity, and CadEntity
 * holds nineteen String fields of its own. Every class in the chain implements Serializable, and
 * each accessor reads or assigns its field directly without conversion, validation or copying.
 * Null is what any field returns until it is set, so readers walking res, then fltDts, then cad
 * must guard each step.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Any field
 * change then breaks reading instances serialized before it.
 */
public class ClAirplaneListBean implements Serializable {

    /**
     * The whole payload hangs off this one field, which is null until setRes is called.
     */
    private ClAirplaneListEntity res;

    public void setRes(ClAirplaneListEntity res) {
        this.res = res;
    }

    public ClAirplaneListEntity getRes() {
        return res;
    }

    /**
     * Shares eti and sts with ClAirplaneListErrorEntity. Only this class carries the fltDts list.
     */
    public static class ClAirplaneListEntity implements Serializable {

        private String eti;
        private String sts;
        /**
         * Serializing this list succeeds only if the runtime list implementation is itself
         * serializable, as ArrayList is.
         */
        private List<FltDtsEntity> fltDts;

        public void setEti(String eti) {
            this.eti = eti;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        /**
         * Stores the reference as given, so the caller's later edits to the list are seen here.
         */
        public void setFltDts(List<FltDtsEntity> fltDts) {
            this.fltDts = fltDts;
        }

        public String getEti() {
            return eti;
        }

        public String getSts() {
            return sts;
        }

        public List<FltDtsEntity> getFltDts() {
            return fltDts;
        }

        /**
         * Every one of the nineteen scalar values is kept as text exactly as set. Any numeric or
         * time handling therefore happens in callers.
         */
        public static class FltDtsEntity implements Serializable {

            private String dpd;
            private String dpc;
            private String arc;
            private String dpt;
            private String art;
            private String fln;
            private String cfn;
            private String aiw;
            private String flm;
            private String fyt;
            private String aif;
            private String fut;
            private String mea;
            private String e;
            private String stp;
            private String dtm;
            private String atm;
            private String std;
            private String oca;
            /**
             * The only non-String member. It may be null, so callers must check it before reading
             * any CadEntity value.
             */
            private CadEntity cad;

            public void setDpd(String dpd) {
                this.dpd = dpd;
            }

            public void setDpc(String dpc) {
                this.dpc = dpc;
            }

            public void setArc(String arc) {
                this.arc = arc;
            }

            public void setDpt(String dpt) {
                this.dpt = dpt;
            }

            public void setArt(String art) {
                this.art = art;
            }

            public void setFln(String fln) {
                this.fln = fln;
            }

            public void setCfn(String cfn) {
                this.cfn = cfn;
            }

            public void setAiw(String aiw) {
                this.aiw = aiw;
            }

            public void setFlm(String flm) {
                this.flm = flm;
            }

            public void setFyt(String fyt) {
                this.fyt = fyt;
            }

            public void setAif(String aif) {
                this.aif = aif;
            }

            public void setFut(String fut) {
                this.fut = fut;
            }

            public void setMea(String mea) {
                this.mea = mea;
            }

            public void setE(String e) {
                this.e = e;
            }

            public void setStp(String stp) {
                this.stp = stp;
            }

            public void setDtm(String dtm) {
                this.dtm = dtm;
            }

            public void setAtm(String atm) {
                this.atm = atm;
            }

            public void setStd(String std) {
                this.std = std;
            }

            public void setOca(String oca) {
                this.oca = oca;
            }

            /**
             * Keeps the given instance, so this item and the caller share one CadEntity.
             */
            public void setCad(CadEntity cad) {
                this.cad = cad;
            }

            public String getDpd() {
                return dpd;
            }

            public String getDpc() {
                return dpc;
            }

            public String getArc() {
                return arc;
            }

            public String getDpt() {
                return dpt;
            }

            public String getArt() {
                return art;
            }

            public String getFln() {
                return fln;
            }

            public String getCfn() {
                return cfn;
            }

            public String getAiw() {
                return aiw;
            }

            public String getFlm() {
                return flm;
            }

            public String getFyt() {
                return fyt;
            }

            public String getAif() {
                return aif;
            }

            public String getFut() {
                return fut;
            }

            public String getMea() {
                return mea;
            }

            public String getE() {
                return e;
            }

            public String getStp() {
                return stp;
            }

            public String getDtm() {
                return dtm;
            }

            public String getAtm() {
                return atm;
            }

            public String getStd() {
                return std;
            }

            public String getOca() {
                return oca;
            }

            /**
             * Returns the shared instance itself, so setters called on the result change this
             * item's data.
             */
            public CadEntity getCad() {
                return cad;
            }

            /**
             * It has to implement Serializable because FltDtsEntity holds it in a non-transient
             * field. Without that, serializing a containing item would throw
             * NotSerializableException.
             */
            public static class CadEntity implements Serializable {

                private String pid;
                private String pyt;
                private String pt;
                private String prt;
                private String dis;
                private String sen;
                private String pri;
                private String rwm;
                private String rwr;
                private String bxs;
                private String nsp;
                private String vio;
                /**
                 * fee is text like its siblings, so any amount calculation means parsing it first.
                 */
                private String fee;
                private String vii;
                private String cab;
                private String can;
                private String cat;
                private String isp;

                /**
                 * Declared apart from the other fields, with its setter placed between setPri and
                 * setRwm. Member order has no effect on behaviour.
                 */
                private String yj;
                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setPyt(String pyt) {
                    this.pyt = pyt;
                }

                public void setPt(String pt) {
                    this.pt = pt;
                }

                public void setPrt(String prt) {
                    this.prt = prt;
                }

                public void setDis(String dis) {
                    this.dis = dis;
                }

                public void setSen(String sen) {
                    this.sen = sen;
                }

                public void setPri(String pri) {
                    this.pri = pri;
                }

                public void setYj(String yj) {
                    this.yj = yj;
                }

                public void setRwm(String rwm) {
                    this.rwm = rwm;
                }

                public void setRwr(String rwr) {
                    this.rwr = rwr;
                }

                public void setBxs(String bxs) {
                    this.bxs = bxs;
                }

                public void setNsp(String nsp) {
                    this.nsp = nsp;
                }

                public void setVio(String vio) {
                    this.vio = vio;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }

                public void setVii(String vii) {
                    this.vii = vii;
                }

                public void setCab(String cab) {
                    this.cab = cab;
                }

                public void setCan(String can) {
                    this.can = can;
                }

                public void setCat(String cat) {
                    this.cat = cat;
                }

                public void setIsp(String isp) {
                    this.isp = isp;
                }

                /**
                 * Each getter here returns the stored value unchanged and never substitutes a
                 * default for null.
                 */
                public String getPid() {
                    return pid;
                }

                public String getPyt() {
                    return pyt;
                }

                public String getPt() {
                    return pt;
                }

                public String getPrt() {
                    return prt;
                }

                public String getDis() {
                    return dis;
                }

                public String getSen() {
                    return sen;
                }

                public String getPri() {
                    return pri;
                }

                public String getYj() {
                    return yj;
                }

                public String getRwm() {
                    return rwm;
                }

                public String getRwr() {
                    return rwr;
                }

                public String getBxs() {
                    return bxs;
                }

                public String getNsp() {
                    return nsp;
                }

                public String getVio() {
                    return vio;
                }

                public String getFee() {
                    return fee;
                }

                public String getVii() {
                    return vii;
                }

                public String getCab() {
                    return cab;
                }

                public String getCan() {
                    return can;
                }

                public String getCat() {
                    return cat;
                }

                public String getIsp() {
                    return isp;
                }
            }
        }
    }
}
