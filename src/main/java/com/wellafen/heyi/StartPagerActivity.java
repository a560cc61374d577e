/*
 * Splash screen that waits two seconds on a worker thread, then picks the next screen from stored
 * user values and finishes itself. An empty HdId sends first-run users to ViewPagerActivity and
 * everyone else to LoginActivity. A non-empty HdId goes to SelectorCityActivity when no server id
 * is stored, and otherwise to MainActivity.
 */
package com.wellafen.heyi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.StatusBaseActivity;
import com.config.utils.user.FirstApp;
import com.config.utils.user.IsSelectServer;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.activity.login.LoginActivity;
import com.wellafen.heyi.activity.service.select_server.SelectorCityActivity;

/**
 * 启动页
 */
@AhView(R.layout.activity_startpager_layout)
public class StartPagerActivity extends StatusBaseActivity {
    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.ll)
    LinearLayout ll;
    private Intent mIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wait runs off the main thread, so onCreate returns and the layout can show during
        // the two seconds.
        new Thread(runnable).start();


    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // If this sleep is interrupted, the catch skips both the navigation and finish(),
                // and the splash stays open.
                Thread.sleep(2000);

                if (UserInfo.getHdId(getApplicationContext()).isEmpty()) {
                    if(FirstApp.getIsFirst(getApplicationContext())) {
                        mIntent = new Intent(getApplicationContext(), ViewPagerActivity.class);
                        startActivity(mIntent);
                    }else {
                        mIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(mIntent);
                    }
                } else {
                    if (IsSelectServer.getSelectServerId(getApplicationContext()).isEmpty()) {
                        mIntent = new Intent(getApplicationContext(), SelectorCityActivity.class);
                        startActivity(mIntent);
                    } else {
                        mIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mIntent);
                    }
                }
                // Finishing removes the splash from the back stack, so pressing back on the chosen
                // screen does not return here.
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    };
}
