package com.valmelio.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter with one row layout: refresh replaces the rows, loadMore appends a page. The rows
 * are the adapter's own copy, so later changes to a passed list do not show.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {
    private final int layoutId;
    private final List<T> list = new ArrayList<>();

    public BaseRecyclerAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new SmartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        onBindViewHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        list.clear();
        list.addAll(collection);
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> loadMore(Collection<T> collection) {
        int start = list.size();
        list.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
        return this;
    }
}
