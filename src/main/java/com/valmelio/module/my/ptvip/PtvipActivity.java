/*
 * Shows a screen titled 平台VIP (platform VIP) with a back button, a ColorTextView that opens
 * KthyActivity, and six tappable panels, each a LinearLayout holding four TextViews. initView sets
 * the title and then wires every click through RxView with a 500 ms throttleFirst, so taps that
 * arrive inside that window are dropped. Tapping a panel restyles it in place: it gets the
 * icon_coupon_used background, its first three labels turn grey, and its fourth label turns white
 * and reads 已使用 (used). The presenter type goes to the base class, but no method here calls it,
 * and all state lives in the bound views.
 */
package com.valmelio.module.my.ptvip;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltetor.sjb.R;
import com.jakewharton.rxbinding2.view.RxView;
import com.valmelio.base.BaseMvpActivity;
import com.valmelio.view.ColorTextView;

import java.util.concurrent.TimeUnit;

public class PtvipActivity extends BaseMvpActivity<PtvipPresent> implements PtvipView {

    /**
     * PtvipActivity_ViewBinding assigns these fields by id and clears them again, so they stay
     * package-private and have no initializers.
     */
    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * First panel group: the layout plus labels tv_mf5, tv_mf51 and tv_mf52, which go grey on tap,
     * and tv_mf53, the status label that turns white and reads 已使用.
     */
    @BindView(R.id.ll_mf_yhq5)
    LinearLayout mfyhq5Ll;
    @BindView(R.id.tv_mf5)
    TextView mf5Tv;
    @BindView(R.id.tv_mf51)
    TextView mf51Tv;
    @BindView(R.id.tv_mf52)
    TextView mf52Tv;
    @BindView(R.id.tv_mf53)
    TextView mf53Tv;

    /**
     * The same layout-plus-four-labels pattern repeats for the yhq2, yhq5, yhq20, yhq50 and yhq80
     * groups, and in each the label whose id ends in 3 is the status label.
     */
    @BindView(R.id.ll_yhq2)
    LinearLayout yhq2Ll;
    @BindView(R.id.tv_yhq2)
    TextView yhq2Tv;
    @BindView(R.id.tv_yhq21)
    TextView yhq21Tv;
    @BindView(R.id.tv_yhq22)
    TextView yhq22Tv;
    @BindView(R.id.tv_yhq23)
    TextView yhq23Tv;
    @BindView(R.id.ll_yhq5)
    LinearLayout yhq5Ll;
    @BindView(R.id.tv_yhq5)
    TextView yhq5Tv;
    @BindView(R.id.tv_yhq51)
    TextView yhq51Tv;
    @BindView(R.id.tv_yhq52)
    TextView yhq52Tv;
    @BindView(R.id.tv_yhq53)
    TextView yhq53Tv;
    @BindView(R.id.ll_yhq20)
    LinearLayout yhq20Ll;
    @BindView(R.id.tv_yhq20)
    TextView yhq20Tv;
    @BindView(R.id.tv_yhq201)
    TextView yhq201Tv;
    @BindView(R.id.tv_yhq202)
    TextView yhq202Tv;
    @BindView(R.id.tv_yhq203)
    TextView yhq203Tv;
    @BindView(R.id.ll_yhq50)
    LinearLayout yhq50Ll;
    @BindView(R.id.tv_yhq50)
    TextView yhq50Tv;
    @BindView(R.id.tv_yhq501)
    TextView yhq501Tv;
    @BindView(R.id.tv_yhq502)
    TextView yhq502Tv;
    @BindView(R.id.tv_yhq503)
    TextView yhq503Tv;
    @BindView(R.id.ll_yhq80)
    LinearLayout yhq80Ll;
    @BindView(R.id.tv_yhq80)
    TextView yhq80Tv;
    @BindView(R.id.tv_yhq801)
    TextView yhq801Tv;
    @BindView(R.id.tv_yhq802)
    TextView yhq802Tv;
    @BindView(R.id.tv_yhq803)
    TextView yhq803Tv;
    /**
     * Bound as ColorTextView rather than TextView, so the view with id tv_kthy must be of that
     * class.
     */
    @BindView(R.id.tv_kthy)
    ColorTextView kthyTv;


    /**
     * Every id bound in this class must exist in this layout, because each binding is required.
     */
    @Override
    protected int getLayoutID() {
        return R.layout.activity_ptvip;
    }

    /**
     * Reads titleTv and, through initClick, every bound view, so it depends on view binding having
     * already run.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("平台VIP");
        initClick();
    }

    /**
     * throttleFirst lets one click through and then ignores clicks for 500 ms; taps at 0, 200 and
     * 600 ms run the handler at 0 and 600 ms only.
     */
    private void initClick() {
        RxView.clicks(ivBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    finish();
                });
        // Starts KthyActivity on top of this screen without calling finish, so pressing back
        // returns here.
        RxView.clicks(kthyTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Intent intent = new Intent(PtvipActivity.this, KthyActivity.class);
                    startActivity(intent);
                });
        // Writing the same resources on every tap means a second tap leaves the panel looking
        // exactly as it did after the first.
        RxView.clicks(mfyhq5Ll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    mfyhq5Ll.setBackgroundResource(R.mipmap.icon_coupon_used);
                    mf5Tv.setTextColor(getResources().getColor(R.color.C666666));
                    mf51Tv.setTextColor(getResources().getColor(R.color.C666666));
                    mf52Tv.setTextColor(getResources().getColor(R.color.C666666));
                    mf53Tv.setTextColor(getResources().getColor(R.color.Cfff));
                    mf53Tv.setText("已使用");
                });
        // Same restyle as above, applied to the yhq2 group; each handler touches only its own
        // panel's views, so the panels change independently of one another.
        RxView.clicks(yhq2Ll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    yhq2Ll.setBackgroundResource(R.mipmap.icon_coupon_used);
                    yhq2Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq21Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq22Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq23Tv.setTextColor(getResources().getColor(R.color.Cfff));
                    yhq23Tv.setText("已使用");
                });
        // Handler for the yhq5 group; it follows the same pattern, with yhq53Tv as the status
        // label.
        RxView.clicks(yhq5Ll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    yhq5Ll.setBackgroundResource(R.mipmap.icon_coupon_used);
                    yhq5Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq51Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq52Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq53Tv.setTextColor(getResources().getColor(R.color.Cfff));
                    yhq53Tv.setText("已使用");
                });
        // Handler for the yhq20 group; its status label is yhq203Tv.
        RxView.clicks(yhq20Ll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    yhq20Ll.setBackgroundResource(R.mipmap.icon_coupon_used);
                    yhq20Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq201Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq202Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq203Tv.setTextColor(getResources().getColor(R.color.Cfff));
                    yhq203Tv.setText("已使用");
                });
        // Handler for the yhq50 group; its status label is yhq503Tv.
        RxView.clicks(yhq50Ll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    yhq50Ll.setBackgroundResource(R.mipmap.icon_coupon_used);
                    yhq50Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq501Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq502Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq503Tv.setTextColor(getResources().getColor(R.color.Cfff));
                    yhq503Tv.setText("已使用");
                });
        // Last of the six panel handlers; adding a panel takes a new field group, matching lines
        // in the view binding and a block like this one.
        RxView.clicks(yhq80Ll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    yhq80Ll.setBackgroundResource(R.mipmap.icon_coupon_used);
                    yhq80Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq801Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq802Tv.setTextColor(getResources().getColor(R.color.C666666));
                    yhq803Tv.setTextColor(getResources().getColor(R.color.Cfff));
                    yhq803Tv.setText("已使用");
                });
    }
}
