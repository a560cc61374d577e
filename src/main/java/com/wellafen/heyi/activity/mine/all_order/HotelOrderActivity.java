/*
 * Shows the current store's hotel orders in a list. onCreate registers the screen with the app's
 * activity manager, sets the title and starts the load. The HTTP callback either fills the list or
 * shows an empty message when there are no orders or the request fails. Tapping an order opens its
 * detail screen for a result, and a RESULT_OK return triggers a full reload; onDestroy removes the
 * screen from the manager.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTime;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelOrderBean;

import java.util.List;

@AhView(R.layout.activity_hotel_order_layout)
public class HotelOrderActivity extends BaseActivity{
    @Override
    public View getRootView() {
        return mListview;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    ListView mListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        loadHotelOrder();
    }


    private void initView() {
        mTitleText.setText("酒店订单");
    }

    @OnClick({R.id.m_title_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    /**
     * 获取酒店订单
     */
    private void loadHotelOrder() {
        // The loading view stays up until one of the two callbacks swaps in the data view.
        showLoadingView();
        HttpUtils<HotelOrderBean> f_http = new HttpUtils<>(this,HotelOrderBean.class,new IUpdateUI<HotelOrderBean>(){
            @Override
            public void updata(final HotelOrderBean allData) {
                showDataView();
                // A null data list and an empty one are both treated as having no orders.
                if(allData.getData()!=null && !allData.getData().isEmpty()){
                    showData(allData.getData());
                }else{
                    showEmptyView("暂时还没有订单");
                }

            }
            @Override
            public void sendFail(ExceptionType exceptionType) {
                showDataView();
                // Every failure type gets the same retry message and leaves the list empty.
                showEmptyView("加载失败，请稍后重试");
            }
        });
        // The request uses the store id saved for the current user.
        f_http.post("http://api.orders.example/hotel/QueryHotelOrders", Z_RequestParams.getHotelOrder(UserInfo.getStoreId(this)),false);
    }
    private CommonAdapter<HotelOrderBean.DataEntity> mAdapter;
    private void showData(final List<HotelOrderBean.DataEntity> list){
        // Each load builds a new adapter over the fresh list, so a reload replaces the old rows
        // instead of adding to them.
        mAdapter=new CommonAdapter<HotelOrderBean.DataEntity>(this,list,R.layout.item_hotel_order_layout) {
            @Override
            public void convert(ViewHolder helper, HotelOrderBean.DataEntity item) {
                helper.setText(R.id.item_tv_name,item.getName());
                helper.setText(R.id.item_tv_address,item.getAddress());
                // Shows the arrival and departure dates, each parsed and reformatted, joined by
                // the check-in word.
                helper.setText(R.id.item_tv_time,HyTime.getStrYearYue(""+HyTime.getStringToDate(item.getArrivalDate()))+"到店"+ HyTime.getStrYearYue(""+HyTime.getStringToDate(item.getDepartureDate())));
                helper.setText(R.id.item_tv_price,"￥"+HyUtils.getMoney(item.getTotalPrice()));
                // The number of nights comes from the day difference between arrival and
                // departure, followed by the number of rooms.
                helper.setText(R.id.item_tv_num,HyUtils.getDateDays(item.getArrivalDate(),item.getDepartureDate())+"晚"+item.getNumberOfRooms()+"间");
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getApplicationContext(),HotelOrderDetailsActivity.class);
                // Reads from the list captured for this load, so positions match the adapter that
                // was current when the listener was set.
                intent.putExtra("id",list.get(position).getOrderId());
                intent.putExtra("address",list.get(position).getAddress());
                // Request code 101 must match the check in onActivityResult.
                startActivityForResult(intent,101);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled detail screen or a different request code leaves the
        // list unchanged.
        if(resultCode==Activity.RESULT_OK && requestCode==101){
            loadHotelOrder();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the manager by its local class name, undoing the addActivity
        // call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
