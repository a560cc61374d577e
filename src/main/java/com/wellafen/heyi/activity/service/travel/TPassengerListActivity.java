/*
 * Lists the store's saved passengers and lets the user tick the ones to take. The ticked set is
 * held in TPassengerListOperateUtil and reached through TPassengerListInterface calls keyed by
 * guid, not kept in this activity. onCreate runs initView and then initHttp. initHttp posts the
 * store id and, from the reply code, shows the error, empty or data view and rebuilds the adapter.
 * Each row's checkbox saves or deletes its passenger in that store, and results from the add and
 * update screens reload the list. Back, the back key and the confirm button all finish with the
 * same result code.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.params.F_Params;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.selector_city_util.TPassengerListInterface;
import com.config.utils.selector_city_util.TPassengerListOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.ClAddPassengerActivity;
import com.wellafen.heyi.activity.service.ClUpdatePassengerActivity;
import com.wellafen.heyi.bean.TPassengerListBean;
import com.socks.library.KLog;

import java.util.List;

/**
 * 乘客列表
 */
@AhView(R.layout.activity_t_passengerlist)
public class TPassengerListActivity extends BaseActivity{

    /**
     * initView uses these right after super.onCreate, so they must be bound by then.
     */
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_t_passengerlsit_listview)
    ListView mPassengerlsitListview;

    /******************************** 常量声明 *************************/
    public static int ADD_PEOPLE_REQUEST_CODE = 1301;
    /**
     * Sent to TUpdatePassengerActivity; onActivityResult then tells delete and update replies
     * apart by their result codes.
     */
    public static int UPDATE_PEOPLE_REQUST_CODE = 1303;
    /**
     * Every exit path returns this same code with the unchanged incoming intent, so the caller
     * reads the choice from the shared store, not from the result.
     */
    public static int SELECTOR_PEOPLE_RESULT_CODE = 1310;

    /******************************** 变量声明 *************************/
    private List<TPassengerListBean.DataBean> mObjpersoninfoEntityList = null;
    /**
     * Rebuilt on each successful load, replacing any earlier adapter and its rows.
     */
    private CommonAdapter<TPassengerListBean.DataBean> mCommonAdapter = null;

    private Intent mIntent = null;

    private TPassengerListInterface mPassengerListInterface = null;
    /**
     * Guid of the passenger just edited, or empty when none is pending. convert uses it to refresh
     * that passenger's stored copy once the list reloads.
     */
    private String mUpdate_Id = "";
    private Context mContext = null;


    @Override
    public View getRootView() {
        return mPassengerlsitListview;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered here and removed in onDestroy by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        initHttp();
    }


    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("选择乘客");
        mTitleRightBtn.setVisibility(View.GONE);
        mPassengerListInterface = new TPassengerListOperateUtil();
    }


    private void initHttp() {
        showLoadingView();
        HttpUtils<TPassengerListBean> f_http = new HttpUtils<>(this, TPassengerListBean.class, new IUpdateUI<TPassengerListBean>() {

            @Override
            public void updata(TPassengerListBean allData) {
                // A code of "-1" shows the error view and "1" shows the empty view. Any other code
                // is treated as data and bound to the list.
                if (allData.getCode().equals("-1")) {
                    showErrorView();
                } else if (allData.getCode().equals("1")) {
                    showEmptyView("暂时没有乘客");
                } else {
                    showDataView();
                    mObjpersoninfoEntityList = allData.getData();
                    setAdapter();
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // Only the store id from UserInfo is sent; the reply lists the passengers saved for that
        // store.
        f_http.post(false, "https://sellerapi.example/Api/Passenger/QueryPassengerInfo", F_Params.getTGetPassengerList(UserInfo.getStoreId(mContext)));
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retrying from the error view repeats the whole load, loading view included.
        initHttp();
    }


    private void setAdapter() {
        mCommonAdapter = new CommonAdapter<TPassengerListBean.DataBean>(this, mObjpersoninfoEntityList, R.layout.item_passenger) {
            @Override
            public void convert(ViewHolder helper, final TPassengerListBean.DataBean item) {
                // "ADT" gives the adult label and "CHD" the child label. Any other ticket type
                // falls through to the infant label, so "CHD" shows the name followed by the child
                // label.
                helper.setText(R.id.m_item_passenger_name, item.getNamecn() + "  " + (item.getTtype().equals("ADT") ? "成人票" : item.getTtype().equals("CHD") ? "儿童票" : "婴儿票"));
                helper.setText(R.id.text1, item.getCerttype() + " : " + item.getCertnum());
                final CheckBox checkBox = helper.getView(R.id.m_item_passenger_img);
                KLog.e("TAG", "item.getGuid()11:" + item.getGuid());
                // Rows are recycled, so the old listener must come off first. Otherwise
                // setChecked(false) would fire it and delete the previous row's passenger from the
                // store.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(false);
                // The checked state comes from the store by guid, not from the row, so it survives
                // scrolling and reloads.
                if (mPassengerListInterface.getPassengerBoolean(mContext, item.getGuid())) {//是否选中
                    KLog.e("TAG", "item.getGuid()22:" + item.getGuid());
                    checkBox.setChecked(true);
                    // After an edit, the selected passenger's stored data is overwritten with the
                    // reloaded values. mUpdate_Id is not cleared here, so this repeats each time
                    // the row binds.
                    if (item.getGuid().equals(mUpdate_Id)) {//如果选中则修改
                        KLog.e("TAG", "修改:");
                        TPassengerDataBean passengerDataBean = new TPassengerDataBean();
                        passengerDataBean.setGuid(item.getGuid());
                        passengerDataBean.setTtype(item.getTtype());
                        passengerDataBean.setCertnum(item.getCertnum());
                        passengerDataBean.setCerttype(item.getCerttype());
                        passengerDataBean.setSex(item.getSex());
                        passengerDataBean.setNamecn(item.getNamecn());
                        passengerDataBean.setTelphone(item.getTelphone());
                        passengerDataBean.setBirthday(item.getBirthday());
                        mPassengerListInterface.updatePassengerBoolean(mContext, item.getGuid(), passengerDataBean);
                    }
                }


                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking copies every field of the row into a new TPassengerDataBean and
                        // saves it. Unchecking removes the entry by guid.
                        if (isChecked) {
                            KLog.e("TAG", "选择");
                            TPassengerDataBean passengerDataBean = new TPassengerDataBean();
                            passengerDataBean.setGuid(item.getGuid());
                            passengerDataBean.setTtype(item.getTtype());
                            passengerDataBean.setCertnum(item.getCertnum());
                            passengerDataBean.setCerttype(item.getCerttype());
                            passengerDataBean.setSex(item.getSex());
                            passengerDataBean.setNamecn(item.getNamecn());
                            passengerDataBean.setTelphone(item.getTelphone());
                            passengerDataBean.setBirthday(item.getBirthday());
                            mPassengerListInterface.savePassengerList(mContext, passengerDataBean);//选中添加
                        } else {
                            mPassengerListInterface.deletePassengerBoolean(mContext, item.getGuid());//取消删除该乘客
                        }
                    }
                });

                // The view with the delete id opens the update screen with this row's bean;
                // deleting or saving there comes back through onActivityResult.
                helper.getView(R.id.m_item_passenger_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(TPassengerListActivity.this, TUpdatePassengerActivity.class);
                        mIntent.putExtra("passenger", item);
                        startActivityForResult(mIntent, UPDATE_PEOPLE_REQUST_CODE);
                    }
                });

                helper.getView(R.id.m_item_passenger_lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the row only flips the checkbox, and its change listener above
                        // updates the store.
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                        } else {
                            checkBox.setChecked(true);
                        }
                    }
                });
            }
        };
        mPassengerlsitListview.setAdapter(mCommonAdapter);
    }

    /******************************** onclick *************************/

    @OnClick({R.id.m_title_back, R.id.m_t_passengerlsit_add_people, R.id.m_t_passengerlsit_xub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                onBack();
                break;
            case R.id.m_t_passengerlsit_add_people:
                mIntent = new Intent(this, TAddPassengerActivity.class);
                startActivityForResult(mIntent, ADD_PEOPLE_REQUEST_CODE);
                break;
            case R.id.m_t_passengerlsit_xub:

                // The count comes from the store, so a list of five still finishes while six shows
                // the toast and keeps the screen open.
                if (mPassengerListInterface.getPassengerList(mContext).size() > 5) {
                    HyTost.toast(mContext, "最多选择5位乘客");
                } else {
                    mIntent = getIntent();
                    setResult(SELECTOR_PEOPLE_RESULT_CODE, mIntent);
                    finish();
                }

                break;
        }
    }

    /***********************************重写方法*******************************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key finish the screen only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void onBack() {
        mIntent = getIntent();
        setResult(SELECTOR_PEOPLE_RESULT_CODE, mIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An add reply is matched by result code first and reloads only when it answers
        // ADD_PEOPLE_REQUEST_CODE. It clears mUpdate_Id so no row gets rewritten.
        if (resultCode == ClAddPassengerActivity.ADD_PEOPLE_RESULT_CODE) {
            if (requestCode == ADD_PEOPLE_REQUEST_CODE) {
                mUpdate_Id = "";
                initHttp();
            }
        } else if (requestCode == UPDATE_PEOPLE_REQUST_CODE) {
            if (resultCode == ClUpdatePassengerActivity.DELETE_RESULT_CODE) {
                // The deleted passenger is dropped from the selection by the id the update screen
                // returned, then mUpdate_Id is reset before the reload.
                mUpdate_Id = data.getStringExtra("id");
                mPassengerListInterface.deletePassengerBoolean(mContext, mUpdate_Id);//取消删除该乘客
                mUpdate_Id = "";
                initHttp();
            } else if (resultCode == ClUpdatePassengerActivity.UPDATE_RESULT_CODE) {
                // The id is kept through the reload so convert can refresh that passenger's stored
                // data when its row binds.
                mUpdate_Id = data.getStringExtra("id");
                KLog.e("TAG", "mUpdate_Id:" + mUpdate_Id);
                initHttp();
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the MainManagerUtils registry using the same class name it was
        // added under.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
