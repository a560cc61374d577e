/*
 * Shows the user's saved passengers, fetched by one POST, as checkable rows, and keeps the checked
 * set in a store reached through PassengerListInterface, so the selection survives each refetch
 * and rebind. onCreate sets up the title and store, then initHttp loads the list and switches
 * between loading, empty, error and data views; onErrorClick retries a failed load. Checking a row
 * saves its fields to the store, and unchecking deletes them by contact GUID. The add, edit and
 * delete screens are opened for a result, and each result that changes data triggers a full
 * refetch. Back and confirm both return SELECTOR_PEOPLE_RESULT_CODE.
 */
package com.wellafen.heyi.activity.service;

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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.selector_city_util.PassengerDataBean;
import com.config.utils.selector_city_util.PassengerListInterface;
import com.config.utils.selector_city_util.PassengerListOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.ClPassengerListBean;

import java.util.List;

//客票乘机人列表
@AhView(R.layout.activity_passengerlist)
public class ClPassengerListActivity extends BaseActivity {
    /**
     * onActivityResult refetches on an add result only when it arrives under this request code.
     */
    public static int ADD_PEOPLE_REQUEST_CODE = 1301;
    public static int SELECTOR_PEOPLE_RESULT_CODE = 1310;
    public static int UPDATE_PEOPLE_REQUST_CODE = 1303;

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;

    @InjectView(R.id.m_passengerlsit_listview)
    ListView mPassengerlsitListview;
    private List<ClPassengerListBean.ClPassengerListEntity.OBJPERSONINFOEntity> mObjpersoninfoEntityList = null;
    private CommonAdapter<ClPassengerListBean.ClPassengerListEntity.OBJPERSONINFOEntity> mCommonAdapter = null;
    private Intent mIntent = null;
    private PassengerListInterface mPassengerListInterface = null;
    /**
     * GUID of the passenger last edited on the update screen, taken from the edit result's "id"
     * extra and reset on add or delete results; convert uses it to pick which checked row's stored
     * entry to overwrite.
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
        MainManagerUtils.getInstance().addActivity(this);
        // initView must run before initHttp, because the load's callbacks and convert use
        // mPassengerListInterface, which initView creates.
        initView();
        initHttp();
    }

    private void initView() {
        mTitleText.setText("选择乘客");
        mTitleRightBtn.setVisibility(View.GONE);
        mPassengerListInterface = new PassengerListOperateUtil();
    }

    //初始化网络
    private void initHttp() {
        showLoadingView();
        HttpUtils<ClPassengerListBean> f_http = new HttpUtils<ClPassengerListBean>(this, ClPassengerListBean.class, new IUpdateUI<ClPassengerListBean>() {
            @Override
            public void updata(ClPassengerListBean allData) {
                // An empty result shows the empty view and skips setAdapter, so a new adapter is
                // built only when there are rows.
                mObjpersoninfoEntityList = allData.getRes().getOBJPERSONINFO();
                if (mObjpersoninfoEntityList.size() < 1) {
                    showEmptyView("暂时没有常用联系人");
                } else {
                    showDataView();
                    setAdapter();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // After the toast, the error view is shown; clicking it calls onErrorClick, which
                // repeats this whole load.
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        f_http.post("https://api.travel.example/HMYDTravel/RequestPersonInfo", F_RequestParams.getAirplanePeople(UserInfo.getId(mContext), UserInfo.getId(this)), false);
    }

    //失败后重新请求
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // A new adapter is built on each successful load instead of updating the old one, so every
        // row is rebound against the current store.
        mCommonAdapter = new CommonAdapter<ClPassengerListBean.ClPassengerListEntity.OBJPERSONINFOEntity>(this, mObjpersoninfoEntityList, R.layout.item_passenger) {
            @Override
            public void convert(ViewHolder helper, final ClPassengerListBean.ClPassengerListEntity.OBJPERSONINFOEntity item) {
                //乘客姓名
                helper.setText(R.id.m_item_passenger_name, item.getName() + "  " + (item.getPassenType().equals("1") ? "成人票" : (item.getPassenType().equals("2") ? "儿童票" : "学生票")));
                //证件类型
                helper.setText(R.id.text1, (item.getDocType().equals("1") ? "身份证 : " : "护照 : ") + item.getDocName());
                //图标
                final CheckBox checkBox = helper.getView(R.id.m_item_passenger_img);

                //是否被选中
                checkBox.setOnCheckedChangeListener(null);
                // Rows are reused, so the listener from an earlier item is removed and the box
                // unchecked before the store is read; otherwise setChecked would fire that old
                // listener and save or delete the wrong passenger.
                checkBox.setChecked(false);
                if (mPassengerListInterface.getPassengerBoolean(mContext, item.getFlightContactGuid())) {
                    checkBox.setChecked(true);
                    // This runs for the selected row of the passenger returned by the edit
                    // screen: its stored entry under mUpdate_Id gets the edited fields.
                    if (item.getFlightContactGuid().equals(mUpdate_Id)) {
                        // This runs on every bind of that row while mUpdate_Id still holds the
                        // GUID, so scrolling it back into view writes the same entry again.
                        HyLog.e("TAG", "修改：" + item.getName() + "   " + mUpdate_Id);
                        PassengerDataBean passengerDataBean = new PassengerDataBean();
                        passengerDataBean.setFlightContactGuid(item.getFlightContactGuid());
                        passengerDataBean.setName(item.getName());
                        passengerDataBean.setDocName(item.getDocName());
                        passengerDataBean.setDocType(item.getDocType());
                        passengerDataBean.setPassenType(item.getPassenType());
                        passengerDataBean.setMobileNum(item.getMobileNum());
                        passengerDataBean.setBirthday(item.getBirthday());
                        mPassengerListInterface.updatePassengerBoolean(mContext, mUpdate_Id, passengerDataBean);
                    }
                }

                //是否被选中监听
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // This also fires on the programmatic toggles from the row click below,
                        // but not during binding, because the listener is attached only after the
                        // checked state is set.
                        if (isChecked) {
                            HyLog.e("TAG", "选择");
                            PassengerDataBean passengerDataBean = new PassengerDataBean();
                            passengerDataBean.setFlightContactGuid(item.getFlightContactGuid());
                            passengerDataBean.setName(item.getName());
                            passengerDataBean.setDocName(item.getDocName());
                            passengerDataBean.setDocType(item.getDocType());
                            passengerDataBean.setPassenType(item.getPassenType());
                            passengerDataBean.setMobileNum(item.getMobileNum());
                            passengerDataBean.setBirthday(item.getBirthday());
                            mPassengerListInterface.savePassengerList(mContext, passengerDataBean);
                        } else {
                            mPassengerListInterface.deletePassengerBoolean(mContext, item.getFlightContactGuid());
                        }
                    }
                });

                //点击详情
                helper.getView(R.id.m_item_passenger_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row item goes along as the "passenger" extra; the edit screen's
                        // delete or update result comes back to onActivityResult under
                        // UPDATE_PEOPLE_REQUST_CODE.
                        mIntent = new Intent(ClPassengerListActivity.this, ClUpdatePassengerActivity.class);
                        mIntent.putExtra("passenger", item);
                        startActivityForResult(mIntent, UPDATE_PEOPLE_REQUST_CODE);
                    }
                });

                //点击条目
                helper.getView(R.id.m_item_passenger_lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HyLog.e("TAG", "item.getFlightContactGuid():" + item.getFlightContactGuid());
                        // Flipping the box fires its change listener, so tapping the row saves or
                        // deletes the passenger just as tapping the box does.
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

    @OnClick({R.id.m_title_back, R.id.m_passengerlsit_add_people, R.id.m_passengerlsit_xub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back://返回
                onBack();
                break;
            case R.id.m_passengerlsit_add_people://添加乘机人
                mIntent = new Intent(this, ClAddPassengerActivity.class);
                startActivityForResult(mIntent, ADD_PEOPLE_REQUEST_CODE);
                break;
            case R.id.m_passengerlsit_xub://选择乘机人
                // The count is of entries in the store, not of visible rows: with 6 stored, the
                // toast shows and the screen stays open; with 5, it returns.
                if (mPassengerListInterface.getPassengerList(mContext).size() > 5) {
                    HyTost.toast(mContext, "最多选择5位乘客");
                    return;
                }
                // The incoming intent is returned with no extras added; the selection is held only
                // in the store.
                mIntent = getIntent();
                setResult(SELECTOR_PEOPLE_RESULT_CODE, mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    //回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first, so an add result refetches only under the add request
        // code. Any other result reaches the update branch only under the update request code, and
        // there only the delete and update codes reload.
        if (resultCode == ClAddPassengerActivity.ADD_PEOPLE_RESULT_CODE) {//添加成功后
            if (requestCode == ADD_PEOPLE_REQUEST_CODE) {
                mUpdate_Id = "";
                initHttp();
            }
        } else if (requestCode == UPDATE_PEOPLE_REQUST_CODE) {//删除和修改操作
            if (resultCode == ClUpdatePassengerActivity.DELETE_RESULT_CODE) {//删除
                mUpdate_Id = "";
                initHttp();
            } else if (resultCode == ClUpdatePassengerActivity.UPDATE_RESULT_CODE) {//修改
                // The edited GUID is stored before the refetch, so when the new adapter binds that
                // row, convert copies the edited fields into its store entry.
                mUpdate_Id = data.getStringExtra("id");
                initHttp();
            }
        }
    }

    //监听系统返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 makes a held back key trigger onBack only once, and returning true
        // consumes the event so the default back handling doesn't also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //返回布置
    private void onBack() {
        // This gives the same result as the confirm button but skips its five-passenger limit.
        mIntent = getIntent();
        setResult(SELECTOR_PEOPLE_RESULT_CODE, mIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the addActivity registration in onCreate, keyed here by the local class
        // name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
