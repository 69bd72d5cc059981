/*
 * Shows a pull-to-refresh list of notice items with a back button. initView seeds two default
 * beans. initAdapter then attaches an anonymous BaseRecyclerAdapter, and initRecycler loads the
 * list into it and sets the refresh and load-more handlers. That order matters, because
 * initRecycler uses the adapter field that initAdapter sets.
 */
package com.valmelio.module.my.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 系统通知页
 */
public class XttzActivity extends BaseMvpActivity<XttzPresent> implements XttzView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private BaseRecyclerAdapter<XttzBean.DataBean> adapter;
    private List<XttzBean.DataBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        // Reuses the activity_jyxx layout, so that layout must contain the iv_back, tv_title,
        // recyclerView and smart_refresh ids bound above.
        return R.layout.activity_jyxx;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        for (int i = 0 ; i < 2; i++){
            datas.add(new XttzBean.DataBean());
        }
        titleTv.setText("系统通知");
        initClick();
        initAdapter();
        initRecycler();
    }

    private void initAdapter() {
        // The field is assigned inside the setAdapter call, so the RecyclerView and the field hold
        // the same adapter. onBindViewHolder binds nothing to activity_xttz_item.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<XttzBean.DataBean>(R.layout.activity_xttz_item){
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, XttzBean.DataBean bean, int position) {

            }
        });
    }

    private void initRecycler() {
        adapter.refresh(datas);

        // Both handlers finish their gesture at once without touching datas. A pull or load-more
        // just ends the indicator, and the two rows stay as they are.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void initClick() {
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> finish());
    }

}
