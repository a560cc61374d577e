/*
 * Shows one hotel room's details and the bookable rate plans for it, and sends the user to the
 * right booking screen. onCreate reads the hotel id, room id, hotel name, currency type and
 * rate-plan list from the launching intent. It then starts two independent POST requests, one for
 * room photos and one for room facts, and their callbacks fill the views. The rate-plan list from
 * the intent is shown at once through a CommonAdapter. A tapped plan opens one of three booking
 * activities according to its remaining allotment and guarantee rule, each given the same set of
 * extras. The activity registers itself with two activity managers on creation and removes itself
 * from them on destroy.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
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
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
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
import com.config.utils.lunbo.RoomPageAdapter;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelPhotoBean;
import com.wellafen.heyi.bean.HotelRoomBean;
import com.wellafen.heyi.bean.RoomDetailsBean;
import com.wellafen.heyi.bean.RoomPhotoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_room_details_layout)
public class RoomDetailsActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_iv)
    ImageView mIv;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_tv_img_num)
    TextView mTvImgNum;
    @InjectView(R.id.m_tv_room_num)
    TextView mTvRoomNum;
    @InjectView(R.id.m_tv_room_size)
    TextView mTvRoomSize;
    @InjectView(R.id.m_tv_xing)
    TextView mTvXing;
    @InjectView(R.id.m_tv_zhu_num)
    TextView mTvZhuNum;
    @InjectView(R.id.m_tv_ceng)
    TextView mTvCeng;
    @InjectView(R.id.m_tv_net)
    TextView mTvNet;
    @InjectView(R.id.m_tv_net_mian)
    TextView mTvNetMian;
    @InjectView(R.id.m_tv_miaoshu)
    TextView mTvMiaoshu;
    @InjectView(R.id.m_tv_beizhu)
    TextView mTvBeiZhu;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.sl)
    ScrollView sl;
    /**
     * These are set from intent extras in initView. Both network requests and the booking intents
     * read them, so initView must run first.
     */
    private String mHotelId;
    private String mRoomId;
    private String mType;

    private RoomPageAdapter mimgAdapter;
    /**
     * Photo entries collected by loadImgDate and handed to HotelViewPagerActivity. The list stays
     * empty until the photo request succeeds.
     */
    private List<HotelPhotoBean.PhotoData.LocData.LocImgData> mListImg;
    /**
     * Scratch reference. A new instance is created for each photo, so entries already in mListImg
     * are never shared or overwritten.
     */
    private HotelPhotoBean.PhotoData.LocData.LocImgData mBeanImg;

    /**
     * Rate plans passed in by the caller under the key "list". Both the adapter and the item-click
     * handler index into this same list.
     */
    private List<HotelRoomBean.DataEntity.RatePlansEntity> mListRoom;
    private CommonAdapter<HotelRoomBean.DataEntity.RatePlansEntity> mAdapter;

    private String mHotelName;

    private Context mContext = null;

    /**
     * Gives BaseActivity the scroll view as this screen's root view.
     */
    @Override
    public View getRootView() {
        return sl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // The order matters. initView reads the ids and creates mListImg, and the two loads below
        // use both of them.
        initView();

        loadImgDate();

        loadNetData();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("房间详情");
        mHotelId = getIntent().getStringExtra("hotelid");
        mRoomId = getIntent().getStringExtra("roomid");
        mHotelName = getIntent().getStringExtra("hotelname");
        mType = getIntent().getStringExtra("type");


        // The cast is unchecked, so the caller must put a serializable List of RatePlansEntity
        // under "list".
        mListRoom = (List<HotelRoomBean.DataEntity.RatePlansEntity>) getIntent().getSerializableExtra("list");
        // Created before loadImgDate runs, so the photo callback can add to it and the image click
        // can test its size.
        mListImg = new ArrayList<>();


        // The rate plans are drawn from the intent data alone, without waiting for either request.
        showRoom();
    }

    @OnClick({R.id.m_title_back, R.id.m_rl_img})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_img:
                // Before the photo request succeeds, or when it returns no photos, tapping the
                // image area does nothing.
                if (mListImg.size() != 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("list", (Serializable) mListImg);
                    HyIntent.startIntent(this, HotelViewPagerActivity.class, mBundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Retries only the room details request. The photo request is not repeated.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();

        loadNetData();
    }

    /**
     * 用来加载网络数据
     */
    private void loadNetData() {
        // The loading view is replaced by showDataView on success or showErrorView on failure, and
        // the error view's click leads back here.
        showLoadingView();

        HttpUtils<RoomDetailsBean> http = new HttpUtils<>(this, RoomDetailsBean.class, new IUpdateUI<RoomDetailsBean>() {
            @Override
            public void updata(RoomDetailsBean allData) {
                showDataView();
                // Only the first row of the returned table is used. The room's main image comes
                // from that row's location field.
                RoomDetailsBean.DataEntity.TableEntity bean = allData.getData().getTable().get(0);
                ImageLoad.loadImgDefault(getApplicationContext(), mIv, bean.getLocation());
                mTvName.setText(bean.getName());
                mTvRoomNum.setText("房间数量：" + bean.getAmount());
                mTvRoomSize.setText("房间大小：" + bean.getArea() + "㎡");
                mTvXing.setText("床型：" + bean.getBedType());
                mTvZhuNum.setText("可住：" + bean.getCapacity() + "人");
                mTvCeng.setText("楼层：" + bean.getFloor() + "层");

                // The broadband code is turned into the two internet lines by setNet.
                setNet(bean.getBroadnetAccess());
                mTvBeiZhu.setText("备注：" + bean.getComments());
                mTvMiaoshu.setText("房间描述：" + bean.getDescription());
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                showErrorView();
            }
        });
        http.post("http://api.hotel-app.example/hotel/QueryHotelRoomInfo", Z_RequestParams.getRoomDetails(mHotelId, mRoomId), false);
    }

    /**
     * 加载图片
     */
    private void loadImgDate() {
        HttpUtils<RoomPhotoBean> http = new HttpUtils<>(this, RoomPhotoBean.class, new IUpdateUI<RoomPhotoBean>() {
            @Override
            public void updata(RoomPhotoBean allData) {
                // Any code other than 1 counts as no photos, so the count label is hidden and
                // mListImg stays empty.
                if (allData.getCode() != 1) {
                    mTvImgNum.setVisibility(View.GONE);
                } else {
                    // For example, three photos in the response give the label "click to view
                    // large images (3)", and three entries are added below.
                    mTvImgNum.setText("点击查看大图(" + allData.getData().size() + "张)");
                    for (int i = 0; i < allData.getData().size(); i++) {
                        // Only the location is copied from each room photo into the hotel photo
                        // type that the viewer activity expects.
                        mBeanImg = new HotelPhotoBean().new PhotoData().new LocData().new LocImgData();
                        mBeanImg.setLocation(allData.getData().get(i).getLocation());
                        mListImg.add(mBeanImg);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // A failed photo request only hides the count label. Unlike the details request,
                // it shows no error view and offers no retry.
                mTvImgNum.setVisibility(View.GONE);
            }
        });
        http.post(false, "http://sellerapi.hotel-app.example/Api/hotel/QueryHotels_Locations", Z_RequestParams.getHotelPhoto(mHotelId, mRoomId));
    }

    /**
     * 填充房间信息
     */
    private void showRoom() {

        // convert fills one list row from a rate plan: its name, availability text, payment type
        // and price with a currency label.
        mAdapter = new CommonAdapter<HotelRoomBean.DataEntity.RatePlansEntity>(this, mListRoom, R.layout.item_room_details_list_layout) {
            @Override
            public void convert(ViewHolder helper, HotelRoomBean.DataEntity.RatePlansEntity item) {
                helper.setText(R.id.m_tv_bhz, item.getRatePlanName());
                // The allotment maps to text like this: 0 shows "rooms available", 1 to 5 shows
                // "only N left" (a value of 3 gives "only 3 left"), and any other value, negatives
                // included, shows "fully booked".
                if (item.getCurrentAlloment() == 0) {
                    helper.setText(R.id.m_tv_qingk, "房间充足");
                } else if (item.getCurrentAlloment() > 0 && item.getCurrentAlloment() < 6) {
                    helper.setText(R.id.m_tv_qingk, "仅剩" + item.getCurrentAlloment() + "间");
                } else {
                    helper.setText(R.id.m_tv_qingk, "房间已住满");
                }
                helper.setText(R.id.m_tv_qiantaipay, item.getPaymentType());
                // Type "0" is yuan, "1" US dollars, "2" Hong Kong dollars and "3" Australian
                // dollars. Any other value leaves the price view with whatever text it already
                // had.
                if (mType.equals("0")) {
                    helper.setText(R.id.m_tv_price, "￥" + item.getTotalRat());
                } else if (mType.equals("1")) {
                    helper.setText(R.id.m_tv_price, "美元" + item.getTotalRat());
                } else if (mType.equals("2")) {
                    helper.setText(R.id.m_tv_price, "港元" + item.getTotalRat());
                } else if (mType.equals("3")) {
                    helper.setText(R.id.m_tv_price, "澳元" + item.getTotalRat());

                }


            }
        };
        // MyListView comes from com.config.utils, and it is the widget given the adapter and the
        // click handler here.
        mListview.setAdapter(mAdapter);

        //添加点击事件
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This uses the same rule as the row text, so only plans shown as available or
                // "only N left" can be booked. An allotment of 0 or 4 goes on, while 6 or -1 shows
                // the full-booked toast.
                if (mListRoom.get(position).getCurrentAlloment() == 0 || (mListRoom.get(position).getCurrentAlloment() > 0 && mListRoom.get(position).getCurrentAlloment() < 6)) {
                    // A plan without a guarantee goes to the plain booking screen.
                    if (!mListRoom.get(position).getGuaranteeRule().isIsGuarantee()) {
                        Intent intent = new Intent(getApplicationContext(), PresentRoomActivity.class);
                        intent.putExtra("hotelid", mHotelId);
                        intent.putExtra("hotelname", mHotelName);
                        intent.putExtra("roomid", mListRoom.get(position).getRoomTypeId());
                        // The room name is read from the view, so it is empty until the details
                        // request has filled mTvName.
                        intent.putExtra("roomname", mTvName.getText().toString());
                        intent.putExtra("price", mListRoom.get(position).getTotalRat());
                        intent.putExtra("bean", (Serializable) mListRoom.get(position));
                        intent.putExtra("type", mType);
                        intent.putExtra("btype", mListRoom.get(position).getCustomerType());
                        intent.putExtra("minnum", mListRoom.get(position).getMinNum());
                        startActivity(intent);
                    } else {
                        // A guaranteed plan with a time guarantee or an amount guarantee goes to
                        // DanBaoPresentRoomActivity.
                        if (mListRoom.get(position).getGuaranteeRule().isIsTimeGuarantee() || mListRoom.get(position).getGuaranteeRule().isIsAmountGuarantee()) {
                            Intent intent = new Intent(getApplicationContext(), DanBaoPresentRoomActivity.class);
                            intent.putExtra("hotelid", mHotelId);
                            intent.putExtra("hotelname", mHotelName);
                            intent.putExtra("roomid", mListRoom.get(position).getRoomTypeId());
                            intent.putExtra("roomname", mTvName.getText().toString());
                            intent.putExtra("price", mListRoom.get(position).getTotalRat());
                            intent.putExtra("bean", (Serializable) mListRoom.get(position));
                            intent.putExtra("type", mType);
                            intent.putExtra("btype", mListRoom.get(position).getCustomerType());
                            intent.putExtra("minnum", mListRoom.get(position).getMinNum());
                            startActivity(intent);
                        } else {
                            // A guaranteed plan that has neither a time nor an amount guarantee
                            // goes to QiangZhiDanBaoPresentRoomActivity. All three branches pass
                            // the same extras.
                            Intent intent = new Intent(getApplicationContext(), QiangZhiDanBaoPresentRoomActivity.class);
                            intent.putExtra("hotelid", mHotelId);
                            intent.putExtra("hotelname", mHotelName);
                            intent.putExtra("roomid", mListRoom.get(position).getRoomTypeId());
                            intent.putExtra("roomname", mTvName.getText().toString());
                            intent.putExtra("price", mListRoom.get(position).getTotalRat());
                            intent.putExtra("bean", (Serializable) mListRoom.get(position));
                            intent.putExtra("type", mType);
                            intent.putExtra("btype", mListRoom.get(position).getCustomerType());
                            intent.putExtra("minnum", mListRoom.get(position).getMinNum());
                            startActivity(intent);
                        }

                    }
                } else {
                    HyTost.toast(mContext, "此房间已注满，不可预订");
                }
            }
        });
    }

    /**
     * 展示网络信息
     *
     * @param state
     */
    private void setNet(int state) {
        // Codes 0 to 4 set both lines: 0 is none, 1 and 2 are broadband (free or paid), and 3 and
        // 4 are WiFi (free or paid). Any other code leaves both views unchanged.
        if (state == 0) {
            mTvNet.setText("上网情况：无");
            mTvNetMian.setText("上网费用：无");
        } else if (state == 1) {
            mTvNet.setText("上网情况：有宽带");
            mTvNetMian.setText("上网费用：免费");
        } else if (state == 2) {
            mTvNet.setText("上网情况：有宽带");
            mTvNetMian.setText("上网费用：收费");
        } else if (state == 3) {
            mTvNet.setText("上网情况：有WIFI");
            mTvNetMian.setText("上网费用：免费");
        } else if (state == 4) {
            mTvNet.setText("上网情况：有WIFI");
            mTvNetMian.setText("上网费用：收费");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local class name is the key used to remove this activity from both managers it
        // joined in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
