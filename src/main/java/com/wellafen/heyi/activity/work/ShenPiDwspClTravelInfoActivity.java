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
import com.wellafen.heyi.bean.ClChuChaiInfoBean;
import com.wellafen.heyi.bean.ShenPiResultBean;
import com.wellafen.heyi.bean.ShenPiZhuanJiaoBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_shenpi_dwsp_cl_travel_info)
public class ShenPiDwspClTravelInfoActivity extends BaseActivity implements FHelperUtil.OnAnimationListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_header)
    CircleImageView mShenpiDwspClTravelInfoHeader;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_name)
    TextView mShenpiDwspClTravelInfoName;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_status)
    TextView mShenpiDwspClTravelInfoStatus;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_ccts)
    TextView mShenpiDwspClTravelInfoCcts;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_ccly)
    TextView mShenpiDwspClTravelInfoCcly;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_Img_lay)
    LinearLayout mShenpiDwspClTravelInfoImgLay;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_Img_gridview)
    MyGridView mShenpiDwspClTravelInfoImgGridview;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_type)
    TextView mShenpiDwspClTravelType;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_listview)
    MyListView mShenpiDwspClTravelInfoListview;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_qj_result)
    ImageView mShenpiDwspClTravelInfoQjResult;
    @InjectView(R.id.m_shenpi_dwsp_cl_travel_info_all_lay)
    MyScrollview mShenpiDwspClTravelInfoAllLay;


    private String approverid;
    private String userid;
    private String status;

    private List<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean> mImgList = null;
    private List<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean> mInfoList = null;
    private List<ClChuChaiInfoBean.ClChuChaiInfoData.DetailsBean> mDetailsBeanList = null;
    private ClChuChaiInfoBean.ClChuChaiInfoData mData = null;

    private CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean> mImgAdapter = null;
    private CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean> mInfoAdapter = null;
    private Intent mIntent = null;


    @Override
    public View getRootView() {
        return mShenpiDwspClTravelInfoAllLay;
    }


    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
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
        HttpUtils<ClChuChaiInfoBean> f_http = new HttpUtils<ClChuChaiInfoBean>(
                this, ClChuChaiInfoBean.class,
                new IUpdateUI<ClChuChaiInfoBean>() {
                    @Override
                    public void updata(ClChuChaiInfoBean allData) {
                        if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                            showDataView();
                            mData = allData.getData();
                            if (mData == null) {
                                setData(mData);
                                return;
                            }
                            mInfoList = allData.getData().getInfos();
                            mImgList = allData.getData().getImgs();
                            mDetailsBeanList = allData.getData().getDetails();
                            setData(mData);
                            setInfoAdapter(mInfoList);
                            setImgAdapter(mImgList);
                        } else {
                            showErrorView();
                            HyTost.toast(mContext, "请求数据失败");
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        showErrorView();
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                });
        f_http.post(
                "http://api.approval.example//ApprOver/GetTravelApprOverInfo",
                F_RequestParams.getWfqdQjShenPi(userid, approverid), false);

    }

    private void setData(ClChuChaiInfoBean.ClChuChaiInfoData data) {
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
        } else {
            mTitleText.setText(data.getUsername() + "的审批");
            ImageLoad.loadImgDefault(mContext, mShenpiDwspClTravelInfoHeader, data.getIcon());
            mShenpiDwspClTravelInfoName.setText(data.getUsername());
            if (data.getStates().equals("0")) {
                mShenpiDwspClTravelInfoStatus.setText("等待" + data.getReceiver() + "的审批");
            } else {
                mShenpiDwspClTravelInfoStatus.setText("已完成");
            }
            mShenpiDwspClTravelInfoCcts.setText(data.getDays());
            mShenpiDwspClTravelInfoCcly.setText(data.getReason());
        }
    }

    private void setInfoAdapter(final List<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean> infoList) {
        mInfoAdapter = new CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean>(this, infoList,
                R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean item) {
                if (helper.getPosition() == infoList.size() - 1) {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                final TextView mStatus = (TextView) helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                if (!userid.equals(UserInfo.getId(mContext))) {
                    if (item.getUserid().equals(UserInfo.getId(mContext))) {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    } else {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                    }
                } else {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                }
                if (item.getStat().equals("-1")) {
                    if (userid.equals(UserInfo.getId(mContext))) {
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
        mShenpiDwspClTravelInfoListview.setAdapter(mInfoAdapter);
    }

    private void setImgAdapter(final List<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean> imgList) {
        if (imgList.size() < 1) {
            mShenpiDwspClTravelInfoImgLay.setVisibility(View.GONE);
            mShenpiDwspClTravelInfoImgGridview.setVisibility(View.GONE);
        } else {
            mImgAdapter = new CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean>(this, imgList,
                    R.layout.item_shenpi_qj_img) {
                @Override
                public void convert(ViewHolder helper, ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean item) {
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiDwspClTravelInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiDwspClTravelInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ArrayList<String> mImgList = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                mImgList.add(imgList.get(i).getImg());
                            }
                            Intent intent = new Intent(mContext, ImagePagerActivity.class);
                            intent.putExtra("image_index", position);
                            intent.putExtra("image_urls", mImgList);
                            startActivity(intent);
                        }
                    }
            );
        }
    }

    @OnClick({R.id.m_title_back, R.id.m_shenpi_dwsp_cl_travel_type_text,
            R.id.m_shenpi_dwsp_cl_travel_info_tongyi, R.id.m_shenpi_dwsp_cl_travel_info_jujue,R.id.m_shenpi_dwsp_cl_travel_info_zhuanjiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_shenpi_dwsp_cl_travel_type_text:
                mIntent = new Intent(this, ShenPiWfqdClInfoInfoActivity.class);
                mIntent.putExtra("bean", mData);
                startActivity(mIntent);
                break;
            case R.id.m_shenpi_dwsp_cl_travel_info_tongyi:
                tongYiShenPiHttp(FHelperUtil.AGREE);
                break;
            case R.id.m_shenpi_dwsp_cl_travel_info_jujue:
                tongYiShenPiHttp(FHelperUtil.JUJUE);
                break;
            case R.id.m_shenpi_dwsp_cl_travel_info_zhuanjiao:
                PublicFinal.IS_FIRST = "true";
                PublicFinal.IS_ZHUANJIAO_FALSE = "true";
                HyIntent.startIntent(this, CreateGroupDetailsActivity.class, "id", UserInfo.getCompanyDepartmentGUID(mContext));
                break;
        }
    }

    private void tongYiShenPiHttp(final int type) {
        HttpUtils<ShenPiResultBean> f_http = new HttpUtils<ShenPiResultBean>(
                this, ShenPiResultBean.class,
                new IUpdateUI<ShenPiResultBean>() {
                    @Override
                    public void updata(ShenPiResultBean allData) {
                        if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                            if (type == FHelperUtil.AGREE) {
                                mShenpiDwspClTravelInfoQjResult.setVisibility(View.VISIBLE);
                                mShenpiDwspClTravelInfoQjResult.setBackgroundResource(R.mipmap.shenpi_tongguo);
                            } else {
                                mShenpiDwspClTravelInfoQjResult.setVisibility(View.VISIBLE);
                                mShenpiDwspClTravelInfoQjResult.setBackgroundResource(R.mipmap.shenpi_jujue);
                            }
                            FHelperUtil.scaleAnimation(ShenPiDwspClTravelInfoActivity.this, mShenpiDwspClTravelInfoQjResult);


                        } else {
                            HyTost.toast(mContext, "审批失败");
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                });
        f_http.post(type == FHelperUtil.AGREE ? "http://api.approval.example//ApprOver/AgreeApprOver" : "http://api.approval.example//ApprOver/RefuseApprOver",
                F_RequestParams.getWfqdQjShenPiAJ(UserInfo.getId(mContext), approverid, FHelperUtil.SP_CL, mData.getDetailId()), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
            if (!UserInfo.getZhuanJiaoId(this).equals("")) {
                PublicFinal.IS_FIRST = "false";
                zhuanJiaoShenPiHttp(UserInfo.getZhuanJiaoId(getApplicationContext()));
            }
        }
    }

    private void zhuanJiaoShenPiHttp(String ZhuanJiaoId) {
        HttpUtils<ShenPiZhuanJiaoBean> f_http = new HttpUtils<ShenPiZhuanJiaoBean>(
                this, ShenPiZhuanJiaoBean.class,
                new IUpdateUI<ShenPiZhuanJiaoBean>() {
                    @Override
                    public void updata(ShenPiZhuanJiaoBean allData) {
                        if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                            mShenpiDwspClTravelInfoQjResult.setVisibility(View.VISIBLE);
                            mShenpiDwspClTravelInfoQjResult.setBackgroundResource(R.mipmap.shenpi_zhuanjiao);
                            FHelperUtil.scaleAnimation(ShenPiDwspClTravelInfoActivity.this, mShenpiDwspClTravelInfoQjResult);


                        } else {
                            HyTost.toast(mContext, "审批失败");
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                });
        f_http.post("http://api.approval.example//ApprOver/DoTransferApprOver",
                F_RequestParams.getWfqdShenPiZj(UserInfo.getId(mContext), ZhuanJiaoId, mData.getApproverid(), mData.getDetailId()), true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
