/*
 * Runs the work tab's approval flows end to end: picking a team, filing leave, travel, purchase
 * and general requests, choosing an approver, then approving, refusing or transferring as other
 * users. The harness switches identity by rewriting UserInfo with as(), so one test can file as
 * the logged-in user and act as the approver afterwards. Long form lists are forced tall with
 * tall() so their footers exist before they are typed into or tapped. The last tests link
 * approvals to payment: an approved travel or shop order is marked paid by the company without
 * touching the wallet.
 */
package com.wellafen.heyi.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.activity.work.ShenPiActivity;
import com.wellafen.heyi.activity.work.ShenPiDwspActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import java.io.File;

/** Teams, filing requests, choosing approvers, approving, refusing, transferring, tracking. */
public class ApprovalTest extends AppTest {

    /** Lays a form list out tall, so that its footer (amount, reason, approvers, submit) is attached. */
    private void tall(String listId) {
        // The list is measured at the root's width and a fixed 8000 px height, then laid out, so a
        // ListView builds rows that a normal height would leave detached. Callers lay it out again
        // after the list changes, since their own relayout can drop the footer.
        View list = host.need(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getRootView().getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, list.getTop(), list.getRootView().getWidth(), list.getTop() + 8000);
    }

    private static JSONObject request(String id) {
        // Finds the first request whose approverid equals id; the filing tests read "3" and the
        // refusal test "1".
        return backend.Backend.find("approval_requests", "approverid", id);
    }

    /** Acts as another member of the team: that user with that department picked. */
    private void as(String userId, String name, String dept) {
        // Only the stored user id, name and department change; activities started afterwards read
        // these and act as that user.
        UserInfo.setId(context(), userId);
        UserInfo.setName(context(), name);
        UserInfo.setCompanyDepartmentGUID(context(), dept);
    }

    /** Picks 研发部's 张伟 in the approver picker, from a form's "+" tile. */
    private void pickZhangWei(String peopleGrid, int addTile) {
        // addTile is the position of the "+" tile in the people grid; the picker opens on
        // departments, then the first person is picked and the title button confirms.
        host.item(peopleGrid, addTile).await();
        host.tap("研发部").await();
        host.item("m_listview", 0).tap("m_title_right_btn");
    }

    @Test
    public void workTabPicksTheTeam() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        assertEquals("和益科技", text("m_fragement_two_title_text"));
        // Choosing the second team changes the title and also stores that team's department and
        // company ids.
        host.tap("m_fragement_lay").item("m_listview", 1);
        assertEquals("北京示例贸易", text("m_fragement_two_title_text"));
        assertEquals("d2", UserInfo.getCompanyDepartmentGUID(context()));
        assertEquals("c2", UserInfo.getCompanyGUID(context()));
    }

    @Test
    public void leaveRequestWithPhotoReachesTheChosenApprover() throws Exception {
        loggedIn();
        host.tap("m_main_tab_work").await();
        // Grid item 3 opens approvals, and the first form tile is the leave request.
        host.item("m_gridview", 3).await();
        host.item("m_gridviews", 0).await();
        host.tap("m_shenpi_qj_type");
        host.tap("年假");
        host.tap("确定");
        host.tap("m_shenpi_qj_start_time").tap("确定");
        host.tap("m_shenpi_qj_end_time").tap("确定");
        host.type("m_shenpi_qj_edit_num", "1.5");
        host.tap("m_shenpi_qj_sub");
        // toasts() returns every toast text so far, each prefixed and ending in a newline;
        // submitting without a reason is refused.
        assertEquals("toast: 请假理由不能为空\n", host.toasts());
        host.type("m_shenpi_qj_edit_liyou", "看病");
        host.tap("m_shenpi_photo");
        host.tap("IMG_0001.png"); // one of the host's pictures
        // The picker's confirm label counts the chosen pictures against a limit of four.
        host.tap("完成(1/4)");
        pickZhangWei("m_shenpi_gridview_people", 0);
        assertTrue(host.screen().contains("[0] 张伟"));
        host.tap("m_shenpi_qj_sub").await();
        assertEquals("toast: 提交审批成功\n", host.toasts());
        assertEquals(ShenPiActivity.class, host.top().getClass());

        as("u2", "张伟", "d11");
        host.start(new Intent(context(), ShenPiActivity.class)).await();
        // The pending badge shows one request waiting for the approver.
        assertEquals("1", text("m_shenpi_dssp_num"));
        host.tap("m_shenpi_cswo").await();
        assertTrue(host.screen().contains("演示用户的请假审批"));
        host.item("m_shenpi_cswd_listview", 0).await();
        assertEquals("年假", text("m_shenpi_dwsp_info_qjlx"));
        assertEquals("1.5", text("m_shenpi_dwsp_info_qjts"));
        assertEquals("等待张伟的审批", text("m_shenpi_dwsp_info_status"));
        assertEquals(1, ((AdapterView<?>) host.need("m_shenpi_dwsp_info_Img_gridview")).getCount());
        // The stored image entry is a local file path, and the file must be non-empty for the
        // picture to have been saved.
        assertTrue(new File(request("3").getJSONArray("imgs").getJSONObject(0).getString("img")).length() > 0);
    }

    @Test
    public void approvingMovesTheRequestToHandledAndTheFilerSeesIt() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 3).await();
        host.tap("m_shenpi_cswo").await();
        host.item("m_shenpi_cswd_listview", 0).await();
        assertEquals("回老家探亲", text("m_shenpi_dwsp_info_qjsy"));
        host.tap("m_shenpi_dwsp_info_tongyi").await();
        // Moving the clock 3000 ms lets the delayed close after approving run, so the top activity
        // is the pending list again.
        host.pass(3000);
        assertEquals(ShenPiDwspActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("暂无待我审批的申请"));
        host.tap("m_notice_yd_lay").await();
        assertTrue(host.screen().contains("[0] 张伟的请假审批 | 已通过 | "));
        host.back().await();
        // With nothing left pending, the badge view is gone and find returns null.
        assertEquals(null, host.find("m_shenpi_dssp_num"));

        as("u2", "张伟", "d11");
        host.start(new Intent(context(), ShenPiActivity.class)).await();
        host.tap("m_shenpi_wfqd").await();
        assertTrue(host.screen().contains("审批状态(已通过)"));
        host.item("m_shenpi_wfqd_listview", 0).await();
        assertEquals("已完成", text("m_shenpi_wfqd_info_status"));
    }

    @Test
    public void travelRequestWithTwoLegsKeepsEachLegsPassenger() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 3).await();
        host.item("m_gridviews", 1).await();
        host.tap("+增加行程明细");
        host.type("m_item_spcc_addres_start_edittext", "北京").type("m_item_spcc_addres_end_edittext", "上海");
        host.tap("m_item_spcc_start_text").tap("确定");
        host.tap("m_item_spcc_end_time_text").tap("确定");
        tall("m_shenpi_chuchai_listview");
        // The second typing replaces the field's text; a letter inside the number is refused and
        // the earlier "2" is kept.
        host.type("m_shenpi_chuchai_edit_num", "2").type("m_shenpi_chuchai_edit_num", "2a2"); // a letter inside is refused
        assertEquals("2", text("m_shenpi_chuchai_edit_num"));
        host.type("m_shenpi_chuchai_edit_liyou", "客户拜访");
        host.tap("m_shenpi_chuchai_sub");
        // The empty second leg blocks the submit with a message about incomplete details.
        assertEquals("toast: 行程明细不完整\n", host.toasts());
        // typeIn reaches row 1's own fields, since each leg row reuses the same view ids.
        host.typeIn("m_shenpi_chuchai_listview", 1, "m_item_spcc_addres_start_edittext", "上海");
        host.typeIn("m_shenpi_chuchai_listview", 1, "m_item_spcc_addres_end_edittext", "北京");
        host.tapIn("m_shenpi_chuchai_listview", 1, "m_item_spcc_start_text").tap("确定");
        host.tapIn("m_shenpi_chuchai_listview", 1, "m_item_spcc_end_time_text").tap("确定");
        tall("m_shenpi_chuchai_listview");
        pickZhangWei("m_shenpi_chuchai_gridview_people", 0);
        tall("m_shenpi_chuchai_listview");
        host.tap("m_shenpi_chuchai_sub").await();
        assertEquals("toast: 提交审批成功\n", host.toasts());
        JSONObject a = request("3");
        assertEquals("3", a.getString("type"));
        // The origins are joined into a quoted list to compare them as one string: [北京, 上海]
        // becomes ["北京","上海"] after the three replaces.
        assertEquals("[\"北京\",\"上海\"]", a.getJSONArray("details").stream().map(d -> ((JSONObject) d).getString("origin")).collect(java.util.stream.Collectors.toList()).toString().replace(", ", "\",\"").replace("[", "[\"").replace("]", "\"]"));
        // The second leg's associate is the filer, who is set by default and not typed.
        assertEquals("演示用户", a.getJSONArray("details").getJSONObject(1).getString("associate"));
        // current holds the id of the user whose turn it is, here the chosen approver.
        assertEquals("u2", a.getString("current"));
    }

    @Test
    public void purchaseRequestFromTheFormIsReadByTheApprover() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 3).await();
        host.item("m_gridviews", 2).await();
        host.type("m_item_caigou_goods_name", "打印纸").type("m_item_caigou_goods_num", "10").type("m_item_caigou_goods_price", "25.5");
        host.type("m_item_caigou_goods_price", "2.5.5"); // a second "." typed inside the price is refused
        // A second decimal point is refused, so the price keeps its earlier value.
        assertEquals("25.5", text("m_item_caigou_goods_price"));
        tall("m_shenpi_caigou_listview");
        host.type("m_shenpi_caigou_edit_num", "255").type("m_shenpi_caigou_edit_num", "2.5.5");
        assertEquals("255", text("m_shenpi_caigou_edit_num"));
        host.type("m_shenpi_caigou_edit_liyou", "办公用");
        tall("m_shenpi_caigou_listview");
        pickZhangWei("m_shenpi_caigou_gridview_people", 0);
        tall("m_shenpi_caigou_listview");
        host.tap("m_shenpi_caigou_sub").await();
        assertEquals("toast: 提交审批成功\n", host.toasts());

        as("u2", "张伟", "d11");
        host.start(new Intent(context(), ShenPiDwspActivity.class)).await();
        host.item("m_shenpi_cswd_listview", 0).await();
        // The stored amount 255 is shown with the currency sign and two decimals.
        assertEquals("￥255.00", text("m_shenpi_dwsp_purchase_info_price"));
        host.tap("m_shenpi_dwsp_purchase_info_mingxi").await();
        assertTrue(host.screen().contains("打印纸"));
    }

    @Test
    public void generalRequestReachesTheApprover() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 3).await();
        host.item("m_gridviews", 3).await();
        host.tap("m_shenpi_tongyong_sub");
        assertEquals("toast: 申请内容不能为空\n", host.toasts());
        host.type("m_shenpi_tongyong_edit_num", "申请笔记本电脑").type("m_shenpi_tongyong_edit_liyou", "旧电脑故障");
        pickZhangWei("m_shenpi_tongyong_gridview_people", 0);
        host.tap("m_shenpi_tongyong_sub").await();
        assertEquals("toast: 提交审批成功\n", host.toasts());

        as("u2", "张伟", "d11");
        host.start(new Intent(context(), ShenPiDwspActivity.class)).await();
        assertTrue(host.screen().contains("演示用户的通用审批 | 待审批"));
        host.item("m_shenpi_cswd_listview", 0).await();
        assertEquals("申请笔记本电脑", text("m_shenpi_dwsp_info_ty_qjsy"));
        assertEquals("旧电脑故障", text("m_shenpi_dwsp_info_ty_qjlx"));
    }

    @Test
    public void transferredRequestWaitsForTheReceiverWhoRefusesIt() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 3).await();
        host.tap("m_shenpi_cswo").await();
        host.item("m_shenpi_cswd_listview", 0).await();
        host.tap("m_shenpi_dwsp_info_zhuanjiao").await();
        // Transferring opens the same department picker; the first person of that department
        // receives the request.
        host.tap("行政部").await();
        host.item("m_listview", 0).await();
        host.pass(3000);
        assertEquals(ShenPiDwspActivity.class, host.top().getClass());
        host.tap("m_notice_yd_lay").await();
        assertTrue(host.screen().contains("[0] 张伟的请假审批 | 已转交 | "));

        as("u3", "李娜", "d12");
        host.start(new Intent(context(), ShenPiDwspActivity.class)).await();
        host.item("m_shenpi_cswd_listview", 0).await();
        assertEquals("等待李娜的审批", text("m_shenpi_dwsp_info_status"));
        host.tap("m_shenpi_dwsp_info_jujue").await();
        host.pass(3000);
        // After the receiver refuses, states is "2", which the filer's list shows as refused.
        assertEquals("2", request("1").getString("states"));

        as("u2", "张伟", "d11");
        host.start(new Intent(context(), com.wellafen.heyi.activity.work.ShenPiWfqd.class)).await();
        assertTrue(host.screen().contains("审批状态(已拒绝)"));
    }

    /** As 张伟: approves the newest request waiting for him, opening first the view named, if any. */
    private void zhangWeiApproves(String look, String agree) {
        as("u2", "张伟", "d11");
        host.start(new Intent(context(), ShenPiDwspActivity.class)).await();
        host.item("m_shenpi_cswd_listview", 0).await();
        if (look != null) host.tap(look).await();
        // The screen is kept in lookedAt before going back so the test can assert on the opened
        // details after approving.
        lookedAt = host.screen();
        if (look != null) host.back();
        host.tap(agree).await();
        host.pass(3000);
    }

    private String lookedAt;

    @Test
    public void bookedTrainOrderIsPaidByTheCompanyWhenApproved() {
        loggedIn();
        // Picking the team's department is what lets the company pay option file an approval for
        // this order.
        UserInfo.setCompanyDepartmentGUID(context(), "d1"); // team 和益科技 picked
        host.tap("m_rl_huoche").await();
        host.tap("m_cl_train_search_btn").await();
        host.item("m_cl_train_list_listview", 0);                               // D311
        host.tapIn("m_train_ticket_listview", 1, "m_item_cl_train_ticket_sub");
        host.tap("m_cl_ticket_order_add_layout").await();
        host.tapIn("m_t_passengerlsit_listview", 1, "m_item_passenger_lay");          // 张伟
        host.tap("m_t_passengerlsit_xub");
        host.tap("m_cl_ticket_order_sub").await();
        host.tap("m_cl_ticket_order_confim_btn").await().tap("m_travel_pay_qy_lay").await();
        // The company pay option opens a travel request with the first leg's origin filled in from
        // the train order.
        assertEquals("北京", text("m_item_spcc_addres_start_edittext"));
        host.tap("m_item_spcc_start_text").tap("确定");
        host.tap("m_item_spcc_end_time_text").tap("确定");
        tall("m_shenpi_chuchai_listview");
        host.type("m_shenpi_chuchai_edit_num", "1").type("m_shenpi_chuchai_edit_liyou", "上海客户会议");
        pickZhangWei("m_shenpi_chuchai_gridview_people", 0);
        tall("m_shenpi_chuchai_listview");
        host.tap("m_shenpi_chuchai_sub").await();
        assertEquals("toast: 提交审批成功\n", host.toasts());
        // The request carries the mall order id, so the same order row can be checked before and
        // after approval.
        JSONObject order = backend.Backend.find("orders", "Id", request("3").getString("orderid"));
        assertEquals("unpaid", order.getString("status"));

        zhangWeiApproves("m_shenpi_dwsp_cl_travel_type_text", "m_shenpi_dwsp_cl_travel_info_tongyi");
        assertTrue(lookedAt, lookedAt.contains("D311") && lookedAt.contains("张伟"));
        assertEquals("paid", order.getString("status"));
        assertEquals("company", order.getString("payment"));
        // A company payment leaves the wallet at 500.
        assertEquals(500.0, backend.Backend.find("wallets", "memberId", "2001").getDoubleValue("balance"), 0.001);
    }

    @Test
    public void shopOrderIsPaidByTheCompanyWhenApproved() {
        JSONObject sku = backend.Backend.find("store_skus", "Id", "5003_1_1_0");
        // The cart row takes its product and shop ids from the seeded sku and product, so checkout
        // finds a valid item.
        backend.Backend.table("takeout_cart").add(backend.Backend.obj("CartItemId", "1", "memberId", "2001", "SkuId", "5003_1_1_0",
                "ProductId", sku.get("ProductId"), "ShopId", backend.Backend.find("store_products", "Id", sku.get("ProductId")).get("ShopId"), "Count", 2));
        loggedIn();
        UserInfo.setCompanyDepartmentGUID(context(), "d1"); // team 和益科技 picked
        host.tap("m_rl_bangong").await();
        host.tap("m_iv_cart").await();
        host.tap("m_cb_all").tap("m_tv_jiesuan").await();
        host.tap("m_tv_submit").await();
        // Choosing company payment at checkout opens a purchase approval form instead of a payment
        // screen.
        host.tap("m_rl_qy").await();
        tall("m_shenpi_caigou_listview");
        host.type("m_shenpi_caigou_edit_liyou", "部门用杯");
        pickZhangWei("m_shenpi_caigou_gridview_people", 0);
        tall("m_shenpi_caigou_listview");
        host.tap("m_shenpi_caigou_sub").await();
        assertEquals("toast: 提交审批成功\n", host.toasts());
        JSONObject order = backend.Backend.find("orders", "Id", request("3").getString("orderid"));
        assertEquals("unpaid", order.getString("status"));

        zhangWeiApproves("m_shenpi_dwsp_purchase_info_mingxi", "m_shenpi_dwsp_purchase_info_tongyi");
        assertTrue(lookedAt, lookedAt.contains("和益文件夹 A4"));
        assertEquals("paid", order.getString("status"));
        assertEquals("company", order.getString("payment"));
    }

    @Test
    public void otherTeamPickerReturnsTheChosenDepartment() {
        loggedIn();
        host.start(new Intent(context(), com.wellafen.heyi.activity.work.OthersGroupActivity.class)).await();
        android.app.Activity picker = host.top();
        host.item("m_othergroup_list", 1);
        // The picker closes with result code 111 and returns the chosen department id in the
        // "department" extra.
        assertEquals(111, org.robolectric.Shadows.shadowOf(picker).getResultCode());
        assertEquals("d2", org.robolectric.Shadows.shadowOf(picker).getResultIntent().getStringExtra("department"));
    }
}
