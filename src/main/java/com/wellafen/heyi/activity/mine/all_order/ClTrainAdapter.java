/*
 * Renders each train-ticket order as a list row showing its order date, an item count parsed from
 * the order's JSON passenger remark, the paid total, a horizontal strip of thumbnails, and a
 * status label with one or two action buttons chosen by the order status code. The buttons do no
 * work themselves: they pass the order id (and the amount or the whole order bean) to one of five
 * listener interfaces that the host registers through setters. Every callback is null-checked, so
 * a button whose listener was never set does nothing. Tapping a thumbnail parses the same remark
 * JSON again and opens ClTrainInfoActivity with the resulting passenger bean as the "bean" extra.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.utils.HyUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.JsonUtil;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.MineTrainListBean;
import com.wellafen.heyi.bean.TicketPassengerBean;

import java.io.IOException;
import java.util.List;

/**
 * The adapter keeps the list reference handed to the constructor, so row count and contents always
 * reflect that list as it is when the view asks for them.
 */
public class ClTrainAdapter extends BaseAdapter {
    private Context mContext;
    private List<MineTrainListBean.DataBean> mList;
    /**
     * The five listener fields stay null until their setters are called; each click handler checks
     * its field at click time, so a listener set after binding still takes effect.
     */
    private PayOnclickListener mPayOnclickListener;
    private CloneOnclickListener mCloneOnclickListener;
    private TuiOnclickListener mTuiOnclickListener;
    private ShouHuoOnclickListener mShouHuoOnclickListener;
    private NoOnclickListener mNoOnclickListener;

    //待付款
    private final String DFK = "1";
    //待出票
    private final String DFH = "2";
    //待收货
    private final String DSH = "3";
    //已关闭
    private final String YGB = "4";
    //已完成
    private final String YWC = "5";
    //待退款
    private final String DTK = "6";

    //退款中
    private final String SHZ = "1";
    //待出票
    private final String DMJH = "2";
    //待商铺收货
    private final String DSSH = "3";
    //已拒绝
    private final String YJJ = "4";
    //已同意
    private final String YTG = "5";

    /**
     * The list must be non-null, because getCount calls size on it directly.
     */
    public ClTrainAdapter(Context context, List<MineTrainListBean.DataBean> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MineTrainListBean.DataBean itemList = mList.get(position);
        // The recycled convertView is replaced rather than reused, so each call inflates a new row
        // and creates a new holder whose views start at their layout defaults.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, null);
        ViewHolde holde = new ViewHolde();
        holde.mTvTime = (TextView) convertView.findViewById(R.id.m_item_order_time);
        holde.mTvNum = (TextView) convertView.findViewById(R.id.m_item_num_goods);
        holde.mTvPrice = (TextView) convertView.findViewById(R.id.m_item_order_shifu);
        holde.mTvType = (TextView) convertView.findViewById(R.id.m_item_order_status);
        holde.mBtnType = (Button) convertView.findViewById(R.id.m_item_order_ffl);
        holde.mBtnClone = (Button)
                convertView.findViewById(R.id.m_item_order_gbdd);
        holde.mListView = (FamiliarRecyclerView) convertView.findViewById(R.id.m_item_order_horizontal_listview);

        holde.mTvTime.setText(itemList.getOrderDate());
        // The user remark holds passenger JSON, and the count is the size of its passenger list:
        // two passengers give "共2件商品". If parsing throws IOException, the count text keeps its
        // layout default.
        TicketPassengerBean ticketPassengerBean = null;
        try {
            ticketPassengerBean = JsonUtil.toObjectByJson(itemList.getUserRemark(), TicketPassengerBean.class);
            holde.mTvNum.setText("共" + ticketPassengerBean.getPassenger().size() + "件商品");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The total goes through HyUtils.getMoney before the "实付￥" prefix; the pay callback
        // further down receives the raw string instead.
        holde.mTvPrice.setText("实付￥" + HyUtils.getMoney(itemList.getOrderTotalAmount()));
        // A new thumbnail adapter is built on every bind, and the row position is passed in so the
        // thumbnail click can find this order again.
        showImg(holde.mListView, itemList.getOrderItemInfo(), itemList.getId(), position);

        // Each branch calls equals on the status, so the status must be non-null. A code outside
        // "1" to "6" matches no branch, which leaves the layout texts and attaches no click
        // handlers.
        if (itemList.getOrderStatus().equals(DFK)) {
            holde.mTvType.setText("待支付");
            holde.mBtnType.setText("订单支付");
            holde.mBtnClone.setText("关闭订单");
            holde.mBtnClone.setVisibility(View.VISIBLE);

            // In the awaiting-payment state the secondary button closes the order and passes only
            // the id.
            holde.mBtnClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCloneOnclickListener != null) {
                        mCloneOnclickListener.onClick(itemList.getId());
                    }
                }
            });

            // The pay callback receives the id and the unformatted total amount string.
            holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPayOnclickListener != null) {
                        mPayOnclickListener.onClick(itemList.getId(), itemList.getOrderTotalAmount());
                    }
                }
            });
        } else if (itemList.getOrderStatus().equals(DFH)) {
            // In the awaiting-ticket state only the primary button shows, and it requests a
            // refund.
            holde.mTvType.setText("待出票");
            holde.mBtnType.setText("申请退款");
            holde.mBtnClone.setVisibility(View.GONE);

            // The refund callback receives the whole order bean as well as the id, so the host can
            // read any field it needs for the request.
            holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTuiOnclickListener != null) {
                        mTuiOnclickListener.onClick(itemList.getId(), itemList);
                    }
                }
            });

        } else if (itemList.getOrderStatus().equals(DSH)) {
            // In the awaiting-receipt state both buttons show: the secondary one uses the same
            // refund listener as the awaiting-ticket state, and the primary one confirms receipt.
            holde.mTvType.setText("待收货");
            holde.mBtnType.setText("确认收货");
            holde.mBtnClone.setText("申请退款");
            holde.mBtnClone.setVisibility(View.VISIBLE);

            holde.mBtnClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mTuiOnclickListener != null) {
                        mTuiOnclickListener.onClick(itemList.getId(), itemList);
                    }
                }
            });

            holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mShouHuoOnclickListener != null) {
                        mShouHuoOnclickListener.onClick(itemList.getId());
                    }
                }
            });

        } else if (itemList.getOrderStatus().equals(YGB)) {
            // Closed and completed orders offer no action; the primary button only hands a message
            // text to the no-action listener.
            holde.mBtnClone.setVisibility(View.GONE);
            holde.mTvType.setText("已关闭");
            holde.mBtnType.setText("已关闭");

            holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mNoOnclickListener != null) {
                        mNoOnclickListener.onClick("订单已关闭");
                    }
                }
            });
        } else if (itemList.getOrderStatus().equals(YWC)) {
            holde.mBtnClone.setVisibility(View.GONE);
            holde.mTvType.setText("已完成");
            holde.mBtnType.setText("已完成");
            holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mNoOnclickListener != null) {
                        mNoOnclickListener.onClick("订单已完成");
                    }
                }
            });
        } else if (itemList.getOrderStatus().equals(DTK)) {
            // In the awaiting-refund state the primary button's wording comes from the refund
            // status, which is compared with the literals "1" to "5", the same values that SHZ to
            // YTG hold. The refund status must be non-null. Any other value leaves the button at
            // its layout text with no handler.
            holde.mBtnClone.setVisibility(View.GONE);
            holde.mTvType.setText("待退款");
            if (itemList.getRefundStats().equals("1")) {
                holde.mBtnType.setText("退款中");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mNoOnclickListener != null) {
                            mNoOnclickListener.onClick("订单退款中");
                        }
                    }
                });

            } else if (itemList.getRefundStats().equals("2")) {
                holde.mBtnType.setText("待出票");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mNoOnclickListener != null) {
                            mNoOnclickListener.onClick("待出票");
                        }
                    }
                });

            } else if (itemList.getRefundStats().equals("3")) {
                holde.mBtnType.setText("商家收货");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mNoOnclickListener != null) {
                            mNoOnclickListener.onClick("商家收货中");
                        }
                    }
                });

            } else if (itemList.getRefundStats().equals("4")) {
                holde.mBtnType.setText("拒绝退款");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mNoOnclickListener != null) {
                            mNoOnclickListener.onClick("已拒绝退款");
                        }
                    }
                });

            } else if (itemList.getRefundStats().equals("5")) {
                holde.mBtnType.setText("同意退款");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mNoOnclickListener != null) {
                            mNoOnclickListener.onClick("已同意退款");
                        }
                    }
                });
            }

        }

        return convertView;
    }

    /**
     * Fills the horizontal strip with one thumbnail per order item. The click handler ignores
     * which thumbnail was tapped: every tap opens the detail screen for the whole order at the
     * captured row position.
     */
    private void showImg(FamiliarRecyclerView horizontalListview, final List<MineTrainListBean.DataBean.OrderItemInfoBean> orderItemInfo, final String id, final int position) {
        RecyclerCommAdapter<MineTrainListBean.DataBean.OrderItemInfoBean> mRecyclerAdapter = new RecyclerCommAdapter<MineTrainListBean.DataBean.OrderItemInfoBean>(mContext, orderItemInfo, R.layout.item_train_oreder_img) {
            @Override
            public void convert(RecyclerHolder helper, MineTrainListBean.DataBean.OrderItemInfoBean item) {
                // Each image URL is the fixed base address followed by the item's relative
                // thumbnail path.
                helper.setImageByUrl(R.id.m_item_train_order_img_img1, "http://api.shop.example/" + item.getThumbnailsUrl(), mContext);
            }
        };
        horizontalListview.setAdapter(mRecyclerAdapter);
        horizontalListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView parent, View view, int imgPosition) {
                Intent mIntent = new Intent(mContext, ClTrainInfoActivity.class);
                try {
                    // The remark is read from mList at click time rather than at bind time, so the
                    // list must still hold this order at the same position. If parsing fails, the
                    // stack trace is printed and no screen opens.
                    TicketPassengerBean ticketPassengerBean = JsonUtil.toObjectByJson(mList.get(position).getUserRemark(), TicketPassengerBean.class);
                    // ClTrainInfoActivity reads this extra back with getSerializableExtra under
                    // the same "bean" key.
                    mIntent.putExtra("bean", ticketPassengerBean);
                    mContext.startActivity(mIntent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Holds one row's views for the duration of a single getView call; it is never stored with
     * setTag, so it is not reused.
     */
    private class ViewHolde {
        private TextView mTvTime;
        private TextView mTvNum;
        private TextView mTvPrice;
        private TextView mTvType;
        private Button mBtnType;
        private Button mBtnClone;
        private FamiliarRecyclerView mListView;
    }

    //常规订单付款
    public interface PayOnclickListener {
        /**
         * money is the raw order total string, not the formatted text shown in the row.
         */
        void onClick(String id, String money);
    }

    /**
     * Registers the handler for the awaiting-payment primary button.
     */
    public void setOnPayOnclickListener(PayOnclickListener onPayOnclickListener) {
        mPayOnclickListener = onPayOnclickListener;
    }

    //关闭订单
    public interface CloneOnclickListener {
        /**
         * Receives the id of the order whose close button was pressed.
         */
        void onClick(String id);
    }

    /**
     * Registers the handler for the awaiting-payment secondary button.
     */
    public void setCloneOnclickListener(CloneOnclickListener mCloneOnclickListener) {
        this.mCloneOnclickListener = mCloneOnclickListener;
    }

    //退货
    public interface TuiOnclickListener {
        /**
         * Fired from both the awaiting-ticket primary button and the awaiting-receipt secondary
         * button.
         */
        void onClick(String id, MineTrainListBean.DataBean bean);
    }

    /**
     * One listener serves both refund entry points.
     */
    public void setTuiOnclickListener(TuiOnclickListener mTuiOnclickListener) {
        this.mTuiOnclickListener = mTuiOnclickListener;
    }

    //确定收货
    public interface ShouHuoOnclickListener {
        /**
         * Receives the id of the order whose receipt is being confirmed.
         */
        void onClick(String id);

    }

    /**
     * Registers the handler for the awaiting-receipt primary button.
     */
    public void setShouHuoOnclickListener(ShouHuoOnclickListener mShouHuoOnclickListener) {
        this.mShouHuoOnclickListener = mShouHuoOnclickListener;
    }

    //无事件
    public interface NoOnclickListener {
        /**
         * Although the parameter is named id, every call site passes a status message text such as
         * "订单已关闭".
         */
        void onClick(String id);
    }

    /**
     * Registers the handler shared by the closed, completed and refund-status buttons.
     */
    public void setNoOnclickListener(NoOnclickListener mNoOnclickListener) {
        this.mNoOnclickListener = mNoOnclickListener;
    }
}
