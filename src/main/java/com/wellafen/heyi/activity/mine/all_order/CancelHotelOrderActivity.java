/*
 * Lets the user cancel a hotel order by picking a reason type from a fixed list and typing
 * details, then posts both with the order id. initView fills the reason list, reads the order id
 * from the "id" extra, and builds the picker before it attaches the selection listener. Tapping
 * the right title button checks the content field and calls loadCancelHotelOrder. A "0000"
 * response code sets RESULT_OK and finishes; any other code shows the server message.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;

import java.util.ArrayList;

@AhView(R.layout.activity_cancel_hotel_order_layout)
public class CancelHotelOrderActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_tv_type)
    TextView mTvType;
    @InjectView(R.id.m_et_content)
    EditText mEtContent;
    /**
     * Set to this in onCreate; the HTTP callback uses it for toasts.
     */
    private Context mContext = null;
    /**
     * Created in setType, so it is null until initView has run; both the show call in onClick and
     * the listener setup depend on that.
     */
    private OptionsPickerView mPvOptions;
    private ArrayList<String> mListType;
    /**
     * Null when the caller started the screen without an "id" extra; it is sent as it stands.
     */
    private String mOrderId;
    @InjectView(R.id.ll)
    LinearLayout ll;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {

        mListType = new ArrayList<>();
        mListType.add("对酒店相关条件不满意");
        mListType.add("航班推迟");
        mListType.add("价格过高，客人不接受");
        mListType.add("通过其它途径预订");
        mListType.add("行程变更");
        mListType.add("已换酒店");
        mListType.add("重单");
        mListType.add("其它");

        mTitleText.setText("取消订单");
        mTitleRightBtn.setText("确定");
        mTitleRightBtn.setVisibility(View.VISIBLE);

        mOrderId = getIntent().getStringExtra("id");

        // Must come before the listener is attached below, since setType is what creates
        // mPvOptions.
        setType();

        mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The picker was fed mListType, so options1 indexes it directly; choosing the
                // fifth row gives index 4 and the fifth reason. The other two columns are unused.
                mTvType.setText(mListType.get(options1));
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_rl_type})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // The request is sent only when isNull returns false for the content field. The
                // type text is not checked, so whatever mTvType shows is sent.
                if (!isNull(this, mEtContent, "请输入具体原因")) {
                    loadCancelHotelOrder();
                }
                break;
            case R.id.m_rl_type:
                mPvOptions.show();
                break;
            default:
                break;
        }
    }

    /**
     * 提交取消酒店订单请求
     */
    private void loadCancelHotelOrder() {
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // Only the exact code "0000" counts as success. The empty intent carries no data,
                // only RESULT_OK for the caller.
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "取消成功");
                    Intent intent = new Intent();
                    CancelHotelOrderActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }else {
                    HyTost.toast(mContext,allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        // Sends the store id from UserInfo, the order id, the reason text currently shown and the
        // typed content.
        f_http.post("http://api.orders.example/hotel/CancelHotelOrder", Z_RequestParams.getCancelHotelOrder(UserInfo.getStoreId(this), mOrderId, mTvType.getText().toString(), mEtContent.getText().toString()), true);

    }

    private void setType() {
        mPvOptions = new OptionsPickerView<>(this);
        mPvOptions.setPicker(mListType);
        mPvOptions.setTitle("选择取消类型");
        // Turns off wrap-around, so the eight reasons scroll as a plain list.
        mPvOptions.setCyclic(false);
        //默认选中第一项
        mPvOptions.setSelectOptions(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
