package cubes.alo.common.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.common.notifications.NotificationsHelper;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.local.SharedPrefs;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.NewsApi;
import cubes.alo.domain.comments.votes.VotedCommentsObservable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide objects, one of each, held by NewsApplication. Everything but the notifications helper
 * is built on first use.
 */
public class CompositionRoot {

    /**
     * The news backend. The system property news.api.url replaces it, e.g. to point runs and
     * tests at a local server; like this default it must end with "/".
     */
    public static final String DEFAULT_API_URL = "https://www.portal.example/";
    public static final String API_URL_PROPERTY = "news.api.url";

    private final Application mApplication;
    private final NotificationsHelper mNotificationsHelper;

    private NewsApi mNewsApi;
    private RemoteDataSource mRemoteDataSource;
    private LocalDataSource mLocalDataSource;
    private AnalyticsManager mAnalyticsManager;
    private VotedCommentsObservable mVotedCommentsObservable;

    public CompositionRoot(Application application) {
        mApplication = application;
        // Built at once: the messaging service asks for it from a background thread.
        mNotificationsHelper = new NotificationsHelper(application);
    }

    /**
     * Read when the API is first built, so a property set before that is honoured.
     */
    public static String getApiUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    private NewsApi getNewsApi() {
        if (mNewsApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getApiUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Retrofit's own default on Android; named here so that callbacks reach the
                    // main thread on any runtime.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            mNewsApi = retrofit.create(NewsApi.class);
        }
        return mNewsApi;
    }

    /**
     * One instance, so its cached navigation serves every screen.
     */
    public RemoteDataSource getRemoteDataSource() {
        if (mRemoteDataSource == null) {
            mRemoteDataSource = new RemoteDataSource(getNewsApi());
        }
        return mRemoteDataSource;
    }

    public LocalDataSource getLocalDataSource() {
        if (mLocalDataSource == null) {
            SharedPrefs sharedPrefs = new SharedPrefs(mApplication.getSharedPreferences(
                    mApplication.getPackageName() + "_preferences", Context.MODE_PRIVATE));
            mLocalDataSource = new LocalDataSource(sharedPrefs);
        }
        return mLocalDataSource;
    }

    public NotificationsHelper getNotificationsHelper() {
        return mNotificationsHelper;
    }

    public AnalyticsManager getAnalyticsManager() {
        if (mAnalyticsManager == null) {
            mAnalyticsManager = new AnalyticsManager();
        }
        return mAnalyticsManager;
    }

    /**
     * Shared by every screen, so a vote in one screen reaches the others.
     */
    public VotedCommentsObservable getVotedCommentsObservable() {
        if (mVotedCommentsObservable == null) {
            mVotedCommentsObservable = new VotedCommentsObservable(getLocalDataSource());
        }
        return mVotedCommentsObservable;
    }
}
