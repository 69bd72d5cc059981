/*
 * Shows a five-tab pager of OrderItemFragment pages, each created with a status code string
 * ("110", "120", "130", "140", "200"). The pages and their titles are rebuilt each time this
 * fragment becomes visible. A one-shot pair of preference values can then pick the starting tab.
 * While registered on the default EventBus, String events move the pager one tab forward. initView
 * registers with the bus and onDestroyView unregisters. Activity results go to the second page and
 * to QRCodeManager.
 */
package com.valmelio.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jwsd.libzxing.QRCodeManager;
import com.valmelio.base.BaseFragment;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;
import com.valmelio.util.SPUtils;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bt_add_cy)
    ColorTextView addCyBt;

    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    /**
     * Parallel lists: the title at index i labels the page at index i, and the adapter is built
     * from both in that order.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();
    private BasePagerAdapter adapter;

    protected int getLayoutResource() {
        return R.layout.fragment_cygl;
    }

    @Override
    public void onFragmentVisibleChange(boolean flag) {
        // Both lists are cleared before each rebuild; otherwise every visit would append five more
        // titles and pages.
        if (flag) {
            list_Title.clear();
            fragmentList.clear();
            initData();
        }
    }

    private void initData() {
        ivBack.setVisibility(View.GONE);
        addCyBt.setVisibility(View.GONE);
        titleTv.setText("订单列表");
        list_Title.add("待接单");
        fragmentList.add(OrderItemFragment.getInstance("110"));

        list_Title.add("待取货");
        fragmentList.add(OrderItemFragment.getInstance("120"));
        list_Title.add("待送达");
        fragmentList.add(OrderItemFragment.getInstance("130"));
        list_Title.add("已送达");
        fragmentList.add(OrderItemFragment.getInstance("140"));
        list_Title.add("待收款");
        fragmentList.add(OrderItemFragment.getInstance("200"));
        adapter = new BasePagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        // The jump happens only when "flag" is non-empty and "isclickMyOrder" is true. Both are
        // reset first, so later visits open on the default tab. Codes "110" to "140" map to
        // indices 0 to 3, so "130" opens index 2. "200" or any other code leaves the pager where
        // it is.
        String flag = SPUtils.getString(getActivity(), "flag");
        boolean isclickMyOrder = SPUtils.getBoolean(getActivity(), "isclickMyOrder");
        if (!TextUtils.isEmpty(flag) && isclickMyOrder) {
            SPUtils.put(getActivity(), "flag", "");
            SPUtils.put(getActivity(), "isclickMyOrder", false);
            if (flag.equals("110")) {
                mainViewPager.setCurrentItem(0);
            } else if (flag.equals("120")) {
                mainViewPager.setCurrentItem(1);
            } else if (flag.equals("130")) {
                mainViewPager.setCurrentItem(2);
            } else if (flag.equals("140")) {
                mainViewPager.setCurrentItem(3);
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so refreOrder only receives events between
        // those two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreOrder(String flag) {
        Log.e("OkHttpRequest", flag);
        if (flag.equals("110")) {
            mainViewPager.setCurrentItem(1);;
        } else if (flag.equals("120")) {
           mainViewPager.setCurrentItem(2);
        } else if (flag.equals("130")) {
            mainViewPager.setCurrentItem(3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the page at index 1 (the "120" tab) and then to QRCodeManager. Pages made on a
        // later visit are new instances the pager never shows; the one it shows carries the pager's tag.
        getChildFragmentManager().findFragmentByTag("android:switcher:" + mainViewPager.getId() + ":1")
                .onActivityResult(requestCode, resultCode, data);
        // This runs after the page has been given the result, so both the page and QRCodeManager
        // see every result.
        QRCodeManager.getInstance()
                .with(getActivity())
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops refreOrder from touching mainViewPager once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
