/*
 * Shows the full text of one message whose id comes from the intent's "id" extra, the key the
 * order message list sends. initView reads the stored cookie, wires a throttled back button,
 * attaches a MessagePresent to this view and requests the message details. The getMessageInfo
 * callback then fills the type, date, title and content views. The list and mark-all-read
 * callbacks are left empty because this screen never makes those requests.
 */
package com.valmelio.module.my.message2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseBean;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;

import java.util.concurrent.TimeUnit;

public class OrdermessageDetailActivity extends BaseMvpActivity<MessagePresent> implements MessageView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.message_type)
    TextView messageType;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.state)
    TextView state;
    private MessagePresent present;
    private String cookie;
    /**
     * Null if the activity is started without an "id" extra; it is passed unchanged to the detail
     * request.
     */
    private String id;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ordermessage_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息详情");
        id = getIntent().getStringExtra("id");
        cookie = SPUtils.getString(this, "cookie");
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
        //绑定view
        present = new MessagePresent();
        present.mView = this;
        //获取消息详情
        present.getMessageInfo(this, cookie, id);
    }

    @Override
    public void getMessageTypeByRole(MessageTypeByRoleBean data) {

    }

    @Override
    public void getMySellerOrderMessageList(WaybillmessageBean data, int page) {

    }

    @Override
    public void setAllMessageIsRead(BaseBean data) {

    }

    @Override
    public void getMessageInfo(MessageInfoBean data) {
        // Each of the four values is copied as-is from the answer's data object into its TextView.
        MessageInfoBean.DataBean data1 = data.getData();
        messageType.setText(data1.getMessage_type());
        time.setText(data1.getSet_receive_message_date());
        title.setText(data1.getTitle());
        state.setText(data1.getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }
}
