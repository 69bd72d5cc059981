/*
 * Grid counterpart of the list adapter. It binds only the shop name, main business and circular
 * logo, with no address or hotline.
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

public class EnterpriseListGridAdapter extends BaseQuickAdapter<ShopListByGrantBean.DataBean, BaseViewHolder> {
    private ItemSelectedCallBack mCallBack;


    public EnterpriseListGridAdapter(int layoutResId, @Nullable List<ShopListByGrantBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListByGrantBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getCompany());
        helper.setText(R.id.tv_business, StringUtils.CS(item.getRemark()));
        // The logo URL is built the same way as in the list adapter, so both modes load the same
        // image for the same shop.
        Glideutil.setCirclePicture((ImageView) helper.getView(R.id.logo), "https://cdn.example/uploads/" + item.getLogo_img());
        // The hook is optional. When it is set, it runs after the default bindings and gets the
        // cell's layout position, so it can mark the selected cell.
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
