/*
 * Connects the views of VehicleInfoAct's layout to its fields through ButterKnife: the constructor
 * looks up each id under a root view and casts it into the matching field, and unbind later nulls
 * every one of those fields. The binding holds the activity until unbind, so the caller keeps this
 * Unbinder and calls unbind once; a second call throws. Every lookup is required, so the layout
 * must contain all listed ids with compatible view types.
 */
package com.valmelio.module.my.vehicle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;

public class VehicleInfoAct_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value is how the binding knows it has already been unbound.
   */
  private VehicleInfoAct target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  @UiThread
  public VehicleInfoAct_ViewBinding(VehicleInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which lets the activity be bound against a view other than its window;
   * every id below is searched under that root.
   */
  @UiThread
  public VehicleInfoAct_ViewBinding(VehicleInfoAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view cannot
    // be cast, naming the field from the description string, so a layout change surfaces here at
    // bind time instead of as a later null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHeadImg = Utils.findRequiredViewAsType(source, R.id.ll_head_img, "field 'llHeadImg'", LinearLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.etVehicleNum = Utils.findRequiredViewAsType(source, R.id.et_vehicle_num, "field 'etVehicleNum'", EditText.class);
    target.tvExchangeCarType = Utils.findRequiredViewAsType(source, R.id.tv_exchange_car_type, "field 'tvExchangeCarType'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleTypeSpecId = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type_spec_id, "field 'tvVehicleTypeSpecId'", TextView.class);
    target.etEngineNumber = Utils.findRequiredViewAsType(source, R.id.et_engine_number, "field 'etEngineNumber'", EditText.class);
    target.etVehicleIdentificavtionCode = Utils.findRequiredViewAsType(source, R.id.et_vehicle_identificavtion_code, "field 'etVehicleIdentificavtionCode'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etOwnerAddress = Utils.findRequiredViewAsType(source, R.id.et_owner_address, "field 'etOwnerAddress'", EditText.class);
    target.tvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.tv_insurance_date, "field 'tvInsuranceDate'", TextView.class);
    target.tvVerifyDate = Utils.findRequiredViewAsType(source, R.id.tv_verify_date, "field 'tvVerifyDate'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tjr = Utils.findRequiredViewAsType(source, R.id.tjr, "field 'tjr'", TextView.class);
    target.llTjr = Utils.findRequiredViewAsType(source, R.id.ll_tjr, "field 'llTjr'", LinearLayout.class);
    // btSure is bound as the app's ColorTextView, so the layout must use that class or a subclass
    // at bt_sure.
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", ColorTextView.class);
    target.llExchangeCarType = Utils.findRequiredViewAsType(source, R.id.ll_exchange_car_type, "field 'llExchangeCarType'", LinearLayout.class);
    target.llVehicleType = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_type, "field 'llVehicleType'", LinearLayout.class);
    target.llVehicleTypeSpecId = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_type_spec_id, "field 'llVehicleTypeSpecId'", LinearLayout.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etFactTonnage = Utils.findRequiredViewAsType(source, R.id.et_fact_tonnage, "field 'etFactTonnage'", EditText.class);
    target.etFactVolume = Utils.findRequiredViewAsType(source, R.id.et_fact_volume, "field 'etFactVolume'", EditText.class);
    // Each picture has both a LinearLayout and an ImageView bound; both ids must be present even
    // if only one is used.
    target.llVehiclePic = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_pic, "field 'llVehiclePic'", LinearLayout.class);
    target.llDrivingLicenseMainPic = Utils.findRequiredViewAsType(source, R.id.ll_driving_license_main_pic, "field 'llDrivingLicenseMainPic'", LinearLayout.class);
    target.llDrivingLicenseVicePic = Utils.findRequiredViewAsType(source, R.id.ll_driving_license_vice_pic, "field 'llDrivingLicenseVicePic'", LinearLayout.class);
    target.ivVehiclePic = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_pic, "field 'ivVehiclePic'", ImageView.class);
    target.ivDrivingLicenseMainPic = Utils.findRequiredViewAsType(source, R.id.iv_driving_license_main_pic, "field 'ivDrivingLicenseMainPic'", ImageView.class);
    target.ivDrivingLicenseVicePic = Utils.findRequiredViewAsType(source, R.id.iv_driving_license_vice_pic, "field 'ivDrivingLicenseVicePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleInfoAct target = this.target;
    // Guards against double unbinding: the first call clears target, so any later call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; code that touches these
    // fields after unbind will get null.
    target.ivBack = null;
    target.tvTitle = null;
    target.llHeadImg = null;
    target.pic = null;
    target.etVehicleNum = null;
    target.tvExchangeCarType = null;
    target.tvVehicleType = null;
    target.tvVehicleTypeSpecId = null;
    target.etEngineNumber = null;
    target.etVehicleIdentificavtionCode = null;
    target.etOwnerName = null;
    target.etOwnerAddress = null;
    target.tvInsuranceDate = null;
    target.tvVerifyDate = null;
    target.tvPurchaseDate = null;
    target.tjr = null;
    target.llTjr = null;
    target.btSure = null;
    target.llExchangeCarType = null;
    target.llVehicleType = null;
    target.llVehicleTypeSpecId = null;
    target.etBrand = null;
    target.etFactTonnage = null;
    target.etFactVolume = null;
    target.llVehiclePic = null;
    target.llDrivingLicenseMainPic = null;
    target.llDrivingLicenseVicePic = null;
    target.ivVehiclePic = null;
    target.ivDrivingLicenseMainPic = null;
    target.ivDrivingLicenseVicePic = null;
  }
}
