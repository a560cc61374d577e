/*
 * Holds the endpoint strings that requests are sent to, as public static final constants with no
 * logic. The web endpoints group by host. api.service.example serves travel, train, order,
 * activity, approval, check-in, department and account paths. sellerapi.service.example serves
 * every constant ending in _T and no other. shop.service.example serves address, store, wallet,
 * message-code and order-closing paths. spacebuilder.service.example serves comments and events.
 * Only the two pay-password endpoints use https, the other web endpoints use http, and the last
 * two constants are app schemes rather than web addresses.
 */
package com.config.utils.http.url;

/**
 * Every field is a String literal marked static final, so it is a compile-time constant that Java
 * inlines into each class that reads it. After editing a value here, the classes that use it must
 * be recompiled as well, or they keep the old string. Two pairs hold identical strings:
 * URL_SET_ALL_COMPANY with URL_SET_IN_BUMEN, and URL_GET_USERINFO with URL_SET_SHENPI_MINE_INFO.
 * Editing one member of a pair leaves the other unchanged, so code reading the other name keeps
 * the old endpoint. The class only stores strings: which parameter map is sent to which URL, and
 * with which method, is decided by callers.
 */
public class F_Url {

    /**首页查询机票列表*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_LIST="http://api.service.example/HMYDTravel/RequestGetSearchTicket";
    /**首页查询机票城市列表*/
    public static final String URL_SET_SHENPI_ET_CITY_LIST="http://api.service.example/HMYDTravel/QueryPlaneCityListGroup";
    /**首页查询机票航空公司列表*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_COMPANY_LIST="http://api.service.example/HMYDTravel/QueryPlaneCompanyList";
    /**首页查询机票舱位*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_MORECABIN="http://api.service.example/HMYDTravel/RequestQueryMoreCabin";
    /**首页查询备注*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_TGGD="http://api.service.example/HMYDTravel/RequestRemarkString";
    /**查询个人信息*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_PEOPLE="http://api.service.example/HMYDTravel/RequestPersonInfo";
    /**添加乘机人信息*/
    public static final String URL_SET_SHENPI_ADD_AIRPAINT_PEOPLE="http://api.service.example/HMYDTravel/AddPlaneContact";
    /**删除乘机人信息*/
    public static final String URL_SET_SHENPI_DELETE_AIRPAINT_PEOPLE="http://api.service.example/HMYDTravel/DeletePlaneContact";
    /**修改乘机人信息*/
    public static final String URL_SET_SHENPI_UPDATE_AIRPAINT_PEOPLE="http://api.service.example/HMYDTravel/EditPlaneContact";
    /**审批订单*/
    public static final String URL_GET_MINE_APPORVE_ORDER="http://api.service.example/HMYDTravel/ApproveOrder";
    /**查询订单*/
    public static final String URL_GET_MINE_AIRPLANE_LIST="http://api.service.example/HMYDOrder/GetOrderInfoByUserId";
    /**查询可退票订单*/
    public static final String URL_GET_MINE_CANCLE_ORDER="http://api.service.example/HMYDTravel/GetCancelTicketOrder";
    /**首页购买机票预览页*/
    public static final String URL_GET_MINE_PLANE_XD="http://api.service.example/HMYDTravel/GetBookTicketXMLStr";
    /**
     * Uses the same GetBookTicketXMLStr path as URL_GET_MINE_PLANE_XD, but under an extra
     * ServiceProject.Api prefix and on a host in a private IPv4 range. That address is reachable
     * only from a network that routes to it, so the two constants are not interchangeable on every
     * device. Switching the booking call between them changes only the host and prefix; the rest
     * of the path is identical.
     */
    public static final String URL_GET_MINE_PLANE_XD1="http://192.168.0.40/ServiceProject.Api/HMYDTravel/GetBookTicketXMLStr";
    /**首页查询车票*/
    public static final String URL_SET_SHENPI_TRAIN_LIST="http://api.service.example/HMYDTrain/SearchTrainList";
    /**首页查询车票城市列表*/
    public static final String URL_SET_SHENPI_TRAIN_CITY_LIST="http://api.service.example/HMYDTrain/SearchTrainAddressList";
    /**提交火车票订单*/
    public static final String URL_GET_MINE_TICKET_XD="http://api.service.example/HMYDTrain/DoAddTrainOrder";
    /**
     * Pairs with URL_GET_MINE_TICKET_XD in the same way that URL_GET_MINE_PLANE_XD1 pairs with its
     * booking URL. Both end in the HMYDTrain/DoAddTrainOrder path, and this one sits on the
     * private-range host with the ServiceProject.Api prefix. Moving train ordering from one to the
     * other changes only where the request is sent, not its path.
     */
    public static final String URL_GET_MINE_TICKET_XD1="http://192.168.0.40/ServiceProject.Api/HMYDTrain/DoAddTrainOrder";
    /**查询车票订单列表*/
    public static final String URL_GET_MINE_TRAIN_LIST="http://api.service.example/HMYDTrain/GetTrainOrderList";
    /**取消车票订单*/
    public static final String URL_GET_MINE_TRAIN_ORDER="http://api.service.example/HMYDTrain/CancleTrainOrder";
    /**查询航班规则*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_FUND_T="http://sellerapi.service.example/Api/Travel_AirTicket/QueryFlightRule";
    /**机票查价*/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_LIST_T="http://sellerapi.service.example/Api/Travel_AirTicket/QueryAirTickets";
    /**判断用户是否可以审批*/
    public static final String URL_GET_MINE_JUDGE_SUPPORT="http://api.service.example/department/CanApproveOrder";
    /**添加常用地址*/
    public static final String URL_SET_SHENPI_ADD_ADDRESS="http://shop.service.example/ApiExpress/AddCommonlyAddress";
    /**获取收货地址*/
    public static final String URL_SET_SHENPI_GET_ADDRESS="http://shop.service.example/ApiExpress/GetShippingAddress";
    /**编辑收货地址*/
    public static final String URL_SET_SHENPI_UPDATE_ADDRESS="http://shop.service.example/ApiExpress/EditShippingAddress";
    /**删除收货地址*/
    public static final String URL_SET_SHENPI_DELETE_ADDRESS="http://shop.service.example/ApiExpress/DeleteShippingAddress";
    /**获取服务站列表*/
    public static final String URL_SET_SHENPI_GET_SERVICE_LIST="http://shop.service.example/ApiStore/GetServiceStationList";
    /**获取活动*/
    public static final String URL_GET_HOME_LUNBO="http://api.service.example/Activity/GetRollActivityList";
    /**
     * Shares the Activity controller with URL_GET_HOME_LUNBO and differs only in its last path
     * segment, GetActivityList versus GetRollActivityList. It is the only constant in that group
     * without its own doc comment, so the name is the only label this list gives it.
     */
    public static final String URL_SET_SHENPI_GET_SERVICE_ACTIVITY="http://api.service.example/Activity/GetActivityList";
    /**我已完成的审批*/
    public static final String URL_SET_SHENPI_YJSP="http://api.service.example//ApprOver/GetApprOverDataLetMeCompleted";
    /**我发起的审批*/
    public static final String URL_SET_SHENPI_WFQD="http://api.service.example//ApprOver/GetApprOverDataMeStart";
    /**签到*/
    public static final String URL_SET_SIGN="http://api.service.example//Checkin/Checkin";
    /**查询签到信息*/
    public static final String URL_GET_SIGN_COMPANY="http://api.service.example//checkin/QueryCheckInInfo";
    /**获取子部门*/
    public static final String URL_GET_ALL_DEPARTMENT="http://api.service.example/Department/GetChildDeptByDeptID";
    /**公司树*/
    public static final String URL_SET_ALL_COMPANY="http://api.service.example//Department/GetCompanyDept";
    /**获取员工今日签到接口*/
    public static final String URL_SET_IGET_OTHERE_CENSUS="http://api.service.example//checkin/GetGroupTodyChenkinDetails";
    /**设置基本信息*/
    public static final String URL_SET_SHENPI_SUB_INFO="http://api.service.example//home/SetPersonalDetails";
    /**获取用户信息*/
    public static final String URL_GET_USERINFO="http://api.service.example//home/AccountInfo";
    /**团队签到汇总*/
    public static final String URL_SET_TEAM_CENSUS="http://api.service.example//checkin/QueryTeamCheckInInfo";
    /**待我审批*/
    public static final String URL_SET_SHENPI_DWSP="http://api.service.example//ApprOver/GetApprOverDataLetMe";
    /**公司信息*/
    public static final String URL_SET_IN_BUMEN="http://api.service.example//Department/GetCompanyDept";
    /**获取用户信息*/
    public static final String URL_SET_SHENPI_MINE_INFO="http://api.service.example//home/AccountInfo";
    /**上传头像*/
    public static final String URL_SET_SHENPI_SUB_HEADER="http://api.service.example//home/updateUserFace";
    /**请假审批录入**/
    public static final String URL_SET_SHENPI_QJ="http://api.service.example//ApprOver/DoAddLeaveApprOver";
    /**外出、出差审批录入请求*/
    public static final String URL_SET_SHENPI_WFQD_CHUCHAI="http://api.service.example//ApprOver/DoAddTravelApprOver";
    /**物品采购**/
    public static final String URL_SET_SHENPI_WFQD_CAIGOU="http://api.service.example//ApprOver/DoAddPurchaseApprOver";
    /**通用录入**/
    public static final String URL_SET_SHENPI_TY="http://api.service.example//ApprOver/DoAddModelApprOver";
    /**请假审批单条数据请求*/
    public static final String URL_SET_SHENPI_WFQD_QJ_INFO="http://api.service.example//ApprOver/GetLeaveApprOverInfo";
    /**出差审批单条数据请求*/
    public static final String URL_SET_SHENPI_WFQD_CL_INFO="http://api.service.example//ApprOver/GetTravelApprOverInfo";
    /**物品采购审批*/
    public static final String URL_SET_SHENPI_WFQD_PURCHASE_INFO="http://api.service.example//ApprOver/GetPurchaseApprOverInfo";
    /**通用审批单条数据请求*/
    public static final String URL_SET_SHENPI_WFQD_TY_INFO="http://api.service.example//ApprOver/GetModelApprOverInfo";
    /**审批转交**/
    public static final String URL_SET_SHENPI_ZHUANJIAO_SHENPI="http://api.service.example//ApprOver/DoTransferApprOver";
    /**驳回审批**/
    public static final String URL_SET_SHENPI_JUJUE_SHENPI="http://api.service.example//ApprOver/RefuseApprOver";
    /**同意审批**/
    public static final String URL_SET_SHENPI_TONGYI_SHENPI="http://api.service.example//ApprOver/AgreeApprOver";
    /**获取支付密码状态**/
    public static final String URL_GET_MINE_WALLET_STATUS="http://shop.service.example/ApiUserCapital/GetPayPwd";
    /**设置支付密码**/
    public static final String URL_GET_MINE_WALLET_SET_PASS="https://shop.service.example/ApiUserCapital/AddPayPwd";
    /**获取用户钱包**/
    public static final String URL_GET_MINE_WALLET="http://shop.service.example/ApiPay/GetUserCapital";
    /**修改支付密码**/
    public static final String URL_GET_MINE_WALLET_UPDATEA_PASS="https://shop.service.example/ApiUserCapital/UpdatePayPwd";
    /**修改密码获取验证码**/
    public static final String URL_GET_MINE_WALLET_UPDATEA_PASS_YZM="http://shop.service.example/ApiMsg/GetRandomMsgCode";
    /**获取评论列表**/
    public static final String URL_SET_HD_COMMENT_LIST="http://spacebuilder.service.example/Common/ApiChannel/Api_CommentList";
    /**获取评论子列表**/
    public static final String URL_GET_COMMONENT_TWO="http://spacebuilder.service.example/Common/ApiChannel/Api_ChildCommentList";
    /**发布评论**/
    public static final String URL_SET_HD_FB_COMMENT="http://spacebuilder.service.example/Common/ApiChannel/Api_Comment";
    /**删除评论**/
    public static final String URL_SET_HD_DELETE_COMMENT="http://spacebuilder.service.example/Common/ApiChannel/Api_DeleteComment";
    /**获取我的活动**/
    public static final String URL_SET_HD_MINE="http://spacebuilder.service.example/event/ApiEvent/Api_UserAttendEvent";
    /**关闭订单**/
    public static final String URL_GET_MINE_CLOSE_ORDER="http://shop.service.example/ApiOrder/ApiCloseOrder";
    /**获取机票规则**/
    public static final String URL_SET_SHENPI_AIRPAINT_FLIRHT_RULE_T="http://sellerapi.service.example/Api/Common/QueryFlightRule";
    /**获取机票服务时间**/
    public static final String URL_SET_SHENPI_AIRPAINT_TIME_T="http://sellerapi.service.example/api/Travel_AirTicket/GetServiceDateTime";
    /**检查是否需要更新**/
    public static final String URL_SET_SHENPI_AIRPAINT_FLIRHT_ISRIGHT_T="http://sellerapi.service.example/Api/Common_Updata/IsUpdate";
    /**获取乘机人列表**/
    public static final String URL_SET_SHENPI_ET_AIRPAINT_PEOPLE_T="http://sellerapi.service.example/Api/Passenger/QueryPassengerInfo";
    /**添加乘机人**/
    public static final String URL_SET_SHENPI_ADD_AIRPAINT_PEOPLE_T="http://sellerapi.service.example/Api/Passenger/AddPassengerContact";
    /**删除乘机人**/
    public static final String URL_SET_SHENPI_DELETE_AIRPAINT_PEOPLE_T="http://sellerapi.service.example/Api/Passenger/CancelPassengerContact";
    /**更新乘机人**/
    public static final String URL_SET_SHENPI_UPDATE_AIRPAINT_PEOPLE_T="http://sellerapi.service.example/Api/Passenger/EditPassengerContact";
    /**订单下单接口**/
    public static final String URL_SET_SHENPI_AIRPAINT_XIADAN_T="http://sellerapi.service.example/Api/Travel_AirTicket/CrateOrder";
    /**获取订单列表**/
    public static final String URL_SET_SHENPI_AIRPAINT_ORDER_LIST_T="http://sellerapi.service.example/Api/Travel_AirTicket/QueryAirOrderInfo";
    /**获取机票订单详情**/
    public static final String URL_SET_SHENPI_AIRPAINT_ORDER_INFO_T="http://sellerapi.service.example/Api/Travel_AirTicket/QueryAirOrderDetailsInfo";
    /**获取退票接口**/
    public static final String URL_SET_SHENPI_AIRPAINT_ORDER_BACK_T="http://sellerapi.service.example/Api/Travel_AirTicket/RefundAirTicket";
    /**自动出票**/
    public static final String URL_SET_SHENPI_AIRPAINT_OUT_T="http://sellerapi.service.example/Api/Travel_AirTicket/AutoOutTicket";
    /**取消机票订单**/
    public static final String URL_SET_SHENPI_AIRPAINT_ORDER_CANCLE_T="http://sellerapi.service.example/Api/Travel_AirTicket/CancleAirorder";
    /**获取商家列表**/
    public static final String URL_SET_SHENPI_GET_SERVICE_SHOP_LIST="http://shop.service.example/ApiStore/GetStoreList";
    /**获取附近商家**/
    public static final String URL_SET_SHENPI_GET_SERVICE_NEARBY_SHOP="http://shop.service.example/ApiStore/GetNearStores";
    /**按商品查询**/
    public static final String URL_SET_SHENPI_GET_SEARCH_HISTORY="http://shop.service.example/ApiStore/GetInfoByProduct";
    /**
     * Not an http or https address. The androidamap scheme is opened by whichever Android app has
     * registered it, so an HTTP client cannot fetch this string and it has to be launched through
     * an Intent. If no installed app handles the scheme, Android reports that no activity was
     * found for the Intent.
     */
    public static final String URL_GAODE_MAP = "androidamap://viewMap";
    public static final String URL_BAIDU_MAP = "intent://map/marker";

}
