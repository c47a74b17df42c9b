/*
 * Lets the user type a device IMEI, or pick one saved earlier, and start a Bluetooth connection
 * with it. The connect button is enabled only once the field holds 15 characters, and a click
 * passes the text to the activity's connectBle. The BLE callback is registered with BlePresenter
 * each time the fragment resumes and removed when its view is destroyed. A successful connection
 * hands this fragment to DevicePagePresenter, and a failure shows the message in a dialog. Saved
 * IMEIs are read from shared preferences into a list shown with the field.
 */
package com.valledor.configrtk.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.adapter.RecycleAdapter;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentInputImeiBinding;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.presenter.DevicePagePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InputImeiFragment extends BaseFragment<MainActivity, FragmentInputImeiBinding> {
    private static final String TAG = "InputImeiFragment";

    /**
     * Shared by onResume and onDestroyView, which both key it by this fragment's class.
     */
    private final BlePresenter.BleEventCallback bleEventCallback = new BlePresenter.BleEventCallbackImpl() {

        @Override
        public void onBlueConnectFail(String msg) {
            super.onBlueConnectFail(msg);
            mActivity.showPromptDialog(msg);
        }

        @Override
        public void onBlueConnectSuccess() {
            super.onBlueConnectSuccess();
            // Hands this fragment to DevicePagePresenter once the link is up.
            DevicePagePresenter.getInstance().devicePageControl(InputImeiFragment.this);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BlePresenter.getInstance().unregisterCallback(this.getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        BlePresenter.getInstance().registerCallback(this.getClass(), bleEventCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_input_imei;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // The button starts disabled. Because this sets the state directly, a first
        // refreshView(false) returns early and leaves the layout's own styling in place.
        mBinding.tvConnect.setEnabled(false);
        // The filter caps input at 15 characters, so the >= 15 check below is true only at exactly
        // 15.
        mBinding.itemInput.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        mBinding.itemInput.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit. refreshView ignores calls that would not change the button's
                // state.
                if (charSequence.length() >= 15)
                    refreshView(true);
                else
                    refreshView(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // A disabled view does not deliver clicks, so this runs only with 15 characters entered.
        // The null check guards getText.
        mBinding.tvConnect.setOnClickListener(view -> {
            if (mBinding.itemInput.etContent.getText() != null) {
                mActivity.connectBle(mBinding.itemInput.etContent.getText().toString());
            }
        });

        initHistoryData();
    }

    RecycleAdapter listAdapter;

    private void initHistoryData() {
        // Each saved IMEI is a key in this preference file and the values are ignored. getAll
        // returns a map, so the order of the list is not defined.
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("history_imei_list", Context.MODE_PRIVATE);
        Map<String, ?> imei_map = sharedPreferences.getAll();
        List<String> imei_list = new ArrayList<>(imei_map.keySet());

        listAdapter = new RecycleAdapter(mActivity, imei_list, mBinding.itemInput.etContent);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mBinding.rvHistoryList.getContext());
        mBinding.rvHistoryList.setLayoutManager(linearLayoutManager);
        mBinding.rvHistoryList.setAdapter(listAdapter);
    }

    private void refreshView(boolean isEnable) {
        // Returning when nothing changes avoids resetting the background and text colour on every
        // keystroke that stays above or below 15 characters.
        if (isEnable == mBinding.tvConnect.isEnabled()) {
            return;
        }
        mBinding.tvConnect.setEnabled(isEnable);
        if (isEnable) {
            mBinding.tvConnect.setBackgroundResource(R.drawable.shape_text_enable_bg);
            mBinding.tvConnect.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_333));
        } else {
            mBinding.tvConnect.setBackgroundResource(R.drawable.shape_text_unenable_bg);
            mBinding.tvConnect.setTextColor(ContextCompat.getColor(mActivity, R.color.font_color_777777));
        }
    }
}
