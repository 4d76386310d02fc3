/*
 * Binds a list of WorkSummary records to an expandable list. Each record is one group, showing a
 * name and an expand or collapse arrow, and has exactly one child that shows its figures. The type
 * string given at construction picks what the child shows. When StringUtil.isEmpty reports it
 * empty, only the fourth block is shown, with service, base target, sales and target money.
 * Otherwise the child fills start and end pairs plus finished and unfinished counts. Both view
 * methods reuse convertView through holders kept in the view tag, so every bind rewrites the
 * values it shows.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.WorkSummary;
import com.bc.huacuitang.ui.view.ExpandableLayout;
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

/**
 * details adapter
 */
public class SumUpDetailLowerAdapter extends BaseExpandableListAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Must not be null: getGroupCount, getGroup and both view methods read it directly, with no
     * null check.
     */
    private List<WorkSummary> mData;
    /**
     * Picks the display mode. getGroupView compares it with "0", and getChildView tests it for
     * emptiness to choose which blocks to fill.
     */
    private String type;

    public SumUpDetailLowerAdapter(Context context, List<WorkSummary> data, String type) {
        this.mData = data;
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the detail panel for that record, so getChildView
        // ignores childPosition and reads mData by group position.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is exposed; getChildView reads the WorkSummary from mData by
        // groupPosition instead.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are zero, which goes together with hasStableIds returning false below.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates item_sumup_detail_lower only when there is no view to recycle. The found views
        // are stored in a GroupViewHolder set as the tag, so a recycled view skips the
        // findViewById calls.
        WorkSummary bean = mData.get(groupPosition);
        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_sumup_detail_lower, null);
            holder.expandableLayout = (ExpandableLayout) convertView.findViewById(R.id.item_tle_expand);
            holder.title = (TextView) convertView.findViewById(R.id.item_tle_title);
            holder.img = (ImageView) convertView.findViewById(R.id.item_tle_expandimg);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is set on every bind from isExpanded, so a recycled group view never keeps the
        // arrow of the row it showed before.
        if (isExpanded) {
            holder.img.setImageResource(R.mipmap.ic_today_expand_up);    //展开状态显示的图片
        } else {
            holder.img.setImageResource(R.mipmap.ic_today_expand); //收起状态显示的图片
        }
        // Both branches set the same title: the employee name, four spaces and a fixed label. So
        // type does not change the group text.
        if ("0".equals(type)) {
            holder.title.setText(bean.geteName() + "    调理师");
        } else {
            holder.title.setText(bean.geteName() + "    调理师");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflates item_sumup_detail_lower_child on first use and caches every field of both
        // display modes in one ChildViewHolder, since a single layout serves both modes.
        WorkSummary bean = mData.get(groupPosition);
        ChildViewHolder holder = null;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_sumup_detail_lower_child, null);
            holder.layout_one = (LinearLayout) convertView.findViewById(R.id.today_sum_up_one_layout);
            holder.layout_two = (LinearLayout) convertView.findViewById(R.id.today_sum_up_two_layout);
            holder.layout_three = (LinearLayout) convertView.findViewById(R.id.today_sum_up_three_layout);
            holder.layout_four = (LinearLayout) convertView.findViewById(R.id.today_sum_up_four_layout);
            holder.tv_service_snum = (TextView) convertView.findViewById(R.id.item_sdlc_service_snum);
            holder.tv_service_enum = (TextView) convertView.findViewById(R.id.item_sdlc_service_enum);
            holder.tv_recharge_snum = (TextView) convertView.findViewById(R.id.item_sdlc_recharge_snum);
            holder.tv_recharge_enum = (TextView) convertView.findViewById(R.id.item_sdlc_recharge_enum);
            holder.tv_pudian_snum = (TextView) convertView.findViewById(R.id.item_sdlc_pudian_snum);
            holder.tv_pudian_enum = (TextView) convertView.findViewById(R.id.item_sdlc_putidna_enum);
            holder.tv_consume_snum = (TextView) convertView.findViewById(R.id.item_sdlc_consume_snum);
            holder.tv_consume_enum = (TextView) convertView.findViewById(R.id.item_sdlc_consume_enum);
            holder.tv_remark_num = (TextView) convertView.findViewById(R.id.item_sdlc_finish_remark_num);
            holder.tv_uremark_num = (TextView) convertView.findViewById(R.id.item_sdlc_unfinish_remark_num);
            holder.tv_feedback_num = (TextView) convertView.findViewById(R.id.item_sdlc_finish_feedback_num);
            holder.tv_ufeedback_num = (TextView) convertView.findViewById(R.id.item_sdlc_unfinish_feedback_num);
            holder.tv_appoint_num = (TextView) convertView.findViewById(R.id.item_sdlc_finish_appoint_num);
            holder.tv_uappoing_num = (TextView) convertView.findViewById(R.id.item_sdlc_unfinish_appoint_num);
            holder.tv_jiaoyu_num = (TextView) convertView.findViewById(R.id.item_sdlc_jiaoyu_num);
            holder.tv_pudian_target_num = (TextView) convertView.findViewById(R.id.item_sdlc_pudian_target_num);
            holder.tv_sale_yeji_num = (TextView) convertView.findViewById(R.id.item_sdlc_sale_yeji_num);
            holder.tv_sale_yeji_price = (TextView) convertView.findViewById(R.id.item_sdlc_sale_yeji_price);
            holder.tv_zongjie = (TextView) convertView.findViewById(R.id.item_sdlc_sale_zongjie);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Empty-type mode: layouts one to three are set GONE and layout four VISIBLE. Layout four
        // holds service_sum, basetarget_sum, sales_sum and target_money, and only these four
        // fields are written.
        if (StringUtil.isEmpty(type)) {
            holder.layout_one.setVisibility(View.GONE);
            holder.layout_two.setVisibility(View.GONE);
            holder.layout_three.setVisibility(View.GONE);
            holder.layout_four.setVisibility(View.VISIBLE);
            holder.tv_jiaoyu_num.setText(bean.getService_sum() + "");
            holder.tv_pudian_target_num.setText(bean.getBasetarget_sum() + "");
            holder.tv_sale_yeji_num.setText(bean.getSales_sum() + "");
            // Target money is turned into a String by concatenation because save2Point takes text.
            // Whole counts above are printed with plain concatenation and no formatting.
            holder.tv_sale_yeji_price.setText(StringUtil.save2Point(bean.getTarget_money() + ""));
        } else {
            // Non-empty-type mode: each metric is shown as a pair of the plain value and its _end
            // value, for example service_sum next to service_sum_end. Only the money pairs
            // (recharge in, consume out) go through save2Point.
            holder.tv_service_snum.setText(bean.getService_sum() + "");
            holder.tv_service_enum.setText(bean.getService_sum_end() + "");
            holder.tv_recharge_snum.setText(StringUtil.save2Point(bean.getMoney_in_sum() + ""));
            holder.tv_recharge_enum.setText(StringUtil.save2Point(bean.getMoney_in_sum_end() + ""));
            holder.tv_pudian_snum.setText(bean.getBasetarget_sum() + "");
            holder.tv_pudian_enum.setText(bean.getBasetarget_sum_end() + "");
            holder.tv_consume_snum.setText(StringUtil.save2Point(bean.getMoney_out_sum() + ""));
            holder.tv_consume_enum.setText(StringUtil.save2Point(bean.getMoney_out_sum_end() + ""));
            // Track, visit and booking figures are shown as a finished count and an unfinished
            // count side by side.
            holder.tv_remark_num.setText(bean.getTrack_sum() + "");
            holder.tv_uremark_num.setText(bean.getTrack_sum_unfinish() + "");
            holder.tv_feedback_num.setText(bean.getVisit_sum() + "");
            holder.tv_ufeedback_num.setText(bean.getVisit_sum_unfinish() + "");
            holder.tv_appoint_num.setText(bean.getBooking_sum() + "");
            holder.tv_uappoing_num.setText(bean.getBooking_sum_unfinish() + "");
        }
        // Both branches set the visibility of the summary text, so a recycled child hides or shows
        // it to match the current record rather than the previous one.
        if (StringUtil.isEmpty(bean.getContent())) {
            holder.tv_zongjie.setVisibility(View.GONE);
        } else {
            holder.tv_zongjie.setVisibility(View.VISIBLE);
            holder.tv_zongjie.setText(bean.getContent());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are display-only panels, so taps on them are not treated as selections.
        return false;
    }

    /**
     * Caches the group row's views after the first inflate; the instance lives in the row's tag
     * for reuse.
     */
    class GroupViewHolder {
        ExpandableLayout expandableLayout;
        TextView title;
        ImageView img;
    }

    /**
     * One holder serves both display modes, so it keeps the four block layouts and every text
     * field that either mode writes.
     */
    class ChildViewHolder {
        LinearLayout layout_one;
        LinearLayout layout_two;
        LinearLayout layout_three;
        LinearLayout layout_four;
        TextView tv_service_snum, tv_service_enum, tv_recharge_snum, tv_recharge_enum, tv_pudian_snum, tv_pudian_enum;
        TextView tv_consume_snum, tv_consume_enum, tv_remark_num, tv_uremark_num, tv_feedback_num, tv_ufeedback_num;
        TextView tv_appoint_num, tv_uappoing_num, tv_jiaoyu_num, tv_pudian_target_num, tv_sale_yeji_num, tv_sale_yeji_price;
        TextView tv_zongjie;
    }
}
