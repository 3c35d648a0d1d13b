/*
 * Fetches horoscopes from the remote data source and passes the outcome to every registered
 * listener, the list on success and a bare call on failure. Results are not cached, so a listener
 * must be registered before getHoroscopeAndNotify runs to receive that request's outcome.
 */
package cubes.alo.screens.horoscope.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.model.HoroscopeItem;

import java.util.List;

public class GetHoroscopeUseCase extends BaseObservable<GetHoroscopeUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetHoroscopeUseCase(RemoteDataSource mRemoteDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
    }

    public void getHoroscopeAndNotify(){
        mRemoteDataSource.getHoroscope(new RemoteDataSource.GetHoroscopeListener() {

            @Override
            public void onSuccess(List<HoroscopeItem> horoscopes) {
                // The listeners are read when the callback fires, so registrations changed during
                // the request are taken into account.
                for(Listener listener: getListeners()){
                    listener.onLoadHoroscopeSuccess(horoscopes);
                }
            }

            @Override
            public void onFail() {
                for(Listener listener: getListeners()){
                    listener.onLoadHoroscopeFail();
                }
            }
        });
    }

    public interface Listener {
        void onLoadHoroscopeSuccess(List<HoroscopeItem> horoscopes);
        void onLoadHoroscopeFail();
    }
}
