/*
 * Shows a paged list of Starbucks orders for the current store, filtered by one of five tabs; the
 * tab index is sent with the page number in a POST request. onCreate sets up the list view and
 * loads the first tab. Tab clicks go through loadTypeData and scrolling to the end goes through
 * onLoadMore; both end in initData, whose callback either replaces the list and rebuilds the
 * adapter or appends to it. mType, mPage and mLoadSeq are shared by all requests: mLoadSeq
 * discards responses from a superseded load, and mPage is rolled back when an appended page fails.
 * A successful payment on return reloads the first page.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.LoadMoreView;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.starbucks.StarBucksOrderPayActivity;
import com.wellafen.heyi.bean.UUOrderBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_uu_order_list_layout)
public class StarbucksOrderListActivity extends BaseActivity implements FamiliarRefreshRecyclerView.OnLoadMoreListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    FamiliarRefreshRecyclerView mListView;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_all)
    TextView mTvAll;
    @InjectView(R.id.m_tv_dzf)
    TextView mTvDzf;
    @InjectView(R.id.m_tv_djd)
    TextView mTvDjd;
    @InjectView(R.id.m_tv_jxz)
    TextView mTvJxz;
    @InjectView(R.id.m_tv_ywc)
    TextView mTvYwc;
    @InjectView(R.id.m_v_all)
    View mVAll;
    @InjectView(R.id.m_v_dzf)
    View mVDzf;
    @InjectView(R.id.m_v_djd)
    View mVDjd;
    @InjectView(R.id.m_v_jxz)
    View mVJxz;
    @InjectView(R.id.m_v_ywc)
    View mVYwc;

    /**
     * Backing list shared with the adapter. A fresh load clears and refills it; a further page
     * appends to it.
     */
    private List<UUOrderBean.DataBean> mListAll;
    private RecyclerCommAdapter<UUOrderBean.DataBean> mAdapter;
    /**
     * One dialog is reused for every row's call button. Its confirm listener dials the string it
     * is handed.
     */
    private PwAllDialog mCallDialog;
    /**
     * The 1-based page sent with each request. It is raised before a load-more and lowered again
     * when that page returns code -1 or fails.
     */
    private int mPage = 1;
    /**
     * Counter bumped for each fresh load. Each request captures it, and a callback whose captured
     * value no longer matches returns at once. Example: tab A loads with seq 3, then the user
     * switches to tab B (seq 4), so A's late reply is dropped instead of filling B's list.
     */
    private int mLoadSeq = 0;
    private LoadMoreView moreView = null;
    /**
     * Current tab index, one of the five constants below. It is read when a request is sent and
     * again whenever a row is bound.
     */
    private int mType;
    private final int ALL = 0;
    private final int DZF = 1;
    private final int DJD = 2;
    private final int JXZ = 3;
    private final int YWC = 4;

    /**
     * Whether each tab reacts to a tap. The shown tab's flag is false, so tapping it again neither
     * reloads nor restyles. The start values match the ALL tab that onCreate loads.
     */
    private boolean mIsAll = false;
    private boolean mIsDzf = true;
    private boolean mIsDjd = true;
    private boolean mIsJxz = true;
    private boolean mIsYwc = true;

    /**
     * Hands the base class the injected ll layout as this screen's root view.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    private Context mContext=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // Registers with both activity managers; onDestroy removes it from both by local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);

        // initView must run first, because it creates mListAll, moreView and the list settings
        // that the first response callback relies on.
        initView();
        loadTypeData(ALL);
    }

    private void initView() {
        mTitleText.setText("星巴克订单");
        mListAll = new ArrayList<>();
        mCallDialog = new PwAllDialog(this);
        moreView = new LoadMoreView(this);
        // Only load-more is enabled and pull-to-refresh is off, so page 1 is reloaded only by
        // switching tabs or returning from a payment.
        mListView.setLoadMoreView(moreView);
        mListView.setLoadMoreEnabled(true);
        mListView.setPullRefreshEnabled(false);
        mListView.setOnLoadMoreListener(this);
        // The dialog's confirm callback receives a string and passes it to callMobile. Rows open
        // the dialog with the driver's name and mobile.
        mCallDialog.setOnSureCanListener(new PwAllDialog.OnSureClickCanListener() {
            @Override
            public void onClick(String msg) {
                PublicFinal.callMobile(StarbucksOrderListActivity.this, msg);
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_all, R.id.m_tv_dzf, R.id.m_tv_djd, R.id.m_tv_jxz, R.id.m_tv_ywc})
    public void onClick(View view) {
        // A tab case runs only when that tab's flag is set. It loads the tab, then passes
        // setTypeColor the highlight color, false for its own click flag and VISIBLE for its
        // underline. The other four tabs get the plain color, true and INVISIBLE.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_all:
                if (mIsAll) {
                    loadTypeData(ALL);
                    setTypeColor(getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            false, true, true, true, true, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }

                break;
            case R.id.m_tv_dzf:
                if (mIsDzf) {
                    loadTypeData(DZF);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            true, false, true, true, true, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }

                break;
            case R.id.m_tv_djd:
                if (mIsDjd) {
                    loadTypeData(DJD);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            true, true, false, true, true, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                }

                break;
            case R.id.m_tv_jxz:
                if (mIsJxz) {
                    loadTypeData(JXZ);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            getResources().getColor(R.color.color_333333),
                            true, true, true, false, true, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                }

                break;
            case R.id.m_tv_ywc:
                if (mIsYwc) {
                    loadTypeData(YWC);
                    setTypeColor(getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_333333),
                            getResources().getColor(R.color.color_fea23f),
                            true, true, true, true, false, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
                }

                break;
        }
    }

    /**
     * 切换订单类型
     */
    private void loadTypeData(int type) {
        // Ends any load-more still in progress on the old tab before page 1 of the new tab is
        // requested.
        mListView.loadMoreComplete();
        mPage = 1;
        mType = type;
        // -1 marks a fresh load that replaces the list; onLoadMore passes -2 instead.
        initData(-1);
    }

    /**
     * The argument is a mode, not a tab. -1 is a fresh page-1 load that bumps mLoadSeq and shows
     * the loading view; any other value appends the page in mPage. The tab itself comes from mType
     * when the request is built.
     */
    private void initData(final int type) {
        if (type == -1) {
            mLoadSeq++;
            showLoadingView();
        }
        // Captured for each request so the callbacks below can tell whether a newer fresh load has
        // started since.
        final int seq = mLoadSeq;
        HttpUtils<UUOrderBean> http = new HttpUtils<UUOrderBean>(this, UUOrderBean.class, new IUpdateUI<UUOrderBean>() {
            @Override
            public void updata(UUOrderBean allData) {
                if (seq != mLoadSeq) {
                    return;
                }
                // Runs for every response code of the current list, so the loading view is
                // dismissed even when nothing is shown.
                showDataView();
                // Code 0 carries data, -1 carries a message to toast, and 2 is handled like an
                // empty result. Any other code only dismisses the loading view.
                if (allData.getCode() == 0) {
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        if (type == -1) {
                            showEmptyView("暂时还没有订单哦");
                        } else {
                            moreView.showNoData();
                        }
                        return;
                    }
                    // A short page means the server has nothing after it. For example, if
                    // PAGER_SIZE were 10, a reply of 7 rows shows the no-data footer, while 10
                    // rows leave load-more open.
                    if (allData.getData().size() < PublicFinal.PAGER_SIZE) {
                        moreView.showNoData();
                    }
                    if (type == -1) {
                        // A fresh load replaces the contents and builds a new adapter through
                        // showData. Appends reuse the existing adapter, which exists only after a
                        // fresh load has returned rows.
                        mListAll.clear();
                        mListAll.addAll(allData.getData());
                        showData();
                    } else {
                        mListAll.addAll(allData.getData());
                        mAdapter.notifyDataSetChanged();
                        mListView.loadMoreComplete();
                    }
                } else if (allData.getCode() == -1) {
                    HyTost.toast(mContext, allData.getMsg());
                    if (type != -1) {
                        // On an append, the page raised by onLoadMore is taken back, so the next
                        // load-more asks for the same page again.
                        mPage--;
                        mListView.loadMoreComplete();
                    }
                } else if (allData.getCode() == 2) {
                    if (type == -1) {
                        showEmptyView("暂时还没有订单哦");
                    } else {
                        moreView.showNoData();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // Transport failures show no message. A fresh load just swaps the loading view for
                // the data view, while an append rolls back mPage as above.
                if (seq != mLoadSeq) {
                    return;
                }
                showDataView();
                if (type != -1) {
                    mPage--;
                    mListView.loadMoreComplete();
                }
            }
        });
        HyLog.e("订单="+mType);
        // Store id, tab index and page are sent as strings. mType and mPage are read at this
        // point, so they must be set before initData is called.
        http.post(false, "https://sellerapi.shop.example/api/StarbuckOrder/QueryStarbucksOrder", Z_RequestParams.getUuOrder(UserInfo.getStoreId(this), String.valueOf(mType), String.valueOf(mPage)));
    }

    /**
     * Creates a new adapter over mListAll on each fresh load and attaches it, replacing the
     * previous one.
     */
    private void showData() {
        mAdapter = new RecyclerCommAdapter<UUOrderBean.DataBean>(this, mListAll, R.layout.item_uu_order_layout) {
            @Override
            public void convert(RecyclerHolder holder, final UUOrderBean.DataBean item) {
                TextView tvCall = (TextView) holder.getView(R.id.item_tv_call);
                TextView tvStatus = (TextView) holder.getView(R.id.item_tv_status);
                // Clears any pay listener left on a recycled row, since only unpaid rows set one
                // below.
                tvStatus.setOnClickListener(null);

                holder.setText(R.id.item_tv_code, "订单号:" + item.getHimallId());
                holder.setText(R.id.item_tv_time, item.getOrderTime());

                holder.setText(R.id.item_tv_start, item.getTakeadd());
                holder.setText(R.id.item_tv_end, item.getReceiver_address());
                holder.setText(R.id.item_tv_mobile, "收货电话:" + item.getReceiver_phone());

                // In the ALL tab, each row's kind comes from its status text; in the other tabs
                // mType decides. For the in-progress and finished kinds, the order status code
                // picks the label.
                if (mType == 0) {
                    tvStatus.setText(item.getStatu());
                    if (item.getStatu().equals("待支付")) {
                        onClickPay(tvStatus, item.getHimallId(), item.getOrder_price());
                        setIsGONE(tvCall, View.GONE);
                    } else if (item.getStatu().equals("进行中")) {
                        setIsGONE(tvCall, View.VISIBLE);
                        jxzStatus(tvStatus, item.getOrderStatus());
                    } else if (item.getStatu().equals("已完成")) {
                        setIsGONE(tvCall, View.GONE);
                        ywcStatus(tvStatus, item.getOrderStatus());
                    } else {
                        setIsGONE(tvCall, View.GONE);
                    }
                } else if (mType == 1) {
                    setIsGONE(tvCall, View.GONE);
                    tvStatus.setText(item.getStatu());
                    onClickPay(tvStatus, item.getHimallId(), item.getOrder_price());
                } else if (mType == 2) {
                    setIsGONE(tvCall, View.GONE);
                    tvStatus.setText(item.getStatu());
                } else if (mType == 3) {
                    setIsGONE(tvCall, View.VISIBLE);
                    jxzStatus(tvStatus, item.getOrderStatus());
                } else if (mType == 4) {
                    setIsGONE(tvCall, View.GONE);
                    ywcStatus(tvStatus, item.getOrderStatus());
                }
                // Every row's call button gets this listener, but the button is visible only where
                // the branches above set it VISIBLE.
                tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCallDialog.show(item.getDriver_name(), item.getDriver_mobile(), "取消", "拨打");
                    }
                });
            }
        };
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, and the callbacks lower it again on code -1 or
        // failure.
        mPage++;
        initData(-2);
    }

    /**
     * 设置订单类型标签的文字颜色、下划线显示状态和可点击状态
     *
     * @param allColor 全部的文字颜色
     * @param dzfColor 待支付的文字颜色
     * @param djdColor 待接单的文字颜色
     * @param jxzColor 进行中的文字颜色
     * @param ywcColor 已完成的文字颜色
     */
    private void setTypeColor(int allColor, int dzfColor, int djdColor, int jxzColor, int ywcColor, boolean allClick, boolean dzfClick, boolean djdClick, boolean jxzClick,
                              boolean ywcClick, int alls, int dzfs, int djds, int jxzs, int ywcs) {
        // Applies the five colors, visibilities and flags in the same tab order as the parameters;
        // the flags are what gate the tab cases in onClick.
        mTvAll.setTextColor(allColor);
        mTvDzf.setTextColor(dzfColor);
        mTvDjd.setTextColor(djdColor);
        mTvJxz.setTextColor(jxzColor);
        mTvYwc.setTextColor(ywcColor);

        mVAll.setVisibility(alls);
        mVDzf.setVisibility(dzfs);
        mVDjd.setVisibility(djds);
        mVJxz.setVisibility(jxzs);
        mVYwc.setVisibility(ywcs);

        mIsAll = allClick;
        mIsDzf = dzfClick;
        mIsDjd = djdClick;
        mIsJxz = jxzClick;
        mIsYwc = ywcClick;
    }

    /**
     * 点击支付
     */
    private void onClickPay(TextView tvStatus, final String order, final String money) {
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id and price go to the pay screen under the keys id and money. Request
                // code 101 is what onActivityResult checks for.
                Intent intent = new Intent(getApplicationContext(), StarBucksOrderPayActivity.class);
                intent.putExtra("id", order);
                intent.putExtra("money", money);
                startActivityForResult(intent, 101);
            }
        });
    }

    private void jxzStatus(TextView tvStatus, String status) {
        // Maps order status 3 through 6 to labels. Any other value leaves the text as it was,
        // which in the ALL tab is the status text set just before.
        if (status.equals("3")) {
            tvStatus.setText("跑男抢单");
        } else if (status.equals("4")) {
            tvStatus.setText("已到达");
        } else if (status.equals("5")) {
            tvStatus.setText("已取件");
        } else if (status.equals("6")) {
            tvStatus.setText("到达目的地");
        }
    }

    private void ywcStatus(TextView tvStatus, String status) {
        // Maps 1, -1 and 10 to labels; other values leave the text unchanged, as in jxzStatus.
        if (status.equals("1")) {
            tvStatus.setText("失效订单");
        } else if (status.equals("-1")) {
            tvStatus.setText("取消订单");
        } else if (status.equals("10")) {
            tvStatus.setText("已完成");
        }
    }

    /**
     * 设置打电话按钮是否显示
     *
     * @param isCall 是否显示 例如：View.VISIBLE View.GONE
     */
    private void setIsGONE(TextView tv, int isCall) {
        tv.setVisibility(isCall);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1011 for request 101 reloads; any other return keeps the list as it is.
        // The reload bumps mLoadSeq, so a load-more still pending is dropped.
        if (resultCode == 1011 && requestCode == 101) {
            // reload from the first page, the list is replaced
            mPage = 1;
            initData(-1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the two managers it joined in onCreate, keyed by local class
        // name.
        ManagerUtils.getInstance().destroy(getLocalClassName());

        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
