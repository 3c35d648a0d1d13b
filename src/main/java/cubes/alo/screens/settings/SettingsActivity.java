/*
 * Shows one notification toggle that mirrors whether notifications are actually delivered, which
 * needs both the app-level switch and the app's notification channel to be on. Flipping the toggle
 * does not change either setting itself. It sends the user to the matching system settings screen,
 * and when they return, onResume re-reads the system state and resets the toggle to match.
 * Whenever the toggle agrees with the system, the helper is asked to check notifications.
 */
package cubes.alo.screens.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import cubes.alo.common.CrashLogger;
import cubes.alo.common.notifications.NotificationsHelper;
import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.ActivitySettingsBinding;
import cubes.alo.screens.common.BaseActivity;

public class SettingsActivity extends BaseActivity {
    private ActivitySettingsBinding mBinding;
    private NotificationsHelper mNotificationsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mNotificationsHelper = getCompositionRoot().getNotificationsHelper();

        mBinding.backIcon.setOnClickListener(v -> onBackPressed());
        // The initial state is set before the listener is attached, so it does not trigger a
        // redirect to settings.
        boolean enabled = mNotificationsHelper.areNotificationsEnabled() && mNotificationsHelper.channelEnabledInSettings();
        mBinding.toggleNotification.setChecked(enabled);
        mBinding.toggleNotification.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean notificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabled = mNotificationsHelper.channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + (notificationsEnabled)
                + ", channelEnabled: " + channelEnabled);
        boolean modelNotificationsEnabled = notificationsEnabled && channelEnabled;
        Tools.log("setOnCheckedChangeListener() checked: " + isChecked + ", notificationsEnabled: "
                + modelNotificationsEnabled);

        // This happens when the toggle is set to the value the system already has, as onResume
        // does, so there is nothing to redirect and only the check runs.
        if (isChecked == modelNotificationsEnabled) {
            mNotificationsHelper.checkNotifications();
            return;
        }

        // When turning on with the app-level switch off, that switch has to be enabled first.
        // Otherwise only the channel is off, so the channel's own page opens. Turning off always
        // opens the app notification settings.
        if (isChecked) {
            if (!notificationsEnabled) {
                openNotificationsSettings();
            } else {
                openChannelSettings();
            }
        } else {
            openNotificationsSettings();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean checked = mBinding.toggleNotification.isChecked();
        boolean notificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabled = mNotificationsHelper.channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + (notificationsEnabled)
                + ", channelEnabled: " + channelEnabled);
        notificationsEnabled = notificationsEnabled && channelEnabled;
        Tools.log("onResume() checked: " + checked + ", notificationsEnabled: "
                + notificationsEnabled);

        // If the toggle already agrees, the check happens here. Otherwise setChecked below changes
        // the value, and the listener sees isChecked equal to the system state and runs the check
        // itself. Example: the toggle is on and the user disabled the channel, so checked is true
        // and the state is false, and setChecked(false) triggers the check.
        if (checked == notificationsEnabled) {
            mNotificationsHelper.checkNotifications();
        }
        mBinding.toggleNotification.setChecked(notificationsEnabled);
    }

    private void openChannelSettings() {
        // Channel settings exist only from Android 8.0 (API 26). On older versions the case is
        // recorded and nothing is opened.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            CrashLogger.recordException(new Exception("Illegal state exception"));
            return;
        }

        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, NotificationsHelper.CHANNEL_ID);
        // If the settings screen cannot be started, the exception is recorded instead of being
        // thrown out of the click handler.
        try {
            startActivity(intent);
        } catch (Exception e) {
            CrashLogger.recordException(e);
        }
    }

    private void openNotificationsSettings() {
        Intent settingsIntent;
        // From Android 8.0 the app notification page opens directly. Earlier versions open the app
        // details page, found by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingsIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        }

        startActivity(settingsIntent);
    }
}
