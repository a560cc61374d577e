/*
 * Drives the app through its launch paths on the AppTest host. These are a first start that shows
 * the guide pager and leads to login, and a demo login that picks a city and a service station.
 * The third is a logged-in start that lands on MainActivity. The tests check the top activity, the
 * text on screen and stored selections such as the server id and the user id.
 */
package com.wellafen.heyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.config.utils.YesOrNoLoadingOnstart;
import com.config.utils.user.IsSelectServer;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.activity.login.LoginActivity;
import com.wellafen.heyi.activity.service.select_server.SelectServerZhanActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** The launch: guide, login, city and station, and the five tabs of MainActivity. */
public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchShowsTheGuideThenLogin() {
        host.launchAndRoute();
        assertEquals(ViewPagerActivity.class, host.top().getClass());
        // Page index 3 of the guide pager is the one that holds the start button.
        host.item("m_viewpager", 3).tap("m_tv_start");
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void demoLoginPicksCityAndStationIntoTheServicesTab() {
        host.launchAndRoute();
        host.item("m_viewpager", 3).tap("m_tv_start");
        host.type("m_et_mobile", "13800000000").type("m_et_pwd", "123456").tap("m_btn_login").await();
        // Tapping a city row moves the flow on to the station picker checked below.
        host.item("m_selector_t_city_list", 5).await(); // 北京, the first hot city
        assertEquals(SelectServerZhanActivity.class, host.top().getClass());
        assertEquals("三元桥服务站", text("m_tv_near"));
        host.tap("m_tv_near").await();
        assertEquals(MainActivity.class, host.top().getClass());
        // Picking the station persists its id, and the login has stored the user's id too.
        assertEquals("101", IsSelectServer.getSelectServerId(context()));
        assertEquals("u1", UserInfo.getId(context()));
        assertEquals("三元桥服务站", text("m_tv_fuwuzhan"));
    }

    @Test
    public void loggedInUserLandsOnMainAndEachTabShowsItsPage() {
        loggedIn();
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("北京", text("m_tv_city"));
        // Parallel arrays: entry i of pages is a view expected on the page that tab i opens.
        String[] tabs = {"m_main_tab_fuwu", "m_main_tab_msg", "m_main_tab_work", "m_main_tab_lxr", "m_main_tab_mine"};
        String[] pages = {"m_tv_fuwuzhan", "m_fragement_one_list", "m_fragement_three_pulltoScroll", "m_fragement_four_hyhy", "m_fragement_five_pulltoScroll"};
        // Walks the tabs from last to first. After each tap, INDEX_ID must equal that tab's index
        // and that tab's page view must be found.
        for (int i = tabs.length - 1; i >= 0; i--) {
            host.tap(tabs[i]).await();
            assertEquals(i, YesOrNoLoadingOnstart.INDEX_ID);
            assertTrue(pages[i], host.find(pages[i]) != null);
        }
    }
}
