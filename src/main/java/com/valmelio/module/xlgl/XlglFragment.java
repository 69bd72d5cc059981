/*
 * Route management screen: a ViewPager with two XlglItemFragment tabs tied to a TabLayout, plus a
 * button that opens AddXlActivity. Each tab is built with an is_use filter, "1" for the in-use tab
 * and "0" for the unused tab. The list fragment compares each row against the same values.
 */
package com.valmelio.module.xlgl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseFragment;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class XlglFragment extends BaseFragment {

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

    ArrayList fragmentList = new ArrayList<>();
    ArrayList list_Title = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cygl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setVisibility(View.GONE);
        titleTv.setText("线路管理");
        addJCyBt.setText("新增线路");
        // Both lists are cleared first so that running initView again does not add the tabs twice.
        // Titles and fragments are added in pairs so that indexes 0 and 1 line up.
        list_Title.clear();
        fragmentList.clear();

        list_Title.add("在用");
        fragmentList.add(XlglItemFragment.getInstance("1"));

        list_Title.add("未用");
        fragmentList.add(XlglItemFragment.getInstance("0"));

        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);

        initClick();
    }

    private void initClick() {
        // throttleFirst lets through only the first click in each 500 ms window, so a quick double
        // tap opens the add screen once.
        RxView.clicks(addJCyBt).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    startActivity(new Intent(getActivity(), AddXlActivity.class));
                });
    }
}
