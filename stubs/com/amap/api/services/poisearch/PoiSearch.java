// Working replacement for the AMap POI search over the stand-in data set (AMapStandInData.POIS). A POI matches
// when: the keyword (if any) is in its name, address or type; one of the "|"-separated types (if any) is in its
// type text; the city (if any; name, name without 市, or city code) is its city; and, with a bound, it lies within
// the radius of the centre (then results are sorted by distance and carry it). Pages are 0-based, 20 per page by
// default. The result arrives on the main looper through onPoiSearched with code 0.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapStandInData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    private Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() {
            return keyword;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        /** isDistanceSort: results are sorted by distance either way. */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = mQuery;
        final ArrayList<PoiItem> all = new ArrayList<>();
        String[] city = q.city == null || q.city.isEmpty() ? null : AMapStandInData.city(q.city);
        for (String[] row : AMapStandInData.POIS) {
            if (q.keyword != null && !q.keyword.isEmpty()
                    && !(row[1].contains(q.keyword) || row[7].contains(q.keyword) || row[2].contains(q.keyword))) {
                continue;
            }
            if (q.category != null && !q.category.isEmpty() && !anyIn(q.category.split("\\|"), row[2])) {
                continue;
            }
            if (q.city != null && !q.city.isEmpty() && (city == null || !city[0].equals(row[5]))) {
                continue;
            }
            int distance = -1;
            if (mBound != null) {
                distance = AMapStandInData.distance(mBound.center.getLatitude(), mBound.center.getLongitude(),
                        Double.parseDouble(row[3]), Double.parseDouble(row[4]));
                if (distance > mBound.radiusInMeters) {
                    continue;
                }
            }
            all.add(PoiItem.fromData(row, distance));
        }
        if (mBound != null) {
            Collections.sort(all, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() - b.getDistance();
                }
            });
        }
        int from = Math.min(all.size(), q.pageNum * q.pageSize);
        final ArrayList<PoiItem> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + q.pageSize)));
        final OnPoiSearchListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(new PoiResult(q, page), 0);
            }
        });
    }

    private static boolean anyIn(String[] parts, String text) {
        for (String p : parts) {
            if (!p.isEmpty() && text.contains(p)) {
                return true;
            }
        }
        return false;
    }
}
