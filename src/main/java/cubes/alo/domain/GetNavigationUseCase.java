/*
 * Fetches the category list from the remote source and delivers a mapped navigation list to each
 * registered listener. getNavigationAndNotify starts the request. On success the callback maps the
 * API categories through transform and transformCategory and calls each listener's success method;
 * on failure it calls each listener's fail method. A listener must be registered by the time the
 * response arrives to be notified.
 */
package cubes.alo.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.model.CategoryApi;
import cubes.alo.domain.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the navigation categories. Home comes first and Latest second, then the server's
 * categories in their order.
 */
public class GetNavigationUseCase extends BaseObservable<GetNavigationUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetNavigationUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Returns without a result; the outcome reaches listeners only through the callback.
     */
    public void getNavigationAndNotify() {
        mRemoteDataSource.getNavigation(new RemoteDataSource.GetNavigationListener() {
            @Override
            public void onSuccess(List<CategoryApi> data) {
                // With no listeners registered, the response is not mapped at all.
                for (Listener listener : getListeners()) {
                    // Mapped per listener, since listeners filter or change the list they get.
                    listener.onGetNavigationSuccess(transform(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNavigationFail();
                }
            }
        });
    }

    /**
     * Home and Latest are built locally and placed first. For example, three API categories give a
     * list of five, with Home at index 0 and Latest at index 1.
     */
    private List<Category> transform(List<CategoryApi> apiCategories) {
        List<Category> categories = new ArrayList<>();
        categories.add(Category.createHome());
        categories.add(Category.createLatest());
        for (CategoryApi apiCategory : apiCategories) {
            categories.add(transformCategory(apiCategory));
        }
        return categories;
    }

    private Category transformCategory(CategoryApi apiCategory) {
        List<Category.Subcategory> subcategories = new ArrayList<>();
        // A null subcategory list gives an empty list, so every category built here has a non-null
        // list to read.
        if (apiCategory.subcategories != null) {
            for (CategoryApi apiSubcategory : apiCategory.subcategories) {
                subcategories.add(new Category.Subcategory(
                        apiSubcategory.id,
                        apiSubcategory.name,
                        apiSubcategory.color,
                        apiSubcategory.external_link,
                        apiSubcategory.logo));
            }
        }
        return new Category(
                apiCategory.id,
                apiCategory.name,
                apiCategory.color,
                apiCategory.external_link,
                apiCategory.logo,
                subcategories);
    }

    public interface Listener {
        void onGetNavigationSuccess(List<Category> categories);

        void onGetNavigationFail();
    }
}
