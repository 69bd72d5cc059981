/*
 * Background service that keeps an AMap location client running and stores the latest fix as
 * latitude and longitude strings. A timer runs every time ms, with the first tick after 2 s. It
 * uploads the fix on each tick when the preference gps_flag is "1". When gps_flag is "0" it
 * uploads only once, and only if the start intent set isfirst. Each successful upload raises
 * number and measures the distance from the previously uploaded point, which is kept in
 * preferences. It then writes a GPSBean row to the local database. onDestroy releases the partial
 * wake lock, the timer and the location client.
 */
package com.valmelio.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.eltetor.sjb.MyApplication;
import com.gpsmap.DBGPSManager;
import com.gpsmap.GPSBean;
import com.valmelio.api.AppNet;
import com.valmelio.base.BaseBean;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

/*
 * 启动后台定位 将位置信息存入数据库，上传服务器
 */
public class GPSService extends Service {

    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, so the
     * timer runnable runs there.
     */
    Handler handler = new Handler();
    public String addr;
    private PowerManager pm;
    private PowerManager.WakeLock wakeLock;
    private static final int GRAY_SERVICE_ID = 1001;
    private String cookie;
    private DBGPSManager manager;
    /**
     * Count of successful uploads since the last reset, also used as the row id. When it is 0 at
     * the next start, onStartCommand clears the local GPS table.
     */
    private int number = 0;
    private Runnable runnable;
    /**
     * Upload interval in milliseconds; it also becomes the delay between timer ticks.
     */
    private int time;
    private boolean deletelog;
    /**
     * True until the first successful upload of this service instance, which records a distance of
     * 0.
     */
    private boolean isFirstSC = true;
    /**
     * Set from the start intent; it lets one upload through when gps_flag is "0".
     */
    private boolean isfirst;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation iLocation) {
            if (iLocation != null) {
                if (iLocation.getErrorCode() == 0) {
                    //定位成功
                    iLocation.getLocationType();
                    iLocation.getLatitude();//获取纬度
                    iLocation.getLongitude();//获取经度
                    iLocation.getAccuracy();//获取精度信息
                    iLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                    iLocation.getCountry();//国家信息
                    iLocation.getProvince();//省信息
                    iLocation.getCity();//城市信息
                    iLocation.getDistrict();//城区信息
                    iLocation.getStreet();//街道信息
                    iLocation.getStreetNum();//街道门牌号信息
                    iLocation.getCityCode();//城市编码
                    iLocation.getAdCode();//地区编码
                    iLocation.getAoiName();//获取当前定位点的AOI信息
                    iLocation.getBuildingId();//获取当前室内定位的建筑物Id
                    iLocation.getFloor();//获取当前室内定位的楼层
                    iLocation.getGpsAccuracyStatus();//获取GPS的当前状态

                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间

                    Date date = new Date(iLocation.getTime());
                    df.format(date);

                    // Coordinates are stored as strings with at most six decimals. The timer tests
                    // these two fields for emptiness before uploading.
                    getLatitude1 = changeDouble(iLocation.getLatitude());
                    getLongitude1 = changeDouble(iLocation.getLongitude());
                    Province = iLocation.getProvince();
                    District = iLocation.getDistrict();

                    Address = iLocation.getAddress(); // 详细地址。
                    // addr holds the city name, while Address holds the full reverse-geocoded
                    // address.
                    addr = iLocation.getCity();

                    iLocation.getStreet();
                    iLocation.getAccuracy();
                    iLocation.getFloor();

                } else {
                    //定位失败
                    Log.e("AmapError","location Error, ErrCode:"
                            + iLocation.getErrorCode() + ", errInfo:"
                            + iLocation.getErrorInfo());
                }
            }

        }

    };

    public AMapLocationClientOption mLocationOption = null;
    /**
     * This option carries only the SignIn purpose. initGPS applies it first, and then applies
     * mLocationOption with the mode and interval.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("OkHttpRequest","onStartCommand");

        // A new database manager is built on every start command.
        manager = new DBGPSManager(this);

        initGPS();// 初始化定位服务
        // number is 0 on the first start, or after the deletelog flag reset it.
        if (number == 0) {  // 尚未上传过时清空本地GPS记录
            manager.deleteGPSInfo();
        }
        // If the intent is null, the exception is swallowed and cookie and isfirst keep their
        // previous values. Without a "time" extra the interval is the one that the shell saved.
        time = SPUtils.getInt(this, "miao");
        try {
            cookie = intent.getStringExtra("cookie");//登录cookie，请求上传时需要
            time = intent.getIntExtra("time", time);//上传间隔，单位毫秒
            isfirst = intent.getBooleanExtra("isfirst", false);

        } catch (Exception ex) {
        }
        // Cancels the chain posted by an earlier start command, so repeated starts keep a single
        // timer.
        handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                // 如果还没有取到位置，就重新启动定位服务。
                if (TextUtils.isEmpty(getLatitude1) || TextUtils.isEmpty(getLongitude1)) {
                    // Rebuilds the location client while no fix has arrived yet.
                    initGPS();
                }


                Log.i("OkHttpRequest",getLatitude1+"---"+getLatitude1);

                // The deletelog flag is used once and written back as false. Here it only restarts
                // the row numbering. The table itself is cleared on the next start command.
                deletelog = SPUtils.getBoolean(MyApplication.getAppContext(), "deletelog");
                if (deletelog) {
                    //重置上传计数
                    number = 0;
                    SPUtils.put(MyApplication.getAppContext(), "deletelog", false);
                }
                if (!TextUtils.isEmpty(getLongitude1) && !TextUtils.isEmpty(getLatitude1)) {
                    String isKqGps = SPUtils.getString(MyApplication.getAppContext(), "gps_flag");//是否开启GPS上传
                    // With "1" every tick uploads. With "0" only the first tick after a start with
                    // isfirst=true uploads. Any other value uploads nothing.
                    if (isKqGps.equals("1")) {
                        uploadGps();
                        // isfirst is cleared when the request is sent, not when it succeeds, so a
                        // failed first upload under "0" is not retried.
                        isfirst = false;
                    } else if (isKqGps.equals("0") && isfirst) {
                        uploadGps();
                        isfirst = false;

                    }
                }
                // Reposts itself whether or not an upload happened; onDestroy or the next start
                // command stops the chain.
                handler.postDelayed(this, time);
            }
        };

        // The first tick waits 2000 ms to give the client time to produce a fix.
        handler.postDelayed(runnable, 2000);

        // Service.onStartCommand calls onStart, so the wake lock below is taken after the timer is
        // scheduled.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Log.e("OkHttpRequest","onStart");
        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The null check keeps a single lock across repeated start commands.
        if (wakeLock == null) {
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CPUKeepRunning");
            wakeLock.acquire();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("OkHttpRequest","onCreate");
    }


    @Override
    public void onDestroy() {
        // Releases the lock and stops the timer and the client, so no tick or fix arrives after
        // destruction.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
        Log.e("OkHttpRequest","onDestroy");
    }

    private String getLatitude1;//纬度
    private String getLongitude1;//经度
    public String Province;//省份
    public String District;//地区
    public String Address;
    private LocationManager lm;

    public void uploadGps() {

        AppNet.uploadGps(MyApplication.getAppContext(), getLongitude1, getLatitude1, cookie, new AppGsonCallback<BaseBean>(new RequestModel(MyApplication.getAppContext()).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);

                // Incremented only on success, so row ids count accepted uploads.
                number++;
                Log.e("OkHttpRequest",number+"-----");
                SPUtils.put(MyApplication.getAppContext(), "isupgps", true);
                float v;
                // The first success in this instance records distance 0 and seeds the stored
                // point. Later successes measure the straight-line distance in metres from the
                // point stored by the previous success.
                if (isFirstSC) {
                    isFirstSC = false;
                    v = 0;
                    SPUtils.put(MyApplication.getAppContext(), "Longitude", getLongitude1);
                    SPUtils.put(MyApplication.getAppContext(), "Latitude", getLatitude1);

                } else {
                    String Longitude = SPUtils.getString(MyApplication.getAppContext(), "Longitude");
                    String Latitude = SPUtils.getString(MyApplication.getAppContext(), "Latitude");

                    // Parses the stored strings back to doubles; they were written by an earlier
                    // success.
                    LatLng latLng1 = new LatLng(Double.valueOf(Latitude), Double.valueOf(Longitude));
                    LatLng latLng2 = new LatLng(Double.valueOf(getLatitude1), Double.valueOf(getLongitude1));

                    v = AMapUtils.calculateLineDistance(latLng1, latLng2);
                    Log.e("OkHttpRequest",v+"-----");

                }
                // The current fix becomes the previous point for the next distance.
                SPUtils.put(MyApplication.getAppContext(), "Longitude", getLongitude1);
                SPUtils.put(MyApplication.getAppContext(), "Latitude", getLatitude1);
                // The interval is stored in whole seconds by integer division, so 30000 ms becomes
                // "30" and 1500 ms becomes "1".
                manager.insertGPSInfo(new GPSBean(number + "", System.currentTimeMillis(), getLatitude1, getLongitude1,
                        time / 1000 + "", v, "", Address, "", "", "", "", "", "", "", "", "", "", "", "", ""));
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);

                // AppGsonCallback can pass a null reply here, so the toast is guarded.
                if (response != null) {

                    ToastUtils.showToast(response.getText());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Marks the last upload as failed; super shows the error only if the model allows
                // it.
                SPUtils.put(MyApplication.getAppContext(), "isupgps", false);

            }
        });
    }

    /**
     * Called at the start and from the timer whenever no fix has arrived yet. The privacy flags
     * are set before the client is constructed.
     */
    public void initGPS(){
        //地图合规检查：
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        //初始化定位
        try {
            // Stops and destroys any previous client so that repeated calls do not leave several
            // clients running.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);

            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
        } catch (Exception e) {
            e.printStackTrace();
        }

        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置返回逆地理地址信息
        mLocationOption.setNeedAddress(true);
        //设置允许模拟位置
        mLocationOption.setMockEnable(true);

        // Network location requests time out after 20000 ms.
        mLocationOption.setHttpTimeOut(20000);

        // With the cache off, each callback carries a fresh fix rather than a stored one.
        mLocationOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.startLocation();

    }

    // 小数部分超过6位时保留6位小数
    private String changeDouble(Double s) {
        // Keeps short fractions as they are. For example, 30.5 stays "30.5", while 30.1234567 has
        // seven decimals and is formatted to "30.123457". Locale.US keeps the decimal point a dot.
        String str = null;
        if (!TextUtils.isEmpty(String.valueOf(s))) {
            String block = String.valueOf(s);
            block = block.split("\\.")[1];
            if (block.length() <= 6) {
                str = String.valueOf(s);
            } else {
                DecimalFormat fnum = new DecimalFormat("#.000000", new DecimalFormatSymbols(Locale.US));
                String dd = fnum.format(s);
                str = String.valueOf(dd);
            }
        }
        return str;
    }

}
