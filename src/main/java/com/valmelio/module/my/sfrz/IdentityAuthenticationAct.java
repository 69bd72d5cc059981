/*
 * Shows a user's identity verification details. On start it reads a stored cookie and asks the
 * presenter to fetch the verification result, then fills the screen when the presenter calls back
 * rzResult. The state field decides how much is shown: for any state other than "0", the name, ID
 * number, certificate number and up to four document images are filled in. Each image slot starts
 * as a placeholder layout and is swapped for the loaded image only when the response carries a
 * path for it. The back button closes the screen.
 */
package com.valmelio.module.my.sfrz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.Glideutil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;

import java.util.concurrent.TimeUnit;

public class IdentityAuthenticationAct extends BaseMvpActivity<IdentityAuthenticationPresent> implements RzResultView {
    /**
     * Session cookie read from shared preferences under "cookie" and sent with the result request.
     */
    private String cookie;
    /**
     * Presenter created in initView; it reports back only through its mView field.
     */
    private IdentityAuthenticationPresent present;
    private String flag;
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;//认证状态
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;//身份证号
    @BindView(R.id.ll_idcard_front_img)
    LinearLayout llIdcardFrontImg;//身份证正面背景“+”
    @BindView(R.id.iv_idcard_front_img)
    ImageView ivIdcardFrontImg;//身份证正面图片
    @BindView(R.id.ll_idcard_reverse_img)
    LinearLayout llIdcardReverseImg;//身份证反面背景“+”
    @BindView(R.id.iv_idcard_reverse_img)
    ImageView ivIdcardReverseImg;//身份证反面图片
    @BindView(R.id.tv_cert_number)
    TextView tvCertNumber;
    @BindView(R.id.ll_driver_front_img)
    LinearLayout llDriverFrontImg;//驾驶证正面背景"+"
    @BindView(R.id.iv_driver_front_img)
    ImageView ivDriverFrontImg;//驾驶证正面图片
    @BindView(R.id.ll_driver_reverse_img)
    LinearLayout llDriverReverseImg;//驾驶证反面背景"+"
    @BindView(R.id.iv_driver_reverse_img)
    ImageView ivDriverReverseImg;//驾驶证反面图片

    @Override
    protected int getLayoutID() {
        return R.layout.activity_identityauthentication_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        flag = StringUtils.CS(getIntent().getStringExtra("flag"));
        cookie = SPUtils.getString(this, "cookie");
        present = new IdentityAuthenticationPresent();
        // The view must be attached before getRzResult runs, because the response callback reaches
        // this screen only through mView.rzResult.
        present.mView = this;
        initClick();
        present.getRzResult(this, cookie);
    }

    @Override
    public void rzResult(RzResultBean bean) {
        RzResultBean.DataBean data = bean.getData();
        String state = data.getState();
        if (state.equals("0")) {
            tvState.setText("未认证");
            return;
        }
        if (state.equals("1")) {
            tvState.setText("已认证");
        } else if (state.equals("2")) {
            tvState.setText("认证审核中");
        }
        tvName.setText(StringUtils.CS(data.getName()));
        tvIdcard.setText(StringUtils.CS(data.getIdcard()));
        tvCertNumber.setText(StringUtils.CS(data.getCert_number()));
        if (!StringUtils.isEmpty(data.getIdcard_front_img())) {
            String headImg = StringUtils.CS(data.getIdcard_front_img());
            if (headImg.indexOf("https://") == -1) {
                headImg = "https://storage.example/uploads/" + headImg;
            }
            Glideutil.setCirclePicture(ivIdcardFrontImg, headImg);
            // The "+" placeholder is hidden and the image view shown only in this branch, so an
            // empty path leaves the slot as the layout defines it.
            llIdcardFrontImg.setVisibility(View.GONE);
            ivIdcardFrontImg.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(data.getIdcard_reverse_img())) {
            String headImg = StringUtils.CS(data.getIdcard_reverse_img());
            if (headImg.indexOf("https://") == -1) {
                headImg = "https://storage.example/uploads/" + headImg;
            }
            Glideutil.setCirclePicture(ivIdcardReverseImg, headImg);
            llIdcardReverseImg.setVisibility(View.GONE);
            ivIdcardReverseImg.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(data.getDriver_front_img())) {
            String headImg = StringUtils.CS(data.getDriver_front_img());
            if (headImg.indexOf("https://") == -1) {
                headImg = "https://storage.example/uploads/" + headImg;
            }
            Glideutil.setCirclePicture(ivDriverFrontImg, headImg);
            llDriverFrontImg.setVisibility(View.GONE);
            ivDriverFrontImg.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(data.getDriver_reverse_img())) {
            String headImg = StringUtils.CS(data.getDriver_reverse_img());
            if (headImg.indexOf("https://") == -1) {
                headImg = "https://storage.example/uploads/" + headImg;
            }
            Glideutil.setCirclePicture(ivDriverReverseImg, headImg);
            llDriverReverseImg.setVisibility(View.GONE);
            ivDriverReverseImg.setVisibility(View.VISIBLE);
        }
    }

    private void initClick() {
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // calls finish only once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields through the window's decor view once the base onCreate
        // has returned.
        ButterKnife.bind(this);
    }
}
