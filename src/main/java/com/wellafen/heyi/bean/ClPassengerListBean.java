/*
 * Holds a passenger-list result as a tree of Serializable beans: the outer bean's res entity
 * carries TravelCount as a string and three lists, one of person records and two of entries that
 * share the same four fields. Nothing here parses, checks or links the lists; they are set and
 * returned as given, and every field is null until its setter runs. The whole tree can be written
 * with Java serialization as long as each list object supplied is itself serializable, otherwise
 * writing throws NotSerializableException.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ClPassengerListBean implements Serializable {

    /**
     * Null until setRes; getRes hands back the same entity object, not a copy.
     */
    private ClPassengerListEntity res;

    public void setRes(ClPassengerListEntity res) {
        this.res = res;
    }

    public ClPassengerListEntity getRes() {
        return res;
    }

    public static class ClPassengerListEntity implements Serializable {

        /**
         * Held as a String, not a number, so any arithmetic needs parsing by the caller, and null
         * or non-numeric text is not rejected here.
         */
        private String TravelCount;
        /**
         * The three lists are stored by reference: setters keep the list passed in and getters
         * return that same list, so changes a caller makes through either one show through this
         * entity.
         */
        private List<OBJPERSONINFOEntity> OBJPERSONINFO;
        private List<OBJPERSONTYPEEntity> OBJPERSONTYPE;
        private List<OBJCARDTYPEEntity> OBJCARDTYPE;

        public void setTravelCount(String TravelCount) {
            this.TravelCount = TravelCount;
        }

        public void setOBJPERSONINFO(List<OBJPERSONINFOEntity> OBJPERSONINFO) {
            this.OBJPERSONINFO = OBJPERSONINFO;
        }

        public void setOBJPERSONTYPE(List<OBJPERSONTYPEEntity> OBJPERSONTYPE) {
            this.OBJPERSONTYPE = OBJPERSONTYPE;
        }

        public void setOBJCARDTYPE(List<OBJCARDTYPEEntity> OBJCARDTYPE) {
            this.OBJCARDTYPE = OBJCARDTYPE;
        }

        public String getTravelCount() {
            return TravelCount;
        }

        public List<OBJPERSONINFOEntity> getOBJPERSONINFO() {
            return OBJPERSONINFO;
        }

        public List<OBJPERSONTYPEEntity> getOBJPERSONTYPE() {
            return OBJPERSONTYPE;
        }

        public List<OBJCARDTYPEEntity> getOBJCARDTYPE() {
            return OBJCARDTYPE;
        }

        /**
         * One person record of fourteen String fields; birthday, sex and docValid are kept as
         * plain text with no parsing, so their format is whatever the setter received.
         */
        public static class OBJPERSONINFOEntity implements Serializable {

            private String flightContactGuid;
            private String empid;
            private String name;
            /**
             * Nothing here keeps docType and docName consistent with each other; each setter
             * replaces its own field alone.
             */
            private String docType;
            private String docName;
            private String passenType;
            private String birthday;
            private String sex;
            private String docValid;
            private String mobileNum;
            private String insurance;
            private String nationality;
            private String eatPrefe;
            private String seatPrefe;

            public void setFlightContactGuid(String flightContactGuid) {
                this.flightContactGuid = flightContactGuid;
            }

            public void setEmpid(String empid) {
                this.empid = empid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDocType(String docType) {
                this.docType = docType;
            }

            public void setDocName(String docName) {
                this.docName = docName;
            }

            public void setPassenType(String passenType) {
                this.passenType = passenType;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setDocValid(String docValid) {
                this.docValid = docValid;
            }

            public void setMobileNum(String mobileNum) {
                this.mobileNum = mobileNum;
            }

            public void setInsurance(String insurance) {
                this.insurance = insurance;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public void setEatPrefe(String eatPrefe) {
                this.eatPrefe = eatPrefe;
            }

            public void setSeatPrefe(String seatPrefe) {
                this.seatPrefe = seatPrefe;
            }

            public String getFlightContactGuid() {
                return flightContactGuid;
            }

            public String getEmpid() {
                return empid;
            }

            public String getName() {
                return name;
            }

            public String getDocType() {
                return docType;
            }

            public String getDocName() {
                return docName;
            }

            public String getPassenType() {
                return passenType;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getSex() {
                return sex;
            }

            public String getDocValid() {
                return docValid;
            }

            public String getMobileNum() {
                return mobileNum;
            }

            public String getInsurance() {
                return insurance;
            }

            public String getNationality() {
                return nationality;
            }

            public String getEatPrefe() {
                return eatPrefe;
            }

            public String getSeatPrefe() {
                return seatPrefe;
            }
        }

        /**
         * Has the same four fields as OBJCARDTYPEEntity but is a separate type, so an instance of
         * one cannot go into the other's list. All four, EnumRank and EnumValue included, are
         * strings, so ordering by EnumRank compares text unless the caller parses it, for example
         * "10" sorts before "9".
         */
        public static class OBJPERSONTYPEEntity implements Serializable {

            private String EnumRank;
            private String Description;
            private String EnumValue;
            private String FieldName;

            public void setEnumRank(String EnumRank) {
                this.EnumRank = EnumRank;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setEnumValue(String EnumValue) {
                this.EnumValue = EnumValue;
            }

            public void setFieldName(String FieldName) {
                this.FieldName = FieldName;
            }

            public String getEnumRank() {
                return EnumRank;
            }

            public String getDescription() {
                return Description;
            }

            public String getEnumValue() {
                return EnumValue;
            }

            public String getFieldName() {
                return FieldName;
            }
        }

        /**
         * Identical in shape to OBJPERSONTYPEEntity, yet a change to one class does not affect the
         * other, and the getter and setter names overlap without any shared supertype.
         */
        public static class OBJCARDTYPEEntity implements Serializable {

            private String EnumRank;
            private String Description;
            private String EnumValue;
            private String FieldName;

            public void setEnumRank(String EnumRank) {
                this.EnumRank = EnumRank;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setEnumValue(String EnumValue) {
                this.EnumValue = EnumValue;
            }

            public void setFieldName(String FieldName) {
                this.FieldName = FieldName;
            }

            public String getEnumRank() {
                return EnumRank;
            }

            public String getDescription() {
                return Description;
            }

            public String getEnumValue() {
                return EnumValue;
            }

            public String getFieldName() {
                return FieldName;
            }
        }
    }
}
