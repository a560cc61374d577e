/*
 * Shows a bottom dialog where the user picks one value in each of up to three spec lists, sets a
 * quantity and adds the matching SKU to a cart. show() builds the views and fills a grid for each
 * spec list whose name is "Color", "Size" or "Version". getPriceSkuid then matches the three
 * picked strings against the detail list to find the SKU id, stock, unit price and product id.
 * Spec clicks, the plus and minus buttons and typed quantities all rerun that lookup, keep the
 * count within stock and redraw the price. A successful add refreshes the caller's cart count and
 * total TextViews, calls the listener and closes the dialog; show() must run before anything
 * touches the views.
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
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.GoodsListBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the dialog's views and the current selection. All view fields except mTvNum and
 * mTvAllPrice stay null until show() assigns them.
 */
public class PwGuige {
    private Activity mContext;

    /**
     * Replaced by a new Dialog on every show() call.
     */
    public Dialog mPw;
    public View mPwView;
    private AutoRelativeLayout mLayout;
    private ImageView mIv;
    private TextView mTvPrice;
    private String mSkuId;
    private TextView mTvCancel;
    //规格
    private TextView mTvGuigeOne,mTvGuigeTwo,mTvGuigeThree;
    private MyGridView mGridOne,mGridTwo,mGridThree;

    /**
     * Map each grid position to its selected flag. After setup and after each click exactly one
     * position is true, and the adapters read it to pick the item background.
     */
    private Map<Integer,Boolean> mMapOne = new HashMap<>();
    private Map<Integer,Boolean> mMapTwo = new HashMap<>();
    private Map<Integer,Boolean> mMapThree = new HashMap<>();
    private Map<Integer,Boolean> mMapOneIsStock = new HashMap<>();
    private Map<Integer,Boolean> mMapTwoIsStock = new HashMap<>();
    private Map<Integer,Boolean> mMapThreeIsStock = new HashMap<>();

    /**
     * Null until getPriceSkuid first finds a match; getTruePrice returns early while it is null.
     */
    private String mGuigePrice;//规格的价格
    //总库存
    private String mTvKuCun;
    private ImageView mIvDel, mIvAdd;
    private EditText mEtNum;
    private TextView mTvAdd;
    /**
     * A selection stays "" when no spec list of that name exists.
     */
    private String mStrGuigeOne="",mStrGuigeTwo="",mStrGuigeThree="";
    /**
     * Only "2" is tested, in loadAddCart; any other value takes the ordinary cart refresh.
     */
    private String TYPE="1";//1是普通订单2是预约订单

    //展示规格dialog
    public void show(){
        // Same as show("1").
        show("1");
    }
    /**
     * Each call inflates a new view tree and rebinds every view field, so the listeners and
     * adapters below work on the latest dialog.
     */
    public void show(String type){
        TYPE = type;
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_guige_layout, null);
        mPw.show();
        mPw.setContentView(mPwView);
        // The back key cannot close the dialog; it closes through the cancel text, a click on the
        // root view, or a successful add with a listener set.
        mPw.setCancelable(false);

        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();
        // Integer division runs before the multiply: a 1920-pixel display gives 1920/3 = 640, then
        // 1280; 1919 gives 639, then 1278.
        layoutParams.height = wm.getDefaultDisplay().getHeight()/3*2;
        mLayout.setLayoutParams(layoutParams);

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

        // The watcher is attached before any code sets the quantity, so every later setText on
        // mEtNum runs afterTextChanged again.
        mEtNum.addTextChangedListener(watcher);
        mTvCancel.setOnClickListener(onClickListener);
        mIvDel.setOnClickListener(onClickListener);
        mIvAdd.setOnClickListener(onClickListener);
        mTvAdd.setOnClickListener(onClickListener);

        //设置弹出框
        HyUtils.setDialog(mPw, mContext);
        // A click on the root view plays the exit animation, which dismisses the dialog when it
        // ends.
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                translateAnimOut();
            }
        });
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);

        // Names must match exactly, and other names are ignored. The label number comes from the
        // list index, so "Size" at index 0 is labelled as spec 1.
        for (int i = 0;i<mList.size();i++){
            if (mList.get(i).getName().equals("Color")){
                showGuigeOne(i);
            }
            if (mList.get(i).getName().equals("Size")){
                showGuigeTwo(i);
            }
            if (mList.get(i).getName().equals("Version")){
                showGuigeThree(i);
            }
        }
        //初始化skuid和价格
        getTruePrice();

        ImageLoad.loadImgDefault(mContext,mIv,mImgPath);
    }

    //弹出框消失动画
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


    /**
     * One listener serves all four controls and branches on the view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                //取消
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;

                //加入购物车
                case R.id.m_tv_add:
                    // The request carries the SKU id, but the listener receives the product id.
                    // The dialog closes after a successful add, and only when a listener is set.
                    if (mSkuId==null){
                        HyTost.toast(mContext,"该规格暂无商品");
                        break;
                    }
                    // The quantity is sent as the raw text of the field.
                    loadAddCart(mSkuId,mEtNum.getText().toString());
                    HyLog.e("mGoodsId"+mGoodsId+"mEtNum.getText().toString()"+mEtNum.getText().toString());
                    break;

                //减法--------------------------------
                case R.id.m_goods_delete:
                    // The watcher keeps the text non-empty and turns unparsable input into "1".
                    // Only a count of exactly 1 blocks the decrement.
                    int numDel = Integer.parseInt(mEtNum.getText().toString());
                    if (numDel == 1){
                        HyTost.toast(mContext,"数量至少为1");
                    }else {
                        getPriceSkuid();
                        mEtNum.setText((numDel-1)+"");
                        mTvPrice.setText(getPrice(mEtNum.getText().toString(),mGuigePrice));
                    }

                    break;

                //加法---------------------------------
                case R.id.m_goods_add:
                    int numAdd = Integer.parseInt(mEtNum.getText().toString());
                    getPriceSkuid();
                    // With stock "5", a count of 5 fails the check (5 < 6) and shows the limit; a
                    // count of 4 becomes 5. Unknown stock is reported as 0.
                    if (mTvKuCun==null||Integer.parseInt(mTvKuCun)<(numAdd+1)){
                        HyTost.toast(mContext,"最大库存为"+(mTvKuCun==null?"0":mTvKuCun));
                    }else {
                        mEtNum.setText((numAdd+1)+"");
                        mTvPrice.setText(getPrice(mEtNum.getText().toString(),mGuigePrice));
                    }
                    break;
            }
        }
    };


    /**
     * 实现文本框改变的监听方法
     */
    TextWatcher watcher = new TextWatcher() {
        /**
         * 当文本框内容改变的时候调用此方法
         * @param s 改变后的内容
         * @param start 文本改变的起始位置
         * @param before 改变前的内容长度
         * @param count 改变后的内容长度
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * 当文本框内容改变后调用此方法
         * @param s 改变后的内容
         */
        @Override
        public void afterTextChanged(Editable s) {
            // Setting "1" runs this method again with "1", and that pass takes the else branch.
            if (mEtNum.getText().toString().isEmpty()){
                mEtNum.setText("1");
            }else {
                getPriceSkuid();
                // A count that does not parse as an int resets to "1"; unknown stock skips the
                // clamp.
                int num = parseNum(mEtNum.getText().toString());
                if (num<0){
                    mEtNum.setText("1");
                }else if (mTvKuCun!=null&&Integer.parseInt(mTvKuCun)<num){
                    HyTost.toast(mContext,"最大库存为"+mTvKuCun);
                    mEtNum.setText(mTvKuCun);
                    mTvPrice.setText(getPrice(mEtNum.getText().toString(),mGuigePrice));
                }else {
                    mTvPrice.setText(getPrice(mEtNum.getText().toString(),mGuigePrice));
                }
            }
        }

        /**
         * 改变前触发此方法
         * @param s 改变前的内容
         * @param start 文本改变的起始位置
         * @param count 改变前的内容长度
         * @param after 改变后的内容长度
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    };

    private List<String> mListOne = new ArrayList<>();
    private CommonAdapter<String> mAdapterOne;

    /**
     * Copies the spec's values into the grid list and selects position 0, so the value array must
     * be non-empty or get(0) throws. The index i only feeds the label.
     */
    private void showGuigeOne(final int i){
        mTvGuigeOne.setVisibility(View.VISIBLE);
        mTvGuigeOne.setText("规格"+(i+1));
        mListOne.clear();
        for (int j = 0; j < mList.get(i).getValue().length; j++) {
            mListOne.add(mList.get(i).getValue()[j]);
            mMapOne.put(j,false);
        }
        mMapOne.put(0,true);
        mStrGuigeOne = mListOne.get(0);

        mAdapterOne = new CommonAdapter<String>(mContext,mListOne,R.layout.item_guige_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                final TextView tvName = (TextView) helper.getView(R.id.item_tv_name);
                tvName.setText(item);
                // Every position has an entry from the loop above, so the Boolean unboxes without
                // a null.
                if (mMapOne.get(helper.getPosition())){
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                }else {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridOne.setAdapter(mAdapterOne);

        mGridOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //价格,sku,库存
                getPriceSkuid();

                mStrGuigeOne=mListOne.get(position);
                getTruePrice();
                //展示效果
                mMapOne.put(position,true);
                // Clears every other position, so only the clicked item is drawn as selected.
                for (int i = 0; i < mListOne.size(); i++) {
                    if (i != position){
                        mMapOne.put(i,false);
                    }
                }
                // Rebinds all items so convert() redraws the backgrounds from mMapOne.
                mAdapterOne.notifyDataSetChanged();
            }
        });
    }

    private List<String> mListTwo = new ArrayList<>();
    private CommonAdapter<String> mAdapterTwo;

    /**
     * Works like showGuigeOne, but for the "Size" values, mListTwo and mMapTwo.
     */
    private void showGuigeTwo(final int i){
        mTvGuigeTwo.setVisibility(View.VISIBLE);
        mTvGuigeTwo.setText("规格"+(i+1));
        mListTwo.clear();
        for (int j = 0; j < mList.get(i).getValue().length; j++) {
            mListTwo.add(mList.get(i).getValue()[j]);
            mMapTwo.put(j,false);
        }
        mMapTwo.put(0,true);
        mStrGuigeTwo = mListTwo.get(0);

        mAdapterTwo = new CommonAdapter<String>(mContext,mListTwo,R.layout.item_guige_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                final TextView tvName = (TextView) helper.getView(R.id.item_tv_name);
                tvName.setText(item);
                if (mMapTwo.get(helper.getPosition())){
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                }else {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridTwo.setAdapter(mAdapterTwo);

        mGridTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //价格,sku,库存
                getPriceSkuid();

                mStrGuigeTwo=mListTwo.get(position);
                getTruePrice();
                //展示效果
                mMapTwo.put(position,true);
                for (int i = 0; i < mListTwo.size(); i++) {
                    if (i != position){
                        mMapTwo.put(i,false);
                    }
                }
                mAdapterTwo.notifyDataSetChanged();
            }
        });
    }

    private List<String> mListThree = new ArrayList<>();
    private CommonAdapter<String> mAdapterThree;

    /**
     * Works like showGuigeOne, but for the "Version" values. Its click handler goes straight to
     * getTruePrice.
     */
    private void showGuigeThree(final int i){
        mTvGuigeThree.setVisibility(View.VISIBLE);
        mTvGuigeThree.setText("规格"+(i+1));
        mListThree.clear();
        for (int j = 0; j < mList.get(i).getValue().length; j++) {
            mListThree.add(mList.get(i).getValue()[j]);
            mMapThree.put(j,false);
        }
        mMapThree.put(0,true);
        mStrGuigeThree = mListThree.get(0);

        mAdapterThree = new CommonAdapter<String>(mContext,mListThree,R.layout.item_guige_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                final TextView tvName = (TextView) helper.getView(R.id.item_tv_name);
                tvName.setText(item);
                if (mMapThree.get(helper.getPosition())){
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_ff0000_bg_whiteselector);
                }else {
                    tvName.setBackgroundResource(R.drawable.yuanjiao_xian_efeff4_bg_whiteselector);
                }
            }
        };
        mGridThree.setAdapter(mAdapterThree);

        mGridThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                mStrGuigeThree = mListThree.get(position);
                getTruePrice();
                //展示效果
                mMapThree.put(position,true);
                for (int i = 0; i < mListThree.size(); i++) {
                    if (i != position){
                        mMapThree.put(i,false);
                    }
                }
                mAdapterThree.notifyDataSetChanged();
            }
        });
    }


    /**
     * Belong to the caller's screen and are only written after a successful add.
     */
    private TextView mTvNum,mTvAllPrice;
    private String mShopId;

    //加入购物车,成功后查询最新的购物车数据
    private void loadAddCart(String id ,final String num){
        HyLog.e("id"+id+"num"+num);
        final String goodsId = mGoodsId;
        HttpUtils<CodeBean> http = new HttpUtils<>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // "0000" is the success code for this call; any other code shows the failure
                // toast.
                if (allData.getCode().equals("0000")){
                    // Refreshes the reservation cart count for type "2" and the ordinary cart
                    // count otherwise.
                    if (TYPE.equals("2")){
                        loadBookCartNum();
                    }else {
                        loadCartNum();
                    }
                    if (mAddCartListener!=null){
                        mAddCartListener.onAddCart(goodsId,num);
                        translateAnimOut();
                    }
                }else {
                    HyTost.toast(mContext,"加入购物车失败");
                }
            }
            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext,"加入购物车失败");
            }
        });

        // Sends the store id from UserInfo, the quantity text and the SKU id.
        http.post("http://shop.example/ApiCart/ApiAddCart", Z_RequestParams.getAddCart(UserInfo.getStoreId(mContext), num, id),false);
    }

    //查询普通订单购物车
    private void loadCartNum(){
        HttpUtils<CartNumBean> http = new HttpUtils<>(mContext, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0000")){
                    mTvAllPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    if (!allData.getData().getCount().equals("0")){
                        mTvNum.setVisibility(View.VISIBLE);
                        mTvNum.setText(allData.getData().getCount());
                    }else {
                        mTvNum.setText("0");
                        mTvNum.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void sendFail(ExceptionType s) {}
        });
        http.post("http://shop.example/ApiCart/SearchCartCount", Z_RequestParams.getCartNum(UserInfo.getStoreId(mContext),mShopId),false);
    }

    //查询预约订单购物车
    private void loadBookCartNum(){
        HttpUtils<CartNumBean> http = new HttpUtils<>(mContext, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0")){
                    mTvAllPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    mTvNum.setVisibility(View.VISIBLE);
                    mTvNum.setText(allData.getData().getCount());
                }else {
                    mTvAllPrice.setText("0.00");
                    mTvNum.setText("");
                    mTvNum.setVisibility(View.GONE);
                }
            }
            @Override
            public void sendFail(ExceptionType s) {}
        });
        http.post(false,"http://sellerapi.example/Api/Reservation_Cart/SearchCartCount", Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(mContext), mShopId));
    }

    private String mImgPath;//图片地址
    /**
     * Each entry gives a spec name and its array of values. Each mListDetails entry is one SKU
     * with its color, size, version, id, stock, sale price and product id.
     */
    private List<GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardsData> mList;
    private List<GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardDetails> mListDetails;

    /**
     * Only stores its arguments; no view exists until show() runs.
     */
    public PwGuige(Activity context, List<GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardsData> list, String img , TextView tvNum, TextView tvPrice, String shopId, List<GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardDetails> listDetails){
        mContext = context;
        mList = list;
        mListDetails = listDetails;
        mImgPath = img;
        mTvNum = tvNum;
        mTvAllPrice = tvPrice;
        mShopId = shopId;
    }


    //加入购物车回调
    public interface AddCartListener{
        public void onAddCart(String id ,String num);
    }

    //添加购物车回调
    private AddCartListener mAddCartListener;

    /**
     * The field is read when the add reply arrives, so a listener set after the request starts
     * still receives it.
     */
    public void setAddCartListener(AddCartListener listener){
        mAddCartListener = listener;
    }

    //根据规格一/规格二/规格三,获取价格,sku,库存
    private void getPriceSkuid(){
        // The first detail whose three values all equal the current selections wins. If none
        // match, the SKU id becomes null; stock, price and product id keep their earlier values.
        mSkuId = null;
        // A linear scan in list order. The color, size and version of every entry it compares must
        // be non-null, or equals() throws.
        for (int i = 0;i<mListDetails.size();i++){
            if (mListDetails.get(i).getColor().equals(mStrGuigeOne)
                    &&mListDetails.get(i).getSize().equals(mStrGuigeTwo)
                    &&mListDetails.get(i).getVersion().equals(mStrGuigeThree)){
                mSkuId = mListDetails.get(i).getId();
                mTvKuCun = mListDetails.get(i).getStock();
                mGuigePrice = mListDetails.get(i).getSalePrice();
                mGoodsId = mListDetails.get(i).getProductId();
                break;
            }
        }
    }

    //计算好价格规格变更,算出最终价格
    private void getTruePrice(){
        // After a lookup with no match, the earlier stock and price stay in force. With stock "2"
        // and quantity "5", the text becomes "2", which reruns the watcher, and the price shows 2
        // units.
        getPriceSkuid();
        if (mGuigePrice==null){
            return;
        }
        if (Integer.parseInt(mTvKuCun)<Integer.parseInt(mEtNum.getText().toString())){
            HyTost.toast(mContext,"最大库存为"+mTvKuCun);
            mEtNum.setText(mTvKuCun);
        }
        mTvPrice.setText( getPrice(mEtNum.getText().toString(),mGuigePrice));
    }

    //计算单个商品综合价格
    private String getPrice(String num ,String price){
        // Quantity times unit price in float, formatted by HyUtils.getMoney. For example, "3" and
        // "12.5" give 37.5. A null price gives ""; otherwise both strings must parse, or this
        // throws.
        if (price==null){
            return "";
        }
        // The float is turned into text before formatting, so 3 × 12.5 becomes "37.5" for
        // HyUtils.getMoney.
        return HyUtils.getMoney(""+(Integer.parseInt(num)*Float.parseFloat(price)));
    }

    /**
     * Returns -1 for text that does not parse. A typed negative parses as itself, so
     * afterTextChanged resets both cases with its num < 0 test.
     */
    private int parseNum(String s){
        try {
            return Integer.parseInt(s);
        }catch (NumberFormatException e){
            return -1;
        }
    }

    /**
     * Set by getPriceSkuid together with the SKU id; stays "" until a detail matches.
     */
    private String mGoodsId = "";

}
