/*
 * Shows one category of order messages as a paged list, using the category name, type code, icon
 * and unread count from the launching intent and the cookie and user id from stored preferences.
 * Refreshing or loading more sends a page request through MessagePresent, and the list callback
 * merges each answered page into allData before rebinding the adapter. Tapping a row opens
 * OrdermessageDetailActivity with that message's id, and a confirmed mark-all-read triggers a new
 * refresh. Every onResume also starts an automatic refresh, so the list reloads from page 1
 * whenever the screen comes back into view.
 */
package com.valmelio.module.my.message2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.valmelio.util.Glideutil;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrdermessageActivity extends BaseMvpActivity<MessagePresent> implements MessageView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String cookie;
    /**
     * Built once in initAdapter; every list callback hands it the whole allData list rather than a
     * single page.
     */
    private BaseRecyclerAdapter<WaybillmessageBean.DataBean> mAdapter;

    private MessagePresent present;

    /**
     * Taken from the intent's "name" extra and used only as the title text.
     */
    private String type;

    /**
     * Taken from the intent's "type" extra and sent with every list request and with
     * mark-all-read.
     */
    private String type1;

    /**
     * The last page the list callback has reported; load-more asks for page + 1.
     */
    private int page;
    private int requestedPage;

    /**
     * Icon URL from the intent, shared by every row.
     */
    String img;

    /**
     * Every row received since the last page-1 answer, in arrival order.
     */
    private List<WaybillmessageBean.DataBean> allData = new ArrayList<>();
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Unread count from the intent; it only decides whether the mark-all-read action is shown.
     */
    private int count;
    private String memberId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ordermessage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cookie = SPUtils.getString(this, "cookie");
        memberId = SPUtils.getString(this, "userid");
        present = new MessagePresent();
        type = getIntent().getStringExtra("name");
        type1 = getIntent().getStringExtra("type");
        tvTitle.setText(type);
        tvRight.setText("全部已读");
        tvRight.setTextColor(getResources().getColor(R.color.shape));
        //接收参数
        img = getIntent().getStringExtra("img");
        // The count extra must be a decimal integer string; a missing or non-numeric value makes
        // parseInt throw NumberFormatException here.
        count = Integer.parseInt(getIntent().getStringExtra("count"));
        //判断是否有未读信息，没有则不显示全部已读
        if (count == 0) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
        // Pointing mView at this activity lets the presenter hand results to the MessageView
        // callbacks below.
        present.mView = OrdermessageActivity.this;
        initClick();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No request is sent here; the first load comes from onResume's autoRefresh, which runs
        // the refresh listener.
        page = 1;
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter<WaybillmessageBean.DataBean>(R.layout.activity_ordermessage_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, WaybillmessageBean.DataBean bean, int position) {
                holder.setText(R.id.time, bean.getSet_receive_message_date());
                holder.setText(R.id.title, bean.getTitle());
                holder.setText(R.id.state, bean.getContext());
                // An is_read of 0 marks an unread message and shows the red dot; any other value
                // hides it, which also clears the dot on recycled rows.
                if (bean.getIs_read() == 0) {
                    holder.visible(R.id.hongdian);

                } else {
                    holder.gone(R.id.hongdian);
                }
                // isEmpty is true for both null and "", so a missing img extra falls back to the
                // local feedback icon.
                if (TextUtils.isEmpty(img)) {
                    holder.image(R.id.image, R.mipmap.icon_feedback);
                } else {
                    Glideutil.setPicture(((ImageView) holder.getView(R.id.image)), img);
                }
                //消息详情跳转
                holder.getView(R.id.ll_item).setOnClickListener(v -> {
                    // The id travels under the key "id", which is the key
                    // OrdermessageDetailActivity reads.
                    startIntent(OrdermessageDetailActivity.class, "id", bean.getId());
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    //界面跳转
    public void startIntent(Class<?> cls, String name, String type) {
        Intent intent = new Intent(c, cls);
        intent.putExtra(name, type);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);

    }

    private void initRecyclerView() {
        // The response handler appends to allData, so a refresh resets page to 1 and the page-1
        // response clears the list first. Otherwise the old rows would stay in the list.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestedPage = 1;
            // Load more stays off until page 1 arrives.
            smartRefresh.setEnableLoadMore(false);
            present.getMySellerOrderMessageList(this, cookie, type1, StringUtils.CS(page));
            // The spinner is closed straight after the request is sent, not when the answer
            // arrives.
            smartRefresh.finishRefresh();
            // Clears the flag set by a short last page, so load-more can run again after this
            // refresh.
            smartRefresh.setNoMoreData(false);

        });
        // Each load-more asks for the page after the last one loaded.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // For example, with pages 1 and 2 loaded, page is 2 and this asks for page 3; page
            // only advances when the callback reports the answer.
            requestedPage = page + 1;
            present.getMySellerOrderMessageList(this, cookie, type1, StringUtils.CS(requestedPage));
            smartRefresh.finishLoadMore();
        });
    }

    private void initClick() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // closes the screen or marks all read just once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        RxView.clicks(tvRight).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            setMsgRead();
        });
    }

    //全部已读
    private void setMsgRead() {
        present.setAllMessageIsRead(OrdermessageActivity.this, cookie, type1);
    }

    @Override
    public void getMessageTypeByRole(MessageTypeByRoleBean data) {

    }

    @Override
    public void getMySellerOrderMessageList(WaybillmessageBean data, int page) {
        // Each answer counts as the page that it was asked for.
        this.page = page;
        List<WaybillmessageBean.DataBean> data1 = data.getData();
        // A page-1 answer replaces the list and turns load-more back on after the refresh listener
        // switched it off.
        if (page == 1) {
            allData.clear();
            smartRefresh.setEnableLoadMore(true);
        }
        allData.addAll(data1);
        mAdapter.refresh(allData);
        // A page shorter than the 10 items asked for is taken as the last one. Load-more then stays
        // off until a refresh clears the no-more-data flag.
        if (data1.size() < 10) {
            // For example, a page-3 answer with 7 rows appends them and ends paging, while one
            // with 10 rows leaves load-more available.
            smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void setAllMessageIsRead(BaseBean data) {
        // Reloading page 1 brings in the updated is_read flags, so the red dots clear.
        smartRefresh.autoRefresh();
    }

    //获取消息详情
    @Override
    public void getMessageInfo(MessageInfoBean data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //当重新进入activity的时候，刷新页面
        smartRefresh.autoRefresh();
    }
}
