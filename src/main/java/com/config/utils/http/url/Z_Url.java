/*
 * Holds the full endpoint addresses that the rest of the program uses for its HTTP requests, as
 * one string constant per server action, with no logic of its own. The addresses are spread over
 * four hosts and cover login, registration and verification codes, the shop's products, cart,
 * orders, coupons, invoices and payment, addresses and delivery, stores, events, hotels, express
 * parcels, contacts, discussion groups and teams. Callers read a constant and build the request
 * from it.
 */
package com.config.utils.http.url;

/**
 * Each field is a public static final String set from a literal, so it is a compile-time constant
 * that javac copies into every class reading it: after changing a value, recompile those callers
 * as well. Some fields share the same value, such as NEW_ADD_CART and URL_ADD_CART,
 * NEW_UPDATE_CART and URL_CANCEL_CART, NEW_COUPON and URL_GET_YOUWU_QUAN, URL_EXIT_GROUP and
 * URL_GROUP_TIREN, and NEW_GOODS_DETAILS and URL_GOODS_DETAILS, so editing one leaves its twin
 * unchanged. The two product detail addresses end in a slash, unlike the rest. The class declares
 * no members other than these constants.
 */
public class Z_Url {

    //注册
    public static final String NEW_REGISTER = "http://sellerapi.mall.example/Api/User_Login/Register";

    //登录
    public static final String NEW_LOGIN = "http://sellerapi.mall.example/Api/User_Login/Login";

    //查询首页活动列表
    public static final String NEW_STORE_HOME_PAGER = "http://sellerapi.mall.example/Api/Common_HomeActivity/SearchActivityList";

    //查询门店商品
    public static final String HD_BANNER_GOODS_LIST = "http://sellerapi.mall.example/Api/User_Product/SearchStoreProducts";

    //根据分类编号查询商品列表
    public static final String NEW_GOODS_LIST = "http://sellerapi.mall.example/Api/User_Product/SearchClassProducts";

    // 查询商品分类
    public static final String NEW_STORE_HOME_FENLEI = "http://sellerapi.mall.example/Api/User_Product/SearchProductsClass";

    //商品详情页
    public static final String NEW_GOODS_DETAILS = "http://shop.mall.example/m-Wap/product/detail/";

    // 根据商品名称搜索商品
    public static final String NEW_SEARCH_GOODS_LIST = "http://sellerapi.mall.example/Api/User_Product/SearchProductsByName";

    //下单
    public static final String NEW_SUBMIT_ORDER = "http://shop.mall.example/ApiOrder/ProdcutBuyNow";

    //查询常用发票
    public static final String URL_INVOICE_LIST = "http://shop.mall.example/ApiOrder/SearchInvoiceTitleList";

    //获取运费
    public static final String NEW_GET_YF = "http://shop.mall.example/ApiOrder/GetSubmitProductsInfo";

    //判断是否是限购商品
    public static final String NEW_PANDUAN_XIAN = "http://sellerapi.mall.example/Api/User_LimitTimeBuy/SearchActivityProduct";

    //查询优惠券
    public static final String NEW_COUPON = "http://shop.mall.example/ApiCoupon/GetOrderCouList";

    //添加常用发票
    public static final String URL_ADD_INVOICE = "http://shop.mall.example/ApiOrder/SaveInvoiceTitle";

    //删除常用发票
    public static final String URL_DEL_INVOICE = "http://shop.mall.example/ApiOrder/DeleteInvoiceTitle";

    //查询购物车中商品数量与金额
    public static final String NEW_BOOK_CART_NUM_PRICE = "http://sellerapi.mall.example/Api/Reservation_Cart/SearchCartCount";

    //商城订单验证购买资格
    public static final String YANZHENG_BUY_ZIGE= "http://shop.mall.example/ApiOrder/CheckLimitTimeBuy";

    //添加到购物车
    public static final String NEW_ADD_CART = "http://shop.mall.example/ApiCart/ApiAddCart";

    //修改购物车商品数量
    public static final String NEW_UPDATE_CART = "http://shop.mall.example/ApiCart/ApiUpdateCartItem";

    //删除购物车
    public static final String NEW_DEL_CART_GOODS = "http://sellerapi.mall.example/Api/User_Cart/DeleteMallCart";

    //商城选规格
    public static final String NEW_GOODS_GUIGE = "http://sellerapi.mall.example/Api/User_Product/SearchProductSku";

    //商城获取外卖所有地址
    public static final String GET_FOOD_ADDRESS = "http://sellerapi.mall.example/Api/User_Address/SearchO2OAddress";

    //商城获取默认外卖地址
    public static final String GET_FOOD_DEFAULT_ADDRESS = "http://sellerapi.mall.example/Api/User_Address/GetDefasultO2OAddress";

    //外卖添加地址
    public static final String WAIMAI_ADD_ADDRESS = "http://sellerapi.mall.example/Api/User_Address/AddAddress";

    //外卖修改地址
    public static final String WAIMAI_UPDATE_ADDRESS = "http://sellerapi.mall.example/Api/User_Address/UpdateAddress";


    //查询服务站
    public static final String GET_SERVER_ZHAN = "http://sellerapi.mall.example/Api/User_Store/SearchServiceStations_V2";

    //获取运费
    public static final String NEW_GET_FRIGHT_PRICE = "http://shop.mall.example/ApiOrder/ApiSubFreight";

    //我的已绑定的门店
    public static final String NEW_SHOP_LIST = "http://sellerapi.mall.example/Api/User_Store/SearchBindingO2OStores";
    //查询优友订单列表
    public static final String NEW_UU_LIST= "http://sellerapi.mall.example/api/StarbuckOrder/QueryUUOrder";
    //查询星巴克订单列表
    public static final String NEW_UU_ORDER_LIST= "http://sellerapi.mall.example/api/StarbuckOrder/QueryStarbucksOrder";

    //获取优友订单运费
    public static final String URL_STARBUCKS_INFO= "http://shop.mall.example/Apiorder/ApiGetUUFreight";

    //提交优友订单
    public static final String URL_UU_SUBMIT_ORDER= "http://shop.mall.example/apiorder/ApiCreatetUUOrder";

    //提交优友订单
    public static final String NEW_UU_SUBMIT_ORDER= "http://shop.mall.example/ApiOrder/ApiSubUUOrder";

    //我收藏的门店列表
    public static final String NEW_COLLECT_SHOP_LIST = "http://sellerapi.mall.example/Api/User_Store/SearchConcernShops";

    //附近的门店列表
    public static final String NEW_NEAR_SHOP_LIST = "http://sellerapi.mall.example/Api/User_Store/SearchNearStores";

    //查询酒店地理位置
    public static final String NEW_HOTEL_MAP = "http://sellerapi.mall.example/api/hotel/QueryHotelGEO";

    //查询酒店位置
    public static final String NEW_HOTEL_PHOTO = "http://sellerapi.mall.example/Api/hotel/QueryHotels_Locations";

    //活动报名
    public static final String HD_ENROLL = "http://spacebuilder.mall.example/event/api/_AttendApiEvent";

    //查询活动列表
    public static final String HD_LIST = "http://spacebuilder.mall.example/event/api/SearchEventList";

    //查询活动详情接口
    public static final String HD_DETAILS = "http://spacebuilder.mall.example/event/api/Api_EventDetail";

    //用户对活动的收藏
    public static final String HD_COLLECT = "http://spacebuilder.mall.example/event/api/Api_Favorite";

    //我收藏的活动列表
    public static final String HD_COLLECT_LIST = "http://spacebuilder.mall.example/Event/ApiEvent/Api_MyfarvoriteEvent";

    //查询预订商品列表
    public static final String NEW_BOOK_GOODS_LIST = "http://sellerapi.mall.example/Api/Reservation_Product/SearchReservationProducts";

    //获取某个用户已添加到预订下单购物车的商品列表
    public static final String NEW_BOOK_CART_LIST = "http://sellerapi.mall.example/Api/Reservation_Cart/SearchReservationCart";

    //搜索活动接口
    public static final String HD_SEARCH = "http://spacebuilder.mall.example/Event/api/Api_SearchEvent";

    //查询酒店列表
    public static final String URL_HOTEL_LIST = "http://api.mall.example/hotel/hotelslist";

    //查询酒店详情
    public static final String URL_HOTEL_DETAILS = "http://api.mall.example/hotel/HotelDetail";


    //验证验证码
    public static final String URL_TWO_YZ_CODE = "http://shop.mall.example/ApiMsg/VaildMsgCode";

    //获取验证码
    public static final String URL_TWO_CODE = "http://shop.mall.example/ApiMsg/SendMsgCode";
    //获取语音验证码
    public static final String URL_TWO_YUYIN_CODE= "http://shop.mall.example/ApiMsg/SendVoiceCode";
    //验证语音验证码
    public static final String URL_TWO_YANZHENG_YUYIN_CODE= "http://shop.mall.example/ApiMsg/VaildVoiceCode";


    //获取商品列表
    public static final String URL_GOODS_LIST = "http://shop.mall.example/ApiStore/GetProductList";

    //获取商品详情
    public static final String URL_GOODS_DETAILS = "http://shop.mall.example/m-Wap/product/detail/";

    //查询商品信息
    public static final String GET_GOODS_INFO = "http://sellerapi.mall.example/Api/User_Product/SearchProductSubmit";


    //获取购物车商品列表信息
    public static final String NEW_SHOPPING_CART = "http://sellerapi.mall.example/Api/User_Cart/SearchMallCart";

    //获取自己的优惠券
    public static final String URL_MY_COUPON= "http://shop.mall.example/ApiCoupon/GetCouponList";

    //修改购物车商品数量
    public static final String URL_CANCEL_CART = "http://shop.mall.example/ApiCart/ApiUpdateCartItem";

    //获取购物车商品列表
    public static final String URL_CART_GOODS = "http://shop.mall.example/ApiCart/ApiGetCartProducts";

    //提交订单
    public static final String URL_SUBMIT_ORDER = "http://shop.mall.example/ApiOrder/ApiCreatetOrder";

    //获取地址默认
    public static final String URL_GET_ADDRESS_DEFAULT = "http://shop.mall.example/apiExpress/GetDefaultShippingAddress";
    //设置默认地址
    public static final String URL_ADDRESS_DEFAULT = "http://shop.mall.example/apiExpress/SetDefaultShippingAddress";

    //获取酒店城市
    public static final String URL_HOTEL_CITYS= "http://api.mall.example/hotel/HotelGeo";

    //酒店房型详情
    public static final String URL_HOTEL_ROOM= "http://api.mall.example/hotel/HotelRoomDetail";

    //商城酒店查询我的订单列表
    public static final String URL_HOTEL_ORDER_LIST= "http://api.mall.example/hotel/QueryHotelOrders";
    //商城酒店查询我的订单列表内部详情
    public static final String URL_HOTEL_ORDER_LIST_DETAILS = "http://api.mall.example/Hotel/QueryHotelOrderDateil";
    //我收藏的店铺列表
    public static final String URL_COLLECT_LIST = "http://shop.mall.example/ApiOrderEvaluation/SearchConcernShops";
    //收藏店铺
    public static final String URL_COLLECT = "http://shop.mall.example/ApiOrderEvaluation/AddFavoriteShop";
    //店铺是否已收藏
    public static final String URL_IS_COLLECT = "http://shop.mall.example/ApiOrderEvaluation/SearchShopIsConcern";
    //取消收藏店铺
    public static final String URL_CANCEL_COLLECT= "http://shop.mall.example/ApiOrderEvaluation/CancelConcernShops";
    //商城取消收藏商品
    public static final String GOODS_CANCEL_COLLECT = "http://shop.mall.example/ApiOrderEvaluation/CancelConcernProducts";
    //商城是否收藏当前商品
    public static final String GOODS_IS_COLLECT = "http://shop.mall.example/ApiOrderEvaluation/SearchProductIsConcern";
    //查询我收藏的商品列表
    public static final String GOODS_COLLECT_LIST = "http://sellerapi.mall.example/Api/User_Product/SearchConcernProducts";
    //收藏商品
    public static final String GOODS_ADD_COLLECT = "http://shop.mall.example/ApiOrderEvaluation/AddFavoriteProduct";
    //添加到购物车
    public static final String URL_ADD_CART= "http://shop.mall.example/ApiCart/ApiAddCart";

    //商城删除购物车
    public static final String URL_DELETE_CART= "http://shop.mall.example/ApiCart/ApiRemoveCart";

    //商城获取购物车数量
    public static final String URL_CART_NUM= "http://shop.mall.example/ApiCart/SearchCartCount";

    //商城下单支付宝微信支付
    public static final String URL_ZFB_WX= "http://shop.mall.example/ApiPay/Pay";

    //商城订单支付
    public static final String URL_STORE_ZFB_WX= "http://shop.mall.example/Apipay/PayOrders";


    //商城余额支付
    public static final String URL_BALANCE_PAY= "http://shop.mall.example/ApiPay/PayByCapital";

    //商城查询优惠券
    public static final String URL_GET_YOUWU_QUAN= "http://shop.mall.example/ApiCoupon/GetOrderCouList";

    //商城查询订单信息
    public static final String URL_ORDER_INFO= "http://shop.mall.example/ApiOrder/GetOrderProductsInfo";

    //商城确认收货
    public static final String URL_SURE_SHOUHUO= "http://shop.mall.example/ApiOrder/ConfirmOrder";

    //查询快递订单
    public static final String URL_KUAIDI_ORDER= "http://shop.mall.example/ApiOrder/SearchExpressOrder";

    //商城查询物流信息
    public static final String URL_KUAIDI_WULIU= "http://api.mall.example/express/TailAfterExpress";


    //关闭订单
    public static final String URL_CLONE_ORDER= "http://shop.mall.example/ApiOrder/ApiCloseOrder";

    //创建快递订单
    public static final String URL_FA_KUAIDI= "http://shop.mall.example/ApiOrder/CreateOrderByExpress";

    //撤销快递订单
    public static final String URL_KUAIDI_CHEXIAO= "http://shop.mall.example/Express/RevocationExpress";

    //查询快递详情
    public static final String URL_KUAIDI_DETAILS= "http://api.mall.example/Express/QueryExpress";

    //商城酒店返回房间信息
    public static final String URL_ROOM_DETAILS= "http://api.mall.example/hotel/QueryHotelRoomInfo";


    //是否通过信用卡验证
    public static final String URL_XINYONGKA_IS_TRUE= "http://api.mall.example/hotel/ValidateCreditcard";

    //申请退款
    public static final String URL_SHEN_TUIKUAN= "http://shop.mall.example/ApiOrderRefund/RefundApply";

    //商城查询订单
    public static final String URL_ORDER_LIST= "http://shop.mall.example/ApiOrder/ApiGetOrder";

    //提交退款申请
    public static final String URL_SUBMIT_SHEN= "http://shop.mall.example/ApiOrderRefund/SubmitRefundApply";

    //查询快递公司列表
    public static final String URL_KUAIDI_LIST= "http://api.mall.example/Express/QueryExpressCompany";

    //商城退款查询订单
    public static final String URL_TUI_ORDER_LIST= "http://shop.mall.example/ApiOrderRefund/OrderRefund";

    //查询订单详情
    public static final String URL_ORDER_DETAILS= "http://shop.mall.example/ApiOrder/ApiOrderDetail";

    //查询酒店订单详情
    public static final String URL_HOTEL_ORDER_DETAILS= "http://api.mall.example/hotel/QueryHotelOrderDateil";

    //检查版本更新
    public static final String URL_VERSION_CODE= "http://shop.mall.example/ApiUpdate/AndroidVerUpdate";


    //反馈
    public static final String URL_USER_BACK = "http://api.mall.example/General/InsertCommonReport";

    //添加联系人
    public static final String URL_ADD_GRIEND= "http://api.mall.example/AddressBook/AddContacts";


    //联系人详情
    public static final String URL_FRIEND_LIST= "http://api.mall.example/addressbook/ContactsDetail";

    //查询单个联系人
    public static final String URL_IS_FRIEN= "http://api.mall.example/AddressBook/SingleContacts";

    //按名称搜索联系人
    public static final String URL_SEARCH_FRIEND_NAME= "http://api.mall.example/AddressBook/SearchContactsByName";

    //联系人验证
    public static final String URL_ADD_FRIEND= "http://api.mall.example/AddressBook/ContactsVerify";

    //搜索联系人
    public static final String URL_SEARCH_FRIEND= "http://api.mall.example/AddressBook/SearchContacts";

    //删除联系人
    public static final String URL_DELETE_FRIEND= "http://api.mall.example/AddressBook/RemoveContacts";


    //查询讨论组名称
    public static final String URL_GROUP_INFO= "http://api.mall.example/Group/QueryGroupName";

    //添加讨论组
    public static final String URL_ADD_GROUP= "http://api.mall.example/Group/AddGroup";

    //创建讨论组
    public static final String URL_CREATE_GROUP= "http://api.mall.example/Group/createGroup";

    //讨论组列表
    public static final String URL_MY_GROUP= "http://api.mall.example/Group/QueryGroup";

    //刷新讨论组列表
    public static final String URL_REFRESH_GROUP= "http://api.mall.example/Group/SyncGruop";

    //退出讨论组
    public static final String URL_EXIT_GROUP= "http://api.mall.example/Group/ExitGroup";
    //讨论组详情
    public static final String URL_GROUP_DETAILS= "http://api.mall.example/Group/QueryGroupInfo";
    //解散讨论组
    public static final String URL_DETELE_GROUP= "http://api.mall.example/Group/DismissGroup";

    //讨论组成员列表
    public static final String URL_GROUP_MEMBER_LIST= "http://api.mall.example/Group/GroupInfo";

    //讨论组踢人
    public static final String URL_GROUP_TIREN= "http://api.mall.example/Group/ExitGroup";

    //我的用户信息
    public static final String URL_INFO= "http://api.mall.example/home/AccountInfo";

    //用户信息
    public static final String URL_INFOS = "http://api.mall.example/home/AccountInfos";



    //创建团队
    public static final String URL_CREATE_TEAM= "http://api.mall.example/Department/InsertCompany";

    //移除团队成员
    public static final String URL_RENOVE_STAFF= "http://api.mall.example/Department/RemoveEmployee";

    //增加子部门
    public static final String URL_ADD_SON_TEAM= "http://api.mall.example/Department/InsertDept";

    //编辑团队人员的职务信息
    public static final String URL_EDIT_STAFF= "http://api.mall.example/Department/setpost";

    //解散团队
    public static final String URL_DELETE_TEAM= "http://api.mall.example/Department/DissolveCompany";

    //添加团队成员
    public static final String URL_ADD_STAFF= "http://api.mall.example/Department/addEmployee";

    //更换主管
    public static final String URL_GENGHUAN_TEAM= "http://api.mall.example/Department/ChangeMgr";

    //删除子部门
    public static final String URL_DELETE_SON_TEAM= "http://api.mall.example/Department/DissolveDepartment";

    //团队详情
    public static final String URL_TEAM_DETAILS= "http://api.mall.example/Department/GetChildDeptAndEmpByDeptGUID";

    //我的团队
    public static final String URL_MY_TEAM= "http://api.mall.example/Department/GetCompanyDept";

    //退出团队
    public static final String URL_EXIT_TEAM= "http://api.mall.example/Department/QuitCompany";

    //取消酒店订单
    public static final String URL_CANCEL_HOTEL_ORDER= "http://api.mall.example/hotel/CancelHotelOrder";

    //商城提交酒店订单
    public static final String URL_PRESENT_ROOM= "http://api.mall.example/hotel/CreateHotelOrder";

    //用户登录
    public static final String URL_LOGIN = "http://api.mall.example/Home/Login";

    //判断忘记密码发送验证码
    public static final String URL_WANGJI_PASS = "http://api.mall.example/home/GetValidToResetPWD";

    //注册
    public static final String URL_REGISTER_CODE = "http://api.mall.example/Home/Register";

    //退出登录
    public static final String URL_EXIT_LOGIN = "http://api.mall.example/home/QuitJpush";

    //编辑完善信息
    public static final String URL_REGISTER = "http://api.mall.example/home/SupplementUserData";

    //重置密码
    public static final String URL_WANGJI_PASS_NEXT = "http://api.mall.example/home/ResetPWD";

}
