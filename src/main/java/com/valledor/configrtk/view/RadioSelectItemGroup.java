/*
 * Turns the RadioSelectItem children of a LinearLayout into a single-select or multi-select group.
 * Styled attributes set the checked and unchecked text colours and the mode. After inflation, each
 * direct RadioSelectItem child is recorded with its checked state and given a click listener. Each
 * click updates the checked flags, the text colours and that record, then reports the selection to
 * an optional listener.
 */
package com.valledor.configrtk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valledor.configrtk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RadioSelectItemGroup extends LinearLayout {

    /**
     * Holds the checked state the group last recorded for each tracked item. Being a HashMap, its
     * iteration order (and so the order of items passed to the listener in multi mode) is not the
     * layout order.
     */
    private final HashMap<RadioSelectItem, Boolean> items = new HashMap<>();

    private boolean isMulti = false; //是否多选

    private int checkColor; // 被选中的颜色

    private int unCheckColor; //未被选中的颜色

    private ArrayList<Integer> checkIdList = new ArrayList<>();

    private RadioGroupListener radioGroupListener;


    public RadioSelectItemGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioSelectItemGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 接收自定义属性
     * @param context
     */
    private void init(Context context, AttributeSet attrs){
        // Attributes missing from the XML fall back to the two font colour resources and
        // single-select mode.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioSelectItemGroup);
        checkColor = typedArray.getColor(R.styleable.RadioSelectItemGroup_checkColor, getResources().getColor(R.color.font_color_333, null));
        unCheckColor = typedArray.getColor(R.styleable.RadioSelectItemGroup_uncheckColor, getResources().getColor(R.color.font_color_777777, null));
        isMulti = typedArray.getBoolean(R.styleable.RadioSelectItemGroup_isMulti, false);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        System.out.println("获取子组件数量： " + getChildCount());
        int childCount = getChildCount();
        // Clearing first keeps a repeated inflation from leaving entries for views that are no
        // longer children.
        items.clear();
        for (int i = 0; i < childCount; i++) {
            // Only direct children are checked, so a RadioSelectItem nested inside another layout
            // is not part of the group.
            if (getChildAt(i) instanceof RadioSelectItem){
                RadioSelectItem radioSelectItem = (RadioSelectItem) getChildAt(i);
                items.put(radioSelectItem, radioSelectItem.isChecked());
            }
        }

        // Replaces any click listener set on the items before inflation finished.
        itemListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    // ---------------------- 动作
    private void itemListener(){
        for (RadioSelectItem item : items.keySet()) {
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The mode is read at click time, so setMulti takes effect on the next click
                    // without re-attaching listeners.
                    if (isMulti){
                        item.setChecked(!item.isChecked());
                        item.setTextColor(item.isChecked() ? checkColor : unCheckColor);

                        items.put(item, item.isChecked());
                        // Gathers every item currently recorded as checked. For example, with A
                        // and C checked, clicking B reports A, B and C, possibly in another order;
                        // unchecking the last one reports an empty list.
                        ArrayList<RadioSelectItem> selects = new ArrayList<>();
                        for (Map.Entry<RadioSelectItem, Boolean> entry : items.entrySet()) {
                            if (entry.getValue()){
                                selects.add(entry.getKey());
                            }
                        }
                        if (radioGroupListener != null){
                            radioGroupListener.onClick(selects);
                        }

                    }else {
                        // Clicking the already-checked item in single mode does nothing and does
                        // not notify the listener, so a click cannot clear the selection.
                        if (!item.isChecked()) {
                            Set<RadioSelectItem> itemSet = items.keySet();
                            // Put only replaces values for existing keys, so it does not disturb
                            // this iteration over the key set.
                            for (RadioSelectItem s : itemSet) {
                                s.setChecked(false);
                                s.setTextColor(unCheckColor);
                                items.put(s,false);
                            }

                            item.setChecked(true);
                            item.setTextColor(checkColor);
                            items.put(item,true);
                            if (radioGroupListener != null){
                                ArrayList<RadioSelectItem> list = new ArrayList<>();
                                list.add(item);
                                radioGroupListener.onClick(list);
                            }
                        }
                    }

                }
            });
        }
    }

    // ---------------------- getset方法
    public void setMulti(boolean multi) {
        this.isMulti = multi;
    }

    /**
     * The new colour appears only when a later click recolours an item.
     */
    public void setCheckColor(int checkColor) {
        this.checkColor = checkColor;
    }

    public void setUnCheckColor(int unCheckColor) {
        this.unCheckColor = unCheckColor;
    }

    public void setRadioGroupListener(RadioGroupListener listener){
        this.radioGroupListener = listener;
    }

    public interface RadioGroupListener {

        /**
         * Gets exactly one item in single mode, or all checked items in multi mode.
         */
        void onClick(ArrayList<RadioSelectItem> selectedItems);
    }



}
