/*
 * Adds postPermissions, a runtime-permission request made under a request code, to the base view.
 */
package com.valledor.configrtk;

import com.valledor.configrtk.base.IBaseView;

public interface IMainView extends IBaseView {
    void postPermissions(String[] permissions, int requestCode);
}
