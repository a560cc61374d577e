/*
 * Holds app-wide constants, mutable static flags and helper routines used across screens. The
 * helpers cover hashing and hex encoding, version lookup, chat SDK connection with retry,
 * opening-hours checks, geographic distance, payment order strings, asset reading and navigation
 * to store, goods, order and payment screens. Most helpers are static and pass data to the next
 * screen as intent extras through HyIntent. Static fields such as STORE_TYPE, IS_FIRST,
 * ADD_GROUP_ID and ADD_GROUP_NAME carry state between code that sets them and a later screen or
 * request that reads them. The two animation methods are instance methods and read the Context
 * stored by the constructor, so an instance must be constructed before they run.
 */
package com.config.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.IsSelectServer;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.activity.homepage.create_group.GroupUtils;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.activity.service.SellerListActivity;
import com.wellafen.heyi.activity.service.banner.BannerInfoActivity;
import com.wellafen.heyi.activity.service.book.BookListActivity;
import com.wellafen.heyi.activity.service.goods.GoodsExpandListActivity;
import com.wellafen.heyi.activity.service.hotel.HotelFinishiActivity;
import com.wellafen.heyi.activity.service.select_server.SelectServerZhanActivity;
import com.wellafen.heyi.activity.service.select_server.SelectorCityActivity;
import com.wellafen.heyi.activity.service.store.BannerHdGoodsListActivity;
import com.wellafen.heyi.activity.service.store.NewGoodsDetailsActivity;
import com.wellafen.heyi.activity.service.store.NewGoodsListActivity;
import com.wellafen.heyi.activity.service.web_view.WebInfoActivity;
import com.wellafen.heyi.bean.BjCityBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.pay.AllPayActivity;
import com.loopj.android.http.RequestParams;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.CameraInputProvider;
import io.rong.imkit.widget.provider.ImageInputProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imkit.widget.provider.LocationInputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自己定义的常量类
 */
public class PublicFinal {

    public static final int FAIL_CODE = -1;// 网络访问失败
    public static final int SUCCESS_CODE = 0;// 请求成功
    public static final int NODATA_CODE = 2;// 一页没有有数据
    public static final int PAGER_SIZE = 10;// 一页的大小
    public static final int STAR_PAGER_SIZE = 20;// 热点消息中明星，达人一页的大小
    public static final int FIRST = -1;// 第一次刷新
    public static final int HIDE = -2;// 隐藏
    public static final int iS_LOAD_IMG = -1;// app加载图片
    public static final int TIME = 3000;//启动页面的显示时间毫秒
    public static final int PAY_FAIL = 888;// 支付宝支付失败
    public static final int PAY_SUCCESS = 666;// 支付宝支付成功
    public static final int PAY_CANCEL = 999;//支付取消
    public static final int ALIPAY = -66;// 支付宝支付
    public static final int WEIXIN = -88;// 微信支付
    public static final int DAOFU = -99;
    public static final int YUEFU = -55;
    /**
     * These flags are public and not final, so any screen may flip them, and every reader sees
     * whatever value was written last, because there is only one copy per class.
     */
    public static boolean IS_BACK_LOAD_LIST = true;//点击赞，转发，评论 是否重新加载数据 true重新请求数据 false不用重新请求
    public static boolean IS_LOAD_ADDRESS_LIST = true;//编辑收货地址，是否重新加载收货地址列表
    public static final int NULL = -1;
    public static final int TWO = -2;//yi id 由两个id组成的id是否存在
    public static final int HOTEL_TIME = 2;
    /**
     * There is one copy for all instances, and each constructor call overwrites it, so the
     * animation methods use the Context of the most recently constructed PublicFinal.
     */
    private static Context mContext;
    private static PublicFinal mPublicFinal;
    /**
     * Because this is static, the count outlives a single call to initRongIM and carries over into
     * any later call until a successful connect resets it.
     */
    private static int IM_FAIL = 0;
    public static boolean IS_CONNECT = false;//用来验证融云是否连接，而发布分享
    public static String IS_FIRST = "false";
    public static String IS_DAN_TRUE = "true";
    public static String IS_ZHUANJIAO_FALSE = "false";//专属标识
    public static String IS_ZHUANJIAO_TRUE = "true";

    /**
     * addGroup reads this and ADD_GROUP_NAME when it builds its request, so both must be filled in
     * before it is called.
     */
    public static String ADD_GROUP_ID = "";//申请加群用的id
    public static String ADD_GROUP_NAME = "";
    public static boolean IS_REFRESH = true;//刷新聊天列表
    public static boolean IS_REFRESH_TEAM = true;//刷新团队列表
    public static boolean REFRESH_G_TEAM = true;//刷新团队列表
    public static boolean REFRESH_G_SON_TEAM = true;//刷新团队列表
    public static String DEL_ID;//刷新聊天列表
    public static String FU_ID;//刷新聊天
    public static String FU_NAME;//刷新聊天
    /**
     * Written by startSellerList, startNewGoods, intentBook and hdIntent just before they
     * navigate, so it holds the store kind of the most recent such navigation.
     */
    public static String STORE_TYPE;//判断是超市还是店铺的跳转界面
    public static String CODE = "uid";
    //状态常量字符串
    public static final String FRIEND_LIST = "-1";
    public static final String CREATE_IM = "-2";
    public static final String CREATE_TEAM = "-3";
    public static final String TEAM_STAFF = "-4";
    public static final String ADD_SPR = "-5";
    public static final String CREATE_GROUP = "-33";
    //刷新融云的常量
    public static final String DIS_CREATE = "discreate1";
    public static final String DIS_ADD = "disadd1";
    public static final String DIS_DEL = "disdel1";
    public static final String PAY_LIST = "pay_true";
    public static final String PAY_FLOW = "pay_false";
    public static final String DAN_CREATE_DIS = "dancreatedis1";
    public static final String GROUP_ADD = "groupadd1";
    //申批刷新的常量
    public static final String SHENPI_TRUE = "true";
    public static final String SHENPI_FALSE = "false";
    //店铺跳转标记
    public static final String ZONGHE = "100";
    public static final String MEISHI = "101";
    public static final String CHAOSHI = "102";
    public static final String STORE = "102";
    public static final String SHUIZHAN = "103";
    public static final String JIUDIAN = "11007";
    public static final String BOOK = "114";
    public static final String HUOCHE = "11008";
    public static final String FEIJI = "11009";
    public static final String FEIJIGW = "110010";
    public static final String SHANGWU = "110";
    public static final String BANGONG = "108";
    public static final String LVZHI = "109";
    public static final String SHEBAO = "111";
    public static final String ZUPING = "112";
    public static final String STAR_UU = "115";
    public static final String UU_PAOTUI = "199";


    /**
     * 对象单例
     *
     * @return
     */
    public static PublicFinal getInstens(Context context) {
        // The instance is created lazily on the first call. Later calls ignore their context
        // argument and return that first instance, although a direct constructor call can still
        // replace the Context it uses.
        if (mPublicFinal == null) {
            mPublicFinal = new PublicFinal(context);
        }
        return mPublicFinal;
    }

    /**
     * 构造方法
     */
    public PublicFinal(Context context) {
        // This assigns a static field through this, so constructing any instance replaces the
        // Context seen by every instance.
        this.mContext = context;
    }

    /**
     * 常用颜色的持有者
     */
    public static final int[] COLOR = {Color.RED, Color.GRAY, Color.GREEN,
            Color.BLACK, Color.BLUE, Color.CYAN, 0xff444444, Color.YELLOW};
    /**
     * 工作
     */
    public static final int[] WORK_ICON = {R.mipmap.icon_hy_work_gongao,
            R.mipmap.rili, R.mipmap.icon_hy_work_qiandao,
            R.mipmap.icon_hy_work_shenpi, 1, 1, 1, 1};
    /**
     * 工作
     */
    public static final String[] WORK_NAME = {"公告", "管理日历",
            "签到", "审批", "日志", "", "", ""};
    /**
     * 审批
     */
    public static final int[] SHENPI_ICON = {R.mipmap.icon_hy_work_qingjia,
            R.mipmap.icon_hy_work_chuachai, R.mipmap.icon_hy_work_lingyong,
            R.mipmap.icon_hy_work_all_shenpi, R.mipmap.icon_hy_work_add, 1, 1, 1, 1};
    /**
     * 团队
     */
    public static final int[] TEAM = {R.mipmap.icon_hy_dafen,
            R.mipmap.icon_hy_zhexian};
    /**
     * 审批
     */
    public static final String[] SHENPI_NAME = {"请假", "出差",
            "采购", "通用", "添加审批", "", "", "", ""};
    /**
     * K_ICON, K_NAME, K_MOBILE and K_TYPE are parallel arrays of six entries each, so index i
     * refers to the same courier in all four. Changing one array means changing the others in
     * step.
     */
    public static final int[] K_ICON = {R.mipmap.icon_hy_ex_sf,
            R.mipmap.icon_hy_ex_yt, R.mipmap.icon_hy_ex_st,
            R.mipmap.icon_hy_ex_zt, R.mipmap.icon_hy_ex_yd,
            R.mipmap.icon_hy_ex_ems};
    public static final String[] K_NAME = {"顺丰快递", "圆通快递", "申通快递",
            "中通快递", "韵达快递", "EMS快递"};
    public static final String[] K_MOBILE = {"95338", "95554", "95543",
            "4008270270", "4008216789", "11183"};
    public static final String[] K_TYPE = {"SF", "YTO", "STO", "ZTO", "YD",
            "EMS"};
    //调用日志zhi
    private static String mLogCan = "";

    /**
     * Builds i placeholder strings by prefixing each index with "1", so getList(3) gives "10",
     * "11", "12". A zero or negative i yields an empty list.
     */
    public static List<String> getList(int i) {
        List<String> li = new ArrayList<>();
        for (int j = 0; j < i; j++) {
            li.add("1" + j);
        }
        return li;
    }

    /**
     * Hashes the UTF-8 bytes of info and returns 32 lowercase hex digits, or an empty string if
     * the algorithm or charset is unavailable. A null info throws NullPointerException.
     */
    public static String getMD5(String info) {
        String s = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(info.getBytes("UTF-8"));
            byte[] encryption = md5.digest();
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // toHexString drops leading zeros, so a byte of 0x0a becomes "a" and is padded to
                // "0a". This keeps exactly two digits per byte.
                if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                    strBuf.append("0").append(
                            Integer.toHexString(0xff & encryption[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xff & encryption[i]));
                }
            }

            s = strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {

            return "";
        }
        return s;
    }

    /**
     * Returns the installed versionName for this package and logs it. If the lookup throws, it
     * logs and returns the empty string instead.
     */
    public static String getOldCode(Activity activity) {
        String oldCode = "";
        try {
            PackageInfo packInfo = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            oldCode = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        HyLog.e("TAG", oldCode);
        return oldCode;
    }

    /**
     * 弹出平移动画
     *
     * @param v
     */
    public void translateAnimIn(View v) {
        // The animation is loaded with the Context held in the static field, so it fails if no
        // instance has been constructed yet.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.translate_anim_in);
        v.startAnimation(animation);
    }

    /**
     * 收回平移动画，结束后关闭弹窗
     *
     * @param v
     */
    public void translateAnimOut(View v, final PopupWindow pw) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.translate_anim_out);
        v.startAnimation(animation);
        // onAnimationEnd dismisses the popup, so the window stays open and visible until the
        // slide-out has finished.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pw.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reconnect attempts share the static IM_FAIL counter: only the first failure shows the toast,
     * each failure reconnects at once, and from the third counted failure on the exit dialog is
     * shown instead of retrying. The counter goes back to zero only on success.
     */
    public static void initRongIM(final String token, final Activity activity) {
        // A new dialog is built on every call, including each retry, and its confirm button
        // finishes the activity that started the connection.
        final PwAllDialog dialog = new PwAllDialog(activity);
        dialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                activity.finish();
            }
        });
        HyLog.e("进来了");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                HyLog.e("连接超时");
                if (IM_FAIL == 0) {
                    HyTost.toast(activity, "亲，网络不好噢！正在重新连接");
                }
                // Trace from zero: the first failure toasts, sets 1 and retries; the second sets 2
                // and retries; the third sets 3 and shows the dialog without retrying.
                IM_FAIL++;
                if (IM_FAIL >= 3) {
                    dialog.showIm("亲，您的网络有问题", "请退出检查您的网络，再来使用我们的APP", "退出");
                } else {
                    initRongIM(token, activity);
                }
            }

            @Override
            public void onSuccess(String s) {
                // The token is saved only after a successful connect. IS_CONNECT is raised before
                // the user refresh and the input providers are set up.
                IS_CONNECT = true;
                UserInfo.setToken(activity, token);
                HyLog.e("连接成功");

                RefreshRy.initUser(activity);
                setProvider();
                IM_FAIL = 0;
                // With no saved server selection the user goes to the station picker, otherwise to
                // the main screen. The current activity is then finished and ManagerUtils.exit
                // runs.
                if (IsSelectServer.getSelectServerId(activity).isEmpty()) {
                    HyIntent.startIntent(activity, SelectServerZhanActivity.class);
                } else {
                    HyIntent.startIntent(activity, MainActivity.class);
                }
                activity.finish();
                ManagerUtils.getInstance().exit();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyLog.e("连接失败");
                if (IM_FAIL == 0) {
                    HyTost.toast(activity, "亲，网络不好噢！正在重新连接");
                }
                IM_FAIL++;
                if (IM_FAIL >= 3) {
                    dialog.showIm("亲，您的网络有问题", "请退出检查您的网络，再来使用我们的APP", "退出");
                } else {
                    initRongIM(token, activity);
                }
            }
        });
    }

    /**
     * This variant has no failure counter. Every connect error shows a toast and reconnects at
     * once, with no limit; an incorrect token only shows a toast. It also never sets IS_CONNECT
     * and never navigates.
     */
    public static void initRongIMServer(final String token, final Context activity) {
        HyLog.e("进来了");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                HyLog.e("连接超时");
                HyTost.toast(activity, "连接超时");
            }

            @Override
            public void onSuccess(String s) {
                UserInfo.setToken(activity, token);
                HyLog.e("连接成功");

                // Runs the same post-connect setup as initRongIM: the user refresh first, then the
                // private-chat input extensions.
                RefreshRy.initUser(activity);
                setProvider();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyLog.e("连接失败");
                HyTost.toast(activity, "亲，网络不好噢！正在重新连接");
                // The recursive call reconnects with the same token and the same Context, so a
                // persistent error repeats the toast on every attempt.
                initRongIMServer(token, activity);
            }
        });
    }

    private static void setProvider() {
        // Supplies the image, camera and location providers in that order, and that order is the
        // order they are passed to the SDK. Only the PRIVATE conversation type is changed here.
        InputProvider.ExtendProvider[] provider = {
                new ImageInputProvider(RongContext.getInstance()),
                new CameraInputProvider(RongContext.getInstance()),
                new LocationInputProvider(RongContext.getInstance()),
        };
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, provider);
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns the bytes as lowercase hex. The string
     * is therefore twice as long as the JPEG byte count.
     */
    public static String getImgIO(Bitmap bb) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        bb.compress(Bitmap.CompressFormat.JPEG, 100, b);
        byte[] bt = b.toByteArray();
        String photoStr = byte2hex(bt);
        return photoStr;
    }

    private static String byte2hex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        String tmp = "";
        for (int n = 0; n < b.length; n++) {
            tmp = Integer.toHexString(b[n] & 0XFF); // 将每个字节与0XFF进行与运算，然后转化为10进制，然后借助于Integer再转化为16进制

            // Single-digit values are padded to two characters, so 0x05 becomes "05" and the
            // output can be split back into bytes two characters at a time.
            if (tmp.length() == 1) {
                sb.append("0" + tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString();
    }

    //生成bitmap
    public static Bitmap getBitmap(String str) {
        // Draws str in white 80-pixel text on a fixed 400 by 400 green square. The text starts at
        // x=120 with its baseline at y=220 and is neither measured nor centred, so a long string
        // runs past the right edge.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GREEN);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(80);
        paint.setColor(Color.WHITE);
        canvas.drawText(str, 120, 220, paint);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bitmap;
    }

    /**
     * create the order info. 创建订单信息
     */
    public static String getOrderInfo(String partenr, String seller_id,
                                      String out_trade_no, String subject, String body, String total_fee,
                                      String notify_url, String sign) {

        // Each value is wrapped in double quotes and joined with &, in a fixed key order that ends
        // with sign and sign_type. Values are inserted as given, without escaping; for example,
        // partenr "p1" starts the result with partner="p1".
        String orderInfo = "partner=" + "\"" + partenr + "\"";
        orderInfo += "&seller_id=" + "\"" + seller_id + "\"";
        orderInfo += "&out_trade_no=" + "\"" + out_trade_no + "\"";
        orderInfo += "&subject=" + "\"" + subject + "\"";
        orderInfo += "&body=" + "\"" + body + "\"";
        orderInfo += "&total_fee=" + "\"" + total_fee + "\"";
        orderInfo += "&notify_url=" + "\"" + notify_url + "\"";

        // service
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // payment_type
        orderInfo += "&payment_type=\"1\"";

        // _input_charset
        orderInfo += "&_input_charset=\"utf-8\"";

        // sign
        orderInfo += "&sign=\"" + sign + "\"";

        orderInfo += "&sign_type=\"RSA\"";
        return orderInfo;
    }

    //    求两点的距离
    public static double getDistanceFromXtoY(double lat_a, double lng_a, double lat_b, double lng_b) {
        // This uses the spherical law of cosines with degrees converted to radians and a radius of
        // 6366000 m, and returns kilometres. For example, (0,0) to (0,1) gives acos(cos 1°) =
        // 0.017453 rad, which is about 111.1 km. Math.acos returns NaN outside [-1,1], and
        // rounding can push identical or very close points there, so the sum is clamped first.
        double pk = 180 / Math.PI;
        double a1 = lat_a / pk;
        double a2 = lng_a / pk;
        double b1 = lat_b / pk;
        double b2 = lng_b / pk;
        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);
        double tt = Math.acos(Math.max(-1.0, Math.min(1.0, t1 + t2 + t3)));
        return 6366000 * tt / 1000;
    }


    /**
     * Whether now lies in the opening window, both ends included, in minutes of the day. A window
     * whose end comes before its begin runs through midnight, such as 22:00 to 02:00.
     */
    public static boolean isOpen(int beginHour, int beginMin, int endHour, int endMin, int nowHour, int nowMin) {
        int now = nowHour * 60 + nowMin, begin = beginHour * 60 + beginMin, end = endHour * 60 + endMin;
        // Example: 22:00 to 02:00 gives begin 1320 and end 120. At 01:30 now is 90, and because
        // begin is greater than end the OR branch applies and 90 <= 120 holds. At 12:00 now is
        // 720, which fails both tests.
        return begin <= end ? now >= begin && now <= end : now >= begin || now <= end;
    }

    /**
     * 是否在营业时间
     *
     * @param begin
     * @param end
     */
    public static void isYingye(final Context context, String begin, String end, String id, String name) {
        // Times must contain a colon, as in "9:30" or "09:30". A missing colon throws
        // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException, and
        // neither is caught.
        int beginHour = Integer.parseInt(begin.split(":")[0]);
        int beginMin = Integer.parseInt(begin.split(":")[1]);
        int endHour = Integer.parseInt(end.split(":")[0]);
        int endMin = Integer.parseInt(end.split(":")[1]);
        // The current hour and minute come from HyTime as strings and are parsed the same way, so
        // they must be plain integers.
        int nowHour = Integer.parseInt(HyTime.getHour());//当前时间
        int nowMin = Integer.parseInt(HyTime.getMins());
        HyLog.e("beginHour" + beginHour + "==beginMin" + beginMin + "==endHour" + endHour + "==endMin" + endMin + "==nowHour" + nowHour + "==nowMin" + nowMin);
        // A window that crosses midnight, such as 22:00 to 02:00, counts as open from the begin
        // time through midnight to the end time. The context is cast to Activity, so any other
        // Context throws ClassCastException.
        if (isOpen(beginHour, beginMin, endHour, endMin, nowHour, nowMin)) {
            HyIntent.startIntent((Activity) context, GoodsExpandListActivity.class, "id", id, "name", name);

        } else {

            HyTost.toast(context, "该店铺不在营业状态");

        }

    }

    /**
     * 是否在营业时间
     *
     * @param begin
     * @param end
     */
    public static void isYingye(final Context context, String begin, String end, TextView tv) {
        int beginHour = Integer.parseInt(begin.split(":")[0]);
        int beginMin = Integer.parseInt(begin.split(":")[1]);
        int endHour = Integer.parseInt(end.split(":")[0]);
        int endMin = Integer.parseInt(end.split(":")[1]);
        int nowHour = Integer.parseInt(HyTime.getHour());//当前时间
        int nowMin = Integer.parseInt(HyTime.getMins());
        HyLog.e("beginHour" + beginHour + "==beginMin" + beginMin + "==endHour" + endHour + "==endMin" + endMin + "==nowHour" + nowHour + "==nowMin" + nowMin);
        // Only the closed case acts here: it writes a closed label into tv. When the store is
        // open, whatever text tv already has is left unchanged.
        if (isOpen(beginHour, beginMin, endHour, endMin, nowHour, nowMin)) {

        } else {

            tv.setText("不在营业状态");

        }

    }


    /**
     * 点击进入商品
     *
     * @param activity
     * @param begin
     * @param end
     * @param id
     * @param name
     */
    public static void inGoodsList(Activity activity, String begin, String end, String id, String name) {
        // Both times must be non-null to be forwarded. If either one is null, both extras are sent
        // as empty strings, and this overload always sends an empty goodsid.
        if (begin != null && end != null) {
            HyIntent.startIntent(activity, GoodsExpandListActivity.class, "id", id, "name", name, "starttime", begin, "endtime", end, "goodsid", "");
        } else {
            HyIntent.startIntent(activity, GoodsExpandListActivity.class, "id", id, "name", name, "starttime", "", "endtime", "", "goodsid", "");

        }

    }

    /**
     * Behaves like the overload above, except that goodsId is forwarded instead of an empty
     * string.
     */
    public static void inGoodsList(Activity activity, String begin, String end, String id, String name, String goodsId) {
        if (begin != null && end != null) {
            HyIntent.startIntent(activity, GoodsExpandListActivity.class, "id", id, "name", name, "starttime", begin, "endtime", end, "goodsid", goodsId);
        } else {
            HyIntent.startIntent(activity, GoodsExpandListActivity.class, "id", id, "name", name, "starttime", "", "endtime", "", "goodsid", goodsId);

        }

    }

    /**
     * Calls exit on the friend-list and group utility singletons, in that order.
     */
    public static void clearAll() {
        FriendSUtils.getInstance().exit();
        GroupUtils.getInstance().exit();

    }

    /**
     * 申请加群
     *
     * @param content
     * @param id
     * @param name
     */
    public static void addGroup(final Activity content, String id, String name) {
        // A response code of exactly "0000" sets IS_FIRST to "true", and any other code sets it to
        // "false". Both branches call ManagerUtils.exit, and a request failure reaches sendFail,
        // which does nothing.
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(content, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {

                if (allData.getCode().equals("0000")) {
                    HyTost.toast(content, "邀请成功");
                    ManagerUtils.getInstance().exit();
                    PublicFinal.IS_FIRST = IS_DAN_TRUE;
                } else {
                    ManagerUtils.getInstance().exit();
                    HyTost.toast(content, "已经在群组中");
                    PublicFinal.IS_FIRST = "false";

                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // The request combines the current user's id and name with the static ADD_GROUP_ID and
        // ADD_GROUP_NAME and the group id and name passed in.
        http.post("https://api.shop.example/Group/AddGroup",
                Z_RequestParams.getAddGroup(UserInfo.getId(content), ADD_GROUP_ID, id, ADD_GROUP_NAME, UserInfo.getName(content), name), true);

    }

    /**
     * 酒店支付返回数据
     *
     * @param activity
     * @param hname
     * @param rname
     * @param rnum
     * @param pricetype
     * @param price
     */
    public static void startFinish(Activity activity, String hname, String rname, String rnum, String pricetype, String price) {

        // pricetype is sent under the extra key "type", not "pricetype", so the hotel result
        // screen has to read that key.
        HyIntent.startIntent(activity, HotelFinishiActivity.class, "hname", hname, "rname", rname, "rnum", rnum, "type", pricetype, "price", price);


    }

    /**
     * 清除图片缓存
     *
     * @param context
     */
    public static void clearCache(final Context context) {
        // The memory cache is cleared on the calling thread. The toast below appears right after
        // the background thread starts, before the disk cache has actually been cleared.
        Glide.get(context).clearMemory();
        // clearDiskCache must run on a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
        HyTost.toast(context, "清除缓存成功");

    }

    /**
     * 点击进入超市/店铺
     *
     * @param activity
     */
    public static void startSellerList(Activity activity, String staid, String typeid, String type) {
        // STORE_TYPE is set before the seller list starts; this method stores MEISHI, while
        // startNewGoods stores CHAOSHI.
        STORE_TYPE = MEISHI;
        HyIntent.startIntent(activity, SellerListActivity.class, "staid", staid, "typeid", typeid, "type", type);

    }

    public static void startNewGoods(Activity activity, String id, String name) {
        STORE_TYPE = CHAOSHI;
        HyIntent.startIntent(activity, NewGoodsListActivity.class, "typeid", id, "typename", name);
    }

    public static void startNewGoodsDetails(Activity activity, String shopId, String shopName, String goodsId, String img) {
        HyIntent.startIntent(activity, NewGoodsDetailsActivity.class, "shopid", shopId, "shopname", shopName, "goodsid", goodsId, "img", img);
    }


    /**
     * 获取城市
     *
     * @return
     */
    public static BjCityBean getBeanCitys(Context context) {
        BjCityBean bean;
        try {
            // Parses the asset text returned by getTCitys. If parsing throws IOException, the
            // result is null.
            bean = JsonUtil.toObjectByJson(getTCitys(context), BjCityBean.class);
        } catch (IOException e) {
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }


    //返回assets文件夹指定文件内容
    public static String getTCitys(Context context) {
        String s = null;
        try {
            // Reads the whole asset in a single read sized by available() and decodes it with the
            // platform default charset. It returns null if anything throws.
            InputStream in = context.getAssets().open("waimai.txt");
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            s = new String(buffer);
            HyLog.e("TAG", "--" + s);
        } catch (Exception e) {
            s = null;
        }

        return s;
    }

    //打电话
    public static void callMobile(Activity activity, String mobile) {

        // Only SIM_STATE_ABSENT is rejected, so other states such as locked or not ready still
        // attempt the call. ACTION_CALL dials directly and needs the CALL_PHONE permission.
        int simState = ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
        if (simState == TelephonyManager.SIM_STATE_ABSENT) {
            HyTost.toast(activity, "没有sim卡或者sim卡暂时不可用!");
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }

    public static void getCanshu(Map<String, String> map) {
        // Both getCanshu overloads only log their parameters through HyLog and return nothing.
        HyLog.e("参数map：" + map.toString());
    }

    public static void getCanshu(RequestParams map) {
        HyLog.e("参数params：" + map.toString());
    }

    //普通订单支付
    public static void startPay(final Activity context, String id, String money, String isFlow) {
        final Intent intent = new Intent(context, AllPayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        intent.putExtra("isshenpi", "false");
        intent.putExtra("isflow", isFlow);
        // The payment screen is started for a result with request code 101, so the calling
        // activity's onActivityResult gets the outcome under that code. isshenpi is always "false"
        // in this path.
        context.startActivityForResult(intent, 101);

    }

    /****
     * 登陆或注册
     *
     * @param context
     * @param id
     * @param storeId
     * @param phone
     * @param name
     * @param face
     * @param token
     * @param hdId
     */
    public static void loginOrRegister(final Activity context, String id, String storeId, String phone, String name, String face, String token, String hdId) {
        // All user fields are stored before any navigation. The activity finishes before the next
        // screen starts, and without a saved server selection the user goes to the city selector,
        // unlike initRongIM, which opens the station picker.
        UserInfo.setPhoneNum(context, phone);
        UserInfo.setId(context, id);
        UserInfo.setName(context, name);

        UserInfo.setHeade(context, face);
        UserInfo.setStoreId(context, storeId);

        UserInfo.setToken(context, token);
        UserInfo.setHdId(context, hdId);
        context.finish();
        if (IsSelectServer.getSelectServerId(context).isEmpty()) {
            HyIntent.startIntent(context, SelectorCityActivity.class);
        } else {
            HyIntent.startIntent(context, MainActivity.class);
        }
    }

    /***
     * 跳转订单页面
     *
     * @param context
     * @param type
     * @param title
     */
    public static void intentBook(final Context context, String type, String title, String OrderType) {
        // The context is cast to Activity, so any other Context throws ClassCastException.
        // STORE_TYPE takes OrderType before the order list opens.
        STORE_TYPE = OrderType;
        HyIntent.startIntent((Activity) context, BookListActivity.class, "typeid", type, "name", title);

    }

    /**
     * 轮播图跳转
     *
     * @param context
     * @param type
     * @param id
     * @param url
     */
    public static void hdIntent(final Activity context, String type, String id, String url) {
        // type chooses the target: "1" opens the banner goods list by id, and "2" sets STORE_TYPE
        // to ZONGHE and opens the store's goods list with no opening times. "3" opens a web page,
        // and "4" opens banner details with the selected server id as shopid. Any other value does
        // nothing, and a null type throws NullPointerException.
        if (type.equals("1")) {
            HyIntent.startIntent(context, BannerHdGoodsListActivity.class, "typeid", id);
        } else if (type.equals("2")) {
            PublicFinal.STORE_TYPE = PublicFinal.ZONGHE;
            PublicFinal.inGoodsList(context, null, null, id, "商家");
        } else if (type.equals("3")) {
            HyIntent.startIntent(context, WebInfoActivity.class, "url", url);
        } else if (type.equals("4")) {
            HyIntent.startIntent(context, BannerInfoActivity.class, "url", url, "goodsid", id, "shopid", IsSelectServer.getSelectServerId(context));

        }

    }
}
