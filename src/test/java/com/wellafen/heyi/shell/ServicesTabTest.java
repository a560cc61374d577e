/*
 * Checks the services tab on the main screen: the weather and today's date, the banners kept
 * locally by DbBanner, where each banner and shortcut leads, and entering a scan result. Each
 * navigation check opens a target, compares the top activity's simple class name, and calls
 * backToMain before the next one. A target that fails to open therefore shows up as the wrong
 * class name.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.config.utils.dbutils.DbBanner;
import com.config.zxing.activity.CaptureActivity;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.activity.homepage.InfoActivity;
import com.wellafen.heyi.activity.service.ErWeiCodeWebActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The services tab (date, weather, banners and their link types, shortcuts) and scan a code. */
public class ServicesTabTest extends AppTest {

    private void backToMain() {
        // Up to five backs cover targets that open nested screens; the assertion then fails if the
        // main screen is still not on top.
        for (int i = 0; i < 5 && !(host.top() instanceof MainActivity); i++) host.back();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void servicesTabShowsDateWeatherBannersAndOpensEachTarget() {
        loggedIn();
        assertEquals("晴", text("m_tv_status"));
        assertEquals("22°", text("m_tv_du"));
        // The expected day is formatted from the current clock, so the check holds on any date.
        assertEquals(new SimpleDateFormat("dd").format(new Date()), text("m_tv_ri"));
        // The three banners fetched from the backend must be saved in the local store.
        assertEquals(3, DbBanner.getBanner(context()).size());
        String[] opens = {"BannerHdGoodsListActivity", "BannerInfoActivity", "WebInfoActivity"}; // link types 1, 4, 3
        for (int i = 0; i < opens.length; i++) {
            // item selects the pager page, then the tap on the pager opens that page's banner.
            host.item("m_viewPager", i).tap("m_viewPager");
            assertEquals(opens[i], host.top().getClass().getSimpleName());
            backToMain();
        }
        String[][] shortcuts = {{"m_rl_jipaio", "TAirplaneActivity"}, {"m_rl_bangong", "StoreHomePagerActivity"},
                {"m_rl_waimai", "TakeOutActivity"}, {"m_rl_huoche", "ClTrainActivity"}, {"m_rl_xiaolv", "WorkActivity"},
                {"m_tv_zao", "BookListActivity"}, {"m_tv_zhong", "BookListActivity"}, {"m_rl_jiudian", "ReserveHotelActivity"},
                {"m_rl_huodong", "HdListActivity"}, {"m_tv_xingbake", "StarBucksListActivity"}, {"m_tv_daipao", "UuPaotuiActivity"}};
        for (String[] s : shortcuts) {
            host.tap(s[0]);
            // The view id is the failure message, naming the shortcut that opened the wrong
            // screen.
            assertEquals(s[0], s[1], host.top().getClass().getSimpleName());
            backToMain();
        }
    }

    @Test
    public void bannersRemovedOnTheServerGoFromTheCarousel() {
        loggedIn();
        backend.Backend.table("banners").remove(backend.Backend.find("banners", "Id", "1"));
        // Restarting the main screen refetches the banners, so the removal reaches the local
        // store.
        host.start(new android.content.Intent(context(), MainActivity.class)).await();
        assertEquals(2, DbBanner.getBanner(context()).size());
        // With banner 1 gone, two remain, now led by the one with link type 4.
        assertEquals("4", DbBanner.getBanner(context()).get(0).getBanner_linktype());
    }

    @Test
    public void scanAWebAddressOrAUserCode() {
        loggedIn();
        host.tap("m_ll_code");
        assertEquals(CaptureActivity.class, host.top().getClass());
        // The text field takes a scan result as typed text; a web address opens in the code web
        // screen.
        host.type("m_capture_text", "http://content.example/help.html").tap("m_capture_sure");
        assertEquals(ErWeiCodeWebActivity.class, host.top().getClass());
        assertEquals("http://content.example/help.html", shadowOf((WebView) host.need("m_web")).getLastLoadedUrl());
        // A plain user id opens that user's info page instead of the web screen.
        host.back().tap("m_ll_code").type("m_capture_text", "u2").tap("m_capture_sure").await();
        assertEquals(InfoActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("张伟"));
    }
}
