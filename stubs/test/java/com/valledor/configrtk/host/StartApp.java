package com.valledor.configrtk.host;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.presenter.BlePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: runs MainActivity under Robolectric, the app's host here, with a stand-in
 * device in range, on a phone-sized screen; lets the start settle (the loading cover lifted after 5 s, the
 * 10 s scan done), then prints what the screen shows and the devices the scan found, and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity activity = AppHost.start(new StandInDevice("862345678901234", "CUBE1.0.0,V1.0.C,RTK")).get();
        // The 11 s are advanced on Robolectric's main-looper clock at once, not waited in real
        // time, so the 5 s cover and the 10 s scan end without delay.
        AppHost.idleFor(11000);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + AppHost.current(activity).getClass().getSimpleName());
        System.out.print(AppHost.texts(root));
        for (BluetoothDevice device : BlePresenter.getInstance().getBleDevices()) {
            System.out.println("Found: " + device.getName() + " " + device.getAddress());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("user.dir") + "/target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start-screen.png");
    }
}
