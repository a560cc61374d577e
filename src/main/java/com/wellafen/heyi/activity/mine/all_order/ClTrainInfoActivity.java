/*
 * Shows one train-ticket order's details: route, times, train info, date, the joined passenger
 * names, and the contact name and mobile. All of it comes from the TicketPassengerBean that
 * ClTrainAdapter puts in the "bean" extra. The layout is named by @AhView and the annotated fields
 * are filled by the matching ButterKnife injector. onCreate registers the screen with
 * MainManagerUtils and then fills the views, and onDestroy removes it from MainManagerUtils by
 * local class name.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TicketPassengerBean;

@AhView(R.layout.activity_cl_ticket)
public class ClTrainInfoActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_cl_ticket_start_city)
    TextView mClTicketStartCity;
    @InjectView(R.id.m_cl_ticket_end_city)
    TextView mClTicketEndCity;
    @InjectView(R.id.m_cl_ticket_start_time)
    TextView mClTicketStartTime;
    @InjectView(R.id.m_cl_ticket_end_time)
    TextView mClTicketEndTime;
    @InjectView(R.id.m_cl_ticket_checi_xinxi)
    TextView mClTicketCheciXinxi;
    @InjectView(R.id.m_cl_ticket_chengke_xinxi)
    TextView mClTicketChengkeXinxi;
    @InjectView(R.id.m_cl_ticket_start_date)
    TextView mClTicketStartDate;
    @InjectView(R.id.m_cl_ticket_all_lay)
    LinearLayout mClTicketAllLay;
    @InjectView(R.id.m_cl_ticket_name)
    TextView mClTicketName;
    @InjectView(R.id.m_cl_ticket_mobile)
    TextView mClTicketMobile;
    /**
     * Holds the passenger names joined into a single display string.
     */
    private String name;
    private TicketPassengerBean mTicketPassengerBean = null;

    @Override
    public View getRootView() {
        return mClTicketAllLay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen before filling the views; onDestroy removes it under
        // getLocalClassName.
        MainManagerUtils.getInstance().addActivity(this);
        // Runs after super.onCreate, since it reads the view fields that the injection fills.
        initView();
    }

    private void initView() {
        mTitleText.setText("乘客信息");
        mTitleRightBtn.setVisibility(View.GONE);

        // This is the bean ClTrainAdapter parsed from the order's user remark when a thumbnail was
        // tapped.
        mTicketPassengerBean = (TicketPassengerBean) getIntent().getSerializableExtra("bean");

        mClTicketStartCity.setText(mTicketPassengerBean.getOrigin());
        mClTicketEndCity.setText(mTicketPassengerBean.getDestination());
        mClTicketStartTime.setText(mTicketPassengerBean.getStime());
        mClTicketEndTime.setText(mTicketPassengerBean.getEtime());
        mClTicketCheciXinxi.setText(mTicketPassengerBean.getTraincount());
        mClTicketStartDate.setText(mTicketPassengerBean.getDate());

        // Joins the names with " , " between them: passengers A and B give "A , B". get(0)
        // requires at least one passenger in the list.
        name = mTicketPassengerBean.getPassenger().get(0).getDocName();
        for (int i = 1; i < mTicketPassengerBean.getPassenger().size(); i++) {
            name += " , " + mTicketPassengerBean.getPassenger().get(i).getDocName();
        }

        mClTicketChengkeXinxi.setText(name);
        mClTicketName.setText(mTicketPassengerBean.getAssociate());
        mClTicketMobile.setText(mTicketPassengerBean.getMobile());
    }


    /**
     * The back arrow only closes this screen.
     */
    @OnClick(R.id.m_title_back)
    public void onClick() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, removing the entry by local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
