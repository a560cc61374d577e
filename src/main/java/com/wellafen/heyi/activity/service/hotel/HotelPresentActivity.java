/*
 * Shows a hotel's introduction built entirely from intent extras: facilities, room count, latest
 * renovation date, description and phone number. The "sheshi" extra holds facility codes. A value
 * containing a comma is split and each code's name is appended with spacing; a value without one
 * is mapped through getStr. The phone button opens a PwCallPhone dialog showing the number, and
 * confirming it calls PublicFinal.callMobile with the same "phone" extra.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.pw.PwCallPhone;
import com.wellafen.heyi.R;

import java.util.List;

/**
 * 描述：酒店介绍
 */
@AhView(R.layout.activity_hotel_present_layout)
public class HotelPresentActivity extends BaseActivity {

    @InjectView(R.id.m_title_text) TextView mTitleText;
    @InjectView(R.id.m_tv_sheshi) TextView mTvSheshi;
    @InjectView(R.id.m_tv_roomnum) TextView mTvRoomnum;
    @InjectView(R.id.m_tv_time) TextView mTvTime;
    @InjectView(R.id.m_tv_miaoshu) TextView mTvMiaoshu;
    @InjectView(R.id.ll) LinearLayout ll;
    @InjectView(R.id.m_btn_phone) Button mBtnPhone;
    
    /**
     * Created once in initView and shown from onClick for the phone button.
     */
    private PwCallPhone mDialog;
    /**
     * Built up by getSheshi only when "sheshi" holds a comma-separated list.
     */
    private String mStrSet;
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView(){
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("酒店介绍");
        // getSheshi calls indexOf on the "sheshi" extra, so a missing extra throws a
        // NullPointerException here.
        getSheshi();
        mBtnPhone.setText(getIntent().getStringExtra("phone"));
        mTvRoomnum.setText("房间数："+getIntent().getStringExtra("num"));
        mTvTime.setText("最近装修时间："+getIntent().getStringExtra("date"));
        mTvMiaoshu.setText(getIntent().getStringExtra("jieshao"));
        mDialog = new PwCallPhone(this);
        // The dialog only confirms; the call itself happens in this callback.
        mDialog.setOnSureListener(new PwCallPhone.OnSureClickListener() {
            @Override
            public void onClick() {
                // The number is read from the intent again when the user confirms, not captured
                // when the dialog was built.
                PublicFinal.callMobile(HotelPresentActivity.this, getIntent().getStringExtra("phone"));
            }
        });

    }

    @OnClick({R.id.m_title_back, R.id.m_btn_phone}) void onClick(View view){
        switch (view.getId()){
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_btn_phone:
                // The same "phone" extra is passed to the dialog for display.
                mDialog.show(getIntent().getStringExtra("phone"));
                break;
        }
    }

    private void getSheshi(){
        // The presence of a comma selects the list path. For example, "1,5" goes through the loop,
        // while "1" goes to getStr.
        if (getIntent().getStringExtra("sheshi").indexOf(",") != -1){
            List<String> list = HyUtils.getStrDList(getIntent().getStringExtra("sheshi"));
            mStrSet = "";
            // Each known code from "1" to "14" appends its name plus six spaces, including after
            // the last one. Unknown codes add nothing. A list ["1","14"] yields "免费wifi      酒店餐厅
            // ".
            for (int i = 0; i < list.size(); i++){
                if (list.get(i).equals("1")){
                    mStrSet = mStrSet+"免费wifi      ";
                }else if(list.get(i).equals("2")){
                    mStrSet = mStrSet+"收费wifi      ";
                }else if(list.get(i).equals("3")){
                    mStrSet = mStrSet+"免费宽带      ";
                }else if(list.get(i).equals("4")){
                    mStrSet = mStrSet+"收费宽带      ";
                }else if(list.get(i).equals("5")){
                    mStrSet = mStrSet+"免费停车场      ";
                }else if(list.get(i).equals("6")){
                    mStrSet = mStrSet+"收费停车场      ";
                }else if(list.get(i).equals("7")){
                    mStrSet = mStrSet+"免费接机服务      ";
                }else if(list.get(i).equals("8")){
                    mStrSet = mStrSet+"收费接机服务      ";
                }else if(list.get(i).equals("9")){
                    mStrSet = mStrSet+"室内游泳      ";
                }else if(list.get(i).equals("10")){
                    mStrSet = mStrSet+"室外游泳      ";
                }else if(list.get(i).equals("11")){
                    mStrSet = mStrSet+"健身房      ";
                }else if(list.get(i).equals("12")){
                    mStrSet = mStrSet+"商务中心      ";
                }else if(list.get(i).equals("13")){
                    mStrSet = mStrSet+"会议室      ";
                }else if(list.get(i).equals("14")){
                    mStrSet = mStrSet+"酒店餐厅      ";
                }
            }
            mTvSheshi.setText(mStrSet);
        }else {
            // A single code gets its name with no trailing spaces; an unknown code leaves the text
            // empty.
            mTvSheshi.setText(getStr(getIntent().getStringExtra("sheshi")));
        }
    }

    /**
     * Maps codes "1" to "14" to the same names used in getSheshi's loop; any other string,
     * including an empty one, returns "".
     */
    private String getStr(String str){
        String strStr = "";
        if (str.equals("1")){
            strStr = "免费wifi";
        }else if(str.equals("2")){
            strStr = "收费wifi";
        }else if(str.equals("3")){
            strStr = "免费宽带";
        }else if(str.equals("4")){
            strStr = "收费宽带";
        }else if(str.equals("5")){
            strStr = "免费停车场";
        }else if(str.equals("6")){
            strStr = "收费停车场";
        }else if(str.equals("7")){
            strStr = "免费接机服务";
        }else if(str.equals("8")){
            strStr = "收费接机服务";
        }else if(str.equals("9")){
            strStr = "室内游泳";
        }else if(str.equals("10")){
            strStr = "室外游泳";
        }else if(str.equals("11")){
            strStr = "健身房";
        }else if(str.equals("12")){
            strStr = "商务中心";
        }else if(str.equals("13")){
            strStr = "会议室";
        }else if(str.equals("14")){
            strStr = "酒店餐厅";
        }
        return strStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
