/*
 * Shows the device information page bound to the shared deviceInfo object and asks the device for
 * its version and activation state with two AT commands. Whenever a reply header is parsed, it
 * rebinds the page. The parse callback is keyed by this class and removed in onDestroy.
 */
package com.valledor.configrtk.ui;

import android.os.Bundle;
import android.view.View;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentAboutPdpBinding;

public class AboutPdpFragment extends BaseFragment<MainActivity, FragmentAboutPdpBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_about_pdp;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        mBinding.setContext(getContext());
        mBinding.setInfo(GlobalDataPresenter.getInstance().deviceInfo);
        sendData("AT+ICE_VER\r\n");
        sendData("AT+ICE_ACTIVATE\r\n");
        // Registered under this fragment's class, which is the same key onDestroy uses to remove
        // it.
        GlobalDataPresenter.getInstance().registerCallback(AboutPdpFragment.this.getClass(), new GlobalDataPresenter.ParseDataCallbackImpl(){
            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                // Rebinds on every parsed header, not only the version or activation replies, so
                // the layout re-reads deviceInfo after any update.
                mBinding.setInfo(GlobalDataPresenter.getInstance().deviceInfo);
            }
        });
    }

    @Override
    public void onDestroy() {
        GlobalDataPresenter.getInstance().unregisterCallback(AboutPdpFragment.this.getClass());
        super.onDestroy();
    }

}
