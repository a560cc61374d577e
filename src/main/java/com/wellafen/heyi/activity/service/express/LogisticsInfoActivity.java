/*
 * Shows the tracking history of a courier parcel. initView reads the tracking number, courier type
 * and name from intent extras, displays the number and name, and then either shows an empty state
 * or starts loadNetData. loadNetData switches to the loading view, posts the number and type, and
 * on a reply either shows the empty state or parses the traces and hands them to showData. A
 * failed request shows the error view, and tapping it calls onErrorClick, which runs the same
 * request again.
 */
package com.wellafen.heyi.activity.service.express;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.WuLiuBean;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@AhView(R.layout.activity_logistics_info_layout)
/**
 * 快递物流信息
 */
public class LogisticsInfoActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    ListView mListview;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    /**
     * Read from the "num" extra; initView calls equals on it, so a missing extra causes a
     * NullPointerException there.
     */
    private String mOrderNum;
    private String mType;
    private String mName;
    private CommonAdapter<WuLiuBean.DataEntity.TracesEntity> mAdapter;

    @Override
    public View getRootView() {
        // The list is returned to the base class as the root view.
        return mListview;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("物流信息");

        mOrderNum = getIntent().getStringExtra("num");
        mType = getIntent().getStringExtra("sx");
        mName=getIntent().getStringExtra("name");
        HyLog.e("==" + mOrderNum + "===" + mType);

        mTvNum.setText("快递单号："+mOrderNum);
        mTvName.setText("快递名称："+mName);

        // The value "无" marks an order with no tracking number, so no request is sent for it.
        if (mOrderNum.equals("无")){
            showEmptyView("暂无物流信息");
        }else {
            loadNetData();
        }
    }

    @OnClick(R.id.m_title_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries the same request, and loadNetData shows the loading view again first.
        loadNetData();
    }

    /**
     * 请求快递物流数据
     */
    private void loadNetData() {
        showLoadingView();
        HttpUtils<String> http = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // Switches to the data view before the reply is checked, so an unparsable reply
                // leaves an empty list on screen.
                LogisticsInfoActivity.this.showDataView();
                // Matches the raw text instead of a parsed field, so it only works if the server
                // writes exactly "code":"1006" with no spaces.
                if (allData.indexOf("\"code\":\"1006\"") != -1) {
                    showEmptyView("暂无物流信息");
                } else {
                    try {
                        WuLiuBean bean = JsonUtil.toObjectByJson(allData.toString(), WuLiuBean.class);
                        showData(bean.getData().getTraces());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                showErrorView();
            }
        });
        http.post("http://api.expressapp.example/express/TailAfterExpress",
                Z_RequestParams.getKuaidiWuliu(mOrderNum, mType), false);
    }

    /**
     * 快递数据展示
     */
    private void showData(List<WuLiuBean.DataEntity.TracesEntity> list) {
        // Reverses the parsed list in place, so the adapter holds the bean's own list: traces [a,
        // b, c] are shown as c, b, a.
        Collections.reverse(list);//倒序排列
        // A new adapter is made for each successful reply, replacing any earlier one.
        mAdapter = new CommonAdapter<WuLiuBean.DataEntity.TracesEntity>(this, list,
                R.layout.item_logistics_info_layout) {
            @Override
            public void convert(com.config.utils.adapter.ViewHolder helper, WuLiuBean.DataEntity.TracesEntity item) {
                // Each row shows the trace's station text and its time.
                helper.setText(R.id.item_tv_info, item.getAcceptStation());
                helper.setText(R.id.item_tv_time, item.getAcceptTime());
            }
        };
        mListview.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate from MainManagerUtils.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
