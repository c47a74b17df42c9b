package com.valledor.configrtk.host;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.presenter.DevicePagePresenter;
import com.valledor.configrtk.server.BleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone that hosts the app under Robolectric: it does only the host's part, so that the
 * app's own code runs as on a phone: Bluetooth on, the permissions granted, BleService bound as Android
 * binds a service, the stand-in devices in range, MainActivity started.
 */
public final class AppHost {

    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT};

    private static ActivityController<MainActivity> controller;

    private AppHost() {
    }

    /**
     * The phone before the app starts: Bluetooth on or off, permissions granted, BleService bindable.
     */
    public static void prepare(boolean bluetoothOn) {
        Application application = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApplication = shadowOf(application);
        // Every permission is granted at once with no prompt; on a phone the runtime ones are
        // asked of the user.
        shadowApplication.grantPermissions(PERMISSIONS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        // The service is created here, before the app binds, and every bind returns its one
        // binder; unbinding never destroys it, while Android destroys a service that is only bound
        // once its last client unbinds.
        BleService service = Robolectric.setupService(BleService.class);
        shadowApplication.setComponentNameAndServiceForBindService(new ComponentName(application, BleService.class),
                service.onBind(new Intent(application, BleService.class)));
    }

    /**
     * Starts the app as a new process with the given devices in range and lets it run its start (scan
     * included). An app started before is ended first.
     */
    public static ActivityController<MainActivity> start(StandInDevice... devices) {
        finish();
        prepare(true);
        for (StandInDevice device : devices) {
            device.inRange();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Ends the app started last, as the system does, and drops its process-wide singletons.
     */
    public static void finish() {
        if (controller != null) {
            try {
                controller.pause().stop().destroy();
                idle();
            } catch (RuntimeException alreadyEnded) {
                // a test ended the app itself
            }
            controller = null;
        }
        // Only these three static instance fields are cleared; a real process end drops every
        // static, so any other static state in the app carries over from one start to the next.
        try {
            for (Class<?> singleton : new Class<?>[]{GlobalDataPresenter.class, BlePresenter.class,
                    DevicePagePresenter.class}) {
                Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app with the device in range and connects to it as a user does.
     */
    public static MainActivity connect(StandInDevice device) {
        MainActivity activity = start(device).get();
        connect(activity, device);
        return activity;
    }

    /**
     * Connects as a user does, from the start screen or the Bluetooth list: taps the device's row and
     * confirms the dialog, then lets the app open the device's home screen.
     */
    public static void connect(MainActivity activity, StandInDevice device) {
        View blueList = current(activity).requireView().findViewById(R.id.tv_blue_list);
        if (blueList != null) {
            blueList.performClick();
            idle();
        }
        RecyclerView list = current(activity).requireView().findViewById(R.id.rv_bluetooth_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(device.getName())) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleFor(3000);
    }

    /**
     * Runs what the main looper has due now.
     */
    public static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Lets the given time pass on the main looper, running what falls due.
     */
    public static void idleFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The fragment that the navigation host shows now.
     */
    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        List<Fragment> fragments = host.getChildFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /**
     * The texts of the shown text views under root, in layout order, one a line.
     */
    public static String texts(View root) {
        StringBuilder builder = new StringBuilder();
        collect(root, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            builder.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), builder);
            }
        }
    }
}
