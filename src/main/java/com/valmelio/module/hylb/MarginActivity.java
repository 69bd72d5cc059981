/*
 * Shows a deposit screen for one order passed in under the "info" extra, fills the route and goods
 * labels from it, and forwards the same order to BidActivity when the sign-up button is pressed.
 * initView reads the extra first and then wires the clicks. The check icon and the sign-up button
 * share isClickCheck, which decides whether sign-up goes ahead.
 */
package com.valmelio.module.hylb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseActivity;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class MarginActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bt_bm)
    ColorTextView bmBt;
    @BindView(R.id.tv_money)
    TextView moneyTv;
    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.tv_hwinfo)
    TextView hwinfoTv;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.iv_check)
    ImageView checkIv;

    /**
     * Starts true, so sign-up works before any tap on the check icon; each tap on the check icon
     * flips it.
     */
    private boolean isClickCheck = true;
    private HylbItemBean.DataBean data;
    private String cookie;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_margin;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("缴纳保证金");
        // May be null when the extra is missing, and the labels then keep whatever the layout
        // gives them.
        data = (HylbItemBean.DataBean) getIntent().getSerializableExtra("info");
        if (data != null) {
            fhdzTv.setText(data.getConsigner_province_name() + data.getConsigner_city_name() + data.getConsigner_district_name());
            shdzTv.setText(data.getConsignee_province_name() + data.getConsignee_city_name() + data.getConsignee_district_name());
            String need_vehicle_type_name = data.getNeed_vehicle_type_name();//车类型
            // A null or empty vehicle name becomes an empty string, so the label ends after the
            // weight instead of showing the text null.
            if (TextUtils.isEmpty(need_vehicle_type_name)) {
                need_vehicle_type_name = "";
            }
            // With goods class Steel, weight 20 and vehicle Flatbed, this reads "Steel  20KG
            // Flatbed".
            hwinfoTv.setText(data.getGoods_class_name() + "  " + data.getTotal_weight() + "KG   " + need_vehicle_type_name);
        }
        initClick();
    }

    private void initClick() {
        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // acts once.
        RxView.clicks(ivBack)//返回
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish());

        RxView.clicks(bmBt)//报名
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // While the box is unchecked, the tap is ignored with no message.
                    if (!isClickCheck) {
                        return;
                    }
                    Intent intent = new Intent(this, BidActivity.class);
                    intent.putExtra("info", data);
                    startActivity(intent);
                    // Closing this screen after launching BidActivity means that pressing back
                    // from there skips this screen.
                    finish();
                });


        RxView.clicks(checkIv)//勾选
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (isClickCheck) {
                        isClickCheck = false;
                        checkIv.setImageResource(R.mipmap.icon_normal);
                    } else {
                        isClickCheck = true;
                        checkIv.setImageResource(R.mipmap.icon_select);
                    }
                });
    }
}
