/*
 * Builds a goods source list screen with three tabbed pages, each a HylbItemFragment made with
 * index "0", "1" or "2", shown in a ViewPager tied to the TabLayout. Two location rows open a
 * drop-down list of fixed place names; picking one writes it into that row, and closing the list
 * asks the page on screen to search by the origin and destination texts. fragmentList is shared by
 * the pager adapter and the popup listeners, which pick the page by the pager's current index, so
 * its order must match the tab order.
 */
package com.valmelio.module.hylb;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseFragment;
import com.valmelio.base.BaseListSearch;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.tablayout.TabLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HylbFragment extends BaseFragment {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    @BindView(R.id.ll_sfd)
    LinearLayout sfdLL;
    @BindView(R.id.tv_sfd)
    TextView sfdTv;
    @BindView(R.id.ll_mdd)
    LinearLayout mddLL;
    @BindView(R.id.tv_mdd)
    TextView mddTv;

    /**
     * Page fragments in tab order; each must implement BaseListSearch, because the popup listeners
     * cast the current one to it.
     */
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hylb;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivBack.setVisibility(View.GONE);
        titleTv.setText("货源列表");
        // Cleared first so that running initView again does not append a second set of titles and
        // pages.
        list_Title.clear();
        fragmentList.clear();
        list_Title.add("抢单货源");
        list_Title.add("指定货源");
        list_Title.add("竞价货源");

        for (int i = 0; i < 3; i++) {
            fragmentList.add(HylbItemFragment.getInstance("" + i));
        }

        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        initClick();
    }

    private ArrayList<String> popData;
    private ListView mlistView;
    private PopupWindow popupWindow;
    private ArrayAdapter popDataAdapter;

    private void initClick() {
        popData = new ArrayList<>();
        popData.add("湖北省武汉市");
        popData.add("浙江省杭州市");
        popData.add("光谷世贸中心");
        popData.add("光谷世贸中心11");
        popData.add("光谷世贸中心222");
        popData.add("光谷世贸中心3333");
        popData.add("光谷世贸中心454455");

        RxView.clicks(sfdLL).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe((Consumer<Object>) o -> {
                    showPopupWindow("1");//显示PopupWindow
                    // showPopupWindow has just replaced popupWindow with a new window, so it is
                    // not yet showing; the pager stays dimmed to 0.3 until a listener sets it back
                    // to 1.
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(sfdLL, 0, 0);
                        mainViewPager.setAlpha(0.3f);
                    }
                });
        RxView.clicks(mddLL).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe((Consumer<Object>) o -> {
                    showPopupWindow("2");//显示PopupWindow
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(mddLL, 0, 0);
                        mainViewPager.setAlpha(0.3f);
                    }
                });
    }

    /**
     * Builds a new ListView, adapter and PopupWindow on every call, replacing the previous ones;
     * flag "1" makes a pick fill the origin text and "2" the destination text.
     */
    private void showPopupWindow(String flag) {
        //将要PopupWindow的布局改为ListView
        mlistView = new ListView(getActivity());
        popDataAdapter = new ArrayAdapter<>(getActivity(), R.layout.popup_text_item, popData);
        mlistView.setAdapter(popDataAdapter);
        mlistView.setOnItemClickListener((parent, view, position, id) -> {
            if (flag.equals("1")) {
                sfdTv.setText(popData.get(position));
            } else if (flag.equals("2")) {
                mddTv.setText(popData.get(position));
            }
            // Dismissing also runs the dismiss listener below, which restores the alpha and runs
            // the search as well.
            popupWindow.dismiss();
            mainViewPager.setAlpha(1f);
            BaseListSearch baseListSearch = (BaseListSearch) fragmentList.get(mainViewPager.getCurrentItem());
            baseListSearch.onListSearch(sfdTv.getText().toString().trim(), mddTv.getText().toString().trim(), "");
        });
        popupWindow = new PopupWindow(mlistView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Runs for every way the list closes, including a tap outside it, so the pager is undimmed
        // and the current page searched with whatever texts the rows hold.
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
            mainViewPager.setAlpha(1f);
            BaseListSearch baseListSearch = (BaseListSearch) fragmentList.get(mainViewPager.getCurrentItem());
            baseListSearch.onListSearch(sfdTv.getText().toString().trim(), mddTv.getText().toString().trim(), "");

        });
        // A background lets a tap outside the window close it, together with setOutsideTouchable
        // below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击popupwindow外屏幕其它地方消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

}
