/*
 * Shows a list of Bluetooth devices in a RecyclerView, one row per device with its name and
 * address, and passes row taps to an ItemClick callback set on the adapter. The adapter keeps the
 * list it was given and reads it at bind time, so each row shows the list's contents at the moment
 * that row is bound.
 */
package com.valledor.configrtk.adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.R;
import com.valledor.configrtk.databinding.ItemBluetoothDeviceBinding;

import java.util.List;

/**
 * @describe: 蓝牙列表适配器
 **/
public class BluetoothDeviceAdapter extends RecyclerView.Adapter<BluetoothDeviceAdapter.BluetoothDeviceViewHolder> {
    /**
     * Read at bind and count time; a null list gives zero rows.
     */
    private List<BluetoothDevice> data;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private ItemClick itemClick;

    public BluetoothDeviceAdapter(List<BluetoothDevice> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BluetoothDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_device, parent, false);
        return new BluetoothDeviceViewHolder(view);
    }

    /**
     * Each bind replaces the row's click listener, so a reused row reports taps for its current
     * item rather than the one it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull BluetoothDeviceViewHolder holder, int position) {
        // An empty or null name hides the name view; a non-empty name is shown trimmed, also in a
        // reused row that hid it.
        if (TextUtils.isEmpty(data.get(position).getName())) {
            holder.mBinding.tvBluetoothName.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvBluetoothName.setVisibility(View.VISIBLE);
            holder.mBinding.tvBluetoothName.setText(data.get(position).getName().trim());
        }

        // Same rule as the name, without trimming.
        if (TextUtils.isEmpty(data.get(position).getAddress())) {
            holder.mBinding.tvBluetoothAddress.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvBluetoothAddress.setVisibility(View.VISIBLE);
            holder.mBinding.tvBluetoothAddress.setText(data.get(position).getAddress());
        }

        holder.mBinding.clBluetoothDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, not the position bound here, so a tap
                // after items moved reports the item's current position; a negative value means
                // the row is no longer in the adapter, and the tap is dropped.
                if (itemClick != null && holder.getAdapterPosition() >= 0) {
                    itemClick.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public ItemClick getItemClick() {
        return itemClick;
    }

    public interface ItemClick {
        void onItemClick(View view, int pos);
    }

    public static class BluetoothDeviceViewHolder extends RecyclerView.ViewHolder {
        private ItemBluetoothDeviceBinding mBinding;

        public BluetoothDeviceViewHolder(View itemView) {
            super(itemView);
            // Binds the item layout once per holder, so later binds reuse its views.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
