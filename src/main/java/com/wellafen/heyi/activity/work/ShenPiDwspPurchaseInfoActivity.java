package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.showphoto.ImagePagerActivity;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupDetailsActivity;
import com.wellafen.heyi.bean.PurchaseInfoBean;
import com.wellafen.heyi.bean.ShenPiResultBean;
import com.wellafen.heyi.bean.ShenPiZhuanJiaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位审批
 * 采购审批：查看采购申请，同意、拒绝或转交
 */
@AhView(R.layout.activity_shenpi_dwsp_purchase_info)
public class ShenPiDwspPurchaseInfoActivity extends BaseActivity implements FHelperUtil.OnAnimationListener {
    /**
     * 审批类型：采购（与审批列表的 type 相同）
     */
    private static final String SP_CG = "4";

    private Context mContext;
    private TextView mTitleText;
    private ImageView mHeader;
    private TextView mName;
    private TextView mStatus;
    private TextView mPrice;
    private TextView mLiyou;
    private View mImgLay;
    private MyGridView mImgGridview;
    private MyListView mInfoListview;
    /**
     * 审批动画
     */
    private ImageView mResultImg;

    private String userid;
    private String approverid;
    private PurchaseInfoBean.PurchaseInfoData mData = null;

    @Override
    public View getRootView() {
        // 父类在 onCreate 中取根布局，此时还没有字段，直接按 id 查找
        return findViewById(R.id.m_shenpi_dwsp_purchase_info_all_lay);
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
        mTitleText = (TextView) findViewById(R.id.m_title_text);
        findViewById(R.id.m_title_right_btn).setVisibility(View.GONE);
        mHeader = (ImageView) findViewById(R.id.m_shenpi_dwsp_purchase_info_header);
        mName = (TextView) findViewById(R.id.m_shenpi_dwsp_purchase_info_name);
        mStatus = (TextView) findViewById(R.id.m_shenpi_dwsp_purchase_info_status);
        mPrice = (TextView) findViewById(R.id.m_shenpi_dwsp_purchase_info_price);
        mLiyou = (TextView) findViewById(R.id.m_shenpi_dwsp_purchase_info_liyou);
        mImgLay = findViewById(R.id.m_shenpi_dwsp_purchase_info_Img_lay);
        mImgGridview = (MyGridView) findViewById(R.id.m_shenpi_dwsp_purchase_info_Img_gridview);
        mInfoListview = (MyListView) findViewById(R.id.m_shenpi_dwsp_purchase_info_listview);
        mResultImg = (ImageView) findViewById(R.id.m_shenpi_dwsp_purchase_info_result);
        int[] ids = {R.id.m_title_back, R.id.m_shenpi_dwsp_purchase_info_mingxi, R.id.m_shenpi_dwsp_purchase_info_tongyi,
                R.id.m_shenpi_dwsp_purchase_info_jujue, R.id.m_shenpi_dwsp_purchase_info_zhuanjiao};
        for (int id : ids) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShenPiDwspPurchaseInfoActivity.this.onClick(v);
                }
            });
        }
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        FHelperUtil.setmOnAnimationListener(this);
        UserInfo.setZhuanJiaoId(this, "");
        initHttp();
    }

    private void initHttp() {
        showLoadingView();
        HttpUtils<PurchaseInfoBean> f_http = new HttpUtils<>(this, PurchaseInfoBean.class, new IUpdateUI<PurchaseInfoBean>() {
            @Override
            public void updata(PurchaseInfoBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mData = allData.getData();
                    setData(mData);
                    if (mData == null) {
                        return;
                    }
                    setInfoAdapter(mData.getInfos());
                    setImgAdapter(mData.getImgs());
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
        f_http.post("http://api.company.example//ApprOver/GetPurchaseApprOverInfo", F_RequestParams.getWfqdQjShenPi(userid, approverid), false);
    }

    /**
     * 显示数据
     */
    private void setData(PurchaseInfoBean.PurchaseInfoData data) {
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
            return;
        }
        mTitleText.setText(data.getUsername() + "的采购审批");
        ImageLoad.loadImgDefault(mContext, mHeader, data.getIcon());
        mName.setText(data.getUsername());
        if (data.getStates().equals("0")) {
            mStatus.setText("等待" + data.getReceiver() + "的审批");
        } else {
            mStatus.setText("已完成");
        }
        mPrice.setText("￥" + HyUtils.getMoney(data.getTotalprice()));
        mLiyou.setText(data.getRemark());
    }

    /**
     * 审批流程
     */
    private void setInfoAdapter(final List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos> infoList) {
        CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos> infoAdapter = new CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos>(
                this, infoList, R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, PurchaseInfoBean.PurchaseInfoData.PurchaseInfoInfos item) {
                if (helper.getPosition() == infoList.size() - 1) {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                TextView status = (TextView) helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                if (item.getUserid().equals(UserInfo.getId(mContext))) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                } else {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                }
                if (item.getStat().equals("-1")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "发起审批");
                    status.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                } else if (item.getStat().equals("0")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "审批中");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_yuan_bai_dian);
                    status.setTextColor(Color.rgb(153, 153, 153));
                } else if (item.getStat().equals("1")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已通过");
                    status.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                } else if (item.getStat().equals("2")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已拒绝");
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_jujue);
                    status.setTextColor(Color.rgb(153, 153, 153));
                } else if (item.getStat().equals("3")) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已转交");
                    status.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                }
            }
        };
        mInfoListview.setAdapter(infoAdapter);
    }

    /**
     * 图片
     */
    private void setImgAdapter(final List<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs> imgList) {
        if (imgList.size() < 1) {
            mImgLay.setVisibility(View.GONE);
            return;
        }
        CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs> imgAdapter = new CommonAdapter<PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs>(
                this, imgList, R.layout.item_shenpi_qj_img) {
            @Override
            public void convert(ViewHolder helper, PurchaseInfoBean.PurchaseInfoData.PurchaseInfoImgs item) {
                helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
            }
        };
        mImgGridview.setAdapter(imgAdapter);
        mImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> urls = new ArrayList<String>();
                for (int i = 0; i < imgList.size(); i++) {
                    urls.add(imgList.get(i).getImg());
                }
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                intent.putExtra("image_index", position);
                intent.putExtra("image_urls", urls);
                startActivity(intent);
            }
        });
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_shenpi_dwsp_purchase_info_mingxi:
                // 采购明细
                if (mData != null) {
                    Intent intent = new Intent(this, ShenPiWfqdPurchaseInfoInfoActvity.class);
                    intent.putExtra("bean", mData);
                    startActivity(intent);
                }
                break;
            case R.id.m_shenpi_dwsp_purchase_info_tongyi:
                tongYiShenPiHttp(FHelperUtil.AGREE);
                break;
            case R.id.m_shenpi_dwsp_purchase_info_jujue:
                tongYiShenPiHttp(FHelperUtil.JUJUE);
                break;
            case R.id.m_shenpi_dwsp_purchase_info_zhuanjiao:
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
                    mResultImg.setVisibility(View.VISIBLE);
                    mResultImg.setImageResource(type == FHelperUtil.AGREE ? R.mipmap.shenpi_tongguo : R.mipmap.shenpi_jujue);
                    FHelperUtil.scaleAnimation(ShenPiDwspPurchaseInfoActivity.this, mResultImg);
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
                F_RequestParams.getWfqdQjShenPiAJ(UserInfo.getId(mContext), approverid, SP_CG, mData.getDetailId()), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从转交选人页面返回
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
                    mResultImg.setImageResource(R.mipmap.shenpi_zhuanjiao);
                    FHelperUtil.scaleAnimation(ShenPiDwspPurchaseInfoActivity.this, mResultImg);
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

    /**
     * 审批动画结束，通知列表刷新
     */
    @Override
    public void onEnd() {
        setResult(1, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
