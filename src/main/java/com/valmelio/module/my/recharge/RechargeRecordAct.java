/*
 * Shows the balance change history as two tabs, each a RechargeRecordItemFragment built with
 * argument "1" or "2" and joined to the TabLayout through a ViewPager. A one-shot pair of
 * preferences can choose which tab opens first.
 */
package com.valmelio.module.my.recharge;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;
import com.valmelio.util.SPUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RechargeRecordAct extends BaseMvpActivity<RechargeRecordPresent> implements RechargeRecordView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    /**
     * Index i in fragmentList matches title i in list_Title, so both lists must be filled in the
     * same order.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList<>();
    public boolean isBooking = false;
    private void initData() {
        titleTv.setText("余额账户变动记录");
        list_Title.add("收入");
        list_Title.add("支出");

        // Tab i gets argument i+1: tab 0 gets "1" and tab 1 gets "2"; the fragment turns these
        // into its query state.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(RechargeRecordItemFragment.getInstance((i + 1) + ""));
        }
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        String tab = SPUtils.getString(this, "flag");
        boolean isclickRecharge = SPUtils.getBoolean(this, "isclickRecharge");
        // A tab is chosen only when "flag" is non-empty and "isclickRecharge" is true. Both are
        // reset first, so the next opening starts on the default tab. Flag "2" opens tab 1; any
        // value other than "1" or "2" is consumed but leaves the first tab shown.
        if (!TextUtils.isEmpty(tab) && isclickRecharge) {
            SPUtils.put(this,"flag","");
            SPUtils.put(this, "isclickRecharge", false);
            if (tab.equals("1")) {
                mainViewPager.setCurrentItem(0);
            } else if (tab.equals("2")) {
                mainViewPager.setCurrentItem(1);
            }
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(o -> {
                    finish();
                });
    }

    /**
     * Left empty; list data arrives in each tab fragment's own listRecharge.
     */
    @Override
    public void listRecharge(RechargeRecordBean bean, int page) {

    }
}
