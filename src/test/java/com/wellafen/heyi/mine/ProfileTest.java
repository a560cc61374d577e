/*
 * Opens the profile screen from the mine tab header and edits the name, sex and region through
 * their editors and dialogs. It then leaves and reopens the screen to prove the changes persisted,
 * and checks the account row in the backend as well. The avatar is changed by picking one of the
 * host's images, after which the stored head URL must point at the uploaded face for u1.
 */
package com.wellafen.heyi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.config.utils.user.UserInfo;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;


/** View my profile, avatar, nickname, sex, birthday and region. */
public class ProfileTest extends AppTest {

    private void toProfile() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_header_img").await();
    }

    @Test
    public void editTheProfileAndSeeItEverywhere() throws Exception {
        toProfile();
        assertEquals("13800000000", text("m_mine_info_number_text"));
        assertEquals("男", text("m_mine_info_sex_text"));
        // The name editor saves on the title button and returns to the profile with the new name.
        host.tap("m_mine_info_name_lay").type("m_mine_info_update_text", "王小明").tap("m_title_right_btn").await();
        assertEquals("王小明", text("m_mine_info_name_text"));
        host.tap("m_mine_info_sex_lay");
        host.tap("女");
        host.tap("确定").await();
        assertEquals("女", text("m_mine_info_sex_text"));
        // pass(500) lets time run between closing the sex dialog and opening the region picker.
        host.pass(500);
        host.tap("m_mine_info_address_lay");
        host.tap("上海市");
        host.tap("确定").await();
        // Leaving and reopening the profile proves the values come back from storage, not from the
        // still-open screen.
        host.back().tap("m_fragement_five_header_img").await();
        assertEquals("王小明", text("m_mine_info_name_text"));
        assertEquals("女", text("m_mine_info_sex_text"));
        // Only the leading province and city of the region text are checked; anything after them
        // is ignored.
        assertTrue(text("m_mine_info_address_text").startsWith("上海市上海市"));
        assertEquals("王小明", backend.Account.user("u1").getString("username"));

        host.tap("m_mine_info_header_lay");
        host.tap("IMG_0001.png").await(); // one of the host's pictures
        assertTrue(host.toasts().contains("修改头像成功"));
        assertTrue(UserInfo.getHeade(context()).startsWith("http://img-cdn.example/face/u1-"));
    }
}
