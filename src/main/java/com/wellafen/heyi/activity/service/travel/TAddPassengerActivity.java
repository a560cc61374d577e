/*
 * Shows a form for adding a travel passenger, takes passenger type, document type, sex and
 * birthday through pickers, checks the entries and posts them to the passenger contact API.
 * onCreate registers the activity with MainManagerUtils and builds the pickers. onClick opens the
 * picker for each tappable row, and for the submit button it runs the checks and calls
 * initSubHttp. Picker callbacks write the chosen text into the form and keep the codes mTtype and
 * mSex, which initSubHttp sends along with the field texts. On a success response the activity
 * returns ADD_PEOPLE_RESULT_CODE to its caller and closes.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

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
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TPassengerBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@AhView(R.layout.activity_t_add_people)
public class TAddPassengerActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_t_add_people_name)
    EditText mClAddPeopleName;
    @InjectView(R.id.m_t_add_people_status)
    TextView mClAddPeopleStatus;
    @InjectView(R.id.m_t_add_people_zhengjian_status)
    TextView mClAddPeopleZhengjianStatus;
    @InjectView(R.id.m_t_add_people_zhengjian_haoma)
    EditText mClAddPeopleZhengjianHaoma;
    @InjectView(R.id.m_t_add_people_phone)
    EditText mClAddPeoplePhone;
    @InjectView(R.id.m_t_add_people_all_lay)
    LinearLayout mClAddPeopleAllLay;
    @InjectView(R.id.m_t_add_people_zhengjian_sex)
    TextView mClAddPeopleSex;
    @InjectView(R.id.m_t_add_people_zhengjian_birthday)
    TextView mClAddPeopleBirthday;
    /**
     * Passenger-type picker backed by mListType1; mOptionsPickerView2 is the document-type picker
     * backed by mListType2.
     */
    private OptionsPickerView mOptionsPickerView1 = null;
    private OptionsPickerView mOptionsPickerView2 = null;
    private ArrayList<String> mListType1 = new ArrayList<>();
    private ArrayList<String> mListType2 = new ArrayList<>();
    private OptionsPickerView mOptionsPickerSexView = null;
    private TimePickerView mTimePickerView = null;
    private ArrayList<String> mOptionsPickerSexViewList = new ArrayList<>();
    /**
     * Result code handed to setResult once the server accepts the passenger, so the calling screen
     * can tell this outcome apart.
     */
    public static int ADD_PEOPLE_RESULT_CODE = 1302;
    /**
     * Index of the chosen sex entry, 0 for the first and 1 for the second; it is 0 until the sex
     * picker fires.
     */
    private int mSex;
    /**
     * Passenger type code sent to the server; it stays "0" until the passenger-type picker sets it
     * to ADT, CHD or INF.
     */
    private String mTtype = "0";
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mClAddPeopleAllLay;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // initView must run before initSelector, because it fills mListType1 and mListType2, which
        // initSelector hands to the pickers.
        initView();
        initSelector();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("添加新乘客");
        mTitleRightBtn.setVisibility(View.GONE);
        mListType1.add("成人");
        mListType2.add("身份证");
        mListType2.add("护照");
    }

    private void initSelector() {
        mOptionsPickerView1 = new OptionsPickerView(this);
        mOptionsPickerView1.setPicker(mListType1);
        mOptionsPickerView1.setCyclic(false);
        mOptionsPickerView1.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // 返回的分别是三个级别的选中位置
                mClAddPeopleStatus.setText(mListType1.get(options1));
                // Maps the picked index to a type code: 0 gives ADT, 1 gives CHD and any other
                // index gives INF. mListType1 holds one entry, so the picker offers only index 0
                // and the code becomes ADT.
                mTtype = options1 == 0 ? "ADT":(options1==1?"CHD":"INF");
            }
        });

        mOptionsPickerView2 = new OptionsPickerView(this);
        mOptionsPickerView2.setPicker(mListType2);
        mOptionsPickerView2.setCyclic(false);
        mOptionsPickerView2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // 返回的分别是三个级别的选中位置
                mClAddPeopleZhengjianStatus.setText(mListType2.get(options1));
            }
        });

        mOptionsPickerSexView = new OptionsPickerView(this);
        mOptionsPickerSexView.setTitle("性别选择");
        mOptionsPickerSexViewList.add("男");
        mOptionsPickerSexViewList.add("女");
        mOptionsPickerSexView.setPicker(mOptionsPickerSexViewList);
        mOptionsPickerSexView.setCyclic(false);
        mOptionsPickerSexView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // 返回的分别是三个级别的选中位置
                mClAddPeopleSex.setText(mOptionsPickerSexViewList.get(options1));
                // The index itself is kept as the sex code; choosing the second entry stores 1,
                // which initSubHttp sends as "1".
                mSex = options1;
            }
        });


        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // If the current year is Y, the wheel spans birth years Y-150 through Y and opens on
        // today.
        mTimePickerView.setRange(calendar.get(Calendar.YEAR) - 150, calendar.get(Calendar.YEAR));
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only the formatted text is kept, and initSubHttp sends that text as the
                // birthday.
                mClAddPeopleBirthday.setText(FHelperUtil.getYearMonthData(date));
            }
        });
    }

    @OnClick({R.id.m_title_back,R.id.m_t_add_people_status, R.id.m_t_add_people_zhengjian_status,
            R.id.m_t_add_people_zhengjian_sex, R.id.m_t_add_people_zhengjian_birthday, R.id.m_t_add_people_zhengjian_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            //乘客类型
            case R.id.m_t_add_people_status:
                FHelperUtil.cancleInput(this);
                mOptionsPickerView1.show();
                break;
            //证件类型
            case R.id.m_t_add_people_zhengjian_status:
                FHelperUtil.cancleInput(this);
                mOptionsPickerView2.show();
                break;
            //性别
            case R.id.m_t_add_people_zhengjian_sex:
                FHelperUtil.cancleInput(this);
                mOptionsPickerSexView.show();
                break;
            //出生日期
            case R.id.m_t_add_people_zhengjian_birthday:
                FHelperUtil.cancleInput(this);
                mTimePickerView.show();
                break;

            case R.id.m_t_add_people_zhengjian_sub:

                // The checks run in form order, and && stops at the first one that returns false,
                // so no later field is checked and no request is sent; all seven must pass before
                // the name and document checks.
                if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleName, "请填写姓名")
                        && FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleStatus, "请选择乘客类型")
                        && FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleZhengjianStatus, "请选择证件类型")
                        && FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleZhengjianHaoma, "请填写证件号")
                        && FHelperUtil.textYanZhengBoolean(mContext, mClAddPeoplePhone, "手机号码不能为空")
                        && FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleSex, "请选择性别")
                        && FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleBirthday, "请选择选择出生日期")
                        ) {

                    if (FHelperUtil.hasDigit(FHelperUtil.getTextString(mClAddPeopleName))) {
                        HyTost.toast(mContext,"姓名中不能包含数字");
                        return;
                    }

                    // Only the exact text of the first document entry takes the ID-card path;
                    // every other document type goes through FHelperUtil.isPasportRight.
                    if(FHelperUtil.getTextString(mClAddPeopleZhengjianStatus).equals("身份证")){
                        // IDCardValidate returns "YES" for a number it accepts; any other result
                        // is itself the toast text, so the number is validated a second time to
                        // produce that message.
                        if(IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma)).equals("YES")){
                            initSubHttp();
                        }else{
                            HyTost.toast(mContext, IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma)));
                        }

                    }else{
                        if(FHelperUtil.isPasportRight(mContext,FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma))){

                            initSubHttp();
                        }
                    }
                }

                break;
        }
    }

    private void initSubHttp() {


        // A response whose code is "0" shows its message, returns ADD_PEOPLE_RESULT_CODE with the
        // launching intent and finishes. Any other code only shows the message and leaves the form
        // open, and a request failure shows the ExceptionType detail.
        final HttpUtils<TPassengerBean> f_http = new HttpUtils<>(this, TPassengerBean.class, new IUpdateUI<TPassengerBean>() {
            @Override
            public void updata(final TPassengerBean allData) {
                if (allData.getCode().equals("0")) {
                    HyTost.toast(mContext, allData.getMsg());
                    setResult(ADD_PEOPLE_RESULT_CODE, getIntent());
                    finish();
                } else {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                HyTost.toast(mContext, s.getDetail());
            }
        });

        // Sends the store id from UserInfo, the type code, document number, document type text,
        // sex code, name, phone and birthday text, in the order getTAddPassenger takes them.
        f_http.post(
                true,
                "https://sellerapi.example/Api/Passenger/AddPassengerContact",
                F_Params.getTAddPassenger(
                        UserInfo.getStoreId(mContext),
                        mTtype,
                        FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma),
                        FHelperUtil.getTextString(mClAddPeopleZhengjianStatus),
                        mSex + "",
                        FHelperUtil.getTextString(mClAddPeopleName),
                        FHelperUtil.getTextString(mClAddPeoplePhone),
                        FHelperUtil.getTextString(mClAddPeopleBirthday)
                )
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate by passing this activity's local class name
        // to MainManagerUtils.destroy.
        MainManagerUtils.getInstance().destroy(getLocalClassName());

    }


}
