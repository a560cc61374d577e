/*
 * Shows a confirm-order screen for a cart split into shop groups, which arrives as the serialized
 * extra "list", and submits the order. Startup asks ShoppingCartUtil for the default address; the
 * address callbacks request freight, and the freight callback fills each group's freight and
 * builds the group list the first time it arrives. Row taps record the row in mIndex and open an
 * invoice, coupon or remark editor; onActivityResult or onRemarkClick then write the result back
 * into that group of mListAll and refresh. Submitting needs a non-empty mAddressId, and the
 * success callback passes the order id, the shown total and a flat product list to the payment
 * screen.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.pw.PwAddRemark;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.AddressManageActivity;
import com.wellafen.heyi.activity.service.goods.InvoiceActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.DefaultAddressBean;
import com.wellafen.heyi.bean.MyCouponBean;
import com.wellafen.heyi.bean.NewCartListBean;
import com.wellafen.heyi.bean.NewYunfeiBean;
import com.wellafen.heyi.bean.ShopCartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：商铺服务----》确认订单
 */
@AhView(R.layout.activity_new_order_layout)
public class OrderActivity extends BaseActivity implements PwAddRemark.OnSureClickListener,
        ShoppingCartUtil.OnDefaultAddressListener,
        ShoppingCartUtil.OnShopFreightsListener,
        ShoppingCartUtil.OnSubmitOrderListener {

    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_tv_is_address)
    TextView mTvIsAddress;
    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;
    @InjectView(R.id.m_tv_address)
    TextView mTvAddress;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    /**
     * Row adapter for the shop groups. It stays null until the first freight result, and
     * onFreights uses that to choose between building the list and refreshing it.
     */
    private CommonAdapter<NewCartListBean.DataBean> mAdapter = null;


    private Intent mIntent;
    private PwAddRemark mDialog;
    /**
     * Position of the group row whose invoice, coupon or remark editor is open. The row click
     * handlers set it and the result handlers read it, so an editor opened from another row before
     * the result returns would overwrite it.
     */
    private int mIndex;
    private List<NewCartListBean.DataBean> mListAll;
    private String mInvoiceId = "";//当前发票id
    /**
     * Empty means no address is selected. Submit and coupon selection are refused while it is
     * empty, and it is also the address sent with each freight request.
     */
    private String mAddressId = "";//地址id

    /**
     * BILL, ADDRESS and COUPON are request codes. DEL_BILL is a result code, checked both for the
     * invoice screen and for the address screen.
     */
    private final int BILL = 1033;
    /**
     * 删除发票code
     */
    private final int DEL_BILL = 101;
    /**
     * 添加地址成功后返回code码
     */
    private final int ADDRESS = 1707;
    private final int COUPON = 1606;

    @Override
    public View getRootView() {
        // Hands the injected root RelativeLayout to the base class.
        return ll;
    }


    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity is registered with both managers here, and onDestroy removes it from both
        // by class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mDialog = new PwAddRemark(OrderActivity.this);
        mDialog.setOnSureListener(this);
        mTvTitle.setText("确认订单");
        // The caller must put a serializable List of groups under "list". If the intent has no
        // extras, getExtras() is null and this line throws; if the key is missing, mListAll stays
        // null and the freight and submit code later dereferences it.
        mListAll = (List<NewCartListBean.DataBean>) getIntent().getExtras().getSerializable("list");

        //加载默认地址
        ShoppingCartUtil.loadDefaultAddress(this);
        //默认地址，运费，订单提交回调监听
        ShoppingCartUtil.getInstance().setOnDefaultAddressListener(this);
        // All three listeners are set on the shared singleton and cleared in onDestroy. The
        // address callback leads to a freight request, and the freight callback is what first
        // fills the list.
        ShoppingCartUtil.getInstance().setOnShopFreightsListener(this);
        ShoppingCartUtil.getInstance().setOnSubmitOrderListener(this);
    }


    @OnClick({R.id.m_title_back, R.id.m_rl_address, R.id.m_tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_address://选择地址
                mIntent = new Intent(OrderActivity.this, AddressManageActivity.class);
                mIntent.putExtra("addressid", mAddressId);
                startActivityForResult(mIntent, ADDRESS);
                break;
            case R.id.m_tv_submit://提交订单

                // Only the address is checked before submitting; invoice, coupon and remark may
                // stay empty.
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else {
                    HyLog.e("商品id==" + ShoppingCartUtil.getGroupAllId(mListAll)[0]);
                    HyLog.e("商品优惠券==" + ShoppingCartUtil.getGroupAllId(mListAll)[1]);
                    HyLog.e("商品发票==" + ShoppingCartUtil.getGroupAllId(mListAll)[2]);
                    HyLog.e("商品备注==" + ShoppingCartUtil.getGroupAllId(mListAll)[3]);
                    HyLog.e("商品json==" + ShoppingCartUtil.getMsgJson(mListAll));
                    HyLog.e("商品json==" + ShoppingCartUtil.getBillJson(mListAll));
                    // getGroupAllId is recomputed for each use. Its element 0 goes before the
                    // address id and element 1 after it, followed by the invoice JSON and the
                    // remark JSON. Success comes back through onSubmitOrder.
                    ShoppingCartUtil.submitOrder(OrderActivity.this, ShoppingCartUtil.getGroupAllId(mListAll)[0],
                            mAddressId, ShoppingCartUtil.getGroupAllId(mListAll)[1],
                            ShoppingCartUtil.getBillJson(mListAll),
                            ShoppingCartUtil.getMsgJson(mListAll), "102");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示数据
     */
    private void showData() {
        // Each row shows one shop group: its name, chosen coupon and invoice, freight, remark,
        // nested product list, item count and group total.
        mAdapter = new CommonAdapter<NewCartListBean.DataBean>(this, mListAll, R.layout.item_new_shop_list_layout) {
            @Override
            public void convert(ViewHolder helper, final NewCartListBean.DataBean item) {
                final EditText etYan = (EditText) helper.getView(R.id.m_et_liuyan);
                MyListView listView = (MyListView) helper.getView(R.id.m_listView);

                helper.setText(R.id.m_tv_name, item.getShopname());
                helper.setText(R.id.m_tv_yhq, item.getCoupon());
                helper.setText(R.id.m_tv_fp, item.getBill());
                helper.setText(R.id.m_tv_yunfei, "运费：" + HyUtils.getMoney(item.getFreights()));
                etYan.setText(item.getMsg());
                //显示商品
                showDataGoods(listView, item.getProducts());

                //显示合计
                helper.setText(R.id.m_tv_gnum, "共" + ShoppingCartUtil.getGroupNum(item.getProducts()) + "件商品");
                // The group total is product price minus coupon price plus freight. All three are
                // parsed from strings, and the sum is turned back into a string for getMoney. For
                // example, "120" - "20" + "8" gives 108.0, which is passed as "108.0". Each value
                // must parse as a number, or parseDouble throws NumberFormatException.
                helper.setText(R.id.item_tv_all_price, HyUtils.getMoney((Double.parseDouble(ShoppingCartUtil.getGroupPrice(item.getProducts())) -
                        Double.parseDouble(item.getCouponprice()) +
                        Double.parseDouble(item.getFreights()) + "")

                ));


                helper.getView(R.id.m_rl_fp).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is stored before the child screen opens, so that
                        // onActivityResult knows which group to update.
                        mIndex = helper.getPosition();
                        mIntent = new Intent(getApplicationContext(), InvoiceActivity.class);
                        mIntent.putExtra("id", item.getBillid());
                        startActivityForResult(mIntent, BILL);
                    }
                });
                helper.getView(R.id.m_rl_yhq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike invoices, coupons need an address first. The shop id and the
                        // group's formatted product price go to the coupon screen as "shopid" and
                        // "price".
                        if (mAddressId.isEmpty()) {
                            HyTost.toast(mContext, "请您先添加地址");
                        } else {
                            mIndex = helper.getPosition();
                            mIntent = new Intent(getApplicationContext(), NewCouponActivity.class);
                            mIntent.putExtra("shopid", item.getShopid());
                            mIntent.putExtra("price", HyUtils.getMoney(ShoppingCartUtil.getGroupPrice(item.getProducts())));
                            startActivityForResult(mIntent, COUPON);
                        }
                    }
                });
                etYan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mIndex = helper.getPosition();
                        // The remark dialog opens with the current remark filled in, and its
                        // confirm lands in onRemarkClick.
                        mDialog.showDialog(item.getMsg());
                    }
                });
            }
        };
        mListview.setAdapter(mAdapter);
    }

    /**
     * 显示商品数据
     */
    private CommonAdapter<NewCartListBean.DataBean.ProductsBean> mAdapterRight;

    /**
     * A new product adapter is built for a group row each time that row is bound. mAdapterRight
     * keeps only the most recent one.
     */
    private void showDataGoods(MyListView listView, List<NewCartListBean.DataBean.ProductsBean> list) {
        //展示商品数据
        mAdapterRight = new CommonAdapter<NewCartListBean.DataBean.ProductsBean>(this, list, R.layout.item_new_shop_list_item_layout) {
            @Override
            public void convert(ViewHolder helper, NewCartListBean.DataBean.ProductsBean item) {
                helper.setImageByUrl(R.id.item_iv_child, item.getImagePath(), getApplicationContext());
                helper.setText(R.id.item_tv_name_child, item.getProductName());
                helper.setText(R.id.item_tv_fenlei_child, item.getColor() + "  " + item.getSize() + "  " + item.getVersion());
                helper.setText(R.id.item_tv_price_child, "￥" + HyUtils.getMoney(item.getSalePrice()));
                helper.setText(R.id.item_tv_num_child, "x" + item.getQuantity());
            }


        };
        listView.setAdapter(mAdapterRight);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case BILL:
                // DEL_BILL clears both the invoice name and the invoice id of the remembered row.
                // RESULT_OK stores the returned "id" and "name". Any other result code, such as a
                // cancel, leaves the row unchanged.
                if (resultCode == DEL_BILL) {//删除发票
                    mListAll.get(mIndex).setBill("");
                    mListAll.get(mIndex).setBillid("");
                    mAdapter.notifyDataSetChanged();
                } else if (resultCode == RESULT_OK) {//有发票
                    mListAll.get(mIndex).setBillid(data.getStringExtra("id"));
                    mListAll.get(mIndex).setBill(data.getStringExtra("name"));
                    mAdapter.notifyDataSetChanged();
                    HyLog.e("发票id==" + mListAll.get(mIndex).getBillid());
                }
                break;
            case COUPON://优惠券回调
                if (resultCode == RESULT_OK) {
                    MyCouponBean.DataEntity mCouponBean = (MyCouponBean.DataEntity) data.getExtras().getSerializable("bean");
                    mListAll.get(mIndex).setCoupon(mCouponBean.getCouponName());
                    // The coupon id is stored with a "_0" suffix, so id 57 becomes "57_0". The
                    // screen total is then recomputed because the coupon price changed.
                    mListAll.get(mIndex).setCouponid(mCouponBean.getId()+"_0");
                    mListAll.get(mIndex).setCouponprice(mCouponBean.getPrice());
                    mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case ADDRESS: //添加地址
                // Here DEL_BILL comes back from the address screen. The shown address is cleared,
                // mAddressId becomes empty so submit is blocked again, and freight is requested
                // with the empty id.
                if (resultCode == DEL_BILL) {//删除地址成功
                    mTvName.setText("");
                    mTvAddress.setText("");
                    mTvMobile.setText("");
                    mAddressId = "";
                    mTvIsAddress.setVisibility(View.VISIBLE);

                    //重新加载订单运费
                    ShoppingCartUtil.loadOrderPriceYfei(OrderActivity.this, ShoppingCartUtil.getGroupAllId(mListAll)[0], mAddressId);

                } else if (resultCode == RESULT_OK) {//选取地址成功
                    mTvIsAddress.setVisibility(View.GONE);
                    AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) data.getExtras().getSerializable("result");
                    mTvName.setText("收货人：" + mBeanAddress.getName());
                    mTvAddress.setText("收货地址：" + mBeanAddress.getRegion() + mBeanAddress.getAddress());
                    mTvMobile.setText(mBeanAddress.getPhone());
                    // The express id becomes the address id used both for submitting and for the
                    // freight request.
                    mAddressId = mBeanAddress.getExpressid();
                    //重新加载订单运费
                    ShoppingCartUtil.loadOrderPriceYfei(OrderActivity.this, ShoppingCartUtil.getGroupAllId(mListAll)[0], mAddressId);
                }
                break;


        }
    }

    @Override
    public void onRemarkClick(String name) {
        // Writes the remark into the group whose remark field was tapped last.
        mListAll.get(mIndex).setMsg(name);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 有默认地址
     */
    @Override
    public void onDefaultAddress(DefaultAddressBean allData) {
        mTvIsAddress.setVisibility(View.GONE);
        // Only the first entry of the returned table is used; an empty table would throw
        // IndexOutOfBoundsException.
        mAddressId = allData.getData().getTable().get(0).getExpressid();
        mTvName.setText(allData.getData().getTable().get(0).getName());
        mTvAddress.setText(allData.getData().getTable().get(0).getRegion() + allData.getData().getTable().get(0).getAddress());
        mTvMobile.setText(allData.getData().getTable().get(0).getPhone());
        //重新加载订单运费
        ShoppingCartUtil.loadOrderPriceYfei(OrderActivity.this, ShoppingCartUtil.getGroupAllId(mListAll)[0], mAddressId);
    }

    /**
     * 无默认地址
     */
    @Override
    public void onNoDefaultAddress(String id) {
        //重新加载订单运费
        ShoppingCartUtil.loadOrderPriceYfei(OrderActivity.this, ShoppingCartUtil.getGroupAllId(mListAll)[0], id);
        // Freight is still requested, using the id the callback supplies, so the list is built
        // even when there is no address.
        mTvIsAddress.setVisibility(View.VISIBLE);
    }

    /**
     * 获取订单运费成功
     */
    @Override
    public void onFreights(NewYunfeiBean allData) {
        // Matches each returned shop freight to the groups by shop id. Groups with no matching
        // entry keep their previous freight; for example, a result for shops A and B against
        // groups A and C updates only A.
        for (int i = 0; i < allData.getData().getShopFreights().size(); i++) {
            for (int ii = 0; ii < mListAll.size(); ii++) {
                if (allData.getData().getShopFreights().get(i).getShopId().equals(mListAll.get(ii).getShopid())) {
                    mListAll.get(ii).setFreights(allData.getData().getShopFreights().get(i).getFreight());
                }
            }
        }
        // The overall total is recomputed from all groups first. The first freight result then
        // builds the list, and later results only refresh it.
        mTvPrice.setText(HyUtils.getMoney(ShoppingCartUtil.getAllPrice(mListAll)));
        if (mAdapter == null) {
            showData();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 订单提交成功后
     */
    @Override
    public void onSubmitOrder(String orderId) {
        // The payment screen gets the total as the formatted text shown in mTvPrice, not as a
        // newly computed number.
        ShopCartBean shopCartBean = new ShopCartBean();
        ShopCartBean.DataEntity dataEntity = new ShopCartBean.DataEntity();
        dataEntity.setAmount(mTvPrice.getText().toString());
        shopCartBean.setData(dataEntity);

        // Products from every group are flattened into one list, in group order and then product
        // order.
        List<ShopCartBean.DataEntity.ProductsEntity> productsEntities = new ArrayList<>();
        for (int i = 0; i < mListAll.size(); i++) {
            for (int ii = 0; ii < mListAll.get(i).getProducts().size(); ii++) {
                ShopCartBean.DataEntity.ProductsEntity productsBean = new ShopCartBean.DataEntity.ProductsEntity();
                productsBean.setName(mListAll.get(i).getProducts().get(ii).getProductName());
                productsBean.setPrice(mListAll.get(i).getProducts().get(ii).getSalePrice());
                productsBean.setCount(mListAll.get(i).getProducts().get(ii).getQuantity());
                productsEntities.add(productsBean);
            }
        }
        dataEntity.setProducts(productsEntities);

        mIntent = new Intent(getApplicationContext(), NewPaymentActivity.class);
        mIntent.putExtra("id", orderId);
        mIntent.putExtra("money", mTvPrice.getText().toString());
        mIntent.putExtra("bean", shopCartBean);
        startActivity(mIntent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // Clearing the singleton's listeners stops later callbacks from reaching this finished
        // activity.
        ShoppingCartUtil.getInstance().setOnDefaultAddressListener(null);
        ShoppingCartUtil.getInstance().setOnShopFreightsListener(null);
        ShoppingCartUtil.getInstance().setOnSubmitOrderListener(null);
    }
}
