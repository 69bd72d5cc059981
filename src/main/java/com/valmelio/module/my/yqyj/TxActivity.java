/*
 * Builds a withdrawal form on the activity_cz layout, using the CzPresent/CzView pair. initView
 * relabels the title, the field labels and the button, shows txRl, then sets up clicks and the
 * amount field. initEt keeps isClickTx in step with whether the amount field holds any text and
 * recolours the button to match; the button's click handler reads that flag. The choice between
 * wxLl and zfbLl is kept only in which icon shows icon_select; no field records it.
 */
package com.valmelio.module.my.yqyj;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.module.my.mywallet.CzPresent;
import com.valmelio.module.my.mywallet.CzView;
import com.valmelio.util.ToastUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class TxActivity extends BaseMvpActivity<CzPresent> implements CzView {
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
    ColorTextView txBt;
    @BindView(R.id.et_cz_money)
    EditText txMoneyEt;
    @BindView(R.id.tv_text1)
    TextView textView1;
    @BindView(R.id.tv_text2)
    TextView textView2;
    @BindView(R.id.tv_tx_money)
    TextView txMoneyTv;
    @BindView(R.id.tv_tx_all)
    TextView txAllTv;
    @BindView(R.id.rl_tx)
    RelativeLayout txRl;
    /**
     * True while the amount field is non-empty. It is set only in onTextChanged, so it stays false
     * until the field's text first changes.
     */
    private boolean isClickTx = false;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_cz;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("提现");
        textView1.setText("提现金额");
        textView2.setText("提现至");
        txBt.setText("12小时内到账，确认提现");
        txRl.setVisibility(View.VISIBLE);
        initClick();
        initEt();
    }

    private void initEt() {
        txMoneyEt.setHint("请输入提现金额");
        txMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked, so any character counts. For example, typing "0"
                // sets isClickTx to true and colours the button C052149. Deleting back to an empty
                // field sets it false and colours the button Cbfbfc4.
                if (charSequence.length() > 0) {
                    isClickTx = true;
                    txBt.setContentColorResource(R.color.C052149);
                } else {
                    isClickTx = false;
                    txBt.setContentColorResource(R.color.Cbfbfc4);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initClick() {
        // Each click stream is throttled to its first click per 500 ms, which blocks repeated taps
        // on the same control.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(wxLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Exactly one of the two icons shows icon_select. Tapping the option that is already
            // selected sets the same state again.
            wxIv.setImageResource(R.mipmap.icon_select);
            zfbIv.setImageResource(R.mipmap.icon_normal);
        });
        RxView.clicks(zfbLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            wxIv.setImageResource(R.mipmap.icon_normal);
            zfbIv.setImageResource(R.mipmap.icon_select);
        });
        RxView.clicks(txBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // A click while the field is empty does nothing at all. Otherwise it shows a toast; no
            // amount is read or submitted here.
            if (isClickTx) {
                ToastUtils.showToast("点击了");
            }
        });
        RxView.clicks(txAllTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            // The amount shown beside the control goes into the field, and onTextChanged sets the
            // button's state from it.
            txMoneyEt.setText(txMoneyTv.getText());
        });
    }
}
