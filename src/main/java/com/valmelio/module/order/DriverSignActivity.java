/*
 * A signing screen on which a driver confirms a shipment. It fills its text fields from a
 * serialized bean passed in the intent. It tracks the device location on an AMap view, lets the
 * driver pick a timing option and two times, and, when the server's sign style asks for it, shows
 * a verification code row. initView wires everything: the intent extra "flag" picks the bean type,
 * the presenter fetches the sign style, and the location listener keeps the location string up to
 * date. Tapping sign sends all collected values through the presenter, and the driverSign callback
 * closes the screen.
 */
package com.valmelio.module.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.eltetor.sjb.R;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.hylb.HylbItemBean;
import com.valmelio.module.hylb.HylbItemDetailBean;
import com.valmelio.module.my.setting.SetBean;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.TimeUtil;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.MapLocation;
import com.valmelio.view.TimeCount;
import com.valmelio.view.time.TimePickerViewDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view through the DriverSignView callbacks, and as the EasyPermissions
 * callback target for the location permission request.
 */
public class DriverSignActivity extends BaseMvpActivity<DriverSignPresent> implements DriverSignView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_fhr)
    TextView fhrTv;
    @BindView(R.id.tv_fhrdh)
    TextView fhrdhTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_shr)
    TextView shrTv;
    @BindView(R.id.tv_shrdh)
    TextView shrdhTv;
    @BindView(R.id.tv_hwmc)
    TextView hwmcTv;
    @BindView(R.id.tv_hwjs)
    TextView hwjsTv;
    @BindView(R.id.tv_hwzl)
    TextView hwzlTv;
    @BindView(R.id.tv_hwtj)
    TextView hwtjTv;
    @BindView(R.id.tv_js)
    ColorTextView jsTv;
    @BindView(R.id.tv_bjs)
    ColorTextView bjsTv;
    @BindView(R.id.tv_qssj)
    TextView qssjTv;
    @BindView(R.id.tv_sjddsj)
    TextView ddsjTv;

    @BindView(R.id.tv_remark)
    EditText remarkEt;
    @BindView(R.id.tv_yzm)
    TextView yzmTv;
    @BindView(R.id.tv_get_yzm)
    ColorTextView getYzmTv;
    @BindView(R.id.tv_sign)
    ColorTextView tvSign;
    @BindView(R.id.ll_validate)
    LinearLayout llValidate;
    @BindView(R.id.tv_bill_no)
    TextView tvBillNo;
    @BindView(R.id.tv_bill_date)
    TextView tvBillDate;

    /**
     * Read from SPUtils under the key "cookie" and passed unchanged to every presenter call.
     */
    private String cookie;
    /**
     * Copied from whichever bean arrives in the intent and sent with both the code request and the
     * sign request.
     */
    private String id;
    private String total_packing_quantity;
    private MapLocation mapLocation;
    private AMap aMap;
    /**
     * Kept as "longitude,latitude" by the location listeners; it stays empty until the first fix,
     * and a sign tapped before then sends the empty string.
     */
    private String location = "";
    private DriverSignPresent present;
    private TimeCount timeCount;
    private String is_set;
    /**
     * Stays null until the getSignStyle callback arrives, and is forwarded as is with the sign
     * request.
     */
    private String signStyle;
    private TimePickerViewDialog timePickerViewDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_driver_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("签收");

        timePickerViewDialog = new TimePickerViewDialog();

        // The AMap MapView needs onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        // Closed by the first location fix or by onPermissionsGranted.
        showLoadingDialog("正在定位", true, true);
        if (aMap == null) {
            aMap = mapView.getMap();
            mapLocation = new MapLocation(aMap);
        }

        // Hidden by default; only a sign style of "1" from the server shows the verification row.
        llValidate.setVisibility(View.GONE);

        Intent intent = getIntent();
        String flag = intent.getStringExtra("flag");

        // "item" and "detail" carry different bean classes with the same getters; any other flag
        // leaves id and total_packing_quantity null and the fields blank.
        if (flag.equals("item")) {
            HylbItemBean.DataBean info = (HylbItemBean.DataBean) intent.getSerializableExtra("info");
            id = info.getId();
            total_packing_quantity = info.getTotal_packing_quantity();
            initInfo(info);
        } else if (flag.equals("detail")) {
            HylbItemDetailBean.DataBean info = (HylbItemDetailBean.DataBean) intent.getSerializableExtra("info");
            id = info.getId();
            total_packing_quantity = info.getTotal_packing_quantity();
            init(info);
        }
        cookie = SPUtils.getString(this, "cookie");

        present = new DriverSignPresent();
        present.mView = this;
        // Asynchronous; the result arrives in getSignStyle.
        present.getSignStyle(this, cookie);

        // Built with a 60000 ms span and a 1000 ms step on the code button; it is started by each
        // code request and cancelled on failure and in onDestroy.
        timeCount = new TimeCount(60000, 1000, getYzmTv);

        // Stores longitude first, so a fix at latitude 31.2 and longitude 121.5 gives
        // "121.5,31.2".
        mapLocation.setLocationSuccessListener((strLatitude, strLongitude) -> {
            closeLoading();
            location = strLongitude + "," + strLatitude;
        });

        // Called after the listener is set, so a fix that arrives without a permission prompt is
        // still recorded.
        getTwoPermission();


        // Both time fields start at the current time until the driver picks others.
        String timeString = TimeUtil.getTime(System.currentTimeMillis());
        qssjTv.setText(timeString);
        ddsjTv.setText(timeString);

    }

    /**
     * Requests only when the permission is not yet held, using request code 120; the answer comes
     * back through onRequestPermissionsResult.
     */
    public void getTwoPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        String[] perms = permissionList.toArray(new String[permissionList.size()]);
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "同城宝需要申请必要的权限,请点击确定开启，取消忽略",
                    120, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        closeLoading();
        // The old location client is destroyed before it is replaced, so only one client keeps
        // reporting.
        if (mapLocation != null && mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();
        }
        // A new MapLocation does not carry the old listener, so the listener is attached again.
        mapLocation = new MapLocation(aMap);
        mapLocation.setLocationSuccessListener((strLatitude, strLongitude) -> {
            closeLoading();
            // Same "longitude,latitude" format as the listener set in initView.
            location = strLongitude + "," + strLatitude;
        });
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Signing depends on the location, so refusing the location permission closes the screen.
        if (EasyPermissions.somePermissionDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            finish();
        }
    }

    /**
     * Fills the fields from the detail bean. Each address falls back to its station name when
     * empty, a missing phone number is shown as an empty string, and the bill date falls back to
     * the create date when StringUtils.CS gives "". initInfo repeats this mapping for the item
     * bean, so a change to one should be made to both.
     */
    private void init(HylbItemDetailBean.DataBean info) {
        String consigner_address = info.getConsigner_address();
        if (TextUtils.isEmpty(consigner_address)) {
            fhdzTv.setText(info.getConsignment_station_name());
        } else {
            fhdzTv.setText(consigner_address);
        }
        String f_tel = info.getConsigner_tel();
        if (TextUtils.isEmpty(f_tel)) {
            f_tel = "";
        }
        fhrTv.setText(info.getConsigner_man());
        fhrdhTv.setText(f_tel);


        String consignee_address = info.getConsignee_address();
        if (TextUtils.isEmpty(consignee_address)) {
            shdzTv.setText(info.getReceiving_station_name());
        } else {
            shdzTv.setText(consignee_address);
        }
        String s_tel = info.getConsignee_tel();
        if (TextUtils.isEmpty(s_tel)) {
            s_tel = "";
        }
        shrTv.setText(info.getConsignee_man());
        shrdhTv.setText(s_tel);

        hwmcTv.setText(info.getTotal_goods_name());
        hwjsTv.setText(info.getTotal_packing_quantity());
        hwzlTv.setText(info.getTotal_weight());
        hwtjTv.setText(info.getTotal_volume());
        tvBillNo.setText(info.getBill_no());

        String bill_date = StringUtils.CS(info.getBill_date());
        if (bill_date.equals("")) {
            bill_date = StringUtils.CS(info.getCreate_date());
        }
        tvBillDate.setText(bill_date);
    }

    /**
     * Same mapping as init, for the list item bean.
     */
    private void initInfo(HylbItemBean.DataBean info) {
        String consigner_address = info.getConsigner_address();
        if (TextUtils.isEmpty(consigner_address)) {
            fhdzTv.setText(info.getConsignment_station_name());
        } else {
            fhdzTv.setText(consigner_address);
        }
        String f_tel = info.getConsigner_tel();
        if (TextUtils.isEmpty(f_tel)) {
            f_tel = "";
        }
        fhrTv.setText(info.getConsigner_man());
        fhrdhTv.setText(f_tel);

        String consignee_address = info.getConsignee_address();
        if (TextUtils.isEmpty(consignee_address)) {
            shdzTv.setText(info.getReceiving_station_name());
        } else {
            shdzTv.setText(consignee_address);
        }
        String s_tel = info.getConsignee_tel();
        if (TextUtils.isEmpty(s_tel)) {
            s_tel = "";
        }
        shrTv.setText(info.getConsignee_man());
        shrdhTv.setText(s_tel);

        hwmcTv.setText(info.getTotal_goods_name());
        hwjsTv.setText(info.getTotal_packing_quantity());
        hwzlTv.setText(info.getTotal_weight());
        hwtjTv.setText(info.getTotal_volume());
        tvBillNo.setText(info.getBill_no());
        String bill_date = StringUtils.CS(info.getBill_date());
        if (bill_date.equals("")) {
            bill_date = StringUtils.CS(info.getCreate_date());
        }
        tvBillDate.setText(bill_date);
    }

    @OnClick({R.id.iv_back, R.id.tv_js, R.id.tv_bjs, R.id.tv_qssj, R.id.tv_sjddsj, R.id.tv_get_yzm, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_js:        //计时
                timeliness = "1";
                setJs(jsTv, bjsTv);
                break;
            case R.id.tv_bjs:    //不计时
                timeliness = "0";
                setJs(bjsTv, jsTv);
                break;
            case R.id.tv_qssj:    //起算时间
                String qsselectData = qssjTv.getText().toString().trim();
                // The picker opens on the field's current text. Its listener is replaced on each
                // open, so the chosen time lands in whichever field was tapped last.
                timePickerViewDialog.initTimer(this, "请选择时间", qsselectData);
                timePickerViewDialog.setOnSetTextListener(time -> qssjTv.setText(time));
                break;
            case R.id.tv_sjddsj:
                String selectData = ddsjTv.getText().toString().trim();
                timePickerViewDialog.initTimer(this, "请选择时间", selectData);
                timePickerViewDialog.setOnSetTextListener(time -> ddsjTv.setText(time));
                break;
            case R.id.tv_get_yzm:   // 获取验证码
                // The countdown starts before the request; getYzmFail stops it and restores the
                // button.
                timeCount.start();
                present.getYzm(this, cookie, id);
                break;
            case R.id.tv_sign:     //签收
                // The presenter takes the arrival time before the start time, so the argument
                // order must match its signature.
                present.driverSign(this, cookie, location, id, ddsjTv.getText().toString().trim(), qssjTv.getText().toString().trim(), total_packing_quantity, timeliness, remarkEt.getText().toString().trim(), yzmTv.getText().toString().trim(), signStyle);
                break;
        }
    }

    /**
     * On success the countdown keeps running until it ends on its own.
     */
    @Override
    public void getYzm() {

    }


    /**
     * Cancels the countdown and restores the button's label, colours and clickability so the
     * driver can ask again.
     */
    @Override
    public void getYzmFail() {
        if (timeCount != null) {
            timeCount.cancel();
            getYzmTv.setText("司机签收验证码");
            getYzmTv.setContentColorResource(R.color.Cfef7f2);
            getYzmTv.setTextColor(getResources().getColor(R.color.Cf65739));
            getYzmTv.setClickable(true);
        }
    }

    /**
     * Runs only after the presenter reports a successful sign, and closes the screen.
     */
    @Override
    public void driverSign() {
        ToastUtils.showToast("签收成功");
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The flag is turned on while the screen is visible and turned off again in onPause.
        mapLocation.useMoveToLocationWithMapMode = true;
    }

    @Override
    public void isSetPhone(SetBean bean) {

    }

    @Override
    public void getSignStyle(SignStyleBean bean) {
        signStyle = bean.getData().getSign_style();
        // Any value other than "1" leaves the verification row hidden, as set in initView.
        if (signStyle.equals("1")) {//1需要签收验证码
            llValidate.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates stop while the screen is paused.
        mapLocation.deactivate();
        mapLocation.useMoveToLocationWithMapMode = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        // Releases the map view and the location client and stops any running countdown.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mapLocation.mlocationClient != null) {
            mapLocation.mlocationClient.onDestroy();
        }
        if (mapLocation != null) {
            mapLocation = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Sent as "1" when neither timing button has been tapped.
     */
    private String timeliness = "1";   //1是计时，0是不计时

    /**
     * Gives the first view the selected style (white text, filled, no stroke) and the second the
     * unselected outlined style. The two click cases call it with the arguments swapped.
     */
    private void setJs(ColorTextView js, ColorTextView bjs) {
        js.setTextColor(getResources().getColor(R.color.Cfff));
        js.setContentColorResource(R.color.C052149);
        js.setStrokeWidth(0);

        bjs.setTextColor(getResources().getColor(R.color.C666666));
        bjs.setContentColorResource(R.color.Cfff);
        bjs.setStrokeWidth(1);
        bjs.setStrokeColor(R.color.Cededed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }
}
