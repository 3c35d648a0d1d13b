/*
 * Fetches the navigation categories and turns them into a swipeable set of pages with a matching
 * tab strip. While the request runs, a progress bar is shown; on failure, a refresh button is
 * shown that repeats the request. On success, categories with an external link are dropped, and
 * the rest feed both the pager adapter and the tab labels, which share the same positions in
 * mData. The use-case listener is registered in onViewCreated and removed in onDestroyView, which
 * also drops the binding. An optional category id passed through newInstance decides which page
 * opens first.
 */
package cubes.alo.screens.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayoutMediator;

import cubes.alo.databinding.LayoutHomeBinding;
import cubes.alo.databinding.LayoutIconTabBinding;
import cubes.alo.databinding.LayoutImageTabBinding;
import cubes.alo.domain.GetNavigationUseCase;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.BaseFragment;
import cubes.alo.screens.common.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HomeFragment extends BaseFragment implements GetNavigationUseCase.Listener {

    /**
     * Replaced on each successful fetch, and indexed by position from the pager adapter, the tab
     * mediator and showSelectedCategory, so all three always agree on which category sits at which
     * position.
     */
    private List<Category> mData = new ArrayList<>();
    private LayoutHomeBinding mBinding;
    private GetNavigationUseCase mGetNavigationUseCase;
    /**
     * Zero means no preselection, so the pager stays on its first page.
     */
    private int mSelectedCategoryId = 0;


    /**
     * The id travels in the fragment arguments under the same key that onCreate reads back, so it
     * is still there when the system recreates the fragment.
     */
    public static HomeFragment newInstance(int selectedCategoryId) {

        Bundle args = new Bundle();
        args.putInt("selectedCategoryId", selectedCategoryId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, so instances are
        // expected to come from newInstance.
        mSelectedCategoryId = requireArguments().getInt("selectedCategoryId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutHomeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is registered before the first request, so the result callback always finds
        // this fragment listening.
        mGetNavigationUseCase = getCompositionRoot().getNavigationUseCase();
        mGetNavigationUseCase.registerListener(this);

        showLoadingState();
        mGetNavigationUseCase.getNavigationAndNotify();
        // The refresh button repeats the same request, and the success or failure callback then
        // sets the progress bar and refresh visibility again.
        mBinding.refresh.setOnClickListener(v -> mGetNavigationUseCase.getNavigationAndNotify());

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onViewCreated, so no result is delivered
        // to a fragment whose binding is already null.
        mGetNavigationUseCase.unregisterListener(this);
        mBinding = null;
    }

    @Override
    public void onGetNavigationSuccess(List<Category> menuList) {
        // Categories with an external link are not shown as tabs
        mData = menuList.stream()
                .filter(category -> category.externalLink == null)
                .collect(Collectors.toList());

        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);

        // A new adapter is built on every success, so a repeat fetch rebuilds all pages from the
        // fresh list.
        mBinding.viewPager2.setAdapter(new ViewPagerAdapter(this, mData));

        // For each position the mediator asks for tab content: a category with a logo gets a
        // custom view from getTabView, and any other category gets its name as plain text.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, (tab, position) -> {

            if (mData.get(position).logo != null) {
                tab.setCustomView(getTabView(mData.get(position)));
            } else {
                tab.setText(mData.get(position).name);
            }
        }).attach();

        // The jump is applied after the mediator is attached, so the tab strip follows the pager
        // to the chosen page.
        if (mSelectedCategoryId != 0) {
            showSelectedCategory(mSelectedCategoryId);
        }

    }

    /**
     * The first category with a matching id is chosen, and the pager jumps to its index without
     * animation; for example, with ids [1, 5, 9] and categoryId 9 it shows index 2, and with
     * categoryId 7 it falls back to index 0.
     */
    private void showSelectedCategory(int categoryId) {
        Category categoryToShow = mData.stream()
                .filter(category -> category.id == categoryId)
                .findFirst()
                .orElse(mData.get(0));
        mBinding.viewPager2.setCurrentItem(mData.indexOf(categoryToShow), false);
    }

    @Override
    public void onGetNavigationFail() {
        showErrorState();
    }


    /**
     * Loading and error states only swap the progress bar and the refresh button; the success
     * handler hides both.
     */
    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    private View getTabView(Category category) {
        // Category.HOME_ID gets the fixed icon tab with no image loading; every other logo is loaded into the
        // image tab.
        if (category.id == Category.HOME_ID) {
            return LayoutIconTabBinding.inflate(LayoutInflater.from(getContext())).getRoot();
        } else {
            LayoutImageTabBinding binding = LayoutImageTabBinding.inflate(LayoutInflater.from(getContext()));
            View view = binding.getRoot();
            ViewUtils.loadImage(binding.image, category.logo);
            return view;
        }
    }


}
