/*
 * Shows one shop's products as two lists: categories on the left and, on the right, the products
 * of the selected category with plus and minus controls that change the server cart. It also shows
 * a cart count badge and a favorite toggle for the shop. `onCreate` takes the shop id from the
 * intent, then sends requests for the favorite state, the product list and the cart count. Each
 * response callback updates the views and the shared fields `mIsCollect`, `mAdapterLeft` and
 * `mAdapterRight`. Cart edits change the local quantity at once and then call the server, and a
 * failed or rejected call reloads the whole list to resync. Coming back from the cart screen with
 * `RESULT_OK` reloads both the list and the count.
 */
package com.wellafen.heyi.activity.service;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.GoodsListBean;

import java.util.List;

@AhView(R.layout.activity_goods_list_layout)
public class GoodsListActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview_left)
    ListView mListviewLeft;
    @InjectView(R.id.m_tv_title)
    TextView mTvTitle;
    @InjectView(R.id.m_listview_right)
    MyListView mListviewRight;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;
    @InjectView(R.id.m_ll_collect)
    LinearLayout mLlCollect;
    @InjectView(R.id.m_iv_shop_collect)
    ImageView mIvCollect;

    /**
     * This adapter is rebuilt each time a category is shown, so it always wraps the products of
     * the category selected last.
     */
    private CommonAdapter<GoodsListBean.DataBean.DataEntity.ProductsEntity> mAdapterRight;
    private GoodsLeftAdapter mAdapterLeft;
    private String mShopId;
    /**
     * Set only by the favorite response callbacks, so a click on the collect row picks add or
     * cancel from the last state the server reported.
     */
    private boolean mIsCollect;
    private int mCount = 0;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * The error view's retry action asks for the product list again.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadNetData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `initView` must run first because it sets `mShopId`, which the list, count and favorite
        // requests all send.
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        loadNetData();
        loadCartNum();
    }

    private void initView() {
        mTitleText.setText("示例便利店");
        // `getStringExtra` returns null when no "id" extra was passed, and that null is then sent
        // in every request.
        mShopId = getIntent().getStringExtra("id");
        mLlCollect.setVisibility(View.VISIBLE);
        // This has to come after `mShopId` is set, because the favorite lookup sends the shop id.
        loadIsCollect();
        HyLog.e("==" + UserInfo.getStoreId(this) + mShopId);
    }

    @OnClick({R.id.m_iv_cart, R.id.m_title_back, R.id.m_ll_collect})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_iv_cart:
                // The cart opens only when the badge count is positive. `loadCartNum` writes "0"
                // when the cart is empty, so that case shows the toast. Request code 101 is the
                // one `onActivityResult` checks for.
                if (Integer.parseInt(mTvNum.getText().toString()) <= 0) {
                    toast("请先选择商品");
                } else {
                    Intent intent = new Intent(this, ShoppingCartActivity.class);
                    intent.putExtra("id", mShopId);
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_ll_collect:
                HyLog.e("===是否收藏" + mIsCollect);
                // Toggles from the locally known state: when the shop is a favorite the tap
                // cancels it, otherwise it adds it.
                if (mIsCollect) {
                    loadCanCelCollect();
                } else {
                    loadAddCollect();
                }
                break;
        }
    }

    /**
     *是否收藏
     */
    private void loadIsCollect() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void sendFail(ExceptionType e) {
            }

            @Override
            public void updata(CodeMsgBean allData) {
                // Only code "0000" is handled. Any message other than the exact not-favorited text
                // counts as favorited, and a failure leaves the default `false` and the layout's
                // icon in place.
                if (allData.getCode().equals("0000")) {
                    if (allData.getMsg().equals("未收藏")) {
                        mIsCollect = false;
                        mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect);
                    } else {
                        mIsCollect = true;
                        mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                    }
                }
            }
        });
        http.post("http://shop.example/ApiOrderEvaluation/SearchShopIsConcern",
                Z_RequestParams.getAddCollect(UserInfo.getStoreId(this), mShopId), false);
    }

    /**
     * 收藏
     */
    private void loadAddCollect() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void sendFail(ExceptionType e) {
            }

            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {
                    toast("收藏成功");
                    mIsCollect = true;
                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                }
            }
        });
        http.post("http://shop.example/ApiOrderEvaluation/AddFavoriteShop",
                Z_RequestParams.getAddCollect(UserInfo.getStoreId(this), mShopId), true);
    }

    /**
     * 取消收藏
     */
    private void loadCanCelCollect() {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void sendFail(ExceptionType e) {
            }

            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {
                    toast("取消收藏");
                    mIsCollect = false;
                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect);
                }
            }
        });
        // Unlike the add request, the cancel request sends the shop id with a trailing comma, so
        // "12" is sent as "12,".
        http.post("http://shop.example/ApiOrderEvaluation/CancelConcernShops",
                Z_RequestParams.getCancelCollect(UserInfo.getStoreId(this), mShopId + ","), true);
    }

    /**
     * 请求网络数据
     */
    private void loadNetData() {
        // The loading view stays until a callback switches to the data, error or empty view.
        showLoadingView();
        HttpUtils<GoodsListBean> http = new HttpUtils<>(this,
                GoodsListBean.class, new IUpdateUI<GoodsListBean>() {
            @Override
            public void sendFail(ExceptionType e) {
                showErrorView();
            }

            @Override
            public void updata(GoodsListBean allData) {
                // The data view is shown before the code is checked, so a response with any code
                // other than "0000" shows the data view without changing the lists.
                showDataView();
                if (allData.getCode().equals("0000")) {
                    // An empty category list is caught here, which is what allows `showLeftData`
                    // to read `list.get(0)` without a size check.
                    if (allData.getData() == null || allData.getData().getCategories().isEmpty()) {
                        showEmptyView("暂时还没有商品");
                        return;
                    }
                    showLeftData(allData.getData().getCategories());
                }
            }
        });
        http.post("http://shop.example/ApiStore/GetProductList",
                Z_RequestParams.getGoodsList(UserInfo.getStoreId(this), mShopId), false);
    }

    /**
     * @param list 显示左边的类别
     */
    private void showLeftData(final List<GoodsListBean.DataBean.DataEntity> list) {
        // A fresh left adapter on each load resets the selection, and the right pane always starts
        // at category 0.
        mAdapterLeft = new GoodsLeftAdapter(this, list);
        mListviewLeft.setAdapter(mAdapterLeft);
        showRightData(list, 0, list.get(0).getProducts());
        mTvTitle.setText(list.get(0).getName());
        mListviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // `setSelectItem` followed by `notifyDataSetChanged` redraws the left list so the
                // tapped category is marked as selected.
                mAdapterLeft.setSelectItem(position);
                mAdapterLeft.notifyDataSetChanged();
                mTvTitle.setText(list.get(position).getName());
                showRightData(list, position, list.get(position).getProducts());
            }
        });
    }


    /**
     * `index` is the category position in `listAll`, and `list` is that category's product list.
     * The plus and minus handlers write the new quantity back into `listAll`, so the count still
     * shows after switching categories, because this method then rebuilds the adapter from
     * `listAll`.
     */
    private void showRightData(final List<GoodsListBean.DataBean.DataEntity> listAll, final int index,
                               final List<GoodsListBean.DataBean.DataEntity.ProductsEntity> list) {
        mAdapterRight = new CommonAdapter<GoodsListBean.DataBean.DataEntity.ProductsEntity>(this,
                list, R.layout.item_goods_list_layout) {
            @Override
            public void convert(final ViewHolder helper, final GoodsListBean.DataBean.DataEntity.ProductsEntity item) {
                final ImageView ivDelete = helper.getView(R.id.item_goods_delete);
                final ImageView ivAdd = helper.getView(R.id.item_goods_add);
                final TextView tvNum = helper.getView(R.id.item_goods_num);
                final TextView tvMaxPrice = helper.getView(R.id.item_goods_max);
                tvMaxPrice.setText("市场价￥" + HyUtils.getMoney(item.getMarketPrice()));
                // The OR keeps the text's existing paint flags and adds strike-through to the
                // market price.
                tvMaxPrice.setPaintFlags(tvMaxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setImageByUrl(R.id.item_goods_iv, item.getImagePath(), getApplicationContext());
                helper.setText(R.id.item_goods_name, item.getProductName());
                helper.setText(R.id.item_goods_yueshou, "月售" + item.getSaleCounts());
                helper.setText(R.id.item_goods_price, "￥" + HyUtils.getMoney(item.getMinSalePrice()));
                helper.setText(R.id.item_goods_fen, "/" + item.getMeasureUnit());
                // Rows are recycled, so both branches set the visibility. A quantity of 0 hides
                // the count and the minus button, and any positive quantity shows both.
                if (Integer.parseInt(item.getQuantity()) > 0) {
                    tvNum.setText(item.getQuantity());
                    tvNum.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setText(item.getQuantity());
                    tvNum.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                }
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `helper.getPosition()` is the row's index within the current category,
                        // used to fetch the same product from `listAll`.
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = listAll.get(index).getProducts().get(helper.getPosition());
                        // The new quantity is derived from the row item, so "3" becomes "2", and
                        // the cart is updated to match.
                        bean.setQuantity((Integer.parseInt(item.getQuantity()) - 1) + "");
                        // The update call sends the new total, for example "2", together with the
                        // id of the product's first standard detail.
                        loadCancelCart(bean.getQuantity(), item.getStandardDetails().get(0).getId());
                        list.set(helper.getPosition(), bean);
                        listAll.get(index).setProducts(list);
                        mAdapterRight.notifyDataSetChanged();

                    }
                });
                ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count and the minus button are shown at once, before the adapter
                        // refresh redraws the row.
                        tvNum.setVisibility(View.VISIBLE);
                        ivDelete.setVisibility(View.VISIBLE);
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = listAll.get(index).getProducts().get(helper.getPosition());
                        // The quantity goes up by one, for example "0" becomes "1". The add
                        // request always sends a quantity of "1", unlike the minus path, which
                        // sends the new total.
                        bean.setQuantity((Integer.parseInt(item.getQuantity()) + 1) + "");
                        loadAddCart(item.getStandardDetails().get(0).getId());
                        list.set(helper.getPosition(), bean);
                        listAll.get(index).setProducts(list);

                        mAdapterRight.notifyDataSetChanged();
                    }
                });
                // Tapping anywhere else on the row opens the product details page for that product
                // id.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startIntent(GoodsDetailsWebActivity.class, "id", item.getId());
                    }
                });
            }
        };
        mListviewRight.setAdapter(mAdapterRight);
    }


    /**
     * 添加一件商品
     *
     * @param id
     */
    private void loadAddCart(String id) {
        HyLog.e("id==" + id);
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class,
                new IUpdateUI<CodeBean>() {
                    // The local quantity was already changed, so a failed request reloads the list
                    // and the badge to replace it with the server's values.
                    @Override
                    public void sendFail(ExceptionType e) {
                        toast("加购失败");
                        loadNetData();
                        loadCartNum();
                    }

                    @Override
                    public void updata(CodeBean allData) {
                        // On success only the badge is refreshed, because the row already shows
                        // the new quantity. Any other code reloads the whole list instead.
                        if (allData.getCode().equals("0000")) {
                            loadCartNum();
                        } else {
                            loadNetData();
                        }
                    }
                });
        http.post("http://shop.example/ApiCart/ApiAddCart"
                , Z_RequestParams.getAddCart(UserInfo.getStoreId(this), "1", id)
                , false);
    }


    /**
     * 取消一件
     *
     * @param id
     */
    private void loadCancelCart(String num, String id) {
        HyLog.e("id==" + id + "num==" + num);
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class,
                new IUpdateUI<CodeBean>() {
                    // Same recovery as the add path: the toast is shown, then the list and the
                    // badge are reloaded to undo the local minus.
                    @Override
                    public void sendFail(ExceptionType e) {
                        toast("修改失败");
                        loadNetData();
                        loadCartNum();
                    }

                    @Override
                    public void updata(CodeBean allData) {
                        // On success only the badge is refreshed; any other code reloads the list.
                        if (allData.getCode().equals("0000")) {
                            loadCartNum();
                        } else {
                            loadNetData();
                        }
                    }
                });
        http.post("http://shop.example/ApiCart/ApiUpdateCartItem"
                , Z_RequestParams.getAddCart(UserInfo.getStoreId(this), num, id)
                , false);
    }


    /**
     * 获取购物车数量
     */
    private void loadCartNum() {
        HttpUtils<CartNumBean> http = new HttpUtils<>(this, CartNumBean.class,
                new IUpdateUI<CartNumBean>() {
                    @Override
                    public void sendFail(ExceptionType e) {

                    }

                    @Override
                    public void updata(CartNumBean allData) {
                        if (allData.getCode().equals("0000")) {
                            // The count is compared as a string, so only the exact text "0" hides
                            // the badge.
                            if (!allData.getData().getCount().equals("0")) {
                                mTvNum.setVisibility(View.VISIBLE);
                                mTvNum.setText(allData.getData().getCount());
                            } else {
                                // The text is set to "0" even while the badge is hidden, so the
                                // cart click parses 0 and shows the "select goods first" toast
                                // instead of opening the cart.
                                mTvNum.setText("0");
                                mTvNum.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        http.post("http://shop.example/ApiCart/SearchCartCount"
                , Z_RequestParams.getCartNum(UserInfo.getStoreId(this), mShopId)
                , false);
    }


    /**
     * 购物车返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request started from the cart click. Results that are not `RESULT_OK`,
        // such as pressing back, leave the screen unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            loadNetData();
            loadCartNum();
        }
    }

}
