/*
 * Displays one shipment's tracking result on a screen titled 货物跟踪: the order number, origin and
 * destination cities, departure and arrival times, and a vertical timeline of log entries, with an
 * AMap map handled through MapLocation. initView reads the order string and a serialized
 * HwgzBean.DataBean from the launching Intent, fills the text views, builds the timeline list and
 * then asks for fine location permission. A loading dialog stays up until either the location
 * success listener or the permission grant closes it. The activity forwards its own lifecycle
 * calls to the MapView, and a show/hide toggle switches the timeline container between fixed
 * heights.
 */
package com.valmelio.module.hwgz;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.MapLocation;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class HwgzSearchSuccessActivity extends BaseMvpActivity<HwgzSearchSuccessPresent> implements HwgzSearchSuccessView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.xslx_list)
    RecyclerView xslxList;
    /**
     * Log entries taken from the intent's DataBean; the adapter and the last-row check in convert
     * both read this same list.
     */
    private List<HwgzBean.DataBean.LogData> xslxListData;
    private XslxListAdapter xslxListAdapter;

    @BindView(R.id.ll_click_show_hide)
    LinearLayout clickShowHideLl;
    @BindView(R.id.tv_show_hide)
    TextView showHideTv;
    @BindView(R.id.iv_show_hide)
    ImageView showHideIv;

    /**
     * False while the timeline is collapsed and true after an expanding click; it starts false, so
     * the first click always expands.
     */
    private boolean isClickShowHide;

    @BindView(R.id.rl_recycler)
    LinearLayout rlRecycler;

    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;
    private HwgzSearchSuccessPresent present;
    private MapLocation mapLocation;

    @BindView(R.id.tv_dh)
    TextView dhTv;
    @BindView(R.id.tv_lc)
    TextView lcTv;
    @BindView(R.id.tv_state)
    TextView stateTv;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_time)
    TextView timeTv;

    @BindView(R.id.tv_jwsc)
    ColorTextView jwscTv;
    @BindView(R.id.tv_hjsj)
    ColorTextView hjsjTv;
    @BindView(R.id.iv_clear)
    ImageView clearIv;
    @BindView(R.id.ll_time)
    LinearLayout timeLL;
    @BindView(R.id.ll_gj)
    LinearLayout gjLl;

    private String cookie;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_hwgz_search_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        cookie = SPUtils.getString(HwgzSearchSuccessActivity.this, "cookie");
        showLoadingDialog("正在定位",true,true);
        // The MapView must receive onCreate with the saved state before getMap is called on it
        // below.
        mapView.onCreate(savedInstanceState);
        present = new HwgzSearchSuccessPresent();
        present.mView = this;
        // aMap and mapLocation are created here once; the success listener set further down
        // attaches to this mapLocation.
        if (aMap == null) {
            aMap = mapView.getMap();
            mapLocation = new MapLocation(aMap);
        }
        titleTv.setText("货物跟踪");
        Intent intent = getIntent();
        String order = intent.getStringExtra("order");
        dhTv.setText(order);
        // The launcher must put a DataBean under "hwgz_search", because getLog is called on it
        // straight away.
        HwgzBean.DataBean hwgz_search = (HwgzBean.DataBean) intent.getSerializableExtra("hwgz_search");

        xslxListData = hwgz_search.getLog();
        // The timeline section is shown only when there is at least one log entry.
        if(xslxListData != null && xslxListData.size() != 0){
            gjLl.setVisibility(View.VISIBLE);
        }else{
            gjLl.setVisibility(View.GONE);
        }
        fhdzTv.setText(hwgz_search.getConsigner_province() + hwgz_search.getConsigner_city());
        shdzTv.setText(hwgz_search.getConsignee_province() + hwgz_search.getConsignee_city());
        String booking_time = hwgz_search.getBooking_time();    //出发时间
        String estimated_delivery_time = hwgz_search.getEstimated_delivery_time();  //到达时间
        // Builds the time text from whichever times are non-empty: with both, A and B give "A出发
        // B到达"; with only one, just its part; with neither, the whole time row is hidden.
        if(!TextUtils.isEmpty(booking_time) && !TextUtils.isEmpty(estimated_delivery_time)){
            timeTv.setText(booking_time + "出发   " + estimated_delivery_time + "到达");
        }else if(TextUtils.isEmpty(booking_time) && !TextUtils.isEmpty(estimated_delivery_time)){
            timeTv.setText(estimated_delivery_time + "到达");
        }else if(!TextUtils.isEmpty(booking_time) && TextUtils.isEmpty(estimated_delivery_time)){
            timeTv.setText( booking_time + "出发");
        }else{
            timeLL.setVisibility(View.GONE);
        }
        initClick();
        initXslxList();
        //定位成功后关闭加载框
        mapLocation.setLocationSuccessListener(new MapLocation.LocationSuccess() {
            @Override
            public void onSuccess(double startLatitudep, double startLongitudep) {
                // The first successful fix dismisses the loading dialog opened at the top of
                // initView.
                closeLoading();
            }
        });
        getTwoPermission();

    }
    /**
     * Asks for fine location only if it is not yet held; the answer comes back through
     * onRequestPermissionsResult, which hands it to EasyPermissions to call onPermissionsGranted
     * or onPermissionsDenied.
     */
    public void getTwoPermission() {
        List<String> perms = new ArrayList<>();
        perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
        String[] permsString = perms.toArray(new String[perms.size()]);
        if (!EasyPermissions.hasPermissions(this, permsString)) {
            EasyPermissions.requestPermissions(this, "同城宝需要申请必要的权限,请点击确定开启，取消忽略", 0x78, permsString);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the EasyPermissions callbacks below would not run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The dialog is closed here because the replacement MapLocation built below gets no
        // success listener; the old location client is destroyed first so it does not keep running
        // beside the new one.
        closeLoading();
        if (mapLocation != null && mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();
        }
        mapLocation = new MapLocation(aMap);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Either kind of refusal of fine location closes the screen.
        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            finish();
        }
    }
    private void initXslxList() {
        //给RecyclerView 动态设置高度，让其可以在Scrollview 中自动展开
        LinearLayout.LayoutParams linearParams;
        // More than 8 entries caps the container at 600 px, e.g. 9 entries scroll inside 600 px
        // while 8 or fewer wrap to their full height.
        if(xslxListData != null && xslxListData.size() > 8){
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
        }else{
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        rlRecycler.setLayoutParams(linearParams);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        xslxList.setLayoutManager(layoutManager);
        // The adapter gets the same list object, so the position checks in convert match what is
        // displayed.
        xslxListAdapter = new XslxListAdapter(R.layout.hwgz_search_success_xslx_item, xslxListData);
        xslxList.setAdapter(xslxListAdapter);


    }

    /**
     * Each click stream lets through only the first click in any 500 ms window, so a double tap
     * finishes or toggles just once.
     */
    private void initClick() {
        //退出
        RxView.clicks(ivBack).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(hjsjTv).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
        //物流动态的查看与收起
        RxView.clicks(clickShowHideLl).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Collapsing sets the container to 300 px and expanding to 600 px, whatever height
                // initXslxList chose; e.g. a 3-entry list that first wrapped to its content
                // becomes 600 px tall on the first click.
                if(isClickShowHide){
                    //收起列表
                    isClickShowHide = false;
                    showHideTv.setText("点击展开");
                    showHideIv.setImageResource(R.mipmap.icon_down_red);
                    xslxListAdapter.notifyDataSetChanged();
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300);
                    rlRecycler.setLayoutParams(linearParams);
                }else{
                    //展开列表
                    isClickShowHide = true;
                    showHideTv.setText("点击收起");
                    showHideIv.setImageResource(R.mipmap.icon_up_red);
                    xslxListAdapter.notifyDataSetChanged();
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600);
                    rlRecycler.setLayoutParams(linearParams);
                }
            }
        });
    }




    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it; this pairs with the onPause
        // call below.
        mapView.onResume();
        // The flag is true only while the activity is resumed and is cleared again in onPause,
        // where location is also deactivated.
        mapLocation.useMoveToLocationWithMapMode = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        mapLocation.deactivate();
        mapLocation.useMoveToLocationWithMapMode = false;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its state into the bundle that is later passed to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in order: the map, then the location client, then the MapLocation reference.
        if(mapView != null){
            mapView.onDestroy();
        }
        if (mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();
        }
        if(mapLocation!=null){
            mapLocation = null;
        }
    }

    /**
     * Renders each LogData as a timeline row: node name, date, time, a dot, and connector lines
     * above and below it.
     */
    class XslxListAdapter extends BaseQuickAdapter<HwgzBean.DataBean.LogData, BaseViewHolder> {
        public XslxListAdapter(int layoutResId, @Nullable List<HwgzBean.DataBean.LogData> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, HwgzBean.DataBean.LogData item) {
            // Rows are recycled, so every branch below sets dot size, color and both line
            // visibilities to overwrite what a previous item left.
            int position = helper.getPosition();
            ColorTextView ydTv = helper.getView(R.id.tv_yd);

            helper.setText(R.id.tv_text,item.getNode_state_name());
            // Splits node_date at fixed offsets, characters 0 to 9 as the date and from 11 on as
            // the time, e.g. "yyyy-MM-dd HH:mm:ss" gives "yyyy-MM-dd" and "HH:mm:ss"; a value
            // shorter than 11 characters throws.
            helper.setText(R.id.tv_time2,item.getNode_date().substring(0,10));
            helper.setText(R.id.tv_time1,item.getNode_date().substring(11));
            ViewGroup.LayoutParams params = ydTv.getLayoutParams();
            // Position 0 is tested before the last-row case, so a single entry gets the large dot
            // with only the down line; with 3 entries, row 0 is first, row 2 last and row 1
            // middle.
            if(position == 0){
                //第一条数据要大点
                params.height = 20;
                params.width = 20;
                ydTv.setLayoutParams(params);
                ydTv.setContentColorResource(R.color.Ce50219);
                helper.setVisible(R.id.view_down,true);
                helper.setVisible(R.id.view_up,false);
            }else if(position == xslxListData.size() - 1){
                //最后一条数据没有向下的竖线
                params.height = 12;
                params.width = 12;
                ydTv.setLayoutParams(params);
                ydTv.setContentColorResource(R.color.Cededed);
                helper.setVisible(R.id.view_down,false);
                helper.setVisible(R.id.view_up,true);
            }else{
                //中间数据上下都有竖线
                params.height = 12;
                params.width = 12;
                ydTv.setLayoutParams(params);
                ydTv.setContentColorResource(R.color.Cededed);
                helper.setVisible(R.id.view_down,true);
                helper.setVisible(R.id.view_up,true);
            }

        }
    }
}
