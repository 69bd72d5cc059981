/*
 * Fragment holding three tabs, each a CyglItemFragment created with its own argument: an empty
 * string, "0" or "1". A pager adapter pairs the titles and fragments by index, and the tab strip
 * is built from that pager. The add button opens AddCyActivity.
 */
package com.valmelio.module.cygl;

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

public class CyglFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    /**
     * Raw lists, read by index together with list_Title, so entry i of each list describes the
     * same tab.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();
    @BindView(R.id.bt_add_cy)
    ColorTextView addJCyBt;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_cygl;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setVisibility(View.GONE);
        titleTv.setText("车源管理");

        // Each title is added directly before its fragment, so the two lists stay the same length
        // and in step.
        list_Title.add("全部");
        fragmentList.add(CyglItemFragment.getInstance(""));
        list_Title.add("空车");
        fragmentList.add(CyglItemFragment.getInstance("0"));
        list_Title.add("已接货");
        fragmentList.add(CyglItemFragment.getInstance("1"));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        initClick();
    }

    private void initClick() {
        // Taps within 500 ms of an accepted tap are dropped, so a quick double tap opens the add
        // screen only once.
        RxView.clicks(addJCyBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(getActivity(), AddCyActivity.class);
            startActivity(intent);
        });
    }
}
