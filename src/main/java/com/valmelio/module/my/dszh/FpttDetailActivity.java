/*
 * Shows one account's details with a back button and an edit button that reopens AddFpttActivity
 * in edit mode. initView sets only the title, so the name, type, sh and email views keep what the
 * layout gives them.
 */
package com.valmelio.module.my.dszh;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class FpttDetailActivity extends BaseMvpActivity<FpttDetailPresent> implements FpttDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_edit)
    ColorTextView editTv;
    @BindView(R.id.tv_delete)
    ColorTextView deleteTv;

    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_type)
    TextView typeTv;
    @BindView(R.id.tv_sh)
    TextView shTv;
    @BindView(R.id.tv_email)
    TextView emailTv;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_fptt_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("账户信息");
        initClick();
    }


    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());

        // Like the edit area in DszhActivity's rows, this sends flag "edit" and no account data,
        // so AddFpttActivity changes only its title.
        RxView.clicks(editTv).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(FpttDetailActivity.this, AddFpttActivity.class);
                    intent.putExtra("flag", "edit");
                    startActivity(intent);
                });
    }
}
