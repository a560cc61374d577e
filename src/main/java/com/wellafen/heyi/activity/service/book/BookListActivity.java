/*
 * Shows the reservable goods for one store and type as two linked lists. The left list holds
 * categories, and the right one is an expandable list whose group header stays pinned. One request
 * fills both lists and stores its result in mListAll. Every quantity change mutates the products
 * in mListAll and refreshes the right adapter. Those changes come from the right list's +/-
 * buttons, the cart popup, the spec popup and the server's cart replies. The cart count and amount
 * shown in mTvNum and mTvPrice are always re-fetched from the server. Highlighting in the left
 * list follows either a tapped category or the group pinned at the top of the right list.
 */
package com.wellafen.heyi.activity.service.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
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
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.GoodsDetailsWebActivity;
import com.wellafen.heyi.activity.service.goods.PinnedHeaderExpandableListView;
import com.wellafen.heyi.bean.BookCartBean;
import com.wellafen.heyi.bean.BookListBean;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 *
 * 可以预约的商品列表
 */
@AhView(R.layout.activity_book_list_layout)
public class BookListActivity extends BaseActivity implements ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener, PwBookCart.AddCartListener, PwBookCart.DelCartListener, PwBookCart.EditCartListener,PwBookGuige.AddCartListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview_left)    ListView mListviewLeft;
    @InjectView(R.id.m_listview_right)    PinnedHeaderExpandableListView mListviewRight;


    private BookLeftAdapter mAdapterLeft;
    private BookRightAdapter mAdapterRight;
    @InjectView(R.id.m_tv_num)    TextView mTvNum;
    @InjectView(R.id.m_tv_price)    TextView mTvPrice;
    @InjectView(R.id.m_tv_xiuxi)    TextView mTvXiuxi;
    /**
     * Null until the first list response that has code "0" and a non-empty list. Both adapters,
     * the header updates and every quantity callback index into it by group and child position.
     */
    private List<BookListBean.DataEntity> mListAll;
    @InjectView(R.id.ll)    RelativeLayout ll;
    private PwBookCart mPwCart;
    private PwBookGuige mPwGuige;
    /**
     * Read from the "typeid" extra in initView. It is sent with every list and cart query and
     * passed on to both popups and to the submit screen.
     */
    private String mBookId;

    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Retry path after showErrorView. It reloads both the cart count and the goods list.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        mContext=this;
        loadCartNum();
        loadNetData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is added to both managers so that onDestroy can remove it by its local
        // class name. initView must run before the two loads, because both requests send mBookId,
        // which initView sets.
        super.onCreate(savedInstanceState);

        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        loadNetData();
        loadCartNum();

    }

    private void initView() {
        mTitleText.setText(getIntent().getStringExtra("name"));
        mBookId = getIntent().getStringExtra("typeid");
    }


    @OnClick(  {R.id.m_title_back, R.id.m_iv_cart,  R.id.m_tv_next})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;

            case R.id.m_iv_cart:
                // mTvNum is blanked whenever the last count reply had a code other than "0". In
                // that case there is no number to parse, so the tap is ignored.
                if(mTvNum.getText().toString().isEmpty())
                    return;
                if(Integer.parseInt(mTvNum.getText().toString())>0)
                    loadCartGoods();
                break;

            case R.id.m_tv_next:
                //下一步预约
                intentSubmit();
                break;
        }
    }

    /**
     * 获取商品列表数据
     */
    private void loadNetData() {
        // The loading view is replaced by the data view as soon as any reply arrives. If the code
        // is "0" but the list is null or empty, the empty view is shown instead. Any other code
        // leaves the previous adapters in place.
        showLoadingView();
        HttpUtils<BookListBean> http = new HttpUtils<>(this,BookListBean.class,new IUpdateUI<BookListBean>() {
            @Override
            public void updata(BookListBean allData) {
                HyLog.e("进来了");
                showDataView();
                if(allData.getCode().equals("0")){
                    if(allData.getData()==null||allData.getData().isEmpty()){
                        showEmptyView("暂时还没有商品");
                        return;
                    }
                    // mListAll is assigned before either adapter is built. Header updates and
                    // click handlers read it as soon as the lists start drawing.
                    mListAll = allData.getData();
                    showLeftData(allData.getData());
                    showRightData(allData.getData());
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyLog.e(type.getDetail());
                showErrorView();
            }
        });
        http.post(false, "http://sellerapi.example/Api/Reservation_Product/SearchReservationProducts", Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(this),mBookId));
    }



    /**
     * 加载左边的数据
     * @param list
     */
    private void showLeftData(final List<BookListBean.DataEntity> list) {

        // list.get(0) is reachable here only because loadNetData returns early when the list is
        // empty.
        HyLog.e("数据="+list.size()+"===="+list.get(0).getName());



        mAdapterLeft = new BookLeftAdapter(this,list);
        mListviewLeft.setAdapter(mAdapterLeft);
        // The tapped row is stored in selectPosition before the right list jumps to that group.
        // This lets the next header update highlight the tapped row.
        mListviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition=position;
                mListviewRight.setSelectedGroup(position);
            }
        });
    }

    /**
     * Category from a pending left-list tap. The value -1 means there is none; the field starts at
     * 0.
     */
    private int selectPosition = 0;
    /**
     * The header text always names the pinned group. The highlight uses the larger of the pinned
     * group and a pending tap, and only once. Example: tapping category 5 when the right list can
     * only scroll far enough to pin group 3 still highlights 5. After that, selectPosition becomes
     * -1 and plain scrolling decides again.
     */
    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        TextView textView1= (TextView) headerView.findViewById(R.id.m_tv_title);
        textView1.setText(mListAll.get(firstVisibleGroupPos).getName());
        if(firstVisibleGroupPos<selectPosition){
            firstVisibleGroupPos=selectPosition;
        }
        changeItemBackground(oldPositiion,firstVisibleGroupPos);
        oldPositiion=firstVisibleGroupPos;
        selectPosition=-1;
    }

    /**
     * Left row that is currently highlighted, so changeItemBackground can restore its colours on
     * the next change.
     */
    private int oldPositiion=0;

    /**
     * Resets the old row's background and text colours, then paints the new row in the selected
     * colours. It scrolls the left list only when the new row is at or beyond the first or last
     * visible edge. Finally it records the choice in the adapter through setSelectItem.
     */
    private void changeItemBackground(int oldPosition, int newPosition) {
        View oldCateView = getViewByPosition(oldPosition, mListviewLeft);
        View cateView = getViewByPosition(newPosition,mListviewLeft);

        oldCateView.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));

        TextView imgOld = (TextView) oldCateView.findViewById(R.id.item_tv_name);
        TextView tvDateOld = ((TextView) oldCateView.findViewById(R.id.item_tv_date));
        imgOld.setTextColor(getResources().getColor(R.color.color_333333));
        tvDateOld.setTextColor(getResources().getColor(R.color.color_333333));


        cateView.setBackgroundColor(getResources().getColor(R.color.color_FFC000));
        TextView imgNew = (TextView) cateView.findViewById(R.id.item_tv_name);
        TextView tvDateNew = ((TextView) cateView.findViewById(R.id.item_tv_date));
        imgNew.setTextColor(getResources().getColor(R.color.white));
        tvDateNew.setTextColor(getResources().getColor(R.color.white));

        int lastVisibalePosition = mListviewLeft.getLastVisiblePosition();
        int firstVisibalePosition = mListviewLeft.getFirstVisiblePosition();
        // Example: with rows 0 to 8 visible, newPosition 8 (or 0) calls setSelection, which brings
        // that row to the top. newPosition 4 leaves the scroll where it is.
        if(newPosition>=lastVisibalePosition){
            mListviewLeft.setSelection(newPosition);
        }else if(firstVisibalePosition>=newPosition){
            mListviewLeft.setSelection(newPosition);
        }

        mAdapterLeft.setSelectItem(newPosition);
    }
    /**
     * Example: first visible position 3 with 6 children covers positions 3 to 8, so pos 5 returns
     * child 2. A position outside that range gets a new view from the adapter with no convertView.
     * That view is not attached to the list, so the list never displays it.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition ) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * 加载右边数据
     * @param list
     */
    private void showRightData(List<BookListBean.DataEntity> list) {


        mAdapterRight =new BookRightAdapter(this,list);
        mListviewRight.setAdapter(mAdapterRight);
        // Every group is expanded here, and group clicks are consumed in onGroupClick. Together,
        // all products stay visible under their headers.
        setRightListview(list.size());
        // Only the product's first standard detail is checked and added. Stock "0" is refused, and
        // so is any stock below quantity + 1. Example: stock "3" with quantity "3" gives 3 < 4, so
        // a max-stock toast appears. Quantity "2" becomes "3" locally, and one unit is then
        // posted.
        mAdapterRight.setOnAddListener(new BookRightAdapter.OnAddClickListener() {
            @Override
            public void onClick(int group, int child) {
                HyLog.e("数量==="+mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock());
                if(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock().equals("0")){
                    HyTost.toast(mContext,"库存不足");
                    return;
                }
                BookListBean.DataEntity.ProductsEntity bean = mListAll.get(group).getProducts().get(child);

                if(Integer.parseInt(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock())<Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity())+1){
                    HyTost.toast(mContext,"这款商品最大库存"+mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getStock());
                    return;
                }
                bean.setQuantity(""+(Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity())+1));
                mListAll.get(group).getProducts().set(child,bean);
                mListAll.get(group).setProducts(mListAll.get(group).getProducts());
                mAdapterRight.notifyDataSetChanged();

                //请求接口加购物车
                loadAddCart(mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getId());
            }
        });
        // Decrements the local quantity, then posts the resulting absolute quantity through the
        // update endpoint. Example: "3" becomes "2", and "2" is what gets sent. The add path, by
        // contrast, posts a count of "1".
        mAdapterRight.setOnDeleteListener(new BookRightAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int group, int child) {
                BookListBean.DataEntity.ProductsEntity bean = mListAll.get(group).getProducts().get(child);
                bean.setQuantity(""+(Integer.parseInt(mListAll.get(group).getProducts().get(child).getQuantity())-1));
                mListAll.get(group).getProducts().set(child,bean);
                mListAll.get(group).setProducts(mListAll.get(group).getProducts());
                mAdapterRight.notifyDataSetChanged();
                loadCancelCart(bean.getQuantity(),mListAll.get(group).getProducts().get(child).getStandardDetails().get(0).getId());

            }
        });
        //点击规格的时候
        mAdapterRight.setOnGuigeListener(new BookRightAdapter.OnGuigeClickListener() {
            @Override
            public void onClick(int group, int child) {
                // The popup receives this product's standards, image path and standard details,
                // along with the two cart text views and mBookId. Registering as its add listener
                // lets onAddCart bring the right list's quantities back in line.
                mPwGuige=new PwBookGuige(BookListActivity.this,mListAll.get(group).getProducts().get(child).getStandards(),mListAll.get(group).getProducts().get(child).getImagePath(),mTvNum,mTvPrice,mBookId,mListAll.get(group).getProducts().get(child).getStandardDetails());
                mPwGuige.setAddCartListener(BookListActivity.this);
                mPwGuige.show("2");
            }
        });
    }


    /**
     * 预约添加购物车
     * @param id
     */
    private void loadAddCart(String id) {
        HyLog.e("id=="+id);
        // Success here is code "0000", unlike the "0" used by the list and count replies. Success
        // re-fetches the cart total. Any other code or a failed request reloads the whole list
        // from the server, which replaces the quantity that was just incremented locally.
        HttpUtils<CodeBean> http = new HttpUtils<>(this,CodeBean.class,new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if(allData.getCode().equals("0000")){
                    loadCartNum();
                }else{
                    loadNetData();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                loadNetData();
            }
        });
        http.post("http://shop.example/ApiCart/ApiAddCart",Z_RequestParams.getAddCart(UserInfo.getStoreId(this),"1",id),false);

    }

    /**
     * 预约修改购物车数量
     * @param num
     * @param id
     */
    private void loadCancelCart(String num,String id) {
        HyLog.e("id=="+id+"num=="+num);
        // Same reply handling as loadAddCart. A rejected update reloads the list, so the local
        // decrement is replaced by server data.
        HttpUtils<CodeBean> http = new HttpUtils<>(this,CodeBean.class,new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if(allData.getCode().equals("0000")){
                    loadCartNum();
                }else{
                    loadNetData();
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                loadNetData();
            }
        });
        http.post("http://shop.example/ApiCart/ApiUpdateCartItem",Z_RequestParams.getAddCart(UserInfo.getStoreId(this),num,id),false);
    }



    /**
     * 加载购物车数量
     */
    private void loadCartNum() {
        // On code "0", the amount is formatted through HyUtils.getMoney and the count is shown.
        // Any other code resets the price to "0.00" and blanks and hides the count. A failed
        // request leaves both as they were.
        HttpUtils<CartNumBean> http = new HttpUtils<>(this,CartNumBean.class,new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if(allData.getCode().equals("0")){
                    mTvPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    mTvNum.setVisibility(View.VISIBLE);
                    mTvNum.setText(allData.getData().getCount());
                }else{
                    mTvPrice.setText("0.00");
                    mTvNum.setText("");
                    mTvNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });
        http.post(false, "http://sellerapi.example/Api/Reservation_Cart/SearchCartCount",Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(this),mBookId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one intentSubmit uses. Only a RESULT_OK return from the submit
        // screen reloads the list and the count.
        if(requestCode==101&&resultCode==Activity.RESULT_OK){
            loadNetData();
            loadCartNum();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {

        //这里跳转goodsWeb
        HyIntent.startIntent(this,GoodsDetailsWebActivity.class,"id",mListAll.get(groupPosition).getProducts().get(childPosition).getId());
        // Returning true marks the child click as handled after opening the detail screen with the
        // product's id.
        return true;
    }
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Consuming every group click stops the framework from collapsing the groups that
        // setRightListview expanded.
        return true;
    }
    @Override
    public View getPinnedHeader() {
        // The layout is inflated without a parent, so explicit layout params are set.
        // updatePinnedHeader fills its m_tv_title.
        View headerView = getLayoutInflater().inflate(  R.layout.item_expand_list_top_layout, null);
        headerView.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return headerView;
    }

    private void setRightListview(int expandableListSize) {

        mListviewRight.setOnHeaderUpdateListener(this);
        mListviewRight.setOnChildClickListener(this);
        mListviewRight.setOnGroupClickListener(this);


        // Passing null removes the default expand/collapse arrow from every group row.
        mListviewRight.setGroupIndicator(null);
        // 默认展开所有列表
        for (int i = 0; i < expandableListSize; i++) {
            mListviewRight.expandGroup(i);
        }
    }

    /**
     * 查看购物车里所有商品
     */
    private void loadCartGoods() {

        HttpUtils<BookCartBean> http = new HttpUtils<>(this,BookCartBean.class,new IUpdateUI<BookCartBean>() {
            @Override
            public void updata(BookCartBean allData) {


                // This reply's code is compared as an int 0, whereas the other replies compare
                // strings. A new popup is built only on success, and a failed request does
                // nothing.
                if(allData.getCode()==0){
                    mPwCart = new PwBookCart(BookListActivity.this,allData.getData(),mBookId,mTvNum,mTvPrice);
                    mPwCart.show();
                    mPwCart.setAddCartListener(BookListActivity.this);
                    mPwCart.setDelCartListener(BookListActivity.this);
                    mPwCart.setEditCartListener(BookListActivity.this);
                }

            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });
        http.post(true, "http://sellerapi.example/Api/Reservation_Cart/SearchReservationCart",
                Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(this),mBookId));
    }

    /**
     * 购物车界面的添加购物车
     * @param item
     */
    @Override
    public void onPwCartAddCart(BookCartBean.DataBean.ProductsBean item) {
        //左面主列表只是显示，不需要加1
        for (int i = 0; i < mListAll.size(); i++) {
            
            // Matches the cart item's productid against each product id. After a match, break ends
            // only the inner loop, so a product listed under two categories is incremented in
            // each. Groups with null or empty products are skipped.
            if(mListAll.get(i).getProducts()==null||mListAll.get(i).getProducts().isEmpty())
                continue;
            for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                if(item.getProductid().equals(mListAll.get(i).getProducts().get(j).getId())){
                    BookListBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
                    bean.setQuantity(""+(Integer.parseInt(bean.getQuantity())+1));
                    mListAll.get(i).getProducts().set(j,bean);
                    mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                    mAdapterRight.notifyDataSetChanged();
                    break;
                }
            }

        }
    }

    /**
     * 购物车界面的删除购物车
     * @param item
     */
    @Override
    public void onPwCartDelCart(BookCartBean.DataBean.ProductsBean item) {
        // Same search as onPwCartAddCart, but the quantity is decremented by one. Example: "2"
        // becomes "1".
        for (int i = 0; i < mListAll.size(); i++) {

            if(mListAll.get(i).getProducts()==null||mListAll.get(i).getProducts().isEmpty())
                continue;
            for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                if(item.getProductid().equals(mListAll.get(i).getProducts().get(j).getId())){
                    BookListBean.DataEntity.ProductsEntity bean =mListAll.get(i).getProducts().get(j);
                    bean.setQuantity(""+(Integer.parseInt(bean.getQuantity())-1));
                    mListAll.get(i).getProducts().set(j,bean);
                    mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                    mAdapterRight.notifyDataSetChanged();
                    break;
                }
            }

        }
    }

    /**
     * 购物车界面的编辑数量
     * @param id
     * @param num
     */
    @Override
    public void onPwCartEditCart(String id, String num) {
        // Sets the quantity to num as given, not as a delta, for every group where the id matches.
        for (int i = 0; i < mListAll.size(); i++) {

            if(mListAll.get(i).getProducts()==null||mListAll.get(i).getProducts().isEmpty())
                continue;
            for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                if(id.equals(mListAll.get(i).getProducts().get(j).getId())){
                    BookListBean.DataEntity.ProductsEntity bean = mListAll.get(i).getProducts().get(j);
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

    /**
     * 规格列表的加入购物车
     * @param skuid
     * @param num
     */
    @Override
    public void onAddCart(String skuid,String num) {
        // Adds num to the current quantity of the product whose id equals skuid. Example: quantity
        // "1" with num "2" becomes "3".
        for (int i = 0; i < mListAll.size(); i++) {
            
            if(mListAll.get(i).getProducts()==null||mListAll.get(i).getProducts().isEmpty())
                continue;
            for (int j = 0; j < mListAll.get(i).getProducts().size(); j++) {
                if(skuid.equals(mListAll.get(i).getProducts().get(j).getId())){
                    BookListBean.DataEntity.ProductsEntity bean= mListAll.get(i).getProducts().get(j);
                    bean.setQuantity(""+(Integer.parseInt(bean.getQuantity())+Integer.parseInt(num)));
                    mListAll.get(i).getProducts().set(j,bean);
                    mListAll.get(i).setProducts(mListAll.get(i).getProducts());
                    mAdapterRight.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Initialised to this activity and used as the context for toasts inside callbacks.
     */
    private Context mContext=this;
    /**
     * 下一步到提交订单
     */
    private void intentSubmit() {
        // A blank count (from a non-"0" count reply) returns silently, while a count of 0 or less
        // shows a toast. Otherwise the submit screen starts with request code 101, which
        // onActivityResult checks.
        if(mTvNum.getText().toString().isEmpty())
            return;
        if(Integer.parseInt(mTvNum.getText().toString())<=0){
            HyTost.toast(mContext,"请先选择商品");
            return;
        }
        Intent intent = new Intent(this,BookSubmitActivity.class);
        intent.putExtra("id",mBookId);
        startActivityForResult(intent,101);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removal uses the same local class name in both managers that onCreate registered this
        // activity with.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
