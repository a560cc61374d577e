/*
 * Shows a two-column picker dialog: the left column lists the groups in the given list, and the
 * right column lists the locations of the selected group. The constructor builds the whole dialog
 * at once through initView(), while show() only slides the panel in and displays it. Selection is
 * kept as check flags on the beans themselves, which the adapters read when drawing rows. Picking
 * a location clears every location flag in every group, marks the pick, slides the panel out and
 * reports the location's name; tapping mTvBuxian clears all flags and reports "-1".
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelMapbean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class PwHotelListMap {
    private Activity mContext;
    private List<HotelMapbean.DataBean> mListRoom;
    public Dialog mPw;
    public View mPwView;
    private AutoRelativeLayout mLayout;
    private ListView mListViewLeft;
    private CommonAdapter<HotelMapbean.DataBean> mAdapterLeft;
    private CommonAdapter<HotelMapbean.DataBean.LocationBean> mAdapterRight;
    private ListView mListViewRight;
    private TextView mTvBuxian;
    private ImageView mIvImg;
    /**
     * Receives the chosen location name, or "-1" from mTvBuxian; it is set by
     * setOnMapSelectListener() and null-checked before each call.
     */
    private OnMapSelectListener mAddCartListener;
    private HotelMapbean.DataBean mBeanLeft;
    /**
     * Scratch reference shared by setStatus() and setRightStatus(); it keeps the last location
     * either of them touched.
     */
    private HotelMapbean.DataBean.LocationBean bean;

    public PwHotelListMap(Activity context, List<HotelMapbean.DataBean> list) {
        this.mContext = context;
        this.mListRoom = list;
        initView();
    }

    private void initView() {
        WindowManager wm = mContext.getWindowManager();

        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_hotel_list_map_layout, null);
        mPw.setContentView(mPwView);
        // With cancelling disabled, the dialog closes only through translateAnimOut(), reached
        // from a root-view tap, from mTvBuxian or from a location pick.
        mPw.setCancelable(false);
        mLayout = mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Integer division runs first, so a 1925-pixel display gives 192 * 7 = 1344 pixels.
        params.height = wm.getDefaultDisplay().getHeight() / 10 * 7;
        mLayout.setLayoutParams(params);
        mListViewLeft = mPwView.findViewById(R.id.m_listview_left);
        mListViewRight = mPwView.findViewById(R.id.m_listview_right);
        mTvBuxian = mPwView.findViewById(R.id.m_tv_buxian);
        mIvImg = mPwView.findViewById(R.id.m_iv_img);
        HyUtils.setDialog(mPw, mContext);
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
            }
        });
        showLeft();

        mTvBuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
                // Clears every location's check flag across all groups and shows mIvImg, the state
                // in which no single location is marked.
                setStatus();
                mIvImg.setVisibility(View.VISIBLE);
                if (mAddCartListener != null) {
                    // Sends "-1" in place of a location name.
                    mAddCartListener.onSelectId("-1");
                }
            }
        });
    }

    /**
     * Starts with only the first group checked; mListRoom must not be empty, since get(0) here
     * throws IndexOutOfBoundsException on an empty list.
     */
    private void showLeft() {

        for (int i = 0; i < mListRoom.size(); i++) {
            setLeftStatus(i, false);
        }
        setLeftStatus(0, true);

        mAdapterLeft = new CommonAdapter<HotelMapbean.DataBean>(mContext, mListRoom, R.layout.item_pw_hotel_map_left_layout) {
            @Override
            public void convert(ViewHolder helper, HotelMapbean.DataBean item) {
                TextView tvName = (TextView) helper.getView(R.id.item_tv_name);
                tvName.setText(item.getName());
                // The checked group is drawn with a white background and the others in grey.
                if (item.isCheck()) {
                    helper.getConvertView().setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    helper.getConvertView().setBackgroundColor(Color.parseColor("#efeff4"));
                }
            }
        };
        mListViewLeft.setAdapter(mAdapterLeft);

        // The right column first shows the first group's locations, to match that group being
        // checked.
        showRight(mListRoom.get(0).getLocation());
        mListViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the right column with a new adapter for the tapped group, then moves
                // the left check to that group and redraws the left list.
                showRight(mListRoom.get(position).getLocation());

                for (int i = 0; i < mListRoom.size(); i++) {
                    setLeftStatus(i, false);
                }

                setLeftStatus(position, true);

                mAdapterLeft.notifyDataSetChanged();
            }
        });

    }

    /**
     * Each call creates a new adapter and click listener; the listener captures list, so it always
     * edits the group that was shown.
     */
    private void showRight(List<HotelMapbean.DataBean.LocationBean> list) {

        // Uses the same row layout as the left column; checked rows show item_iv and orange text,
        // while unchecked rows hide it and use dark grey.
        mAdapterRight = new CommonAdapter<HotelMapbean.DataBean.LocationBean>(mContext, list, R.layout.item_pw_hotel_map_left_layout) {
            @Override
            public void convert(ViewHolder helper, HotelMapbean.DataBean.LocationBean item) {
                TextView tvName = (TextView) helper.getView(R.id.item_tv_name);
                ImageView ivImg = (ImageView) helper.getView(R.id.item_iv);
                tvName.setText(item.getLocationName());

                if (item.isCheck()) {
                    ivImg.setVisibility(View.VISIBLE);
                    tvName.setTextColor(Color.parseColor("#fea23f"));
                } else {
                    ivImg.setVisibility(View.GONE);
                    tvName.setTextColor(Color.parseColor("#333333"));
                }
            }
        };

        mListViewRight.setAdapter(mAdapterRight);
        mListViewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every group's locations first means that after a pick at most one
                // location in all the data is checked, even across groups.
                setStatus();
                // Hides mIvImg, which mTvBuxian shows, so only one of the two choices appears
                // marked.
                mIvImg.setVisibility(View.GONE);

                for (int i = 0; i < list.size(); i++) {
                    setRightStatus(i, false, list);
                }

                setRightStatus(position, true, list);

                mAdapterRight.notifyDataSetChanged();

                translateAnimOut();
                if (mAddCartListener != null) {
                    // Passes the location name, not an id, even though the callback's parameter is
                    // named id.
                    mAddCartListener.onSelectId(list.get(position).getLocationName());
                }
            }
        });
    }

    /**
     * The dialog is already built by the constructor, so this only starts the slide-in and shows
     * the dialog.
     */
    public void show() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);
        mPw.show();
    }

    /**
     * Dismisses the dialog only when the slide-out animation ends, so the panel stays visible
     * while it plays.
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

    public void setOnMapSelectListener(OnMapSelectListener listener) {
        mAddCartListener = listener;
    }

    /**
     * Writes each bean back to its own index after changing it, so the lists hold the same objects
     * with every check flag false.
     */
    private void setStatus() {
        //更改点击状态
        for (int i = 0; i < mListRoom.size(); i++) {
            for (int j = 0; j < mListRoom.get(i).getLocation().size(); j++) {
                bean = mListRoom.get(i).getLocation().get(j);
                bean.setCheck(false);
                mListRoom.get(i).getLocation().set(j, bean);
            }
        }
    }

    /**
     * Marks one group and stores it back at the same position; callers clear all groups first, so
     * only one stays checked.
     */
    private void setLeftStatus(int position, boolean flag) {
        mBeanLeft = mListRoom.get(position);
        mBeanLeft.setCheck(flag);
        mListRoom.set(position, mBeanLeft);
    }

    /**
     * Same pattern as setLeftStatus(), applied to a location in the given group's list.
     */
    private void setRightStatus(int position, boolean flag, List<HotelMapbean.DataBean.LocationBean> list) {
        bean = list.get(position);
        bean.setCheck(flag);
        list.set(position, bean);
    }

    /**
     * Callback for mTvBuxian and for location picks.
     */
    public interface OnMapSelectListener {
        void onSelectId(String id);
    }
}
