/*
 * Screen for filing a general approval request: the user types content and a reason, picks up to
 * four photos and chooses approvers, then submits everything in one POST. Chosen approvers arrive
 * through the shared GroupUtils.activityList, which onResume copies into mPeopleList, and the
 * people grid ends with a blank placeholder entry that draws the add tile. Photo paths from the
 * image selector replace mImgList and are only turned into byte arrays at submit time. onClick
 * validates input, joins approver GUIDs, encodes the images and calls subHttp, whose callback
 * closes the screen when the response code is accepted.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.GlideLoader;
import com.config.utils.f.PhotoReduceUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.showphoto.ImagePagerActivity;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupDetailsActivity;
import com.wellafen.heyi.activity.homepage.create_group.GroupUtils;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.ShenPiSubBean;
import com.wellafen.heyi.bean.TeamDetailsBean;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_shenpi_tongyong)
public class ShenPiTongYongActivity extends BaseActivity {

    private Context mContext;
    private int REQUEST_IMAGE = 4;
    /**
     * Local paths of the chosen photos; each selector result reassigns the whole list, and the
     * current list is passed back as the preselection on the next open.
     */
    private ArrayList<String> mImgList = new ArrayList<>();
    private CommonAdapter<String> mImgAdapter = null;
    /**
     * Approvers followed by one blank EmployeesEntity; the blank last entry is the add tile, so
     * the real approvers sit at indices 0 to size-2.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleList = new ArrayList<>();
    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleAdapter = null;
    /**
     * Points at the shared GroupUtils.activityList object itself, not a copy.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mListAll = null;
    /**
     * Filled from mImgList only when submitting, and cleared first each time.
     */
    private List<byte[]> mImgByteList = new ArrayList<>();
    /**
     * Approver GUIDs joined with '|', rebuilt on each submit.
     */
    private String mPeopleStr = "";

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_tongyong_edit_num)
    EditText mShenpiTongyongEditNum;
    @InjectView(R.id.m_shenpi_tongyong_edit_liyou)
    EditText mShenpiTongyongEditLiyou;
    @InjectView(R.id.m_shenpi_tongyong_all_lay)
    LinearLayout mShenpiTongyongAllLay;
    @InjectView(R.id.m_shenpi_tongyong_gridview_img)
    MyGridView mShenpiTongyongGridviewImg;
    @InjectView(R.id.m_shenpi_tongyong_gridview_people)
    MyGridView mShenpiTongyongGridviewPeople;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleBack.setText("审批");
        mTitleText.setText("通用审批");
        mTitleRightBtn.setVisibility(View.GONE);
        // Starts with just the placeholder so the grid shows only the add tile before any approver
        // is picked.
        mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
        setPeopleAdapter(mPeopleList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, including from the approver picker; an empty shared selection
        // leaves the current list as it is, otherwise the list is rebuilt from the selection with
        // the placeholder re-appended, e.g. selection [A,B] gives [A,B,blank].
        if (GroupUtils.activityList.size() != 0) {
            mListAll = GroupUtils.activityList;
            mPeopleList.clear();
            mPeopleList.addAll(mListAll);
            mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
            setPeopleAdapter(mPeopleList);
        }
    }

    private void selectorPhoto() {
        // Allows up to four images plus a camera entry, preselects the current paths, and tags the
        // result with request code 1000, which onActivityResult checks.
        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideLoader())
                .mutiSelectMaxSize(4)
                .showCamera()
                .pathList(mImgList)
                .requestCode(1000)
                .build();
        ImageSelector.open(this, imageConfig);   // 开启图片选择器
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored; an accepted result replaces the list object,
        // so the grid adapter must be rebuilt to point at the new list.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            mImgList = data.getStringArrayListExtra("select_result");
            KLog.e("TAG", "选择图片回调:" + mImgList.size() + "   " + mImgList.get(0));
            setImgAdapter();
        }
    }

    private void setImgAdapter() {
        mImgAdapter = new CommonAdapter<String>(this, mImgList, R.layout.item_shenpi_qj_img) {
            @Override
            public void convert( ViewHolder helper, final String item) {
                // Each cell decodes its image from the local path via PhotoReduceUtil; the close
                // icon removes the path at this cell's position and refreshes the grid.
                helper.setImageBitmap(R.id.m_item_shenpi_qj_imgs, PhotoReduceUtil.getBitmapMaxSize( item));
                helper.getView(R.id.m_item_shenpi_qj_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mImgList.remove(helper.getPosition());
                        mImgAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mShenpiTongyongGridviewImg.setAdapter(mImgAdapter);
        // Tapping a photo opens ImagePagerActivity on all current paths, starting at the tapped
        // index.
        mShenpiTongyongGridviewImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                intent.putExtra("image_index",position);
                intent.putExtra("image_urls", mImgList);
                mContext.startActivity(intent);
            }
        });
    }

    private void setPeopleAdapter(List<TeamDetailsBean.DataEntity.EmployeesEntity> list) {
        // A new adapter is built on every call, so callers refresh the grid simply by calling this
        // again with the list.
        mPeopleAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(this, list, R.layout.item_shenpi_qj_people) {
            @Override
            public void convert(ViewHolder helper, TeamDetailsBean.DataEntity.EmployeesEntity item) {
                ImageView mAddImg = (ImageView) helper.getView(R.id.m_item_shenpi_qj_img_dian);
                // The last position is the placeholder: it shows the add icon and hides the dot
                // image; every other position shows that employee's avatar and name.
                if (helper.getPosition() == (mPeopleList.size() - 1)) {
                    helper.setImageResource(R.id.m_item_shenpi_qj_img_peo, R.mipmap.add_img);
                    mAddImg.setVisibility(View.INVISIBLE);
                } else {
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_img_peo, item.getV_ACCOUNT_IMAGE_FILE(), mContext);
                    helper.setText(R.id.m_item_shenpi_qj_name, item.getV_Employee_Name());
                }
            }
        };
        mShenpiTongyongGridviewPeople.setAdapter(mPeopleAdapter);
        mShenpiTongyongGridviewPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the add tile opens CreateGroupDetailsActivity for the user's company
                // department with type "-3"; on return, onResume picks up whatever
                // GroupUtils.activityList then holds.
                if (position == (mPeopleList.size() - 1)) {
                    HyIntent.startIntent(ShenPiTongYongActivity.this, CreateGroupDetailsActivity.class, "id", UserInfo.getCompanyDepartmentGUID(mContext), "type", "-3");
                } else {
                    // Tapping an approver deselects them: the GUID is set to false in
                    // FriendSUtils.map, the first entry with the same GUID is dropped from the
                    // shared selection so onResume will not bring it back, and the local row is
                    // removed before the grid is rebuilt.
                    FriendSUtils.map.put(mPeopleList.get(position).getV_Employee_GUID(), false);
                    for (int i = 0; i < GroupUtils.activityList.size(); i++) {
                        if (GroupUtils.activityList.get(i).getV_Employee_GUID().equals(mPeopleList.get(position).getV_Employee_GUID())) {
                            GroupUtils.activityList.remove(i);
                            break;
                        }
                    }
                    mPeopleList.remove(position);
                    setPeopleAdapter(mPeopleList);
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return mShenpiTongyongAllLay;
    }

    /**
     * All three clickable views share this handler, wired up by the view injector.
     */
    @OnClick({R.id.m_title_back, R.id.m_shenpi_tongyong_add_phone, R.id.m_shenpi_tongyong_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_shenpi_tongyong_add_phone:
                selectorPhoto();
                break;
            case R.id.m_shenpi_tongyong_sub:
                // Each check ends the submit at its first failure, so later checks and the request
                // are skipped.
                if (!FHelperUtil.textYanZhengBoolean(mContext, mShenpiTongyongEditNum, "申请内容不能为空")) {
                    break;
                }
                if (!FHelperUtil.textYanZhengBoolean(mContext, mShenpiTongyongEditLiyou, "申请理由不能为空")) {
                    break;
                }
                // A size of one means only the placeholder is present, so no approver has been
                // chosen.
                if (mPeopleList.size() <= 1) {
                    HyTost.toast(mContext, "请添加审批人");
                    break;
                }
                // Joins every entry except the trailing placeholder: for [A,B,C,blank] the loop
                // runs i=1..2, giving "A|B|C"; with [A,blank] the loop does not run and the string
                // is just A's GUID.
                mPeopleStr = mPeopleList.get(0).getV_Employee_GUID();
                for (int i = 1; i < (mPeopleList.size() - 1); i++) {
                    mPeopleStr += "|" + mPeopleList.get(i).getV_Employee_GUID();
                }
                // Cleared first so a second submit after a failure does not send the images twice;
                // each path is compressed to bytes in selection order.
                mImgByteList.clear();
                if (mImgList.size() > 0) {
                    for (int i = 0; i < mImgList.size(); i++) {
                        mImgByteList.add(PhotoReduceUtil.getPhotoBitmapByte( mImgList.get(i)));
                    }
                }
                subHttp();
                break;
        }
    }

    private void subHttp() {
        // The callback gets the parsed ShenPiSubBean: codes "0000" and "1006" both count as
        // success and finish the screen, any other code keeps the form open for another try, and a
        // request failure shows the exception's detail text.
        HttpUtils<ShenPiSubBean> f_http = new HttpUtils<ShenPiSubBean>(this,
                ShenPiSubBean.class, new IUpdateUI<ShenPiSubBean>() {
            @Override
            public void updata(ShenPiSubBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, "提交审批成功");
                    finish();
                } else {
                    HyTost.toast(mContext, "提交审批失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        // Sends the user id, content, reason, image bytes, joined approver GUIDs and department
        // GUID built at submit time.
        f_http.post("http://api.app.example//ApprOver/DoAddModelApprOver",
                F_RequestParams.getAddTyShenPi(UserInfo.getId(mContext),
                        FHelperUtil.getTextString(mShenpiTongyongEditNum),
                        FHelperUtil.getTextString(mShenpiTongyongEditLiyou),
                        mImgByteList,
                        mPeopleStr,
                        UserInfo.getCompanyDepartmentGUID(mContext)), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration from onCreate by class name, then calls
        // PublicFinal.clearAll.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        PublicFinal.clearAll();
    }
}
