/*
 * Shows the details of one prepaid member card. initView reads the login cookie from SPUtils and
 * the card bag id from the launching Intent. It then creates a CardPresent, attaches itself as its
 * view and requests the card. The result comes back through getMemberPrepaidCardBagInfoById, which
 * fills every TextView. The other CardView callbacks are implemented empty because this screen
 * requests only the single card.
 */
package com.valmelio.module.my.card;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.util.SPUtils;
import com.valmelio.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CardDetailAct extends BaseMvpActivity<CardPresent> implements CardView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_code)
    TextView tvCardCode;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_discount_rate)
    TextView tvDiscountRate;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_entity_card_no)
    TextView tvEntityCardNo;
    @BindView(R.id.tv_expiration_date)
    TextView tvExpirationDate;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_give_amount)
    TextView tvGiveAmount;
    @BindView(R.id.tv_prepaid_amount)
    TextView tvPrepaidAmount;


    private CardPresent present;

    /**
     * Read from SPUtils under the key "cookie" and passed with the card request.
     */
    private String cookie;
    private String shopId;
    private String memberId;

    /**
     * Taken from the "memberPrepaidCardBagId" Intent extra. It is null if the starting screen did
     * not put that extra, and is passed to the request as is.
     */
    private String memberPrepaidCardBagId;

    /**
     * Holds the last card returned by the presenter, set in getMemberPrepaidCardBagInfoById.
     */
    private CardBean.DataBean data;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_card_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("会员卡详情");
        cookie = SPUtils.getString(this, "cookie");
        shopId = SPUtils.getString(this, "shop_id");
        memberId = SPUtils.getString(this, "userid");

        Intent intent = getIntent();
        memberPrepaidCardBagId = intent.getStringExtra("memberPrepaidCardBagId");

        present = new CardPresent();
        // mView is assigned before loadData runs, so the presenter has this activity to deliver
        // the response to.
        present.mView = this;
        initClick();
        loadData();
    }

    private void initClick() {
        // throttleFirst passes the first tap and drops any further taps within 500 ms, so a quick
        // double tap triggers finish only once.
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    private void loadData() {
        present.getMemberPrepaidCardBagInfoById(this, cookie, memberPrepaidCardBagId);
    }


    /**
     * This activity makes only the single-card request in loadData, so this callback and the other
     * list callbacks below never receive data here and do nothing.
     */
    @Override
    public void getMemberCardListByMemberId(PackageListBean listBean, int page) {

    }


    @Override
    public void getCardDebitLogListByCardId(PackageLogListBean bean, int page) {

    }

    @Override
    public void getMemberPrepaidCardBagsByMemberId(CardListBean bean, int page) {

    }

    @Override
    public void getMemberPrepaidCardBagInfoById(CardBean bean) {
        data = bean.getData();
        String card_code = StringUtils.CS(data.getCard_code());
        String state = StringUtils.CS(data.getState());
        String prepaid_amount = StringUtils.CS(data.getPrepaid_amount());
        String give_amount = StringUtils.CS(data.getGive_amount());
        String remark = StringUtils.CS(data.getRemark());
        String expiration_date = StringUtils.CS(data.getExpiration_date());
        String shop_name = StringUtils.CS(data.getShop_name());
        String balance = StringUtils.CS(data.getBalance());
        String card_name = StringUtils.CS(data.getCard_name());
        String entity_card_no = StringUtils.CS(data.getEntity_card_no());
        String create_date = StringUtils.CS(data.getCreate_date());
        String discount_rate = StringUtils.CS(data.getDiscount_rate());

        // Only the exact text "1" shows the enabled label; every other value, including an empty
        // one, shows the disabled label.
        if (state.equals("1")) {
            state = "启用";
        } else {
            state = "禁用";
        }

        // The card code gets a "No." prefix, so code "A1" is shown as "No.A1". The fields below
        // get Chinese labels in front of their values.
        tvCardCode.setText("No." + card_code);
        tvState.setText(state);
        tvPrepaidAmount.setText(prepaid_amount);
        tvGiveAmount.setText(give_amount);
        tvBalance.setText(balance);
        tvDiscountRate.setText(discount_rate);
        tvRemark.setText(remark);

        tvEntityCardNo.setText("实体卡号: " + entity_card_no);
        tvExpirationDate.setText("有效期: " + expiration_date);
        tvCardName.setText("卡名: " + card_name);
        tvShopName.setText("店铺: " + shop_name);
        tvCreateDate.setText("开卡日期: " + create_date);


    }

    @Override
    public void getMallCardByShopId(VipCardBean bean, int page) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, and binding needs the layout
        // already set on the activity, so any code that touches those views must run after this
        // call.
        ButterKnife.bind(this);
    }
}
