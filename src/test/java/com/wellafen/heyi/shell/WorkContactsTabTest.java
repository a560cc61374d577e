/*
 * Tests the work tab and the contacts tab against seeded companies. Switching the current team
 * rewrites the company and department ids in UserInfo. The work grid opens its tools only while a
 * team is set. The contacts rows each open their own activity. backToMain() returns to
 * MainActivity between steps so that each tap starts from the tabs.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.config.utils.PublicFinal;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** The work tab (pick my team, its grid) and the contacts tab. */
public class WorkContactsTabTest extends AppTest {

    private void backToMain() {
        // At most five backs are tried; if MainActivity is still not on top, the assertion fails.
        for (int i = 0; i < 5 && !(host.top() instanceof MainActivity); i++) host.back();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void pickMyTeamThenOpenTheGridTools() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        assertEquals("和益科技", text("m_fragement_two_title_text"));
        // Right after login the current department is d1.
        assertEquals("d1", UserInfo.getCompanyDepartmentGUID(context()));
        host.tap("m_fragement_lay");
        // Picks the second team in the list; the one-second pass lets the choice reach the title
        // and UserInfo.
        host.item("m_listview", 1);
        host.pass(1000);
        assertEquals("北京示例贸易", text("m_fragement_two_title_text"));
        assertEquals("d2", UserInfo.getCompanyDepartmentGUID(context()));
        assertEquals("c2", UserInfo.getCompanyGUID(context()));
        String[] opens = {"NoticeActivity", "CalendarActivity", "SignActivity", "ShenPiActivity"};
        for (int i = 0; i < opens.length; i++) {
            host.item("m_gridview", i);
            assertEquals(opens[i], host.top().getClass().getSimpleName());
            backToMain();
        }
        host.tap("m_fragement_two_create_group");
        assertEquals("CreateTeamActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void withoutATeamTheToolsAskForOne() {
        // Clearing the department before login leaves no team chosen.
        UserInfo.setCompanyDepartmentGUID(context(), "");
        loggedIn();
        // The id is changed after login, so the work tab loads for an account that belongs to no
        // company.
        UserInfo.setId(context(), "u9"); // an account in no company
        host.tap("m_main_tab_work").await();
        assertEquals("无", text("m_fragement_two_title_text"));
        host.item("m_gridview", 0);
        assertTrue(host.toasts().contains("请先选择一个团队"));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void contactsTabListsMyCompaniesAndItsEntries() {
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        String[][] rows = {{"m_fragement_four_sjtxl", "MobileListActivity"}, {"m_fragement_four_hyhy", "FourFriendTwoActivity"},
                {"m_fragement_four_wdqz", "MyGroupActivity"}, {"m_ll_add", "AddFriendActivity"}};
        for (String[] r : rows) {
            host.tap(r[0]);
            assertEquals(r[0], r[1], host.top().getClass().getSimpleName());
            backToMain();
        }
        host.tap("北京示例贸易");
        assertEquals("TeamDetailsActivity", host.top().getClass().getSimpleName());
        // Opening a company leaves its id, c2, in PublicFinal.DEL_ID.
        assertEquals("c2", PublicFinal.DEL_ID);
        backToMain();
        host.tap("m_btn_guanli"); // only on 和益科技, whose manager I am
        assertEquals("ManageTeamActivity", host.top().getClass().getSimpleName());
        // The manage screen receives the department id, d1, as its id extra.
        assertEquals("d1", host.top().getIntent().getStringExtra("id"));
    }
}
