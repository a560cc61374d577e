/*
 * Shows a room-booking form and submits the booking as an order. onCreate first builds the
 * arrival-time picker and then reads the hotel, room, rate plan and currency from the launching
 * Intent into fields. The room counter, the per-room guest name rows and the total price are kept
 * in step through mMap and mAllPrice. The finish button validates names, phone and minimum room
 * count before loadNetData posts the order.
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

import com.bigkoo.pickerview.OptionsPickerView;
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
import com.wellafen.heyi.bean.SelectTimeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@AhView(R.layout.activity_present_room_layout)
public class PresentRoomActivity extends BaseActivity {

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
    @InjectView(R.id.m_tv_all_price)
    TextView mTvAllPrice;
    @InjectView(R.id.m_et_phone)
    EditText mEtPhone;
    @InjectView(R.id.m_listview)
    MyListView mListView;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_ll_danbao)
    LinearLayout mLlDanbao;
    /**
     * Guest names keyed by row position, filled by each row's TextWatcher and read back on submit;
     * keys 0 to 4 are seeded in initView so lookups for up to five rows never return null.
     */
    private Map<Integer, String> mMap = new HashMap<>();
    private CommonAdapter<String> mAdapter;
    /**
     * Comma-joined guest names rebuilt on each submit, for example "Li Ming,Wang Fang" for two
     * rooms.
     */
    private String mZhuName = "";
    private boolean mIsZHuName = false;
    private Context mContext = null;
    private String mBtype;
    private OptionsPickerView mPvOptions;
    private ArrayList<SelectTimeBean> mListTime = new ArrayList<>();
    /**
     * Sum of all nightly member rates for a single room; getPrice multiplies it by the room count.
     */
    private Double mAllPrice;
    private String mHotelId;
    private String mHotelName;
    private String mRoomId;
    private String mRoomName;
    private double mRoomPrice;
    private String mType;
    private HotelRoomBean.DataEntity.RatePlansEntity mBean;
    /**
     * Chosen latest-arrival hour as a bare number string, such as "18" or "1", sent with the
     * order.
     */
    private String mLiuTime;
    /**
     * Minimum bookable room count from the Intent, parsed as an int on submit.
     */
    private String mMinNum;
    @InjectView(R.id.m_view_del)
    View mViewDel;
    @InjectView(R.id.m_view_add1)
    View mViewAdd1;
    @InjectView(R.id.m_view_add2)
    View mViewAdd2;

    /**
     * The base activity receives the outer RelativeLayout as this screen's root view.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // Must precede initView, because getTimeData creates mPvOptions and initView sets its
        // select listener.
        getTimeData();
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mEtPhone.setText(UserInfo.getPhoneNum(this));
        mLlDanbao.setVisibility(View.GONE);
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
        mBean = (HotelRoomBean.DataEntity.RatePlansEntity) getIntent().getSerializableExtra("bean");

        mTvHotelName.setText(mHotelName);
        mTvRoomName.setText(mRoomName);
        // mType picks the currency prefix for the per-night price; values other than "0" to "3"
        // leave the price text unchanged.
        if (mType.equals("0")) {
            mTvPrice.setText("￥" + mRoomPrice);
        } else if (mType.equals("1")) {
            mTvPrice.setText("美元" + mRoomPrice);
        } else if (mType.equals("2")) {
            mTvPrice.setText("港元" + mRoomPrice);
        } else if (mType.equals("3")) {
            mTvPrice.setText("澳元" + mRoomPrice);
        }

        // Adds up every nightly rate, for example nights at 300 and 320 give mAllPrice 620.0, the
        // total for one room over the stay.
        for (int i = 0; i < mBean.getNightlyRates().size(); i++) {
            HyLog.e("==" + mBean.getNightlyRates().get(i).getMember());
            if (i == 0) {
                mAllPrice = Double.parseDouble(mBean.getNightlyRates().get(i).getMember());
            } else {
                mAllPrice += Double.parseDouble(mBean.getNightlyRates().get(i).getMember());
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

        // Starts at the one-room total; getPrice rescales it when the room count changes.
        mTvAllPrice.setText(HyUtils.getMoney("" + mAllPrice));

        mTvTime.setText("入住时间：" + RiliUtils.getDateIn(this).replace("-", "/") + "到" +
                RiliUtils.getDateOut(this).replace("-", "/"));

        // Default latest arrival is three hours ahead, or four when the current minute is 30 or
        // more, for example 14:40 gives 18:00.
        if (Integer.parseInt(HyTime.getMins()) >= 30) {//超过30
            mTvLiuTime.setText((Integer.parseInt(HyTime.getHour()) + 4) + ":00");
            mLiuTime = (Integer.parseInt(HyTime.getHour()) + 4) + "";
        } else {//没超过
            mTvLiuTime.setText((Integer.parseInt(HyTime.getHour()) + 3) + ":00");
            mLiuTime = (Integer.parseInt(HyTime.getHour()) + 3) + "";

        }
        // Only hours above 24 wrap into the next morning: 21:45 gives 25, shown as "01:00" and
        // stored as "1", while 24 stays "24:00".
        if (Integer.parseInt(mLiuTime) > 24) {
            mLiuTime = (Integer.parseInt(mLiuTime) - 24) + "";
            mTvLiuTime.setText("0" + mLiuTime + ":00");
        }
        // Seeds empty names for rows 0 to 4, matching the five-room cap used when the room
        // allotment is 0.
        for (int i = 0; i < 5; i++) {
            mMap.put(i, "");
        }
        // The initial row count comes from the layout's text in the room-number view, so that text
        // must be an integer.
        showData(Integer.parseInt(mTvRoomNum.getText().toString()));
        // Picker rows map one-to-one to mListTime, so options1 indexes it directly to get both the
        // shown label and the stored hour.
        mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                HyLog.e("选中==" + mListTime.get(options1).getTimeStr());
                mTvLiuTime.setText(mListTime.get(options1).getTimeStr());
                mLiuTime = mListTime.get(options1).getTimeInt();
            }
        });

    }

    @OnClick({R.id.m_title_back, R.id.m_tv_finish, R.id.m_rl_del, R.id.m_rl_add, R.id.m_rl_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_time:
                // Hides the keyboard so it does not cover the picker.
                HyUtils.hideKeyBorad(this);
                mPvOptions.show();
                break;
            // Re-enables the minus control's colour, then adds a room unless the cap is reached,
            // in which case the plus views are greyed instead.
            case R.id.m_rl_add:
                mViewDel.setBackgroundColor(Color.parseColor("#007aff"));
                int num = Integer.parseInt(mTvRoomNum.getText().toString());
                // An allotment of 0 is treated as a fixed cap of 5; otherwise the allotment itself
                // is the cap, for example 3 stops the count at 3.
                if (mBean.getCurrentAlloment() == 0) {
                    if (num == 5) {
                        mViewAdd1.setBackgroundColor(Color.parseColor("#7db9fa"));
                        mViewAdd2.setBackgroundColor(Color.parseColor("#7db9fa"));
                    } else {
                        mTvRoomNum.setText((num + 1) + "");
                        showData(num + 1);
                        getPrice(num + 1);
                    }
                } else {
                    if (num == mBean.getCurrentAlloment()) {
                        mViewAdd1.setBackgroundColor(Color.parseColor("#7db9fa"));
                        mViewAdd2.setBackgroundColor(Color.parseColor("#7db9fa"));
                    } else {
                        mTvRoomNum.setText((num + 1) + "");
                        showData(num + 1);
                        getPrice(num + 1);
                    }
                }

                break;
            // The count never drops below 1; at 1 only the minus control is greyed.
            case R.id.m_rl_del:
                mViewAdd1.setBackgroundColor(Color.parseColor("#007aff"));
                mViewAdd2.setBackgroundColor(Color.parseColor("#007aff"));
                int num1 = Integer.parseInt(mTvRoomNum.getText().toString());
                if (num1 == 1) {
                    mViewDel.setBackgroundColor(Color.parseColor("#7db9fa"));
                } else {
                    mTvRoomNum.setText((num1 - 1) + "");
                    getPrice(num1 - 1);
                    showData(num1 - 1);
                }
                break;
            // Walks only the first N names, N being the current room count, joining non-empty ones
            // into mZhuName.
            case R.id.m_tv_finish:
                mZhuName = "";
                for (int i = 0; i < Integer.parseInt(mTvRoomNum.getText().toString()); i++) {
                    // The first empty name sets the flag and stops the scan, which produces the
                    // empty-name message below.
                    if (mMap.get(i).toString().isEmpty()) {
                        mIsZHuName = true;
                        break;
                    } else {
                        // A name shorter than two characters aborts the submit at once, before the
                        // remaining rows are checked.
                        if (mMap.get(i).toString().length() < 2) {
                            HyTost.toast(mContext, "姓名最少两个字");
                            return;
                        }
                        mIsZHuName = false;
                        if (mZhuName.isEmpty()) {
                            mZhuName = mMap.get(i).toString();
                        } else {
                            mZhuName += "," + mMap.get(i).toString();
                        }
                    }
                }
                HyLog.e("===" + mZhuName + mIsZHuName);
                if (mIsZHuName) {
                    HyTost.toast(mContext, "入住人姓名不能为空");
                    return;
                }
                if (isNull(this, mEtPhone, "手机号不能为空")) {
                    return;
                }
                // Checked last, so name and phone errors take priority over the minimum-room
                // message.
                if (Integer.parseInt(mTvRoomNum.getText().toString()) < Integer.parseInt(mMinNum)) {
                    HyTost.toast(mContext, "最少预订" + mMinNum + "间房");
                    return;
                }
                loadNetData();
                break;
        }
    }

    /**
     * Posts the order built from the form and the stored fields; the handler acts only on the
     * listed response codes, and any other code leaves the screen unchanged.
     */
    private void loadNetData() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // On "0000" the other tracked activities are closed, an order status flag is set,
                // this screen finishes, and a result screen opens with the hotel, room, count and
                // total text.
                if (allData.getCode().equals("0000")) {
                    ManagerUtils.getInstance().exit();
                    OrderType.setStatus(getApplicationContext(), "11007", true);
                    finish();
                    PublicFinal.startFinish(PresentRoomActivity.this, mHotelName, mRoomName,
                            mTvRoomNum.getText().toString(), mTvPriceFu.getText().toString(), mTvAllPrice.getText().toString());
                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else if (allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else if (allData.getCode().equals("1100")) {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        HyLog.e("价格==" + mTvAllPrice.getText().toString());
        // The total and room count sent are the displayed strings, so they reflect the last
        // getPrice call.
        http.post("https://api.hotelbooking.example/hotel/CreateHotelOrder",
                Z_RequestParams.getRoomPresentNo(mHotelId, mRoomId,
                        mBean.getRatePlanId() + "", RiliUtils.getDateIn(this), RiliUtils.getDateOut(this),
                        mTvAllPrice.getText().toString(), mTvRoomNum.getText().toString(), UserInfo.getStoreId(this),
                        mZhuName, mEtPhone.getText().toString(), mLiuTime, mType, mBtype), true);
    }

    /**
     * Rebuilds the guest name list with num rows and adds empty map entries for any new positions.
     */
    private void showData(final int num) {
        for (int i = 0; i < num; i++) {
            if (!mMap.containsKey(i)) {
                mMap.put(i, "");
            }
        }
        // The row list comes from PublicFinal.getList(num); each row's text is restored from mMap
        // by position rather than from item.
        mAdapter = new CommonAdapter<String>(this, PublicFinal.getList(num),
                R.layout.item_present_room_layout) {

            @Override
            public void convert(final ViewHolder helper, String item) {
                EditText etName = (EditText) helper.getView(R.id.m_et_name);
                TextWatcher etNameTw = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit stores the row's current text under its position, which is how
                        // the submit step sees typed names.
                        mMap.put(helper.getPosition(), s.toString());
                    }
                };
                etName.addTextChangedListener(etNameTw);
                // Only non-empty stored names are written back, so a rebuilt list keeps names
                // already typed.
                if (!mMap.get(helper.getPosition()).toString().isEmpty()) {
                    etName.setText(mMap.get(helper.getPosition()).toString());
                }
            }
        };
        mListView.setAdapter(mAdapter);

    }

    /**
     * Example: a one-room total of 620.0 and 3 rooms give 1860.0, formatted by HyUtils.getMoney.
     */
    private void getPrice(int num) {
        double price = mAllPrice * num;
        mTvAllPrice.setText(HyUtils.getMoney("" + price));
    }

    /**
     * Creates the picker used for the latest-arrival time; it starts on the first row, the
     * earliest hour.
     */
    private void setZuiWanTime(ArrayList<SelectTimeBean> mListTime) {
        mPvOptions = new OptionsPickerView(this);
        mPvOptions.setPicker(mListTime);
        mPvOptions.setTitle("选择最晚到店时间");
        mPvOptions.setCyclic(false);
        mPvOptions.setSelectOptions(0);
    }

    /**
     * Builds the arrival-time choices with the same three-or-four-hour rule as initView, so the
     * default shown there matches the first picker row.
     */
    private void getTimeData() {
        int time;
        if (Integer.parseInt(HyTime.getMins()) >= 30) {//超过30
            time = Integer.parseInt(HyTime.getHour()) + 4;
        } else {
            time = Integer.parseInt(HyTime.getHour()) + 3;
        }
        // Same-day hours run up to 24, for example a start of 18 gives 18:00 to 24:00; when the
        // start is above 24 this loop adds nothing.
        for (int i = time; i < 25; i++) {
            SelectTimeBean bean = new SelectTimeBean(i + ":00", i + "");
            mListTime.add(bean);
        }
        // Always appends 01:00 to 06:00 for next-morning arrival, stored as "1" to "6".
        for (int i = 1; i < 7; i++) {
            SelectTimeBean bean = new SelectTimeBean("0" + i + ":00", i + "");
            mListTime.add(bean);
        }
        setZuiWanTime(mListTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen by its class name from the registry it joined in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
