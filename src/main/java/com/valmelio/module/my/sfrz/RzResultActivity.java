/*
 * Shows the outcome of identity verification as one of three panels. initView reads the cookie,
 * attaches itself to a new presenter and requests the result. rzResult stores the returned state
 * in shared preferences and makes the matching panel visible. The re-upload button opens
 * SfrzActivity and closes this screen, and the back button just closes it.
 */
package com.valmelio.module.my.sfrz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class RzResultActivity extends BaseMvpActivity<RzResultPresent> implements RzResultView {
    private String cookie;
    private RzResultPresent present;
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回按钮
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ll_wait)
    LinearLayout waitLL;//待补充LL
    @BindView(R.id.ll_success)
    LinearLayout successLL;//认证成功LL
    @BindView(R.id.ll_fail)
    LinearLayout failLL;//认证失败LL
    @BindView(R.id.tv_fail_text)
    TextView failTextTv;//失败原因text
    @BindView(R.id.bt_rz)
    ColorTextView cxscText;//重新上传按钮

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rz_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        present = new RzResultPresent();
        // Attached before the request, since the presenter's callback calls mView.rzResult.
        present.mView = this;
        titleTv.setText("认证结果");
        initClick();
        present.getRzResult(this, cookie);
    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        // Throttled to the first tap in 500 ms, so a quick double tap starts the next screen once.
        // Calling finish means going back from SfrzActivity does not return here.
        RxView.clicks(cxscText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(this, SfrzActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void rzResult(RzResultBean bean) {
        RzResultBean.DataBean data = bean.getData();
        String state = data.getState();//状态：0-待补充资料 1-认证成功 2-认证失败
        // Saved under "sfshstate" before any branch, so the raw state is stored even when it
        // matches none of the three known values.
        SPUtils.put(this,"sfshstate",state);
        // Exactly one of the three panels is visible for "0", "1" or "2"; any other value changes
        // no visibility and leaves the layout defaults.
        if (state.equals("0")) {
            waitLL.setVisibility(View.VISIBLE);
            successLL.setVisibility(View.GONE);
            failLL.setVisibility(View.GONE);
        } else if (state.equals("1")) {
            waitLL.setVisibility(View.GONE);
            successLL.setVisibility(View.VISIBLE);
            failLL.setVisibility(View.GONE);
        } else if (state.equals("2")) {
            waitLL.setVisibility(View.GONE);
            successLL.setVisibility(View.GONE);
            failLL.setVisibility(View.VISIBLE);
            // The audit remark is shown after a fixed "Reason:" prefix.
            failTextTv.setText("原因：" + data.getAudit_remark());
        }
    }
}
