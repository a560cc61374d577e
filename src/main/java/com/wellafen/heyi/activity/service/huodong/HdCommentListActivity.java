/*
 * Shows the paged comment list for one activity entry and lets the user post, reply to and delete
 * comments, with an emoji panel beside the input. onStart resets the page state and fetches page
 * one. Load-more raises the page index and fetches again, each success appending to mDataListAll,
 * which backs the top-level RecyclerView adapter, while each row builds its own ListView adapter
 * for replies. mIsNo and mCommentId are shared by the keyboard listener, the emoji button, row
 * taps and posting: mIsNo tracks whether the emoji panel should be showing, and mCommentId tracks
 * the top-level comment being replied to. Post and delete both clear the list and reload from page
 * one on success.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.bigkoo.alertview.AlertView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerLoadMoreView;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.SoftKeyboardStateHelper;
import com.config.utils.f.SpanBClickUtil;
import com.config.utils.f.biaoqing.IconPageAdapter;
import com.config.utils.f.biaoqing.LookUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.HdCommentBean;
import com.socks.library.KLog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动频道 评论列表
 */
@AhView(R.layout.activity_hd_comment_list)
public class HdCommentListActivity extends BaseActivity implements LookUtil.OnLookClickListener {
    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;
    @InjectView(R.id.m_hd_comment_recyclerview)
    FamiliarRefreshRecyclerView mHdCommentRecyclerview;
    @InjectView(R.id.m_hd_comment_edittext)
    EditText mHdCommentEdittext;
    @InjectView(R.id.m_hd_comment_all_layout)
    RelativeLayout mHdCommentAllLayout;
    @InjectView(R.id.m_dh_comment_big_layout)
    LinearLayout mHdCommentBigLayout;                 //整个布局
    @InjectView(R.id.m_hd_comment_viewpager_layout)
    LinearLayout mHdCommentViewPagerLayout;            //ViewPager的布局
    @InjectView(R.id.m_hd_comment_viewpager)
    ViewPager mHdViewPager;            //ViewPager
    @InjectView(R.id.m_hd_comment_bq)
    ImageView mHdBiaoQingImage;             //表情

    /**
     * Set at the end of initView; the click handlers call it, so they rely on initView having run
     * first.
     */
    private InputMethodManager mInputMethodManager = null;

    @Override
    public View getRootView() {
        // The outer RelativeLayout is what this screen hands to BaseActivity as its root view.
        return mHdCommentAllLayout;
    }

    /**
     * Every loaded page, accumulated in order. The RecyclerView adapter reads this list directly,
     * so new pages appear by adding to it and calling notifyDataSetChanged, and row positions
     * index into it.
     */
    private List<HdCommentBean.HdCommentData> mDataListAll = new ArrayList<>();//全部数据

    /**
     * Holds only the most recent page from the server; its size decides whether more pages may
     * exist.
     */
    private List<HdCommentBean.HdCommentData> mDataList = new ArrayList<>();//数据
    private RecyclerCommAdapter<HdCommentBean.HdCommentData> mRecyclerCommonAdapter = null;

    private List<HdCommentBean.HdCommentData.HdCommentDataList> mDataListList = new ArrayList<>();//数据
    /**
     * Reassigned for every row that has replies, so it only refers to the adapter built last.
     */
    private CommonAdapter<HdCommentBean.HdCommentData.HdCommentDataList> mCommonAdapter = null;

    private IconPageAdapter mAdapter;//表情包的适配器
    /**
     * GridView数据
     */
    private List<View> emojiPageViews = new ArrayList<View>();

    /**
     * True while the emoji panel is shown, or is about to be shown once the keyboard finishes
     * closing; the keyboard listener reads it to decide which of the two panels wins.
     */
    private boolean mIsNo = false;
    private Context mContext = null;
    /**
     * Taken from the launching intent's id extra and sent with every list and post request.
     */
    private String mHdCommentId = "";               //评论id
    /**
     * Id of the top-level comment chosen for a reply, empty when none is chosen; it is sent as-is
     * with each post.
     */
    private String mCommentId = "";                  //回复id
    private Intent mIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        // Emoji pages are built once here. The list itself is fetched in onStart, after initView
        // has created the load-more footer that the response handler uses.
        showBiaoQingDate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clearing first makes every return to this screen reload from page one instead of
        // appending a second copy of the pages already held.
        clear();
        initHttp();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchText.setText("评论");
        // This registration routes emoji taps from the LookUtil instance to onLookClick.
        LookUtil.getInstance().setOnItemClickListener(this);
        mHdCommentId = getIntent().getStringExtra("id");
        // Only pull-up loading is enabled; with pull-to-refresh off, reloads happen through
        // onStart, posts and deletes.
        mHdCommentRecyclerview.setPullRefreshEnabled(false);
        mRecyclerLoadMoreView = new RecyclerLoadMoreView(this);
        mHdCommentRecyclerview.setLoadMoreView(mRecyclerLoadMoreView);
        mHdCommentRecyclerview.setLoadMoreEnabled(true);
        mHdCommentRecyclerview.setOnLoadMoreListener(new FamiliarRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                KLog.e("TAG", "加载更多");
                // The index is raised before the request so that initHttp asks for the next page.
                // For example, after page 1, scrolling to the end fetches page 2 and appends its
                // rows.
                mOnePageIndex++;
                initHttp();
            }
        });
        // 添加软键盘监听
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(mHdCommentBigLayout);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // If the keyboard opens while the emoji panel is up, the panel closes and the
                // normal emoji icon returns, so the two never show at once.
                if (mIsNo) {
                    mIsNo = false;
                    mHdCommentViewPagerLayout.setVisibility(View.GONE);
                    mHdBiaoQingImage.setImageResource(R.mipmap.activity_bq);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                // A close that is not a switch to emojis ends any reply: the target id, the typed
                // text and the hint all go back to the plain-comment state.
                if (!mIsNo) {
                    mCommentId = "";
                    mHdCommentEdittext.setText("");
                    mHdCommentEdittext.setHint("写评论...");
                    mHdCommentEdittext.clearFocus();
                }
                // When the emoji button hid the keyboard, mIsNo is already true, so the panel
                // appears only now that the keyboard is gone.
                if (mIsNo) {
                    mHdCommentViewPagerLayout.setVisibility(View.VISIBLE);
                    mHdBiaoQingImage.setImageResource(R.mipmap.activity_bq_false);
                }
            }
        });
        //初始化软键盘的管理者
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    //初始化表情
    private void showBiaoQingDate() {
        // LookUtil fills emojiPageViews with page views. The adapter wraps that same list, so it
        // is filled first and the pager has its pages when the adapter is set.
        LookUtil.getInstance().getListView(this, emojiPageViews, 4);
        mAdapter = new IconPageAdapter(emojiPageViews);
        mHdViewPager.setAdapter(mAdapter);
    }

    private void initHttp() {
        HttpUtils<HdCommentBean> f_http = new HttpUtils<HdCommentBean>(this, HdCommentBean.class, new IUpdateUI<HdCommentBean>() {
            @Override
            public void updata(HdCommentBean allData) {
                // "0" is the only success code; any other code shows a failure toast and the error
                // view.
                if (allData.getCode().equals("0")) {
                    showDataView();
                    mDataList = allData.getData();
                    // Each page is appended, never replaced, so mDataListAll grows page by page
                    // until clear empties it.
                    mDataListAll.addAll(mDataList);
                    // A page with fewer than 20 rows, say 13, shows the no-data footer. A page
                    // with 20 or more keeps the normal footer, so another scroll asks for the next
                    // page.
                    if (mDataList.size() < 20) {
                        mRecyclerLoadMoreView.showNoData();
                    } else {
                        mRecyclerLoadMoreView.showNormal();
                    }
                    // clear sets the adapter to null, so the first page after any reset builds a
                    // new adapter; later pages only notify the existing one.
                    if (mRecyclerCommonAdapter == null) {
                        initAdapter();
                    } else {
                        mRecyclerCommonAdapter.notifyDataSetChanged();
                    }
                } else {
                    HyTost.toast(mContext, "请求失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
                showErrorView();
            }
        });
        f_http.get("http://api.example/Common/ApiChannel/Api_CommentList", F_RequestParams.getHdCommentList(mHdCommentId, "" + mOnePageIndex), true);
    }

    @Override
    public void onErrorClick() {
        // Retrying reuses the current page index rather than going back to page one.
        super.onErrorClick();
        initHttp();
    }

    @Override
    public void onLookClick(int index, String symbol) {
        // Passes the tapped symbol and its index to LookUtil, which puts it into the comment
        // input.
        LookUtil.getInstance().insertEdit(this, symbol, index, mHdCommentEdittext);
    }

    /**
     * 初始化评论列表
     */
    private void initAdapter() {
        // The adapter is bound to mDataListAll itself, so pages appended later show after
        // notifyDataSetChanged.
        mRecyclerCommonAdapter = new RecyclerCommAdapter<HdCommentBean.HdCommentData>(HdCommentListActivity.this, mDataListAll, R.layout.item_hd_comment_one_list) {
            @Override
            public void convert(final RecyclerHolder holder, final HdCommentBean.HdCommentData item) {
                //头像
                CircleImageView mHeaderImage = holder.getView(R.id.m_item_hd_comment_one_header);
                holder.setImageByUrl(R.id.m_item_hd_comment_one_header, item.getAvatar(), mContext);
                holder.setText(R.id.m_item_hd_comment_one_name, item.getAuthor());
                holder.setText(R.id.m_item_hd_comment_one_date, item.getDateCreated());
                TextView mTextView = holder.getView(R.id.m_item_hd_comment_one_content);
                // 展示表情文字
                mTextView.setText(LookUtil.getInstance().getLook(mContext, item.getBody()));
                final AutoLinearLayout mLookMore = holder.getView(R.id.m_item_hd_comment_layout);
                // The more-replies link appears at five or more replies: with 4 replies it stays
                // hidden, with 5 it shows. Tapping it opens the full reply screen for this
                // comment.
                mLookMore.setVisibility(item.getList().size() >= 5 ? View.VISIBLE : View.GONE);
                mLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看更多回复
                        Intent intent = new Intent(HdCommentListActivity.this, HdLookMoreCommentActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
                // Tapping a row has three outcomes. With the emoji panel open, it closes the panel
                // and resets the input. With the keyboard up, it hides the keyboard. Otherwise it
                // opens the keyboard to reply to this comment.
                holder.getView(R.id.m_item_hd_comment_one_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mIsNo) {
                            mCommentId = "";
                            mHdCommentEdittext.setText("");
                            mHdCommentEdittext.setHint("写评论...");
                            mHdCommentEdittext.clearFocus();
                            mIsNo = false;
                            mHdCommentViewPagerLayout.setVisibility(View.GONE);
                            mHdBiaoQingImage.setImageResource(R.mipmap.activity_bq);
                        } else if (mInputMethodManager.hideSoftInputFromWindow(mHdCommentEdittext.getWindowToken(), 0)) {
                            //软键盘没隐藏 就隐藏
                            mCommentId = "";
                            // Reached only when the check above found the keyboard showing and hid
                            // it; the reply target is dropped.
                            KLog.e("TAG", "弹出状态");
                            mInputMethodManager.hideSoftInputFromWindow(mHdCommentEdittext.getWindowToken(), 0); //强制隐藏键盘
                        } else {
                            //软键盘隐藏,弹出软键盘
                            KLog.e("TAG", "隐藏状态");
                            // Reads the comment at the holder's current adapter position, so the
                            // reply goes to whatever row is in that position at tap time.
                            mCommentId = mDataListAll.get(holder.getAdapterPosition()).getId();
                            mHdCommentEdittext.setFocusable(true);
                            mHdCommentEdittext.setFocusableInTouchMode(true);
                            mHdCommentEdittext.requestFocus();
                            // Focus is enabled and requested before showSoftInput, because the
                            // keyboard is shown for the focused input.
                            mInputMethodManager.showSoftInput(mHdCommentEdittext, 0);
                            mHdCommentEdittext.setHint("回复 " + mDataListAll.get(holder.getAdapterPosition()).getAuthor());
                        }
                    }
                });
                mHeaderImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the author's profile screen, passing the id, name and avatar as
                        // extras.
                        mIntent = new Intent(HdCommentListActivity.this, HdApplicentInfoActivity.class);
                        mIntent.putExtra("id", item.getUserId());
                        mIntent.putExtra("name", item.getAuthor());
                        mIntent.putExtra("img", item.getAvatar());
                        startActivity(mIntent);
                    }
                });
                final MyListView listView = holder.getView(R.id.m_item_hd_comment_one_listview);
                // The reply block is hidden for comments without replies. Otherwise the nested
                // list gets this comment's author, user id and avatar for the name links.
                if (item.getList().size() > 0) {
                    holder.getView(R.id.m_item_hd_comment_layout2).setVisibility(View.VISIBLE);
                    initCommentList(listView, item.getList(), item.getAuthor(), item.getUserId(), item.getAvatar());
                } else {
                    holder.getView(R.id.m_item_hd_comment_layout2).setVisibility(View.GONE);
                }
                ImageView mImageDeleteView = holder.getView(R.id.m_item_hd_comment_one_delete);
                // Hidden first because a recycled row may still show the icon from an earlier
                // comment. It comes back only when the author's user id matches UserInfo.getHdId.
                mImageDeleteView.setVisibility(View.GONE);
                if (item.getUserId().equals(UserInfo.getHdId(mContext))) {
                    mImageDeleteView.setVisibility(View.VISIBLE);
                }
                mImageDeleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertView("确认删除该条评论?", null, "取消", new String[]{"确定"}, null, HdCommentListActivity.this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                            public void onItemClick(Object o, int position) {
                                // Only position 0, the single confirm entry in the button array,
                                // deletes.
                                if (position == 0) {
                                    deleteComment(item.getId());
                                }
                            }
                        }).show();
                    }
                });
            }
        };
        mHdCommentRecyclerview.setAdapter(mRecyclerCommonAdapter);
    }

    private void initCommentList(MyListView listView, List<HdCommentBean.HdCommentData.HdCommentDataList> mDataListList, final String name, final String id, final String img) {
        // Each call makes a fresh adapter for one comment's replies and attaches it to that row's
        // list view.
        mCommonAdapter = new CommonAdapter<HdCommentBean.HdCommentData.HdCommentDataList>(this, mDataListList, R.layout.item_hd_comment_two_list) {
            @Override
            public void convert(ViewHolder holder, final HdCommentBean.HdCommentData.HdCommentDataList item) {
                TextView textView = holder.getView(R.id.m_item_hd_comment_two_content);

                SpannableString spannParent = new SpannableString(name);
                SpannableString spannChild = new SpannableString(item.getAuthor());
                //点击事件的处理
                ClickableSpan clickableParent = new SpanBClickUtil(HdCommentListActivity.this, id, name, Color.rgb(45, 113, 193), img);
                // The replying user's name becomes a clickable span built from that reply's user
                // id, name and avatar.
                ClickableSpan clickableChild = new SpanBClickUtil(HdCommentListActivity.this, item.getUserId(), item.getAuthor(), Color.rgb(45, 113, 193), item.getAvatar());
                //设置点击事件
                spannParent.setSpan(clickableParent, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannChild.setSpan(clickableChild, 0, item.getAuthor().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                //设置文本
                textView.setText(spannChild);
                textView.append(" : ");
                textView.append(LookUtil.getInstance().getLook(mContext, item.getBody()));
                // Without LinkMovementMethod, the TextView would not pass taps on to the clickable
                // name span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                ImageView mImageDeleteView = holder.getView(R.id.m_item_hd_comment_two_delete);
                mImageDeleteView.setVisibility(View.GONE);
                // The same rule as for top-level rows: the delete icon shows only for replies
                // whose user id matches UserInfo.getHdId.
                if (item.getUserId().equals(UserInfo.getHdId(mContext))) {
                    mImageDeleteView.setVisibility(View.VISIBLE);
                }
                mImageDeleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertView("确认删除该条评论?", null, "取消", new String[]{"确定"}, null, HdCommentListActivity.this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                            public void onItemClick(Object o, int position) {
                                if (position == 0) {
                                    // Replies are deleted through the same call as top-level
                                    // comments, using the reply's own id.
                                    deleteComment(item.getId());
                                }
                            }
                        }).show();
                    }
                });
            }
        };
        listView.setAdapter(mCommonAdapter);
    }

    private RecyclerLoadMoreView mRecyclerLoadMoreView = null;
    private int mOnePageIndex = 1;
    private boolean mCommontOrLoadding = true;

    /**
     * 删除评论
     *
     * @param id 评论id
     */
    private void deleteComment(String id) {
        HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(HdCommentListActivity.this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // On success the list is emptied and fetched again from page one, so the removed
                // comment disappears. On failure only the server's message is shown.
                if (allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "删除评论成功");
                    clear();
                    initHttp();
                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
            }
        });
        // Sends the current user's id together with the id of the comment to delete.
        f_http.get("http://api.example/Common/ApiChannel/Api_DeleteComment", F_RequestParams.deleteComment(UserInfo.getHdId(mContext), id), true);
    }

    /**
     * 清除数据
     */
    private void clear() {
        // The page is reset and the shared list emptied, and the old adapter is notified before
        // being dropped. This keeps the RecyclerView from drawing rows that no longer exist while
        // the reload runs.
        mOnePageIndex = 1;
        mDataListAll.clear();
        if (mRecyclerCommonAdapter != null) {
            mRecyclerCommonAdapter.notifyDataSetChanged();
        }
        mRecyclerCommonAdapter = null;
    }

    @OnClick({R.id.m_hd_comment_bq, R.id.m_hd_comment_fb, R.id.m_title_search_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_hd_comment_bq:
                // hideSoftInputFromWindow returns true only if it hid a showing keyboard, so this
                // check also hides it. Setting mIsNo to true then lets the keyboard-closed
                // listener reveal the emoji panel.
                if (mInputMethodManager.hideSoftInputFromWindow(mHdCommentEdittext.getWindowToken(), 0)) {
                    //软键盘没隐藏 就隐藏,并且显示表情
                    mIsNo = true;
                    KLog.e("TAG", "弹出状态");
                    mInputMethodManager.hideSoftInputFromWindow(mHdCommentEdittext.getWindowToken(), 0); //强制隐藏键盘
                } else {
                    // With the keyboard already down, the button toggles the panel. The first
                    // press shows it with the alternate icon; a second press hides it and drops
                    // any reply target.
                    if (!mIsNo) {
                        //软键盘隐藏,显示表情，图片为另外的图片
                        mIsNo = true;
                        mHdCommentViewPagerLayout.setVisibility(View.VISIBLE);
                        mHdBiaoQingImage.setImageResource(R.mipmap.activity_bq_false);
                    } else {
                        mCommentId = "";
                        mIsNo = false;
                        mHdCommentViewPagerLayout.setVisibility(View.GONE);
                        mHdBiaoQingImage.setImageResource(R.mipmap.activity_bq);
                    }
                }
                break;
            case R.id.m_hd_comment_fb:
                // mContext 上下文 mHdCommentEdittext 输入框 "评论内容不能为空" Toast提示
                if (FHelperUtil.textYanZhengBoolean(mContext, mHdCommentEdittext, "评论内容不能为空")) {
                    fbComment();
                }
                break;
            case R.id.m_title_search_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 发表评论
     */
    private void fbComment() {
        HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0")) {
                    HyTost.toast(mContext, "发表评论成功");
                    // After a successful post, the input is cleared, the keyboard and emoji panel
                    // are closed, and the list is reloaded from page one so the new comment shows.
                    mHdCommentEdittext.setText("");
                    clear();
                    mInputMethodManager.hideSoftInputFromWindow(mHdCommentEdittext.getWindowToken(), 0); //强制隐藏键盘
                    if (mIsNo) {
                        mIsNo = false;
                        mHdCommentViewPagerLayout.setVisibility(View.GONE);
                        mHdBiaoQingImage.setImageResource(R.mipmap.activity_bq);
                    }
                    initHttp();
                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
            }
        });
        // mCommentId is sent along with the text, entry id and user id, so a reply target chosen
        // earlier from a row goes with this post.
        f_http.get("http://api.example/Common/ApiChannel/Api_Comment", F_RequestParams.fbComment(FHelperUtil.getTextString(mHdCommentEdittext), mHdCommentId, UserInfo.getHdId(mContext), mCommentId), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate, keyed by the local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
