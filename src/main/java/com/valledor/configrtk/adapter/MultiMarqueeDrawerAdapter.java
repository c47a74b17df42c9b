/*
 * Shows a list of string labels, each with a check box, and keeps each item's check state in a
 * list that matches the labels by position. Tapping a row toggles its box, and the box's change
 * listener stores the new state and tells a CheckChangeListener whether any item is unchecked.
 * checkedAll, checkedNone and updateList change the states directly and rebind every row.
 * getCheckedList and hasUnchecked read only the stored states, so their answers hold for rows
 * scrolled off screen.
 */
package com.valledor.configrtk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.R;
import com.valledor.configrtk.databinding.LayoutDrawerItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @describe: 多选抽屉适配器
 **/
public class MultiMarqueeDrawerAdapter extends RecyclerView.Adapter<MultiMarqueeDrawerAdapter.MultiMarqueeDrawerHolder> {
    /**
     * Labels; a null list counts as zero items and gives an empty state list.
     */
    private List<String> list;
    /**
     * Holds the check state of each item, by its position in list. Every item starts checked, as
     * the row layout does.
     */
    private List<Boolean> checkedStates;
    private CheckChangeListener listener;

    public MultiMarqueeDrawerAdapter(List<String> list) {
        this.list = list;
        // Built after list is set because getItemCount reads it; three labels give [true, true,
        // true].
        checkedStates = new ArrayList<>(Collections.nCopies(getItemCount(), true));
    }

    @Override
    public MultiMarqueeDrawerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drawer_item, parent, false);
        return new MultiMarqueeDrawerAdapter.MultiMarqueeDrawerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiMarqueeDrawerHolder holder, int position) {
        String label = list.get(position);
        holder.itemBinding.tvLabel.setText(label);
        // A reused row shows this item's state, not the one it showed before.
        holder.itemBinding.cbCheck.setOnCheckedChangeListener(null);
        holder.itemBinding.cbCheck.setChecked(checkedStates.get(position));
        // Label colour follows the stored state: font_color_333 when checked, font_color_777777
        // when unchecked.
        holder.itemBinding.tvLabel.setTextColor(ContextCompat.getColor(holder.itemBinding.tvLabel.getContext(), checkedStates.get(position) ? R.color.font_color_333 : R.color.font_color_777777));

        holder.itemBinding.rlChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box fires the change listener set below, which stores the state and
                // notifies; this handler only recolours the label.
                holder.itemBinding.cbCheck.setChecked(!holder.itemBinding.cbCheck.isChecked());

                if (holder.itemBinding.cbCheck.isChecked()) {
                    holder.itemBinding.tvLabel.setTextColor(ContextCompat.getColor(holder.itemBinding.tvLabel.getContext(), R.color.font_color_333));
                } else {
                    holder.itemBinding.tvLabel.setTextColor(ContextCompat.getColor(holder.itemBinding.tvLabel.getContext(), R.color.font_color_777777));
                }
            }
        });

        // Keeps the item's state and reports whether any item is still unchecked after each change.
        holder.itemBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Position is read at change time, so the state is stored for the item the row
                // shows now.
                checkedStates.set(holder.getAdapterPosition(), isChecked);
                if (listener != null) {
                    listener.onCheckChanged(hasUnchecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the positions of the checked items.
     */
    public List<Integer> getCheckedList() {
        // Example: states [true, false, true] give [0, 2].
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * No listener is called for this or checkedNone, since each rebind sets the box while its
     * change listener is detached.
     */
    public void checkedAll() {
        Collections.fill(checkedStates, true);
        notifyDataSetChanged();
    }

    public void checkedNone() {
        Collections.fill(checkedStates, false);
        notifyDataSetChanged();
    }

    /**
     * Returns false when the list is empty.
     */
    public boolean hasUnchecked() {
        // Stops at the first unchecked item.
        for (int i = 0; i < checkedStates.size(); i++) {
            if (!checkedStates.get(i)) {
                return true;
            }
        }
        return false;
    }

    public void updateList(List<String> list) {
        // The new items start checked; states of the old list are no longer counted.
        this.list = list;
        checkedStates = new ArrayList<>(Collections.nCopies(getItemCount(), true));
        notifyDataSetChanged();
    }

    public void setListener(CheckChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives true while at least one item is unchecked and false once every item is checked.
     */
    public interface CheckChangeListener {
        void onCheckChanged(boolean hasUnchecked);
    }

    public static class MultiMarqueeDrawerHolder extends RecyclerView.ViewHolder {
        private LayoutDrawerItemBinding itemBinding;

        public MultiMarqueeDrawerHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }
}
