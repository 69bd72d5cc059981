package com.valmelio.module.my.message2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.valmelio.util.DensityUtils;
import com.valmelio.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 消息类型列表
 */
public class MessageActivity2 extends BaseMvpActivity<MessagePresent> implements MessageView{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.iv_no_data_pic)
    ImageView ivNoDataPic;
    @BindView(R.id.tv_no_data_text)
    TextView tvNoDataText;
    private MessagePresent present;
    private int count;
    private String img;
    private String cookie;
    private List<MessageTypeByRoleBean.DataBean> allData = new ArrayList<>();
    private BaseRecyclerAdapter<MessageTypeByRoleBean.DataBean> adapter;
    Context context;
    private String type;
    private String type1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ordermessage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        cookie = SPUtils.getString(this, "cookie");
        present = new MessagePresent();
        context = this;
        present.mView = this;
        initClick();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefresh.autoRefresh();
        initAdapter();
        initRecyclerView();
    }

    private void initRecyclerView() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            allData.clear();
            present.getMessageTypeByRole(this, cookie);
            smartRefresh.finishRefresh();
            smartRefresh.setNoMoreData(false);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            present.getMessageTypeByRole(this, cookie);
            smartRefresh.finishLoadMore();
        });
    }

    private void initAdapter() {
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<MessageTypeByRoleBean.DataBean>(R.layout.fragmentnews_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MessageTypeByRoleBean.DataBean bean, int position) {
                holder.setText(R.id.text, bean.getMessage_type_name());
                if (TextUtils.isEmpty(bean.getMessage_type_img())){
                    holder.image(R.id.image, R.mipmap.other_next);
                }else{
                    Glide.with(context).load(bean.getMessage_type_img()).into((ImageView) holder.getView(R.id.image));
                }

                if (bean.getUnread_message_count() != 0) {
                    holder.visible(R.id.tip);
                    ViewGroup.LayoutParams lp;
                    lp = holder.getView(R.id.tip).getLayoutParams();
                    if (String.valueOf(bean.getUnread_message_count()).length() == 1) {
                        lp.width = DensityUtils.dp2px(context, 15);
                        lp.height = DensityUtils.dp2px(context, 15);
                    } else {
                        lp.width = DensityUtils.dp2px(context, 20);
                        lp.height = DensityUtils.dp2px(context, 15);
                    }
                    holder.getView(R.id.tip).setLayoutParams(lp);
                    if (bean.getUnread_message_count() >= 100) {
                        holder.setText(R.id.tip, "99+");
                    } else {
                        holder.setText(R.id.tip, bean.getUnread_message_count() + "");
                    }
                } else {
                    holder.gone(R.id.tip);
                }
                holder.getView(R.id.ll).setOnClickListener(v -> {
                    startIntent(OrdermessageActivity.class, "type", bean.getMessage_type_id(), "name", bean.getMessage_type_name(),
                            "count", bean.getUnread_message_count()+"", "img", bean.getMessage_type_img());
                });
            }
        });
    }

    public void startIntent(Class<?> activity, String key1, String position1,String key2, String position2,String key3, String position3,String key4, String position4) {//每组传一个键和值
        Intent intent = new Intent(this, activity);
        intent.putExtra(key1, position1);
        intent.putExtra(key2, position2);
        intent.putExtra(key3, position3);
        intent.putExtra(key4, position4);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
    }

    private void initClick() {
        RxView.clicks(ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> finish());
    }

    @Override
    public void getMessageTypeByRole(MessageTypeByRoleBean bean) {
        List<MessageTypeByRoleBean.DataBean> data = bean.getData();
        adapter.refresh(data);
        smartRefresh.finishRefresh();
    }

    @Override
    public void getMySellerOrderMessageList(WaybillmessageBean bean, int page) {

    }

    @Override
    public void setAllMessageIsRead(BaseBean bean) {

    }

    @Override
    public void getMessageInfo(MessageInfoBean bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        smartRefresh.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
