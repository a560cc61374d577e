/*
 * Shows an order list of eight rows, each holding a horizontal list of image cells that opens
 * OrderInfoActivity when tapped. onCreate sets the title, then initHttp fills mStringList and
 * setAdapter attaches the outer adapter. Each row, as it is bound, builds its own inner adapter
 * over that same list.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyAutoListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的订单
 */
@AhView(R.layout.activity_order)
public class OrderActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_order_listview)
    MyAutoListView mOrderListview;

    /**
     * Backs both the outer list and every inner list, so each shows one entry per element.
     */
    private List<String> mStringList = new ArrayList<>();

    private CommonAdapter<String> mAdapter = null;
    /**
     * Reassigned each time a row is bound, so it holds the adapter of the most recently bound row.
     */
    private RecyclerCommAdapter<String> mRecyclerAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initHttp();
    }

    private void initView() {
        mTitleText.setText("我的订单");
        mTitleRightBtn.setVisibility(View.GONE);
    }

    private void initHttp() {
        // Adds eight empty strings. Neither convert method reads item, so only the count matters,
        // giving eight rows with eight image cells each.
        for (int i = 0; i < 8; i++) {
            mStringList.add("");
        }

        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new CommonAdapter<String>(this, mStringList, R.layout.item_order) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // Each time a row is bound, its inner list gets a new adapter and click listener,
                // replacing the previous ones.
                FamiliarRecyclerView recyclerView = helper.getView(R.id.m_item_order_horizontal_listview);

                setImgAdapter(recyclerView);
            }

        };

        mOrderListview.setAdapter(mAdapter);
    }

    private void setImgAdapter(FamiliarRecyclerView recyclerView) {
        mRecyclerAdapter = new RecyclerCommAdapter<String>(this, mStringList, R.layout.item_oreder_img) {
            @Override
            public void convert(RecyclerHolder helper, String item) {

            }
        };
        recyclerView.setAdapter(mRecyclerAdapter);


        // The position is ignored, so every cell opens the same details screen and nothing about
        // the tapped cell is passed.
        recyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                //订单详情
                HyIntent.startIntent(OrderActivity.this, OrderInfoActivity.class);
            }
        });

    }

    @Override
    public View getRootView() {
        return mOrderListview;
    }

    @OnClick(R.id.m_title_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
