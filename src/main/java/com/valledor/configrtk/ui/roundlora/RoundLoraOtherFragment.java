/*
 * Lets the user read and change two settings of a round LoRa device: its language and its vendor.
 * On creation it sends one query for each. Replies arrive as raw lines in onSource, which maps the
 * reported code to a label, stores it in the shared roundlora object and rebinds the view.
 * Choosing an item in either dialog sends the matching set command and updates the stored label at
 * once. The AT result state then shows a success or failure dialog.
 */
package com.valledor.configrtk.ui.roundlora;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentRoundLoraOtherBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class RoundLoraOtherFragment extends BaseFragment<MainActivity, FragmentRoundLoraOtherBinding> {
    String TAG = "RoundLoraOtherFragment";


    @Override
    protected int layout() {
        return R.layout.fragment_round_lora_other;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initData();
        listener();
    }

    private void initData() {
        sendData(CmdEntity.getInstance().obtainLanguage());
        // Blocks the calling thread for 50 ms so the vendor query is not sent straight after the
        // language query.
        SystemClock.sleep(50);
        sendData(CmdEntity.getInstance().obtainVendor());
    }

    private void listener() {
        mBinding.llLanguageConfig.setOnClickListener(this::showSingleAlertDialog);
        mBinding.llVendorSetting.setOnClickListener(this::showVendorDialog);
    }

    public void showSingleAlertDialog(View view) {
        final String[] items = {"中文", "English"}; //条目
        final String[] entry = {"1", "2"}; // 对应的指令
        // getLanguage must not be null; only an exact "English" preselects the second item, and
        // any other value preselects 中文.
        final String checkitem = GlobalDataPresenter.getInstance().roundlora.getLanguage();
        int checked = checkitem.equals(items[1]) ? 1 : 0; // 0为默认选中条目
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setTitle(R.string.choose_language); //设置标题
        alertBuilder.setSingleChoiceItems(items, checked, (dialogInterface, i) -> {
            //设置一个单项选择下拉框，第一个参数指定要显示的条目数组，第二个参数指定默认选项，第三个参数给每一个单选项绑定一个监听器
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyLanguage(entry[i]));
            // The label is stored before the device confirms. The codes sent are "1" for 中文 and
            // "2" for English, while onSource also reads a reported "0" as 中文.
            GlobalDataPresenter.getInstance().roundlora.setLanguage(items[i]);
        });
        //行使方法在字面意义上被称为show，故是显示警告框
        alertBuilder.show();
    }

    public void showVendorDialog(View view) {
        final String[] items = {"valledor", "canamet"}; //条目
        // These are the same vendor codes that onSource parses: 0 is valledor and 1 is canamet.
        final String[] entry = {"0", "1"}; //对应的指令
        final String checkitem = GlobalDataPresenter.getInstance().roundlora.getVendor();
        // getVendor must not be null. Any value other than "canamet" preselects valledor.
        int checked = checkitem.equals(items[1]) ? 1 : 0; // 0为默认选中条目
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setSingleChoiceItems(items, checked, (dialogInterface, i) -> {
            //设置一个单项选择下拉框，第一个参数指定要显示的条目数组，第二个参数指定默认选项，第三个参数给每一个单选项绑定一个监听器
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyVendor(entry[i]));
            // As with language, the stored vendor changes before any reply, and a failed set still
            // leaves the new label here until the next query.
            GlobalDataPresenter.getInstance().roundlora.setVendor(items[i]);

        });
        //行使方法在字面意义上被称为show，故是显示警告框
        alertBuilder.show();
    }

    /**
     * 停止接收数据回调
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback only here keeps it active while the fragment is paused, until its
        // view is gone.
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    /**
     * 注册数据回调
     */
    @Override
    public void onResume() {
        super.onResume();
        // The same callback instance, held in a field, is registered on every resume.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onSource(byte[] bytes) {
            super.onSource(bytes);
            // Decodes with the default charset and trims the line end before splitting on '='. For
            // example, "+ICE_VENDOR=1,0\r\n" gives head[0] "+ICE_VENDOR" and head[1] "1,0", so
            // data[0] "1" selects canamet.
            String[] head = (new String(bytes)).trim().split("=");
            // A recognised tag must be followed by '=' and a value, as head[1] is read without a
            // length check.
            if ("+ICE_LANGUAGE".equals(head[0])) {
                // +ICE_LANGUAGE=0,0
                String[] data = head[1].split(",");
                if (data[0].equals("0") || data[0].equals("1")) {
                    GlobalDataPresenter.getInstance().roundlora.setLanguage("中文");
                } else if (data[0].equals("2")) {
                    GlobalDataPresenter.getInstance().roundlora.setLanguage("English");
                }
                // Runs even when the code matched neither branch, so the view keeps showing the
                // last stored language.
                refreshView();

            } else if ("+ICE_VENDOR".equals(head[0])) {
                // +ICE_VENDOR=0,1
                String[] data = head[1].split(",");
                if (data[0].equals("0")) {
                    GlobalDataPresenter.getInstance().roundlora.setVendor("valledor");
                } else if (data[0].equals("1")) {
                    GlobalDataPresenter.getInstance().roundlora.setVendor("canamet");
                }
                refreshView();
            }
        }

        @Override
        public void onATCommandState(CmdEntity.ATCommandState state) {
            super.onATCommandState(state);
            // Only a success refreshes the view; on failure, the activity's record of the last
            // action picks between the get and set failure dialogs.
            if (state == CmdEntity.ATCommandState.SUCCESS) {
                mActivity.showSetSuccessDialog();
                Log.d(TAG, "onATCommandState 更新显示");
                refreshView();
            } else {
                if (mActivity.atCommandAction == CmdEntity.ATCommandAction.GET) {
                    mActivity.showGetFailDialog();
                } else {
                    mActivity.showSetFailDialog();
                }
            }
        }
    };

    /**
     * Rebinds the shared roundlora object and ties the binding to the activity's lifecycle on
     * every call, both from the parse callback and after a successful command.
     */
    public synchronized void refreshView() {
        mBinding.setRoundlora(GlobalDataPresenter.getInstance().roundlora);
        mBinding.setLifecycleOwner(mActivity);
    }
}
