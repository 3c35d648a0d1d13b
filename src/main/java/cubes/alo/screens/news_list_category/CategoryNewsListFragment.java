/*
 * Hosts the category news list screen. newInstance packs the id, the name and the tag, subcategory
 * and author flags into arguments, and onCreate reads them back to get a controller and an
 * analytics manager from the composition root. onCreateView builds the view, using a video variant
 * when the id is the videos category, and binds it to the controller. onViewCreated starts the
 * controller and onDestroyView stops it, so each new view gets a fresh load, and each resume logs
 * one analytics event for the screen's kind.
 */
package cubes.alo.screens.news_list_category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.alo.common.analytics.AnalyticsEvent;
import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.BaseFragment;
import cubes.alo.screens.news_list_category.view.CategoryNewsListView;

public class CategoryNewsListFragment extends BaseFragment {

    private CategoryNewsListController mController;
    private String mName;
    private boolean mIsTag;
    private boolean mIsSubcategory;
    private boolean mIsAuthor;

    private boolean mIsVideoCategory = false;
    private AnalyticsManager mAnalyticsManager;

    public static CategoryNewsListFragment newInstance(int id, String name, boolean isTag, boolean isSubcategory, boolean isAuthor) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("name", name);
        args.putBoolean("tag", isTag);
        args.putBoolean("isSubcategory", isSubcategory);
        // These keys must match the ones read back in onCreate.
        args.putBoolean("author", isAuthor);

        CategoryNewsListFragment fragment = new CategoryNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing id reads as 0, and only Category.VIDEOS_ID selects the video layout.
        int id = requireArguments().getInt("id", 0);
        mIsVideoCategory = (id == Category.VIDEOS_ID);
        mName = requireArguments().getString("name");
        mIsTag = requireArguments().getBoolean("tag");
        mIsSubcategory = requireArguments().getBoolean("isSubcategory");
        mIsAuthor = requireArguments().getBoolean("author");

        // mIsSubcategory is not passed to the controller; in this class it only selects the
        // analytics event.
        mController = getCompositionRoot().getCategoryNewsListController(mName, id, mIsTag, mIsAuthor);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CategoryNewsListView view = getCompositionRoot().getViewMvcFactory().getCategoryNewsListView(container, mIsVideoCategory);
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after bindView in onCreateView, which onStart needs because it registers with
        // the bound view and updates it.
        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onStart call in onViewCreated, so the controller detaches each time the
        // view is destroyed and restarts from page 1 when a new view is created.
        mController.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flags are checked in order, so a screen flagged as both tag and author logs only the
        // tag event.
        if (mIsTag) {
            mAnalyticsManager.logEvent(AnalyticsEvent.tag(mName));
        } else if (mIsAuthor) {
            mAnalyticsManager.logEvent(AnalyticsEvent.author(mName));
        } else if (mIsSubcategory){
            mAnalyticsManager.logEvent(AnalyticsEvent.subcategory(mName));
        } else {
            mAnalyticsManager.logEvent(AnalyticsEvent.category(mName));
        }
    }
}
