/*
 * Shows one shop's goods in two lists: categories on the left, and an expandable list with a
 * pinned header holding each category's products on the right. A cart badge, a price total and a
 * favourite toggle sit alongside. onCreate reads the shop id and an optional goods id from the
 * intent, then posts requests for the favourite state, the product list and the cart count. Each
 * response callback changes views only when the response code is "0000". mListAll holds the
 * categories from the last successful product load. Adapter buttons and the cart and spec popup
 * callbacks change product quantities in it in place, then refresh the right adapter. Scrolling
 * the right list moves the left highlight, and tapping a left item scrolls the right list to that
 * group.
 */
package com.wellafen.heyi.activity.service.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTime;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCart;
import com.config.utils.pw.PwGuige;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.GoodsDetailsWebActivity;
import com.wellafen.heyi.activity.service.GoodsLeftAdapter;
import com.wellafen.heyi.activity.service.ShoppingCartActivity;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.GoodsListBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

@AhView(R.layout.activity_goods_expandlist_layout)
public class GoodsExpandListActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener,PinnedHeaderExpandableListView.OnHeaderUpdateListener,PwCart.AddCartListener,PwCart.DelCartListener, PwCart.EditCartListener, PwGuige.AddCartListener{
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_ll_collect)
    LinearLayout mLlCollect;
    @InjectView(R.id.m_iv_shop_collect)
    ImageView mIvCollect;
    @InjectView(R.id.m_listview_left)
    ListView mListviewLeft;
    @InjectView(R.id.m_listview_right)
    PinnedHeaderExpandableListView mListviewRight;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_tv_xiuxi)
    TextView mTvXiuxi;
    /**
     * mShopId and mGoodsId are read from the intent extras "id" and "goodsid" in initView.
     * mStartTime and mEndTime come from the product list response and are later split on ':' into
     * hour and minute.
     */
    private String mShopId,mStartTime,mEndTime,mGoodsId="";//商家id
    private ShopOrderDishesExpandListViewAdapter mAdapterRight;
    private GoodsLeftAdapter mAdapterLeft;
    /**
     * Set only by the three favourite callbacks; onClick reads it to choose between adding and
     * cancelling.
     */
    private boolean mIsCollect;//是否已经收藏
    private Context mContext = null;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_rl_bg)
    AutoRelativeLayout mLlTitle;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * After the base class handles the error tap, both the cart count and the product list are
     * requested again.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadCartNum();
        loadNetData();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // mContext is used by the toasts inside the response callbacks.
        mContext = this;
        // Registered with both managers; onDestroy removes it from both by its local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run before loadNetData because the product request sends mShopId, and
        // showRightData reads mGoodsId; both are set in initView.
        initView();
        loadNetData();
        loadCartNum();
    }

    //初始化view
    private void initView(){

        mLlTitle.setBackgroundResource(R.color.color_fea23f);
        mShopId = getIntent().getStringExtra("id");
        mGoodsId = getIntent().getStringExtra("goodsid");
        mLlCollect.setVisibility(View.VISIBLE);
        // Called after mShopId is assigned, because its request sends the shop id.
        loadIsCollect();
        HyLog.e("=="+ UserInfo.getId(this)+mShopId);


    }


    @OnClick({R.id.m_title_back,R.id.m_iv_cart,R.id.m_tv_next,R.id.m_ll_collect})
    void onClick(View v){
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_iv_cart:
                // The cart popup opens only when the badge text is non-empty and parses to a
                // number above zero. loadCartNum sets the text to "" when the count is zero, so an
                // empty badge means an empty cart.
                if (!mTvNum.getText().toString().isEmpty())
                if (Integer.parseInt(mTvNum.getText().toString())>0){
                    loadCartGoods();
                }
                break;
            case R.id.m_tv_next:
                // When both opening times are known, isYingye checks whether the shop is open
                // before going to the cart; without times the cart opens directly.
                if (mStartTime!=null&&mEndTime!=null&&!mStartTime.isEmpty()&&!mEndTime.isEmpty()) {
                    isYingye(mStartTime,mEndTime,mTvXiuxi);//再营业时间
                }else{
                    startCart();
                }
                break;
            case R.id.m_ll_collect:
                if (mIsCollect) loadCanCelCollect();
                else loadAddCollect();
                break;
        }
    }

    /*
   收藏的接口
    */
    private void loadIsCollect(){
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // On success the message text decides the state: the "not favourited" message
                // means false, and any other message means true. The icon is swapped to match.
                if (allData.getCode().equals("0000")){
                    if (allData.getMsg().equals("未收藏")){
                        mIsCollect=false;
                        mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect);
                    }else{
                        mIsCollect=true;
                        mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                    }
                }
            }
            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post("http://shop.example/ApiOrderEvaluation/SearchShopIsConcern",
                Z_RequestParams.getAddCollect(UserInfo.getStoreId(this),mShopId),false);
    }
    //添加收藏的接口
    private void loadAddCollect(){
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")){
                    HyTost.toast(mContext,"收藏成功");
                    mIsCollect=true;
                    // This shared static flag is set false after adding a favourite and true after
                    // cancelling one.
                    PublicFinal.IS_BACK_LOAD_LIST = false;
                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect_true);
                }
            }
            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post("http://shop.example/ApiOrderEvaluation/AddFavoriteShop",
                Z_RequestParams.getAddCollect(UserInfo.getStoreId(this),mShopId),true);
    }
    //添加取消收藏的接口
    private void loadCanCelCollect(){
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")){
                    HyTost.toast(mContext,"取消收藏");
                    mIsCollect=false;
                    PublicFinal.IS_BACK_LOAD_LIST = true;
                    mIvCollect.setImageResource(R.mipmap.icon_heyi_shop_collect);
                }
            }
            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post("http://shop.example/ApiOrderEvaluation/CancelConcernShops",
                Z_RequestParams.getCancelCollect(UserInfo.getStoreId(this),mShopId+","),true);
    }


    /**
     * Null until the first successful product load. updatePinnedHeader, onChildClick and the popup
     * callbacks all index into it.
     */
    private List<GoodsListBean.DataBean.DataEntity> mListAll;
    /*
 获取数据
  */
    private void loadNetData(){
        HyLog.e("=="+UserInfo.getStoreId(this)+"==="+mShopId);
        // The loading view is shown before the request. Any response switches to the data view,
        // and a failure shows the error view, which leads back to onErrorClick.
        showLoadingView();
        HttpUtils<GoodsListBean> http = new HttpUtils<GoodsListBean>(this, GoodsListBean.class, new IUpdateUI<GoodsListBean>() {
            @Override
            public void updata(GoodsListBean allData) {
                HyLog.e("进来了");
                showDataView();
                if (allData.getCode().equals("0000")){
                    // A null or empty category list shows the empty view and leaves mListAll and
                    // the lists as they were.
                    if (allData.getData().getCategories()!=null&&
                            (!allData.getData().getCategories().isEmpty())){
                        mListAll=allData.getData().getCategories();
                        mStartTime=allData.getData().getBusinessBTm();
                        mEndTime = allData.getData().getBusinessETm();
                        mTitleText.setText(allData.getData().getShopName());
                        HyLog.e("");
                        // During loading the opening times go to PublicFinal.isYingye together
                        // with mTvXiuxi. The activity's own isYingye runs only from the next
                        // button.
                        if (!mStartTime.isEmpty()&&!mEndTime.isEmpty()){
                            PublicFinal.isYingye(GoodsExpandListActivity.this,mStartTime,mEndTime,mTvXiuxi);//再营业时间
                        }
                        // Both lists get the same category list, so right group i and left item i
                        // are the same category.
                        showLeftData(allData.getData().getCategories());
                        showRightData(allData.getData().getCategories());
                    }else{
                        showEmptyView("暂时还没有商品");
                    }

                }
            }
            @Override
            public void sendFail(ExceptionType s) {
                HyLog.e(s.getDetail());
                showErrorView();
            }
        });
        http.post("http://shop.example/ApiStore/GetProductList",
                Z_RequestParams.getGoodsList(UserInfo.getStoreId(this),mShopId),false);
    }



    private void showLeftData(List<GoodsListBean.DataBean.DataEntity> list){
        mAdapterLeft = new GoodsLeftAdapter(this, list);
        mListviewLeft.setAdapter(mAdapterLeft);
        mListviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped index is stored before scrolling so the next updatePinnedHeader
                // highlights it. This matters even when the right list cannot scroll that far and
                // an earlier group stays on top.
                selectPosition = position;
                mListviewRight.setSelectedGroup(position);
            }
        });
    }
    /**
     * -1 means there is no pending left tap; otherwise it holds the tapped left index.
     */
    private int selectPosition = 0;
    /**
     * The left index highlighted last, so its colours can be reset on the next change.
     */
    private int oldPositiion = 0;
    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        TextView textView = (TextView) headerView.findViewById(R.id.m_tv_title);
        // The header title always shows the first visible group, even when the highlight follows a
        // pending tap instead.
        textView.setText(mListAll.get(firstVisibleGroupPos).getName());
        // Example: the user taps left item 5, but the right list can only bring group 3 to the
        // top. 3 < 5, so item 5 is highlighted. selectPosition is then cleared to -1, so later
        // scrolls follow the first visible group.
        if (firstVisibleGroupPos < selectPosition) {
            firstVisibleGroupPos = selectPosition;
        }
        changeItemBackground(oldPositiion, firstVisibleGroupPos);
        oldPositiion = firstVisibleGroupPos;
        selectPosition = -1;
    }


    /**
     * Resets the old row to the plain colours and paints the new row. The left list scrolls only
     * when the new row sits at or beyond either visible edge. The adapter is also given the new
     * index through setSelectItem.
     */
    private void changeItemBackground(int oldPosition, int newPosition) {

        View oldCateView = getViewByPosition(oldPosition, mListviewLeft);
        View cateView = getViewByPosition(newPosition, mListviewLeft);

        oldCateView.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        TextView imgOld = (TextView) oldCateView.findViewById(R.id.item_tv_name);
        imgOld.setTextColor(getResources().getColor(R.color.color_333333));
        cateView.setBackgroundColor(getResources().getColor(R.color.color_FFC000));
        TextView imgNew = (TextView) cateView.findViewById(R.id.item_tv_name);
        imgNew.setTextColor(getResources().getColor(R.color.white));
        int lastVisibalePosition = mListviewLeft.getLastVisiblePosition();
        int firstVisibalePosition = mListviewLeft.getFirstVisiblePosition();

        // Example: rows 0 to 7 are visible and the new row is 7, so setSelection(7) scrolls the
        // list to bring row 7 to the top. A row strictly inside the visible range causes no
        // scroll.
        if (newPosition >= lastVisibalePosition) {
            mListviewLeft.setSelection(newPosition);
        } else if (firstVisibalePosition >= newPosition) {
            mListviewLeft.setSelection(newPosition);
        }
        mAdapterLeft.setSelectItem(newPosition);
    }

    /**
     * A visible position maps to a child index by offset: if the first visible row is 4, position
     * 6 is child 2. Any other position gets a new, detached view from the adapter with a null
     * convertView, and colour changes on it are not displayed.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }


    /**
     * Builds the right adapter with the searched goods id and expands every group. If a goods id
     * was given, it then looks for the product with that id and selects its group. The break ends
     * only the inner loop, so the outer loop goes on through the remaining groups.
     */
    private void showRightData(final List<GoodsListBean.DataBean.DataEntity> list){
        mAdapterRight = new ShopOrderDishesExpandListViewAdapter(this, list,mGoodsId);
        mListviewRight.setAdapter(mAdapterRight);
        // Runs after setAdapter because expandGroup works on the groups of the adapter just set.
        setRightListview(list.size());//2.根据返回数据设置右拉listview
        if (!mGoodsId.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getProducts().size(); j++) {
                    HyLog.e("搜索的id=="+list.get(i).getProducts().get(j).getId());
                    if (list.get(i).getProducts().get(j).getId().equals(mGoodsId)){
                        HyLog.e("搜索的下来了");
                        selectPosition = i;
                        mListviewRight.setSelectedGroup(i);
                        mListviewRight.setSelectedChild(i, j-1, true);//搜索的定位
                        break;
                    }

                }
            }

        }
        // Stock is read from the product's first standard detail. Example: stock "3" with quantity
        // "3" gives 3 < 4, so the add is refused. With quantity "2" the quantity becomes "3", the
        // list refreshes, and the add is sent for that detail id. The local quantity changes
        // before the server answers.
        mAdapterRight.setOnAddListener(new ShopOrderDishesExpandListViewAdapter.OnAddClickListener() {
            @Override
            public void onClick(int group, int child) {
                //判断库存
                HyLog.e("数量==="+mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock());
                if (mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock().equals("0")){
                    //库存为0 不能添加
                    HyTost.toast(mContext,"库存不足");
                }else {
                    GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(group).getProducts().get(child);
                    if (Integer.parseInt(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock())<Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity())+1){
                        //购买数量超过最大库存
                        HyTost.toast(mContext,"这款商品最大库存"+mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock());
                    }else{
                        bean.setQuantity(""+(Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity())+1));
                        mListAll.get(group).getProducts().set(child,bean);
                        mListAll.get(group).setProducts(mListAll.get(group).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        //加购
                        loadAddCart(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getId());
                    }
                }


            }
        });
        // Decrements the local quantity with no lower bound, then sends the new total rather than
        // a difference. Example: "2" becomes "1", and "1" is posted for the first standard detail.
        mAdapterRight.setOnDeleteListener(new ShopOrderDishesExpandListViewAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int group, int child) {
                GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(group).getProducts().get(child);
                bean.setQuantity(""+(Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity())-1));
                mListAll.get(group).getProducts().set(child,bean);
                mListAll.get(group).setProducts(mListAll.get(group).getProducts());
                mAdapterRight.notifyDataSetChanged();
                loadCancelCart(bean.getQuantity(),mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getId());
            }
        });
        // The spec popup gets the product's standards, image and standard details, plus the badge
        // and price views. Its add callback lands in onAddCart.
        mAdapterRight.setOnGuigeListener(new ShopOrderDishesExpandListViewAdapter.OnGuigeClickListener() {
            @Override
            public void onClick(int group, int child) {
               mPwGuige = new PwGuige(GoodsExpandListActivity.this,mListAll.get(group).getProducts().get(child).getStandards(),mListAll.get(group).getProducts().get(child).getImagePath(),
                       mTvNum,mTvPrice,mShopId,
                        mListAll.get(group).getProducts().get(child).getStandardDetails());
                mPwGuige.setAddCartListener(GoodsExpandListActivity.this);
                mPwGuige.show();
            }
        });
    }
    //添加购物车
    private void loadAddCart(String id){
        // Always posts a count of "1" for the given standard detail id. Success re-reads the cart
        // count. Failure shows a toast and reloads both the list and the count, so the server's
        // quantities replace the local increment.
        HyLog.e("id=="+id);
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")){
                    loadCartNum();//获取购物车商品

                }
            }
            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext,"加购失败");
                loadNetData();
                loadCartNum();
            }
        });
        http.post("http://shop.example/ApiCart/ApiAddCart",
                Z_RequestParams.getAddCart(UserInfo.getStoreId(this),"1",id),false);
    }
    private void loadCancelCart(String num,String id){
        // Posts the absolute quantity num to the update endpoint. Failure reloads the list and
        // count, the same way loadAddCart does.
        HyLog.e("id=="+id+"num=="+num);
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")){
                    loadCartNum();//获取购物车商品
                }
            }
            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext,"修改失败");
                loadNetData();
                loadCartNum();
            }
        });
        http.post("http://shop.example/ApiCart/ApiUpdateCartItem",
                Z_RequestParams.getAddCart(UserInfo.getStoreId(this),num,id),false);
    }

    /*
获取购物车商品数量
 */
    private void loadCartNum(){
        HttpUtils<CartNumBean> http = new HttpUtils<CartNumBean>(this, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0000")){
                    // The total goes through HyUtils.getMoney. A count of "0" blanks and hides the
                    // badge, and onClick and startCart treat that empty text as an empty cart.
                    mTvPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    if (!allData.getData().getCount().equals("0")) {
                        mTvNum.setVisibility(View.VISIBLE);
                        mTvNum.setText(allData.getData().getCount());
                    }else{
                        mTvNum.setText("");
                        mTvNum.setVisibility(View.GONE);
                    }

                }
            }
            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        http.post("http://shop.example/ApiCart/SearchCartCount",
                Z_RequestParams.getCartNum(UserInfo.getStoreId(this),mShopId),false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that startCart passes, so returning from the cart with RESULT_OK
        // reloads the list and the count.
        if (requestCode==101&&resultCode== Activity.RESULT_OK){
            loadNetData();
            loadCartNum();
        }
    }
    /**
     * Opens the detail page with the tapped product's id; returning true marks the click as
     * handled.
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        //商品点击
        HyIntent.startIntent(this, GoodsDetailsWebActivity.class,"id",mListAll.get(groupPosition).getProducts().get(childPosition).getId());

        return true;
    }

    /**
     * Returning true consumes group clicks, so tapping a group does not collapse it, and every
     * group stays expanded.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        //组点击事件
        return true;
    }

    //创建头部视图
    @Override
    public View getPinnedHeader() {
        // The header is inflated without a parent, so its width and height are set here
        // explicitly. updatePinnedHeader later fills its m_tv_title text.
        View headerView = (View) getLayoutInflater().inflate(R.layout.item_expand_list_top_layout, null);
        headerView.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }
    /**
     * Registers this activity for header updates and for child and group clicks, and removes the
     * group indicator. Then it expands groups 0 to expandableListSize - 1.
     */
    private void setRightListview(int expandableListSize){
        //右侧list设置
        mListviewRight.setOnHeaderUpdateListener(this);//头布局
        mListviewRight.setOnChildClickListener(this);//点击事件
        mListviewRight.setOnGroupClickListener(this);
        mListviewRight.setGroupIndicator(null);//去除组指示器
        //展开所有组
        for (int i = 0, count = expandableListSize; i < count; i++) {
            mListviewRight.expandGroup(i);
        }
    }
    /**
     * Each holds the last popup created; a new one replaces the reference on every open.
     */
    private PwCart mPwCart;
    private PwGuige mPwGuige;
    // 加载购物车商品列表
    private void loadCartGoods() {
        // Builds the cart popup from the shop's cart products, along with the badge and price
        // views. The three cart callbacks are registered after show.
        HttpUtils<ShopCartBean> http = new HttpUtils<ShopCartBean>(this, ShopCartBean.class, new IUpdateUI<ShopCartBean>() {
            @Override
            public void updata(ShopCartBean allData) {
                if (allData.getCode().equals("0000")) {
                    mPwCart = new PwCart(GoodsExpandListActivity.this,allData.getData().getProducts(),mShopId,mTvNum,mTvPrice);
                    mPwCart.show();
                    mPwCart.setAddCartListener(GoodsExpandListActivity.this);
                    mPwCart.setDelCartListener(GoodsExpandListActivity.this);
                    mPwCart.setEditCartListener(GoodsExpandListActivity.this);

                }
            }
            @Override
            public void sendFail(ExceptionType s) {
            }
        });
        http.post("https://shop.example/ApiCart/ApiGetCartProducts",
                Z_RequestParams.getCartgoods(UserInfo.getStoreId(this),mShopId),true);
    }

    //加购物车的回调函数
    @Override
    public void onPwCartAddCart(ShopCartBean.DataEntity.ProductsEntity item) {
        // Matches the cart item id against product ids in every group and adds 1 to the first
        // match in each group, then refreshes the right list. Groups whose product list is null or
        // empty are skipped.
        for (int i = 0; i <mListAll.size();i++){
            if (mListAll.get(i).getProducts()!=null&&!mListAll.get(i).getProducts().isEmpty()){
                for (int j = 0; j <mListAll.get(i).getProducts().size();j++){
                    if (item.getId().equals(mListAll.get(i).getProducts().get(j).getId())){
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        bean.setQuantity(""+(Integer.parseInt(bean.getQuantity())+1));
                        mListAll.get(i).getProducts().set(j,bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
    //减购物车的回调函数
    @Override
    public void onPwCartDelCart( ShopCartBean.DataEntity.ProductsEntity item) {
        // Same search as onPwCartAddCart, but it subtracts 1 from the matched product's quantity.
        for (int i = 0; i <mListAll.size();i++){
            if (mListAll.get(i).getProducts()!=null&&!mListAll.get(i).getProducts().isEmpty()){
                for (int j = 0; j <mListAll.get(i).getProducts().size();j++){
                    if (item.getId().equals(mListAll.get(i).getProducts().get(j).getId())){
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        bean.setQuantity(""+(Integer.parseInt(bean.getQuantity())-1));
                        mListAll.get(i).getProducts().set(j,bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
    //编辑购物车的回调函数
    @Override
    public void onPwCartEditCart(String id, String num) {
        // Same search, but the quantity is replaced by num exactly as given rather than adjusted.
        for (int i = 0; i <mListAll.size();i++){
            if (mListAll.get(i).getProducts()!=null&&!mListAll.get(i).getProducts().isEmpty()){
                for (int j = 0; j <mListAll.get(i).getProducts().size();j++){
                    if (id.equals(mListAll.get(i).getProducts().get(j).getId())){
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        HyLog.e("===回调回来了"+num);
                        bean.setQuantity(num);
                        mListAll.get(i).getProducts().set(j,bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
    @Override
    public void onAddCart(String skuid, String num) {
        // Called by the spec popup. It adds num to the quantity of the product whose id equals
        // skuid; for example, "2" plus "3" gives "5".
        for (int i = 0; i <mListAll.size();i++){
            if (mListAll.get(i).getProducts()!=null&&!mListAll.get(i).getProducts().isEmpty()){
                for (int j = 0; j <mListAll.get(i).getProducts().size();j++){
                    if (skuid.equals(mListAll.get(i).getProducts().get(j).getId())){
                        GoodsListBean.DataBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                        bean.setQuantity(""+(Integer.parseInt(bean.getQuantity())+Integer.parseInt(num)));
                        mListAll.get(i).getProducts().set(j,bean);
                        mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                        mAdapterRight.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 判断商家的营业状况 如果没有营业就不能去购物车
     */
    public void isYingye(String begin,String end,TextView tv){
        // Each time splits into hour and minute on ':'; for example, "08:30" gives 8 and 30. Input
        // without a ':' or with a non-numeric part makes the split or the parse throw.
        int beginHour = Integer.parseInt(begin.split(":")[0]);
        int beginMin = Integer.parseInt(begin.split(":")[1]);
        int endHour = Integer.parseInt(end.split(":")[0]);
        int endMin = Integer.parseInt(end.split(":")[1]);
        int nowHour = Integer.parseInt(HyTime.getHour());
        int nowMin = Integer.parseInt(HyTime.getMins());
        HyLog.e("beginHour"+beginHour+"==beginMin"+beginMin+"==endHour"+endHour+
                "==endMin"+endMin+"==nowHour"+nowHour+"==nowMin"+nowMin);
        // PublicFinal.isOpen compares the current hour and minute with the range. If the shop is
        // open the cart page starts; otherwise tv shows the closed text and nothing opens.
        if (PublicFinal.isOpen(beginHour,beginMin,endHour,endMin,nowHour,nowMin)){
            startCart();
        }else{
            tv.setText("不在营业状态");
        }

    }
    //去购物车页面
    private void startCart() {
        // An empty badge does nothing, and a count of zero or below shows a toast. Otherwise
        // ShoppingCartActivity opens with the shop id and request code 101, which onActivityResult
        // checks.
        if (!mTvNum.getText().toString().isEmpty()){
            if (Integer.parseInt(mTvNum.getText().toString())<= 0){
                HyTost.toast(mContext,"请先选择商品");
            }else{
                Intent intent = new Intent(GoodsExpandListActivity.this, ShoppingCartActivity.class);
                intent.putExtra("id",mShopId);
                startActivityForResult(intent,101);
            }
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from both managers by local class name, the reverse of the
        // registration in onCreate.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }



}
