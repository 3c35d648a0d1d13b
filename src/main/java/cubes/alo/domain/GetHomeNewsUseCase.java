/*
 * Loads the home page from the remote source, maps it into a HomeNews made of slider, recommended,
 * per-category section and video lists, and then notifies every registered listener. Unlike the
 * paged use cases it takes no page argument and builds no pagination data.
 */
package cubes.alo.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.response.ResponseHomeNews;
import cubes.alo.domain.model.HomeNews;

import java.util.List;
import java.util.stream.Collectors;

public class GetHomeNewsUseCase extends BaseObservable<GetHomeNewsUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetHomeNewsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNewsAndNotify() {
        mRemoteDataSource.getHomePage(new RemoteDataSource.GetHomeNewsListener() {
            @Override
            public void onSuccess(ResponseHomeNews.Data apiData) {
                // The whole HomeNews tree is rebuilt for each listener, so listeners never share
                // one instance; with no listeners registered the response is ignored.
                for (Listener listener : getListeners()) {
                    HomeNews data = transform(apiData);
                    listener.onHomeNewsLoaded(data);
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onHomeNewsLoadFailed();
                }
            }
        });
    }

    private HomeNews transform(ResponseHomeNews.Data apiData) {
        // Each API category box becomes one Section in the same order, keeping its id and title;
        // the four NewsMapper calls convert the flat lists in the order the HomeNews constructor
        // takes them.
        List<HomeNews.Section> categories = apiData.category.stream().map(this::transformSection).collect(Collectors.toList());
        return new HomeNews(
            NewsMapper.mapToListItems(apiData.slider),
            NewsMapper.mapToListItems(apiData.recommended),
            categories,
            NewsMapper.mapToListItems(apiData.videos));
    }

    /**
     * Sections reuse the same list mapper as the top-level lists, so news items are mapped the
     * same way whichever part of the page they come from.
     */
    private HomeNews.Section transformSection(ResponseHomeNews.CategoryBoxApi apiSection) {
        return new HomeNews.Section(
            apiSection.id,
            apiSection.title,
            NewsMapper.mapToListItems(apiSection.news));
    }

    public interface Listener {

        void onHomeNewsLoaded(HomeNews data);

        void onHomeNewsLoadFailed();
    }
}
