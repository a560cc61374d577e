/*
 * Holds hotel photos grouped into numbered slots. The wrapper has a code, a message and one
 * PhotoData; PhotoData has nine LocData slots; each LocData carries a type, a count and a list of
 * image entries with one Location string each. PhotoData, LocData and LocImgData are non-static
 * inner classes, so each instance is bound to an enclosing instance and must be created through
 * it, for example bean.new PhotoData().
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class HotelPhotoBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Data is public as well as having accessors, so code can assign it directly without going
     * through setData.
     */
    public PhotoData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PhotoData getData() {
        return data;
    }

    public void setData(PhotoData data) {
        this.data = data;
    }

    /**
     * Serializing a PhotoData also writes its hidden reference to the enclosing HotelPhotoBean, so
     * that outer class must stay Serializable for this to work.
     */
    public class PhotoData implements Serializable {
        public LocData loc1;
        public LocData loc2;
        public LocData loc3;
        /**
         * Only the nine listed slots exist, and any slot never assigned stays null.
         */
        public LocData loc5;
        public LocData loc6;
        public LocData loc8;
        public LocData loc10;
        public LocData loc11;
        public LocData loc12;

        public LocData getLoc1() {
            return loc1;
        }

        public void setLoc1(LocData loc1) {
            this.loc1 = loc1;
        }

        public LocData getLoc2() {
            return loc2;
        }

        public void setLoc2(LocData loc2) {
            this.loc2 = loc2;
        }

        public LocData getLoc3() {
            return loc3;
        }

        public void setLoc3(LocData loc3) {
            this.loc3 = loc3;
        }

        public LocData getLoc5() {
            return loc5;
        }

        public void setLoc5(LocData loc5) {
            this.loc5 = loc5;
        }

        public LocData getLoc6() {
            return loc6;
        }

        public void setLoc6(LocData loc6) {
            this.loc6 = loc6;
        }

        public LocData getLoc8() {
            return loc8;
        }

        public void setLoc8(LocData loc8) {
            this.loc8 = loc8;
        }

        public LocData getLoc10() {
            return loc10;
        }

        public void setLoc10(LocData loc10) {
            this.loc10 = loc10;
        }

        public LocData getLoc11() {
            return loc11;
        }

        public void setLoc11(LocData loc11) {
            this.loc11 = loc11;
        }

        public LocData getLoc12() {
            return loc12;
        }

        public void setLoc12(LocData loc12) {
            this.loc12 = loc12;
        }

        /**
         * Created through a PhotoData instance, for example photoData.new LocData(). The loc list
         * is public, so it can be replaced without calling setLoc.
         */
        public class LocData implements Serializable {
            private String type;
            public List<LocImgData> loc;
            /**
             * Count is a String that is not derived from loc, so it can differ from loc.size().
             */
            private String count;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<LocImgData> getLoc() {
                return loc;
            }

            public void setLoc(List<LocImgData> loc) {
                this.loc = loc;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            /**
             * Needs an enclosing LocData to be created, for example locData.new LocImgData().
             */
            public class LocImgData implements Serializable {
                private String Location;

                public String getLocation() {
                    return Location;
                }

                public void setLocation(String location) {
                    Location = location;
                }
            }
        }

    }
}
