/*
 * Lists the current user's groups. It posts a query with the user id, fills a list with each
 * group's avatar and name, and opens a group chat through RongIM when a row is tapped. Loading is
 * gated by the shared static PublicFinal.IS_REFRESH flag, which onCreate raises and onResume
 * consumes. As a result, the first resume always loads, and later resumes load only if other code
 * has set the flag again. A failed request shows the error view, and its retry click reloads.
 */
package com.wellafen.heyi.activity.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.MyGroupBean;

import io.rong.imkit.RongIM;

import java.util.List;

@AhView(R.layout.activity_my_group_layout)
public class MyGroupActivity extends BaseActivity {
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_listview)
    ListView mListview;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    private CommonAdapter<MyGroupBean.DataEntity> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // Raised after initView so the onResume that follows creation performs the first load.
        PublicFinal.IS_REFRESH = true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicFinal.IS_REFRESH) {
            // Cleared before the request starts, so a second resume during loading does not post
            // again. For example, returning from a chat leaves the flag false and the list as it
            // was.
            PublicFinal.IS_REFRESH = false;
            loadNetData();
        }
    }

    private void initView() {
        mTitleText.setText("我的群组");
    }

    @OnClick({R.id.m_title_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadNetData();
    }

    private void loadNetData() {
        showLoadingView();
        HttpUtils<MyGroupBean> http = new HttpUtils<MyGroupBean>(this, MyGroupBean.class, new IUpdateUI<MyGroupBean>() {
            @Override
            public void updata(MyGroupBean data) {
                // The data view is restored before branching. It is then replaced by the empty
                // view with a message when the code is anything but "0000".
                showDataView();
                if (data.getCode().equals("0000")) {
                    showData(data.getData());
                } else {
                    showEmptyView("暂时还没有群组哦");
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                showErrorView();
            }

        });
        http.post("http://api.service.example/Group/QueryGroup", Z_RequestParams.getFriendList(UserInfo.getId(this)), false);
    }

    private void showData(final List<MyGroupBean.DataEntity> list) {
         // A new adapter is built on every load, replacing the previous one together with the list
         // it wraps.
         mAdapter = new CommonAdapter<MyGroupBean.DataEntity>(this,list, R.layout.item_my_group_layout) {
            @Override
            public void convert(ViewHolder helper, MyGroupBean.DataEntity item) {
                helper.setImageByUrl(R.id.item_iv, item.getFace(), getApplicationContext(),
                        R.drawable.rc_default_group_portrait);
                helper.setText(R.id.tv_name, item.getGroupname());
            }
        };

        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the same list given to the adapter, so the chat opens
                // with that row's group id and name.
                RongIM.getInstance().startGroupChat(MyGroupActivity.this,list.get(position).getGroupid(),list.get(position).getGroupname());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
