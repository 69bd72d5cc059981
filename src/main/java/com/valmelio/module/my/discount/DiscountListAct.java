/*
 * Voucher list screen. It sets the title, builds five tabs, each backed by a DiscountItemFragment,
 * and connects them through a ViewPager and TabLayout. Tab titles and fragments are matched by
 * index. The back button closes the screen.
 */
package com.valmelio.module.my.discount;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class DiscountListAct extends BaseMvpActivity<DiscountPresent> implements DiscountView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewpager;

    /**
     * Raw lists. Entry i of fragmentList pairs with entry i of list_Title in the pager adapter.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();

    @Override
    protected int getLayoutID() {

        return R.layout.activity_recharge_list;
    }

    private void initData() {
        tvTitle.setText("优惠劵");
        list_Title.add("全部");
        list_Title.add("未使用");
        list_Title.add("已使用");
        list_Title.add("已过期");
        list_Title.add("体验劵");

        // Tab i gets the argument i - 1, so the tabs carry "-1" through "3". For example, i = 2
        // gives "1".
        for (int i = 0; i < 5; i++) {
            fragmentList.add(DiscountItemFragment.getInstance("" + (i - 1)));
        }

        BasePagerAdapter fpagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        mainViewpager.setAdapter(fpagerAdapter);
        mainTab.setupWithViewPager(mainViewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();


        // throttleFirst ignores further taps for 500 ms after the first, so a double tap finishes
        // only once.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finish());
    }

    /**
     * The activity sends no voucher requests, so this callback has nothing to do.
     */
    @Override
    public void getVouchersByMemberId(DiscountBean bean, int page) {

    }
}
