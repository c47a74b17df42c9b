/*
 * Offers a single-choice language dialog for the connected device. Picking an entry immediately
 * sends the matching NVM+LANGUAGE command over BLE. Init wires only that click, since initView and
 * initData have no body.
 */
package com.valledor.configrtk.ui.helmet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentHelmetOtherSettingBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class HelmetOtherSettingFragment extends BaseFragment<MainActivity, FragmentHelmetOtherSettingBinding> {
    final String TAG = "HelmetVoiceFragment";
    @Override
    protected int layout() {
        return R.layout.fragment_helmet_other_setting;
    }

    @Override
    protected void init(View root, Bundle savedInstanceState) {
        initView();
        listener();
        initData();
    }

    private void initView() {

    }

    private void initData() {

    }

    private void listener() {
        mBinding.llSwitchVoice.setOnClickListener(this::showSingleAlertDialog);
    }

    public void showSingleAlertDialog(View view) {

        final String[] items = {"English", "中文","한국어"};
        // Paired with items by index: choosing the second label sends "NVM+LANGUAGE=zh\r\n".
        final String [] entry = {"en","zh","kr"};

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(getContext());
        singleChoiceDialog.setTitle("");

        // Index 0 is preselected whatever the device's current language is; each tap sends a
        // command at once, and the dialog is not dismissed by the tap.
        singleChoiceDialog.setSingleChoiceItems(items, 0, (dialogInterface, i) -> BlePresenter.getInstance().sendData("NVM+LANGUAGE="+entry[i]+"\r\n"));

        singleChoiceDialog.create().show();
    }
}
