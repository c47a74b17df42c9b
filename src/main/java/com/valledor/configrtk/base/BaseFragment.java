/*
 * Base for data-binding fragments hosted in a BaseActivity: it casts the host activity to A in
 * onCreate, inflates the layout from layout() into mBinding and calls init once the view exists.
 * sendData sends a command through the BlePresenter singleton, first recording on a MainActivity
 * host whether the command is a set or a get. Subclasses that set isOpenKeyListener get a back-key
 * guard on each resume, which asks for confirmation before calling onBackPressed.
 */
package com.valledor.configrtk.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.presenter.BlePresenter;

/**
 * @describe : BaseFragment
 */
public abstract class BaseFragment<A extends BaseActivity, T extends ViewDataBinding> extends Fragment {
    protected A mActivity;
    protected T mBinding;
    /**
     * Read in onResume, so it must be set before the fragment resumes to take effect.
     */
    protected boolean isOpenKeyListener = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (A) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, layout(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        init(contentView, savedInstanceState);
    }

    public void sendData(String data) {
        // Empty strings are dropped without sending; a null string throws here.
        if (data.isEmpty()) {
            return;
        }

        if (mActivity instanceof MainActivity) {
            MainActivity activity = (MainActivity) mActivity;
            // Any '=' marks a set, so "X=1" records SET while "X" records GET; the mark is stored
            // before the data is sent.
            if (data.contains("=")) {
                activity.atCommandAction = CmdEntity.ATCommandAction.SET;
            } else {
                activity.atCommandAction = CmdEntity.ATCommandAction.GET;
            }
        }

        BlePresenter.getInstance().sendData(data);
    }

    /**
     * Hook called once the user confirms the back dialog; empty by default.
     */
    protected void onBackPressed() {
    }

    protected abstract void init(View contentView, Bundle savedInstanceState);

    protected abstract int layout();

    @Override
    public void onResume() {
        super.onResume();
        if (isOpenKeyListener) {
            getFocus();
        }
    }

    private void getFocus() {
        // The view must hold focus for its key listener to receive key events.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Each back-key release builds a new dialog and consumes the event.
                    DefaultTitleDialog.builder()
                            .title(getString(R.string.tips))
                            .content(getString(R.string.disconnect_bluetooth))
                            .confirmText(getString(R.string.confirm))
                            .confirmClickListener(new DefaultTitleDialog.OnDialogClickListener() {
                                @Override
                                public void onClick(View v, DefaultTitleDialog dialog) {
                                    onBackPressed();
                                    dialog.dismiss();
                                }
                            })
                            .build(getContext()).show();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
