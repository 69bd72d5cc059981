/*
 * Hosts a three-tab screen for managing reviews. It sets the title and hides the add button of the
 * reused layout. It builds one PjglFragment per tab, hands the fragments and titles to a
 * BasePagerAdapter, then links the tab strip to the pager. The back button closes the screen.
 */
package com.valmelio.module.my.pjgl;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseActivity;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 作用:评价管理
 */

public class PjglActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bt_add_cy)
    ColorTextView addCyBt;//添加产业按钮
    @BindView(R.id.main_tab)
    TabLayout mainTab;

    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;

    /**
     * Fragments and tab titles are filled together in initView, three of each and in the same
     * order (All, Awaiting reply, Replied), so index i of one list matches index i of the other.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();

    @Override
    protected int getLayoutID() {
        // Reuses the fragment_cygl layout, which is why the add button bound above is hidden in
        // initView.
        return R.layout.fragment_cygl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("评价管理");
        addCyBt.setVisibility(View.GONE);//不显示
        initClick();
        list_Title.add("全部");
        list_Title.add("待回复");
        list_Title.add("已回复");
        for (int i = 0; i < 3; i++) {
            PjglFragment pjglFragment = new PjglFragment();
            fragmentList.add(pjglFragment);
        }
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
    }

    private void initClick() {
        // throttleFirst keeps only the first tap in any 500 ms window, so a double tap calls
        // finish once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(view -> {
            finish();
        });
    }
}
