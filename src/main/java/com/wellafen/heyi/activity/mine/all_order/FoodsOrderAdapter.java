/*
 * Binds food orders to list rows, one row per order, each with a status label, action buttons and
 * a horizontal strip of product thumbnails. getView reuses recycled rows through a holder kept in
 * the view tag and fills in the order's date, line count and paid amount. It then picks labels and
 * button handlers from the refund status when one is present, and otherwise from the order status.
 * Button taps do no work here: each passes the order id, the amount or a message to one of six
 * listeners the host sets through the setters, and does nothing if that listener is unset. Tapping
 * a row or a thumbnail opens the order detail screen with the order id, and showImg sizes each
 * row's grid from the screen width read once in the constructor.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyUtils;
import com.config.utils.MyGridView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.OrderInfoActivity;
import com.wellafen.heyi.bean.FoodOrderBean;

import java.util.ArrayList;
import java.util.List;

public class FoodsOrderAdapter extends  BaseAdapter {

    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it show
     * up on the next redraw.
     */
    private List<FoodOrderBean.DataEntity> mList;
    private Context mContext;

    public FoodsOrderAdapter(Context context, List<FoodOrderBean.DataEntity> list){
        mList=list;
        mContext=context;

        // The screen width in pixels is read once here, and showImg divides it into thumbnail
        // columns, so a later change in display width does not resize the columns.
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        mPWidth = wm.getDefaultDisplay().getWidth();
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
        return position;
    }

    /**
     * Order status codes, compared only with getOrderStatus; the refund codes below reuse the same
     * digits but are compared only with getRefundStats, so the two sets never mix.
     */
    private final String DFK="1";//待付款
    private final String DFH="2";//待发货
    private final String DSH="3";//待收货
    private final String YGB="4";//已关闭
    private final String YWC="5";//已完成
    private final String DTK="6";//待退款

    private final String SHZ="1";//申请中
    private final String DMJH="2";//待买家货物
    private final String DSSH="3";//待商家收货
    private final String YJJ="4";//已拒绝
    private final String YTG="5";//已同意退款
    private int mPWidth; //屏幕宽度
    private int mGridViewWidth;  //设置GridView的宽
    private int mItemWidth ;     //单个GridView item 宽
    /**
     * Cells per thumbnail row: the screen width is split by this count, and orders with fewer
     * items are padded up to it.
     */
    private int mItemNum=6;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The click handlers below capture item, and every bind attaches new handlers, so a
        // recycled row's buttons always act on the order it currently shows.
        final FoodOrderBean.DataEntity item=mList.get(position);
        ViewHolde holde;
        // Views are looked up only when a row is first inflated; after that the holder in the tag
        // supplies them, so scrolling avoids repeated findViewById calls.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_order,null);
            holde=new ViewHolde();
            holde.mTvTime= (TextView) convertView.findViewById(R.id.m_item_order_time);
            holde.mTvNum= (TextView) convertView.findViewById(R.id.m_item_num_goods);
            holde.mTvPrice= (TextView) convertView.findViewById(R.id.m_item_order_shifu);
            holde.mTvType= (TextView) convertView.findViewById(R.id.m_item_order_status);
            holde.mBtnType= (Button) convertView.findViewById(R.id.m_item_order_ffl);
            holde.mBtnClone= (Button) convertView.findViewById(R.id.m_item_order_gbdd);

            holde.mListView= (FamiliarRecyclerView) convertView.findViewById(R.id.m_item_order_horizontal_listview);
            holde.mGridView= (MyGridView) convertView.findViewById(R.id.m_item_gridview);
            convertView.setTag(holde);
        }else{
            holde= (ViewHolde) convertView.getTag();
        }
        holde.mTvTime.setText(item.getOrderDate());
        // The count is the number of order lines, not a sum of quantities.
        holde.mTvNum.setText("共"+item.getOrderItemList().size()+"件商品");
        holde.mTvPrice.setText("实付￥"+HyUtils.getMoney(item.getOrderTotalAmount()));
        // The order id is passed so that tapping a grid cell opens the same order as tapping the
        // row.
        showImg(holde.mGridView,item.getOrderItemList(),item.getId());

        // A non-null refund status overrides the order status completely; the order status picks
        // the buttons only when there is no refund status.
        if(item.getRefundStats()==null){
            //待支付-关闭订单1
            //待发货-申请退款2
            //待收货-确认收货3--申请退款2
            //已关闭 4
            //已完成 5
            if(item.getOrderStatus().equals(YWC)){//5
                // Every branch sets mBtnClone's visibility itself, because the row may be recycled
                // from an order that showed that button.
                holde.mBtnClone.setVisibility(View.GONE);
                holde.mTvType.setText("已完成");
                holde.mBtnType.setText("已完成");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mNoOnclickListener!=null){
                            mNoOnclickListener.onClick("订单已完成");
                        }
                    }
                });
            }else if(item.getOrderStatus().equals(YGB)){//4
                holde.mBtnClone.setVisibility(View.GONE);
                holde.mTvType.setText("已关闭");
                holde.mBtnType.setText("已关闭");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mNoOnclickListener!=null){
                            mNoOnclickListener.onClick("订单已关闭");
                        }
                    }
                });
            }
            else if(item.getOrderStatus().equals(DSH)){//3
                // Awaiting receipt is the only state with two actions: the secondary button asks
                // for a refund through mYfhTuiOnclickListener, and the main one confirms receipt
                // through mShouHuoOnclickListener, and both pass only the id.
                holde.mTvType.setText("待收货");
                holde.mBtnType.setText("确认收货");
                holde.mBtnClone.setText("申请退款");
                holde.mBtnClone.setVisibility(View.VISIBLE);
                holde.mBtnClone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mYfhTuiOnclickListener!=null){
                            mYfhTuiOnclickListener.onClick(item.getId());
                        }
                    }
                });
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mShouHuoOnclickListener!=null){
                            mShouHuoOnclickListener.onClick(item.getId());
                        }
                    }
                });
            }
            else if(item.getOrderStatus().equals(DFH)){//2
                holde.mTvType.setText("待发货");
                holde.mBtnType.setText("申请退款");
                holde.mBtnClone.setVisibility(View.GONE);
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mTuiOnclickListener!=null){
                            // Unlike the refund from the awaiting-receipt state, this refund for
                            // an unshipped order passes the whole order along with its id.
                            mTuiOnclickListener.onClick(item.getId(),item);
                        }
                    }
                });
            }else if(item.getOrderStatus().equals(DFK)){//1
                holde.mTvType.setText("待支付");
                holde.mBtnType.setText("订单支付");
                holde.mBtnClone.setText("关闭订单");
                holde.mBtnClone.setVisibility(View.VISIBLE);
                holde.mBtnClone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mCloneOnclickListener!=null){
                            mCloneOnclickListener.onClick(item.getId());
                        }
                    }
                });
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mPayOnclickListener!=null){
                            // Payment gets the raw total amount string, not the formatted value
                            // shown in the price label.
                            mPayOnclickListener.onClick(item.getId(),item.getOrderTotalAmount(),item);
                        }
                    }
                });
            }else if(item.getOrderStatus().equals(DTK)){//6
                holde.mBtnClone.setVisibility(View.GONE);
                holde.mTvType.setText("待退款");
                holde.mBtnType.setText("退款中");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mNoOnclickListener!=null){
                            mNoOnclickListener.onClick("订单退款中");
                        }
                    }
                });
            }
        }else{
            // In any refund state the secondary button is hidden and the label starts out as
            // awaiting refund.
            holde.mBtnClone.setVisibility(View.GONE);
            holde.mTvType.setText("待退款");
            // Refund codes 1, 2 and 3 all display as a refund in progress.
            if(item.getRefundStats().equals(SHZ)|| item.getRefundStats().equals(DMJH)|| item.getRefundStats().equals(DSSH)){
                holde.mBtnType.setText("退款中");

                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mNoOnclickListener!=null){
                            mNoOnclickListener.onClick("订单退款中");
                        }
                    }
                });
            }else if(item.getRefundStats().equals(YJJ)){
                holde.mBtnType.setText("拒绝退款");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mNoOnclickListener!=null){
                            mNoOnclickListener.onClick("已拒绝退款");
                        }
                    }
                });
            }
            else if(item.getRefundStats().equals(YTG)){
                // Once the refund is agreed, the label shows the confirm status text from the
                // order data instead of a fixed string.
                holde.mTvType.setText(item.getConfirmStatus());
                holde.mBtnType.setText("已关闭");
                holde.mBtnType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mNoOnclickListener!=null){
                            mNoOnclickListener.onClick("已同意退款");
                        }
                    }
                });
            }
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast for this launch, so the adapter must be built with an Activity;
                // the order id is sent under the key id.
                HyIntent.startIntent((Activity) mContext, OrderInfoActivity.class,"id",item.getId());
            }
        });
        return convertView;
    }

    /**
     * Example with a 1080-pixel-wide screen: each item is 1080/6 = 180 wide. An order of 3 items
     * gives 6 placeholder entries, a grid 1080 wide with 6 columns, and no product image in the
     * last 3 cells. An order of 8 items gives 8 entries and a grid 8*180 = 1440 wide with 8
     * columns, wider than the screen.
     */
    private void showImg(MyGridView gv,final List<FoodOrderBean.DataEntity.OrderItemListEntity> list, final String id) {
        List<String>  listImg=new ArrayList<>();
        mItemWidth =mPWidth/mItemNum;
        if(list.size()<mItemNum){ //6
            mGridViewWidth =mItemWidth*mItemNum;//一行显示六个
            if(list.size()==1){
                // Each of these cases ends up with six entries, because addData raises any count
                // of five or less to six.
                addData(5,listImg);
            }else if(list.size()==2){
                addData(4,listImg);
            }else if(list.size()==3){
                addData(3,listImg);
            }else if(list.size()==4){
                addData(2,listImg);
            }else if(list.size()==5){
                addData(1,listImg);
            }
        }else{
            addData(list.size(),listImg);
            mGridViewWidth =mItemWidth*list.size();//每个商品一列
        }

        // 设置GridView布局参数,横向布局的关键
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                mGridViewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        // Giving the grid an explicit width and a column count equal to the number of entries
        // keeps all thumbnails on a single row instead of wrapping.
        gv.setLayoutParams(params);
        // 设置列表项宽
        gv.setColumnWidth(mItemWidth);
        // 列宽不拉伸
        gv.setStretchMode(GridView.NO_STRETCH);
        // 设置列数量=列表集合数
        gv.setNumColumns(listImg.size());

        // The entries only mark positions: convert ignores their text and uses the holder position
        // to look up the order's items.
        CommonAdapter<String> mRecyclerAdapter =new CommonAdapter<String>(mContext,listImg,R.layout.item_oreder_img) {
            @Override
            public void convert(ViewHolder helper, String item) {
                HyLog.e("=="+helper.getPosition()+"==="+(list.size()-1));
                // Positions past the last real item are padding cells; they use the setImageByUrl
                // overload that takes no product URL.
                if(helper.getPosition()>list.size()-1){
                    helper.setImageByUrl(R.id.m_item_order_img_img, "",mContext,-1);
                }else{
                    helper.setImageByUrl(R.id.m_item_order_img_img, list.get(helper.getPosition()).getThumbnailsUrl(),mContext);
                }
            }
        };
        gv.setAdapter(mRecyclerAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id1) {
                // Whichever cell is tapped, the order id from the enclosing call is used; the
                // tapped position is ignored.
                HyIntent.startIntent((Activity) mContext, OrderInfoActivity.class,"id",id);
            }
        });

    }


    /**
     * Holds one row's views; it is stored as the row's tag so recycled rows skip the lookups.
     */
    private class ViewHolde{
        private TextView mTvTime,mTvNum,mTvPrice,mTvType;
        private Button mBtnType,mBtnClone;
        private FamiliarRecyclerView mListView;
        private MyGridView mGridView;
    }

    /**
     * Each listener is a plain field read only when a button is tapped, so a listener set after
     * the rows are bound still takes effect.
     */
    public void setOnPayOnclickListener(PayOnclickListener l){
        mPayOnclickListener=l;
    }
    private PayOnclickListener mPayOnclickListener;
    public interface PayOnclickListener {
        void onClick(String id,String price,FoodOrderBean.DataEntity item);
    }
    public void setCloneOnclickListener(CloneOnclickListener l){
        mCloneOnclickListener=l;
    }
    private CloneOnclickListener mCloneOnclickListener;
    public interface CloneOnclickListener {

        void onClick(String id);
    }
    public void setTuiOnclickListener(TuiOnclickListener l){
        mTuiOnclickListener=l;
    }
    private TuiOnclickListener mTuiOnclickListener;
    public interface TuiOnclickListener {

        void onClick(String id,FoodOrderBean.DataEntity item);
    }
    public void setYfhTuiOnclickListener(YfhTuiOnclickListener l){
        mYfhTuiOnclickListener=l;
    }
    private YfhTuiOnclickListener mYfhTuiOnclickListener;
    public interface YfhTuiOnclickListener {

        void onClick(String id);
    }
    public void setShouHuoOnclickListener(ShouHuoOnclickListener l){
        mShouHuoOnclickListener=l;
    }
    private ShouHuoOnclickListener mShouHuoOnclickListener;
    public interface ShouHuoOnclickListener {

        void onClick(String id);
    }
    public void setNoOnclickListener(NoOnclickListener l){
        mNoOnclickListener=l;
    }
    private NoOnclickListener mNoOnclickListener;
    /**
     * Receives a message for states where the button has no action, such as a completed, closed or
     * refunding order.
     */
    public interface NoOnclickListener {

        void onClick(String key);
    }
    /**
     * Fills the list with the strings "0", "1" and so on; showImg uses only the number of entries.
     */
    private void addData(int num,List<String> list) {
        // 不足一行时补满六格
        if(num<=5){
            num=6;
        }
        String data = null;
        for (int i = 0; i < num; i++) {
            data = ""+i;
            list.add(data);
        }
    }

}
