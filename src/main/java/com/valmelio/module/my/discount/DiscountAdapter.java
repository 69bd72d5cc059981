/*
 * Renders one voucher per row, and every row also shows the name and icon of the single shop given
 * to the constructor. Shop strings go through StringUtils.CS first. The icon is loaded only when
 * that result is non-empty: it gets a fixed image base URL prefix and is then passed to Glideutil.
 */
package com.valmelio.module.my.discount;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.Glideutil;
import com.valmelio.util.StringUtils;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<DiscountBean.DataBean, BaseViewHolder> {


    private ItemSelectedCallBack mCallBack;
    /**
     * The shop is shared by all rows and set once in the constructor. It must be non-null, because
     * convert dereferences it for every row.
     */
    private DiscountBean.DataBean2 shop;
    public DiscountAdapter(int layoutResId, @Nullable List<DiscountBean.DataBean> data,DiscountBean.DataBean2 shop) {
        super(layoutResId, data);
        this.shop = shop;


    }

    @Override
    protected void convert(BaseViewHolder holder, DiscountBean.DataBean item) {

        String shop_icons = StringUtils.CS(shop.getShop_icons());
        String shop_name = StringUtils.CS(shop.getShop_name());

        holder.setText(R.id.tv_shop_name,""+shop_name);
        if (!shop_icons.equals("")){
            // The shop icon arrives as a relative name, so it is joined to the image host to form
            // the full URL.
            shop_icons = "https://assets.example/images/"+shop_icons;
            Glideutil.setPicture((ImageView) holder.getView(R.id.iv_image), shop_icons,1);
        }


        holder.setText(R.id.tv_amount, StringUtils.CS("¥" + item.getAmount() ));
        holder.setText(R.id.tv_remark, StringUtils.CS(item.getName()) );
        // Both remark views show the voucher name.
        holder.setText(R.id.tv_remark2, StringUtils.CS(item.getName()));
        holder.setText(R.id.tv_date, StringUtils.CS("到期时间:"+item.getUse_end_date()) );
        holder.setText(R.id.tv_remark3, StringUtils.CS(item.getDescribe()));


    }

    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        mCallBack = CallBack;
    }

    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder holder, int position);
    }
}
