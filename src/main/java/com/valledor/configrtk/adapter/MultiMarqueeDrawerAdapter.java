package com.valledor.configrtk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.R;
import com.valledor.configrtk.databinding.LayoutDrawerItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 多选抽屉适配器
 **/
public class MultiMarqueeDrawerAdapter extends RecyclerView.Adapter<MultiMarqueeDrawerAdapter.MultiMarqueeDrawerHolder> {
    private List<String> list;
    /**
     * Holds one checkbox per created holder, in creation order. It is filled in the holder
     * constructor, not in onBindViewHolder.
     */
    private List<CheckBox> boxList;
    private CheckChangeListener listener;

    public MultiMarqueeDrawerAdapter(List<String> list) {
        this.list = list;
        boxList = new ArrayList<>();
    }

    @Override
    public MultiMarqueeDrawerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_drawer_item, parent, false);
        return new MultiMarqueeDrawerAdapter.MultiMarqueeDrawerHolder(view, boxList);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiMarqueeDrawerHolder holder, int position) {
        String label = list.get(position);
        holder.itemBinding.tvLabel.setText(label);

        holder.itemBinding.rlChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box here also fires its checked-change listener below, so a row tap
                // reaches the listener too.
                holder.itemBinding.cbCheck.setChecked(!holder.itemBinding.cbCheck.isChecked());

                // Label colour follows the new state: dark when checked, grey when unchecked.
                if (holder.itemBinding.cbCheck.isChecked()) {
                    holder.itemBinding.tvLabel.setTextColor(ContextCompat.getColor(holder.itemBinding.tvLabel.getContext(), R.color.font_color_333));
                } else {
                    holder.itemBinding.tvLabel.setTextColor(ContextCompat.getColor(holder.itemBinding.tvLabel.getContext(), R.color.font_color_777777));
                }
            }
        });

        // Reports whether any registered box is still unchecked after each change. checkedAll and
        // checkedNone fire this once per box.
        holder.itemBinding.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onClick(hasUnchecked());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns indices into boxList, which follow holder creation order.
     */
    public List<Integer> getCheckedList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < boxList.size(); i++) {
            if (boxList.get(i).isChecked()) {
                list.add(i);
            }
        }
        return list;
    }

    public void checkedAll() {
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setChecked(true);
        }
    }

    public void checkedNone() {
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setChecked(false);
        }
    }

    /**
     * Returns false when no boxes are registered.
     */
    public boolean hasUnchecked() {
        for (int i = 0; i < boxList.size(); i++) {
            if (!boxList.get(i).isChecked()) {
                return true;
            }
        }
        return false;
    }

    public void updateList(List<String> list) {
        // Cleared before the notify, so boxes registered for the old list are no longer counted.
        boxList.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(CheckChangeListener listener) {
        this.listener = listener;
    }

    public interface CheckChangeListener {
        void onClick(boolean hasUnchecked);
    }

    public static class MultiMarqueeDrawerHolder extends RecyclerView.ViewHolder {
        private LayoutDrawerItemBinding itemBinding;

        public MultiMarqueeDrawerHolder(View itemView, List<CheckBox> boxList) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);

            // A view that fails to bind leaves its box unregistered, so that row is left out of
            // every bulk operation.
            if (itemBinding == null) {
                return;
            }
            boxList.add(itemBinding.cbCheck);
        }
    }
}
