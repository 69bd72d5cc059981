/*
 * Shows a four-tab page on the shared activity_jyfk layout, with the layout's add button hidden.
 * initView fills the title list and the fragment list in the same order. It passes both lists to
 * BasePagerAdapter and then links the TabLayout to the ViewPager, so tab i is labelled with title
 * i and shows fragment i.
 */
package com.valmelio.module.my.yhq;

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

public class YhqActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bt_add_jyfk)
    ColorTextView addJyfkBt;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    /**
     * These are raw lists. Entry i here pairs with entry i of list_Title, so both lists must hold
     * the same count, which is four here.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();
    @Override
    protected int getLayoutID() {
        return R.layout.activity_jyfk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("优惠券");
        // The layout is shared with another page, so its add button is hidden on this one.
        addJyfkBt.setVisibility(View.GONE);
        initClick();
        list_Title.add("全部");
        list_Title.add("待使用");
        list_Title.add("已使用");
        list_Title.add("已过期");
        // Creates one new YhqFragment per title. The loop bound of 4 must match the four titles
        // added above, or pages and tab labels fall out of step.
        for (int i = 0; i < 4; i++) {
            fragmentList.add(new YhqFragment());
        }
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
    }

    private void initClick() {
        // throttleFirst lets the first click through and drops any further clicks for 500 ms, so a
        // quick double tap calls finish only once.
        RxView.clicks(ivBack).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
    }
}
