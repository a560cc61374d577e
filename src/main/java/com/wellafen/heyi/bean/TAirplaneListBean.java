/*
 * Carries a code string, a message string and a list of records with flight, city, carrier, tax
 * and price fields, so that they can be passed between Android components through a Parcel.
 * TAirplaneListBean holds TAirplaneData entries. Each entry holds one TAirplaneLowCabinField
 * object and a list of TAirplaneAirCabinsField objects, and those two cabin types declare the same
 * fields. Each Parcelable type writes its fields in writeToParcel and reads them back, in the same
 * order, in its protected Parcel constructor, which its static CREATOR calls. That shared order is
 * the only contract between writer and reader, so a field that is added, removed or moved must
 * change both methods in step. Booleans travel as one byte each, 1 for true and 0 for false.
 */
package com.wellafen.heyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top level of the bean tree, built either through the no-argument constructor and setters or
 * through CREATOR when read from a Parcel. Nothing here validates input, so every field may be
 * null, including the list.
 */
public class TAirplaneListBean implements Parcelable {

    /**
     * Kept as a plain string and never parsed here. A null value survives a parcel round trip as
     * null, because Parcel.writeString records null with its own marker and readString turns that
     * marker back into null.
     */
    private String code;
    /**
     * Free text carried alongside code, with the same null handling when parcelled.
     */
    private String msg;
    /**
     * Entries are written with writeTypedList and rebuilt with createTypedArrayList. A null list
     * comes back as null rather than an empty list, so readers of getData must still check for
     * null after unparcelling.
     */
    private List<TAirplaneData> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so adding or removing entries through the returned list
     * changes this bean as well.
     */
    public List<TAirplaneData> getData() {
        return data;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * are visible here and are included in the next writeToParcel.
     */
    public void setData(List<TAirplaneData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the contents. That holds because every
        // field is a String, a boolean, a List or another Parcelable from this file.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeTypedList writes the element count, then for each element a marker int (0 for null,
        // 1 otherwise) followed by that element's own writeToParcel output. No class names are
        // written, so the reader has to supply TAirplaneData.CREATOR itself. For example, a
        // two-entry list starts with the count 2.
        dest.writeTypedList(this.data);
    }

    /**
     * Leaves code, msg and data null, for code that fills the bean field by field through the
     * setters.
     */
    public TAirplaneListBean() {
    }

    /**
     * Restores a bean in the same order used by writeToParcel. It is protected, so it is reached
     * from CREATOR or from subclasses and classes in the same package, not from arbitrary callers.
     */
    protected TAirplaneListBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // Reads the count written at the matching writeTypedList call and rebuilds each entry
        // through TAirplaneData.CREATOR, so the element layout read here is whatever
        // TAirplaneData's constructor expects. A count of -1 yields null, and a 0 marker for an
        // element yields a null entry in the ArrayList.
        this.data = in.createTypedArrayList(TAirplaneData.CREATOR);
    }

    /**
     * Android finds this by reflection under the exact name CREATOR when it rebuilds a
     * TAirplaneListBean, for example from an Intent extra or a Bundle, so it has to stay public,
     * static and final.
     */
    public static final Parcelable.Creator<TAirplaneListBean> CREATOR = new Parcelable.Creator<TAirplaneListBean>() {
        @Override
        public TAirplaneListBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, keeping all the read logic in one
            // place.
            return new TAirplaneListBean(source);
        }

        @Override
        public TAirplaneListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Parcel fills the slots
            // itself when it reads arrays of this type.
            return new TAirplaneListBean[size];
        }
    };

    /**
     * Static nested type, so instances exist without any TAirplaneListBean around them and can be
     * parcelled on their own. Its parcel layout is the long sequence in writeToParcel below, and
     * the read constructor must mirror it entry for entry.
     */
    public static class TAirplaneData implements Parcelable {

        /**
         * Like most fields in this class, a raw string that is neither parsed nor checked. Null is
         * allowed and is preserved across a parcel round trip.
         */
        private String linkField;
        /**
         * The single nested object. It is written with writeParcelable, which records its class
         * name, unlike the typed list in airCabinsField, which records none.
         */
        private TAirplaneLowCabinField lowCabinField;
        private String unitField;
        /**
         * The boolean fields whose names end in Specified sit next to the value field of the same
         * stem. No code in this class links the two: setting the value leaves the flag as it was
         * (false by default), so callers that rely on the flag must set it themselves.
         */
        private boolean unitFieldSpecified;
        /**
         * A plain boolean with no paired Specified flag. It defaults to false and travels as its
         * own byte right after unitFieldSpecified.
         */
        private boolean zhongZhuanField;
        private String zzAirFlightField;
        private String zzFlightsField;
        /**
         * The three price fields below are strings, each with its own Specified flag. Any
         * arithmetic on them has to parse the text first, and a null or non-numeric value reaches
         * that parse step unchanged from whatever filled this object.
         */
        private String cClassPriceField;
        private boolean cClassPriceFieldSpecified;
        private String fClassPriceField;
        private boolean fClassPriceFieldSpecified;
        private String yClassPriceField;
        private boolean yClassPriceFieldSpecified;
        private String airCraftField;
        private String airCraftDesField;
        private String airportTaxField;
        private boolean airportTaxFieldSpecified;
        /**
         * Dates and times are kept as separate strings, and no date parsing happens in this class.
         * Only the date fields carry Specified flags; the time fields do not.
         */
        private String arrivalDateField;
        private boolean arrivalDateFieldSpecified;
        private String arrivalTimeField;
        private String asrField;
        /**
         * The board fields below and the off fields starting at offCityCodeField form two parallel
         * groups with the same shape, each holding a code, a name, a point, a point AT value and a
         * point name, all plain strings.
         */
        private String boardCityCodeField;
        private String boardCityNameField;
        private String boardPointField;
        private String boardPointATField;
        private String boardPointNameField;
        private String carrierCodeField;
        private String carrierNameField;
        private String carrierOrgField;
        private String departureDateField;
        private boolean departureDateFieldSpecified;
        private String departureTimeField;
        private String flightNoField;
        private String flightTimeField;
        private String flightTypeField;
        /**
         * The fuel, airport and other tax values are separate strings, each with its own Specified
         * flag. This class never combines them into a total.
         */
        private String fuelSurTaxField;
        private boolean fuelSurTaxFieldSpecified;
        private String mealField;
        private String offCityCodeField;
        private String offCityNameField;
        private String offPointField;
        private String offPointATField;
        private String offPointNameField;
        private String otherTaxField;
        private boolean otherTaxFieldSpecified;
        private String sequenceField;
        private String shareCarrierField;
        private String shareCarrierNameField;
        private String shareFlightField;
        private String shortCarrNameField;
        /**
         * This class and the two cabin classes each have their own signatureField. They are
         * separate values, and no code in this file copies one into another.
         */
        private String signatureField;
        private String tpmField;
        private boolean tpmFieldSpecified;
        private String viaPointField;
        private String eTicketField;
        /**
         * Named with a capital letter as it stands. It is an ordinary string that the parcel code
         * carries like every other field, and nothing in this class fires or listens for change
         * events.
         */
        private String PropertyChanged;
        /**
         * Unlike lowCabinField, this is a list. It is written last in writeToParcel, so anything
         * appended to the layout later has to go after this list on both the write and the read
         * side.
         */
        private List<TAirplaneAirCabinsField> airCabinsField;

        public String getLinkField() {
            return linkField;
        }

        public void setLinkField(String linkField) {
            this.linkField = linkField;
        }

        /**
         * Returns the nested object by reference, so setters called on it change this record
         * directly.
         */
        public TAirplaneLowCabinField getLowCabinField() {
            return lowCabinField;
        }

        public void setLowCabinField(TAirplaneLowCabinField lowCabinField) {
            this.lowCabinField = lowCabinField;
        }

        public String getUnitField() {
            return unitField;
        }

        public void setUnitField(String unitField) {
            this.unitField = unitField;
        }

        /**
         * Reports only what was last passed to setUnitFieldSpecified, or what came out of a
         * parcel. It does not look at whether unitField is null.
         */
        public boolean isUnitFieldSpecified() {
            return unitFieldSpecified;
        }

        public void setUnitFieldSpecified(boolean unitFieldSpecified) {
            this.unitFieldSpecified = unitFieldSpecified;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean. Under JavaBeans naming this
         * getter exposes the property zhongZhuanField.
         */
        public boolean isZhongZhuanField() {
            return zhongZhuanField;
        }

        public void setZhongZhuanField(boolean zhongZhuanField) {
            this.zhongZhuanField = zhongZhuanField;
        }

        public String getZzAirFlightField() {
            return zzAirFlightField;
        }

        public void setZzAirFlightField(String zzAirFlightField) {
            this.zzAirFlightField = zzAirFlightField;
        }

        public String getZzFlightsField() {
            return zzFlightsField;
        }

        public void setZzFlightsField(String zzFlightsField) {
            this.zzFlightsField = zzFlightsField;
        }

        /**
         * Under JavaBeans naming, tools that derive property names from getters see
         * CClassPriceField here, not cClassPriceField, because a name whose first two letters are
         * capitals keeps its case. Anything that maps by property name will therefore see a
         * different name than the field.
         */
        public String getCClassPriceField() {
            return cClassPriceField;
        }

        public void setCClassPriceField(String cClassPriceField) {
            this.cClassPriceField = cClassPriceField;
        }

        public boolean isCClassPriceFieldSpecified() {
            return cClassPriceFieldSpecified;
        }

        public void setCClassPriceFieldSpecified(boolean cClassPriceFieldSpecified) {
            this.cClassPriceFieldSpecified = cClassPriceFieldSpecified;
        }

        /**
         * Same capitalization effect as for the C class price getter: a bean introspector reports
         * the property as FClassPriceField.
         */
        public String getFClassPriceField() {
            return fClassPriceField;
        }

        public void setFClassPriceField(String fClassPriceField) {
            this.fClassPriceField = fClassPriceField;
        }

        public boolean isFClassPriceFieldSpecified() {
            return fClassPriceFieldSpecified;
        }

        public void setFClassPriceFieldSpecified(boolean fClassPriceFieldSpecified) {
            this.fClassPriceFieldSpecified = fClassPriceFieldSpecified;
        }

        /**
         * A bean introspector reports this property as YClassPriceField, not the field's own
         * lower-case spelling.
         */
        public String getYClassPriceField() {
            return yClassPriceField;
        }

        public void setYClassPriceField(String yClassPriceField) {
            this.yClassPriceField = yClassPriceField;
        }

        /**
         * Does not change when setYClassPriceField is called; the flag and the price are set
         * independently.
         */
        public boolean isYClassPriceFieldSpecified() {
            return yClassPriceFieldSpecified;
        }

        public void setYClassPriceFieldSpecified(boolean yClassPriceFieldSpecified) {
            this.yClassPriceFieldSpecified = yClassPriceFieldSpecified;
        }

        public String getAirCraftField() {
            return airCraftField;
        }

        public void setAirCraftField(String airCraftField) {
            this.airCraftField = airCraftField;
        }

        public String getAirCraftDesField() {
            return airCraftDesField;
        }

        public void setAirCraftDesField(String airCraftDesField) {
            this.airCraftDesField = airCraftDesField;
        }

        public String getAirportTaxField() {
            return airportTaxField;
        }

        public void setAirportTaxField(String airportTaxField) {
            this.airportTaxField = airportTaxField;
        }

        public boolean isAirportTaxFieldSpecified() {
            return airportTaxFieldSpecified;
        }

        public void setAirportTaxFieldSpecified(boolean airportTaxFieldSpecified) {
            this.airportTaxFieldSpecified = airportTaxFieldSpecified;
        }

        public String getArrivalDateField() {
            return arrivalDateField;
        }

        public void setArrivalDateField(String arrivalDateField) {
            this.arrivalDateField = arrivalDateField;
        }

        /**
         * Independent of arrivalDateField itself, so a non-null date can sit beside a false flag
         * and the reverse. Both states survive a parcel round trip unchanged.
         */
        public boolean isArrivalDateFieldSpecified() {
            return arrivalDateFieldSpecified;
        }

        public void setArrivalDateFieldSpecified(boolean arrivalDateFieldSpecified) {
            this.arrivalDateFieldSpecified = arrivalDateFieldSpecified;
        }

        public String getArrivalTimeField() {
            return arrivalTimeField;
        }

        public void setArrivalTimeField(String arrivalTimeField) {
            this.arrivalTimeField = arrivalTimeField;
        }

        public String getAsrField() {
            return asrField;
        }

        public void setAsrField(String asrField) {
            this.asrField = asrField;
        }

        public String getBoardCityCodeField() {
            return boardCityCodeField;
        }

        public void setBoardCityCodeField(String boardCityCodeField) {
            this.boardCityCodeField = boardCityCodeField;
        }

        public String getBoardCityNameField() {
            return boardCityNameField;
        }

        public void setBoardCityNameField(String boardCityNameField) {
            this.boardCityNameField = boardCityNameField;
        }

        public String getBoardPointField() {
            return boardPointField;
        }

        public void setBoardPointField(String boardPointField) {
            this.boardPointField = boardPointField;
        }

        public String getBoardPointATField() {
            return boardPointATField;
        }

        public void setBoardPointATField(String boardPointATField) {
            this.boardPointATField = boardPointATField;
        }

        public String getBoardPointNameField() {
            return boardPointNameField;
        }

        public void setBoardPointNameField(String boardPointNameField) {
            this.boardPointNameField = boardPointNameField;
        }

        public String getCarrierCodeField() {
            return carrierCodeField;
        }

        public void setCarrierCodeField(String carrierCodeField) {
            this.carrierCodeField = carrierCodeField;
        }

        public String getCarrierNameField() {
            return carrierNameField;
        }

        public void setCarrierNameField(String carrierNameField) {
            this.carrierNameField = carrierNameField;
        }

        public String getCarrierOrgField() {
            return carrierOrgField;
        }

        public void setCarrierOrgField(String carrierOrgField) {
            this.carrierOrgField = carrierOrgField;
        }

        public String getDepartureDateField() {
            return departureDateField;
        }

        public void setDepartureDateField(String departureDateField) {
            this.departureDateField = departureDateField;
        }

        /**
         * Paired by name with departureDateField, but, like every Specified flag here, only its
         * own setter or the Parcel constructor ever changes it.
         */
        public boolean isDepartureDateFieldSpecified() {
            return departureDateFieldSpecified;
        }

        public void setDepartureDateFieldSpecified(boolean departureDateFieldSpecified) {
            this.departureDateFieldSpecified = departureDateFieldSpecified;
        }

        public String getDepartureTimeField() {
            return departureTimeField;
        }

        public void setDepartureTimeField(String departureTimeField) {
            this.departureTimeField = departureTimeField;
        }

        public String getFlightNoField() {
            return flightNoField;
        }

        public void setFlightNoField(String flightNoField) {
            this.flightNoField = flightNoField;
        }

        public String getFlightTimeField() {
            return flightTimeField;
        }

        public void setFlightTimeField(String flightTimeField) {
            this.flightTimeField = flightTimeField;
        }

        public String getFlightTypeField() {
            return flightTypeField;
        }

        public void setFlightTypeField(String flightTypeField) {
            this.flightTypeField = flightTypeField;
        }

        public String getFuelSurTaxField() {
            return fuelSurTaxField;
        }

        public void setFuelSurTaxField(String fuelSurTaxField) {
            this.fuelSurTaxField = fuelSurTaxField;
        }

        public boolean isFuelSurTaxFieldSpecified() {
            return fuelSurTaxFieldSpecified;
        }

        public void setFuelSurTaxFieldSpecified(boolean fuelSurTaxFieldSpecified) {
            this.fuelSurTaxFieldSpecified = fuelSurTaxFieldSpecified;
        }

        public String getMealField() {
            return mealField;
        }

        public void setMealField(String mealField) {
            this.mealField = mealField;
        }

        public String getOffCityCodeField() {
            return offCityCodeField;
        }

        public void setOffCityCodeField(String offCityCodeField) {
            this.offCityCodeField = offCityCodeField;
        }

        public String getOffCityNameField() {
            return offCityNameField;
        }

        public void setOffCityNameField(String offCityNameField) {
            this.offCityNameField = offCityNameField;
        }

        public String getOffPointField() {
            return offPointField;
        }

        public void setOffPointField(String offPointField) {
            this.offPointField = offPointField;
        }

        public String getOffPointATField() {
            return offPointATField;
        }

        public void setOffPointATField(String offPointATField) {
            this.offPointATField = offPointATField;
        }

        public String getOffPointNameField() {
            return offPointNameField;
        }

        public void setOffPointNameField(String offPointNameField) {
            this.offPointNameField = offPointNameField;
        }

        public String getOtherTaxField() {
            return otherTaxField;
        }

        public void setOtherTaxField(String otherTaxField) {
            this.otherTaxField = otherTaxField;
        }

        public boolean isOtherTaxFieldSpecified() {
            return otherTaxFieldSpecified;
        }

        public void setOtherTaxFieldSpecified(boolean otherTaxFieldSpecified) {
            this.otherTaxFieldSpecified = otherTaxFieldSpecified;
        }

        public String getSequenceField() {
            return sequenceField;
        }

        public void setSequenceField(String sequenceField) {
            this.sequenceField = sequenceField;
        }

        public String getShareCarrierField() {
            return shareCarrierField;
        }

        public void setShareCarrierField(String shareCarrierField) {
            this.shareCarrierField = shareCarrierField;
        }

        public String getShareCarrierNameField() {
            return shareCarrierNameField;
        }

        public void setShareCarrierNameField(String shareCarrierNameField) {
            this.shareCarrierNameField = shareCarrierNameField;
        }

        public String getShareFlightField() {
            return shareFlightField;
        }

        public void setShareFlightField(String shareFlightField) {
            this.shareFlightField = shareFlightField;
        }

        public String getShortCarrNameField() {
            return shortCarrNameField;
        }

        public void setShortCarrNameField(String shortCarrNameField) {
            this.shortCarrNameField = shortCarrNameField;
        }

        public String getSignatureField() {
            return signatureField;
        }

        public void setSignatureField(String signatureField) {
            this.signatureField = signatureField;
        }

        public String getTpmField() {
            return tpmField;
        }

        public void setTpmField(String tpmField) {
            this.tpmField = tpmField;
        }

        /**
         * Changes only through its own setter or through unparcelling; tpmField itself has no
         * influence on it.
         */
        public boolean isTpmFieldSpecified() {
            return tpmFieldSpecified;
        }

        public void setTpmFieldSpecified(boolean tpmFieldSpecified) {
            this.tpmFieldSpecified = tpmFieldSpecified;
        }

        public String getViaPointField() {
            return viaPointField;
        }

        public void setViaPointField(String viaPointField) {
            this.viaPointField = viaPointField;
        }

        /**
         * A bean introspector reports this property as ETicketField, because the getter name
         * begins with two capital letters.
         */
        public String getETicketField() {
            return eTicketField;
        }

        public void setETicketField(String eTicketField) {
            this.eTicketField = eTicketField;
        }

        public String getPropertyChanged() {
            return PropertyChanged;
        }

        public void setPropertyChanged(String PropertyChanged) {
            this.PropertyChanged = PropertyChanged;
        }

        /**
         * Returns the stored list by reference. It may be null, both after the no-argument
         * constructor and when a null list was parcelled.
         */
        public List<TAirplaneAirCabinsField> getAirCabinsField() {
            return airCabinsField;
        }

        /**
         * Keeps the caller's list object as is, so later changes the caller makes are written by
         * the next writeToParcel.
         */
        public void setAirCabinsField(List<TAirplaneAirCabinsField> airCabinsField) {
            this.airCabinsField = airCabinsField;
        }

        /**
         * Leaves every String, list and nested object null and every boolean false until setters
         * run.
         */
        public TAirplaneData() {
        }

        @Override
        public int describeContents() {
            // No file descriptors are written by this type or by the cabin types it contains, so
            // the value stays 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.linkField);
            // Writes the class name of lowCabinField and then its own fields, or a null name when
            // it is null. The same flags are passed through, so nested writing follows the
            // caller's intent.
            dest.writeParcelable(this.lowCabinField, flags);
            dest.writeString(this.unitField);
            // Encodes the flag as 1 or 0. Example: true is written as byte 1 and read back as 1 !=
            // 0, giving true.
            dest.writeByte(this.unitFieldSpecified ? (byte) 1 : (byte) 0);
            // Two single-byte booleans sit next to each other here. If writer and reader ever
            // swapped them, nothing would fail; the two values would just be exchanged without
            // notice.
            dest.writeByte(this.zhongZhuanField ? (byte) 1 : (byte) 0);
            dest.writeString(this.zzAirFlightField);
            dest.writeString(this.zzFlightsField);
            // Each price string is followed straight away by its flag byte, so the read side must
            // alternate readString and readByte in the same way for these three pairs.
            dest.writeString(this.cClassPriceField);
            dest.writeByte(this.cClassPriceFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.fClassPriceField);
            dest.writeByte(this.fClassPriceFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.yClassPriceField);
            dest.writeByte(this.yClassPriceFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.airCraftField);
            dest.writeString(this.airCraftDesField);
            dest.writeString(this.airportTaxField);
            dest.writeByte(this.airportTaxFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.arrivalDateField);
            dest.writeByte(this.arrivalDateFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.arrivalTimeField);
            dest.writeString(this.asrField);
            dest.writeString(this.boardCityCodeField);
            dest.writeString(this.boardCityNameField);
            dest.writeString(this.boardPointField);
            dest.writeString(this.boardPointATField);
            dest.writeString(this.boardPointNameField);
            dest.writeString(this.carrierCodeField);
            dest.writeString(this.carrierNameField);
            dest.writeString(this.carrierOrgField);
            dest.writeString(this.departureDateField);
            dest.writeByte(this.departureDateFieldSpecified ? (byte) 1 : (byte) 0);
            // From here to the off group the entries are plain strings, except for the fuel tax
            // flag after fuelSurTaxField.
            dest.writeString(this.departureTimeField);
            dest.writeString(this.flightNoField);
            dest.writeString(this.flightTimeField);
            dest.writeString(this.flightTypeField);
            dest.writeString(this.fuelSurTaxField);
            dest.writeByte(this.fuelSurTaxFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.mealField);
            dest.writeString(this.offCityCodeField);
            dest.writeString(this.offCityNameField);
            dest.writeString(this.offPointField);
            dest.writeString(this.offPointATField);
            dest.writeString(this.offPointNameField);
            dest.writeString(this.otherTaxField);
            dest.writeByte(this.otherTaxFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.sequenceField);
            dest.writeString(this.shareCarrierField);
            dest.writeString(this.shareCarrierNameField);
            dest.writeString(this.shareFlightField);
            dest.writeString(this.shortCarrNameField);
            dest.writeString(this.signatureField);
            dest.writeString(this.tpmField);
            // The last boolean of this record. Only strings and the cabin list follow it.
            dest.writeByte(this.tpmFieldSpecified ? (byte) 1 : (byte) 0);
            dest.writeString(this.viaPointField);
            dest.writeString(this.eTicketField);
            dest.writeString(this.PropertyChanged);
            // Written last, as a count followed by the elements without class names. The reader
            // must use TAirplaneAirCabinsField.CREATOR, and a null list is encoded as the count
            // -1.
            dest.writeTypedList(this.airCabinsField);
        }

        /**
         * Mirrors writeToParcel step by step. Each readString must match a writeString and each
         * readByte a writeByte, at the same position.
         */
        protected TAirplaneData(Parcel in) {
            this.linkField = in.readString();
            // Uses the class loader of TAirplaneLowCabinField to resolve the class name written at
            // the matching writeParcelable call. A loader that cannot see this app class would
            // make the read fail. A null name written earlier gives back null here.
            this.lowCabinField = in.readParcelable(TAirplaneLowCabinField.class.getClassLoader());
            this.unitField = in.readString();
            // Any non-zero byte counts as true, while writeToParcel only ever writes 0 or 1.
            this.unitFieldSpecified = in.readByte() != 0;
            this.zhongZhuanField = in.readByte() != 0;
            this.zzAirFlightField = in.readString();
            this.zzFlightsField = in.readString();
            // Reads the price strings and their flags in the same alternating order in which they
            // were written, one string then one byte for each of the three prices.
            this.cClassPriceField = in.readString();
            this.cClassPriceFieldSpecified = in.readByte() != 0;
            this.fClassPriceField = in.readString();
            this.fClassPriceFieldSpecified = in.readByte() != 0;
            this.yClassPriceField = in.readString();
            this.yClassPriceFieldSpecified = in.readByte() != 0;
            this.airCraftField = in.readString();
            this.airCraftDesField = in.readString();
            this.airportTaxField = in.readString();
            this.airportTaxFieldSpecified = in.readByte() != 0;
            this.arrivalDateField = in.readString();
            this.arrivalDateFieldSpecified = in.readByte() != 0;
            this.arrivalTimeField = in.readString();
            this.asrField = in.readString();
            this.boardCityCodeField = in.readString();
            this.boardCityNameField = in.readString();
            this.boardPointField = in.readString();
            this.boardPointATField = in.readString();
            this.boardPointNameField = in.readString();
            this.carrierCodeField = in.readString();
            this.carrierNameField = in.readString();
            this.carrierOrgField = in.readString();
            this.departureDateField = in.readString();
            // The flag byte follows departureDateField, matching the write side, and it comes
            // before the departure time string.
            this.departureDateFieldSpecified = in.readByte() != 0;
            this.departureTimeField = in.readString();
            this.flightNoField = in.readString();
            this.flightTimeField = in.readString();
            this.flightTypeField = in.readString();
            this.fuelSurTaxField = in.readString();
            this.fuelSurTaxFieldSpecified = in.readByte() != 0;
            this.mealField = in.readString();
            this.offCityCodeField = in.readString();
            this.offCityNameField = in.readString();
            this.offPointField = in.readString();
            this.offPointATField = in.readString();
            this.offPointNameField = in.readString();
            this.otherTaxField = in.readString();
            this.otherTaxFieldSpecified = in.readByte() != 0;
            this.sequenceField = in.readString();
            this.shareCarrierField = in.readString();
            this.shareCarrierNameField = in.readString();
            this.shareFlightField = in.readString();
            this.shortCarrNameField = in.readString();
            this.signatureField = in.readString();
            this.tpmField = in.readString();
            // The last byte read in this record. After it come three strings and then the list.
            this.tpmFieldSpecified = in.readByte() != 0;
            this.viaPointField = in.readString();
            this.eTicketField = in.readString();
            this.PropertyChanged = in.readString();
            // Reads the count and then the elements through the cabin type's CREATOR. The result
            // is an ArrayList, or null when null was written.
            this.airCabinsField = in.createTypedArrayList(TAirplaneAirCabinsField.CREATOR);
        }

        /**
         * Found by name both by Parcel and by createTypedArrayList in TAirplaneListBean, so its
         * name and static final modifiers must stay as they are.
         */
        public static final Parcelable.Creator<TAirplaneData> CREATOR = new Parcelable.Creator<TAirplaneData>() {
            @Override
            public TAirplaneData createFromParcel(Parcel source) {
                // Hands the Parcel to the protected constructor, which consumes exactly the bytes
                // that one TAirplaneData wrote.
                return new TAirplaneData(source);
            }

            @Override
            public TAirplaneData[] newArray(int size) {
                // Creates an empty array of the given length for Parcel to fill.
                return new TAirplaneData[size];
            }
        };

        /**
         * The single nested cabin object of a record. It is written through writeParcelable, so
         * its class name goes into the Parcel along with its fields. Its field list and parcel
         * layout match TAirplaneAirCabinsField entry for entry, but the two are separate classes:
         * a change to one is not carried over to the other.
         */
        public static class TAirplaneLowCabinField implements Parcelable {

            /**
             * Most string fields in this class are followed by a Specified boolean of the same
             * stem. As in the enclosing class, the setters never update the flags, so value and
             * flag can disagree.
             */
            private String agioField;
            private boolean agioFieldSpecified;
            /**
             * The name is used as it stands. The field is an ordinary string with its own flag,
             * written second in the parcel layout.
             */
            private String airlieOffPriceField;
            private boolean airlieOffPriceFieldSpecified;
            private String airlineSavePriceField;
            private boolean airlineSavePriceFieldSpecified;
            /**
             * The run of fields from here to codeDescField has no Specified flags, apart from the
             * two fee fields, which each have one.
             */
            private String applyConField;
            private String bccField;
            private String carrierAgentFeeField;
            private boolean carrierAgentFeeFieldSpecified;
            private String carrierCustomerFeeField;
            private boolean carrierCustomerFeeFieldSpecified;
            private String channelField;
            private String classRuleField;
            /**
             * A string held by this nested object only. It has no link to the code field of
             * TAirplaneListBean.
             */
            private String codeField;
            private String codeDescField;
            private String discountField;
            private boolean discountFieldSpecified;
            private String extCodeField;
            private String fareField;
            private boolean fareFieldSpecified;
            private String farebaseField;
            private String fdPriceField;
            private boolean fdPriceFieldSpecified;
            private String guestConditionField;
            private boolean guestConditionFieldSpecified;
            /**
             * The field name begins with is, so its flag's getter reads
             * isIsBeforeOrBackFieldSpecified. Under JavaBeans naming, that getter still maps to
             * the property isBeforeOrBackFieldSpecified, the same as the field.
             */
            private String isBeforeOrBackField;
            private boolean isBeforeOrBackFieldSpecified;
            private String officeIdField;
            private String originalpriceField;
            private boolean originalpriceFieldSpecified;
            private String patTypeField;
            private String priKeyField;
            private String priTypeField;
            private String raisePriceField;
            private boolean raisePriceFieldSpecified;
            private String remarkField;
            private String saleRangeField;
            private String savepriceField;
            private boolean savepriceFieldSpecified;
            private String seatNumField;
            private boolean seatNumFieldSpecified;
            /**
             * A plain boolean without a Specified partner. It is written as a byte directly after
             * seatNumFieldSpecified.
             */
            private boolean showSKpolicyField;
            private String signatureField;
            private String specialremarkField;
            private String supplierField;
            private String ticketFBCField;
            /**
             * A capitalized string field carried like the others. It is the last entry in both
             * parcel methods.
             */
            private String PropertyChanged;

            public String getAgioField() {
                return agioField;
            }

            public void setAgioField(String agioField) {
                this.agioField = agioField;
            }

            /**
             * Reports the stored flag only. It stays false after construction until
             * setAgioFieldSpecified(true) is called or a parcel carrying byte 1 is read.
             */
            public boolean isAgioFieldSpecified() {
                return agioFieldSpecified;
            }

            public void setAgioFieldSpecified(boolean agioFieldSpecified) {
                this.agioFieldSpecified = agioFieldSpecified;
            }

            public String getAirlieOffPriceField() {
                return airlieOffPriceField;
            }

            public void setAirlieOffPriceField(String airlieOffPriceField) {
                this.airlieOffPriceField = airlieOffPriceField;
            }

            public boolean isAirlieOffPriceFieldSpecified() {
                return airlieOffPriceFieldSpecified;
            }

            public void setAirlieOffPriceFieldSpecified(boolean airlieOffPriceFieldSpecified) {
                this.airlieOffPriceFieldSpecified = airlieOffPriceFieldSpecified;
            }

            /**
             * Returns the stored text, or null when nothing was set.
             */
            public String getAirlineSavePriceField() {
                return airlineSavePriceField;
            }

            public void setAirlineSavePriceField(String airlineSavePriceField) {
                this.airlineSavePriceField = airlineSavePriceField;
            }

            public boolean isAirlineSavePriceFieldSpecified() {
                return airlineSavePriceFieldSpecified;
            }

            public void setAirlineSavePriceFieldSpecified(boolean airlineSavePriceFieldSpecified) {
                this.airlineSavePriceFieldSpecified = airlineSavePriceFieldSpecified;
            }

            public String getApplyConField() {
                return applyConField;
            }

            public void setApplyConField(String applyConField) {
                this.applyConField = applyConField;
            }

            public String getBccField() {
                return bccField;
            }

            public void setBccField(String bccField) {
                this.bccField = bccField;
            }

            public String getCarrierAgentFeeField() {
                return carrierAgentFeeField;
            }

            public void setCarrierAgentFeeField(String carrierAgentFeeField) {
                this.carrierAgentFeeField = carrierAgentFeeField;
            }

            public boolean isCarrierAgentFeeFieldSpecified() {
                return carrierAgentFeeFieldSpecified;
            }

            public void setCarrierAgentFeeFieldSpecified(boolean carrierAgentFeeFieldSpecified) {
                this.carrierAgentFeeFieldSpecified = carrierAgentFeeFieldSpecified;
            }

            public String getCarrierCustomerFeeField() {
                return carrierCustomerFeeField;
            }

            public void setCarrierCustomerFeeField(String carrierCustomerFeeField) {
                this.carrierCustomerFeeField = carrierCustomerFeeField;
            }

            public boolean isCarrierCustomerFeeFieldSpecified() {
                return carrierCustomerFeeFieldSpecified;
            }

            public void setCarrierCustomerFeeFieldSpecified(boolean carrierCustomerFeeFieldSpecified) {
                this.carrierCustomerFeeFieldSpecified = carrierCustomerFeeFieldSpecified;
            }

            public String getChannelField() {
                return channelField;
            }

            public void setChannelField(String channelField) {
                this.channelField = channelField;
            }

            public String getClassRuleField() {
                return classRuleField;
            }

            public void setClassRuleField(String classRuleField) {
                this.classRuleField = classRuleField;
            }

            public String getCodeField() {
                return codeField;
            }

            public void setCodeField(String codeField) {
                this.codeField = codeField;
            }

            public String getCodeDescField() {
                return codeDescField;
            }

            public void setCodeDescField(String codeDescField) {
                this.codeDescField = codeDescField;
            }

            /**
             * Returns the raw discount text. No numeric check is made, so callers must handle null
             * or text that is not a number before computing with it.
             */
            public String getDiscountField() {
                return discountField;
            }

            public void setDiscountField(String discountField) {
                this.discountField = discountField;
            }

            public boolean isDiscountFieldSpecified() {
                return discountFieldSpecified;
            }

            public void setDiscountFieldSpecified(boolean discountFieldSpecified) {
                this.discountFieldSpecified = discountFieldSpecified;
            }

            public String getExtCodeField() {
                return extCodeField;
            }

            public void setExtCodeField(String extCodeField) {
                this.extCodeField = extCodeField;
            }

            /**
             * The fare is kept as text with its own Specified flag, and this class does no
             * arithmetic on it.
             */
            public String getFareField() {
                return fareField;
            }

            public void setFareField(String fareField) {
                this.fareField = fareField;
            }

            public boolean isFareFieldSpecified() {
                return fareFieldSpecified;
            }

            public void setFareFieldSpecified(boolean fareFieldSpecified) {
                this.fareFieldSpecified = fareFieldSpecified;
            }

            public String getFarebaseField() {
                return farebaseField;
            }

            public void setFarebaseField(String farebaseField) {
                this.farebaseField = farebaseField;
            }

            public String getFdPriceField() {
                return fdPriceField;
            }

            public void setFdPriceField(String fdPriceField) {
                this.fdPriceField = fdPriceField;
            }

            public boolean isFdPriceFieldSpecified() {
                return fdPriceFieldSpecified;
            }

            public void setFdPriceFieldSpecified(boolean fdPriceFieldSpecified) {
                this.fdPriceFieldSpecified = fdPriceFieldSpecified;
            }

            public String getGuestConditionField() {
                return guestConditionField;
            }

            public void setGuestConditionField(String guestConditionField) {
                this.guestConditionField = guestConditionField;
            }

            public boolean isGuestConditionFieldSpecified() {
                return guestConditionFieldSpecified;
            }

            public void setGuestConditionFieldSpecified(boolean guestConditionFieldSpecified) {
                this.guestConditionFieldSpecified = guestConditionFieldSpecified;
            }

            /**
             * Under JavaBeans naming this getter maps to the property isBeforeOrBackField, the
             * same as the field name.
             */
            public String getIsBeforeOrBackField() {
                return isBeforeOrBackField;
            }

            public void setIsBeforeOrBackField(String isBeforeOrBackField) {
                this.isBeforeOrBackField = isBeforeOrBackField;
            }

            /**
             * The doubled is prefix comes from the field name. Bean introspection strips the first
             * is, so the property name still matches the field.
             */
            public boolean isIsBeforeOrBackFieldSpecified() {
                return isBeforeOrBackFieldSpecified;
            }

            public void setIsBeforeOrBackFieldSpecified(boolean isBeforeOrBackFieldSpecified) {
                this.isBeforeOrBackFieldSpecified = isBeforeOrBackFieldSpecified;
            }

            public String getOfficeIdField() {
                return officeIdField;
            }

            public void setOfficeIdField(String officeIdField) {
                this.officeIdField = officeIdField;
            }

            public String getOriginalpriceField() {
                return originalpriceField;
            }

            public void setOriginalpriceField(String originalpriceField) {
                this.originalpriceField = originalpriceField;
            }

            public boolean isOriginalpriceFieldSpecified() {
                return originalpriceFieldSpecified;
            }

            public void setOriginalpriceFieldSpecified(boolean originalpriceFieldSpecified) {
                this.originalpriceFieldSpecified = originalpriceFieldSpecified;
            }

            public String getPatTypeField() {
                return patTypeField;
            }

            public void setPatTypeField(String patTypeField) {
                this.patTypeField = patTypeField;
            }

            public String getPriKeyField() {
                return priKeyField;
            }

            public void setPriKeyField(String priKeyField) {
                this.priKeyField = priKeyField;
            }

            public String getPriTypeField() {
                return priTypeField;
            }

            public void setPriTypeField(String priTypeField) {
                this.priTypeField = priTypeField;
            }

            public String getRaisePriceField() {
                return raisePriceField;
            }

            public void setRaisePriceField(String raisePriceField) {
                this.raisePriceField = raisePriceField;
            }

            public boolean isRaisePriceFieldSpecified() {
                return raisePriceFieldSpecified;
            }

            public void setRaisePriceFieldSpecified(boolean raisePriceFieldSpecified) {
                this.raisePriceFieldSpecified = raisePriceFieldSpecified;
            }

            public String getRemarkField() {
                return remarkField;
            }

            public void setRemarkField(String remarkField) {
                this.remarkField = remarkField;
            }

            public String getSaleRangeField() {
                return saleRangeField;
            }

            public void setSaleRangeField(String saleRangeField) {
                this.saleRangeField = saleRangeField;
            }

            public String getSavepriceField() {
                return savepriceField;
            }

            public void setSavepriceField(String savepriceField) {
                this.savepriceField = savepriceField;
            }

            public boolean isSavepriceFieldSpecified() {
                return savepriceFieldSpecified;
            }

            public void setSavepriceFieldSpecified(boolean savepriceFieldSpecified) {
                this.savepriceFieldSpecified = savepriceFieldSpecified;
            }

            /**
             * The seat number is a string, not an int, so values such as empty text or non-digits
             * are kept as they are.
             */
            public String getSeatNumField() {
                return seatNumField;
            }

            public void setSeatNumField(String seatNumField) {
                this.seatNumField = seatNumField;
            }

            public boolean isSeatNumFieldSpecified() {
                return seatNumFieldSpecified;
            }

            public void setSeatNumFieldSpecified(boolean seatNumFieldSpecified) {
                this.seatNumFieldSpecified = seatNumFieldSpecified;
            }

            /**
             * Reads the plain boolean, which has no Specified partner.
             */
            public boolean isShowSKpolicyField() {
                return showSKpolicyField;
            }

            public void setShowSKpolicyField(boolean showSKpolicyField) {
                this.showSKpolicyField = showSKpolicyField;
            }

            public String getSignatureField() {
                return signatureField;
            }

            public void setSignatureField(String signatureField) {
                this.signatureField = signatureField;
            }

            public String getSpecialremarkField() {
                return specialremarkField;
            }

            public void setSpecialremarkField(String specialremarkField) {
                this.specialremarkField = specialremarkField;
            }

            public String getSupplierField() {
                return supplierField;
            }

            public void setSupplierField(String supplierField) {
                this.supplierField = supplierField;
            }

            public String getTicketFBCField() {
                return ticketFBCField;
            }

            public void setTicketFBCField(String ticketFBCField) {
                this.ticketFBCField = ticketFBCField;
            }

            public String getPropertyChanged() {
                return PropertyChanged;
            }

            public void setPropertyChanged(String PropertyChanged) {
                this.PropertyChanged = PropertyChanged;
            }

            /**
             * Leaves all strings null and all booleans false.
             */
            public TAirplaneLowCabinField() {
            }

            @Override
            public int describeContents() {
                // No file descriptors among the fields, so 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.agioField);
                // Example: agioFieldSpecified set to true writes byte 1, and the reader gets back
                // true from 1 != 0.
                dest.writeByte(this.agioFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.airlieOffPriceField);
                dest.writeByte(this.airlieOffPriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.airlineSavePriceField);
                dest.writeByte(this.airlineSavePriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.applyConField);
                dest.writeString(this.bccField);
                // The two fee strings each carry a flag byte directly after them, so the reader
                // alternates string and byte here as well.
                dest.writeString(this.carrierAgentFeeField);
                dest.writeByte(this.carrierAgentFeeFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.carrierCustomerFeeField);
                dest.writeByte(this.carrierCustomerFeeFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.channelField);
                dest.writeString(this.classRuleField);
                dest.writeString(this.codeField);
                dest.writeString(this.codeDescField);
                dest.writeString(this.discountField);
                dest.writeByte(this.discountFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.extCodeField);
                dest.writeString(this.fareField);
                dest.writeByte(this.fareFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.farebaseField);
                dest.writeString(this.fdPriceField);
                dest.writeByte(this.fdPriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.guestConditionField);
                dest.writeByte(this.guestConditionFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.isBeforeOrBackField);
                dest.writeByte(this.isBeforeOrBackFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.officeIdField);
                dest.writeString(this.originalpriceField);
                dest.writeByte(this.originalpriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.patTypeField);
                dest.writeString(this.priKeyField);
                dest.writeString(this.priTypeField);
                dest.writeString(this.raisePriceField);
                dest.writeByte(this.raisePriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.remarkField);
                dest.writeString(this.saleRangeField);
                dest.writeString(this.savepriceField);
                dest.writeByte(this.savepriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.seatNumField);
                // seatNumFieldSpecified and showSKpolicyField are adjacent single bytes. A swap
                // between writer and reader would go unnoticed and exchange the two values.
                dest.writeByte(this.seatNumFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeByte(this.showSKpolicyField ? (byte) 1 : (byte) 0);
                dest.writeString(this.signatureField);
                dest.writeString(this.specialremarkField);
                dest.writeString(this.supplierField);
                dest.writeString(this.ticketFBCField);
                // The last entry written for this object. The reader stops after the matching
                // readString, which leaves the Parcel positioned at whatever the enclosing
                // TAirplaneData wrote next.
                dest.writeString(this.PropertyChanged);
            }

            /**
             * Reads values in the same order writeToParcel wrote them. It is reached through
             * CREATOR when readParcelable in TAirplaneData resolves this class by name.
             */
            protected TAirplaneLowCabinField(Parcel in) {
                this.agioField = in.readString();
                // Treats any non-zero byte as true. The writer only produces 0 and 1.
                this.agioFieldSpecified = in.readByte() != 0;
                this.airlieOffPriceField = in.readString();
                this.airlieOffPriceFieldSpecified = in.readByte() != 0;
                this.airlineSavePriceField = in.readString();
                this.airlineSavePriceFieldSpecified = in.readByte() != 0;
                this.applyConField = in.readString();
                this.bccField = in.readString();
                this.carrierAgentFeeField = in.readString();
                this.carrierAgentFeeFieldSpecified = in.readByte() != 0;
                this.carrierCustomerFeeField = in.readString();
                this.carrierCustomerFeeFieldSpecified = in.readByte() != 0;
                this.channelField = in.readString();
                this.classRuleField = in.readString();
                this.codeField = in.readString();
                this.codeDescField = in.readString();
                this.discountField = in.readString();
                this.discountFieldSpecified = in.readByte() != 0;
                this.extCodeField = in.readString();
                this.fareField = in.readString();
                this.fareFieldSpecified = in.readByte() != 0;
                this.farebaseField = in.readString();
                this.fdPriceField = in.readString();
                this.fdPriceFieldSpecified = in.readByte() != 0;
                this.guestConditionField = in.readString();
                this.guestConditionFieldSpecified = in.readByte() != 0;
                // The value string for this field comes first and its flag byte second, matching
                // the write order.
                this.isBeforeOrBackField = in.readString();
                this.isBeforeOrBackFieldSpecified = in.readByte() != 0;
                this.officeIdField = in.readString();
                this.originalpriceField = in.readString();
                this.originalpriceFieldSpecified = in.readByte() != 0;
                this.patTypeField = in.readString();
                this.priKeyField = in.readString();
                this.priTypeField = in.readString();
                this.raisePriceField = in.readString();
                this.raisePriceFieldSpecified = in.readByte() != 0;
                this.remarkField = in.readString();
                this.saleRangeField = in.readString();
                this.savepriceField = in.readString();
                this.savepriceFieldSpecified = in.readByte() != 0;
                this.seatNumField = in.readString();
                this.seatNumFieldSpecified = in.readByte() != 0;
                // Reads the byte that follows seatNumFieldSpecified, so the position of this line
                // must stay in step with the write side.
                this.showSKpolicyField = in.readByte() != 0;
                this.signatureField = in.readString();
                this.specialremarkField = in.readString();
                this.supplierField = in.readString();
                this.ticketFBCField = in.readString();
                // The final string. Nothing of this object remains in the Parcel after it.
                this.PropertyChanged = in.readString();
            }

            /**
             * Looked up by reflection after readParcelable has loaded this class by the name that
             * was written. The name CREATOR and the public static final modifiers are what make
             * that lookup work.
             */
            public static final Parcelable.Creator<TAirplaneLowCabinField> CREATOR = new Parcelable.Creator<TAirplaneLowCabinField>() {
                @Override
                public TAirplaneLowCabinField createFromParcel(Parcel source) {
                    return new TAirplaneLowCabinField(source);
                }

                @Override
                public TAirplaneLowCabinField[] newArray(int size) {
                    // Returns an array of the requested length with null slots.
                    return new TAirplaneLowCabinField[size];
                }
            };
        }

        /**
         * The element type of airCabinsField. It is written inside writeTypedList, which records
         * no class names, so readers must name this type through its CREATOR. Its fields and
         * parcel layout repeat TAirplaneLowCabinField one for one, so a field change in either
         * class has to be made in both if the two are meant to stay alike.
         */
        public static class TAirplaneAirCabinsField implements Parcelable {

            /**
             * Each Specified flag in this class is independent of its value field. Only its own
             * setter or the Parcel constructor changes it.
             */
            private String agioField;
            private boolean agioFieldSpecified;
            private String airlieOffPriceField;
            private boolean airlieOffPriceFieldSpecified;
            private String airlineSavePriceField;
            private boolean airlineSavePriceFieldSpecified;
            private String applyConField;
            private String bccField;
            private String carrierAgentFeeField;
            private boolean carrierAgentFeeFieldSpecified;
            private String carrierCustomerFeeField;
            private boolean carrierCustomerFeeFieldSpecified;
            private String channelField;
            private String classRuleField;
            /**
             * Stored per cabin entry. Every element of the list keeps its own copy of this and
             * every other field.
             */
            private String codeField;
            private String codeDescField;
            private String discountField;
            private boolean discountFieldSpecified;
            private String extCodeField;
            private String fareField;
            private boolean fareFieldSpecified;
            private String farebaseField;
            private String fdPriceField;
            private boolean fdPriceFieldSpecified;
            private String guestConditionField;
            private boolean guestConditionFieldSpecified;
            private String isBeforeOrBackField;
            private boolean isBeforeOrBackFieldSpecified;
            private String officeIdField;
            private String originalpriceField;
            private boolean originalpriceFieldSpecified;
            private String patTypeField;
            private String priKeyField;
            private String priTypeField;
            private String raisePriceField;
            private boolean raisePriceFieldSpecified;
            private String remarkField;
            private String saleRangeField;
            private String savepriceField;
            private boolean savepriceFieldSpecified;
            private String seatNumField;
            private boolean seatNumFieldSpecified;
            /**
             * A plain boolean without a Specified partner, written directly after
             * seatNumFieldSpecified.
             */
            private boolean showSKpolicyField;
            private String signatureField;
            private String specialremarkField;
            private String supplierField;
            private String ticketFBCField;
            private String PropertyChanged;

            public String getAgioField() {
                return agioField;
            }

            public void setAgioField(String agioField) {
                this.agioField = agioField;
            }

            /**
             * Returns only the stored flag. It does not test whether agioField holds anything.
             */
            public boolean isAgioFieldSpecified() {
                return agioFieldSpecified;
            }

            public void setAgioFieldSpecified(boolean agioFieldSpecified) {
                this.agioFieldSpecified = agioFieldSpecified;
            }

            public String getAirlieOffPriceField() {
                return airlieOffPriceField;
            }

            public void setAirlieOffPriceField(String airlieOffPriceField) {
                this.airlieOffPriceField = airlieOffPriceField;
            }

            public boolean isAirlieOffPriceFieldSpecified() {
                return airlieOffPriceFieldSpecified;
            }

            public void setAirlieOffPriceFieldSpecified(boolean airlieOffPriceFieldSpecified) {
                this.airlieOffPriceFieldSpecified = airlieOffPriceFieldSpecified;
            }

            public String getAirlineSavePriceField() {
                return airlineSavePriceField;
            }

            public void setAirlineSavePriceField(String airlineSavePriceField) {
                this.airlineSavePriceField = airlineSavePriceField;
            }

            public boolean isAirlineSavePriceFieldSpecified() {
                return airlineSavePriceFieldSpecified;
            }

            public void setAirlineSavePriceFieldSpecified(boolean airlineSavePriceFieldSpecified) {
                this.airlineSavePriceFieldSpecified = airlineSavePriceFieldSpecified;
            }

            public String getApplyConField() {
                return applyConField;
            }

            public void setApplyConField(String applyConField) {
                this.applyConField = applyConField;
            }

            public String getBccField() {
                return bccField;
            }

            public void setBccField(String bccField) {
                this.bccField = bccField;
            }

            public String getCarrierAgentFeeField() {
                return carrierAgentFeeField;
            }

            public void setCarrierAgentFeeField(String carrierAgentFeeField) {
                this.carrierAgentFeeField = carrierAgentFeeField;
            }

            public boolean isCarrierAgentFeeFieldSpecified() {
                return carrierAgentFeeFieldSpecified;
            }

            public void setCarrierAgentFeeFieldSpecified(boolean carrierAgentFeeFieldSpecified) {
                this.carrierAgentFeeFieldSpecified = carrierAgentFeeFieldSpecified;
            }

            public String getCarrierCustomerFeeField() {
                return carrierCustomerFeeField;
            }

            public void setCarrierCustomerFeeField(String carrierCustomerFeeField) {
                this.carrierCustomerFeeField = carrierCustomerFeeField;
            }

            public boolean isCarrierCustomerFeeFieldSpecified() {
                return carrierCustomerFeeFieldSpecified;
            }

            public void setCarrierCustomerFeeFieldSpecified(boolean carrierCustomerFeeFieldSpecified) {
                this.carrierCustomerFeeFieldSpecified = carrierCustomerFeeFieldSpecified;
            }

            public String getChannelField() {
                return channelField;
            }

            public void setChannelField(String channelField) {
                this.channelField = channelField;
            }

            public String getClassRuleField() {
                return classRuleField;
            }

            public void setClassRuleField(String classRuleField) {
                this.classRuleField = classRuleField;
            }

            public String getCodeField() {
                return codeField;
            }

            public void setCodeField(String codeField) {
                this.codeField = codeField;
            }

            public String getCodeDescField() {
                return codeDescField;
            }

            public void setCodeDescField(String codeDescField) {
                this.codeDescField = codeDescField;
            }

            /**
             * The discount is returned as raw text. Callers that compare discounts across cabins
             * have to parse each element's string themselves.
             */
            public String getDiscountField() {
                return discountField;
            }

            public void setDiscountField(String discountField) {
                this.discountField = discountField;
            }

            public boolean isDiscountFieldSpecified() {
                return discountFieldSpecified;
            }

            public void setDiscountFieldSpecified(boolean discountFieldSpecified) {
                this.discountFieldSpecified = discountFieldSpecified;
            }

            public String getExtCodeField() {
                return extCodeField;
            }

            public void setExtCodeField(String extCodeField) {
                this.extCodeField = extCodeField;
            }

            /**
             * Returns the fare string exactly as set, and its flag has to be read separately
             * through isFareFieldSpecified.
             */
            public String getFareField() {
                return fareField;
            }

            public void setFareField(String fareField) {
                this.fareField = fareField;
            }

            public boolean isFareFieldSpecified() {
                return fareFieldSpecified;
            }

            public void setFareFieldSpecified(boolean fareFieldSpecified) {
                this.fareFieldSpecified = fareFieldSpecified;
            }

            public String getFarebaseField() {
                return farebaseField;
            }

            public void setFarebaseField(String farebaseField) {
                this.farebaseField = farebaseField;
            }

            public String getFdPriceField() {
                return fdPriceField;
            }

            public void setFdPriceField(String fdPriceField) {
                this.fdPriceField = fdPriceField;
            }

            public boolean isFdPriceFieldSpecified() {
                return fdPriceFieldSpecified;
            }

            public void setFdPriceFieldSpecified(boolean fdPriceFieldSpecified) {
                this.fdPriceFieldSpecified = fdPriceFieldSpecified;
            }

            public String getGuestConditionField() {
                return guestConditionField;
            }

            public void setGuestConditionField(String guestConditionField) {
                this.guestConditionField = guestConditionField;
            }

            public boolean isGuestConditionFieldSpecified() {
                return guestConditionFieldSpecified;
            }

            public void setGuestConditionFieldSpecified(boolean guestConditionFieldSpecified) {
                this.guestConditionFieldSpecified = guestConditionFieldSpecified;
            }

            public String getIsBeforeOrBackField() {
                return isBeforeOrBackField;
            }

            public void setIsBeforeOrBackField(String isBeforeOrBackField) {
                this.isBeforeOrBackField = isBeforeOrBackField;
            }

            /**
             * Maps to the property isBeforeOrBackFieldSpecified under JavaBeans naming, because
             * only the first is prefix is stripped.
             */
            public boolean isIsBeforeOrBackFieldSpecified() {
                return isBeforeOrBackFieldSpecified;
            }

            public void setIsBeforeOrBackFieldSpecified(boolean isBeforeOrBackFieldSpecified) {
                this.isBeforeOrBackFieldSpecified = isBeforeOrBackFieldSpecified;
            }

            public String getOfficeIdField() {
                return officeIdField;
            }

            public void setOfficeIdField(String officeIdField) {
                this.officeIdField = officeIdField;
            }

            public String getOriginalpriceField() {
                return originalpriceField;
            }

            public void setOriginalpriceField(String originalpriceField) {
                this.originalpriceField = originalpriceField;
            }

            public boolean isOriginalpriceFieldSpecified() {
                return originalpriceFieldSpecified;
            }

            public void setOriginalpriceFieldSpecified(boolean originalpriceFieldSpecified) {
                this.originalpriceFieldSpecified = originalpriceFieldSpecified;
            }

            public String getPatTypeField() {
                return patTypeField;
            }

            public void setPatTypeField(String patTypeField) {
                this.patTypeField = patTypeField;
            }

            public String getPriKeyField() {
                return priKeyField;
            }

            public void setPriKeyField(String priKeyField) {
                this.priKeyField = priKeyField;
            }

            public String getPriTypeField() {
                return priTypeField;
            }

            public void setPriTypeField(String priTypeField) {
                this.priTypeField = priTypeField;
            }

            public String getRaisePriceField() {
                return raisePriceField;
            }

            public void setRaisePriceField(String raisePriceField) {
                this.raisePriceField = raisePriceField;
            }

            public boolean isRaisePriceFieldSpecified() {
                return raisePriceFieldSpecified;
            }

            public void setRaisePriceFieldSpecified(boolean raisePriceFieldSpecified) {
                this.raisePriceFieldSpecified = raisePriceFieldSpecified;
            }

            public String getRemarkField() {
                return remarkField;
            }

            public void setRemarkField(String remarkField) {
                this.remarkField = remarkField;
            }

            public String getSaleRangeField() {
                return saleRangeField;
            }

            public void setSaleRangeField(String saleRangeField) {
                this.saleRangeField = saleRangeField;
            }

            public String getSavepriceField() {
                return savepriceField;
            }

            public void setSavepriceField(String savepriceField) {
                this.savepriceField = savepriceField;
            }

            public boolean isSavepriceFieldSpecified() {
                return savepriceFieldSpecified;
            }

            public void setSavepriceFieldSpecified(boolean savepriceFieldSpecified) {
                this.savepriceFieldSpecified = savepriceFieldSpecified;
            }

            /**
             * The seat number is held as a string, so counting or sorting cabins by seats requires
             * parsing first.
             */
            public String getSeatNumField() {
                return seatNumField;
            }

            public void setSeatNumField(String seatNumField) {
                this.seatNumField = seatNumField;
            }

            public boolean isSeatNumFieldSpecified() {
                return seatNumFieldSpecified;
            }

            public void setSeatNumFieldSpecified(boolean seatNumFieldSpecified) {
                this.seatNumFieldSpecified = seatNumFieldSpecified;
            }

            /**
             * Returns the plain boolean. Its default after the no-argument constructor is false.
             */
            public boolean isShowSKpolicyField() {
                return showSKpolicyField;
            }

            public void setShowSKpolicyField(boolean showSKpolicyField) {
                this.showSKpolicyField = showSKpolicyField;
            }

            public String getSignatureField() {
                return signatureField;
            }

            public void setSignatureField(String signatureField) {
                this.signatureField = signatureField;
            }

            public String getSpecialremarkField() {
                return specialremarkField;
            }

            public void setSpecialremarkField(String specialremarkField) {
                this.specialremarkField = specialremarkField;
            }

            public String getSupplierField() {
                return supplierField;
            }

            public void setSupplierField(String supplierField) {
                this.supplierField = supplierField;
            }

            public String getTicketFBCField() {
                return ticketFBCField;
            }

            public void setTicketFBCField(String ticketFBCField) {
                this.ticketFBCField = ticketFBCField;
            }

            public String getPropertyChanged() {
                return PropertyChanged;
            }

            public void setPropertyChanged(String PropertyChanged) {
                this.PropertyChanged = PropertyChanged;
            }

            /**
             * Starts with null strings and false booleans. Elements built this way and then
             * parcelled round-trip those defaults unchanged.
             */
            public TAirplaneAirCabinsField() {
            }

            @Override
            public int describeContents() {
                // No file descriptors are involved, so the value is 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.agioField);
                // Booleans become byte 1 or 0. Example: false is written as 0 and read back as 0
                // != 0, giving false.
                dest.writeByte(this.agioFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.airlieOffPriceField);
                dest.writeByte(this.airlieOffPriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.airlineSavePriceField);
                dest.writeByte(this.airlineSavePriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.applyConField);
                dest.writeString(this.bccField);
                dest.writeString(this.carrierAgentFeeField);
                dest.writeByte(this.carrierAgentFeeFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.carrierCustomerFeeField);
                dest.writeByte(this.carrierCustomerFeeFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.channelField);
                dest.writeString(this.classRuleField);
                dest.writeString(this.codeField);
                dest.writeString(this.codeDescField);
                dest.writeString(this.discountField);
                dest.writeByte(this.discountFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.extCodeField);
                dest.writeString(this.fareField);
                dest.writeByte(this.fareFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.farebaseField);
                dest.writeString(this.fdPriceField);
                dest.writeByte(this.fdPriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.guestConditionField);
                dest.writeByte(this.guestConditionFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.isBeforeOrBackField);
                dest.writeByte(this.isBeforeOrBackFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.officeIdField);
                dest.writeString(this.originalpriceField);
                dest.writeByte(this.originalpriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.patTypeField);
                dest.writeString(this.priKeyField);
                dest.writeString(this.priTypeField);
                dest.writeString(this.raisePriceField);
                dest.writeByte(this.raisePriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.remarkField);
                dest.writeString(this.saleRangeField);
                dest.writeString(this.savepriceField);
                dest.writeByte(this.savepriceFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeString(this.seatNumField);
                // This byte and the next are both booleans. Reordering them on only one side would
                // swap their values silently instead of corrupting later fields.
                dest.writeByte(this.seatNumFieldSpecified ? (byte) 1 : (byte) 0);
                dest.writeByte(this.showSKpolicyField ? (byte) 1 : (byte) 0);
                dest.writeString(this.signatureField);
                dest.writeString(this.specialremarkField);
                dest.writeString(this.supplierField);
                dest.writeString(this.ticketFBCField);
                // The last entry for this element. The next bytes belong to the following list
                // element, or to whatever comes after the list.
                dest.writeString(this.PropertyChanged);
            }

            /**
             * Invoked from createTypedArrayList through CREATOR for each element whose marker is
             * non-zero. It must consume exactly the bytes that one writeToParcel call produced, or
             * the next element would start reading at the wrong position.
             */
            protected TAirplaneAirCabinsField(Parcel in) {
                this.agioField = in.readString();
                // Any non-zero byte is read as true.
                this.agioFieldSpecified = in.readByte() != 0;
                this.airlieOffPriceField = in.readString();
                this.airlieOffPriceFieldSpecified = in.readByte() != 0;
                this.airlineSavePriceField = in.readString();
                this.airlineSavePriceFieldSpecified = in.readByte() != 0;
                this.applyConField = in.readString();
                this.bccField = in.readString();
                this.carrierAgentFeeField = in.readString();
                this.carrierAgentFeeFieldSpecified = in.readByte() != 0;
                this.carrierCustomerFeeField = in.readString();
                this.carrierCustomerFeeFieldSpecified = in.readByte() != 0;
                this.channelField = in.readString();
                this.classRuleField = in.readString();
                this.codeField = in.readString();
                this.codeDescField = in.readString();
                this.discountField = in.readString();
                this.discountFieldSpecified = in.readByte() != 0;
                this.extCodeField = in.readString();
                this.fareField = in.readString();
                this.fareFieldSpecified = in.readByte() != 0;
                this.farebaseField = in.readString();
                this.fdPriceField = in.readString();
                this.fdPriceFieldSpecified = in.readByte() != 0;
                this.guestConditionField = in.readString();
                this.guestConditionFieldSpecified = in.readByte() != 0;
                this.isBeforeOrBackField = in.readString();
                this.isBeforeOrBackFieldSpecified = in.readByte() != 0;
                this.officeIdField = in.readString();
                this.originalpriceField = in.readString();
                this.originalpriceFieldSpecified = in.readByte() != 0;
                this.patTypeField = in.readString();
                this.priKeyField = in.readString();
                this.priTypeField = in.readString();
                this.raisePriceField = in.readString();
                this.raisePriceFieldSpecified = in.readByte() != 0;
                this.remarkField = in.readString();
                this.saleRangeField = in.readString();
                this.savepriceField = in.readString();
                this.savepriceFieldSpecified = in.readByte() != 0;
                this.seatNumField = in.readString();
                this.seatNumFieldSpecified = in.readByte() != 0;
                // The byte that follows seatNumFieldSpecified, matching the write side.
                this.showSKpolicyField = in.readByte() != 0;
                this.signatureField = in.readString();
                this.specialremarkField = in.readString();
                this.supplierField = in.readString();
                this.ticketFBCField = in.readString();
                // Reading stops here, and the Parcel is left at the next element's marker, if
                // there is one.
                this.PropertyChanged = in.readString();
            }

            /**
             * Passed by TAirplaneData's Parcel constructor to createTypedArrayList. That is how
             * element types are known for typed lists, so this field must keep its name and its
             * public static final modifiers.
             */
            public static final Parcelable.Creator<TAirplaneAirCabinsField> CREATOR = new Parcelable.Creator<TAirplaneAirCabinsField>() {
                @Override
                public TAirplaneAirCabinsField createFromParcel(Parcel source) {
                    // Delegates to the protected constructor for one element.
                    return new TAirplaneAirCabinsField(source);
                }

                @Override
                public TAirplaneAirCabinsField[] newArray(int size) {
                    // Returns an array of the given length with every slot null.
                    return new TAirplaneAirCabinsField[size];
                }
            };
        }
    }
}
