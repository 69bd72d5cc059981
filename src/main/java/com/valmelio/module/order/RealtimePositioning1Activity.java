/*
 * Shows live tracking for one booking order: a map with drive-route legs and station and vehicle
 * markers, under a sliding panel of order details and a trace list. initView connects a presenter
 * to this activity, sets up the map and a style file copied from assets, then asks the presenter
 * for the driver order log and the tracking record, whose answers arrive in listDriverOrderLog and
 * getGoodsSourceRealTimeTracking. The tracking answer parses "longitude,latitude" strings, stores
 * a drawing mode in the shared flag field and starts an asynchronous drive route search;
 * onDriveRouteSearched draws each result. With a driver position and no sign date, two legs are
 * chained, consigner to driver and then driver to consignee, and a tap on the vehicle marker
 * clears the map and replays that chain.
 */
package com.valmelio.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.map.DrivingRouteOverlay;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.fanye.SlidingUpPanelLayout;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 实时跟踪
 */
public class RealtimePositioning1Activity extends BaseMvpActivity<RealtimePositioningPresenter> implements
        RealtimePositioningView, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.tv_title)
    TextView headerText;

    @BindView(R.id.state)
    TextView state;

    @BindView(R.id.ordernum)
    TextView ordernum;

    @BindView(R.id.express)
    TextView express;

    @BindView(R.id.cargo)
    TextView cargo;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.startadrr)
    TextView startadrr;
    @BindView(R.id.startadrrs)
    TextView startadrrs;
    @BindView(R.id.endadrr)
    TextView endadrr;
    @BindView(R.id.endadrrs)
    TextView endadrrs;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.traceRv)
    RecyclerView traceRv;

    @BindView(R.id.Remainingtime)
    TextView Remainingtime;
    @BindView(R.id.iv_back)
    ImageView headerLeft;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.driver)
    TextView driver;
    @BindView(R.id.ll_phone)
    RelativeLayout llPhone;
    @BindView(R.id.ll_siji)
    RelativeLayout llSiji;
    @BindView(R.id.ll_yjdd)
    RelativeLayout llYjdd;
    @BindView(R.id.ll_state)
    LinearLayout llstate;
    @BindView(R.id.ll_all_show)
    LinearLayout llAllShow;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.slip_type)
    SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * Created in listDriverOrderLog; a new adapter replaces the old one on each call.
     */
    private BookingNodeTraceAdapter mAdapter;
    private AMap mAMap;
    /**
     * Session value read from SPUtils in initView and passed to every presenter request.
     */
    private String cookie;
    private Intent intent;
    private String id;
    /**
     * Holds only the most recent marker added by setMarket, whatever its type.
     */
    private Marker mGPSMarker;
    private MarkerOptions markOptions;
    /**
     * Label of the last vehicle marker view built by getBitmapView; it is overwritten on each
     * inflation.
     */
    private TextView titles;
    //车的角度
    private double jiaodu;
    /**
     * Receives one point each time a tracking answer carries a driver location.
     */
    private List<LatLonPoint> driverTrackPoints = new ArrayList<>();
    private String driverLongitude, driverLatitude;
    /**
     * Items are appended, never cleared, so repeated log answers add to the list.
     */
    private List<NodeDataByBookingOrderBean.DataBean> nodeData = new ArrayList<>();
    private RealtimePositioningPresenter presenter;
    private String bookingOrderId;
    private String saleDetailIds;
    private RouteSearch routeSearch;
    private LatLonPoint startLatlng;
    private LatLonPoint sijiLatlng;
    private LatLonPoint endLatlng;
    private String type;
    private LatLng driverLatLng;
    private String start1, start2;
    private String end1, end2;
    /**
     * Leg from the consigner point to the driver, searched while flag is 1.
     */
    private RouteSearch.FromAndTo fromAndTo2;
    /**
     * Leg from the driver to the consignee point, searched after the first leg is drawn.
     */
    private RouteSearch.FromAndTo fromAndTo3;
    private String estimated_arrive_date;
    /**
     * An empty value means the order is not signed for; it decides between the one-leg and two-leg
     * drawings.
     */
    private String sign_arrive_date;
    private LatLng consignerLatLng;
    private LatLng consigneeLatLng;
    private String start_departing_date;
    private String driver_arrive_date;
    private String order_state;
    private String order_state_dic;
    private boolean isClickDriver = false; //是否点击了司机图标
    private int showMeasuredHeight;
    private int allShowMeasuredHeight;
    private String provincestart, provinceend, cityend;
    /**
     * Latest tracking record; null until getGoodsSourceRealTimeTracking runs, and read later by
     * markers and click handlers.
     */
    private TimeTrackingBean.DataBean data;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_realtime_positioning;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        id = getIntent().getStringExtra("id");
        presenter = new RealtimePositioningPresenter();
        // Points the presenter at this activity so its results come back through the
        // RealtimePositioningView callbacks below.
        presenter.mView = this;
        // Marks the AMap privacy notice as shown and agreed before any map or route-search object
        // is created.
        AMapLocationClient.updatePrivacyShow(MyApplication.getAppContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(MyApplication.getAppContext(), true);
        headerText.setText("实时跟踪");
        initClick();
        // initMap must run before initview, because initview calls methods on mAMap, which initMap
        // assigns.
        initMap(savedInstanceState);
        initview();
        initSliding();

    }

    private void initClick() {
        //返回
        RxView.clicks(headerLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        //专线
        RxView.clicks(headerText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
        //电话
        RxView.clicks(phone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Reads the contact from data, which getGoodsSourceRealTimeTracking fills
                        // in.
                        if (!TextUtils.isEmpty(data.getContact_way())) {
                            testCallPhone(data.getContact_way());
                        }
                    }
                });
    }

    private void initSliding() {
        // The height is known only after layout, so it is read in a global layout callback.
        llShow.getViewTreeObserver().addOnGlobalLayoutListener
                (new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself at once so the height is read on the first layout only.
                        llShow.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // 获取高度
                        showMeasuredHeight = llShow.getMeasuredHeight();
                        // The collapsed panel shows exactly the llShow block; the rest appears
                        // when the panel expands.
                        slidingUpPanelLayout.setPanelHeight(showMeasuredHeight);
                    }
                });

        // Transparent fade keeps the map under the panel from being dimmed while it slides.
        slidingUpPanelLayout.setCoveredFadeColor(Color.TRANSPARENT);
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.e("66", previousState + "-----" + newState);
                // Only the expanded and collapsed states change the toggle text; other states
                // leave it as it was.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    sure.setText("点击收起");
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    sure.setText("点击展开");
                }
            }
        });

    }

    @BindView(R.id.sure)
    TextView sure;

    private void initJD() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Vertical list whose adapter is attached later, when listDriverOrderLog delivers data.
        traceRv.setHasFixedSize(true);
        traceRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        traceRv.setLayoutManager(layoutManager);

    }

    private void initview() {
        mAMap.removecache();
        mAMap.setTrafficEnabled(false);//实时交通状况
        // getExternalStoragePublicDirectory("data") resolves to the data folder at the external
        // storage root, which is where initMap has just copied style.data.
        String path = Environment.getExternalStoragePublicDirectory("data").getPath() + "/style.data"; //这里是设置样式文件的路径
        String path1 =
                Environment.getExternalStoragePublicDirectory("data1").getPath() + "/style_extra" +
                        ".data";//这里是设置样式文件的路径
        Log.e("OkHttpRequest", path);
        mAMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(path)
                .setStyleExtraPath(path1));
        intent = getIntent();       
        // Reads the same "id" extra as initView; this value keys both presenter requests.
        bookingOrderId = intent.getStringExtra("id");
        intent.getStringExtra("code");
        type = intent.getStringExtra("type");

        Log.e("bookingOrderId", bookingOrderId);
        // Dialog is closed by getGoodsSourceRealTimeTracking, by setDrivingRoute after a final
        // leg, or when a route search returns no paths.
        showLoadingDialog("正在规划路线，请稍等", true, true);
        initRecyclerView();
        // Two independent requests; their answers may arrive in either order.
        presenter.listDriverOrderLog(this, cookie, bookingOrderId);
        presenter.getGoodsSourceRealTimeTracking(this, cookie, bookingOrderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host lifecycle forwarded by hand; each override below passes its event
        // on.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mMapView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Map is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its state so initMap's onCreate(savedInstanceState) can restore it.
        mMapView.onSaveInstanceState(outState);
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate has to run before getMap returns a usable AMap.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        // Zoom buttons, rotation and tilt are off, so the camera moves only by pan and pinch and
        // by moveCamera in onDriveRouteSearched.
        mAMap.getUiSettings().setZoomControlsEnabled(false); //是否允许放大放小
        mAMap.getUiSettings().setRotateGesturesEnabled(false); //地图旋转
        mAMap.getUiSettings().setTiltGesturesEnabled(false);  //地图倾斜

        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // setMarket tags the vehicle marker with "0" and every other marker with "1", so
                // only the vehicle marker gets past this check.
                if (marker.getObject().equals("0")) { //点击的是车的图标
                    // clear removes all markers and route overlays, so the markers below are
                    // re-added and the legs are searched again from scratch.
                    mAMap.clear();
                    // Set before setMarket so the rebuilt vehicle label shows the position update
                    // time instead of the arrival time.
                    isClickDriver = true;
                    showLoadingDialog("正在规划路线，请稍等", true, true);
                    // Only an order with no sign date is redrawn; for a signed order the map is
                    // left cleared.
                    if (TextUtils.isEmpty(sign_arrive_date)) { //没有到达收货站
                        // Restarting at flag 1 makes onDriveRouteSearched chain the second leg
                        // again, as on the first load.
                        flag = 1;
                        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo2, RouteSearch.DrivingDefault, null, null, "");
                        routeSearch.calculateDriveRouteAsyn(query);
                        routeSearch.setRouteSearchListener(RealtimePositioning1Activity.this);
                        setMarket(driverLatLng, data.getGps().getCity(), "", "che");
                        setMarket(consignerLatLng, data.getConsignment_station_name(), "", "fa");
                        setMarket(consigneeLatLng, cityend, "", "shou");
                    }
                }
                return true;
            }
        });

        // Copies the bundled style file to external storage once; an existing copy is never
        // refreshed from assets.
        try {
            //创建目录
            File file = Environment.getExternalStorageDirectory();
            //在SDCard创建文件夹
            File newFile = new File(file.getAbsoluteFile(), "data");
            if (!newFile.exists()) {
                newFile.mkdir();
            }
            //在文件夹中创建文件;
            File data = new File(newFile.getAbsoluteFile(), "style.data");
            if (!data.exists()) {
                //通过assets获取到样式文件的流
                InputStream inputStream = getResources().getAssets().open("styleMap/style.data");
                try {
                    data.createNewFile();
                    //将inputStream写入到file文件
                    FileOutputStream fileOutputStream = new FileOutputStream(data);
                    try {
                        // Streams the asset in 1024-byte chunks, writing only the bytes each read
                        // returned; the nested finally blocks close the output stream and then the
                        // input stream.
                        byte[] buffer = new byte[1024];
                        int size = -1;
                        while ((size = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, size);
                        }
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // An I/O failure is only printed; startup continues and the style path may then point
            // to no file.
            e.printStackTrace();
        }
    }


    @Override
    public void listConsignerOrderLog(NodeDataByBookingOrderBean bean) {

    }

    @Override
    public void listDriverOrderLog(NodeDataByBookingOrderBean bean) {
        nodeData.addAll(bean.getData());
        // Rows call back here only for phone taps; the plain click and details click do nothing.
        mAdapter = new BookingNodeTraceAdapter(c, nodeData);
        traceRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BookingNodeTraceAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void ondetailsClick(int position) {
            }

            @Override
            public void onCallPhone(String phone) {
                // Dials only when a non-empty number is passed.
                if (!TextUtils.isEmpty(phone)) {
                    testCallPhone(phone);
                }
            }
        });
    }

    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        // Box grows to contain every point given; callers here always pass two or three points.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            b.include(p);
        }
        return b.build();
    }


    //标记 1：起点到司机，2：司机到终点，
    //3：已到达时起点到终点，4：无司机位置且未到达时起点到终点
    private int flag;

    @Override
    public void getGoodsSourceRealTimeTracking(TimeTrackingBean bean) {
        // Fills the detail panel and then draws the map for one tracking record.
        llstate.setVisibility(View.VISIBLE);
        data = bean.getData();
        // The estimated-arrival row shows only while the order has no sign date.
        if (TextUtils.isEmpty(data.getSign_arrive_date())) {
            llYjdd.setVisibility(View.VISIBLE);
            Remainingtime.setText(data.getEstimated_arrive_date());
        } else {
            llYjdd.setVisibility(View.GONE);
        }
        express.setText(data.getCarrier_name());
        data.getDuration();
        order_state_dic = data.getOrder_state_dic();
        order_state = data.getOrder_state();
        // Phone and driver rows are hidden when their values are empty.
        if (TextUtils.isEmpty(data.getContact_way())) {
            llPhone.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
            phone.setText(data.getContact_way());
        }
        if (TextUtils.isEmpty(data.getDriver_name())) {
            llSiji.setVisibility(View.GONE);
        } else {
            llSiji.setVisibility(View.VISIBLE);
            driver.setText(data.getDriver_name());
        }
        ordernum.setText(StringUtils.CS(data.getOrder_no()));
        time.setText(StringUtils.CS(data.getStart_departing_date()));
        start_departing_date = StringUtils.CS(data.getStart_departing_date());
        estimated_arrive_date = StringUtils.CS(data.getEstimated_arrive_date());
        sign_arrive_date = StringUtils.CS(data.getSign_arrive_date());
        driver_arrive_date = StringUtils.CS(data.getDriver_arrive_date());
        provincestart = StringUtils.CS(data.getConsigner_province());
        provinceend = StringUtils.CS(data.getConsignee_province());
        cityend = StringUtils.CS(data.getReceiving_station_name());
        startadrr.setText(StringUtils.CS(data.getConsigner_city()));
        endadrr.setText(StringUtils.CS(data.getConsignee_city()));
        name.setText(StringUtils.CS(data.getConsignee_name()));
        cargo.setText(StringUtils.CS(data.getTotal_packing_quantity()) + "件/托");
        state.setText(StringUtils.CS(data.getOrder_state()));

        String str = data.getConsinger_location();   //接货地地址
        // Without a consigner location nothing is drawn; the toast explains why and the dialog is
        // closed.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showLongToast(RealtimePositioning1Activity.this, "没有位置信息");
            closeLoading();
        } else {
            // The string is "longitude,latitude" and must contain a comma: for "116.40,39.90",
            // start1 is "116.40" and start2 is "39.90".
            start1 = str.substring(0, str.indexOf(","));
            start2 = str.substring(str.indexOf(","), str.length());
            start2 = start2.substring(1, start2.length());
            String str1 = data.getConsingee_location();  //送货地地址
            if (TextUtils.isEmpty(str1)) {
                ToastUtils.showLongToast(RealtimePositioning1Activity.this, "没有位置信息");
                closeLoading();
            } else {
                end1 = str1.substring(0, str1.indexOf(","));
                end2 = str1.substring(str1.indexOf(","), str1.length());
                end2 = end2.substring(1, end2.length());
                // LatLng takes latitude first, so start2 and end2 come before start1 and end1.
                consignerLatLng = new LatLng(Double.valueOf(start2), Double.valueOf(start1));
                consigneeLatLng = new LatLng(Double.valueOf(end2), Double.valueOf(end1));

                try {
                    // RouteSearch construction is wrapped because its constructor can throw; a
                    // failure is only printed.
                    routeSearch = new RouteSearch(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startLatlng = new LatLonPoint(Double.valueOf(start2), Double.valueOf(start1));
                endLatlng = new LatLonPoint(Double.valueOf(end2), Double.valueOf(end1));
                // Direct consigner-to-consignee leg, used for flags 3 and 4.
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        startLatlng, endLatlng);

                // A driver location is parsed with the same "longitude,latitude" split as the two
                // stations.
                if (data.getGps() != null && data.getGps().getLocation() != null) {
                    String driver = data.getGps().getLocation();  //司机位置
                    driverLongitude = driver.substring(0, driver.indexOf(","));
                    String siji2 = driver.substring(driver.indexOf(","), driver.length());
                    driverLatitude = siji2.substring(1, siji2.length());
                    driverTrackPoints.add(new LatLonPoint(Double.parseDouble(driverLatitude), Double.parseDouble(driverLongitude)));
                    driverLatLng = new LatLng(Double.valueOf(driverLatitude), Double.valueOf(driverLongitude));
                    sijiLatlng = new LatLonPoint(Double.valueOf(driverLatitude), Double.valueOf(driverLongitude));//司机坐标
                    fromAndTo2 = new RouteSearch.FromAndTo(
                            startLatlng, sijiLatlng);//第一段路线
                    fromAndTo3 = new RouteSearch.FromAndTo(
                            sijiLatlng, endLatlng);//第二段路线
                    //算车的角度
                    jiaodu = getAngle(Double.valueOf(driverLatitude), Double.valueOf(driverLongitude), Double.valueOf(end2), Double.valueOf(end1));
                    // Driver known and order not signed for: flag 1 first searches consigner to
                    // driver; onDriveRouteSearched then starts the second leg.
                    if (TextUtils.isEmpty(sign_arrive_date)) { //司机没到送货地
                        flag = 1;
                        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo2, RouteSearch.DrivingDefault, null, null, "");
                        routeSearch.calculateDriveRouteAsyn(query);
                        routeSearch.setRouteSearchListener(this);

                        //画车图标
                        setMarket(driverLatLng, data.getGps().getCity(), "", "che");
                    } else {  //司机到了收货地
                        // Driver known and order signed for: a single direct leg.
                        flag = 3;
                        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");//第一个参数表示路径规划的起点和终点
                        routeSearch.calculateDriveRouteAsyn(query);
                        routeSearch.setRouteSearchListener(this);
                    }
                } else { //司机还没有位置信息
                    // No driver location: flag 4 while neither the sign date nor the driver
                    // arrival date is set, otherwise flag 3; both draw the direct leg.
                    if (TextUtils.isEmpty(sign_arrive_date) && TextUtils.isEmpty(driver_arrive_date)) { //收获站都没到
                        flag = 4;
                    } else {   //已到达
                        flag = 3;
                    }
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");//第一个参数表示路径规划的起点和终点
                    routeSearch.calculateDriveRouteAsyn(query);
                    routeSearch.setRouteSearchListener(this);
                }


                // Station markers are added only for non-empty station names.
                if (!StringUtils.CS(data.getConsignment_station_name()).equals("")) {
                    setMarket(consignerLatLng, data.getConsignment_station_name(), "", "fa");
                }
                if (!cityend.equals("")) {
                    setMarket(consigneeLatLng, cityend, "", "shou");
                }

                // Runs right after the search is queued, not after its result comes back.
                closeLoading();
            }
        }


    }

    @Override
    public void getGoodsSourceRealTimeTrackingByGoodsSourceId(TimeTrackingBean bean) {

    }


    //图标
    private void setMarket(LatLng latLng, String title, String text, String type) {
        // Builds a non-draggable marker whose icon is a rendered view from getBitmapView.
        markOptions = new MarkerOptions();
        markOptions.draggable(false);//不设置可拖动
        //将Bitmap设置为Marker的图标
        markOptions.icon(BitmapDescriptorFactory.fromView(getBitmapView(RealtimePositioning1Activity.this, title, text, type)));
        // Both branches differ only in the tag: "0" for the vehicle, which onMarkerClick listens
        // for, and "1" for the rest.
        if (type.equals("che")) {
            markOptions.setFlat(false);
            mGPSMarker = mAMap.addMarker(markOptions);
            mGPSMarker.setPosition(latLng);
            mGPSMarker.setObject("0");
        } else {
            markOptions.setFlat(false);
            mGPSMarker = mAMap.addMarker(markOptions);
            mGPSMarker.setPosition(latLng);
            mGPSMarker.setObject("1");
        }
    }

    //图标样式
    public View getBitmapView(Context context, String title, String content, String type) {
        // Inflates the marker layout and shows one of three sections: the "发" or "收" station
        // badge, the vehicle block, or a plain titled badge for any other type.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_info_window, null);
        TextView tv_title = view.findViewById(R.id.title);
        TextView mark = view.findViewById(R.id.mark);
        titles = (TextView) view.findViewById(R.id.titles);
        LinearLayout frag = view.findViewById(R.id.frag);
        LinearLayout ll = view.findViewById(R.id.ll);
        LinearLayout lltwo = view.findViewById(R.id.lltwo);
        ImageView car = view.findViewById(R.id.car);

        if (type.equals("fa")) {
            ll.setVisibility(View.GONE);
            lltwo.setVisibility(View.GONE);
            frag.setVisibility(View.VISIBLE);
            mark.setText("发");
            // Station markers take their text from data, not from the title argument.
            tv_title.setText(data.getConsignment_station_name());
        } else if (type.equals("shou")) {
            ll.setVisibility(View.GONE);
            lltwo.setVisibility(View.GONE);
            frag.setVisibility(View.VISIBLE);
            mark.setText("收");
            String receivingStationName = StringUtils.CS(data.getReceiving_station_name());
            tv_title.setText(receivingStationName);
        } else if (type.equals("che")) {
            // Requires a driver GPS entry in data; setMarket is only called with "che" after one
            // has been seen.
            String create_date = data.getGps().getCreate_date();
            lltwo.setVisibility(View.VISIBLE);
            ll.setVisibility(View.VISIBLE);
            frag.setVisibility(View.GONE);
            // After a vehicle tap, shows characters 5 through 15 of the GPS time, so that value
            // needs at least 16 characters; the flag is cleared so later vehicle labels go back to
            // arrival text.
            if (isClickDriver) { // 点击车图标显示
                titles.setText("");
                titles.setText("位置更新：" + create_date.substring(5, 16));
                isClickDriver = false;
            } else { //初始化 根据是否到收货站显示预该到具体的时间
                // Shows the estimated time until the driver arrival date is set, then the arrival
                // time; both drop their first five characters.
                if (TextUtils.isEmpty(driver_arrive_date)) {   //  驾驶员是否到达
                    titles.setText("预计到达：" + estimated_arrive_date.substring(5));
                } else {
                    titles.setText("已到达：" + driver_arrive_date.substring(5));
                }
            }
            // The west icon is chosen only for exactly 175.0.
            if (jiaodu < 10.0) {
                // Ranges of jiaodu: below 10 and from 350 up give dong; 10 to under 85 dongnan; 85
                // to 90 inclusive nan; above 90 to under 175 xinan; above 175 to 250 xibei; above
                // 250 to 260 bei; above 260 to under 350 dongbei. For example, 90.0 gives nan and
                // 90.5 gives xinan.
                car.setImageResource(R.drawable.dong);
            } else if (jiaodu >= 10.0 && jiaodu < 85.0) {
                car.setImageResource(R.drawable.dongnan);
            } else if (jiaodu >= 85.0 && jiaodu <= 90.0) {
                car.setImageResource(R.drawable.nan);
            } else if (jiaodu > 90.0 && jiaodu < 175.0) {
                car.setImageResource(R.drawable.xinan);
            } else if (jiaodu == 175.0) {
                car.setImageResource(R.drawable.xi);
            } else if (jiaodu > 175.0 && jiaodu <= 250.0) {
                car.setImageResource(R.drawable.xibei);
            } else if (jiaodu > 250.0 && jiaodu <= 260.0) {
                car.setImageResource(R.drawable.bei);
            } else if (jiaodu > 260.0 && jiaodu < 350.0) {
                car.setImageResource(R.drawable.dongbei);
            } else if (jiaodu >= 350.0) {
                car.setImageResource(R.drawable.dong);
            }
        } else {
            lltwo.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
            frag.setVisibility(View.VISIBLE);
            // Any other type gets the qian background and shows the title argument.
            frag.setBackgroundResource(R.drawable.qian);
            tv_title.setText(title);
        }
        return view;
    }

    private void clearMarkers() {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * 路径规划
     *
     * @param driveRouteResult
     * @param errorCode
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Handles one search result at a time; flag tells which leg was asked for.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Fits the camera only on the final leg of a drawing, to the consigner, consignee and,
            // if known, driver points, with 200 px padding; for flag 1 the fit waits for the
            // second leg.
            if (flag == 2 || flag == 3 || flag == 4) {
                List<LatLng> item = new ArrayList<LatLng>();
                LatLng marker = new LatLng(Double.valueOf(start2), Double.valueOf(start1));
                item.add(marker);
                LatLng marker1 = new LatLng(Double.valueOf(end2), Double.valueOf(end1));
                item.add(marker1);
                if (data.getGps() != null && data.getGps().getLocation() != null) {
                    LatLng marker2 = new LatLng(Double.valueOf(driverLatitude), Double.valueOf(driverLongitude));
                    item.add(marker2);
                }
                LatLngBounds bounds = getLatLngBounds(item);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));   //缩放地图以显示所有点
            }
            // An empty result stops the chain, so after flag 1 no second leg is searched.
            if (driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
                closeLoading();
                ToastUtils.showToast("搜索失败");
                return;
            }
            // Only the first suggested path is drawn.
            DrivePath drivePath = driveRouteResult.getPaths().get(0);
            setDrivingRoute(drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());

            // setDrivingRoute has already drawn this leg with flag 1, so moving to 2 only
            // afterwards keeps the first leg's color; the second leg is then searched from the
            // driver to the consignee.
            if (flag == 1) { //第一段画完后规划第二段
                flag = 2;
                //第二段路线
                RouteSearch.DriveRouteQuery query1 = new RouteSearch.DriveRouteQuery(
                        fromAndTo3, RouteSearch.DrivingDefault, null, null, "");//第一个参数表示路径规划的起点和终点
                routeSearch.calculateDriveRouteAsyn(query1);//开始搜索路径规划方案
                routeSearch.setRouteSearchListener(this);

            }
        } else {
            ToastUtils.showToast("搜索失败");
        }
    }

    /**
     * 画路线
     *
     * @param drivePath
     * @param startPoint
     * @param endPoint
     */
    private void setDrivingRoute(DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint) {
        // Overlay hides node and pass-through icons and uses one solid color chosen from flag.
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this, mAMap, drivePath, startPoint, endPoint, null);
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.setThroughPointIconVisibility(false);
        // Dark orange #FC7B29 marks the consigner-to-driver leg and the signed direct leg; light
        // #FFDAB9 marks the driver-to-consignee leg and the unsigned direct leg with no driver
        // location.
        if (flag == 1 || flag == 3) { //起点到司机，已到达时起点到终点
            drivingRouteOverlay.setDriverColor(Color.parseColor("#FC7B29"));
        } else if (flag == 2 || flag == 4) {              //司机到终点，未到达时起点到终点
            drivingRouteOverlay.setDriverColor(Color.parseColor("#FFDAB9"));
        }
        drivingRouteOverlay.setIsColorfulline(false);
        drivingRouteOverlay.removeFromMap();
        // removeFromMap clears this new overlay's own items, so legs drawn earlier stay on the
        // map; flag is passed on to addToMap.
        drivingRouteOverlay.addToMap(flag);
        // Flags 2, 3 and 4 are final legs, so the loading dialog is closed here; after flag 1 it
        // stays until the second leg is drawn.
        if (flag == 2 || flag == 3 || flag == 4) {
            closeLoading();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Computes the initial great-circle bearing in degrees, in [0, 360), from the point given by
     * the first two parameters to the one given by the last two. The second and fourth parameters
     * are used as latitudes, the first and third as longitudes. For example, lon1 = 0, lat1 = 0,
     * lon2 = 1, lat2 = 0 gives atan2(sin 1°, 0) = 90.
     */
    private double getAngle(double lon1, double lat1, double lon2, double lat2) {
        //将角度转换为弧度
        double fLat = Math.PI * lat1 / 180.0;
        double fLng = Math.PI * lon1 / 180.0;
        double tLat = Math.PI * lat2 / 180.0;
        double tLng = Math.PI * lon2 / 180.0;

        // atan2 of the east component sin(dLng)·cos(tLat) over the north component
        // cos(fLat)·sin(tLat) − sin(fLat)·cos(tLat)·cos(dLng), converted from radians to degrees.
        double degree = Math.atan2(Math.sin(tLng - fLng) * Math.cos(tLat), Math.cos(fLat) * Math.sin(tLat) - Math.sin(fLat) * Math.cos(tLat) * Math.cos(tLng - fLng)) * 180.0 / Math.PI;
        // atan2 returns a value from -180 to 180; adding 360 to a negative result moves it into
        // [0, 360), so with lon2 = -1 in the example above, -90 becomes 270.
        if (degree < 0) {
            degree += 360;
        }
        return degree;
    }

}
