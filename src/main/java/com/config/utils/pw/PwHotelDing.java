/*
 * Shows a bottom-sheet style dialog listing a hotel room's rate plans and sends the chosen plan to
 * a booking screen. The constructor only stores the plan list and context strings. show() builds
 * the dialog, sizes its panel to seven tenths of the screen height, slides it in and calls
 * showRoom() to bind the list. A row can be booked only when its current allotment is 0 to 5.
 * Tapping such a row slides the panel out and starts one of three booking activities chosen by the
 * plan's guarantee rule; any other allotment only shows a toast.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.hotel.DanBaoPresentRoomActivity;
import com.wellafen.heyi.activity.service.hotel.PresentRoomActivity;
import com.wellafen.heyi.activity.service.hotel.QiangZhiDanBaoPresentRoomActivity;
import com.wellafen.heyi.bean.HotelRoomBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.Serializable;
import java.util.List;

public class PwHotelDing {
    private CommonAdapter<HotelRoomBean.DataEntity.RatePlansEntity> mAdapter;
    private Activity mContext;
    private List<HotelRoomBean.DataEntity.RatePlansEntity> mListRoom;
    public Dialog mPw;
    public View mPwView;
    private AutoRelativeLayout mLayout;
    private ListView mListView;
    /**
     * Currency code: "0" to "3" pick the price prefix on each row, and the value is also passed on
     * as the "type" extra.
     */
    private String mType;
    private String mHotelId;
    private String mTvName;
    private String mHotelName;
    private String mRoomId;
    private AddCartListener mAddCartListener;

    public PwHotelDing(Activity context, List<HotelRoomBean.DataEntity.RatePlansEntity> list, String type, String hotelid, String hotelname, String roomid, String name) {
        this.mListRoom = list;
        this.mContext = context;
        this.mType = type;
        this.mHotelId = hotelid;
        this.mHotelName = hotelname;
        this.mRoomId = roomid;
        this.mTvName = name;
    }

    /**
     * Must run before translateAnimOut(), which uses mLayout and mPw created here.
     */
    public void show() {
        WindowManager wm = mContext.getWindowManager();

        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_hotel_ding_layout, null);
        mPw.show();
        mPw.setContentView(mPwView);
        // Because the dialog can't be cancelled, it closes only through translateAnimOut(), either
        // from a tap on the root view or from a bookable row.
        mPw.setCancelable(false);
        mLayout = mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Integer division runs first, so a 1925-pixel display gives 1925 / 10 = 192, then 192 * 7
        // = 1344 pixels, slightly under 70 percent.
        params.height = wm.getDefaultDisplay().getHeight() / 10 * 7;
        mLayout.setLayoutParams(params);
        mListView = mPwView.findViewById(R.id.m_listview);
        HyUtils.setDialog(mPw, mContext);
        // A tap on the root view that no child consumes slides the panel out and then dismisses
        // the dialog.
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
            }
        });
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);
        showRoom();
    }

    /**
     * Plays the slide-out animation and dismisses the dialog only when it ends, so the panel stays
     * visible for the whole animation; the listener is set in the same call, so it is in place
     * when the animation finishes.
     */
    public void translateAnimOut() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPw.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setAddCartListener(AddCartListener listener) {
        mAddCartListener = listener;
    }

    /**
     * Binds mListRoom to the list; each row shows the plan name, availability text, payment type
     * and a price whose prefix depends on mType.
     */
    private void showRoom() {
        mAdapter = new CommonAdapter<HotelRoomBean.DataEntity.RatePlansEntity>(mContext, mListRoom, R.layout.item_room_details_list_layout) {
            @Override
            public void convert(ViewHolder helper, HotelRoomBean.DataEntity.RatePlansEntity item) {
                helper.setText(R.id.m_tv_bhz, item.getRatePlanName());
                // Availability text: 0 gives the plentiful message, 1 to 5 give a count such as
                // "仅剩3间" for 3, and every other value, including negatives and 6 or more, gives
                // the full message.
                if (item.getCurrentAlloment() == 0) {
                    helper.setText(R.id.m_tv_qingk, "房间充足");
                } else if (item.getCurrentAlloment() > 0 && item.getCurrentAlloment() < 6) {
                    helper.setText(R.id.m_tv_qingk, "仅剩" + item.getCurrentAlloment() + "间");
                } else {
                    helper.setText(R.id.m_tv_qingk, "房间已住满");
                }
                helper.setText(R.id.m_tv_qiantaipay, item.getPaymentType());
                // mType is compared with equals, so a null type throws NullPointerException while
                // binding, and a value outside "0" to "3" leaves the price text untouched.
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

        mListView.setAdapter(mAdapter);
        // position indexes mListRoom directly, which matches the row order because the adapter was
        // built from the same list.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same range as the row text: an allotment of 0 or 1 to 5 can be booked,
                // so 4 goes ahead while 6 or -1 falls through to the toast below.
                if (mListRoom.get(position).getCurrentAlloment() == 0 || (mListRoom.get(position).getCurrentAlloment() > 0 && mListRoom.get(position).getCurrentAlloment() < 6)) {
                    // The dismissal finishes later, when the slide-out ends, so the booking
                    // activity is started while the panel is still animating.
                    translateAnimOut();
                    // Plans without a guarantee go to PresentRoomActivity; plans with one are
                    // split by whether the guarantee is time-based or amount-based.
                    if (!mListRoom.get(position).getGuaranteeRule().isIsGuarantee()) {
                        //不是担保类型
                        Intent intent = new Intent(mContext, PresentRoomActivity.class);
                        // All three branches put the same extras under the same keys and differ
                        // only in the target activity, so a key change must be made in every
                        // branch; "roomid" comes from the selected plan's room type id, not from
                        // the constructor's room id.
                        intent.putExtra("hotelid", mHotelId);
                        intent.putExtra("hotelname", mHotelName);
                        intent.putExtra("roomid", mListRoom.get(position).getRoomTypeId());
                        intent.putExtra("roomname", mTvName);
                        intent.putExtra("price", mListRoom.get(position).getTotalRat());
                        // The cast throws ClassCastException at tap time if the plan entity is not
                        // Serializable.
                        intent.putExtra("bean", (Serializable) mListRoom.get(position));
                        intent.putExtra("type", mType);
                        intent.putExtra("btype", mListRoom.get(position).getCustomerType());
                        intent.putExtra("minnum", mListRoom.get(position).getMinNum());
                        mContext.startActivity(intent);
                    } else {
                        //担保类型
                        if (mListRoom.get(position).getGuaranteeRule().isIsTimeGuarantee() || mListRoom.get(position).getGuaranteeRule().isIsAmountGuarantee()) {
                            //选择担保
                            Intent intent = new Intent(mContext, DanBaoPresentRoomActivity.class);
                            // Reached when the guarantee rule is time-based or amount-based.
                            intent.putExtra("hotelid", mHotelId);
                            intent.putExtra("hotelname", mHotelName);
                            intent.putExtra("roomid", mListRoom.get(position).getRoomTypeId());
                            intent.putExtra("roomname", mTvName);
                            intent.putExtra("price", mListRoom.get(position).getTotalRat());
                            intent.putExtra("bean", (Serializable) mListRoom.get(position));
                            intent.putExtra("type", mType);
                            intent.putExtra("btype", mListRoom.get(position).getCustomerType());
                            intent.putExtra("minnum", mListRoom.get(position).getMinNum());
                            mContext.startActivity(intent);
                        } else {
                            //强制担保
                            Intent intent = new Intent(mContext, QiangZhiDanBaoPresentRoomActivity.class);
                            // Reached for a guaranteed plan whose rule is neither time-based nor
                            // amount-based.
                            intent.putExtra("hotelid", mHotelId);
                            intent.putExtra("hotelname", mHotelName);
                            intent.putExtra("roomid", mListRoom.get(position).getRoomTypeId());
                            intent.putExtra("roomname", mTvName);
                            intent.putExtra("price", mListRoom.get(position).getTotalRat());
                            intent.putExtra("bean", (Serializable) mListRoom.get(position));
                            intent.putExtra("type", mType);
                            intent.putExtra("btype", mListRoom.get(position).getCustomerType());
                            intent.putExtra("minnum", mListRoom.get(position).getMinNum());
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    // Shown for allotments outside 0 to 5; the dialog stays open so another plan
                    // can be picked.
                    HyTost.toast(mContext, "此房间已注满，不可预订");
                }
            }
        });


    }

    /**
     * Callback type accepted by setAddCartListener(); it receives a shopping-cart product entity.
     */
    public interface AddCartListener {
        void onAddCart(ShopCartBean.DataEntity.ProductsEntity id);
    }
}
