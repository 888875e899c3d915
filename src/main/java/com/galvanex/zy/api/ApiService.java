/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with each call returning an RxJava 1
 * Observable of a BaseRespose wrapper around the typed payload. Writes are form-encoded POST or
 * PUT requests, built from single fields or from a caller-built field map; reads are GETs driven
 * by query values or a query map. Most reads also take the Cache-Control header value as an
 * argument, so the caller decides per request how cached responses are used. Instances come from
 * ApiFactory, and with Retrofit's Rx adapter no request goes out until the returned Observable is
 * subscribed.
 */
package com.galvanex.zy.api;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.common.CommonResult;
import com.galvanex.zy.entity.common.QiNiuResult;
import com.galvanex.zy.entity.fra0.ConversationDetail;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.GroupDetail;
import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.entity.fra0.ServiceItem;
import com.galvanex.zy.entity.fra1.AddTagResult;
import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.galvanex.zy.entity.fra1.CardTagItem;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.entity.fra1.UserCardData;
import com.galvanex.zy.entity.fra2.BannerItem;
import com.galvanex.zy.entity.fra2.ChapterItem;
import com.galvanex.zy.entity.fra2.CircleItem;
import com.galvanex.zy.entity.fra2.CourseItem;
import com.galvanex.zy.entity.fra2.CourseResult;
import com.galvanex.zy.entity.fra2.IsContactResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.entity.fra2.MomentItem;
import com.galvanex.zy.entity.fra2.MyCourseItem;
import com.galvanex.zy.entity.fra2.MyWorkItem;
import com.galvanex.zy.entity.fra2.ParseQrcodeResult;
import com.galvanex.zy.entity.fra2.PayCodeResult;
import com.galvanex.zy.entity.fra2.PayMethodItem;
import com.galvanex.zy.entity.fra2.ShakeResult;
import com.galvanex.zy.entity.fra3.AlipayInfoResult;
import com.galvanex.zy.entity.fra3.AuthItem;
import com.galvanex.zy.entity.fra3.BankCardItem;
import com.galvanex.zy.entity.fra3.BankItem;
import com.galvanex.zy.entity.fra3.ChatStartResult;
import com.galvanex.zy.entity.fra3.CollectionItem;
import com.galvanex.zy.entity.fra3.CutSchoolResult;
import com.galvanex.zy.entity.fra3.DonateItem;
import com.galvanex.zy.entity.fra3.EducationBgItem;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.entity.fra3.MyLiveItem;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.entity.fra3.OrderResult;
import com.galvanex.zy.entity.fra3.RebuyOrderResult;
import com.galvanex.zy.entity.fra3.RecordItem;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;
import com.galvanex.zy.entity.fra3.SubsidizeItem;
import com.galvanex.zy.entity.fra3.TrustSourceItem;
import com.galvanex.zy.entity.fra3.UserCodeResult;
import com.galvanex.zy.entity.fra3.WorkExperienceItem;
import com.galvanex.zy.entity.fra3.WxPayInfoResult;
import com.galvanex.zy.entity.other.CountryItem;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.entity.other.SchoolItem;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.basebean.UserResult;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

import java.util.Map;

/**
 * Several methods share one path and differ only in parameters or result type: two
 * getConversationList and two getChatMsgList overloads, two reads of api/card/tag, and two writes
 * to api/chat/{id}. Lists page either by page and limit or by limit and a nullable min_id, and
 * Retrofit leaves out any query value passed as null. A null Path value makes Retrofit throw when
 * the request is built. getSchoolsByDonationRanking keeps its sort order fixed in the path and
 * adds sk, limit and page after it. deleteByTypeConversation always targets id 0 under the given
 * domain and names the records through the type and tid query values.
 */
public interface ApiService {

    //创建群会话
    @FormUrlEncoded
    @POST("api/chat")
    Observable<BaseRespose<BuildGroupResult>> buildGroup(@Field("card_id") String tids,
                                                        @Field("type") String type,
                                                        @Field("group_id") String groupid);

    //移除群聊成员
    @FormUrlEncoded
    @POST("api/chat/remove/member")
    Observable<BaseRespose<CommonResult>> removeChatMember(@Field("group_id") int gid,@Field("chat_id") String ids);

    //更新群详情
    @FormUrlEncoded
    @PUT("api/chat/group/{id}")
    Observable<BaseRespose<CommonResult>> updateChatGroup(@Path("id") int id,@FieldMap Map<String, String> map);

    //群公告列表
    @GET("api/chat/service")
    Observable<BaseRespose<CommonListResult<ServiceItem>>> getNotice(@Query("sk") String sk,
                                                                  @Query("chat_id") int chat_id,
                                                                  @Query("limit") int limit,
                                                                  @Query("page") int page,
                                                                  @Header("Cache-Control") String cacheControl);

    //群公告创建列表
    @GET("api/chat/service/create")
    Observable<BaseRespose<CommonListResult<ServiceItem>>> getServiceCreateList(@Query("sk") String sk,
                                                                  @Query("chat_id") int chat_id,
                                                                  @Query("limit") int limit,
                                                                  @Query("page") int page,
                                                                  @Header("Cache-Control") String cacheControl);
    //创建群公告
    @FormUrlEncoded
    @POST("api/chat/service")
    Observable<BaseRespose<CommonResult>> createNotice(@FieldMap Map<String, String> map);

    //删除群公告
    @DELETE("api/chat/service/{id}")
    Observable<BaseRespose<CommonResult>> deleteNotice(@Path("id")int id);


    //课程列表
    @GET("api/course")
    Observable<BaseRespose<CommonListResult<CourseItem>>> getCource(@QueryMap Map<String, String> map,@Header("Cache-Control") String cacheControl);

    //获取章节
    @GET("api/chapter")
    Observable<BaseRespose<CommonListResult<ChapterItem>>> getChapter(@Query("course_id") int course_id ,
                                                                  @Query("limit") int limit,
                                                                  @Header("Cache-Control") String cacheControl);


    //获取用户信息
    @GET("api/user/{id}")
    Observable<BaseRespose<UserResult>> getUser(@Path("id") String id, @Header("Cache-Control") String cacheControl);

    // 创建经验 -- employment
    @FormUrlEncoded
    @POST("api/employment")
    Observable<BaseRespose<CommonResult>> createEmployment(@FieldMap Map<String, String> map);

    //编辑经验
    @FormUrlEncoded
    @PUT("api/employment/{id}")
    Observable<BaseRespose<CommonResult>> putEmployment(@Path("id") int id,@FieldMap Map<String, String> map);

    //创建动态
    @FormUrlEncoded
    @POST("api/moment")
    Observable<BaseRespose<CommonResult>> createMoment(@FieldMap Map<String, String> map);

   //删除动态
    @DELETE("api/moment/{id}")
    Observable<BaseRespose<CommonResult>> deleteMoment(@Path("id") int id);

    //创建消息
    @FormUrlEncoded
    @POST("api/chat/message")
    Observable<BaseRespose<MessageItem>> createChatMessage(@FieldMap Map<String, String> map);

    //获取圈子详情 -- circle
    @GET("api/circle/{id}")
    Observable<BaseRespose<CommonDataResult<CircleItem>>> getCircleDetails(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    //更新圈子封面
    @FormUrlEncoded
    @PUT("api/circle/{id}")
    Observable<BaseRespose<CommonResult>> updateCircleCover(@Path("id") int id, @Field("cover") String cover);

    //获取广告栏
    @GET("api/banner")
    Observable<BaseRespose<CommonListResult<BannerItem>>> getBanner(@Query("type") String type, @Header("Cache-Control") String cacheControl);

    /**
     * 获取所有露出的申请记录
     */
    @GET("api/job/apply")
    Observable<BaseRespose<CommonListResult<MyWorkItem>>> queryWorkApply(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    // --- 获取所有露出的报名记录 ---
    @GET("api/course/user")
    Observable<BaseRespose<CommonListResult<MyCourseItem>>> queryMyCourses(@QueryMap Map<String, String> map,@Header("Cache-Control") String cacheControl);

    // --- 获取我的披露信息 ---
    @GET("api/card")
    Observable<BaseRespose<CommonListResult<ContactItem>>> getNamecard(@Query("orderby") String orderby,
                                                                    @Query("limit") int limit,
                                                                    @Header("Cache-Control") String cacheControl);

    // --- 查看名片 ---
    @GET("api/user/card/{id}")
    Observable<BaseRespose<CommonDataResult<UserCardData>>> getUserCard(@Path("id") int id,
                                                                     @Header("Cache-Control") String cacheControl);

    // --- 隐私设置 ---
    @GET("api/card/{id}")
    Observable<BaseRespose<CardDetailResult>> getCardDetail(@Path("id") String id,
                                                         @Header("Cache-Control") String cacheControl);

    // --- 更新/修改我的披露 ---
    @FormUrlEncoded
    @PUT("api/card/{id}")
    Observable<BaseRespose<CommonResult>> updateMyDisclosure(@Path("id") String id,
                                                          @FieldMap Map<String, String> fieldsMap);

    // --- 查询我可以查看的名片 ---
    @GET("api/card/apply")
    Observable<BaseRespose<CommonListResult<ContactItem>>> checkCardLook(@Query("cate") String cate,
                                                                      @Query("limit") int limit,
                                                                      @Header("Cache-Control") String cacheControl);

    // --- 删除单个查看名片记录 ---
    @DELETE("api/card/{id}")
    Observable<BaseRespose<CommonResult>> deleteCardEntry(@Path("id") int pid);

    // --- 提交查看名片 ---
    @FormUrlEncoded
    @POST("api/card/apply")
    Observable<BaseRespose<CommonResult>> submitCheckCard(@FieldMap Map<String, String> fieldsMap);

    // --- 同意/拒绝 查看我的名片 ---
    @FormUrlEncoded
    @POST("api/card/approve")
    Observable<BaseRespose<CommonResult>> agreeOrRefuseMyDisclosure(@FieldMap Map<String, String> fieldsMap);

    // 新增标签 --
    @FormUrlEncoded
    @POST("api/card/tag")
    Observable<BaseRespose<CommonResult>> createCardTag(@FieldMap Map<String, String> fieldsMap);

    // --- 上传到七牛 ---
    @GET("api/qiniu/upload/token")
    Observable<BaseRespose<QiNiuResult>> getUploadTokenResult(@Query("token") String token, @Header("Cache-Control") String cacheControl);

    /**
     * 上传图片到七牛
     *
     * @param key - 文件名
     */
    @GET("api/qiniu/upload/token")
    Observable<BaseRespose<QiNiuResult>> getQiniuKeyToken(@Query("key") String key,
                                                       @Header("Cache-Control") String cacheControl);

    // --- 查询课程信息 ---
    @GET("api/course/{id}")
    Observable<BaseRespose<CourseResult>> getCourseDetail(@Path("id") int id,
                                                       @Header("Cache-Control") String cacheControl);

    /**
     * 获得短信验证码
     *
     * @param intCode - 手机国别区号
     * @param phone   - 手机号码
     * @param type    - 短信验证码类型
     */
    @FormUrlEncoded
    @POST("api/sms")
    Observable<BaseRespose<CommonResult>> sendSms(@Field("int_code") String intCode,
                                               @Field("phone") String phone,
                                               @Field("type") String type);

    /**
     * 用户登录
     *
     * @param intCode - 手机国别区号
     * @param phone   - 手机号码
     * @param password - 登录密码
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseRespose<UserResult.UserData>> loginAccount(@Field("int_code") String intCode,
                                                           @Field("phone") String phone,
                                                           @Field("password") String password,
                                                           @Field("line_type") int lineType);

    /**
     * 注册账号
     *
     * @param intCode - 手机国别区号
     * @param phone   - 手机号码
     * @param sms     - 短信验证码
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseRespose<UserResult.UserData>> registerAccount(@Field("int_code") String intCode,
                                                              @Field("phone") String phone,
                                                              @Field("password") String password,
                                                              @Field("sms_code") String sms,
                                                              @Field("line_type") int lineType);

    /**
     * 重置用户密码
     *
     * @param lang     - 语言版本
     * @param intCode  - 手机国别区号
     * @param phone    - 手机号码
     * @param sms      - 短信验证码
     * @param password - 新密码
     */
    @FormUrlEncoded
    @POST("api/findpwd")
    Observable<BaseRespose<UserResult.UserData>> resetPassword(@Query("lang") String lang,
                                                            @Field("int_code") String intCode,
                                                            @Field("phone") String phone,
                                                            @Field("password") String password,
                                                            @Field("sms_code") String sms,
                                                            @Field("line_type") int lineType);

    /**
     * 更新用户数据
     *
     * @param id - 用户编号
     * @param token
     * @param fields - 更新的用户字段
     */
    @FormUrlEncoded
    @PUT("api/user/{id}")
    Observable<BaseRespose<UserResult.UserData>> updateUser(@Path("id") String id,
                                                         @Query("token") String token,
                                                         @FieldMap Map<String, String> fields);
    /**
     * This sends the same PUT as updateUser but without the token query parameter. The map entries
     * become the form body, and Retrofit rejects a null key or value in a field map.
     */
    @FormUrlEncoded
    @PUT("api/user/{id}")
    Observable<BaseRespose<UserResult.UserData>> updateUser2(@Path("id") String id,
                                                         @FieldMap Map<String, String> fields);

    /**
     * 提交到服务器
     */
    @FormUrlEncoded
    @POST("api/complaint")
    Observable<BaseRespose<CommonResult>> submitComplaint(@FieldMap Map<String, String> fields);

    /**
     * 查询圈子的的动态信息
     */
    @GET("api/circle/moment")
    Observable<BaseRespose<CommonListResult<MomentItem>>> queryCircleMoments(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * 获取收藏列表
     */
    @GET("api/favorite")
    Observable<BaseRespose<CommonListResult<CollectionItem>>> getFavoriteList(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * 删除记录
     *
     * @param id - 我的应聘记录编号
     */
    @DELETE("api/job/apply/{id}")
    Observable<BaseRespose<CommonResult>> deleteApply(@Path("id") int id);

    /**
     * 更新订单状态
     *
     * @param id - 订单编号
     */
    @FormUrlEncoded
    @PUT("api/order/{id}")
    Observable<BaseRespose<CommonResult>> updateOrderState(@Path("id") int id, @Field("state") int state);

    /**
     * 删除订单
     *
     * @param id - 订单编号
     */
    @DELETE("api/order/{id}")
    Observable<BaseRespose<CommonResult>> deleteOrder(@Path("id") int id);

    /**
     * 获取订单详情
     *
     * @param id - 订单编号
     */
    @GET("api/order/{id}")
    Observable<BaseRespose<CommonDataResult<OrderDetailData>>> getOrderDetail(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    /**
     * 获取订单列表
     */
    @GET("api/order")
    Observable<BaseRespose<CommonListResult<OrderItem>>> getOrderList(@QueryMap Map<String, String> params, @Header("Cache-Control") String cacheControl);

    /**
     * 获取学校详情
     *
     * @param id - 学校编号
     */
    @GET("api/school/{id}")
    Observable<BaseRespose<CommonDataResult<SchoolItem>>> getCampusDetail(@Path("id") int id, @Header("Cache-Control") String cacheControl);

    /**
     * 获取所有绑定的认证信息
     */
    @GET("api/certification")
    Observable<BaseRespose<CommonListResult<AuthItem>>> getClassificationList(@Header("Cache-Control") String cacheControl);

    /**
     * 编辑学校认证信息
     */
    @FormUrlEncoded
    @PUT("api/certification/{id}")
    Observable<BaseRespose<CommonResult>> editCertification(@Path("id") int id,
                                                         @FieldMap Map<String, String> fields);

    /**
     * 创建学校认证信息
     */
    @FormUrlEncoded
    @POST("api/certification")
    Observable<BaseRespose<CommonResult>> submitCertification(@FieldMap Map<String, String> fields);

    /**
     * 获取所有绑定的记录
     */
    @GET("api/school/user")
    Observable<BaseRespose<CommonListResult<StudentBelongSchoolItem>>> getUserCampus(@Header("Cache-Control") String cacheControl);

    /**
     * 获得所有的值
     */
    @GET("api/dict")
    Observable<BaseRespose<CommonListResult<DictItem>>> getDict(@Query("pcode") String pcode, @Header("Cache-Control") String cacheControl);

    /**
     * 获取地区
     */
    @GET("api/country")
    Observable<BaseRespose<CommonListResult<CountryItem>>> getAreaList(@Header("Cache-Control") String cacheControl);

    /**
     * 获取所有支持的支付方式
     */
    @GET("api/pay/method")
    Observable<BaseRespose<CommonListResult<PayMethodItem>>> getPayMethod(@Header("Cache-Control") String cacheControl);

    /**
     * 发起支付宝支付
     */
    @GET("api/pay/alipay")
    Observable<BaseRespose<AlipayInfoResult>> getAlipayInfo(@Query("app_code") String callBack,
                                                         @Query("order_id") String orderId);

    /**
     * 支持微信支付
     */
    @FormUrlEncoded
    @POST("api/pay/uorder")
    Observable<BaseRespose<WxPayInfoResult>> getWxPayInfo(@Field("app_code") String callBack,
                                                       @Field("order_id") String orderId);

    /**
     * 余额支付
     */
    @FormUrlEncoded
    @POST("api/pay/wallet")
    Observable<BaseRespose<CommonResult>> getBalancePayInfo(@Field("order_id") String payNo);

    /**
     * 获取支付码
     */
    @GET("api/pay/code")
    Observable<BaseRespose<PayCodeResult>> getPayCode(@QueryMap Map<String, String> params,
                                                   @Header("Cache-Control") String cacheControl);

    /**
     * 获得所有资助记录
     */
    @GET("api/subsidization")
    Observable<BaseRespose<CommonListResult<SubsidizeItem>>> getHonorList(@Header("Cache-Control") String cacheControl);

    /**
     * 获得所有的捐赠
     */
    @GET("api/donation")
    Observable<BaseRespose<CommonListResult<DonateItem>>> getDonationList(@Header("Cache-Control") String cacheControl);

    /**
     * 获得渠道来源
     */
    @GET("api/source")
    Observable<BaseRespose<CommonListResult<TrustSourceItem>>> getSourceList(@Header("Cache-Control") String cacheControl);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<BaseRespose<OrderResult>> createOrder(@Field("goods_id") int goodsId,
                                                  @Field("type") String type,
                                                  @Field("quantity") int quantity,
                                                  @Field("amount") String amount);

    /**
     * 创建金币订单
     */
    @FormUrlEncoded
    @POST("api/coin/order")
    Observable<BaseRespose<CommonResult>> recordCoinOrderAddress(@Field("tid") int orderId,
                                                              @Field("type") String orderType,
                                                              @Field("quantity") int quantity);

    /**
     * 获取之前订单
     */
    @GET("api/order/rebuy")
    Observable<BaseRespose<RebuyOrderResult>> getRebuyOrder(@Query("order_id") int orderId);

    // --------------------- 提现 --------------------------- ---------------------------
    /**
     * 提交提现申请
     */
    @FormUrlEncoded
    @POST("api/withdraw")
    Observable<BaseRespose<CommonResult>> submitWithdrawApply(@Field("amount") String amount,
                                                           @Field("bank_card_id") int bankCardId);

    /**
     * 获取提现记录
     */
    @GET("api/withdraw")
    Observable<BaseRespose<CommonListResult<RecordItem>>> getWithdrawRecord(@Query("limit") int limit,
                                                                         @Query("min_id") Integer minId,
                                                                         @Header("Cache-Control") String cacheControl);


    /**
     * 摇一摇
     */
    @FormUrlEncoded
    @POST("api/shake")
    Observable<BaseRespose<ShakeResult>> shakeRecord(@Field("type") String sceneType,
                                                  @Field("tid") int sceneId);

    /**
     * 提交当前位置
     */
    @FormUrlEncoded
    @POST("api/attenline")
    Observable<BaseRespose<CommonResult>> submitAttenline(@Field("latitude") String latitude,
                                                       @Field("longitude") String longitude,
                                                       @Field("address") String address);

    /**
     * 获得名下的所有学校
     */
    @GET("api/school")
    Observable<BaseRespose<CommonListResult<SchoolItem>>> getSchools(@Query("sk") String sk,
                                                                  @Query("state") int state,
                                                                  @Query("limit") int limit,
                                                                  @Query("page") int page,
                                                                  @Header("Cache-Control") String cacheControl);

    /**
     * 按捐赠排名获得学校
     */
    @GET("api/school?order_by=donation_ranking-asc")
    Observable<BaseRespose<CommonListResult<SchoolItem>>> getSchoolsByDonationRanking(@Query("sk") String sk,
                                                                  @Query("limit") int limit,
                                                                  @Query("page") int page,
                                                                  @Header("Cache-Control") String cacheControl);

    // ------------------银行卡----------------
    @FormUrlEncoded
    @POST("api/bank/card")
    Observable<BaseRespose<CommonResult>> createBankInfo(@Field("bank_id") int bank_id,
                                   @Field("type") int type,
                                   @Field("name") String name,
                                   @Field("number") String number);
        /**
         * 获取银行卡详情
         */
    @GET("api/bank/card")
    Observable<BaseRespose<CommonListResult<BankCardItem>>> getBankInfo(@Query("uid") String uid,
                                                                     @Query("limit") int limit,
                                                                     @Query("min_id") Integer minId,
                                                                     @Header("Cache-Control") String cacheControl);

    //银行列表
    @GET("api/bank")
    Observable<BaseRespose<CommonListResult<BankItem>>> getBankList(@Query("limit") int limit,
                                                                     @Header("Cache-Control") String cacheControl);

    //绑定渠道
    @FormUrlEncoded
    @POST("api/source/user")
    Observable<BaseRespose<CommonResult>> bindSource(@Field("source_id") String source_id);


    //获取直播间
    @GET("api/live")
    Observable<BaseRespose<LiveResult>> getLiveRoom(@Query("uid") String uid,
                                                 @Header("Cache-Control") String cacheControl);

    //获取直播间详情
    @GET("api/live/{id}")
    Observable<BaseRespose<CommonDataResult<LiveData>>> getLiveDetail(@Path("id") int id,
                                                                   @Header("Cache-Control") String cacheControl);

    /**
     * 创建直播间
     */
    @FormUrlEncoded
    @POST("api/live")
    Observable<BaseRespose<CommonResult>> createVideo(@FieldMap Map<String, String> params);

    /**
     * 更新直播间
     *
     * @param id - 直播编号
     * @param fields - 更新字段
     */
    @FormUrlEncoded
    @PUT("api/live/{id}")
    Observable<BaseRespose<CommonResult>> updateLive(@Path("id") int id, @FieldMap Map<String, String> fields);

    //查询通过权限的人名片
    @GET("api/user/card/search")
    Observable<BaseRespose<SearchCardResult>> getSearchCard(@Query("sk") String sk,
                                                         @Header("Cache-Control") String cacheControl);

    /**
     * 发送二维码，扫码解析
     */
    @FormUrlEncoded
    @POST("api/otcode/parse")
    Observable<BaseRespose<ParseQrcodeResult>> getParseQrcodeResult(@Field("content") String sk);

    /**
     * 扫码成功
     */
    @GET("api/card/check")
    Observable<BaseRespose<IsContactResult>> getCheckResult(@Query("tuid") Integer tuid,
                                                         @Query("tcid") Integer tcid,
                                                         @Header("Cache-Control") String cacheControl);

    //我的储备
    @GET("api/tag")
    Observable<BaseRespose<CommonListResult<TagItem>>> getTagList(@QueryMap Map<String, String> map,
                                                               @Header("Cache-Control") String cacheControl);

    //创建标签
    @FormUrlEncoded
    @POST("api/tag")
    Observable<BaseRespose<AddTagResult>> createTag(@FieldMap Map<String, String> map);

    //更新标签
    @FormUrlEncoded
    @PUT("api/tag/{id}")
    Observable<BaseRespose<CommonResult>> updateTag(@Path("id") int id, @FieldMap Map<String, String> map);

    //我的招聘上新
    @GET("api/live/chat")
    Observable<BaseRespose<CommonListResult<MyLiveItem>>> getMyLiveList(@QueryMap Map<String, String> map,
                                                                     @Header("Cache-Control") String cacheControl);

    //直播间的渠道
    @GET("api/live/skill")
    Observable<BaseRespose<CommonListResult<LiveSkillItem>>> getLiveSkill(@Query("live_id") int id ,
                                                                 @Header("Cache-Control") String cacheControl);

    //创建评论
    @FormUrlEncoded
    @POST("api/comment")
    Observable<BaseRespose<MomentItem.CommentListBean>> createComment(@Field("type")String type,
                                                              @Field("content")String content,
                                                              @Field("pid")int pid,
                                                              @Field("tid")int tid);

     //我的电子招聘上新
    @FormUrlEncoded
    @POST("api/live/chat/start")
    Observable<BaseRespose<ChatStartResult>> getChatStart(@FieldMap Map<String, String> map);
    //摇一摇以后完成接口
    @FormUrlEncoded
    @POST("api/live/chat/finish")
    Observable<BaseRespose<CommonResult>> getChatFinish(@FieldMap Map<String, String> map);

    //查询群成员
    @GET("api/chat/member")
    Observable<BaseRespose<CommonListResult<ContactItem>>> getMember(@Query("chat_id") int members,
                                                                  @Header("Cache-Control") String cacheControl);

    //按条件查询群成员
    @GET("api/chat/member")
    Observable<BaseRespose<CommonListResult<ContactItem>>> queryMembers(@QueryMap Map<String, String> map,
                                                                     @Header("Cache-Control") String cacheControl);




    //查询某个用户的二维码
    @GET("api/otcode/avatar")
    Observable<BaseRespose<UserCodeResult>> getUserCodeResult(@QueryMap Map<String, String> map,
                                                           @Header("Cache-Control") String cacheControl);

    //根据标签查询
    @GET("api/card/tag")
    Observable<BaseRespose<CommonListResult<TagItem>>> getCardTag(@QueryMap Map<String, String> map,
                                                               @Header("Cache-Control") String cacheControl);

    //查询名片标签
    @GET("api/card/tag")
    Observable<BaseRespose<CommonListResult<CardTagItem>>> getCardTagItems(@QueryMap Map<String, String> map);

    // ------------------切换场景----------------
    @FormUrlEncoded
    @POST("api/scene/switch")
    Observable<BaseRespose<CutSchoolResult>> getCutSchoolStudent(@Field("tid") int tid,
                                                              @Field("type") String type);

    //获取会话列表
    @GET("api/chat")
    Observable<BaseRespose<CommonListResult<ConversationItem>>> getConversationList(@Query("limit") int limit,
                                                                                 @Query("state") String state,
                                                                                 @Header("Cache-Control") String cacheControl);

    //获取会话列表
    @GET("api/chat")
    Observable<BaseRespose<CommonListResult<ConversationItem>>> getConversationList(@Query("type") String type,
                                                                                 @Query("sk") String sk,
                                                                                 @Query("limit") int limit,
                                                                                 @Query("page") int page,
                                                                                 @Header("Cache-Control") String cacheControl);

    //获取群的详情
    @GET("api/chat/service/{id}")
    Observable<BaseRespose<GroupServiceResult>> getGroupServiceResult(@Path("id") int id,
                                                                   @Header("Cache-Control") String cacheControl);

    //获取群详情
    @GET("api/chat/group/{id}")
    Observable<BaseRespose<GroupDetail>> getGroupDetail(@Path("id") int id,
                                                                   @Header("Cache-Control") String cacheControl);

    //获取会话详情
    @GET("api/chat/{id}")
    Observable<BaseRespose<ConversationDetail>> getChatDetail(@Path("id") int id,
                                                     @Header("Cache-Control") String cacheControl);


    //更新会话
    @FormUrlEncoded
    @PUT("api/chat/{id}")
    Observable<BaseRespose<CommonResult>> updateChat(@Path("id") int id,@FieldMap Map<String, String> fields);

    /**
     * 更新聊天窗口
     *
     * @param id    - 会话编号
     * @param state - 会话状态
     */
    @FormUrlEncoded
    @PUT("api/chat/{id}")
    Observable<BaseRespose<CommonResult>> updateChatState(@Path("id") int id, @Field("state") int state);

    //获取信息列表
    @GET("api/chat/message")
    Observable<BaseRespose<CommonListResult<MessageItem>>> getChatMsgList(@Query("single_id") Integer single_id,
                                                                       @Query("group_id") Integer group_id,
                                                                       @Header("Cache-Control") String cacheControl);

    //获取信息列表
    @GET("api/chat/message")
    Observable<BaseRespose<CommonListResult<MessageItem>>> getChatMsgList(@Query("single_id") Integer single_id,
                                                                       @Query("group_id") Integer group_id,
                                                                       @Query("sk") String sk,
                                                                       @Query("limit") int limit,
                                                                       @Query("min_id") Integer min_id,
                                                                       @Header("Cache-Control") String cacheControl);

    //删除会话
    @DELETE("api/chat/{id}")
    Observable<BaseRespose<CommonResult>> deleteChat(@Path("id") String id);

    //删除会话
    @DELETE("api/{domain}/{id}")
    Observable<BaseRespose<CommonResult>> deleteChatConversation(@Path("domain") String type, @Path("id") int id);

    //删除会话
    @DELETE("api/{domain}/0")
    Observable<BaseRespose<CommonResult>> deleteByTypeConversation(@Path("domain") String type,
                                                            @Query("type") String id,
                                                            @Query("tid") int id2);

    //按类型创建记录
    @FormUrlEncoded
    @POST("api/{domain}")
    Observable<BaseRespose<CommonResult>> createDomainRecord(@Path("domain") String domain,
                                                          @Field("type") String type,
                                                          @Field("tid") long tid);


    // ------------------学习记录----------------
    @FormUrlEncoded
    @POST("api/chapter/user")
    Observable<BaseRespose<CommonResult>> getStudyApplyRecord(@FieldMap Map<String, String> params);

    //查询广播
    @GET("api/live")
    Observable<BaseRespose<CommonListResult<LiveStreamingItem>>> getLiveStream(@QueryMap Map<String, String> params,
                                                                            @Header("Cache-Control") String cacheControl);


    /**
     * 获得所有的职教背景
     */
    @GET("api/education")
    Observable<BaseRespose<CommonListResult<EducationBgItem>>> getEducationBackground(@QueryMap Map<String, String> params,
                                                                                   @Header("Cache-Control") String cacheControl);

    /**
     * 创建职教背景
     */
    @FormUrlEncoded
    @POST("api/education")
    Observable<BaseRespose<CommonResult>> createEducationBackground(@FieldMap Map<String, String> params);

    /**
     * 更新职教背景
     *
     * @param id - 职教编号
     */
    @FormUrlEncoded
    @PUT("api/education/{id}")
    Observable<BaseRespose<CommonResult>> updateEducationBackground(@Path("id") int id,
                                                                 @FieldMap Map<String, String> params);

    /**
     * 获得经验
     */
    @GET("api/employment")
    Observable<BaseRespose<CommonListResult<WorkExperienceItem>>> getExperience(@QueryMap Map<String, String> params,
                                                                             @Header("Cache-Control") String cacheControl);
}
