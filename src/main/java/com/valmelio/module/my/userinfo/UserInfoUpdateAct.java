/*
 * Lets the user edit their profile: nickname, avatar, gender, birthday and region. initView
 * creates the presenter and requests the region tree. onGetSysMapSuccess flattens that tree into
 * three parallel lists for the picker, then calls setUserInfo, which shows the cached name and
 * avatar and requests the server profile that getUserInfo fills into the form. commit sends the
 * form fields, the chosen region ids and any newly picked avatar as Base64. A successful
 * updateUserInfo sets the update flag and fetches the profile again, so the next getUserInfo
 * caches the fresh values and closes the screen.
 */
package com.valmelio.module.my.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.eltetor.sjb.MyApplication;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.img.ShowSelectImgDialog;
import com.valmelio.module.cygl.SysMapListBean;
import com.valmelio.util.DateTimePickUtil;
import com.valmelio.util.Glideutil;
import com.valmelio.util.ImgUtil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.SoftKeyboardUtil;
import com.valmelio.util.StringUtils;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;
import com.valmelio.view.time.TimePickerViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoUpdateAct extends BaseMvpActivity<UserInfoPresent> implements UserInfoView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.tv_usertel)
    TextView tvUsertel;
    @BindView(R.id.tv_username2)
    TextView tvUsername2;
    @BindView(R.id.ct_gender_1)
    ColorTextView ctGender1;
    @BindView(R.id.ct_gender_0)
    ColorTextView ctGender0;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.bt_commit)
    ColorTextView btCommit;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_head_img)
    LinearLayout llHeadImg;
    private UserInfoPresent present;
    /**
     * Holds the latest profile returned by the server; it is replaced on each getUserInfo call.
     */
    private UserInfoBean.DataBean data = null;
    private String cookie;
    /**
     * Stays empty unless an avatar was picked in onActivityResult, and commit sends it as it is.
     */
    private String base64HeadImg = "";
    /**
     * Takes "1" or "2", the two values the gender buttons produce; setGender keeps it in step with
     * the highlighted button.
     */
    private String gender = "1";
    private TimePickerViewDialog timePickerViewDialog;
    private String provice;//省份
    private String city;//市
    private String area;//区县
    private String proviceId;
    private String cityId;
    private String areaId;
    /**
     * These three lists share indexes: cityData.get(p) holds the cities of province p, and
     * dirData.get(p).get(c) holds the districts of city c. The picker's indexes map back into
     * areaData in the same way.
     */
    private ArrayList<String> priviceData = new ArrayList<>();//省份的集合
    private ArrayList<ArrayList<String>> cityData = new ArrayList<>();// 市的集合
    private ArrayList<ArrayList<ArrayList<String>>> dirData = new ArrayList<>();// 地区的集合
    private List<SysMapListBean.DataBean> areaData;
    /**
     * Set only after a successful save, so that the profile fetch which follows closes the screen
     * instead of just refreshing it.
     */
    private boolean update = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_userinfo_update;
    }


    @Override
    public void updateUserInfo(BaseBean bean) {
        // On failure nothing happens and the form keeps what the user typed.
        if (bean.success) {
            update = true;
            present.getUserInfo(this, cookie);
        }
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        data = bean.getData();
        // A stored path without the https scheme gets a fixed base address in front of it, then it
        // is cached under "headImg" for setUserInfo to read.
        if (!StringUtils.isEmpty(data.getHead_img())) {
            String headImg = StringUtils.CS(data.getHead_img());
            if (!headImg.contains("https://")) {
                headImg = "https://images.example/uploads/" + headImg;
            }
            SPUtils.put(this, "headImg", headImg);
        }
        SPUtils.put(this, "username", StringUtils.CS(data.getUser_nickname()));
        etUsername.setText(StringUtils.CS(data.getUser_nickname()));
        tvUsertel.setText(StringUtils.CS(data.getPhone()));
        tvUsername2.setText(StringUtils.CS(data.getFull_name()));
        // This local shadows the field; an empty gender defaults to "1" before the buttons and the
        // field are updated.
        String gender = StringUtils.CS(data.getGender());
        if (gender.equals("")) {
            gender = "1";
        }
        setGender(gender);
        this.gender = gender;
        String birthday = StringUtils.CS(data.getBirthday());
        // Only the first ten characters are shown, and commit later sends back whatever this text
        // view holds.
        if (!birthday.equals("")) {
            birthday = birthday.substring(0, 10);
        }
        tvBirthday.setText(birthday);
        String province = StringUtils.CS(data.getProvince_name());
        String city = StringUtils.CS(data.getCity_name());
        String district = StringUtils.CS(data.getDistrict_name());
        // The server names are joined with single spaces, while selectArea joins the picked names
        // with two.
        tvArea.setText(province + " " + city + " " + district);
        if (update) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("修改用户信息");
        present = new UserInfoPresent();
        present.mView = this;
        cookie = SPUtils.getString(this, "cookie");
        timePickerViewDialog = new TimePickerViewDialog();
        // The lists are cleared so that onGetSysMapSuccess appends into empty lists.
        priviceData.clear();
        cityData.clear();
        dirData.clear();
        // Starts the load chain: the profile is only requested once the region tree has arrived.
        present.getSysMap(this, cookie);
        initClick();
    }

    private void initClick() {
        // throttleFirst drops repeated taps within 500 ms, so a double tap on commit sends one
        // request.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        RxView.clicks(btCommit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> commit());
        // Request code 1001 is matched by the case in onActivityResult.
        RxView.clicks(ivHeadImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> ShowSelectImgDialog.showPopupwindow(ivHeadImg, 1001, this, 0, 1));
        RxView.clicks(llHeadImg).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> ShowSelectImgDialog.showPopupwindow(llHeadImg, 1001, this, 0, 1));
        RxView.clicks(ctGender0).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> setGender("2"));
        RxView.clicks(ctGender1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> setGender("1"));
        RxView.clicks(tvArea).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> selectArea());
        // This listener is not throttled; the picker writes the chosen date into tvBirthday, which
        // commit reads.
        tvBirthday.setOnClickListener(view -> DateTimePickUtil.showSingleDatePicker(this, new StringBuilder(), tvBirthday));
    }

    private void commit() {
        // The name is trimmed, so a name made only of spaces counts as empty.
        if (StringUtils.isEmpty(etUsername.getText().toString().trim())) {
            ToastUtils.showToast("请输入用户名称");
        } else {
            String birthday = tvBirthday.getText().toString();
            // The region ids stay null unless a region is picked on this screen, and they pass
            // through StringUtils.CS before sending.
            present.updateUserInfo(this, cookie, etUsername.getText().toString().trim(), base64HeadImg, birthday, gender, StringUtils.CS(proviceId), StringUtils.CS(cityId), StringUtils.CS(areaId));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored.
        if (data != null && resultCode == Activity.RESULT_OK) {
            String path;
            switch (requestCode) {
                case 1001:
                    // 图片选择结果回调
                    List<LocalMedia> storeMedia = PictureSelector.obtainMultipleResult(data);
                    // Only compressed items are used. If several are returned, the last compressed
                    // one decides the preview and base64HeadImg.
                    for (int i = 0; i < storeMedia.size(); i++) {
                        boolean compressed = storeMedia.get(i).isCompressed();
                        //是否传递压缩图
                        if (compressed) {
                            path = storeMedia.get(i).getCompressPath();
                            llHeadImg.setVisibility(View.GONE);
                            ivHeadImg.setVisibility(View.VISIBLE);
                            Glide.with(this).load(path).into(ivHeadImg);
                            base64HeadImg = ImgUtil.imageToBase64(path);
                        }
                    }
                    break;
            }
        }
    }

    private void setUserInfo() {
        String userName = SPUtils.getString(this, "username");
        String headImg = SPUtils.getString(this, "headImg");
        // Shows the cached avatar at once, before the server profile arrives.
        if (!headImg.equals("")) {
            Glideutil.setCirclePicture(ivHeadImg, headImg);
            llHeadImg.setVisibility(View.GONE);
            ivHeadImg.setVisibility(View.VISIBLE);
        }
        etUsername.setText(StringUtils.CS(userName));
        present.getUserInfo(this, cookie);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The selected button gets a filled color and no stroke, and the other gets a white fill with
     * a 1-wide stroke. Any other value changes no colors but is still stored in gender.
     */
    private void setGender(String value) {
        if (value.equals("1")) {
            ctGender1.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            ctGender1.setContentColorResource(R.color.C052149);
            ctGender1.setStrokeWidth(0);

            ctGender0.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            ctGender0.setContentColorResource(R.color.Cfff);
            ctGender0.setStrokeWidth(1);
            ctGender0.setStrokeColor(R.color.Cededed);
        } else if (value.equals("2")) {
            ctGender0.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.Cfff));
            ctGender0.setContentColorResource(R.color.C052149);
            ctGender0.setStrokeWidth(0);

            ctGender1.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.C666666));
            ctGender1.setContentColorResource(R.color.Cfff);
            ctGender1.setStrokeWidth(1);
            ctGender1.setStrokeColor(R.color.Cededed);
        }
        gender = value;
    }

    private void selectArea() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        timePickerViewDialog.setAddress(this, priviceData, cityData, dirData);
        // options1, options2 and options3 are the picked province, city and district indexes.
        timePickerViewDialog.setListener((options1, options2, options3, v) -> {
            provice = priviceData.get(options1);
            city = cityData.get(options1).get(options2);
            area = dirData.get(options1).get(options2).get(options3);
            tvArea.setText(provice + "  " + city + "  " + area);
            proviceId = areaData.get(options1).getId();
            cityId = areaData.get(options1).getChilds().get(options2).getId();
            List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> districts = areaData.get(options1).getChilds().get(options2).getChilds();
            // A city without districts has a single "" entry in dirData, so index 0 gives an empty
            // name here and areaId becomes "".
            areaId = (districts == null || districts.isEmpty()) ? "" : districts.get(options3).getId();
        });
    }

    @Override
    public void onGetSysMapSuccess(SysMapListBean bean) {
        //省地址
        areaData = bean.getData();
        // For each province, the city names and the district lists of each city are built in
        // source order, which keeps the indexes aligned with areaData.
        for (SysMapListBean.DataBean dataBean : areaData) {
            priviceData.add(dataBean.getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
            List<SysMapListBean.DataBean.ChildsBeanX> childs = dataBean.getChilds();
            //市
            for (SysMapListBean.DataBean.ChildsBeanX childsBean : childs) {
                cityList.add(childsBean.getName());
                ArrayList<String> arealist = new ArrayList<>();
                List<SysMapListBean.DataBean.ChildsBeanX.ChildsBean> childs1 = childsBean.getChilds();
                //地址
                if (childs1 == null || childs1.size() == 0) {
                    // This placeholder gives every city at least one third-level entry, so the
                    // three picker columns stay aligned.
                    arealist.add("");
                } else {
                    for (SysMapListBean.DataBean.ChildsBeanX.ChildsBean childsChild : childs1) {
                        arealist.add(childsChild.getName());
                    }
                }
                province_AreaList.add(arealist);
            }
            cityData.add(cityList);
            dirData.add(province_AreaList);
        }
        // Loading the profile only after the region lists are filled keeps the order the form
        // relies on.
        setUserInfo();
    }
}
