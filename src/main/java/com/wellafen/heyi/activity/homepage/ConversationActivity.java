/*
 * Drives the title bar and details link of a conversation screen, using the data URI of the
 * launching intent. initView reads the title, the conversation type and the target id from that
 * URI. It stores them in fields that getTypeTitle and getType read later, so it must run first.
 * onResume calls getTypeTitle, which for a discussion fetches the discussion from RongIM and
 * retitles the screen with its name. Tapping the details row opens the details screen that matches
 * the conversation type. onCreate registers the activity with both MainManagerUtils and
 * ManagerUtils, and onDestroy removes it from both.
 */
package com.wellafen.heyi.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.wellafen.heyi.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;

import java.util.Locale;

@AhView(R.layout.conversation)
public class ConversationActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mIvBack;
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_ll_details)
    LinearLayout mLlDetails;

    private String mTitle;
    /**
     * Parsed once in initView from the URI path. getTypeTitle and getType branch on it.
     */
    private Conversation.ConversationType mConversationType;
    /**
     * The target id, taken from the targetIds query parameter when present and otherwise from
     * targetId. It is used for discussion lookups and for the discussion details screen.
     */
    private String mDisId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加到摧毁队列
        MainManagerUtils.getInstance().addActivity(ConversationActivity.this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after initView has set mConversationType in onCreate. The
        // discussion title is therefore fetched again each time the screen comes back to the
        // front.
        getTypeTitle();
    }

    private void initView() {

        mLlDetails.setVisibility(View.VISIBLE);
        // Every read from the URI here calls getData() directly. The activity must therefore be
        // started with an intent that carries a data URI.
        mTitle = this.getIntent().getData().getQueryParameter("title");
        if (mTitle != null && !mTitle.isEmpty()) {
            // A title longer than six characters is cut to its first six plus "...". For example,
            // "ABCDEFGH" shows as "ABCDEF...", while a title of six characters shows unchanged.
            mTvTitle.setText(mTitle.length() > 6 ? mTitle.substring(0, 6) + "..." : mTitle);
        }
        mIvBack.setVisibility(View.VISIBLE);
        // The upper-cased last path segment must match a ConversationType constant name exactly.
        // For example, "discussion" gives DISCUSSION, and a segment that matches no constant makes
        // valueOf throw IllegalArgumentException. Locale.US keeps the upper-casing independent of
        // the device language.
        mConversationType = Conversation.ConversationType.valueOf(this.getIntent().getData()
                .getLastPathSegment().toUpperCase(Locale.US));
        HyLog.e("类型---" + mConversationType + "id" + getIntent().getData().
                getQueryParameter("targetIds"));
        if (getIntent().getData().getQueryParameter("targetIds") != null) {
            mDisId = getIntent().getData().getQueryParameter("targetIds");
        } else {
            mDisId = getIntent().getData().getQueryParameter("targetId");
        }
        HyLog.e("类型---" + mDisId);

    }

    @Override
    public View getRootView() {
        return ll;
    }

    @OnClick({R.id.m_title_back, R.id.m_ll_details})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_ll_details:
                getType();
                break;
        }
    }

    private void getTypeTitle() {

        // Only the discussion branch does more than log. Private and group chats keep the title
        // that initView took from the URI.
        if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
            HyLog.e("这是单聊" + mConversationType);
        } else if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
            HyLog.e("这是群聊" + mConversationType);
        } else if (mConversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            HyLog.e("这是讨论组" + mConversationType);
            RongIM.getInstance().getRongIMClient().getDiscussion(mDisId,
                    new RongIMClient.ResultCallback<Discussion>() {
                        @Override
                        public void onSuccess(Discussion discussion) {
                            HyLog.e("创建人的id：" + discussion.getCreatorId() +
                                    discussion.getName());
                            // Applies the same six-character cut as initView to the discussion's
                            // name, so the fetched name replaces the URI title.
                            mTvTitle.setText(discussion.getName().length() > 6 ?
                                    discussion.getName().substring(0, 6) + "..." : discussion.getName());
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            HyLog.e("错误：" + errorCode.getMessage());
                        }
                    });
        }
    }

    private void getType() {

        // Private and group chats pass the URI's targetId parameter directly. A discussion passes
        // mDisId instead, which may have come from targetIds.
        if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
            HyLog.e("这是单聊" + mConversationType);
            HyIntent.startIntent(this, RongIMDetailsActivity.class, "friend_id",
                    getIntent().getData().
                            getQueryParameter("targetId"));
        } else if (mConversationType.equals(Conversation.ConversationType.GROUP)) {
            HyLog.e("这是群聊" + mConversationType + "id=" + getIntent().getData().
                    getQueryParameter("targetId"));
            HyIntent.startIntent(this, RongIMGroupDetailsActivity.class, "group_id",
                    getIntent().getData().
                            getQueryParameter("targetId"));
        } else if (mConversationType.equals(Conversation.ConversationType.DISCUSSION)) {
            HyLog.e("这是讨论组" + mConversationType);
            HyIntent.startIntent(this, RongIMDiscussionDetailsActivity.class, "dis_id",
                    mDisId);
            // The discussion is fetched here too, but this callback only logs the creator id and
            // does not touch the screen.
            RongIM.getInstance().getRongIMClient().getDiscussion(mDisId,
                    new RongIMClient.ResultCallback<Discussion>() {
                        @Override
                        public void onSuccess(Discussion discussion) {
                            HyLog.e("创建人的id：" + discussion.getCreatorId());

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            HyLog.e("错误：" + errorCode.getMessage());
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // The activity was added to both managers in onCreate, so it is removed from both here
        // under the same local class name.
        ManagerUtils.getInstance().destroy(getLocalClassName());

    }
}
