/*
 * Shows a bottom dialog that lets the user pick one of three hotel sort orders and reports the
 * pick to a listener. The constructor builds everything at once: initData fills the option list,
 * initView inflates the dialog and sizes the panel, and showRoom binds the list and its click
 * handling. show slides the panel up. translateAnimOut slides it down and dismisses the dialog
 * only when that animation ends. The selection lives in the status flags of the shared option
 * list, so one item is highlighted after any click.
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
import com.wellafen.heyi.bean.PwHotelSortBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PwHotelListPaixu {
    public Dialog mPw;
    public View mPwView;
    private AutoRelativeLayout mLayout;
    private ListView mListView;
    //列表数据源
    private List<PwHotelSortBean> mListRoom = new ArrayList<>();
    private CommonAdapter<PwHotelSortBean> mAdapter;
    private Activity mContext;

    public PwHotelListPaixu(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    /**
     * initData must run first so the adapter created in showRoom already holds the options.
     * mLayout is looked up here, and both show and translateAnimOut animate it.
     */
    private void initView() {
        initData();
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(
                R.layout.pw_hotel_ding_layout,
                null);
        mPw.setContentView(mPwView);
        // Back presses cannot close the dialog, so it closes only through a tap on the root view
        // or an item click.
        mPw.setCancelable(false);
        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Integer division happens before the multiply, so a 1920-pixel display gives 1920 / 10 =
        // 192, and 192 * 7 = 1344 pixels, about 70% of the height; a remainder below 10 is
        // dropped.
        params.height = wm.getDefaultDisplay().getHeight() / 10 * 7;
        mLayout.setLayoutParams(params);
        mListView = (ListView) mPwView.findViewById(R.id.m_listview);
        HyUtils.setDialog(mPw, mContext);
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
            }
        });
        showRoom();
    }

    public void show() {
        Animation mAnim = AnimationUtils.loadAnimation(mContext,
                R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(mAnim);
        mPw.show();
    }

    PwHotelSortBean mBean;

    public void translateAnimOut() {
        Animation anim = AnimationUtils.loadAnimation(mContext,
                R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(anim);
        // dismiss waits for onAnimationEnd, so the slide-down is seen before the dialog
        // disappears.
        anim.setAnimationListener(new Animation.AnimationListener() {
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

    private OnSelectNameListener mAddCartListener;

    public void setOnSelectNameListener(OnSelectNameListener mAddCartListener) {
        this.mAddCartListener = mAddCartListener;
    }

    public interface OnSelectNameListener {
        void onSelectName(String name);
    }

    private void showRoom() {
        mAdapter = new CommonAdapter<PwHotelSortBean>(mContext, mListRoom, R.layout.pw_hotel_list_paixu_layout) {
            @Override
            public void convert(ViewHolder helper, final PwHotelSortBean item) {
                TextView tvName = helper.getView(R.id.item_tv_name);
                ImageView iv = helper.getView(R.id.item_iv);
                tvName.setText(item.getName());
                // The status flag alone decides the look: a selected row shows the image and the
                // accent text color, the others hide the image and use the plain text color.
                if (item.isStatus()) {
                    iv.setVisibility(View.VISIBLE);
                    tvName.setTextColor(Color.parseColor("#fea23f"));
                } else {
                    iv.setVisibility(View.GONE);
                    tvName.setTextColor(Color.parseColor("#333333"));
                }
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Every flag is cleared first and then only the clicked position is set, so a
                // repeated click on the same row still leaves exactly one selected item.
                for (int i = 0; i < mListRoom.size(); i++) {
                    mBean = mListRoom.get(i);
                    mBean.setStatus(false);
                    mListRoom.set(i, mBean);
                }
                mBean = mListRoom.get(position);
                mBean.setStatus(true);
                mListRoom.set(position, mBean);
                // Rows are redrawn from the updated flags before the panel slides out.
                mAdapter.notifyDataSetChanged();
                translateAnimOut();
                if (mAddCartListener != null) {
                    // The listener receives getType() of the clicked row, not the shown name. With
                    // no listener set, the click only changes the highlight and closes the panel.
                    mAddCartListener.onSelectName(mListRoom.get(position).getType());
                }

            }
        });
    }

    private void initData() {
        // Only this first entry is built with status true, so default sort is highlighted before
        // any click. The other two rows are price low to high and star rank.
        mListRoom.add(new PwHotelSortBean("默认排序", "Default", true));
        mListRoom.add(new PwHotelSortBean("价格由低到高", "RateAsc", false));
        mListRoom.add(new PwHotelSortBean("星级排序", "StarRankDesc", false));

    }


}
