/*
 * A labelled row whose checked state is stored only as the visibility of its check icon:
 * setChecked shows or hides the icon, and isChecked reads it back. init inflates the row, reads
 * the label, text colour and checked flag from XML attributes, and applies them.
 */
package com.valledor.configrtk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.valledor.configrtk.R;

import java.util.Objects;

public class RadioSelectItem extends RelativeLayout {
    private RelativeLayout rlBar;
    private TextView tvLabel;
    private ImageView ivChecked;

    /**
     * Without attributes the layout's label stays, the text colour is font_color_333 and the item
     * is unchecked.
     */
    public RadioSelectItem(Context context) {
        super(context);
        init(context, null);
    }

    public RadioSelectItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioSelectItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RadioSelectItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout and returns this view, so the
        // lookups search the inflated children.
        View contentView = View.inflate(context, R.layout.layout_radio_select_item, this);
        rlBar = contentView.findViewById(R.id.rl_bar);
        tvLabel = contentView.findViewById(R.id.tv_label);
        ivChecked = contentView.findViewById(R.id.iv_checked);

        // The text color defaults to font_color_333, checked to false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioSelectItem);

        String label = typedArray.getString(R.styleable.RadioSelectItem_android_text);
        int textColor = typedArray.getColor(R.styleable.RadioSelectItem_android_textColor,
                getResources().getColor(R.color.font_color_333, null));
        boolean isChecked = typedArray.getBoolean(R.styleable.RadioSelectItem_isChecked, false);

        typedArray.recycle();
        // A null label keeps the layout's own text instead of clearing it.
        if (label != null) {
            tvLabel.setText(label);
        }
        tvLabel.setTextColor(textColor);
        setChecked(isChecked);
    }

    public void setChecked(boolean b) {
        // INVISIBLE rather than GONE keeps the icon's space, so the label does not move when the
        // state flips.
        int visible = VISIBLE;
        if (!b) {
            visible = INVISIBLE;
        }

        ivChecked.setVisibility(visible);
    }

    /**
     * Reads the state back from the icon's visibility, the only place it is stored.
     */
    public boolean isChecked() {
        return ivChecked.getVisibility() == VISIBLE;
    }

    public void setTextColor(@ColorInt int color) {
        tvLabel.setTextColor(color);
    }

    public TextView getLabel() {
        return tvLabel;
    }

    public RelativeLayout getBar() {
        return rlBar;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two items are equal when they are the same class and their three child view references
        // are equal by Objects.equals. hashCode hashes the same three references, so equal items
        // share a hash.
        RadioSelectItem that = (RadioSelectItem) obj;
        return Objects.equals(rlBar, that.rlBar) && Objects.equals(tvLabel, that.tvLabel) && Objects.equals(ivChecked, that.ivChecked);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rlBar, tvLabel, ivChecked);
    }
}
