/*
 * Shows one contact that has several phone numbers. The name and the number array come from the
 * launching intent, the name draws a round text avatar, and each number becomes a list row.
 * Tapping a row opens a call dialog, and confirming it dials the number the dialog displays.
 * Tapping a row's add view first rejects the user's own number, then posts a friend-status query
 * and opens a details popup from the returned type and user id. The activity registers with the
 * shared manager in onCreate and is removed from it in onDestroy.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.CircleTextImageView;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCallPhone;
import com.config.utils.pw.PwMailDetails;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.MailListDetailsBean;

import java.util.Arrays;
import java.util.List;

@AhView(R.layout.activity_mail_list_details_layout)
public class MailListAllDetailsActivity extends BaseActivity {
    @InjectView(R.id.ll)
    LinearLayout ll;
    private Context mContext = null;
    @Override
    public View getRootView() {
        return ll;
    }
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_heade)
    CircleTextImageView mTvHeade;
    private String mStrName;
    @InjectView(R.id.m_listView)
    ListView mListView;
    private String[] mMobile;
    private List<String> mListMobile;
    private CommonAdapter<String> mAdapter;
    /**
     * Holds the data of the last successful query; it is replaced on every successful add tap.
     */
    private MailListDetailsBean.DataEntity mBean;
    private PwMailDetails mDialog;
    private PwCallPhone mCallDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        Bundle mBundle = getIntent().getExtras();
        // The extras bundle must contain both "name" and "mobile", because a missing bundle or
        // name throws here. Only plain spaces are removed, so the avatar text and the color index
        // are based on the name without them.
        mStrName = mBundle.getString("name").replaceAll(" ", "");
        mMobile = mBundle.getStringArray("mobile");
        // Arrays.asList wraps the extra array as a fixed-size list, and both the adapter and the
        // item-click handler index this same list.
        mListMobile= Arrays.asList(mMobile);
        mTitleText.setText(mStrName);
        mTvHeade.setTextColor(Color.WHITE);
        // Names of three or more characters show only their last two characters. For example,
        // "ABCD" becomes "CD", while "AB" is shown whole.
        if (mStrName.length() >= 3) {
            mTvHeade.setText(mStrName.substring(mStrName.length() - 2, mStrName.length()));
        } else {
            mTvHeade.setText(mStrName);
        }
        // The color is chosen by name length modulo the palette size, so names of equal length
        // share a color. With four colors, for example, length 5 picks index 1.
        mTvHeade.setFillColor(PublicFinal.COLOR[mStrName.length() % PublicFinal.COLOR.length]);
        showMobile();
        mCallDialog=new PwCallPhone(this);
        mCallDialog.setOnSureListener(new PwCallPhone.OnSureClickListener() {
            @Override
            public void onClick() {
                // The number is read back from the dialog's m_tv_name view at confirm time rather
                // than kept in a field of this activity.
                PublicFinal.callMobile(MailListAllDetailsActivity.this, ((TextView) mCallDialog.mPwView.findViewById(R.id.m_tv_name)).getText().toString());
            }
        });
    }
    @OnClick(R.id.m_title_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }
    private void showMobile() {
        mAdapter = new CommonAdapter<String>(this, mListMobile,
                R.layout.item_mobile_all_layout) {
            @Override
            public void convert(ViewHolder helper, final String item) {
                // The listener is set again each time a row is bound, so a recycled row always
                // queries the number it currently shows.
                TextView add=helper.getView(R.id.item_tv_add);
                helper.setText(R.id.item_tv_mobile, item);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadNetData(item);
                    }
                });
            }
        };
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mListMobile directly, which stays correct only while the
                // list view has no header rows.
                mCallDialog.show(mListMobile.get(position));
            }
        });

    }

    /**
     * Queries the contact behind one number from the list. It shows a toast instead of sending a
     * request when the number equals the logged-in user's own phone number.
     */
    private void loadNetData(String item) {
        HyLog.e("mobile=="+item+"===="+UserInfo.getPhoneNum(this));
        if(item.equals(UserInfo.getPhoneNum(this))){
            HyTost.toast(mContext,"不能添加自己");
        }else{
            HttpUtils<MailListDetailsBean> http = new HttpUtils<>(this, MailListDetailsBean.class, new IUpdateUI<MailListDetailsBean>() {
                @Override
                public void updata(MailListDetailsBean allData) {
                    // Only the code "0000" counts as success, and any other code leaves the screen
                    // unchanged.
                    if (allData.getCode().equals("0000")) {
                        mBean =allData.getData();
                        mDialog=new PwMailDetails(MailListAllDetailsActivity.this,
                                mBean.getType(),mBean.getUserid());
                        mDialog.show();
                    }
                }
                @Override
                public void sendFail(ExceptionType msg) {
                    showErrorView();
                }
            });
            // The request pairs the logged-in user's id with the tapped number.
            http.post("http://api.service.example/AddressBook/SingleContacts", Z_RequestParams.getIsFriend(UserInfo.getId(this),item),true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry by local class name, which undoes the registration made in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
