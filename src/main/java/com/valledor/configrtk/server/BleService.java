/*
 * Bound service whose every bind returns the same LocalBinder; its getService hands back this
 * running instance, so a caller in the same process calls the service directly.
 */
package com.valledor.configrtk.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * @describe : 蓝牙服务，BlePresenter 绑定后通过 LocalBinder 取得实例
 */
public class BleService extends Service {

    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
