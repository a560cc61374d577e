/*
 * Shows a dialog where the shopper picks a goods variant from up to three option groups plus a
 * quantity, then passes the matched SKU id and quantity to a buy or add-to-cart callback. show()
 * builds the views, fills one grid per group from the standards list and prices the first value of
 * each group. Every selection or quantity change goes through getPriceSkuid(). It finds the detail
 * row matching the three current selections and caches its id, stock and unit price in fields read
 * by the click handlers, the text watcher and getTruePrice(). show() must run before any other
 * method, since it creates the views they touch.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MyGridView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.NewGoodsGuigeBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PwNewGuige {
    private Activity mContext;

    /**
     * Only stores the inputs; no view exists until show() runs, and show() hides purchase-related
     * rows when the image path is "-1".
     */
    public PwNewGuige(Activity context, String img, List<NewGoodsGuigeBean.DataBean.StandardsBean> list, List<NewGoodsGuigeBean.DataBean.ListBean> dataBeanList) {
        mContext = context;
        mList = list;
        mListDetails = dataBeanList;
        mImgPath = img;
    }

    /**
     * Option groups; each entry's name decides which of the three grids shows its values.
     */
    private List<NewGoodsGuigeBean.DataBean.StandardsBean> mList;
    /**
     * Detail rows, one per combination, searched by getPriceSkuid() for the current selections.
     */
    private List<NewGoodsGuigeBean.DataBean.ListBean> mListDetails;
    public Dialog mPw;
    public View mPwView;
    private ImageView mIv;
    private TextView mTvPrice, mTvCancel, mTvGuigeOne, mTvGuigeTwo, mTvGuigeThree;
    private MyGridView mGridOne, mGridTwo, mGridThree;
    /**
     * Per-grid selection flags keyed by item position; after a grid is filled or clicked exactly
     * one position is true, and convert() reads them to choose each item's background.
     */
    private Map<Integer, Boolean> mMapOne = new HashMap<Integer, Boolean>();
    private Map<Integer, Boolean> mMapTwo = new HashMap<Integer, Boolean>();
    private Map<Integer, Boolean> mMapThree = new HashMap<Integer, Boolean>();
    private Map<Integer, Boolean> mMapOneIsStock = new HashMap<Integer, Boolean>();
    private Map<Integer, Boolean> mMapTwoIsStock = new HashMap<Integer, Boolean>();
    private Map<Integer, Boolean> mMapThreeIsStock = new HashMap<Integer, Boolean>();
    private CommonAdapter<String> mAdapterOne;
    private CommonAdapter<String> mAdapterTwo;
    private CommonAdapter<String> mAdapterThree;
    /**
     * Value currently chosen in each group; a group absent from the standards list keeps its
     * initial value here, and detail rows are matched against that.
     */
    private String mStrGuigeOne = "";
    private String mStrGuigeTwo = "";
    private String mStrGuigeThree = "";
    private TextView mTvBuy;
    /**
     * Set by getPriceSkuid(); null when the current selections match no detail row, which makes
     * buy and add-to-cart stop with a toast.
     */
    private String mSkuId;
    private String mImgPath;
    private AutoRelativeLayout mLayout;
    private TextView mTvKuCunNum;
    /**
     * Stock of the last matched row as text, parsed as an integer wherever the quantity is
     * limited.
     */
    private String mTvKuCun;
    private String mGoodsId = "";
    private ImageView mIvAdd, mIvDel;
    private EditText mEtNum;
    /**
     * Unit sale price of the last matched row; it stays null until a first match, and
     * getTruePrice() skips pricing while it is.
     */
    private String mGuigePrice;
    private AutoRelativeLayout mRlMsg;
    private TextView mTvAdd;

    public void show() {
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_guige_layout, null);
        mPw.show();
        mPw.setContentView(mPwView);
        mPw.setCancelable(false);
        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Integer division happens before multiplying: a 1920-pixel display gives 1920 / 3 * 2 =
        // 1280, a 1000-pixel one 333 * 2 = 666.
        params.height = wm.getDefaultDisplay().getHeight() / 3 * 2;
        mLayout.setLayoutParams(params);
        mRlMsg = (AutoRelativeLayout) mPwView.findViewById(R.id.rl_msg);
        mTvBuy = (TextView) mPwView.findViewById(R.id.m_tv_buy);
        mTvKuCunNum = (TextView) mPwView.findViewById(R.id.m_tv_kucun);
        mIv = (ImageView) mPwView.findViewById(R.id.m_iv);
        mTvPrice = (TextView) mPwView.findViewById(R.id.m_tv_price);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvGuigeOne = (TextView) mPwView.findViewById(R.id.m_tv_guige_one);
        mTvGuigeTwo = (TextView) mPwView.findViewById(R.id.m_tv_guige_two);
        mTvGuigeThree = (TextView) mPwView.findViewById(R.id.m_tv_guige_three);
        mGridOne = (MyGridView) mPwView.findViewById(R.id.m_one_gridview);
        mGridTwo = (MyGridView) mPwView.findViewById(R.id.m_two_gridview);
        mGridThree = (MyGridView) mPwView.findViewById(R.id.m_three_gridview);
        mIvDel = (ImageView) mPwView.findViewById(R.id.m_goods_delete);
        mEtNum = (EditText) mPwView.findViewById(R.id.item_goods_num);
        mIvAdd = (ImageView) mPwView.findViewById(R.id.m_goods_add);
        mTvAdd = (TextView) mPwView.findViewById(R.id.m_tv_add);

        mEtNum.addTextChangedListener(watcher);
        mTvCancel.setOnClickListener(onClickListener);
        mIvDel.setOnClickListener(onClickListener);
        mIvAdd.setOnClickListener(onClickListener);
        mTvAdd.setOnClickListener(onClickListener);
        mRlMsg.setOnClickListener(onClickListener);
        mTvBuy.setOnClickListener(onClickListener);
        // A path of "-1" hides the message row and the add-to-cart button.
        if (mImgPath.equals("-1")) {
            mTvBuy.setVisibility(View.GONE);
            mRlMsg.setVisibility(View.GONE);
            mTvAdd.setVisibility(View.GONE);
        }
        mTvBuy.setVisibility(View.VISIBLE);
        HyUtils.setDialog(mPw, mContext);
        // Tapping the dialog's root view closes it through the exit animation, the same way Cancel
        // does.
        mPwView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                translateAnimOut();
            }
        });
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);


        // Groups are matched by exact name, and each label's number is the group's position in the
        // standards list, so with Size first the size label shows number 1. If two entries share a
        // name, the later one refills that grid.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getName().equals("Color"))
                showGuigeOne(i);
            if (mList.get(i).getName().equals("Size"))
                showGuigeTwo(i);
            if (mList.get(i).getName().equals("Version"))
                showGuigeThree(i);
        }
        // Prices the default selections, the first value of each group, and limits the quantity to
        // that row's stock.
        getTruePrice();

        ImageLoad.loadImgDefault(mContext, mIv, mImgPath);
    }



    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_buy:
                    HyLog.e("mGoodsId" + mSkuId + "mEtNum.getText().toString()" + mEtNum.getText().toString());
                    // mSkuId reflects the last lookup; every grid click refreshes it through
                    // getTruePrice(), so it matches the selections on screen.
                    if (mSkuId == null) {
                        HyTost.toast(mContext, "该规格暂无商品");
                        return;
                    }
                    if (mBuyGoodsListener != null) {
                        // The quantity goes out as the raw field text; the watcher keeps it
                        // non-empty and no higher than the stock.
                        mBuyGoodsListener.onBuyGoods(mSkuId, mEtNum.getText().toString());
                    }
                    translateAnimOut();

                    break;

                case R.id.m_tv_cancel:
                    translateAnimOut();

                    break;
                case R.id.m_tv_add:
                    HyLog.e("点击了--mGoodsId" + mSkuId + "mEtNum.getText().toString()" + mEtNum.getText().toString());
                    if (mSkuId == null) {
                        HyTost.toast(mContext, "该规格暂无商品");
                        return;
                    }
                    if (mAddCartListener != null) {
                        mAddCartListener.onAddCart(mSkuId,mEtNum.getText().toString() );
                    }
                    translateAnimOut();

                    break;
                case R.id.m_goods_delete:
                    // Decrementing stops at 1. Setting the text also fires the watcher, which
                    // re-prices, so the explicit price update repeats that result.
                    int num = Integer.parseInt(mEtNum.getText().toString());
                    if (num == 1) {
                        HyTost.toast(mContext, "数量至少为1");
                        return;
                    }
                    getPriceSkuid();
                    mEtNum.setText("" + (num - 1));
                    mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
                    break;
                case R.id.m_goods_add:
                    int num2 = Integer.parseInt(mEtNum.getText().toString());
                    getPriceSkuid();
                    // Stock bounds the increment: with stock "5" and quantity 5, 5 < 6 shows the
                    // limit toast and leaves 5; with quantity 4 it becomes 5. mTvKuCun must
                    // already hold a matched row's stock.
                    if (Integer.parseInt(mTvKuCun) < (num2 + 1)) {
                        HyTost.toast(mContext, "最大库存为" + mTvKuCun);
                        return;
                    }
                    mEtNum.setText("" + (num2 + 1));
                    mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
                    break;
            }
        }
    };

    //加入动画退出
    public void translateAnimOut() {
        // The dialog is dismissed only when the slide-down ends, so the panel animates out before
        // it disappears. Attaching the listener after startAnimation() still works because the
        // view begins the animation on its next draw.
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                mPw.dismiss();
            }
        });
    }

    private AddCartListener mAddCartListener;

    /**
     * Receives the matched SKU id and the quantity text once add-to-cart passes the SKU check.
     */
    public interface AddCartListener {
        void onAddCart(String skuId, String num);
    }

    public void setAddCartListener(AddCartListener addCartListener) {
        mAddCartListener = addCartListener;
    }

    private BuyGoodsListener mBuyGoodsListener;

    /**
     * Receives the matched SKU id and the quantity text once buy passes the SKU check.
     */
    public interface BuyGoodsListener {
        void onBuyGoods(String skuId, String num);
    }

    public void setBuyGoodsListener(BuyGoodsListener buyGoodsListener) {
        mBuyGoodsListener = buyGoodsListener;
    }

    private List<String> mListOne = new ArrayList<>();

    /**
     * Fills grid one from standards entry i and selects its first value; the entry's value array
     * must be non-empty, or get(0) throws.
     */
    private void showGuigeOne(final int i) {
        mTvGuigeOne.setVisibility(View.VISIBLE);
        mTvGuigeOne.setText("规格" + (i + 1));
        mListOne.clear();
        for (int j = 0; j < mList.get(i).getValue().length; j++) {
            mListOne.add(mList.get(i).getValue()[j]);
            mMapOne.put(j, false);
        }
        mMapOne.put(0, true);
        mStrGuigeOne = mListOne.get(0);
        mAdapterOne = new CommonAdapter<String>(mContext, mListOne, R.layout.item_guige_layout) {

            @Override
            public void convert(ViewHolder helper, String item) {
                TextView mTvView = helper.getView(R.id.item_tv_name);
                mTvView.setText(item);
                // Unboxes the flag for this position; every list position was put in the map
                // above, so the lookup is never null.
                if (mMapOne.get(helper.getPosition())) {
                    mTvView.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                } else {
                    mTvView.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridOne.setAdapter(mAdapterOne);
        mGridOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int k, long id) {
                // This lookup still uses the old selection; getTruePrice() repeats it with the new
                // value, and that result is what the handlers and price show.
                getPriceSkuid();
                mStrGuigeOne = mListOne.get(k);
                getTruePrice();
                // Exactly one flag stays true, and notifyDataSetChanged() then redraws every item
                // with its matching background.
                mMapOne.put(k, true);
                for (int i = 0; i < mListOne.size(); i++) {
                    if (i != k) {
                        mMapOne.put(i, false);
                    }
                }
                mAdapterOne.notifyDataSetChanged();
            }
        });
    }

    private List<String> mListTwo = new ArrayList<>();

    /**
     * Same steps as showGuigeOne() for the second group, with its own list, map and selection.
     */
    private void showGuigeTwo(final int i) {
        mTvGuigeTwo.setVisibility(View.VISIBLE);
        mTvGuigeTwo.setText("规格" + (i + 1));
        mListTwo.clear();
        for (int j = 0; j < mList.get(i).getValue().length; j++) {
            mListTwo.add(mList.get(i).getValue()[j]);
            mMapTwo.put(j, false);
        }
        mMapTwo.put(0, true);
        mStrGuigeTwo = mListTwo.get(0);
        mAdapterTwo = new CommonAdapter<String>(mContext, mListTwo, R.layout.item_guige_layout) {

            @Override
            public void convert(ViewHolder helper, String item) {
                TextView mTvView = helper.getView(R.id.item_tv_name);
                mTvView.setText(item);
                if (mMapTwo.get(helper.getPosition())) {
                    mTvView.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                } else {
                    mTvView.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridTwo.setAdapter(mAdapterTwo);
        mGridTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int k, long id) {
                getPriceSkuid();
                mStrGuigeTwo = mListTwo.get(k);
                getTruePrice();
                mMapTwo.put(k, true);
                for (int i = 0; i < mListTwo.size(); i++) {
                    if (i != k) {
                        mMapTwo.put(i, false);
                    }
                }
                mAdapterTwo.notifyDataSetChanged();
            }
        });
    }

    private List<String> mListThree = new ArrayList<>();

    /**
     * Same steps as showGuigeOne() for the third group, with its own list, map and selection.
     */
    private void showGuigeThree(final int i) {
        mTvGuigeThree.setVisibility(View.VISIBLE);
        mTvGuigeThree.setText("规格" + (i + 1));
        mListThree.clear();
        for (int j = 0; j < mList.get(i).getValue().length; j++) {
            mListThree.add(mList.get(i).getValue()[j]);
            mMapThree.put(j, false);
        }
        mMapThree.put(0, true);
        mStrGuigeThree = mListThree.get(0);
        mAdapterThree = new CommonAdapter<String>(mContext, mListThree, R.layout.item_guige_layout) {

            @Override
            public void convert(ViewHolder helper, String item) {
                TextView mTvView = helper.getView(R.id.item_tv_name);
                mTvView.setText(item);
                if (mMapThree.get(helper.getPosition())) {
                    mTvView.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                } else {
                    mTvView.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridThree.setAdapter(mAdapterThree);
        mGridThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int k, long id) {
                // No lookup runs before the change here; getTruePrice() does it with the new
                // value.
                mStrGuigeThree = mListThree.get(k);
                getTruePrice();
                mMapThree.put(k, true);
                for (int i = 0; i < mListThree.size(); i++) {
                    if (i != k) {
                        mMapThree.put(i, false);
                    }
                }
                mAdapterThree.notifyDataSetChanged();
            }
        });
    }

    /**
     * 根据数量更改金额
     */
    private String getPrice(String sNum, String sPrice) {
        // Quantity times unit price as a float, formatted by HyUtils.getMoney(): "2" and "12.5"
        // give 25.0, passed on as "25.0". Both strings must parse, so a null price throws.
        return HyUtils.getMoney("" + (Integer.parseInt(sNum) * Float.parseFloat(sPrice)));
    }

    /**
     * Takes the first detail whose color, size and version all equal the current selections. If
     * none matches, the SKU id becomes null, while stock, price and product id keep their previous
     * values, which are null before any match.
     */
    private void getPriceSkuid() {
        // Cleared first so a failed match leaves null, which the buy and add-to-cart handlers
        // reject.
        mSkuId = null;
        for (int i = 0; i < mListDetails.size(); i++) {
            if (mListDetails.get(i).getColor().equals(mStrGuigeOne)
                    && mListDetails.get(i).getSize().equals(mStrGuigeTwo)
                    && mListDetails.get(i).getVersion().equals(mStrGuigeThree)) {
                mSkuId = mListDetails.get(i).getId();
                mTvKuCun = mListDetails.get(i).getStock();
                mGuigePrice = mListDetails.get(i).getSalePrice();
                mGoodsId = mListDetails.get(i).getProductId();
                // The stock label changes only on a match.
                mTvKuCunNum.setText("库存：" + mTvKuCun);
                break;
            }
        }
    }


    /**
     * Looks up the row for the current selections, limits the quantity to its stock and shows
     * quantity times unit price; it returns without changes until some row has matched. Example:
     * stock "3" with quantity "5" shows the limit toast, sets the field to "3" and prices 3 units.
     * The quantity field must hold an integer here.
     */
    private void getTruePrice() {
        getPriceSkuid();
        if (mGuigePrice == null) {
            return;
        }
        if (Integer.parseInt(mTvKuCun) < Integer.parseInt(mEtNum.getText().toString())) {
            HyTost.toast(mContext, "最大库存为" + mTvKuCun);
            // setText fires the watcher, which re-prices on its own before the line below does the
            // same.
            mEtNum.setText(mTvKuCun);
        }
        mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
    }

    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field becomes "1"; that setText fires the watcher again, and the second
            // pass does the lookup and pricing.
            if (mEtNum.getText().toString().isEmpty()) {
                mEtNum.setText("1");
                return;
            }
            getPriceSkuid();
            // Clamping re-enters the watcher with the stock value, which no longer exceeds the
            // stock and is priced there; both branches end on the price of the final quantity.
            if (Integer.parseInt(mTvKuCun) < Integer.parseInt(mEtNum.getText().toString())) {
                HyTost.toast(mContext, "最大库存为" + mTvKuCun);
                mEtNum.setText(mTvKuCun);
                mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
            } else {
                mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
            }
        }
    };


}
