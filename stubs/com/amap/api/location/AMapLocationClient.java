// Stand-in for the AMap location SDK on a device whose position is a setting: the system property
// heyi.location = "lat,lng,province,city,district,street,streetNum" (default: 北京市 朝阳区 曙光西里 甲5号,
// near 三元桥). startLocation reports that fix on the main looper; unless the option asks for one fix, it is
// reported again every interval (interval < 1000 ms: 1000 ms) until stopLocation / onDestroy.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapStandInData;

public class AMapLocationClient {
    public static final String PROPERTY = "heyi.location";
    public static final String DEFAULT_LOCATION = "39.958302,116.457106,北京市,北京市,朝阳区,曙光西里,甲5号";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted || mListener == null) {
                return;
            }
            mListener.onLocationChanged(currentLocation());
            if (mOption.onceLocation) {
                mStarted = false;
            } else if (mStarted) {
                mHandler.postDelayed(this, Math.max(1000, mOption.interval));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    static AMapLocation currentLocation() {
        String[] p = System.getProperty(PROPERTY, DEFAULT_LOCATION).split(",");
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(Double.parseDouble(p[0].trim()));
        l.setLongitude(Double.parseDouble(p[1].trim()));
        l.setTime(System.currentTimeMillis());
        l.locationType = 1;
        l.country = "中国";
        l.province = p[2].trim();
        l.city = p[3].trim();
        l.district = p[4].trim();
        l.street = p[5].trim();
        l.streetNum = p[6].trim();
        String[] city = AMapStandInData.city(l.city);
        l.cityCode = city == null ? "" : city[2];
        l.adCode = AMapStandInData.adCode(l.city, l.district);
        l.address = (l.province.equals(l.city) ? "" : l.province) + l.city + l.district + l.street + l.streetNum;
        l.poiName = l.street;
        return l;
    }
}
