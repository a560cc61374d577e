/*
 * Lists the shops for a station and category. onCreate reads staid, typeid and the title from the
 * Intent, then posts those ids with the user's longitude and latitude to a store search. The raw
 * JSON reply picks the screen: a "code":2 marker or an empty list shows an empty state, a single
 * shop opens its goods list and closes this screen, and two or more fill the ListView through a
 * CommonAdapter. mShopList is shared by the parser, the adapter and the item click handler, so
 * list positions map straight to entries.
 */
package com.wellafen.heyi.activity.service;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwStore;
import com.config.utils.user.IsSelectServer;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ServiceShopBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.List;

/**
 * 商家列表
 */
@AhView(R.layout.activity_sellerlist)
public class SellerListActivity extends BaseActivity {


    /**
     * These view fields are assigned directly by SellerListActivity$$ViewInjector, so they cannot
     * be private, and they are set before initView reads them.
     */
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_ll_tv_type)
    LinearLayout mLlType;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;


    @InjectView(R.id.m_seller_listview)   //列表
            ListView mSellerListview;

    @InjectView(R.id.m_view)
            View mView;


    private PwStore mPwStore;


    /**
     * Built only when the reply holds two or more shops, and stays null otherwise.
     */
    private CommonAdapter<ServiceShopBean.FuJinShopEntity> mListShopCommAdapter = null;
    /**
     * Replaced on each parsed reply; the item click handler indexes it by position, so it must be
     * the same list the adapter shows.
     */
    private List<ServiceShopBean.FuJinShopEntity> mShopList = null;

    private String mTypeName;//标题

    /**
     * Hands the ListView to BaseActivity as this screen's root content view.
     */
    @Override
    public View getRootView() {
        return mSellerListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with both managers; onDestroy removes it from both by local class name, so
        // these calls stay paired.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);

        // initView must run before initHttp, because the request sends the staid and typeid read
        // there.
        initView();

        initHttp();
    }


    private void initView() {
        mTitleRightBtn.setVisibility(View.GONE);
        // getStringExtra returns null when an extra is absent, replacing the "" defaults.
        staid = getIntent().getStringExtra("staid");
        typeid = getIntent().getStringExtra("typeid");

        mTypeName = getIntent().getStringExtra("type");
        mTitleText.setText(mTypeName);
        HyLog.e("staid" + staid + "typeid" + typeid);

        mPwStore = new PwStore(this);
    }

    private String staid = "";
    private String typeid = "";

    //加载商家
    private void initHttp() {
        // The loading view stays up until one of the callbacks below replaces it.
        showLoadingView();

        HttpUtils<String> http = new HttpUtils<String>(this, String.class,
                new IUpdateUI<String>() {

                    @Override
                    public void updata(String request) {

                        showDataView();
                        // Checks the raw text before parsing, so a reply such as {"code":2,...}
                        // goes straight to the empty state without being parsed.
                        if (request.indexOf("\"code\":2") != -1)
                            showEmptyView("暂时还没有商家");
                        else {
                            try {
                                // A parse failure throws IOException, which is caught below and
                                // shows the error view.
                                ServiceShopBean allData = JsonUtil.toObjectByJson(request, ServiceShopBean.class);
                                mShopList = allData.getData();
                                if (mShopList.size() == 0) {
                                    showEmptyView("暂时没有商家");
                                } else if (mShopList.size() == 1) {
                                    // With exactly one shop, its goods list opens with the
                                    // business begin and end times, id and name, and finish
                                    // removes this screen from the back stack.
                                    PublicFinal.inGoodsList(SellerListActivity.this, mShopList.get(0).getBusinessBTm(), mShopList.get(0).getBusinessETm(), mShopList.get(0).getId(), mShopList.get(0).getShopName());
                                    finish();
                                } else {
                                    setShopAdapter();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                showErrorView();
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType error) {
                        // Any request failure shows the error view, whose retry calls
                        // onErrorClick.
                        showErrorView();
                    }
                });

        // Sends staid, typeid and the stored longitude and latitude.
        http.post(false, "http://sellerapi.shop.example/Api/User_Store/SearchBindingO2OStores", Z_RequestParams.getShopList(
                staid, typeid,
                IsSelectServer.getLng(this), IsSelectServer.getLat(this)));

    }

    /**
     * Retrying reruns the whole request, loading view included.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    //设置商家列表
    private void setShopAdapter() {

        mListShopCommAdapter = new CommonAdapter<ServiceShopBean.FuJinShopEntity>(SellerListActivity.this, mShopList, R.layout.item_fragment_listview) {
            @Override
            public void convert(ViewHolder holder, ServiceShopBean.FuJinShopEntity item) {

                // Rows are recycled, so each branch below sets every badge row's visibility both
                // ways instead of only showing what applies.
                AutoLinearLayout ivQuan = holder.getView(R.id.m_ll_quan);
                AutoLinearLayout ivMian = holder.getView(R.id.m_ll_mian);
                AutoLinearLayout ivReHot = holder.getView(R.id.m_ll_hot);

                holder.setImageByUrl(R.id.m_item_fragement_list_img, item.getLogo(), mContext, R.mipmap.new_icon_hy_shop_default);
                holder.setText(R.id.m_item_fragement_list_name, item.getShopName());
                RatingBar rb = (RatingBar) holder.getView(R.id.m_item_fragement_list_ratingBar);
                // The star rating arrives as a string; a non-numeric value throws
                // NumberFormatException here.
                rb.setRating(Float.parseFloat(item.getStar()));
                rb.getRating();
                holder.setText(R.id.m_tv_fenshu, HyUtils.getMoneyOne(item.getStar()) + "分");
                holder.setText(R.id.m_tv_num, "月售" + item.getSaleCount() + "单");
                ImageView ivHot = holder.getView(R.id.m_iv_hot);
                if (item.isHot()) {
                    ivHot.setVisibility(View.VISIBLE);
                } else {
                    ivHot.setVisibility(View.GONE);
                }
                // Grade 4 rows show a distance or a city-wide badge; all other grades get a blank
                // distance and a nationwide badge.
                if (item.getGradeId().equals("4")) { //4全城

                    // A free-delivery threshold above zero, such as "30", shows the 满…免配送费 line;
                    // "0" hides the row.
                    if (Double.parseDouble(item.getFreeFreight()) > 0) { //免配送
                        holder.setText(R.id.m_item_fragement_list_pei, "满" + HyUtils.getMoneyNo(item.getFreeFreight()) + "免配送费");
                        ivMian.setVisibility(View.VISIBLE);
                    } else {
                        ivMian.setVisibility(View.GONE);
                    }
                    // A shop with no distance shows a blank distance and the city-wide badge.
                    if (item.getDist() == null) {
                        holder.setText(R.id.m_tv_juli, " ");
                        holder.setText(R.id.m_tv_quan, "全城配送");
                        ivQuan.setVisibility(View.VISIBLE);
                    } else {
                        ivQuan.setVisibility(View.GONE);

                        // For example, 50 shows "100m以内", 2500 becomes 2.5 and is formatted with a
                        // "km" suffix, and 350 is formatted with an "m" suffix.
                        if (Double.parseDouble(item.getDist()) < 100) {
                            holder.setText(R.id.m_tv_juli, "100m以内");
                        } else if (Double.parseDouble(item.getDist()) >= 1000) {//1km以上
                            holder.setText(R.id.m_tv_juli, HyUtils.getMoneyOne(String.valueOf(Double.parseDouble(item.getDist()) / 1000)) + "km");
                        } else {
                            holder.setText(R.id.m_tv_juli, HyUtils.getMoneyOne(item.getDist()) + "m");
                        }
                    }
                } else {
                    holder.setText(R.id.m_tv_juli, " ");
                    if (Double.parseDouble(item.getFreeFreight()) > 0) { //免配送
                        ivMian.setVisibility(View.VISIBLE);
                        holder.setText(R.id.m_item_fragement_list_pei, "满" + HyUtils.getMoneyNo(item.getFreeFreight()) + "免配送费");
                    } else {
                        ivMian.setVisibility(View.GONE);
                    }
                    ivQuan.setVisibility(View.VISIBLE);
                    holder.setText(R.id.m_tv_quan, "全国配送");
                }
                // The hot-shop row appears only when both other badges are hidden, e.g. a grade 4
                // shop with a distance and a free-delivery threshold of 0.
                if (ivQuan.getVisibility() == View.GONE && ivMian.getVisibility() == View.GONE) {
                    ivReHot.setVisibility(View.VISIBLE);
                    holder.setText(R.id.m_tv_hot, "热门商家");
                } else {
                    ivReHot.setVisibility(View.GONE);
                    // Clearing the text keeps a recycled row from carrying the label over.
                    holder.setText(R.id.m_tv_hot, "");
                }
            }
        };
        mSellerListview.setAdapter(mListShopCommAdapter);
        // Unlike the single-shop case, tapping a shop opens its goods list and keeps this list on
        // the back stack.
        mSellerListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PublicFinal.inGoodsList(SellerListActivity.this, mShopList.get(position).getBusinessBTm(), mShopList.get(position).getBusinessETm(), mShopList.get(position).getId(), mShopList.get(position).getShopName());
            }
        });
    }

    @OnClick({R.id.m_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                // Logs the INDEX values before closing.
                HyLog.e(YesOrNoLoadingOnstart.INDEX + "====" + YesOrNoLoadingOnstart.INDEX_ID);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from both managers by the same local class name used for every registration
        // in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
