/*
 * Holds one price-filter option: two bounds as Strings, a display label and a selection flag, all
 * set together in the only constructor.
 */
package com.wellafen.heyi.bean;

public class HotelPriceBean {
    private String min; // 最低价
    private String max; // 最高价
    private String minAndmax; // 最低最高价的集合 方便体现在文字上
    private boolean isCheck; // 是否选中要过滤的价格

    /**
     * minAndmax is taken as given, not built from min and max, so setMin or setMax leaves the
     * label unchanged. For example, new HotelPriceBean("100", "200", "100-200", false) still shows
     * "100-200" after setMax("300").
     */
    public HotelPriceBean(String min, String max, String minAndmax, boolean isCheck) {
        this.min = min;
        this.max = max;
        this.minAndmax = minAndmax;
        this.isCheck = isCheck;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMinAndmax() {
        return minAndmax;
    }

    public void setMinAndmax(String minAndmax) {
        this.minAndmax = minAndmax;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
