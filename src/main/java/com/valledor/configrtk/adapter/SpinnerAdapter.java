package com.valledor.configrtk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * @describe: 下拉栏适配器
 **/
public class SpinnerAdapter extends ArrayAdapter<String> {
    private List<String> target;
    private int selectPos;
    private int resource;
    private int selectedResource;
    private LayoutInflater infalter;

    public SpinnerAdapter(Context context, int viewResourceId, int selectedResource, int selectPos, List<String> objects) {
        super(context, viewResourceId, objects);
        this.resource = viewResourceId;
        this.selectedResource = selectedResource;
        this.selectPos = selectPos;
        this.target = objects;
        infalter = LayoutInflater.from(context);
    }

    /**
     * The row at selectPos is inflated from selectedResource and other rows from resource. A reused
     * view is taken only when its tag tells it came from this row's layout, and it gets this row's
     * text.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int layout = position == selectPos ? selectedResource : resource;
        if (convertView == null || !Integer.valueOf(layout).equals(convertView.getTag())) {
            convertView = infalter.inflate(layout, null);
            convertView.setTag(layout);
        }
        TextView tv = (TextView) convertView;
        tv.setText(target.get(position));
        return convertView;
    }

    /**
     * Affects the drop-down rows shown after this call.
     */
    public void setSelectPos(int pos) {
        this.selectPos = pos;
    }
}
