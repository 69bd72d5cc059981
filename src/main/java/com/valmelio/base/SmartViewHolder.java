/*
 * Caches each child view of a row by its id on the first lookup, and every setter returns the
 * holder so calls can chain in one statement.
 */
package com.valmelio.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of BaseRecyclerAdapter: views are looked up by id once and kept.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SmartViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // A miss, including a null cached for an id the row lacks, runs findViewById again.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * Casts without a check: an id that is not a TextView throws ClassCastException, and an id
     * missing from the row throws NullPointerException.
     */
    public SmartViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public SmartViewHolder image(int id, int imageId) {
        ((ImageView) getView(id)).setImageResource(imageId);
        return this;
    }

    public SmartViewHolder visible(int id) {
        getView(id).setVisibility(View.VISIBLE);
        return this;
    }

    public SmartViewHolder gone(int id) {
        getView(id).setVisibility(View.GONE);
        return this;
    }
}
