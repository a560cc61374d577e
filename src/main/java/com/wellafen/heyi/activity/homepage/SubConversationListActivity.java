/*
 * Shows the Rong IM sub-conversation list inside a frame and titles the screen from the "type"
 * query parameter of the launching intent's data URI. The fragment and its custom adapter are
 * created on the first onResume, and the back button finishes the activity.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

import io.rong.imkit.RongContext;
import io.rong.imkit.fragment.SubConversationListFragment;

@AhView(R.layout.activity_sublist_layout)
public class SubConversationListActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.rong_content)
    FrameLayout rongContent;
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the shared activity manager.
        MainManagerUtils.getInstance().addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 只在第一次显示时添加列表，之后由列表自己在 onResume 刷新
        if (getSupportFragmentManager().findFragmentById(R.id.rong_content) != null) {
            return;
        }
        // The adapter, built on the shared Rong context, is set before the fragment is added, so
        // the list renders with it from the start.
        SubConversationListFragment subConversationListFragment = new SubConversationListFragment();
        SubConversationListAdapterEx adapter = new SubConversationListAdapterEx(RongContext.getInstance());

        subConversationListFragment.setAdapter(adapter);
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        mTransaction.add(R.id.rong_content, subConversationListFragment);

        mTransaction.commit();

        Intent intent = this.getIntent();
        // The launch intent is expected to carry a data URI. The title is set only on the pass
        // that adds the fragment, because later resumes return early. For example, type=group
        // gives the group title, type=discussion gives the discussion-group title, and any other
        // value keeps the layout's title.
        String type = intent.getData().getQueryParameter("type");
        if (type != null) {
            if (type.equals("group")) {
                mTitleText.setText("群组");
            } else if (type.equals("discussion")) {
                mTitleText.setText("讨论组");
            }
        }
    }

    @OnClick(R.id.m_title_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    public View getRootView() {
        // ll is the outer layout bound by the injector.
        return ll;
    }
}
