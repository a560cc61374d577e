/*
 * Lets the user edit one profile value, either the nickname or the account, chosen by the "type"
 * extra, and posts it to the server. onCreate registers with the activity manager and fills the
 * title and the text field from the intent. The right title button checks the input and calls
 * subHttp. On success its callback stores a new nickname locally, returns result code 111 and
 * closes the screen.
 */
package com.wellafen.heyi.activity.mine;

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

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.NoDataBean;

@AhView(R.layout.activity_mine_info_update)
public class MineInfoUpdateActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_mine_info_update_text)
    EditText mMineInfoUpdateText;
    @InjectView(R.id.m_mine_info_update_lay)
    LinearLayout mMineInfoUpdateLay;
    /**
     * mType holds the raw "type" extra and mData the current value used to prefill the field. TYPE
     * is the key that subHttp sends as the field name.
     */
    private String mType = "";
    private String mData = "";
    private String TYPE = "";

    private Context mContext = null;
    @Override
    public View getRootView() {
        return mMineInfoUpdateLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //Activity管理器添加初始化
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mType = getIntent().getStringExtra("type");
        mData = getIntent().getStringExtra("data");
        // Any value other than "1" or "2" leaves the title as laid out and TYPE empty, and that
        // empty key is still sent on submit.
        if (mType.equals("1")){
            mTitleText.setText("修改昵称");
            TYPE = "name";
        }else if (mType.equals("2")){
            mTitleText.setText("修改账号");
            TYPE = "account";
        }
        mMineInfoUpdateText.setText(mData);
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // 验证有没有输入 null 放入返回信息
                if (FHelperUtil.textYanZhengBoolean(mContext, mMineInfoUpdateText, "信息不全")) {
                    subHttp();
                }
                break;
        }
    }

    private void subHttp() {
        HttpUtils<NoDataBean> f_http = new HttpUtils<NoDataBean>(this, NoDataBean.class, new IUpdateUI<NoDataBean>() {
            @Override
            public void updata(NoDataBean allData) {
                // Both "0000" and "1006" count as success. Any other code shows a failure toast
                // and keeps the screen open for another try.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")){
                    HyTost.toast(mContext,"修改成功");
                    // Only a nickname change is copied into the locally stored UserInfo. An
                    // account change updates no local copy here.
                    if (TYPE.equals("name")) {
                        UserInfo.setName(getApplicationContext(),FHelperUtil.getTextString(mMineInfoUpdateText));
                    }
                    Intent intent = getIntent();
                    // The caller receives result code 111, with this activity's own launch intent
                    // as the data.
                    setResult(111,intent);
                    finish();
                }else {
                    HyTost.toast(mContext,"修改失败");
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext,exception.getDetail());
            }
        });
        // The body is built by F_RequestParams.subInfo from the stored user id, the TYPE key and
        // the current text of the edit field.
        f_http.post("http://api.service.example//home/SetPersonalDetails", F_RequestParams.subInfo(UserInfo.getId(MineInfoUpdateActivity.this),TYPE,FHelperUtil.getTextString(mMineInfoUpdateText)),true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager it joined in onCreate, keyed by its local class
        // name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
