/*
 * Builds the parameter sets that the app's HTTP calls carry. Each public static method copies its
 * string arguments into a new container under the server's field names and returns it: a loopj
 * RequestParams for some requests and a plain HashMap<String, String> for others. Some methods
 * also add fixed literal values, or leave a field out for certain inputs. Nothing is shared
 * between calls, and every call creates its own container. getOpenCode is the only builder that
 * signs its map: getSignStr hashes a sorted, upper-cased string from strBuffer and exChange with
 * getMD5, then stores the digest under Sign.
 */
package com.config.utils.http.operation;

import com.config.utils.HyLog;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 请求参数   （使用 RequestParams）
 */
public class Z_RequestParams {
    /**
     * 获取验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    public static RequestParams getTwoCode(String mobile, String type) {
        // Each builder starts from a new RequestParams, so a returned object never shares entries
        // with another call. Both arguments are stored unchanged under mobile and type, and this
        // method does no checking of its own.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("type", type);
        return params;
    }

    /**
     * 提交验证码
     *
     * @param code
     * @param msgid
     * @return
     */
    public static RequestParams getTwoYzCode(String code, String msgid) {
        // The entered code and msgid go into the container exactly as passed. This method does not
        // look up or check msgid, so matching it to an earlier request is up to the caller.
        RequestParams params = new RequestParams();
        params.put("code", code);
        params.put("msgid", msgid);
        return params;
    }

    /**
     * 注册验证码
     *
     * @param mobile
     * @return
     */
    public static RequestParams getRegisterCode(String mobile) {
        // The number goes under phonenum here, while getWangjiCode puts the same kind of argument
        // under phone. Key names are particular to each request, and renaming one changes which
        // field the request carries.
        RequestParams params = new RequestParams();
        params.put("phonenum", mobile);
        return params;
    }

    /**
     * 忘记密码 验证码
     *
     * @param mobile
     * @return
     */
    public static RequestParams getWangjiCode(String mobile) {
        // Holds the same single value as getRegisterCode, but under the key phone.
        RequestParams params = new RequestParams();
        params.put("phone", mobile);
        return params;
    }

    /**
     * 忘记密码
     *
     * @param mobile
     * @param newpwd
     * @return
     */
    public static RequestParams getWangji(String mobile, String newpwd) {
        // phone and newpwd are stored exactly as passed. No hashing or other transformation
        // happens in this method, so any such step must come before the call.
        RequestParams params = new RequestParams();
        params.put("phone", mobile);
        params.put("newpwd", newpwd);
        return params;
    }

    /**
     * 注册
     *
     * @return
     */
    public static RequestParams getRegister(String mobile, String username, String password, byte[] icon, String jpushid) {
        // The only builder here that adds a stream part as well as plain fields. The other four
        // arguments are stored as strings.
        RequestParams params = new RequestParams();
        params.put("phonenum", mobile);
        params.put("username", username);
        params.put("password", password);
        // icon must not be null, because the ByteArrayInputStream constructor reads its length.
        // mobile needs at least six characters, or substring(0, 6) throws
        // StringIndexOutOfBoundsException. The part name is built from those six characters: for
        // 12345678901 it becomes heade+123456.jpg. The fourth argument is passed as ".jpg".
        params.put("icon", new ByteArrayInputStream(icon), "heade+" + mobile.substring(0, 6) + ".jpg", ".jpg");
        // jpushid is stored under registration here, while getLogin stores the same kind of value
        // under jpushid.
        params.put("registration", jpushid);
        return params;
    }

    /**
     * 登录
     *
     * @param mobile
     * @param password
     * @param jpushid
     * @return
     */
    public static RequestParams getLogin(String mobile, String password, String jpushid) {
        // Uses the same phonenum and password keys as the registration request. jpushid is kept
        // under its own name.
        RequestParams params = new RequestParams();
        params.put("phonenum", mobile);
        params.put("password", password);
        params.put("jpushid", jpushid);
        return params;
    }

    /**
     * 添加备注式
     *
     * @return
     */
    public static RequestParams getAddFriend(String userid, String touserid) {
        // The two-argument form. The three-argument getAddFriend further down puts these same two
        // keys and adds type; Java picks the overload by argument count.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("touserid", touserid);
        return params;
    }

    /**
     * 获取好友列表
     *
     * @return
     */
    public static RequestParams getFriendList(String userid) {
        // Builds the same single userid entry as getInfo, getRefreshGroup, getMyTeam and
        // getHotelOrder. Only the request the caller sends it with tells them apart.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 获取好友信息式
     *
     * @return
     */
    public static RequestParams getInfo(String userid) {
        // Contents are identical to getFriendList: one userid entry.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 获取群组信息式
     *
     * @return
     */
    public static RequestParams getGroupInfo(String userid) {
        // The parameter is named userid, but its value is stored under groupid, so callers must
        // pass a group id here.
        RequestParams params = new RequestParams();
        params.put("groupid", userid);
        return params;
    }

    /**
     * 删除好友
     * 参数=  用户编号1    用户编号2
     *
     * @return
     */
    public static RequestParams getDelFriend(String userid, String touserid) {
        // Puts the same two keys as the two-argument getAddFriend. The builders differ only in
        // name.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("touserid", touserid);
        return params;
    }

    /**
     * 添加手机好友列表
     *
     * @param phone
     * @return
     */
    public static RequestParams getSearchFriend(String phone) {
        // A single phone field with no formatting or checking.
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        return params;
    }

    /**
     * 好友查询
     *
     * @param phone
     * @param userid
     * @return
     */
    public static RequestParams getSearchFriendName(String phone, String userid) {
        RequestParams params = new RequestParams();
        // The first argument is named phone but is stored under the key name. userid goes
        // alongside it.
        params.put("name", phone);
        params.put("userid", userid);
        return params;
    }

    /**
     * 是否是朋友
     * 参数= userid     phonenum
     *
     * @return
     */
    public static RequestParams getIsFriend(String userid, String mobile) {
        // The mobile argument is stored under phonenum, the key the registration and login
        // builders also use.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("phonenum", mobile);
        return params;
    }

    /**
     * 创建群聊
     * 参数=用户编号  (逗号分割的用户编号)  群名称
     *
     * @param userid
     * @param data
     * @param groupname
     * @return
     */
    public static RequestParams getCreateGroup(String userid, String data, String groupname) {
        // data is one string. This method neither joins nor splits ids, so the caller must already
        // have put the list into it.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("data", data);
        params.put("groupname", groupname);
        return params;
    }

    /**
     * 加入群聊
     * 参数=用户编号   (群主记录编号)  (逗号分割的用户编号)  群名称  新参数   用户姓名   被邀请人
     *
     * @return
     */
    public static RequestParams getAddGroup(String userid, String groupid, String data, String groupname, String username, String tousername) {
        // The six-argument form adds username and tousername to the four keys that the overload
        // below also writes.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("groupid", groupid);
        params.put("data", data);
        params.put("groupname", groupname);
        params.put("username", username);
        params.put("tousername", tousername);
        return params;
    }

    /**
     * This four-argument overload writes the same userid, groupid, data and groupname keys without
     * the two name fields. The receiver then gets no username or tousername at all, rather than
     * empty values.
     */
    public static RequestParams getAddGroup(String userid, String groupid, String data, String groupname) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("groupid", groupid);
        params.put("data", data);
        params.put("groupname", groupname);
        return params;
    }

    /**
     * 获取群详情
     * 参数= 用户编号   群主编号
     *
     * @return
     */
    public static RequestParams getGroupDetails(String userid, String groupid) {
        // Stores the same userid and groupid pair as getDeleteGroup. Only the request the caller
        // sends it with differs.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("groupid", groupid);
        return params;
    }

    /**
     * 解散群
     * 参数= 用户编号   群主编号
     *
     * @return
     */
    public static RequestParams getDeleteGroup(String userid, String groupid) {
        // The same two keys as getGroupDetails.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("groupid", groupid);
        return params;
    }

    /**
     * 退出群聊
     *
     * @return
     */
    public static RequestParams getExitGroup(String data, String groupid) {
        // data is the first parameter here, while most group builders take userid first. The keys
        // match the parameter names.
        RequestParams params = new RequestParams();
        params.put("data", data);
        params.put("groupid", groupid);
        return params;
    }

    /**
     * 新建专项
     *
     * @param userid
     * @param teamname
     * @param teamtype
     * @param memberid
     * @param type
     * @return
     */
    public static RequestParams getCreateTeam(String userid, String teamname, String teamtype, String memberid, String type) {
        // All five arguments are copied under keys that match their parameter names. memberid is a
        // single string, so the caller prepares any list inside it.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("teamname", teamname);
        params.put("teamtype", teamtype);
        params.put("memberid", memberid);
        params.put("type", type);
        return params;
    }

    /**
     * 发起群聊
     *
     * @param userid
     * @param touserid
     * @param type
     * @return
     */
    public static RequestParams getAddFriend(String userid, String touserid, String type) {
        // The three-argument getAddFriend. It writes the same userid and touserid as the
        // two-argument form, plus type.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("touserid", touserid);
        params.put("type", type);
        return params;
    }


    /**
     * 刷新群组
     *
     * @param userid
     * @return
     */
    public static RequestParams getRefreshGroup(String userid) {
        // One userid entry, the same content as getFriendList.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }


    /**
     * 获取部门列表
     * 参数=userid
     *
     * @param userid
     * @return
     */
    public static RequestParams getMyTeam(String userid) {
        // One userid entry. It differs from the other userid-only builders only by name.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 查看部门详情
     * 参数= department
     *
     * @param department
     * @return
     */
    public static RequestParams getTeamDetails(String department) {
        // The department argument goes out under the same key name.
        RequestParams params = new RequestParams();
        params.put("department", department);
        return params;
    }

    /**
     * 添加员工
     * 参数= userid deptpid
     *
     * @param userid
     * @param deptpid
     * @return
     */
    public static RequestParams getAddStaff(String userid, String deptpid) {
        // The smallest of three getAddStaff overloads. Each larger overload puts every key this
        // one does and adds more.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptpid", deptpid);
        return params;
    }

    /**
     * 添加员工
     *
     * @param userid
     * @param deptpid
     * @param admin
     * @return
     */
    public static RequestParams getAddStaff(String userid, String deptpid, String admin) {
        // Adds admin to the two-argument form's keys.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptpid", deptpid);
        params.put("admin", admin);
        return params;
    }

    /**
     * 添加员工
     * 参数= userid deptpid  admin  username  tousername
     *
     * @param userid
     * @param deptpid
     * @param admin
     * @param username
     * @param tousername
     * @return
     */
    public static RequestParams getAddStaff(String userid, String deptpid, String admin, String username, String tousername) {
        // Adds username and tousername to the three-argument form. Java picks between the
        // overloads by argument count.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptpid", deptpid);
        params.put("admin", admin);
        params.put("username", username);
        params.put("tousername", tousername);
        return params;
    }

    /**
     * 修改职务
     * 参数= userid deptpid  olddeptid  postname
     *
     * @param userid
     * @param deptpid
     * @param olddeptid
     * @param postname
     * @return
     */
    public static RequestParams getEditStaff(String userid, String deptpid, String olddeptid, String postname) {
        // All four arguments are concatenated and passed to HyLog.e before the container is built.
        // The returned params do not depend on that call.
        HyLog.e("==" + userid + "deptpid" + deptpid + "olddeptid" + olddeptid + "postname" + postname);
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptpid", deptpid);
        params.put("olddeptid", olddeptid);
        params.put("postname", postname);
        return params;
    }

    /**
     * 添加部门
     *
     * @param deptpname
     * @param deptpguid
     * @return
     */
    public static RequestParams getAddSonTeam(String deptpname, String deptpguid) {
        RequestParams params = new RequestParams();
        // deptpname and deptpguid are copied under identical key names.
        params.put("deptpname", deptpname);
        params.put("deptpguid", deptpguid);
        return params;
    }

    /**
     * 删除部门
     *
     * @param companyid
     * @return
     */
    public static RequestParams getDeleteTeam(String companyid) {
        RequestParams params = new RequestParams();
        // Holds companyid only. getDeleteSonTeam puts the same companyid key and adds
        // departmentid.
        params.put("companyid", companyid);
        return params;
    }

    /**
     * The keys keep the parameters' exact capitalisation, oldMgrID and newMgrID, so the spelling
     * matters when changing them.
     */
    public static RequestParams getHuanTeam(String oldMgrID, String newMgrID, String deptid) {
        RequestParams params = new RequestParams();
        params.put("oldMgrID", oldMgrID);
        params.put("newMgrID", newMgrID);
        params.put("deptid", deptid);
        return params;
    }


    /**
     * 主管退部门
     *
     * @param userid
     * @param deptpid
     * @return
     */
    public static RequestParams getExitTeam(String userid, String deptpid) {
        // Uses the same userid and deptpid keys as the two-argument getAddStaff.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("deptpid", deptpid);
        return params;
    }

    /**
     * 删除子部门
     * 参数= companyid   departmentid
     *
     * @param companyid
     * @param departmentid
     * @return
     */
    public static RequestParams getDeleteSonTeam(String companyid, String departmentid) {
        // companyid and departmentid are copied unchanged.
        RequestParams params = new RequestParams();
        params.put("companyid", companyid);
        params.put("departmentid", departmentid);
        return params;
    }

    /**
     * 获取商品列表
     * 参数= userid   shopid
     *
     * @param userid
     * @param shopid
     * @return
     */
    public static RequestParams getGoodsList(String userid, String shopid) {
        // userid and shopid are in lower case here. getCartgoods stores the same arguments as
        // memberId and shopId.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("shopid", shopid);
        return params;
    }

    /**
     * 添加购物车
     *
     * @param userid
     * @param count
     * @param skuId
     * @return
     */
    public static RequestParams getAddCart(String userid, String count, String skuId) {
        // userid is stored under memberId. count stays a string, and nothing here checks that it
        // is a number.
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("count", count);
        params.put("skuId", skuId);
        return params;
    }

    /**
     * 获取购物车数量
     * 参数=userid  shopid
     *
     * @param userid
     * @param shopid
     * @return
     */
    public static RequestParams getCartNum(String userid, String shopid) {
        // The same lower-case userid and shopid keys as getGoodsList.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("shopid", shopid);
        return params;
    }

    /**
     * 查看购物车商品
     *
     * @param userid
     * @param shopid
     * @return
     */
    public static RequestParams getCartgoods(String userid, String shopid) {
        // Takes the same two arguments as getCartNum but writes them as memberId and shopId.
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("shopId", shopid);
        return params;
    }

    /**
     * userid becomes memberId. cartItemIds is a single string, so the caller combines multiple ids
     * beforehand.
     */
    public static RequestParams getOrderInfo(String userid, String cartItemIds, String regionId) {
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("cartItemIds", cartItemIds);
        params.put("regionId", regionId);
        return params;
    }

    /**
     * Extends getOrderInfo's three keys with pickup and scheduling fields. All nine arguments go
     * to HyLog.e first. Then each is stored under a key named like its parameter, except userid,
     * which becomes memberId.
     */
    public static RequestParams getStarBicksOrderInfo(String userid, String cartItemIds, String regionId, String takejd, String takewd, String takeadd, String county, String subscribe_type, String subscribe_time) {
        HyLog.e("userid=" + userid + "cartItemIds=" + cartItemIds + "regionId=" + regionId + "takejd=" + takejd + "takewd=" + takewd + "takeadd=" + takeadd + "county=" + county + "subscribe_type=" + subscribe_type + "subscribe_time=" + subscribe_time);
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("cartItemIds", cartItemIds);
        params.put("regionId", regionId);
        params.put("takejd", takejd);
        params.put("takewd", takewd);
        params.put("takeadd", takeadd);
        params.put("county", county);
        params.put("subscribe_type", subscribe_type);
        params.put("subscribe_time", subscribe_time);
        return params;
    }

    /**
     * Unlike getOrderInfo, userid keeps its own key and items are described by skuIds and counts
     * rather than cartItemIds. Nothing here checks that the two lists line up.
     */
    public static RequestParams getNewOrderInfo(String userid, String skuIds, String counts, String regionId) {
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("skuIds", skuIds);
        params.put("counts", counts);
        params.put("regionId", regionId);
        return params;
    }

    /**
     * 提交订单
     *
     * @param userid
     * @param cartItemIds
     * @param recieveAddressId
     * @param orderType
     * @param userRemark
     * @param couponIds
     * @return
     */
    public static RequestParams getSubmitOrder(String userid, String cartItemIds, String recieveAddressId, String orderType, String userRemark, String couponIds) {
        // Every argument is logged before building. The log text does not affect the result.
        HyLog.e("2userid" + userid + "cartItemIds" + cartItemIds + "recieveAddressId" + recieveAddressId + "orderType" + orderType + "userRemark" + userRemark + "couponIds" + couponIds);
        RequestParams params = new RequestParams();
        // platformType is always the literal "2" in this builder, not an argument. The same
        // literal appears in the other order, express and room builders.
        params.put("platformType", "2");
        params.put("memberId", userid);
        params.put("cartItemIds", cartItemIds);
        params.put("recieveAddressId", recieveAddressId);
        params.put("orderType", orderType);
        params.put("userRemark", userRemark);
        params.put("couponIds", couponIds);
        return params;
    }

    /**
     * The largest order variant. It keeps getSubmitOrder's six keys and adds freight, token,
     * pickup and scheduling fields. It also stores two literals not taken from arguments:
     * platformType "2" and callme_withtake "1". The log line ends with the same callme_withtake=1
     * text.
     */
    public static RequestParams getUUSubmitOrder(String userid, String cartItemIds, String recieveAddressId, String orderType, String userRemark, String couponIds, String FrightPrice, String uu_token, String takeadd, String subscribe_type, String subscribe_time, String special_type) {
        HyLog.e("platformType=2" + "userid=" + userid + "cartItemIds=" + cartItemIds + "recieveAddressId=" + recieveAddressId + "orderType=" + orderType + "userRemark=" + userRemark + "couponIds=" + couponIds + "FrightPrice=" + FrightPrice + "uu_token=" + uu_token + "takeadd=" + takeadd + "subscribe_type=" + subscribe_type + "subscribe_time=" + subscribe_time + "special_type=" + special_type + "callme_withtake=1");
        RequestParams params = new RequestParams();
        params.put("platformType", "2");
        params.put("memberId", userid);
        params.put("cartItemIds", cartItemIds);
        params.put("recieveAddressId", recieveAddressId);
        params.put("orderType", orderType);
        params.put("userRemark", userRemark);
        params.put("couponIds", couponIds);
        params.put("FrightPrice", FrightPrice);
        params.put("uu_token", uu_token);
        params.put("takeadd", takeadd);
        params.put("subscribe_type", subscribe_type);
        params.put("subscribe_time", subscribe_time);
        params.put("special_type", special_type);
        params.put("callme_withtake", "1");
        return params;
    }

    /**
     * The eight-argument getSubmitOrder. It has the same base keys as the six-argument form plus
     * invoice fields: invoiceType is fixed to "2", titleName goes to invoiceTitle and titleContent
     * to invoiceContext.
     */
    public static RequestParams getSubmitOrder(String userid, String cartItemIds, String recieveAddressId, String orderType, String userRemark, String couponIds, String titleName, String titleContent) {
        RequestParams params = new RequestParams();
        params.put("platformType", "2");
        params.put("memberId", userid);
        params.put("cartItemIds", cartItemIds);
        params.put("recieveAddressId", recieveAddressId);
        params.put("invoiceType", "2");
        params.put("invoiceTitle", titleName);
        params.put("invoiceContext", titleContent);
        params.put("orderType", orderType);
        params.put("userRemark", userRemark);
        params.put("couponIds", couponIds);
        return params;
    }

    /**
     * 进入店小二--提交订单===普通订单
     *
     * @param userid
     * @param cartItemIds
     * @param recieveAddressId
     * @param couponIds        优惠券
     * @param titleName        发票抬头
     * @param userRemark       用户留言
     * @param orderType        订单类型
     * @return
     */
    public static RequestParams getStoreSubmit(String userid, String cartItemIds, String recieveAddressId, String couponIds, String titleName, String userRemark, String orderType) {
        // Six separate HyLog.e calls, one per argument. userid is not among them.
        HyLog.e("cartItemIds=" + cartItemIds);
        HyLog.e("recieveAddressId=" + recieveAddressId);
        HyLog.e("couponIds=" + couponIds);
        HyLog.e("titleName=" + titleName);
        HyLog.e("userRemark=" + userRemark);
        HyLog.e("orderType=" + orderType);
        RequestParams params = new RequestParams();
        params.put("platformType", "2");
        params.put("memberId", userid);
        params.put("cartItemIds", cartItemIds);
        params.put("recieveAddressId", recieveAddressId);
        // Like the eight-argument getSubmitOrder but without invoiceContext. invoiceTitle is put
        // whatever titleName holds, unlike getNewSubmitOrder, which checks the title before adding
        // it.
        params.put("invoiceType", "2");
        params.put("invoiceTitle", titleName);
        params.put("orderType", orderType);
        params.put("userRemark", userRemark);
        params.put("couponIds", couponIds);


        // The container is returned with nine entries, two of them the fixed literals platformType
        // and invoiceType.
        return params;
    }

    /**
     * 第三方支付
     * 参数= 订单id  支付id
     *
     * @param orderId
     * @param paymentId
     * @return
     */
    public static RequestParams getPayment(String orderId, String paymentId) {
        // orderId and paymentId are copied unchanged.
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("paymentId", paymentId);
        return params;
    }

    /**
     * 店小二第三方支付（多订单）
     *
     * @param userId
     * @param orderIds
     * @param paymentId
     * @return
     */
    public static RequestParams getStorePayment(String userId, String orderIds, String paymentId) {
        // orderIds is one string, so the caller combines several order ids beforehand. userId uses
        // camel case here.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("orderIds", orderIds);
        params.put("paymentId", paymentId);
        return params;
    }

    /**
     * 设置默认地址
     *
     * @param userid
     * @param addressid
     * @return
     */
    public static RequestParams getDefault(String userid, String addressid) {
        // userid and addressid are stored under matching keys.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("addressid", addressid);
        return params;
    }

    /**
     * 进入订房订单--默认地址
     *
     * @param userid
     * @return
     */
    public static RequestParams getDefaultAddress(String userid) {
        // A single userid entry.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 查询有无优惠券
     *
     * @param userid
     * @param shopId
     * @param orderAmt
     * @return
     */
    public static RequestParams getYouwuQuan(String userid, String shopId, String orderAmt) {
        // userid is stored under memberId. orderAmt stays a string. getCouponUrl builds the same
        // three keys in a HashMap.
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("shopId", shopId);
        params.put("orderAmt", orderAmt);
        return params;
    }

    /**
     * 余额支付
     *
     * @param memberId
     * @param orderIds
     * @param pwd
     * @return
     */
    public static RequestParams getBalancePay(String memberId, String orderIds, String pwd) {
        // pwd is stored exactly as given, next to memberId and orderIds.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("orderIds", orderIds);
        params.put("pwd", pwd);
        return params;
    }

    /**
     * 添加收藏
     *
     * @param memberId
     * @param shopId
     * @return
     */
    public static RequestParams getAddCollect(String memberId, String shopId) {
        // Uses shopId in the singular. The matching cancel builder uses a different key.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("shopId", shopId);
        return params;
    }

    /**
     * 删除收藏
     *
     * @param memberId
     * @param shopId
     * @return
     */
    public static RequestParams getCancelCollect(String memberId, String shopId) {
        // The key is shopIds (plural) here, while getAddCollect uses shopId, although both take
        // one shopId argument.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("shopIds", shopId);
        return params;
    }

    /**
     * 酒店列表
     *
     * @param begintime
     * @param endtime
     * @param cityname
     * @param querytext
     * @param starrate
     * @param lowrate
     * @param highrate
     * @param latitude
     * @param longitude
     * @param PageIndex
     * @param isnear
     * @param sort
     * @param querytype
     * @return
     */
    public static RequestParams getHotelList(String begintime, String endtime, String cityname, String querytext, String starrate, String lowrate, String highrate, String latitude, String longitude, String PageIndex, String isnear, String sort, String querytype) {
        // Six of the filter arguments are concatenated with == separators and passed to HyLog.e.
        HyLog.e(starrate + "==" + lowrate + "==" + highrate + "==" + latitude + "==" + longitude + "==" + querytext);
        RequestParams params = new RequestParams();
        params.put("begintime", begintime);
        params.put("endtime", endtime);
        // The cityname argument is stored under the key cityid.
        params.put("cityid", cityname);
        params.put("querytext", querytext);
        // starrate must not be null, or equals throws NullPointerException. When starrate is
        // exactly "-1" the key is left out entirely; any other value is stored. For example, "-1"
        // gives no starrate entry, while "4" gives starrate=4.
        if (!starrate.equals("-1")) {
            params.put("starrate", starrate);
        }
        params.put("lowrate", lowrate);
        params.put("highrate", highrate);
        // latitude and longitude are added only when isnear is exactly "2". For "1", "" or any
        // other text they are dropped even if given. isnear must be non-null for equals to run.
        if (isnear.equals("2")) {
            params.put("latitude", latitude);
            params.put("longitude", longitude);
        }
        // The capital P in PageIndex is kept as the key spelling.
        params.put("PageIndex", PageIndex);
        params.put("sort", sort);
        params.put("querytype", querytype);
        return params;
    }

    /**
     * 酒店详情
     *
     * @param hotelsid
     * @return
     */
    public static RequestParams getHotelDetails(String hotelsid) {
        // A single hotelsid entry.
        RequestParams params = new RequestParams();
        params.put("hotelsid", hotelsid);
        return params;
    }

    /**
     * 酒店房间
     *
     * @param begintime
     * @param endtime
     * @param hotelsid
     * @return
     */
    public static RequestParams getHotelRoom(String begintime, String endtime, String hotelsid) {
        // Uses hotelsid as the key, the same spelling the booking builders use.
        RequestParams params = new RequestParams();
        params.put("begintime", begintime);
        params.put("endtime", endtime);
        params.put("hotelsid", hotelsid);
        return params;
    }

    /**
     * 房间详情
     *
     * @param hotelid
     * @param roomid
     * @return
     */
    public static RequestParams getRoomDetails(String hotelid, String roomid) {
        // This builder uses the key hotelid, while getHotelRoom and the booking builders use
        // hotelsid.
        RequestParams params = new RequestParams();
        params.put("hotelid", hotelid);
        params.put("roomid", roomid);
        return params;
    }

    /**
     * 预定房间=====不担保（Isguarantee=False）
     *
     * @param hotelid
     * @param roomid
     * @param rateplanid
     * @param begintime
     * @param endtime
     * @param totalprice
     * @param numberofrooms
     * @param userid
     * @param name
     * @param phone
     * @param latestarrivaltime
     * @param currencycode
     * @param customertype
     * @return
     */
    public static RequestParams getRoomPresentNo(String hotelid, String roomid, String rateplanid, String begintime, String endtime, String totalprice, String numberofrooms, String userid, String name, String phone, String latestarrivaltime, String currencycode, String customertype) {
        // Only latestarrivaltime is passed to HyLog.e.
        HyLog.e("==" + latestarrivaltime);
        RequestParams params = new RequestParams();
        // The hotelid argument is stored under hotelsid.
        params.put("hotelsid", hotelid);
        params.put("roomid", roomid);
        params.put("rateplanid", rateplanid);
        params.put("begintime", begintime);
        params.put("endtime", endtime);
        params.put("totalprice", totalprice);
        params.put("numberofrooms", numberofrooms);
        params.put("userid", userid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("latestarrivaltime", latestarrivaltime);
        // Isguarantee is the literal text "False". getRoomPresent sends "True" and also adds
        // cradinfo.
        params.put("Isguarantee", "False");
        params.put("currencycode", currencycode);
        params.put("customertype", customertype);
        params.put("platformType", "2");//添加客户平台参数
        return params;
    }

    /**
     * 预定房间=====担保（Isguarantee=True）
     *
     * @param hotelid
     * @param roomid
     * @param rateplanid
     * @param begintime
     * @param endtime
     * @param totalprice
     * @param numberofrooms
     * @param userid
     * @param name
     * @param phone
     * @param latestarrivaltime
     * @param cradinfo             信用卡信息
     * @param currencycode
     * @param customertype
     * @return
     */
    public static RequestParams getRoomPresent(String hotelid, String roomid, String rateplanid, String begintime, String endtime, String totalprice, String numberofrooms, String userid, String name, String phone, String latestarrivaltime, String cradinfo, String currencycode, String customertype) {
        // Takes the same arguments as getRoomPresentNo plus cradinfo.
        RequestParams params = new RequestParams();
        params.put("hotelsid", hotelid);
        params.put("roomid", roomid);
        params.put("rateplanid", rateplanid);
        params.put("begintime", begintime);
        params.put("endtime", endtime);
        params.put("totalprice", totalprice);
        params.put("numberofrooms", numberofrooms);
        params.put("userid", userid);
        params.put("name", name);
        params.put("phone", phone);
        params.put("latestarrivaltime", latestarrivaltime);
        // Isguarantee is "True" here, and cradinfo is stored under that exact key spelling.
        params.put("Isguarantee", "True");
        params.put("cradinfo", cradinfo);
        params.put("currencycode", currencycode);
        params.put("customertype", customertype);
        // platformType "2" is added last, as in getRoomPresentNo.
        params.put("platformType", "2");//添加客户平台参数
        return params;
    }

    /**
     * 查询信用卡有效期和持卡人
     *
     * @param cardno
     * @return
     */
    public static RequestParams getXinyongka(String cardno) {
        // A single cardno entry with no formatting.
        RequestParams params = new RequestParams();
        params.put("cardno", cardno);
        return params;
    }

    /**
     * 收藏列表
     *
     * @param memberId
     * @return
     */
    public static RequestParams getCollectList(String memberId) {
        // A single memberId entry.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        return params;
    }

    /**
     * 订单列表
     *
     * @param memberId
     * @param orderType
     * @param pageNo
     * @return
     */
    public static RequestParams getOrderList(String memberId, String orderType, String pageNo) {
        // pageNo stays a string, so paging arithmetic is left to the caller.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("orderType", orderType);
        params.put("pageNo", pageNo);
        return params;
    }

    /**
     * 申请退货
     *
     * @param memberId
     * @param orderId
     * @return
     */
    public static RequestParams getOrderTui(String memberId, String orderId) {
        // memberId and orderId are stored unchanged.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("orderId", orderId);
        return params;
    }

    /**
     * 订单详情
     *
     * @param memberId
     * @param orderId
     * @return
     */
    public static RequestParams getOrderDetails(String memberId, String orderId) {
        // The same two keys as getOrderTui.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("orderId", orderId);
        return params;
    }

    /**
     * 验证退货
     *
     * @param memberId
     * @param orderId
     * @return
     */
    public static RequestParams getYanTuikuan(String memberId, String orderId) {
        // orderId is put before memberId. The order of the puts does not change which entries
        // exist.
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("memberId", memberId);
        return params;
    }

    /**
     * 验证退货
     *
     * @param memberId
     * @param orderId
     * @param orderItemId
     * @return
     */
    public static RequestParams getYanTuikuan(String memberId, String orderId, String orderItemId) {
        // This overload adds orderItemId to the two-argument form.
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("memberId", memberId);
        params.put("orderItemId", orderItemId);
        return params;
    }

    /**
     * 提交退货
     *
     * @param memberId
     * @param orderId
     * @param amount
     * @param person
     * @param cellPhone
     * @param reason
     * @return
     */
    public static RequestParams getSubmitTuikuan(String memberId, String orderId, String amount, String person, String cellPhone, String reason) {
        // refundPayType "3" and refundType "1" are fixed literals, not arguments. Every request
        // from this builder carries those same two values.
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("memberId", memberId);
        params.put("amount", amount);
        params.put("person", person);
        params.put("cellPhone", cellPhone);
        params.put("reason", reason);
        params.put("refundPayType", "3");
        params.put("refundType", "1");
        return params;
    }

    /**
     * 提交退货
     *
     * @param memberId
     * @param orderId
     * @param orderItemId
     * @param amount
     * @param person
     * @param cellPhone
     * @param reason
     * @return
     */
    public static RequestParams getSubmitTuikuan(String memberId, String orderId, String orderItemId, String amount, String person, String cellPhone, String reason) {
        // The same as the six-argument getSubmitTuikuan plus orderItemId, with the same two fixed
        // literals.
        RequestParams params = new RequestParams();
        params.put("orderId", orderId);
        params.put("memberId", memberId);
        params.put("orderItemId", orderItemId);
        params.put("amount", amount);
        params.put("person", person);
        params.put("cellPhone", cellPhone);
        params.put("reason", reason);
        params.put("refundPayType", "3");
        params.put("refundType", "1");
        return params;
    }

    /**
     * 酒店订单列表
     *
     * @param userid
     * @return
     */
    public static RequestParams getHotelOrder(String userid) {
        // A single userid entry.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        return params;
    }

    /**
     * 酒店订单详情
     *
     * @param orderid
     * @return
     */
    public static RequestParams getHotelOrderDetais(String orderid) {
        // Builds the same single orderid entry as getHotelOrderDetails.
        RequestParams params = new RequestParams();
        params.put("orderid", orderid);
        return params;
    }

    /**
     * 取消酒店订单
     *
     * @param userid
     * @param orderid
     * @param cancelcode
     * @param reason
     * @return
     */
    public static RequestParams getCancelHotelOrder(String userid, String orderid, String cancelcode, String reason) {
        // All four values are copied under keys that match their names.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("orderid", orderid);
        params.put("cancelcode", cancelcode);
        params.put("reason", reason);
        return params;
    }

    /**
     * 酒店订单详情
     *
     * @param orderid
     * @return
     */
    public static RequestParams getHotelOrderDetails(String orderid) {
        // Contents are identical to getHotelOrderDetais.
        RequestParams params = new RequestParams();
        params.put("orderid", orderid);
        return params;
    }

    /**
     * 获取友圈成员
     *
     * @param groupid
     * @return
     */
    public static RequestParams getgroupMenber(String groupid) {
        // A single groupid entry.
        RequestParams params = new RequestParams();
        params.put("groupid", groupid);
        return params;
    }

    /**
     * 踢人
     *
     * @param groupid
     * @param data
     * @return
     */
    public static RequestParams getTiren(String groupid, String data) {
        // data is one string, so the caller combines any list inside it.
        RequestParams params = new RequestParams();
        params.put("groupid", groupid);
        params.put("data", data);
        return params;
    }

    /**
     * 发快递
     *
     * @param userid
     * @param serstaId
     * @param recieveAddressId
     * @param userRemark
     * @return
     */
    public static RequestParams getFaKuaidi(String userid, String serstaId, String recieveAddressId, String userRemark) {
        // userid becomes memberId. platformType "2" is a fixed literal.
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("serstaId", serstaId);
        params.put("recieveAddressId", recieveAddressId);
        params.put("userRemark", userRemark);
        params.put("platformType", "2");
        return params;
    }

    /**
     * 获取快递列表
     *
     * @param userid
     * @param expressType
     * @param pageNo
     * @return
     */
    public static RequestParams getKuaidiOrder(String userid, String expressType, String pageNo) {
        // userid becomes memberId, alongside expressType and pageNo.
        RequestParams params = new RequestParams();
        params.put("memberId", userid);
        params.put("expressType", expressType);
        params.put("pageNo", pageNo);
        return params;
    }

    /**
     * 删除快递订单
     *
     * @param expressid
     * @return
     */
    public static RequestParams getKuaidiChe(String expressid) {
        // A single expressid entry.
        RequestParams params = new RequestParams();
        params.put("expressid", expressid);
        return params;
    }

    /**
     * 获得物流
     *
     * @param oddnumber
     * @param acronym
     * @return
     */
    public static RequestParams getKuaidiWuliu(String oddnumber, String acronym) {
        // oddnumber and acronym are copied unchanged.
        RequestParams params = new RequestParams();
        params.put("oddnumber", oddnumber);
        params.put("acronym", acronym);
        return params;
    }

    /**
     * 快递订单详情
     *
     * @param oddnumber
     * @return
     */
    public static RequestParams getKuaidiDetails(String oddnumber) {
        // A single oddnumber entry.
        RequestParams params = new RequestParams();
        params.put("oddnumber", oddnumber);
        return params;
    }

    /**
     * 意见反馈
     *
     * @param userid
     * @param userphone
     * @param common
     * @return
     */
    public static RequestParams getUserBack(String userid, String userphone, String common) {
        // The feedback text goes under the key common.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("userphone", userphone);
        params.put("common", common);
        return params;
    }

    /**
     * 我的优惠卷
     *
     * @param memberId
     * @param uaseState
     * @return
     */
    public static RequestParams getMyCoupon(String memberId, String uaseState) {
        // The key keeps the parameter's spelling, uaseState.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("uaseState", uaseState);
        return params;
    }

    /**
     * 推送
     *
     * @param jpushid
     * @return
     */
    public static RequestParams getExitLogin(String jpushid) {
        // Holds jpushid only, with no user id.
        RequestParams params = new RequestParams();
        params.put("jpushid", jpushid);
        return params;
    }

    /**
     * 获取发票列表
     *
     * @param memberId
     * @return
     */
    public static RequestParams getInvoiceList(String memberId) {
        // A single memberId entry.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        return params;
    }

    /**
     * 添加发票
     *
     * @param memberId
     * @param invoiceTitle
     * @return
     */
    public static RequestParams getAddInvoice(String memberId, String invoiceTitle) {
        // memberId and invoiceTitle are copied unchanged.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("invoiceTitle", invoiceTitle);
        return params;
    }

    /**
     * 删除发票
     *
     * @param titleId
     * @return
     */
    public static RequestParams getDelInvoice(String titleId) {
        // A single titleId entry.
        RequestParams params = new RequestParams();
        params.put("titleId", titleId);
        return params;
    }

    /**
     * 验证购买资格
     *
     * @param userId
     * @param skuIds
     * @param counts
     * @return
     */
    public static RequestParams getYzBuyZige(String userId, String skuIds, String counts) {
        // After the == prefix, the three values are concatenated to HyLog.e with no separators
        // between them.
        HyLog.e("==" + userId + skuIds + counts);
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("skuIds", skuIds);
        params.put("counts", counts);
        return params;
    }

    /**
     * ========================判断商品是否收藏===================
     *
     * @param memberId
     * @param productId
     * @return
     */
    public static RequestParams getGoodsIsCollect(String memberId, String productId) {
        // Has the same two keys and values as getGoodsAddCollect.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("productId", productId);
        return params;
    }


    /**
     * 添加为收藏
     */
    public static RequestParams getGoodsAddCollect(String memberId, String productId) {
        // Contents are identical to getGoodsIsCollect.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("productId", productId);
        return params;
    }

    /**
     * 取消收藏
     */
    public static RequestParams getGoodsCancelCollect(String memberId, String productId) {
        // The key is productIds (plural), while the check and add builders use productId.
        RequestParams params = new RequestParams();
        params.put("memberId", memberId);
        params.put("productIds", productId);
        return params;
    }

    /**
     * 获取商品列表
     */
    public static HashMap<String, String> getGoodsUrl(String cid, String sorttype, String pageNo) {
        // From here many builders return a HashMap<String, String> instead of RequestParams.
        // pageSize is always the string "10", not an argument, so a caller cannot change it
        // through this method.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cid", cid);
        params.put("sorttype", sorttype);
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        return params;
    }

    /**
     * 获取店铺商品列表
     */
    public static HashMap<String, String> getHdGoodsList(String shopid, String sorttype, String pageNo) {
        // The same fixed pageSize "10" as getGoodsUrl, keyed by shopid instead of cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("shopid", shopid);
        params.put("sorttype", sorttype);
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        return params;
    }

    /**
     * 获取商品规格
     *
     */
    public static HashMap<String, String> getGoodsGuige(String productId) {
        // A single productId entry.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("productId", productId);
        return params;
    }

    /**
     * 添加商品到购物车
     */
    public static HashMap<String, String> getNewAddCart(String memberId, String count, String skuid) {
        // Contents are identical to getNewUpdateCart, put in a different order.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", memberId);
        params.put("skuId", skuid);
        params.put("count", count);
        return params;
    }

    /**
     * 修改购物车商品数量
     *
     * @param memberId
     * @param count
     * @param skuid
     * @return
     */
    public static HashMap<String, String> getNewUpdateCart(String memberId, String count, String skuid) {
        // The same three keys as getNewAddCart.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", memberId);
        params.put("skuId", skuid);
        params.put("count", count);
        return params;
    }

    /**
     * 获取购物车商品
     */
    public static HashMap<String, String> getCart(String userId) {
        // userId uses camel case here, unlike the lower-case userid in most other builders.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        return params;
    }

    /**
     * 删除
     *
     * @param userid
     * @param cartid
     * @return
     */
    public static HashMap<String, String> getNewDelCartGoods(String userid, String cartid) {
        // userid and cartid are copied unchanged.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);
        params.put("cartid", cartid);
        return params;
    }

    /**
     * 查询有无优惠券
     */
    public static HashMap<String, String> getCouponUrl(String memberId, String shopId, String orderAmt) {
        // The same three keys as getYouwuQuan, but in a HashMap.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", memberId);
        params.put("shopId", shopId);
        params.put("orderAmt", orderAmt);
        return params;
    }

    /**
     * 获取配送时间
     *
     * @param skuid
     * @return
     */
    public static HashMap<String, String> getLijiInfo(String skuid) {
        // A single skuid entry, in lower case.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("skuid", skuid);
        return params;
    }

    /**
     * 判断地址免费还是收费
     *
     * @param serstaid
     * @param linkid
     * @return
     */
    public static HashMap<String, String> getPanduanXian(String serstaid, String linkid) {
        // serstaid and linkid are copied unchanged.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("serstaid", serstaid);
        params.put("linkid", linkid);
        return params;
    }

    /**
     * 提交订单
     */
    public static RequestParams getNewSubmitOrder(String userId, String skuIds, String counts, String recieveAddressId, String couponIds, String userRemark, String invoiceTitle) {
        // Returns RequestParams even though the builders around it return HashMap.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("counts", counts);
        params.put("skuIds", skuIds);
        params.put("recieveAddressId", recieveAddressId);
        params.put("platformType", "2");
        // orderType is fixed to "102" and platformType to "2", so callers cannot set either
        // through this method.
        params.put("orderType", "102");
        params.put("couponIds", couponIds);
        params.put("userRemark", userRemark);
        // invoiceTitle must be non-null for equals to run. The key is left out when the title
        // equals the fixed no-invoice label or is empty. For example, "" gives no invoiceTitle
        // entry, while any other non-empty title is stored.
        if (!invoiceTitle.equals("不需要发票") && !invoiceTitle.equals("")) {
            params.put("invoiceTitle", invoiceTitle);//发票抬头（不开发票=不传）
        }
        return params;
    }

    /**
     * 获取商品收藏列表
     */
    public static HashMap<String, String> getGoodsCollectList(String userid) {
        // A single userid entry.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);

        return params;
    }

    /**
     * 添加用户收货地址
     */
    public static HashMap<String, String> getAddAddress(String userid, String regionid, String name, String address, String phone, String jd, String wd) {
        // jd and wd are stored as given, with no parsing as numbers.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);
        params.put("regionid", regionid);
        params.put("name", name);
        params.put("address", address);
        params.put("phone", phone);
        params.put("jd", jd);
        params.put("wd", wd);
        return params;
    }

    /**
     * 修改用户收货地址
     */
    public static HashMap<String, String> getUpdateAddress(String userid, String regionid, String name, String address, String phone, String jd, String wd, String addressid) {
        // The same seven keys as getAddAddress plus addressid, which names the record to update.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);
        params.put("regionid", regionid);
        params.put("name", name);
        params.put("address", address);
        params.put("phone", phone);
        params.put("jd", jd);
        params.put("wd", wd);
        params.put("addressid", addressid);
        return params;
    }

    /**
     * 判断用户地址是否在配送范围
     */
    public static HashMap<String, String> getServer(String jd, String wd, String CityCode) {
        // The key CityCode keeps its capital letters.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("jd", jd);
        params.put("wd", wd);
        params.put("CityCode", CityCode);
        return params;
    }

    /**
     * 获取订房收货地址
     */
    public static HashMap<String, String> getFoodsAddress(String userid, String shopid) {
        // shopid is put before userid. Put order does not matter in a HashMap.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("shopid", shopid);
        params.put("userid", userid);
        return params;
    }

    /**
     * 获取店铺列表
     */
    public static HashMap<String, String> getShopList(String staid, String typeid, String jd, String wd) {
        // The four-argument getShopList adds typeid to the three-argument overload's keys.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("staid", staid);
        params.put("typeid", typeid);
        params.put("jd", jd);
        params.put("wd", wd);
        return params;
    }

    /**
     * 获取店铺列表
     */
    public static HashMap<String, String> getShopList(String staid, String jd, String wd) {
        // Omits typeid. Otherwise the same as the four-argument form.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("staid", staid);
        params.put("jd", jd);
        params.put("wd", wd);
        return params;
    }

    /**
     * 获取收藏店铺列表
     */
    public static HashMap<String, String> getCollectShopList(String userid, String jd, String wd) {
        // userid, jd and wd are copied unchanged.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);
        params.put("jd", jd);
        params.put("wd", wd);
        return params;
    }

    /**
     * 获取商品
     * 参数= name  sorttype   pageNo
     */
    public static HashMap<String, String> getSearchGoods(String name, String sorttype, String pageNo) {
        // pageSize is again the fixed "10".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        params.put("sorttype", sorttype);
        params.put("name", name);
        return params;
    }

    /**
     * type is stored under status and pageNo under page, unlike the pageNo key used elsewhere. No
     * pageSize is added.
     */
    public static HashMap<String, String> getUuOrder(String userid, String type, String pageNo) {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("page", pageNo);
        params.put("status", type);
        params.put("userid", userid);

        return params;
    }

    /**
     * 酒店图片
     *
     * @param hotelId
     * @param typeId
     * @return
     */
    public static HashMap<String, String> getHotelPhoto(String hotelId, String typeId) {
        // hotelId and typeId are copied unchanged.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("hotelId", hotelId);
        params.put("typeId", typeId);
        return params;

    }

    /**
     * 新酒店列表
     *
     * @param citycode
     * @return
     */
    public static HashMap<String, String> getHotelMap(String citycode) {
        // cityname is always the empty string; only citycode comes from the argument.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("citycode", citycode);
        params.put("cityname", "");
        return params;

    }

    /**
     * 获取智能开门验证码
     *
     * @param UserId     用户id
     * @param CallerType 第三方标识
     * @param Count
     * @param TimeStamp  时间戳
     * @return
     */
    public static HashMap<String, String> getOpenCode(String UserId, String CallerType, String Count, String TimeStamp) {

        // The four values go into a new map, which is then signed. The map returned is the same
        // instance with Sign added, so it holds five entries.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserId", UserId);
        params.put("Count", Count);
        params.put("CallerType", CallerType);
        params.put("TimeStamp", TimeStamp);
        // The result depends on every non-empty value here. A value that is null or empty stays in
        // the map but is left out of the signed string.
        return getSignStr(params);
    }


    /**
     * 生成验证key
     *
     * @param hashMap
     * @return
     */
    private static HashMap<String, String> getSignStr(HashMap<String, String> hashMap) {

        // getMD5 runs before the put, so Sign is never part of its own input. Calling getSignStr
        // twice on one map would include the earlier Sign in the second digest. The key argument
        // is the fixed literal OPEN_DOOR_SIGN_KEY.
        hashMap.put("Sign", getMD5(hashMap, "OPEN_DOOR_SIGN_KEY"));
        return hashMap;
    }

    /**
     * 转MD5
     *
     * @return
     */
    public static String getMD5(HashMap<String, String> params, String keyStr) {
        // s stays empty and is returned as is if MD5 or UTF-8 is unavailable. The Java platform
        // requires both, so the catch only guards a checked exception.
        String s = "";
        try {

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The canonical string from strBuffer is hashed as UTF-8 bytes, so any non-ASCII
            // characters it keeps count as multi-byte sequences.
            md5.update(strBuffer(params, keyStr).getBytes("UTF-8"));
            byte[] encryption = md5.digest();
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < encryption.length; i++) {
                // 0xff & byte turns the signed byte into 0..255. toHexString gives one or two
                // digits, so single digits get a leading zero. Byte -1 gives ff and byte 10 gives
                // 0a, making 32 lower-case hex characters for the 16-byte digest.
                if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xff & encryption[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xff & encryption[i]));
                }
            }
            s = strBuf.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {

        }

        return s;

    }

    /**
     * 按key排序拼接非空参数并追加KEY，转为大写
     *
     * @param params
     * @param keyStr
     * @return
     */
    public static String strBuffer(HashMap<String, String> params, String keyStr) {
        // s stays empty when params is null. In that case the null is passed to HyLog.e and the
        // empty string is returned without a KEY part.
        String s = "";
        StringBuffer sb = null;
        if (params == null) {
            HyLog.e("TAG", "params为null");
        } else {
            // A new map keeps only entries whose value is non-null and non-empty. The caller's map
            // is not changed, so skipped entries remain there but are not signed.
            HashMap<String, String> param = new HashMap<String, String>();
            Iterator<String> it = params.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                String value = params.get(key);
                if (value != null && !value.equals("")) {
                    param.put(key, value);
                }
            }
            // The entries are copied into a list because a HashMap has no defined order, and the
            // signature needs a repeatable one.
            List<Map.Entry<String, String>> mHashMapEntryList = new ArrayList<Map.Entry<String, String>>(param.entrySet());


            // 通过比较器实现比较排序
            Collections.sort(mHashMapEntryList, new Comparator<Map.Entry<String, String>>() {
                public int compare(Map.Entry<String, String> mapping1, Map.Entry<String, String> mapping2) {
                    // Keys are compared by String.compareTo, character code by character code, so
                    // upper case sorts before lower case. For getOpenCode the order is CallerType,
                    // Count, TimeStamp, UserId: at the second letter, a (97) sorts before o (111).
                    return mapping1.getKey().toString().compareTo(mapping2.getKey());
                }

            });
            // A null sb marks the first entry, so & goes only between entries. Each entry is
            // appended through the entry's toString, which for HashMap entries yields key=value.
            for (int i = 0; i < mHashMapEntryList.size(); i++) {
                if (sb == null) {
                    sb = new StringBuffer();
                } else {
                    sb.append("&");
                }
                sb.append(mHashMapEntryList.get(i));
            }
            // With no surviving entries, sb is created empty and KEY is appended with no leading
            // &. Otherwise an & separates it from the last entry. An empty map therefore yields
            // only KEY= plus the key.
            if (sb == null) {
                sb = new StringBuffer();
            } else {
                sb.append("&");
            }
            // With UserId=u1, Count=1, CallerType=a and TimeStamp=123, this becomes
            // CallerType=a&Count=1&TimeStamp=123&UserId=u1&KEY=OPEN_DOOR_SIGN_KEY. exChange then
            // turns it into CALLERTYPE=A&COUNT=1&TIMESTAMP=123&USERID=U1&KEY=OPEN_DOOR_SIGN_KEY
            // before hashing.
            sb.append("KEY=" + keyStr);
            s = exChange(sb.toString());
        }

        return s;
    }

    // 65-90大写，97-122小写
    public static String exChange(String str) {
        // Only ASCII letters change: a to z become A to Z by subtracting 32, so k (107) becomes K
        // (75). Digits, punctuation and non-ASCII letters pass both checks unchanged, so ab1_Z
        // becomes AB1_Z.
        char[] array = str.toCharArray();
        for (int i = 0; i < array.length; i++) {
            int temp = array[i];
            if (temp <= 'Z' && temp >= 'A') {
                continue;
            }
            if (temp <= 'z' && temp >= 'a') {
                array[i] = (char) (temp - 32);


            }
        }

        return String.valueOf(array);
    }

    /**
     * skuIds, subscribe_type and subscribe_time are fixed literals, not arguments. The other five
     * values are copied under keys matching their parameter names.
     */
    public static HashMap<String, String> getFrightPrice(String memberId, String takeadd, String county, String takeregionid, String regionId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", memberId);
        params.put("skuIds", "1901_0_0_0");
        params.put("subscribe_type", "0");
        params.put("subscribe_time", "");
        params.put("takeadd", takeadd);
        params.put("county", county);
        params.put("takeregionid", takeregionid);
        params.put("regionId", regionId);
        return params;
    }

    /**
     * 提交paotui订单
     *
     * @param memberId
     * @param takeadd
     * @param recieveAddressId
     * @param orderType
     * @param special_type
     * @param uu_token
     * @param FrightPrice
     * @param userRemark
     * @param tekeregionId
     * @return
     */
    public static HashMap<String, String> getUUPaotuiSubmitOrder(String memberId, String takeadd, String recieveAddressId, String orderType, String special_type, String uu_token, String FrightPrice, String userRemark, String tekeregionId) {

        // Uses the same fixed skuIds, subscribe_type and subscribe_time literals as
        // getFrightPrice, plus callme_withtake "1" and platformType "2". tekeregionId keeps its
        // parameter spelling as the key.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", memberId);
        params.put("skuIds", "1901_0_0_0");
        params.put("subscribe_type", "0");
        params.put("subscribe_time", "");
        params.put("recieveAddressId", recieveAddressId);
        params.put("orderType", orderType);
        params.put("callme_withtake", "1");
        params.put("special_type", special_type);
        params.put("takeadd", takeadd);
        params.put("uu_token", uu_token);
        params.put("FrightPrice", FrightPrice);
        params.put("platformType", "2");
        params.put("userRemark", userRemark);
        params.put("tekeregionId", tekeregionId);

        return params;
    }

    /**
     * 获取店小二首页信息
     */
    public static HashMap<String, String> getStoreHome(String type) {
        // A single type entry.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        return params;
    }

    /**
     * 预约商品列表
     */
    public static HashMap<String, String> getBookGoodsList(String userid, String type) {
        // userid and type are copied unchanged.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);
        params.put("type", type);
        return params;
    }

    /**
     * 活动列表
     */
    public static RequestParams getHdList(String pageIndex) {
        // Returns RequestParams again. pageIndex is a string and is passed through unchanged.
        RequestParams params = new RequestParams();
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 活动收藏列表
     *
     * @param userId
     * @param pageIndex
     * @return
     */
    public static RequestParams getHdCollectList(String userId, String pageIndex) {
        // userId and pageIndex are copied unchanged.
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 活动搜索
     *
     * @param context
     * @return
     */
    public static RequestParams getHdSearch(String context) {
        // The search text goes under the key context.
        RequestParams params = new RequestParams();
        params.put("context", context);
        return params;
    }

    /**
     * 活动报名
     *
     * @param userid
     * @param EventId
     * @param contactWay
     * @param ApplyExplain
     * @return
     */
    public static RequestParams getHdEnroll(String userid, String EventId, String contactWay, String ApplyExplain) {
        // EventId and ApplyExplain keep their capitalised spellings as keys.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("EventId", EventId);
        params.put("contactWay", contactWay);
        params.put("ApplyExplain", ApplyExplain);
        return params;
    }

    /**
     * 活动详情
     *
     * @param userid
     * @param id
     * @return
     */
    public static RequestParams getHdDetails(String userid, String id) {
        // The event id goes under the plain key id.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("id", id);
        return params;
    }

    /**
     * 活动收藏
     *
     * @param userid
     * @param eventId
     * @return
     */
    public static RequestParams getHdCollect(String userid, String eventId) {
        // Here the key is eventId in lower camel case, while getHdEnroll uses EventId.
        RequestParams params = new RequestParams();
        params.put("userid", userid);
        params.put("eventId", eventId);
        return params;
    }


    /**
     * The mobile argument is stored under username, unlike getLogin, which uses phonenum. The
     * result is a HashMap, not RequestParams.
     */
    public static HashMap<String, String> getNewLogin(String mobile, String password, String jpushid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", mobile);
        params.put("password", password);
        params.put("jpushid", jpushid);
        return params;
    }

    /**
     * Unlike getRegister, there is no icon and no substring of the number. The argument order also
     * differs, with username first and phonenum third.
     */
    public static HashMap<String, String> getNewRegister(String username, String password, String phonenum, String registration) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("username", username);
        params.put("password", password);
        params.put("phonenum", phonenum);
        params.put("registration", registration);
        return params;
    }
}
