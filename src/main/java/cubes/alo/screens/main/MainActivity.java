/*
 * Hosts the main screen: three header buttons open the weather, exchange list and horoscope
 * screens, and the bottom navigation swaps the fragment in the container through the screen
 * navigator. On a fresh launch it shows home, opens a URL passed by a notification and runs the
 * notification permission flow. On recreation it only reattaches the listener to a restored
 * rationale dialog. A category chosen elsewhere arrives through showCategory, which reuses the
 * home tab to display it.
 */
package cubes.alo.screens.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cubes.alo.R;
import cubes.alo.common.notifications.NotificationsHelper;
import cubes.alo.common.notifications.NotificationsPermissionDialogFragment;
import cubes.alo.common.tools.Tools;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.databinding.LayoutMainBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;

public class MainActivity extends BaseActivity implements ShowCategoryListener {

    private LayoutMainBinding mBinding;
    private ScreenNavigator mScreenNavigator;
    private NotificationsHelper mNotificationsHelper;
    private LocalDataSource mLocalDataSource;
    private int mSelectedCategoryId = 0;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; the callback runs the notifications check whether or not the permission was
     * granted.
     */
    private final ActivityResultLauncher<String> mRequestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                mNotificationsHelper.checkNotifications();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mNotificationsHelper = getCompositionRoot().getNotificationsHelper();
        mLocalDataSource = getCompositionRoot().getLocalDataSource();

        mBinding.weather.setOnClickListener(view -> mScreenNavigator.openWeather());
        mBinding.exchange.setOnClickListener(view -> mScreenNavigator.openExchangeList());
        mBinding.horoscope.setOnClickListener(view -> mScreenNavigator.openHoroscope());

        setUpBottomNavigation();

        // A null bundle marks a fresh launch, so the home screen, the notification URL and the
        // permission prompt are handled only then and not again after recreation.
        if (savedInstanceState == null) {
            mScreenNavigator.showHome(mBinding.fragmentContainer, mSelectedCategoryId);
            checkFromNotificationStarted();
            askForNotificationsPermission();
        } else {
            // The dialog's listener is an anonymous object and does not survive recreation, so a
            // restored dialog is found by its tag and given a new listener before its OK button is
            // used.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(NotificationsPermissionDialogFragment.TAG);

            if (fragment != null) {
                Tools.log("onCreate() savedInstanceState, setListener");
                setListener((NotificationsPermissionDialogFragment) fragment);
            }
        }
    }

    private void checkFromNotificationStarted() {
        boolean isFromNotification = getIntent().getBooleanExtra("from_notification", false);

        if (isFromNotification) {
            // The url extra is passed on as read and is null if the notification did not include
            // it.
            String url = getIntent().getStringExtra("url");
            mScreenNavigator.openUrl(url);
        }
    }

    private void askForNotificationsPermission() {
        // Runtime notification permission exists only from API 33 (TIRAMISU); older versions go
        // straight to the notifications check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Tools.log("**** Notifications already granted.");
                mNotificationsHelper.checkNotifications();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                Tools.log("**** Show notifications dialog.");

                // Once the local flag records that the rationale dialog was shown, this branch
                // returns without asking again and without running the notifications check.
                if (mLocalDataSource.isNotificationsRationalDialogShown()) {
                    Tools.log("**** Notifications dialog shown. Skip.");
                    return;
                }

                NotificationsPermissionDialogFragment fragment = new NotificationsPermissionDialogFragment();
                setListener(fragment);
                fragment.show(getSupportFragmentManager(), NotificationsPermissionDialogFragment.TAG);
                // The flag is set as soon as the dialog is shown, whether or not the user taps OK.
                mLocalDataSource.notificationsRationalDialogShown();
            } else {
                // Directly ask for the permission
                mRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            mNotificationsHelper.checkNotifications();
        }
    }

    private void setListener(NotificationsPermissionDialogFragment fragment) {
        fragment.setListener(new NotificationsPermissionDialogFragment.Listener() {
            @Override
            public void onOkClick() {
                mRequestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        });
    }

    private void setUpBottomNavigation() {
        mBinding.bottomNavigation.setOnItemSelectedListener(item -> {
            FrameLayout frameLayout = mBinding.fragmentContainer;

            switch (item.getItemId()) {
                case R.id.home:
                    mScreenNavigator.showHome(frameLayout, mSelectedCategoryId);
                    break;
                case R.id.latest:
                    mScreenNavigator.showLatest(frameLayout);
                    break;
                case R.id.video:
                    mScreenNavigator.showVideo(frameLayout);
                    break;
                case R.id.search:
                    mScreenNavigator.showSearch(frameLayout);
                    break;
                // Any item id other than the four listed shows the categories screen.
                default:
                    mScreenNavigator.showCategories(frameLayout);
                    break;
            }

            // Returning true marks the tapped item as selected.
            return true;
        });
    }

    @Override
    public void showCategory(Category category) {
        // The id holds the category only for the duration of setSelectedItemId, which runs the
        // bottom-navigation listener and so passes it to showHome. For category 7, home opens with
        // 7, then the field goes back to 0 so a later tap on the home tab shows the default home.
        mSelectedCategoryId = category.id;
        mBinding.bottomNavigation.setSelectedItemId(R.id.home);
        mSelectedCategoryId = 0;
    }
}
