/*
 * Shows the replies under one comment, pages through them with a load-more footer, opens a
 * commenter's profile on tap, and lets the signed-in user delete their own replies. initHttp
 * fetches page mPageIndex for the id passed in the intent, and each successful reply is appended
 * to mDataBeanListAll, which the adapter from commonadapter displays. The footer text doubles as
 * state: onClick sends the next page only while it is neither the no-more-data text nor the
 * loading text. After a delete, the list, adapter and page are reset and initHttp starts again
 * from page 1.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.biaoqing.LookUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CommentTwoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看更多评论
 */
@AhView(R.layout.activity_lookmore_comment)
public class HdLookMoreCommentActivity extends BaseActivity {


    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_lookmore_comment_listview)
    MyListView mLookmoreCommentListview;
    @InjectView(R.id.m_lookmore_comment_bar)
    ProgressBar mLookmoreCommentBar;
    @InjectView(R.id.m_lookmore_comment_more_text)
    TextView mLookmoreCommentMoreText;
    @InjectView(R.id.m_lookmore_comment_layout)
    LinearLayout mLinearLayout;

    /**
     * One-based page sent with each request; raised only by the load-more click and reset to 1
     * after a delete.
     */
    private int mPageIndex = 1;
    private Context mContext = null;
    /**
     * Comment id read from the intent extra id and sent with every list request.
     */
    private String mId;
    /**
     * Footer text that also marks the end of the list: once it is shown, onClick ignores load-more
     * taps.
     */
    private String NODATA = "没有更多数据";
    /**
     * Holds only the latest page's items, used to judge whether more may follow.
     */
    private List<CommentTwoBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Every page loaded so far, in order; both the adapter and the item click read it.
     */
    private List<CommentTwoBean.DataBean> mDataBeanListAll = new ArrayList<>();
    /**
     * Null until the first successful page, and nulled again after a delete so the next reply
     * builds a new adapter.
     */
    private CommonAdapter<CommentTwoBean.DataBean> mCommonAdapter = null;

    @Override
    public View getRootView() {
        return mLinearLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();
        initHttp();
    }

    /**
     * initView
     */
    private void initView() {
        mTitleRightBtn.setVisibility(View.GONE);
        mTitleText.setText("评论列表");
        setStatusColor(R.color.color_fb6c51);
        mId = getIntent().getStringExtra("id");
    }

    /**
     * getData
     */
    private void initHttp() {
        HttpUtils<CommentTwoBean> f_http = new HttpUtils<>(this, CommentTwoBean.class, new IUpdateUI<CommentTwoBean>() {
            @Override
            public void updata(CommentTwoBean allData) {
                // The code arrives as a string and only 0 counts as success; any other code, like
                // a transport failure, switches to the error view with a toast.
                if (!allData.getCode().equals("0"))
                {
                    HyTost.toast(mContext, allData.getMsg());
                    showErrorView();
                } else
                {
                    showDataView();
                    mDataBeanList = allData.getData();
                    mDataBeanListAll.addAll(mDataBeanList);
                    // A page of fewer than 5 items is taken as the last: 3 replies set the footer
                    // to NODATA, while 5 leave it on the see-more text. The progress bar is hidden
                    // either way, ending a load started in onClick.
                    if (mDataBeanList.size() < 5)
                    {
                        mLookmoreCommentMoreText.setText(NODATA);
                        mLookmoreCommentBar.setVisibility(View.GONE);
                    } else
                    {
                        mLookmoreCommentMoreText.setText("查看更多");
                        mLookmoreCommentBar.setVisibility(View.GONE);
                    }
                    // The first page creates the adapter; later pages only notify it, since it
                    // already wraps mDataBeanListAll.
                    if (mCommonAdapter == null)
                        commonadapter();
                    else
                        mCommonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        // mPageIndex is read while the request is built, so callers set it before calling
        // initHttp.
        f_http.get("http://service.example/Common/ApiChannel/Api_ChildCommentList",
                F_RequestParams.mineHdCommentTwo(mId, "" + mPageIndex), true);
    }

    /**
     * 显示
     */
    private void commonadapter() {
        // The adapter wraps mDataBeanListAll itself, so additions to that list appear after
        // notifyDataSetChanged.
        mCommonAdapter = new CommonAdapter<CommentTwoBean.DataBean>(
                HdLookMoreCommentActivity.this, mDataBeanListAll,
                R.layout.item_hd_comment_one_list) {
            @Override
            public void convert(ViewHolder holder, final CommentTwoBean.DataBean item) {
                holder.setImageByUrl(R.id.m_item_hd_comment_one_header, item.getAvatar(), mContext);
                holder.setText(R.id.m_item_hd_comment_one_name, item.getAuthor());
                holder.setText(R.id.m_item_hd_comment_one_date, item.getDateCreated());
                //说的话
                TextView mTextView = holder.getView(R.id.m_item_hd_comment_one_content);
                // The body passes through LookUtil before display instead of being set as plain
                // text.
                mTextView.setText(LookUtil.getInstance().getLook(mContext, item.getBody()));
                //楼中楼
                holder.getView(R.id.m_item_hd_comment_layout2).setVisibility(View.GONE);
                final ImageView mImageDeleteView = holder.getView(R.id.m_item_hd_comment_one_delete);
                // The delete icon is hidden first and shown only when the reply's user id equals
                // UserInfo.getHdId, so a row bound for another user's reply does not keep it
                // visible.
                mImageDeleteView.setVisibility(View.GONE);
                if (item.getUserId().equals(UserInfo.getHdId(mContext)))
                {
                    mImageDeleteView.setVisibility(View.VISIBLE);
                }
                mImageDeleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertView("确认删除该条评论?",
                                null, "取消", new String[]{"确定"}, null,
                                HdLookMoreCommentActivity.this, AlertView.Style.Alert,
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        // Only position 0 among the dialog's choices triggers the
                                        // delete; other positions do nothing here.
                                        if (position == 0)
                                            deleteComment(item.getId());
                                    }
                                }).show();
                    }
                });
            }
        };
        mLookmoreCommentListview.setAdapter(mCommonAdapter);

        // 设置监听器,然后跳转到报名人详情界面
        mLookmoreCommentListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // position indexes mDataBeanListAll. The clicked comment author's user id, name and
                // avatar are passed on.
                Intent mIntent = new Intent(HdLookMoreCommentActivity.this, HdApplicentInfoActivity.class);
                mIntent.putExtra("id", mDataBeanListAll.get(position).getUserId());
                mIntent.putExtra("name", mDataBeanListAll.get(position).getAuthor());
                mIntent.putExtra("img", mDataBeanListAll.get(position).getAvatar());
                startActivity(mIntent);
            }
        });
    }

    /**
     * 删除评论
     */
    private void deleteComment(String id) {
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (!allData.getCode().equals("0"))
                {
                    HyTost.toast(mContext, allData.getMsg());
                } else
                {
                    HyTost.toast(mContext, "删除评论成功");
                    //刷新
                    mDataBeanListAll.clear();
                    // The list was just cleared, so notifying before the adapter is dropped
                    // empties the visible rows; the page then goes back to 1 so the next initHttp
                    // reply rebuilds the adapter from the first page.
                    mCommonAdapter.notifyDataSetChanged();
                    mCommonAdapter = null;
                    mPageIndex = 1;
                    initHttp();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                // A failed delete only shows the detail, and the list stays as it is.
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        // The delete carries the current user's id from UserInfo along with the reply id.
        f_http.get("http://service.example/Common/ApiChannel/Api_DeleteComment",
                F_RequestParams.deleteComment(UserInfo.getHdId(mContext), id), true);
    }
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retry requests mPageIndex as it stands, which after a failed load-more is the page
        // already raised in onClick.
        initHttp();
    }
    @OnClick({R.id.m_title_back, R.id.m_lookmore_comment_loadmore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_lookmore_comment_loadmore:
                // The request is only sent while the footer text differs from NODATA and the loading text.
                if (!FHelperUtil.getTextString(mLookmoreCommentMoreText).equals(NODATA)
                        && !FHelperUtil.getTextString(mLookmoreCommentMoreText).equals("加载中..."))
                {
                    // The footer switches to the loading text before the request, so a second tap
                    // during the load fails the check above and is ignored.
                    mPageIndex++;
                    mLookmoreCommentBar.setVisibility(View.VISIBLE);
                    mLookmoreCommentMoreText.setText("加载中...");
                    initHttp();
                }
                break;
        }
    }


}
