/*
 * Builds the work screen: a pull-to-zoom scroll view whose content holds a grid of work entries,
 * topped by a header showing the user's current department. onCreate registers the activity with
 * MainManagerUtils, builds the scroll view's header, zoom and content parts, then posts a request
 * for the user's company departments. The reply fills mSelectorNameList, chooses a department,
 * stores its GUIDs and name through UserInfo, and builds the PwGroup popup, whose item clicks
 * update that same stored state. Grid entries open their screens only after a department GUID has
 * been stored, so they depend on the reply or on an earlier saved choice.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.NoStatusBarActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.pulltoview.PullToZoomScrollViewEx;
import com.config.utils.pw.PwGroup;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.CreateTeamActivity;
import com.wellafen.heyi.bean.AllCompanyNameBean;

import java.util.List;

@AhView(value = R.layout.activity_work)
public class WorkActivity extends NoStatusBarActivity {
    @InjectView(R.id.m_fragement_three_pulltoScroll)
    PullToZoomScrollViewEx mFragementThreePulltoScroll;
    private MyGridView mMyGridView;
    @InjectView(R.id.all_view)
    View mAllView;
    /**
     * Built only in the response handler, and only when the list is non-empty, so it stays null
     * until then.
     */
    private PwGroup mPwGroup;
    @InjectView(R.id.m_fragement_two_title_text)
    TextView mFragementThreeCompanyText;
    @InjectView(R.id.m_fragement_two_jiantou)
    ImageView mFragementThreeJianTou;
    @InjectView(R.id.three_view)
    View mView;
    /**
     * Each entry's first department is the one shown, stored and compared everywhere in this
     * class.
     */
    private List<AllCompanyNameBean.DataBean> mSelectorNameList = null; //列表选项名称
    /**
     * Index into mSelectorNameList of the selected entry; it is -1 only while the saved GUID is
     * being searched for.
     */
    private int mNum = 0;
    private CommonAdapter<String> mAdapter = null;
    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with destroy(getLocalClassName()) in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        mContext = WorkActivity.this;
        // The views are built before the request so the grid and the title text already exist when
        // the response writes to them.
        initView();
        initHttp();
    }

    private void initView() {
        HyUtils.setStatusColor(this, R.color.color_fb6c51);
        loadViewForCode();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        int mScreenWidth = dm.widthPixels;
        // The header is full width and two sevenths of the screen height, divided first in
        // integers: a 1920 px height gives 1920 / 7 = 274, times 2 = 548 px.
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, mScreenHeight / 7 * 2);
        mFragementThreePulltoScroll.setHeaderLayoutParams(headerParams);
        mFragementThreePulltoScroll.setParallax(true);
    }

    private void loadViewForCode() {
        //加载自定义的pullzoomscrollex
        PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) findViewById(R.id.m_fragement_three_pulltoScroll);
        // These views are inflated with no parent and are attached by the three setters below.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_fragment_three_header, null, false);
        View zoomView = LayoutInflater.from(this).inflate(R.layout.item_fragment_three_background, null, false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_fragment_three_content, null, false);
        // The grid is looked up inside contentView before it is attached, since it is not yet part
        // of the activity's view hierarchy.
        findContentView(contentView);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }

    private void findContentView(View v) {
        mMyGridView = (MyGridView) v.findViewById(R.id.m_gridview);
        shoContentAdapter();
    }

    @OnClick({R.id.m_fragement_two_back,
            R.id.m_fragement_lay,
            R.id.m_fragement_two_create_group
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_fragement_two_back:
                finish();
                break;
            case R.id.m_fragement_lay:
                // This guard also protects mPwGroup, which exists only once a non-empty list has
                // arrived.
                if (mSelectorNameList == null || mSelectorNameList.size() < 1) {
                    HyTost.toast(mContext, "没有可选项");
                    return;
                }
                mPwGroup.show();
                break;
            case R.id.m_fragement_two_create_group:
                HyIntent.startIntent(WorkActivity.this, CreateTeamActivity.class);
                break;
        }
    }

    /**
     * 获取公司部门列表
     */
    private void initHttp() {
        // updata receives the parsed reply; sendFail receives request errors and shows their
        // detail.
        HttpUtils<AllCompanyNameBean> f_http = new HttpUtils<>(this, AllCompanyNameBean.class, new IUpdateUI<AllCompanyNameBean>() {
            @Override
            public void updata(AllCompanyNameBean allData) {
                // Only these two codes count as success; any other code shows the failure toast
                // and leaves the earlier state in place.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    mSelectorNameList = allData.getData();
                    // An empty list clears every stored company value to an empty string and
                    // builds no popup, so the selector stays unavailable.
                    if (mSelectorNameList.size() == 0) {
                        mFragementThreeCompanyText.setText("无");
                        UserInfo.setCompanyName(WorkActivity.this, "");
                        UserInfo.setCompanyDepartmentGUID(WorkActivity.this, "");
                        UserInfo.setCompanyGUID(WorkActivity.this, "");
                    } else {
                        // With no department saved yet, the first entry becomes the selection and
                        // is stored.
                        if (UserInfo.getCompanyDepartmentGUID(WorkActivity.this).isEmpty()) {
                            mNum = 0;
                            mFragementThreeCompanyText.setText(mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                            UserInfo.setCompanyDepartmentGUID(WorkActivity.this, mSelectorNameList.get(0).getDepartments().get(0).getV_Department_GUID());
                            UserInfo.setCompanyGUID(WorkActivity.this, mSelectorNameList.get(0).getDepartments().get(0).getV_Company_GUID());
                            UserInfo.setCompanyName(WorkActivity.this, mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                        } else {
                            //查找已保存的部门，找不到时回落到第一项
                            mNum = -1;
                            // The loop does not stop at a match, so when several entries share the
                            // saved GUID the last one wins; for matches at 1 and 3, mNum ends as
                            // 3. A match only updates the text because the stored values already
                            // agree.
                            for (int i = 0; i < mSelectorNameList.size(); i++) {
                                if (mSelectorNameList.get(i).getDepartments().get(0).getV_Department_GUID().equals(UserInfo.getCompanyDepartmentGUID(WorkActivity.this))) {
                                    mNum = i;
                                    mFragementThreeCompanyText.setText(mSelectorNameList.get(i).getDepartments().get(0).getV_Department_Name());
                                }
                            }
                            if (mNum == -1) {
                                mNum = 0;
                                mFragementThreeCompanyText.setText(mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                                UserInfo.setCompanyDepartmentGUID(WorkActivity.this, mSelectorNameList.get(0).getDepartments().get(0).getV_Department_GUID());
                                UserInfo.setCompanyGUID(WorkActivity.this, mSelectorNameList.get(0).getDepartments().get(0).getV_Company_GUID());
                                UserInfo.setCompanyName(WorkActivity.this, mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                            }
                        }
                        // A new popup is built on every successful non-empty reply, over the
                        // current list and the arrow and overlay views.
                        mPwGroup = new PwGroup(WorkActivity.this, mSelectorNameList, mFragementThreeJianTou, mView, mAllView);
                        mPwGroup.setOnItemListener(new PwGroup.OnItemListener() {
                            @Override
                            public void itemClick(int pos) {
                                // pos indexes mSelectorNameList, and the same three values are
                                // stored as on first selection, so later grid clicks see the new
                                // department.
                                mFragementThreeCompanyText.setText(mSelectorNameList.get(pos).getDepartments().get(0).getV_Department_Name());
                                UserInfo.setCompanyDepartmentGUID(WorkActivity.this, mSelectorNameList.get(pos).getDepartments().get(0).getV_Department_GUID());
                                UserInfo.setCompanyGUID(WorkActivity.this, mSelectorNameList.get(pos).getDepartments().get(0).getV_Company_GUID());
                                UserInfo.setCompanyName(WorkActivity.this, mSelectorNameList.get(pos).getDepartments().get(0).getV_Department_Name());
                                mNum = pos;
                            }
                        });
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        // The request parameters are built from the stored user id.
        f_http.post("http://api.company.example//Department/GetCompanyDept", F_RequestParams.getAllCompany(UserInfo.getId(WorkActivity.this)), true);
    }

    //适配器
    private void shoContentAdapter() {
        // The adapter's list only sets the cell count to WORK_ICON.length; convert ignores the
        // item and reads WORK_ICON and WORK_NAME at the cell's position, so WORK_NAME needs at
        // least as many entries.
        mAdapter = new CommonAdapter<String>(this, PublicFinal.getList(PublicFinal.WORK_ICON.length), R.layout.item_work_grid_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // A cell whose icon entry is 1 is left as inflated, with no image or text set.
                if (PublicFinal.WORK_ICON[helper.getPosition()] == 1) {
                    return;
                } else {
                    helper.setImageResource(R.id.item_iv, PublicFinal.WORK_ICON[helper.getPosition()]);
                    helper.setText(R.id.item_tv, PublicFinal.WORK_NAME[helper.getPosition()]);
                }
            }
        };
        mMyGridView.setAdapter(mAdapter);
        mMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (PublicFinal.WORK_ICON[position] == 1) { //为空
                    return;
                } else {
                    // The GUID is empty until a reply or an earlier session has stored one, or
                    // after a reply with no entries.
                    if (UserInfo.getCompanyDepartmentGUID(WorkActivity.this).isEmpty() || UserInfo.getCompanyDepartmentGUID(WorkActivity.this) == null) {
                        HyTost.toast(mContext, "请先选择一个团队");
                    } else {
                        // Only positions 0 to 3 open a screen; any other non-empty position does
                        // nothing.
                        if (position == 0) { //通知
                            HyIntent.startIntent(WorkActivity.this, NoticeActivity.class);
                        } else if (position == 1) { //日历
                            HyIntent.startIntent(WorkActivity.this, CalendarActivity.class);
                        } else if (position == 2) { //签到
                            HyIntent.startIntent(WorkActivity.this, SignActivity.class);
                        } else if (position == 3) { //审批
                            HyIntent.startIntent(WorkActivity.this, ShenPiActivity.class);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
