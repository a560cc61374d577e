/*
 * Covers choosing a city and a service station. The device location is fed through the
 * heyi.location system property as one comma-separated string of coordinates and address parts.
 * The station screen lists the nearest station first, and choosing it returns to the main screen
 * with the city, station and weather shown. The @After method removes the property, so later tests
 * get the default location.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.config.utils.user.IsSelectServer;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.activity.service.select_server.SelectServerZhanActivity;
import com.wellafen.heyi.activity.service.select_server.SelectorCityActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.After;
import org.junit.Test;

/** Choose my city, choose my station (nearest first), phone a station. */
public class CityStationTest extends AppTest {

    @After
    public void backToTheDefaultLocation() {
        // System properties last for the whole JVM, so clearing the property here keeps one test's
        // location from leaking into the next.
        System.clearProperty("heyi.location");
    }

    @Test
    public void searchACityThenPickItsNearestStationAndPhoneIt() {
        System.setProperty("heyi.location", "31.2310,121.4700,上海市,上海市,黄浦区,人民大道,200号");
        loggedIn();
        host.tap("m_ll_city").await();
        assertEquals(SelectorCityActivity.class, host.top().getClass());
        // Typing filters the search list; item 0 is the first match, and picking it opens the
        // station list.
        host.type("m_selector_t_city_search", "上海").item("m_selector_t_city_search_listview", 0).await();
        assertEquals(SelectServerZhanActivity.class, host.top().getClass());
        // The nearest station to the given coordinates heads the list, with farther ones listed
        // below.
        assertEquals("人民广场服务站", text("m_tv_near"));
        assertTrue(host.screen().contains("陆家嘴服务站"));
        host.tap("m_tv_call");
        assertEquals("021-63580002", text("m_tv_miaoshu"));
        host.tap("拨打");
        // The CALL intent leaves the app, so the host records it as text on screen.
        assertTrue(host.screen().contains("(outside the app: android.intent.action.CALL tel:021-63580002)"));
        host.tap("m_tv_near").await();
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("上海", text("m_tv_city"));
        assertEquals("人民广场服务站", text("m_tv_fuwuzhan"));
        assertEquals("多云", text("m_tv_status"));
    }

    @Test
    public void theLocatedCityIsOfferedAndPlaceholdersAreNoCities() {
        System.setProperty("heyi.location", "31.2310,121.4700,上海市,上海市,黄浦区,人民大道,200号");
        loggedIn();
        host.tap("m_ll_city").await();
        // Tapping the placeholder entry must leave the city screen where it is.
        host.item("m_selector_t_city_list", 3); // "无": no recent city yet
        assertEquals(SelectorCityActivity.class, host.top().getClass());
        host.item("m_selector_t_city_list", 1).await(); // the located city
        assertEquals(SelectServerZhanActivity.class, host.top().getClass());
        host.back().back();
        // Backing out of both screens without picking a station keeps the earlier city, not the
        // located one.
        assertEquals("北京", IsSelectServer.getSelectCityName(context()));
    }
}
