/*
 * Shows the members of the group whose id arrives in the intent, letting the user tap a member to
 * open a private chat or long-press to remove one. loadNetData fetches the members and showDate
 * renders them, installing both list listeners over that fetched list. A long press shows a
 * confirm dialog and delMember sets its sure action, which calls loadExit only when mType is "0";
 * a successful removal sets mIsTrue and reloads. Both the back arrow and the back key leave
 * through exitFinish, which returns RESULT_OK only after a removal succeeded.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.GroupMemberBean;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 群组成员
 */
@AhView(R.layout.activity_group_member_layout)
public class GroupMemBerActivity extends BaseActivity {
    @InjectView(R.id.m_listview) ListView mListview;
    @InjectView(R.id.m_title_text) TextView mTitleText;
    private String mGroupId;
    private String mType;
    private PwAllDialog mDialog;
    private CommonAdapter<GroupMemberBean.DataEntity> mAdapter;
    /**
     * Once set true by a successful removal it is never reset, so the result is reported however
     * many later loads happen.
     */
    private boolean mIsTrue; //是否退出过群组
    private Context mContext = null;

    public View getRootView() {
        return mListview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        mIsTrue = false;
        // The first load needs mGroupId, which initView reads from the intent just before.
        loadNetData();
    }

    private void initView() {
        mTitleText.setText("群组成员");
        mGroupId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        mDialog = new PwAllDialog(this);
    }


    @OnClick(R.id.m_title_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                exitFinish();
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadNetData();
    }

    private void loadNetData() {
        // The loading view is replaced by the data view only in updata; sendFail below does
        // nothing.
        showLoadingView();
        HttpUtils<GroupMemberBean> http = new HttpUtils<>(this, GroupMemberBean.class,
                new IUpdateUI<GroupMemberBean>() {
                    @Override
                    public void updata(GroupMemberBean allData) {
                        showDataView();
                        showDate(allData.getData());
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                    }
                });
        http.post("http://api.teamwork.example/Group/GroupInfo", Z_RequestParams.getgroupMenber(mGroupId), false);
    }

    private void loadExit(String id) {
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // On "0000" the list is fetched again rather than edited locally, so the screen
                // shows the server's view of the group.
                if (allData.getCode().equals("0000")) {
                    mIsTrue = true;
                    loadNetData();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        // The group id and the removed member's user id are sent together.
        http.post("http://api.teamwork.example/Group/ExitGroup", Z_RequestParams.getTiren(mGroupId, id), true);
    }

    /**
     * Each load creates a new adapter and new listeners; the listeners capture this load's list,
     * so positions index into the data that was rendered.
     */
    private void showDate(final List<GroupMemberBean.DataEntity> list) {
        mAdapter = new CommonAdapter<GroupMemberBean.DataEntity>(this, list,
                R.layout.item_group_member_layout) {
            @Override
            public void convert(ViewHolder helper, GroupMemberBean.DataEntity item) {
                helper.setImageByUrl(R.id.img, item.getFace(), getApplicationContext());
                helper.setText(R.id.row_title, item.getName());
            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows for the signed-in user only toast; any other row opens a private chat
                // titled with that member's name.
                if (UserInfo.getId(getApplicationContext()).equals(list.get(position).getUserid())) {
                    HyTost.toast(mContext, "不能和自己聊天");
                } else {
                    RongIM.getInstance()
                            .startPrivateChat(GroupMemBerActivity.this, list.get(position).getUserid(),
                                    list.get(position).getName());
                }
            }
        });
        mListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (UserInfo.getId(getApplicationContext()).equals(list.get(position).getUserid())) {
                    HyTost.toast(mContext, "不能删除自己");
                } else {
                    // The dialog is shown first and its sure action set right after, replacing any
                    // earlier one, so confirming acts on the member pressed last.
                    mDialog.show("确定删除此成员？", "取消", "确定");
                    delMember(list.get(position).getUserid());
                }
                // Returning true consumes the long press, so no item click and no chat follows it.
                return true;
            }
        });
    }

    private void delMember(final String id) {
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                // mType comes from the intent's "type" extra; only "0" lets the removal go to the
                // server, any other value just toasts.
                if (mType.equals("0")) {
                    loadExit(id);
                } else {
                    HyTost.toast(mContext, "您不是群主");
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled; repeats from holding the key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitFinish();/**** 如果是按返回键,且没有重复  */
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitFinish() {
        // Without this call finish returns the default cancelled result, so the caller learns of
        // changes only after a successful removal.
        if (mIsTrue) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity from onCreate, keyed by the local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
