/*
 * Holds the app's fixed key names and numeric codes as interface constants, which are implicitly
 * public static final. A group of fields picks one partition: APPAREA, SHOPID, WXAPPID, APPName
 * and APPTITLE point at the TONCHENG entries of AppAreaSet, ShopIdSet, WechatPaySet and
 * AppTitleSet, and APPSTYLE at AppStyleSet.ORANGE. These are compile-time constants that get
 * inlined into code using them, so choosing another partition means editing these references
 * together and rebuilding.
 */
package com.valmelio.common;

/**
 * 存放一些固定的值
 */
public interface CommonValue {
    /**
     * Each value is the key string itself, so code reading or writing an entry must use the
     * constant rather than the field name.
     */
    String ENTERPRISE_LOGO_IMG = "enterprise_logo_img";
    String ENTERPRISE_SHOW_MODE = "enterprise_show_mode";
    String APP_VERSION_CODE = "driver";
    String COOKIE = "cookie";
    String SIGN = "sign";
    String USERID = "userid";
    String MEMBERCODE = "memberCode";
    String PHONE = "phone";
    String USERNAME = "username";
    String FLAG = "flag";
    String HWGZSEARCH = "hwgz_search";
    String ISLOGIN = "islogin";
    String ISREAD = "isread";
    String ISUPGPS = "isupgps";
    String SCAN_RESULT = "scan_resulr";
    String DENIED_EXTERNAL_STORAGE = "DENIED_EXTERNAL_STORAGE";
    String DENIED_ACCESS_FINE_LOCATION = "DENIED_ACCESS_FINE_LOCATION";
    String ZHID = "zhid";
    String DRIVER_WORK_STATE = "driver_work_state";
    String SFSHSTATE = "sfshstate";
    String ENTERPRISE_TYPE = "enterprise_type";
    String ENTERPRISE_DISTRICT = "enterprise_district";
    /**
     * Order stage codes are strings "1" to "3", so they compare with equals, not as numbers.
     */
    String ORDER_CONFIRM = "1";
    String ORDER_RECEIVE_GOODS = "2";
    String ORDER_TRANSPORT = "3";


    /**
     * 获取相关请求值
     */
    String CXINFO = "cxinfo";
    String HEADIMG = "headImg";
    String GPS_FLAG = "gps_flag";
    /**
     * 存储文件地址
     */
    String ossRootPath = "https://oss.example/wlhn/";

    /**
     * 图片存储起始码
     */
    int STORE_PhOTO_ALBUM = 1000;
    /**
     * These codes step up by one from the 1000 base above, giving 1001 through 1005.
     */
    int SFZ_ZM = 1001;
    int SFZ_FM = 1002;
    int YYZZ = 1003;
    int TX = 1004;
    int JSZ = 1005;


    /**
     * 订单图片拍照
     */
    int ORDER_IMGS = 1005;

    /**
     * 选择车辆图片   行驶证和车辆图
     */
    int SELECT_VEHICLE_PIC = 5001;
    /**
     * 5002 and 5003 follow SELECT_VEHICLE_PIC (5001) in a separate 5000 range, apart from the
     * 1000-based image codes.
     */
    int SELECT_DRIVER_LICENSE_MAIN_PIC = 5002;  //选择驾驶证正页图片
    int SELECT_DRIVER_LICENSE_VICE_PIC = 5003;  //选择驾驶证副页图片


    /**
     * app登陆用户，司机还是货主
     */
    String USER_ROLE = "cartDriver";

    /**
     * app分区code
     */
    String APPAREA= AppAreaSet.TONCHENG;
    /**
     * app分区商家店铺id   订单所属店铺（商家补贴)各个分区不一样
     */
    String SHOPID= ShopIdSet.TONCHENG;
    /**
     * app分区WXAPPID   微信支付
     */
    String WXAPPID= WechatPaySet.TONCHENG;
    /**
     * app名称
     */
    String APPName= AppTitleSet.TONCHENG;
    /**
     * 分区的样式 一些入口是分为橙蓝红的
     */
    String APPSTYLE= AppStyleSet.ORANGE;
    /**
     * Login页标题
     */
    String APPTITLE= AppTitleSet.TONCHENG;
    /**
     * 用于接口请求
     */
    String SHOP_ID="shop_id";

    /**
     * The stored strings differ from the field names here; for example ENTERPRISE_AREA_ID is the
     * key "enterprise_id" and ENTERPRISE_AREA_NAME is "enterprise_name".
     */
    String ENTERPRISE_AREA_ID = "enterprise_id";    //货运企业所属区域代码
    String ENTERPRISE_DAO_ID = "enterprise_dao_id";    //货运企业所属道路运输企业经营许可证ID
    String ENTERPRISE_AREA_NAME = "enterprise_name";    //货运企业名称
    String SINGLE_PAGE_TYPE = "single_page_type"; //出货调度详情，不做审核与补贴
    /**
     * HOTBIRD 分区membercode
     */
    String HOTBIRD_MEMBER_ID = "90e68b8454ea494ab2895745f2f84f2d";


    String TAB = "tab";
    String ORI_USER_ACCOUNT = "ori_user_account";   //原始保存用户账号数据
    String ORI_USER_PASSWORD = "ori_user_password"; //原始保存用户密码数据
}
