/*
 * Shows one event's details, fetched from the server by the id in the launching intent's "hdid"
 * extra, and lets the user share, favorite, enroll, open the map, read comments and browse
 * applicants. onCreate calls initView, which reads the id and starts loadDetailsData. Its success
 * callback fills every view, stores the payload in mDetailsBean and sets the enroll button label,
 * which onClick later reads back as the enrollment state. Favoriting and free enrollment each send
 * their own request, and a successful enrollment reloads the details. Clicks that read
 * mDetailsBean expect a details load to have succeeded first.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.u_share.UShareUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.HdDetailsBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**@goal 活动详情
 */
@AhView(R.layout.activity_hd_info)
public class HdInfoActivity extends BaseActivity implements PwEnRoll.OnEnrollSureListener {
    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;//标题内容
    @InjectView(R.id.m_title_search_share)
    ImageView mTitleSearchShare;//分享
    @InjectView(R.id.m_title_search_collect)
    ImageView mTitleSearchCollect;//收藏
    @InjectView(R.id.m_iv_img)
    ImageView mIvImg;//图片
    @InjectView(R.id.m_hy_info_viewpager)
    ViewPager mHyInfoViewpager;//轮播图
    @InjectView(R.id.m_hy_info_linearlayout)
    LinearLayout mHyInfoLinearlayout;//轮播图小圆点
    @InjectView(R.id.m_hy_info_name)
    TextView mHyInfoName;//标题
    @InjectView(R.id.m_hy_info_time)
    TextView mHyInfoTime;//活动时间
    @InjectView(R.id.m_hy_info_address_text)
    TextView mHyInfoAddressText;//详细地址
    @InjectView(R.id.m_hy_info_address_img)
    ImageView mHyInfoAddressImg;//地址图片
    @InjectView(R.id.m_hy_info_type)
    TextView mHyInfoType;//活动类型
    @InjectView(R.id.m_hy_info_money)
    TextView mHyInfoMoney;//费用
    @InjectView(R.id.m_hy_info_man_num)
    TextView mHyInfoManNum;//招募人数
    @InjectView(R.id.m_hy_info_man_remark)
    TextView mHyInfoManRemark;//招募简介
    @InjectView(R.id.m_hy_info_man_ren_num)
    TextView mHyInfoManRenNum;//已报名人数
    @InjectView(R.id.m_hy_info_man_header_img_recycelrview)
    FamiliarRecyclerView mHyInfoManHeaderImgRecyclerView;//报名列表
    @InjectView(R.id.text1)
    TextView text1;//所有评论
    @InjectView(R.id.m_hy_info_talk_num)
    TextView mHyInfoTalkNum;//评论数量
    @InjectView(R.id.m_hy_info_talk_name)
    TextView mHyInfoTalkName;//评论标题
    @InjectView(R.id.m_hy_info_all_lay)
    LinearLayout mHyInfoAllLay;//整个布局
    @InjectView(R.id.m_hy_info_man_sign)
    Button mBtnEnroll;//活动报名

    private List<String> mDataList = new ArrayList<>();
    /**
     * Rebuilt by every setCommonAdapter call, so a reload replaces the adapter rather than
     * updating the old one.
     */
    private RecyclerCommAdapter<HdDetailsBean.DataBean.EventMemberListBean> mRecyclerCommAdapter = null;
    /**
     * Favorite state. It is set from isFavorited on each details load and flipped locally after a
     * successful favorite request, without refetching.
     */
    private boolean mIsCollect;
    /**
     * Event id taken from the "hdid" extra; it is sent with the details, favorite and enroll
     * requests.
     */
    private String mHdId;
    private Intent mIntent = null;
    /**
     * Last successful details payload. It is null until the first load with code 0, and the
     * comment, map, enroll-callback and applicant-click paths read it.
     */
    private HdDetailsBean.DataBean mDetailsBean=null;
    /**
     * Holds the first four applicants plus the "-1" more item when the response lists four or
     * more. It is cleared and refilled on each such load, so repeated reloads don't grow it.
     */
    private List<HdDetailsBean.DataBean.EventMemberListBean> mListFour = new ArrayList<>();

    @Override
    public View getRootView() {
        // Returns the injected outer layout, so the result depends on injection having already
        // run.
        return mHyInfoAllLay;
    }

    //***************************************************   生命周期开始    *************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //记录打开的activity
        MainManagerUtils.getInstance().addActivity(this);
        // initView dereferences the @InjectView fields right away, so they must already be bound
        // when it runs after super.onCreate.
        initView();
    }

    //***************************************************   生命周期结束    *************************************************


    /**
     * @说明 UI初始化
     * @方法名 initView()
     * @返回值 void
     */
    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchText.setText("活动详情");
        mTitleSearchShare.setVisibility(View.VISIBLE);
        mTitleSearchCollect.setVisibility(View.VISIBLE);
        // getStringExtra gives null when the extra is absent, and that value goes unchanged into
        // every request builder below.
        mHdId = getIntent().getStringExtra("hdid");
        //注册回调
        PwEnRoll.getInstance(this).setOnEnrollSureListener(this);
        loadDetailsData();
    }


    /**
     * @说明 单击事件
     * @方法名 onClick(View view)
     * @参数 view 视图
     * @返回值 void
     */
    @OnClick({R.id.m_title_search_back, R.id.m_title_search_collect, R.id.m_title_search_share, R.id.m_hy_info_address_img
            , R.id.m_hy_info_man_sign, R.id.m_hy_info_hd_lay})
    public void onClick(View view) {
        // All six bound click views arrive here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.m_title_search_back:
                //返回上一页
                finish();
                break;
            case R.id.m_title_search_collect:
                //收藏
                loadCollectData();
                break;
            case R.id.m_title_search_share:
                //分享
                UShareUtils.getInstens().setOnUMShareListener(new UShareUtils.OnUMShareListener() {
                    @Override
                    public void onResult(int code, String strCode) {
                        HyTost.toast(HdInfoActivity.this, strCode);
                    }
                });
                // Bitmap.createBitmap rejects zero sizes, so Math.max keeps the bitmap at least
                // 1x1 when the image view has not been laid out yet. What gets shared is the
                // view's current drawing, not the image URL.
                Bitmap img = Bitmap.createBitmap(Math.max(1, mIvImg.getWidth()), Math.max(1, mIvImg.getHeight()), Bitmap.Config.ARGB_8888);
                mIvImg.draw(new Canvas(img));
                // Passes the event title shown on screen as the share text, with the captured
                // bitmap, to the SHARE_MEDIA.WEIXIN target.
                UShareUtils.getInstens().setShare(this, SHARE_MEDIA.WEIXIN, img, mHyInfoName.getText().toString());
                break;
            case R.id.m_hy_info_hd_lay:
                //所有评论
                mIntent = new Intent(this, HdCommentListActivity.class);
                // Uses the id from the loaded details rather than mHdId.
                mIntent.putExtra("id", mDetailsBean.getId());
                startActivity(mIntent);
                break;
            case R.id.m_hy_info_man_sign:
                //报名活动
                if (!mBtnEnroll.getText().toString().equals("立即报名")) {
                    if (mBtnEnroll.getText().toString().equals("已报名")) {
                        HyTost.toast(this, "只能报一次");
                    } else if (mBtnEnroll.getText().toString().equals("已结束")) {
                        HyTost.toast(this, "活动已结束");
                    } else {
                        HyTost.toast(this, "报名人数已满");
                    }
                } else {
                    // Registering again just before showing makes sure this activity gets the
                    // confirm callback even if the listener was set elsewhere since initView.
                    PwEnRoll.getInstance(this).setOnEnrollSureListener(this);
                    PwEnRoll.getInstance(this).showDialog(this);
                }
                break;
            case R.id.m_hy_info_address_img:
                //地图
                mIntent = new Intent(this, HdMapActivity.class);
                // The coordinate string is split by HyUtils.getStrDList. Element 1 is sent as lat
                // and element 0 as lng, so the stored order is longitude first.
                mIntent.putExtra("lat", HyUtils.getStrDList(mDetailsBean.getMapCoord()).get(1));
                mIntent.putExtra("lng", HyUtils.getStrDList(mDetailsBean.getMapCoord()).get(0));
                mIntent.putExtra("address", mDetailsBean.getDetailedAddress());
                startActivity(mIntent);
                break;
        }
    }


    /**
     * @说明 无网请求
     * @方法名 onErrorClick()
     * @返回值 void
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries the details load after the base class has handled the error-view click.
        loadDetailsData();
    }


    /**
     * @说明 获取详情数据
     * @方法名 loadDetailsData()
     * @返回值 void
     */
    private void loadDetailsData() {
        // Shows the loading state; the callback then replaces it with the data, empty or error
        // view.
        showLoadingView();
        HttpUtils<HdDetailsBean> http = new HttpUtils<HdDetailsBean>(HdInfoActivity.this, HdDetailsBean.class,
                new IUpdateUI<HdDetailsBean>() {
                    @Override
                    public void updata(HdDetailsBean allData) {
                        showDataView();
                        // HdDetailsBean's code is compared as an int here, while the CodeBean
                        // responses below compare the string "0".
                        if (allData.getCode() == 0) {
                            mDetailsBean = allData.getData();
                            mIsCollect = allData.getData().isFavorited();
                            if (mIsCollect) {
                                mTitleSearchCollect.setImageResource(R.mipmap.activity_collect_true);
                            } else {
                                mTitleSearchCollect.setImageResource(R.mipmap.activity_collect_false);
                            }

                            // The shared flag starts out equal to the loaded favorite state;
                            // loadCollectData overwrites it later.
                            PublicFinal.IS_BACK_LOAD_LIST = mIsCollect;

                            HyUtils.setImgHeight(HdInfoActivity.this, mIvImg, 3, 1, 0);
                            ImageLoad.loadImgDefault(HdInfoActivity.this, mIvImg,
                                    "http://events.example/Uploads/" + allData.getData().getFeaturedImage(), R.mipmap.new_icon_hy_home_banner_default);
                            mHyInfoName.setText(allData.getData().getTitle());
                            mHyInfoTime.setText(allData.getData().getStartDate() + "-" + allData.getData().getEndDate());
                            mHyInfoAddressText.setText(allData.getData().getDetailedAddress());
                            mHyInfoType.setText(allData.getData().getSiteCategoryName());
                            // Money is parsed as a double, so "0" or "0.00" shows "免费". A null or
                            // non-numeric value throws here.
                            if (Double.parseDouble(allData.getData().getMoney()) > 0) {
                                mHyInfoMoney.setText("￥" + HyUtils.getMoney(allData.getData().getMoney()));
                            } else {
                                mHyInfoMoney.setText("免费");
                            }

                            mHyInfoManNum.setText(allData.getData().getMemberCount() + "人");
                            mHyInfoManRemark.setText(allData.getData().getBody());
                            mHyInfoManRenNum.setText(allData.getData().getAttendCount() + "人");
                            // Label precedence: event status "3" wins, then the user's own
                            // enrollment, then a full roster. Only when none of these apply is
                            // "立即报名" shown, and that is the one label onClick accepts for
                            // enrolling.
                            if (allData.getData().getEventStatus().equals("3")) {
                                //活动已结束
                                mBtnEnroll.setText("已结束");
                            } else {
                                if (allData.getData().isIsExist()) {
                                    mBtnEnroll.setText("已报名");
                                } else {
                                    // The counts are compared as strings, so "10" against "10"
                                    // counts as full, but any difference in formatting does not.
                                    if (allData.getData().getAttendCount().equals(allData.getData().getMemberCount())) {
                                        mBtnEnroll.setText("人数已满");
                                    } else {
                                        mBtnEnroll.setText("立即报名");
                                    }
                                }
                            }

                            // Only the first comment is previewed, as its subject followed by its
                            // author.
                            if (mDetailsBean.getComment()!=null) {
                                if (!mDetailsBean.getComment().isEmpty()) {
                                    mHyInfoTalkName.setText(mDetailsBean.getComment().get(0).getSubject() + "  来自  " + mDetailsBean.getComment().get(0).getAuthor());
                                }
                            }

                            // Every branch ends in setCommonAdapter, which appends a "-1" more
                            // item. Six members become four plus more, two become two plus more,
                            // an empty list becomes just the more item, and a null list gets a
                            // fresh list holding only the more item.
                            if (allData.getData().getEventMemberList()!=null) {
                                if (!allData.getData().getEventMemberList().isEmpty()) {
                                    HyLog.e("个数=" + allData.getData().getEventMemberList().size());
                                    if (allData.getData().getEventMemberList().size() >= 4) {
                                        // Clearing first keeps mListFour at exactly four real
                                        // entries plus the more item across reloads.
                                        mListFour.clear();
                                        mListFour.add(allData.getData().getEventMemberList().get(0));
                                        mListFour.add(allData.getData().getEventMemberList().get(1));
                                        mListFour.add(allData.getData().getEventMemberList().get(2));
                                        mListFour.add(allData.getData().getEventMemberList().get(3));
                                        setCommonAdapter(mListFour);
                                    } else {
                                        // With fewer than four members a copy of the response's
                                        // list is passed, so the "-1" item stays out of the list
                                        // held by mDetailsBean.
                                        setCommonAdapter(new ArrayList<>(allData.getData().getEventMemberList()));
                                    }
                                }else {
                                    // The response's own empty list is passed here, so the "-1"
                                    // item is added to the list that mDetailsBean holds.
                                    setCommonAdapter(allData.getData().getEventMemberList());
                                }
                            }else {
                                //无报名列表时只显示"更多"图标
                                setCommonAdapter(new ArrayList<HdDetailsBean.DataBean.EventMemberListBean>());
                            }
                        } else {
                            // A non-zero code shows the server's message twice: as a toast and as
                            // the empty-state text.
                            HyTost.toast(HdInfoActivity.this, allData.getMsg());
                            showEmptyView(allData.getMsg());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        // Any request failure shows the error view; onErrorClick reloads the
                        // details.
                        showErrorView();
                    }
                });
        // Sends the user's id from UserInfo together with mHdId.
        http.get("http://events.example/event/api/Api_EventDetail", Z_RequestParams.getHdDetails(
                UserInfo.getHdId(this), mHdId), false);
    }


    /**
     * @说明 报名回调
     * @方法名 onClick()
     * @参数 mobile 电话号码
     * @参数 remark 备注
     * @返回值 void
     */
    @Override
    public void onClick(String mobile, String remark) {
        // getMoney is parsed again here. Paid events go to HdSignActivity without calling the
        // enroll endpoint; free ones enroll directly with the dialog's mobile and remark.
        if (Double.parseDouble(mDetailsBean.getMoney()) > 0) {
            //去支付
            HyIntent.startIntent(this, HdSignActivity.class);
        } else {
            //免费报名
            loadEnrollData(mobile, remark);
        }
    }


    /**
     * @说明 报名
     * @方法名 loadEnrollData(String mobile, String remark)
     * @参数 mobile
     * @参数 remark
     * @返回值 void
     */
    private void loadEnrollData(String mobile, String remark) {
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(HdInfoActivity.this, CodeBean.class,
                new IUpdateUI<CodeBean>() {
                    @Override
                    public void updata(CodeBean allData) {
                        // The server message is toasted whether or not enrollment succeeded.
                        HyTost.toast(HdInfoActivity.this, allData.getMsg());
                        // A full reload, rather than a local update, lets the button label and
                        // applicant list reflect the server's new state, for example "已报名" once
                        // isIsExist comes back true.
                        if (allData.getCode().equals("0")) {
                            //重新加载数据
                            loadDetailsData();
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {

                    }
                });

        http.get("http://events.example/event/api/_AttendApiEvent", Z_RequestParams.getHdEnroll(
                UserInfo.getHdId(this), mHdId, mobile, remark), true);

    }


    /**
     * @说明 收藏接口
     * @方法名 loadCollectData()
     * @返回值 void
     */
    private void loadCollectData() {
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(HdInfoActivity.this, CodeBean.class,
                new IUpdateUI<CodeBean>() {
                    @Override
                    public void updata(CodeBean allData) {
                        // Only code "0" flips the state. Any other code leaves the icon, the field
                        // and the shared flag unchanged, with no message.
                        if (allData.getCode().equals("0")) {
                            //修改收藏
                            if (mIsCollect) {
                                mIsCollect = false;
                                PublicFinal.IS_BACK_LOAD_LIST = true;
                                mTitleSearchCollect.setImageResource(R.mipmap.activity_collect_false);
                            } else {
                                mIsCollect = true;
                                PublicFinal.IS_BACK_LOAD_LIST = false;
                                mTitleSearchCollect.setImageResource(R.mipmap.activity_collect_true);
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {

                    }
                });
        http.get("http://events.example/event/api/Api_Favorite", Z_RequestParams.getHdCollect(
                UserInfo.getHdId(this), mHdId), true);
    }


    /**
     * @说明 报名列表
     * @方法名 setCommonAdapter(final List<HdDetailsBean.DataBean.EventMemberListBean> list)
     * @参数 list
     * @返回值 void
     */
    private void setCommonAdapter(final List<HdDetailsBean.DataBean.EventMemberListBean> list) {
        // Appends, in place, a bean with id "-1" to the given list. The adapter draws it as the
        // more icon, and the click handler treats it as "show all applicants".
        HdDetailsBean.DataBean.EventMemberListBean bean = new HdDetailsBean.DataBean.EventMemberListBean();
        bean.setId("-1");
        list.add(bean);
        mRecyclerCommAdapter = new RecyclerCommAdapter<HdDetailsBean.DataBean.EventMemberListBean>(this, list, R.layout.item_hd_info) {
            @Override
            public void convert(RecyclerHolder holder, HdDetailsBean.DataBean.EventMemberListBean item) {
                if (item.getId().equals("-1")) {
                    holder.setImageResource(R.id.m_item_hd_info_header, R.mipmap.activity_more);
                } else {
                    // The avatar is read from list at the holder's position rather than from item;
                    // both come from the same list the adapter was built on.
                    holder.setImageByUrl(R.id.m_item_hd_info_header, list.get(holder.getPosition()).getAvatar(), HdInfoActivity.this);
                }
            }
        };
        mHyInfoManHeaderImgRecyclerView.setAdapter(mRecyclerCommAdapter);
        mHyInfoManHeaderImgRecyclerView.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView view, View childView, int position) {
                // An attendance count of "0" blocks every item click, including the more item.
                if (mDetailsBean.getAttendCount().equals("0")) {
                    HyTost.toast(HdInfoActivity.this, "暂无报名");
                    return;
                }

                // Branches on the same "-1" sentinel that convert uses to draw the more icon.
                if (list.get(position).getId().equals("-1")) {
                    //全部报名
                    Bundle bundle=new Bundle();
                    // The full applicant list comes from mDetailsBean, not from the trimmed
                    // adapter list.
                    bundle.putSerializable("list",(Serializable)mDetailsBean.getEventMemberList());
                    HyIntent.startIntent(HdInfoActivity.this,HdApplicentListActivity.class,bundle);
                } else {
                    //单个信息
                    HyIntent.startIntent(HdInfoActivity.this,HdApplicentInfoActivity.class,"name",list.get(position).getUserName()
                            ,"id",list.get(position).getUserId(),"img",list.get(position).getAvatar());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the share listener, whose anonymous class refers to this activity, from the shared
        // UShareUtils instance.
        UShareUtils.getInstens().setOnUMShareListener(null);
        // Removes this activity from MainManagerUtils by its local class name, pairing with the
        // addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
