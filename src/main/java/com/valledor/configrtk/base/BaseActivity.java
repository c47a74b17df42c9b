/*
 * Base for data-binding activities: it sets a transparent status bar with dark icons, inflates the
 * layout from layout(), builds one shared prompt dialog and then calls init. A loading indicator
 * is guarded by a timeout that hides it five seconds after the latest showLoading. Three outcome
 * prompts (get failed, set failed, set succeeded) are posted with a one-second delay through
 * UIHelper. Posting any one of them cancels the other pending ones, so only the latest outcome
 * shows, and removeAllRunnable drops all three. Every prompt reuses the single dialog, whose
 * confirm button dismisses it and calls onDialogComplete with PROMPT.
 */
package com.valledor.configrtk.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.language.MultiLanguages;
import com.valledor.configrtk.R;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.utils.LoadingViewUtil;
import com.valledor.configrtk.utils.UIHelper;

/**
 * @describe : BaseActivity
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements IBaseView {
    /**
     * Milliseconds before an outcome prompt shows; a newer outcome within this time replaces it.
     */
    private static final long DELAY = 1000;
    /**
     * Milliseconds the loading indicator may stay up without a new showLoading before timeOut
     * runs.
     */
    private static final long LOADING_TIME_OUT = 5000;

    protected T mBinding;
    /**
     * These Runnables are fields so the very instances that were posted can be passed to
     * removeCallbacks.
     */
    final Runnable getConfigFail = () -> {
        //提示
        hideLoading();
        showGetFailDialog();
    };
    final Runnable setConfigFail = () -> {
        //提示
        hideLoading();
        showSetFailDialog();

    };
    final Runnable setConfigSuccess = () -> {
        //提示
        hideLoading();
        showSetSuccessDialog();
    };
    /**
     * Held in a field because each evaluation of this::timeOut makes a new object, which would not
     * match the one posted.
     */
    final Runnable loadingTimeOut = this::timeOut;
    private DefaultTitleDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setStatusBarTextColor(false);
        mBinding = DataBindingUtil.setContentView(this, layout());
        setContentView(mBinding.getRoot());
        // The dialog is built before init, so subclasses may show prompts from init.
        initDialog();
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading timeout and a showing prompt go with the activity.
        UIHelper.removeCallbacks(loadingTimeOut);
        promptDialog.dismiss();
        promptDialog = null;
    }

    /**
     * Built once; the cancel button is hidden, so confirm is the only button, and it reports
     * PROMPT to onDialogComplete.
     */
    private void initDialog() {
        promptDialog = DefaultTitleDialog.builder()
                .cancelButtonState(View.GONE)
                .confirmClickListener((v, dialog) -> {
                    dialog.dismiss();
                    onDialogComplete(DialogType.PROMPT);
                })
                .title(getString(R.string.tips))
                .confirmText(getString(R.string.confirm))
                .build(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources load in the language chosen through MultiLanguages.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    /**
     * 隐藏等待框
     */
    @Override
    public void hideLoading() {
        // Hides only when shown; the timeout stays posted and later calls this again, which then
        // does nothing.
        if (LoadingViewUtil.isLoading(this)) {
            LoadingViewUtil.hideLoading(this);
        }
    }

    /**
     * 显示等待框
     */
    @Override
    public void showLoading() {
        if (!LoadingViewUtil.isLoading(this)) {
            LoadingViewUtil.showLoading(this, true);
        }
        // Each call restarts the one timeout, so it counts from the latest request.
        UIHelper.removeCallbacks(loadingTimeOut);
        UIHelper.postDelayed(loadingTimeOut, LOADING_TIME_OUT);
    }

    /**
     * 提示框
     */
    @Override
    public void showPromptDialog(String promptMsg) {
        // Dismissing and showing again puts the new message in place of one already on screen.
        if (promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog.setContent(promptMsg);
        promptDialog.show();
    }

    /**
     * 提示获取配置失败框
     */
    public void showGetFailDialog() {
        if (promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog.setContent(getText(R.string.get_error));
        promptDialog.show();
    }

    /**
     * 提示配置失败框
     */
    public void showSetFailDialog() {
        if (promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog.setContent(getText(R.string.config_error));
        promptDialog.show();
    }

    /**
     * 提示配置成功框
     */
    public void showSetSuccessDialog() {
        if (promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog.setContent(getText(R.string.config_suc));
        promptDialog.show();
    }

    /**
     * 提示框确认后回调
     */
    public void onDialogComplete(DialogType type) {

    }

    /**
     * 等待框超时
     */
    protected void timeOut() {
        // Subclasses may override this to add handling when the timeout fires; the default only
        // hides the indicator.
        hideLoading();
    }

    /**
     * @Description: 用于设置状态栏颜色
     */
    private void setStatusBarColor() {
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // These layout flags let content draw under the transparent status bar.
        // setStatusBarTextColor later overwrites this value.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * @Description: 用于隐藏顶部状态栏
     */
    private void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * @Description: 用于设置状态栏里面字体的颜色
     */
    private void setStatusBarTextColor(boolean isDarkBackground) {
        View view = getWindow().getDecorView();
        if (isDarkBackground) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // The light-status-bar flag gives dark icons for a light background; onCreate passes
            // false, so this branch runs.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 重设延迟，延迟执行失败弹窗
     */
    public void delayedExecutionGetConfigFail() {
        // Cancelling the other two keeps only this outcome pending; removing this one too restarts
        // its delay, so repeated calls within a second show one prompt a second after the last
        // call.
        UIHelper.removeCallbacks(setConfigFail);
        UIHelper.removeCallbacks(setConfigSuccess);
        UIHelper.removeCallbacks(getConfigFail);
        UIHelper.postDelayed(getConfigFail, DELAY);
    }

    /**
     * 重设延迟，延迟执行失败弹窗
     */
    public void delayedExecutionSetConfigFail() {
        // Same pattern as above, keeping only the set-failed prompt.
        UIHelper.removeCallbacks(getConfigFail);
        UIHelper.removeCallbacks(setConfigSuccess);
        UIHelper.removeCallbacks(setConfigFail);
        UIHelper.postDelayed(setConfigFail, DELAY);
    }

    /**
     * 重设延迟，延迟执行成功弹窗
     */
    public void delayedExecutionSetConfigSuccess() {
        // Same pattern, keeping only the set-succeeded prompt.
        UIHelper.removeCallbacks(setConfigFail);
        UIHelper.removeCallbacks(getConfigFail);
        UIHelper.removeCallbacks(setConfigSuccess);
        UIHelper.postDelayed(setConfigSuccess, DELAY);
    }

    /**
     * 取消所有待执行的弹窗
     */
    public void removeAllRunnable() {
        UIHelper.removeCallbacks(setConfigFail);
        UIHelper.removeCallbacks(getConfigFail);
        UIHelper.removeCallbacks(setConfigSuccess);
    }

    /**
     * Only PROMPT is passed within this class.
     */
    public enum DialogType {
        CONNECT,
        PROMPT
    }

    /**
     * Called at the end of onCreate, after mBinding and the prompt dialog are set.
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * Layout resource id inflated into mBinding.
     */
    protected abstract int layout();
}
