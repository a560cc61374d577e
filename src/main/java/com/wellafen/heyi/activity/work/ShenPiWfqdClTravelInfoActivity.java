/*
 * Shows one travel approval request: the applicant, status, days, reason, attached images and the
 * approval chain. onCreate registers the screen with the activity manager and calls initView.
 * initView reads the approverid, userid and status extras, picks the result badge and then calls
 * initHttp. On success the response data goes to setData, setInfoAdapter and setImgAdapter in that
 * order. A failure shows the error view, onErrorClick repeats the request, and onDestroy removes
 * the screen from the manager.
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
import com.wellafen.heyi.bean.ClChuChaiInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 差旅审批详情
 */
@AhView(R.layout.activity_cl_chuchai_info)
public class ShenPiWfqdClTravelInfoActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_chuchai_info_header)
    CircleImageView mShenpiChuchaiInfoHeader;
    @InjectView(R.id.m_shenpi_chuchai_info_name)
    TextView mShenpiChuchaiInfoName;//申请人
    @InjectView(R.id.m_shenpi_chuchai_info_status)
    TextView mShenpiChuchaiInfoStatus;   //审批状态
    @InjectView(R.id.m_shenpi_chuchai_info_ccts)
    TextView mShenpiChuchaiInfoCcts;//出差天数
    @InjectView(R.id.m_shenpi_chuchai_info_ccly)
    TextView mShenpiChuchaiInfoCcly; //出差原因
    @InjectView(R.id.m_shenpi_chuchai_info_Img_lay)
    LinearLayout mShenpiChuchaiInfoImgLay; //图片布局
    @InjectView(R.id.m_shenpi_chuchai_info_chexiao)
    LinearLayout mShenpiChuchaiInfoCheXiao; //撤销按钮
    @InjectView(R.id.m_shenpi_chuchai_info_Img_gridview)
    MyGridView mShenpiChuchaiInfoImgGridview;

    @InjectView(R.id.m_shenpi_chuchai_type)
    TextView mShenpiChuchaiTypeText;

    @InjectView(R.id.m_shenpi_chuchai_info_listview)
    MyListView mShenpiChuchaiInfoListview;
    @InjectView(R.id.m_shenpi_chuchai_info_qj_result)
    ImageView mShenpiChuchaiInfoQjResult;
    @InjectView(R.id.m_shenpi_chuchai_info_all_lay)
    MyScrollview mShenpiChuchaiInfoAllLay;

    /**
     * Both ids come from the launching intent and are sent as the request parameters. userid is
     * also compared with the logged-in user's id to decide how names appear in the approval chain.
     */
    private String approverid;
    private String userid;


    /**
     * Hands the outer scroll view to BaseActivity as this screen's root view.
     */
    @Override
    public View getRootView() {
        return mShenpiChuchaiInfoAllLay;
    }

    /**
     * This is read from the status extra, and its label also decides whether setData plays the
     * badge animation.
     */
    private String status;//判断是同意 还是 拒绝
    /**
     * These lists are filled only after a successful response that carries a data object; until
     * then they stay null.
     */
    private List<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean> mImgList = null;
    private List<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean> mInfoList = null;
    private List<ClChuChaiInfoBean.ClChuChaiInfoData.DetailsBean> mDetailsBeanList = null;
    /**
     * mData is also passed on as the "bean" extra when the type text is clicked.
     */
    private ClChuChaiInfoBean.ClChuChaiInfoData mData = null;
    private CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean> mImgAdapter = null;
    private CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean> mInfoAdapter = null;
    private Intent mIntent = null;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before initView runs, so the toasts and image loads made later in the
        // callbacks have a context.
        mContext = this;
        /***加入管理类中***/
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }



    /**
     * 初始化View和相关属性
     **/
    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleRightBtn.setVisibility(View.GONE);
        //获取上页中传过来的 审批人的id
        approverid = getIntent().getStringExtra("approverid");
        userid = getIntent().getStringExtra("userid");
        status = getIntent().getStringExtra("status");
        // status.equals is called directly, so the status extra must be present. Each pair accepts
        // the label with or without the leading 已; for example, "拒绝" shows the rejected badge. Any
        // other label leaves the badge as the layout defines it.
        if (status.equals("已通过") || status.equals("通过")) {
            mShenpiChuchaiInfoQjResult.setVisibility(View.VISIBLE);
            mShenpiChuchaiInfoQjResult.setBackgroundResource(R.mipmap.shenpi_tongguo);
        } else if (status.equals("已拒绝") || status.equals("拒绝")) {
            mShenpiChuchaiInfoQjResult.setVisibility(View.VISIBLE);
            mShenpiChuchaiInfoQjResult.setBackgroundResource(R.mipmap.shenpi_jujue);
        }else if(status.equals("已转交")||status.equals("转交")){
            mShenpiChuchaiInfoQjResult.setVisibility(View.VISIBLE);
            mShenpiChuchaiInfoQjResult.setBackgroundResource(R.mipmap.shenpi_zhuanjiao);
        }

        // The request starts only after the extras are read, because initHttp sends userid and
        // approverid.
        initHttp();
    }




    /*****************************数据请求方法***************************/

    private void initHttp() {
        // The loading view stays up until the callback switches to either the data view or the
        // error view.
        showLoadingView();
        HttpUtils<ClChuChaiInfoBean> f_http = new HttpUtils<>(this, ClChuChaiInfoBean.class,
                new IUpdateUI<ClChuChaiInfoBean>() {
                    /****
                     * OK数据请求成功后 参数AllData 服务器返回的  BeanModle
                     * *****/
                    @Override
                    public void updata(ClChuChaiInfoBean AllData) {
                        // Both of these codes count as success. Any other code shows the error
                        // view and a failure toast.
                        if (AllData.getCode().equals("0000") || AllData.getCode().equals("1006")) {
                            showDataView();
                            mData = AllData.getData();
                            // With no data object, setData only toasts that the data does not
                            // exist, and the lists and adapters are left unset.
                            if (mData == null) {
                                setData(mData);
                                return;
                            }
                            mInfoList = AllData.getData().getInfos();
                            mImgList = AllData.getData().getImgs();
                            mDetailsBeanList = AllData.getData().getDetails();
                            // setData runs before the adapters are built. setImgAdapter reads
                            // imgList.size(), so the images list is expected to be non-null at
                            // this point.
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
                        /****
                         * 请求失败 返回错误的理由
                         * *****/
                        showErrorView();
                        // The toast text is the detail carried by the failure's exception type.
                        HyTost.toast(mContext, exceptionType.getDetail());
                    }
                });
        /****
         * 设置请求地址 以及 参数
         * *****/
        f_http.post("http://api.approval.example//ApprOver/GetTravelApprOverInfo", F_RequestParams.getWfqdQjShenPi(userid,approverid), false);
    }

    //设置数据
    private void setData(ClChuChaiInfoBean.ClChuChaiInfoData data) {
        if (data == null) {
            HyTost.toast(mContext, "数据不存在");
            return;
        } else {

            // The title is the applicant's username followed by the travel approval label.
            mTitleText.setText(data.getUsername()+"差旅审批");

            ImageLoad.loadImgDefault(mContext, mShenpiChuchaiInfoHeader, data.getIcon());
            mShenpiChuchaiInfoName.setText(data.getUsername());
            // States "0" means the request still waits on the receiver named in the data. Any
            // other value shows the request as finished and hides the revoke control.
            if (data.getStates().equals("0")) {
                mShenpiChuchaiInfoStatus.setText("等待" + data.getReceiver() + "的审批");
            } else {
                //审批状态不为0 说明审批结束
                mShenpiChuchaiInfoStatus.setText("已完成");
                mShenpiChuchaiInfoCheXiao.setVisibility(View.GONE);
            }
            mShenpiChuchaiInfoCcts.setText(data.getDays());
            mShenpiChuchaiInfoCcly.setText(data.getReason());

            // Only the passed and rejected labels animate the badge. A transferred badge is shown
            // without the scale animation.
            if(status.equals("已通过")||status.equals("通过")||status.equals("已拒绝")||status.equals("拒绝")){
                //如果已通过或已拒绝 显示动画
                FHelperUtil.scaleAnimation(this,mShenpiChuchaiInfoQjResult);
            }
        }
    }

    /**
     * Builds the approval chain list with one row per info entry, in the order the server returned
     * them.
     */
    private void setInfoAdapter(List<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean> infoList) {
        mInfoAdapter = new CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean>(ShenPiWfqdClTravelInfoActivity.this, infoList, R.layout.item_shenpi_wfqd_info) {
            @Override
            public void convert(ViewHolder helper, final ClChuChaiInfoBean.ClChuChaiInfoData.InfosBean item) {
                // The divider after the last row is hidden; with three entries, only the row at
                // position 2 hides it. The other branch sets the divider visible, so each row's
                // state depends only on its own position.
                if (helper.getPosition() == infoList.size() - 1) {
                    //当是最后一个item时  让后面的view隐藏
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.m_item_shenpi_wfqd_info_view).setVisibility(View.VISIBLE);
                }
                helper.setImageByUrl(R.id.m_item_shenpi_wfqd_info_header, item.getIcon(), mContext);
                helper.setText(R.id.m_item_shenpi_wfqd_info_time, item.getTime());
                final TextView mStatus = helper.getView(R.id.m_item_shenpi_wfqd_info_status);
                // When the request belongs to the logged-in user, every entry shows its real name.
                // Otherwise the logged-in user's own entries read "我".
                if (userid.equals(UserInfo.getId(mContext))) {
                    helper.setText(R.id.m_item_shenpi_wfqd_info_name,item.getName());
                }else {
                    if (item.getUserid().equals(UserInfo.getId(mContext))) {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, "我");
                    }
                    else {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name, item.getName());
                    }
                }



                // Stat codes map to labels: -1 is initiated, 0 pending, 1 passed, 2 rejected and 3
                // transferred. Initiated, passed and transferred use the 117,200,19 text color and
                // the tick icon; pending and rejected use gray. Any other code leaves the status
                // text and icon as they were.
                if (item.getStat().equals("-1")) {
                    // For the initiating row this overrides the name set above. The logged-in
                    // user's own request therefore shows "我" there, while the other rows keep
                    // their real names.
                    if (userid.equals(UserInfo.getId(mContext))) {
                        helper.setText(R.id.m_item_shenpi_wfqd_info_name,"我");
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
                }else if(item.getStat().equals("3")){
                    helper.setText(R.id.m_item_shenpi_wfqd_info_status, "已转交");
                    mStatus.setTextColor(Color.rgb(117, 200, 19));
                    helper.setImageResource(R.id.m_item_shenpi_wfqd_info_status_img, R.mipmap.add_dui);
                }
            }
        };
        mShenpiChuchaiInfoListview.setAdapter(mInfoAdapter);
    }


    //设置九宫格图片适配器
    private void setImgAdapter(final List<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean> imgList) {
        // An empty list hides both the image section and the grid, and no adapter or click
        // listener is set.
        if (imgList.size() < 1) {
            mShenpiChuchaiInfoImgLay.setVisibility(View.GONE);
            mShenpiChuchaiInfoImgGridview.setVisibility(View.GONE);
        } else {
            mImgAdapter = new CommonAdapter<ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean>(ShenPiWfqdClTravelInfoActivity.this, imgList, R.layout.item_shenpi_qj_img) {
                @Override
                public void convert(ViewHolder helper, ClChuChaiInfoBean.ClChuChaiInfoData.ImgsBean item) {
                    // The close control in the image item is hidden, so images here can only be
                    // viewed.
                    helper.getView(R.id.m_item_shenpi_qj_close).setVisibility(View.GONE);
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_imgs, item.getImg(), mContext);
                }
            };
            mShenpiChuchaiInfoImgGridview.setAdapter(mImgAdapter);
            mShenpiChuchaiInfoImgGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The full URL list is rebuilt on each tap and passed along with the tapped
                    // position. Tapping the third of four images, for example, opens the pager at
                    // index 2 with all four URLs.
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


    @OnClick({R.id.m_title_back, R.id.m_shenpi_chuchai_info_chexiao, R.id.m_shenpi_chuchai_type_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                // The back control just closes this screen.
                finish();
                break;
            case R.id.m_shenpi_chuchai_type_text:
                // The whole data object is passed under "bean"; before a successful response it is
                // still null.
                mIntent = new Intent(ShenPiWfqdClTravelInfoActivity.this, ShenPiWfqdClInfoInfoActivity.class);
                mIntent.putExtra("bean", mData);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying reruns the same request with the same ids. A success then replaces the stored
        // lists and rebuilds the adapters.
        initHttp();
    }


    @Override
    protected void onDestroy() {
        // Removal is looked up by the local class name rather than by the instance that onCreate
        // added.
        super.onDestroy();
        /***移除管理类中***/
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
