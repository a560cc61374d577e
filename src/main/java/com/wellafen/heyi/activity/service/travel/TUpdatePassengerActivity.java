/*
 * Shows one saved passenger's details for editing and lets the user either save the changes or
 * delete the passenger, reporting the outcome to the calling screen through the activity result.
 * onCreate fills the form from the serialized passenger in the intent, then builds four pickers.
 * Their callbacks write the chosen label into the form and, for passenger type and sex, into
 * mTtype and mSex. onClick opens a picker, asks for delete confirmation, or validates the form and
 * posts an edit request. Each request finishes the activity with a result code and the passenger
 * guid only when the server answers code "0".
 */
package com.wellafen.heyi.activity.service.travel;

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
import com.config.utils.http.params.F_Params;
import com.config.utils.selector_city_util.PassengerListInterface;
import com.config.utils.selector_city_util.PassengerListOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TPassengerBean;
import com.wellafen.heyi.bean.TPassengerListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Every InjectView id below must exist in this layout, or injection fails.
 */
@AhView(R.layout.activity_t_updatepassenger)
public class TUpdatePassengerActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_t_update_people_name)
    EditText mClUpdatePeopleName;
    @InjectView(R.id.m_t_update_people_status)
    TextView mClUpdatePeopleStatus;
    @InjectView(R.id.m_t_update_people_zhengjian_status)
    TextView mClUpdatePeopleZhengjianStatus;
    @InjectView(R.id.m_t_update_people_zhengjian_haoma)
    EditText mClUpdatePeopleZhengjianHaoma;
    @InjectView(R.id.m_t_update_people_phone)
    EditText mClUpdatePeoplePhone;
    @InjectView(R.id.m_t_update_people_sex)
    TextView mClUpdatePeopleSex;
    @InjectView(R.id.m_t_update_people_birthday)
    TextView mClUpdatePeopleBirthday;

    /**
     * 删除或者修改 返回值
     */
    public static int DELETE_RESULT_CODE = 2101;
    /**
     * The caller tells the two outcomes apart by these codes, and both results carry the passenger
     * guid under the "id" extra.
     */
    public static int UPDATE_RESULT_CODE = 2102;

    @InjectView(R.id.m_t_update_people_all_lay)
    LinearLayout mClUpdatePeopleAllLay;

    /**
     * The passenger being edited, read from the "passenger" intent extra. Its guid identifies the
     * record in both the edit and delete requests and is returned to the caller.
     */
    TPassengerListBean.DataBean mObjpersoninfoEntity = null;

    private OptionsPickerView mOptionsPickerView1 = null;
    private OptionsPickerView mOptionsPickerView2 = null;
    /**
     * Option lists for the passenger-type and certificate-type pickers. initView fills them, and
     * onCreate runs it before initSelector hands the lists to the pickers.
     */
    private ArrayList<String> mListType1 = new ArrayList<>();
    private ArrayList<String> mListType2 = new ArrayList<>();

    private OptionsPickerView mOptionsPickerSexView = null;
    private TimePickerView mTimePickerView = null;

    private ArrayList<String> mOptionsPickerSexViewList=new ArrayList<>();
    private com.config.utils.selector_city_util.TPassengerListInterface mPassengerListInterface=null;
    /**
     * The sex value sent to the server: 0 for the first picker entry, 1 for the second. This
     * matches the "0" check used when the form is filled.
     */
    private int mSex;
    /**
     * The passenger type code sent on edit. initView replaces it with the intent's value, and the
     * type picker can replace it again.
     */
    private String mTtype="0";
    private Context mContext=null;
    /**
     * Returns the outer layout injected as mClUpdatePeopleAllLay, so the result is null before
     * injection and after reset.
     */
    @Override
    public View getRootView() {
        return mClUpdatePeopleAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous callbacks below can reach the activity, since inside them this
        // refers to the callback object.
        mContext=this;
        // Registers the activity with the manager; onDestroy removes it again by class name.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initSelector();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("修改乘客信息");
        mTitleRightBtn.setText("删除");


        // The extra must be present and hold a TPassengerListBean.DataBean. If it is missing, the
        // next line throws NullPointerException.
        mObjpersoninfoEntity = (TPassengerListBean.DataBean) getIntent().getSerializableExtra("passenger");
        mTtype=mObjpersoninfoEntity.getTtype();

        // The stored sex must be a decimal integer string such as "0" or "1"; anything else throws
        // NumberFormatException here.
        mSex=Integer.valueOf(mObjpersoninfoEntity.getSex());

        mClUpdatePeopleName.setText(mObjpersoninfoEntity.getNamecn());
        // Maps the type code to a label: "ADT" gives the first label, "CHD" the second, and any
        // other code the third.
        mClUpdatePeopleStatus.setText((mObjpersoninfoEntity.getTtype().equals("ADT")?"成人":(mObjpersoninfoEntity.getTtype().equals("CHD")?"儿童":"婴儿")));
        mClUpdatePeopleZhengjianStatus.setText(mObjpersoninfoEntity.getCerttype());
        mClUpdatePeopleZhengjianHaoma.setText(mObjpersoninfoEntity.getCertnum());
        mClUpdatePeoplePhone.setText(mObjpersoninfoEntity.getTelphone());
        // Sex "0" shows the first label and every other value shows the second, the same order as
        // the sex picker list.
        mClUpdatePeopleSex.setText(mObjpersoninfoEntity.getSex().equals("0")?"男":"女");
        mPassengerListInterface=new com.config.utils.selector_city_util.TPassengerListOperateUtil();
        mClUpdatePeopleBirthday.setText(mObjpersoninfoEntity.getBirthday());
        // Only one entry is added to the type list, so the type picker offers a single choice at
        // index 0.
        mListType1.add("成人");
        mListType2.add("身份证");
        mListType2.add("护照");
    }

    private void initSelector() {
        mOptionsPickerView1 = new OptionsPickerView(TUpdatePassengerActivity.this);
        mOptionsPickerView1.setPicker(mListType1);
        mOptionsPickerView1.setCyclic(false);
        mOptionsPickerView1.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mClUpdatePeopleStatus.setText(mListType1.get(options1));
                // Maps the picker index to a type code: 0 gives "ADT", 1 gives "CHD", and anything
                // else gives "INF". With the single-entry list the index is 0, so the result is
                // "ADT".
                mTtype=options1==0?"ADT":(options1==1?"CHD":"INF");
            }
        });
        mOptionsPickerView2 = new OptionsPickerView(TUpdatePassengerActivity.this);
        mOptionsPickerView2.setPicker(mListType2);
        mOptionsPickerView2.setCyclic(false);
        mOptionsPickerView2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the label changes here. updateHttp later sends this label text as the
                // certificate type, and onClick compares it with the first entry to choose ID-card
                // or passport checks.
                mClUpdatePeopleZhengjianStatus.setText(mListType2.get(options1));

            }
        });
        mOptionsPickerSexView = new OptionsPickerView(TUpdatePassengerActivity.this);
        mOptionsPickerSexView.setTitle("性别选择");
        mOptionsPickerSexViewList.add("男");
        mOptionsPickerSexViewList.add("女");

        mOptionsPickerSexView.setPicker(mOptionsPickerSexViewList);
        mOptionsPickerSexView.setCyclic(false);
        mOptionsPickerSexView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mClUpdatePeopleSex.setText(mOptionsPickerSexViewList.get(options1));
                // Stores the index directly, so picking the first entry gives mSex 0 and the
                // second gives 1.
                mSex=options1;
            }
        });

        //时间选择器
        mTimePickerView = new TimePickerView(TUpdatePassengerActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // If the current year is Y, the picker spans Y−150 through Y, so no later year can be
        // chosen.
        mTimePickerView.setRange(calendar.get(Calendar.YEAR)-150, calendar.get(Calendar.YEAR));
        // The picker opens on today's date, not on the stored birthday.
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                mClUpdatePeopleBirthday.setText(FHelperUtil.getYearMonthData(date));
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_t_update_people_status, R.id.m_t_update_people_zhengjian_status, R.id.m_t_update_people_sex, R.id.m_t_update_people_birthday, R.id.m_t_update_people_zhengjian_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                // No result is set, so the caller receives the default canceled result.
                finish();
                break;
            case R.id.m_title_right_btn:
                //删除处理
                showDeleteDialog();
                break;
            case R.id.m_t_update_people_status:
                //乘客类型选择
                FHelperUtil.cancleInput(this);
                mOptionsPickerView1.show();
                break;
            case R.id.m_t_update_people_zhengjian_status:
                //证件类型选择
                FHelperUtil.cancleInput(this);
                mOptionsPickerView2.show();
                break;

            case R.id.m_t_update_people_sex:
                //性别选择器
                FHelperUtil.cancleInput(this);
                mOptionsPickerSexView.show();
                break;
            case R.id.m_t_update_people_birthday:
                //时间选择器
                FHelperUtil.cancleInput(this);
                mTimePickerView.show();
                break;

            case R.id.m_t_update_people_zhengjian_sub:
                //编辑
                if (FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleName,"请填写姓名")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleStatus,"请选择乘客类型")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleZhengjianStatus,"请选择证件类型")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleZhengjianHaoma,"请填写证件号")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeoplePhone,"手机号码不能为空")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleSex,"请选择性别")&&FHelperUtil.textYanZhengBoolean(mContext,mClUpdatePeopleBirthday,"请选择选择出生日期")){
                    // A name containing any digit is rejected before the certificate checks run.
                    if (FHelperUtil.hasDigit(FHelperUtil.getTextString(mClUpdatePeopleName))){
                        HyTost.toast(mContext,"姓名中不能包含数字");
                    }else{
                        //证件类型
                        if (FHelperUtil.getTextString(mClUpdatePeopleZhengjianStatus).equals("身份证")){
                            // IDCardValidate returns "YES" for a valid number; any other return
                            // value is shown as the error message, which is why it is computed a
                            // second time below.
                            if (IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma)).equals("YES")){
                                updateHttp();
                            }else{
                                HyTost.toast(mContext, IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma)));
                            }
                        }else{
                            // When this check returns false, no request is sent and this branch
                            // shows no message of its own.
                            if (FHelperUtil.isPasportRight(mContext,FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma))){
                                updateHttp();
                            }
                        }

                    }
                }


                break;

            default:
                break;
        }
    }

    /**
     * 删除联系人
     */
    private void showDeleteDialog() {
        // Buttons are passed in order, so position 1 is the second button. Any other position does
        // nothing here.
        new AlertView("是否删除该联系人", null, null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position==1){
                    initDeletePassenger();
                }
            }
        }).show();
    }

    /**
     * 请求网络删除
     */
    private void initDeletePassenger() {
        // The response is parsed into TPassengerBean. Server code "0" means success; any other
        // code only shows the server's message and keeps the screen open.
        HttpUtils<TPassengerBean> f_http = new HttpUtils<TPassengerBean>(this, TPassengerBean.class, new IUpdateUI<TPassengerBean>() {
            @Override
            public void updata(TPassengerBean allData) {
                if (allData.getCode().equals("0")){

                    HyTost.toast(mContext,allData.getMsg());
                    //删除成功
                    mPassengerListInterface.deletePassengerBoolean(mContext,mObjpersoninfoEntity.getGuid());
                    // Reuses the launching intent as the result data, so its original extras,
                    // including "passenger", go back together with the added "id".
                    Intent intent = getIntent();
                    intent.putExtra("id",mObjpersoninfoEntity.getGuid());
                    TUpdatePassengerActivity.this.setResult(DELETE_RESULT_CODE, intent);
                    finish();
                }else{
                    HyTost.toast(mContext,allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext,s.getDetail());
            }
        });
        // The delete request carries only the passenger guid, built into parameters by F_Params.
        f_http.post(true, "https://api.travel-shop.example/Api/Passenger/CancelPassengerContact", F_Params.getTDeletePassenger(mObjpersoninfoEntity.getGuid()));
    }

    /**
     * 请求更新
     */
    private void updateHttp() {
        HttpUtils<TPassengerBean> f_http = new HttpUtils<TPassengerBean>(this, TPassengerBean.class, new IUpdateUI<TPassengerBean>() {
            @Override
            public void updata(TPassengerBean allData) {
                // Same success rule as delete, but the local list is left untouched and the update
                // code is returned.
                if (allData.getCode().equals("0")){

                    HyTost.toast(mContext,allData.getMsg());
                    Intent intent = getIntent();
                    intent.putExtra("id",mObjpersoninfoEntity.getGuid());
                    TUpdatePassengerActivity.this.setResult(UPDATE_RESULT_CODE, intent);
                    finish();
                }else{
                    HyTost.toast(mContext,allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext,s.getDetail());
            }
        });
        // Sends the store id, type code mTtype, certificate number and type label, mSex as the
        // string "0" or "1", name, phone, guid and birthday text. The argument order must match
        // the parameters of F_Params.getTUpdatePassenger.
        f_http.post(true, "https://api.travel-shop.example/Api/Passenger/EditPassengerContact", F_Params.getTUpdatePassenger(UserInfo.getStoreId(mContext),mTtype,FHelperUtil.getTextString(mClUpdatePeopleZhengjianHaoma),FHelperUtil.getTextString(mClUpdatePeopleZhengjianStatus),mSex+"", FHelperUtil.getTextString(mClUpdatePeopleName), FHelperUtil.getTextString(mClUpdatePeoplePhone),mObjpersoninfoEntity.getGuid(),FHelperUtil.getTextString(mClUpdatePeopleBirthday)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the manager it joined in onCreate, using its class-local name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
