/*
 * Loads the news navigation categories and builds one NewsNavFragment tab per category in a
 * horizontally scrolling pager. initView calls initData, which creates the presenter, points it at
 * this activity, reads the stored cookie and requests page "1". On success the presenter calls
 * getShopNewsNavList, which builds the titles, fragments and adapter. It can then preselect a tab
 * from the stored "flag" and "isclickRecharge" preferences, and it clears both preferences so the
 * preselection happens only once.
 */
package com.valmelio.module.home.newsnav;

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
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsNavAct extends BaseMvpActivity<NewsNavPresent> implements NewsNavView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    ArrayList fragmentList = new ArrayList();
    ArrayList list_Title = new ArrayList();
    public boolean isBooking = false;
    NewsNavPresent present;
    private String cookie;
    private void initData(){
        titleTv.setText("新闻资讯");
        present = new  NewsNavPresent();
        // mView has to be assigned before the request goes out, because the success callback
        // delivers the response through present.mView.
        present.mView = NewsNavAct.this;
        cookie = (String) SPUtils.getString(NewsNavAct.this,"cookie");
        present.getShopNewsNavList(NewsNavAct.this,cookie,"1");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_news_nav;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initData();
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });
    }

    @Override
    public void getShopNewsNavList(NewsNavigationBean newsNavigationBean) {
        List<NewsNavigationBean.DataBean> dataBeans = newsNavigationBean.getData();
        int size = dataBeans.size();
        // Categories are used in response order: title i and fragment i are added together, and
        // each fragment gets that category's id as its argument.
        for (int i=0;i<size;i++){
            NewsNavigationBean.DataBean dataBean = dataBeans.get(i);
            list_Title.add(dataBean.getNav_name());
            fragmentList.add(NewsNavFragment.getInstance(dataBean.getId()));
        }

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), this, fragmentList,list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
        //设置可以横向滚动
        mainTab.setTabMode(0);
        String tab = SPUtils.getString(NewsNavAct.this,"flag");
        boolean isclickRecharge  = SPUtils.getBoolean(NewsNavAct.this,"isclickRecharge");
        // A tab is preselected only when "flag" is non-empty and "isclickRecharge" is true. Both
        // are reset before the choice, so a later load opens on the default tab. "1" selects the
        // first tab, "2" the second, and any other value leaves the current tab unchanged.
        if(!TextUtils.isEmpty(tab) && isclickRecharge){
            SPUtils.put(NewsNavAct.this,"flag","");
            SPUtils.put(NewsNavAct.this,"isclickRecharge",false);
            if(tab.equals("1")){
                mainViewPager.setCurrentItem(0);
            } else if(tab.equals("2")){
                mainViewPager.setCurrentItem(1);
            }
        }
    }
}
