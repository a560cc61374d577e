/*
 * Shows one hotel's details and the rooms that can be booked for the stay dates stored by
 * RiliUtils. onCreate reads the intent extras in initView and then starts two POST requests.
 * loadNetDetails fills the picture, the facility text and mBean, and loadNetRoom fills the room
 * list and moves the screen from its loading state to its data or error view. onErrorClick repeats
 * both requests. Taps either open further hotel screens, carrying mHotelId, mHotelName and mType,
 * or open a PwHotelDing booking dialog for a room.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.pw.PwHotelDing;
import com.config.utils.user.RiliUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelDetailsBean;
import com.wellafen.heyi.bean.HotelRoomBean;

import java.io.Serializable;
import java.util.List;

@AhView(R.layout.activity_hotel_details_layout)
public class HotelDetailsActivity extends BaseActivity {
    @InjectView(R.id.ll)
    ScrollView ll;
    @InjectView(R.id.m_iv)
    ImageView mIv;
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_tv_address)
    TextView mTvAddress;
    @InjectView(R.id.m_tv_mian)
    TextView mTvMian;
    @InjectView(R.id.m_tv_ruzhu)
    TextView mTvRuzhu;
    @InjectView(R.id.m_tv_likai)
    TextView mTvLikai;
    @InjectView(R.id.m_tv_jiday)
    TextView mTvJiDay;
    @InjectView(R.id.m_listview)
    MyListView mListview;


    /**
     * A single Intent is reused for every navigation tap and is replaced on each one.
     */
    private Intent mIntent;
    private String mHotelId;
    private String mHotelName;
    private String mHotelAddress;
    /**
     * Currency code taken from the "type" extra. Values "0" to "3" pick the currency label in each
     * room row, and the code is also passed to the booking dialog and to RoomDetailsActivity.
     */
    private String mType;
    private PwHotelDing mDialog;

    private CommonAdapter<HotelRoomBean.DataEntity> mAdapter;
    /**
     * Stays null until the details response arrives, which is why the details tap checks it first.
     */
    private HotelDetailsBean.DataEntity.TableEntity mBean;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity registers with both managers here, and onDestroy removes it from each one
        // by its local class name.
        ManagerUtils.getInstance().addActivity(this);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // loadNetDetails shows the loading view before either request is sent. Only the room
        // response switches to the data or error view.
        loadNetDetails();
        loadNetRoom();
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // A retry sends both requests again, so the adapter and mBean are rebuilt from fresh
        // responses.
        loadNetDetails();
        loadNetRoom();
    }

    /**
     * Facility text built from a comma-separated response. It is reset to "" at the start of each
     * build.
     */
    private String mStrSet;

    /**
     * 初始化view
     */
    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTvTitle.setText("酒店详情");
        mHotelId = getIntent().getStringExtra("id");
        mHotelName = getIntent().getStringExtra("name");
        mHotelAddress = getIntent().getStringExtra("address");
        mType = getIntent().getStringExtra("type");
        HyLog.e("===" + mHotelName + mHotelAddress);
        mTvName.setText(mHotelName);
        mTvAddress.setText(mHotelAddress);
        // The stay dates come from RiliUtils rather than from the intent, so the header and the
        // room request at the end of loadNetRoom use the same dates.
        mTvRuzhu.setText(HyUtils.getStrYue("" + HyUtils.getTimeGang(RiliUtils.getDateIn(this))));
        mTvLikai.setText(HyUtils.getStrYue("" + HyUtils.getTimeGang(RiliUtils.getDateOut(this))));
        // The night count is the HyUtils.getDateDays result between the check-in and check-out
        // dates, shown as "共N晚".
        mTvJiDay.setText("共" + HyUtils.getDateDays(RiliUtils.getDateIn(this), RiliUtils.getDateOut(this)) + "晚");
    }

    /**
     * 监听
     *
     * @param view
     */
    @OnClick({R.id.m_title_back, R.id.m_rl_img, R.id.m_rl_address, R.id.m_rl_details})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back://返回点击事件
                finish();
                break;
            // The braces limit each case to its own block, and the break after each block stops it
            // from running into the next case.
            case R.id.m_rl_img: {//查看图片点击
                mIntent = new Intent(getApplicationContext(), HotelPhotoActivity.class);
                mIntent.putExtra("id", mHotelId);
                startActivity(mIntent);
            }
            break;
            case R.id.m_rl_address: {//查看地址点击
                mIntent = new Intent(getApplicationContext(), HotelMapActivity.class);

                mIntent.putExtra("address", mHotelAddress);
                // Coordinates are forwarded straight from this activity's own intent and are never
                // stored in fields.
                mIntent.putExtra("lat", getIntent().getStringExtra("lat"));
                mIntent.putExtra("lng", getIntent().getStringExtra("lng"));
                startActivity(mIntent);

            }
            break;
            case R.id.m_rl_details: {//详情点击
                // A tap made before the details have loaded does nothing.
                if (mBean == null) {
                    break;
                }
                mIntent = new Intent(getApplicationContext(), HotelPresentActivity.class);
                mIntent.putExtra("sheshi", mBean.getFacilities());
                mIntent.putExtra("phone", mBean.getPhone());
                // The room total is joined with an empty string so that it is sent as a String
                // extra.
                mIntent.putExtra("num", "" + mBean.getRoomTotalAmount());
                mIntent.putExtra("date", mBean.getRenovationDate());
                mIntent.putExtra("jieshao", mBean.getIntroEditor());
                startActivity(mIntent);
            }
            break;
            default:
                break;
        }
    }

    //酒店详情查询
    private void loadNetDetails() {
        showLoadingView();
        HttpUtils<HotelDetailsBean> http = new HttpUtils<>(this, HotelDetailsBean.class, new IUpdateUI<HotelDetailsBean>() {
            @Override
            public void updata(HotelDetailsBean allData) {
                // Only the first table entry is used, and that entry is kept for the details tap.
                mBean = allData.getData().getTable().get(0);
                ImageLoad.loadImgDefault(getApplicationContext(), mIv, allData.getData().getTable().get(0).getLocation());
                // A comma means several facility codes. Each known code adds its label plus "、",
                // and unknown codes add nothing. For example, if getStrDList yields ["1","11"],
                // the text becomes "免费wifi、健身房、" with the trailing separator kept.
                if (allData.getData().getTable().get(0).getFacilities().indexOf(",") != -1) {
                    List<String> list = HyUtils.getStrDList(allData.getData().getTable().get(0).getFacilities());
                    mStrSet = "";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals("1")) {//免费wifi
                            mStrSet = mStrSet + "免费wifi、";
                        } else if (list.get(i).equals("2")) {//收费wifi
                            mStrSet = mStrSet + "收费wifi、";
                        } else if (list.get(i).equals("3")) {//免费宽带
                            mStrSet = mStrSet + "免费宽带、";
                        } else if (list.get(i).equals("4")) {//收费宽带
                            mStrSet = mStrSet + "收费宽带、";
                        } else if (list.get(i).equals("5")) {//免费停车场
                            mStrSet = mStrSet + "免费停车场、";
                        } else if (list.get(i).equals("6")) {//收费停车场
                            mStrSet = mStrSet + "收费停车场、";
                        } else if (list.get(i).equals("7")) {//免费接机服务
                            mStrSet = mStrSet + "免费接机服务、";
                        } else if (list.get(i).equals("8")) {//收费接机服务
                            mStrSet = mStrSet + "收费接机服务、";
                        } else if (list.get(i).equals("9")) {//室内游泳
                            mStrSet = mStrSet + "室内游泳、";
                        } else if (list.get(i).equals("10")) {//室外游泳
                            mStrSet = mStrSet + "室外游泳、";
                        } else if (list.get(i).equals("11")) {//健身房
                            mStrSet = mStrSet + "健身房、";
                        } else if (list.get(i).equals("12")) {//商务中心
                            mStrSet = mStrSet + "商务中心、";
                        } else if (list.get(i).equals("13")) {//会议室
                            mStrSet = mStrSet + "会议室、";
                        } else if (list.get(i).equals("14")) {//酒店餐厅
                            mStrSet = mStrSet + "酒店餐厅、";
                        }
                    }
                    mTvMian.setText(mStrSet);
                } else {
                    // A value without a comma is treated as a single code and mapped by getStr.
                    mTvMian.setText(getStr(allData.getData().getTable().get(0).getFacilities()));
                }

            }

            // A failure here leaves the screen as it is, so the error view comes only from a
            // failed room request.
            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post("https://api.hotelapp.example/hotel/HotelDetail", Z_RequestParams.getHotelDetails(mHotelId), false);
    }

    //根据酒店编码获取房间信息
    private void loadNetRoom() {
        HttpUtils<HotelRoomBean> http = new HttpUtils<>(this, HotelRoomBean.class, new IUpdateUI<HotelRoomBean>() {
            @Override
            public void updata(HotelRoomBean allData) {
                // The data view is shown before the list is filled, and this happens whether or
                // not the details request has returned.
                showDataView();
                showData(allData.getData());
            }

            @Override
            public void sendFail(ExceptionType s) {
                showErrorView();
            }
        });
        http.post("https://api.hotelapp.example/hotel/HotelRoomDetail", Z_RequestParams.getHotelRoom(RiliUtils.getDateIn(this), RiliUtils.getDateOut(this), mHotelId), false);
    }

    /**
     * Each call creates a new adapter over the given list, so a retry replaces the rows instead of
     * adding to them.
     */
    private void showData(final List<HotelRoomBean.DataEntity> list) {
        mAdapter = new CommonAdapter<HotelRoomBean.DataEntity>(this, list, R.layout.item_hotel_details_room_layout) {
            @Override
            public void convert(ViewHolder helper, final HotelRoomBean.DataEntity item) {
                helper.setImageByUrl(R.id.item_iv, item.getRoomimage(), getApplicationContext());
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_dachuang, item.getBedType());
                helper.setText(R.id.item_tv_jjx, "可住" + item.getCapacity() + "人");
                helper.setText(R.id.item_tv_price, item.getTotalRate() + "");
                // The listener is set again every time a row is bound, so a reused row view books
                // the item it currently shows.
                helper.getView(R.id.m_tv_ding).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap creates a new dialog with that room's rate plans and ids, and
                        // mDialog holds the latest one.
                        mDialog = new PwHotelDing(HotelDetailsActivity.this,item.getRatePlans(),mType,mHotelId,mHotelName,item.getRoomid(),item.getName());
                        mDialog.show();
                    }
                });
                // Any mType other than "0" to "3" leaves the tv_yuan text unchanged.
                if (mType.equals("0")) {
                    helper.setText(R.id.tv_yuan, "￥");
                } else if (mType.equals("1")) {
                    helper.setText(R.id.tv_yuan, "美元");
                } else if (mType.equals("2")) {
                    helper.setText(R.id.tv_yuan, "港元");
                } else if (mType.equals("3")) {
                    helper.setText(R.id.tv_yuan, "澳元");
                }
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), RoomDetailsActivity.class);
                intent.putExtra("hotelid", mHotelId);
                // position indexes the same list the adapter shows, so the row tapped and the room
                // sent always match.
                intent.putExtra("roomid", list.get(position).getRoomid());
                intent.putExtra("hotelname", mHotelName);
                // The cast selects the Serializable overload of putExtra, so all the rate plans
                // travel as one extra.
                intent.putExtra("list", (Serializable) list.get(position).getRatePlans());
                intent.putExtra("type", mType);
                startActivity(intent);
            }
        });
    }

    /**
     * 酒店设施
     */
    private String getStr(String str) {
        // Uses the same code table as the loop in loadNetDetails but adds no separator.
        if (str.equals("1")) { //免费wifi
            return "免费wifi";
        } else if (str.equals("2")) { //收费wifi
            return "收费wifi";
        } else if (str.equals("3")) { //免费宽带
            return "免费宽带";
        } else if (str.equals("4")) { //收费宽带
            return "收费宽带";
        } else if (str.equals("5")) { //免费停车场
            return "免费停车场";
        } else if (str.equals("6")) { //收费停车场
            return "收费停车场";
        } else if (str.equals("7")) { //免费接机服务
            return "免费接机服务";
        } else if (str.equals("8")) { //收费接机服务
            return "收费接机服务";
        } else if (str.equals("9")) { //室内游泳
            return "室内游泳";
        } else if (str.equals("10")) { //室外游泳
            return "室外游泳";
        } else if (str.equals("11")) { //健身房
            return "健身房";
        } else if (str.equals("12")) { //商务中心
            return "商务中心";
        } else if (str.equals("13")) { //会议室
            return "会议室";
        } else if (str.equals("14")) { //酒店餐厅
            return "酒店餐厅";
        }
        // An empty or unknown code gives an empty label.
        return "";
    }

    /**
     * 预订酒店
     */
    private void yuDingHotel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key matches the registration made in onCreate, so each manager drops this activity.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
