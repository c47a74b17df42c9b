/*
 * Drives whole connect journeys through MainActivity under Robolectric. AppHost starts the app
 * with chosen devices in range and advances the main looper, and each test taps views, reads the
 * joined texts of screens and checks the device's link and received commands. Every step that
 * starts navigation, a scan or a connection is followed by an idle before asserting. end closes
 * the app after each test, so no link, scan or receiver carries over. The open helper is also used
 * by ConnectRulesTest.
 */
package com.valledor.configrtk;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.receiver.BluetoothMonitorReceiver;
import com.valledor.configrtk.ui.BlueListFragment;
import com.valledor.configrtk.ui.DeviceFragment;
import com.valledor.configrtk.ui.InputImeiFragment;
import com.valledor.configrtk.ui.StartFragment;
import com.valledor.configrtk.ui.cube.CubeHomeFragment;
import com.valledor.configrtk.ui.helmet.HelmetFragment;
import com.valledor.configrtk.ui.lowatver.LowAtVerFragment;
import com.valledor.configrtk.ui.pdp.PdpFragment;
import com.valledor.configrtk.ui.roundlora.RoundLoraFragment;
import com.valledor.configrtk.utils.LoadingViewUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of finding and connecting a device, the app's language and the link events, each driven as a
 * user drives the app, with stand-in devices in range.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobsTest {

    /**
     * A version reply that matches no known device type, so connecting a device that gives it
     * lands on the generic DeviceFragment, as the last case of the type test shows.
     */
    static final String UNKNOWN = "Gadget1.0,V1.0.C,RTK";

    @After
    public void end() {
        // Closing the app after every test ends any link it left open, as
        // closingTheAppEndsItsScanItsLinkAndItsListeners checks.
        AppHost.finish();
    }

    @Test
    public void bluetoothListFollowsScansAndOffersDisconnectWhileConnected() {
        StandInDevice one = new StandInDevice("862345678901234", UNKNOWN);
        MainActivity activity = AppHost.start(one).get();
        View list = open(activity, R.id.tv_blue_list);
        // Each listed address is 0C followed by the IMEI's last ten digits in pairs:
        // 862345678901234 gives 0C:56:78:90:12:34.
        assertEquals("Bluetooth devices found nearby\nICERTK-862345678901234\n0C:56:78:90:12:34\nSearch again\n",
                AppHost.texts(list));

        // The second device comes in range only after the first scan, so it can appear only
        // through the Search again tap.
        StandInDevice two = new StandInDevice("862345678905678", UNKNOWN).inRange();
        list.findViewById(R.id.tv_search_bluetooth).performClick();
        AppHost.idleFor(100);
        assertTrue(AppHost.texts(list).contains("ICERTK-862345678901234\n0C:56:78:90:12:34\n"));
        assertTrue(AppHost.texts(list).contains("ICERTK-862345678905678\n0C:56:78:90:56:78\n"));

        AppHost.connect(activity, two);
        assertTrue(AppHost.current(activity) instanceof DeviceFragment);
        // Going back from the device screen keeps the link, so the list swaps Search again for
        // Disconnect device.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idleFor(100);
        list = AppHost.current(activity).requireView();
        assertTrue(AppHost.texts(list).endsWith("\nDisconnect device\n"));
        assertFalse(AppHost.texts(list).contains("Search again"));
        // Disconnecting from the list closes the device's link and brings back the search button.
        list.findViewById(R.id.tv_disconnect_bluetooth).performClick();
        AppHost.idleFor(100);
        assertFalse(AppHost.texts(list).contains("Disconnect device"));
        assertTrue(AppHost.texts(list).endsWith("Search again\n"));
        assertFalse(two.isConnected());
    }

    @Test
    public void connectingAListedDeviceOpensTheHomeScreenOfItsType() {
        // Paired by index with screens: the version reply alone picks the home screen. The two
        // CUBE replies differ only in their second field, with V1.0.5 opening LowAtVerFragment and
        // V1.0.C opening CubeHomeFragment.
        String[] versions = {"Round1.0,V1.0.C,RTK", "CUBE1.0.0,V1.0.5,RTK", "CUBE1.0.0,V1.0.C,RTK",
                "Helmet1.2.3,V1.0.C,RTK", "PDP1.0,V1.0.C,RTK", UNKNOWN};
        Class<?>[] screens = {RoundLoraFragment.class, LowAtVerFragment.class, CubeHomeFragment.class,
                HelmetFragment.class, PdpFragment.class, DeviceFragment.class};
        StandInDevice[] devices = new StandInDevice[versions.length];
        for (int i = 0; i < versions.length; i++) {
            // IMEIs run from 862345678901230 to 862345678901235, one per version, so every row
            // name differs.
            devices[i] = new StandInDevice("86234567890123" + i, versions[i]);
        }
        MainActivity activity = AppHost.start(devices).get();
        for (int i = 0; i < versions.length; i++) {
            open(activity, R.id.tv_blue_list);
            tapRow(activity, devices[i]);
            assertEquals("Tips\nConnect to the device: " + devices[i].getName() + "\nConfirm\n",
                    AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // The loading cover appears on confirm and is gone once the home screen shows after
            // the 1000 ms idle.
            assertTrue(LoadingViewUtil.isLoading(activity));
            AppHost.idleFor(1000);
            assertEquals(screens[i], AppHost.current(activity).getClass());
            // Every connection begins by sending the version query.
            assertEquals("AT+ICE_VER", devices[i].getReceived().get(0));
            assertFalse(LoadingViewUtil.isLoading(activity));
            // The last device stays connected so that its disconnect button can be checked below.
            if (i < versions.length - 1) {
                // back to the start screen, which drops the link
                NavHostFragment.findNavController(AppHost.current(activity)).popBackStack(R.id.StartFragment, false);
                AppHost.idleFor(100);
                assertFalse(devices[i].isConnected());
            }
        }
        // Disconnect on the generic device screen returns to the Bluetooth list the connection was
        // made from.
        AppHost.current(activity).requireView().findViewById(R.id.tv_disconnect).performClick();
        AppHost.idleFor(100);
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);
        assertFalse(devices[versions.length - 1].isConnected());
    }

    @Test
    public void typedImeiConnectsAndHistoryFillsTheFieldAndForgets() {
        StandInDevice device = new StandInDevice("862345678901234", UNKNOWN);
        MainActivity activity = AppHost.start(device).get();
        View input = open(activity, R.id.tv_manually_enter);
        assertEquals("Device IMEI\nHistory\nConnect\n", AppHost.texts(input));
        ((EditText) input.findViewById(R.id.et_content)).setText("000000000901234");
        input.findViewById(R.id.tv_connect).performClick();
        AppHost.idleFor(1000);
        assertTrue(AppHost.current(activity) instanceof DeviceFragment);
        assertTrue(device.isConnected());

        AppHost.current(activity).requireView().findViewById(R.id.tv_disconnect).performClick();
        AppHost.idleFor(100);
        assertTrue(AppHost.current(activity) instanceof InputImeiFragment);
        input = AppHost.current(activity).requireView();
        // Back on the input screen, the field keeps the typed text, and the history lists the
        // connected device's full IMEI taken from its name, not the typed one.
        assertEquals("Device IMEI\n000000000901234\nHistory\n862345678901234\nDelete\nConnect\n", AppHost.texts(input));
        RecyclerView history = input.findViewById(R.id.rv_history_list);
        // Tapping a history row copies its IMEI into the field, and its 15 characters enable
        // Connect.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("862345678901234", ((EditText) input.findViewById(R.id.et_content)).getText().toString());
        assertTrue(input.findViewById(R.id.tv_connect).isEnabled());
        // Deleting the only entry empties both the list and the history_imei_list preferences,
        // while the field keeps its text.
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_history_item_del).performClick();
        AppHost.idleFor(1000);
        assertEquals("Device IMEI\n862345678901234\nHistory\nConnect\n", AppHost.texts(input));
        assertTrue(activity.getSharedPreferences("history_imei_list", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void scannedCodeConnectsTheDevice() {
        StandInDevice device = new StandInDevice("862345678901234", UNKNOWN);
        MainActivity activity = AppHost.start(device).get();
        ShadowActivity phone = shadowOf(activity);
        activity.findViewById(R.id.cl_scan).performClick();
        // The first tap asks for the camera. Granting it with request code 3 leads straight to the
        // storage request, and granting that with code 4 lets the next tap open the scanner.
        assertEquals(Manifest.permission.CAMERA, phone.getLastRequestedPermission().requestedPermissions[0]);
        grant(activity, 3, Manifest.permission.CAMERA);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, phone.getLastRequestedPermission().requestedPermissions[0]);
        grant(activity, 4, Manifest.permission.READ_EXTERNAL_STORAGE);

        activity.findViewById(R.id.cl_scan).performClick();
        Intent scan = phone.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is built from the very intent the activity started, and its result is handed
        // back by hand through receiveResult.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Backing out of the scanner gives RESULT_CANCELED, which must connect nothing and leave
        // the start screen shown.
        scanner.onBackPressed();
        phone.receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.idleFor(1000);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        assertTrue(AppHost.current(activity) instanceof StartFragment);
        assertFalse(device.isConnected());

        activity.findViewById(R.id.cl_scan).performClick();
        scan = phone.getNextStartedActivityForResult().intent;
        scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The scanner's first content child is a form whose first child is a text field and second
        // a button. Tapping the button finishes the scanner, and its result connects the typed
        // IMEI.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("862345678901234");
        form.getChildAt(1).performClick();
        assertTrue(scanner.isFinishing());
        phone.receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppHost.idleFor(1000);
        assertTrue(device.isConnected());
        assertEquals("AT+ICE_VER", device.getReceived().get(0));
        assertTrue(AppHost.current(activity) instanceof DeviceFragment);
    }

    @Test
    public void chosenLanguageRecreatesTheScreensInIt() {
        ActivityController<MainActivity> app = AppHost.start();
        // Spinner position 1 is simplified Chinese, 3 is Korean and 0 follows the system; each
        // choice recreates the shown screen and the title in that language.
        choose(app, 1);
        assertEquals("ConfigRTK\n简体中文\n扫一扫\n扫描设备上的二维码进行连接\n输入IMEI\n蓝牙列表\n",
                AppHost.texts(AppHost.current(app.get()).requireView()));
        assertEquals("首页", app.get().getTitle().toString());
        assertEquals("设备IMEI\n历史记录\n连接\n", AppHost.texts(open(app.get(), R.id.tv_manually_enter)));
        // Back to the start screen so the next choice is checked there.
        app.get().getOnBackPressedDispatcher().onBackPressed();
        AppHost.idleFor(100);
        choose(app, 3);
        assertEquals("ConfigRTK\n한국어\n스캔\n장치의 QR 코드를 스캔하여 연결하세요\nIMEI 입력\n블루투스 목록\n",
                AppHost.texts(AppHost.current(app.get()).requireView()));
        choose(app, 0);
        assertEquals("ConfigRTK\nFollow the system\nScan\nScan the QR code on the device to connect\nEnter IMEI\n"
                + "Bluetooth list\n", AppHost.texts(AppHost.current(app.get()).requireView()));
        // Each drop-down row shows its own language, also in a row view handed back from the chosen one.
        Spinner spinner = app.get().findViewById(R.id.sp_custom_language);
        View chosen = spinner.getAdapter().getDropDownView(0, null, spinner);
        // The chosen row is handed back as the convert view, yet a new view must come back, or it
        // would keep the chosen language's text.
        View other = spinner.getAdapter().getDropDownView(2, chosen, spinner);
        assertNotSame(chosen, other);
        assertEquals(spinner.getAdapter().getItem(2), ((TextView) other).getText().toString());
    }

    @Test
    public void bluetoothSwitchedOnAtStartThenDroppedLinkAndSwitchOffAreTold() {
        StandInDevice device = new StandInDevice("862345678901234", UNKNOWN);
        // The app is prepared here and the activity built by hand, so startup meets an adapter
        // that is off; a toast and an enable request follow.
        AppHost.prepare(false);
        device.inRange();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idle();
        assertEquals("Please switch on Bluetooth", ShadowToast.getTextOfLatestToast());
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Enabling the adapter before returning RESULT_OK lets the app start scanning: no dialog,
        // a loading cover, and the one device in range found.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        AppHost.idleFor(100);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(LoadingViewUtil.isLoading(activity));
        assertEquals(1, BlePresenter.getInstance().getBleDevices().size());

        AppHost.connect(activity, device);
        assertTrue(device.isConnected());
        // A link dropped by the device sends the app back to the start screen with a toast and
        // starts a new scan.
        device.dropLink();
        AppHost.idleFor(100);
        assertEquals("Disconnect device", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.current(activity) instanceof StartFragment);
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().isEmpty());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // The shadow adapter is switched off as well as the broadcast sent, so both say Bluetooth
        // is off.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        AppHost.idleFor(100);
        assertEquals("Bluetooth is switched off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheAppEndsItsScanItsLinkAndItsListeners() {
        StandInDevice device = new StandInDevice("862345678901234", UNKNOWN);
        ActivityController<MainActivity> app = AppHost.start(device);
        // A granted permission starts the scan again, with one state receiver still.
        grant(app.get(), Constants.REQUEST_CODE_BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN);
        AppHost.idle();
        assertEquals(1, monitors());
        // Closed while the start's scan runs: the scan ends with it, and so do its listeners.
        app.pause().stop().destroy();
        // An 11-second idle runs any delayed work the closed activity left queued, so the scan and
        // receiver checks hold after it has run.
        AppHost.idleFor(11000);
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().isEmpty());
        assertEquals(0, monitors());
        // The service connection made at start is unbound on close, so Robolectric lists exactly
        // one unbound connection.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());

        // Closed while connected: the link is closed.
        MainActivity activity = AppHost.start(device).get();
        AppHost.connect(activity, device);
        assertTrue(device.isConnected());
        // Closing the app here, rather than disconnecting, is what must end the link.
        AppHost.finish();
        assertFalse(device.isConnected());
    }

    /**
     * How many of the app's Bluetooth state receivers are registered.
     */
    static long monitors() {
        // Counts registrations on the application, so a receiver registered twice counts twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.getBroadcastReceiver() instanceof BluetoothMonitorReceiver).count();
    }

    @Test
    public void phoneWithoutBluetoothIsTold() {
        // All permissions are granted first, so the only message left is the missing-Bluetooth
        // toast.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppHost.PERMISSIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.idle();
        assertEquals("This phone does not support Bluetooth", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.current(activity) instanceof StartFragment);
    }

    /**
     * Taps a view of the start screen and gives the view of the screen it opens.
     */
    static View open(MainActivity activity, int id) {
        // The 100 ms idle lets navigation finish before the new current screen's view is read.
        activity.findViewById(id).performClick();
        AppHost.idleFor(100);
        return AppHost.current(activity).requireView();
    }

    /**
     * Taps the device's row in the shown Bluetooth list.
     */
    static void tapRow(MainActivity activity, StandInDevice device) {
        RecyclerView list = AppHost.current(activity).requireView().findViewById(R.id.rv_bluetooth_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each row and idling lets the RecyclerView bind it, since
            // findViewHolderForAdapterPosition gives null for unbound rows.
            list.scrollToPosition(i);
            AppHost.idleFor(20);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows are matched by their text starting with the device name, so the first matching
            // row is the one tapped.
            if (AppHost.texts(row).startsWith(device.getName())) {
                row.performClick();
                AppHost.idle();
                return;
            }
        }
        // Reached only when no row starts with the name.
        throw new AssertionError(device.getName() + " is not listed");
    }

    static void choose(ActivityController<MainActivity> app, int language) {
        ((Spinner) app.get().findViewById(R.id.sp_custom_language)).setSelection(language);
        AppHost.idleFor(100);
    }

    private static void grant(MainActivity activity, int code, String permission) {
        // The permission is granted in the application first, so checks the activity makes after
        // the callback see it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
    }
}
