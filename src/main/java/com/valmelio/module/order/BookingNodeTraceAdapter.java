/*
 * Shows booking nodes as a timeline list, with one item_map_trace row per DataBean.
 * onCreateViewHolder inflates a row, and TraceViewHolder looks up its views once. onBindViewHolder
 * then styles the row by position: the first row uses the shape color and a selected dot, and
 * every other row uses grey and a normal dot. It also fills date, time and node state from the
 * bean. The list is kept by reference, so getItemCount and later binds see changes made to it,
 * though RecyclerView still has to be notified of them.
 */
package com.valmelio.module.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltetor.sjb.R;

import java.util.List;

public class BookingNodeTraceAdapter extends RecyclerView.Adapter<BookingNodeTraceAdapter.TraceViewHolder> {

    /**
     * Used to read colors in onBindViewHolder and, in the constructor, to get the inflater.
     */
    private Context mContext;
    private LayoutInflater inflater;
    private List<NodeDataByBookingOrderBean.DataBean> data;
    /**
     * Set through setOnItemClickListener, and null until then.
     */
    OnItemClickListener mOnItemClickListener;

    public BookingNodeTraceAdapter(Context mContext, List<NodeDataByBookingOrderBean.DataBean> mallFormDataList) {
        this.mContext = mContext;
        this.data = mallFormDataList;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return this.data.size();
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {

        /**
         * node_state, date and time are filled on every bind. acceptStationTv is hidden on every
         * bind, and acceptTimeTv is shown or kept invisible depending on the position.
         */
        private TextView acceptStationTv, acceptTimeTv,acceptTimeTv2,node_state,date,time;
        private ImageView dotIv;
        private View timeLineView, dividerLineView;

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
    public TraceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it. RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_map_trace, viewGroup, false);
        return new TraceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TraceViewHolder viewHolder, int position) {
        final NodeDataByBookingOrderBean.DataBean trace = data.get(position);

        trace.getNode_state();
        // Both branches set all five text colors, the accept-time visibility and the dot, so a
        // recycled row never keeps the first row's highlight.
        if (position == 0) {
                viewHolder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.shape));
                viewHolder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.shape));
                viewHolder.date.setTextColor(mContext.getResources().getColor(R.color.shape));
                viewHolder.node_state.setTextColor(mContext.getResources().getColor(R.color.shape));
                viewHolder.time.setTextColor(mContext.getResources().getColor(R.color.shape));
                // INVISIBLE rather than GONE keeps the view's space, so the top row stays laid out
                // like the others.
                viewHolder.acceptTimeTv.setVisibility(View.INVISIBLE);
                viewHolder.dotIv.setImageResource(R.mipmap.icon_select_ysz);
        } else {
            viewHolder.acceptStationTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            viewHolder.acceptTimeTv.setTextColor(mContext.getResources().getColor(R.color.hui));
            viewHolder.node_state.setTextColor(mContext.getResources().getColor(R.color.hui));
            viewHolder.date.setTextColor(mContext.getResources().getColor(R.color.hui));
            viewHolder.time.setTextColor(mContext.getResources().getColor(R.color.hui));
            viewHolder.acceptTimeTv.setVisibility(View.VISIBLE);
            viewHolder.dotIv.setImageResource(R.mipmap.icon_normal_ysz);
        }
        String getCreate_date= trace.getCreate_date();
        // The string needs at least 11 characters. substring(5,10) takes characters 5 to 9 and
        // substring(11) takes the rest, so "yyyy-MM-dd HH:mm:ss" gives "MM-dd" and "HH:mm:ss". A
        // shorter value throws StringIndexOutOfBoundsException, and a null one throws
        // NullPointerException.
        viewHolder.date.setText(getCreate_date.substring(5,10));
        viewHolder.time.setText(getCreate_date.substring(11));
        viewHolder.node_state.setText(trace.getNode_state_name());
        // Hidden on every bind, so the station text never shows in this list.
        viewHolder.acceptStationTv.setVisibility(View.GONE);

    }



    /**
     * 抽象一个回掉接口
     */
    public interface OnItemClickListener {
        void onClick(int position);
        void ondetailsClick(int position);
        void  onCallPhone(String phone);
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
