/*
 * Lets the user edit or delete one saved flight passenger, which arrives as a serialized extra
 * under "passenger". initView fills the form from that entity and keeps the passenger-type and
 * document-type codes in mPassEntype and mPassPortTypeId; the two option pickers overwrite these
 * as the user chooses, and the date picker rewrites the birthday text. The submit view runs a
 * chain of field checks and then posts the edit. The title-right button asks for confirmation and
 * then posts a delete. On a successful reply, either request sets a result code on the launching
 * intent and finishes the activity.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.IDCardUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.selector_city_util.PassengerListInterface;
import com.config.utils.selector_city_util.PassengerListOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClAddPeopleBean;
import com.wellafen.heyi.bean.ClPassengerListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@AhView(R.layout.activity_cl_updatepassenger)
public class ClUpdatePassengerActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_cl_update_people_name)
    EditText mClUpdatePeopleName;
    @InjectView(R.id.m_cl_update_people_status)
    TextView mClUpdatePeopleStatus;
    @InjectView(R.id.m_cl_update_people_zhengjian_status)
    TextView mClUpdatePeopleZhengjianStatus;
    @InjectView(R.id.m_cl_update_people_zhengjian_haoma)
    EditText mClUpdatePeopleZhengjianHaoma;
    @InjectView(R.id.m_cl_update_people_phone)
    EditText mClUpdatePeoplePhone;
    @InjectView(R.id.m_cl_update_people_birthday)
    TextView mClUpdatePeopleBirthday;
    @InjectView(R.id.m_cl_update_people_all_lay)
    LinearLayout mClUpdatePeopleAllLay;

    /**
     * The passenger being edited. initView reads it without a null check, so the launching intent
     * must carry the "passenger" extra.
     */
    ClPassengerListBean.ClPassengerListEntity.OBJPERSONINFOEntity mObjpersoninfoEntity=null;

    private OptionsPickerView mOptionsPickerView1 = null;
    private OptionsPickerView mOptionsPickerView2 = null;
    private ArrayList<String> mListType1 = new ArrayList<>();
    private ArrayList<String> mListType2 = new ArrayList<>();
    private TimePickerView mTimePickerView = null;
    /**
     * Type codes sent with the edit. They start as the entity's codes, and each picker replaces
     * its code with one plus the chosen index.
     */
    private String mPassEntype="0";
    private String mPassPortTypeId="0";
    private PassengerListInterface mPassengerListInterface=null;
    private Context mContext = null;
    /**
     * Returns the outer layout bound from the layout resource.
     */
    @Override
    public View getRootView() {
        return mClUpdatePeopleAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // initView must run before initSelector, because the pickers are built from mListType1 and
        // mListType2, which initView fills.
        initView();
        initSelector();
    }
    /**
     * Fills the form from the entity. Passenger type "1" shows the adult label, "2" shows the
     * child label and any other code shows the student label. Document type "1" shows the ID-card
     * label and any other code shows the passport label.
     */
    private void initView(){
        mTitleText.setText("修改乘客信息");
        mTitleRightBtn.setText("删除");
        mObjpersoninfoEntity = (ClPassengerListBean.ClPassengerListEntity.OBJPERSONINFOEntity) getIntent().getSerializableExtra("passenger");

        mPassEntype=mObjpersoninfoEntity.getPassenType();
        mPassPortTypeId=mObjpersoninfoEntity.getDocType();
        mClUpdatePeopleName.setText(mObjpersoninfoEntity.getName());
        mClUpdatePeopleStatus.setText(mObjpersoninfoEntity.getPassenType().equals("1")?"成人票":(mObjpersoninfoEntity.getPassenType().equals("2")?"儿童票":"学生票"));
        mClUpdatePeopleZhengjianStatus.setText(mObjpersoninfoEntity.getDocType().equals("1")?"身份证":"护照");
        mClUpdatePeopleZhengjianHaoma.setText(mObjpersoninfoEntity.getDocName());
        mClUpdatePeoplePhone.setText(mObjpersoninfoEntity.getMobileNum());

        // The birthday is expected as year/month/day followed by a space and a time. The part
        // before the first space is split at the first and last slash. For a four-digit year
        // followed by /3/7, indexOne is 4 and indexTwo is 6; month 3 becomes 03 and day 7 becomes
        // 07, so the view shows year-03-07.
        String time=mObjpersoninfoEntity.getBirthday().substring(0,mObjpersoninfoEntity.getBirthday().indexOf(" "));
        int indexOne=time.indexOf("/");
        String year=time.substring(0,indexOne);
        int indexTwo=time.lastIndexOf("/");
        String month=time.substring(indexOne+1,indexTwo);
        String data=time.substring(indexTwo+1,time.length());
        if(month.length()==1){
            month="0"+month;
        }
        if(data.length()==1){
            data="0"+data;
        }

        mClUpdatePeopleBirthday.setText(year+"-"+month+"-"+data);


        mPassengerListInterface=new PassengerListOperateUtil();
        // The labels are listed in the same order as the codes, so list index i corresponds to
        // code i+1.
        mListType1.add("成人票");
        mListType1.add("儿童票");
        mListType1.add("学生票");

        mListType2.add("身份证");
        mListType2.add("护照");




    }
    /**
     * Builds the three pickers once. Each selection updates the visible label and, for the option
     * pickers, also the code that updateHttp sends. For example, choosing index 1 in the
     * passenger-type picker shows the child label and sets mPassEntype to "2".
     */
    private void initSelector(){
        mOptionsPickerView1 = new OptionsPickerView(this);
        mOptionsPickerView1.setPicker(mListType1);
        mOptionsPickerView1.setCyclic(false);
        mOptionsPickerView1.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mClUpdatePeopleStatus.setText(mListType1.get(options1));
                mPassEntype=(options1+1)+"";
            }
        });

        mOptionsPickerView2 = new OptionsPickerView(this);
        mOptionsPickerView2.setPicker(mListType2);
        mOptionsPickerView2.setCyclic(false);
        mOptionsPickerView2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mClUpdatePeopleZhengjianStatus.setText(mListType2.get(options1));
                mPassPortTypeId=(options1+1)+"";
            }
        });


        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // The years offered run from 150 years before the current year up to the current year, and
        // the picker opens on today.
        mTimePickerView.setRange(calendar.get(calendar.YEAR) - 150, calendar.get(calendar.YEAR));
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        //时间选择后回调
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the label changes here. updateHttp later reads the birthday from this
                // view's text.
                mClUpdatePeopleBirthday.setText(FHelperUtil.getYearMonthData(date));
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_cl_update_people_status, R.id.m_cl_update_people_zhengjian_status, R.id.m_cl_update_people_birthday, R.id.m_cl_update_people_zhengjian_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                showDeleteDialog();
                break;
            case R.id.m_cl_update_people_status:
                FHelperUtil.cancleInput(this);
                mOptionsPickerView1.show();
                break;
            case R.id.m_cl_update_people_zhengjian_status:
                FHelperUtil.cancleInput(this);
                mOptionsPickerView2.show();
                break;
            case R.id.m_cl_update_people_birthday:
                FHelperUtil.cancleInput(this);
                mTimePickerView.show();
                break;
            case R.id.m_cl_update_people_zhengjian_sub:
                // Fields are checked in screen order, each with its own message text. The &&
                // chains stop at the first check that returns false, so nothing is sent unless all
                // six checks pass.
                if (FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleName,"请填写姓名")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleStatus,"请选择乘客类型")){
                    if (FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleZhengjianStatus,"请选择证件类型")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleZhengjianHaoma,"请填写证件号")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeoplePhone,"手机号码不能为空")){
                        if (FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleBirthday,"请选择选择出生日期")){
                            // The document check is chosen by the label text rather than by
                            // mPassPortTypeId. For ID cards, IDCardValidate returns "YES" when the
                            // number passes, and any other return value is shown to the user as
                            // the reason.
                            if (FHelperUtil.getTextString(mClUpdatePeopleZhengjianStatus).equals("身份证")){
                                if (IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma)).equals("YES")){
                                    updateHttp();
                                }else{
                                    HyTost.toast(mContext,IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma)));
                                }
                            }else{
                                // For passports, updateHttp runs only when isPasportRight returns
                                // true. This branch shows no message of its own.
                                if (FHelperUtil.isPasportRight(mContext,FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma))){
                                    updateHttp();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Result codes the caller can use to tell a deletion from an edit when this activity finishes.
     */
    public static int DELETE_RESULT_CODE=2101;
    public static int UPDATE_RESULT_CODE=2102;

    /**
     * 删除联系人的
     */
    private void showDeleteDialog(){
        // Button position 0 is the cancel entry and does nothing. Position 1 confirms and starts
        // the delete request.
        AlertView alertView = new AlertView("是否删除该联系人", null, null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position){
                    case 0:
                        break;
                    case 1:
                        initDeletePassenger();
                        break;
                }
            }
        });
        alertView.show();
    }



    /**
     * Posts the delete for this passenger's FlightContactGuid and the user id. Only a reply whose
     * res is "true" counts as success; in that case the same guid is also passed to
     * deletePassengerBoolean, and the result is set to DELETE_RESULT_CODE before finishing. Any
     * other reply, or a transport failure, leaves the activity open and shows a toast.
     */
    private void initDeletePassenger(){
        HttpUtils<ClAddPeopleBean> f_http=new HttpUtils<>(this, ClAddPeopleBean.class,new IUpdateUI<ClAddPeopleBean>(){

            @Override
            public void updata(ClAddPeopleBean allData) {
                if (allData.getRes().equals("true")){
                    HyTost.toast(mContext,"删除成功");
                    mPassengerListInterface.deletePassengerBoolean(mContext,mObjpersoninfoEntity.getFlightContactGuid());
                    Intent intent=getIntent();
                    setResult(DELETE_RESULT_CODE,intent);
                    finish();
                }else{
                    HyTost.toast(mContext,"删除失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext,exceptionType.getDetail());
            }
        });
        f_http.post("http://api.travel.example/HMYDTravel/DeletePlaneContact", F_RequestParams.deleteAirplanePeople(mObjpersoninfoEntity.getFlightContactGuid(), UserInfo.getId(this)),true);
    }


    /**
     * Sends the guid, the user id, the two type codes and the current text of every field, with
     * the user id passed again as the last argument. On success the guid is added to the intent as
     * "id" and returned with UPDATE_RESULT_CODE, so the caller can find which entry changed.
     */
    private void updateHttp() {
        HttpUtils<ClAddPeopleBean> f_http=new HttpUtils<>(this,ClAddPeopleBean.class,new IUpdateUI<ClAddPeopleBean>() {
            @Override
            public void updata(ClAddPeopleBean allData) {
                if (allData.getRes().equals("true")){
                    HyTost.toast(mContext,"修改成功");
                    Intent intent=getIntent();
                    intent.putExtra("id",mObjpersoninfoEntity.getFlightContactGuid());
                    setResult(UPDATE_RESULT_CODE,intent);
                    finish();
                }else{
                    HyTost.toast(mContext,"修改失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext,exceptionType.getDetail());
            }
        });
        f_http.post("http://api.travel.example/HMYDTravel/EditPlaneContact", F_RequestParams.updateAirplanePeople(mObjpersoninfoEntity.getFlightContactGuid(),UserInfo.getId(mContext),mPassEntype,FHelperUtil.getTextString(mClUpdatePeopleName),FHelperUtil.getTextString(mClUpdatePeopleBirthday),mPassPortTypeId,FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma),FHelperUtil.getTextString(mClUpdatePeoplePhone),UserInfo.getId(mContext)),true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate, passing this activity's local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
