/*
 * Form screen for adding a passenger: the user types name, document number and phone, and picks
 * passenger type, document type and birth date from three pickers. Picker callbacks write the
 * chosen text into the matching TextViews and store the picked position plus one in mPassEntype
 * and mPassPortTypeId. onClick opens the pickers, and on submit runs a chain of field checks and a
 * document-number check before initSubHttp posts the form. When the response res is "true" the
 * activity sets ADD_PEOPLE_RESULT_CODE and finishes; it is registered with MainManagerUtils in
 * onCreate and removed in onDestroy.
 */
package com.wellafen.heyi.activity.service;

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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.IDCardUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClAddPeopleBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

@AhView(R.layout.activity_cl_add_people)
public class ClAddPassengerActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_cl_add_people_name)
    EditText mClAddPeopleName;
    @InjectView(R.id.m_cl_add_people_status)
    TextView mClAddPeopleStatus;
    @InjectView(R.id.m_cl_add_people_zhengjian_status)
    TextView mClAddPeopleZhengjianStatus;
    @InjectView(R.id.m_cl_add_people_zhengjian_haoma)
    EditText mClAddPeopleZhengjianHaoma;
    @InjectView(R.id.m_cl_add_people_phone)
    EditText mClAddPeoplePhone;
    @InjectView(R.id.m_cl_add_people_all_lay)
    LinearLayout mClAddPeopleAllLay;
    @InjectView(R.id.m_cl_add_people_zhengjian_birthday)
    TextView mClAddPeopleBirthday;

    private OptionsPickerView mOptionsPickerView1 = null;
    private OptionsPickerView mOptionsPickerView2 = null;
    private ArrayList<String> mListType1 = new ArrayList<>();
    private ArrayList<String> mListType2 = new ArrayList<>();
    private TimePickerView mTimePickerView = null;

    /**
     * Result code handed to setResult after a successful add, so the launching screen can tell
     * this outcome apart.
     */
    public static int ADD_PEOPLE_RESULT_CODE = 1302;
    /**
     * Both stay "0" until the matching picker fires; a selection stores position plus one, giving
     * "1" to "3" for passenger type and "1" or "2" for document type.
     */
    private String mPassEntype = "0";
    private String mPassPortTypeId = "0";
    private Context mContext = null;

    /**
     * Supplies the form's outer LinearLayout to BaseActivity as the root view.
     */
    @Override
    public View getRootView() {
        return mClAddPeopleAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = ClAddPassengerActivity.this;
        MainManagerUtils.getInstance().addActivity(this);
        // initView must fill mListType1 and mListType2 before initSelector passes them to
        // setPicker, otherwise the pickers would be built from empty lists.
        initView();
        initSelector();
    }

    private void initView() {
        mTitleText.setText("添加新乘客");
        mTitleRightBtn.setVisibility(View.GONE);
        mListType1.add("成人票");
        mListType1.add("儿童票");
        mListType1.add("学生票");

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
                mClAddPeopleStatus.setText(mListType1.get(options1));
                // Example: picking the second entry gives options1 = 1, so mPassEntype becomes "2"
                // while the TextView shows that entry's text.
                mPassEntype = (options1 + 1) + "";
            }
        });

        mOptionsPickerView2 = new OptionsPickerView(this);
        mOptionsPickerView2.setPicker(mListType2);
        mOptionsPickerView2.setCyclic(false);

        mOptionsPickerView2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mClAddPeopleZhengjianStatus.setText(mListType2.get(options1));
                mPassPortTypeId = (options1 + 1) + "";
            }
        });

        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // Years run from 150 years before the current year up to the current year, and the picker
        // opens on today's date.
        mTimePickerView.setRange(calendar.get(Calendar.YEAR) - 150, calendar.get(Calendar.YEAR));
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The birthday is kept only as this formatted text, and initSubHttp sends that
                // text unchanged.
                mClAddPeopleBirthday.setText(FHelperUtil.getYearMonthData(date));
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_cl_add_people_status, R.id.m_cl_add_people_zhengjian_status, R.id.m_cl_add_people_zhengjian_birthday, R.id.m_cl_add_people_zhengjian_sub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_cl_add_people_status:
                // Each picker case calls FHelperUtil.cancleInput on this activity before showing
                // its picker.
                FHelperUtil.cancleInput(this);
                mOptionsPickerView1.show();
                break;
            case R.id.m_cl_add_people_zhengjian_status:
                FHelperUtil.cancleInput(this);
                mOptionsPickerView2.show();
                break;
            case R.id.m_cl_add_people_zhengjian_birthday:
                FHelperUtil.cancleInput(this);
                mTimePickerView.show();
                break;
            case R.id.m_cl_add_people_zhengjian_sub:
                // The checks run in order and stop at the first one that returns false, each
                // receiving its own message; nothing is posted unless all six pass.
                if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleName, "请填写姓名"))
                    if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleStatus, "请选择乘客类型"))
                        if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleZhengjianStatus, "请选择证件类型"))
                            if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleZhengjianHaoma, "请填写证件号"))
                                if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeoplePhone, "手机号码不能为空"))
                                    if (FHelperUtil.textYanZhengBoolean(mContext, mClAddPeopleBirthday, "请选择选择出生日期")) {
                                        // The branch is chosen by comparing the displayed document
                                        // text with the first entry of mListType2, not by
                                        // mPassPortTypeId; IDCardValidate returns "YES" for an
                                        // accepted number and otherwise a string that is toasted,
                                        // so it runs a second time on the failing path.
                                        if (FHelperUtil.getTextString(mClAddPeopleZhengjianStatus).equals("身份证")) {// 身份证验证
                                            if (IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma)).equals("YES")) {
                                                initSubHttp();
                                            } else
                                                HyTost.toast(mContext, IDCardUtil.IDCardValidate(FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma)));
                                        } else {// 护照验证
                                            // Every other document type goes through
                                            // isPasportRight; when it returns false, nothing is
                                            // posted here.
                                            if (FHelperUtil.isPasportRight(mContext, FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma)))
                                                initSubHttp();

                                        }
                                    }
                break;
        }
    }

    /**
     * Builds an HttpUtils typed to ClAddPeopleBean whose IUpdateUI callback receives either the
     * parsed response in updata or an ExceptionType in sendFail.
     */
    private void initSubHttp() {
        HyLog.e("TAG", "mPassEntype:" + mPassEntype + "" + "   " + "mPassPortTypeId:" + mPassPortTypeId);
        HttpUtils f_http = new HttpUtils<ClAddPeopleBean>(this, ClAddPeopleBean.class, new IUpdateUI<ClAddPeopleBean>() {
            @Override
            public void updata(ClAddPeopleBean allData) {
                // Only a res value exactly equal to "true" counts as success; any other value
                // toasts the failure message and keeps the form open for another try.
                if (allData.getRes().equals("true")) {
                    HyTost.toast(mContext, "添加成功");
                    // Returns the launching intent unchanged with ADD_PEOPLE_RESULT_CODE, and
                    // finish closes the form only on this path.
                    setResult(ADD_PEOPLE_RESULT_CODE, getIntent());
                    finish();
                } else
                    HyTost.toast(mContext, "添加失败");
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });

        // The user id from UserInfo is passed as both the first and the last argument, with the
        // two stored type values, the text of the four input fields and the birthday text between
        // them.
        f_http.post("https://api.travel.example/Travel/AddPlaneContact", F_RequestParams.addAirplanePeople(UserInfo.getId(mContext), mPassEntype, FHelperUtil.getTextString(mClAddPeopleName), FHelperUtil.getTextString(mClAddPeopleBirthday), mPassPortTypeId, FHelperUtil.getTextString(mClAddPeopleZhengjianHaoma),
                FHelperUtil.getTextString(mClAddPeoplePhone), UserInfo.getId(mContext)), true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal goes by getLocalClassName, while onCreate registered the activity instance
        // itself.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
