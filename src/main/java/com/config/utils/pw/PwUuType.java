/*
 * A bottom-sheet dialog for multi-selecting delivery item types from a fixed list. The constructor
 * does all setup once: initData fills eleven unselected entries, initView builds the dialog and
 * sizes its panel, and showRoom binds them to a grid whose item taps toggle each entry's status.
 * Sure joins the selected names with "|" in list order and reports them; cancel clears every
 * selection and reports an empty string. Both slide the panel out and dismiss the dialog only when
 * that animation ends, while selections kept by sure remain for the next show call on the same
 * instance.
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
import android.widget.GridView;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.PwHotelSortBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PwUuType {

    public Dialog mPw;
    public View mPwView;
    private AutoRelativeLayout mLayout;
    private Activity mContext;
    private GridView mListView;
    private List<PwHotelSortBean> mListRoom = new ArrayList<>();
    private CommonAdapter<PwHotelSortBean> mAdapter;
    private TextView mTvCancel, mTvSure;
    private OnUUSureListener mUUSureListener;
    /**
     * Scratch reference reused by both button loops and the grid item handler; it holds no meaning
     * between calls.
     */
    PwHotelSortBean mBean;
    /**
     * Result string rebuilt on every button tap, then passed to OnUUSureListener.
     */
    private String mSelectType = "";

    public PwUuType(Activity mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        initData();
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_uu_type_layout, null);
        mPw.setContentView(mPwView);
        mPw.setCancelable(false);

        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Integer division runs before the multiply, so a 1920-pixel screen gives 192 * 4 = 768,
        // and a 1925-pixel screen also gives 768 because the remainder is dropped.
        params.height = wm.getDefaultDisplay().getHeight() / 10 * 4;
        mLayout.setLayoutParams(params);

        mListView = (GridView) mPwView.findViewById(R.id.m_listview);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvSure = (TextView) mPwView.findViewById(R.id.m_tv_sure);

        mTvCancel.setOnClickListener(clickListener);
        mTvSure.setOnClickListener(clickListener);

        HyUtils.setDialog(mPw, mContext);

        showRoom();
    }

    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_sure: {
                    // Reset before joining so each tap reports only the current selection; with
                    // the first and fourth entries selected the result is their two names joined
                    // by a single "|".
                    mSelectType = "";
                    for(int ii = 0; ii < mListRoom.size(); ii++) {
                        mBean = mListRoom.get(ii);
                        if(mBean.isStatus()) {
                            if(mSelectType.isEmpty()) {
                                mSelectType = mBean.getName();
                            } else {
                                mSelectType = mSelectType + "|" + mBean.getName();
                            }
                        }
                    }
                    // The slide-out is only started here; the listener below runs while the dialog
                    // is still visible, and dismissal follows in onAnimationEnd.
                    translateAnimOut();
                    if(mUUSureListener != null)
                        mUUSureListener.onUUSure(mSelectType);
                }
                break;
                case R.id.m_tv_cancel:{
                    // Cancel also clears every entry's status, so the next show starts with
                    // nothing selected, unlike after sure.
                    mSelectType = "";
                    for(int ii = 0; ii < mListRoom.size(); ii++) {
                        mBean = mListRoom.get(ii);
                        mBean.setStatus(false);
                        mListRoom.set(ii, mBean);
                    }
                    // Forces the grid to redraw with the cleared colors before the panel slides
                    // away.
                    mAdapter.notifyDataSetChanged();
                    translateAnimOut();
                    if(mUUSureListener != null)
                        mUUSureListener.onUUSure(mSelectType);
                }
                break;
            }
        }
    };


    public void setOnUUSureListener(OnUUSureListener mUUSureListener) {
        this.mUUSureListener = mUUSureListener;
    }

    private void showRoom() {
        // Highlighted text color and background mark a selected entry, while unselected entries
        // get the grey pair; colors are chosen again on every bind, so views reused by the grid
        // follow their current item.
        mAdapter = new CommonAdapter<PwHotelSortBean>(mContext, mListRoom, R.layout.pw_item_uu_type_layout) {
            @Override
            public void convert(final ViewHolder helper, final PwHotelSortBean item) {
                TextView tvName = (TextView) helper.getView(R.id.item_tv_name);
                tvName.setText(item.getName());
                if (item.isStatus()) {
                    tvName.setTextColor(Color.parseColor("#fea23f"));
                    tvName.setBackgroundResource(R.drawable.xian_fea23f_bg_white_selector);
                } else {
                    tvName.setBackgroundResource(R.drawable.xian_efeff4_bg_white_selector);
                    tvName.setTextColor(Color.parseColor("#666666"));
                }
            }


        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap flips only the tapped entry's status; notifyDataSetChanged redraws the
                // grid so its highlight follows the flip.
                mBean = mListRoom.get(i);
                if(mBean.isStatus()) {
                    mBean.setStatus(false);
                } else {
                    mBean.setStatus(true);
                }
                mListRoom.set(i, mBean);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //填充可选类型
    private void initData() {
        // Insertion order fixes both the grid order and the order of names in the joined result;
        // every entry starts unselected.
        mListRoom.add(new PwHotelSortBean("普通", "", false));
        mListRoom.add(new PwHotelSortBean("其他", "", false));
        mListRoom.add(new PwHotelSortBean("美食", "", false));
        mListRoom.add(new PwHotelSortBean("文件", "", false));
        mListRoom.add(new PwHotelSortBean("易碎", "", false));
        mListRoom.add(new PwHotelSortBean("洗衣", "", false));
        mListRoom.add(new PwHotelSortBean("手机", "", false));
        mListRoom.add(new PwHotelSortBean("蛋糕", "", false));
        mListRoom.add(new PwHotelSortBean("鲜花", "", false));
        mListRoom.add(new PwHotelSortBean("贵重物品", "", false));
        mListRoom.add(new PwHotelSortBean("钥匙", "", false));
    }

    public interface OnUUSureListener {
        void onUUSure(String mSelectType);
    }

    /**
     * Starts the slide-in on the panel, then shows the dialog, which is created once in the
     * constructor and reused on every call.
     */
    public void show() {
        Animation translateAnimIn = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(translateAnimIn);
        mPw.show();
    }

    /**
     * 平移动画
     */
    public void translateAnimOut() {
        Animation translateAnimOut = AnimationUtils.loadAnimation(mContext, R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(translateAnimOut);
        // Dismissal waits for the slide-down to finish, so the panel is seen leaving before the
        // dialog closes.
        translateAnimOut.setAnimationListener(new Animation.AnimationListener() {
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
}
