/*
 * Builds a travel-approval form: a recycler list of itinerary rows backed by mStringList, with
 * footers for adding rows, day count, reason, photos and approvers. Every row's date taps go
 * through onSelectorTime into one shared TimePickerView. Its callback checks the pick against the
 * second entry of mTimeList and against the row's paired start or end text. The row adapter pushes
 * its row maps back through getData into mMapList. On submit the form is validated, approver GUIDs
 * are joined, photos are read to bytes, an itinerary JSON is built and subHttp posts it. An intent
 * "map" extra switches to order mode, which has no add-row footer and posts the order id and
 * number with train or plane parameters chosen by "type".
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerViewTravelAdapter;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.GlideLoader;
import com.config.utils.f.Json;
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
import com.wellafen.heyi.bean.ClChuChaiShenPiBean;
import com.wellafen.heyi.bean.TeamDetailsBean;
import com.socks.library.KLog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AhView(R.layout.activity_shenpi_travel)
public class ShenPiTravelActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_shenpi_chuchai_listview)
    FamiliarRecyclerView mShenpiChuchaiListview;
    /**
     * One entry per itinerary row. Only the count matters here, since every entry added is "".
     */
    private List<String> mStringList = new ArrayList<>();
    private RecyclerCommAdapter<String> mAdapter = null;
    private View mFooterView = null;
    private View mFooterAddView = null;
    private RecyclerViewTravelAdapter myAdapter;
    /**
     * Index of the row just appended, equal to the list size before the append.
     */
    private int notifyPos;
    TextView mAddViewText;
    Button mShenpiChuchaiSub;
    EditText mShenpiChuchaiEditNum;
    EditText mShenpiChuchaiEditLiyou;

    /**
     * Stays "" unless the intent carries a "map" extra.
     */
    private String mOrderId = "";

    /**
     * Non-null means order mode; it decides the footer, the adapter arguments, the request variant
     * and the JSON codes.
     */
    private HashMap<String, String> mMap = null;
    private Context mContext;

    private TimePickerView mTimePickerView = null;
    /**
     * The start and end views of the row being edited. A null view means the picker has no bound
     * on that side.
     */
    private TextView mStartSelectorText = null;
    private TextView mEndSelectorText = null;
    /**
     * true while the picker is choosing a start date, false for an end date.
     */
    private boolean mSelectorTime = true;

    private ArrayList<String> mImgList = new ArrayList<>();
    private CommonAdapter<String> mImgAdapter = null;
    MyGridView mShenpiChuChaiAddPhoto;
    MyGridView mShenPiChuChaiPeople;
    ImageView mShenPiChuChaiPhoto;

    /**
     * The selected approvers plus one trailing empty entity, which renders as the add tile, so the
     * last index is always that tile.
     */
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleList = new ArrayList<>();
    private CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity> mPeopleAdapter = null;
    private List<TeamDetailsBean.DataEntity.EmployeesEntity> mListAll = null;

    /**
     * Compressed photo bytes, filled at submit time from mImgList.
     */
    private List<byte[]> mImgByteList = new ArrayList<>();
    private String mPeopleStr = "";
    private List<String> mTimeList = new ArrayList<>();
    /**
     * Replaced wholesale by the adapter through getData; submit validates and serialises it.
     */
    private ArrayList<Map<String, String>> mMapList = new ArrayList<>();

    /**
     * Last accepted text of the day-count field; any rejected edit restores it.
     */
    private String mStr = "";

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Registration with MainManagerUtils is undone in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView must run before addFooter because it sets mMap from the intent, and addFooter
        // reads mMap. setPeopleAdapter needs the approver grid that addFooter looks up, so it must
        // come after addFooter.
        initView();
        initSelectorTime();
        addFooter();
        setPeopleAdapter(mPeopleList);
    }

    private String type = "";

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("差旅审批");
        mTitleRightBtn.setVisibility(View.GONE);
        // The order id and type are read only when the map is present, so type stays "" in the
        // plain flow.
        Map<String, String> map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        if (map != null) {
            KLog.e("TAG", "审批111");
            mOrderId = getIntent().getStringExtra("orderid");
            type = getIntent().getStringExtra("type");
            mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        }

        mShenpiChuchaiListview.setItemAnimator(new DefaultItemAnimator());
        // Seeds a single empty itinerary row so the list starts with one row to fill in.
        mStringList.add("");
        // Trailing placeholder for the add-approver tile.
        mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
        DataString string = new DataString();
        mTimeList = string.StringData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // GroupUtils.activityList is a static list shared with the approver picker. When it is
        // non-empty, the approvers are rebuilt from it on each return, with the add placeholder
        // re-appended. When it is empty, the current list is left as it is.
        if (GroupUtils.activityList.size() != 0) {
            mListAll = GroupUtils.activityList;
            mPeopleList.clear();
            mPeopleList.addAll(mListAll);
            mPeopleList.add(new TeamDetailsBean.DataEntity.EmployeesEntity());
            setPeopleAdapter(mPeopleList);
        }
    }

    /**
     * 判断时间起始时间选择
     */
    private void initSelectorTime() {
        // A single year-month-day picker starts at today and does not wrap around; every row
        // reuses it.
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The checks below compare the formatted strings with String.compareTo, so they
                // order by text.
                String pickers = FHelperUtil.getYearMonthData(date);
                String curt = mTimeList.get(1);
                // For a start pick, anything before the second mTimeList entry is rejected. When
                // an end view is bound, anything after its text is also rejected. A rejection
                // returns without touching the row.
                if (mSelectorTime) {
                    if (mEndSelectorText == null) {
                        if (curt.compareTo(pickers) > 0) {
                            HyTost.toast(mContext, "时间选择不正确");
                            return;
                        }
                    } else {
                        if (curt.compareTo(pickers) > 0 || pickers.compareTo(FHelperUtil.getTextString(mEndSelectorText)) > 0) {
                            HyTost.toast(mContext, "时间选择不正确");
                            return;
                        }
                    }
                    mStartSelectorText.setText(FHelperUtil.getYearMonthData(date));
                } else {
                    // An end pick is checked only against a bound start view; with no start bound
                    // any date is accepted.
                    if (mStartSelectorText != null) {
                        if (pickers.compareTo(FHelperUtil.getTextString(mStartSelectorText)) < 0) {
                            HyTost.toast(mContext, "时间选择不正确");
                            return;
                        }
                    }
                    mEndSelectorText.setText(FHelperUtil.getYearMonthData(date));
                }
            }
        });
    }

    /**
     * 添加脚布局
     */
    private void addFooter() {
        if (mMap == null) {
            mFooterAddView = getLayoutInflater().inflate(R.layout.item_chuchai_add_footer, null);
            mFooterAddView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            mAddViewText = (TextView) mFooterAddView.findViewById(R.id.m_item_spcc_add);
            mAddViewText.setOnClickListener(new onClickListener());
            mShenpiChuchaiListview.addFooterView(mFooterAddView);
        }
        mFooterView = getLayoutInflater().inflate(R.layout.shenpi_chuchai_footer, null);
        mShenpiChuchaiEditNum = (EditText) mFooterView.findViewById(R.id.m_shenpi_chuchai_edit_num);
        mShenpiChuchaiEditLiyou = (EditText) mFooterView.findViewById(R.id.m_shenpi_chuchai_edit_liyou);
        mShenpiChuchaiSub = (Button) mFooterView.findViewById(R.id.m_shenpi_chuchai_sub);
        mShenPiChuChaiPhoto = (ImageView) mFooterView.findViewById(R.id.m_shenpi_chuchai_photo);
        mShenpiChuChaiAddPhoto = (MyGridView) mFooterView.findViewById(R.id.m_shenpi_chuchai_gridview_img);
        mShenPiChuChaiPeople = (MyGridView) mFooterView.findViewById(R.id.m_shenpi_chuchai_gridview_people);
        mShenpiChuchaiSub.setOnClickListener(new onClickListener());
        mShenPiChuChaiPhoto.setOnClickListener(new onClickListener());
        mShenpiChuchaiListview.addFooterView(mFooterView);
        mShenpiChuchaiEditNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters the day-count field to a non-negative decimal no larger than 2147483647.
                // Each rejected edit puts mStr back, while each accepted edit becomes the new
                // mStr.
                String mString = s.toString();
                int len = mString.length();
                if (len >= 1) {
                    // A leading '.' is rejected, and so is a last character that
                    // FHelperUtil.strigType reports as 2 or 3.
                    if (mString.substring(0, 1).equals(".") || FHelperUtil.strigType(mString.substring((len - 1), len)) == 2 || FHelperUtil.strigType(mString.substring((len - 1), len)) == 3) {
                        mShenpiChuchaiEditNum.setText(mStr);
                    } else if ((mString.substring((len - 1), len).equals(".") || FHelperUtil.strigType(mString.substring((len - 1), len)) == 1) && mString.matches("[0-9]*\\.?[0-9]*")) {
                        if (mString.substring((len - 1), len).equals(".")) {
                            if (FHelperUtil.occurTimes(mString, ".") > 1) {
                                mShenpiChuchaiEditNum.setText(mStr);
                            } else {
                                // Double.valueOf parses a trailing dot, so "12." reads as 12.0.
                                // Anything over 2147483647, such as "3000000000", reverts to the
                                // previous text.
                                if (Double.valueOf(mString) > 2147483647) {
                                    mShenpiChuchaiEditNum.setText(mStr);
                                } else {
                                    mStr = mString;
                                }
                            }
                        } else {
                            if (FHelperUtil.occurTimes(mString, ".") > 1 || Double.valueOf(mString) > 2147483647) {
                                mShenpiChuchaiEditNum.setText(mStr);
                            } else {
                                mStr = mString;
                            }
                        }
                    } else {
                        mShenpiChuchaiEditNum.setText(mStr);
                    }
                    // Calling setText re-runs this watcher, and the cursor then goes to the end of
                    // the accepted text.
                    mShenpiChuchaiEditNum.setSelection(mStr.length());
                }
            }
        });

        mShenpiChuchaiEditNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur a trailing dot is dropped, so "12." becomes "12". The setText re-runs
                // the watcher, which stores "12", and mStr is then cleared.
                if (!hasFocus) {
                    if (mStr.length() >= 1) {
                        if (mStr.substring(mStr.length() - 1, mStr.length()).equals(".")) {
                            mStr = mStr.substring(0, mStr.length() - 1);
                            mShenpiChuchaiEditNum.setText(mStr);
                        }
                        mStr = "";
                    }
                } else {
                    // On focus, mStr is reloaded from the field so later reverts restore what is
                    // shown.
                    mStr = mShenpiChuchaiEditNum.getText().toString();
                }
            }
        });
        if (mMap != null) {
            // In order mode the adapter receives the order map.
            myAdapter = new RecyclerViewTravelAdapter(this, mStringList, mMap);
        } else {
            myAdapter = new RecyclerViewTravelAdapter(this, mStringList, null);
        }
        myAdapter.setSelectorListener(new onSelectorTime());
        mShenpiChuchaiListview.setAdapter(myAdapter);
    }

    /**
     * 图片选择器
     */
    private void selectorPhoto() {
        // Allows up to four photos plus the camera and pre-selects the current list. Request code
        // 1000 is matched in onActivityResult.
        ImageConfig imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                .mutiSelectMaxSize(4)
                .showCamera()
                .pathList(mImgList)
                .requestCode(1000)
                .build();

        ImageSelector.open(this, imageConfig);   // 开启图片选择器
    }

    /**
     * 判断是否全部填写
     */
    private boolean isFinish() {
        // Needs at least one row map. Each row needs non-empty start time, end time, start address
        // and end address, and checking stops at the first incomplete row with a toast.
        if (mMapList.size() != 0) {
            for (int i = 0; i < mMapList.size(); i++) {
                if (mMapList.get(i).get(FHelperUtil.TRAVEL_START_TIME).isEmpty() ||
                        mMapList.get(i).get(FHelperUtil.TRAVEL_END_TIME).isEmpty() ||
                        mMapList.get(i).get(FHelperUtil.TRAVEL_START_ADDRESS).isEmpty() ||
                        mMapList.get(i).get(FHelperUtil.TRAVEL_END_ADDRESS).isEmpty()) {
                    HyTost.toast(mContext, "行程明细不完整");
                    return false;
                }
            }
            return true;
        } else {
            HyTost.toast(mContext, "请填写行程明细");
            return false;
        }
    }

    private void subHttp(String json) {
        HttpUtils<ClChuChaiShenPiBean> f_http = new HttpUtils<ClChuChaiShenPiBean>(this, ClChuChaiShenPiBean.class, new IUpdateUI<ClChuChaiShenPiBean>() {
            @Override
            public void updata(ClChuChaiShenPiBean allData) {
                // Either of the two listed codes counts as success. The activity then calls
                // ManagerUtils.exit, returns RESULT_OK to the caller and finishes, while any other
                // code only shows a failure toast.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    HyTost.toast(mContext, "提交审批成功");
                    ManagerUtils.getInstance().exit();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    HyTost.toast(mContext, "提交审批失败");
                }
            }

            @Override
            public void sendFail(ExceptionType s) {
                // Transport failures show the detail text from ExceptionType.
                HyTost.toast(mContext, s.getDetail());
            }
        });
        // The plain flow posts approvers, itinerary JSON, photo bytes, day count, reason and
        // department. Order mode adds the order id and the map's order number, and a "type" of "0"
        // picks the train variant while any other value picks the plane variant.
        if (mMap == null) {
            f_http.post("http://api.travel-approval.example//ApprOver/DoAddTravelApprOver", F_RequestParams.getWfqdClShenPi(UserInfo.getId(mContext), mPeopleStr, json, mImgByteList, FHelperUtil.getTextString(mShenpiChuchaiEditNum), FHelperUtil.getTextString(mShenpiChuchaiEditLiyou), UserInfo.getCompanyDepartmentGUID(mContext)), true);
        } else {
            if (type.equals("0")) {
                f_http.post("http://api.travel-approval.example//ApprOver/DoAddTravelApprOver", F_RequestParams.getWfqdClShenPiTrain(UserInfo.getId(mContext), mPeopleStr, json, mImgByteList, FHelperUtil.getTextString(mShenpiChuchaiEditNum), FHelperUtil.getTextString(mShenpiChuchaiEditLiyou), mOrderId, "1", UserInfo.getCompanyDepartmentGUID(mContext), mMap.get(FHelperUtil.ORDER_NO)), true);
            } else {
                f_http.post("http://api.travel-approval.example//ApprOver/DoAddTravelApprOver", F_RequestParams.getWfqdClShenPiPlane(UserInfo.getId(mContext), mPeopleStr, json, mImgByteList, FHelperUtil.getTextString(mShenpiChuchaiEditNum), FHelperUtil.getTextString(mShenpiChuchaiEditLiyou), mOrderId, "1", mMap.get(FHelperUtil.ORDER_NO), "1", UserInfo.getCompanyDepartmentGUID(mContext)), true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // Replaces the photo list with the selector's result, so setImgAdapter must rebuild
            // the adapter on the new list.
            mImgList = data.getStringArrayListExtra("select_result");
            KLog.e("TAG", "选择图片回调:" + mImgList.size() + "   " + mImgList.get(0));
            setImgAdapter();
        }
    }

    /**
     * 设置照片适配器
     */
    private void setImgAdapter() {
        // Each cell decodes its path through PhotoReduceUtil.getBitmapMaxSize. The close button
        // removes that position from mImgList and refreshes the grid.
        mImgAdapter = new CommonAdapter<String>(this, mImgList, R.layout.item_shenpi_qj_img) {
            @Override
            public void convert(final ViewHolder helper, String item) {
                helper.setImageBitmap(R.id.m_item_shenpi_qj_imgs, PhotoReduceUtil.getBitmapMaxSize(item));
                helper.getView(R.id.m_item_shenpi_qj_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mImgList.remove(helper.getPosition());
                        mImgAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mShenpiChuChaiAddPhoto.setAdapter(mImgAdapter);
        mShenpiChuChaiAddPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the full-screen viewer on the tapped index with the whole path list.
                Intent intent = new Intent(mContext, ImagePagerActivity.class);
                intent.putExtra("image_index", position);
                intent.putExtra("image_urls", mImgList);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置审批人适配器
     */
    private void setPeopleAdapter(List<TeamDetailsBean.DataEntity.EmployeesEntity> list) {
        mPeopleAdapter = new CommonAdapter<TeamDetailsBean.DataEntity.EmployeesEntity>(this, list, R.layout.item_shenpi_qj_people) {
            @Override
            public void convert(ViewHolder helper, TeamDetailsBean.DataEntity.EmployeesEntity item) {
                ImageView mAddImg = helper.getView(R.id.m_item_shenpi_qj_img_dian);

                // The last position is the add tile: it shows the add icon, hides the dot image
                // and gets no name.
                if (helper.getPosition() == mPeopleList.size() - 1) {
                    helper.setImageResource(R.id.m_item_shenpi_qj_img_peo, R.mipmap.add_img);
                    mAddImg.setVisibility(View.INVISIBLE);
                } else {
                    helper.setImageByUrl(R.id.m_item_shenpi_qj_img_peo, item.getV_ACCOUNT_IMAGE_FILE(), mContext);
                    helper.setText(R.id.m_item_shenpi_qj_name, item.getV_Employee_Name());
                }
            }
        };
        mShenPiChuChaiPeople.setAdapter(mPeopleAdapter);
        mShenPiChuChaiPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the add tile opens the group-details screen for the user's department
                // with type "-3" to pick approvers.
                if (position == mPeopleList.size() - 1) {
                    HyIntent.startIntent(ShenPiTravelActivity.this, CreateGroupDetailsActivity.class, "id", UserInfo.getCompanyDepartmentGUID(mContext), "type", "-3");
                } else {
                    // Removing an approver also marks its GUID false in FriendSUtils.map. It drops
                    // the first matching GUID from GroupUtils.activityList so onResume does not
                    // bring it back, then rebuilds the grid.
                    FriendSUtils.map.put(mPeopleList.get(position).getV_Employee_GUID(), false);
                    for (int i = 0; i < GroupUtils.activityList.size(); i++) {
                        if (GroupUtils.activityList.get(i).getV_Employee_GUID().equals(mPeopleList.get(position).getV_Employee_GUID())) {
                            GroupUtils.activityList.remove(i);
                            break;
                        }
                    }
                    mPeopleList.remove(position);
                    setPeopleAdapter(mPeopleList);
                }
            }
        });
    }

    /**
     * Bridges the row adapter's date taps and row data into the shared picker state.
     */
    class onSelectorTime implements RecyclerViewTravelAdapter.SelectorDateClickListener {

        @Override
        public void startDate(TextView sText, TextView eText, int pos) {
            // The soft keyboard is put away through FHelperUtil.cancleInput before the picker
            // appears.
            FHelperUtil.cancleInput(ShenPiTravelActivity.this);
            mSelectorTime = true;
            // && binds before ||, so the end bound is dropped when a different start view was
            // previously chosen or this row's end is empty. For example, moving from row 0's start
            // to row 1's start stops row 0's end from limiting row 1.
            if (mStartSelectorText != null && mStartSelectorText != sText || FHelperUtil.getTextString(eText).isEmpty()) {
                mEndSelectorText = null;
            }
            mStartSelectorText = sText;
            mTimePickerView.show();
        }

        @Override
        public void endDate(TextView sText, TextView eText, int pos) {
            FHelperUtil.cancleInput(ShenPiTravelActivity.this);
            mSelectorTime = false;
            // Mirrors startDate: the start bound is dropped when a different end view was
            // previously chosen or this row's start is empty.
            if (mEndSelectorText != null && mEndSelectorText != eText || FHelperUtil.getTextString(sText).isEmpty()) {
                mStartSelectorText = null;
            }
            mEndSelectorText = eText;
            mTimePickerView.show();
        }

        @Override
        public void getData(ArrayList<Map<String, String>> mMapArrayList) {
            // Keeps the adapter's list reference, so submit always sees the latest row data.
            mMapList = mMapArrayList;
        }
    }

    class onClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_item_spcc_add:
                    // With one row, notifyPos is 1 and the list grows to two, so the insert
                    // animation targets the new last row.
                    notifyPos = mStringList.size();
                    mStringList.add("");
                    myAdapter.notifyItemInserted(notifyPos);
                    break;
                case R.id.m_shenpi_chuchai_photo:
                    selectorPhoto();
                    break;
                case R.id.m_shenpi_chuchai_sub:
                    // The checks short-circuit, so only the first failing one shows its toast.
                    if (isFinish() && FHelperUtil.textYanZhengBoolean(mContext, mShenpiChuchaiEditNum, "请填写出差天数") && FHelperUtil.textYanZhengBoolean(mContext, mShenpiChuchaiEditLiyou, "请填写出差理由")) {
                        // A size above 1 means at least one real approver besides the placeholder.
                        if (mPeopleList.size() > 1) {
                            mPeopleStr = mPeopleList.get(0).getV_Employee_GUID();
                            // The join stops before the placeholder, so approvers A and B with the
                            // tile give "A|B".
                            for (int i = 1; i < mPeopleList.size() - 1; i++) {
                                mPeopleStr = mPeopleStr + "|" + mPeopleList.get(i).getV_Employee_GUID();
                            }
                            // rebuilt on every submit so a retry does not send the photos twice
                            mImgByteList.clear();
                            if (mImgList.size() > 0) {
                                for (int i = 0; i < mImgList.size(); i++) {
                                    mImgByteList.add(PhotoReduceUtil.getPhotoBitmapByte(mImgList.get(i)));
                                }
                            }
                            KLog.e("TAG", "审批人id拼接:" + mPeopleStr);
                            String json = "";
                            // The JSON gets a trip code and label: "0" for the plain flow, "1" for
                            // train orders and "2" for plane orders.
                            if (mMap == null) {
                                json = Json.getChuChaiJson(mMapList, "0", "普通(个人支付)");
                            } else {
                                if (type.equals("0")) {
                                    json = Json.getChuChaiJson(mMapList, "1", "火车(企业支付)");
                                } else {
                                    json = Json.getChuChaiJson(mMapList, "2", "飞机(企业支付)");
                                }
                            }
                            subHttp(json);
                        } else {
                            HyTost.toast(mContext, "请添加审批人");
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.m_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                // The back button closes the form without submitting.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View getRootView() {
        return mShenpiChuchaiListview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by class name, pairing with the addActivity call in onCreate, then calls
        // PublicFinal.clearAll.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        PublicFinal.clearAll();
    }
}
