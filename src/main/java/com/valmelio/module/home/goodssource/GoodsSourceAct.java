/*
 * Shows a three-tab screen of list fragments with two dropdown filters above them. initView titles
 * the screen and builds one HylbItemFragment per tab. It wires them into the ViewPager and
 * TabLayout, then initClick hooks up the back button and the two filter rows. Tapping a filter row
 * builds a fresh popup list from popData, dims the pager and shows the popup under that row.
 * Picking an entry writes it into the matching TextView, and closing the popup passes both
 * TextView values to the current tab's fragment through BaseListSearch.onListSearch.
 */
package com.valmelio.module.home.goodssource;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseActivity;
import com.valmelio.base.BaseListSearch;
import com.valmelio.base.BasePagerAdapter;
import com.valmelio.module.hylb.HylbItemFragment;
import com.valmelio.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class GoodsSourceAct extends BaseActivity{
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
    TextView  mddTv;


    /**
     * Fragment i and title i are paired by index in BasePagerAdapter, so both lists must keep the
     * same length and order.
     */
    ArrayList fragmentList = new ArrayList<>();
    ArrayList list_Title = new ArrayList<>();

    /**
     * Both are rebuilt on every filter tap by showPopupWindow and refer only to the most recent
     * popup.
     */
    private ListView mlistView;
    private PopupWindow popupWindow;

    /**
     * Shared by both dropdowns. A row position in the popup indexes straight into this list.
     */
    private ArrayList<String> popData;
    private ArrayAdapter popDataAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_hylb;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        titleTv.setText("货源列表");

        // clear() keeps the title list at exactly three entries if initView runs again on this
        // instance.
        list_Title.clear();//tab标题存储集合
        list_Title.add("抢单货源");
        list_Title.add("指定货源");
        list_Title.add("竞价货源");

        // The loop bound matches the three titles above. Each fragment receives its index as a
        // string, for example "1" for the second tab.
        for(int i = 0 ;i<3;i++){ //每个tab对应一个列表fragment
            fragmentList.add(HylbItemFragment.getInstance("" + i));
        }

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList, list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        initClick();
    }

    private void initClick() {
        popData= new ArrayList<>();
        popData.add("湖北省武汉市");
        popData.add("浙江省杭州市");
        popData.add("光谷世贸中心");
        popData.add("光谷世贸中心11");
        popData.add("光谷世贸中心222");
        popData.add("光谷世贸中心3333");
        popData.add("光谷世贸中心454455");

        //返回按钮
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    // throttleFirst passes the first tap and drops any further taps within 500 ms,
                    // so a quick double tap calls finish once.
                    finish();
                });

        // Uses the same 500 ms throttle as the back button. Flag "1" sends the chosen entry to
        // sfdTv.
        RxView.clicks(sfdLL)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {

                    // showPopupWindow replaces popupWindow with a new, unshown instance, so the
                    // checks below pass on every tap that gets through the throttle.
                    showPopupWindow("1");

                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(sfdLL, 0, 0);
                        // Dims the pager while the list is open. Both close paths in
                        // showPopupWindow set the alpha back to 1.0.
                        mainViewPager.setAlpha(0.3f);

                    }
                });


        RxView.clicks(mddLL)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    // Flag "2" makes a pick update mddTv instead.
                    showPopupWindow("2");
                    if (popupWindow != null && !popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(mddLL, 0, 0);
                        mainViewPager.setAlpha(0.3f);
                    }
                });
    }




    /**
     * The item listener captures flag. Any value other than "1" or "2" leaves both TextViews
     * unchanged, but the popup is still dismissed and the search still runs.
     */
    private void showPopupWindow(String flag ) {
        mlistView = new ListView(this);
        popDataAdapter = new ArrayAdapter<>(this,R.layout.popup_text_item,popData);
        mlistView.setAdapter(popDataAdapter);
        //listView添加item点击事件
        mlistView.setOnItemClickListener((AdapterView<?> parent,
                                         View view,
                                         int position,
                                         long id) -> {

            if(flag.equals("1")){
                // position comes from an ArrayAdapter built over popData itself. For example,
                // tapping the third row writes popData.get(2).
                sfdTv.setText( popData.get(position));
            }else if(flag.equals("2")){
                mddTv.setText( popData.get(position));
            }
            popupWindow.dismiss();
            mainViewPager.setAlpha(1.0f);
            
            // The cast requires every entry in fragmentList to implement BaseListSearch, otherwise
            // it throws ClassCastException. getCurrentItem picks the visible tab, whose position
            // equals its fragment's index in fragmentList. Both texts are trimmed, and the third
            // argument is always empty.
            BaseListSearch baseListSearch = (BaseListSearch) fragmentList.get(mainViewPager.getCurrentItem());
            baseListSearch.onListSearch(sfdTv.getText().toString().trim(),mddTv.getText().toString().trim(),"");

        });
        // The final true makes the popup focusable, so it takes touch and key events while it is
        // open.
        popupWindow = new PopupWindow(mlistView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //PopupWindow的回调接口
        popupWindow.setOnDismissListener(() -> {

            // Runs however the popup closes, including a tap outside or a back press. The current
            // tab is searched again with the filter texts even when no row was picked.
            popupWindow.dismiss();
            mainViewPager.setAlpha(1.0f);
            BaseListSearch baseListSearch = (BaseListSearch) fragmentList.get(mainViewPager.getCurrentItem());
            baseListSearch.onListSearch(sfdTv.getText().toString().trim(),mddTv.getText().toString().trim(),"");

        });
        // A background is set so that the outside-touch setting below takes effect and a tap
        // outside closes the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }



}
