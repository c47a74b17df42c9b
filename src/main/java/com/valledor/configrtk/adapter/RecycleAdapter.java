/*
 * Shows saved IMEI strings as RecyclerView rows, each built from an ItemHistoryBinding that
 * HistoryViewHolder holds. Tapping a row copies its text into the shared input field. Tapping a
 * row's delete button removes that IMEI from the history_imei_list preferences and from the
 * backing list, then tells the RecyclerView which row went away. Both handlers look up the row's
 * position when the click happens, not when the row is bound.
 */
package com.valledor.configrtk.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.valledor.configrtk.databinding.ItemHistoryBinding;

import java.util.List;

/**
 * @describe: IMEI 历史记录适配器
 **/
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.HistoryViewHolder> {
    /**
     * Used only to open the history preferences when a row is deleted.
     */
    private Context context;
    /**
     * The list is kept by reference, so a deleted row also leaves the caller's list.
     */
    private List<String> data;
    /**
     * Tapping a row writes its IMEI into this input.
     */
    private TextInputEditText input;

    public RecycleAdapter(Context context, List<String> data, TextInputEditText input) {
        this.context = context;
        this.data = data;
        this.input = input;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.mBinding.tvHistoryItem.setText(data.get(position));

        // Listeners are set again on every bind, replacing those left from the row's earlier
        // content.
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, because rows move up after a delete.
                int pos = holder.getAdapterPosition();
                // getAdapterPosition gives -1 while a row is being removed or is not yet laid out,
                // so such clicks are ignored.
                if (pos >= 0) {
                    input.setText(data.get(pos));
                }
            }
        });

        holder.mBinding.btnHistoryItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos >= 0) {
                    // The preferences file is the one BlePresenter.writeHistory fills: key = IMEI.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("history_imei_list", Context.MODE_PRIVATE);
                    // The key is read from the list before the list entry is removed, and commit
                    // writes at once, so the preference is gone before the row disappears.
                    sharedPreferences.edit().remove(data.get(pos)).commit();
                    data.remove(pos);
                    // Notifying only the removed row shifts the later rows up: deleting row 1 of 3
                    // moves the old row 2 to position 1.
                    notifyItemRemoved(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return data == null ? 0 : data.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private ItemHistoryBinding mBinding;

        public HistoryViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
