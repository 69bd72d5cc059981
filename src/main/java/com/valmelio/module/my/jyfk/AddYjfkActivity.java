/*
 * Hosts a single-tab pager for a new report. initView sets the title, wires the back button, pairs
 * one title with one YswtFragment, attaches them to the ViewPager and links the TabLayout to it.
 * The ll container is hidden. Activity results are passed on to the page at position 0.
 */
package com.valmelio.module.my.jyfk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AddYjfkActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    /**
     * fragmentList and list_Title are built in parallel, so index i of each describes the same
     * page.
     */
    List<Fragment> fragmentList=new ArrayList<>();
    ArrayList list_Title=new ArrayList();
    @BindView(R.id.ll)
    LinearLayout ll;
    private BasePagerAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_add_jyfk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("新增异常上报");
        initClick();
        list_Title.add("运输问题");

        fragmentList.add(new YswtFragment());

        // The adapter is kept in a field because onActivityResult reads it later.
        adapter=new BasePagerAdapter(getSupportFragmentManager(),this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);

        ll.setVisibility(View.GONE);

    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Forwards every result, whatever its request or result code, to the pager's item at
        // position 0, and depends on initView having set adapter first.
        adapter.getItem(0).onActivityResult(requestCode,resultCode,data);
    }
}
