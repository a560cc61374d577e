/*
 * Stateless static helpers used across screens: rounding money strings, a phone number pattern,
 * date formatting and day counting, string splitting, keyboard and dialog window settings, sizing
 * views by aspect ratio, status bar colour, QR bitmaps, sorted parameter strings and DES
 * encryption. Each method builds its own formatter or cipher per call, so no state is shared
 * between calls.
 */
package com.config.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

//工具类
public class HyUtils {

    //金额保留两位小数，空串为 0.00
    public static String getMoney(String money) {
        return scale(money, 2);
    }

    //保留一位小数
    public static String getMoneyOne(String money) {
        return scale(money, 1);
    }

    //不保留小数
    public static String getMoneyNo(String money) {
        return scale(money, 0);
    }

    /**
     * BigDecimal rounds half up without binary floating error, e.g. "2.345" at scale 2 gives
     * "2.35" and "1.5" at scale 0 gives "2"; null or blank becomes 0 at the requested scale, and
     * non-numeric text throws NumberFormatException.
     */
    private static String scale(String money, int num) {
        if (money == null || money.trim().isEmpty()) {
            money = "0";
        }
        return new BigDecimal(money.trim()).setScale(num, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    //手机号：1 开头的 11 位数字
    public static boolean isMobile(String mobile) {
        // The whole string must match: 1, then a digit from 3 to 9, then nine more digits; a null
        // argument throws.
        return Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    //今天 yyyy-MM-dd
    public static String getGang() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    //明天 yyyy-MM-dd
    public static String getTomorrowGang() {
        Calendar ca = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls month and year over, so the last day of a year becomes the
        // first day of the next.
        ca.add(Calendar.DAY_OF_YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(ca.getTime());
    }

    /**
     * yyyy-MM-dd 转时间戳（毫秒），解析失败时为当前时间
     */
    public static long getTimeGang(String date) {
        // Starts as now, so a parse failure returns the current time; a parsed value is midnight
        // of that day in the device time zone.
        Date d = new Date();
        try {
            d = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    //时间戳转 MM月dd日
    public static String getStrYue(String time) {
        // time is a millisecond timestamp as a decimal string; non-numeric text throws
        // NumberFormatException.
        return new SimpleDateFormat("MM月dd日").format(new Date(Long.valueOf(time)));
    }

    /**
     * 入住、离店之间的天数（晚数），日期取前 10 位 yyyy-MM-dd
     */
    public static int getDateDays(String dateIn, String dateOut) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only the first 10 characters are parsed, so a date-time string keeps just its date
            // part.
            long in = sdf.parse(dateIn.substring(0, Math.min(10, dateIn.length()))).getTime();
            long out = sdf.parse(dateOut.substring(0, Math.min(10, dateOut.length()))).getTime();
            // Rounding instead of truncating absorbs a daylight-saving hour, e.g. a 23-hour span
            // is 0.96 days and rounds to 1 night; a check-out before check-in gives a negative
            // count.
            return (int) Math.round((out - in) / (24 * 60 * 60 * 1000.0));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    //按冒号拆分，如 HH:mm
    public static List<String> getStrMh(String str) {
        // String.split drops trailing empty pieces, e.g. "12:" gives ["12"]; copying into an
        // ArrayList makes the result resizable.
        return new ArrayList<String>(Arrays.asList(str.split(":")));
    }

    //按逗号拆分
    public static List<String> getStrDList(String str) {
        return new ArrayList<String>(Arrays.asList(str.split(",")));
    }

    //隐藏软键盘
    public static void hideKeyBorad(Activity activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 弹窗宽为屏幕宽，高随内容，贴底显示
     */
    public static void setDialog(Dialog dialog, Activity activity) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    //设置弹窗内容并弹出软键盘
    public static void setDialogShowKeyBord(Dialog dialog, View view) {
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 两列商品图：宽为屏幕一半，高按 w:h
     */
    public static void setImgGoods(Activity activity, ImageView img, int w, int h) {
        int width = activity.getResources().getDisplayMetrics().widthPixels / 2;
        // Height keeps the w:h ratio with integer division, e.g. a 1080 px screen gives width 540,
        // and w=4, h=3 gives 405; w of 0 throws ArithmeticException.
        setSize(img, width, width * h / w);
    }

    /**
     * 图片宽为屏幕宽减去左右边距（dp），高按 w:h
     */
    public static void setImgHeight(Activity activity, ImageView img, int w, int h, int margin) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // margin is in dp and taken off both sides, e.g. margin 10 at density 3 removes 60 px in
        // total.
        int width = dm.widthPixels - 2 * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, dm);
        setSize(img, width, width * h / w);
    }

    //ViewPager 宽为屏幕宽，高按 w:h
    public static void setPagerHeight(Activity activity, ViewPager pager, int w, int h) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        setSize(pager, width, width * h / w);
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // New params are created only when the view has none yet; existing params keep their own
        // type and other fields.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    //状态栏颜色
    public static void setStatusColor(Activity activity, int colorRes) {
        // Status bar colouring needs API 21; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Translucent status has to be cleared and system bar backgrounds enabled, otherwise
            // setStatusBarColor shows no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
        }
    }

    //生成二维码图片
    public static Bitmap createQRImage(String content, int width, int height) {
        try {
            HashMap<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The UTF-8 hint lets non-ASCII content, such as Chinese text, encode correctly.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major ARGB: set modules become opaque black, all others opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Returns null when encoding fails, so callers must check before using the bitmap.
            return null;
        }
    }

    /**
     * 参数按 key 排序拼成 k=v&k=v
     */
    public static String getStrCode(HashMap<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        // Sorting keys by natural String order makes the output independent of HashMap iteration,
        // e.g. {b=2, a=1} gives a=1&b=2; values are appended without URL encoding, and a null
        // value prints as null.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(params.get(key));
        }
        return sb.toString();
    }

    /**
     * DES 加密，与 .NET DESCryptoServiceProvider 一致：CBC、PKCS7 填充，key 与 IV 相同，结果 Base64
     */
    public static String encryptAsDoNet(String message, String key) {
        try {
            byte[] keyBytes = key.getBytes("UTF-8");
            // Java's PKCS5Padding produces the same padding as PKCS7 for DES's 8-byte block.
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // DESKeySpec and the IV each read only the first 8 bytes of the key, so the key needs
            // at least 8 UTF-8 bytes; a shorter key throws and the method returns an empty string.
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
                    new IvParameterSpec(keyBytes, 0, 8));
            // NO_WRAP keeps the Base64 output on one line.
            return Base64.encodeToString(cipher.doFinal(message.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
