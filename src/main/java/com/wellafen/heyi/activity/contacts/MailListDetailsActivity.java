/*
 * Shows one contact with a single phone number. The name and number are read from intent extras
 * and displayed with a round text avatar. At creation the screen also posts a friend-status query
 * for that number, and on success it builds a details popup from the returned type and user id.
 * The "更多" title button shows that popup only once the query has built it. A failed request
 * switches the screen to its error view.
 */
package com.wellafen.heyi.activity.contacts;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.CircleTextImageView;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwMailDetails;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.MailListDetailsBean;

@AhView(R.layout.activity_mail_list_details_layout)
public class MailListDetailsActivity extends BaseActivity {
    @InjectView(R.id.ll)
    LinearLayout ll;
    @Override
    public View getRootView() {
        return ll;
    }
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_tv_heade)
    CircleTextImageView mTvHeade;
    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;
    private String mStrName;
    private String mMobile;
    private PwMailDetails mDialog;
    private MailListDetailsBean.DataEntity mBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // The query starts right after the views are filled, because it needs the number that
        // initView stores in mMobile.
        loadNetData();
    }

    private void initView() {
        // The "name" extra must be present, or replaceAll throws. Only plain spaces are stripped,
        // and the stripped name is used for the avatar and the color.
        mStrName = getIntent().getStringExtra("name").replaceAll(" ", "");
        mMobile = getIntent().getStringExtra("mobile");
        mTitleText.setText(mStrName);
        // The right button is shared by the title layout, so it is made visible and labelled here
        // for this screen.
        mTitleRightBtn.setVisibility(View.VISIBLE);
        mTitleRightBtn.setText("更多");
        mTvHeade.setTextColor(Color.WHITE);
        // Long names are cut to their last two characters, so "ABC" shows "BC".
        if (mStrName.length() >= 3) {
            mTvHeade.setText(mStrName.substring(mStrName.length() - 2, mStrName.length()));
        } else {
            mTvHeade.setText(mStrName);
        }
        // The fill color is the name length modulo the palette size, so the same length always
        // gives the same color.
        mTvHeade.setFillColor(PublicFinal.COLOR[mStrName.length() % PublicFinal.COLOR.length]);
        mTvMobile.setText(mMobile);

    }
    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // the dialog exists only after the contact details have loaded
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
        }
    }
    private void loadNetData() {
        // The loading view covers the screen until either callback replaces it, with the data view
        // on any reply and the error view on failure.
        showLoadingView();
        HttpUtils<MailListDetailsBean> http = new HttpUtils<>(this, MailListDetailsBean.class, new IUpdateUI<MailListDetailsBean>() {
            @Override
            public void updata(MailListDetailsBean allData) {
                // The data view is shown even when the code is not "0000". In that case mDialog
                // stays null and the right button does nothing.
                showDataView();
                if (allData.getCode().equals("0000")) {
                    mBean =allData.getData();
                    mDialog=new PwMailDetails(MailListDetailsActivity.this,
                            mBean.getType(),mBean.getUserid());
                }
            }
            @Override
            public void sendFail(ExceptionType msg) {
                showErrorView();
            }
        });
        // Sends the logged-in user's id with the number from the intent.
        http.post("http://api.service.example/AddressBook/SingleContacts", Z_RequestParams.getIsFriend(UserInfo.getId(this),mMobile),false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
