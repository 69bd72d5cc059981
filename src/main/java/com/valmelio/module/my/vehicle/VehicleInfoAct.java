/*
 * Shows a form that creates, edits or displays one vehicle record, with the mode taken from the
 * "flag" intent extra ("add", "edit" or "view"). initView asks the presenter for three dictionary
 * lists and, in edit and view modes, for the stored vehicle; the presenter answers through the
 * VehicleInfoView callbacks, which keep the lists and fill the form. Dictionary values are picked
 * in a bottom popup grid, whose selection state is shared by setExchangeCarType, setTypeGrid and
 * the adapter's bind callback through the per-dictionary key, position and first-bind fields.
 * Photos chosen in a picker come back through onActivityResult and are held as base64 strings.
 * commit then copies the form and those strings into the shared data bean and sends it to the
 * presenter.
 */
package com.valmelio.module.my.vehicle;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.module.my.jyfk.CxBean;
import com.valmelio.util.DateTimePickUtil;
import com.valmelio.util.Glideutil;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.PopUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.time.TimePickerViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 车辆信息
 */
public class VehicleInfoAct extends BaseMvpActivity<VehicleInfoPresent> implements VehicleInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_vehicle_num)
    EditText etVehicleNum;//车牌号
    @BindView(R.id.tv_exchange_car_type)
    TextView tvExchangeCarType;//车辆类型
    @BindView(R.id.ll_vehicle_type)
    LinearLayout llVehicleType;
    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;//车型1
    @BindView(R.id.ll_vehicle_type_spec_id)
    LinearLayout llVehicleTypeSpecId;
    @BindView(R.id.tv_vehicle_type_spec_id)
    TextView tvVehicleTypeSpecId;//车型2
    @BindView(R.id.et_engine_number)
    EditText etEngineNumber;//发动机号
    @BindView(R.id.et_vehicle_identificavtion_code)
    EditText etVehicleIdentificavtionCode;//车辆识别代号
    @BindView(R.id.et_owner_address)
    EditText etOwnerAddress;//车主住址
    @BindView(R.id.et_owner_name)
    EditText etOwnerName;//车主姓名
    @BindView(R.id.tv_insurance_date)
    TextView tvInsuranceDate;//保险日期
    @BindView(R.id.tv_verify_date)
    TextView tvVerifyDate;//年检日期
    @BindView(R.id.et_brand)
    EditText etBrand;//品牌
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;//购买日期
    @BindView(R.id.et_fact_volume)
    EditText etFactVolume;//加载方
    @BindView(R.id.et_fact_tonnage)
    EditText etFactTonnage;//加载吨位
    @BindView(R.id.iv_vehicle_pic)
    ImageView ivVehiclePic;//车辆正面照片
    @BindView(R.id.ll_vehicle_pic)
    LinearLayout llVehiclePic;
    @BindView(R.id.iv_driving_license_main_pic)
    ImageView ivDrivingLicenseMainPic;//行驶证主页照片
    @BindView(R.id.ll_driving_license_main_pic)
    LinearLayout llDrivingLicenseMainPic;
    @BindView(R.id.iv_driving_license_vice_pic)
    ImageView ivDrivingLicenseVicePic;//行驶证副页照片
    @BindView(R.id.ll_driving_license_vice_pic)
    LinearLayout llDrivingLicenseVicePic;
    @BindView(R.id.bt_sure)
    ColorTextView btSure;
    @BindView(R.id.ll_head_img)
    LinearLayout llHeadImg;//头像框布局
    @BindView(R.id.pic)
    ImageView pic;//头像
    @BindView(R.id.tjr)
    TextView tjr;
    @BindView(R.id.ll_tjr)
    LinearLayout llTjr;
    @BindView(R.id.ll_exchange_car_type)
    LinearLayout llExchangeCarType;
    /**
     * Grid inside the popup, looked up again each time setExchangeCarType builds a new popup.
     */
    private RecyclerView hwTypeList;
    /**
     * Created in initView, with its view reference set by hand instead of through an attach call.
     */
    private VehicleInfoPresent present;
    private Intent intent;
    /**
     * Value of the "flag" extra. It picks the title, which requests are made, whether commit
     * creates or modifies, and whether getVehicle locks the form.
     */
    private String type;
    /**
     * Read once in initView and passed to every presenter request.
     */
    private String cookie;
    /**
     * These strings start empty and change only in onActivityResult, when a compressed image comes
     * back. commit copies whatever they hold, so a photo that was not picked again on this screen
     * is sent as an empty string.
     */
    private String base64VehiclePic = "";//车辆正面照
    private String base64DrivingLicenseMainPic = "";//行驶证正面照
    private String base64DrivingLicenseVicePic = "";//行驶证反面照
    /**
     * Starts as an empty bean for add mode. getVehicle replaces it with the loaded bean, so an
     * edit submit carries the loaded id and any fields the form does not show. The popup confirm
     * writes dictionary keys into it directly.
     */
    private VehicleInfoBean.DataBean data = new VehicleInfoBean().new DataBean();
    private TimePickerViewDialog timePickerViewDialog;

    /**
     * These three keys act only as tags that tell the popup code which list, selection fields and
     * text view to use.
     */
    private static final String dicItemKey1 = "exchange_car_type";
    private static final String dicItemKey2 = "vehicle_type";
    private static final String dicItemKey3 = "vehicle_type_spec_id";
    /**
     * Item keys of the current choice in each dictionary. getVehicle fills them from the loaded
     * record, and a grid tap fills them too. The popup confirm applies a choice only when the
     * matching key is non-empty.
     */
    private String exchangeCarTypeSelect = "";//车辆类型
    private String vehicleTypeSelect = "";//车型1
    private String vehicleTypeSpecIdSelect = "";//车型2
    /**
     * Set to true once the bind callback has found the bean's stored key in a list and saved its
     * position, so later binds stop searching and rely on the saved position.
     */
    private boolean isFirstdicItemKey1;
    private boolean isFirstdicItemKey2;
    private boolean isFirstdicItemKey3;
    /**
     * These stay null until the matching getDicItems callback arrives; the popup reads them each
     * time it opens.
     */
    private List<CxBean.DataBean> exchangeCarTypeList;//车辆类型
    private List<CxBean.DataBean> vehicleTypeList;//车型1
    private List<CxBean.DataBean> vehicleTypeSpecIdList;//车型2
    /**
     * Rebuilt on every popup open.
     */
    private TranslateAnimation animation;
    //弹出框选择--车型
    private PopupWindow popupWindow;
    private View popupView;
    private LinearLayout wplxLl;
    private ColorTextView sureBt;
    //选中条目效果
    private int currentPositiondicItemKey1 = -1;
    private int currentPositiondicItemKey2 = -1;
    private int currentPositiondicItemKey3 = -1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vehicle_info;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Every presenter call below sends this cookie.
        cookie = SPUtils.getString(this, "cookie");
        present = new VehicleInfoPresent();
        present.mView = this;
        intent = getIntent();
        type = intent.getStringExtra("flag");
        timePickerViewDialog = new TimePickerViewDialog();
        // Listeners are attached in every mode; view mode later disables some of the views they
        // listen on.
        initClick();
        // Add mode needs only the three dictionaries, because data stays an empty bean.
        if (type.equals("add")) {//添加车辆
            tvTitle.setText("新增车辆");
            present.getDicItems1(VehicleInfoAct.this, cookie);
            present.getDicItems2(VehicleInfoAct.this, cookie);
            present.getDicItems3(VehicleInfoAct.this, cookie);

        } else if (type.equals("edit")) {//修改车辆
            tvTitle.setText("修改车辆");
            String id = intent.getStringExtra("id");
            present.getDicItems1(VehicleInfoAct.this, cookie);
            present.getDicItems2(VehicleInfoAct.this, cookie);
            present.getDicItems3(VehicleInfoAct.this, cookie);
            loadData(id);
        } else if (type.equals("view")) {//查看车辆
            tvTitle.setText("查看车辆");
            String id = intent.getStringExtra("id");
            loadData(id);
        }
    }

    /**
     * The result arrives in getVehicle.
     */
    private void loadData(String id) {
        present.getVehicle(VehicleInfoAct.this, cookie, id);
    }


    private void initClick() {
        // throttleFirst(500 ms) keeps only the first tap in each half second, so a quick double
        // tap opens one popup, not two.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(tvExchangeCarType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            showVehicleTypeDialog(dicItemKey1);
        });
        RxView.clicks(tvVehicleType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            showVehicleTypeDialog(dicItemKey2);
        });
        RxView.clicks(tvVehicleTypeSpecId).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            showVehicleTypeDialog(dicItemKey3);
        });
        // The date pickers use plain listeners without throttling, and each writes the picked date
        // into the text view that commit later reads.
        tvInsuranceDate.setOnClickListener(v -> {
            DateTimePickUtil.showSingleDatePicker(VehicleInfoAct.this, new StringBuilder(), tvInsuranceDate);
        });
        tvPurchaseDate.setOnClickListener(v -> {
            DateTimePickUtil.showSingleDatePicker(VehicleInfoAct.this, new StringBuilder(), tvPurchaseDate);
        });
        tvVerifyDate.setOnClickListener(v -> {
            DateTimePickUtil.showSingleDatePicker(VehicleInfoAct.this, new StringBuilder(), tvVerifyDate);
        });
        btSure.setOnClickListener(v -> {
            commit();
        });
        // Request codes 5001, 5002 and 5003 tie each picker to its case in onActivityResult. The
        // placeholder layout and the image view both open the picker, so a photo can be replaced
        // after it has been shown.
        RxView.clicks(llVehiclePic).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(llVehiclePic, 5001, VehicleInfoAct.this, 0, 1);
        });
        RxView.clicks(llDrivingLicenseMainPic).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(llDrivingLicenseMainPic, 5002, VehicleInfoAct.this, 0, 1);
        });
        RxView.clicks(llDrivingLicenseVicePic).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(llDrivingLicenseVicePic, 5003, VehicleInfoAct.this, 0, 1);
        });
        RxView.clicks(ivVehiclePic).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(ivVehiclePic, 5001, VehicleInfoAct.this, 0, 1);
        });
        RxView.clicks(ivDrivingLicenseMainPic).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(ivDrivingLicenseMainPic, 5002, VehicleInfoAct.this, 0, 1);
        });
        RxView.clicks(ivDrivingLicenseVicePic).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(ivDrivingLicenseVicePic, 5003, VehicleInfoAct.this, 0, 1);
        });

    }

    //检查数据是否完整
    private boolean checkData() {
        String vehicleNum = etVehicleNum.getText().toString().trim();//车牌号
        String exchangeCarType = tvExchangeCarType.getText().toString().trim();//车辆类型
        String vehicleType = tvVehicleType.getText().toString().trim();//车型1
        String vehicleTypeSpecId = tvVehicleTypeSpecId.getText().toString().trim();//车型2
        boolean isComplete = false;
        if (vehicleNum.equals("")) {
            ToastUtils.showToast("请输入车牌号");
        } else if (exchangeCarType.equals("")) {
            ToastUtils.showToast("请选择车辆类型");
        } else if (vehicleType.equals("") || vehicleTypeSpecId.equals("")) {
            ToastUtils.showToast("请选择车型");
        } else {
            isComplete = true;
            return isComplete;
        }
        return isComplete;
    }

    //提交数据
    private void commit() {
        if (checkData()) {
            data.setVehicle_num(etVehicleNum.getText().toString().trim());//车牌号
            data.setBrand(etBrand.getText().toString().trim());//品牌
            data.setEngine_number(etEngineNumber.getText().toString().trim());//发动机号
            data.setVehicle_identificavtion_code(etVehicleIdentificavtionCode.getText().toString().trim());//车辆识别代号
            data.setOwner_address(etOwnerAddress.getText().toString().trim());//车主住址
            data.setOwner_name(etOwnerName.getText().toString().trim());//车主姓名
            data.setInsurance_date(tvInsuranceDate.getText().toString().trim());//保险日期
            data.setVerify_date(tvVerifyDate.getText().toString().trim());//年检日期
            data.setPurchase_date(tvPurchaseDate.getText().toString().trim());//购买日期
            data.setFact_tonnage(etFactTonnage.getText().toString().trim());//加载吨位
            data.setFact_volume(etFactVolume.getText().toString().trim());//加载方
            // Each submit sets the use status to "1".
            data.setIs_use("1");//使用状态
            // The creator fields come from values kept in SPUtils. The member code goes into
            // create_user_name and the stored username into create_user_nickname.
            String userId = SPUtils.getString(VehicleInfoAct.this, "userid");//用户id
            String userName = SPUtils.getString(VehicleInfoAct.this, "username");//用户昵称
            String userCode = SPUtils.getString(VehicleInfoAct.this, "memberCode");//会员编号
            data.setCreate_user_id(userId);
            data.setCreate_user_name(userCode);
            data.setCreate_user_nickname(userName);
            data.setVehicle_pic(base64VehiclePic);//车辆正面照
            data.setDriving_license_main_pic(base64DrivingLicenseMainPic);//行驶证正面照
            data.setDriving_license_vice_pic(base64DrivingLicenseVicePic);//行驶证反面照
            // In view mode the submit button is hidden, so only add and edit reach this point.
            if (type.equals("add")) {//添加车辆
                present.createVehicle(VehicleInfoAct.this, cookie, data);
            } else if (type.equals("edit")) {//修改车辆
                present.modifyVehicle(VehicleInfoAct.this, cookie, data);
            }
        }
    }

    @Override
    public void getVehicle(VehicleInfoBean baseBean) {
        data = baseBean.getData();
        etVehicleNum.setText(data.getVehicle_num());//车牌号
        etBrand.setText(StringUtils.CS(data.getBrand()));//品牌
        tvExchangeCarType.setText(StringUtils.CS(data.getExchange_car_type_name()));//车辆类型
        tvVehicleType.setText(StringUtils.CS(data.getVehicle_type_name()));//车型1
        tvVehicleTypeSpecId.setText(StringUtils.CS(data.getVehicle_type_spec_name()));//车型2
        etEngineNumber.setText(StringUtils.CS(data.getEngine_number()));//发动机号
        etVehicleIdentificavtionCode.setText(StringUtils.CS(data.getVehicle_identificavtion_code()));//车辆识别代号
        etOwnerAddress.setText(StringUtils.CS(data.getOwner_address()));//车主住址
        etOwnerName.setText(StringUtils.CS(data.getOwner_name()));//车主姓名
        tvInsuranceDate.setText(StringUtils.CS(data.getInsurance_date()));//保险日期
        tvVerifyDate.setText(StringUtils.CS(data.getVerify_date()));//年检日期
        tvPurchaseDate.setText(StringUtils.CS(data.getPurchase_date()));//购买日期
        // Copying the stored keys into the selection fields lets the popup confirm apply an
        // existing value even before the user taps a grid item.
        exchangeCarTypeSelect = data.getExchange_car_type();
        vehicleTypeSelect = data.getVehicle_type();
        vehicleTypeSpecIdSelect = data.getVehicle_type_spec_id();
        etFactTonnage.setText(data.getFact_tonnage());//加载吨位
        etFactVolume.setText(data.getFact_volume());//加载方
        // A photo is shown, and its placeholder hidden, only when the record has a non-empty
        // value; otherwise the placeholder stays.
        String vehiclePic = StringUtils.CS(data.getVehicle_pic());//车辆正面照
        if (!vehiclePic.equals("")) {
            Glideutil.setPicture(ivVehiclePic, vehiclePic);
            llVehiclePic.setVisibility(View.GONE);
            ivVehiclePic.setVisibility(View.VISIBLE);
        }
        String driverLicenseMainPic = StringUtils.CS(data.getDriving_license_main_pic());//行驶证正面照
        if (!driverLicenseMainPic.equals("")) {
            Glideutil.setPicture(ivDrivingLicenseMainPic, driverLicenseMainPic);
            llDrivingLicenseMainPic.setVisibility(View.GONE);
            ivDrivingLicenseMainPic.setVisibility(View.VISIBLE);
        }
        String driverLicenseVicePic = StringUtils.CS(data.getDriving_license_vice_pic());//行驶证反面照
        if (!driverLicenseVicePic.equals("")) {
            Glideutil.setPicture(ivDrivingLicenseVicePic, driverLicenseVicePic);
            llDrivingLicenseVicePic.setVisibility(View.GONE);
            ivDrivingLicenseVicePic.setVisibility(View.VISIBLE);
        }

        // View mode makes the text fields unfocusable, stops some date and photo views from taking
        // clicks, and hides the submit button.
        if (type.equals("view")) {
            etVehicleNum.setFocusable(false);
            etBrand.setFocusable(false);
            etEngineNumber.setFocusable(false);
            etVehicleIdentificavtionCode.setFocusable(false);
            etEngineNumber.setFocusable(false);
            etOwnerName.setFocusable(false);
            etOwnerAddress.setFocusable(false);
            etFactVolume.setFocusable(false);
            etFactTonnage.setFocusable(false);
            tvPurchaseDate.setClickable(false);
            tvVerifyDate.setClickable(false);
            tvPurchaseDate.setClickable(false);
            btSure.setVisibility(View.GONE);
            llVehiclePic.setClickable(false);
            ivVehiclePic.setClickable(false);
            llDrivingLicenseMainPic.setClickable(false);
            ivDrivingLicenseMainPic.setClickable(false);
            llDrivingLicenseVicePic.setClickable(false);
            ivDrivingLicenseVicePic.setClickable(false);

        }
    }

    @Override
    public void createVehicle(BaseBean baseBean) {
        ToastUtils.showToast("车辆添加成功");
        finish();
    }

    @Override
    public void modifyVehicle(BaseBean baseBean) {
        ToastUtils.showToast("车辆编辑成功");
        finish();
    }

    /**
     * These callbacks belong to the shared view interface; this screen takes no action on them.
     */
    @Override
    public void deleteVehicle(BaseBean baseBean) {

    }

    @Override
    public void getDicItems1(CxBean baseBean) {
        exchangeCarTypeList = baseBean.getData();
    }

    @Override
    public void getDicItems2(CxBean baseBean) {
        vehicleTypeList = baseBean.getData();
    }

    @Override
    public void getDicItems3(CxBean baseBean) {
        vehicleTypeSpecIdList = baseBean.getData();
    }

    @Override
    public void findVehicle(VehicleInfoListBean baseBean, int page) {

    }

    @Override
    public void vehicleSetDriver(BaseBean baseBean) {

    }

    //显示车辆类型选择框
    private void showVehicleTypeDialog(String type) {
        PopUtil.lightoff(VehicleInfoAct.this);
        popupView = View.inflate(VehicleInfoAct.this, R.layout.vehicle_type_info, null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(() -> {
            PopUtil.lighton(VehicleInfoAct.this);
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Moves the popup content from one parent height below its place up into position over 100
        // ms, with acceleration.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(100);
        // Title, listeners and grid are set up before the popup is shown, so the first frame
        // already has its items.
        setExchangeCarType(popupView, type);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            PopUtil.lighton(VehicleInfoAct.this);
        }
        // Anchored to the car type row and placed at the bottom, centred horizontally, across the
        // full width.
        popupWindow.showAtLocation(llExchangeCarType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(animation);
    }

    /**
     * Sets up one popup for the dictionary named by type: the title, the confirm and close
     * handlers, and then the grid.
     */
    private void setExchangeCarType(View view, String type) {
        ImageView closeIv = view.findViewById(R.id.iv_close);
        wplxLl = view.findViewById(R.id.ll_wplx);
        hwTypeList = view.findViewById(R.id.hw_type);
        sureBt = view.findViewById(R.id.bt_sure);
        wplxLl.setVisibility(View.VISIBLE);
        TextView tv_dialog_name = view.findViewById(R.id.tv_dialog_name);
        if (type.equals(dicItemKey1)) {
            tv_dialog_name.setText("车辆类型选择");
        }else if (type.equals(dicItemKey2)) {
            tv_dialog_name.setText("车型1选择");
        }else if (type.equals(dicItemKey3)) {
            tv_dialog_name.setText("车型2选择");
        }
        // The confirm handler closes the popup first. It applies a choice only when that
        // dictionary's selected key is non-empty, and it then reads the item at the stored
        // position. For example, tapping the third car model 1 item sets vehicleTypeSelect to that
        // item's key and currentPositiondicItemKey2 to 2; confirm then puts the key into data
        // through setVehicle_type and shows the item text in tvVehicleType.
        RxView.clicks(sureBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            popupWindow.dismiss();
            int currentPosition = -1;
            String select="";
            List<CxBean.DataBean> list = new ArrayList<>();
            if (type.equals(dicItemKey1)) {
                select=exchangeCarTypeSelect;
                list =exchangeCarTypeList;
            }else if (type.equals(dicItemKey2)) {
                select=vehicleTypeSelect;
                list=vehicleTypeList;
            }else if (type.equals(dicItemKey3)) {
                select=vehicleTypeSpecIdSelect;
                list=vehicleTypeSpecIdList;
            }
            if (!TextUtils.isEmpty(select)) {
                if (type.equals(dicItemKey1)) {
                    currentPosition=currentPositiondicItemKey1;
                }else if (type.equals(dicItemKey2)) {
                    currentPosition=currentPositiondicItemKey2;
                }else if (type.equals(dicItemKey3)) {
                    currentPosition=currentPositiondicItemKey3;
                }
                String itemKey = list.get(currentPosition).getItemKey();
                String itemName = list.get(currentPosition).getItemText();
                if (type.equals(dicItemKey1)) {
                    data.setExchange_car_type(itemKey);
                    tvExchangeCarType.setText(itemName);
                }else if (type.equals(dicItemKey2)) {
                    data.setVehicle_type(itemKey);
                    tvVehicleType.setText(itemName);
                }else if (type.equals(dicItemKey3)) {
                    data.setVehicle_type_spec_id(itemKey);
                    data.setLength(itemName);
                    tvVehicleTypeSpecId.setText(itemName);
                }
            }
        });
        // The close handler dismisses the popup. The dismiss listener also calls lighton, so the
        // window is brightened twice, which has no visible effect.
        RxView.clicks(closeIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            popupWindow.dismiss();
            PopUtil.lighton(VehicleInfoAct.this);
        });
        setTypeGrid(type);
    }



    /**
     * Fills the popup grid, three columns wide, with the list of the chosen dictionary. It then
     * colours the confirm button and attaches the tap and bind handlers that keep the selection
     * fields up to date.
     */
    private void setTypeGrid(String type) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(VehicleInfoAct.this, 3);
        hwTypeList.setLayoutManager(gridLayoutManager);
        List<CxBean.DataBean> list =new ArrayList<>();
        if (type.equals(dicItemKey1)) {
            list=exchangeCarTypeList;
        }else if (type.equals(dicItemKey2)) {
            list=vehicleTypeList;
        }else if (type.equals(dicItemKey3)) {
            list=vehicleTypeSpecIdList;
        }
        DicItemAdapter hwTypeAdapter = new DicItemAdapter(R.layout.hw_info_type_item, list);
        hwTypeList.setAdapter(hwTypeAdapter);
        int currentPosition = -1;
        if (type.equals(dicItemKey1)) {
            currentPosition=currentPositiondicItemKey1;
        }else if (type.equals(dicItemKey2)) {
            currentPosition=currentPositiondicItemKey2;
        }else if (type.equals(dicItemKey3)) {
            currentPosition=currentPositiondicItemKey3;
        }
        // The confirm button uses the active colour when an item is already chosen, or when data
        // holds a loaded record id (edit and view modes); otherwise it uses the grey colour.
        if (currentPosition >= 0) {
            sureBt.setContentColorResource(R.color.C052149);
        } else {
            sureBt.setContentColorResource(R.color.Cbfbfc4);
        }
        if (data != null && !(StringUtils.CS(data.getId()).equals(""))) {
            sureBt.setContentColorResource(R.color.C052149);
        }
        // A tap stores the item's key and position for that dictionary, asks the grid to redraw,
        // and switches the confirm button to the active colour.
        hwTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (type.equals(dicItemKey1)) {
                exchangeCarTypeSelect = exchangeCarTypeList.get(position).getItemKey();
            }else if (type.equals(dicItemKey2)) {
                vehicleTypeSelect = vehicleTypeList.get(position).getItemKey();
            }else if (type.equals(dicItemKey3)) {
                vehicleTypeSpecIdSelect = vehicleTypeSpecIdList.get(position).getItemKey();
            }
            hwTypeAdapter.notifyDataSetChanged();
            if (type.equals(dicItemKey1)) {
                currentPositiondicItemKey1=position;
            }else if (type.equals(dicItemKey2)) {
                currentPositiondicItemKey2=position;
            }else if (type.equals(dicItemKey3)) {
                currentPositiondicItemKey3=position;
            }
            sureBt.setContentColorResource(R.color.C052149);
        });

        // Runs for each row the adapter binds, and decides that row's highlight.
        hwTypeAdapter.setItemSelectedCallBack(new DicItemAdapter.ItemSelectedCallBack() {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                ColorTextView nameTv=holder.getView(R.id.tv_name);
                String itemKey ="";
                boolean isFirst=false;
                List<CxBean.DataBean> list=new ArrayList<>();
                if (type.equals(dicItemKey1)) {
                    itemKey=data.getExchange_car_type();
                    isFirst=isFirstdicItemKey1;
                    list=exchangeCarTypeList;
                }else if (type.equals(dicItemKey2)) {
                    itemKey=data.getVehicle_type();
                    isFirst=isFirstdicItemKey2;
                    list=vehicleTypeList;
                }else if (type.equals(dicItemKey3)) {
                    itemKey=data.getVehicle_type_spec_id();
                    isFirst=isFirstdicItemKey3;
                    list=vehicleTypeSpecIdList;
                }
                int currentPosition=-1;
                // The first-bind search runs only while isFirst is false and the bean has a stored
                // key. When a row's key matches, that row is highlighted, its position is saved
                // and isFirst is set. For example, with a stored vehicle_type "k2" and list keys
                // k1, k2, k3, binding row 1 saves position 1 and sets isFirstdicItemKey2, and rows
                // 0 and 2 are drawn plain.
                if (!isFirst) {
                    if (!TextUtils.isEmpty(itemKey)) {
                        if (itemKey.equals(list.get(position).getItemKey())){
                            nameTv.setTextColor(getResources().getColor(R.color.Cfff));
                            nameTv.setContentColorResource(R.color.C052149);
                            nameTv.setStrokeWidth(0);
                            currentPosition = position;
                            if (type.equals(dicItemKey1)) {
                                currentPositiondicItemKey1=position;
                                isFirstdicItemKey1 = true;
                            }else if (type.equals(dicItemKey2)) {
                                currentPositiondicItemKey2=position;
                                isFirstdicItemKey2 = true;
                            }else if (type.equals(dicItemKey3)) {
                                currentPositiondicItemKey3=position;
                                isFirstdicItemKey3 = true;
                            }
                            sureBt.setContentColorResource(R.color.C052149);
                        }

                    }
                }
                // The saved position is read again because the search above may have just changed
                // it. The highlight is then decided by that position alone.
                if (type.equals(dicItemKey1)) {
                    currentPosition=currentPositiondicItemKey1;
                }else if (type.equals(dicItemKey2)) {
                    currentPosition=currentPositiondicItemKey2;
                }else if (type.equals(dicItemKey3)) {
                    currentPosition=currentPositiondicItemKey3;
                }
                // A selected row gets white text on the active fill with no stroke. Other rows get
                // grey text on a white fill with a thin stroke.
                if (position == currentPosition) {
                    nameTv.setTextColor(getResources().getColor(R.color.Cfff));
                    nameTv.setContentColorResource(R.color.C052149);
                    nameTv.setStrokeWidth(0);
                } else {
                    nameTv.setTextColor(getResources().getColor(R.color.C666666));
                    nameTv.setContentColorResource(R.color.Cfff);
                    nameTv.setStrokeWidth(1);
                    nameTv.setStrokeColor(R.color.Cededed);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 5001://车辆正面照
                        // Only compressed items are used. If the list held more than one
                        // compressed item, the last one would replace the earlier ones in both the
                        // image view and the base64 string.
                        List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < storeMedia.size(); i++) {
                            boolean isCompressed = storeMedia.get(i).isCompressed();
                            if (isCompressed) {
                                String compressPath = storeMedia.get(i).getCompressPath();
                                llVehiclePic.setVisibility(View.GONE);
                                ivVehiclePic.setVisibility(View.VISIBLE);
                                Glide.with(this).load(compressPath).into(ivVehiclePic);
                                // The compressed file is read as base64 and kept until commit puts
                                // it into the bean.
                                base64VehiclePic = ImgUtil.imageToBase64(compressPath);//转base64上传
                            }
                        }
                        break;
                    case 5002://行驶证正面照
                        List<LocalMedia> storeMediaMain = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < storeMediaMain.size(); i++) {
                            boolean isCompressed = storeMediaMain.get(i).isCompressed();
                            if (isCompressed) {
                                String compressPath = storeMediaMain.get(i).getCompressPath();
                                llDrivingLicenseMainPic.setVisibility(View.GONE);
                                ivDrivingLicenseMainPic.setVisibility(View.VISIBLE);
                                Glide.with(this).load(compressPath).into(ivDrivingLicenseMainPic);
                                base64DrivingLicenseMainPic = ImgUtil.imageToBase64(compressPath);//转base64上传
                            }
                        }
                        break;
                    case 5003://行驶证反面照
                        List<LocalMedia> storeMediaVice = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < storeMediaVice.size(); i++) {
                            boolean isCompressed = storeMediaVice.get(i).isCompressed();
                            if (isCompressed) {
                                String compressPath = storeMediaVice.get(i).getCompressPath();
                                llDrivingLicenseVicePic.setVisibility(View.GONE);
                                ivDrivingLicenseVicePic.setVisibility(View.VISIBLE);
                                Glide.with(this).load(compressPath).into(ivDrivingLicenseVicePic);
                                base64DrivingLicenseVicePic = ImgUtil.imageToBase64(compressPath);//转base64上传
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
