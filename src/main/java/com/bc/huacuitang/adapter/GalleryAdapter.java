/*
 * Drives a RecyclerView strip of dates in which item i shows days.get(i) and weeks.get(i). The
 * item at index select is drawn light blue and the rest light black. Clicks go to an optional
 * OnItemClickListener along with the holder's current adapter position. setSelect only stores the
 * index, so the caller must refresh the adapter before the new highlight appears.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bc.huacuitang.R;

import java.util.List;

/**
 * 预约排期顶部的日期条：日子("今"或几号)和星期，选中的一天高亮
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * days and weeks are parallel lists. weeks must be at least as long as days, because
     * getItemCount counts days only.
     */
    private List<String> days;
    private List<String> weeks;
    /**
     * Index of the highlighted item; it starts at the first item.
     */
    private int select = 0;
    private OnItemClickListener mOnItemClickListener;

    public GalleryAdapter(Context context, List<String> days, List<String> weeks) {
        this.context = context;
        this.days = days;
        this.weeks = weeks;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSelect(int position) {
        // This does not notify the adapter, so items that are already bound keep their old colors
        // until they are rebound.
        this.select = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.day.setText(days.get(position));
        holder.week.setText(weeks.get(position));
        // One color is applied to both lines, so the day and weekday highlight together.
        int color = context.getResources().getColor(position == select ? R.color.light_blue : R.color.light_black);
        holder.day.setTextColor(color);
        holder.week.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time instead of being captured at bind time,
                    // so it stays correct if items shift. During a pending layout it can be
                    // RecyclerView.NO_POSITION (-1).
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView day;
        TextView week;

        ViewHolder(View itemView) {
            super(itemView);
            day = (TextView) itemView.findViewById(R.id.item_gallery_day);
            week = (TextView) itemView.findViewById(R.id.item_gallery_week);
        }
    }
}
