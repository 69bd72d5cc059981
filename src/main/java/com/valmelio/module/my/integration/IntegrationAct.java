/*
 * Shows the user's score balance and frozen score, and opens the change-record screen. initView
 * reads the stored cookie, makes an IntegrationPresent that reports back to this screen, sets up
 * throttled clicks and then asks the presenter for the balance. The presenter's success callback
 * fills the two text views and keeps the id that the record screen later receives as an intent
 * extra.
 */
package com.valmelio.module.my.integration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;

import java.util.concurrent.TimeUnit;

/*
 * 我的--我的积分
 * */

public class IntegrationAct extends BaseMvpActivity<IntegrationPresent> implements IntegrationView{

    @Override
    protected int getLayoutID() {
        return R.layout.activity_integration_info;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integration)
    TextView tvIntegration;
    @BindView(R.id.tv_frozen)
    TextView tvFrozen;
    @BindView(R.id.ll_integration_record)
    LinearLayout llIntegrationRecord;
    private  String cookie;
    private  boolean refresh = false;
    private IntegrationPresent present;
    private IntegrationBean.DataBean data;
    private String integration_id;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The value saved under "cookie" is passed unchanged with the balance request.
        cookie = SPUtils.getString(this, "cookie");
        tvTitle.setText("我的积分");
        present = new IntegrationPresent();
        // The presenter's callbacks call back through mView, so it has to be set before initData
        // sends the request.
        present.mView = this;
        refresh = true;
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap does not
        // act twice.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(llIntegrationRecord)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(this,IntegrationRecordAct.class);
                    // integration_id is filled only by the balance answer, so a tap before that
                    // answer passes a null extra.
                    intent.putExtra("integration_id",integration_id);
                    startActivity(intent);
                });

        initData();
    }

    private void initData() {
        present.getIntegrationByUserId(this, cookie);
    }

    @Override
    public void getIntegrationByUserId(IntegrationBean bean) {
        data = bean.getData();
        integration_id = data.getId();
        tvFrozen.setText(data.getWhite_score_frozen());
        tvIntegration.setText(data.getWhite_score());

    }

    /**
     * This screen never asks for records, so this callback has nothing to do.
     */
    @Override
    public void getIntegrationRecord(IntegrationRecordBean bean, int page) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
