/*
 * Runs the screen where a user books a hotel room under a credit-card guarantee, using the rate
 * plan and the hotel details passed in the launching intent. onCreate reads the rate plan and
 * builds the arrival-time, card-expiry and ID-type pickers before initView fills the form, because
 * initView reads the first arrival option and attaches a listener to that picker. The room counter
 * drives the guest-name list, the total price and the guarantee amount together, and typed guest
 * names are held in mMap by row. The finish tap validates the form, then either posts a plain
 * booking or, once the card has passed the validation request, posts a booking that carries the
 * card details as JSON.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTime;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.OrderType;
import com.config.utils.user.RiliUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.HotelRoomBean;
import com.wellafen.heyi.bean.KaIsTrueBean;
import com.wellafen.heyi.bean.SelectTimeBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * AhView ties this activity to its layout resource; the generated injector fills the fields below
 * from ids in that same layout.
 */
@AhView(R.layout.activity_present_room_layout)
public class QiangZhiDanBaoPresentRoomActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_tv_hotel_name)
    TextView mTvHotelName;

    @InjectView(R.id.m_tv_room_name)
    TextView mTvRoomName;

    @InjectView(R.id.m_tv_time)
    TextView mTvTime;

    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;

    @InjectView(R.id.m_tv_room_num)
    TextView mTvRoomNum;

    @InjectView(R.id.m_tv_all_price_fu)
    TextView mTvPriceFu;

    @InjectView(R.id.m_tv_liu_time)
    TextView mTvLiuTime;

    @InjectView(R.id.m_tv_finish)
    TextView mTvFinish;

    @InjectView(R.id.m_tv_danbao)
    TextView mTvDanbao;

    @InjectView(R.id.m_et_phone)
    EditText mEtPhone;

    @InjectView(R.id.m_listview)
    MyListView mListView;

    @InjectView(R.id.ll)
    RelativeLayout ll;

    @InjectView(R.id.m_ll_danbao)
    LinearLayout mLlDanbao;

    @InjectView(R.id.m_ll_cvv)
    LinearLayout mLlCvv;

    @InjectView(R.id.m_ll_ka_true)
    LinearLayout mLlKaTrue;

    @InjectView(R.id.m_view_del)
    View mViewDel;

    @InjectView(R.id.m_view_add1)
    View mViewAdd1;

    @InjectView(R.id.m_view_add2)
    View mViewAdd2;

    //信用卡号
    @InjectView(R.id.m_et_kahao)
    EditText mEtKahao;

    //信用卡认证
    @InjectView(R.id.m_tv_renzheng)
    TextView mTvRenzheng;

    //总价
    @InjectView(R.id.m_tv_all_price)
    TextView mTvAllPrice;

    //cvv
    @InjectView(R.id.m_et_cvv)
    EditText mEtCvv;

    //持卡人姓名
    @InjectView(R.id.m_et_name)
    EditText mEtName;

    //证件类型
    @InjectView(R.id.m_et_zjtype)
    EditText mEtZjtype;

    //证件号码
    @InjectView(R.id.m_et_zjnum)
    EditText mEtZjnum;

    //年
    @InjectView(R.id.m_et_date_y)
    EditText mEtDateY;

    //月
    @InjectView(R.id.m_et_date_yue)
    EditText mEtDateYue;

    /**
     * Expiry year and month as strings. Only the expiry picker sets them, they go into the card
     * JSON, and they stay null until a date is picked.
     */
    private String mStrYear;
    private String mStrMonth;
    /**
     * ID type code sent as IdType. The picker sets it to 0, 1 or 2, and it stays 0 if the picker
     * is never used.
     */
    private int mStrType;


    private CommonAdapter<String> mAdapter;


    /**
     * Guest name typed on each row, keyed by row index from 0. initView seeds keys 0 to 4 with
     * empty strings and showData adds any higher keys, so the lookups in convert and in the finish
     * check always find an entry.
     */
    private Map<Integer, String> mMap = new HashMap<Integer, String>();
    /**
     * mZhuName is the comma-joined guest list, rebuilt on each finish tap; mIsZHuName records
     * whether a blank name stopped that build.
     */
    private String mZhuName = "";
    private boolean mIsZHuName = false;
    private Context mContext = null;
    /**
     * True only after a validation reply with a success code and a card not marked invalid. Any
     * edit to the card number clears it again.
     */
    private boolean mIsRenZheng = false;

    private OptionsPickerView mPvOptions;
    //几点钟
    private String mLiuTime;
    //信用卡有效期年月
    private TimePickerView mTimePickerView;

    /**
     * Arrival options in display order; index 0 is the default shown by initView.
     */
    private ArrayList<SelectTimeBean> mListTime = new ArrayList<SelectTimeBean>();

    private ArrayList<String> mListType = new ArrayList<>();

    private OptionsPickerView mOptionsPickerType;

    //信用卡认证信息
    private KaIsTrueBean.DataEntity mBeanKa;

    //房型价格计划
    private HotelRoomBean.DataEntity.RatePlansEntity mBean;

    /**
     * 酒店id，酒店名称，房间id，房间名字，币种，btype，最少预订房间数
     */
    private String mHotelId, mHotelName, mRoomId, mRoomName, mType, mBtype, mMinNum;
    /**
     * Single-night price from the intent extra "price", 0 when absent. It is shown as the unit
     * price and used as the first-night guarantee amount.
     */
    private double mRoomPrice;
    /**
     * Sum of the nightly rates for one room. It is a boxed Double that stays null until initView's
     * loop assigns it, and getPrice multiplies it by the room count.
     */
    private Double mAllPrice;


    @Override
    public View getRootView() {
        // Hands the injected outer layout to BaseActivity as this screen's root view.
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // The rate plan must arrive as the serializable extra "bean". getTimeData and initView
        // both read it, so it has to be loaded first.
        mBean = (HotelRoomBean.DataEntity.RatePlansEntity) getIntent().getSerializableExtra("bean");
        // The pickers are built before initView, because initView reads the first arrival option
        // and sets a listener on the arrival picker.
        getTimeData();
        zhengJianDate();
        zhengJianType();
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);

        mEtPhone.setText(UserInfo.getPhoneNum(this));

        // Changing the card number after a successful check clears the verified flag, so the
        // finish step demands a new check for the new number.
        mEtKahao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsRenZheng = false;
            }
        });

        mTitleText.setText("预订房间");
        mHotelId = getIntent().getStringExtra("hotelid");
        mHotelName = getIntent().getStringExtra("hotelname");

        mRoomId = getIntent().getStringExtra("roomid");
        mRoomName = getIntent().getStringExtra("roomname");
        mRoomPrice = getIntent().getDoubleExtra("price", 0);
        mType = getIntent().getStringExtra("type");
        mBtype = getIntent().getStringExtra("btype");
        mMinNum = getIntent().getStringExtra("minnum");

        HyLog.e("===酒店" + mHotelId);
        mTvHotelName.setText(mHotelName);
        mTvRoomName.setText(mRoomName);
        // mType chooses the currency prefix for the price labels: "0" the yuan sign, "1" US
        // dollars, "2" HK dollars and "3" Australian dollars. Any other value leaves the label's
        // layout text unchanged.
        if (mType.equals("0")) {
            mTvPrice.setText("￥" + mRoomPrice);
        } else if (mType.equals("1")) {
            mTvPrice.setText("美元" + mRoomPrice);
        } else if (mType.equals("2")) {
            mTvPrice.setText("港元" + mRoomPrice);
        } else if (mType.equals("3")) {
            mTvPrice.setText("澳元" + mRoomPrice);
        }


        //计算总价
        for (int i = 0; i < mBean.getNightlyRates().size(); i++) {
            HyLog.e("==" + mBean.getNightlyRates().get(i).getMember());
            // The first nightly rate starts the sum and each later rate is added to it, so rates
            // "300" and "320" give 620.0. The result is the price of one room for the whole stay.
            if (i == 0) {
                mAllPrice = Double.parseDouble(mBean.getNightlyRates().get(i).getMember());
            } else {
                mAllPrice = mAllPrice + Double.parseDouble(mBean.getNightlyRates().get(i).getMember());
            }

        }

        if (mType.equals("0")) {
            mTvPriceFu.setText("总价￥");
        } else if (mType.equals("1")) {
            mTvPriceFu.setText("总价美元");
        } else if (mType.equals("2")) {
            mTvPriceFu.setText("总价港元");
        } else if (mType.equals("3")) {
            mTvPriceFu.setText("总价澳元");
        }

        // The formatted total stays in mTvAllPrice. The order requests and the full-amount
        // guarantee read this text back, so the label holds the amount that gets sent.
        mTvAllPrice.setText(HyUtils.getMoney("" + mAllPrice));
        mTvTime.setText("入住时间：" + RiliUtils.getDateIn(this).replace("-", "/") + "到" + RiliUtils.getDateOut(this).replace("-", "/"));

        //拼接选择几点钟预订
        mTvLiuTime.setText(mListTime.get(0).getTimeStr());
        // mLiuTime keeps the bare hour that is sent to the server, while the label shows the
        // option text with its marker.
        mLiuTime = mListTime.get(0).getTimeInt();

        // The screen starts in guarantee-payment mode, matching the first arrival option, which
        // always carries the 需要担保 marker as getTimeData builds the list.
        mTvFinish.setText("支付担保金");
        //直接显示需要支付的费用
        mLlDanbao.setVisibility(View.VISIBLE);
        //显示担保的金额
        payDanbaoManey();
        //添加数据
        for (int i = 0; i < 5; i++) {
            // Rows 0 to 4 start with empty names, so a row left unfilled counts as blank in the
            // finish check.
            mMap.put(i, "");
        }

        // The starting room count comes from the counter's layout text and sets the size of the
        // guest-name list.
        showData(Integer.parseInt(mTvRoomNum.getText().toString()));


        //到店时间选择
        mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                HyLog.e("选中==" + mListTime.get(options1).getTimeStr());
                mTvLiuTime.setText(mListTime.get(options1).getTimeStr());
                mLiuTime = mListTime.get(options1).getTimeInt();

                //判断选中的时间是否需要担保，并且根据不同的进行不同的处理
                if (mListTime.get(options1).getTimeStr().indexOf("需要担保") != -1) {
                    // A chosen label containing 需要担保 switches the button to guarantee payment and
                    // shows the amount. Any other label switches it to plain booking and hides
                    // both guarantee views. The finish case later compares against the button text
                    // set here.
                    mTvFinish.setText("支付担保金");
                    //直接显示需要支付的费用
                    mLlDanbao.setVisibility(View.VISIBLE);
                    //显示担保的金额
                    payDanbaoManey();
                } else {
                    mTvFinish.setText("完成预订");
                    mLlDanbao.setVisibility(View.GONE);
                    mTvDanbao.setVisibility(View.GONE);
                }

            }
        });

    }


    @OnClick({R.id.m_title_back, R.id.m_rl_add, R.id.m_rl_del, R.id.m_rl_time, R.id.m_tv_finish, R.id.m_tv_renzheng, R.id.m_et_zjtype, R.id.m_et_date_yue, R.id.m_et_date_y})
    void onClick(View v) {
        // Every bound view shares this handler, which dispatches on the clicked view's id.
        switch (v.getId()) {
            case R.id.m_title_back:  //返回
                //直接关闭这里
                finish();
                break;
            case R.id.m_tv_renzheng:  //信用卡认证
                //进行判断卡号是否为空
                if (!isNull(this, mEtKahao, "银行卡号不能为空")) {
                    // The card check is sent only when the card-number field isn't empty.
                    loadNetKa();
                }

                break;
            case R.id.m_et_zjtype:  //类型选择

                // The keyboard is hidden first so it doesn't cover the picker.
                HyUtils.hideKeyBorad(this);
                mOptionsPickerType.show();
                break;
            case R.id.m_et_date_y:

                HyUtils.hideKeyBorad(this);
                // Both expiry fields open the same year-month picker, and its listener fills both
                // fields at once.
                mTimePickerView.show();

                break;
            case R.id.m_et_date_yue:

                HyUtils.hideKeyBorad(this);
                mTimePickerView.show();

                break;

            case R.id.m_tv_finish:  //完成预订
                // The guest list is rebuilt from scratch on each tap.
                mZhuName = "";
                //点击完成预订的时候，直接进行名字的判断，如果没有，得提示
                for (int i = 0; i < Integer.parseInt(mTvRoomNum.getText().toString()); i++) {

                    // Rows are checked in order from 0 up to count-1. The first empty name sets
                    // mIsZHuName and stops the loop, and a one-character name shows a toast and
                    // ends the handler. Each valid name is appended with a comma, so rows "Anna"
                    // and "Bo" give "Anna,Bo".
                    if (mMap.get(i).toString().isEmpty()) {
                        mIsZHuName = true;
                        break;
                    }
                    if (mMap.get(i).toString().length() < 2) {
                        HyTost.toast(mContext, "姓名最少两个字");
                        return;
                    }
                    mIsZHuName = false;

                    if (mZhuName.isEmpty()) {
                        mZhuName = mMap.get(i).toString();
                    } else {
                        mZhuName = mZhuName + "," + mMap.get(i).toString();
                    }
                }
                HyLog.e("===" + mZhuName + mIsZHuName);

                if (mIsZHuName) {
                    HyTost.toast(mContext, "入住人姓名不能为空");
                    break;
                }
                if (!isNull(this, mEtPhone, "手机号不能为空")) {
                    //房间数少于最少预订数时进行提示

                    if (Integer.parseInt(mTvRoomNum.getText().toString()) < Integer.parseInt(mMinNum)) {
                        // mMinNum from the intent is the fewest rooms the plan accepts; it is
                        // compared with the counter on each tap.
                        HyTost.toast(mContext, "最少预订" + mMinNum + "间房");
                    } else {

                        //判断是那种按钮，如果是完成预订就直接走预订，如果是支付，就走担保方法
                        if (mTvFinish.getText().toString().equals("完成预订")) {

                            // The button's current label decides the request: a plain booking
                            // without card data here, or the guarantee path below.
                            loadNetData();
                        } else {
                            //判断信用卡是否验证，如果认证结果不需要cvv，就不进行cvv是否为空判断了
                            if (!mIsRenZheng) {
                                HyTost.toast(mContext, "先认证银行卡");
                            } else {

                                //需要验证码时才检查cvv
                                if ((!mBeanKa.getIsNeedVerifyCode().equals("False") && isNull(this, mEtCvv, "卡后三位不能为空"))
                                        || isNull(this, mEtKahao, "银行卡号不能为空")
                                        || isNull(this, mEtName, "持卡人姓名不能为空")
                                        || isNull(this, mEtZjtype, "证件类型不能为空")
                                        || isNull(this, mEtZjnum, "证件号码不能为空")
                                        || isNull(this, mEtDateY, "有效期不能为空")) {

                                } else {

                                    // The checks short-circuit at the first one that reports an
                                    // empty field. The CVV check is evaluated only when the
                                    // validation reply asked for a code.
                                    loadNetDanbao();
                                }
                            }

                        }
                    }


                }

                break;

            case R.id.m_rl_del:  //减
                // Removing a room restores the add buttons' colour. At one room only the remove
                // button's colour changes, so the count never drops below one.
                mViewAdd1.setBackgroundColor(Color.parseColor("#007aff"));
                mViewAdd2.setBackgroundColor(Color.parseColor("#007aff"));

                //进行房间的判断，
                int num = Integer.parseInt(mTvRoomNum.getText().toString());
                if (num == 1) {
                    mViewDel.setBackgroundColor(Color.parseColor("#7db9fa"));
                } else {
                    // From the new count, the total, the name rows and, in guarantee mode, the
                    // shown guarantee amount are all updated together.
                    mTvRoomNum.setText((num - 1) + "");
                    //价格相对应变化
                    getPrice(num - 1);
                    //添加多个数据
                    showData(num - 1);

                    //显示担保的金额
                    if (mTvLiuTime.getText().toString().indexOf("需要担保") != -1) {
                        payDanbaoManey();
                    }
                }
                break;
            case R.id.m_rl_add:  //加
                // An allotment of 0 caps the count at 5, and any other allotment is the cap
                // itself. For example, with an allotment of 3 and 3 rooms shown, the tap only
                // recolours the add buttons. Reaching a cap breaks out before the guarantee
                // refresh.
                mViewDel.setBackgroundColor(Color.parseColor("#007aff"));

                //进行房间的判断，
                int nummax = Integer.parseInt(mTvRoomNum.getText().toString());
                if (mBean.getCurrentAlloment() == 0) {
                    if (nummax == 5) {
                        mViewAdd1.setBackgroundColor(Color.parseColor("#7db9fa"));
                        mViewAdd2.setBackgroundColor(Color.parseColor("#7db9fa"));
                        break;
                    } else {
                        mTvRoomNum.setText((nummax + 1) + "");
                        //添加多个数据
                        showData(nummax + 1);
                        //价格相对应变化
                        getPrice(nummax + 1);
                    }


                } else {

                    if (nummax == mBean.getCurrentAlloment()) {
                        mViewAdd1.setBackgroundColor(Color.parseColor("#7db9fa"));
                        mViewAdd2.setBackgroundColor(Color.parseColor("#7db9fa"));
                        break;
                    } else {
                        mTvRoomNum.setText((nummax + 1) + "");
                        //添加多个数据
                        showData(nummax + 1);
                        //价格相对应变化
                        getPrice(nummax + 1);
                    }


                }
                //显示担保的金额
                if (mTvLiuTime.getText().toString().indexOf("需要担保") != -1) {
                    // The guarantee amount is refreshed only when the selected arrival label
                    // carries the 需要担保 marker.
                    payDanbaoManey();
                }
                break;

            case R.id.m_rl_time:  //时间

                //显示到店时间选择，默认是当前时间的后两个小时

                HyUtils.hideKeyBorad(this);
                // Opens the arrival-time picker; the listener set in initView then updates the
                // label and the payment mode.
                mPvOptions.show();
                break;

        }
    }

    /**
     * 进行预订
     */
    private void loadNetData() {


        // On success code "0000" it closes the activities held by ManagerUtils, sets the order
        // status flag under key "11007", finishes this screen and opens the completion screen with
        // the hotel, room, count and price labels. Codes 1005, 1006 and 1100 show the server's
        // message, and other codes show nothing.
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {

                    //完成所有的activity
                    //关闭所有的界面，直接创建一个确认预订的订单，然后到列表里面进行选择支付
                    ManagerUtils.getInstance().exit();

                    //直接添加存储信息标记
                    OrderType.setStatus(getApplicationContext(), "11007", true);
                    finish();

                    PublicFinal.startFinish(QiangZhiDanBaoPresentRoomActivity.this, mHotelName, mRoomName, mTvRoomNum.getText().toString(), mTvPriceFu.getText().toString(), mTvAllPrice.getText().toString());

                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else if (allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else if (allData.getCode().equals("1100")) {
                    HyTost.toast(mContext, allData.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });

        // The plain booking sends the counter text, the displayed total, the comma-joined guest
        // names and mLiuTime, with no card data.
        http.post("https://api.booking.example/hotel/CreateHotelOrder", Z_RequestParams.getRoomPresentNo(mHotelId, mRoomId, mBean.getRatePlanId() + "", RiliUtils.getDateIn(this), RiliUtils.getDateOut(this), mTvAllPrice.getText().toString(),
                mTvRoomNum.getText().toString(), UserInfo.getStoreId(this), mZhuName, mEtPhone.getText().toString(), mLiuTime, mType, mBtype), true);


    }

    /**
     * 提交带信用卡担保信息的预订
     */
    private void loadNetDanbao() {


        // The reply is handled the same way as in loadNetData. This request differs only in
        // carrying the card JSON from getJsonStr.
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {

                    //完成所有的activity
                    //关闭所有的界面，直接创建一个确认预订的订单，然后到列表里面进行选择支付
                    ManagerUtils.getInstance().exit();

                    //直接添加存储信息标记
                    OrderType.setStatus(getApplicationContext(), "11007", true);
                    finish();

                    PublicFinal.startFinish(QiangZhiDanBaoPresentRoomActivity.this, mHotelName, mRoomName, mTvRoomNum.getText().toString(), mTvPriceFu.getText().toString(), mTvAllPrice.getText().toString());


                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else if (allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else if (allData.getCode().equals("1100")) {
                    HyTost.toast(mContext, allData.getMsg());
                }

            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        //提交信用卡担保信息
        http.post("https://api.booking.example/hotel/CreateHotelOrder", Z_RequestParams.getRoomPresent(mHotelId, mRoomId, mBean.getRatePlanId() + "", RiliUtils.getDateIn(this), RiliUtils.getDateOut(this), mTvAllPrice.getText().toString(),
                mTvRoomNum.getText().toString(), UserInfo.getStoreId(this), mZhuName, mEtPhone.getText().toString(), mLiuTime, getJsonStr(), mType, mBtype), true);


    }

    /**
     * 信用卡认证
     */
    private void loadNetKa() {


        HttpUtils<KaIsTrueBean> http = new HttpUtils<>(this, KaIsTrueBean.class, new IUpdateUI<KaIsTrueBean>() {
            @Override
            public void updata(KaIsTrueBean allData) {

                // The verified flag needs both a success code and a validity value other than
                // "False". mBeanKa is stored even on failure, and the finish case and getJsonStr
                // read its IsNeedVerifyCode.
                mIsRenZheng = allData.getCode().equals("0000") && !allData.getData().getIsValid().equals("False");
                mBeanKa = allData.getData();
                if (allData.getCode().equals("0000")) {

                    //IsValid：信用卡是否有效
                    //IsNeedVerifyCode：信用卡是否需要验证CVV
                    if (allData.getData().getIsValid().equals("False")) {
                        HyTost.toast(mContext, "不好意思，这张卡不可用");
                        mLlKaTrue.setVisibility(View.GONE);
                    } else {
                        HyTost.toast(mContext, "认证成功");
                        mLlKaTrue.setVisibility(View.VISIBLE);

                        //判断信用卡是否需要验证cvv
                        if (allData.getData().getIsNeedVerifyCode().equals("False")) {
                            // The CVV row is shown unless the reply says no code is needed.
                            mLlCvv.setVisibility(View.GONE);
                        } else {
                            mLlCvv.setVisibility(View.VISIBLE);
                        }


                    }
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        // Only the card number is sent for validation.
        http.post("https://api.booking.example/hotel/ValidateCreditcard", Z_RequestParams.getXinyongka(mEtKahao.getText().toString()), true);
    }

    private void showData(int num) {

        // Names already typed are kept and only missing keys get an empty string, so shrinking and
        // then growing the count brings back names entered earlier.
        for (int i = 0; i < num; i++) {
            if (!mMap.containsKey(i)) {
                mMap.put(i, "");
            }
        }

        // A new adapter with num rows from PublicFinal.getList is built on every count change.
        // Each row writes its name into mMap at its position and refills its EditText from mMap.
        mAdapter = new CommonAdapter<String>(this, PublicFinal.getList(num), R.layout.item_present_room_layout) {
            @Override
            public void convert(final ViewHolder helper, final String item) {

                final EditText etName = helper.getView(R.id.m_et_name);
                TextWatcher etNameTw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String name = s.toString();
                        //存储数据
                        mMap.put(helper.getPosition(), name);
                    }
                };


                etName.addTextChangedListener(etNameTw);

                // Only a non-empty saved name is written back, so an empty row keeps whatever the
                // layout's field holds.
                if (!mMap.get(helper.getPosition()).toString().isEmpty()) {
                    etName.setText(mMap.get(helper.getPosition()).toString());
                }
            }
        };
        mListView.setAdapter(mAdapter);
    }

    /**
     * 根据房间的个数计算总价
     */
    private void getPrice(int num) {
        // The one-room total times the room count: 620.0 for 2 rooms gives 1240.0 before
        // formatting.
        double money = mAllPrice * num;
        mTvAllPrice.setText(HyUtils.getMoney("" + money));
    }


    //最晚到店时间选择
    private void setZuiWanTime(ArrayList<SelectTimeBean> mListTime) {

        mPvOptions = new OptionsPickerView(this);
        mPvOptions.setPicker(mListTime);
        mPvOptions.setTitle("选择最晚到店时间");
        //设置不循环滚动
        mPvOptions.setCyclic(false);
        //默认选中第一项
        mPvOptions.setSelectOptions(0);
    }

    private void getTimeData() {
        HyLog.e("==" + mBean.getGuaranteeRule().getStartTime());
        HyLog.e("==" + HyUtils.getStrMh(mBean.getGuaranteeRule().getStartTime()).get(0));


        //从当前时间后两个小时开始添加可选时间
        int min = Integer.parseInt(HyTime.getHour()) + 2;
        // Options run from two hours past the current hour up to 24, followed by 01 to 06. At 20
        // o'clock the list is 22, 23, 24, then 01 to 06; at 23 o'clock the first range is empty
        // and the list starts at 01.
        int max = 25;
        int guaranteMin = Integer.parseInt(HyUtils.getStrMh(mBean.getGuaranteeRule().getStartTime()).get(0));

        for (int i = min; i < max; i++) {
            // Labels from this loop have no leading zero, such as "9:00", and the stored value is
            // the bare hour.
            SelectTimeBean bean = new SelectTimeBean(i + ":00需要担保", i + "");
            mListTime.add(bean);
        }


        for (int i = 1; i < 7; i++) {
            // The early-morning labels are padded with "0", and the stored values are hours 1 to
            // 6.
            SelectTimeBean bean = new SelectTimeBean("0" + i + ":00需要担保", i + "");
            mListTime.add(bean);
        }
        // The arrival picker is built only after the list is complete.
        setZuiWanTime(mListTime);

    }


    //信用卡有效期选择
    private void zhengJianDate() {

        //时间选择器
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        //初始化时定位到当前时间
        mTimePickerView.setTime(new Date());
        //设置是否循环
        mTimePickerView.setCyclic(false);
        //设置点击屏幕外部是否关闭dialog
        mTimePickerView.setCancelable(true);
        //设置选中时间回调
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                KLog.e("TAG", "选择的年:" + HyTime.getYear(date));
                KLog.e("TAG", "选择的月:" + HyTime.getMonth(date));
                // The fields and the string copies are set together. The copies go into the card
                // JSON, not the field text with its 年 and 月 suffixes.
                mEtDateY.setText(HyTime.getYear(date) + "年");
                mEtDateYue.setText(HyTime.getMonth(date) + "月");
                mStrYear = HyTime.getYear(date);
                mStrMonth = HyTime.getMonth(date);
            }
        });

    }

    //证件类型选择
    private void zhengJianType() {


        // The list is cleared first so a repeated call doesn't duplicate the three options.
        mListType.clear();

        mOptionsPickerType = new OptionsPickerView(this);
        mOptionsPickerType.setTitle("性别选择");
        mListType.add("身份证");
        mListType.add("护照");
        mListType.add("其他");
        mOptionsPickerType.setPicker(mListType);

        mOptionsPickerType.setCyclic(false);

        //监听
        mOptionsPickerType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                mEtZjtype.setText(mListType.get(options1));


                // The ID type code follows the chosen label: 0, 1 or 2, in list order.
                if (mListType.get(options1).equals("身份证")) {
                    mStrType = 0;
                } else if (mListType.get(options1).equals("护照")) {
                    mStrType = 1;
                } else if (mListType.get(options1).equals("其他")) {
                    mStrType = 2;
                }

            }
        });

    }

    private String getJsonStr() {
        // Builds the card object with fastjson. CVV is sent as an empty string when the validation
        // reply said no code is needed, and as typed otherwise. It reads mBeanKa, so it is reached
        // only after a validation reply.
        JSONObject ingredients = new JSONObject();

        ingredients.put("Number", mEtKahao.getText().toString());
        ingredients.put("HolderName", mEtName.getText().toString());
        ingredients.put("IdType", mStrType);
        ingredients.put("dNo", mEtZjnum.getText().toString());
        ingredients.put("ExpirationYear", mStrYear);
        ingredients.put("ExpirationMonth", mStrMonth);
        if (mBeanKa.getIsNeedVerifyCode().equals("False")) {
            ingredients.put("CVV", "");
        } else {
            ingredients.put("CVV", mEtCvv.getText().toString());
        }


        return ingredients.toString();
    }


    //根据担保类型显示担保金额
    private void payDanbaoManey() {
        mTvDanbao.setVisibility(View.VISIBLE);
        // Under FirstNightCost the guarantee is the single-night price from the intent; any other
        // type shows the displayed total for all rooms.
        if (mBean.getGuaranteeRule().getGuaranteeType().equals("FirstNightCost")) {
            HyLog.e("==");
            mTvDanbao.setText("需要支付担保首晚房费" + HyUtils.getMoney("" + mRoomPrice));
        } else {
            mTvDanbao.setText("需要支付担保全额房费" + HyUtils.getMoney(mTvAllPrice.getText().toString()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from MainManagerUtils by class name, pairing the addActivity call in
        // onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
