// Stand-in for the AMap search SDK: one POI of a PoiSearch result (Parcelable, as screens pass it in intents).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps fewer fields than the AMap SDK class, which also carries details such as phone, postcode,
 * email and photos, along with setters for them.
 */
public class PoiItem implements Parcelable {
    private String poiId;
    private LatLonPoint latLonPoint;
    private String title;
    private String snippet;
    String typeDes = "";
    String provinceName = "";
    String cityName = "";
    String cityCode = "";
    String adName = "";
    String businessArea = "";
    String website = "";
    String direction = "";
    int distance = -1;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.poiId = id;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    /** A POI of the stand-in data set (AMapStandInData.POIS row); distance -1 = not an around search. */
    public static PoiItem fromData(String[] row, int distance) {
        PoiItem p = new PoiItem(row[0], new LatLonPoint(Double.parseDouble(row[3]), Double.parseDouble(row[4])), row[1], row[7]);
        String[] city = AMapStandInData.city(row[5]);
        p.typeDes = row[2];
        p.cityName = row[5];
        p.provinceName = city == null ? "" : city[1];
        p.cityCode = city == null ? "" : city[2];
        p.adName = row[6];
        p.businessArea = row[8];
        p.distance = distance;
        return p;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public String getWebsite() {
        return website;
    }

    public String getDirection() {
        return direction;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeStringArray(new String[]{typeDes, provinceName, cityName, cityCode, adName,
                businessArea, website, direction});
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem p = new PoiItem(in.readString(), (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader()),
                    in.readString(), in.readString());
            String[] s = in.createStringArray();
            p.typeDes = s[0];
            p.provinceName = s[1];
            p.cityName = s[2];
            p.cityCode = s[3];
            p.adName = s[4];
            p.businessArea = s[5];
            p.website = s[6];
            p.direction = s[7];
            p.distance = in.readInt();
            return p;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
