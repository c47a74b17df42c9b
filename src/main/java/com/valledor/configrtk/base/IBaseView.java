/*
 * Loading indicator and prompt calls that views such as BaseActivity provide.
 */
package com.valledor.configrtk.base;

/**
 * @describe : IBaseView
 */
public interface IBaseView {
    void hideLoading();
    void showLoading();
    void showPromptDialog(String promptMsg);
}
