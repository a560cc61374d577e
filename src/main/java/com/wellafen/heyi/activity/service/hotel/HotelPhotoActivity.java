/*
 * Loads a hotel's photo categories from the server and shows them in a grid. The hotel id comes
 * from the "id" extra. loadNetDate shows the loading view and posts the request. On a code of 1,
 * each of nine location groups with a count other than "0" is appended to mListAll, and the
 * adapter is then built. Any other code shows the server message as a toast. A failed request
 * shows the error view, and onErrorClick retries the load. Tapping a cell opens
 * HotelViewPagerActivity with that group's photo list.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HotelPhotoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：酒店相册
 */
@AhView(R.layout.activity_hotel_photo_layout)
public class HotelPhotoActivity extends BaseActivity {

    @InjectView(R.id.m_title_text) TextView mTitleText;
    @InjectView(R.id.m_gridview) GridView mGridview;
    @InjectView(R.id.ll) LinearLayout ll;

    private Context mContext = null;
    private String mHotelId;
    /**
     * Created in initView and appended to only by getLoc; nothing here clears it between loads.
     */
    private List<HotelPhotoBean.PhotoData.LocData> mListAll;
    private CommonAdapter<HotelPhotoBean.PhotoData.LocData> mAdapter;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        loadNetDate();
    }

    private void initView(){
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("酒店相册");
        mHotelId = getIntent().getStringExtra("id");
        mListAll = new ArrayList<>();
    }

    @Override
    public void onErrorClick() {
        // Retrying goes through the same path as the first load, including the loading view.
        loadNetDate();
    }

    @OnClick({R.id.m_title_back}) public void onClick(){
        finish();
    }

    //获取数据
    private void loadNetDate(){
        showLoadingView();
        HttpUtils<HotelPhotoBean> http = new HttpUtils<>(this, HotelPhotoBean.class, new IUpdateUI<HotelPhotoBean>() {
            @Override
            public void updata(HotelPhotoBean allData) {
                // The data view is shown before the code is checked, so the loading view is
                // dismissed in both the error-message and success branches.
                showDataView();
                if (allData.getCode() != 1){
                    HyTost.toast(mContext, allData.getMsg());
                }else {
                    // The order of these calls fixes the order of cells in the grid: loc1, loc2,
                    // loc3, loc5, loc6, loc8, loc10, loc11, then loc12.
                    getLoc(allData.getData().getLoc1());
                    getLoc(allData.getData().getLoc2());
                    getLoc(allData.getData().getLoc3());
                    getLoc(allData.getData().getLoc5());
                    getLoc(allData.getData().getLoc6());
                    getLoc(allData.getData().getLoc8());
                    getLoc(allData.getData().getLoc10());
                    getLoc(allData.getData().getLoc11());
                    getLoc(allData.getData().getLoc12());
                    showData();
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                showErrorView();
            }
        });
        http.post(false, "http://sellerapi.example/Api/hotel/QueryHotels_Locations", Z_RequestParams.getHotelPhoto(mHotelId, ""));
    }

    //添加数据
    private void getLoc(HotelPhotoBean.PhotoData.LocData data){
        // The count is compared as a string, so only exactly "0" is skipped. For example, "0" is
        // dropped, while "5" or "00" is kept. A null group or a null count throws here.
        if (!data.getCount().equals("0")){
            mListAll.add(data);
        }
    }

    private void showData(){
        // The adapter is built only after every getLoc call, so it wraps the filled list.
        mAdapter = new CommonAdapter<HotelPhotoBean.PhotoData.LocData>(this, mListAll, R.layout.item_hotel_photo_layout) {
            @Override
            public void convert(ViewHolder helper, HotelPhotoBean.PhotoData.LocData item) {
                final ImageView img = helper.getView(R.id.item_iv);
                HyUtils.setImgGoods(HotelPhotoActivity.this, img, 1, 1);
                // Each cell uses the group's first photo as its cover, which assumes any group
                // with a non-"0" count has at least one entry. getLoc's count check is the only
                // guard.
                ImageLoad.loadImgDefault(HotelPhotoActivity.this.getApplicationContext(), img, item.getLoc().get(0).getLocation());
                // The label is the type followed by the count in brackets; type "lobby" with count
                // "12" shows "lobby(12)".
                helper.setText(R.id.item_tv, item.getType()+"("+item.getCount()+")");
            }
        };
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes mListAll directly because the adapter displays that same list
                // in the same order.
                bundle.putSerializable("list", (Serializable) mListAll.get(i).getLoc());
                HyIntent.startIntent(HotelPhotoActivity.this, HotelViewPagerActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
