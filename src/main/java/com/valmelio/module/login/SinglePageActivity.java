/*
 * Shows one content page, such as an agreement. initView creates a SinglePagePresent, attaches
 * this view to it, and requests the page using the stored cookie and the single_page_type extra.
 * The presenter then calls getSinglePage with the result, which fills in the title and renders the
 * content as HTML. Back-icon clicks are throttled to one per 500 ms.
 */
package com.valmelio.module.login;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * 单页面：按single_page_type（driver用户协议、privacy隐私政策等）加载标题和HTML内容
 */
public class SinglePageActivity extends BaseMvpActivity<SinglePagePresent> implements SinglePageView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_single_content)
    TextView contentTv;

    private SinglePagePresent present;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_single_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        present = new SinglePagePresent();
        // The view is attached before the request is made, so the presenter's callback has a
        // screen to update.
        present.mView = this;
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        present.getSinglePage(this, SPUtils.getString(this, "cookie"), getIntent().getStringExtra("single_page_type"));
    }

    @Override
    public void getSinglePage(SinglePageBean singlePageBean) {
        // getData() is used without a null check, so the presenter must only call back with a
        // response that carries data.
        SinglePageBean.DataBean data = singlePageBean.getData();
        titleTv.setText(StringUtils.CS(data.getTitle()));
        // Html.fromHtml turns the markup into styled text; the content string goes through
        // StringUtils.CS before it is parsed.
        contentTv.setText(Html.fromHtml(StringUtils.CS(data.getContent())));
    }
}
