package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.MyListView;
import com.config.utils.MyScrollview;
import com.config.utils.PublicFinal;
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
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupDetailsActivity;
import com.wellafen.heyi.bean.ShenPiResultBean;
import com.wellafen.heyi.bean.ShenPiWfqdTyBean;
import com.wellafen.heyi.bean.ShenPiZhuanJiaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位审批
 * 通用审批
 */
@AhView(R.layout.activity_shenpi_dwsp_ty_info)
public class ShenPiDwspTyInfoActivity extends BaseActivity implements FHelperUtil.OnAnimationListener {
    private Context mContext;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    /**
     * 头像
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_header)
    CircleImageView mShenpiWfqdInfoHeader;
    /**
     * 申请人 name
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_name)
    TextView mShenpiWfqdInfoName;
    /**
     * 审批状态
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_status)
    TextView mShenpiWfqdInfoStatus;
    /**
     * 审批详情
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_qjlx)
    TextView mShenpiWfqdInfoQjlx;
    /**
     * 审批内容
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_qjsy)
    TextView mShenpiWfqdInfoQjsy;
    /**
     * 图片区域
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_Img_lay)
    LinearLayout mShenpiWfqdInfoImgLay;
    @InjectView(R.id.m_shenpi_dwsp_info_ty_Img_gridview)
    MyGridView mShenpiWfqdInfoImgGridview;
    /**
     * 审批流程
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_listview)
    MyListView mShenpiWfqdInfoListview;

    @InjectView(R.id.m_shenpi_dwsp_info_ty_all_lay)
    MyScrollview mShenpiWfqdInfoAllLay;

    /**
     * 审批动画
     */
    @InjectView(R.id.m_shenpi_dwsp_info_ty_result)
    ImageView mResultImg;

    private String userid;
    private String approverid;
    private List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity> mImgList = null;
    private List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity> mInfoList = null;
    private ShenPiWfqdTyBean.ShenPiWfqdTyEntity mData = null;
    private CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity> mImgAdapter = null;
    private CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity> mInfoAdapter = null;

    @Override
    public View getRootView() {
        // view 容器
        return mShenpiWfqdInfoAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleRightBtn.setVisibility(View.GONE);
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        FHelperUtil.setmOnAnimationListener(this);
        UserInfo.setZhuanJiaoId(this, "");
        initHttp();
    }

    private void initHttp() {
        showLoadingView();
        HttpUtils<ShenPiWfqdTyBean> f_http = new HttpUtils<>(this, ShenPiWfqdTyBean.class, new IUpdateUI<ShenPiWfqdTyBean>() {
            @Override
            public void updata(ShenPiWfqdTyBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mData = allData.getData();
                    if (mData == null) {
                        setData(mData);
                        return;
                    }
                    mInfoList = allData.getData().getInfos();
                    mImgList = allData.getData().getImgs();

                    setData(mData);
                    setInfoAdapter(mInfoList);
                    setImgAdapter(mImgList);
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
        f_http.post("http://api.approval.example//ApprOver/GetModelApprOverInfo", F_RequestParams.getWfqdQjShenPi(userid, approverid), false);
    }

    /**
     * 显示数据
     */
    private void setData(ShenPiWfqdTyBean.ShenPiWfqdTyEntity data) {
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
            return;
        }
        mTitleText.setText(data.getUsername() + "的通用审批");
        ImageLoad.loadImgDefault(mContext, mShenpiWfqdInfoHeader, data.getIcon());
        mShenpiWfqdInfoName.setText(data.getUsername());
        if (data.getStates().equals("0")) {
            mShenpiWfqdInfoStatus.setText("等待" + data.getReceiver() + "的审批");
        } else {
            mShenpiWfqdInfoStatus.setText("已完成");
        }
        mShenpiWfqdInfoQjsy.setText(data.getContent());
        mShenpiWfqdInfoQjlx.setText(data.getDetails());
    }

    /**
     * 审批流程
     */
    private void setInfoAdapter(final List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity> infoList) {
        mInfoAdapter = new CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity>(
                this, infoList, R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity item) {
                if (helper.getPosition() == infoList.size() - 1) {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                TextView mStatus = (TextView) helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                if (item.getUserid().equals(UserInfo.getId(mContext))) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                } else {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                }
                if (item.getStat().equals("-1")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "发起审批");
                    mStatus.setTextColor(Color.rgb(117,200,19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                }
                else if (item.getStat().equals("0")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "审批中");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_yuan_bai_dian);
                    mStatus.setTextColor(Color.rgb(153,153,153));
                }
                else if (item.getStat().equals("1")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已通过");
                    mStatus.setTextColor(Color.rgb(117,200,19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                }
                else if (item.getStat().equals("2")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已拒绝");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_jujue);
                    mStatus.setTextColor(Color.rgb(153,153,153));
                }
                else if (item.getStat().equals("3")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已转交");
                    mStatus.setTextColor(Color.rgb(117,200,19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                }
            }
        };
        mShenpiWfqdInfoListview.setAdapter(mInfoAdapter);
    }

    /**
     * 图片
     */
    private void setImgAdapter(final List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity> imgList) {
        if (imgList.size() < 1) {
            mShenpiWfqdInfoImgLay.setVisibility(View.GONE);
        } else {
            mImgAdapter = new CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity>(
                    this, imgList, R.layout.item_shenpi_qj_img) {
                @Override
                public void convert(ViewHolder helper, ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity item) {
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiWfqdInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiWfqdInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> mImgList = new ArrayList<String>();
                    for (int i = 0; i < imgList.size(); i++) {
                        mImgList.add(imgList.get(i).getImg());
                    }

                    Intent intent = new Intent(mContext, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putExtra("image_urls", mImgList);
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_shenpi_dwsp_info_ty_tongyi, R.id.m_shenpi_dwsp_info_ty_jujue, R.id.m_shenpi_dwsp_info_ty_zhuanjiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_shenpi_dwsp_info_ty_tongyi:
                tongYiShenPiHttp(FHelperUtil.AGREE);
                break;
            case R.id.m_shenpi_dwsp_info_ty_jujue:
                tongYiShenPiHttp(FHelperUtil.JUJUE);
                break;
            case R.id.m_shenpi_dwsp_info_ty_zhuanjiao:
                PublicFinal.IS_FIRST = "true";
                PublicFinal.IS_ZHUANJIAO_FALSE = "true";
                HyIntent.startIntent(this, CreateGroupDetailsActivity.class, "id", UserInfo.getCompanyDepartmentGUID(mContext));
                break;
        }
    }

    /**
     * 同意或拒绝
     */
    private void tongYiShenPiHttp(final int type) {
        HttpUtils<ShenPiResultBean> f_http = new HttpUtils<>(this, ShenPiResultBean.class, new IUpdateUI<ShenPiResultBean>() {
            @Override
            public void updata(ShenPiResultBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    if (type == FHelperUtil.AGREE) {
                        mResultImg.setVisibility(View.VISIBLE);
                        mResultImg.setImageResource(R.mipmap.shenpi_tongguo);
                        FHelperUtil.scaleAnimation(ShenPiDwspTyInfoActivity.this, mResultImg);
                    } else {
                        mResultImg.setVisibility(View.VISIBLE);
                        mResultImg.setImageResource(R.mipmap.shenpi_jujue);
                        FHelperUtil.scaleAnimation(ShenPiDwspTyInfoActivity.this, mResultImg);
                    }
                } else {
                    HyTost.toast(mContext, "审批失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post(type == FHelperUtil.AGREE ? "http://api.approval.example//ApprOver/AgreeApprOver" : "http://api.approval.example//ApprOver/RefuseApprOver",
                F_RequestParams.getWfqdQjShenPiAJ(UserInfo.getId(mContext), approverid, FHelperUtil.SP_TY, mData.getDetailId()), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE) &&
                !UserInfo.getZhuanJiaoId(this).equals("")) {
            PublicFinal.IS_FIRST = "false";
            zhuanJiaoShenPiHttp(UserInfo.getZhuanJiaoId(getApplicationContext()));
        }
    }

    /**
     * 转交
     */
    private void zhuanJiaoShenPiHttp(String receiver) {

        HttpUtils<ShenPiZhuanJiaoBean> f_http = new HttpUtils<>(this, ShenPiZhuanJiaoBean.class, new IUpdateUI<ShenPiZhuanJiaoBean>() {
            @Override
            public void updata(ShenPiZhuanJiaoBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    mResultImg.setVisibility(View.VISIBLE);
                    mResultImg.setBackgroundResource(R.mipmap.shenpi_zhuanjiao);
                    FHelperUtil.scaleAnimation(ShenPiDwspTyInfoActivity.this, mResultImg);
                } else {
                    HyTost.toast(mContext, "审批失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("http://api.approval.example//ApprOver/DoTransferApprOver",
                F_RequestParams.getWfqdShenPiZj(UserInfo.getId(mContext), receiver, mData.getApproverid(), mData.getDetailId()), true);

    }

    /**
     * 点击返回键返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            onBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void onBack() {
        UserInfo.setZhuanJiaoId(this, "");
        finish();
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    @Override
    public void onEnd() {
        Intent intent = getIntent();
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
