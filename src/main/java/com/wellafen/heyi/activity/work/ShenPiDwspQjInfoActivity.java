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
import com.wellafen.heyi.bean.ShenPiWdqdQjBean;
import com.wellafen.heyi.bean.ShenPiZhuanJiaoBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_shenpi_dwsp_qj_info)
public class ShenPiDwspQjInfoActivity extends BaseActivity implements FHelperUtil.OnAnimationListener {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_dwsp_info_header)
    CircleImageView mShenpiWfqdInfoHeader;
    @InjectView(R.id.m_shenpi_dwsp_info_name)
    TextView mShenpiWfqdInfoName;
    @InjectView(R.id.m_shenpi_dwsp_info_status)
    TextView mShenpiWfqdInfoStatus;
    @InjectView(R.id.m_shenpi_dwsp_info_qjlx)
    TextView mShenpiWfqdInfoQjlx;
    @InjectView(R.id.m_shenpi_dwsp_info_kssj)
    TextView mShenpiWfqdInfoKssj;
    @InjectView(R.id.m_shenpi_dwsp_info_jssj)
    TextView mShenpiWfqdInfoJssj;
    @InjectView(R.id.m_shenpi_dwsp_info_qjts)
    TextView mShenpiWfqdInfoQjts;
    @InjectView(R.id.m_shenpi_dwsp_info_qjsy)
    TextView mShenpiWfqdInfoQjsy;
    @InjectView(R.id.m_shenpi_dwsp_info_Img_lay)
    LinearLayout mShenpiWfqdInfoImgLay;
    @InjectView(R.id.m_shenpi_dwsp_info_Img_gridview)
    MyGridView mShenpiWfqdInfoImgGridview;
    @InjectView(R.id.m_shenpi_dwsp_info_listview)
    MyListView mShenpiWfqdInfoListview;
    @InjectView(R.id.m_shenpi_dwsp_info_all_lay)
    MyScrollview mShenpiWfqdInfoAllLay;
    @InjectView(R.id.m_shenpi_dwsp_info_result)
    ImageView mResultImg;

    private List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity> mImgList = null;
    private List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity> mInfoList = null;
    private ShenPiWdqdQjBean.ShenPiWdqdQjEntity mData = null;

    private CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity> mImgAdapter = null;
    private CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity> mInfoAdapter = null;

    private Context mContext = null;

    @Override
    public View getRootView() {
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
        /**状态栏颜色*/
        setStatusColor(R.color.color_fb6c51);
        mTitleRightBtn.setVisibility(View.GONE);
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        FHelperUtil.setmOnAnimationListener(this);

        UserInfo.setZhuanJiaoId(this, "");

        initHttp();
    }

    private String approverid = "";
    private String userid = "";

    private void initHttp() {
        KLog.e("TAG", "请假审批详情" + userid + "/" + approverid);
        showLoadingView();
        HttpUtils<ShenPiWdqdQjBean> f_http = new HttpUtils<>(this, ShenPiWdqdQjBean.class,
                new IUpdateUI<ShenPiWdqdQjBean>() {
                    @Override
                    public void updata(ShenPiWdqdQjBean allData) {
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
                    public void sendFail(ExceptionType exceptionType) {
                        showErrorView();
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                }
        );
        f_http.post("http://api.approval.example//ApprOver/GetLeaveApprOverInfo",
                F_RequestParams.getWfqdQjShenPi(userid, approverid), false);
    }


    private void setData(ShenPiWdqdQjBean.ShenPiWdqdQjEntity data) {
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
        } else {
            mTitleText.setText(data.getUsername() + "的请假");
            ImageLoad.loadImgDefault(mContext, mShenpiWfqdInfoHeader, data.getIcon());
            mShenpiWfqdInfoName.setText(data.getUsername());
            if (data.getStates().equals("0")) {
                mShenpiWfqdInfoStatus.setText("等待" + data.getReceiver() + "的审批");
            } else {
                mShenpiWfqdInfoStatus.setText("已完成");
            }
            mShenpiWfqdInfoQjlx.setText(data.getLeavetype());
            mShenpiWfqdInfoKssj.setText(data.getBtime());
            mShenpiWfqdInfoJssj.setText(data.getEtime());
            mShenpiWfqdInfoQjts.setText(data.getDaynum());
            mShenpiWfqdInfoQjsy.setText(data.getContent());
        }
    }


    private void setInfoAdapter(final List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity> infoList) {
        mInfoAdapter = new CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity>
                (this, infoList, R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjInfosEntity item) {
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
                //-1开始 0待审批 1批准 2拒绝 3已转交
                if (item.getStat().equals("-1")) {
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

    private void setImgAdapter(final List<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity> imgList) {
        if (imgList.size() < 1) {
            mShenpiWfqdInfoImgLay.setVisibility(View.GONE);
        } else {
            mImgAdapter = new CommonAdapter<ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity>
                    (this, imgList, R.layout.item_shenpi_qj_img) {
                @Override
                public void convert(ViewHolder helper, final ShenPiWdqdQjBean.ShenPiWdqdQjEntity.ShenPiWdqdQjImgsEntity item) {
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiWfqdInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiWfqdInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> url = new ArrayList<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        url.add(imgList.get(i).getImg());
                    }
                    // 放大
                    Intent intent = new Intent(mContext,
                            ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putExtra("image_urls", url);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_shenpi_dwsp_info_tongyi, R.id.m_shenpi_dwsp_info_jujue
            , R.id.m_shenpi_dwsp_info_zhuanjiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_shenpi_dwsp_info_tongyi:/**同意*/
                tongYiShenPiHttp(FHelperUtil.AGREE);
                break;
            case R.id.m_shenpi_dwsp_info_jujue:/**拒绝*/
                tongYiShenPiHttp(FHelperUtil.JUJUE);
                break;
            case R.id.m_shenpi_dwsp_info_zhuanjiao: /**转交*/
                PublicFinal.IS_FIRST = "true";
                PublicFinal.IS_ZHUANJIAO_FALSE = "true";
                HyIntent.startIntent(ShenPiDwspQjInfoActivity.this, CreateGroupDetailsActivity.class, "id", UserInfo
                        .getCompanyDepartmentGUID(mContext));
                break;
        }
    }

    private void tongYiShenPiHttp(final int type) {
        HttpUtils<ShenPiResultBean> f_http = new HttpUtils<>(this, ShenPiResultBean.class,
                new IUpdateUI<ShenPiResultBean>() {
                    @Override
                    public void updata(ShenPiResultBean allData) {
                        if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                            if (type == FHelperUtil.AGREE) {
                                mResultImg.setVisibility(View.VISIBLE);
                                mResultImg.setBackgroundResource(R.mipmap.shenpi_tongguo);
                                FHelperUtil.scaleAnimation(ShenPiDwspQjInfoActivity.this, mResultImg);
                            } else {
                                mResultImg.setVisibility(View.VISIBLE);
                                mResultImg.setBackgroundResource(R.mipmap.shenpi_jujue);
                                FHelperUtil.scaleAnimation(ShenPiDwspQjInfoActivity.this, mResultImg);
                            }
                        } else {
                            HyTost.toast(mContext, "审批失败");
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                }
        );
        f_http.post((type == FHelperUtil.AGREE ? "http://api.approval.example//ApprOver/AgreeApprOver" :
                        "http://api.approval.example//ApprOver/RefuseApprOver"),
                F_RequestParams.getWfqdQjShenPiAJ(UserInfo.getId(mContext), approverid, FHelperUtil.SP_QJ, mData.getDetailId()), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE) && !UserInfo.getZhuanJiaoId(this).equals("")) {
            PublicFinal.IS_FIRST = "false";
            zhuanJiaoShenPiHttp(UserInfo.getZhuanJiaoId(getApplicationContext()));
        }
    }

    private void zhuanJiaoShenPiHttp(String receiver) {
        HttpUtils<ShenPiZhuanJiaoBean> f_http = new HttpUtils<>(this, ShenPiZhuanJiaoBean.class,
                new IUpdateUI<ShenPiZhuanJiaoBean>() {
                    @Override
                    public void updata(ShenPiZhuanJiaoBean allData) {
                        if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                            mResultImg.setVisibility(View.VISIBLE);
                            mResultImg.setBackgroundResource(R.mipmap.shenpi_zhuanjiao);
                            FHelperUtil.scaleAnimation(ShenPiDwspQjInfoActivity.this, mResultImg);
                        } else {
                            HyTost.toast(mContext, "审批失败");
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                }
        );
        f_http.post("http://api.approval.example//ApprOver/DoTransferApprOver",
                F_RequestParams.getWfqdShenPiZj(UserInfo.getId(mContext), receiver, mData.getApproverid(), mData.getDetailId(
                ))
                , true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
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
