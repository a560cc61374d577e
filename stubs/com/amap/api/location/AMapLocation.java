// Stand-in for the AMap location SDK: a location fix (an android.location.Location with address parts).
package com.amap.api.location;

import android.location.Location;

/**
 * Holds one fix with address parts; its fields are package-private and filled by
 * AMapLocationClient, starting as success with empty text.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    int locationType;
    String country = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String street = "";
    String streetNum = "";
    String address = "";
    String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
