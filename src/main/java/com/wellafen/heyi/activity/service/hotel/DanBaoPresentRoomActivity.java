/*
 * Runs the hotel room booking form. It reads the hotel, the room, the price, the currency type and
 * a rate plan from the Intent, then builds three pickers: latest arrival hour, document type and
 * card expiry. The arrival hour decides the mode. If no guarantee is needed, the form books
 * directly through loadNetData. If one is needed, the user must validate a credit card with
 * loadNetKa first, and the order is sent with card JSON through loadNetDanbao. The number of rooms
 * drives the guest name list, the total price and the guarantee text, and all three are rebuilt
 * together whenever the count changes. Guest names live in mMap, keyed by row position.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 酒店，预定担保房间页
 */
@AhView(R.layout.activity_present_room_layout)
public class DanBaoPresentRoomActivity extends BaseActivity {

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
    @InjectView(R.id.m_et_kahao)
    EditText mEtKahao;//卡号
    @InjectView(R.id.m_tv_renzheng)
    TextView mTvRenzheng;
    @InjectView(R.id.m_tv_all_price)
    TextView mTvAllPrice;
    @InjectView(R.id.m_et_cvv)
    EditText mEtCvv;
    @InjectView(R.id.m_et_name)
    EditText mEtName;
    @InjectView(R.id.m_et_zjtype)
    EditText mEtZjtype;
    @InjectView(R.id.m_et_zjnum)
    EditText mEtZjnum;
    @InjectView(R.id.m_et_date_y)
    EditText mEtDateY;
    @InjectView(R.id.m_et_date_yue)
    EditText mEtDateYue;
    //单间房所有晚的总价
    private Double mAllPrice;
    /**
     * Maps each guest row position to the name typed in that row. Keys 0 to 4 are pre-filled with
     * empty strings, and showData adds any further keys. Entries are never removed, so lowering
     * the room count keeps the names in the hidden rows.
     */
    private Map<Integer, String> mMap = new HashMap<>();
    private String mHotelId;
    private String mHotelName;
    private String mRoomId;
    private String mRoomName;
    //房间价格
    private double mRoomPrice;
    /**
     * The currency code, from "0" to "3", chooses the currency label for the unit price and the
     * total price. This extra must be present, because equals is called on it directly.
     */
    private String mType;
    private String mBtype;
    private CommonAdapter<String> mAdapter;
    //最小预定房间数
    private String mMinNum;
    //入住人姓名的逗号分隔字符串
    private String mZhuName = "";
    /**
     * Set during the booking check when a guest row is empty. It is re-evaluated on every press of
     * the booking button.
     */
    private boolean mIsZHuName = false;
    private Context mContext = null;
    private TimePickerView mTimePickerView;//时间选择器
    private OptionsPickerView mPvOptions;//选择最晚到店时间
    private HotelRoomBean.DataEntity.RatePlansEntity mBean;
    //------信用卡认证-------
    private boolean mIsRenZheng = false;
    /**
     * The card validation result. The booking check and getJsonStr read it to decide whether a CVV
     * is required. The check reads it only after mIsRenZheng is true, so it has been set by then.
     */
    private KaIsTrueBean.DataEntity mBeanKa;
    //本地选择预留到达时间
    private ArrayList<SelectTimeBean> mListTime = new ArrayList<>();
    /**
     * The hour sent to the order API. It holds the numeric part of the chosen arrival option, for
     * example "23" or "1", not the displayed label.
     */
    private String mLiuTime; //最晚到店时间
    //证件类型 0:身份证,1:护照,2:其他
    private int mStrType;
    private String mStrYear;
    private String mStrMonth;
    //证件类型
    private ArrayList<String> mListType = new ArrayList<>();
    private OptionsPickerView mOptionsPickerType;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in this order for a reason. The rate plan must be read before getTimeData
        // uses its guarantee rule. getTimeData creates mPvOptions, which initView then gives a
        // listener. The expiry picker and the type picker must also exist before onClick can show
        // them.
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        mBean = (HotelRoomBean.DataEntity.RatePlansEntity) getIntent().getSerializableExtra("bean");
        getTimeData();
        zhengJianDate();
        zhengJianType();
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        // Pre-fills the contact phone number with the stored user's phone number.
        mEtPhone.setText(UserInfo.getPhoneNum(this));
        // A changed card number must be validated again before the guaranteed order.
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
        if (mType.equals("0"))
            mTvPrice.setText("￥" + mRoomPrice);
        else if (mType.equals("1"))
            mTvPrice.setText("美元" + mRoomPrice);
        else if (mType.equals("2"))
            mTvPrice.setText("港元" + mRoomPrice);
        else if (mType.equals("3"))
            mTvPrice.setText("澳元" + mRoomPrice);
        // Adds up the nightly rates to get the price of one room for the whole stay. For example,
        // rates of 300 and 320 give mAllPrice = 620. This total is later multiplied by the room
        // count in getPrice.
        for (int i = 0; i < mBean.getNightlyRates().size(); i++) {
            HyLog.e("==" + mBean.getNightlyRates().get(i).getMember());
            if (i == 0)
                mAllPrice = Double.parseDouble(mBean.getNightlyRates().get(i).getMember());
            else
                mAllPrice = mAllPrice + Double.parseDouble(mBean.getNightlyRates().get(i).getMember());
        }
        if (mType.equals("0"))
            mTvPriceFu.setText("总价￥");
        else if (mType.equals("1"))
            mTvPriceFu.setText("总价美元");
        else if (mType.equals("2"))
            mTvPriceFu.setText("总价港元");
        else if (mType.equals("3"))
            mTvPriceFu.setText("总价澳元");
        mTvAllPrice.setText(HyUtils.getMoney("" + mAllPrice));
        // The check-in and check-out dates come from RiliUtils, with dashes shown as slashes.
        mTvTime.setText("入住时间：" + RiliUtils.getDateIn(this).replace("-", "/")
                + "到" + RiliUtils.getDateOut(this).replace("-", "/"));
        HyLog.e("11111111==" + Integer.parseInt(HyUtils.getStrMh(mBean.getGuaranteeRule().getStartTime()).get(0)));
        HyLog.e("22222222222==" + Integer.parseInt(HyTime.getHour() + "2"));
        // Compares the guarantee start hour (the first piece from getStrMh) with the default
        // arrival time of now plus two hours, as the picker does: only arrival after the start
        // hour needs a guarantee.
        if (Integer.parseInt(HyUtils.getStrMh(mBean.getGuaranteeRule().getStartTime()).get(0)) >= Integer.parseInt(HyTime.getHour()) + 2) {
            // Both branches select the first arrival option. This matches the picker's default
            // position of 0, so the label, mLiuTime and the button text agree before the user
            // picks anything.
            mTvLiuTime.setText(mListTime.get(0).getTimeStr());
            mLiuTime = mListTime.get(0).getTimeInt();
            mTvFinish.setText("完成预订");
            mLlDanbao.setVisibility(View.GONE);
            mTvDanbao.setVisibility(View.GONE);
        } else {
            mTvLiuTime.setText(mListTime.get(0).getTimeStr());
            mLiuTime = mListTime.get(0).getTimeInt();
            // The finish button's text doubles as the mode flag: onClick compares it against
            // "完成预订" to choose between direct booking and guaranteed booking.
            mTvFinish.setText("支付担保金");
            mLlDanbao.setVisibility(View.VISIBLE);
            payDanbaoManey();
        }
        for (int i = 0; i < 5; i++) {
            mMap.put(i, "");
        }
        // Builds the guest name rows for the room count the layout starts with.
        showData(Integer.parseInt(mTvRoomNum.getText().toString()));
        mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                HyLog.e("选中==" + mListTime.get(options1).getTimeStr());
                mTvLiuTime.setText(mListTime.get(options1).getTimeStr());
                mLiuTime = mListTime.get(options1).getTimeInt();
                // An option needs a guarantee exactly when its label contains "需要担保", as
                // getTimeData builds it. The button text, the card section and the guarantee text
                // are switched together.
                if (mListTime.get(options1).getTimeStr().indexOf("需要担保") != -1) {
                    mTvFinish.setText("支付担保金");
                    mLlDanbao.setVisibility(View.VISIBLE);
                    payDanbaoManey();
                } else {
                    mTvFinish.setText("完成预订");
                    mLlDanbao.setVisibility(View.GONE);
                    mTvDanbao.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.m_title_back, R.id.m_tv_finish, R.id.m_rl_del, R.id.m_rl_add, R.id.m_tv_renzheng,
            R.id.m_et_zjtype, R.id.m_et_date_y, R.id.m_et_date_yue, R.id.m_rl_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_renzheng:
                // Validation starts only when the card number is not empty. The result arrives
                // asynchronously in loadNetKa.
                if (!isNull(this, mEtKahao, "银行卡号不能为空")) {
                    loadNetKa();
                }
                break;
            case R.id.m_et_zjtype:
                HyUtils.hideKeyBorad(this);
                mOptionsPickerType.show();
                break;
            case R.id.m_et_date_y:
                HyUtils.hideKeyBorad(this);
                mTimePickerView.show();
                break;
            case R.id.m_et_date_yue:
                HyUtils.hideKeyBorad(this);
                mTimePickerView.show();
                break;
            case R.id.m_tv_finish://预订
                mZhuName = "";
                // Checks one name per booked room, in row order. An empty row stops the loop with
                // the flag set. A name shorter than 2 characters aborts with a toast. The other
                // names are joined with commas. For example, rows "AB" and "CD" give mZhuName =
                // "AB,CD".
                for (int i = 0; i < Integer.parseInt(mTvRoomNum.getText().toString()); i++) {
                    if (mMap.get(i).toString().isEmpty()) {
                        mIsZHuName = true;
                        break;
                    } else {
                        if (mMap.get(i).toString().length() < 2) {
                            HyTost.toast(mContext, "姓名最少两个字");
                            return;
                        } else {
                            mIsZHuName = false;
                            if (mZhuName.isEmpty())
                                mZhuName = mMap.get(i).toString();
                            else
                                mZhuName = mZhuName + "," + mMap.get(i).toString();
                        }

                    }

                }
                HyLog.e("===" + mZhuName + mIsZHuName);
                if (mIsZHuName) {
                    HyTost.toast(mContext, "入住人姓名不能为空");
                    break;
                }
                if (!isNull(this, mEtPhone, "手机号不能为空")) {
                    // The minimum room count comes from the "minnum" extra and is compared only
                    // after the name and phone checks pass.
                    if (Integer.parseInt(mTvRoomNum.getText().toString()) < Integer.parseInt(mMinNum))
                        HyTost.toast(mContext, "最少预订" + mMinNum + "间房");
                    else {
                        if (mTvFinish.getText().toString().equals("完成预订")) {//不用担保,进行预订
                            loadNetData();
                        } else {//需要担保
                            if (!mIsRenZheng) {
                                HyTost.toast(mContext, "先认证银行卡");
                                break;
                            } else {
                                //需要验证码时校验卡后三位
                                if (!mBeanKa.getIsNeedVerifyCode().equals("False")) {
                                    if (isNull(this, mEtCvv, "卡后三位不能为空"))
                                        break;
                                }
                                //银行卡号，持卡人姓名，证件类型，证件号码，有效期
                                if (isNull(this, mEtKahao, "银行卡号不能为空"))
                                    break;
                                if (isNull(this, mEtName, "持卡人姓名不能为空"))
                                    break;
                                if (isNull(this, mEtZjtype, "证件类型不能为空"))
                                    break;
                                if (isNull(this, mEtZjnum, "证件号码不能为空"))
                                    break;
                                // Only the year field is checked. The picker fills year and month
                                // together, so a set year means the month is set as well.
                                if (isNull(this, mEtDateY, "有效期不能为空"))
                                    break;

                                //请求担保预订
                                loadNetDanbao();
                            }
                        }
                    }

                }
                break;
            case R.id.m_rl_del:
                // The plus markers are set to the first colour on every press. Reaching 1 room
                // sets the minus marker to the second colour, and the count is not lowered.
                mViewAdd1.setBackgroundColor(Color.parseColor("#007aff"));
                mViewAdd2.setBackgroundColor(Color.parseColor("#007aff"));
                int num1 = Integer.parseInt(mTvRoomNum.getText().toString());
                if (num1 == 1)
                    mViewDel.setBackgroundColor(Color.parseColor("#7db9fa"));
                else {
                    // getPrice runs before payDanbaoManey, because the full-amount guarantee text
                    // reads the total that getPrice has just written.
                    mTvRoomNum.setText("" + (num1 - 1));
                    //填充数据
                    getPrice(num1 - 1);
                    showData(num1 - 1);
                    //担保价格
                    if (mTvLiuTime.getText().toString().indexOf("需要担保") != -1) {
                        payDanbaoManey();
                    }
                }
                break;
            case R.id.m_rl_add:
                mViewDel.setBackgroundColor(Color.parseColor("#007aff"));
                int num = Integer.parseInt(mTvRoomNum.getText().toString());
                // An allotment of 0 means a cap of 5 rooms; any other value is itself the cap. For
                // example, with an allotment of 3, pressing plus at 3 only changes the marker
                // colours.
                if (mBean.getCurrentAlloment() == 0) {
                    if (num == 5) {
                        mViewAdd1.setBackgroundColor(Color.parseColor("#7db9fa"));
                        mViewAdd2.setBackgroundColor(Color.parseColor("#7db9fa"));
                        break;
                    } else {
                        mTvRoomNum.setText("" + (num + 1));
                        showData(num + 1);
                        getPrice(num + 1);
                    }
                } else {
                    if (num == mBean.getCurrentAlloment()) {
                        mViewAdd1.setBackgroundColor(Color.parseColor("#7db9fa"));
                        mViewAdd2.setBackgroundColor(Color.parseColor("#7db9fa"));
                        break;
                    } else {
                        mTvRoomNum.setText("" + (num + 1));
                        showData(num + 1);
                        getPrice(num + 1);
                    }
                }
                // The guarantee text is refreshed only while the selected arrival time needs a
                // guarantee, because its amount may depend on the new total.
                if (mTvLiuTime.getText().toString().indexOf("需要担保") != -1) {
                    payDanbaoManey();
                }
                break;

            case R.id.m_rl_time:
                HyUtils.hideKeyBorad(this);
                mPvOptions.show();
                break;
        }
    }

    /**
     * 完成预订请求接口
     */
    private void loadNetData() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {

            @Override
            public void updata(CodeMsgBean allData) {

                // On success, the booking screens are cleared, the "11007" status flag is set and
                // the completion screen opens with the hotel, the room, the count and the total.
                // The other listed codes only show the server's message.
                if (allData.getCode().equals("0000")) {//operation successful
                    ManagerUtils.getInstance().exit();
                    OrderType.setStatus(getApplicationContext(), "11007", true);
                    finish();
                    PublicFinal.startFinish(DanBaoPresentRoomActivity.this, mHotelName, mRoomName, mTvRoomNum.getText().toString(), mTvPriceFu.getText().toString(), mTvAllPrice.getText().toString());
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

        // Sends the no-guarantee order. The total and the room count are read back from the
        // displayed text, so they carry whatever getPrice last formatted.
        http.post("https://api.travel-booking.example/hotel/CreateHotelOrder", Z_RequestParams.getRoomPresentNo(mHotelId, mRoomId, mBean.getRatePlanId() + "",
                RiliUtils.getDateIn(this), RiliUtils.getDateOut(this), mTvAllPrice.getText().toString(),
                mTvRoomNum.getText().toString(), UserInfo.getStoreId(this), mZhuName, mEtPhone.getText().toString(), mLiuTime, mType, mBtype), true);
    }

    /**
     * 担保请求接口
     */
    private void loadNetDanbao() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {

            @Override
            public void updata(CodeMsgBean allData) {

                if (allData.getCode().equals("0000")) {//operation successful
                    ManagerUtils.getInstance().exit();
                    OrderType.setStatus(getApplicationContext(), "11007", true);
                    finish();
                    PublicFinal.startFinish(DanBaoPresentRoomActivity.this, mHotelName, mRoomName, mTvRoomNum.getText().toString(), mTvPriceFu.getText().toString(), mTvAllPrice.getText().toString());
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
        // Sends the same order to the same endpoint, adding the card details as a JSON string from
        // getJsonStr.
        http.post("https://api.travel-booking.example/hotel/CreateHotelOrder", Z_RequestParams.getRoomPresent(mHotelId, mRoomId, mBean.getRatePlanId() + "",
                RiliUtils.getDateIn(this), RiliUtils.getDateOut(this), mTvAllPrice.getText().toString(),
                mTvRoomNum.getText().toString(), UserInfo.getStoreId(this), mZhuName, mEtPhone.getText().toString(), mLiuTime, getJsonStr(), mType, mBtype), true);
    }

    /**
     * 测试信用卡是否正确接口
     */
    private void loadNetKa() {
        HttpUtils<KaIsTrueBean> http = new HttpUtils<KaIsTrueBean>(this,
                KaIsTrueBean.class, new IUpdateUI<KaIsTrueBean>() {

            @Override
            public void updata(KaIsTrueBean allData) {
                // The validated state is set from the response before the views are updated. Any
                // code other than "0000", or a card marked "False", leaves it false.
                mIsRenZheng = allData.getCode().equals("0000") && !allData.getData().getIsValid().equals("False");
                mBeanKa = allData.getData();
                if (allData.getCode().equals("0000")) {//验证成功
                    if (allData.getData().getIsValid().equals("False")) {
                        HyTost.toast(mContext, "不好意思，这张卡不可用");
                        mLlKaTrue.setVisibility(View.GONE);
                    } else {
                        HyTost.toast(mContext, "认证成功");
                        // The card details section and, when a verify code is required, the CVV
                        // row appear only after a validation succeeds.
                        mLlKaTrue.setVisibility(View.VISIBLE);
                        if (allData.getData().getIsNeedVerifyCode().equals("False"))
                            mLlCvv.setVisibility(View.GONE);
                        else
                            mLlCvv.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
            }

        });

        http.post("https://api.travel-booking.example/hotel/ValidateCreditcard", Z_RequestParams.getXinyongka(mEtKahao.getText().toString()), true);
    }


    /**
     * 填充适配器数据
     *
     * @param num
     */
    private void showData(int num) {
        // Adds empty entries for any new rows so that the convert step below can read mMap without
        // finding a missing key.
        for (int i = 0; i < num; i++) {
            if (!mMap.containsKey(i))
                mMap.put(i, "");
        }
        // Replaces the adapter with a new one holding num items. The row content comes from mMap
        // by position, not from the list items.
        mAdapter = new CommonAdapter<String>(this, PublicFinal.getList(num),
                R.layout.item_present_room_layout) {
            @Override
            public void convert(final ViewHolder helper, String item) {
                EditText etName = helper.getView(R.id.m_et_name);
                TextWatcher etNameTw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is stored too, so clearing a field clears the name in
                        // mMap.
                        mMap.put(helper.getPosition(), s.toString());
                    }
                };
                etName.addTextChangedListener(etNameTw);
                // Puts a stored name back into its row, so names survive the list being rebuilt
                // when the room count changes.
                if (!mMap.get(helper.getPosition()).toString().isEmpty()) {
                    etName.setText(mMap.get(helper.getPosition()).toString());
                }
            }
        };
        mListView.setAdapter(mAdapter);
    }

    /**
     * 获取总价格
     *
     * @param num
     */
    private void getPrice(int num) {
        // The total is the price of one room for the stay times the room count. For example, 620 ×
        // 3 = 1860, before formatting by HyUtils.getMoney.
        double price = mAllPrice * num;
        mTvAllPrice.setText(HyUtils.getMoney("" + price));
    }

    /**
     * 设置最晚到店时间
     */
    private void setZuiWanTime(final ArrayList<SelectTimeBean> mListTime) {
        mPvOptions = new OptionsPickerView(this);
        mPvOptions.setPicker(mListTime);
        mPvOptions.setTitle("选择最晚到店时间");
        //设置是否循环滚动
        mPvOptions.setCyclic(false);
        //设置默认选中的位置
        mPvOptions.setSelectOptions(0);

    }

    /**
     * 预计到达时间
     */
    private void getTimeData() {
        HyLog.e("==" + mBean.getGuaranteeRule().getStartTime());
        HyLog.e("==" + HyUtils.getStrMh(mBean.getGuaranteeRule().getStartTime()).get(0));
        // The options start two hours after the current hour and run to 24. Hours after the
        // guarantee start hour get the "需要担保" label. For example, at hour 20 with a start hour of
        // 23, the options are 22:00, 23:00 and 24:00需要担保.
        int time = Integer.parseInt(HyTime.getHour()) + 2;
        int startTime = Integer.parseInt(HyUtils.getStrMh(mBean.getGuaranteeRule().getStartTime()).get(0));
        for (int i = time; i < 25; i++) {
            if (i > startTime) {
                SelectTimeBean bean = new SelectTimeBean(i + ":00需要担保", i + "");
                mListTime.add(bean);
            } else {
                SelectTimeBean bean = new SelectTimeBean(i + ":00", i + "");
                mListTime.add(bean);
            }
        }
        // Adds early-morning hours from 01:00 to 06:00, all of which need a guarantee, with values
        // "1" to "6". The list is therefore never empty, even when the first loop adds nothing.
        for (int i = 1; i < 7; i++) {
            SelectTimeBean bean = new SelectTimeBean("0" + i + ":00需要担保", i + "");
            mListTime.add(bean);
        }
        setZuiWanTime(mListTime);
    }


    /**
     * 有效期年月选择
     */
    private void zhengJianDate() {
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                HyLog.e("TAG", "选择的年:" + HyTime.getYear(date));
                HyLog.e("TAG", "选择的月:" + HyTime.getMonth(date));
                mEtDateY.setText(HyTime.getYear(date) + "年");
                mEtDateYue.setText(HyTime.getMonth(date) + "月");
                // Only these two values, not the field texts with their year and month suffixes,
                // go into the card JSON.
                mStrYear = HyTime.getYear(date);
                mStrMonth = HyTime.getMonth(date);
            }
        });
    }

    //证件类型
    private void zhengJianType() {
        mListType.clear();
        mOptionsPickerType = new OptionsPickerView(this);
        mOptionsPickerType.setTitle("性别选择");
        mListType.add("身份证");
        mListType.add("护照");
        mListType.add("其他");
        mOptionsPickerType.setPicker(mListType);
        mOptionsPickerType.setCyclic(false);
        mOptionsPickerType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mEtZjtype.setText(mListType.get(options1));
                // Maps the chosen label to the id type code sent as IdType: 0, 1 or 2, in list
                // order.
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

    /**
     * 信用卡拼接字符串
     *
     * @return
     */
    private String getJsonStr() {
        JSONObject ingredients = new JSONObject();
        ingredients.put("Number", mEtKahao.getText().toString());
        ingredients.put("HolderName", mEtName.getText().toString());
        ingredients.put("IdType", mStrType);
        ingredients.put("dNo", mEtZjnum.getText().toString());
        ingredients.put("ExpirationYear", mStrYear);
        ingredients.put("ExpirationMonth", mStrMonth);
        // An empty CVV is sent when the validated card needs no verify code, which matches the
        // check in onClick.
        if (mBeanKa.getIsNeedVerifyCode().equals("False"))
            ingredients.put("CVV", "");
        else
            ingredients.put("CVV", mEtCvv.getText().toString());
        return ingredients.toString();
    }

    /**
     * 是否需要付担保钱
     */
    private void payDanbaoManey() {
        mTvDanbao.setVisibility(View.VISIBLE);
        // A first-night guarantee shows the room price. Any other type shows the current total
        // from mTvAllPrice, so this method must run after that total is updated.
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
        // Pairs with the addActivity call in onCreate and removes this screen by its local class
        // name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
