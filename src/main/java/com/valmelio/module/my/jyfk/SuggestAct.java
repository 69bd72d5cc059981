/*
 * Serves two purposes: writing new feedback, or showing an existing entry read-only. A non-empty
 * "content" extra fills the field, makes it unfocusable and hides the submit button. Otherwise a
 * throttled click sends the trimmed text and stored cookie through SuggestPresent. On success the
 * presenter calls feedBack, which closes the activity.
 */
package com.valmelio.module.my.jyfk;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

/**
 * 意见反馈
 */
public class SuggestAct extends BaseMvpActivity<SuggestPresent> implements SuggestView {
    @BindView(R.id.et_jy_text)
    EditText etJyText;
    @BindView(R.id.bt_commit)
    ColorTextView btCommit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private String cookie;
    private String content;
    private SuggestPresent present;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        present = new SuggestPresent();
        // The presenter's success path calls mView, so the view is assigned before any click is
        // handled.
        present.mView = this;
        cookie = SPUtils.getString(this, "cookie");
        content = StringUtils.CS(getIntent().getStringExtra("content"));

        // A non-empty extra means an existing entry is being viewed. Without it, or with "", the
        // screen stays editable.
        if (!content.equals("")) {
            etJyText.setText(content);
            etJyText.setFocusable(false);
            btCommit.setVisibility(View.GONE);
        }

        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            this.finish();
        });
        // The 500 ms throttle keeps a double tap from sending the same feedback twice.
        RxView.clicks(btCommit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            String s = etJyText.getText().toString().trim();
            present.feedBack(this, cookie, s, "");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void feedBack(BaseBean baseBean) {
        finish();
    }
}
