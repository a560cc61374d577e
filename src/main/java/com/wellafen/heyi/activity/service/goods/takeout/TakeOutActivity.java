/*
 * Shows the takeout home screen: a banner carousel, a paged entry grid, a two-item promotion strip
 * and a list of nearby shops for the selected service station. Loading runs as a chain. onRefresh
 * resets both retry counters and calls initHttpOne; on success that fills the banners and the
 * promotion strip and then calls initTwo for the shop list. If the banner request keeps failing, a
 * default carousel is shown and initTwo is still called. initTwo's success or final failure
 * rebuilds the shop adapter and stops the refresh spinner. onResume restarts the same chain when
 * the service station was changed, and the scroll listener fades the title bar in over the first
 * mImageHeight pixels.
 */
package com.wellafen.heyi.activity.service.goods.takeout;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.NoStatusBarActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerLoadMoreView;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.ObservableScrollView;
import com.config.utils.f.StatusBarUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.lunbo.MoRenLunBoUtils;
import com.config.utils.lunbo.TakeOutLunBoUtils;
import com.config.utils.lunbo.ViewPagerLunBoUtils;
import com.config.utils.user.IsSelectServer;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.SearchActivity;
import com.wellafen.heyi.activity.service.select_server.SelectServerZhanActivity;
import com.wellafen.heyi.activity.service.starbucks.StarBucksListActivity;
import com.wellafen.heyi.bean.ServiceShopBean;
import com.wellafen.heyi.bean.TakeOutHomeBean;
import com.socks.library.KLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * ====================================================<br>
 * 类 名 称：点外卖页面<br>
 * ====================================================
 */
@AhView(R.layout.activity_takeout)
public class TakeOutActivity extends NoStatusBarActivity implements ObservableScrollView.ScrollViewListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.m_takeout_address)
    TextView mTakeoutAddress;
    @InjectView(R.id.m_takeout_viewpager_one)
    ViewPager mTakeoutViewpagerOne;
    @InjectView(R.id.m_takeout_actionbar)
    RelativeLayout mTakeoutActionBar;
    @InjectView(R.id.m_takeout_linearlayout_one)
    LinearLayout mTakeoutLinearlayoutOne;
    @InjectView(R.id.m_takeout_viewpager_two)
    ViewPager mTakeoutViewpagerTwo;
    @InjectView(R.id.m_takeout_linearlayout_two)
    LinearLayout mTakeoutLinearlayoutTwo;
    @InjectView(R.id.m_takeout_listview)
    FamiliarRecyclerView mTakeoutListview;
    @InjectView(R.id.m_takeout_center_recyclerview)
    FamiliarRecyclerView mTakeoutCenterRecyclerview;
    @InjectView(R.id.m_takeout_loadding_four)
    LinearLayout mTakeoutLoaddingFour;
    @InjectView(R.id.m_takeout_loadding_three)
    LinearLayout mTakeoutLoaddingThree;
    @InjectView(R.id.m_takeout_scroolview)
    ObservableScrollView mTakeoutScroolview;
    @InjectView(R.id.m_takeout_swipeRefresh)
    SwipeRefreshLayout mTakeoutSwipeRefresh;
    //TitleBar高度
    private int mImageHeight = 320;
    private RecyclerLoadMoreView mLoadMoreView = null;
    //请求轮播图接口次数
    private int mLbFenLeiNum=0;
    //请求热门商家接口次数
    private int mHotNum=0;
    /**
     * Replaced by the list from each successful banner response; the banner click listener looks
     * up its entries by position at click time.
     */
    private List<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeBanner> mBannerList=new ArrayList<>();
    /**
     * Holds every promotion entry from the last successful response, or an empty list after the
     * banner fallback; its size decides whether mTakeoutLoaddingThree is shown.
     */
    private List<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeActivity> mActivityList = new ArrayList<>();
    /**
     * Holds the first two entries of mActivityList, the only ones the center strip shows; the
     * strip's adapter wraps this same list object, which is cleared and refilled in place.
     */
    private List<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeActivity> mActivityListTwo = new ArrayList<>();
    //适配器
    private RecyclerCommAdapter<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeActivity> mTakeOutRecyclerCommAdapter = null;
    /**
     * Rebuilt on every setAdapter call around whatever list mHotList refers to at that moment.
     */
    private RecyclerCommAdapter<ServiceShopBean.FuJinShopEntity> mHotCommAdapter = null;
    //热门商家的集合
    private List<ServiceShopBean.FuJinShopEntity> mHotList = new ArrayList<>();
    private Intent mIntent=null;
    //上下文
    private Context mContext=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加入到工具类中
        MainManagerUtils.getInstance().addActivity(this);
        // Set before initView, because the grid click listener's toast and both adapters' image
        // loading use it.
        mContext=this;
        //设置状态栏样式
        StatusBarUtils.mFourFullScreenStyle(this);
        //初始化布局
        initView();
        //初始化加载更多
        initLoadMore();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        //设置选择的地址
        mTakeoutAddress.setText(IsSelectServer.getSelectServerName(this).length()>6?IsSelectServer.getSelectServerName(this).substring(0,6)+"...":IsSelectServer.getSelectServerName(this));

        //初始化下拉刷新控件
        mTakeoutSwipeRefresh.setOnRefreshListener(this);
        //显示刷新状态
        mTakeoutSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                // Deferred through post so it runs on the UI thread once the view is attached; by
                // then the request started by the onRefresh call below is already in flight.
                mTakeoutSwipeRefresh.setRefreshing(true);
            }
        });
        //首次进来请求轮播图接口
        onRefresh();
        mLoadMoreView=new RecyclerLoadMoreView(this);
        //通过ScrolView的监听设置标题的背景
        mTakeoutScroolview.setScrollViewListener(this);
        //设置viewpager的Touch监听
        mTakeoutViewpagerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_MOVE switches pull-to-refresh off while the carousel is dragged, so a
                // sideways swipe pages the carousel instead of starting a refresh; UP and CANCEL
                // switch it back on.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        //禁用刷新控件
                        mTakeoutSwipeRefresh.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //启动刷新控件
                        mTakeoutSwipeRefresh.setEnabled(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still receives it
                // and pages normally.
                return false;
            }
        });
        //设置viewpager的Touch监听
        mTakeoutViewpagerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Applies the same refresh gating as the first pager, here for the grid pager.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        //禁用刷新控件
                        mTakeoutSwipeRefresh.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //启动刷新控件
                        mTakeoutSwipeRefresh.setEnabled(true);
                        break;
                }
                return false;
            }
        });
        //设置viewpager多个轮播跳转的接口
        ViewPagerLunBoUtils.setViewPagerOnItemClickListener(new ViewPagerLunBoUtils.ViewPagerOnItemClickListener() {
            @Override
            public void onViewPagerItemClcik(int firstpos, int secondpos) {
                KLog.e("TAG","aa:"+firstpos+","+secondpos);
                // Only firstpos 0 is handled; any other first index, or a secondpos outside 0 to
                // 5, does nothing.
                switch (firstpos){
                    case 0:
                        switch (secondpos){
                            case 0:
                                //预订早餐
                                PublicFinal.intentBook(TakeOutActivity.this, "52", "预订早餐", "114");
                                break;
                            case 1:
                                //预定午餐
                                PublicFinal.intentBook(TakeOutActivity.this, "40", "预订午餐", "114");
                                break;
                            case 2:
                                //美食跳转
                                PublicFinal.startSellerList(TakeOutActivity.this, IsSelectServer.getSelectServerId(TakeOutActivity.this),"1", "美食");
                                break;
                            case 3:
                                //跳转新鲜水果
                                PublicFinal.startSellerList(TakeOutActivity.this, IsSelectServer.getSelectServerId(TakeOutActivity.this), "68", "新鲜水果");
                                break;
                            case 4:
                                //跳转星巴克
                                PublicFinal.STORE_TYPE = "115";
                                HyIntent.startIntent(TakeOutActivity.this, StarBucksListActivity.class);
                                break;
                            case 5:
                                //跳转敬请期待
                                HyTost.toast(mContext, "敬请期待");
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Both counters restart at zero, so each refresh gets the full retry allowance in
        // lunBoErrorOperation and lunHotErrorOperation.
        mLbFenLeiNum=0;
        mHotNum=0;
        //请求轮播图接口
        initHttpOne();
    }

    //初始化LoadMore
    private void initLoadMore() {
    }

    /**
     * 请求轮播图接口
     */
    private void initHttpOne() {
        //请求轮播图
        HttpUtils<TakeOutHomeBean> f_http = new HttpUtils<>(this, TakeOutHomeBean.class, new IUpdateUI<TakeOutHomeBean>() {
            @Override
            public void updata(TakeOutHomeBean allData) {
                // A response whose code is not "0" counts as one failed try. With the counter
                // starting at 0, the request is retried twice and the fallback runs on the third
                // such response.
                if(!allData.getCode().equals("0")){
                    //失败
                    lunBoErrorOperation();
                }else{
                    // Tested before mActivityList is replaced, so mTakeoutLoaddingThree is made
                    // visible only when the previous list was empty, as on the first load or after
                    // a fallback cleared it.
                    if(mActivityList.size()<1){
                        //显示
                        mTakeoutLoaddingThree.setVisibility(View.VISIBLE);
                    }
                    mBannerList=allData.getData().getBanner();
                    // mActivityList now refers to the response's own list object, so a later clear
                    // in lunBoErrorOperation empties that object.
                    mActivityList=allData.getData().getActivity();
                    //轮播图
                    new TakeOutLunBoUtils(TakeOutActivity.this,mTakeoutLinearlayoutOne,mTakeoutViewpagerOne,mBannerList).setImageOnClickListener(new TakeOutLunBoUtils.ImageOnClickListener() {
                        // The click reads mBannerList by position when it happens, so it follows
                        // whatever list the field holds at that moment.
                        @Override
                        public void onImageClcik(int postion) {
                            //跳转
                            PublicFinal.hdIntent(TakeOutActivity.this,mBannerList.get(postion).getLink_Type(),mBannerList.get(postion).getLinkId(),mBannerList.get(postion).getWebAddress());
                        }
                    });
                    //多个轮播
                    new ViewPagerLunBoUtils(TakeOutActivity.this, mTakeoutLinearlayoutTwo, mTakeoutViewpagerTwo);
                    //初始化布局
                    initActivityCommAdapter();
                    //请求热门商家接口
                    initTwo();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                //走失败接口
                mLbFenLeiNum=3;
                lunBoErrorOperation();
            }
        });
        // Each call, including every retry, builds a fresh HttpUtils and handler before posting.
        f_http.post(false,"http://api.takeout.example/Api/Common_HomeActivity/SearchActivityList",Z_RequestParams.getStoreHome("101"));
    }

    /**
     * 请求轮播图失败操作
     */
    private void lunBoErrorOperation() {
        // Example with a server that keeps returning a nonzero code: the first two calls bring the
        // counter to 1 and 2 and each requests again through initHttpOne; the third reaches 3 and
        // takes the fallback branch.
        mLbFenLeiNum++;
        if(mLbFenLeiNum>=3){
            // The fallback hides the loading view, empties the promotion list, shows the default
            // carousel from FHelperUtil.mTakeOutLB and still requests the shop list, so the chain
            // always reaches initTwo.
            mTakeoutLoaddingThree.setVisibility(View.GONE);
            //清除数据
            mActivityList.clear();
            //默认轮播图
            new MoRenLunBoUtils(this,mTakeoutLinearlayoutOne,mTakeoutViewpagerOne, FHelperUtil.mTakeOutLB);
            //多个轮播
            new ViewPagerLunBoUtils(this, mTakeoutLinearlayoutTwo, mTakeoutViewpagerTwo);
            //请求热门商家接口
            initTwo();
        }else{
            //走接口
            initHttpOne();
        }
    }

    /**
     * 初始化活动布局
     */
    private void initActivityCommAdapter() {
        //先清除数据
        mActivityListTwo.clear();
        //获取前两项
        mActivityListTwo.add(mActivityList.get(0));
        // get(0) and get(1) are read without a size check, so this expects the response to carry
        // at least two promotions; with fewer, get throws IndexOutOfBoundsException.
        mActivityListTwo.add(mActivityList.get(1));
        // A new adapter is built on every successful banner response, but each one wraps
        // mActivityListTwo, the same list object every time.
        mTakeOutRecyclerCommAdapter = new RecyclerCommAdapter<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeActivity>(TakeOutActivity.this, mActivityListTwo, R.layout.item_fragment_two_center) {
            @Override
            public void convert(RecyclerHolder holder, TakeOutHomeBean.TakeOutHomeData.TakeOutHomeActivity item) {
                // Each cell shows only the promotion image; the link fields are read by the click
                // listener below.
                holder.setImageByUrl(R.id.m_item_fragement_two_center_img, item.getImage(), mContext);
            }
        };
        mTakeoutCenterRecyclerview.setAdapter(mTakeOutRecyclerCommAdapter);
        mTakeoutCenterRecyclerview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            // Reads the list the adapter shows, which a failed refresh leaves in place.
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                //跳转
                PublicFinal.hdIntent(TakeOutActivity.this,mActivityListTwo.get(position).getLink_Type(),mActivityListTwo.get(position).getLinkId(),mActivityListTwo.get(position).getWebAddress());
            }
        });
    }

    /**
     * 请求周边商家接口
     */
    private void initTwo() {
        HttpUtils<ServiceShopBean> f_http = new HttpUtils<>(this, ServiceShopBean.class, new IUpdateUI<ServiceShopBean>() {
            @Override
            public void updata(ServiceShopBean allData) {
                // A nonzero code counts as one failed try in lunHotErrorOperation, which follows
                // the same retry rule as the banner request.
                if(!allData.getCode().equals("0")){
                    //失败
                    lunHotErrorOperation();
                }else{
                    // Checked before mHotList is replaced, so mTakeoutLoaddingFour is shown only
                    // if the previous list was empty.
                    if(mHotList.size()<1){
                        //显示
                        mTakeoutLoaddingFour.setVisibility(View.VISIBLE);
                    }
                    //隐藏刷新控件
                    mTakeoutSwipeRefresh.setRefreshing(false);
                    // mHotList now refers to the response list; setAdapter wraps this object and
                    // the item click reads the field, so both see the same rows.
                    mHotList=allData.getData();
                    //初始化adapter
                    setAdapter();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                //走失败接口
                mHotNum=3;
                lunHotErrorOperation();
            }
        });
        // Station id, longitude and latitude are read from IsSelectServer at call time, so the
        // request after a station change in onResume uses the new station.
        f_http.post(false,"https://api.takeout.example/Api/User_Store/SearchNearStores",Z_RequestParams.getShopList(IsSelectServer.getSelectServerId(this), IsSelectServer.getLng(this), IsSelectServer.getLat(this)));
    }

    /**
     * 热门商家失败处理
     */
    private void lunHotErrorOperation() {
        // Follows the same counter rule as the banner request: two retries on nonzero codes, and a
        // direct end on transport failure.
        mHotNum++;
        if(mHotNum>=3){
            //隐藏
            mTakeoutLoaddingFour.setVisibility(View.GONE);
            //清除数据
            mHotList.clear();
            setAdapter(); // the list shows no row of the cleared data
            //隐藏刷新
            if(mTakeoutSwipeRefresh.isRefreshing()){
                // The spinner is stopped only here or on success, so every path through initTwo
                // ends by stopping it.
                mTakeoutSwipeRefresh.setRefreshing(false);
            }
        }else{
            //走接口
            initTwo();
        }
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        //为列表设置适配器
        mHotCommAdapter = new RecyclerCommAdapter<ServiceShopBean.FuJinShopEntity>(TakeOutActivity.this, mHotList, R.layout.item_fragment_listview) {
            @Override
            public void convert(RecyclerHolder holder, ServiceShopBean.FuJinShopEntity item) {
                //声明控件
                AutoLinearLayout ivQuan = (AutoLinearLayout) holder.getView(R.id.m_ll_quan);
                AutoLinearLayout ivMian = (AutoLinearLayout) holder.getView(R.id.m_ll_mian);
                AutoLinearLayout ivReHot = (AutoLinearLayout) holder.getView(R.id.m_ll_hot);
                holder.setImageByUrl(R.id.m_item_fragement_list_img, item.getLogo(), mContext, R.mipmap.new_icon_hy_shop_default);
                holder.setText(R.id.m_item_fragement_list_name, item.getShopName());
                //星星
                RatingBar rb = (RatingBar) holder.getView(R.id.m_item_fragement_list_ratingBar);
                // Float.parseFloat expects getStar to hold numeric text; the same star string is
                // also shown as a score through HyUtils.getMoneyOne.
                rb.setRating(Float.parseFloat(item.getStar()));
                rb.getRating();
                holder.setText(R.id.m_tv_fenshu, HyUtils.getMoneyOne(item.getStar()) + "分");
                holder.setText(R.id.m_tv_num, "月售" + item.getSaleCount() + "单");
                //标签
                ImageView ivHot = (ImageView) holder.getView(R.id.m_iv_hot);
                // Visibility is set in both branches because holders are reused; setting it in one
                // branch only would carry over the previous row's state.
                if (item.isHot()) {
                    ivHot.setVisibility(View.VISIBLE);
                } else {
                    ivHot.setVisibility(View.GONE);
                }
                //根据商家等级设置配送信息
                if (item.getGradeId().equals("4")) {
                    // Grade "4" shops get a free-delivery threshold and a distance; any other
                    // grade gets a blank distance and the nationwide delivery badge.
                    if (Double.parseDouble(item.getFreeFreight()) > 0) {
                        ivMian.setVisibility(View.VISIBLE);
                        holder.setText(R.id.m_item_fragement_list_pei, "满" + HyUtils.getMoneyNo(item.getFreeFreight()) + "免配送费");
                    } else {
                        //不显示
                        ivMian.setVisibility(View.GONE);
                    }
                    //获取配送距离
                    if (item.getDist() == null) {
                        //距离为空就显示全城配送
                        holder.setText(R.id.m_tv_juli, " ");
                        //显示全城配送
                        holder.setText(R.id.m_tv_quan, "全城配送");
                        //全城配送
                        ivQuan.setVisibility(View.VISIBLE);
                    } else {
                        // A known distance hides the city-wide badge, which is shown only when the
                        // distance is null.
                        ivQuan.setVisibility(View.GONE);
                        // Distance is treated as metres. Values below 100 show a fixed label; 1000
                        // or more is divided by 1000, so "2500" gives 2.5 before getMoneyOne and
                        // the "km" suffix; values in between stay in metres.
                        if (Double.parseDouble(item.getDist()) < 100) {
                            holder.setText(R.id.m_tv_juli, "100m以内");
                        } else if (Double.parseDouble(item.getDist()) >= 1000) {
                            holder.setText(R.id.m_tv_juli, HyUtils.getMoneyOne(String.valueOf(Double.parseDouble(item.getDist()) / 1000)) + "km");
                        } else {
                            holder.setText(R.id.m_tv_juli, HyUtils.getMoneyOne(item.getDist()) + "m");
                        }
                    }
                } else {
                    //清空距离
                    holder.setText(R.id.m_tv_juli, " ");
                    //满额免配送费
                    if (Double.parseDouble(item.getFreeFreight()) > 0) {
                        ivMian.setVisibility(View.VISIBLE);
                        holder.setText(R.id.m_item_fragement_list_pei, "满" + HyUtils.getMoneyNo(item.getFreeFreight()) + "免配送费");
                    } else {
                        //不显示
                        ivMian.setVisibility(View.GONE);
                    }
                    //显示全国配送
                    ivQuan.setVisibility(View.VISIBLE);
                    // In this branch ivQuan is always made visible, so the hot-shop label below
                    // can appear only for grade "4" shops.
                    holder.setText(R.id.m_tv_quan, "全国配送");
                }
                //默认不显示，如果两个配送都没有再现实热门商家
                if (ivQuan.getVisibility() == View.GONE && ivMian.getVisibility() == View.GONE) {
                    // Shown only when both delivery badges are hidden, which means a grade "4"
                    // shop with a non-null distance and a free-freight value of 0 or less.
                    ivReHot.setVisibility(View.VISIBLE);
                    holder.setText(R.id.m_tv_hot, "热门商家");
                } else {
                    ivReHot.setVisibility(View.GONE);
                    // The text is cleared as well as hidden, so a reused holder keeps no stale
                    // label.
                    holder.setText(R.id.m_tv_hot, "");
                }
            }
        };
        // A new adapter replaces the old one on every call; this is how the cleared list after a
        // final failure reaches the screen.
        mTakeoutListview.setAdapter(mHotCommAdapter);
        //item点击事件的监听
        mTakeoutListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                // Overwrites the shared static STORE_TYPE, which case 4 of the grid click sets to
                // a different value, before opening the shop's goods list.
                PublicFinal.STORE_TYPE = PublicFinal.ZONGHE;
                //跳转商品列表
                PublicFinal.inGoodsList(TakeOutActivity.this, mHotList.get(position).getBusinessBTm(),mHotList.get(position).getBusinessETm(),mHotList.get(position).getId(),mHotList.get(position).getShopName());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //监听是否切换过服务站
        if(IsSelectServer.getIsSelect(this)){
            //切换过服务站，
            IsSelectServer.setIsSelect(this,false);
            // Names longer than six characters are cut: an 8-character name shows its first 6 plus
            // "...", while a name of 6 or fewer is shown as is.
            mTakeoutAddress.setText(IsSelectServer.getSelectServerName(this).length()>6?IsSelectServer.getSelectServerName(this).substring(0,6)+"...":IsSelectServer.getSelectServerName(this));
            //走接口
            mLbFenLeiNum=0;
            mHotNum=0;
            // The counters are reset as in onRefresh, but the spinner is not turned on here; the
            // shop request stops it anyway when it ends.
            initHttpOne();
        }
    }

    /**
     * 控件点击事件
     */
    @OnClick({R.id.m_takeout_address_layout, R.id.m_takeout_search_layout,R.id.m_takeout_back})
    public void onClick(View view) {
        // Reached through the injector's debounced listeners; the case ids match the three views
        // wired there.
        switch (view.getId()) {
            case R.id.m_takeout_back:
                finish();
                break;
            // Opens station selection and passes the current city id and name under the keys "id"
            // and "name".
            case R.id.m_takeout_address_layout:
                //跳转
                HyIntent.startIntent(this, SelectServerZhanActivity.class, "id", IsSelectServer.getSelectCityId(TakeOutActivity.this), "name", IsSelectServer.getSelectCityName(TakeOutActivity.this));
                break;
            case R.id.m_takeout_search_layout:
                HyIntent.startIntent(this, SearchActivity.class);
                break;
        }
    }


    /**
     * ScrollView的滑动监听
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // y is the vertical scroll offset; at the top or above it, the bar is fully transparent.
        if (y <= 0) {
            //设置标题的背景颜色
            mTakeoutActionBar.setBackgroundColor(Color.argb(0, 254, 162, 63));
        } else if (y > 0 && y <= mImageHeight) {
            // Alpha grows linearly with scroll: with mImageHeight 320, y = 160 gives scale 0.5 and
            // alpha 127.5, truncated to 127, and y = 320 gives 255.
            float scale = (float) y / mImageHeight;
            float alpha = (255 * scale);
            mTakeoutActionBar.setBackgroundColor(Color.argb((int) alpha, 254, 162, 63));
        } else {
            //滑动到banner下面设置普通颜色
            mTakeoutActionBar.setBackgroundColor(Color.argb(255, 254, 162, 63));
        }
    }

    @Override
    protected void onDestroy() {
        // After the super call, the activity is removed from MainManagerUtils by its local class
        // name, and the static grid-click registration from initView is undone by passing null.
        super.onDestroy();
        //管理界面移除
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        //清除多个轮播跳转的接口
        ViewPagerLunBoUtils.setViewPagerOnItemClickListener(null);
    }
}
