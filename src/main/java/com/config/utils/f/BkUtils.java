/*
 * Computes a refund fee. It loads the carrier's rule set through BkFlightRuleOperateUtil, picks
 * the entry for the cabin code, then chooses a band from the hours between departure and now. It
 * multiplies a base price by that band's rate. The result is a two-item list holding the rule text
 * and then the fee as text. When no rule applies, the default full-charge text is paired with
 * takeGivePrice. Each call overwrites the static fields and builds a fresh result list.
 */
package com.config.utils.f;

import android.content.Context;

import com.config.utils.HyLog;
import com.config.utils.selector_city_util.BkFlightRuleInterface;
import com.config.utils.selector_city_util.BkFlightRuleOperateUtil;
import com.wellafen.heyi.bean.FlightRuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退票费计算
 */

public class BkUtils {
    /**
     * Holds the rule set for the carrier of the latest call. When it is null, the default full
     * charge is returned.
     */
    private static FlightRuleBean.FlightRuleData.FlightRuleDataRule mFlightRuleDataRule = null;  //返回退改签规则类
    private static BkFlightRuleInterface mBkFlightRuleInterface = null;
    /**
     * This list is recreated on each call, so lists handed out by earlier calls are not altered
     * afterwards.
     */
    static List<String> mResult = null;

    //价格减20
    public static String reduce20Price(String pricent) {
        // The price is parsed as a double and 20 is subtracted, e.g. "150" gives "130.0".
        // Non-numeric text throws NumberFormatException.
        double priceinit = Double.valueOf(pricent);
        double price = priceinit - 20;
        return price + "";
    }

    /**
     * 退票费
     *
     * @param carriercode   航空公司代码
     * @param cabincode     舱等
     * @param enddata       出发时间（自定义时间格式：yyyy-MM-dd HH:mm:ss）
     * @param nowdata       当前时间（自定义时间格式：yyyy-MM-dd HH:mm:ss）
     * @param classPrice    票面价
     * @param takeGivePrice 不依赖票面价时的计费价格
     * @return 第一项为退票规则文字，第二项为退票费
     */
    public static List<String> getBackFund(Context context, String carriercode, String cabincode, String enddata, String nowdata, String classPrice, String takeGivePrice) {
        HyLog.e("TAG", carriercode + " " + cabincode + " " + enddata + " " + nowdata + " " + classPrice + " " + takeGivePrice);
        mResult = new ArrayList<>();
        mBkFlightRuleInterface = new BkFlightRuleOperateUtil();
        mFlightRuleDataRule = mBkFlightRuleInterface.getFlightRule(context, carriercode);
        String backfund = "";
        String deductPrice = "";
        String pic;
        if (mFlightRuleDataRule != null) {
            // If Fcny is exactly "True", the rates apply to classPrice. Any other value makes them
            // apply to takeGivePrice.
            if (mFlightRuleDataRule.getFcny().equals("True")) {  //true为依赖票面价
                pic = classPrice;
                // A face price below 1 returns at once with the full-charge text and takeGivePrice
                // as the fee, skipping the cabin rules and the step rounding.
                if (Double.valueOf(pic) < 1) {  //如果票面价为0，则默认全额退
                    backfund = "收取票面价的100%(保险不退)";
                    deductPrice = takeGivePrice;
                    mResult.add(backfund);
                    mResult.add(deductPrice);
                    return mResult;
                }
            } else {
                pic = takeGivePrice;
            }
            // Every entry whose space equals cabincode is applied in turn. If several match, the
            // last one's text and fee are kept.
            for (int j = 0; j < mFlightRuleDataRule.getData().size(); j++) {
                //舱等判断
                if (cabincode.equals(mFlightRuleDataRule.getData().get(j).getSpace())) {
                    // timedata is the whole-hour gap between the departure time and now, as
                    // computed by TimeUtils.getDatePoor from the two parsed strings.
                    int timedata = TimeUtils.getDatePoor(TimeUtils.tStringChangeToDate(enddata, "yyyy-MM-dd HH:mm:ss"), TimeUtils.tStringChangeToDate(nowdata, "yyyy-MM-dd HH:mm:ss"), TimeUtils.HOUR);
                    HyLog.e("TAG", "timeCha:" + timedata);
                    // With EndTime "0" there are two bands: more than BeginTime hours uses rule 0,
                    // otherwise rule 1. Otherwise there are three bands: above BeginTime uses rule
                    // 0, above EndTime up to BeginTime uses rule 1, and the rest uses rule 2. For
                    // example, with BeginTime 24, EndTime 2 and timedata 10, rule 1 applies; a
                    // price of 1000 with retreat 0.5 then gives 500.0.
                    if (mFlightRuleDataRule.getEndTime().equals("0")) {
                        if (timedata > Double.valueOf(mFlightRuleDataRule.getBeginTime())) {
                            backfund = mFlightRuleDataRule.getData().get(j).getRule().get(0).getRetreatText();
                            deductPrice = String.valueOf(Double.valueOf(pic) * Double.valueOf(mFlightRuleDataRule.getData().get(j).getRule().get(0).getRetreat()));
                        } else {
                            backfund = mFlightRuleDataRule.getData().get(j).getRule().get(1).getRetreatText();
                            deductPrice = String.valueOf(Double.valueOf(pic) * Double.valueOf(mFlightRuleDataRule.getData().get(j).getRule().get(1).getRetreat()));
                        }
                    } else {
                        if (timedata > Double.valueOf(mFlightRuleDataRule.getBeginTime())) {
                            backfund = mFlightRuleDataRule.getData().get(j).getRule().get(0).getRetreatText();
                            deductPrice = String.valueOf(Double.valueOf(pic) * Double.valueOf(mFlightRuleDataRule.getData().get(j).getRule().get(0).getRetreat()));
                        } else if (Double.valueOf(mFlightRuleDataRule.getBeginTime()) >= timedata && timedata > Double.valueOf(mFlightRuleDataRule.getEndTime())) {
                            backfund = mFlightRuleDataRule.getData().get(j).getRule().get(1).getRetreatText();
                            deductPrice = String.valueOf(Double.valueOf(pic) * Double.valueOf(mFlightRuleDataRule.getData().get(j).getRule().get(1).getRetreat()));
                        } else {
                            backfund = mFlightRuleDataRule.getData().get(j).getRule().get(2).getRetreatText();
                            deductPrice = String.valueOf(Double.valueOf(pic) * Double.valueOf(mFlightRuleDataRule.getData().get(j).getRule().get(2).getRetreat()));
                        }
                    }
                }
            }

        }

        // Empty text means no rule set was found or no entry matched the cabin, so the full
        // takeGivePrice is charged.
        if (backfund.equals("")) {
            backfund = "收取票面价的100%(保险不退)";
            deductPrice = takeGivePrice;
            mResult.add(backfund);
            mResult.add(deductPrice);
            return mResult;
        } else {
            //按50元向上取整
            if (mFlightRuleDataRule.getStep().equals("50")){
                // Any non-zero remainder (e.g. 200.5) rounds up to the next multiple of 50, e.g.
                // 230 becomes 250.0. The remainder is taken in cents, so float noise is ignored.
                long i= Math.round(Double.valueOf(deductPrice)*100)%5000;
                HyLog.e("TAG","a:"+i);
                if (i>0){
                    deductPrice = String.valueOf((Math.floor(Double.valueOf(deductPrice)/50)+1)*50);
                }
            }
            // Unless Step is "50", the fee is the raw product of price and rate.
            mResult.add(backfund);
            mResult.add(deductPrice);
            return mResult;
        }
    }

}
