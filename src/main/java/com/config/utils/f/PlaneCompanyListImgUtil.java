/*
 * Maps two-character airline codes to drawable ids for airline logos. The lookup map is built from
 * two parallel arrays on the first call and reused afterwards; a code that is not listed yields 0.
 * The second method returns the same result as the first.
 */
package com.config.utils.f;

import com.wellafen.heyi.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 地勤机票航空公司图标工具类き
 */

public class PlaneCompanyListImgUtil {

    /**
     * typeImg and intImg are parallel: the code at index i maps to the icon at index i, so both
     * must keep the same length and order. For example "CA" at index 6 maps to R.mipmap.ca.
     */
    static String[] typeImg = new String[]{"3U", "8C", "8L", "9C", "AQ", "BK", "CA", "CN", "CZ", "DR", "DZ", "EU", "FM", "FU", "G5", "GJ", "GS", "GX", "HO", "HU",
            "IO", "JR", "KN", "KY", "MF", "MU", "NS", "OQ", "OX", "PN", "QW", "SC", "TV", "UQ", "VD", "YI", "ZH"};
    static int[] intImg = new int[]{R.mipmap.threeu, R.mipmap.eightc, R.mipmap.eightl, R.mipmap.ninec, R.mipmap.aq, R.mipmap.bk, R.mipmap.ca, R.mipmap.cn, R.mipmap.cz, R.mipmap.dr,
            R.mipmap.dz, R.mipmap.eu, R.mipmap.fm, R.mipmap.fu, R.mipmap.g5, R.mipmap.gj, R.mipmap.gs, R.mipmap.gx, R.mipmap.ho, R.mipmap.hu,
            R.mipmap.io, R.mipmap.jr, R.mipmap.kn, R.mipmap.ky, R.mipmap.mf, R.mipmap.mu, R.mipmap.ns, R.mipmap.oq, R.mipmap.ox, R.mipmap.pn,
            R.mipmap.qw, R.mipmap.sc, R.mipmap.tv, R.mipmap.uq, R.mipmap.vd, R.mipmap.yi, R.mipmap.zh};
    static Map<String, Integer> mMap = null;

    public static int planeCompanyImg(String type) {

        if (mMap == null) {
            mMap = new HashMap<>();
            for (int i = 0; i < typeImg.length; i++) {
                mMap.put(typeImg[i], intImg[i]);
            }
        }
        // A code that is not listed, including null, gives null from the map and so returns 0.
        return mMap.get(type) == null ? 0 : mMap.get(type);
    }

    /**
     * 宝库（T）机票航空公司图标：与地勤机票同为航空公司二字码
     */
    public static int planeBaoKuCompanyImg(String type) {
        return planeCompanyImg(type);
    }
}
