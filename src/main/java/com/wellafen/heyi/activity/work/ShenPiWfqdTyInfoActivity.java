/*
 * Shows the detail of one general approval request. It reads a requester id, an approval id and a
 * status text from the launching intent, posts the two ids to the server, and fills a header, a
 * list of approval steps and an image grid from the reply. onCreate registers the activity with
 * MainManagerUtils and calls initView, which sets the result stamp from the status and then starts
 * initHttp. On success the callback stores the entity and its lists in fields, then calls setData,
 * setInfoAdapter and setImgAdapter in that order. A failed request shows the error view, whose
 * retry calls initHttp again.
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
import com.wellafen.heyi.bean.ShenPiWfqdTyBean;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_shenpi_wfqd_ty_info)
public class ShenPiWfqdTyInfoActivity extends BaseActivity {

    @InjectView(R.id.m_shenpi_wfqd_info_ty_all_lay)
    MyScrollview mShenpiWfqdInfoAllLay;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_listview)
    MyListView mShenpiWfqdInfoListview;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_chexiao)
    LinearLayout mLinearLayout;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_header)
    CircleImageView mShenpiWfqdInfoHeader;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_name)
    TextView mShenpiWfqdInfoName;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_qjsy)
    TextView mShenpiWfqdInfoQjsy;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_status)
    TextView mShenpiWfqdInfoStatus;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_Img_gridview)
    MyGridView mShenpiWfqdInfoImgGridview;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_Img_lay)
    LinearLayout mShenpiWfqdInfoImgLay;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_result)
    ImageView mResultImg;
    @InjectView(R.id.m_shenpi_wfqd_info_ty_qjlx)
    TextView mShenpiWfqdInfoQjlx;

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    /**
     * These lists hold the reply's image and step lists. They stay null until a successful reply
     * carries a non-null entity.
     */
    private List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity> mImgList = null;
    private List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity> mInfoList = null;
    private ShenPiWfqdTyBean.ShenPiWfqdTyEntity mData = null;
    private CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity> mImgAdapter = null;
    private CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity> mInfoAdapter = null;

    private Context mContext;

    /**
     * Set from the intent and compared against fixed texts in both initView and setData.
     */
    private String status;//审批通过 不通过
    //获取申请id
    private String approverid;
    private String userid;

    @Override
    public View getRootView() {
        return mShenpiWfqdInfoAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        // mContext must be set before initView, because the toasts and image loads in the
        // callbacks use it.
        mContext = ShenPiWfqdTyInfoActivity.this;
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);//设置状态条的颜色
        mTitleRightBtn.setVisibility(View.GONE);
        // All three extras come from the launching intent. status is dereferenced at once below,
        // so the caller must supply it.
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        status = getIntent().getStringExtra("status");
        // Each of the three outcomes is accepted in two spellings. A status that matches none of
        // them leaves mResultImg at its layout visibility.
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
        // The loading view is shown before the request starts. Each callback path then switches to
        // either the data view or the error view.
        showLoadingView();
        HttpUtils<ShenPiWfqdTyBean> httpUtils = new HttpUtils<>(this, ShenPiWfqdTyBean.class, new IUpdateUI<ShenPiWfqdTyBean>() {
            @Override
            public void updata(ShenPiWfqdTyBean allData) {
                // Either of these two codes counts as success. Any other code shows the error view
                // and a toast instead.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mData = allData.getData();
                    // With no entity, setData(null) only shows a "data does not exist" toast. The
                    // adapters are never set, so the list and grid stay empty.
                    if (null == mData) {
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
        httpUtils.post("http://api.approvals.example//ApprOver/GetModelApprOverInfo", F_RequestParams.getWfqdQjShenPi(userid, approverid), false);
    }

    private void setData(ShenPiWfqdTyBean.ShenPiWfqdTyEntity data) {
        if (null == data) {
            HyTost.toast(mContext, "数据不存在");
        } else {
            mTitleText.setText(data.getUsername() + "的通用审批");
            ImageLoad.loadImgDefault(mContext, mShenpiWfqdInfoHeader, data.getIcon());
            mShenpiWfqdInfoName.setText(data.getUsername());
            // States "0" means the request is still pending and shows whom it waits on. Any other
            // value shows the completed text and hides the mLinearLayout row.
            if (data.getStates().equals("0")) {
                mShenpiWfqdInfoStatus.setText("等待" + data.getReceiver() + "的审批");
            } else {
                mShenpiWfqdInfoStatus.setText("已完成");
                mLinearLayout.setVisibility(View.GONE);
            }
            mShenpiWfqdInfoQjsy.setText(data.getContent());
            mShenpiWfqdInfoQjlx.setText(data.getDetails());
            // Only the passed and refused texts animate the stamp. The transferred stamp set in
            // initView is shown without the scale animation.
            if (status.equals("已通过") || status.equals("通过") || status.equals("已拒绝") || status.equals("拒绝")) {
                FHelperUtil.scaleAnimation(this, mResultImg);
            }
        }
    }

    private void setInfoAdapter(final List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity> infoList) {
        mInfoAdapter = new CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity>(this, infoList, R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyInfosEntity item) {
                // Hides the divider on the last row. For example, with 3 steps, position 2 hides
                // it while positions 0 and 1 show it. Rows are recycled, so the else branch must
                // make it visible again.
                if (helper.getPosition() == infoList.size() - 1) {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                TextView mStatus = (TextView) helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                // When the viewer is not the requester, a step the viewer took is labeled "我"
                // (me). When the viewer is the requester, every name is shown as sent until the
                // stat check below.
                if (!userid.equals(UserInfo.getId(mContext))) {
                    if (item.getUserid().equals(UserInfo.getId(mContext))) {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    } else {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                    }
                } else {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                }

                // Stat "-1" marks the initiating row, which is relabeled "我" when the viewer is
                // the requester. The green color and check icon go to stats -1, 1 and 3; grey goes
                // to 0 and 2. A stat outside these values keeps whatever text, color and icon the
                // recycled row had.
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
        mShenpiWfqdInfoListview.setAdapter(mInfoAdapter);
    }

    private void setImgAdapter(final List<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity> imgList) {
        // An empty image list hides the whole image block. The adapter and the tap handler are
        // only installed when there is at least one image.
        if (imgList.size() < 1) {
            mShenpiWfqdInfoImgLay.setVisibility(View.GONE);
        } else {
            mImgAdapter = new CommonAdapter<ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity>(this, imgList, R.layout.item_shenpi_qj_img) {
                @Override
                public void convert(ViewHolder helper, ShenPiWfqdTyBean.ShenPiWfqdTyEntity.ShenPiWfqdTyImgsEntity item) {
                    // The shared item layout has a close control, which is hidden here so images
                    // can only be viewed.
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiWfqdInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiWfqdInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Rebuilds the URL list in list order and passes the tapped position as the
                    // starting index. For example, tapping the third of four images sends index 2
                    // with four URLs. The local list shadows the field of the same name.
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

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_shenpi_wfqd_info_ty_chexiao})
    public void onClick(View view) {
        // All three bound views share this handler, so it branches on the view id. The back id
        // closes the activity.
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
        // Unregisters by local class name, pairing with the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
