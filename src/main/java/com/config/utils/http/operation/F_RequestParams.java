/*
 * Static builders for the form parameters of each server call; every method returns a new
 * RequestParams filled with fixed key names. Several builders reuse a sibling and add keys: the
 * travel approvals with order fields, the sign-in with a photo, and the passenger update. Key
 * names must be kept exactly, since spelling and casing differ between calls (userid, userId,
 * memberId). Byte arrays are sent as JPEG file parts built from an in-memory stream.
 */
package com.config.utils.http.operation;

import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.util.List;

/**
 * 请求参数   （使用 RequestParams）
 */
public class F_RequestParams {

    /**
     * 钱包余额 / 是否设置支付密码
     */
    public static RequestParams getWallet(String memberId) {
        // Sends memberId only; the wallet calls key the user as memberId, not userid.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        return params;
    }

    /**
     * 设置支付密码（md5）
     */
    public static RequestParams getWalletPass(String memberId, String pwd) {
        // pwd is sent as passed; no hashing happens in this builder.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("pwd", pwd);
        return params;
    }

    /**
     * 修改支付密码 验证码
     */
    public static RequestParams getWalletPassYzm(String memberId, String phone) {
        // Both values are sent as given; nothing here checks the phone format.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("phone", phone);
        return params;
    }

    /**
     * 企业是否支持企业支付
     */
    public static RequestParams getJudgeSupport(String deptguid) {
        // Takes only deptguid, the same key the approval and sign-in builders carry.
        RequestParams params = new RequestParams();
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 搜索商品
     */
    public static RequestParams getSearchResult(String keyword) {
        // keyword is the only parameter; any trimming or empty check is left to the caller.
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        return params;
    }

    /**
     * 收货地址列表
     */
    public static RequestParams getAddress(String userid) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 添加收货地址
     */
    public static RequestParams addAddress(String userid, String regionid, String name, String phone, String address) {
        // Same keys as updateAddress minus addressid. All are Strings, so callers must keep the
        // argument order userid, regionid, name, phone, address.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("regionid", regionid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        return params;
    }

    /**
     * 修改收货地址
     */
    public static RequestParams updateAddress(String addressid, String userid, String regionid, String name, String phone, String address) {
        // Puts the same keys as addAddress plus addressid, which comes first in this argument
        // list.
        RequestParams params = new RequestParams();
        params.put("addressid", addressid);
        params.put("userid", userid);
        params.put("regionid", regionid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        return params;
    }

    /**
     * 删除收货地址
     */
    public static RequestParams deleteAddress(String userid, String addressid) {
        // The argument order here is userid then addressid, the reverse of updateAddress's first
        // two parameters.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("addressid", addressid);
        return params;
    }

    /**
     * 个人信息
     */
    public static RequestParams getMineInfo(String userid) {
        // Builds the same single userid parameter as getAddress, getAllCompany and getInBuMen.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 修改头像
     */
    public static RequestParams subHeader(String userid, byte[] image) {
        // The photo goes as a file part named image, typed image/jpeg, with the file name "face"
        // plus userid; userid 12 gives face12.jpg.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("image", new ByteArrayInputStream(image), "face" + userid + ".jpg", "image/jpeg");
        return params;
    }

    /**
     * 修改个人信息（type：name、sex、birthday、address、account）
     */
    public static RequestParams subInfo(String userid, String type, String value) {
        // Each call changes one field: type picks the field and value is its new text, so changing
        // two fields takes two requests.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("type", type);
        params.put("value", value);
        return params;
    }

    /**
     * 参加的活动
     */
    public static RequestParams mineHd(String userId, String pageIndex) {
        // pageIndex is a String here, so callers convert the page number before passing it.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 活动评论列表
     */
    public static RequestParams getHdCommentList(String eventId, String pageIndex) {
        // Paged by pageIndex like mineHd, but keyed by eventId.
        RequestParams params = new RequestParams();
        params.put("eventId", eventId);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 发表评论（parentId 为空时评论活动，否则回复该评论）
     */
    public static RequestParams fbComment(String body, String eventId, String userId, String parentId) {
        // All four keys are put on every call; top-level comments and replies differ only in the
        // value of parentId.
        RequestParams params = new RequestParams();
        params.put("body", body);
        params.put("eventId", eventId);
        params.put("userId", userId);
        params.put("parentId", parentId);
        return params;
    }

    /**
     * 删除评论
     */
    public static RequestParams deleteComment(String userId, String commentId) {
        // Sends userId and commentId, using the camel-case userId of the comment calls.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("commentId", commentId);
        return params;
    }

    /**
     * 评论的全部回复
     */
    public static RequestParams mineHdCommentTwo(String commentId, String pageIndex) {
        // Pages through the replies of one comment, with the same String pageIndex convention as
        // mineHd.
        RequestParams params = new RequestParams();
        params.put("commentId", commentId);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 我所在的公司（团队）
     */
    public static RequestParams getAllCompany(String userid) {
        // Same userid-only parameters as getInBuMen and getMineInfo.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 我所在的部门
     */
    public static RequestParams getInBuMen(String userid) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 子部门
     */
    public static RequestParams getAllDepartment(String deptguid) {
        // Keyed by a department's deptguid, not by a user.
        RequestParams params = new RequestParams();
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 待我审批 / 我已审批
     */
    public static RequestParams getDaiWoShenPi(String userid, String deptguid) {
        // Same userid and deptguid pair as getWfqdShenPi.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 我发起的审批
     */
    public static RequestParams getWfqdShenPi(String userid, String deptguid) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 审批详情（请假、通用、差旅、采购）
     */
    public static RequestParams getWfqdQjShenPi(String userid, String approverid) {
        // Sends only userid and approverid, for any of the four approval kinds.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("approverid", approverid);
        return params;
    }

    /**
     * 同意 / 拒绝审批
     */
    public static RequestParams getWfqdQjShenPiAJ(String userid, String approverid, String type, String detailId) {
        // type carries the agree or refuse choice as a String, next to the same approverid and
        // detailId that getWfqdShenPiZj uses.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("approverid", approverid);
        params.put("type", type);
        params.put("detailId", detailId);
        return params;
    }

    /**
     * 转交审批
     */
    public static RequestParams getWfqdShenPiZj(String userid, String receiver, String approverid, String detailId) {
        // receiver is the person the approval is handed to. The argument order is userid,
        // receiver, approverid, detailId, unlike getWfqdQjShenPiAJ.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("receiver", receiver);
        params.put("approverid", approverid);
        params.put("detailId", detailId);
        return params;
    }

    /**
     * 请假审批（approvers：审批人，多个用|隔开）
     */
    public static RequestParams getAddQjShenPi(String userid, String leavetype, String btime, String etime, String daynum,
                                               String content, List<byte[]> imgs, String approvers, String deptguid) {
        // putImgs adds one file part per byte array, so three images give img0 to img2; imgs must
        // not be null.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("leavetype", leavetype);
        params.put("btime", btime);
        params.put("etime", etime);
        params.put("daynum", daynum);
        params.put("content", content);
        putImgs(params, imgs);
        params.put("approvers", approvers);
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 通用审批
     */
    public static RequestParams getAddTyShenPi(String userid, String content, String details, List<byte[]> imgs,
                                               String approvers, String deptguid) {
        // details is passed through as text next to content, and images go through putImgs as in
        // the leave request.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("content", content);
        params.put("details", details);
        putImgs(params, imgs);
        params.put("approvers", approvers);
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 差旅审批（details：行程json）
     */
    public static RequestParams getWfqdClShenPi(String userid, String approvers, String details, List<byte[]> imgs,
                                                String days, String reason, String deptguid) {
        // Base for the train and plane variants, which call it and then add their order fields.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("approvers", approvers);
        params.put("details", details);
        putImgs(params, imgs);
        params.put("days", days);
        params.put("reason", reason);
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 差旅审批，火车票订单企业支付
     */
    public static RequestParams getWfqdClShenPiTrain(String userid, String approvers, String details, List<byte[]> imgs,
                                                     String days, String reason, String orderid, String paytype,
                                                     String deptguid, String orderno) {
        // Adds orderid, paytype and orderno to the base travel request. deptguid comes before
        // orderno in this signature, while the plane variant takes deptguid last, so the
        // positional String arguments must be matched with care.
        RequestParams params = getWfqdClShenPi(userid, approvers, details, imgs, days, reason, deptguid);
        params.put("orderid", orderid);
        params.put("paytype", paytype);
        params.put("orderno", orderno);
        return params;
    }

    /**
     * 差旅审批，机票订单企业支付
     */
    public static RequestParams getWfqdClShenPiPlane(String userid, String approvers, String details, List<byte[]> imgs,
                                                     String days, String reason, String orderid, String paytype,
                                                     String orderno, String ordertype, String deptguid) {
        // Adds ordertype on top of the train variant's three order keys.
        RequestParams params = getWfqdClShenPi(userid, approvers, details, imgs, days, reason, deptguid);
        params.put("orderid", orderid);
        params.put("paytype", paytype);
        params.put("orderno", orderno);
        params.put("ordertype", ordertype);
        return params;
    }

    /**
     * 采购审批（details：采购明细json）
     */
    public static RequestParams getWfqdClCaiGou(String userid, String approvers, String totalprice, String remark,
                                                String details, List<byte[]> imgs, String deptguid) {
        // Base purchase request; the overload below calls it and adds orderid.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("approvers", approvers);
        params.put("totalprice", totalprice);
        params.put("remark", remark);
        params.put("details", details);
        putImgs(params, imgs);
        params.put("deptguid", deptguid);
        return params;
    }

    /**
     * 采购审批，商城订单企业支付
     */
    public static RequestParams getWfqdClCaiGou(String userid, String approvers, String totalprice, String remark,
                                                String details, List<byte[]> imgs, String orderid, String deptguid) {
        // The overloads resolve by argument count: seven for the base, eight for this one with
        // orderid before deptguid.
        RequestParams params = getWfqdClCaiGou(userid, approvers, totalprice, remark, details, imgs, deptguid);
        params.put("orderid", orderid);
        return params;
    }

    /**
     * 签到（带照片）
     */
    public static RequestParams getSign(String time, String address, byte[] image, String remark, String latitude,
                                        String longitude, String userid, String deptguid, String type, String imei) {
        // Builds the text fields through getSign2 first, then adds the photo as file part
        // checkinimage, named "checkin" plus userid; userid 12 gives checkin12.jpg.
        RequestParams params = getSign2(time, address, remark, latitude, longitude, userid, deptguid, type, imei);
        params.put("checkinimage", new ByteArrayInputStream(image), "checkin" + userid + ".jpg", "image/jpeg");
        return params;
    }

    /**
     * 签到
     */
    public static RequestParams getSign2(String time, String address, String remark, String latitude,
                                         String longitude, String userid, String deptguid, String type, String imei) {
        // Latitude and longitude travel as Strings, so their format is whatever the caller
        // supplies.
        RequestParams params = new RequestParams();
        params.put("time", time);
        params.put("address", address);
        params.put("remark", remark);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("userid", userid);
        params.put("deptguid", deptguid);
        params.put("type", type);
        params.put("imei", imei);
        return params;
    }

    /**
     * 某人某天的签到记录
     */
    public static RequestParams getSignCompany(String userid, String deptguid, String date) {
        // date is a String in the caller's format; nothing here parses it.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptguid", deptguid);
        params.put("date", date);
        return params;
    }

    /**
     * 团队签到统计（querydeptguid：要查看的部门）
     */
    public static RequestParams getTeamCensus(String userid, String deptguid, String querydeptguid, String date) {
        // Same keys as getOthersCensus plus querydeptguid.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptguid", deptguid);
        params.put("querydeptguid", querydeptguid);
        params.put("date", date);
        return params;
    }

    /**
     * 团队当天已签到成员
     */
    public static RequestParams getOthersCensus(String userid, String deptguid, String date) {
        // Same three keys as getSignCompany.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptguid", deptguid);
        params.put("date", date);
        return params;
    }

    /**
     * 企业机票查询
     */
    public static RequestParams getAirplane(String dataType, String departCity, String arrivalCity, String departDate,
                                            String passengerType, String cabin, String sortType, String qkey) {
        // Eight search fields, all Strings; qkey is also sent by the cabin, rule and passenger
        // calls below.
        RequestParams params = new RequestParams();
        params.put("dataType", dataType);
        params.put("departCity", departCity);
        params.put("arrivalCity", arrivalCity);
        params.put("departDate", departDate);
        params.put("passengerType", passengerType);
        params.put("cabin", cabin);
        params.put("sortType", sortType);
        params.put("qkey", qkey);
        return params;
    }

    /**
     * 航班全部舱位
     */
    public static RequestParams getMoreCabin(String flightNo, String qkey) {
        // Sends the same qkey key as getAirplane, next to flightNo.
        RequestParams params = new RequestParams();
        params.put("flightNo", flightNo);
        params.put("qkey", qkey);
        return params;
    }

    /**
     * 退改签规定
     */
    public static RequestParams getTicketTggd(String flightNo, String cabin, String qkey) {
        RequestParams params = new RequestParams();
        params.put("flightNo", flightNo);
        params.put("cabin", cabin);
        params.put("qkey", qkey);
        return params;
    }

    /**
     * 常用乘机人列表
     */
    public static RequestParams getAirplanePeople(String qkey, String userId) {
        // The passenger calls send both qkey and the camel-case userId.
        RequestParams params = new RequestParams();
        params.put("qkey", qkey);
        params.put("userId", userId);
        return params;
    }

    /**
     * 添加乘机人
     */
    public static RequestParams addAirplanePeople(String qkey, String passenType, String name, String birthday, String docType,
                                                  String docName, String mobileNum, String userId) {
        // updateAirplanePeople builds on this builder, so any key added here is also sent on
        // updates.
        RequestParams params = new RequestParams();
        params.put("qkey", qkey);
        params.put("passenType", passenType);
        params.put("name", name);
        params.put("birthday", birthday);
        params.put("docType", docType);
        params.put("docName", docName);
        params.put("mobileNum", mobileNum);
        params.put("userId", userId);
        return params;
    }

    /**
     * 修改乘机人
     */
    public static RequestParams updateAirplanePeople(String flightContactGuid, String qkey, String passenType, String name,
                                                     String birthday, String docType, String docName, String mobileNum,
                                                     String userId) {
        // flightContactGuid comes first in this signature but is put last, after all the add keys.
        RequestParams params = addAirplanePeople(qkey, passenType, name, birthday, docType, docName, mobileNum, userId);
        params.put("flightContactGuid", flightContactGuid);
        return params;
    }

    /**
     * 删除乘机人
     */
    public static RequestParams deleteAirplanePeople(String flightContactGuid, String qkey) {
        // Deleting needs only the contact id and qkey, not userId.
        RequestParams params = new RequestParams();
        params.put("flightContactGuid", flightContactGuid);
        params.put("qkey", qkey);
        return params;
    }

    /**
     * 企业机票下单
     */
    public static RequestParams getPlaneXiaDan(String ticketJson, String apiJson, String userId, String userName,
                                               String storeId, String count, String totalPrice, String platformType) {
        // ticketJson and apiJson are sent as already serialized JSON text; count and totalPrice
        // are Strings too.
        RequestParams params = new RequestParams();
        params.put("ticketJson", ticketJson);
        params.put("apiJson", apiJson);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("storeId", storeId);
        params.put("count", count);
        params.put("totalPrice", totalPrice);
        params.put("platformType", platformType);
        return params;
    }

    /**
     * 火车票查询
     */
    public static RequestParams getTrainList(String date, String fromStation, String toStation) {
        // date, fromStation and toStation are the only keys; no qkey is used for trains.
        RequestParams params = new RequestParams();
        params.put("date", date);
        params.put("fromStation", fromStation);
        params.put("toStation", toStation);
        return params;
    }

    /**
     * 火车票下单
     */
    public static RequestParams getTicketXiaDan(String orderJson, String userId, String userName, String storeId,
                                                String count, String totalPrice, String payType) {
        // Unlike the plane order, the train order sends a single orderJson and a payType.
        RequestParams params = new RequestParams();
        params.put("orderJson", orderJson);
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("storeId", storeId);
        params.put("count", count);
        params.put("totalPrice", totalPrice);
        params.put("payType", payType);
        return params;
    }

    /**
     * 我的机票 / 火车票订单（status：0 待支付，1 已支付）
     */
    public static RequestParams getMineAirplaneList(String userId, String status) {
        // status is a String, so the caller passes "0" or "1" rather than an int.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("status", status);
        return params;
    }

    /**
     * 取消机票订单
     */
    public static RequestParams getCancleOrder(String orderNo, String type) {
        // type is sent with orderNo; the train cancel below uses trainOrderId instead.
        RequestParams params = new RequestParams();
        params.put("orderNo", orderNo);
        params.put("type", type);
        return params;
    }

    /**
     * 取消火车票订单
     */
    public static RequestParams getTrainCancleOrder(String trainOrderId, String orderNo) {
        // Takes the train order id plus an orderNo whose key casing matches getCancleOrder.
        RequestParams params = new RequestParams();
        params.put("trainOrderId", trainOrderId);
        params.put("orderNo", orderNo);
        return params;
    }

    /**
     * 审批图片，依次为 img0、img1 ...
     */
    private static void putImgs(RequestParams params, List<byte[]> imgs) {
        // Keys and file names share the index, so the list order decides which image is img0. An
        // empty list adds nothing, and a null list throws NullPointerException at imgs.size().
        for (int i = 0; i < imgs.size(); i++) {
            params.put("img" + i, new ByteArrayInputStream(imgs.get(i)), "img" + i + ".jpg", "image/jpeg");
        }
    }
}
