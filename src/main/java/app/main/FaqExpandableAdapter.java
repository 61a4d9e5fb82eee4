/*
 * Feeds an expandable list with question headers and their answer lines. Each group title is also
 * the key into the children map, so child lookups first take groups.get(position) and then index
 * into the matching list. Views are inflated only when none is passed in for reuse, and each bind
 * then just sets the text. Ids are plain positions.
 */
package app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.veltano.allinonemathtablesgame.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FaqExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List<String> groups;
    public final HashMap<String, List<String>> children;

    public FaqExpandableAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<String> group = children.get(groups.get(groupPosition));
        // A group title with no entry in the map throws NullPointerException here, not later at
        // get.
        Objects.requireNonNull(group);
        return group.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position within its group, so two groups share ids; hasStableIds
        // returning false matches this.
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        final String child = (String) this.getChild(groupPosition, childPosition);
        if (view == null) {
            // The parent is null, so layout params in the XML root are not resolved against the
            // list; the layout is inflated once per new row.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_faq, null);
        }
        TextView child_title = view.findViewById(R.id.item_faq_textview);
        child_title.setText(child);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<String> group = this.children.get(this.groups.get(groupPosition));
        Objects.requireNonNull(group);
        return group.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        String group_title = groups.get(groupPosition);
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.list_group, null);
        }
        TextView group = view.findViewById(R.id.list_group_title);
        // Bold is set on every bind, so a header is bold whether its view was just inflated or
        // reused.
        group.setTypeface(null, Typeface.BOLD);
        group.setText(group_title);
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every answer row reports itself selectable, so the list can deliver child clicks.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list not to rely on ids staying tied to items when the data changes.
        return false;
    }

}
