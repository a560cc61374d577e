/*
 * Builds the third tab: a pull-to-zoom scroll view holding a header, a zoom background and a grid
 * of work entries, plus a title bar for choosing a company or team. onStart and onResume send a
 * request for the user's companies, but only when YesOrNoLoadingOnstart.INDEX_ID is 2. The
 * response callback fills mSelectorNameList, restores or picks the selection into UserInfo and
 * rebuilds the PwGroup popup. The title-bar click opens that popup, and picking an item writes the
 * new selection into UserInfo. Grid clicks read the stored department GUID from UserInfo, so the
 * grid depends on that state.
 */
package com.wellafen.heyi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MyGridView;
import com.config.utils.PublicFinal;
import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.pulltoview.PullToZoomScrollViewEx;
import com.config.utils.pw.PwGroup;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.CreateTeamActivity;
import com.wellafen.heyi.activity.work.CalendarActivity;
import com.wellafen.heyi.activity.work.NoticeActivity;
import com.wellafen.heyi.activity.work.ShenPiActivity;
import com.wellafen.heyi.activity.work.SignActivity;
import com.wellafen.heyi.bean.AllCompanyNameBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 第三个标签
 */
public class ThreeFragment extends Fragment {

    @InjectView(R.id.m_fragement_three_pulltoScroll)//滑动
            PullToZoomScrollViewEx mFragementThreePulltoScroll;
    //选择团队/公司(只用显示)
    @InjectView(R.id.all_view)
    View mAllView;
    @InjectView(R.id.m_fragement_two_title_text)
    TextView mFragementThreeCompanyText;
    //选择框的按钮
    @InjectView(R.id.m_fragement_two_jiantou)
    ImageView mFragementThreeJianTou;
    //PopWindow所在的标签View
    @InjectView(R.id.three_view)
    View mView;
    //GridView;
    private MyGridView mMyGridView;
    /**
     * Set in onActivityCreated and used for every toast, so toasts rely on that callback having
     * run.
     */
    private Context mContext = null;
    //公司选择的数据集合
    private List<AllCompanyNameBean.DataBean> mSelectorNameList = null;
    private RecyclerCommAdapter<AllCompanyNameBean.DataBean> mSlectorNameAdapter = null;
    //PopWindow
    private PwGroup mPwGroup;
    //初始化默认值
    private int mNum = 0;
    //Adapter
    private CommonAdapter<String> mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_three_layout, container, false);
        // Runs ThreeFragment$$ViewInjector, so the annotated fields are set before initView reads
        // mFragementThreePulltoScroll.
        ButterKnife.inject(this, view);
        AutoUtils.auto(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // initView needs the activity. It reads display metrics and finds the scroll view through
        // the activity, which only works once this fragment's view is attached, as it is by this
        // callback.
        initView();
    }

    private void initView() {
        loadViewForCode();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int screenHeightPixels = outMetrics.heightPixels;
        int screenWidthPixels = outMetrics.widthPixels;
        // 设置放大布局的高度
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(screenWidthPixels,
                screenHeightPixels / 7 * 2);
        // The header is as wide as the screen and two sevenths as tall. The division is done
        // first, as integers: for a height of 1920, 1920 / 7 = 274 and 274 * 2 = 548 pixels.
        mFragementThreePulltoScroll.setHeaderLayoutParams(headerParams);
        mFragementThreePulltoScroll.setParallax(true);
    }


    //加载布局
    private void loadViewForCode() {

        PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) getActivity().findViewById(R.id.m_fragement_three_pulltoScroll);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_three_header, null, false);

        View zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_three_background, null, false);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_fragment_three_content, null, false);
        // The grid and its adapter are set up before the content view is handed to the scroll
        // view.
        findContentView(contentView);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);

    }

    private void findContentView(View v) {
        mMyGridView = (MyGridView) v.findViewById(R.id.m_gridview);
        shoContentAdapter();
    }

    @OnClick({R.id.m_fragement_lay, R.id.m_fragement_two_create_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_fragement_lay://显示列表框
                // A non-empty list is stored only in the same callback that builds mPwGroup. This
                // check therefore also keeps show() from being called on a null popup.
                if (mSelectorNameList == null || mSelectorNameList.size() < 1) {
                    HyTost.toast(mContext, "没有可选项");
                } else {
                    mPwGroup.show();
                }
                break;
            case R.id.m_fragement_two_create_group:
                HyIntent.startIntent(getActivity(), CreateTeamActivity.class);
                break;
            default:
                break;
        }

    }

    //网络请求
    private void initHttp() {
        // The callback handles the company list. An empty list clears the stored selection.
        // Otherwise the stored department is kept if it is still present, or the first entry is
        // taken, and the popup is rebuilt.
        HttpUtils<AllCompanyNameBean> f_http = new HttpUtils<AllCompanyNameBean>(
                getActivity(), AllCompanyNameBean.class, new IUpdateUI<AllCompanyNameBean>() {
            @Override
            public void updata(AllCompanyNameBean all) {
                // The response can arrive after the fragment is detached or after
                // ButterKnife.reset has nulled the views. Either case makes the callback stop
                // here.
                if (getActivity() == null || mFragementThreeCompanyText == null) {
                    return;
                }
                // Only these two codes are accepted as carrying data; any other code shows the
                // failure toast.
                if (all.getCode().equals("0000") || all.getCode().equals("1006")) {
                    mSelectorNameList = all.getData();
                    // Blank values are stored so later grid clicks see an empty department GUID
                    // and ask the user to choose a team.
                    if (mSelectorNameList.size() == 0) {//list是为空就清楚掉存储的值
                        mFragementThreeCompanyText.setText("无");
                        UserInfo.setCompanyName(getActivity(), "");//单位名字
                        //department的guid
                        UserInfo.setCompanyDepartmentGUID(getActivity(), "");
                        //company的guid
                        UserInfo.setCompanyGUID(getActivity(), "");
                    } else {
                        // With no stored department, index 0 is selected. Its first department
                        // supplies the shown name and the stored GUIDs.
                        if (UserInfo.getCompanyDepartmentGUID(getActivity()).isEmpty()) {
                            mNum = 0;
                            //单位名字
                            mFragementThreeCompanyText.setText(mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                            //department的guid
                            UserInfo.setCompanyDepartmentGUID(getActivity(), mSelectorNameList.get(0).getDepartments().get(0).getV_Department_GUID());
                            //company的guid
                            UserInfo.setCompanyGUID(getActivity(), mSelectorNameList.get(0).getDepartments().get(0).getV_Company_GUID());
                            //所有团队(返回的有)
                            UserInfo.setCompanyName(getActivity(), mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                        } else {
                            // Each entry is matched on its first department only. If several
                            // entries match, the last one wins mNum and the shown name.
                            for (int i = 0; i < mSelectorNameList.size(); i++) {
                                if (mSelectorNameList.get(i).getDepartments().get(0).getV_Department_GUID()
                                        .equals(UserInfo.getCompanyDepartmentGUID(getActivity()))) {
                                    mNum = i;
                                    mFragementThreeCompanyText.setText(
                                            mSelectorNameList.get(i).getDepartments().get(0).getV_Department_Name());
                                }
                            }

                            // mNum is -1 here only when onStart or onResume reset it and the loop
                            // found no match, meaning the stored department is gone. The first
                            // entry then replaces it.
                            if (mNum == -1) {
                                mNum = 0;
                                //单位名字
                                mFragementThreeCompanyText.setText(mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                                //department的guid
                                UserInfo.setCompanyDepartmentGUID(getActivity(), mSelectorNameList.get(0).getDepartments().get(0).getV_Department_GUID());
                                //company的guid
                                UserInfo.setCompanyGUID(getActivity(), mSelectorNameList.get(0).getDepartments().get(0).getV_Company_GUID());
                                //所有团队(返回的有)
                                UserInfo.setCompanyName(getActivity(), mSelectorNameList.get(0).getDepartments().get(0).getV_Department_Name());
                            }
                        }
                        // A new popup is built on every successful non-empty response, so it
                        // always holds the latest list.
                        mPwGroup = new PwGroup(getActivity(), mSelectorNameList, mFragementThreeJianTou, mView, mAllView);
                        mPwGroup.setOnItemListener(new PwGroup.OnItemListener() {
                            @Override
                            public void itemClick(int pos) {
                                //单位名字
                                mFragementThreeCompanyText.setText(mSelectorNameList.get(pos).getDepartments().get(0).getV_Department_Name());
                                //department的guid
                                UserInfo.setCompanyDepartmentGUID(getActivity(), mSelectorNameList.get(pos).getDepartments().get(0).getV_Department_GUID());
                                //company的guid
                                UserInfo.setCompanyGUID(getActivity(), mSelectorNameList.get(pos).getDepartments().get(0).getV_Company_GUID());
                                //所有团队(返回的有)
                                UserInfo.setCompanyName(getActivity(), mSelectorNameList.get(pos).getDepartments().get(0).getV_Department_Name());
                                // This keeps mNum pointing at the chosen entry until the next
                                // refresh resets it to -1.
                                mNum = pos;
                            }
                        });
                    }
                } else
                    HyTost.toast(mContext, "获取数据失败");
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // Request failures only show the exception's detail text; the list and selection
                // stay as they were.
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post("http://api.sample.example//Department/GetCompanyDept",
                F_RequestParams.getAllCompany(UserInfo.getId(getActivity())), true);
    }

    //GridView
    private void shoContentAdapter() {

        // The list is sized by WORK_ICON's length so adapter positions line up with WORK_ICON and
        // WORK_NAME. convert ignores the item strings.
        mAdapter = new CommonAdapter<String>(getActivity(), PublicFinal.getList(PublicFinal.WORK_ICON.length),
                R.layout.item_work_grid_layout) {
            @Override
            public void convert(ViewHolder helper, String item) {
                // An icon value of 1 marks a cell that is left without image or text. The click
                // handler below ignores such cells too.
                if (PublicFinal.WORK_ICON[helper.getPosition()] != 1) {
                    helper.setImageResource(R.id.item_iv, PublicFinal.WORK_ICON[helper.getPosition()]);
                    helper.setText(R.id.item_tv, PublicFinal.WORK_NAME[helper.getPosition()]);
                }
            }
        };
        mMyGridView.setAdapter(mAdapter);
        mMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click needs a non-empty stored department GUID. Positions 0 to 3 then open
                // notice, calendar, sign-in and approval; other positions do nothing.
                if (PublicFinal.WORK_ICON[position] != 1) {
                    //防止出现空指针
                    if (UserInfo.getCompanyDepartmentGUID(getActivity()) == null ||
                            UserInfo.getCompanyDepartmentGUID(getActivity()).isEmpty()) {
                        HyTost.toast(mContext, "请先选择一个团队");
                    } else {
                        if (position == 0) {//公告
                            HyIntent.startIntent(getActivity(), NoticeActivity.class);
                        } else if (position == 1) {//日程
                            HyIntent.startIntent(getActivity(), CalendarActivity.class);
                        } else if (position == 2) {//签到
                            HyIntent.startIntent(getActivity(), SignActivity.class);
                        } else if (position == 3) {//审批
                            HyIntent.startIntent(getActivity(), ShenPiActivity.class);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //是否第一次添加请求的数据
        YesOrNoLoadingOnstart.INDEX = YesOrNoLoadingOnstart.INDEX_ID == 2;
        if (YesOrNoLoadingOnstart.INDEX) {
            // -1 is the sentinel the response callback uses to tell that no stored department was
            // matched.
            mNum = -1;
            initHttp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //是否第一次添加请求的数据
        YesOrNoLoadingOnstart.INDEX = YesOrNoLoadingOnstart.INDEX_ID == 2;
        if (YesOrNoLoadingOnstart.INDEX) {
            mNum = -1;
            initHttp();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the injector's reset, which the response callback's
        // null check relies on.
        ButterKnife.reset(this);
    }
}
