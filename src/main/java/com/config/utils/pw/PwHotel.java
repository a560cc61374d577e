/*
 * Shows a bottom dialog where the user picks hotel star levels and one price range from two grids,
 * then reports the choice through OnSureClickListener. initView builds the dialog, fills the two
 * lists with fixed options and binds each list to its grid through a CommonAdapter. Item clicks
 * change the check flags in the shared lists and refresh the grid. The cancel and confirm labels
 * both end in translateAnimOut, which plays a slide-down animation and dismisses when it ends.
 * Callers create the object, may register a listener with setOnSureListener, and call show.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelPriceBean;
import com.wellafen.heyi.bean.HotelXingBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PwHotel {
    /**
     * A Dialog despite the name. It is made non-cancelable, so back presses do not close it; the
     * two labels close it through translateAnimOut.
     */
    public Dialog mPw;
    public View mPwView;
    private Activity mContext;
    private AutoLinearLayout mLayout;
    private TextView mTvOne;
    private TextView mTvTwo;
    /**
     * Scratch flag for the star grid's click handler: true when at least one option after the
     * first is checked.
     */
    private boolean mIsFalse = true;
    private GridView mGvXing;
    private GridView mGvPrice;
    private OnSureClickListener mOnClick;
    private String mType;
    private String mUserid;
    private CommonAdapter<HotelXingBean> mAdapterXing;
    private CommonAdapter<HotelPriceBean> mAdapterPrice;
    /**
     * Price range of the confirmed choice. These keep their earlier values if no price item is
     * checked at confirm time.
     */
    private String min, max, name;

    public PwHotel(Activity context) {
        mContext = context;
        initView();
    }

    public void initView() {
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.dialog_hotel_xingji_price_layout, null);
        mPw.setContentView(mPwView);
        mPw.setCancelable(false);
        mLayout = (AutoLinearLayout) mPwView.findViewById(R.id.ll);
        mTvOne = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvTwo = (TextView) mPwView.findViewById(R.id.m_tv_sure);

        mGvXing = (GridView) mPwView.findViewById(R.id.m_gridview_xingji);
        mGvPrice = (GridView) mPwView.findViewById(R.id.m_gridview_price);

        mTvOne.setOnClickListener(onClickListener);
        mTvTwo.setOnClickListener(onClickListener);
        HyUtils.setDialog(mPw, mContext);
        // The lists are filled before the adapters are built. Both lists already exist because
        // field initializers run before the constructor body calls initView.
        initData();

        showDataXing();
        showDataPrice();
    }


    /**
     * Starts the slide-up animation on the inner layout and then shows the dialog.
     */
    public void show() {
        Animation mAnim = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(mAnim);
        mPw.show();
    }

    /**
     * The dismiss waits for onAnimationEnd, so the slide-down is seen before the dialog
     * disappears.
     */
    public void translateAnimOut() {
        Animation mAnim = AnimationUtils.loadAnimation(mContext, R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(mAnim);
        mAnim.setAnimationListener(new Animation.AnimationListener() {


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

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;
                // Collects every checked star option as id to label, plus the first checked price
                // option's min, max and label. With only the first star option checked, the map is
                // {"-1": "不限"}. After picking 三星/舒适 and 四星/高档, it holds keys "3" and "4". A
                // HashMap keeps no order.
                case R.id.m_tv_sure:
                    Map<String, String> map = new HashMap<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            map.put(list.get(i).getId(), list.get(i).getName());
                        }
                    }
                    for (int i = 0; i < listP.size(); i++) {
                        if (listP.get(i).isCheck()) {
                            min = listP.get(i).getMin();
                            max = listP.get(i).getMax();
                            name = listP.get(i).getMinAndmax();
                            break;
                        }

                    }

                    // The dialog closes on confirm whether or not a listener is registered.
                    if (mOnClick != null) {
                        mOnClick.onClick(map, min, max, name);
                    }
                    translateAnimOut();
                    break;
            }
        }

    };
    /**
     * Option lists shared by the adapters, the click handlers and the confirm step. The grids
     * render whatever check flags these items hold.
     */
    List<HotelXingBean> list = new ArrayList<>();
    List<HotelPriceBean> listP = new ArrayList<>();

    private void showDataXing() {
        mAdapterXing = new CommonAdapter<HotelXingBean>(mContext, list, R.layout.item_hotel_xing_layout) {
            @Override
            public void convert(ViewHolder helper, final HotelXingBean item) {

                TextView vTextView = (TextView) helper.getView(R.id.item_tv_name);

                // The background is set in both branches, so a row's look depends only on its
                // item's flag.
                if (item.isCheck()) {
                    vTextView.setBackgroundResource(R.drawable.bian_xian_3c8be5_bg_faf7f5_selector);
                } else {
                    vTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                vTextView.setText(item.getName());


            }
        };

        mGvXing.setAdapter(mAdapterXing);
        mGvXing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The handler decides by label, not position. Tapping 不限 clears every other
                // option, while tapping any other option toggles it and unchecks index 0. For
                // example, tapping 三星/舒适 once checks it and unchecks 不限. Tapping it again leaves
                // nothing after index 0 checked, so 不限 is checked again.
                if (!list.get(i).getName().equals("不限")) {

                    HotelXingBean item1 = list.get(0);
                    item1.setIsCheck(false);
                    list.set(0, item1);

                    HotelXingBean item = list.get(i);
                    if (item.isCheck()) {
                        item.setIsCheck(false);
                    } else {
                        item.setIsCheck(true);
                    }
                    list.set(i, item);
                    // Scans from index 1 and stops at the first checked item. If none is found,
                    // mIsFalse ends false.
                    for (int j = 0; j < list.size(); j++) {
                        if (j > 0) {
                            HotelXingBean item2 = list.get(j);
                            if (item2.isCheck()) {
                                mIsFalse = true;
                                break;
                            } else {
                                mIsFalse = false;
                            }
                        }
                    }

                    if (!mIsFalse) {
                        HotelXingBean item3 = list.get(0);
                        item3.setIsCheck(true);
                        list.set(0, item3);
                    }

                } else {
                    for (int j = 0; j < list.size(); j++) {
                        if (j == 0) {
                            HotelXingBean item = list.get(j);
                            item.setIsCheck(true);
                            list.set(j, item);
                        } else {
                            HotelXingBean item = list.get(j);
                            item.setIsCheck(false);
                            list.set(j, item);
                        }
                    }

                }

                mAdapterXing.notifyDataSetChanged();

            }
        });
    }


    private void showDataPrice() {
        mAdapterPrice = new CommonAdapter<HotelPriceBean>(mContext, listP, R.layout.item_hotel_xing_layout) {
            @Override
            public void convert(ViewHolder helper, final HotelPriceBean item) {
                TextView vTextView = (TextView) helper.getView(R.id.item_tv_name);

                if (item.isCheck()) {
                    vTextView.setBackgroundResource(R.drawable.bian_xian_3c8be5_bg_faf7f5_selector);
                } else {
                    vTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                vTextView.setText(item.getMinAndmax());
            }
        };

        mGvPrice.setAdapter(mAdapterPrice);
        mGvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single choice: the tapped range is checked and every other one cleared. Tapping
                // the range that is already checked leaves it checked, so exactly one price item
                // stays checked.
                HotelPriceBean item = listP.get(i);
                item.setIsCheck(true);
                listP.set(i, item);
                for (int j = 0; j < listP.size(); j++) {
                    if (j != i) {
                        HotelPriceBean item1 = listP.get(j);
                        item1.setIsCheck(false);
                        listP.set(j, item1);
                    }
                }
                mAdapterPrice.notifyDataSetChanged();

            }
        });
    }

    private void initData() {
        // Index 0 must be the 不限 entry, checked by default, because the star click handler clears
        // and restores position 0. The ids are what the confirm map reports.
        HotelXingBean hotelXingBean = new HotelXingBean("-1", "不限", true);
        list.add(hotelXingBean);
        HotelXingBean hotelXingBean1 = new HotelXingBean("0,1,2", "经济/客栈", false);
        list.add(hotelXingBean1);
        HotelXingBean hotelXingBean2 = new HotelXingBean("3", "三星/舒适", false);
        list.add(hotelXingBean2);
        HotelXingBean hotelXingBean3 = new HotelXingBean("4", "四星/高档", false);
        list.add(hotelXingBean3);
        HotelXingBean hotelXingBean4 = new HotelXingBean("5", "五星/豪华", false);
        list.add(hotelXingBean4);
        HotelXingBean hotelXingBean5 = new HotelXingBean("A", "公寓", false);
        list.add(hotelXingBean5);


        // The first price entry starts checked, so confirming without a tap still reports min "0",
        // max "100000" and label 不限.
        HotelPriceBean hotelPriceBean = new HotelPriceBean("0", "100000", "不限", true);
        listP.add(hotelPriceBean);

        HotelPriceBean hotelPriceBean1 = new HotelPriceBean("0", "150", "0-150", false);
        listP.add(hotelPriceBean1);

        HotelPriceBean hotelPriceBean2 = new HotelPriceBean("150", "300", "150-300", false);
        listP.add(hotelPriceBean2);

        HotelPriceBean hotelPriceBean3 = new HotelPriceBean("300", "450", "300-450", false);
        listP.add(hotelPriceBean3);

        HotelPriceBean hotelPriceBean4 = new HotelPriceBean("450", "700", "450-700", false);
        listP.add(hotelPriceBean4);

        HotelPriceBean hotelPriceBean5 = new HotelPriceBean("700", "100000", "700以上", false);
        listP.add(hotelPriceBean5);


    }

    //星级和价格回调接口
    public interface OnSureClickListener {

        /**
         * map holds the checked star ids and labels; min, max and name come from the checked price
         * entry.
         */
        void onClick(Map<String, String> map, String min, String max, String name);

    }

    /**
     * Optional; without a listener, confirming only closes the dialog.
     */
    public void setOnSureListener(OnSureClickListener sureListener) {
        mOnClick = sureListener;
    }
}
