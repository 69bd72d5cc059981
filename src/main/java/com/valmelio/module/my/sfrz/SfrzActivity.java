/*
 * Driver identity-verification screen. On every resume it asks the presenter whether the account
 * has a bound phone; if so, it fills in and locks the phone field, and if not, it shows a dialog
 * whose confirm opens the account settings screen. The code button checks the typed number against
 * the bound one, then starts a 60-second countdown and requests a code. Each photo area opens a
 * picker under its own request code, and onActivityResult turns compressed picks into Base64
 * strings held in fields. Submit sends the text fields, those strings and is_set to the presenter,
 * whose callbacks finish the screen or reset the code button.
 */
package com.valmelio.module.my.sfrz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.module.my.setting.SetBean;
import com.valmelio.module.my.setting.ZhglActivity;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.PicUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.PublicDialog;
import com.valmelio.view.TimeCount;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SfrzActivity extends BaseMvpActivity<SfrzPresent> implements SfrzView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_yzm)
    EditText yzmEt;
    @BindView(R.id.tv_get_yzm)
    ColorTextView getYzm;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_sfzh)
    EditText sfzhEt;
    @BindView(R.id.ll_sfz_zm)
    LinearLayout sfzZmLL;
    @BindView(R.id.ll_sfz_fm)
    LinearLayout sfzFmLL;
    @BindView(R.id.iv_sfz_zm)
    ImageView sfzZmIv;
    @BindView(R.id.iv_sfz_fm)
    ImageView sfzFmIv;
    @BindView(R.id.ll_yyzz)
    LinearLayout yyzzLL;
    @BindView(R.id.ll_jsz)
    LinearLayout jszLL;
    @BindView(R.id.iv_yyzz)
    ImageView yyzzIv;
    @BindView(R.id.iv_jsz)
    ImageView jszIv;
    @BindView(R.id.bt_commit)
    ColorTextView commitBt;
    @BindView(R.id.et_yyzz)
    EditText yyzzEt;
    @BindView(R.id.et_jsz)
    EditText jszEt;
    @BindView(R.id.et_cpz)
    EditText cpzEt;

    /**
     * Read once in initView and passed as the first data argument of all three presenter calls in
     * this class.
     */
    private String cookie;
    private SfrzPresent present;
    private PublicDialog publicDialog;
    /**
     * Filled only by the isSetPhone callback. Until it arrives, bdPhone is null, so the code
     * button's equals check fails and shows the mismatch toast.
     */
    private SetBean.DataBean bdData;
    private String is_set;
    private String bdPhone;
    /**
     * These local paths only feed preview and logging; the Base64 fields below are what gets
     * submitted.
     */
    private String sfzZmImgPath = "";
    private String sfzFmImgPath = "";
    private String jszImgPath = "";
    private String yyzzImagPath = "";
    /**
     * All four start empty and stay empty unless a compressed image is picked for that slot, so
     * submitting early sends empty strings.
     */
    private  String base64IdCardFrontImg = "";//身份证正面照片base64格式返回值
    private  String  base64IdCardReverseImg = "";//身份证反面照片base64格式返回值
    private  String base64DriverLicenseImg = "";//驾驶证照片base64格式返回值
    private  String base64VehicleLicenseImg = "";//营业执照或车辆资格证照片base64格式返回值
    /**
     * Runs 60000 ms with a 1000 ms tick on the code button; it is cancelled in onDestroy and
     * onGetYzmFail.
     */
    private TimeCount timeCount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sfrz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        titleTv.setText("司机身份认证");
        present = new SfrzPresent();
        // The presenter is wired to this activity by direct field assignment, with this activity
        // as its view.
        present.mView = this;
        publicDialog = new PublicDialog();
        timeCount = new TimeCount(60000, 1000,getYzm);
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initView refreshes the binding state after returning from
        // the settings screen opened by the dialog in isSetPhone.
        present.isSetPhone(this,cookie);
    }

    private void initClick() {
        // throttleFirst keeps the first click and drops any others within 500 ms, so a double tap
        // cannot fire twice. Every handler below uses the same throttle.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(getYzm).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            String phone = phoneEt.getText().toString().trim();
            // Checks run in order: empty, then exact length 11, then equality with the bound
            // number. For example, "12345" passes the empty check but stops at the length toast.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("手机号不可为空");
                return;
            }
            if (phone.length() !=11) {
                ToastUtils.showToast("请输入正确的手机号");
                return;
            }
            if (!phone.equals(bdPhone)){
                ToastUtils.showToast("输入号码与绑定手机号不一致");
                return;
            }
            // The countdown starts before the request goes out; if the request fails, onGetYzmFail
            // cancels it and restores the button.
            timeCount.start();
            present.getRzYzm(this,cookie,"driverAuthenticationToken",phone);
        });
        // The placeholder layout and its preview image open the picker with the same request code,
        // so tapping a shown photo replaces it.
        RxView.clicks(sfzZmLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(sfzZmLL,1001, this, 0,1);

        });
        RxView.clicks(sfzFmLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(sfzFmLL,1002, this, 0,1);
        });
        RxView.clicks(sfzZmIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(sfzZmIv,1001, this, 0,1);

        });
        RxView.clicks(sfzFmIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(sfzFmIv,1002, this, 0,1);
        });
        RxView.clicks(yyzzLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(yyzzLL,1003, this, 0,1);
        });
        RxView.clicks(jszLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(yyzzLL,1005, this, 0,1);
        });
        RxView.clicks(yyzzIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(yyzzIv,1003, this, 0,1);
        });
        RxView.clicks(jszIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            ShowSelectImgDialog.showPopupwindow(yyzzIv,1005, this, 0,1);
        });
        // No field is checked here before the call. The driver-licence number follows the
        // driver-licence image, and the business-licence number precedes the vehicle-licence
        // image, matching the presenter's parameter order.
        RxView.clicks(commitBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            String phone = phoneEt.getText().toString().trim();
            String yzm = yzmEt.getText().toString().trim();
            String name = nameEt.getText().toString().trim();
            String sfzh = sfzhEt.getText().toString().trim();
            present.identityAuthentication(this,cookie,phone,yzm,name,sfzh,base64IdCardFrontImg,base64IdCardReverseImg,base64DriverLicenseImg,jszEt.getText().toString().trim(),
                    yyzzEt.getText().toString().trim(),base64VehicleLicenseImg,is_set);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves earlier images and their Base64 values untouched.
        if ((data != null) && (resultCode == RESULT_OK)) {
            switch (requestCode) {
                case 1001: // 身份证正面
                    // Only items marked compressed are used; others are skipped. If several
                    // compressed items come back, the last one overwrites the earlier ones.
                    List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < storeMedia.size(); i++) {
                        boolean compressed = storeMedia.get(i).isCompressed();
                        if (compressed) {
                            String imgPath = storeMedia.get(i).getCompressPath();
                            sfzZmImgPath = imgPath;
                            // Hides the upload placeholder and shows the preview in its place; the
                            // two views are never shown back to back again unless the activity is
                            // rebuilt.
                            sfzZmLL.setVisibility(View.GONE);
                            sfzZmIv.setVisibility(View.VISIBLE);
                            Glide.with(this).load(imgPath).into(sfzZmIv);
                            base64IdCardFrontImg = ImgUtil.imageToBase64(sfzZmImgPath);
                        }
                    }
                    break;
                case 1002:// 身份证反面
                    List<LocalMedia> fmStore = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < fmStore.size(); i++) {
                        boolean compressed = fmStore.get(i).isCompressed();
                        if (compressed) {
                            String imgPath = fmStore.get(i).getCompressPath();
                            sfzFmImgPath = imgPath;
                            sfzFmLL.setVisibility(View.GONE);
                            sfzFmIv.setVisibility(View.VISIBLE);
                            Glide.with(this).load(imgPath).into(sfzFmIv);
                            // The size text, minus its last two characters, is only written to the
                            // log and does not affect what is submitted.
                            String picSize = PicUtil.getAutoFileOrFilesSize(imgPath);
                            String substring = picSize.substring(0, picSize.length() - 2);
                            Log.e("111",imgPath+"-----"+substring);
                            base64IdCardReverseImg = ImgUtil.imageToBase64(sfzFmImgPath);
                        }
                    }
                    break;
                case 1003:// 营业执照
                    List<LocalMedia> yyzzStore = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < yyzzStore.size(); i++) {
                        boolean compressed = yyzzStore.get(i).isCompressed();
                        if (compressed) {
                            String imgPath = yyzzStore.get(i).getCompressPath();
                            yyzzImagPath = imgPath;
                            yyzzLL.setVisibility(View.GONE);
                            yyzzIv.setVisibility(View.VISIBLE);
                            Glide.with(this).load(imgPath).into(yyzzIv);
                            // Request code 1003 fills base64VehicleLicenseImg, the image argument
                            // sent after the business-licence number.
                            String picSize = PicUtil.getAutoFileOrFilesSize(imgPath);
                            String substring = picSize.substring(0, picSize.length() - 2);
                            base64VehicleLicenseImg = ImgUtil.imageToBase64(yyzzImagPath);
                            Log.e("111",imgPath+"-----"+substring);
                        }
                    }
                    break;
                case 1005:// 驾驶证
                    List<LocalMedia> jszStore = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < jszStore.size(); i++) {
                        boolean compressed = jszStore.get(i).isCompressed();
                        if (compressed) {
                            String imgPath = jszStore.get(i).getCompressPath();
                            jszImgPath = imgPath;
                            jszLL.setVisibility(View.GONE);
                            jszIv.setVisibility(View.VISIBLE);
                            Glide.with(this).load(imgPath).into(jszIv);
                            String picSize = PicUtil.getAutoFileOrFilesSize(imgPath);
                            String substring = picSize.substring(0, picSize.length() - 2);
                            // Request code 1005 fills base64DriverLicenseImg, which is sent right
                            // after the reverse-side ID image.
                            base64DriverLicenseImg = ImgUtil.imageToBase64(jszImgPath);
                            Log.e("111",imgPath+"-----"+substring);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from ticking against the button after the activity is
        // gone.
        if (timeCount != null){
            timeCount.cancel();
        }
    }

    /**
     * Success needs no action because the countdown was already started before the request.
     */
    @Override
    public void onGetYzm(BaseBean bean) {
    }

    @Override
    public void onGetYzmFail() {
        // Returns the button to its initial text and colours and makes it clickable again, so the
        // user can retry at once.
        timeCount.cancel();
        getYzm.setText("获取验证码");
        getYzm.setContentColorResource(R.color.Cfef7f2);
        getYzm.setTextColor(getResources().getColor(R.color.Cf65739));
        getYzm.setClickable(true);
    }

    @Override
    public void onRzSuccess() {
        ToastUtils.showToast("上传成功,请等待审核");
        // Finishing after starting the result screen keeps Back from returning to this form.
        startActivity(new Intent(this,RzResultActivity.class));
        finish();
    }

    @Override
    public void isSetPhone(SetBean bean) {
        bdData = bean.getData();
        is_set = bdData.getIs_set();
        // "1" means a phone is bound: the number is filled in, editing is blocked and the code
        // button is set non-clickable. Any value other than "1" or "0" changes nothing.
        if (is_set.equals("1")){
            bdPhone = bdData.getPhone();
            phoneEt.setText(bdPhone);
            phoneEt.setFocusable(false);
            getYzm.setClickable(false);
        }else if (is_set.equals("0")){
            // The dialog's confirm opens the settings screen, and coming back triggers onResume,
            // which queries the binding again.
            publicDialog.showDialog(this, "当前账号未绑定手机号，请到[账号与安全]先绑定手机号！", "确认", true, "300");
            publicDialog.setOnConfirmListener(() -> startActivity(new Intent(this, ZhglActivity.class)));
        }
    }
}
