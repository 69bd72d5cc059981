/*
 * Shows an order's trace nodes as a vertical timeline in a RecyclerView, one row per node in the
 * list passed in. The first row is styled as the newest node, with the highlight color and
 * "select" icons; every other row is grey with "normal" icons. In both cases node_state picks the
 * dot image. For state "160" rows, a phone number inside full-width parentheses becomes a
 * clickable span, which passes the number to the registered OnItemClickListener through
 * onCallPhone. The list is held by reference, not copied.
 */
package com.valmelio.module.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.sjb.R;

import java.util.List;

public class NodeTraceAdapter extends RecyclerView.Adapter<NodeTraceAdapter.TraceViewHolder> {

    /**
     * Taken from the context's system service once and reused for every row.
     */
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list appear here once the adapter is
     * notified.
     */
    private List<NodeDataByShopOrderBean.DataBean> data;

    public NodeTraceAdapter(Context context, List<NodeDataByShopOrderBean.DataBean> data) {
        this.mContext = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // data must be non-null; the count is just the list size.
        return data.size();
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private View
               timeLineView, dividerLineView;//时间线，以及分割上下事件线的横线
        private TextView acceptTimeTv, acceptTimeTv2, acceptStationTv,node_state;
        private ImageView dotIv;//时间线上的点
        private TextView date,time;

        /**
         * Each view is looked up once per holder, so onBindViewHolder can reuse the holder when a
         * row is recycled.
         */
        public TraceViewHolder(View itemView) {
            super(itemView);
            acceptTimeTv = (TextView) itemView.findViewById(R.id.accept_time_tv);
            acceptTimeTv2 = (TextView) itemView.findViewById(R.id.accept_time_tv2);
            acceptStationTv = (TextView) itemView.findViewById(R.id.accept_station_tv);
            node_state = (TextView) itemView.findViewById(R.id.node_state);
            date = (TextView) itemView.findViewById(R.id.date);
            time = (TextView) itemView.findViewById(R.id.time);
            dotIv = (ImageView) itemView.findViewById(R.id.dot_iv);
            dividerLineView = itemView.findViewById(R.id.divider_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
        }
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching it to the RecyclerView.
        return new TraceViewHolder(inflater.inflate(R.layout.item_map_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(TraceViewHolder holder, int position) {
        NodeDataByShopOrderBean.DataBean trace = this.data.get(position);
        // Assumed non-null, since every branch below calls equals on it.
        String node_state=trace.getNode_state();
        //最新的节点的样式
        if (position == 0) {
            // Position 0 is treated as the newest node, so the list is expected in newest-first
            // order.
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.date.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.node_state.setTextColor(mContext.getResources().getColor(R.color.shape));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.shape));
            // Hidden for the newest row. Its remark text is set only in the else branch, so a
            // recycled holder keeps its old remark here, but it is not shown.
            holder.acceptTimeTv.setVisibility(View.INVISIBLE);

            // Maps state codes to "select" icons. Codes 415, 420, 425 and 430 share one icon, and
            // any code not listed gets the trackon image.
            if (node_state.equals("155")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_yfh);
            }
            else if (node_state.equals("160")) {
            holder.dotIv.setImageResource(R.mipmap.icon_select_js);

        }
           else if (node_state.equals("310")) {
            holder.dotIv.setImageResource(R.mipmap.icon_select_ysz);

        }
        else if (node_state.equals("330")) {
            holder.dotIv.setImageResource(R.mipmap.icon_select_dd);

        }
            else if (node_state.equals("430")||node_state.equals("415")||node_state.equals("420")||node_state.equals("425")) {
            holder.dotIv.setImageResource(R.mipmap.icon_select_qs);

        }
            else if (node_state.equals("435")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_sc);

            }
            else if (node_state.equals("440")) {
                holder.dotIv.setImageResource(R.mipmap.icon_select_pj);

            } else {
                holder.dotIv.setImageResource(R.mipmap.trackon);
            }

            //其他节点的样式
        } else {
            // Grey styling for every row below the first. The remark view is made visible again
            // because a recycled holder may have been hidden as row 0.
            holder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.node_state.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.date.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.time.setTextColor(mContext.getResources().getColor(R.color.hui));
            holder.acceptTimeTv.setVisibility(View.VISIBLE);

            // Concatenation turns a null remark into the text "null" instead of throwing.
            holder.acceptTimeTv.setText("" + trace.getNode_remark());

            // The same code-to-icon mapping as above, but with "normal" images and track as the
            // fallback.
            if (trace.getNode_state().equals("155")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_yfh);
            }
else if (node_state.equals("160")) {
            holder.dotIv.setImageResource(R.mipmap.icon_normal_js);

        }
        else if (node_state.equals("310")) {
            holder.dotIv.setImageResource(R.mipmap.icon_normal_ysz);

        }
        else if (node_state.equals("330")) {
            holder.dotIv.setImageResource(R.mipmap.icon_normal_dd);

        }
            else if (node_state.equals("430")||node_state.equals("415")||node_state.equals("420")||node_state.equals("425")) {
            holder.dotIv.setImageResource(R.mipmap.icon_normal_qs);
        }
            else if (node_state.equals("435")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_sc);

            }
            else if (node_state.equals("440")) {
                holder.dotIv.setImageResource(R.mipmap.icon_normal_pj);

            } else {
                holder.dotIv.setImageResource(R.mipmap.track);

            }

        }
//        160节点中括号里的电话号码做成可点击拨打
        String node_content=trace.getNode_content();

            // Only state 160 rows get phone-link handling; every other row shows node_content as
            // plain text.
            if(node_state.equals("160")){
                if(!TextUtils.isEmpty(node_content)){
                    // indexOf returns -1 when a bracket is missing. Without "（", index1 becomes 0;
                    // without "）", index2 is -1, which gives an empty phone and the plain-text
                    // path.
                    int index1 = node_content.indexOf("（") + 1;
                    int index2 = node_content.indexOf("）");//获取左右括弧的索引
                    // Example: "（Li 13800001111）" has "（" at index 0 and "）" at index 15, so
                    // index1 is 1, index2 is 15, and phone is "Li 13800001111", 14 characters
                    // long.
                    String phone=index2 >= index1 ? node_content.substring(index1,index2) : "";
                    // Contents of 11 characters or fewer, or containing 未知, stay plain text, so
                    // the link path needs more than 11 characters; the example above takes the
                    // link path.
                    if(phone.contains("未知")||phone.length()<=11){
                        holder.acceptStationTv.setText(trace.getNode_content());
                    }else{
                        // The link covers the last 11 characters before "）". In the example, index
                        // is 15 - 11 = 4, so the span covers indices 4 to 14, the eleven digits.
                        int index = node_content.indexOf("）") - 11;
                        SpannableStringBuilder builder = new SpannableStringBuilder(node_content);
                        ClickableSpan clickableSpanTwo = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // With no listener registered, the span is still drawn but tapping
                                // it does nothing.
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onCallPhone(node_content.substring(index,index2));
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Not calling super leaves out ClickableSpan's default link color
                                // and underline, so only this color is applied.
                                ds.setColor(Color.parseColor("#0980fd"));
                            }
                        };

                        builder.setSpan(clickableSpanTwo, index, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod lets the span receive taps. It stays set on this
                        // TextView when the holder is reused for other rows.
                        holder.acceptStationTv.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.acceptStationTv.setText(builder);
                    }


                }else{
                    holder.acceptStationTv.setText(trace.getNode_content());
                }

}else{
            holder.acceptStationTv.setText(trace.getNode_content());

        }

        holder.node_state.setText(trace.getNode_state_text());
        String getCreate_date = trace.getCreate_date();
        // create_date must be at least 11 characters long. For a "yyyy-MM-dd HH:mm:ss" layout,
        // characters 5 to 9 give MM-dd and characters 11 onward give HH:mm:ss.
        holder.date.setText(getCreate_date.substring(5,10));
        holder.time.setText(getCreate_date.substring(11));

    }
    /**
     * Set through setOnItemClickListener. It may be null, and the span's click checks it before
     * calling.
     */
    NodeTraceAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
        /**
         * Receives the characters cut from a state 160 node's content by the span above.
         */
        void onCallPhone(String phone);

        void ondetailsClick(int position);

    }
    public void setOnItemClickListener(NodeTraceAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }

}
