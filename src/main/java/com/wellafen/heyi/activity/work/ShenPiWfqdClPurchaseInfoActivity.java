/*
 * Shows one purchase approval in detail: a header with applicant, amount and reason, the approval
 * steps as a list, and attached pictures in a grid. onCreate registers the activity and calls
 * initView. initView reads approverid, userid and status from the launching intent, shows a result
 * stamp for that status, then initHttp posts userid and approverid to the server. The response
 * callback stores the returned data and its lists, then fills the views through setData,
 * setInfoAdapter and setImgAdapter in that order. status and userid are read again later in
 * setData and in every step row, so they must be set before the request goes out.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.MyListView;
import com.config.utils.MyScrollview;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.showphoto.ImagePagerActivity;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.PurchaseInfoBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_shenpi_wfqd_purchase_info)
public class ShenPiWfqdClPurchaseInfoActivity extends BaseActivity {


    /**
     * Supplies the scroll container that holds all page content as the root view BaseActivity asks
     * for.
     */
    @Override
    public View getRootView() {
        return mShenpiWfqdPurchaseInfoAllLay;
    }

    // 标题
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    // 标题右侧按钮
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    /**
     * Applicant avatar, loaded from data.getIcon() in setData.
     */
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_header)
    CircleImageView mShenpiWfqdPurchaseInfoHeader;

    @InjectView(R.id.m_shenpi_wfqd_purchase_info_name)
    TextView mShenpiWfqdPurchaseInfoName;

    @InjectView(R.id.m_shenpi_wfqd_purchase_info_status)
    TextView mShenpiWfqdPurchaseInfoStatus;

    /**
     * Total price, shown in setData with a yuan sign in front.
     */
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_price)
    TextView mShenpiWfqdPurchaseInfoPrice;

    /**
     * Reason text, filled from data.getRemark().
     */
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_liyou)
    TextView mShenpiWfqdPurchaseInfoLiyou;

    // 图片隐藏布局
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_Img_lay)
    LinearLayout mShenpiWfqdPurchaseInfoImgLay;

    // 撤销审批布局
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_chexiao)
    LinearLayout mShenpiWfqdPurchaseInfoCheXiao;

    // 图片列表
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_Img_gridview)
    MyGridView mShenpiWfqdPurchaseInfoImgGridview;

    // 审批流程
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_listview)
    MyListView mShenpiWfqdPurchaseInfoListview;

    // 审批状态图片标记
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_qj_result)
    ImageView mShenpiWfqdPurchaseInfoQjResult;

    // 总布局
    @InjectView(R.id.m_shenpi_wfqd_purchase_info_all_lay)
    MyScrollview mShenpiWfqdPurchaseInfoAllLay;

    // 图片集合
    private List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs> mImgList = null;
    // 审批流程集合
    private List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos> mInfoList = null;
    // 明细集合
    private List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoDetails> mDetailsBeanList = null;

    // 数据集合
    private PurchaseInfoBean.PurchaseInfoData mData = null;

    /**
     * Both adapters are built anew each time their setter runs. The image adapter stays null when
     * the response has no pictures.
     */
    private CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs> mImgAdapter = null;
    private CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos> mInfoAdapter = null;

    // 审批的ID
    private String approverid;
    // 发起人ID
    private String userid;
    // 审批的状态
    private String status;

    /**
     * mContext is this activity, kept so anonymous callbacks can pass the activity where their own
     * this would mean the callback.
     */
    private Intent mIntent = null;
    private Context mContext = null;

    /**
     * initView uses the injected views straight away, so they must be bound by the time
     * super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 添加Activity
        MainManagerUtils.getInstance().addActivity(this);
        // 初始化
        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        setStatusColor(R.color.color_fb6c51);

        mTitleRightBtn.setVisibility(View.GONE);

        // The launching screen must supply all three extras; status is compared with equals right
        // below, so it has to be present.
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        status = getIntent().getStringExtra("status");

        // The short and the prefixed form of each word are both accepted, e.g. "通过" and "已通过" both
        // show the approved stamp. Any other value, such as a pending one, leaves the stamp at its
        // layout visibility.
        if (status.equals("已通过") || status.equals("通过")) {
            // 状态：通过
            mShenpiWfqdPurchaseInfoQjResult.setVisibility(View.VISIBLE);
            mShenpiWfqdPurchaseInfoQjResult.setBackgroundResource(R.mipmap.shenpi_tongguo);

        } else if (status.equals("已拒绝") || status.equals("拒绝")) {
            // 状态：拒绝
            mShenpiWfqdPurchaseInfoQjResult.setVisibility(View.VISIBLE);
            mShenpiWfqdPurchaseInfoQjResult.setBackgroundResource(R.mipmap.shenpi_jujue);
        } else if (status.equals("已转交") || status.equals("转交") ){
            mShenpiWfqdPurchaseInfoQjResult.setVisibility(View.VISIBLE);
            mShenpiWfqdPurchaseInfoQjResult.setBackgroundResource(R.mipmap.shenpi_zhuanjiao);
        }
        // 初始化网络请求
        initHttp();
    }

    /**
     * 初始化网络请求
     */
    private void initHttp() {
        // The loading view is shown before the request; every path through the callback replaces
        // it with either the data view or the error view.
        showLoadingView();
        HttpUtils<PurchaseInfoBean> httpUtils;
        httpUtils = new HttpUtils<PurchaseInfoBean>(this, PurchaseInfoBean.class, new IUpdateUI<PurchaseInfoBean>() {
            @Override
            public void updata(PurchaseInfoBean allData) {
                // Either of these two response codes counts as success. Any other code shows the
                // error view and a toast.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mData = allData.getData();
                    // A success response without data still goes through setData, which only
                    // toasts for null. Returning here keeps getInfos, getImgs and getDetails from
                    // being called on null.
                    if (mData == null) {
                        setData(mData);
                        return;
                    }
                    // The lists are read only after the null check above. The details list also
                    // stays inside mData, which the details screen receives whole.
                    mInfoList = allData.getData().getInfos();
                    mImgList = allData.getData().getImgs();
                    mDetailsBeanList = allData.getData().getDetails();

                    // 数据源
                    setData(mData);
                    // 审批流程
                    setInfoAdapter(mInfoList);
                    // 图片适配器
                    setImgAdapter(mImgList);

                } else {
                    // 网络请求失败的页面
                    showErrorView();
                    HyTost.toast(mContext, "请求数据失败");

                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // 网络请求失败的页面
                showErrorView();
                // Transport failures show the detail text carried by the exception type.
                HyTost.toast(mContext, exceptionType.getDetail());

            }
        });

        String url = "http://api.company.example//ApprOver/GetPurchaseApprOverInfo";
        // The request body is built from userid and approverid, the two IDs read from the intent
        // in initView.
        httpUtils.post(url, F_RequestParams.getWfqdQjShenPi(userid, approverid), false);
    }

    /**
     * 数据源
     *
     * @param data
     */
    private void setData(PurchaseInfoBean.PurchaseInfoData data) {
        // With null data only a toast appears; all header views keep their layout defaults.
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
        } else {
            // For a username X, the title reads X followed by 采购审批 ("purchase approval").
            mTitleText.setText(data.getUsername() + "采购审批");

            ImageLoad.loadImgDefault(mContext, mShenpiWfqdPurchaseInfoHeader, data.getIcon());
            mShenpiWfqdPurchaseInfoName.setText(data.getUsername());

            // States "0" means the request is still waiting, and the line names the current
            // receiver. Any other value shows it as completed and hides the cancel layout, so
            // cancelling is offered only while the request is waiting.
            if (data.getStates().equals("0")) {
                mShenpiWfqdPurchaseInfoStatus.setText("等待" + data.getReceiver() + "的审批");
            } else {
                mShenpiWfqdPurchaseInfoStatus.setText("已完成");
                // 撤销审批
                mShenpiWfqdPurchaseInfoCheXiao.setVisibility(View.GONE);
            }

            // The amount is formatted by HyUtils.getMoney and then prefixed with the yuan sign.
            mShenpiWfqdPurchaseInfoPrice.setText("￥" + HyUtils.getMoney(data.getTotalprice()));
            mShenpiWfqdPurchaseInfoLiyou.setText(data.getRemark());
            // The scale animation plays only for approved or rejected. A transferred status shows
            // its stamp from initView but is not animated.
            if (status.equals("已通过") || status.equals("通过") || status.equals("已拒绝") || status.equals("拒绝")) {
                FHelperUtil.scaleAnimation(this, mShenpiWfqdPurchaseInfoQjResult);
            }
        }
    }

    /**
     * 审批流程适配器
     *
     * @param infoList
     */
    private void setInfoAdapter(final List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos> infoList) {
        mInfoAdapter = new CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos>(this, infoList, R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos item) {
                // The connector view is hidden on the last row. With 3 steps, rows 0 and 1 show it
                // and row 2 does not, so the line ends at the final step. Setting visibility in
                // both branches keeps a reused row view from carrying over the hidden state.
                if (helper.getPosition() == infoList.size() - 1) {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }

                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                TextView mStatus = (TextView) helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                // 发起人不是自己时，流程中自己的名字显示为“我”
                if (!userid.equals(UserInfo.getId(mContext))) {
                    if (item.getUserid().equals(UserInfo.getId(mContext))) {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    } else {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                    }
                } else {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                }
                // Stat codes: -1 started, 0 in progress, 1 approved, 2 rejected, 3 transferred. An
                // unknown code sets neither the status text nor the icon.
                if (item.getStat().equals("-1")) {
                    // 发起审批
                    if (userid.equals(UserInfo.getId(mContext))) {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    }
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "发起审批");
                    // Started, approved and transferred rows share this color; in-progress and
                    // rejected rows use the other shade.
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);

                } else if (item.getStat().equals("0")) {
                    // 审批中
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "审批中");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_yuan_bai_dian);
                    mStatus.setTextColor(Color.rgb(153, 153, 153));

                } else if (item.getStat().equals("1")) {
                    // 已通过
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已通过");
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                } else if (item.getStat().equals("2")) {
                    // 已拒绝
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已拒绝");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_jujue);
                    mStatus.setTextColor(Color.rgb(153, 153, 153));

                } else if (item.getStat().equals("3")) {
                    // 已转交
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已转交");
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);

                }

            }
        };
        mShenpiWfqdPurchaseInfoListview.setAdapter(mInfoAdapter);
    }

    /**
     * 图片适配器
     *
     * @param imgList
     */
    private void setImgAdapter(final List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs> imgList) {
        // imgList must be non-null. An empty list hides both the picture container and the grid,
        // and no adapter or click listener is set.
        if (imgList.size() < 1) {
            // 如果集合内没有数据隐藏图片选择布局
            mShenpiWfqdPurchaseInfoImgLay.setVisibility(View.GONE);
            mShenpiWfqdPurchaseInfoImgGridview.setVisibility(View.GONE);
        } else {
            // 如果集合有数据，显示图片选择布局
            mImgAdapter = new CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs>(this, imgList, R.layout.item_shenpi_qj_img) {
                @Override
                public void convert(ViewHolder helper, PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs item) {
                    // The close icon in the shared item layout is hidden, so pictures here can
                    // only be viewed.
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiWfqdPurchaseInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiWfqdPurchaseInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The URL list is rebuilt from imgList on every tap so the pager receives all
                    // pictures and opens at the tapped one. Tapping the third picture passes index
                    // 2 together with every URL.
                    ArrayList<String> mImgList = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        mImgList.add(imgList.get(i).getImg());
                    }

                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    // 图片的下标
                    intent.putExtra("image_index", position);
                    // 图片的列表
                    intent.putExtra("image_urls", mImgList);
                    startActivity(intent);
                }
            });

        }

    }

    @OnClick({R.id.m_title_back, R.id.m_shenpi_wfqd_purchase_info_mingxi, R.id.m_shenpi_wfqd_purchase_info_chexiao})
    public void onClick(View view) {
        // The back arrow finishes the screen. The details entry opens
        // ShenPiWfqdPurchaseInfoInfoActvity with mData under "bean".
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_shenpi_wfqd_purchase_info_mingxi:
                mIntent = new Intent(this, ShenPiWfqdPurchaseInfoInfoActvity.class);
                // If the request has not yet returned, or returned no data, mData is null and the
                // details screen receives a null "bean".
                mIntent.putExtra("bean", mData);
                startActivity(mIntent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The activity is removed from MainManagerUtils by its local class name, pairing with the
        // addActivity call in onCreate.
        super.onDestroy();
        // 移除Activity
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
