/*
 * Shows a dialog that lists one shop's cart products and lets the user change quantities, keeping
 * the server and the host's badge in step. The constructor stores the caller's product list and
 * two host TextViews. show() builds the dialog, binds the rows through showData() and fetches
 * totals with loadCartNum(). The add, remove and edit actions on each row change the shared list
 * in place and post the change through loadAddCart or loadCancelCart. A "0000" reply then triggers
 * a new totals query, and the optional listeners report each change back to the caller.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.ShoppingCartActivity;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

/**
 * 购物车弹框
 */
public class PwCart {

    /**
     * Created anew by every show() call, so translateAnimOut() and the click handlers need show()
     * to have run first.
     */
    public Dialog mPw;
    public View mPwView;
    private Activity mContext;
    private TextView mTvCancel, mTvCartPrice, mTvCartNext;
    private AutoRelativeLayout mLayout;
    private ListView mListView;
    /**
     * Adapter over mList; row handlers edit mList and then call notifyDataSetChanged on it.
     */
    private CommonAdapter<ShopCartBean.DataEntity.ProductsEntity> mAdapter;
    private AddCartListener mAddCartListener;
    private DelCartListener mDelCartListener;
    private EditCartListener mEditCartListener;
    /**
     * One quantity-input dialog shared by all rows; it is built once in the constructor and its
     * sure listener is set again on every row bind.
     */
    private PwUpdateCartNum mPwUpdateNum;
    /**
     * Sent with the totals query and passed as the "id" extra to the cart screen.
     */
    private String mShopId;
    /**
     * Views owned by the host and written from loadCartNum() replies, so the host's badge and
     * total follow changes made here.
     */
    private TextView mTvNum, mTvPrice;

    /**
     * 修改数量
     */
    public interface EditCartListener {
        void onPwCartEditCart(String cartId, String mCount);
    }

    /**
     * 添加购物车
     */
    public interface AddCartListener {
        void onPwCartAddCart(ShopCartBean.DataEntity.ProductsEntity data);
    }

    /**
     * 删除购物车
     */
    public interface DelCartListener {
        void onPwCartDelCart(ShopCartBean.DataEntity.ProductsEntity data);
    }

    /**
     * The same list instance the caller passed in; rows are set and removed in place, so the
     * caller sees those edits.
     */
    private List<ShopCartBean.DataEntity.ProductsEntity> mList;

    public PwCart(Activity mContext, List<ShopCartBean.DataEntity.ProductsEntity> mList, String shop, TextView tvNum,
                  TextView tvPrice) {
        this.mList = mList;
        this.mContext = mContext;
        mShopId = shop;
        mTvNum = tvNum;
        mTvPrice = tvPrice;
        mPwUpdateNum = new PwUpdateCartNum(mContext);
    }

    public void show() {
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_cart_layout, null);
        // The dialog is shown before its content is set; the findViewById calls below work only
        // after setContentView.
        mPw.show();
        mPw.setContentView(mPwView);
        // The back key cannot close it; the cancel, next and root-tap paths all close through
        // translateAnimOut() so the exit animation plays first.
        mPw.setCancelable(false);
        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams p = mLayout.getLayoutParams(); // 取控件当前的布局参数
        // Integer division runs first: a 1925 px screen gives 1925/10 = 192, then times 7 = 1344
        // px.
        p.height = wm.getDefaultDisplay().getHeight() / 10 * 7; // 高度设为屏幕高度的十分之七
        mLayout.setLayoutParams(p);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvCartPrice = (TextView) mPwView.findViewById(R.id.m_tv_price);
        mTvCartNext = (TextView) mPwView.findViewById(R.id.m_tv_next);
        mListView = (ListView) mPwView.findViewById(R.id.m_listview);
        mTvCancel.setOnClickListener(onClickListener);
        mTvCartNext.setOnClickListener(onClickListener);
        HyUtils.setDialog(mPw, mContext);
        // A tap on the root view that no child consumes also closes the panel.
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
            }
        });

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);

        // Rows are bound first; the totals in both price views fill in when the count reply
        // arrives.
        showData();

        loadCartNum();


    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;

                case R.id.m_tv_next:
                    // Dismissal waits for the exit animation to end, so the next screen or click
                    // runs while the panel slides out.
                    translateAnimOut();
                    if (mContext instanceof com.wellafen.heyi.activity.service.starbucks.StarBucksDetailsActivity) {
                        // Starbucks has its own checkout (POI, delivery time, UU fee), so this hands over to
                        // that screen's own 下一步 button.
                        mContext.findViewById(R.id.m_tv_next).performClick();
                        break;
                    }
                    Intent i = new Intent(mContext, ShoppingCartActivity.class);
                    i.putExtra("id", mShopId);
                    // The host receives this screen's result under request code 101.
                    mContext.startActivityForResult(i, 101);
                    break;

            }

        }
    };

    /**
     * Slides the panel down and calls mPw.dismiss() only in onAnimationEnd; mLayout and mPw must
     * already be set by show().
     */
    public void translateAnimOut() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(animation);
        // The listener is attached after startAnimation and still catches the end, because the
        // animation only begins running on a later frame.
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


    public void setAddCartListener(AddCartListener addCartListener) {
        this.mAddCartListener = addCartListener;
    }

    public void setDelCartListener(DelCartListener delCartListener) {
        this.mDelCartListener = delCartListener;
    }

    public void setEditCartListener(EditCartListener editCartListener) {
        this.mEditCartListener = editCartListener;
    }

    /**
     * convert() runs for each row as it is bound, so it rebinds the text and all click handlers
     * each time; each handler captures that row's item and ViewHolder.
     */
    private void showData() {
        mAdapter = new CommonAdapter<ShopCartBean.DataEntity.ProductsEntity>(mContext, mList, R.layout
                .item_pw_cart_layout) {
            @Override
            public void convert(final ViewHolder helper, final ShopCartBean.DataEntity.ProductsEntity item) {
                // All three attributes must be non-null, or only the bare name is shown.
                // Non-empty ones are appended in the order color, size, version. For example,
                // color "A" and size "B" give "name(A,B)", and with none the bare name is shown.
                if (item.getColor() != null && item.getSize() != null && item.getVersion() != null) {
                    if (item.getVersion().isEmpty() && item.getColor().isEmpty() && !item.getSize().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getSize() + ")");
                    }
                    //无厚度 和尺寸有色
                    else if (item.getVersion().isEmpty() && item.getSize().isEmpty() && !item.getColor().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + ")");
                    }
                    //有厚度 和尺寸无色
                    else if (!item.getVersion().isEmpty() && item.getSize().isEmpty() && item.getColor().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getVersion() + ")");
                    }
                    //无厚度 有尺寸有颜色
                    else if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && item.getVersion().isEmpty()) {

                        helper.setText(R.id.item_goods_name, item.getName() + "("+item.getColor()+","+item
                                .getSize()+")");
                    }
                    //有厚度 有颜色无尺寸
                    else if (!item.getColor().isEmpty() && item.getSize().isEmpty() && !item.getVersion().isEmpty()) {

                        helper.setText(R.id.item_goods_name, item.getName() + "("+item.getColor()+","+item
                                .getVersion()+")");
                    }
                    //有厚度 有尺寸 无颜色
                    else if (item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion
                            ().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "("+item.getSize()+","+item
                                .getVersion()+")");
                    }
                    //全有
                    else if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion
                            ().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "("+item.getColor()+","+item
                                .getSize()+","+item
                                .getVersion()+")");
                    } else {
                        helper.setText(R.id.item_goods_name, item.getName());
                    }
                } else {
                    helper.setText(R.id.item_goods_name, item.getName());
                }


                // Tapping the quantity label opens the shared dialog with this row's count, SKU
                // id, position and item.
                TextView editText = helper.getView(R.id.item_goods_num);

                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPwUpdateNum.show(item.getCount(), item.getSkuId(), helper.getPosition(), item);
                    }
                });


                // Each row bind replaces this one listener on the shared dialog; the callback
                // works only from the values passed to it, because its item parameter hides the
                // row's captured item.
                mPwUpdateNum.setOnSureListener(new PwUpdateCartNum.OnSureClickListener() {
                    @Override
                    public void onClick(String num, String id, int position, ShopCartBean.DataEntity
                            .ProductsEntity item) {
                        // Stores the new count and posts it as an absolute quantity through
                        // loadCancelCart; the edit listener gets the cart id from getId, not the
                        // SKU id.
                        item.setCount(num);
                        mList.set(position, item);
                        mAdapter.notifyDataSetChanged();
                        loadCancelCart(num, id);
                        if (mEditCartListener != null) {
                            mEditCartListener.onPwCartEditCart(item.getId(), num);
                        }
                    }
                });

                // Row total is unit price times count: price "2.5" and count "3" give 7.5f before
                // HyUtils.getMoney formats it. A non-numeric price or count throws
                // NumberFormatException.
                helper.setText(R.id.item_goods_price, HyUtils.getMoney((Float.parseFloat(item.getPrice()) * Integer
                        .parseInt(item.getCount())) + ""));
                editText.setText(item.getCount());

                ImageView mDelete = helper.getView(R.id.m_goods_delete);
                ImageView mAdd = helper.getView(R.id.m_goods_add);
                mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // At count "1" a decrement removes the row. The item's count becomes "0"
                        // first, so the delete listener sees 0, and the server is sent quantity
                        // "0".
                        if (item.getCount().equals("1")) {
                            item.setCount((Integer.parseInt(item.getCount()) - 1) + "");
                            mList.remove(helper.getPosition());
                            loadCancelCart("0", item.getSkuId());
                            if (mDelCartListener != null) {
                                mDelCartListener.onPwCartDelCart(item);
                            }
                        } else {
                            // Otherwise the count drops by one, for example "3" to "2", and that
                            // new count is posted as the absolute quantity.
                            item.setCount((Integer.parseInt(item.getCount()) - 1) + "");
                            mList.set(helper.getPosition(), item);
                            HyLog.e("数量==" + mList.get(helper.getPosition()).getCount() +
                                    "==" + item.getCount());
                            loadCancelCart(mList.get(helper.getPosition()).getCount(), item
                                    .getSkuId());
                            if (mDelCartListener != null) {
                                mDelCartListener.onPwCartDelCart(item);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        // Once the last row is removed, the panel closes itself.
                        if (!(mList.size() != 0)) {
                            translateAnimOut();
                        }
                    }
                });

                mAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // With stock "5", a count of 5 tests 5 < 6, which is true, so the toast
                        // shows. A count of 4 tests 5 < 5, which is false, so the count becomes 5.
                        if (Integer.parseInt(item.getStock()) < Integer.parseInt(item.getCount()) + 1) {
                            HyTost.toast(mContext, "这款商品最大库存" + item.getStock());
                        } else {
                            item.setCount((Integer.parseInt(item.getCount()) + 1) + "");
                            mList.set(helper.getPosition(), item);
                            mAdapter.notifyDataSetChanged();
                            // Sends "1" in the slot where loadCancelCart sends the full new count.
                            loadAddCart(item.getSkuId());
                            if (mAddCartListener != null) {
                                mAddCartListener.onPwCartAddCart(item);
                            }
                        }



                    }
                });


            }
        };

        mListView.setAdapter(mAdapter);

    }


    /**
     * 加入购物车
     */
    private void loadAddCart(final String id) {
        HyLog.e("id==" + id);
        // Only code "0000" refreshes the totals; other codes and sendFail leave every view
        // unchanged.
        HttpUtils<CodeBean> http = new HttpUtils<>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean s) {
                if (s.getCode().equals("0000")) {
                    HyLog.e("数==加入成功");
                    loadCartNum();
                }
            }

            @Override
            public void sendFail(ExceptionType errorType) {

            }
        });
        http.post("https://shop.example/ApiCart/ApiAddCart", Z_RequestParams.getAddCart(UserInfo.getStoreId(mContext),
                "1", id), false);
    }

    /**
     * 修改数量
     */
    private void loadCancelCart(final String num, final String id) {
        HyLog.e("id==" + id + "num==" + num);
        // Reply handling matches loadAddCart: a "0000" code re-queries the totals and anything
        // else is ignored.
        HttpUtils<CodeBean> http = new HttpUtils<>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean s) {
                if (s.getCode().equals("0000")) {
                    HyLog.e("数==取消成功");
                    loadCartNum();
                }
            }

            @Override
            public void sendFail(ExceptionType errorType) {

            }
        });
        // Carries the absolute quantity num ("0" when a row is removed), the SKU id and the store
        // id.
        http.post("https://shop.example/ApiCart/ApiUpdateCartItem", Z_RequestParams.getAddCart(UserInfo
                .getStoreId(mContext), num, id), false);
    }

    /**
     * 购物车数量
     */
    private void loadCartNum() {

        // Queries the cart amount and item count for this store and shop; each successful add or
        // update ends up here.
        HttpUtils<CartNumBean> http = new HttpUtils<>(mContext, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean s) {
                if (s.getCode().equals("0000")) {

                    // The same amount goes to the host's price view and to the dialog footer.
                    mTvPrice.setText(HyUtils.getMoney(s.getData().getAmt()));
                    mTvCartPrice.setText(HyUtils.getMoney(s.getData().getAmt()));
                    // A count of "0" resets the host badge text and hides it; any other count
                    // string is shown as it is.
                    if (!s.getData().getCount().equals("0")) {
                        mTvNum.setVisibility(View.VISIBLE);
                        mTvNum.setText(s.getData().getCount());
                    } else {
                        mTvNum.setText("0");
                        mTvNum.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void sendFail(ExceptionType errorType) {

            }
        });
        http.post("https://shop.example/ApiCart/SearchCartCount", Z_RequestParams.getCartNum(UserInfo.getStoreId
                (mContext), mShopId), false);
    }


}
