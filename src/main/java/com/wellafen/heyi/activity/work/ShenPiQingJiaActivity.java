/*
 * Lets the user fill in and submit a leave request. A type comes from an options picker, and start
 * and end dates come from one shared date picker that enforces their order. The day count is
 * filtered as it is typed, the reason is free text, and the user can attach up to four photos.
 * Approvers are chosen on another screen and handed back through the shared
 * GroupUtils.activityList, which onResume reads into mPeopleList. That list always ends with an
 * empty placeholder entity shown as the add button. On submit the fields are validated, approver
 * GUIDs are joined with "|", photos are turned into byte arrays, and everything is posted in one
 * request.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.DataString;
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
import java.util.Date;
import java.util.List;

/*           请假审批
*/
@AhView(R.layout.activity_shenpi_qj)
public class ShenPiQingJiaActivity extends BaseActivity{


    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_qj_type_text)
    TextView mShenpiQjTypeText;
    @InjectView(R.id.m_shenpi_qj_start_time_text)
    TextView mShenpiQjStartTimeText;
    @InjectView(R.id.m_shenpi_qj_end_time_text)
    TextView mShenpiQjEndTimeText;
    @InjectView(R.id.m_shenpi_qj_edit_num)
    EditText mShenpiQjEditNum;
    @InjectView(R.id.m_shenpi_qj_edit_liyou)
    EditText mShenpiQjEditLiyou;
    @InjectView(R.id.m_shenpi_qj_all_lay)
    ScrollView mShenpiQjAllLay;
    @InjectView(R.id.m_shenpi_gridview_img)
    MyGridView mImgGridView;
    @InjectView(R.id.m_shenpi_gridview_people)
    MyGridView mPeopleGridView;

    private Context mContext;
    private OptionsPickerView mOptionsPickerView = null;
    private ArrayList<String> mOptionsPickerViewList = new ArrayList<>();
    private TimePickerView mTimePickerView = null;
    /**
     * Each stays null until its row is first tapped in onClick. The date listener treats null as
     * "that side not chosen yet".
     */
    private TextView mStartSelectorText = null,mEndSelectorText = null;
    private boolean mSelectorTime = true;//判断选择的时间是开始还是结束时间


    private int REQUEST_IMAGE = 2;
    /**
     * Holds the paths of the selected photos. A picker result replaces the whole list, and passing
     * the list back to the picker preselects the current choices.
     */
    private ArrayList<String> mImgList = new ArrayList<>();
    private CommonAdapter<String> mImgAdapter = null;


    /**
     * Invariant: the last element is always a blank placeholder, so the real approvers occupy
     * indices 0 to size-2. Every rebuild of this list appends the placeholder last.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleList = new ArrayList<>();
    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleAdapter = null;

    //参与人能用到的所有数据
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mListAll = null;


    /**
     * Rebuilt from mImgList on each submit.
     */
    private List<byte[]> mImgByteList = new ArrayList<>();
    /**
     * Approver GUIDs joined with "|", built in onClick just before subHttp.
     */
    private String mPeopleStr = "";
    // last accepted text of the day count input
    private String mStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with MainManagerUtils; onDestroy removes it again by class name.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView must run before initSelectorTime. It fills mTimeList, which the date listener
        // reads at index 1.
        initView();
        initSelectorTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When returning from the approver screen, the shared list replaces the local one and the
        // placeholder is appended again. If the shared list is empty, mPeopleList is left as it
        // is.
        if (GroupUtils.activityList.size() != 0) {
            // This is a reference to the shared list, not a copy.
            mListAll = GroupUtils.activityList;
            mPeopleList.clear();
            mPeopleList.addAll(mListAll);
            mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
            setPeopleAdapter(mPeopleList);
        }
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleBack.setText("审批");
        mTitleText.setText("请假审批");
        mTitleRightBtn.setVisibility(View.GONE);

        // Seeds the add-button placeholder so the grid starts with just that one cell.
        mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
        new DataString();
        // The string at index 1 is used as the lower bound for any start date.
        mTimeList = DataString.StringData();
        setPeopleAdapter(mPeopleList);
        mShenpiQjEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit is rejected if the text starts with ".", has a second ".", exceeds
                // Integer.MAX_VALUE, or ends in a character that is neither "." nor
                // FHelperUtil.strigType type 1 (types 2 and 3 are rejected outright). A rejected
                // edit restores mStr, which fires this watcher again with text that passes. For
                // example, with mStr "1.5", typing "." gives "1.5.", which is reverted. Empty text
                // is skipped, so mStr keeps its previous value.
                String strs = s.toString();
                int len = strs.length();
                if(len >= 1) {
                    if (strs.substring(0, 1).equals(".")
                            || FHelperUtil.strigType(strs.substring(len - 1, len)) == 2
                            || FHelperUtil.strigType(strs.substring(len - 1, len)) == 3
                            || !(strs.substring(len-1,len).equals(".") || FHelperUtil.strigType(strs.substring(len-1,len)) == 1)
                            || FHelperUtil.occurTimes(strs,".") > 1 //输入第二个小数点
                            || (Double.valueOf(strs) > 2147483647)) {
                        // setText resets the caret, so the selection call below puts it back at
                        // the end.
                        mShenpiQjEditNum.setText(mStr);
                    } else {
                        mStr = strs;
                    }
                    // Runs after both accepting and reverting, and always places the caret after
                    // the kept text.
                    mShenpiQjEditNum.setSelection(mStr.length());
                }
            }
        });

        mShenpiQjEditNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, a trailing "." is dropped ("3." becomes "3") and the
                // last kept text is synced to the field, so a later rejected edit reverts to it.
                if (!hasFocus) {
                    if (mStr.length() >= 1) {
                        if (mStr.substring(mStr.length() - 1, mStr.length()).equals("."))
                            mShenpiQjEditNum.setText((mStr = mStr.substring(0, mStr.length() - 1)));
                        mStr = mShenpiQjEditNum.getText().toString();
                    }
                }
            }
        });
    }



    /**
     * Placeholder value; initView replaces it with DataString.StringData().
     */
    private List<String> mTimeList = new ArrayList<>();
    private void initSelectorTime(){
        // One year-month-day picker serves both date rows. mSelectorTime, set in onClick just
        // before show, decides which row a pick goes to.
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Dates are checked with String.compareTo on the formatted text, so the ordering
                // is lexicographic.
                String selectorTime = FHelperUtil.getYearMonthData(date);
                String nowTime =mTimeList.get(1);

                // A start date must not be earlier than nowTime. If an end date is already shown,
                // the start must also not be later than it; equal dates pass both checks. A
                // rejected pick shows a toast and leaves the row unchanged.
                if(mSelectorTime){
                    if(mEndSelectorText == null || FHelperUtil.getTextString(mEndSelectorText).isEmpty()){
                        if(nowTime.compareTo(selectorTime) > 0){
                            HyTost.toast(mContext,"时间选择不正确");
                            return;
                        }
                    }else{
                        if(nowTime.compareTo(selectorTime) > 0 || selectorTime.compareTo(FHelperUtil.getTextString(mEndSelectorText)) > 0){
                            HyTost.toast(mContext,"时间选择不正确");
                            return;
                        }
                    }
                    mStartSelectorText.setText(FHelperUtil.getYearMonthData(date));
                }else{
                    // An end date is only checked against the start row, never against nowTime. If
                    // the start row has never been tapped, any end date is accepted.
                    if(mStartSelectorText != null && selectorTime.compareTo(FHelperUtil.getTextString(mStartSelectorText)) < 0){
                        HyTost.toast(mContext,"时间选择不正确");
                        return;
                    }
                    mEndSelectorText.setText(FHelperUtil.getYearMonthData(date));
                }
            }
        });

        // The nine leave types are added once here, and the picker's first-column index maps
        // straight into this list.
        mOptionsPickerView = new OptionsPickerView(this);
        mOptionsPickerViewList.add("事假");
        mOptionsPickerViewList.add("病假");
        mOptionsPickerViewList.add("年假");
        mOptionsPickerViewList.add("调休");
        mOptionsPickerViewList.add("婚假");
        mOptionsPickerViewList.add("产假");
        mOptionsPickerViewList.add("陪产假");
        mOptionsPickerViewList.add("路途假");
        mOptionsPickerViewList.add("其他");
        mOptionsPickerView.setPicker(mOptionsPickerViewList);
        mOptionsPickerView.setCyclic(false);
        mOptionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mShenpiQjTypeText.setText(mOptionsPickerViewList.get(options1));
            }
        });
    }



    private void selectorPhoto() {
        // Allows at most four photos and offers the camera. Request code 1000 must match the check
        // in onActivityResult.
        ImageConfig imageConfig = new ImageConfig.Builder( new GlideLoader()).mutiSelectMaxSize(4).
                showCamera().pathList(mImgList).requestCode(1000).
                build();
        ImageSelector.open(this, imageConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // Swaps in a new list object. The image adapter is then rebuilt, because an existing
            // one would still point at the old list.
            mImgList = data.getStringArrayListExtra("select_result");

            KLog.e("TAG", "选择图片回调:" + mImgList.size()+"   "+mImgList.get(0));
            setImgAdapter();
        }
    }

    private void setImgAdapter(){
        // A fresh adapter is created on every call. Each cell decodes its bitmap from the path
        // through PhotoReduceUtil each time it is bound.
        mImgAdapter = new CommonAdapter<String>(this, mImgList, R.layout.item_shenpi_qj_img) {
            @Override
            public void convert(final ViewHolder helper, String item) {
                helper.setImageBitmap(R.id.m_item_shenpi_qj_imgs, PhotoReduceUtil.getBitmapMaxSize(item));
                helper.getView(R.id.m_item_shenpi_qj_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the holder's position and refreshes this adapter, which
                        // shares mImgList with the pager intent below.
                        mImgList.remove(helper.getPosition());
                        mImgAdapter.notifyDataSetChanged();
                    }
                });
            }
        };

        mImgGridView.setAdapter(mImgAdapter);
        mImgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent2 = new Intent(mContext, ImagePagerActivity.class);
                intent2.putExtra("image_index", position);
                // Sends the full path list and the tapped index so the pager opens on that photo.
                intent2.putExtra("image_urls", mImgList);
                mContext.startActivity(intent2);
            }
        });
    }


    private void setPeopleAdapter(List<TeamDetailsBean.DataEntity.EmployeesEntity> list){
        // Cells are told apart by position, not by item. The last position shows the add icon and
        // hides the dot view, and every other cell shows the approver's avatar and name.
        mPeopleAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(this, list, R.layout.item_shenpi_qj_people) {
            @Override
            public void convert(ViewHolder helper, TeamDetailsBean.DataEntity.EmployeesEntity item) {
                ImageView mAddImg = (ImageView) helper.getView(R.id.m_item_shenpi_qj_img_dian);
                if(helper.getPosition() == mPeopleList.size()-1){
                    helper.setImageResource(R.id.m_item_shenpi_qj_img_peo,R.mipmap.add_img);
                    mAddImg.setVisibility(View.INVISIBLE);
                }else{
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_img_peo, item.getV_ACCOUNT_IMAGE_FILE(), mContext);
                    helper.setText(R.id.m_item_shenpi_qj_name,item.getV_Employee_Name());
                }
            }
        };

        mPeopleGridView.setAdapter(mPeopleAdapter);
        mPeopleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a real approver removes them in three places. Their FriendSUtils.map
                // entry is set to false, the first matching GUID is removed from
                // GroupUtils.activityList, and they are removed from mPeopleList. The grid is then
                // rebuilt. Tapping the placeholder instead opens the group screen with the
                // department GUID and type "-3", and the choices come back through onResume.
                if(position != mPeopleList.size()-1) {
                    FriendSUtils.map.put(mPeopleList.get(position).getV_Employee_GUID(), false);
                    for(int i = 0;i < GroupUtils.activityList.size(); i++){
                        if(GroupUtils.activityList.get(i).getV_Employee_GUID().equals(mPeopleList.get(position).getV_Employee_GUID())){
                            GroupUtils.activityList.remove(i);
                            break;
                        }
                    }
                    mPeopleList.remove(position);
                    setPeopleAdapter(mPeopleList);
                }else {
                    HyIntent.startIntent(ShenPiQingJiaActivity.this, CreateGroupDetailsActivity.class, "id", UserInfo.getCompanyDepartmentGUID(mContext), "type", "-3");
                }
            }
        });
    }



    /**
     * Returns the scroll view wrapping the whole form.
     */
    @Override
    public View getRootView() {
        return mShenpiQjAllLay;
    }

    @OnClick({R.id.m_title_back, R.id.m_shenpi_qj_type, R.id.m_shenpi_qj_start_time, R.id.m_shenpi_qj_end_time, R.id.m_shenpi_photo, R.id.m_shenpi_qj_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                this.finish();
                break;
            case R.id.m_shenpi_qj_type:
                // Runs before each picker is shown, for the type and both date rows.
                FHelperUtil.cancleInput(this);
                mOptionsPickerView.show();
                break;
            case R.id.m_shenpi_qj_start_time:
                FHelperUtil.cancleInput(this);
                mSelectorTime = true;
                mStartSelectorText = mShenpiQjStartTimeText;
                mTimePickerView.show();
                break;
            case R.id.m_shenpi_qj_end_time:
                FHelperUtil.cancleInput(this);
                mSelectorTime = false;
                mEndSelectorText = mShenpiQjEndTimeText;
                mTimePickerView.show();
                break;
            case R.id.m_shenpi_photo:
                selectorPhoto();
                break;
            case R.id.m_shenpi_qj_sub:
                // The && chain stops at the first check that returns false, so at most one of
                // these messages is shown per tap.
                if(FHelperUtil.textYanZhengBoolean(mContext,mShenpiQjTypeText,"请假了类型不能为空")
                        && FHelperUtil.textYanZhengBoolean(mContext,mShenpiQjStartTimeText,"请假开始时间不能为空")
                        && FHelperUtil.textYanZhengBoolean(mContext,mShenpiQjEndTimeText,"请假结束时间不能为空")
                        && FHelperUtil.textYanZhengBoolean(mContext,mShenpiQjEditNum,"请假天数不能为空")
                        && FHelperUtil.textYanZhengBoolean(mContext,mShenpiQjEditLiyou,"请假理由不能为空")) {

                    // A size of one or less means only the placeholder is present, so no approver
                    // has been chosen.
                    if(mPeopleList.size() <= 1){
                        HyTost.toast(mContext,"请添加审批人");
                        return;
                    }
                    // The join skips the trailing placeholder. For example, [A, B, placeholder]
                    // gives "A|B".
                    mPeopleStr = mPeopleList.get(0).getV_Employee_GUID();//接口要求的参与人
                    for(int i = 1; i < mPeopleList.size()-1; i++){
                        mPeopleStr = mPeopleStr + "|"+ mPeopleList.get(i).getV_Employee_GUID();
                    }

                    // The list is cleared first so repeated submits do not pile up bytes from
                    // earlier attempts.
                    mImgByteList.clear();
                    if(mImgList.size() > 0){
                        for(int i = 0; i < mImgList.size(); i++){
                            mImgByteList.add(PhotoReduceUtil.getPhotoBitmapByte(mImgList.get(i)));
                        }
                    }
                    subHttp();
                }
                break;
            default:
                break;
        }
    }



    private void subHttp(){
        // A response with code "0000" or "1006" counts as success: it shows a toast and closes the
        // screen. Any other code shows a failure toast, and a transport failure shows the
        // exception's detail text.
        HttpUtils f_http = new HttpUtils<ShenPiSubBean>(this, ShenPiSubBean.class, new IUpdateUI<ShenPiSubBean>() {
            @Override
            public void updata(ShenPiSubBean allData) {
                if(allData.getCode().equals("0000") || allData.getCode().equals("1006")){
                    HyTost.toast(mContext,"提交审批成功");
                    ShenPiQingJiaActivity.this.finish();
                }else{
                    HyTost.toast(mContext,"提交审批失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext,exceptionType.getDetail());
            }
        });


        // The request carries the user id, the five form texts, the photo bytes, the joined
        // approver string and the department GUID.
        f_http.post("http://api.leave-approval.example//ApprOver/DoAddLeaveApprOver", F_RequestParams.getAddQjShenPi(UserInfo.getId(mContext),FHelperUtil.getTextString(mShenpiQjTypeText),
                FHelperUtil.getTextString(mShenpiQjStartTimeText),FHelperUtil.getTextString(mShenpiQjEndTimeText),
                FHelperUtil.getTextString(mShenpiQjEditNum),FHelperUtil.getTextString(mShenpiQjEditLiyou),mImgByteList,mPeopleStr,
                UserInfo.getCompanyDepartmentGUID(mContext)),true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        PublicFinal.clearAll();
    }
}
