/*
 * Binds one shop entry per row in the list layout: name, address, hotline, main business and a
 * circular logo.
 */
package com.valmelio.module.enterprise;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.Glideutil;
import com.valmelio.util.StringUtils;

import java.util.List;

public class EnterpriseListAdapter extends BaseQuickAdapter<ShopListByGrantBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;


    public EnterpriseListAdapter(int layoutResId, @Nullable List<ShopListByGrantBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListByGrantBean.DataBean item) {
        helper.setText(R.id.name, item.getCompany());
        // The label is added in front of the value, so the label still shows when the address is
        // empty.
        helper.setText(R.id.address, "地址：" + StringUtils.CS(item.getAddress()));
        helper.setText(R.id.phone, item.getService_hotline());
        helper.setText(R.id.remark, "主营业务：" + StringUtils.CS(item.getRemark()));
        // The logo URL is a fixed uploads prefix joined with logo_img. A null logo_img becomes the
        // text "null" at the end of the URL.
        Glideutil.setCirclePicture((ImageView) helper.getView(R.id.logo), "https://cdn.example/uploads/" + item.getLogo_img());
        // The callback runs after the standard bindings, so it can override them for the row at
        // its layout position.
        if (mCallBack != null) {
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int p);
    }
}
