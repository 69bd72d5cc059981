/*
 * Attaches the views of an inflated fragment layout to fields of a MyFragment and later detaches
 * them. The constructor looks up each view under the source root by its resource id, checks it
 * against the expected class and stores it straight into the fragment's field; unbind then sets
 * the same fields back to null. The only shared state is target, which is set on construction and
 * cleared by the first unbind. The expected order is therefore one construction after the layout
 * exists and one unbind when those views are discarded.
 */
package com.valmelio.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;
import com.valmelio.view.ColorTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and release every bound
 * view through a single unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It stays non-null from construction until unbind, and null
     * afterwards marks the bindings as already cleared.
     */
    private MyFragment target;

    /**
     * Must run on the UI thread. source has to contain a view for every id below. The first id
     * that is missing or of another class throws, and any fields assigned before it stay set on
     * the fragment.
     */
    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id and casts the result to the given
        // class; the quoted text only names the field in the exception raised on failure.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.ptvipLl = Utils.findRequiredViewAsType(source, R.id.ll_ptvip, "field 'ptvipLl'", LinearLayout.class);
        target.myWalletLl = Utils.findRequiredViewAsType(source, R.id.ll_my_wallet, "field 'myWalletLl'", LinearLayout.class);
        target.jfLl = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'jfLl'", LinearLayout.class);
        target.dszhLl = Utils.findRequiredViewAsType(source, R.id.ll_my_dszh, "field 'dszhLl'", LinearLayout.class);
        target.pjglLl = Utils.findRequiredViewAsType(source, R.id.ll_pjgl, "field 'pjglLl'", LinearLayout.class);
        target.jyfkLl = Utils.findRequiredViewAsType(source, R.id.ll_jyfk, "field 'jyfkLl'", LinearLayout.class);
        target.settingLl = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'settingLl'", LinearLayout.class);
        target.sfrzLl = Utils.findRequiredViewAsType(source, R.id.ll_sfrz, "field 'sfrzLl'", LinearLayout.class);
        target.yhqLl = Utils.findRequiredViewAsType(source, R.id.ll_yhq, "field 'yhqLl'", LinearLayout.class);
        target.myMessageLl = Utils.findRequiredViewAsType(source, R.id.ll_my_message, "field 'myMessageLl'", LinearLayout.class);
        target.djdLl = Utils.findRequiredViewAsType(source, R.id.ll_djd, "field 'djdLl'", LinearLayout.class);
        target.dqhLl = Utils.findRequiredViewAsType(source, R.id.ll_dqh, "field 'dqhLl'", LinearLayout.class);
        target.dsdLl = Utils.findRequiredViewAsType(source, R.id.ll_dsd, "field 'dsdLl'", LinearLayout.class);
        target.ysdLl = Utils.findRequiredViewAsType(source, R.id.ll_ysd, "field 'ysdLl'", LinearLayout.class);
        target.bankCard = Utils.findRequiredViewAsType(source, R.id.ll_bankcard, "field 'bankCard'", LinearLayout.class);
        target.picIv = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'picIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTv'", TextView.class);
        target.jfTv = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'jfTv'", TextView.class);
        target.yhqTv = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'yhqTv'", TextView.class);
        target.walletTv = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'walletTv'", TextView.class);
        target.codeIv = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'codeIv'", ImageView.class);
        // The four count badges, and later tvKthy and tvMessageCount, must be ColorTextView
        // instances in the layout rather than plain TextViews, or the type check fails.
        target.ysdCountTv = Utils.findRequiredViewAsType(source, R.id.tvv_ysd_count, "field 'ysdCountTv'", ColorTextView.class);
        target.djdCountTv = Utils.findRequiredViewAsType(source, R.id.tvv_djd_count, "field 'djdCountTv'", ColorTextView.class);
        target.dqhCountTv = Utils.findRequiredViewAsType(source, R.id.tvv_dqh_count, "field 'dqhCountTv'", ColorTextView.class);
        target.dsdCountTv = Utils.findRequiredViewAsType(source, R.id.tvv_dsd_count, "field 'dsdCountTv'", ColorTextView.class);
        // The refresh container must be a SmartRefreshLayout from the smartrefresh library for
        // this cast to succeed.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target. timeContent= Utils.findRequiredViewAsType(source, R.id.time_content, "field 'timeContent'", TextView.class);
        target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        // mtb is bound as PointChoose, the custom toggle view in this package, so the layout has
        // to declare that class under R.id.mtb.
        target.mtb = Utils.findRequiredViewAsType(source, R.id.mtb, "field 'mtb'", PointChoose.class);
        target.meStates = Utils.findRequiredViewAsType(source, R.id.me_states, "field 'meStates'", TextView.class);
        target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
        target.ll_friends= Utils.findRequiredViewAsType(source, R.id.ll_friends, "field 'll_friends'", LinearLayout.class);
        target.tvKthy = Utils.findRequiredViewAsType(source, R.id.tv_kthy, "field 'tvKthy'", ColorTextView.class);
        target.ivVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_vip_flag, "field 'ivVipFlag'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", ColorTextView.class);
        target.llVehicle = Utils.findRequiredViewAsType(source, R.id.ll_vehicle, "field 'llVehicle'", LinearLayout.class);
        target.llYqyj = Utils.findRequiredViewAsType(source, R.id.ll_yqyj, "field 'llYqyj'", LinearLayout.class);
        target.llNouse1 = Utils.findRequiredViewAsType(source, R.id.ll_nouse1, "field 'llNouse1'", LinearLayout.class);
        target.llNouse2 = Utils.findRequiredViewAsType(source, R.id.ll_nouse2, "field 'llNouse2'", LinearLayout.class);
        target.llNouse3 = Utils.findRequiredViewAsType(source, R.id.ll_nouse3, "field 'llNouse3'", LinearLayout.class);
        target.llHg = Utils.findRequiredViewAsType(source, R.id.ll_hg, "field 'llHg'", LinearLayout.class);
        target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
        target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's references are
        // dropped.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes the next unbind call hit the check above.
        this.target = null;

        // Each field bound in the constructor is nulled here, in the same order. A field added
        // there without a matching line here keeps its view referenced after unbind.
        target.ivBack = null;
        target.titleTv = null;
        target.ptvipLl = null;
        target.myWalletLl = null;
        target.jfLl = null;
        target.dszhLl = null;
        target.pjglLl = null;
        target.jyfkLl = null;
        target.settingLl = null;
        target.sfrzLl = null;
        target.yhqLl = null;
        target.myMessageLl = null;
        target.djdLl = null;
        target.dqhLl = null;
        target.dsdLl = null;
        target.ysdLl = null;
        target.bankCard = null;
        target.picIv = null;
        target.nameTv = null;
        target.idTv = null;
        target.jfTv = null;
        target.yhqTv = null;
        target.walletTv = null;
        target.codeIv = null;
        target.ysdCountTv = null;
        target.djdCountTv = null;
        target.dqhCountTv = null;
        target.dsdCountTv = null;
        target.smartRefreshLayout = null;
        target.timeContent = null;
        target.workTime = null;
        target.llTime=null;
        target.mtb=null;
        target.meStates=null;
        target.llWithdraw=null;
        target.ll_friends=null;
        target.tvKthy=null;
        target.ivVipFlag=null;
        target.tvRight=null;
        target.tvMessageCount=null;
        target.llVehicle=null;
        target.llYqyj=null;
        target.llNouse1=null;
        target.llNouse2=null;
        target.llNouse3=null;
        target.llHg=null;
        target.ll_user_info=null;
        target.ll_customer=null;
    }
}
