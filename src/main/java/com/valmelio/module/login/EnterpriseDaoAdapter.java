/*
 * Binds each EnterpriseDbBean in the list to one row. The name goes into tv_acount, and when a
 * logo path is set, the image at the fixed uploads base URL plus that path is loaded as a circle
 * into iv_head. An optional callback, set through setItemSelectedCallBack, runs first for every
 * bound row with that row's layout position.
 */
package com.valmelio.module.login;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.db.EnterpriseDbBean;
import com.valmelio.util.Glideutil;
import com.valmelio.util.StringUtils;

import java.util.List;

public class EnterpriseDaoAdapter extends BaseQuickAdapter<EnterpriseDbBean, BaseViewHolder>{
    public EnterpriseDaoAdapter(int layoutResId, @Nullable List<EnterpriseDbBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stays null until setItemSelectedCallBack is called; while it is null, rows are bound with no
     * extra per-row work.
     */
    private ZhAdapter.ItemSelectedCallBack mCallBack;

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseDbBean item) {
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
        if (!StringUtils.isEmpty(item.getLogo_img()))
            Glideutil.setCirclePicture((ImageView) helper.getView(R.id.iv_head), "https://images.example/uploads/" +
                item.getLogo_img());
        helper.setText(R.id.tv_acount, item.getName());
    }

    public void setItemSelectedCallBack(ZhAdapter.ItemSelectedCallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int postion);
    }
}
