/*
 * Feeds a grid of picked images, loading each path or URL with Glide and optionally appending a
 * plus tile for adding more. getCount decides the tile count and sets isOver. getView then reads
 * isOver to tell whether the last position is the plus tile or a real image. Delete taps are
 * passed back by position through DeleteClickListener.
 */
package com.valmelio.img;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltetor.sjb.R;

import java.util.List;

/**
 * 描述：图片选择适配器
 */
public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;
    /**
     * Set by getCount when the list plus the add tile would exceed
     * ImgConstance.MAX_SELECT_PIC_NUM, so getView depends on getCount having run first.
     */
    private boolean isOver = false;
    private DeleteClickListener deleteClickListener;
    private boolean isShowAddImg;

    public GridViewAdapter(Context mContext, List<String> mList, boolean isShowAddImg) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
        this.isShowAddImg = isShowAddImg;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (isShowAddImg) {
            // With MAX_SELECT_PIC_NUM at 3, two images give 3 tiles, the third being the plus
            // tile. Three images give 4, which is over the limit, so the count drops to 3 and no
            // plus tile is shown.
            count = mList == null ? 1 : mList.size() + 1;
            if (count > ImgConstance.MAX_SELECT_PIC_NUM) {
                isOver = true;
                count = mList.size();
            } else {
                isOver = false;
            }
        } else {
            count = mList == null ? 0 : mList.size();
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        convertView = inflater.inflate(R.layout.img_item, parent, false);
        final ImageView iv = convertView.findViewById(R.id.pic_iv);
        final ImageView delete = convertView.findViewById(R.id.delete);
        if (isShowAddImg) {
            //未达到上限时，最后一项显示加号图片
            if (isOver) {
                String picUrl = mList.get(position);
                Glide.with(mContext).load(picUrl).into(iv);
                delete.setVisibility(View.VISIBLE);
            } else {
                // The plus tile sits at index mList.size(), one past the last image, and has no
                // delete button.
                if (position == mList.size()) {
                    iv.setImageResource(R.mipmap.icon_pic);
                    delete.setVisibility(View.GONE);
                } else {
                    String picUrl = mList.get(position);
                    Glide.with(mContext).load(picUrl).into(iv);
                    delete.setVisibility(View.VISIBLE);
                }
            }
            delete.setOnClickListener(v -> {
                if (deleteClickListener != null) {
                    deleteClickListener.deletePic(position);
                }
            });
        } else {
            //否则只显示上传的图片
            String picUrl = mList.get(position);
            Glide.with(mContext).load(picUrl).into(iv);
            delete.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface DeleteClickListener {
        void deletePic(int position);
    }
}
