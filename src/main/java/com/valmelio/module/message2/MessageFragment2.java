/*
 * Message tab that lists message types with their unread counts. Each row shows the type name, an
 * icon (loaded from its URL by Glide, or a default mipmap when the URL is empty) and an unread
 * badge, and tapping it opens OrdermessageActivity for that type. All loading runs through the
 * pull-to-refresh listener: onResume and onFragmentVisibleChange call autoRefresh, which runs
 * getMessageTypeByRole. A successful response replaces the adapter's whole list. The cookie is
 * read once in initView and sent with every request.
 */
package com.valmelio.module.message2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.eltetor.sjb.R;
import com.valmelio.api.AppNet;
import com.valmelio.base.BaseFragment;
import com.valmelio.base.BaseRecyclerAdapter;
import com.valmelio.base.SmartViewHolder;
import com.valmelio.module.my.message2.MessageTypeByRoleBean;
import com.valmelio.module.my.message2.OrdermessageActivity;
import com.valmelio.okhttp.net.AppGsonCallback;
import com.valmelio.okhttp.net.RequestModel;
import com.valmelio.util.SPUtils;
import com.valmelio.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 首页"消息"标签：会员的消息类型及未读数（同MessageActivity2），点击进入该类型的消息列表
 */
public class MessageFragment2 extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Read once in initView, so a cookie stored later is not seen until the view is created again.
     */
    private String cookie;
    private BaseRecyclerAdapter<MessageTypeByRoleBean.DataBean> adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        cookie = SPUtils.getString(getActivity(), "cookie");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<MessageTypeByRoleBean.DataBean>(R.layout.fragmentnews_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, MessageTypeByRoleBean.DataBean bean, int position) {
                holder.setText(R.id.text, bean.getMessage_type_name());
                // An empty or null icon URL falls back to the local other_next image.
                if (TextUtils.isEmpty(bean.getMessage_type_img())) {
                    holder.image(R.id.image, R.mipmap.other_next);
                } else {
                    Glide.with(MessageFragment2.this).load(bean.getMessage_type_img()).into((ImageView) holder.getView(R.id.image));
                }
                if (bean.getUnread_message_count() != 0) {
                    holder.visible(R.id.tip);
                    // Counts of 100 or more show as "99+": 100 gives "99+", 99 gives "99", 57
                    // gives "57".
                    holder.setText(R.id.tip, bean.getUnread_message_count() >= 100 ? "99+" : bean.getUnread_message_count() + "");
                } else {
                    holder.gone(R.id.tip);
                }
                // The listener is set again on every bind, so a recycled row opens the type it
                // currently shows.
                holder.getView(R.id.ll).setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), OrdermessageActivity.class);
                    intent.putExtra("type", bean.getMessage_type_id());
                    intent.putExtra("name", bean.getMessage_type_name());
                    // The count is sent as a string extra, so the receiving screen must read it
                    // with getStringExtra.
                    intent.putExtra("count", bean.getUnread_message_count() + "");
                    intent.putExtra("img", bean.getMessage_type_img());
                    startActivity(intent);
                    // Called right after startActivity so that the slide animation applies to this
                    // transition.
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                });
            }
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            getMessageTypeByRole();
            // The spinner is stopped at once, before the network reply arrives; the list updates
            // whenever the response comes.
            smartRefresh.finishRefresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从消息列表返回时刷新未读数
        if (getUserVisibleHint()) {
            // Reloads when returning from a message list, so the unread counts reflect messages
            // read there.
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // 切换到本标签时刷新；首次显示由onResume刷新
        if (isVisible && isResumed()) {
            smartRefresh.autoRefresh();
        }
    }

    private void getMessageTypeByRole() {
        AppNet.getMessageTypeByRole(this, cookie, new AppGsonCallback<MessageTypeByRoleBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(MessageTypeByRoleBean response, int id) {
                super.onResponseOK(response, id);
                // Each success replaces the whole list with the new data.
                adapter.refresh(response.getData());
            }

            @Override
            public void onResponseOtherCase(MessageTypeByRoleBean response, int id) {
                super.onResponseOtherCase(response, id);
                // For any other result code the response text is shown as a toast and the list
                // keeps its old rows.
                ToastUtils.showToast(response.getText());
            }
        });
    }
}
