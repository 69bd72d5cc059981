/*
 * Turns each GoodsDetailBean into one list row: goods name with an optional packing note, a
 * quantity line with units, and an optional consignee line. convert runs on every bind and finally
 * passes the holder and its position to the callback set through setItemSelectedCallBack, if any.
 */
package com.valmelio.module.home.place;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.util.StringUtils;

import java.util.List;

public class GoodsDetailAdapter extends BaseQuickAdapter<GoodsDetailBean,BaseViewHolder> {

    public GoodsDetailAdapter(int layoutResId, @Nullable List<GoodsDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean item) {
        String pack = StringUtils.CS(item.getPack());
        String goods_name=item.getGoods_name();
        // A non-empty pack is appended, e.g. "钢材" with pack "木箱" shows "钢材  (包装:木箱)".
        if(!pack.equals(""))
        {
            goods_name+="  (包装:"+pack+")";
        }
        helper.setText(R.id.tv_goods_name, goods_name);

        String packing_quantity = StringUtils.CS(item.getPacking_quantity());
        String weight = StringUtils.CS(item.getWeight());
        String volume = StringUtils.CS(item.getVolume());
        if(packing_quantity.equals(""))
        {
            packing_quantity="";
        }else {
            packing_quantity+="件";
        }
        if(weight.equals(""))
        {
            weight="";
        }else {
            weight+="吨";
        }
        if(volume.equals(""))
        {
            volume="";
        }else {
            volume+="方";
        }
        // Non-empty values get their unit and empty ones stay blank, but both spaces remain:
        // quantity "10", weight "2.5" and no volume show "10件 2.5吨 ".
        helper.setText(R.id.tv_goods_info, packing_quantity+" "+weight+" "+volume);

        String consignee_name = StringUtils.CS(item.getConsignee_name());
        String consignee_man = StringUtils.CS(item.getConsignee_man());
        String consignee_address = StringUtils.CS(item.getConsignee_address());
        // When the company name is empty the contact person's name is shown instead.
        if(consignee_name.equals(""))
        {
            consignee_name=consignee_man;
        }
        // The address row is filled and shown only when an address exists; otherwise it is hidden,
        // so a recycled row keeps no earlier item's address.
        if(!consignee_address.equals(""))
        {
            helper.setText(R.id.tv_address, consignee_name+" "+consignee_address+" ");
            helper.setGone(R.id.tv_address,true);
        }else {
            helper.setGone(R.id.tv_address,false);
        }

        // Runs after the built-in texts are set, so the callback can change them or attach
        // listeners.
        if(mCallBack!=null)
        {
            mCallBack.convert(helper,helper.getLayoutPosition());
        }
    }

    /**
     * Null until setItemSelectedCallBack is called; rows already bound get it only when rebound.
     */
    private ItemSelectedCallBack mCallBack;

    public interface ItemSelectedCallBack{
        void convert(BaseViewHolder helper,final int posi);
    }

    public void setItemSelectedCallBack(ItemSelectedCallBack CallBack) {
        this.mCallBack=CallBack;
    }

}
