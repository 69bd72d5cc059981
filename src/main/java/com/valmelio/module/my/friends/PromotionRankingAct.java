/*
 * Ranking screen that reuses the package-list layout, with a refresh area, a list, empty-state
 * views and an add button. In onCreate, ButterKnife fills the view fields. initView sets the
 * title, loads the cookie and user id from SPUtils, creates the presenter with this activity
 * attached, and makes the back arrow finish the activity behind a 500 ms click throttle. It
 * implements getPromotionRankingList from PromotionRankingView to receive a PromotionRankingBean.
 */
package com.valmelio.module.my.friends;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PromotionRankingAct extends BaseMvpActivity<PromotionRankingPresent> implements PromotionRankingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt_add)
    ColorTextView btAdd;

    private String shopId;
    /**
     * User id stored by SPUtils under the key "userid", loaded in initView.
     */
    private String memberId;
    private String cookie;
    private int page;
    private PromotionRankingPresent present;
    /**
     * Initialised as an empty list rather than null.
     */
    private List<PromotionRankingBean.DataBean> allData = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        // Layout named activity_package_list; it must hold every id bound above.
        return R.layout.activity_package_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("收益排行榜");

        cookie = SPUtils.getString(PromotionRankingAct.this, "cookie");
        memberId = SPUtils.getString(PromotionRankingAct.this, "userid");

        present = new PromotionRankingPresent();
        // The presenter is created directly, with this activity set as its mView.
        present.mView = this;
        initClick();
    }

    private void initClick() {
        // The back arrow is the only control wired here; the 500 ms throttle keeps a double tap
        // from calling finish twice.
        RxView.clicks(ivBack)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    finish();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; throws if the layout lacks any bound id or holds the wrong
        // view type.
        ButterKnife.bind(this);
    }

    @Override
    public void getPromotionRankingList(PromotionRankingBean bean) {

    }
}
