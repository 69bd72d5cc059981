/*
 * A screen for adding or editing an address. The "flag" intent extra chooses the title, "add" or
 * "edit", and the back button closes the screen through a 500 ms click throttle. The name, phone
 * and address fields and the confirm button are bound by ButterKnife.
 */
package com.valmelio.module.my.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class AddDzActivity extends BaseMvpActivity<AddDzPresent> implements AddDzView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.et_address)
    EditText addressEt;
    @BindView(R.id.bt_sure)
    ColorTextView sureBt;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_dz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra must be present, because a null flag throws on equals; any value other than
        // "add" or "edit" leaves the layout's own title.
        String flag = getIntent().getStringExtra("flag");//新增地址使用add  编辑使用edit
        if (flag.equals("add")) {
            titleTv.setText("新增地址");
        } else if (flag.equals("edit")) {
            titleTv.setText("编辑地址");
        }
        initClick();
    }

    private void initClick() {
        // throttleFirst passes only the first tap in each 500 ms window.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });
        RxView.clicks(sureBt)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {

                });
    }
}
