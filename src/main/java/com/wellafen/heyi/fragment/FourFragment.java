/*
 * Shows the contacts page. The title bar hides the back button and shows an add entry, and a list
 * shows the user's companies, each holding an inner list of its departments. When the shared index
 * flag marks page 3 as shown, onStart and onResume post a request built from the user id, and the
 * callback builds a company adapter whose rows build department adapters. A department row opens
 * team details, and a manage button, visible only to the department manager, opens team
 * management; other taps go to onClick by id.
 */
package com.wellafen.heyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.ManageTeamActivity;
import com.wellafen.heyi.activity.contacts.MyGroupActivity;
import com.wellafen.heyi.activity.contacts.TeamDetailsActivity;
import com.wellafen.heyi.activity.contacts.mail_list.MobileListActivity;
import com.wellafen.heyi.activity.homepage.AddFriendActivity;
import com.wellafen.heyi.activity.homepage.friends_list.FourFriendTwoActivity;
import com.wellafen.heyi.bean.MyTeamBean;

import java.util.ArrayList;
import java.util.List;

public class FourFragment extends Fragment {

    @InjectView(R.id.m_ll_add)
    LinearLayout mLlAdd;
    @InjectView(R.id.m_vw_status)
    View mVwStatus;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_back)
    Button mBtnBack;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    private CommonAdapter<MyTeamBean.DataEntity.DepartmentsEntity> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four_layout, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        mTitleText.setText("联系人");
        mBtnBack.setVisibility(View.GONE);
        mLlAdd.setVisibility(View.VISIBLE);
        mVwStatus.setVisibility(View.VISIBLE);

    }


    //一个方法处理多个控件的点击，onClick({R.id.a, R.id.b}) 里面传入多个id：
    @OnClick({R.id.m_fragement_four_hyhy, R.id.m_fragement_four_wdqz, R.id.m_title_right_btn, R.id.m_fragement_four_sjtxl, R.id.m_ll_add})
    void onClick(View v) {
        // Each case opens one screen through HyIntent. Only the friends entry adds an extra, with
        // type set to "haoyou".
        switch (v.getId()) {
            case R.id.m_fragement_four_sjtxl://手机通讯录
                HyIntent.startIntent(getActivity(), MobileListActivity.class);
                break;
            case R.id.m_fragement_four_hyhy://好友列表
                HyIntent.startIntent(getActivity(), FourFriendTwoActivity.class, "type", "haoyou");
                break;
            case R.id.m_fragement_four_wdqz://我的群组
                HyIntent.startIntent(getActivity(), MyGroupActivity.class);
                break;
            case R.id.m_ll_add://添加
                HyIntent.startIntent(getActivity(), AddFriendActivity.class);
                break;
        }
    }


    //需要在界面一进来就请求网络
    @Override
    public void onStart() {
        super.onStart();
        // Sets the shared INDEX to true only while INDEX_ID is 3. FiveFragment does the same with
        // 4, so INDEX reflects whichever page checked last.
        YesOrNoLoadingOnstart.INDEX = YesOrNoLoadingOnstart.INDEX_ID == 3;
        //如果当前显示的是这个界面，就进行网络请求
        if (YesOrNoLoadingOnstart.INDEX) {
            /**
             * IS_OPEN_CODE为true时跳过这一次请求，
             * 并把IS_OPEN_CODE重置为false，让下次能获取数据
             */
            if (YesOrNoLoadingOnstart.IS_OPEN_CODE) {
                YesOrNoLoadingOnstart.IS_OPEN_CODE = false;
            } else {
                loadNetData();
            }
        }
    }

    //返回到这个界面时刷新
    @Override
    public void onResume() {
        super.onResume();
        //这个判断只能等于界面的坐标id
        YesOrNoLoadingOnstart.INDEX = YesOrNoLoadingOnstart.INDEX_ID == 3;
        //如果当前显示的是这个界面，就进行网络请求
        if (YesOrNoLoadingOnstart.INDEX) {
            // This call does not check IS_OPEN_CODE, so the flag only suppresses the onStart
            // request. Because onResume follows onStart, page 3 with the flag false sends a
            // request in both.
            loadNetData();
        }
    }

    //加载网络数据.
    private void loadNetData() {
        HttpUtils<MyTeamBean> http = new HttpUtils<MyTeamBean>(getActivity(), MyTeamBean.class, new IUpdateUI<MyTeamBean>() {
            @Override
            public void updata(MyTeamBean allData) {
                // A response whose code equals "0000" shows the list with its companies. Otherwise
                // the list is cleared and hidden only when data is null or empty; any other
                // response leaves the current list unchanged.
                if (allData.getCode().equals("0000")) {
                    mListview.setVisibility(View.VISIBLE);
                    showData(allData.getData());
                } else {
                    if (allData.getData() == null || allData.getData().isEmpty()) {
                        HyLog.e("空的--");
                        // An empty adapter replaces the previous one, so rows from an earlier
                        // response disappear.
                        showData(new ArrayList<MyTeamBean.DataEntity>());
                        mListview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        // The request parameters are built from the current user id stored in UserInfo, and the
        // callback above handles the reply.
        http.post("http://api.teamapp.example/Department/GetCompanyDept", Z_RequestParams.getMyTeam(UserInfo.getId(getActivity())), false);
    }

    private void showData(List<MyTeamBean.DataEntity> list) {
        // A new outer adapter is created on every response and replaces the old one. Its convert
        // runs for each displayed company row and builds that row's department list, passing the
        // company GUID down.
        CommonAdapter<MyTeamBean.DataEntity> mAdapter = new CommonAdapter<MyTeamBean.DataEntity>(getActivity(), list, R.layout.item_team_layout) {
            @Override
            public void convert(ViewHolder helper, MyTeamBean.DataEntity item) {
                MyListView listview = helper.getView(R.id.item_listview);
                showData(item.getDepartments(), listview, item.getCompanyGUID());
            }
        };
        mListview.setAdapter(mAdapter);
    }

    private void showData(List<MyTeamBean.DataEntity.DepartmentsEntity> list, MyListView listview, final String gid) {
        CommonAdapter<MyTeamBean.DataEntity.DepartmentsEntity> mAdapter = new CommonAdapter<MyTeamBean.DataEntity.DepartmentsEntity>(getActivity(), list, R.layout.item_my_team_layout) {
            @Override
            public void convert(ViewHolder helper, final MyTeamBean.DataEntity.DepartmentsEntity item) {
                Button btn = helper.getView(R.id.m_btn_guanli);
                helper.setText(R.id.item_tv_name, item.getV_Department_Name());
                //只有部门管理员才显示管理按钮
                if (item.getV_Department_Manager_GUID().equals(UserInfo.getId(getActivity()))) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
                // A parent GUID of "-1" selects icon_heyi_zzjg, and any other parent selects
                // icon_hy_team_ziji.
                if (item.getV_Department_PGUID().equals("-1")) {
                    helper.setImageResource(R.id.iv, R.mipmap.icon_heyi_zzjg);
                } else {
                    helper.setImageResource(R.id.iv, R.mipmap.icon_hy_team_ziji);
                }
                // Listeners are reassigned on every convert, so a recycled row always refers to
                // its current item.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HyLog.e("点击了");
                        // The company GUID goes into the shared static PublicFinal.DEL_ID rather
                        // than into the extras. The extras carry the department id, name and
                        // manager GUID under the keys id, name and exitid.
                        PublicFinal.DEL_ID = gid;
                        HyIntent.startIntent(getActivity(), TeamDetailsActivity.class,
                                "id", item.getV_Department_GUID(),
                                "name", item.getV_Department_Name(),
                                "exitid", item.getV_Department_Manager_GUID()
                        );
                    }
                });

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the row click, this passes the company GUID as the gid extra and
                        // leaves PublicFinal.DEL_ID untouched.
                        Intent intent = new Intent(getActivity(), ManageTeamActivity.class);
                        intent.putExtra("id", item.getV_Department_GUID());
                        intent.putExtra("name", item.getV_Department_Name());
                        intent.putExtra("gid", gid);
                        startActivity(intent);
                    }
                });
            }
        };
        listview.setAdapter(mAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the five injected fields through the injector's reset.
        ButterKnife.reset(this);
    }
}
