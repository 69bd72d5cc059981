/*
 * Hosts a two-tab pager for entering a collection account: the title depends on the "flag" extra,
 * and each tab holds an AddFpttFragment built with its index as a string. initView fills the title
 * list and the fragment list in the same order and hands both to BasePagerAdapter. It then links
 * the TabLayout to the ViewPager, so the tab labels come from that adapter.
 */
package com.valmelio.module.my.dszh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseActivity;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddFpttActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;

    private BasePagerAdapter adapter;
    List<Fragment> fragmentList = new ArrayList<>();
    ArrayList list_Title = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_jyfk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The "flag" extra must be present. DszhActivity and FpttDetailActivity pass "add" or
        // "edit", and any value other than "add" gets the edit title.
        if (getIntent().getStringExtra("flag").equals("add")) {
            titleTv.setText("新增代收账户");
        } else {
            titleTv.setText("编辑代收账户");
        }
        initClick();


        list_Title.add("个人账户");
        list_Title.add("企业账户");

        // Index i becomes the fragment's tab argument, so fragment 0 pairs with the first title
        // and fragment 1 with the second. AddFpttFragment only tests for "0" against anything
        // else.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(AddFpttFragment.getInstance("" + i));
        }

        adapter = new BasePagerAdapter(getSupportFragmentManager(), AddFpttActivity.this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);

        // Runs after setAdapter so that the tabs are built from the adapter's two titles.
        mainTab.setupWithViewPager(mainViewPager);
    }

    private void initClick() {
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap calls
        // finish once.
        RxView.clicks(ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(o -> finish());
    }

}
