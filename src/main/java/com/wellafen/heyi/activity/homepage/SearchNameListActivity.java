/*
 * Searches contacts by the name passed in the intent and shows the matches in a list. Each row
 * offers to add the person or, if already added, opens a chat. initView reads the name and starts
 * loadSearchFriendName, whose callback either shows an empty message or hands the parsed table to
 * showData. showData builds the row adapter and the item-click handler over that one list. Each
 * add button calls sendGet with its row's user id.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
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
import com.wellafen.heyi.bean.SendGetBean;
import com.wellafen.heyi.bean.SrearchFriendBean;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.util.List;

@AhView(R.layout.activity_search_name_list_layout)
public class SearchNameListActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    /**
     * Set to this activity in onCreate so that callbacks and anonymous listeners can raise toasts.
     */
    private Context mContext = null;
    @InjectView(R.id.m_listview)
    ListView mListview;
    /**
     * Search term from the intent's "name" extra, passed unchanged to the request builder.
     */
    private String mName;
    /**
     * Replaced on each showData call; it wraps the table list parsed from the response.
     */
    private CommonAdapter<SrearchFriendBean.DataEntity.TableEntity> mAdapter;

    @Override
    public View getRootView() {
        return mListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with the shared activity manager; onDestroy removes it by local class name,
        // so the two calls stay paired.
        MainManagerUtils.getInstance().addActivity(this);

        initView();
    }

    private void initView() {
        mTitleText.setText("搜索");
        // The name must be read before loadSearchFriendName, which sends it in the request.
        mName = getIntent().getStringExtra("name");
        loadSearchFriendName();


    }

    @OnClick(R.id.m_title_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    private void loadSearchFriendName() {
        showLoadingView();
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                // The data view is shown first on every successful response, and the branches
                // below may then replace it with a message.
                showDataView();
                // code 1006: no matching contacts
                if (allData.replace(" ", "").indexOf("\"code\":\"1006\"") != -1) {
                    showEmptyView("没有搜索到好友，换个名称试试");

                } else {
                    SrearchFriendBean bean = null;
                    try {
                        bean = JsonUtil.toObjectByJson(allData, SrearchFriendBean.class);
                        // Only an IOException from parsing is handled below; the parsed table list
                        // goes straight to showData.
                        showData(bean.getData().getTable());
                    } catch (IOException e) {
                        // If parsing fails, the error is logged and a message is shown instead of a list.
                        e.printStackTrace();
                        showEmptyView("加载失败，请稍后重试");
                    }
                }


            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                showEmptyView("加载失败，请稍后重试");
            }
        });
        String url = "https://api.app.example/AddressBook/SearchContactsByName";

        // The body carries the search name and the current user's id, and the result comes back
        // through the IUpdateUI callbacks above.
        http.post(url, Z_RequestParams.getSearchFriendName(mName, UserInfo.getId(this)), false);
    }

    private void showData(final List<SrearchFriendBean.DataEntity.TableEntity> list) {
        // convert binds one row: avatar and name, then an action label whose look and listener
        // depend on whether the row is the user's own and on the row's type.
        mAdapter = new CommonAdapter<SrearchFriendBean.DataEntity.TableEntity>(this, list, R.layout.item_search_name_layout) {
            @Override
            public void convert(ViewHolder helper, final SrearchFriendBean.DataEntity.TableEntity item) {
                helper.setImageByUrl(R.id.img, item.getFace(), getApplicationContext());
                helper.setText(R.id.row_title, item.getName());
                TextView item_tv_type = (TextView) helper.getView(R.id.item_tv_type);
                // The label is hidden on the signed-in user's own row, so users cannot add
                // themselves, but the type branch below still sets its text and listener.
                if (UserInfo.getId(getApplicationContext()).equals(item.getUserid())) {
                    item_tv_type.setVisibility(View.GONE);
                } else {
                    item_tv_type.setVisibility(View.VISIBLE);
                }
                // Type "0" makes the label a green add action, and any other value, including "1",
                // is shown as already added.
                if (item.getType().equals("0")) {  //否
                    item_tv_type.setText("添加");
                    item_tv_type.setBackgroundResource(R.color.color_29bf5d);
                    item_tv_type.setTextColor(Color.parseColor("#ffffff"));
                    // A fresh listener is set on every bind because rows are recycled, and it
                    // captures this row's item, so the click sends that user's id.
                    item_tv_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            sendGet(item.getUserid());


                        }
                    });


                } else { //是
                    item_tv_type.setText("已添加");
                    item_tv_type.setBackgroundResource(R.color.white);
                    item_tv_type.setTextColor(Color.parseColor("#999999"));
                    // Clearing both the listener and clickability matters for recycled rows that
                    // may still carry an add listener from an earlier type "0" entry.
                    item_tv_type.setOnClickListener(null);
                    item_tv_type.setClickable(false);
                }


            }
        };
        mListview.setAdapter(mAdapter);
        // Row clicks read from the same list the adapter shows, so position i picks the entry that
        // was tapped.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The user's own row shows a toast, rows of type "1" open a private chat with that
                // user's id and name, and any other row does nothing.
                if (UserInfo.getId(getApplicationContext()).equals(list.get(i).getUserid())) {
                    HyTost.toast(mContext, "不能和自己聊天");
                } else {
                    if (list.get(i).getType().equals("1")) {
                        RongIM.getInstance().startPrivateChat(SearchNameListActivity.this, list.get(i).getUserid(), list.get(i).getName());
                    }
                }

            }
        });


    }

    /**
     * Sends a contact request from the current user to the given id. A response code of "0000"
     * shows the request-sent toast, and any other code shows the shorter sent toast.
     */
    private void sendGet(String id) {
        HttpUtils<SendGetBean> http = new HttpUtils<SendGetBean>(this, SendGetBean.class, new IUpdateUI<SendGetBean>() {
            @Override
            public void updata(SendGetBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "好友请求已发送");
                } else {
                    HyTost.toast(mContext, "已发送");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        String url = "https://api.app.example/AddressBook/AddContacts";
        http.post(url, Z_RequestParams.getAddFriend(UserInfo.getId(this), id), true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry added in onCreate, matched by local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());

    }
}
