/*
 * Binds one evaluation per row: user name, text or a placeholder, date, a star score with a word
 * label, and a grid of images that opens PlusImageActivity when tapped. PjDetailActivity creates
 * it with the rows and itself, and the activity serves as context for the image grid and for
 * starting the viewer. An optional ItemSelectedCallBack runs after the default binding of each
 * row.
 */
package com.valmelio.module.order;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltetor.sjb.R;
import com.valmelio.img.GridViewAdapter;
import com.valmelio.img.GrideViewScroll;
import com.valmelio.img.PlusImageActivity;
import com.valmelio.util.StringUtils;
import com.valmelio.view.StarView;

import java.util.ArrayList;
import java.util.List;

public class PjDetailAdapter extends BaseQuickAdapter<PjDetailBean.DataBean, BaseViewHolder> {
    /**
     * Overwritten on every convert call with the current row's images.
     */
    private ArrayList<String> pic = new ArrayList<>();
    private PjDetailActivity activity;
    public PjDetailAdapter(int layoutResId, @Nullable List<PjDetailBean.DataBean> data, PjDetailActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PjDetailBean.DataBean item) {

        helper.setText(R.id.tv_name,item.getUser_name());
        // Content that StringUtils.CS reduces to an empty string shows a placeholder instead.
        if(!StringUtils.CS(item.getComment_content()).equals("")){
            helper.setText(R.id.tv_content, item.getComment_content());
        }else{
            helper.setText(R.id.tv_content, "未写评价详情...");
        }
        helper.setText(R.id.tv_pj_time,"评价于" + item.getComment_date());
        StarView starView = helper.getView(R.id.star);
        // The integer score becomes a float for StarView, for example 4 becomes 4.0.
        starView.setScore(Float.parseFloat(String.valueOf(item.getComment_star())));

        int comment_star = item.getComment_star();
        // Only scores 1 to 5 set tv_fw_text. Zero or any other value leaves the label empty.
        helper.setText(R.id.tv_fw_text, "");
        if(comment_star != 0){
            if(comment_star == 1){
                helper.setText(R.id.tv_fw_text,"非常差");
            }else if(comment_star == 2){
                helper.setText(R.id.tv_fw_text,"差");
            }else if(comment_star == 3){
                helper.setText(R.id.tv_fw_text,"一般");
            }else if(comment_star == 4){
                helper.setText(R.id.tv_fw_text,"好");
            }else if(comment_star == 5){
                helper.setText(R.id.tv_fw_text,"非常好");
            }
        }

        pic = (ArrayList<String>) item.getImgs();
        // each row keeps its own image list for the click handler
        ArrayList<String> itemPic = pic;
        GrideViewScroll picList = helper.getView(R.id.pic_list);
        GridViewAdapter gridViewAdapter = new GridViewAdapter(activity, pic, false);
        picList.setAdapter(gridViewAdapter);
        // The pic field is overwritten by every later row, so capturing it here would open the
        // images of the last bound row.
        picList.setOnItemClickListener((parent, view, position, id) -> viewPluImg(itemPic, position));


        if (mCallBack != null) {
            // Lets outside code change the row after the default binding, given its layout
            // position.
            mCallBack.convert(helper, helper.getLayoutPosition());
        }
    }

    private void viewPluImg(ArrayList<String> images, int position) {
        // Passes the row's image list and the tapped index; the viewer is started with request
        // code 10.
        Intent intent = new Intent(activity, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", images);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10);
    }

    //自定义回调接口
    private ItemSelectedCallBack mCallBack;

    /**
     * Set through setItemSelectedCallBack; when it is unset, convert skips it.
     */
    public interface ItemSelectedCallBack {
        void convert(BaseViewHolder helper, int position);
    }

    //为操作外部设置对象
    public void setItemSelectedCallBack(ItemSelectedCallBack callBack) {
        mCallBack = callBack;
    }
}
