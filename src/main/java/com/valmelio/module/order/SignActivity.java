/*
 * Shows the sign information of one order. It reads the order id from the launching intent and the
 * cookie from SPUtils, asks SignPresent for the data, and fills its text views when SignPresent
 * calls back through getSignInfo. The presenter is created here and given this activity as its
 * view before the request goes out, so the callback has a target. The back button is the only
 * click handled.
 */
package com.valmelio.module.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignActivity extends BaseMvpActivity<SignPresent> implements SignView {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_ddh)
    TextView ddhTv;
    @BindView(R.id.tv_sign_data)
    TextView signDataTv;
    @BindView(R.id.tv_sign_man)
    TextView signManTv;
    @BindView(R.id.tv_sign_js)
    TextView signJsTv;
    @BindView(R.id.tv_sign_zl)
    TextView signZlTv;
    @BindView(R.id.tv_sign_tj)
    TextView signTjTv;
    @BindView(R.id.tv_sign_money)
    TextView signMoneyTv;
    @BindView(R.id.tv_sjxhsj)
    TextView xhsjTv;
    @BindView(R.id.tv_ddsj)
    TextView ddsjTv;

    @BindView(R.id.tv_timeliness)
    TextView tv_timeliness;
    //无数据
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.ll_data)
    LinearLayout dataLl;

    private String id;
    private String flag;
    private List<SignBean.DataBean> allData = new ArrayList<>();
    private String cookie;
    private int page;
    private SignAdapter adapter;
    private SignPresent present;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id is passed straight to the request; a missing extra yields null.
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        cookie = SPUtils.getString(this, "cookie");
        present = new SignPresent();
        // Must come before the request below, because the success callback calls
        // mView.getSignInfo.
        present.mView = this;
        titleTv.setText("签收信息");

        present.getSignInfo(this, cookie, id);
        initClick();
    }


    /**
     * 全局点击事件处理
     */
    private void initClick() {
        //返回
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst keeps only the first click in each 500 ms window, so a quick
                    // double tap calls finish once.
                    @Override
                    public void accept(Object obj) throws Exception {
                        finish();
                    }
                });


    }

    @Override
    public void getSignInfo(SignBean signBean) {
        SignBean.DataBean data = signBean.getData();
        // A null data part leaves every view at its layout defaults, and nothing else is shown.
        if (data != null) {
            ddhTv.setText(data.getNo());
            signManTv.setText(data.getSign_man());
            signDataTv.setText(data.getSign_date());
            signJsTv.setText(data.getSign_packing_quantity());
            signZlTv.setText(data.getActual_sign_weight());
            signTjTv.setText(data.getActual_sign_volume());
            signMoneyTv.setText(data.getPay_amount());
            xhsjTv.setText(data.getActual_unloading_date());
            ddsjTv.setText(data.getActual_arrive_date());
            String timeliness_str = "";
            String timeliness = data.getTimeliness();
            // Only the exact string "1" displays as timely. Null is mapped to "0", and "0", an
            // empty string or any other value all display as not timely.
            if (timeliness == null) {
                timeliness_str = "0";
            } else {
                timeliness_str = data.getTimeliness();
            }

            if (timeliness_str.equals("1")) {
                tv_timeliness.setText("及时");
            } else {
                tv_timeliness.setText("不及时");
            }



        }
    }
}
