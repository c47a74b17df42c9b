/*
 * Small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
 * project. It holds only the members the project calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One-column picker shown as a plain dialog at the bottom of the screen: a bar with cancel and
 * submit, and a single-choice list below it. The pick is kept between shows; setPicker resets it
 * to the builder's select option.
 */
public class OptionsPickerView<T> {

    private final PickerOptions mPickerOptions;
    private List<T> mOptions1Items;
    private int mOption1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> options1Items) {
        mOptions1Items = options1Items;
        mOption1 = mPickerOptions.option1;
    }

    /**
     * This stub always shows a Dialog with a ListView for the column. The library, unless set to
     * dialog mode, adds its wheel view to the activity's decor view instead.
     */
    public void show() {
        Context context = mPickerOptions.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);

        TextView cancel = new TextView(context);
        // The buttons use the platform's cancel and OK strings in this stub, unlike the library,
        // which takes the labels from its own string resources.
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
        cancel.setPadding(padding, padding, padding, padding);

        // No title is set by the callers; the view only carries the title colours.
        TextView title = new TextView(context);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setGravity(Gravity.CENTER);

        TextView submit = new TextView(context);
        submit.setText(android.R.string.ok);
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setTextSize(mPickerOptions.textSizeSubmitCancel);
        submit.setPadding(padding, padding, padding, padding);

        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(context);
        listView.setBackgroundColor(mPickerOptions.bgColorWheel);
        listView.setDivider(new ColorDrawable(mPickerOptions.dividerColor));
        listView.setDividerHeight(1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_single_choice, mOptions1Items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(mPickerOptions.textSizeContent);
                return view;
            }
        });
        listView.setItemChecked(mOption1, true);
        listView.setSelection(mOption1);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            mOption1 = position;
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(position, 0, 0);
            }
        });

        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (mPickerOptions.optionsSelectListener != null) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(mOption1, 0, 0, v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
