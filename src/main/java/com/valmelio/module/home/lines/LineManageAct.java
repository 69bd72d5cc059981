/*
 * Shows a two-tab screen for managing lines. Each tab is an XlglItemFragment created with a status
 * argument: "1" for the tab titled "在用" and "0" for the tab titled "未用". The fragments are placed
 * in a ViewPager that is linked to the TabLayout. The back icon closes the screen, and the add
 * button opens AddXlActivity.
 */
package com.valmelio.module.home.lines;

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
import com.valmelio.module.xlgl.AddXlActivity;
import com.valmelio.module.xlgl.XlglItemFragment;
import com.valmelio.tablayout.TabLayout;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LineManageAct extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bt_add_cy)
    ColorTextView addJCyBt;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();
    @Override
    protected int getLayoutID() {
        return R.layout.fragment_cygl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("线路管理");
        addJCyBt.setText("新增线路");
        // Both lists are cleared and then filled in the same order, so index 0 pairs the "在用"
        // title with the "1" fragment and index 1 pairs "未用" with the "0" fragment; a second
        // initView call would otherwise double the tabs.
        list_Title.clear();
        fragmentList.clear();
        list_Title.add("在用");
        fragmentList.add(XlglItemFragment.getInstance("1"));

        list_Title.add("未用");
        fragmentList.add(XlglItemFragment.getInstance("0"));

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList,list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        initClick();
    }

    /**
     * throttleFirst lets only the first click in each 500 ms window through, so a double tap
     * finishes once or opens a single AddXlActivity.
     */
    private void initClick(){
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });

        //跳转至新增线路
        RxView.clicks(addJCyBt).throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(o->{
                    startActivity(new Intent(this, AddXlActivity.class));
                });
    }
}
