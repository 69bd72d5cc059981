/*
 * Sends the app's HTTP calls to its backend, one static method per endpoint, and keeps no state
 * between calls. Each method starts a GET or POST-form builder from OkHttpUtils and tags it with
 * the caller's tag. Most methods copy the caller's Cookie string into a Cookie header. The method
 * then adds the endpoint's fields, sets a relative path with url or url_shop, builds a RequestCall
 * and executes it with the caller's callback. Nothing is returned: the result reaches the caller
 * only through that callback, whose type parameter names the bean for that endpoint. A few methods
 * pick the path from a flag string, and list calls send a fixed page size, usually "10".
 */
package com.valmelio.api;

import com.valmelio.base.BaseBean;
import com.valmelio.module.cygl.CxSelectBean;
import com.valmelio.module.cygl.CyglItemBean;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.module.enterprise.EnterpriseBean;
import com.valmelio.module.enterprise.EnterpriseTypeBean;
import com.valmelio.module.enterprise.QyyBean;
import com.valmelio.module.enterprise.ShopListByGrantBean;
import com.valmelio.module.home.banner.BannerBean;
import com.valmelio.module.home.newsnav.NewsNavigationBean;
import com.valmelio.module.home.newsnav.XwDetailBean;
import com.valmelio.module.home.newsnav.XwplBean;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.hylb.JjDetailBean;
import com.valmelio.module.login.IsRegisterBean;
import com.valmelio.module.login.LoginBean;
import com.valmelio.module.login.RegidterBean;
import com.valmelio.module.login.SinglePageBean;
import com.valmelio.module.my.OrderCountBean;
import com.valmelio.module.my.WorkStateBean;
import com.valmelio.module.my.bankcard.BankCardBean;
import com.valmelio.module.my.bankcard.BankCardListBean;
import com.valmelio.module.my.card.CardBean;
import com.valmelio.module.my.card.CardListBean;
import com.valmelio.module.my.card.PackageListBean;
import com.valmelio.module.my.card.PackageLogListBean;
import com.valmelio.module.my.card.VipCardBean;
import com.valmelio.module.my.discount.DiscountBean;
import com.valmelio.module.my.friends.PromotionRankingBean;
import com.valmelio.module.my.integration.IntegrationBean;
import com.valmelio.module.my.integration.IntegrationRecordBean;
import com.valmelio.module.my.jyfk.CxBean;
import com.valmelio.module.my.jyfk.JyfkDetailBean;
import com.valmelio.module.my.jyfk.JyfkItemBean;
import com.valmelio.module.my.jyfk.SuggestBean;
import com.valmelio.module.my.message.XwhdBean;
import com.valmelio.module.my.message2.MessageInfoBean;
import com.valmelio.module.my.message2.MessageTypeByRoleBean;
import com.valmelio.module.my.message2.WaybillmessageBean;
import com.valmelio.module.my.pjgl.PjglBean;
import com.valmelio.module.my.recharge.AccountInfoBean;
import com.valmelio.module.my.recharge.OrderDetailBean;
import com.valmelio.module.my.recharge.PayCsBean;
import com.valmelio.module.my.recharge.PayOrderBean;
import com.valmelio.module.my.recharge.RechargePayBean;
import com.valmelio.module.my.recharge.RechargeRecordBean;
import com.valmelio.module.my.recharge.SafeCodeBean;
import com.valmelio.module.my.setting.SetBean;
import com.valmelio.module.my.sfrz.RzResultBean;
import com.valmelio.module.my.userinfo.UserInfoBean;
import com.valmelio.module.my.vehicle.VehicleInfoBean;
import com.valmelio.module.my.vehicle.VehicleInfoListBean;
import com.valmelio.module.my.version.LatestAppBean;
import com.valmelio.module.my.withdraw.BankAccountBean;
import com.valmelio.module.my.withdraw.BankAccountListBean;
import com.valmelio.module.my.withdraw.BankAccountSaveEntity;
import com.valmelio.module.my.withdraw.IncomeAndWithdrawBean;
import com.valmelio.module.my.withdraw.WithdrawBasicConfigBean;
import com.valmelio.module.my.withdraw.WithdrawBean;
import com.valmelio.module.my.withdraw.WithdrawListBean;
import com.valmelio.module.my.withdraw.WithdrawSaveEntity;
import com.valmelio.module.order.ConfigBean;
import com.valmelio.module.order.ElectronicBean;
import com.valmelio.module.order.GpsFrequencyBean;
import com.valmelio.module.order.NodeDataByBookingOrderBean;
import com.valmelio.module.order.OrderSearchBean;
import com.valmelio.module.order.PjDetailBean;
import com.valmelio.module.order.QshdBean;
import com.valmelio.module.order.SignBean;
import com.valmelio.module.order.SignStyleBean;
import com.valmelio.module.order.TimeTrackingBean;
import com.valmelio.module.print.ShopOrderDetailBean;
import com.valmelio.module.scan.ScanResultBean;
import com.valmelio.module.xlgl.XlglItemBean;
import com.valmelio.okhttp.OkHttpUtils;
import com.valmelio.okhttp.builder.GetBuilder;
import com.valmelio.okhttp.builder.PostFormBuilder;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.request.RequestCall;
import com.valmelio.util.StringUtils;

/**
 * A holder for static request methods with no fields, so two calls share only what their callers
 * pass in. The session comes in through each Cookie argument, and there is no cached login between
 * calls.
 */
public class AppNet {

    /**
     * Sends one of two login requests, chosen by flag. The result comes back only as a LoginBean
     * in callback. flag must be non-null, because flag.equals is called on it directly. areaId is
     * marked final but is read only once, for app_area.
     */
    public static void login(final Object tag, String account, String password, String Cookie, String app_version_code,
                             String app_version_name, String device_brand, String device_model, String device_serial_number,
                             String device_name, String device_describe, String operating_system_api_level, String operating_system_version,
                             String flag, final String areaId,AppGsonCallback<LoginBean> callback) {
        //flag 1验证码登陆 2密码登陆

        PostFormBuilder builder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie);

        // In code mode the value passed as password is posted under m_code, and partner_type is
        // fixed at "driver". Callers therefore put the SMS code in the password slot.
        if(flag.equals("1")){
             builder = builder.url("app/member/phoneCodeLogin")
                    .addParams("phone", account)
                    .addParams("m_code", password)
                    .addParams("partner_type", "driver");
        }else if(flag.equals("2")){
            // Password mode posts account and password under their own names and sends no
            // partner_type, unlike the code branch above.
            builder = builder.url("app/member/appLogin")
                    .addParams("account", account)
                    .addParams("password", password);
        }
        // The shared app and device fields are added after the branch, so both login modes send
        // the same set on top of their own credential fields. The builder reassignment above
        // matters only because this chain continues from whatever builder the branch left.
        // bind_area and app_code are fixed values; app_area comes from the caller's areaId.
        builder.addParams("app_area", areaId)
                .addParams("operating_system", "Android")
                .addParams("operating_system_version", operating_system_version)
                .addParams("operating_system_api_level", operating_system_api_level)
                .addParams("app_code", "qhzy")
                .addParams("app_name", "同城宝")
                .addParams("app_version_code", app_version_code)
                .addParams("app_version_name", app_version_name)
                .addParams("device_brand", device_brand)
                .addParams("device_model", device_model)
                .addParams("device_serial_number", device_serial_number)
                .addParams("device_name", device_name)
                .addParams("device_describe", device_describe)
                .addParams("bind_area", "def2dbc9fddf415e8b96dc167ccea5dc")
                .build()
                .execute(callback);

    }
    //发送短信给未登录用户
    public static void sendSMSNotLogin(final Object tag, String Cookie, String phone, String m_token, String areaId, AppGsonCallback<BaseBean> callback) {
        // Asks for an SMS for a user who is not logged in, using the GET builder. m_token is
        // passed through unchanged and app_area takes the caller's areaId.
        GetBuilder builder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("phone",phone)
                .addParams("m_token",m_token)
                .addParams("app_area",areaId)
                .url("app/member/sendSMSNotLogin");
        // The built RequestCall is executed with callback, which receives the reply as a BaseBean.
        RequestCall call = builder.build();
        call.execute(callback);
    }
    //通过手机号码发送忘记密码短信验证码
    public static void sendForgetPwdByPhone(final Object tag, String Cookie, String phone, String areaId, AppGsonCallback<BaseBean> callback) {
        // First step of the phone-based password reset, as the comment above says. It sends only
        // phone and app_area. The code the user receives is what forgetPasswordByPhone later posts
        // as code.
        GetBuilder builder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("phone",phone)
                .addParams("app_area",areaId)
                .url("app/member/sendForgetPwdByPhone");
        RequestCall call = builder.build();
        call.execute(callback);
    }
    //通过手机号码找回密码
    public static void forgetPasswordByPhone(final Object tag, String Cookie, String phone, String code, String password, String areaId, AppGsonCallback<BaseBean> callback) {
        // Posts phone, the received code, the new password and app_area in one form. No field is
        // checked or changed before it is added.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("phone",phone)
                .addParams("code",code)
                .addParams("password",password)
                .addParams("app_area",areaId)
                .url("app/member/forgetPasswordByPhone");
        RequestCall call = builder.build();
        call.execute(callback);
    }
    //通过账号找回密码
    public static void forgetPassword(final Object tag, String Cookie, String account, String code, String password, String areaId, AppGsonCallback<BaseBean> callback) {
        // Account-based reset. It sends the same code and password fields as
        // forgetPasswordByPhone, plus account, and state is fixed at "0" on every call.
        PostFormBuilder builder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("state","0")
                .addParams("code",code)
                .addParams("password",password)
                .addParams("account",account)
                .addParams("app_area",areaId)
                .url("app/member/forgetPassword");
        RequestCall call = builder.build();
        call.execute(callback);
    }
    //判断手机号是否已注册
    public static void getPhoneIsRegister(final Object tag, String Cookie, String phone, String areaId, AppGsonCallback<IsRegisterBean> callback) {
        // GET check keyed only by phone and app_area. The answer arrives as an IsRegisterBean in
        // callback.
        GetBuilder builder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("phone",phone)
                .addParams("app_area",areaId)
                .url("app/member/getPhoneIsRegister");
        RequestCall call = builder.build();
        call.execute(callback);
    }
    /**
     * Lists one page of orders from an endpoint chosen by flag. "0" reads listDistributeOrders,
     * while "1" and "2" both read listSelectOrder. flag must be non-null, since equals is called
     * on it.
     */
    public static void listAllOrders(final Object tag, String Cookie, String page, String flag, AppGsonCallback<HylbItemBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie);
        if(flag.equals("0")){
            getBuilder.url("app/program/driverorder/listDistributeOrders");
        }else if(flag.equals("1")){
            getBuilder.url("app/program/driverorder/listSelectOrder");
        }else if(flag.equals("2")){
            getBuilder.url("app/program/driverorder/listSelectOrder");
        }
        // page is sent as given and pageSize is fixed at "10", so callers move through results by
        // raising page. For example, page "3" asks for entries 21 to 30 if the server counts pages
        // from 1.
        RequestCall call = getBuilder
                .addParams("page",page)
                .addParams("pageSize","10")
                .build();
        call.execute(callback);
    }
    /**
     * Posts a pickup for order id with the goods totals, remark, goods_details and images. Only
     * imgs is passed through StringUtils.CS before it is added; the other values go in exactly as
     * the caller gave them.
     */
    public static void pickupGoods(final Object tag, String Cookie, String id, String total_goods_name,
                                   String total_packing_quantity, String total_volume, String total_weight,
                                   String remark, String imgs, String goodsDetail, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie);
        getBuilder.url("app/program/driverorder/pickupOrder");
        getBuilder.addParams("total_goods_name", total_goods_name)
                .addParams("total_packing_quantity", total_packing_quantity)
                .addParams("total_volume", total_volume)
                .addParams("total_weight", total_weight)
                .addParams("remark", remark)
                .addParams("goods_details", goodsDetail)
                .addParams("imgs", StringUtils.CS(imgs));

        // id is added last, after the goods fields, and all of them go in the same form.
        RequestCall call = getBuilder
                .addParams("id",id)
                .build();
        call.execute(callback);
    }
    /**
     * Sends one step of an order's progress for id, and flag picks the endpoint. "jd" uses
     * receiveOrder, "qh" pickupOrder, "sd" sendOrder and "td" returnOrder, while "pickupLocation"
     * and "destination" use the paths of the same names. flag must be non-null.
     */
    public static void receiveOrder(final Object tag, String Cookie, String id, String total_goods_name,
                                    String total_packing_quantity, String total_volume, String total_weight,
                                    String remark, String imgs, String flag, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie);
        if(flag.equals("jd")){
            getBuilder.url("app/program/driverorder/receiveOrder");
        }else if(flag.equals("qh")){
            getBuilder.url("app/program/driverorder/pickupOrder");
            // Only this branch puts the goods totals, remark and images in the form. It sends the
            // same set as pickupGoods except goods_details.
            getBuilder.addParams("total_goods_name", total_goods_name)
                    .addParams("total_packing_quantity", total_packing_quantity)
                    .addParams("total_volume", total_volume)
                    .addParams("total_weight", total_weight)
                    .addParams("remark", remark)
                    .addParams("imgs", StringUtils.CS(imgs));
        } else if(flag.equals("sd")){
            getBuilder.url("app/program/driverorder/sendOrder");
        } else if(flag.equals("td")){
            getBuilder.url("app/program/driverorder/returnOrder");
        }else if (flag.equals("pickupLocation")){
            getBuilder.url("app/program/driverorder/pickupLocation");
        }else if (flag.equals("destination")){
            getBuilder.url("app/program/driverorder/destination");
        }

        // id is added after the branch, so the request carries it whichever flag matched.
        RequestCall call = getBuilder
                .addParams("id",id)
                .build();
        call.execute(callback);
    }
    /**
     * Fetches one order's detail by id, with flag choosing the path. "qd" reads
     * listDistributeOrders, "dd" getDriverOrderInfo and "distribute" getDistributeOrderInfo. All
     * three are parsed as HylbItemDetailBean.
     */
    public static void getDriverOrderInfo(final Object tag, String Cookie, String id,String flag,AppGsonCallback<HylbItemDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie);
       if(flag.equals("qd")){
           getBuilder.url("app/program/driverorder/listDistributeOrders");
       }else if(flag.equals("dd")){
           getBuilder.url("app/program/driverorder/getDriverOrderInfo");
       }else if(flag.equals("distribute")){
           getBuilder.url("app/program/driverorder/getDistributeOrderInfo");
       }
        // Building and executing in one chain has the same effect as keeping the RequestCall in a
        // local variable first, as other methods here do.
        getBuilder
                .addParams("id",id)
                .build()
                .execute(callback);
    }
    /**
     * Looks up an order by its number, sent as no. The reply uses the same HylbItemDetailBean as
     * getDriverOrderInfo.
     */
    public static void getOrderIdByNo(final Object tag, String Cookie, String no, AppGsonCallback<HylbItemDetailBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie);
        getBuilder.url("app/program/driverorder/getOrderIdByNo");
        getBuilder
                .addParams("no",no)
                .build()
                .execute(callback);
    }

    /**
     * GET detail for one selectable order by id, returned as JjDetailBean.
     */
    public static void getSelectOrderInfo(final Object tag, String Cookie, String id, AppGsonCallback<JjDetailBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/program/driverorder/getSelectOrderInfo")
                .build();
        call.execute(callback);
    }

    /**
     * Posts the driver's selection of order id together with an amount and a remark, all three as
     * given.
     */
    public static void driverSelectOrder(final Object tag, String Cookie, String id, String amount,String remark, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .addParams("amount",amount)
                .addParams("remark",remark)
                .url("app/program/driverorder/driverSelectOrder")
                .build();
        call.execute(callback);
    }

    /**
     * Posts only id to the driverDeleteSelectOrder path.
     */
    public static void driverDeleteSelectOrder(final Object tag, String Cookie, String id, String amount, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/program/driverorder/driverDeleteSelectOrder")
                .build();
        call.execute(callback);
    }
    /**
     * Posts identity verification in one form: phone and m_code, name and ID number, image values
     * for both sides of the ID card, the driver licence and the business licence, and two
     * certificate numbers. m_token is fixed at "driverAuthenticationToken", the same value
     * getIdentityAuthenticationResult sends.
     */
    public static void identityAuthentication(final Object tag, String Cookie, String phone, String m_code, String fall_name,
                                              String idcard, String idcard_front_img, String idcard_reverse_img, String driver_license_img,
                                              String driver_license_cert_number, String business_license_cert_number, String business_license_img,
                                              AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("phone",phone)
                .addParams("m_token","driverAuthenticationToken")
                .addParams("m_code",m_code)
                .addParams("fall_name",fall_name)
                .addParams("idcard",idcard)
                .addParams("idcard_front_img",idcard_front_img)
                .addParams("idcard_reverse_img",idcard_reverse_img)
                .addParams("driver_license_img",driver_license_img)
                .addParams("driver_license_cert_number",driver_license_cert_number)
                .addParams("business_license_cert_number",business_license_cert_number)
                .addParams("business_license_img",business_license_img)
                .url("app/member/identityAuthentication")
                .build();
        call.execute(callback);
    }
    /**
     * Asks for an SMS to phone over GET while a Cookie is present. The token field is named mToken
     * here, whereas sendSMSNotLogin uses m_token, so the two cannot be swapped without changing
     * field names.
     */
    public static void sendSMS(final Object tag, String Cookie, String phone,String mToken, AppGsonCallback<BaseBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/sendSMS");
        postBuilder.addParams("phone", phone)
                  .addParams("mToken", mToken);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts phone with the received code under mCode. unbindPhone sends only mCode, and isSetPhone
     * reads the resulting state.
     */
    public static void bindPhone(final Object tag, String Cookie, String phone,String mCode, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/bindPhone");
        postBuilder.addParams("phone", phone)
                .addParams("mCode", mCode);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Lists one page of the driver's orders, ten per page, with bill_state, bill_no and
     * receipt_flag from the arguments. Nine more filters are read from searchBean. searchBean must
     * be non-null, since each of its getters is called before the request is built.
     */
    public static void listDriverOrders(final Object tag, String Cookie, String page, String bill_state, String billNo, String receipt_flag, OrderSearchBean searchBean, AppGsonCallback<HylbItemBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/listDriverOrders");
        postBuilder.addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("bill_no", billNo)
                .addParams("receipt_flag", receipt_flag)
                .addParams("bill_state", bill_state)
                .addParams("consigner_man", searchBean.getConsigner_man())
                .addParams("consignee_man", searchBean.getConsignee_man())
                .addParams("consigner_phone", searchBean.getConsigner_phone())
                .addParams("consignee_phone", searchBean.getConsignee_phone())
                .addParams("driver_name", searchBean.getDriver_name())
                .addParams("driver_phone", searchBean.getDriver_phone())
                .addParams("vehicle_num", searchBean.getVehicle_num())
                .addParams("start_date", searchBean.getStart_date())
                .addParams("end_date", searchBean.getEnd_date());
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Lists the child orders of parentId, which is sent as parent_id, ten per page.
     */
    public static void listChildOrders(final Object tag, String Cookie, String page, String parentId, AppGsonCallback<HylbItemBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/listChildOrders");
        postBuilder.addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("parent_id", parentId);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Reads the verification outcome as RzResultBean. It sends the same fixed m_token that
     * identityAuthentication posts, and no other field.
     */
    public static void getIdentityAuthenticationResult(final Object tag, String Cookie, AppGsonCallback<RzResultBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getIdentityAuthenticationResult")
                .addParams("m_token", "driverAuthenticationToken")
                .build();
        call.execute(callback);
    }
    /**
     * Lists reported exceptions ten per page. type is fixed at "1" on every call, and bill_type
     * comes from the caller. Reports posted by reportException are read back through this list and
     * getExceptionDetail.
     */
    public static void getExceptionList(final Object tag, String Cookie, String page,String bill_type, AppGsonCallback<JyfkItemBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getExceptionList")
                .addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("type", "1")
                .addParams("bill_type",bill_type)
                .build();
        call.execute(callback);
    }
    /**
     * Lists feedback entries. This endpoint takes page_size rather than pageSize, set to "10".
     */
    public static void listFeedback(final Object tag, String Cookie, String page,  AppGsonCallback<SuggestBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/listFeedback")
                .addParams("page", page)
                .addParams("page_size", "10")
                .build();
        call.execute(callback);
    }
    /**
     * Posts feedback_content and pictures exactly as passed in. listFeedback reads entries back.
     */
    public static void feedback(final Object tag, String Cookie, String feedback_content, String pictures, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/feedback");
        postBuilder.addParams("feedback_content", feedback_content);
        postBuilder.addParams("pictures", pictures);
        postBuilder
                .build()
                .execute(callback);
    }
/**
 * Posts an exception report with type, link, happen_date, contact name and way, content, address,
 * location, bill_type and pictures. Every argument is added without checks, and location_type is
 * fixed at "0".
 */
public static void reportException(final Object tag, String Cookie, String type, String link
        , String happen_date, String contact_man, String contact_way, String report_content
        , String address, String location, String bill_type, String pictures, AppGsonCallback<BaseBean> callback) {
    PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
            .addHeader("Cookie", Cookie)
            .url("app/order/reportException");
    postBuilder.addParams("type", type);
    postBuilder.addParams("link", link);
    postBuilder.addParams("happen_date", happen_date);
    postBuilder.addParams("contact_man", contact_man);
    postBuilder.addParams("contact_way", contact_way);
    postBuilder.addParams("report_content", report_content);
    postBuilder.addParams("address", address);
    postBuilder.addParams("location", location);
    postBuilder.addParams("location_type", "0");
    postBuilder.addParams("bill_type", bill_type);
    postBuilder.addParams("pictures", pictures);
    postBuilder
            .build()
            .execute(callback);
}
    /**
     * The caller's id is sent under the field name exceptionId, not id.
     */
    public static void getExceptionDetail(final Object tag, String Cookie, String id, AppGsonCallback<JyfkDetailBean> callback) {
       GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/order/getExceptionDetail");
        postBuilder.addParams("exceptionId", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads a dictionary by dic_key from the app/common path. getDicItems sends the same key to
     * app/program/common and parses into the same CxBean.
     */
    public static void getDic(final Object tag, String Cookie, String dic_key, AppGsonCallback<CxBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getDic");
        postBuilder.addParams("dic_key", dic_key);
        postBuilder
                .build()
                .execute(callback);
    }


    /**
     * GET with no fields beyond the Cookie header, parsed as OrderCountBean.
     */
    public static void getOrderCount(final Object tag, String Cookie, AppGsonCallback<OrderCountBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getOrderCount");

        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * 司机车源
     * @param tag
     * @param Cookie
     * @param page
     * @param source_status
     * @param vehicle_num
     * @param callback
     */
    public static void listDriverVehicleSource(final Object tag, String Cookie, String page, String source_status, String vehicle_num, AppGsonCallback<CyglItemBean> callback) {
        // Lists vehicle sources ten per page. source_status and vehicle_num are sent as given,
        // even when empty.
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/carsource/listDriverVehicleSource");
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "10");
        postBuilder.addParams("source_status", source_status);
        postBuilder.addParams("vehicle_num", vehicle_num);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * 发布车源信息
     * @param tag
     * @param Cookie
     * @param vehicle_id	车牌id
     * @param start_province_id	始发省id
     * @param start_city_id	始发市id
     * @param start_district_id	始发县id
     * @param end_province_id	目的地省id
     * @param end_city_id	目的地市id
     * @param end_district_id	目的地县id
     * @param start_date	开始日期
     * @param end_date	结束时间
     * @param callback
     */
    public static void saveDriverVehicleSource(final Object tag, String Cookie, String vehicle_id, String start_province_id,
            String start_city_id, String start_district_id, String end_province_id, String end_city_id,
                                               String end_district_id, String start_date, String end_date, AppGsonCallback<BaseBean> callback) {
        // Every field goes into the form exactly as supplied, including start_date and end_date.
        // Their format is therefore whatever the caller produces.
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/carsource/saveDriverVehicleSource");
        postBuilder.addParams("vehicle_id", vehicle_id)
                .addParams("start_province_id", start_province_id)
                .addParams("start_city_id", start_city_id)
                .addParams("start_district_id", start_district_id)
                .addParams("end_province_id", end_province_id)
                .addParams("end_city_id", end_city_id)
                .addParams("end_district_id", end_district_id)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * type is fixed at "3" and id is always sent as an empty string, so a caller supplies nothing
     * but the Cookie.
     */
    public static void getSysMap(final Object tag, String Cookie,AppGsonCallback<SysMapListBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getSysMap");
        getBuilder.addParams("type", "3");
        getBuilder.addParams("id", "");
        getBuilder
                .build()
                .execute(callback);
    }
    /**
     * Lists the driver's vehicles ten per page, with vehicle_num sent as given. The reply is
     * parsed as CxSelectBean.
     */
    public static void listDriverVehicle(final Object tag, String Cookie, String page, String vehicle_num,AppGsonCallback<CxSelectBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/carsource/listDriverVehicle");
        getBuilder.addParams("page", page);
        getBuilder.addParams("pageSize", "10");
        getBuilder.addParams("vehicle_num", vehicle_num);
        getBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts the id of one vehicle source to the delete path.
     */
    public static void deleteDriverVehicleSource(final Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/carsource/deleteDriverVehicleSource");
        getBuilder.addParams("id", id);
        getBuilder
                .build()
                .execute(callback);
    }

    /**
     * Fetches one page by single_page_type. Unlike the methods that take an areaId argument,
     * app_area here is a fixed value written into the call.
     */
    public static void getSinglePage(final Object tag, String Cookie, String single_page_type,AppGsonCallback<SinglePageBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getSinglePage");
        postBuilder.addParams("single_page_type", single_page_type);
        // The same fixed app_area value also appears in getShopListByGrant and
        // getGrantShopByKeyword. Changing it here leaves those two as they are.
        postBuilder.addParams("app_area", "0e7f5b7d1313448584adab26b924b473");
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts only new_password along with the Cookie, with no old password or code.
     */
    public static void setPassword(final Object tag, String Cookie, String new_password, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("new_password", new_password)
                .url("app/member/setPassword")
                .build();
        call.execute(callback);
    }

    /**
     * Posts a scanned bar_code against pay_order_id to payment/scan/receipt, the only path here
     * under payment/. token is fixed at "parner_user", spelled as shown, and app_area comes from
     * areaId.
     */
    public static void receipt(final Object tag, String Cookie, String pay_order_id, String bar_code, String areaId, AppGsonCallback<ScanResultBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("token", "parner_user")
                .addParams("app_area", areaId)
                .addParams("bar_code", bar_code)
                .addParams("pay_order_id", pay_order_id)
                .url("payment/scan/receipt")
                .build();
        call.execute(callback);
    }

    /**
     * 获取货单签收列表、回单列表、评估列表
     * @param tag
     * @param Cookie
     * @param page
     * @param booking_order_id 订单id
     * @param flag
     * @param callback
     */
    public static void listSignOrderByBookingOrderId(final Object tag, String Cookie, String page, String booking_order_id, String flag,
                                                     AppGsonCallback<SignBean> callback) {
        // flag chooses the list: "sign" reads the sign list, "evalvate" the evaluation list and
        // "receipt" the return-receipt list. Callers must pass "evalvate" with exactly this
        // spelling, and flag must be non-null.
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie);
        if (flag.equals("sign")){
            postBuilder.url("app/order/listSignOrderByBookingOrderId");
        }else if (flag.equals("evalvate")){
            postBuilder.url("app/order/listEvalvateByBookingOrderId");
        }else if (flag.equals("receipt")){
            postBuilder.url("app/order/listReturnReceiptByBookingOrderId");
        }

        // All three lists share the same paging fields, with page_size fixed at "10", and send
        // booking_order_id as given.
        postBuilder.addParams("page", page);
        postBuilder.addParams("booking_order_id", booking_order_id);
        postBuilder.addParams("page_size", "10");
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * GET with only the Cookie. The reply is a SetBean, whose state bindPhone and unbindPhone
     * change.
     */
    public static void isSetPhone(final Object tag, String Cookie, AppGsonCallback<SetBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/isSetPhone");
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts only mCode; no phone argument is sent, unlike bindPhone.
     */
    public static void unbindPhone(final Object tag, String Cookie, String mCode, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/unbindPhone");
        postBuilder.addParams("mCode", mCode);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Reads the sign configuration as SignStyleBean, sending nothing beyond the Cookie.
     */
    public static void getSignStyle(final Object tag, String Cookie, AppGsonCallback<SignStyleBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getSignStyle");
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts a shop-order receipt to the driverReceivingShopOrderByValidate path, a longer path
     * than the method name suggests. Along with location, id, the two dates, quantity, timeliness
     * and remark it sends m_code, the code driverReceivingShopOrderSendSMS has the server send
     * out.
     */
    public static void driverReceivingShopOrder(final Object tag, String Cookie, String location, String id, String actual_arrive_date,
                                                String sign_date, String quantity, String timeliness,
                                                String remark, String m_code, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/driverReceivingShopOrderByValidate");
        postBuilder.addParams("location", location)
                .addParams("id", id)
                .addParams("actual_arrive_date", actual_arrive_date)
                .addParams("sign_date", sign_date)
                .addParams("quantity", quantity)
                .addParams("timeliness", timeliness)
                .addParams("remark", remark)
                .addParams("m_code", m_code);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts only the order id to ask for the SMS whose code is later passed to
     * driverReceivingShopOrder as m_code.
     */
    public static void driverReceivingShopOrderSendSMS(final Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/driverReceivingShopOrderSendSMS");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts a receipt with receiver id and name, contact way, ID number, sign date, longitude,
     * latitude, images and agent_warehouse_entry_fee, all as given.
     */
    public static void driverReceiptShopOrder(final Object tag, String Cookie, String id, String receipt_id, String receipt_name, String contact_way,
                                              String idcard, String sign_date, String imgs, String longitude, String latitude,
                                              String agent_warehouse_entry_fee, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/driverReceiptShopOrder");
        postBuilder.addParams("id", id)
                .addParams("receipt_id", receipt_id)
                .addParams("receipt_name", receipt_name)
                .addParams("contact_way", contact_way)
                .addParams("idcard", idcard)
                .addParams("sign_date", sign_date)
                .addParams("longitude", longitude)
                .addParams("latitude", latitude)
                .addParams("imgs", imgs)
                .addParams("agent_warehouse_entry_fee", agent_warehouse_entry_fee);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Sends the same fields as driverReceiptShopOrder except agent_warehouse_entry_fee, to the
     * scan-receipt path.
     */
    public static void driverScanReceiptShopOrder(final Object tag, String Cookie, String id, String receipt_id,
                                                  String receipt_name, String contact_way, String idcard,
                                                  String sign_date, String imgs, String longitude,
                                                  String latitude, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/driverScanReceiptShopOrder");
        postBuilder.addParams("id", id)
                .addParams("receipt_id", receipt_id)
                .addParams("receipt_name", receipt_name)
                .addParams("contact_way", contact_way)
                .addParams("idcard", idcard)
                .addParams("sign_date", sign_date)
                .addParams("longitude", longitude)
                .addParams("latitude", latitude)
                .addParams("imgs", imgs);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Lists the driver's routes ten per page, filtered by is_use as given.
     */
    public static void listDriverLine(final Object tag, String Cookie, String page, String is_use, AppGsonCallback<XlglItemBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverline/listDriverLine");
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "10");
        postBuilder.addParams("is_use", is_use);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Each end of the route is sent both as ids and as names for province, city and district. That
     * makes six pairs, and they go out as given with no check that id and name agree. Weight,
     * volume and remark follow.
     */
    public static void saveDriverLine(final Object tag, String Cookie, String vehicle_id, String consigner_province_id,
                                      String consigner_province, String consigner_city_id, String consigner_city,
                                      String consigner_district_id, String consigner_district, String consignee_province_id,
                                      String consignee_province, String consignee_city_id, String consignee_city,
                                      String consignee_district_id, String consignee_district, String max_weight,
                                      String max_volume, String remark, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverline/saveDriverLine");
        postBuilder.addParams("vehicle_id", vehicle_id)
                .addParams("consigner_province_id", consigner_province_id)
                .addParams("consigner_province", consigner_province)
                .addParams("consigner_city_id", consigner_city_id)
                .addParams("consigner_city", consigner_city)
                .addParams("consigner_district_id", consigner_district_id)
                .addParams("consigner_district", consigner_district)
                .addParams("consignee_province_id", consignee_province_id)
                .addParams("consignee_province", consignee_province)
                .addParams("consignee_city_id", consignee_city_id)
                .addParams("consignee_city", consignee_city)
                .addParams("consignee_district_id", consignee_district_id)
                .addParams("consignee_district", consignee_district)
                .addParams("max_weight", max_weight)
                .addParams("max_volume", max_volume)
                .addParams("remark", remark);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts one route id to the delete path.
     */
    public static void deleteDriverLine(final Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverline/deleteDriverLine");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts only id, with no is_use value, to changeDriverLineUse.
     */
    public static void changeDriverLineUse(final Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverline/changeDriverLineUse");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts order id together with the chosen vehicle_id for distribution.
     */
    public static void distributeOrder(final Object tag, String Cookie, String id, String vehicle_id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/distributeOrder");
        postBuilder.addParams("id", id);
        postBuilder.addParams("vehicle_id", vehicle_id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads return receipts for id from the getGoodsSourceReturnReceiptList path and parses them
     * as QshdBean.
     */
    public static void getBookingOrderReturnReceiptList(final Object tag, String Cookie, String id, AppGsonCallback<QshdBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getGoodsSourceReturnReceiptList");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads evaluations for id as PjDetailBean.
     */
    public static void getBookingOrderEvaluateList(final Object tag, String Cookie, String id, AppGsonCallback<PjDetailBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getBookingOrderEvaluateList");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads sign data for id from the getGoodsSourceSign path.
     */
    public static void getBookingOrderSign(final Object tag, String Cookie, String id, AppGsonCallback<SignBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getGoodsSourceSign");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Gives the same SignBean result type as getBookingOrderSign, but reads from the shop-order
     * sign path.
     */
    public static void getShopOrderSign(final Object tag, String Cookie, String id, AppGsonCallback<SignBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getShopOrderSign");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts the jpush_id value passed in, alongside the Cookie.
     */
    public static void saveJpushId(final Object tag, String Cookie, String jpush_id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/common/saveJpushId");
        postBuilder.addParams("jpush_id", jpush_id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts the caller's bookingOrderId under the field name goodsSourceId. The ByGoodsSourceId
     * variant below sends the same field over GET to its own path.
     */
    public static void getGoodsSourceRealTimeTracking(final Object tag, String Cookie, String bookingOrderId, AppGsonCallback<TimeTrackingBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("goodsSourceId",bookingOrderId)
                .url("app/program/position/getGoodsSourceRealTimeTracking")
                .build();
    call.execute(callback);
}
    /**
     * GET twin of the tracking call above, with the same goodsSourceId field and TimeTrackingBean
     * result but a different path.
     */
    public static void getGoodsSourceRealTimeTrackingByGoodsSourceId(final Object tag, String Cookie, String bookingOrderId, AppGsonCallback<TimeTrackingBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("goodsSourceId",bookingOrderId)
                .url("app/program/position/getGoodsSourceRealTimeTrackingByGoodsSourceId")
                .build();
        call.execute(callback);
    }
    /**
     * Reads an order's log nodes by id as NodeDataByBookingOrderBean.
     */
    public static void listDriverOrderLog(final Object tag, String Cookie, String id, AppGsonCallback<NodeDataByBookingOrderBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/order/listDriverOrderLog");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Sends the same GET, path and id field as listDriverOrderLog, with the same result type.
     */
    public static void listDriverOrderLog2(final Object tag, String Cookie, String id, AppGsonCallback<NodeDataByBookingOrderBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/order/listDriverOrderLog");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts one position as x and y with type fixed at "0". Unlike every other method here, x and
     * y come before Cookie in the argument list, so callers must watch the order.
     */
    public static void uploadGps(final Object tag,String x,String y, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("x", x)
                .addParams("y", y)
                .addParams("type", "0")
                .url("app/member/uploadGps")
                .build();
        call.execute(callback);
    }

    /**
     * Reads the GPS frequency setting as GpsFrequencyBean, sending only the Cookie.
     */
    public static void getGpsFrequency(final Object tag, String Cookie,AppGsonCallback<GpsFrequencyBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getGpsFrequency")
                .build();
        call.execute(callback);
    }

    /**
     * Reads the fence settings that updateElectronicFenceConfig writes, sending only the Cookie.
     */
    public static void getElectronicFenceConfig(final Object tag, String Cookie, AppGsonCallback<ElectronicBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getElectronicFenceConfig");
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts is_auto_sign, diameter_range and is_enable_gps as given. All three are sent on every
     * call.
     */
    public static void updateElectronicFenceConfig(final Object tag, String Cookie,String is_auto_sign,String diameter_range,
                                                   String is_enable_gps, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/updateElectronicFenceConfig");
        postBuilder.addParams("is_auto_sign", is_auto_sign);
        postBuilder.addParams("diameter_range", diameter_range);
        postBuilder.addParams("is_enable_gps", is_enable_gps);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts all seven profile fields on every call: nickname, head_img, gender, birthday,
     * province, city and district. The form order differs from the argument order, but each value
     * goes under its own name.
     */
    public static void updateUserInfo(final Object tag, String Cookie, String userNickname, String headImg,
                                      String birthday, String gender, String province, String city, String district, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("user_nickname", userNickname)
                .addParams("head_img", headImg)
                .addParams("gender",gender)
                .addParams("birthday",birthday)
                .addParams("province",province)
                .addParams("city",city)
                .addParams("district",district)
                .url("app/member/updateUserInfo")
                .build();
        call.execute(callback);
    }
    /**
     * Reads the profile as UserInfoBean.
     */
    public static void getUserInfo(final Object tag, String Cookie, AppGsonCallback<UserInfoBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getUserInfo")
                .build();
        call.execute(callback);
    }
    /**
     * Posts with no fields, so the request names no target state. getWorkState reads the current
     * one.
     */
    public static void updateWorkState(final Object tag, String Cookie, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/updateWorkState")
                .build();
        call.execute(callback);
    }
    /**
     * Reads the work state as WorkStateBean, sending only the Cookie.
     */
    public static void getWorkState(final Object tag, String Cookie, AppGsonCallback<WorkStateBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getWorkState")
                .build();
        call.execute(callback);
    }

    /**
     * Reads one bank account by id into BankCardBean. getBankAccount2 calls the same path but
     * parses into BankAccountBean.
     */
    public static void getBankAccount(final Object tag, String Cookie,String id, AppGsonCallback<BankCardBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getBankAccount")
                .addParams("id",id)
                .build();
        call.execute(callback);
    }
    /**
     * Lists bank accounts ten per page, with search sent as bank_account_number. The overload
     * without search sends no such field and parses into BankAccountListBean.
     */
    public static void listBankAccount(final Object tag, String Cookie,String page, String search, AppGsonCallback<BankCardListBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/listBankAccount")
                .addParams("page_size","10")
                .addParams("page",page)
                .addParams("bank_account_number",search)
                .build();
        call.execute(callback);
    }
    /**
     * Posts twelve fields read from bean, each passed through StringUtils.CS first. bean must be
     * non-null, since every getter is called on it. Unlike the BankAccountSaveEntity overload, it
     * sends state and not payment_account_number.
     */
    public static void saveBankAccount(final Object tag, String Cookie,BankCardBean.DataBean bean, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/saveBankAccount")
                .addParams("id",StringUtils.CS(bean.getId()))
                .addParams("state",StringUtils.CS(bean.getState()))
                .addParams("withdraw_receiver_account_type",StringUtils.CS(bean.getWithdraw_receiver_account_type()))
                .addParams("is_public_service_account",StringUtils.CS(bean.getIs_public_service_account()))
                .addParams("real_name",StringUtils.CS(bean.getReal_name()))
                .addParams("bank_account_name",StringUtils.CS(bean.getBank_account_name()))
                .addParams("bank_account_number",StringUtils.CS(bean.getBank_account_number()))
                .addParams("bank_mobile",StringUtils.CS(bean.getBank_mobile()))
                .addParams("deposit_bank_code",StringUtils.CS(bean.getDeposit_bank_code()))
                .addParams("deposit_bank_name",StringUtils.CS(bean.getDeposit_bank_name()))
                .addParams("deposit_bank_place",StringUtils.CS(bean.getDeposit_bank_place()))
                .addParams("idcard",StringUtils.CS(bean.getIdcard()))
                .build();
        call.execute(callback);
    }
    /**
     * Posts id to deleteBankAccount. deleteBankAccount2 sends the same field to the same path.
     */
    public static void deleteBankAccount(final Object tag, String Cookie,String id, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/deleteBankAccount")
                .addParams("id",id)
                .build();
        call.execute(callback);
    }
    /**
     * Posts id to setDefaultBankAccount. setDefaultBankAccount2 sends the same field to the same
     * path.
     */
    public static void setDefaultBankAccount(final Object tag, String Cookie,String id, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/setDefaultBankAccount")
                .addParams("id",id)
                .build();
        call.execute(callback);
    }
    /**
     * page, page_size and state all come from the caller and each goes through StringUtils.CS
     * before being added. The path is recharge/listChange.
     */
    public static void listRecharge(final Object tag, String Cookie, String page, String page_size, String state, AppGsonCallback<RechargeRecordBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("page",StringUtils.CS(page))
                .addParams("page_size",StringUtils.CS(page_size))
                .addParams("state",StringUtils.CS(state))
                .url("app/member/recharge/listChange")
                .build();
        call.execute(callback);
    }

    /**
     * Posts price as given and sends remark under the field name subject. The reply comes back as
     * RechargePayBean.
     */
    public static void createRecharge(final Object tag, String Cookie, String price, String remark, AppGsonCallback<RechargePayBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("price",price)
                .addParams("subject",remark)
                .url("app/payOrder/rechargeAdd/create")
                .build();
        call.execute(callback);
    }


    /**
     * Reads the app/member/bank/info path as AccountInfoBean, sending only the Cookie.
     */
    public static void getAccountInfo(final Object tag, String Cookie, AppGsonCallback<AccountInfoBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/bank/info")
                .build();
        call.execute(callback);
    }
    /**
     * Sends no fields beyond the Cookie, and the reply is an IntegrationBean.
     */
    public static void getIntegrationByUserId(final Object tag, String Cookie, AppGsonCallback<IntegrationBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/integration/getIntegrationByUserId")
                .build();
        call.execute(callback);
    }
    /**
     * Lists records for integration_id, paging with page and page_size fixed at "10".
     */
    public static void getIntegrationRecord(final Object tag, String Cookie, String page, String integration_id, AppGsonCallback<IntegrationRecordBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/integration/getIntegrationRecord")
                .addParams("page",page)
                .addParams("integration_id",integration_id)
                .addParams("page_size","10")
                .build();
        call.execute(callback);
    }
    /**
     * Lists comments for user_id ten per page. platformAreaId is sent as app_area and is_reply is
     * passed through as a filter.
     */
    public static void getEvaluateCommentList(final Object tag, String Cookie, String page, String user_id,
                                              String platformAreaId, String is_reply, AppGsonCallback<PjglBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/order/getEvaluateCommentList")
                .addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("user_id", user_id)
                .addParams("app_area", platformAreaId)
                .addParams("is_reply", is_reply)
                .build();
        call.execute(callback);
    }
    /**
     * Uses url_shop instead of url, as do the other card, voucher and promotion calls below.
     * Paging here is pageNo with pageSize "10", not page.
     */
    public static void getMemberCardListByMemberId(final Object tag, String Cookie, String memberId, String shopId, String pageNo, AppGsonCallback<PackageListBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("memberId", memberId)
                .addParams("shopId", shopId)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", "10")
                .url_shop("tea/member/card/getMemberCardListByMemberId");
        RequestCall call = postBuilder
                .build();
        call.execute(callback);
    }
    /**
     * Lists debit log entries for cardId, paging by pageNo with pageSize "10".
     */
    public static void getCardDebitLogListByCardId(final Object tag, String Cookie, String cardId, String pageNo, AppGsonCallback<PackageLogListBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("cardId", cardId)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", "10")
                .url_shop("tea/member/card/getCardDebitLogListByCardId")
                .build();

        call.execute(callback);
    }
    /**
     * Lists prepaid card bags for memberId, paging by pageNo with pageSize "10".
     */
    public static void getMemberPrepaidCardBagsByMemberId(final Object tag, String Cookie, String memberId, String pageNo, AppGsonCallback<CardListBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("memberId", memberId)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", "10")
                .url_shop("member/card/getMemberPrepaidCardBagsByMemberId")
                .build();

        call.execute(callback);
    }
    /**
     * Reads one prepaid card bag by memberPrepaidCardBagId as CardBean.
     */
    public static void getMemberPrepaidCardBagInfoById(final Object tag, String Cookie, String memberPrepaidCardBagId, AppGsonCallback<CardBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("memberPrepaidCardBagId", memberPrepaidCardBagId)
                .url_shop("member/card/getMemberPrepaidCardBagInfoById")
                .build();
        call.execute(callback);
    }
    /**
     * The only filter sent is app_area, taken from areaId, plus pageNo and pageSize "10".
     */
    public static void getMallCardByShopId(final Object tag, String Cookie,String areaId, String pageNo, AppGsonCallback<VipCardBean> callback) {
        RequestCall call = OkHttpUtils.post()
                .tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("app_area", areaId)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", "10")
                .url_shop("mall/card/getMallCardByShopId")
                .build();
        call.execute(callback);
    }
    /**
     * Reads income and withdrawal totals as IncomeAndWithdrawBean, sending only the Cookie.
     */
    public static void myIncomeAndWithdraw(final Object tag, String Cookie, AppGsonCallback<IncomeAndWithdrawBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/myIncomeAndWithdraw")
                .build();
        call.execute(callback);
    }
    /**
     * The pageNo argument is sent as page, start_date and end_date go as given, and page_size is
     * "10". The list is fetched with POST.
     */
    public static void listWithdrawOfIncome(final Object tag, String Cookie, String pageNo, String start_date, String end_date, AppGsonCallback<WithdrawListBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("page", pageNo)
                .addParams("start_date", start_date)
                .addParams("end_date", end_date)
                .addParams("page_size", "10")
                .url("app/member/listWithdrawOfIncome")
                .build();
        call.execute(callback);
    }
    /**
     * Fetches one withdrawal by id, over POST.
     */
    public static void getWithdrawOfIncome(final Object tag, String Cookie, String id, AppGsonCallback<WithdrawBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id", id)
                .url("app/member/getWithdrawOfIncome")
                .build();
        call.execute(callback);
    }
    /**
     * Reads WithdrawBasicConfigBean, sending only the Cookie.
     */
    public static void getWithdrawBasicConfig(final Object tag, String Cookie, AppGsonCallback<WithdrawBasicConfigBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getWithdrawBasicConfig")
                .build();
        call.execute(callback);
    }
    /**
     * Posts eighteen fields exactly as entity holds them, none passed through StringUtils.CS.
     * commission_charge and actual_amount are not derived here, so they must already be set on
     * entity. entity must be non-null.
     */
    public static void saveWithdrawOfIncome(final Object tag, String Cookie, WithdrawSaveEntity entity, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",entity.getId())
                .addParams("withdraw_type",entity.getWithdraw_type())
                .addParams("withdraw_amount",entity.getWithdraw_amount())
                .addParams("remark",entity.getRemark())
                .addParams("withdraw_commission_rate",entity.getWithdraw_commission_rate())
                .addParams("withdraw_receiver_account_type",entity.getWithdraw_receiver_account_type())
                .addParams("deposit_bank_code",entity.getDeposit_bank_code())
                .addParams("deposit_bank_name",entity.getDeposit_bank_name())
                .addParams("deposit_bank_place",entity.getDeposit_bank_place())
                .addParams("bank_account_name",entity.getBank_account_name())
                .addParams("bank_account_number",entity.getBank_account_number())
                .addParams("payment_account_number",entity.getPayment_account_number())
                .addParams("bank_mobile",entity.getBank_mobile())
                .addParams("idcard",entity.getIdcard())
                .addParams("commission_charge",entity.getCommission_charge())
                .addParams("actual_amount",entity.getActual_amount())
                .addParams("withdraw_max_amount",entity.getWithdraw_max_amount())
                .addParams("withdraw_min_amount",entity.getWithdraw_min_amount())
                .url("app/member/saveWithdrawOfIncome")
                .build();
        call.execute(callback);
    }
    /**
     * Posts the withdrawal id with safe_code. cancelWithdrawOfIncome sends the same two fields to
     * its own path.
     */
    public static void confirmWithdrawOfIncome(final Object tag, String Cookie, String id, String safe_code, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id", id)
                .addParams("safe_code", safe_code)
                .url("app/member/confirmWithdrawOfIncome")
                .build();
        call.execute(callback);
    }
    /**
     * Posts id and safe_code to the cancel path, the same fields as confirmWithdrawOfIncome.
     */
    public static void cancelWithdrawOfIncome(final Object tag, String Cookie, String id, String safe_code, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id", id)
                .addParams("safe_code", safe_code)
                .url("app/member/cancelWithdrawOfIncome")
                .build();
        call.execute(callback);
    }

    /**
     * Reads the default account as BankAccountBean, sending only the Cookie.
     */
    public static void getDefaultBankAccount(final Object tag, String Cookie, AppGsonCallback<BankAccountBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getDefaultBankAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Lists accounts ten per page without a search field, parsed as BankAccountListBean.
     */
    public static void listBankAccount(final Object tag, String Cookie,String page, AppGsonCallback<BankAccountListBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("page",page)
                .addParams("page_size","10")
                .url("app/member/listBankAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Same path and id field as getBankAccount, but the reply is parsed as BankAccountBean.
     */
    public static void getBankAccount2(final Object tag, String Cookie, String id, AppGsonCallback<BankAccountBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/getBankAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Only id goes through StringUtils.CS; the other eleven fields are added exactly as the entity
     * holds them.
     */
    public static void saveBankAccount(final Object tag, String Cookie, BankAccountSaveEntity entity, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",StringUtils.CS(entity.getId()))
                .addParams("withdraw_receiver_account_type",entity.getWithdraw_receiver_account_type())
                .addParams("is_public_service_account",entity.getIs_public_service_account())
                .addParams("real_name",entity.getReal_name())
                .addParams("bank_account_name",entity.getBank_account_name())
                .addParams("bank_account_number",entity.getBank_account_number())
                .addParams("bank_mobile",entity.getBank_mobile())
                .addParams("deposit_bank_code",entity.getDeposit_bank_code())
                .addParams("deposit_bank_name",entity.getDeposit_bank_name())
                .addParams("deposit_bank_place",entity.getDeposit_bank_place())
                .addParams("payment_account_number",entity.getPayment_account_number())
                .addParams("idcard",entity.getIdcard())
                .url("app/member/saveBankAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Same request as setDefaultBankAccount: id posted to setDefaultBankAccount.
     */
    public static void setDefaultBankAccount2(final Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/setDefaultBankAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Same request as deleteBankAccount: id posted to deleteBankAccount.
     */
    public static void deleteBankAccount2(final Object tag, String Cookie, String id, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/member/deleteBankAccount")
                .build();
        call.execute(callback);
    }

    /**
     * Reads whether a safe_code exists, as SafeCodeBean.
     */
    public static void isSetSafeCode(final Object tag, String Cookie, AppGsonCallback<SafeCodeBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/isSetSafeCode")
                .build();
        call.execute(callback);
    }
    /**
     * Posts old_safe_code and new_safe_code together as given. Both fields are always present in
     * the form.
     */
    public static void setSafeCode(final Object tag, String Cookie, String old_safe_code, String new_safe_code, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/setSafeCode");
        postBuilder.addParams("old_safe_code", old_safe_code);
        postBuilder.addParams("new_safe_code", new_safe_code);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts one safe_code to the checkSafeCode path.
     */
    public static void checkSafeCode(final Object tag, String Cookie, String safe_code, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/checkSafeCode")
                .addParams("safe_code",safe_code)
                .build();
        call.execute(callback);
    }
    /**
     * Carries two paging pairs: shopPageNo with shopPageSize "3" and pageNo with pageSize "10".
     * The path ends in getVouchersByMemberId2.
     */
    public static void getVouchersByMemberId(final Object tag, String Cookie, String memberId, String selectType, String shopPageNo, String pageNo, AppGsonCallback<DiscountBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("memberId", memberId)
                .addParams("selectType", selectType)
                .addParams("shopPageNo", shopPageNo)
                .addParams("shopPageSize", "3")
                .addParams("pageNo", pageNo)
                .addParams("pageSize", "10")
                .url_shop("member/memberMessage/voucher/getVouchersByMemberId2")
                .build();
        call.execute(callback);
    }
    /**
     * Lists the ranking for memberId, paging by pageNo with pageSize "10".
     */
    public static void getPromotionRankingList(final Object tag, String Cookie, String memberId, String pageNo, AppGsonCallback<PromotionRankingBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("memberId",memberId)
                .addParams("pageNo", pageNo)
                .addParams("pageSize", "10")
                .url_shop("member/share/promotion/getPromotionRankingList")
                .build();
        call.execute(callback);
    }
    /**
     * Reads the message types as MessageTypeByRoleBean, sending only the Cookie.
     */
    public static void getMessageTypeByRole(final Object tag, String Cookie, AppGsonCallback<MessageTypeByRoleBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMessageTypeByRole")
                .build();
        call.execute(callback);
    }
    /**
     * Reads the getMyMessageList path for message_type_id, ten per page, as WaybillmessageBean.
     */
    public static void getMySellerOrderMessageList(final Object tag, String Cookie, String message_type_id, String page,  AppGsonCallback<WaybillmessageBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("message_type_id",message_type_id)
                .addParams("page",page)
                .addParams("pageSize","10")
                .url("app/member/getMyMessageList").build();
        call.execute(callback);
    }

    /**
     * Reads one message by id as MessageInfoBean.
     */
    public static void getMessageInfo(final Object tag, String Cookie, String id, AppGsonCallback<MessageInfoBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getMessageInfo");
        getBuilder.addParams("id", id);
        getBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts one message_type_id to setAllMessageIsRead.
     */
    public static void setAllMessageIsRead(final Object tag, String Cookie, String message_type_id, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder getBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/setAllMessageIsRead");
        getBuilder.addParams("message_type_id", message_type_id);
        getBuilder
                .build()
                .execute(callback);
    }
    /**
     * operating_system is fixed at "1" here, while login sends the text "Android" under the same
     * field name. app_area, app_code and app_version come from the arguments.
     */
    public static void getLatestAppVersion(final Object tag, String Cookie, String areaId, String appCode, String appVersion, AppGsonCallback<LatestAppBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getLatestAppVersion");
        getBuilder.addParams("app_area", areaId);
        getBuilder.addParams("operating_system", "1");
        getBuilder.addParams("app_code", appCode);
        getBuilder.addParams("app_version", appVersion);
        getBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts phone, nickname, password, m_code and app_area. partner_type is fixed at "cartDriver",
     * whereas the code branch of login sends "driver".
     */
    public static void createMemberByPhone(final Object tag, String Cookie, String phone,String user_nickname,String password, String m_code, String areaId, AppGsonCallback<RegidterBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("phone", phone)
                .addParams("user_nickname", user_nickname)
                .addParams("password", password)
                .addParams("m_code", m_code)
                .addParams("app_area", areaId)
                .addParams("partner_type", "cartDriver")
                .url("app/member/createMemberByPhone")
                .build();
        call.execute(callback);
    }

    /**
     * Posts id, price and a fixed subject text. transaction_type and transaction_action always go
     * as empty strings.
     */
    public static void creatPayOrder(final Object tag, String Cookie, String id, String price, String transaction_type, String transaction_action, AppGsonCallback<PayOrderBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payOrder/bookingOrder/create");
        postBuilder.addParams("id", id);
        postBuilder.addParams("price", price);
        postBuilder.addParams("subject", "订单运费");
        postBuilder.addParams("transaction_type", "");
        postBuilder.addParams("transaction_action", "");

        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Sends id, pay_mode and safe_code over GET to app/payOrder/pay, and the reply is a PayCsBean.
     */
    public static void pay(final Object tag, String Cookie, String id, String pay_mode, String safe_code, AppGsonCallback<PayCsBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payOrder/pay");
        postBuilder.addParams("id", id);
        postBuilder.addParams("pay_mode", pay_mode);
        postBuilder.addParams("safe_code", safe_code);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Reads the getBookingOrderById path for id, parsed as OrderDetailBean.
     */
    public static void getShopOrderDetail(final Object tag, String Cookie, String id, AppGsonCallback<OrderDetailBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",id)
                .url("app/program/order/getBookingOrderById")
                .build();
        call.execute(callback);
    }

    /**
     * Reads the shop order for id from getShopOrderByGoodsSourceId as ShopOrderDetailBean.
     */
    public static void getShopOrderByGoodsSourceId(final Object tag, String Cookie, String id, AppGsonCallback<ShopOrderDetailBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/driverorder/getShopOrderByGoodsSourceId");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Posts a scanned bar_code for id with pay_mode and pay_channel_type to app/payOrder/receipt.
     * The receipt method instead uses payment/scan/receipt with pay_order_id.
     */
    public static void scanReceipt(final Object tag, String Cookie, String id, String pay_mode,String pay_channel_type, String bar_code, AppGsonCallback<ScanResultBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id", id)
                .addParams("pay_mode", pay_mode)
                .addParams("pay_channel_type", pay_channel_type)
                .addParams("bar_code", bar_code)
                .url("app/payOrder/receipt")
                .build();
        call.execute(callback);
    }

    /**
     * Works like creatPayOrder, but sends id as goodsSourceId to the goodsSourceCreate path.
     */
    public static void creatGoodsSourcePayOrder(final Object tag, String Cookie, String id, String price, String transaction_type, String transaction_action, AppGsonCallback<PayOrderBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/payOrder/bookingOrder/goodsSourceCreate");
        postBuilder.addParams("goodsSourceId", id);
        postBuilder.addParams("price", price);
        postBuilder.addParams("subject", "订单运费");
        postBuilder.addParams("transaction_type", "");
        postBuilder.addParams("transaction_action", "");

        postBuilder
                .build()
                .execute(callback);
    }

    /**
     * Sends no Cookie header, like getShopListByGrant, getGrantShopByKeyword and
     * listEnterpriseType. company_name and a fixed member_id are always sent. bean must be
     * non-null.
     */
    public static void saveCooperation(final Object tag, EnterpriseBean bean,AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .url("app/common/saveCooperation");
        postBuilder.addParams("company_name", bean.getCompany_name())
                .addParams("member_id", "90e68b8454ea494ab2895745f2f84f2d");
        // Each of the four optional fields is added only when StringUtils.isEmpty returns false
        // for it. An empty value is left out of the form entirely rather than sent blank.
        if(!StringUtils.isEmpty(bean.getCooperation_area())){
            postBuilder.addParams("cooperation_area", bean.getCooperation_area());
        }
        if(!StringUtils.isEmpty(bean.getContact_way())){
            postBuilder.addParams("contact_way", bean.getContact_way());
        }
        if(!StringUtils.isEmpty(bean.getCompany_address())){
            postBuilder.addParams("company_address", bean.getCompany_address());
        }
        if(!StringUtils.isEmpty(bean.getBusiness_license_img())){
            postBuilder.addParams("business_license_img", bean.getBusiness_license_img());
        }
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Sent without a Cookie. page, pageSize "10" and a fixed app_area always go. Each of the five
     * filters is added only when StringUtils.CS of its value is not equal to "". For example, with
     * only name set to "abc", the request carries page, pageSize, app_area and name.
     */
    public static void getShopListByGrant(final Object tag, String name,String enterpriseTypeId, String province, String city, String district,
                                          String page, AppGsonCallback<ShopListByGrantBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .url("app/common/getShopListByGrant");
        getBuilder
                .addParams("page", page)
                .addParams("pageSize", "10")
                .addParams("app_area", "0e7f5b7d1313448584adab26b924b473");
        if(!StringUtils.CS(name).equals("")) {
            getBuilder.addParams("name", name);
        }
        if(!StringUtils.CS(enterpriseTypeId).equals("")) {
            getBuilder.addParams("enterprise_type_id", enterpriseTypeId);
        }
        if(!StringUtils.CS(province).equals("")) {
            getBuilder.addParams("province", province);
        }
        if(!StringUtils.CS(city).equals("")) {
            getBuilder.addParams("city", city);
        }
        if(!StringUtils.CS(district).equals("")) {
            getBuilder.addParams("district", district);
        }
        getBuilder.build()
                .execute(callback);
    }

    /**
     * Sent without a Cookie, with the fixed app_area and keyword as given.
     */
    public static void getGrantShopByKeyword(final Object tag, String keyword, AppGsonCallback<QyyBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .url("app/common/getGrantShopByKeyword");
        getBuilder.addParams("app_area", "0e7f5b7d1313448584adab26b924b473");
        getBuilder.addParams("keyword", keyword);
        getBuilder
                .build()
                .execute(callback);
    }
    /**
     * Sent without a Cookie, carrying only parent_id.
     */
    public static void listEnterpriseType(final Object tag,String parentId, AppGsonCallback<EnterpriseTypeBean> callback) {
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .url("app/common/listEnterpriseType");
        getBuilder.addParams("parent_id", parentId);
        getBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads banners of banner_type from the app/work path.
     */
    public static void getBanner(final Object tag,String Cookie,String banner_type, AppGsonCallback<BannerBean> callback) {
        RequestCall call = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/work/getBanner")
                .addParams("banner_type",banner_type)
                .build();
        call.execute(callback);

    }

    /**
     * Asks for page_size "100", not the ten used elsewhere, so one page can hold up to a hundred
     * navigation entries.
     */
    public static void getShopNewsNavList(final Object tag,String Cookie,String page, AppGsonCallback<NewsNavigationBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/listShopNewsNavigation");
        postBuilder.addParams("page", page);
        postBuilder.addParams("page_size", "100");
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads one news item by newsId as XwDetailBean.
     */
    public static void getShopNewsDetail(final Object tag,String Cookie,String newsId, AppGsonCallback<XwDetailBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getShopNewsDetail");
        postBuilder.addParams("newsId", newsId);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts only newsId; no like or unlike value is sent.
     */
    public static void newsLikeHandler(final Object tag,String Cookie,String newsId, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/newsLikeHandler");
        postBuilder.addParams("newsId", newsId);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts newsId with the comment content as given.
     */
    public static void shopNewsComment(final Object tag,String Cookie,String newsId,String content, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/shopNewsComment");
        postBuilder.addParams("newsId", newsId);
        postBuilder.addParams("content", content);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Lists comments for newsId ten per page, using pageSize.
     */
    public static void getShopNewsCommentList(final Object tag,String Cookie,String newsId,String page, AppGsonCallback<XwplBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getShopNewsCommentList");
        postBuilder.addParams("newsId", newsId);
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "10");
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts only commentId; no like or unlike value is sent.
     */
    public static void newsCommentLikeHandler(final Object tag,String Cookie,String commentId, AppGsonCallback<BaseBean> callback) {
        PostFormBuilder postBuilder = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/newsCommentLikeHandler");
        postBuilder.addParams("commentId", commentId);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Lists news for navId, sent as nav_id, ten per page.
     */
    public static  void getShopNewsList(final Object tag,String Cookie,String page,String navId, AppGsonCallback<XwhdBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getShopNewsList");
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "10");
        postBuilder.addParams("nav_id", navId);
        postBuilder.build().execute(callback);
    }

    /**
     * 获取字典项
     * @param tag
     * @param Cookie
     * @param dic_key
     * @param callback
     */
    public static void getDicItems(final Object tag,String Cookie,String dic_key, AppGsonCallback<CxBean> callback) {
        // Same dic_key field and CxBean result as getDic, but from the app/program/common path.
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/program/common/getDicItems");
        postBuilder.addParams("dic_key", dic_key);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Reads one vehicle by id as VehicleInfoBean.
     */
    public static void getVehicle(final Object tag,String Cookie,String id, AppGsonCallback<VehicleInfoBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/getVehicle");
        postBuilder.addParams("id", id);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * Posts one vehicle id to the delete path.
     */
    public static void deleteVehicle(final Object tag,String Cookie,String id, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id", id)
                .url("app/member/deleteVehicle")
                .build();
        call.execute(callback);
    }
    /**
     * Searches vehicles by vehicle_num ten per page, parsed as VehicleInfoListBean.
     */
    public static void findVehicle(final Object tag,String Cookie,String page,String vehicle_num, AppGsonCallback<VehicleInfoListBean> callback) {
        GetBuilder postBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/member/findVehicle");
        postBuilder.addParams("page", page);
        postBuilder.addParams("pageSize", "10");
        postBuilder.addParams("vehicle_num", vehicle_num);
        postBuilder
                .build()
                .execute(callback);
    }
    /**
     * id is always sent as an empty string, while modifyVehicle sends the entity's id. The three
     * picture fields go through StringUtils.CS, and the rest are added exactly as entity holds
     * them. entity must be non-null.
     */
    public static void createVehicle(final Object tag,String Cookie,VehicleInfoBean.DataBean entity, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id","")
                .addParams("brand",entity.getBrand())
                .addParams("vehicle_num",entity.getVehicle_num())
                .addParams("engine_number",entity.getEngine_number())
                .addParams("vehicle_identificavtion_code",entity.getVehicle_identificavtion_code())
                .addParams("exchange_car_type",entity.getExchange_car_type())
                .addParams("vehicle_type",entity.getVehicle_type())
                .addParams("vehicle_type_spec_id",entity.getVehicle_type_spec_id())
                .addParams("fact_tonnage",entity.getFact_tonnage())
                .addParams("fact_volume",entity.getFact_volume())
                .addParams("length",entity.getLength())
                .addParams("owner_name",entity.getOwner_name())
                .addParams("owner_address",entity.getOwner_address())
                .addParams("insurance_date",entity.getInsurance_date())
                .addParams("verify_date",entity.getVerify_date())
                .addParams("purchase_date",entity.getPurchase_date())
                .addParams("is_use",entity.getIs_use())
                .addParams("create_user_id",entity.getCreate_user_id())
                .addParams("create_user_name",entity.getCreate_user_name())
                .addParams("create_user_nickname",entity.getCreate_user_nickname())
                .addParams("vehicle_pic",StringUtils.CS(entity.getVehicle_pic()))//车辆照片
                .addParams("driving_license_main_pic",StringUtils.CS(entity.getDriving_license_main_pic()))
                .addParams("driving_license_vice_pic",StringUtils.CS(entity.getDriving_license_vice_pic()))
                .url("app/member/createVehicle")
                .build();
        call.execute(callback);
    }
    /**
     * Sends the same form as createVehicle, except that id comes from entity.getId(), so entity
     * must carry the id of an existing vehicle.
     */
    public static void modifyVehicle(final Object tag,String Cookie,VehicleInfoBean.DataBean entity, AppGsonCallback<BaseBean> callback) {
        RequestCall call = OkHttpUtils.post().tag(tag)
                .addHeader("Cookie", Cookie)
                .addParams("id",entity.getId())
                .addParams("brand",entity.getBrand())
                .addParams("vehicle_num",entity.getVehicle_num())
                .addParams("engine_number",entity.getEngine_number())
                .addParams("vehicle_identificavtion_code",entity.getVehicle_identificavtion_code())
                .addParams("exchange_car_type",entity.getExchange_car_type())
                .addParams("vehicle_type",entity.getVehicle_type())
                .addParams("vehicle_type_spec_id",entity.getVehicle_type_spec_id())
                .addParams("fact_tonnage",entity.getFact_tonnage())
                .addParams("fact_volume",entity.getFact_volume())
                .addParams("length",entity.getLength())
                .addParams("owner_name",entity.getOwner_name())
                .addParams("owner_address",entity.getOwner_address())
                .addParams("insurance_date",entity.getInsurance_date())
                .addParams("verify_date",entity.getVerify_date())
                .addParams("purchase_date",entity.getPurchase_date())
                .addParams("is_use",entity.getIs_use())
                .addParams("is_use",entity.getIs_use())
                .addParams("create_user_id",entity.getCreate_user_id())
                .addParams("create_user_name",entity.getCreate_user_name())
                .addParams("create_user_nickname",entity.getCreate_user_nickname())
                .addParams("vehicle_pic",StringUtils.CS(entity.getVehicle_pic()))//车辆照片
                .addParams("driving_license_main_pic",StringUtils.CS(entity.getDriving_license_main_pic()))
                .addParams("driving_license_vice_pic",StringUtils.CS(entity.getDriving_license_vice_pic()))
                .url("app/member/modifyVehicle")
                .build();
        call.execute(callback);
    }

    /**
     * 查询系统配置
     * @param tag
     * @param Cookie
     * @param areaId
     * @param configkey
     * @param callback
     */
    public static void getConfig(final Object tag, String Cookie, String areaId, String configkey, AppGsonCallback<ConfigBean> callback) {
        // Sends the caller's areaId as app_area and configkey as given, and the reply is parsed as
        // ConfigBean.
        GetBuilder getBuilder = OkHttpUtils.get().tag(tag)
                .addHeader("Cookie", Cookie)
                .url("app/common/getConfig");
        getBuilder.addParams("app_area", areaId);
        getBuilder.addParams("configkey", configkey);
        getBuilder
                .build()
                .execute(callback);
    }
}
