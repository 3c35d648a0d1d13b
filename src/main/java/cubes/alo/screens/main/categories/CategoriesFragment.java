/*
 * Shows the navigation menu as a list: categories fetched by a navigation use case, followed by
 * fixed service, other and footer sections, all rendered by one adapter. The fragment registers
 * for the use case's result in onViewCreated and unregisters in onDestroyView. It shows a progress
 * bar while loading and a refresh button on failure. Clicks come back from the adapter through the
 * listener methods and are routed to an external link, to the screen navigator or, for
 * notifications, straight to the settings screen.
 */
package cubes.alo.screens.main.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.alo.databinding.LayoutCategoriesBinding;
import cubes.alo.domain.GetNavigationUseCase;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.BaseFragment;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;
import cubes.alo.screens.main.categories.model.OtherType;
import cubes.alo.screens.main.categories.model.Section;
import cubes.alo.screens.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CategoriesFragment extends BaseFragment implements GetNavigationUseCase.Listener,
        RvAdapterCategories.Listener {

    private LayoutCategoriesBinding mBinding;
    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * onDestroyView detaches it from the list.
     */
    private final RvAdapterCategories mRvAdapter = new RvAdapterCategories(this);
    private GetNavigationUseCase mGetNavigationUseCase;
    private ScreenNavigator mScreenNavigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is fetched once in onCreate and serves the click handlers for the whole
        // fragment lifetime, while the use case is fetched again with each new view.
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutCategoriesBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mRvAdapter);
        mGetNavigationUseCase = getCompositionRoot().getNavigationUseCase();
        // Registration comes before the fetch, so a result cannot arrive before this fragment is
        // listening.
        mGetNavigationUseCase.registerListener(this);

        showLoadingState();
        mGetNavigationUseCase.getNavigationAndNotify();

        // Retrying reruns the same fetch, and the success or fail callback then decides which of
        // the progress bar and refresh button is visible.
        mBinding.refresh.setOnClickListener(view1 -> mGetNavigationUseCase.getNavigationAndNotify());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before the binding is cleared keeps later results from reaching a null
        // binding.
        mGetNavigationUseCase.unregisterListener(this);
        // The adapter outlives the view, so the old list must let go of it.
        mBinding.recyclerView.setAdapter(null);
        mBinding = null;
    }

    @Override
    public void onGetNavigationSuccess(List<Category> categories) {
        // Both indicators are hidden on success, and the adapter receives a section list built
        // anew from the fetched categories.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mRvAdapter.setData(composeSections(categories));
    }

    /**
     * Section order is fixed: categories, services, other, footer. For example, 5 fetched
     * categories yield 4 sections, the first holding those 5 minus any with id HOME_ID or LATEST_ID.
     */
    private List<Section> composeSections(List<Category> categories) {
        List<Section> sectionList = new ArrayList<>();

        // Categories with id HOME_ID or LATEST_ID never appear in this list.
        List<Category> filteredCategories = categories.stream()
                .filter(c -> c.id != Category.HOME_ID && c.id != Category.LATEST_ID)
                .collect(Collectors.toList());
        Section.SectionCategories sectionCategories = new Section.SectionCategories(filteredCategories);
        // Services
        List<OtherType> services = new ArrayList<>();
        // Service and other entries are fixed and do not depend on the fetched data; the order
        // they are added here is the order they appear.
        services.add(OtherType.Weather);
        services.add(OtherType.ExchangeList);
        services.add(OtherType.Horoscope);
        Section.SectionServices sectionServices = new Section.SectionServices(services);
        // Other
        List<OtherType> other = new ArrayList<>();
        other.add(OtherType.Notifications);
        other.add(OtherType.Marketing);
        other.add(OtherType.Terms);
        other.add(OtherType.Contact);
        Section.SectionOther sectionOther = new Section.SectionOther(other);

        sectionList.add(sectionCategories);
        sectionList.add(sectionServices);
        sectionList.add(sectionOther);
        sectionList.add(new Section.SectionFooter());

        return sectionList;
    }

    @Override
    public void onGetNavigationFail() {
        showErrorState();
    }

    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCategoryClick(Category category) {
        // A non-null external link takes precedence over showing the category inside the app, and
        // subcategories follow the same rule below.
        if (category.externalLink != null) {
            mScreenNavigator.openUrl(category.externalLink);
        } else {
            mScreenNavigator.showCategory(category);
        }
    }

    @Override
    public void onSubcategoryClick(Category parentCategory, Category.Subcategory subcategory) {
        if (subcategory.externalLink != null) {
            mScreenNavigator.openUrl(subcategory.externalLink);
        } else {
            mScreenNavigator.openSubcategory(parentCategory, subcategory);
        }
    }

    @Override
    public void onOtherClick(OtherType otherType) {
        switch (otherType) {
            case Weather:
                mScreenNavigator.openWeather();
                break;
            case ExchangeList:
                mScreenNavigator.openExchangeList();
                break;
            case Horoscope:
                mScreenNavigator.openHoroscope();
                break;
            case Notifications:
                // The notifications entry opens the settings activity directly instead of going
                // through the screen navigator.
                Intent intent = new Intent(getContext(), SettingsActivity.class);
                startActivity(intent);
                break;
            case Marketing:
                // Each page entry loads a fixed server page in a web view, titled with the enum
                // entry's own title.
                mScreenNavigator.openWebView("https://www.news.example/api/pages/1", otherType.title);
                break;
            case Terms:
                mScreenNavigator.openWebView("https://www.news.example/api/pages/4", otherType.title);
                break;
            case Contact:
                mScreenNavigator.openWebView("https://www.news.example/api/pages/3", otherType.title);
                break;
        }
    }

    @Override
    public void onFbClick() {
        // The social entries open fixed profile addresses through the same openUrl path as
        // external category links.
        mScreenNavigator.openUrl("https://www.facebook.com/examplenews");
    }

    @Override
    public void onInstagramClick() {
        mScreenNavigator.openUrl("https://www.instagram.com/examplenews/");
    }

    @Override
    public void onTwitterClick() {
        mScreenNavigator.openUrl("https://twitter.com/examplenews");
    }
}
