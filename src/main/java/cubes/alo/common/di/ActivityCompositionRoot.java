/*
 * Supplies the objects one activity and its fragments share: a screen navigator and a consent
 * manager, each built on first request and then kept, and a layout inflater for the activity. Data
 * sources, notifications, analytics and voted comments pass straight through from the app-wide
 * CompositionRoot, so every activity built on the same root gets the same instances.
 */
package cubes.alo.common.di;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.common.notifications.NotificationsHelper;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.domain.comments.votes.VotedCommentsObservable;
import cubes.alo.screens.cmp.CMP;
import cubes.alo.screens.cmp.CMPManager;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;

/**
 * Objects that live as long as one activity, shared by the activity and its fragments, plus the
 * app-wide objects of the CompositionRoot.
 */
public class ActivityCompositionRoot {

    private final FragmentActivity mActivity;
    private final CompositionRoot mCompositionRoot;

    /**
     * Both stay null until their getter first runs; after that the same object is returned for as
     * long as this root lives.
     */
    private ScreenNavigator mScreenNavigator;
    private CMPManager mCmpManager;

    public ActivityCompositionRoot(FragmentActivity activity, CompositionRoot compositionRoot) {
        mActivity = activity;
        mCompositionRoot = compositionRoot;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public LayoutInflater getLayoutInflater() {
        // Looked up from the activity on each call, so views inflated with it take the activity's
        // theme.
        return LayoutInflater.from(mActivity);
    }

    public ScreenNavigator getScreenNavigator() {
        if (mScreenNavigator == null) {
            mScreenNavigator = new ScreenNavigator(mActivity);
        }
        return mScreenNavigator;
    }

    /**
     * The consent library is set up only for the screen that asks for it.
     */
    public CMPManager getCmpManager() {
        if (mCmpManager == null) {
            mCmpManager = new CMPManager(getCmp());
        }
        return mCmpManager;
    }

    private CMP getCmp() {
        // A new CMP on each call; getCmpManager is its one caller and calls it only while
        // mCmpManager is null.
        return new CMP(mActivity);
    }

    public RemoteDataSource getRemoteDataSource() {
        return mCompositionRoot.getRemoteDataSource();
    }

    public LocalDataSource getLocalDataSource() {
        return mCompositionRoot.getLocalDataSource();
    }

    public NotificationsHelper getNotificationsHelper() {
        return mCompositionRoot.getNotificationsHelper();
    }

    public AnalyticsManager getAnalyticsManager() {
        return mCompositionRoot.getAnalyticsManager();
    }

    public VotedCommentsObservable getVotedCommentsObservable() {
        return mCompositionRoot.getVotedCommentsObservable();
    }
}
