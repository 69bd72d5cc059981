package com.valmelio.module.login;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.db.ZhBean;

import java.util.List;

/**
 * Adapter for the saved login accounts: the account name in tv_acount; the screen wires the row's
 * clicks through the callback.
 */
public class ZhAdapter extends BaseQuickAdapter<ZhBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;

    public ZhAdapter(int layoutResId, @Nullable List<ZhBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhBean item) {
        // The callback runs first, with the layout position, as in EnterpriseDaoAdapter.
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
        helper.setText(R.id.tv_acount, item.getAccount());
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int postion);
    }
}
