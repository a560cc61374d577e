/*
 * Shows the user's cart as shops with their products and lets the user delete checked items or
 * send them to checkout. initData posts the store id, and on a successful reply fills mListAll and
 * calls showData, which builds ShoppingCartAdapter over that list together with the price label
 * and the select-all checkbox. mListAll is the shared state: the adapter renders it, checkout
 * copies its checked entries into mListSelect for OrderActivity, and a confirmed delete prunes it
 * and passes the removed ids to ShoppingCartUtil.delCartGoods.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.NewCartListBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//购物车
@AhView(R.layout.activity_new_shopping_cart_layout)
public class ShoppingCartActivity extends BaseActivity implements PwAllDialog.OnSureClickListener {
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_cb_all)
    CheckBox mCbAll;
    @InjectView(R.id.m_listView)
    ExpandableListView mListView;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_title_right_btn)
    Button mTvRight;
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.m_tv_del)
    TextView mTvDel;
    private ShoppingCartAdapter mAdapter;//适配器
    private PwAllDialog mDelDialog;
    private List<NewCartListBean.DataBean> mListAll;//全部购物车商品
    /**
     * Rebuilt on every checkout: it holds checked shops whole and trimmed copies of partly checked
     * shops.
     */
    private List<NewCartListBean.DataBean> mListSelect;//选中的商品
    /**
     * Comma-separated ids of the products removed by the last confirmed delete, rebuilt from empty
     * each time.
     */
    private String mDelGoodsId = "";//准备删除商品的id
    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity is registered with both managers here and removed from both by local class
        // name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);

        initView();
        initData();
    }

    /**
     * 初始化
     */
    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mListSelect = new ArrayList<>();
        mTvTitle.setText("购物车");
        mTvRight.setText("编辑");
        // The dialog reports its confirm button through onClick(), the no-argument override below,
        // which performs the delete.
        mDelDialog = new PwAllDialog(this);
        mDelDialog.setOnSureListener(this);
    }

    /**
     * 获取购物车数据
     */
    private void initData() {
        showLoadingView();//显示正在加载
        HttpUtils<String> http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                showDataView();//显示数据界面
                // Success is judged on the raw reply text: any reply lacking the exact substring
                // "code":0 counts as an error, and its msg is shown in the empty view.
                if (allData.indexOf("\"code\":0") == -1) {//表示数据错误
                    CodeMsgBean bean;
                    try {
                        bean = JsonUtil.toObjectByJson(allData, CodeMsgBean.class);
                        showEmptyView(bean.getMsg());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    NewCartListBean bean;
                    try {
                        bean = JsonUtil.toObjectByJson(allData, NewCartListBean.class);
                        mTvRight.setVisibility(View.VISIBLE);
                        // mListAll is replaced by the parsed groups before showData builds the
                        // adapter over it.
                        mListAll = bean.getData();
                        showData();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                showEmptyView("加载失败");
            }
        });
        http.post(false, "https://sellerapi.store.example/Api/User_Cart/SearchMallCart", Z_RequestParams.getCart(UserInfo.getStoreId(this)));
    }

    /**
     * 显示商品列表
     */
    private void showData() {
        // The default indicator is removed and every group is expanded, so each shop's products
        // show at once.
        mListView.setGroupIndicator(null);
        mAdapter = new ShoppingCartAdapter(this, mListAll, mTvPrice, mCbAll);
        mListView.setAdapter(mAdapter);
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the shop (group) position and i1 the product (child) position in mListAll.
                // The product id and image plus the shop id and name are passed to
                // NewGoodsDetailsActivity, and returning true marks the click as handled.
                HyIntent.startIntent(ShoppingCartActivity.this, NewGoodsDetailsActivity.class, "goodsid", mListAll.get(i).getProducts().get(i1).getProductid(), "img", mListAll.get(i).getProducts().get(i1).getImagePath(),
                        "shopid", mListAll.get(i).getShopid(), "shopname", mListAll.get(i).getShopname());
                return true;
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_tv_jiesuan, R.id.m_tv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // Edit mode is tracked by the button text itself, where 编辑 means normal mode.
                // Entering edit mode shows 0.00 and the delete button. Leaving it recomputes the
                // total from mListAll with ShoppingCartUtil.getAllPrice and formats it with
                // HyUtils.getMoney.
                if (mTvRight.getText().toString().equals("编辑")) {
                    mTvRight.setText("完成");
                    mAdapter.delCart(-101);
                    mTvPrice.setText("0.00");
                    mTvDel.setVisibility(View.VISIBLE);
                } else {
                    mTvRight.setText("编辑");
                    mAdapter.delCart(101);
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                    mTvDel.setVisibility(View.GONE);
                }
                break;
            case R.id.m_tv_jiesuan:
                // A false result from ShoppingCartUtil.delCart(mListAll) ends checkout with a
                // toast before mListSelect is touched.
                if (!ShoppingCartUtil.delCart(mListAll)) {
                    HyTost.toast(mContext, "您还没有选择商品哦！");
                    return;
                }
                mListSelect.clear();
                // Example: a fully checked shop A is added as the same object. Shop B, with two of
                // three products checked, is added as a new bean holding only those two product
                // objects, but only if ShoppingCartUtil.isRemove accepts its products; that bean
                // gets empty coupon fields, couponprice 0.0 and a fixed bill text. A shop that
                // fails both tests is left out.
                for (int i = 0; i < mListAll.size(); i++) {
                    if (mListAll.get(i).isCheck()) {
                        mListSelect.add(mListAll.get(i));
                    } else {
                        if (ShoppingCartUtil.isRemove(mListAll.get(i).getProducts())) {
                            NewCartListBean.DataBean bean = new NewCartListBean.DataBean();
                            bean.setIsCheck(mListAll.get(i).isCheck());
                            bean.setShopid(mListAll.get(i).getShopid());
                            bean.setShopname(mListAll.get(i).getShopname());
                            bean.setCouponprice("0.0");
                            bean.setCoupon("");
                            bean.setCouponid("");
                            bean.setBillid("");
                            bean.setBill("不需要发票");
                            bean.setMsg("");
                            List<NewCartListBean.DataBean.ProductsBean> mListCart = new ArrayList<>();
                            for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                                if (mListAll.get(i).getProducts().get(j).isCheck()) {
                                    mListCart.add(mListAll.get(i).getProducts().get(j));
                                }
                            }
                            bean.setProducts(mListCart);
                            mListSelect.add(bean);
                        }
                    }
                }
                Bundle b = new Bundle();
                b.putSerializable("list", (Serializable) mListSelect);
                HyIntent.startIntent(this, OrderActivity.class, b);
                break;
            case R.id.m_tv_del:
                // Deletion uses the same selection test as checkout, then waits for the dialog's
                // confirm button.
                if (!ShoppingCartUtil.delCart(mListAll)) {
                    HyTost.toast(mContext, "您还没有选择商品哦！");
                    return;
                }
                mDelDialog.show("确定删除此商品", "取消", "确定");
                break;
        }
    }

    /**
     * 弹窗点击 确定 删除商品
     */
    @Override
    public void onClick() {
        // Checked shops are emptied and removed whole, while in other shops only the checked
        // products are removed. Each removed id is appended, so for ids 5 and 7 mDelGoodsId
        // becomes "5,7".
        mDelGoodsId = "";
        for (int i = 0, len = mListAll.size(); i < len; i++) {
            if (mListAll.get(i).isCheck()) {
                // Because j stays at 0, the loop keeps removing the first product until the list
                // is empty, collecting every id on the way.
                for (int j = 0; 0 < mListAll.get(i).getProducts().size(); ) {
                    if (mDelGoodsId.isEmpty()) {
                        mDelGoodsId = mListAll.get(i).getProducts().get(j).getId();
                    } else
                        mDelGoodsId += "," + mListAll.get(i).getProducts().get(j).getId();
                    mListAll.get(i).getProducts().remove(j);
                }
                mListAll.remove(i);
                // Decrementing len and i after removing the shop keeps the next shop, now at index
                // i, from being skipped.
                len--;
                i--;
            } else {
                for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                    if (mListAll.get(i).getProducts().get(j).isCheck()) {
                        if (mDelGoodsId.isEmpty()) {
                            mDelGoodsId = mListAll.get(i).getProducts().get(j).getId();
                        } else
                            mDelGoodsId += "," + mListAll.get(i).getProducts().get(j).getId();
                        mListAll.get(i).getProducts().remove(j);
                        // Stepping j back after a removal makes sure the product that shifted into
                        // slot j is checked too.
                        j--;
                    }
                }
            }
        }
        HyLog.e("选中的商品id==" + mDelGoodsId);
        ShoppingCartUtil.delCartGoods(this, mDelGoodsId);
        mAdapter.notifyDataSetChanged();
        // Once the last shop is gone, the empty view replaces the list and the edit button is
        // hidden.
        if (mListAll == null || mListAll.isEmpty()) {
            showEmptyView("购物车是空的");
            mTvRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
