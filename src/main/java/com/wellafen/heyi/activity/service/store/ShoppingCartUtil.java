/*
 * Keeps a shopping cart, a list of shop groups that each hold products, in step with checkbox
 * clicks, and derives totals, counts and id strings from it. It also posts cart, order, freight
 * and address requests to the server. The selection helpers change the isCheck flags of groups and
 * products in place, and some also set a "select all" CheckBox passed in by the caller. The
 * request helpers report results by toast or through three listeners held in static fields. Those
 * fields are set through the singleton's instance setters, and a listener must be set before a
 * response arrives or that result is dropped.
 */
package com.wellafen.heyi.activity.service.store;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;

import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.bean.DefaultAddressBean;
import com.wellafen.heyi.bean.NewCartListBean;
import com.wellafen.heyi.bean.NewOrderIdBean;
import com.wellafen.heyi.bean.NewYunfeiBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartUtil implements Serializable {
    /**
     * These listener fields are static, so all callers share them; each setter call replaces
     * whatever listener any earlier caller registered.
     */
    private static OnDefaultAddressListener mOnDefaultAddressListener;
    private static OnSubmitOrderListener mOnSubmitOrderListener;
    private static OnShopFreightsListener mOnShopFreightsListener;


    /**
     * SingletonHolder is only initialized on the first call here, and class initialization runs
     * once, so every call returns the same instance.
     */
    public static ShoppingCartUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ShoppingCartUtil() {
    }

    /**
     * Serialization uses readResolve to swap a deserialized copy for the holder's instance, so
     * only the single instance stays in use.
     */
    private Object readResolve() {
        return getInstance();
    }

    //产生一个ShoppingCartUtil的唯一实例
    private static class SingletonHolder {
        static final ShoppingCartUtil INSTANCE = new ShoppingCartUtil();
    }

    /**
     * 商家中的子条目全选
     */
    public static void selectAllGroupChild(List<NewCartListBean.DataBean> datas, boolean isChecked) {
        // Sets every group and every product inside it to the same state; an empty list changes
        // nothing.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setIsCheck(isChecked);
            for (int j = 0; j < datas.get(i).getProducts().size(); j++) {
                datas.get(i).getProducts().get(j).setIsCheck(isChecked);
            }
        }
    }

    /**
     * 是否全选
     */
    public static boolean isSelectGroup(List<NewCartListBean.DataBean> datas) {
        // Reads only the group flags, never the products, so the result is right only while the
        // group flags are kept in step by selectGroupAllChild and isSelectGroupChild. An empty
        // list returns true.
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全选
     */
    public static boolean isAllSelectGroup(List<NewCartListBean.DataBean> datas) {
        // Same check as isSelectGroup: true only when every group flag is set, and true for an
        // empty list.
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    public static void isAllSelect(List<NewCartListBean.DataBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setIsCheck(datas.get(i).isCheck());
        }
    }

    /*
     * 商家父条目的操作
     * */
    public static void selectGroupAllChild(List<NewCartListBean.DataBean> datas, int i, boolean isChecked, CheckBox mAllCheck) {
        // The group flag is set before isAllSelectGroup reads it, so the master box reflects this
        // click. Set it afterwards and the box would show the state before the click.
        datas.get(i).setIsCheck(isChecked);
        for (int j = 0; j < datas.get(i).getProducts().size(); j++) {
            datas.get(i).getProducts().get(j).setIsCheck(isChecked);
        }
        if (isAllSelectGroup(datas)) {
            mAllCheck.setChecked(true);
        } else {
            mAllCheck.setChecked(false);
        }
    }

    /**
     * 子条目点击
     */
    public static void isSelectGroupChild(List<NewCartListBean.DataBean> datas, int indexGroup, int indexChild, boolean isChecked) {
        HyLog.e("indexGroup：" + indexGroup + "----indexChild:" + indexChild);
        // The product flag is written first, and then the group flag is recomputed from all its
        // products. This method leaves any master checkbox alone, so the caller has to refresh it.
        datas.get(indexGroup).getProducts().get(indexChild).setIsCheck(isChecked);
        if (isGroupChildAllTrue(datas, indexGroup)) {
            datas.get(indexGroup).setIsCheck(true);
        } else {
            datas.get(indexGroup).setIsCheck(false);
        }
    }

    /**
     * 商家子条目点击
     */
    public static void isSelectChild(List<NewCartListBean.DataBean> datas, int i, CheckBox mAllCheck) {
        for (int j = 0; j < datas.get(i).getProducts().size(); j++) {
            datas.get(i).getProducts().get(j).setIsCheck(datas.get(i).getProducts().get(j).isCheck());
        }
        // The master box follows the group flags alone, as checked by isAllSelectGroup.
        if (isAllSelectGroup(datas)) {
            mAllCheck.setChecked(true);
        } else {
            mAllCheck.setChecked(false);
        }
    }

    /**
     * 商家子条目判断选中
     */
    public static boolean isGroupChildAllTrue(List<NewCartListBean.DataBean> datas, int indexGroup) {
        // A group with no products returns true, so it counts as fully selected.
        for (int i = 0; i < datas.get(indexGroup).getProducts().size(); i++) {
            if (!datas.get(indexGroup).getProducts().get(i).isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 总价
     */
    public static String getAllPrice(List<NewCartListBean.DataBean> datas) {
        // The total counts quantity × salePrice of checked products, less the coupon and plus the
        // freight of each group with anything checked. Example: checked items 2 × 10.5 and 1 × 4,
        // coupon 5, freight 8 gives 21 + 4 - 5 + 8 = "28.0".
        Double allPrice = 0.0;
        Double allCouponPrice=0.0;
        Double allPostage=0.0;
        for (int i = 0; i < datas.size(); i++) {
            // Double.parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, so the coupon and freight strings of every group with a
            // checked item must hold a number.
            if (!isRemove(datas.get(i).getProducts())) continue;
            allCouponPrice=allCouponPrice+Double.parseDouble(datas.get(i).getCouponprice());
            allPostage=allPostage+Double.parseDouble(datas.get(i).getFreights());
            for (int j = 0; j < datas.get(i).getProducts().size(); j++) {
                if (datas.get(i).getProducts().get(j).isCheck()) {
                    allPrice = allPrice + Double.parseDouble(datas.get(i).getProducts().get(j).getQuantity()) * Double.parseDouble(datas.get(i).getProducts().get(j).getSalePrice());
                }
            }
        }
        // The sum is a double turned into text with no rounding, so it always has a decimal point
        // ("28.0"), and fractional prices can show binary rounding digits.
        return String.valueOf(allPrice-allCouponPrice+allPostage);
    }

    /**
     * 修改数量
     */
    public static void addNum(List<NewCartListBean.DataBean> datas, int indexGroup, int indexChild) {
        // The quantity is kept as text, so it is parsed as an int and written back; text that is
        // not an integer throws NumberFormatException. Only the local list changes; updateCart is
        // the separate server call.
        datas.get(indexGroup).getProducts().get(indexChild).setQuantity("" + (Integer.parseInt(datas.get(indexGroup).getProducts().get(indexChild).getQuantity()) + 1));
    }

    public static void delNum(Context context, List<NewCartListBean.DataBean> datas, int indexGroup, int indexChild) {
        // Decrements the parsed quantity by one with no bound check and makes no server call.
        datas.get(indexGroup).getProducts().get(indexChild).setQuantity("" + (Integer.parseInt(datas.get(indexGroup).getProducts().get(indexChild).getQuantity()) - 1));
    }

    public static void editNum(List<NewCartListBean.DataBean> datas, int indexGroup, int indexChild, String num) {
        // Stores num exactly as given. getAllPrice and getGroupNum later parse it, so it must be
        // numeric text by then.
        datas.get(indexGroup).getProducts().get(indexChild).setQuantity(num);
    }

    /**
     * 是否有选中的商品可移除
     */
    public static boolean delCart(List<NewCartListBean.DataBean> datas) {
        // Returns true at the first checked product in any group, and false for an empty list or
        // when nothing is checked.
        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < datas.get(i).getProducts().size(); j++) {
                if (datas.get(i).getProducts().get(j).isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 每一组的总价
     */
    public static String getGroupPrice(List<NewCartListBean.DataBean.ProductsBean> datas) {
        double i = 0;
        // Unlike getAllPrice, this adds every product whatever its check flag, and leaves out
        // coupon and freight. Example: 3 × 2.5 and 1 × 4 give "11.5".
        for (int j = 0; j < datas.size(); j++) {
            i += Double.parseDouble(datas.get(j).getSalePrice()) * Double.parseDouble(datas.get(j).getQuantity());
        }
        return String.valueOf(i);
    }

    /**
     * 每一组的商品数量
     */
    public static String getGroupNum(List<NewCartListBean.DataBean.ProductsBean> datas) {
        int i = 0;
        for (int j = 0; j < datas.size(); j++) {
            // Adds integer quantities: "2" and "3" give "5". Decimal text throws
            // NumberFormatException.
            i += Integer.parseInt(datas.get(j).getQuantity());
        }
        return String.valueOf(i);
    }

    /**
     * 所有商品id（[0]）和优惠券id（[1]）
     */
    public static String[] getGroupAllId(List<NewCartListBean.DataBean> datas) {
        // Only slots 0 and 1 are filled; slots 2 and 3 stay null.
        String[] allId = new String[4];
        String ida = "";
        String couId="";
        for (int i = 0; i < datas.size(); i++) {
            // While couId is still empty, the group's coupon id is copied as is, even when it is
            // empty. After that, empty ids are skipped. Example: groups with "", "c1", "", "c2"
            // yield "c1,c2".
            if (couId.isEmpty()){
                couId=datas.get(i).getCouponid();
            }else {
                if (!datas.get(i).getCouponid().isEmpty()){
                    couId=couId+","+datas.get(i).getCouponid();
                }
            }
            for (int j = 0; j < datas.get(i).getProducts().size(); j++) {
                // Every product of every group is taken, checked or not. Each id is followed by a
                // comma, so ids 7 and 9 give "7,9," with a trailing comma.
                ida = ida + datas.get(i).getProducts().get(j).getId() + ",";
            }
        }
        allId[0] = ida;
        allId[1] = couId;
        return allId;
    }

    /**
     * 是否删除
     */
    public static boolean isRemove(List<NewCartListBean.DataBean.ProductsBean> datas) {
        // getAllPrice uses this to decide whether a group's coupon and freight count at all.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加购物车
     */
    public static void addCart(final Activity context, String num, String skuid) {
        HttpUtils<String> httpUtils = new HttpUtils<String>(context, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {
                // Success is decided by a substring search for a quoted "0000" code in the raw
                // response text, not by parsing the JSON.
                if (allData.indexOf("\"code\":\"0000\"") == -1) {
                    HyTost.toast(context, "添加失败");
                } else {
                    HyTost.toast(context, "添加成功，在购物车等亲哦");
                }
            }

            @Override
            public void sendFail(ExceptionType error) {

            }
        });
        // This post overload takes the boolean first; the order and address calls below pass it
        // last.
        httpUtils.post(true,
                "https://shop.mall.example/ApiCart/ApiAddCart",
                Z_RequestParams.getNewAddCart(UserInfo.getStoreId(context), num, skuid));
    }

    /**
     * 修改购物车商品数量
     */
    public static void updateCart(final Activity context, String num, String skuid) {
        HttpUtils<String> httpUtils = new HttpUtils<String>(context, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {
                // Only a failure gets a toast; a successful update shows nothing.
                if (allData.indexOf("\"code\":\"0000\"") == -1) {
                    HyTost.toast(context, "修改失败");
                }
            }

            @Override
            public void sendFail(ExceptionType error) {

            }
        });
        httpUtils.post(true,
                "https://shop.mall.example/ApiCart/ApiUpdateCartItem",
                Z_RequestParams.getNewUpdateCart(UserInfo.getStoreId(context), num, skuid));
    }

    /**
     * 删除购物车中的商品
     */
    public static void delCartGoods(final Activity context, String goodsId) {
        HttpUtils<String> httpUtils = new HttpUtils<String>(context, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String allData) {
                // This endpoint is read differently: success is an unquoted numeric code 0 found
                // anywhere in the response text.
                if (allData.indexOf("\"code\":0") != -1) {
                    HyTost.toast(context, "删除成功");
                } else {
                    HyTost.toast(context, "删除失败");
                }
            }

            @Override
            public void sendFail(ExceptionType error) {

            }
        });
        httpUtils.post(true,
                "https://sellerapi.mall.example/Api/User_Cart/DeleteMallCart",
                Z_RequestParams.getNewDelCartGoods(UserInfo.getStoreId(context), goodsId));
    }

    /**
     * 提交订单
     */
    public static void submitOrder(final Activity activity, String cartId, String addId, String coupId, String billJson, String msgJson, String shippingMethodId) {
        HttpUtils<NewOrderIdBean> httpUtils = new HttpUtils<NewOrderIdBean>(activity, NewOrderIdBean.class, new IUpdateUI<NewOrderIdBean>() {
            @Override
            public void updata(NewOrderIdBean allData) {
                // Any code other than "0000" shows the server's message, and the listener is not
                // called.
                if (!allData.getCode().equals("0000")) {
                    HyTost.toast(activity, allData.getMsg());
                } else {
                    String strOrderIds = "";
                    // Joins the returned order ids with commas and no trailing comma, so ["A","B"]
                    // becomes "A,B". That string goes to the submit listener and the log.
                    for (int i = 0; i < allData.getData().getOrderIds().length; i++) {
                        if (strOrderIds.isEmpty()) {
                            strOrderIds = allData.getData().getOrderIds()[i];
                        } else {
                            strOrderIds = strOrderIds + "," + allData.getData().getOrderIds()[i];
                        }
                    }
                    if (mOnSubmitOrderListener != null) {
                        mOnSubmitOrderListener.onSubmitOrder(strOrderIds);
                    }
                    HyLog.e("订单id==" + strOrderIds);
                }
            }

            @Override
            public void sendFail(ExceptionType error) {

            }
        });
        // The store id comes from UserInfo, and the other arguments are passed through unchanged,
        // including the JSON strings built by getBillJson and getMsgJson.
        httpUtils.post("https://shop.mall.example/ApiOrder/ApiCreatetOrder",
                Z_RequestParams.getStoreSubmit(UserInfo.getStoreId(activity), cartId, addId, coupId, billJson, msgJson, shippingMethodId), true);
    }

    public static String getMsgJson(List<NewCartListBean.DataBean> list) {
        // Builds one object per group with shopid, shopname and msg; an empty list gives "[]".
        // jsonresult is assigned only after the whole loop succeeds, so a JSONException returns
        // "".
        String jsonresult = "";
        try {
            JSONArray jsonarray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("shopid", list.get(i).getShopid());
                jsonObj.put("shopname", list.get(i).getShopname());
                jsonObj.put("msg", list.get(i).getMsg());
                jsonarray.put(jsonObj);
            }
            jsonresult = jsonarray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonresult.toString();
    }

    public static String getBillJson(List<NewCartListBean.DataBean> list) {
        // Same shape as getMsgJson but carries billid and bill per group, with the same "" result
        // on JSONException.
        String jsonresult = "";
        try {
            JSONArray jsonarray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("shopid", list.get(i).getShopid());
                jsonObj.put("shopname", list.get(i).getShopname());
                jsonObj.put("billid", list.get(i).getBillid());
                jsonObj.put("bill", list.get(i).getBill());
                jsonarray.put(jsonObj);
            }
            jsonresult = jsonarray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonresult.toString();
    }

    /**
     * 获取运费
     */
    public static void loadOrderPriceYfei(final Activity activity, String cartId, String addressid) {
        HttpUtils<NewYunfeiBean> httpUtils = new HttpUtils<NewYunfeiBean>(activity, NewYunfeiBean.class, new IUpdateUI<NewYunfeiBean>() {
            @Override
            public void updata(NewYunfeiBean allData) {
                // The freight bean reaches the listener only on code "0000"; any other code is
                // dropped with no toast.
                if (allData.getCode().equals("0000")) {
                    if (mOnShopFreightsListener != null) {
                        mOnShopFreightsListener.onFreights(allData);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType error) {

            }
        });
        httpUtils.post("https://shop.mall.example/ApiOrder/GetOrderProductsInfo", Z_RequestParams.getOrderInfo(UserInfo.getStoreId(activity), cartId, addressid), true);
    }

    /**
     * 运费的回调
     */
    public interface OnShopFreightsListener {
        public void onFreights(NewYunfeiBean yunfei);
    }

    /**
     * This is an instance setter that writes a static field, so it affects every use of the class.
     */
    public void setOnShopFreightsListener(OnShopFreightsListener shopFreightsListener) {
        mOnShopFreightsListener = shopFreightsListener;
    }


    /**
     * 获取默认地址
     */
    public static void loadDefaultAddress(final Activity activity) {
        HttpUtils<String> httpUtils = new HttpUtils<String>(activity, String.class, new IUpdateUI<String>() {

            @Override
            public void updata(String request) {
                // A response containing code "1005" means there is no default address, and
                // onNoDefaultAddress gets an empty message. Any other response is parsed as a
                // DefaultAddressBean.
                if (request.indexOf("\"code\":\"1005\"") != -1) {
                    if (mOnDefaultAddressListener != null) {
                        mOnDefaultAddressListener.onNoDefaultAddress("");
                    }
                } else {
                    try {
                        DefaultAddressBean allData = JsonUtil.toObjectByJson(request, DefaultAddressBean.class);
                        if (mOnDefaultAddressListener != null) {
                            mOnDefaultAddressListener.onDefaultAddress(allData);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType error) {

            }
        });
        httpUtils.post("https://shop.mall.example/apiExpress/GetDefaultShippingAddress",
                Z_RequestParams.getDefaultAddress(UserInfo.getStoreId(activity)), true);
    }


    /**
     * 默认地址的回调
     */
    public interface OnDefaultAddressListener {
        /**
         * Exactly one of these two callbacks runs per successful response, depending on whether
         * code "1005" appears in it.
         */
        public void onDefaultAddress(DefaultAddressBean address);

        public void onNoDefaultAddress(String msg);
    }

    public void setOnDefaultAddressListener(OnDefaultAddressListener addressListener) {
        mOnDefaultAddressListener = addressListener;
    }

    /*
     * 提交订单
     * */
    public interface OnSubmitOrderListener {
        /**
         * Receives the comma-joined order id string built in submitOrder, for example "A,B".
         */
        public void onSubmitOrder(String orderIds);
    }

    public void setOnSubmitOrderListener(OnSubmitOrderListener submitOrderListener) {
        mOnSubmitOrderListener = submitOrderListener;
    }
}
