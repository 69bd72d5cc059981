/*
 * Shows the vehicle-source screen: three tabs, each a CyglItemFragment built with a different
 * argument and paged through a ViewPager, plus a back button and a button that opens
 * AddCyActivity.
 */
package com.valmelio.module.home.vehiclesource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseActivity;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.module.cygl.AddCyActivity;
import com.valmelio.module.cygl.CyglItemFragment;
import com.valmelio.tablayout.TabLayout;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Description :车源管理
 */

public class VehicleSourceAct extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    /**
     * Filled in matching order: the title at index i labels the fragment at index i, so add or
     * remove them in pairs.
     */
    ArrayList fragmentList = new ArrayList<>();
    ArrayList list_Title = new ArrayList<>();//标题

    @BindView(R.id.bt_add_cy)
    ColorTextView addJCyBt;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_cygl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("车源管理");

        list_Title.add("全部");
        // The empty argument backs the all tab; "0" and "1" back the empty and loaded tabs.
        fragmentList.add(CyglItemFragment.getInstance(""));

        list_Title.add("空车");
        fragmentList.add(CyglItemFragment.getInstance("0"));

        list_Title.add("已接货");
        fragmentList.add(CyglItemFragment.getInstance("1"));

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        // Called after the pager has its adapter, so the tabs are built from the three pages just
        // added.
        mainTab.setupWithViewPager(mainViewPager);
        initClick();
    }

    private void initClick() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // cannot finish twice or open two add screens.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> finish());
        RxView.clicks(addJCyBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> startActivity(new Intent(this, AddCyActivity.class)));
    }
}
