/*
 * Backs an ExpandableListView in which each group is one employee's list of DaliyWork plans and
 * each child is one plan. The group header reads the employee name from the group's first item and
 * appends the child count. Child rows are drawn by a LackEmployeeListAdapter built over the
 * group's list, so both screens use the same row rendering. Ids are plain positions, and children
 * cannot be selected.
 */
package com.bc.huacuitang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.DaliyWork;

import java.util.List;

/**
 * 缺人界面：按员工分组，组下是该员工的计划(行的显示同LackEmployeeListAdapter)
 */
public class LackEmployeeAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The outer list has one entry per employee. Each inner list should carry the employee's name
     * on its first element, because the header reads the name from there.
     */
    private List<List<DaliyWork>> mData;

    public LackEmployeeAdapter(Context context, List<List<DaliyWork>> data) {
        this.context = context;
        this.mData = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mData == null ? 0 : mData.size();
    }

    /** An employee with no plan item comes as one row with id 0: listed, with no task under him. */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<DaliyWork> group = mData.get(groupPosition);
        // For example, a lone placeholder with id 0 gives 0 children, a lone plan with id 5 gives
        // 1, any two items give 2, and an empty group gives 0.
        return group.size() == 1 && group.get(0).getId() == 0 ? 0 : group.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change when data shifts, so they are reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_lack_employee_group, null);
        }
        // An empty group shows a blank header; otherwise a name with three plans reads "Name
        // (3)", and a group holding only a placeholder reads "(0)".
        List<DaliyWork> group = mData.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.item_leg_name)).setText(
                group.isEmpty() ? "" : group.get(0).getName() + "  (" + getChildrenCount(groupPosition) + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A throwaway LackEmployeeListAdapter is built on each call only to reuse its row
        // rendering; convertView is passed on so that adapter can recycle the child view.
        return new LackEmployeeListAdapter(context, mData.get(groupPosition)).getView(childPosition, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
