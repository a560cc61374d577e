/*
 * Shows a shop's booking cart as a dialog that slides up over the calling activity, with cart
 * items grouped by category in an expandable list. The caller passes in the cart list, the shop id
 * and two of its own TextViews for the item count and the total. show() builds the views and the
 * adapter, and every later change goes through the adapter's add, remove and quantity-edit
 * handlers. Each handler changes the shared list first, redraws it, and then posts the change to
 * the server. On success it asks the server for the new count and total, which are written to both
 * the dialog and the caller's TextViews.
 */
package com.wellafen.heyi.activity.service.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwUpdateCartNum;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BookCartBean;
import com.wellafen.heyi.bean.CartNumBean;
import com.wellafen.heyi.bean.CodeBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class PwBookCart {
    /**
     * This is the caller's own list, held by reference, so rows and groups removed here and
     * quantities changed here are also seen by the caller.
     */
    private List<BookCartBean.DataBean> mList;
    private ExpandableListView mListView;
    private TextView mTvCancel, mTvCartPrice, mTvCartNext;
    public Dialog mPw;
    public View mPwView;
    private AutoRelativeLayout mLayout;
    private Activity mContext;
    /**
     * Passed to the submit screen under the "id" extra and sent in the cart count query.
     */
    private String mShopId;
    private AddCartListener mAddCartListener;
    private DelCartListener mDelCartListener;
    private EditCartListener mEditCartListener;
    /**
     * One quantity-entry popup is shared by every row; its confirm listener is replaced each time
     * a row is drawn.
     */
    private PwUpdateCartNum mPwUpdateNum;
    /**
     * These views belong to the calling screen, not the dialog; loadCartNum keeps them showing the
     * same total as the dialog.
     */
    private TextView mTvNum, mTvPrice;
    BookAdapter mBookAdapter;

    /**
     * Only stores references and builds the quantity popup. Nothing is inflated until show(), so
     * translateAnimOut and loadCartNum depend on show() having run first for mLayout, mPw and
     * mTvCartPrice.
     */
    public PwBookCart(Activity mContext, List<BookCartBean.DataBean> list, String shopId, TextView tvNum, TextView tvPrice) {
        this.mList = list;
        this.mContext = mContext;
        this.mShopId = shopId;
        this.mTvNum = tvNum;
        this.mTvPrice = tvPrice;
        mPwUpdateNum = new PwUpdateCartNum(mContext);
    }

    public void show() {
        WindowManager wm = mContext.getWindowManager();
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_book_cart_layout, null);
        mPw.show();
        mPw.setContentView(mPwView);
        // The back key cannot dismiss the dialog, so inside this class it closes only through
        // translateAnimOut and its slide-down animation.
        mPw.setCancelable(false);
        mLayout = (AutoRelativeLayout) mPwView.findViewById(R.id.ll);
        ViewGroup.LayoutParams params = mLayout.getLayoutParams();
        // The panel takes seven tenths of the screen height using integer steps: a 1920 px display
        // gives 1920 / 10 = 192, times 7 = 1344 px.
        params.height = wm.getDefaultDisplay().getHeight() / 10 * 7;
        mLayout.setLayoutParams(params);
        mTvCancel = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvCartPrice = (TextView) mPwView.findViewById(R.id.m_tv_price);
        mTvCartNext = (TextView) mPwView.findViewById(R.id.m_tv_next);
        mListView = (ExpandableListView) mPwView.findViewById(R.id.m_listview);
        mTvCancel.setOnClickListener(onClickListener);
        mTvCartNext.setOnClickListener(onClickListener);
        HyUtils.setDialog(mPw, mContext);
        // A click that reaches the root view, rather than a view inside the panel, slides the
        // panel out and closes the dialog.
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                translateAnimOut();

            }
        });
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(animation);
        // The list is built from the data passed in, and then the server is asked for the current
        // count and total so the footer price is filled in.
        showData();
        loadCartNum();
    }

    /**
     * Cancel just closes the dialog. Next closes it and opens the submit screen with request code
     * 101, so the result arrives in the calling activity's onActivityResult.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;
                case R.id.m_tv_next:
                    translateAnimOut();
                    Intent intent = new Intent(mContext, BookSubmitActivity.class);
                    intent.putExtra("id", mShopId);
                    mContext.startActivityForResult(intent, 101);
                    break;
            }
        }
    };

    /**
     * The dismiss waits for the slide-down to finish in onAnimationEnd, so the panel is seen
     * leaving before the dialog goes away.
     */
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

    public void setAddCartListener(AddCartListener listener) {
        this.mAddCartListener = listener;
    }

    public void setDelCartListener(DelCartListener listener) {
        this.mDelCartListener = listener;
    }

    public void setEditCartListener(EditCartListener listener) {
        this.mEditCartListener = listener;
    }

    /**
     * The group indicator arrow is removed and every group is expanded. Because of this the list
     * never needs group clicks to show its items.
     */
    private void showData() {
        HyLog.e("数量11=" + mList.size());
        mListView.setGroupIndicator(null);
        HyLog.e("数量22=" + mList.size());

        mBookAdapter = new BookAdapter();
        mListView.setAdapter(mBookAdapter);

        for (int i = 0; i < mList.size(); i++) {
            mListView.expandGroup(i);
        }
    }

    /**
     * Each group is one category entry of mList, and its children are that entry's products. Ids
     * are plain positions, so hasStableIds reports false and the list must be redrawn after any
     * removal.
     */
    private class BookAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return mList.size();
        }

        @Override
        public int getChildrenCount(int i) {
            return mList.get(i).getProducts().size();
        }

        @Override
        public Object getGroup(int i) {
            return mList.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            return mList.get(i).getProducts().get(i1);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses a recycled header view through its tagged holder, and only sets the category
         * name.
         */
        @Override
        public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
            final TypeViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_expand_list_top_layout, null);
                holder = new TypeViewHolder();
                holder.tvTypeName = (TextView) view.findViewById(R.id.m_tv_title);
                view.setTag(holder);
            } else {
                holder = (TypeViewHolder) view.getTag();
            }
            holder.tvTypeName.setText(mList.get(groupPosition).getCategoryName());
            return view;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
            final ContentViewHolder holder;
            final BookCartBean.DataBean.ProductsBean item = mList.get(groupPosition).getProducts().get(childPosition);
            if (convertView == null) {
                holder = new ContentViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pw_cart_layout, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.item_goods_name);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.item_goods_price);
                holder.etNum = (TextView) convertView.findViewById(R.id.item_goods_num);
                holder.ivDel = (ImageView) convertView.findViewById(R.id.m_goods_delete);
                holder.ivAdd = (ImageView) convertView.findViewById(R.id.m_goods_add);
                convertView.setTag(holder);
            } else {
                holder = (ContentViewHolder) convertView.getTag();
            }

            // When color, size or version is null, only the name is shown. Non-empty parts
            // are appended in the order color, size, version. For example, color "Red", size "L"
            // and version "" give "Name(Red,L)". When all three are empty, only the name is shown.
            if(item.getColor()!=null&&item.getSize()!=null&&item.getVersion()!=null){
                if (item.getVersion().isEmpty() &&
                        item.getColor().isEmpty() &&
                        !item.getSize().isEmpty()) {
                    holder.tvName.setText(item.getProductName() + "(" + item.getSize() + ")");
                } else if (item.getVersion().isEmpty() &&
                        item.getSize().isEmpty() &&
                        !item.getColor().isEmpty())

                {
                    holder.tvName.setText(item.getProductName() + "(" + item.getColor() + ")");
                } else if (!item.getVersion().isEmpty() &&
                        item.getSize().isEmpty() &&
                        item.getColor().isEmpty())

                {
                    holder.tvName.setText(item.getProductName() + "(" + item.getVersion() + ")");
                } else if (!item.getColor().isEmpty() &&
                        !item.getSize().isEmpty() &&
                        item.getVersion().isEmpty())

                {
                    holder.tvName.setText(item.getProductName() + "(" + item.getColor() + "," + item.getSize() + ")");
                } else if (!item.getColor().isEmpty() &&
                        item.getSize().isEmpty() &&
                        !item.getVersion().isEmpty())

                {
                    holder.tvName.setText(item.getProductName() + "(" + item.getColor() + "," + item.getVersion() + ")");
                } else if (item.getColor().isEmpty() &&
                        !item.getSize().isEmpty() &&
                        !item.getVersion().isEmpty())

                {
                    holder.tvName.setText(item.getProductName() + "(" + item.getSize() + "," + item.getVersion() + ")");
                } else if (!item.getColor().isEmpty() &&
                        !item.getSize().isEmpty() &&
                        !item.getVersion().isEmpty())

                {
                    holder.tvName.setText(item.getProductName() + "(" + item.getColor() + "," + item.getSize() + "," + item.getVersion() + ")");
                } else {
                    holder.tvName.setText(item.getProductName());
                }
            } else {
                holder.tvName.setText(item.getProductName());
            }

            // The line price is the unit price times the quantity: a sale price of "12.5" and a
            // quantity of "3" give "37.5", which is passed to HyUtils.getMoney for display.
            holder.tvPrice.setText(HyUtils.getMoney("" + Float.parseFloat(item.getSalePrice()) * Integer.parseInt(item.getQuantity())));
            holder.etNum.setText(item.getQuantity());
            HyLog.e("类型名称=" + item.getProductName());

            holder.etNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the shared popup with the current quantity, the sku id and this row's
                    // positions, so the confirm callback can find the row again.
                    mPwUpdateNum.showBook(item.getQuantity(), item.getSkuId(), groupPosition, childPosition, item, "2");
                }
            });

            // Only the listener installed by the most recently drawn row is active. It uses the
            // positions and item that the popup hands back, not the ones captured here.
            mPwUpdateNum.setOnBookSureListener(new PwUpdateCartNum.OnBookSureListener() {
                @Override
                public void onClick(String num, String id, int groupPosition, int childPosition, BookCartBean.DataBean.ProductsBean item) {
                    // The new quantity replaces the old one locally and is sent to the server as
                    // an absolute value. The caller is then told using the product id, while the
                    // server request uses the sku id.
                    item.setQuantity(num);
                    mList.get(groupPosition).getProducts().set(childPosition, item);
                    loadCancelCart(num, id);
                    mBookAdapter.notifyDataSetChanged();
                    if (mEditCartListener != null) {
                        mEditCartListener.onPwCartEditCart(item.getProductid(), num);
                    }
                }
            });

            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // For a quantity of "1", the row is dropped from its group and the server is
                    // sent "0". Any other quantity is lowered by one and the new value is sent, so
                    // "4" becomes "3".
                    if (item.getQuantity().equals("1")) {
                        item.setQuantity((Integer.parseInt(item.getQuantity()) - 1) + "");
                        mList.get(groupPosition).getProducts().remove(childPosition);
                        loadCancelCart("0", item.getSkuId());
                        if (mDelCartListener != null) {
                            mDelCartListener.onPwCartDelCart(item);
                        }
                    } else {
                        item.setQuantity((Integer.parseInt(item.getQuantity()) - 1) + "");
                        mList.get(groupPosition).getProducts().set(childPosition, item);
                        loadCancelCart("" + item.getQuantity(), item.getSkuId());
                        if (mDelCartListener != null) {
                            mDelCartListener.onPwCartDelCart(item);
                        }
                    }

                    // A category left with no products is removed before the redraw. If no
                    // categories remain, the dialog slides out on its own.
                    if(mList.get(groupPosition).getProducts().size()==0){
                        mList.remove(groupPosition);
                    }
                    mBookAdapter.notifyDataSetChanged();
                    if(mList.size()==0){
                        translateAnimOut();
                    }
                }
            });

            holder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An increase is refused when it would go past stock. With stock "5" and
                    // quantity "5", 5 < 6 shows the toast; with quantity "4", 5 < 5 is false and
                    // the quantity becomes "5".
                    if (Integer.parseInt(item.getStock()) < Integer.parseInt(item.getQuantity()) + 1) {
                        HyTost.toast(mContext, "这款商品最大库存" + item.getStock());
                    } else {
                        // The quantity is raised and redrawn before the server replies, and the
                        // caller is told at once. If the request fails, loadAddCart takes the
                        // raise back.
                        item.setQuantity((Integer.parseInt(item.getQuantity()) + 1) + "");
                        mList.get(groupPosition).getProducts().set(childPosition, item);
                        mBookAdapter.notifyDataSetChanged();
                        loadAddCart(item.getSkuId());
                        if (mAddCartListener != null) {
                            mAddCartListener.onPwCartAddCart(item);
                        }
                    }
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return false;
        }

        private final class TypeViewHolder {
            public TextView tvTypeName;
        }

        private final class ContentViewHolder {
            public TextView tvName, tvPrice;
            public TextView etNum;
            public ImageView ivAdd, ivDel;
        }
    }

    //添加购物车
    private void loadAddCart(final String id) {
        HyLog.e("id==" + id);
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyLog.e("数==加入成功");
                    loadCartNum();
                }
            }

            @Override
            public void sendFail(ExceptionType eType) {
                // The server did not take the increment, so the local raise is taken back.
                for (BookCartBean.DataBean group : mList) {
                    for (BookCartBean.DataBean.ProductsBean p : group.getProducts()) {
                        if (id.equals(p.getSkuId())) {
                            p.setQuantity((Integer.parseInt(p.getQuantity()) - 1) + "");
                            mBookAdapter.notifyDataSetChanged();
                            if (mDelCartListener != null) {
                                mDelCartListener.onPwCartDelCart(p);
                            }
                            return;
                        }
                    }
                }
            }
        });
        http.post("http://shop.example/ApiCart/ApiAddCart", Z_RequestParams.getAddCart(UserInfo.getStoreId(mContext), "1", id), false);
    }

    //删除或更新购物车数量
    private void loadCancelCart(String num, String id) {
        HyLog.e("id==" + id + "num==" + num);
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyLog.e("数==取消成功");
                    loadCartNum();
                }
            }

            @Override
            public void sendFail(ExceptionType eType) {
            }
        });
        http.post("http://shop.example/ApiCart/ApiUpdateCartItem", Z_RequestParams.getAddCart(UserInfo.getStoreId(mContext), num, id), false);
    }

    //获取购物车数量
    private void loadCartNum() {
        HttpUtils<CartNumBean> http = new HttpUtils<CartNumBean>(mContext, CartNumBean.class, new IUpdateUI<CartNumBean>() {
            @Override
            public void updata(CartNumBean allData) {
                if (allData.getCode().equals("0")) {
                    // The amount goes to both the caller's price view and the dialog footer, and
                    // the count goes to the caller's badge, which is made visible.
                    mTvPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    mTvCartPrice.setText(HyUtils.getMoney(allData.getData().getAmt()));
                    mTvNum.setVisibility(View.VISIBLE);
                    mTvNum.setText(allData.getData().getCount());
                } else {
                    // Any other code resets both prices to "0.00", clears the badge and hides it.
                    mTvCartPrice.setText("0.00");
                    mTvPrice.setText("0.00");
                    mTvNum.setText("");
                    mTvNum.setVisibility(View.GONE);
                }

            }

            @Override
            public void sendFail(ExceptionType eType) {
            }
        });
        http.post(false, "http://sellerapi.example/Api/Reservation_Cart/SearchCartCount", Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(mContext), mShopId));
    }

    /**
     * Fired after a local increment has been made, before the server has answered.
     */
    public interface AddCartListener {
        void onPwCartAddCart(BookCartBean.DataBean.ProductsBean item);
    }

    /**
     * Fired for each local decrement or removal, and also when a failed add is rolled back.
     */
    public interface DelCartListener {
        void onPwCartDelCart(BookCartBean.DataBean.ProductsBean item);
    }

    /**
     * Receives the product id and the quantity string that was confirmed in the popup.
     */
    public interface EditCartListener {
        void onPwCartEditCart(String id, String num);
    }
}
