/*
 * Shows the store's express orders in two tabs, type "1" and type "2", paging them from a POST
 * endpoint into an AutoListView. onCreate loads page 1, the tab clicks switch mType and reload,
 * and onLoad requests the next page. mPage, mType and mListAll carry state between requests and
 * the adapter. loadNetData's argument picks a fresh load (-1), which resets to page 1 and builds a
 * new adapter through showData, or an appended page that reuses the adapter. Tapping a row opens a
 * detail screen for type "1", whose OK result reloads the list, or a logistics screen for type
 * "2".
 */
package com.wellafen.heyi.activity.service.express;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.AutoListView;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ExpressOrderBean;
import com.wellafen.heyi.bean.ExpressShouBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//快递 查看快递(待下单/已下单)
@AhView(R.layout.activity_see_express_list_layout)
public class SeeExpressListActivity extends BaseActivity implements AutoListView.OnLoadListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_dxd)
    TextView mTvDxd;
    @InjectView(R.id.m_tv_yxd)
    TextView mTvYxd;
    @InjectView(R.id.m_v_dxd)
    View mVDxd;
    @InjectView(R.id.m_v_yxd)
    View mVYxd;
    @InjectView(R.id.m_listview)
    AutoListView mListview;
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Page sent with each request: reset to 1 on every fresh load, raised by onLoad and lowered
     * again if that page fails.
     */
    private int mPage = 1;
    /**
     * Also decides row mode: "1" hides the tracking-number views and opens the detail screen, "2"
     * shows them and opens the logistics screen.
     */
    private String mType = "1";//1待下单 2已下单
    private CommonAdapter<ExpressOrderBean.DataEntity> mAdapter;
    /**
     * Same list the adapter is built on, so rows appended here appear after notifyDataSetChanged.
     */
    private List<ExpressOrderBean.DataEntity> mListAll;
    /**
     * mDxd true means a tap on the type-"1" tab should switch to it; mYxd does the same for type
     * "2". Type "1" starts active. For example, tapping type 2 sets mDxd true, flips mYxd to false
     * and reloads, and a second tap on type 2 does nothing until type 1 is chosen again.
     */
    private boolean mDxd = false;
    private boolean mYxd = true;

    private Intent mIntent;

    /**
     * Hands BaseActivity the injected root layout.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed by local class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // -1 marks a fresh load of page 1 with the loading view shown.
        loadNetData(-1);
    }

    private void initView() {
        mTitleText.setText("订单");
        mListAll = new ArrayList<>();
        mListview.setOnLoadListener(this);
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_dxd, R.id.m_tv_yxd})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            // Re-arms the other tab first; the reload only happens when this tab was not already
            // active.
            case R.id.m_tv_dxd:
                mYxd = true;
                if (mDxd) {
                    mDxd = false;
                    mType = "1";
                    mTvDxd.setTextColor(getResources().getColor(R.color.title_color_0098EF));
                    mTvYxd.setTextColor(getResources().getColor(R.color.color_333333));
                    mVDxd.setVisibility(View.VISIBLE);
                    mVYxd.setVisibility(View.INVISIBLE);
                    loadNetData(-1);
                }
                break;
            case R.id.m_tv_yxd:
                mDxd = true;
                if (mYxd) {
                    mYxd = false;
                    mType = "2";
                    mTvYxd.setTextColor(getResources().getColor(R.color.title_color_0098EF));
                    mTvDxd.setTextColor(getResources().getColor(R.color.color_333333));
                    mVYxd.setVisibility(View.VISIBLE);
                    mVDxd.setVisibility(View.INVISIBLE);
                    loadNetData(-1);
                }
                break;
        }
    }

    /**
     * Posts one page for the current mType and hands the result to the callback below. first is -1
     * for a fresh load and any other value for an appended page; that value decides between the
     * empty or error views and the list's own load-complete handling.
     */
    private void loadNetData(final int first) {
        if (first == -1) {
            mPage = 1;
            showLoadingView();
        }
        HttpUtils<String> http = new HttpUtils<>(this, String.class,
                new IUpdateUI<String>() {
                    @Override
                    public void updata(String allData) {
                        showDataView();
                        // A raw substring match for "code":"1006" is treated as no rows, checked
                        // before any JSON parsing.
                        if (allData.indexOf("\"code\":\"1006\"") != -1) {
                            if (mType.equals("1")) {
                                if (first == -1) {
                                    showEmptyView("暂时还没有待下单的快递");
                                } else {
                                    mListview.onLoadComplete();
                                    mListview.setResultSize(0);
                                }
                            } else {
                                if (first == -1) {
                                    showEmptyView("暂时还没有已下单的快递");
                                } else {
                                    mListview.onLoadComplete();
                                    mListview.setResultSize(0);
                                }
                            }
                        } else {
                            try {
                                ExpressOrderBean bean = JsonUtil.toObjectByJson(allData, ExpressOrderBean.class);
                                // Rows are appended first; a fresh load then clears and refills
                                // the list so it holds only this page before showData builds a new
                                // adapter.
                                mListAll.addAll(bean.getData());
                                if (first == -1) {
                                    mListAll.clear();
                                    mListAll.addAll(bean.getData());
                                    showData(mListAll);
                                } else {
                                    // The rows are already in the adapter's list, so notifying is
                                    // enough.
                                    mListview.onLoadComplete();
                                    mListview.setResultSize(bean.getData().size());
                                    mAdapter.notifyDataSetChanged();
                                    // Scrolls to the first new row: with 20 rows before and 10
                                    // new, the count is 30 and position 20 is selected.
                                    mListview.setSelection(mAdapter.getCount() - bean.getData().size());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType eType) {
                        if (first == -1) {
                            showErrorView();
                        } else {
                            // Undoes onLoad's increment so the next scroll asks for the same page
                            // again.
                            mPage--;
                            mListview.onLoadComplete();
                        }
                    }
                });
        // Sends the store id, mType and mPage as a string.
        http.post("http://shop.example/ApiOrder/SearchExpressOrder", Z_RequestParams.getKuaidiOrder(UserInfo.getStoreId(this), mType, mPage + ""), false);
    }

    /**
     * Builds a new adapter over list and reports its size to the list view, both on every fresh
     * load. Each row is bound from the order item and from the JSON in its user remark.
     */
    private void showData(List<ExpressOrderBean.DataEntity> list) {
        mAdapter = new CommonAdapter<ExpressOrderBean.DataEntity>(this, list, R.layout.item_express_order_layout) {

            @Override
            public void convert(final ViewHolder helper, final ExpressOrderBean.DataEntity item) {
                TextView tvcode = helper.getView(R.id.tvkcode);
                TextView tvCode = helper.getView(R.id.m_tv_kcode);
                // mType is read at bind time, so rows rebound after a tab switch follow the new
                // mode.
                if (mType.equals("1")) {
                    tvCode.setVisibility(View.GONE);
                    tvcode.setVisibility(View.GONE);
                } else {
                    tvCode.setVisibility(View.VISIBLE);
                    tvcode.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.m_tv_uname, item.getShipTo());
                helper.setText(R.id.m_tv_uaddress, item.getAddress());
                try {
                    // The user remark holds JSON whose name, phone, address and type values feed
                    // the click intents.
                    final ExpressShouBean bean = JsonUtil.toObjectByJson(item.getUserRemark(), ExpressShouBean.class);

                    // With no tracking number yet, a placeholder and a fixed company text are
                    // shown instead of the parsed company name.
                    if (item.getShipOrderNumber() == null) {
                        tvCode.setText("无");
                        helper.setText(R.id.m_tv_kname, "正在联系快递公司");
                    } else {
                        tvCode.setText(item.getShipOrderNumber());
                        helper.setText(R.id.m_tv_kname, bean.getKname());
                    }

                    // The listener captures this row's item and parsed bean, and it checks mType
                    // again at click time.
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mType.equals("1")) {
                                mIntent = new Intent(getApplicationContext(), ExpressDetailsActivity.class);
                                mIntent.putExtra("id", item.getId());
                                mIntent.putExtra("jname", bean.getUname());
                                mIntent.putExtra("jmobile", bean.getUmobile());
                                mIntent.putExtra("jaddress", bean.getUaddress());
                                mIntent.putExtra("sname", item.getShipTo());
                                mIntent.putExtra("smobile", item.getCellPhone());
                                mIntent.putExtra("saddress", item.getAddress());
                                mIntent.putExtra("time", item.getOrderDate());
                                mIntent.putExtra("price", item.getOrderTotalAmount());
                                // Request code 101 is matched in onActivityResult to reload after
                                // the detail screen returns OK.
                                startActivityForResult(mIntent, 101);
                            } else {
                                mIntent = new Intent(getApplicationContext(), LogisticsInfoActivity.class);
                                // The logistics screen gets the same placeholder texts as the row
                                // when there is no tracking number.
                                if (item.getShipOrderNumber() == null) {
                                    mIntent.putExtra("num", "无");
                                    mIntent.putExtra("sx", bean.getKtype());
                                    mIntent.putExtra("name", "正在联系快递公司");
                                } else {
                                    mIntent.putExtra("num", item.getShipOrderNumber());
                                    mIntent.putExtra("sx", bean.getKtype());
                                    mIntent.putExtra("name", item.getExpressCompanyName());
                                }
                                startActivity(mIntent);
                            }
                        }
                    });
                } catch (IOException e) {
                    // When the remark is not valid JSON, the row's texts are blanked and its
                    // listener removed, so a row view bound before keeps no handler for another
                    // item.
                    e.printStackTrace();
                    tvCode.setText("");
                    helper.setText(R.id.m_tv_kname, "");
                    helper.getConvertView().setOnClickListener(null);
                }

            }
        };

        mListview.setAdapter(mAdapter);
        mListview.setResultSize(list.size());
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying after an error is always a fresh page-1 load.
        loadNetData(-1);
    }

    @Override
    public void onLoad() {
        // Increments before requesting; sendFail reverts it if the page fails.
        mPage++;
        loadNetData(-2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return for request 101 resets the tabs to the type-"1" state and reloads page
        // 1. mType is left alone because that screen is only opened while mType is "1".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    mDxd = false;
                    mYxd = true;
                    loadNetData(-1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
