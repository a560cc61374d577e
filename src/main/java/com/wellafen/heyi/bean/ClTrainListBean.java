/*
 * Holds a train-list response as Serializable beans three levels deep: the outer bean carries
 * code, msg and a success flag beside data, data wraps res, and res holds eti, sts, mtf and two
 * lists, tds and bxl. Each TdsEntity in tds carries eighteen strings and its own zws list of
 * ZwsEntity items, while BxlEntity items hold six strings. Reaching one ZwsEntity takes
 * getData().getRes().getTds().get(i).getZws().get(j), and any step may be null because nothing
 * fills defaults. Accessors only store and return references, and no field is parsed or validated.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class shape, so adding or renaming
 * a member in any of these nested classes makes earlier serialized copies fail to load with
 * InvalidClassException.
 */
public class ClTrainListBean implements Serializable {

    /**
     * code and success are separate fields that nothing here ties together, so reading one says
     * nothing certain about the other.
     */
    private String code;
    private String msg;
    private ClTrainListEntity data;
    /**
     * A primitive boolean, so it reads false both when set to false and when never set.
     */
    private boolean success;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(ClTrainListEntity data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ClTrainListEntity getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Its only field is res, making it one more level between the outer bean and
     * ClTrainListResEntity.
     */
    public static class ClTrainListEntity implements Serializable {

        private ClTrainListResEntity res;

        public void setRes(ClTrainListResEntity res) {
            this.res = res;
        }

        public ClTrainListResEntity getRes() {
            return res;
        }

        public static class ClTrainListResEntity implements Serializable {

            private String eti;
            private String sts;
            private String mtf;
            /**
             * Java serialization of the outer bean walks down data, res and both lists, so each
             * runtime list must be serializable too; an empty list and a null list stay distinct,
             * and callers indexing into tds must handle both.
             */
            private List<TdsEntity> tds;
            private List<BxlEntity> bxl;

            public void setEti(String eti) {
                this.eti = eti;
            }

            public void setSts(String sts) {
                this.sts = sts;
            }

            public void setMtf(String mtf) {
                this.mtf = mtf;
            }

            public void setTds(List<TdsEntity> tds) {
                this.tds = tds;
            }

            public void setBxl(List<BxlEntity> bxl) {
                this.bxl = bxl;
            }

            public String getEti() {
                return eti;
            }

            public String getSts() {
                return sts;
            }

            public String getMtf() {
                return mtf;
            }

            public List<TdsEntity> getTds() {
                return tds;
            }

            public List<BxlEntity> getBxl() {
                return bxl;
            }

            /**
             * Eighteen String fields plus the zws list; every value is text, so comparing or
             * sorting by one of them compares strings, for example "9" sorts after "10".
             */
            public static class TdsEntity implements Serializable {

                private String sdt;
                private String cbn;
                private String ard;
                private String tsd;
                private String trc;
                private String tno;
                private String abc;
                private String ttp;
                private String fsn;
                private String fsc;
                private String tsn;
                private String tsc;
                private String ssn;
                private String esn;
                private String stt;
                private String art;
                private String rt;
                private String rtm;
                /**
                 * Each TdsEntity keeps whatever list reference it was given; two TdsEntity objects
                 * share a list only if the same list was passed to both setters.
                 */
                private List<ZwsEntity> zws;

                public void setSdt(String sdt) {
                    this.sdt = sdt;
                }

                public void setCbn(String cbn) {
                    this.cbn = cbn;
                }

                public void setArd(String ard) {
                    this.ard = ard;
                }

                public void setTsd(String tsd) {
                    this.tsd = tsd;
                }

                public void setTrc(String trc) {
                    this.trc = trc;
                }

                public void setTno(String tno) {
                    this.tno = tno;
                }

                public void setAbc(String abc) {
                    this.abc = abc;
                }

                public void setTtp(String ttp) {
                    this.ttp = ttp;
                }

                public void setFsn(String fsn) {
                    this.fsn = fsn;
                }

                public void setFsc(String fsc) {
                    this.fsc = fsc;
                }

                public void setTsn(String tsn) {
                    this.tsn = tsn;
                }

                public void setTsc(String tsc) {
                    this.tsc = tsc;
                }

                public void setSsn(String ssn) {
                    this.ssn = ssn;
                }

                public void setEsn(String esn) {
                    this.esn = esn;
                }

                public void setStt(String stt) {
                    this.stt = stt;
                }

                public void setArt(String art) {
                    this.art = art;
                }

                public void setRt(String rt) {
                    this.rt = rt;
                }

                public void setRtm(String rtm) {
                    this.rtm = rtm;
                }

                public void setZws(List<ZwsEntity> zws) {
                    this.zws = zws;
                }

                public String getSdt() {
                    return sdt;
                }

                public String getCbn() {
                    return cbn;
                }

                public String getArd() {
                    return ard;
                }

                public String getTsd() {
                    return tsd;
                }

                public String getTrc() {
                    return trc;
                }

                public String getTno() {
                    return tno;
                }

                public String getAbc() {
                    return abc;
                }

                public String getTtp() {
                    return ttp;
                }

                public String getFsn() {
                    return fsn;
                }

                public String getFsc() {
                    return fsc;
                }

                public String getTsn() {
                    return tsn;
                }

                public String getTsc() {
                    return tsc;
                }

                public String getSsn() {
                    return ssn;
                }

                public String getEsn() {
                    return esn;
                }

                public String getStt() {
                    return stt;
                }

                public String getArt() {
                    return art;
                }

                public String getRt() {
                    return rt;
                }

                public String getRtm() {
                    return rtm;
                }

                public List<ZwsEntity> getZws() {
                    return zws;
                }

                /**
                 * Five String fields with no parsing; being nested inside TdsEntity, its full name
                 * from outside is
                 * ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity.
                 */
                public static class ZwsEntity implements Serializable {

                    private String zwc;
                    private String zlm;
                    private String gwn;
                    private String gwp;
                    private String ord;

                    public void setZwc(String zwc) {
                        this.zwc = zwc;
                    }

                    public void setZlm(String zlm) {
                        this.zlm = zlm;
                    }

                    public void setGwn(String gwn) {
                        this.gwn = gwn;
                    }

                    public void setGwp(String gwp) {
                        this.gwp = gwp;
                    }

                    public void setOrd(String ord) {
                        this.ord = ord;
                    }

                    public String getZwc() {
                        return zwc;
                    }

                    public String getZlm() {
                        return zlm;
                    }

                    public String getGwn() {
                        return gwn;
                    }

                    public String getGwp() {
                        return gwp;
                    }

                    public String getOrd() {
                        return ord;
                    }
                }
            }

            /**
             * Sits beside TdsEntity inside ClTrainListResEntity rather than inside it, so this
             * code does not attach bxl entries to any particular TdsEntity; all six fields are
             * strings.
             */
            public static class BxlEntity implements Serializable {

                private String xsj;
                private String jgs;
                private String jgz;
                private String fwf;
                private String bed;
                private String bfs;

                public void setXsj(String xsj) {
                    this.xsj = xsj;
                }

                public void setJgs(String jgs) {
                    this.jgs = jgs;
                }

                public void setJgz(String jgz) {
                    this.jgz = jgz;
                }

                public void setFwf(String fwf) {
                    this.fwf = fwf;
                }

                public void setBed(String bed) {
                    this.bed = bed;
                }

                public void setBfs(String bfs) {
                    this.bfs = bfs;
                }

                public String getXsj() {
                    return xsj;
                }

                public String getJgs() {
                    return jgs;
                }

                public String getJgz() {
                    return jgz;
                }

                public String getFwf() {
                    return fwf;
                }

                public String getBed() {
                    return bed;
                }

                public String getBfs() {
                    return bfs;
                }
            }
        }
    }
}
