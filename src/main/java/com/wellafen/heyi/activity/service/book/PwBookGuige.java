/*
 * Shows a dialog where the user picks a product variant from up to three attribute grids (names
 * "Color", "Size", "Version"), sets a quantity, and adds the matching SKU to a cart over HTTP.
 * Each grid click or quantity change calls getPriceSkuid, which finds the detail entry matching
 * all three current selections and caches its SKU id, stock, unit price and product id in shared
 * fields. The quantity controls and the text watcher read those cached fields to cap the quantity
 * at stock and show the line price. After a successful add, the host's cart badge and total views
 * passed to the constructor are refreshed, and the listener is told.
 */
package com.wellafen.heyi.activity.service.book;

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
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BookListBean;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Call show() or show(type) before any other method, since every view field is bound there.
 */
public class PwBookGuige {
    private Activity mContext;
    private MyGridView mGridOne, mGridTwo, mGridThree;
    private TextView mTvGuigeOne, mTvGuigeTwo, mTvGuigeThree, mTvNum, mTvAllPrice, mTvPrice, mTvCancel;
    private ImageView mIv;
    private CommonAdapter<String> mAdapterOne, mAdapterTwo, mAdapterThree;
    /**
     * Attribute definitions; the name of each entry decides which grid shows its value array.
     */
    private List<BookListBean.DataEntity.ProductsEntity.StandardsData> mList;
    /**
     * Variant rows searched by getPriceSkuid, each carrying one color/size/version combination
     * with its own id, stock and sale price.
     */
    private List<BookListBean.DataEntity.ProductsEntity.StandardDetails> mListDetails;

    /**
     * Position-to-selected flags for each grid, read by the adapters to pick the highlighted
     * background; a click leaves exactly one entry true.
     */
    private Map<Integer, Boolean> mMapOne = new HashMap<>();
    private Map<Integer, Boolean> mMapTwo = new HashMap<>();
    private Map<Integer, Boolean> mMapThree = new HashMap<>();
    private Map<Integer, Boolean> mMapOneIsStock = new HashMap<>();
    private Map<Integer, Boolean> mMapTwoIsStock = new HashMap<>();
    private Map<Integer, Boolean> mMapThreeIsStock = new HashMap<>();
    private String mImgPath, mShopId;

    public Dialog mPw;
    public View mPwView;
    private EditText mEtNum;
    private ImageView mIvDel, mIvAdd;
    private TextView mTvAdd;

    private AutoRelativeLayout mLayout;
    /**
     * Current value of each attribute; one stays "" when mList has no such attribute, so only
     * detail rows whose matching field equals "" can match.
     */
    private String mStrGuigeOne = "", mStrGuigeTwo = "", mStrGuigeThree = "";
    /**
     * Cached by getPriceSkuid for the current selection; mSkuId, mTvKuCun and mGuigePrice are null
     * when no detail row matches.
     */
    private String mSkuId, mTvKuCun, mGuigePrice;
    /**
     * "2" makes a successful add refresh the reservation cart count; any other value refreshes the
     * regular cart.
     */
    private String TYPE = "1";

    /**
     * tvNum and tvPrice belong to the host screen and are updated after a successful add, not
     * inside the dialog.
     */
    public PwBookGuige(Activity context, List<BookListBean.DataEntity.ProductsEntity.StandardsData> list, String img, TextView tvNum, TextView tvPrice, String shopId, List<BookListBean.DataEntity.ProductsEntity.StandardDetails> listDetails) {
        mContext = context;
        mList = list;
        mListDetails = listDetails;
        mImgPath = img;
        mTvNum = tvNum;
        mTvAllPrice = tvPrice;
        mShopId = shopId;
    }

    public void show() {
        show("1");
    }

    /**
     * Builds a new Dialog on each call, so the view fields always refer to the most recently shown
     * one.
     */
    public void show(String type) {
        TYPE = type;
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_guige_layout, null);
        mPw.show();
        mPw.setContentView(mPwView);
        mPw.setCancelable(false);
        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // Integer division before multiplying, e.g. a 1920-pixel display gives 1920 / 3 * 2 =
        // 1280.
        params.height = wm.getDefaultDisplay().getHeight() / 3 * 2;
        mLayout.setLayoutParams(params);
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
        HyUtils.setDialog(mPw, mContext);
        // A tap on the root view, outside the inner layout, closes the dialog with the slide-out
        // animation.
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                translateAnimOut();
            }
        });

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);
        // Grid labels use the attribute's position in mList plus one, so "Size" at index 0 is
        // labelled with 1 even though it fills the second grid.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getName().equals("Color")) {
                showGuigeOne(i);
            }
            if (mList.get(i).getName().equals("Size")) {
                showGuigeTwo(i);
            }
            if (mList.get(i).getName().equals("Version")) {
                showGuigeThree(i);
            }

        }
        // Runs after all grids have set their first values as defaults, so the first price shown
        // is for the default combination.
        getTruePrice();
        ImageLoad.loadImgDefault(mContext, mIv, mImgPath);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;
                case R.id.m_tv_add://加入购物车
                    // mSkuId reflects the last getPriceSkuid call; null means the chosen
                    // combination has no detail row.
                    if (mSkuId == null) {
                        HyTost.toast(mContext, "暂无此规格");
                        break;
                    }
                    loadAddCart(mSkuId, mEtNum.getText().toString());
                    HyLog.e("mGoodsId" + mGoodsId + "mEtNum.getText().toString()" + mEtNum.getText().toString());
                    break;
                // Decrementing is refused at 1; the setText below also fires the watcher, which
                // recalculates price and stock against the same selection.
                case R.id.m_goods_delete:
                    int numDel = Integer.parseInt(mEtNum.getText().toString());
                    if (numDel == 1) {
                        HyTost.toast(mContext, "数量至少为1");
                    } else {
                        getPriceSkuid();
                        mEtNum.setText("" + (numDel - 1));
                        mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));

                    }
                    break;
                case R.id.m_goods_add:
                    int numAdd = Integer.parseInt(mEtNum.getText().toString());
                    // Refreshes the cached stock for the current selection before comparing, e.g.
                    // stock "5" with quantity 5 gives 5 < 6 and shows the toast instead of going
                    // to 6.
                    getPriceSkuid();
                    if (mTvKuCun == null || Integer.parseInt(mTvKuCun) < numAdd + 1) {
                        HyTost.toast(mContext, "最大库存为" + (mTvKuCun == null ? "0" : mTvKuCun));
                    } else {
                        mEtNum.setText("" + (numAdd + 1));
                        mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
                    }
                    break;
            }
        }
    };
    private String mGoodsId = "";

    /**
     * Keeps the quantity field valid on every edit; each setText here fires this watcher again,
     * and the second pass lands in the plain price branch.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An emptied field is reset to "1" rather than left blank, so later parsing has a
            // number.
            if (mEtNum.getText().toString().isEmpty()) {
                mEtNum.setText("1");
            } else {
                getPriceSkuid();
                int num = parseNum(mEtNum.getText().toString());
                // parseNum returns -1 for non-numeric text, which resets the field to "1".
                if (num < 0) {
                    mEtNum.setText("1");
                } else if (mTvKuCun != null && Integer.parseInt(mTvKuCun) < num) {
                    HyTost.toast(mContext, "最大库存为" + mTvKuCun);
                    mEtNum.setText(mTvKuCun);
                    mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
                } else {
                    mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
                }

            }
        }
    };

    /**
     * 退出当前界面的动画
     */
    public void translateAnimOut() {

        // The dialog is dismissed only when the slide-down animation ends, so the exit stays
        // visible.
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

    private AddCartListener mAddCartListener;

    /**
     * Receives the product id and quantity after the server accepts an add.
     */
    public interface AddCartListener {
        public void onAddCart(String goodsId, String num);
    }

    public void setAddCartListener(AddCartListener addCartListener) {
        mAddCartListener = addCartListener;
    }

    /**
     * Fills the first grid from the attribute's values, marks position 0 as chosen and rebuilds
     * the adapter, so each call discards any earlier choice.
     */
    private void showGuigeOne(final int index) {
        mTvGuigeOne.setVisibility(View.VISIBLE);
        mTvGuigeOne.setText("规格" + (index + 1));
        mListOne.clear();

        for (int i = 0; i < mList.get(index).getValue().length; i++) {
            mListOne.add(mList.get(index).getValue()[i]);
            mMapOne.put(i, false);
        }
        mMapOne.put(0, true);
        mStrGuigeOne = mListOne.get(0);
        // convert reads mMapOne by row position to choose the highlighted or plain background.
        mAdapterOne = new CommonAdapter<String>(mContext, mListOne, R.layout.item_guige_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView tvName = helper.getView(R.id.item_tv_name);
                tvName.setText(item);
                if (mMapOne.get(helper.getPosition())) {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                } else {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }

            }
        };
        mGridOne.setAdapter(mAdapterOne);

        mGridOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This call uses the old selection; getTruePrice below repeats the lookup with the
                // new value, and that result is what stays cached.
                getPriceSkuid();
                mStrGuigeOne = mListOne.get(i);
                getTruePrice();
                // Marks the clicked position and clears every other one, then redraws the grid so
                // only it is highlighted.
                mMapOne.put(i, true);
                for (int j = 0; j < mListOne.size(); j++) {
                    if (j != i) {
                        mMapOne.put(j, false);
                    }
                }
                mAdapterOne.notifyDataSetChanged();

            }
        });
    }

    private List<String> mListOne = new ArrayList<>();

    /**
     * Same setup as the first grid, but for the "Size" values and mStrGuigeTwo.
     */
    private void showGuigeTwo(final int index) {
        mTvGuigeTwo.setVisibility(View.VISIBLE);
        mTvGuigeTwo.setText("规格" + (index + 1));
        mListTwo.clear();
        for (int i = 0; i < mList.get(index).getValue().length; i++) {
            mListTwo.add(mList.get(index).getValue()[i]);
            mMapTwo.put(i, false);
        }
        mMapTwo.put(0, true);
        mStrGuigeTwo = mListTwo.get(0);
        mAdapterTwo = new CommonAdapter<String>(mContext, mListTwo, R.layout.item_guige_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView tvName = helper.getView(R.id.item_tv_name);
                tvName.setText(item);
                if (mMapTwo.get(helper.getPosition())) {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                } else {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridTwo.setAdapter(mAdapterTwo);

        mGridTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                getPriceSkuid();
                mStrGuigeTwo = mListTwo.get(i);
                getTruePrice();
                mMapTwo.put(i, true);
                for (int j = 0; j < mListTwo.size(); j++) {
                    if (j != i) {
                        mMapTwo.put(j, false);
                    }
                }
                mAdapterTwo.notifyDataSetChanged();

            }
        });
    }

    private List<String> mListTwo = new ArrayList<>();

    /**
     * Same setup as the first grid for "Version"; its click handler skips the early lookup, since
     * getTruePrice performs it anyway.
     */
    private void showGuigeThree(final int index) {
        mTvGuigeThree.setVisibility(View.VISIBLE);
        mTvGuigeThree.setText("规格" + (index + 1));
        mListThree.clear();
        for (int i = 0; i < mList.get(index).getValue().length; i++) {
            mListThree.add(mList.get(index).getValue()[i]);
            mMapThree.put(i, false);
        }
        mMapThree.put(0, true);
        mStrGuigeThree = mListThree.get(0);
        mAdapterThree = new CommonAdapter<String>(mContext, mListThree, R.layout.item_guige_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView tvName = helper.getView(R.id.item_tv_name);
                tvName.setText(item);
                if (mMapThree.get(helper.getPosition())) {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                } else {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }

            }
        };
        mGridThree.setAdapter(mAdapterThree);
        mGridThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mStrGuigeThree = mListThree.get(i);
                getTruePrice();
                mMapThree.put(i, true);
                for (int j = 0; j < mListThree.size(); j++) {
                    if (j != i) {
                        mMapThree.put(j, false);
                    }
                }
                mAdapterThree.notifyDataSetChanged();

            }
        });
    }

    private List<String> mListThree = new ArrayList<>();

    /**
     * id is the SKU id sent to the server; goodsId is the product id captured at call time, before
     * the response arrives.
     */
    private void loadAddCart(String id, final String num) {
        HyLog.e("id" + id + "num" + num);
        final String goodsId = mGoodsId;
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // "0000" means success here; only then is the cart refreshed and the listener
                // called.
                if (allData.getCode().equals("0000")) {
                    if (TYPE.equals("2")) {
                        loadBookCartNum();
                    } else {
                        loadCartNum();
                    }
                    // The dialog closes only when a listener is set; without one it stays open
                    // after a successful add.
                    if (mAddCartListener != null) {
                        mAddCartListener.onAddCart(goodsId, num);
                        translateAnimOut();
                    }
                } else {
                    HyTost.toast(mContext, "加入购物车失败");
                }

            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, "加入购物车失败");
            }
        });
        http.post("http://shop.store.example/ApiCart/ApiAddCart", Z_RequestParams.getAddCart(UserInfo.getStoreId(mContext), num, id), false);

    }

    /**
     * Fetches the regular cart's count and amount for this shop into the host's views; failures
     * are ignored.
     */
    private void loadCartNum() {//购物车数量和价值
        HttpUtils<CartNumBean> http = new HttpUtils<CartNumBean>(mContext, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0000")) {
                    mTvAllPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    // A count of "0" hides the badge, while any other count shows it with the
                    // number.
                    if (!allData.getData().getCount().equals("0")) {
                        mTvNum.setVisibility(View.VISIBLE);
                        mTvNum.setText(allData.getData().getCount());
                    } else {
                        mTvNum.setText("0");
                        mTvNum.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post("http://shop.store.example/ApiCart/SearchCartCount", Z_RequestParams.getCartNum(UserInfo.getStoreId(mContext), mShopId), false);
    }

    /**
     * Fetches the reservation cart's totals; this endpoint signals success with "0", not "0000".
     */
    private void loadBookCartNum() {//预约购物车
        HttpUtils<CartNumBean> http = new HttpUtils<CartNumBean>(mContext, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0")) {
                    mTvAllPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    mTvNum.setVisibility(View.VISIBLE);
                    mTvNum.setText(allData.getData().getCount());
                } else {
                    // Any other code resets the host's total to "0.00" and hides the badge.
                    mTvAllPrice.setText("0.00");
                    mTvNum.setText("");
                    mTvNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post(false, "http://sellerapi.store.example/Api/Reservation_Cart/SearchCartCount", Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(mContext), mShopId));
    }

    /**
     * Returns "" when no SKU matches; otherwise multiplies quantity by unit price as a float and
     * formats it, e.g. "3" and "12.5" give 37.5, passed on as "37.5".
     */
    private String getPrice(String num, String price) {
        if (price == null) {
            return "";
        }
        return HyUtils.getMoney(Integer.parseInt(num) * Float.parseFloat(price) + "");
    }

    /**
     * Maps text that is not an integer to -1 so the watcher can reset it instead of failing.
     */
    private int parseNum(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Linear search that stops at the first row whose color, size and version all equal the
     * current selections.
     */
    private void getPriceSkuid() {
        for (int i = 0; i < mListDetails.size(); i++) {
            if (mListDetails.get(i).getColor().equals(mStrGuigeOne) && mListDetails.get(i).getSize().equals(mStrGuigeTwo) && mListDetails.get(i).getVersion().equals(mStrGuigeThree)) {
                mSkuId = mListDetails.get(i).getId();
                mTvKuCun = mListDetails.get(i).getStock();
                mGuigePrice = mListDetails.get(i).getSalePrice();
                // mGoodsId is set only on a match and is not cleared below, so it keeps the last
                // matched product id.
                mGoodsId = mListDetails.get(i).getProductId();
                return;
            }
        }
        mSkuId = null;
        mTvKuCun = null;
        mGuigePrice = null;
    }

    /**
     * Refreshes the cached SKU data, then shows the current quantity times the matched unit price.
     */
    private void getTruePrice() {
        getPriceSkuid();
        mTvPrice.setText(getPrice(mEtNum.getText().toString(), mGuigePrice));
    }

}
