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
    private int resource2;
    private LayoutInflater infalter;

    public SpinnerAdapter(Context context, int viewResourceId, int resource2, int selectPos, List<String> objects) {
        super(context, viewResourceId, objects);
        this.resource = viewResourceId;
        this.resource2 = resource2;
        this.selectPos = selectPos;
        this.target = objects;
        infalter = LayoutInflater.from(context);
    }

    /**
     * The row at selectPos is inflated from resource2 and other rows from resource. Text is set
     * only when a new view is inflated.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (position == selectPos) {
                convertView = infalter.inflate(resource2, null);
            } else {
                convertView = infalter.inflate(resource, null);
            }

            TextView tv = (TextView) convertView;
            tv.setText(target.get(position));
        }
        return convertView;
    }

    /**
     * Only affects drop-down rows inflated after this call.
     */
    public void setSelectPos(int pos) {
        this.selectPos = pos;
    }
}
