/*
 * Shows the approval detail of one leave request. It takes approverid, userid and status from the
 * launching intent, shows a result stamp for the status, then posts the two ids to the server and
 * fills the header, the approval-step list and the image grid from the reply. Control runs
 * onCreate, initView, initHttp; the response callback then calls setData, setInfoAdapter and
 * setImgAdapter in that order, and onErrorClick repeats the request. Tapping an image opens
 * ImagePagerActivity with every image URL and the tapped index. The activity registers with
 * MainManagerUtils on create and is removed by class name on destroy.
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
import com.wellafen.heyi.bean.ShenPiWdqdQjBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假信息界面
 */
@AhView(R.layout.activity_shenpi_wfqd_qj_info)
public class ShenPiWfqdQjInfoActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_wfqd_info_header)
    CircleImageView mShenpiWfqdInfoHeader;
    @InjectView(R.id.m_shenpi_wfqd_info_name)
    TextView mShenpiWfqdInfoName;
    @InjectView(R.id.m_shenpi_wfqd_info_status)
    TextView mShenpiWfqdInfoStatus;
    @InjectView(R.id.m_shenpi_wfqd_info_qjlx)
    TextView mShenpiWfqdInfoQjlx;
    @InjectView(R.id.m_shenpi_wfqd_info_kssj)
    TextView mShenpiWfqdInfoKssj;
    @InjectView(R.id.m_shenpi_wfqd_info_jssj)
    TextView mShenpiWfqdInfoJssj;
    @InjectView(R.id.m_shenpi_wfqd_info_qjts)
    TextView mShenpiWfqdInfoQjts;
    @InjectView(R.id.m_shenpi_wfqd_info_qjsy)
    TextView mShenpiWfqdInfoQjsy;
    @InjectView(R.id.m_shenpi_wfqd_info_Img_lay)
    LinearLayout mShenpiWfqdInfoImgLay;
    @InjectView(R.id.m_shenpi_wfqd_info_Img_gridview)
    MyGridView mShenpiWfqdInfoImgGridview;
    @InjectView(R.id.m_shenpi_wfqd_info_listview)
    MyListView mShenpiWfqdInfoListview;
    @InjectView(R.id.m_shenpi_wfqd_info_all_lay)
    MyScrollview mShenpiWfqdInfoAllLay;
    @InjectView(R.id.m_shenpi_wfqd_info_chexiao)
    LinearLayout mLinearLayout;
    @InjectView(R.id.m_shenpi_wfqd_info_qj_result)
    ImageView mResultImg;
    // 图片集合
    private List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity> mImgList = null;
    // 信息集合
    private List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity> mInfoList = null;
    /**
     * Payload of the last accepted response. It stays null until then, and also when a response
     * carries no data.
     */
    private ShenPiWdqdQjBean.ShenPiWdqdQjEntity mData = null;
    private CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity> mImgAdapter = null;
    private CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity> mInfoAdapter = null;
    private Context mContext;
    /**
     * approverid and userid are the request keys sent to the server. userid is also compared with
     * the logged-in user's id to decide which step rows read "我".
     */
    private String approverid;
    private String userid;
    /**
     * Status text passed in by the launcher. It picks the result stamp in initView and decides in
     * setData whether the stamp is animated.
     */
    private String status;

    @Override
    public View getRootView() {
        return mShenpiWfqdInfoAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the destroy call in onDestroy, which removes this activity from the same
        // manager.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    /**
     * Reads the intent extras before calling initHttp, because the request parameters are built
     * from userid and approverid.
     */
    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleRightBtn.setVisibility(View.GONE);
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        status = getIntent().getStringExtra("status");
        // Each result state is accepted in two spellings, and both map to the same stamp; for
        // example "通过" and "已通过" both show shenpi_tongguo. Any other status leaves mResultImg as
        // the layout defines it. The launcher must supply status, because equals is called on it
        // directly.
        if (status.equals("已通过") || status.equals("通过")) {
            mResultImg.setVisibility(View.VISIBLE);
            mResultImg.setBackgroundResource(R.mipmap.shenpi_tongguo);
        } else if (status.equals("已拒绝") || status.equals("拒绝")) {
            mResultImg.setVisibility(View.VISIBLE);
            mResultImg.setBackgroundResource(R.mipmap.shenpi_jujue);
        } else if (status.equals("已转交") || status.equals("转交")) {
            mResultImg.setVisibility(View.VISIBLE);
            mResultImg.setBackgroundResource(R.mipmap.shenpi_zhuanjiao);
        }
        initHttp();
    }

    private void initHttp() {
        // The loading view is shown first, and both callback paths replace it with either the data
        // view or the error view.
        showLoadingView();
        HttpUtils<ShenPiWdqdQjBean> f_http = new HttpUtils<>(this, ShenPiWdqdQjBean.class, new IUpdateUI<ShenPiWdqdQjBean>() {
            @Override
            public void updata(ShenPiWdqdQjBean allData) {
                // Either of the two codes counts as success. Note that showDataView runs before
                // the null check, so a success with no data shows the data view plus the "数据不存在"
                // toast from setData.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mData = allData.getData();
                    setData(mData);
                    // With no payload, neither list is read and neither adapter is built.
                    if (mData != null) {
                        mInfoList = mData.getInfos();
                        mImgList = mData.getImgs();
                        setInfoAdapter(mInfoList);
                        setImgAdapter(mImgList);
                    }
                } else {
                    showErrorView();
                    HyTost.toast(mContext, "请求数据失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                showErrorView();
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("http://api.approval.example//ApprOver/GetLeaveApprOverInfo", F_RequestParams.getWfqdQjShenPi(userid, approverid), false);
    }

    /**
     * A state of "0" means the request is still pending, and the line names the receiver. Any
     * other state shows the finished text and hides the chexiao layout. Only the passed and
     * rejected spellings trigger the scale animation on the stamp; a transferred status shows its
     * stamp without animating it.
     */
    private void setData(ShenPiWdqdQjBean.ShenPiWdqdQjEntity data) {
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
        } else {
            mTitleText.setText(data.getUsername() + "的请假审批");
            ImageLoad.loadImgDefault(mContext, mShenpiWfqdInfoHeader, data.getIcon());
            mShenpiWfqdInfoName.setText(data.getUsername());
            if (data.getStates().equals("0")) {
                mShenpiWfqdInfoStatus.setText("等待" + data.getReceiver() + "的审批");
            } else {
                mShenpiWfqdInfoStatus.setText("已完成");
                mLinearLayout.setVisibility(View.GONE);
            }
            mShenpiWfqdInfoQjlx.setText(data.getLeavetype());
            mShenpiWfqdInfoKssj.setText(data.getBtime());
            mShenpiWfqdInfoJssj.setText(data.getEtime());
            mShenpiWfqdInfoQjts.setText(data.getDaynum());
            mShenpiWfqdInfoQjsy.setText(data.getContent());
            if (status.equals("已通过") || status.equals("通过") || status.equals("已拒绝") || status.equals("拒绝")) {
                FHelperUtil.scaleAnimation(this, mResultImg);
            }
        }
    }

    /**
     * Builds one row per approval step. The divider is hidden only on the last row; with 3 steps,
     * position 2 hides it. Row names: when the viewer is not the initiator, the viewer's own step
     * reads "我" and the others show names. When the viewer is the initiator, all rows show names,
     * and the stat "-1" row is then relabelled "我".
     */
    private void setInfoAdapter(final List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity> infoList) {
        mInfoAdapter = new CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity>(
                this, infoList, R.layout.item_shenpi_wfqd_info) {

            @Override
            public void convert(ViewHolder helper, ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity item) {
                // Both branches set visibility, so the result does not depend on what the row view
                // showed before.
                if (helper.getPosition() == infoList.size() - 1) {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                TextView mStatus = helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                if(!userid.equals(UserInfo.getId(mContext))){
                    if(item.getUserid().equals(UserInfo.getId(mContext))){
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    }else{
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                    }
                }else{
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                }
                // Each known stat value sets the status text, text color and icon. Green
                // (117,200,19) with the check icon is used for initiated, passed and transferred;
                // grey (153,153,153) is used for in progress and rejected. A stat outside "-1" to
                // "3" sets none of the three.
                if (item.getStat().equals("-1")) {
                    if(userid.equals(UserInfo.getId(mContext))){
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    }
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "发起审批");
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                } else if (item.getStat().equals("0")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "审批中");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_yuan_bai_dian);
                    mStatus.setTextColor(Color.rgb(153, 153, 153));
                } else if (item.getStat().equals("1")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已通过");
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                } else if (item.getStat().equals("2")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已拒绝");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_jujue);
                    mStatus.setTextColor(Color.rgb(153, 153, 153));
                } else if (item.getStat().equals("3")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已转交");
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                }
            }
        };
        mShenpiWfqdInfoListview.setAdapter(mInfoAdapter);
    }

    /**
     * An empty image list hides the whole image section and builds no adapter. Otherwise each cell
     * hides its close button, since the images are only shown here.
     */
    private void setImgAdapter(final List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity> imgList) {
        if (imgList.size() < 1) {
            mShenpiWfqdInfoImgLay.setVisibility(View.GONE);
        } else {
            mImgAdapter = new CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity>(
                    this, imgList, R.layout.item_shenpi_qj_img) {

                @Override
                public void convert(ViewHolder helper, ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity item) {
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiWfqdInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiWfqdInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // This local list hides the field of the same name, which stays unchanged.
                    // URLs are collected in list order so that position indexes them directly;
                    // with 3 images, tapping the second sends index 1 and all 3 URLs.
                    ArrayList<String> mImgList = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        mImgList.add(imgList.get(i).getImg());
                    }
                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putExtra("image_urls", mImgList);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @OnClick({R.id.m_shenpi_wfqd_info_chexiao, R.id.m_title_right_btn, R.id.m_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager by its local class name, matching the
        // registration in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
