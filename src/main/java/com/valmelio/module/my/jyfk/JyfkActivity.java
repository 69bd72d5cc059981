/*
 * Lists feedback pages in a tabbed ViewPager and picks which pages exist from the showFlag intent
 * extra. initView builds matching title and fragment lists, hands both to BasePagerAdapter and
 * links the TabLayout to the pager. The add button opens AddYjfkActivity, and back closes the
 * screen.
 */
package com.valmelio.module.my.jyfk;

import android.content.Intent;
import android.os.Bundle;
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
import com.valmelio.util.StringUtils;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class JyfkActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.bt_add_jyfk)
    ColorTextView addJyfkBt;
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    @BindView(R.id.main_tab)
    TabLayout mainTab;
    /**
     * Raw lists kept in step: the title at each index labels the fragment at the same index.
     */
    ArrayList fragmentList=new ArrayList();
    ArrayList list_Title=new ArrayList();
    @BindView(R.id.ll)
    LinearLayout ll;
    private String showFlag;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_jyfk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("建议反馈");
        initClick();
        showFlag = StringUtils.CS(getIntent().getStringExtra("showFlag"));
        // There are three cases. "suggest" gives one SuggestFragment tab. "exception" gives one
        // JyfkItemFragment tab and changes the screen title. Any other value gives both tabs in
        // that order, with ll left visible.
        if(showFlag.equals("suggest")){
            list_Title.add("建议反馈");//标题文字
            fragmentList.add(new SuggestFragment());
            // With only one page, the ll container is hidden.
            ll.setVisibility(View.GONE);
        }else if(showFlag.equals("exception")){
            titleTv.setText("异常上报");
            list_Title.add("异常上报");//标题文字

            fragmentList.add(new JyfkItemFragment());
            ll.setVisibility(View.GONE);
        }else {
            list_Title.add("建议反馈");//标题文字
            list_Title.add("异常上报");//标题文字
            fragmentList.add(new SuggestFragment());
            fragmentList.add(new JyfkItemFragment());
        }
        BasePagerAdapter adapter=new BasePagerAdapter(getSupportFragmentManager(),this,fragmentList,list_Title);
        mainViewPager.setAdapter(adapter);
        mainTab.setupWithViewPager(mainViewPager);
    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        // Uses the same 500 ms throttle as back, so a quick double tap starts AddYjfkActivity
        // once.
        RxView.clicks(addJyfkBt).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            startActivity(new Intent(this, AddYjfkActivity.class));
        });
    }

}
