/*
 * A collection of static helpers used across screens. It holds key and code constants passed
 * between screens, fixed menu data, text checks that show a toast on failure, date and duration
 * formatting, string classification, tab styling, bitmap conversion, asset reading, and popup and
 * stamp animations. The only mutable state is mOnAnimationListener, which scaleAnimation reads
 * when its animation ends, so only the most recently registered listener is called. The checking
 * methods show their toast through HyTost and return false, so a caller can test the result and
 * return.
 */
package com.config.utils.f;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.config.utils.HyTost;
import com.config.utils.http.JsonUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.SelectCitysBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 公共工具类
 */
public class FHelperUtil {

    /* 企业支付（差旅审批）传递订单信息的 key */
    public static final String NAME = "name";
    public static final String ORDER_NO = "order_no";
    public static final String START_CITY = "start_city";
    public static final String END_CITY = "end_city";
    public static final String FLIGHT = "flight";

    /* 差旅审批行程的 key */
    public static final String TRAVEL_START_TIME = "travel_start_time";
    public static final String TRAVEL_END_TIME = "travel_end_time";
    public static final String TRAVEL_START_ADDRESS = "travel_start_address";
    public static final String TRAVEL_END_ADDRESS = "travel_end_address";
    public static final String TRAVEL_TRAIN_COUNT = "travel_train_count";
    public static final String TRAVEL_ASSOCIATE = "travel_associate";

    /* 采购审批明细的 key */
    public static final String PURCHASE_NAME = "purchase_name";
    public static final String PURCHASE_NUM = "purchase_num";
    public static final String PURCHASE_PRICE = "purchase_price";

    /* 审批类型：0 通用，1 请假，3 差旅 */
    public static final String SP_TY = "0";
    public static final String SP_QJ = "1";
    public static final String SP_CL = "3";

    /* 同意、拒绝审批 */
    public static final int AGREE = 1;
    public static final int JUJUE = 2;

    /* 城市列表保存的类型：机票城市、酒店城市 */
    public static final int AIRPLANE_HOT_SEARCH_CODE = 1;
    public static final int TRAIN_HOT_SEARCH_CODE = 2;

    /* 查询结果超过多少分钟未操作需要刷新 */
    public static final int TIMES = 15;

    /* 传给签到详情，表示查看今天 */
    public static final String NOW_TIME = "now_time";

    /* 外卖首页分类，每页 8 格（后两格空） */
    public static String[][] mFragementTwoTypeTextList = {
            {"预订早餐", "预订午餐", "美食", "新鲜水果", "星巴克", "敬请期待", "", ""}};
    /**
     * Matches mFragementTwoTypeTextList by index: six shop icons, then 0 for the two cells whose
     * text is empty.
     */
    public static int[][] mFragementTwoTypeImgList = {
            {R.mipmap.new_icon_hy_shop_default, R.mipmap.new_icon_hy_shop_default, R.mipmap.new_icon_hy_shop_default,
                    R.mipmap.new_icon_hy_shop_default, R.mipmap.new_icon_hy_shop_default, R.mipmap.new_icon_hy_shop_default, 0, 0}};

    /* 外卖默认轮播图 */
    public static int[] mTakeOutLB = {R.mipmap.takeout_banner, R.mipmap.takeout_banner2};

    /* 外卖热门搜索 */
    public static String[] mSearchList = {"奶茶", "咖啡", "米饭", "面条", "饺子", "汉堡", "水果", "沙拉"};

    /* 活动热门搜索 */
    public static String[] mHotSearchList = {"户外", "运动", "读书", "亲子", "音乐", "公益", "摄影", "旅行"};

    /* 支付密码键盘，9 为空格，11 为删除 */
    public static String[] mWalletData = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    /**
     * 去掉首尾空格的文字
     */
    public static String getTextString(TextView textView) {
        // trim removes leading and trailing whitespace, so text made only of spaces counts as
        // empty in textYanZhengBoolean.
        return textView.getText().toString().trim();
    }

    /**
     * 有内容返回 true，为空时提示 msg 并返回 false
     */
    public static boolean textYanZhengBoolean(Context context, TextView textView, String msg) {
        if (getTextString(textView).isEmpty()) {
            HyTost.toast(context, msg);
            return false;
        }
        return true;
    }

    /**
     * 隐藏软键盘
     */
    public static void cancleInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no view has focus, the decor view's window token is used, so the keyboard is still
        // hidden for this window.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void clearData(TextView textView) {
        textView.setText("");
    }

    /**
     * 输入框不可编辑
     */
    public static void mLoseFocus(TextView textView) {
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
    }

    /**
     * 请求是否成功（0000、1006），失败时提示
     */
    public static boolean requestDataIsSuccess(Context context, String code) {
        // Both codes count as success. Any other value, including null, shows a generic failure
        // toast.
        if ("0000".equals(code) || "1006".equals(code)) {
            return true;
        }
        HyTost.toast(context, "获取数据失败");
        return false;
    }

    /**
     * Date -> yyyy-MM-dd
     */
    public static String getYearMonthData(Date date) {
        // A new formatter is created on each call and uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Date -> HH:mm:ss
     */
    public static String getTimeToHourFenMiao(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    /**
     * yyyy-MM-dd -> 星期X
     */
    public static String getWeek(String time) {
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weeks.
        // For example, a Monday gives 2 and so 一.
        c.setTime(TimeUtils.tStringChangeToDate(time, TimeUtils.YEAR_MONTH_RI));
        return "星期" + weeks[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 星期X -> 周X
     */
    public static String weakToZhou(String week) {
        // Drops the first two characters, so 星期三 becomes 周三. The input must start with a
        // two-character prefix.
        return "周" + week.substring(2);
    }

    /**
     * yyyy-MM-dd -> MM月dd日
     */
    public static String monthStrToHanZi(String time) {
        // Fixed offsets rely on the yyyy-MM-dd layout: MM is read from characters 5 to 6 and dd
        // from characters 8 to 9, so 03 and 08 give 03月08日.
        return time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
    }

    /**
     * MM月dd日 -> yyyy-MM-dd；出行日期不早于今天，早于今天的算作明年
     */
    public static String monthZiMuTostr(String time) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Reads the month from characters 0 to 1 and the day from characters 3 to 4 of MM月dd日, and
        // builds the date in the current year.
        String date = year + "-" + time.substring(0, 2) + "-" + time.substring(3, 5);
        // yyyy-MM-dd strings sort in date order, so a string compare with today decides. A month
        // and day earlier than today gets year + 1 in place of the first four characters, the
        // year.
        if (date.compareTo(getYearMonthData(now.getTime())) < 0) {
            date = (year + 1) + date.substring(4);
        }
        return date;
    }

    /**
     * 时长 H:mm（或分钟数）-> X时Y分
     */
    public static String getSfTime(String time) {
        int hour;
        int minute;
        // Input in H:mm form, such as 2:35, gives 2时35分. A bare minute count such as 155 gives 155
        // / 60 = 2 and 155 % 60 = 35, which is the same result.
        if (time.contains(":")) {
            hour = Integer.parseInt(time.substring(0, time.indexOf(":")).trim());
            minute = Integer.parseInt(time.substring(time.indexOf(":") + 1).trim());
        } else {
            int all = Integer.parseInt(time.trim());
            hour = all / 60;
            minute = all % 60;
        }
        return hour + "时" + minute + "分";
    }

    /**
     * 时间（yyyy-MM-dd HH:mm）加上 amount 个 field（Calendar.MINUTE、Calendar.HOUR...）
     */
    public static String addDateMinut(String time, int field, int amount) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the error is only printed and c keeps the current time, so the
            // result is now plus the amount.
            c.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(field, amount);
        return format.format(c.getTime());
    }

    /**
     * 折扣（百分数，如 85）-> 8.5折
     */
    public static String baoKuAirplaneZheKou(String agio) {
        // Divides by 10 and formats with one decimal place: 85 gives 8.5折 and 90 gives 9.0折.
        return new DecimalFormat("0.0").format(Double.valueOf(agio) / 10) + "折";
    }

    /**
     * 1 数字，2 字母，3 汉字，0 其他
     */
    public static int strigType(String str) {
        // Each check requires the whole string to match, so mixed text such as a1 returns 0. The
        // empty string also returns 0, because + needs at least one character.
        if (str.matches("[0-9]+")) {
            return 1;
        } else if (str.matches("[a-zA-Z]+")) {
            return 2;
        } else if (str.matches("[\\u4e00-\\u9fa5]+")) {
            return 3;
        }
        return 0;
    }

    /**
     * 1 小写字母，2 大写字母，0 其他
     */
    public static int strigZiMuType(String str) {
        if (str.matches("[a-z]+")) {
            return 1;
        } else if (str.matches("[A-Z]+")) {
            return 2;
        }
        return 0;
    }

    /**
     * 大写字母转小写
     */
    public static String exChange2(String str) {
        char[] array = str.toCharArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] <= 'Z' && array[i] >= 'A') {
                // ASCII upper- and lower-case letters differ by 32, so 'A' (65) becomes 'a' (97).
                // All other characters are left unchanged.
                array[i] = (char) (array[i] + 32);
            }
        }
        return String.valueOf(array);
    }

    /**
     * sub 在 str 中出现的次数
     */
    public static int occurTimes(String str, String sub) {
        int count = 0;
        int index = str.indexOf(sub);
        while (index != -1) {
            count++;
            // The search resumes after the end of each match, so overlapping matches are not
            // counted: aa occurs once in aaa.
            index = str.indexOf(sub, index + sub.length());
        }
        return count;
    }

    /**
     * 是否含有数字
     */
    public static boolean hasDigit(String str) {
        // matches needs the whole string to match, hence the leading and trailing .*.
        return str.matches(".*\\d+.*");
    }

    /**
     * 护照号：5 到 17 位字母或数字，不对时提示
     */
    public static boolean isPasportRight(Context context, String str) {
        if (str.matches("[a-zA-Z0-9]{5,17}")) {
            return true;
        }
        HyTost.toast(context, "请输入正确的护照号码");
        return false;
    }

    /**
     * 是否安装了该应用（读取应用数据目录）
     */
    public static boolean isInstallByRead(String packageName) {
        // Only tests whether a directory named after the package exists under /data/data.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 按宽高比设置 ViewPager 的高度（宽为屏幕宽度）
     */
    public static void setViewPager(Activity activity, ViewPager viewPager, int width, int height) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // The height keeps the width:height ratio at screen width. For example, 16:9 on a screen
        // 1080 px wide gives 1080 * 9 / 16 = 607 px. Multiplying before dividing keeps integer
        // precision.
        params.height = dm.widthPixels * height / width;
        viewPager.setLayoutParams(params);
    }

    /**
     * 两个选项卡：第一个选中
     */
    public static void setSelectorType(TextView onText, TextView offText, View onView, View offView) {
        setTab(onText, onView, true, R.color.color_fb6c51);
        setTab(offText, offView, false, R.color.color_fb6c51);
    }

    /**
     * 机票、火车票订单的两个选项卡：第一个选中
     */
    public static void setAirplaneSelectorType(TextView onText, TextView offText, View onView, View offView) {
        setTab(onText, onView, true, R.color.color_469afc);
        setTab(offText, offView, false, R.color.color_469afc);
    }

    /**
     * 三个选项卡：第一个选中
     */
    public static void setSelectorTypeThree(TextView onText, TextView offText1, TextView offText2,
                                            View onView, View offView1, View offView2) {
        setTab(onText, onView, true, R.color.color_469afc);
        setTab(offText1, offView1, false, R.color.color_469afc);
        setTab(offText2, offView2, false, R.color.color_469afc);
    }

    private static void setTab(TextView textView, View view, boolean on, int onColor) {
        // The selected tab gets onColor and a visible indicator. The others get the default text
        // colour and an INVISIBLE indicator, which still keeps its space in the layout.
        textView.setTextColor(textView.getResources().getColor(on ? onColor : R.color.color_333333));
        view.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * View 转 Bitmap（地图标记）
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size. layout must run before draw so
        // that the view and its children have positions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Sizes are raised to at least 1 px because createBitmap rejects a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 图片路径 -> Bitmap（已压缩尺寸）
     */
    public static Bitmap getImgBitmap(String path) {
        return PhotoReduceUtil.getBitmapMaxSize(path);
    }

    /**
     * Bitmap -> jpg 字节
     */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses as JPEG at quality 80, and JPEG keeps no transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /**
     * 省市区（assets/data.txt）
     */
    public static SelectCitysBean getBeanCitys(Context context) {
        try {
            String json = readAssets(context, "data.txt");
            // The file may start with a byte order mark.
            if (json.startsWith("\uFEFF")) {
                json = json.substring(1);
            }
            // JsonUtil maps the text onto SelectCitysBean. If reading the asset throws an
            // IOException, the method returns null instead.
            return JsonUtil.toObjectByJson(json, SelectCitysBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 机票城市列表（assets/zgqtcity.txt），读取失败时为空字符串
     */
    public static String getTCity(Context context) {
        try {
            return readAssets(context, "zgqtcity.txt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the whole asset in 4 KB chunks and decodes the bytes as UTF-8 only at the end, so a
     * multi-byte character split across two chunks stays intact.
     */
    private static String readAssets(Context context, String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /**
     * 弹窗内容平移进入
     */
    public static void translateAnimIn(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_anim_in));
    }

    /**
     * 弹窗内容平移退出，结束后关闭弹窗
     */
    public static void translateAnimOut(View view, final PopupWindow popupWindow, Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_anim_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The popup is dismissed only after the exit animation finishes, so the content is
                // seen sliding out.
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * 审批结果、签到的印章动画：由大缩小落下，结束后回调 OnAnimationListener
     */
    public static void scaleAnimation(Activity activity, View view) {
        AnimationSet set = new AnimationSet(true);
        // Starts at three times its size around the view's centre and shrinks to normal size while
        // fading in, over 600 ms.
        set.addAnimation(new ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setDuration(600);
        // fillAfter keeps the final scale and alpha after the animation ends.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is shared: the screen that set it last is told.
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The view is made visible first so that a hidden stamp can appear while it animates.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(set);
    }

    private static OnAnimationListener mOnAnimationListener = null;

    /**
     * Replaces any earlier listener. Passing null stops the end callback.
     */
    public static void setmOnAnimationListener(OnAnimationListener onAnimationListener) {
        mOnAnimationListener = onAnimationListener;
    }

    public interface OnAnimationListener {
        void onEnd();
    }
}
