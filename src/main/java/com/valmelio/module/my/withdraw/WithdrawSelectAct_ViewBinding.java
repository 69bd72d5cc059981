/*
 * ButterKnife binding class that looks up the activity's views by id, writes them into its fields,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * search root and delegates to the two-argument one, which fills all 22 fields. unbind can succeed
 * only once per instance, after a constructor has set target.
 */
package com.valmelio.module.my.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltetor.sjb.R;

public class WithdrawSelectAct_ViewBinding implements Unbinder {
    private WithdrawSelectAct target;

    @UiThread
    public WithdrawSelectAct_ViewBinding(WithdrawSelectAct target) {
        // The decor view covers the whole window, so the activity's content view must already be
        // set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawSelectAct_ViewBinding(WithdrawSelectAct target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; a
        // missing view or a wrong type throws, and the quoted field text names the field in that
        // error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        // Each row binds four views in the same order: picture, title, subhead and the clickable
        // LinearLayout. A new row needs the same four lines here and four nulls in unbind.
        target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvSubhead1 = Utils.findRequiredViewAsType(source, R.id.tv_subhead1, "field 'tvSubhead1'", TextView.class);
        target.llSelect1 = Utils.findRequiredViewAsType(source, R.id.ll_select1, "field 'llSelect1'", LinearLayout.class);

        target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvSubhead2 = Utils.findRequiredViewAsType(source, R.id.tv_subhead2, "field 'tvSubhead2'", TextView.class);
        target.llSelect2 = Utils.findRequiredViewAsType(source, R.id.ll_select2, "field 'llSelect2'", LinearLayout.class);

        target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
        target.tvSubhead3 = Utils.findRequiredViewAsType(source, R.id.tv_subhead3, "field 'tvSubhead3'", TextView.class);
        target.llSelect3 = Utils.findRequiredViewAsType(source, R.id.ll_select3, "field 'llSelect3'", LinearLayout.class);

        target.ivPic4 = Utils.findRequiredViewAsType(source, R.id.iv_pic4, "field 'ivPic4'", ImageView.class);
        target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
        target.tvSubhead4 = Utils.findRequiredViewAsType(source, R.id.tv_subhead4, "field 'tvSubhead4'", TextView.class);
        target.llSelect4 = Utils.findRequiredViewAsType(source, R.id.ll_select4, "field 'llSelect4'", LinearLayout.class);

        target.ivPic5 = Utils.findRequiredViewAsType(source, R.id.iv_pic5, "field 'ivPic5'", ImageView.class);
        target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
        target.tvSubhead5 = Utils.findRequiredViewAsType(source, R.id.tv_subhead5, "field 'tvSubhead5'", TextView.class);
        target.llSelect5 = Utils.findRequiredViewAsType(source, R.id.ll_select5, "field 'llSelect5'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WithdrawSelectAct target = this.target;
        // Reading and then clearing target first means a second unbind call throws
        // IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the activity's references to its views, so none of
        // these fields may be used after unbind.
        target.ivBack = null;
        target.tvTitle = null;

        target.ivPic1 = null;
        target.tvTitle1 = null;
        target.tvSubhead1 = null;
        target.llSelect1 = null;

        target.ivPic2 = null;
        target.tvTitle2 = null;
        target.tvSubhead2 = null;
        target.llSelect2 = null;

        target.ivPic3 = null;
        target.tvTitle3 = null;
        target.tvSubhead3 = null;
        target.llSelect3 = null;

        target.ivPic4 = null;
        target.tvTitle4 = null;
        target.tvSubhead4 = null;
        target.llSelect4 = null;

        target.ivPic5 = null;
        target.tvTitle5 = null;
        target.tvSubhead5 = null;
        target.llSelect5 = null;
    }
}
