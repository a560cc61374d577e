/*
 * Holds a nested result so it can be passed between Android components as a Parcelable: the outer
 * bean wraps one ClAirplaneTicketEntity in res, which holds two strings and a list of CdsEntity
 * items. Flattening runs top-down: writeToParcel on the outer bean hands res to writeParcelable,
 * which calls the entity's writeToParcel, which writes each CdsEntity through writeTypedList.
 * Rebuilding mirrors this through each class's CREATOR and its protected Parcel constructor, which
 * must read the same fields in the same order and with the same types the writer used. Every field
 * starts null, bxs starts at 0, until a setter or the Parcel constructor fills it.
 */
package com.wellafen.heyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClAirplaneTicketBean implements Parcelable {

    /**
     * The wrapper's single payload; it may be null, in which case writeParcelable records a null
     * marker and the Parcel constructor reads back null.
     */
    private ClAirplaneTicketEntity res;

    public ClAirplaneTicketEntity getRes() {
        return res;
    }

    public void setRes(ClAirplaneTicketEntity res) {
        this.res = res;
    }


    /**
     * Returns 0 because no field holds a file descriptor; the same holds for both nested classes
     * below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes just res; writeParcelable also stores the runtime class name, so the reading side can
     * look up that class's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.res, flags);
    }

    public ClAirplaneTicketBean() {
    }

    /**
     * Must stay the exact mirror of writeToParcel. The entity's own class loader is passed because
     * the framework's default loader may not see app classes, and a wrong loader makes the read
     * fail with a class-not-found error.
     */
    protected ClAirplaneTicketBean(Parcel in) {
        this.res = in.readParcelable(ClAirplaneTicketEntity.class.getClassLoader());
    }

    /**
     * Android finds this public static final field by the exact name CREATOR through reflection
     * when unparcelling, so renaming it or dropping static breaks reading this type back; newArray
     * serves arrays of the type.
     */
    public static final Creator<ClAirplaneTicketBean> CREATOR = new Creator<ClAirplaneTicketBean>() {
        @Override
        public ClAirplaneTicketBean createFromParcel(Parcel source) {
            return new ClAirplaneTicketBean(source);
        }

        @Override
        public ClAirplaneTicketBean[] newArray(int size) {
            return new ClAirplaneTicketBean[size];
        }
    };

    /**
     * Middle level of the tree: eti and sts are written as strings and cds as a typed list of
     * CdsEntity, in that order.
     */
    public static class ClAirplaneTicketEntity implements Parcelable {

        private String eti;
        private String sts;
        /**
         * Null and empty stay distinct through a Parcel: writeTypedList writes -1 for null, which
         * createTypedArrayList turns back into null, while an empty list is written with length 0
         * and comes back as a new empty ArrayList.
         */
        private List<CdsEntity> cds;

        public String getEti() {
            return eti;
        }

        public void setEti(String eti) {
            this.eti = eti;
        }

        public String getSts() {
            return sts;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public List<CdsEntity> getCds() {
            return cds;
        }

        public void setCds(List<CdsEntity> cds) {
            this.cds = cds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.eti);
            dest.writeString(this.sts);
            // writeTypedList writes each element through its own writeToParcel without a class
            // name, so the reader must already know the element type; that is why the constructor
            // passes CdsEntity.CREATOR explicitly.
            dest.writeTypedList(this.cds);
        }

        public ClAirplaneTicketEntity() {
        }

        /**
         * Reads eti, sts, cds in write order; swapping the two string reads would silently swap
         * their values, since both are strings and nothing checks names.
         */
        protected ClAirplaneTicketEntity(Parcel in) {
            this.eti = in.readString();
            this.sts = in.readString();
            // The list held after unparcelling is a fresh ArrayList built through CREATOR, not the
            // list object that was written.
            this.cds = in.createTypedArrayList(CdsEntity.CREATOR);
        }

        public static final Creator<ClAirplaneTicketEntity> CREATOR = new Creator<ClAirplaneTicketEntity>() {
            @Override
            public ClAirplaneTicketEntity createFromParcel(Parcel source) {
                return new ClAirplaneTicketEntity(source);
            }

            @Override
            public ClAirplaneTicketEntity[] newArray(int size) {
                return new ClAirplaneTicketEntity[size];
            }
        };

        /**
         * Leaf record of nineteen fields, eighteen strings and the int bxs. Its Parcel layout is
         * positional, so the write and read sequences must keep the same order and types.
         */
        public static class CdsEntity implements Parcelable {

            private String pid;
            private String pyt;
            private String pt;
            private String prt;
            private String dis;
            private String sen;
            private String pri;
            private String yj;
            private String rwm;
            private String rwr;
            /**
             * The only primitive field: it defaults to 0 rather than null, so an unset value
             * cannot be told apart from an explicit 0, and it travels through writeInt rather than
             * writeString.
             */
            private int bxs;
            private String nsp;
            private String vio;
            private String fee;
            private String vii;
            private String cab;
            private String can;
            private String cat;
            private String isp;

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPyt() {
                return pyt;
            }

            public void setPyt(String pyt) {
                this.pyt = pyt;
            }

            public String getPt() {
                return pt;
            }

            public void setPt(String pt) {
                this.pt = pt;
            }

            public String getPrt() {
                return prt;
            }

            public void setPrt(String prt) {
                this.prt = prt;
            }

            public String getDis() {
                return dis;
            }

            public void setDis(String dis) {
                this.dis = dis;
            }

            public String getSen() {
                return sen;
            }

            public void setSen(String sen) {
                this.sen = sen;
            }

            public String getPri() {
                return pri;
            }

            public void setPri(String pri) {
                this.pri = pri;
            }

            public String getYj() {
                return yj;
            }

            public void setYj(String yj) {
                this.yj = yj;
            }

            public String getRwm() {
                return rwm;
            }

            public void setRwm(String rwm) {
                this.rwm = rwm;
            }

            public String getRwr() {
                return rwr;
            }

            public void setRwr(String rwr) {
                this.rwr = rwr;
            }

            public int getBxs() {
                return bxs;
            }

            public void setBxs(int bxs) {
                this.bxs = bxs;
            }

            public String getNsp() {
                return nsp;
            }

            public void setNsp(String nsp) {
                this.nsp = nsp;
            }

            public String getVio() {
                return vio;
            }

            public void setVio(String vio) {
                this.vio = vio;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getVii() {
                return vii;
            }

            public void setVii(String vii) {
                this.vii = vii;
            }

            public String getCab() {
                return cab;
            }

            public void setCab(String cab) {
                this.cab = cab;
            }

            public String getCan() {
                return can;
            }

            public void setCan(String can) {
                this.can = can;
            }

            public String getCat() {
                return cat;
            }

            public void setCat(String cat) {
                this.cat = cat;
            }

            public String getIsp() {
                return isp;
            }

            public void setIsp(String isp) {
                this.isp = isp;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order here is ten strings, then bxs as an int, then eight strings; a field added
                // later has to go at the same position in both this method and the Parcel
                // constructor.
                dest.writeString(this.pid);
                dest.writeString(this.pyt);
                dest.writeString(this.pt);
                dest.writeString(this.prt);
                dest.writeString(this.dis);
                dest.writeString(this.sen);
                dest.writeString(this.pri);
                dest.writeString(this.yj);
                dest.writeString(this.rwm);
                dest.writeString(this.rwr);
                dest.writeInt(this.bxs);
                dest.writeString(this.nsp);
                dest.writeString(this.vio);
                dest.writeString(this.fee);
                dest.writeString(this.vii);
                dest.writeString(this.cab);
                dest.writeString(this.can);
                dest.writeString(this.cat);
                dest.writeString(this.isp);
            }

            public CdsEntity() {
            }

            /**
             * Each readString returns null where writeString was given null, so unset fields stay
             * null after a round trip.
             */
            protected CdsEntity(Parcel in) {
                this.pid = in.readString();
                this.pyt = in.readString();
                this.pt = in.readString();
                this.prt = in.readString();
                this.dis = in.readString();
                this.sen = in.readString();
                this.pri = in.readString();
                this.yj = in.readString();
                this.rwm = in.readString();
                this.rwr = in.readString();
                // readInt has to sit eleventh, matching writeInt in writeToParcel; reading it as a
                // string instead would misalign and corrupt every later field.
                this.bxs = in.readInt();
                this.nsp = in.readString();
                this.vio = in.readString();
                this.fee = in.readString();
                this.vii = in.readString();
                this.cab = in.readString();
                this.can = in.readString();
                this.cat = in.readString();
                this.isp = in.readString();
            }

            /**
             * Referenced directly by createTypedArrayList in ClAirplaneTicketEntity, so this
             * field's name is relied on by code as well as by reflection.
             */
            public static final Creator<CdsEntity> CREATOR = new Creator<CdsEntity>() {
                @Override
                public CdsEntity createFromParcel(Parcel source) {
                    return new CdsEntity(source);
                }

                @Override
                public CdsEntity[] newArray(int size) {
                    return new CdsEntity[size];
                }
            };
        }
    }
}
