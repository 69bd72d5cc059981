/*
 * Screen that takes an amount and offers two selectable payment rows. initView depends on the
 * bound view fields already being set: it sets the title, wires throttled clicks, then attaches a
 * text watcher to the amount field. Each row click swaps the select and normal icons between the
 * two image views, so after any click exactly one shows as selected. The watcher recolors the
 * button according to whether the field is empty.
 */
package com.valmelio.module.my.mywallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class CzActivity extends BaseMvpActivity<CzPresent> implements CzView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ll_wx)
    LinearLayout wxLl;
    @BindView(R.id.iv_wx)
    ImageView wxIv;
    @BindView(R.id.ll_zfb)
    LinearLayout zfbLl;
    @BindView(R.id.iv_zfb)
    ImageView zfbIv;
    @BindView(R.id.bt_cz)
    ColorTextView czBt;
    @BindView(R.id.et_cz_money)
    EditText czMoneyEt;
    //是否选择充值
    private boolean isClickCz = false;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_cz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("\u5145\u503c");
        initClick();
        initEt();
    }

    //输入框监听
    private void initEt() {
        czMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only emptiness is checked here, so any non-empty text, even a lone "0", gives
                // the colored state; nothing parses the amount.
                if (charSequence.length() > 0) {
                    isClickCz = true;
                    //可以进行支付
                    czBt.setContentColorResource(R.color.C052149);
                } else {
                    isClickCz = false;
                    czBt.setContentColorResource(R.color.Cbfbfc4);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initClick() {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap calls finish only once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());

        RxView.clicks(wxLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Selecting one row always resets the other row's icon, which keeps the two icons
            // mutually exclusive.
            wxIv.setImageResource(R.mipmap.icon_select);
            zfbIv.setImageResource(R.mipmap.icon_normal);
        });
        RxView.clicks(zfbLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            wxIv.setImageResource(R.mipmap.icon_normal);
            zfbIv.setImageResource(R.mipmap.icon_select);
        });
    }
}
