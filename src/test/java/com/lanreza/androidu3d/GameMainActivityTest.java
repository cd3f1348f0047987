/*
 * Drives GameMainActivity under Robolectric and checks the methods it exposes to the game: Bugly
 * app info, the quit dialog, IMEI, screen brightness and XG push. Each test calls those methods,
 * then reads the result back from Robolectric shadows or from the Android log, where the
 * UnityPlayer and XGPushManager stubs write what they were sent.
 */
package com.lanreza.androidu3d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
	/**
	 * JUnit makes a new test instance per test method, so every test gets its own activity,
	 * already created, started and resumed by setupActivity before the test body runs.
	 */
	private final GameMainActivity activity = Robolectric.setupActivity(GameMainActivity.class);

	/**
	 * Keeps only the message text of each entry under the tag, in the order logged, so whole call
	 * sequences can be compared as one list.
	 */
	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startsBuglyThenReportsGivenChannelAndVersion() {
		// The Bugly app id is already set once the activity is set up, while channel and version
		// come only from SetBuglyAppInfo.
		assertEquals("", activity.GetSDKTag());
		assertEquals("your-bugly-id", CrashReport.getAppID());
		activity.SetBuglyAppInfo("huawei", "1.0.3");
		assertEquals("huawei", CrashReport.getAppChannel());
		assertEquals("1.0.3", CrashReport.getAppVer());
	}

	@Test
	public void quitAlertSendsQuitGameOnlyOnQuit() {
		activity.ShowQuitAlert();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("退出确认", shadowOf(dialog).getTitle());
		// Both buttons are clicked, yet the expected log holds a single QuitGame message, so
		// exactly one of them sends it; idleMainLooper first runs any work posted to the main
		// thread, so a message sent through a posted task is still seen.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idleMainLooper();
		assertEquals(List.of("_AppRoot.OnNativeMessage(QuitGame)"), log("Unity"));
	}

	@Test
	public void imeiIsEmptyUntilDeviceHasId() {
		assertEquals("", activity.GetImei());
		// GetImei returns the new id once it is set on the shadow, so it reads the
		// TelephonyManager on each call instead of keeping an earlier value.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("8645");
		assertEquals("8645", activity.GetImei());
	}

	@Test
	public void brightnessIsHalfUntilSetThenScaled() {
		// With no SCREEN_BRIGHTNESS setting stored, GetScreenBrightness falls back to 0.5.
		assertEquals(0.5f, activity.GetScreenBrightness(), 0);
		Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
		// Brightness is scaled from the 0–255 system range: 51 / 255 = 0.2, compared within 1e-6
		// to allow for float rounding.
		assertEquals(0.2f, activity.GetScreenBrightness(), 1e-6);
	}

	@Test
	public void pushRegistersWithVendorKeysThenTags() {
		// The vendor ids and keys appear in the log only because the XGPushManager stub adds them
		// when otherPush is enabled, so registration must enable it and store them before
		// registerPush runs.
		activity.XgPushRegister("player1", "mi-id", "mi-key", "mz-id", "mz-key");
		activity.XgPushSetTag("vip");
		assertEquals(List.of("register player1 mi mi-id/mi-key mz mz-id/mz-key", "tag vip"), log("XGPush"));
	}
}
