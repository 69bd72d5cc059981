/*
 * Shows a trip map screen. initView hooks into the layout's MapView and builds a MapLocation on
 * its AMap. It also shows a loading dialog that closes on a location success and asks for fine
 * location permission. Permission results pass through EasyPermissions: a grant rebuilds the
 * MapLocation and a denial closes the screen. The lifecycle overrides forward to the MapView and
 * toggle MapLocation's move-to-location flag; apart from the title, the bound text views are not
 * written to in this class.
 */
package com.valmelio.module.order;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.MapLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 地图页面
 */
public class YsxcActivity extends BaseMvpActivity<YsxcPresent> implements YsxcView, EasyPermissions.PermissionCallbacks {

    /**
     * Injected by YsxcActivity_ViewBinding from the layout ids; every lookup there is required, so
     * a missing id fails the bind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.tv_xslc)
    TextView xslcTv;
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
    @BindView(R.id.tv_wlsb)
    ColorTextView wlsbTv;
    /**
     * Taken from mapView once and shared by every MapLocation this screen creates.
     */
    private AMap aMap;
    private MapLocation mapLocation;//高德地图定位工具类

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ysxc;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //在onCreate中创建地图控件
        mapView.onCreate(savedInstanceState);
        // The dialog is closed either by the location-success listener below or by
        // onPermissionsGranted.
        showLoadingDialog("正在定位", true, true);
        // Keeps a single AMap and MapLocation even if initView runs again on this instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            mapLocation = new MapLocation(aMap);
        }
        titleTv.setText("运输行程");//设置标题
        initClick();
        //定位成功后关闭加载框
        mapLocation.setLocationSuccessListener((latitude, longitude) -> closeLoading());
        // Runs after the listener is set; if the permission is already held, no request is made
        // and no grant callback follows.
        getTwoPermission();
    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    public void getTwoPermission() {
        List<String> perms = new ArrayList<>();
        perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Converts the one-element list into the array form that EasyPermissions takes.
        String[] permission = perms.toArray(new String[perms.size()]);//将List转为数组
        if (!EasyPermissions.hasPermissions(this, permission)) {
            // Request code 120 comes back in the permission callbacks, which here do not inspect
            // it.
            EasyPermissions.requestPermissions(this, "同城宝需要申请必要的权限,请点击确定开启，取消忽略", 120, permission);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        closeLoading();
        // Releases the previous location client before a replacement MapLocation is built on the
        // same map now that access was granted.
        if (mapLocation != null && mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();
        }
        mapLocation = new MapLocation(aMap);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Either check closes the screen, so it finishes when fine location is refused, whether or
        // not the permission can still be asked for again.
        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            finish();
        }
    }

    private void initClick() {
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded to it, and the flag is set only after it
        // resumes.
        mapView.onResume();
        mapLocation.useMoveToLocationWithMapMode = true;//重新显示地图时候移动位置
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        mapLocation.deactivate();//停止定位
        mapLocation.useMoveToLocationWithMapMode = false;//暂停时不移动位置
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView write its own state into the same Bundle that initView later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 销毁控件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();//销毁定位客户端。
        }
        if (mapLocation != null) {
            mapLocation = null;
        }
    }
}
