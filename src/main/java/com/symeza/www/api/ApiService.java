/*
 * Declares the app's server calls as a Retrofit interface, one abstract method per route, each
 * returning an RxJava 3 Observable that emits the decoded response bean. Retrofit builds the
 * implementation at runtime from the annotations, and the RxJava call adapter sends the request
 * when the Observable is subscribed. Calls that send JSON take either an already serialized String
 * or a request object, and carry JSON Content-Type and Accept headers; the rest pass data as
 * query, path, form or multipart values. Every route starts with a slash, so Retrofit resolves it
 * against the host of the base URL and drops any path that the base URL carries. The interface
 * holds no state and enforces no call order; each call is independent.
 */
package com.symeza.www.api;

import com.symeza.www.bean.AddListBean;
import com.symeza.www.bean.AddrInfoBean;
import com.symeza.www.bean.AliUrlBean;
import com.symeza.www.bean.BankListBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.bean.BuyNowInfoBean;
import com.symeza.www.bean.CardBean;
import com.symeza.www.bean.CheckOrderBean;
import com.symeza.www.bean.CheckPayBean;
import com.symeza.www.bean.CheckResult;
import com.symeza.www.bean.CollectShopBean;
import com.symeza.www.bean.CommentBean;
import com.symeza.www.bean.CurrentUserBean;
import com.symeza.www.bean.GoodsCommentBean;
import com.symeza.www.bean.GroupBuyBean;
import com.symeza.www.bean.GroupBuyGoodsBean;
import com.symeza.www.bean.GroupBuyGoodsRBean;
import com.symeza.www.bean.HisAddrBean;
import com.symeza.www.bean.HotBean;
import com.symeza.www.bean.ImLoginBean;
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.bean.MineBean;
import com.symeza.www.bean.NoticeBean;
import com.symeza.www.bean.OCRCard1Bean;
import com.symeza.www.bean.OCRCard2Bean;
import com.symeza.www.bean.OCRYYZZBean;
import com.symeza.www.bean.OrderDetailBean;
import com.symeza.www.bean.PayWayBean;
import com.symeza.www.bean.ProductCountBean;
import com.symeza.www.bean.RedPacketBean;
import com.symeza.www.bean.SellerBean;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.bean.ShopQueryBean;
import com.symeza.www.bean.TopListBean;
import com.symeza.www.bean.TradeBean;
import com.symeza.www.bean.UpdateBean;
import com.symeza.www.bean.UserInfoBean;
import com.symeza.www.bean.WithDrawListBean;
import com.symeza.www.bean.WithDrawSummaryBean;
import com.symeza.www.im.bean.ImUserBean;
import com.symeza.www.im.bean.RPRecordsBean;
import com.symeza.www.ui.contribute.bean.BankZhiBean;
import com.symeza.www.ui.contribute.bean.CBLevelBean;
import com.symeza.www.ui.contribute.bean.CBRewardBean;
import com.symeza.www.ui.contribute.bean.CBRewardListBean;
import com.symeza.www.ui.contribute.bean.LogisticsBean;
import com.symeza.www.ui.contribute.bean.RewardOrderBean;
import com.symeza.www.ui.contribute.bean.RewardRecordBean;
import com.symeza.www.ui.contribute.bean.TaskCountBean;
import com.symeza.www.ui.contribute.bean.TaskPeriodBean;
import com.symeza.www.ui.contribute.bean.TaskRecord2Bean;
import com.symeza.www.ui.contribute.bean.TaskRecordBean;
import com.symeza.www.ui.dccenter.bean.AreaDataBean;
import com.symeza.www.ui.dccenter.bean.BankCardBean;
import com.symeza.www.ui.dccenter.bean.DCAreaBean;
import com.symeza.www.ui.dccenter.bean.DCBean;
import com.symeza.www.ui.dccenter.bean.DCItemBean;
import com.symeza.www.ui.dccenter.bean.DCRoleBean;
import com.symeza.www.ui.dccenter.bean.DCSearchBean;
import com.symeza.www.ui.dccenter.bean.DCUserBean;
import com.symeza.www.ui.dccenter.bean.FundBean;
import com.symeza.www.ui.find.bean.AreaCodeBean;
import com.symeza.www.ui.find.bean.BidDetailBean;
import com.symeza.www.ui.find.bean.BidLogBean;
import com.symeza.www.ui.find.bean.CityDetailBean;
import com.symeza.www.ui.find.bean.ConfirmBidBean;
import com.symeza.www.ui.find.bean.CyclicBidBean;
import com.symeza.www.ui.find.bean.FindHomeBean;
import com.symeza.www.ui.find.bean.FriendSetBean;
import com.symeza.www.ui.find.bean.MapListBean;
import com.symeza.www.ui.find.bean.MyOccupyBean;
import com.symeza.www.ui.find.bean.MySpokeBean;
import com.symeza.www.ui.find.bean.OccupyBean;
import com.symeza.www.ui.find.bean.RejectReasonBean;
import com.symeza.www.ui.find.bean.ScrollBean;
import com.symeza.www.ui.find.bean.SpokeCityBean;
import com.symeza.www.ui.find.bean.SpokeListBean;
import com.symeza.www.ui.find.bean.UploadStatusBean;
import com.symeza.www.ui.main.bean.GroupGoodItem;
import com.symeza.www.ui.main.bean.HomeBean;
import com.symeza.www.ui.main.bean.HomeListBean;
import com.symeza.www.ui.main.bean.LifeMenuBean;
import com.symeza.www.ui.main.bean.LifeShopBean;
import com.symeza.www.ui.main.bean.RequestGroup;
import com.symeza.www.ui.main.bean.RequestListShop;
import com.symeza.www.ui.me.fans.bean.MyFansBean;
import com.symeza.www.ui.me.fans.bean.MyFansDataBean;
import com.symeza.www.ui.redpackage.bean.RPBalanceBean;
import com.symeza.www.ui.redpackage.bean.RPConfigBean;
import com.symeza.www.ui.redpackage.bean.RPInfoBean;
import com.symeza.www.ui.redpackage.bean.RedPackageBean;
import com.symeza.www.ui.redpackage.bean.SendBean;
import com.symeza.www.ui.redpackage.bean.TransactionsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit checks these annotations when it parses a method, not at compile time, so each method
 * must keep exactly one HTTP-method annotation and a Retrofit annotation on every parameter; a
 * malformed method fails at runtime.
 */
public interface ApiService {

    /**
     * The static headers only label the body as JSON, so the caller must pass a JSON text with the
     * fields the server expects; nothing here builds or checks it.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/realNameAuth")
    Observable<BaseBean> realNameAuth(@Body String json);

    /**
     * A POST with no body: the phone number goes into the URL as ?phone=..., and Retrofit sends an
     * empty request body.
     */
    @POST("/uc/open/getAppLoginAuthCode")
    Observable<BaseBean> getCode(@Query("phone") String phone);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/u/sms/sendSmsCode")
    Observable<BaseBean> getCodeCommon(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/sms/sendPaySMSCode")
    Observable<BaseBean> getCodePwd(@Body String json);

    @GET("/uc/checkExistPayPassword")
    Observable<BaseBean> getCheckExistPayPassword();

    /**
     * All three values travel as URL query parameters on a POST with an empty body; a null
     * argument is left out of the URL rather than sent empty.
     */
    @POST("/uc/setPayPassword")
    Observable<BaseBean> setPwd(@Query("payPassword") String payPassword, @Query("confirmPayPassword") String confirmPayPassword,
                                @Query("smsCode") String smsCode);

    /**
     * Shares LoginBean with getFlush, so a first login and a token refresh are read through one
     * response shape.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/open/appLogin")
    Observable<LoginBean> login(@Body String json);

    /**
     * Unlike most JSON calls here, the body is a RequestListShop object, so the converter
     * configured on the Retrofit instance turns it into the request body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/us/open/queryShopPluginData")
    Observable<LifeShopBean> LifeShopList(@Body RequestListShop request);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/open/productDetail")
    Observable<ShopItemBean> queryHomeShopById(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/r/open/shopOrder/review/listByShopId")
    Observable<CommentBean> queryShopComment(@Body String json);

    /**
     * Same JSON-string pattern as login and the same result type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/open/flushTokenApp")
    Observable<LoginBean> getFlush(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/open/productSkuDetail")
    Observable<ShopItemBean> productSkuDetail(@Body String json);

    /**
     * getHomeList, getHomeListSub, redPacketProductPage and shopProductPage all decode into
     * HomeListBean, so a change to that bean affects all four routes.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/open/productSearch")
    Observable<HomeListBean> getHomeList(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/open/queryShopGrouponPage")
    Observable<GroupBuyGoodsBean> queryShopGrouponPage(@Body String json);

    /**
     * Differs from redPacketProductPage only by the open segment in the route and by decoding into
     * RedPacketBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/open/redPacketProductPage")
    Observable<RedPacketBean> getRedPacketList(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/us/open/mall/queryShopPage")
    Observable<CardBean> queryShopPage(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/us/open/mall/queryProductPage")
    Observable<HomeListBean> getHomeListSub(@Body String json);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/updateUserInfo")
    Observable<BaseBean> updateUserInfo(@Body String json);

    //根据父id查询子级信息
    @GET("/uc/open/position/selectList/{code}")
    Observable<AreaCodeBean> getNameByCodes(@Path("code") String code);

    /**
     * The areaCode is percent-encoded into a single path segment; a null value makes Retrofit
     * throw IllegalArgumentException before any request is sent.
     */
    @GET("/uc/open/position/getNameAndCode/{areaCode}")
    Observable<DCItemBean> getNameAndCode(@Path("areaCode") String areaCode);

    @GET("/uc/getUserInfo")
    Observable<CurrentUserBean> getCurrentUser();

    @GET("/uc/mineHomePage")
    Observable<MineBean> getCurrentInfo();

    /**
     * Uses the same MineBean as getCurrentInfo, but for the user whose id is given in pId.
     */
    @GET("/uc/qryRefUserById")
    Observable<MineBean> qryRefUserById(@Query("pId") String pId);

    @GET("/uc/findFriend?")
    Observable<UserInfoBean> getUserInfo(@Query("searchValue") String searchValue);

    @GET("/pay/open/bank/qryBankList")
    Observable<BankListBean> qryBankList(@Query("bankName") String bankName);

    /**
     * Retrofit omits null query values, so passing a null bankBranchName sends only bankNo.
     */
    @GET("/pay/open/bank/qryBankBranchList")
    Observable<BankZhiBean> qryBankZhiList(@Query("bankNo") String bankNo, @Query("bankBranchName") String bankBranchName);

    /**
     * addBankCard and addBankCard2 have the same signature and differ only in route, so choosing
     * the method chooses the server endpoint.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/u/bankcard/add")
    Observable<BaseBean> addBankCard(@Body String bankInfo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/u/bankcard/public/add")
    Observable<BaseBean> addBankCard2(@Body String bankInfo);

    /**
     * The id goes into the path of a POST that has no body.
     */
    @POST("/u/bankcard/del/{bankId}")
    Observable<BaseBean> delBank(@Path("bankId") String bankId);

    @GET("/us/open/getHotShopList")
    Observable<HotBean> getHotList(@Query("shopAreaCode") String shopAreaCode);

    @GET("/us/open/getGroupBuyList")
    Observable<GroupBuyBean> getGroupBuyList(@Query("shopCityCode") String shopCityCode);

    /**
     * Despite the parameter name, the body is a JSON string sent as is.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/u/favorite/batchDel")
    Observable<BaseBean> batchDel(@Body String posid);

    /**
     * Boxed Integer parameters: a null one is dropped from the query instead of causing an error.
     */
    @POST("/u/favorite/groupBuy")
    Observable<BaseBean> groupBuyLike(@Query("shopId") Integer shopId, @Query("productId") Integer productId);

    @POST("/u/favorite/shop")
    Observable<BaseBean> shopLike(@Query("shopId") Integer shopId);

    @GET("/uc/address/getAddressList")
    Observable<AddListBean> getMyAddressList();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/address/add")
    Observable<BaseBean> addAddress(@Body String addressInfo);

    /**
     * A primitive int id can never be null, so the path segment is always present, e.g.
     * /uc/address/delete/7 for id 7.
     */
    @POST("/uc/address/delete/{id}")
    Observable<BaseBean> delAddress(@Path("id") int id);

    @GET("/uc/address/detail/{id}")
    Observable<AddrInfoBean> addressInfo(@Path("id") int id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/address/edit")
    Observable<BaseBean> editAddress(@Body String addressInfo);

    /**
     * add, edit and addOrEdit take the same JSON string and differ only in route.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/address/addOrEdit")
    Observable<BaseBean> addOrEditAddress(@Body String addressInfo);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/us/positionSearch/add")
    Observable<BaseBean> addHisAddr(@Body String addr);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/us/positionSearch/clearAll")
    Observable<BaseBean> delHisAddr();

    @GET("/us/positionSearch/findListByUserId")
    Observable<HisAddrBean> getHisAddrList();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/changPhone")
    Observable<BaseBean> changPhone(@Body String phoneBean);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/uc/cancelAccount")
    Observable<BaseBean> cancelAccount(@Body String phoneBean);

    @Multipart
    @POST("/uc/uploadFile")
    Observable<BaseBean> uploadFile(@Part MultipartBody.Part file);

    /**
     * Form-encoded POST: each non-null field becomes name=value in the body, and null Integer or
     * String fields are left out.
     */
    @FormUrlEncoded
    @POST("/t/carts/buyNow")
    Observable<BuyNowInfoBean> buyNow(@Field("shopId") Integer shopId, @Field("skuCode") String skuCode, @Field("supplierId") Integer supplierId,
                                      @Field("quantity") Integer quantity, @Field("cartType") String cartType);

    /**
     * The amount is a String, so the caller chooses its text format before it is form-encoded.
     */
    @FormUrlEncoded
    @POST("/t/carts/pay")
    Observable<BaseBean> payLife(@Field("shopId") String shopId
            , @Field("buyerId") String buyerId, @Field("amount") String amount, @Field("remark") String remark);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pc/order/pay")
    Observable<BaseBean> pay(@Body String body);

    /**
     * near is a primitive and is always sent; with lat and lon null, near=false, current=1 and
     * size=20 give ?near=false&current=1&size=20.
     */
    @GET("/u/favorite/groupBuy/page")
    Observable<GroupBuyGoodsBean> myCollectGoods(@Query("near") boolean near, @Query("lat") String lat, @Query("lon") String lon, @Query("current") Integer current, @Query("size") Integer size);

    /**
     * Same query shape as myCollectGoods, for favorite shops instead of group-buy goods.
     */
    @GET("/u/favorite/shop/page")
    Observable<CollectShopBean> myCollectShop(@Query("near") boolean near, @Query("lat") String lat, @Query("lon") String lon, @Query("current") Integer current, @Query("size") Integer size);


    @GET("/t/carts/checkout")
    Observable<CheckOrderBean> checkout(@Query("type") String type);

    /**
     * Both values are query parameters on a POST with no body; a null addressId is dropped from
     * the URL.
     */
    @POST("/t/carts/setupShippingAddress")
    Observable<BaseBean> setupShippingAddress(@Query("addressId") Integer addressId, @Query("cartType") String cartType);


    @GET("/t/group/checkEnableBuyGood")
    Observable<CheckResult> checkEnableBuyGood();



    /**
     * Form-encoded like buyNow; the result is a TradeBean rather than the plain BaseBean.
     */
    @FormUrlEncoded
    @POST("/t/carts/create/trade")
    Observable<TradeBean> trade(@Field("source") String source, @Field("cartType") String cartType, @Field("remark") String remark);


    /**
     * Combines a tradeNo path segment with a JSON body; the tradeNo is percent-encoded as one
     * segment.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/t/cashier/pay/{tradeNo}")
    Observable<AliUrlBean> getAlipayUrl(@Path("tradeNo") String tradeNo, @Body String body);

    //订单详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/t/order/detail/{orderNo}")
    Observable<OrderDetailBean> orderDetail(@Path("orderNo") String orderNo, @Body String body);

    //终止订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/t/cashier/cancel/{tradeNo}")
    Observable<BaseBean> cancelOrder(@Path("tradeNo") String tradeNo, @Body String body);


    @POST("/t/cashier/trade/{tradeNo}")
    Observable<PayWayBean> cashierTrade(@Path("tradeNo") String tradeNo, @HeaderMap Map<String, String> headers);

    /**
     * The _t value is sent as a query parameter, so each distinct timestamp gives a distinct URL
     * for the same tradeNo.
     */
    @GET("/t/cashier/check/{tradeNo}")
    Observable<CheckPayBean> checkPay(@Path("tradeNo") String tradeNo, @Query("_t") long timestamp);


    /**
     * POST with no parameters and no body; the route alone selects the balance.
     */
    @POST("/pc/asset/red/balance")
    Observable<RPBalanceBean> getRPMoney();


    /**
     * Paging and filter fields travel inside the JSON string body, not as query values.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pc/asset/red/transactions")
    Observable<TransactionsBean> transactions(@Body String body);


    /**
     * A primitive int is put into the path, so the route is always complete; getLifeMenu uses GET
     * with a String effectType on a different route.
     */
    @POST("/us/open/mall/main/{effectType}")
    Observable<HomeBean> getHome(@Path("effectType") int effectType);


    @GET("/us/open/mainHomePage/{effectType}")
    Observable<LifeMenuBean> getLifeMenu(@Path("effectType") String effectType);

    /**
     * shopId goes into the query string of a POST that has no body.
     */
    @POST("/us/open/queryShopById")
    Observable<LifeShopItemBean> queryShopById(@Query("shopId") Integer shopId);

    /**
     * getShopCount, productCount and getShopGroupCount all return ProductCountBean, each keyed by
     * a different path id.
     */
    @POST("/r/open/shopOrder/review/count/{shopId}")
    Observable<ProductCountBean> getShopCount(@Path("shopId") String shopId);

    @POST("/r/open/review/product/count/{productId}")
    Observable<ProductCountBean> productCount(@Path("productId") String productId);

    /**
     * like is a primitive boolean and is always sent, e.g. review 42 liked gives
     * /r/review/product/like/42?like=true.
     */
    @POST("/r/review/product/like/{reviewId}")
    Observable<BaseBean> zan(@Path("reviewId") String reviewId, @Query("like") boolean like);

    /**
     * Differs from getGroupCommentList only by the groupBuy segment in the route; both decode into
     * GoodsCommentBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/r/open/review/product/pageByProductId")
    Observable<GoodsCommentBean> getShopCommentList(@Body String body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/r/open/review/product/groupBuy/pageByProductId")
    Observable<GoodsCommentBean> getGroupCommentList(@Body String body);


    @POST("/r/open/review/product/groupBuy/count/{productId}")
    Observable<ProductCountBean> getShopGroupCount(@Path("productId") String productId);

    /**
     * The image address is percent-encoded into the query, so characters such as & or = inside it
     * do not split parameters.
     */
    @POST("/s/ocrIdCard")
    Observable<OCRCard1Bean> ocrIdCard(@Query("url") String url);

    /**
     * Same pattern as ocrIdCard, for the reverse side of the card.
     */
    @POST("/s/ocrIdCardBack")
    Observable<OCRCard2Bean> ocrIdCardBack(@Query("url") String url);

    /**
     * Same url-in-query pattern as the ID-card calls, with its own result type.
     */
    @POST("/s/ocrBusinessLicense")
    Observable<OCRYYZZBean> ocrBusinessLicense(@Query("url") String url);

    /**
     * The Java parameter is called name but is sent as the keyword query parameter.
     */
    @GET("/dp/open/sp/groupon/suggestions")
    Observable<BaseBean> getKeyWords(@Query("keyword") String name);

    /**
     * Like LifeShopList, the body is a request object that the configured converter serializes.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/dp/open/sp/groupon/queryPage")
    Observable<GroupBuyGoodsBean> getGroupGoodsList(@Body RequestGroup request);

    /**
     * Takes the same RequestGroup as getGroupGoodsList but decodes into GroupBuyGoodsRBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/dp/open/sp/groupon/listRandomGroupon")
    Observable<GroupBuyGoodsRBean> getRandomGroupGoods(@Body RequestGroup request);

    /**
     * A null Integer id makes Retrofit throw before sending, because path values must not be null.
     */
    @GET("/sp/open/groupon/{id}")
    Observable<GroupGoodItem> queryGroupGoodsById(@Path("id") Integer id);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/s/shop/qryShopAssetsInfo")
    Observable<SellerBean> qryShopAssetsInfo(@Body String body);

    /**
     * The offsetCode is the only input: it is placed in the path, and the POST is sent with an
     * empty body despite the JSON headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/t/group/offset/{offsetCode}")
    Observable<BaseBean> groupCheck(@Path("offsetCode") String offsetCode);

    /**
     * Route lacks the open segment used by getRedPacketList and decodes into HomeListBean instead
     * of RedPacketBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/redPacketProductPage")
    Observable<HomeListBean> redPacketProductPage(@Body String body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/shopProductPage")
    Observable<HomeListBean> shopProductPage(@Body String body);

    /**
     * encoded = true puts payurl into the URL verbatim, slashes included, so the caller must
     * encode it; for example, payurl "/pc/order/pay" reaches the same route as pay, while a value
     * without a leading slash resolves relative to the base URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{payurl}")
    Observable<BaseBean> mixPay(@Path(value = "payurl", encoded = true) String payurl, @Body String body);

    @GET("/mk/sm/city/myOccupyInfo")
    Observable<MyOccupyBean> myOccupyInfo();

    /**
     * getScrollConfig and getCheckAddFriend are GETs under the same cofig prefix.
     */
    @GET("/mk/sm/cofig/cyclic")
    Observable<ScrollBean> getScrollConfig();

    @GET("/mk/sm/cofig/settings")
    Observable<FriendSetBean> getCheckAddFriend();

    /**
     * Same path as getCheckAddFriend: the GET reads the settings, and this POST writes them as a
     * JSON string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/sm/cofig/settings")
    Observable<BaseBean> setFriend(@Body String body);

    /**
     * Each of the three filters is optional, because null query values are omitted.
     */
    @GET("/mk/sm/city/list")
    Observable<SpokeCityBean> getCityList(@Query("currAreaCode") String currAreaCode, @Query("cityCode") String cityCode, @Query("status") String status);

    /**
     * type is a boxed Integer, so a null value removes it from the query.
     */
    @GET("/mk/sm/city/myCityList")
    Observable<OccupyBean> getOccupyCityList(@Query("type") Integer type, @Query("areaName") String areaName);

    /**
     * createGroup and joinGroup share the JSON-string shape and differ only in route.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sms/group/create")
    Observable<BaseBean> createGroup(@Body String body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sms/group/join")
    Observable<BaseBean> joinGroup(@Body String body);

    /**
     * All four values are query parameters; portraitUri is percent-encoded, so an address inside
     * it stays one value.
     */
    @GET("/sms/im/register/user")
    Observable<ImLoginBean> imLogin(@Query("userId") String userId, @Query("name") String name, @Query("portraitUri") String portraitUri, @Query("deviceId") String deviceId);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sms/im/update/user/info")
    Observable<BaseBean> imUpdateUserInfo(@Body String ImBean);

    /**
     * Returns ImUserBean for one userId, unlike getImGroupInfo, which hands back a String.
     */
    @GET("/sms/im/get/user/info")
    Observable<ImUserBean> getImUserInfo(@Query("userId") String userId);

    /**
     * The caller receives the group data as a String and must parse any structure itself.
     */
    @GET("/sms/im/get/group/info")
    Observable<String> getImGroupInfo(@Query("groupId") String groupId);

    @GET("/pc/profit/redpacket/info")
    Observable<RPInfoBean> getRpInfo(@Query("orderNo") String orderNo);

    /**
     * orderNo is the only input: it goes into the query string of a POST with no body.
     */
    @POST("/pc/profit/redpacket/grab")
    Observable<BaseBean> grab(@Query("orderNo") String orderNo);

    /**
     * otherRp and rpRecords post to the same records route and decode the same kind of response
     * into different beans.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pc/profit/redpacket/records")
    Observable<RedPackageBean> otherRp(@Body String body);


    /**
     * A null count is dropped from the query, so only orderNo would be sent.
     */
    @POST("/pc/profit/redpacket/send")
    Observable<SendBean> setRpnum(@Query("orderNo") String orderNo, @Query("count") Integer count);

    @GET("/mk/sm/city/bidDetail/{bidNo}")
    Observable<BidDetailBean> bidDetail(@Path("bidNo") String bidNo);

    /**
     * Sends the bid as a JSON string and reads the result into ConfirmBidBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/sm/city/confirmBid")
    Observable<ConfirmBidBean> confirmBid(@Body String body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pc/profit/redpacket/records")
    Observable<RPRecordsBean> rpRecords(@Body String body);

    @GET("/uc/getShareDomainApp")
    Observable<BaseBean> getShareDomainApp();


    @GET("/pc/profit/redpacket/config")
    Observable<RPConfigBean> getRPConfig();

    /**
     * A GET whose parent id sits in the path; a null value throws before sending.
     */
    @GET("/pc/user/bindParent/{parentId}")
    Observable<BaseBean> bindParent(@Path("parentId") String parentId);


    /**
     * spokeList and mySpoke share the deposit prefix: the POST pages transactions from a JSON
     * body, and mySpoke is a plain GET.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/sm/deposit/trans")
    Observable<SpokeListBean> spokeList(@Body String body);


    @GET("/mk/sm/deposit")
    Observable<MySpokeBean> mySpoke();

    /**
     * Tracking input travels in the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/logisticsTracking")
    Observable<LogisticsBean> logistics(@Body String body);

    @GET("/mk/cb/reward/queryProgressList")
    Observable<CBRewardListBean> getRewardList();

    @GET("/mk/cb/reward")
    Observable<CBRewardBean> getReward();

    /**
     * current and size are primitive ints and are always sent; a null status is omitted.
     */
    @GET("/mk/cb/rewardRecord/physical/page")
    Observable<RewardOrderBean> getRewardOrderList(@Query("status") String status, @Query("current") int current, @Query("size") int size);

    @GET("/mk/cb/level/getUserCbLevel")
    Observable<CBLevelBean> getUserCbLevel();

    /**
     * getTaskRecordList and getTaskRecordList2 call the same route with the same type filter but
     * decode into different beans.
     */
    @GET("/mk/cb/taskRecord/queryList")
    Observable<TaskRecordBean> getTaskRecordList(@Query("type") Integer type);

    @GET("/mk/cb/taskRecord/queryList")
    Observable<TaskRecord2Bean> getTaskRecordList2(@Query("type") Integer type);

    /**
     * taskPeriodId and rewardType may be null and are then left out; paging is always sent.
     */
    @GET("/mk/cb/rewardRecord/page")
    Observable<RewardRecordBean> getRewardRecordList(@Query("taskPeriodId") String taskPeriodId, @Query("rewardType") String rewardType, @Query("current") int current, @Query("size") int size);

    @GET("/mk/cb/taskRecord/queryTaskCount")
    Observable<TaskCountBean> queryTaskCount();

    /**
     * Paging for task periods travels inside the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/cb/taskPeriod/queryNamePage")
    Observable<TaskPeriodBean> taskPeriodList(@Body String body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/cb/rewardRecord/receiveAward")
    Observable<BaseBean> receiveAward(@Body String body);

    /**
     * The order number is the only input: it goes into the path of a POST with no body.
     */
    @POST("/mk/cb/rewardRecord/confirmReceive/{orderNo}")
    Observable<BaseBean> confirmReceive(@Path("orderNo") String orderNo);

    /**
     * fundInfo and bankCards both take the areaCode as a path segment.
     */
    @GET("/mk/fund/account/{areaCode}")
    Observable<FundBean> fundInfo(@Path("areaCode") String areaCode);

    /**
     * Sends only this custom header, with no JSON headers, on a POST with an empty body.
     */
    @Headers({"APP-END:Android"})
    @POST("/uc/open/upgrade")
    Observable<UpdateBean> upgrade();

    @GET("/mk/fund/bankCards/{areaCode}")
    Observable<BankCardBean> bankCards(@Path("areaCode") String areaCode);


    /**
     * Withdrawal details travel in the JSON body; the query-based listing is withdrawsList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/fund/withdraw")
    Observable<BaseBean> dcWithdraw(@Body String body);

    /**
     * A JSON POST under the city-bid route.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/sm/city/bid/pay")
    Observable<BaseBean> bindPay(@Body String body);


    @GET("/s/shop/getBusinessLicensePic")
    Observable<BaseBean> getBusinessLicensePic(@Query("shopId") String shopId);


    /**
     * getInfoIsSet and getUploadStatus take the same userId query but decode into different types.
     */
    @GET("/mk/sm/info/getInfoIsSet")
    Observable<BaseBean> getInfoIsSet(@Query("userId") String userId);


    @GET("/mk/sm/info/getStatus")
    Observable<UploadStatusBean> getUploadStatus(@Query("userId") String userId);


    /**
     * Dates are plain Strings in whatever format the caller sends; null filters are dropped, while
     * current and size are always sent.
     */
    @GET("/mk/fund/withdraws")
    Observable<WithDrawListBean> withdrawsList(@Query("applyDateStart") String applyDateStart,
                                               @Query("applyDateEnd") String applyDateEnd,
                                               @Query("status") String status,
                                               @Query("current") int current,
                                               @Query("size") int size,
                                               @Query("areaCode") String areaCode
    );


    /**
     * Takes areaCode first, whereas withdrawsList takes it last, so callers must match the
     * argument order of each method.
     */
    @GET("/mk/fund/withdraw-summary")
    Observable<WithDrawSummaryBean> withdrawSummary(@Query("areaCode") String areaCode,
                                                    @Query("applyDateStart") String applyDateStart,
                                                    @Query("applyDateEnd") String applyDateEnd);


    @GET("/mk/sm/city/getCyclicBidList")
    Observable<CyclicBidBean> getCyclicBidList();


    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/county/addServiceDirector")
    Observable<BaseBean> addServiceDirector(@Body String body);


    /**
     * Team paging and filters are read from the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/county/qryCountyTeamPage")
    Observable<DCUserBean> getDcUserList(@Body String body);

    /**
     * A POST with the userId in the path and no body.
     */
    @POST("/mk/county/searchUserInfo/{userId}")
    Observable<DCSearchBean> searchUserInfo(@Path("userId") String userId);


    /**
     * The countyId path value must be non-null.
     */
    @GET("/mk/county/getUserCountyInfo/{countyId}")
    Observable<DCRoleBean> getUserCountyInfo(@Path("countyId") String countyId);


    @GET("/mk/county/selectList")
    Observable<DCAreaBean> dcAreaList();

    /**
     * POST with no parameters; the route alone selects the role check.
     */
    @POST("/mk/county/checkUserRole")
    Observable<DCBean> checkUserRole();


    /**
     * The parameter is named posid but is sent as the whole JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/data/area")
    Observable<AreaDataBean> AreaData(@Body String posid);

    /**
     * myFans and myFansData both post JSON strings but hit different services and return different
     * beans.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/u/team/queryPage")
    Observable<MyFansBean> myFans(@Body String body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pc/profit/data/area")
    Observable<MyFansDataBean> myFansData(@Body String body);


    /**
     * Submits the application as JSON; its review status is read through getUploadStatus and
     * getRejectReason.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/mk/sm/info/apply")
    Observable<BaseBean> findUpdate(@Body String body);

    /**
     * The applyNo is sent as a query parameter.
     */
    @GET("/mk/sm/info/getRejectReason")
    Observable<RejectReasonBean> getRejectReason(@Query("applyNo") String applyNo);


    /**
     * Same multipart shape as uploadFile, so the part must again carry its own name; only the
     * route differs.
     */
    @Multipart
    @POST("/mk/sm/uploadFile")
    Observable<BaseBean> uploadFile2(@Part MultipartBody.Part file);


    /**
     * A null provinceCode removes the filter from the query.
     */
    @GET("/mk/sm/city/getAreaListAll")
    Observable<MapListBean> mapList(@Query("provinceCode") String provinceCode);

    /**
     * findHomeInfo and cityDetail both key on the areaCode path segment but return different
     * beans.
     */
    @GET("/mk/sm/city/getInfo/{areaCode}")
    Observable<FindHomeBean> findHomeInfo(@Path("areaCode") String areaCode);

    @GET("/mk/sm/city/detail/{areaCode}")
    Observable<CityDetailBean> cityDetail(@Path("areaCode") String areaCode);

    /**
     * Every parameter is a boxed Integer or a String, so any of them may be null and is then
     * omitted from the query.
     */
    @GET("/mk/sm/city/bidLog/page")
    Observable<BidLogBean> getBidLogList(@Query("areaCode") String areaCode,
                                         @Query("queryType") Integer queryType,
                                         @Query("current") Integer current,
                                         @Query("size") Integer size);


    /**
     * Shares RedPackageBean with otherRp but posts to the list route.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/pc/profit/redpacket/list")
    Observable<RedPackageBean> redPacketList(@Body String body);


    /**
     * The parameter is named id, yet it is the full JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sp/groupon/adWatch")
    Observable<BaseBean> adWatch(@Body String id);

    /**
     * count is a primitive int and is always sent, e.g. ?count=10.
     */
    @GET("/pc/open/redPacketWelfare/queryTopList")
    Observable<TopListBean> queryTopList(@Query("count")int count);

    /**
     * As with adWatch, the id parameter is the complete JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/sms/announcement/getPage")
    Observable<NoticeBean> queryNotice(@Body String id);

    /**
     * GET with no parameters; the pending-audit query is fixed by the route.
     */
    @GET("/s/shop/queryWaitAudit")
    Observable<ShopQueryBean> queryWaitAudit();
}
