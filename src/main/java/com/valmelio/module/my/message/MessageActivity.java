/*
 * Builds the message screen: a title, a vertical list of message rows, and three entry rows that
 * open JyxxActivity, XwhdActivity and XttzActivity. initView fills the shared data list, wires the
 * throttled clicks, then attaches the adapter over that list. The back icon closes the screen.
 */
package com.valmelio.module.my.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 我的消息页
 */
public class MessageActivity extends BaseMvpActivity<MessagePresent> implements MessageView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_gz)
    ColorTextView gzTV;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.ll_xttz)
    LinearLayout xttzLl;
    @BindView(R.id.ll_xwhd)
    LinearLayout xwhdLl;
    @BindView(R.id.ll_jyxx)
    LinearLayout jyxxLl;

    /**
     * This is the list handed to MessageListAdapter, so it is filled in initView before
     * initMessage runs.
     */
    private List<MessageListBean.DataBean> data = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Three default-constructed beans give three rows. The adapter's convert binds nothing, so
        // each row shows message_list_item as laid out.
        for (int i = 0; i < 3; i++) {
            data.add(new MessageListBean.DataBean());
        }
        titleTv.setText("消息");
        initClick();
        initMessage();
    }

    private void initMessage() {
        messageList.setLayoutManager(new LinearLayoutManager(this));
        MessageListAdapter messageListAdapter = new MessageListAdapter(R.layout.message_list_item,data);
        messageList.setAdapter(messageListAdapter);
    }


    /**
     * throttleFirst keeps only the first click in each 500 ms window, so taps at 0 ms and 300 ms
     * open one screen, not two.
     */
    private void initClick() {
        //返回
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> finish());
        //进入交易信息
        RxView.clicks(jyxxLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> startActivity(new Intent(this, JyxxActivity.class)));
        //进入新闻活动
        RxView.clicks(xwhdLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> startActivity(new Intent(this, XwhdActivity.class)));
        //进入系统通知
        RxView.clicks(xttzLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(event -> startActivity(new Intent(this, XttzActivity.class)));
    }
}
