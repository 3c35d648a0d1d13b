/*
 * Shows the splash layout, then waits for the consent manager taken from the composition root
 * before opening the main screen. The activity becomes the manager's listener in onStart and
 * passes its resume and destroy events on to it. When onConsentChecked fires, it starts
 * MainActivity and forwards the notification flag and url it was launched with.
 */
package cubes.alo.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import cubes.alo.databinding.ActivitySplashBinding;
import cubes.alo.screens.cmp.CMPManager;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.main.MainActivity;

public class SplashActivity extends BaseActivity implements CMPManager.Listener {
    private CMPManager mCmpManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        mCmpManager = getCompositionRoot().getCmpManager();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCmpManager.registerListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCmpManager.onResume();
    }

    @Override
    protected void onDestroy() {
        mCmpManager.onDestroy();
        mCmpManager.unregisterListener(this);
        super.onDestroy();
    }

    private void goToMain() {
        // The url is copied only when the notification flag is true. A launch without the flag
        // opens MainActivity with no extras, even if a url was sent.
        boolean fromNotification = getIntent().getBooleanExtra("from_notification", false);
        String url = getIntent().getStringExtra("url");
        Intent i = new Intent(this, MainActivity.class);
        if (fromNotification) {
            i.putExtra("from_notification", true);
            i.putExtra("url", url);
        }
        startActivity(i);
    }

    @Override
    public void onConsentChecked() {
        goToMain();
    }
}
