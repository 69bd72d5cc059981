/*
 * Shows one goods order taken from the intent extra "info" and lets the driver submit a price and
 * a remark for it. initView reads the saved cookie, fills the origin, destination and goods lines
 * from the order, points its own BidPresent at this activity, then attaches the click and text
 * listeners. Typing a price enables the bid button, and a throttled tap sends the cookie, order
 * id, trimmed price and remark to the presenter. A successful reply comes back through
 * onBidSuccess, which closes the screen.
 */
package com.valmelio.module.hylb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.view.ColorTextView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BidActivity extends BaseMvpActivity<BidPresent> implements BidView {

    @BindView(R.id.tv_fhdz)
    TextView fhdzTv;
    @BindView(R.id.tv_shdz)
    TextView shdzTv;
    @BindView(R.id.et_money)
    EditText moneyEt;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_hwinfo)
    TextView hwinfoTv;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.tv_tjdz)
    TextView tjdzTv;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_cj)
    ColorTextView cjBt;

    private BidPresent present;

    private String cookie;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_bid;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once per screen and passed unchanged with each bid request.
        cookie = SPUtils.getString(this, "cookie");
        titleTv.setText("竞价");
        data = (HylbItemBean.DataBean) getIntent().getSerializableExtra("info");
        present = new BidPresent();
        present.mView = this;
        if (data != null) {
            fhdzTv.setText(data.getConsigner_province_name() + data.getConsigner_city_name() + data.getConsigner_district_name());
            shdzTv.setText(data.getConsignee_province_name() + data.getConsignee_city_name() + data.getConsignee_district_name());
            String need_vehicle_type_name = data.getNeed_vehicle_type_name();
            // A null or empty vehicle type becomes "" so the goods line does not end in the word
            // null; goods class A with no vehicle type gives "A  <weight>KG   ".
            if (TextUtils.isEmpty(need_vehicle_type_name)) {
                need_vehicle_type_name = "";
            }
            String totalWeight = StringUtils.CS(data.getTotal_weight());
            hwinfoTv.setText(data.getGoods_class_name() + "  " + totalWeight + "KG   " + need_vehicle_type_name);
        }
        initClick();

        initEt();

    }

    /**
     * True while the price field holds at least one character; a tap on the bid button sends
     * nothing while it is false.
     */
    private boolean isClickCj = false;

    private void initEt() {
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even only spaces, enables the button and changes its colour;
                // the presenter's empty check on the trimmed price catches the spaces-only case.
                if (s.length() > 0) {
                    isClickCj = true;
                    cjBt.setContentColorResource(R.color.C052149);
                } else {
                    isClickCj = false;
                    cjBt.setContentColorResource(R.color.Cbfbfc4);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initClick() {
        // throttleFirst keeps the first tap in each 500 ms window and drops the rest, so a quick
        // double tap cannot send two bids.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<Object>) o -> finish());

        RxView.clicks(cjBt)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<Object>) o -> {
                    if (isClickCj)
                        present.driverSelectOrder(this, cookie, data.getId(), moneyEt.getText().toString().trim(), etRemark.getText().toString().trim());
                });
    }

    private HylbItemBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBidSuccess() {
        // Called by the presenter once the server accepts the bid.
        finish();
    }
}
