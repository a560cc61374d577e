/*
 * Hotel guarantee payment screen whose layout id is given by the @AhView annotation and whose
 * views are filled in by the generated injector. It registers itself with the MainManagerUtils
 * singleton when created and, when destroyed, calls that singleton's destroy with its local class
 * name.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_danbao_payment_layout)
public class DanBaoPaymentActivity extends BaseActivity {

    /**
     * Fields are package-private so the injector in this package can assign them directly.
     */
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_hotel_name)
    TextView mTvHotelName;
    @InjectView(R.id.m_tv_room_name)
    TextView mTvRoomName;
    @InjectView(R.id.m_tv_time)
    TextView mTvTime;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_et_kahao)
    EditText mEtKahao;
    @InjectView(R.id.m_tv_renzheng)
    TextView mTvRenzheng;
    @InjectView(R.id.m_et_name)
    EditText mEtName;
    @InjectView(R.id.m_et_zjtype)
    EditText mEtZjtype;
    @InjectView(R.id.m_et_zjnum)
    EditText mEtZjnum;
    @InjectView(R.id.m_et_date_y)
    EditText mEtDateY;
    @InjectView(R.id.m_et_date_yue)
    EditText mEtDateYue;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * Returns the injected container, which is null before injection runs and again after reset.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered only after super.onCreate, and paired with the destroy call below that passes
        // this activity's local class name.
        MainManagerUtils.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
