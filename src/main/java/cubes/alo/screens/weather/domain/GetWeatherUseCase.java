/*
 * Wraps the remote weather request as an observable: each getWeatherAndNotify call issues one
 * request, and its outcome is passed as a success with the city list or as a plain failure.
 */
package cubes.alo.screens.weather.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.model.WeatherItem;

import java.util.List;

/**
 * Fetches the weather of every city and forwards the outcome to every registered listener.
 */
public class GetWeatherUseCase extends BaseObservable<GetWeatherUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetWeatherUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getWeatherAndNotify(){
        mRemoteDataSource.getWeather(new RemoteDataSource.GetWeatherListListener() {

            @Override
            public void onSuccess(List<WeatherItem> weather) {
                // The listeners are read when the answer comes, not when the request starts, so
                // those registered at that moment are the ones notified.
                for(Listener listener: getListeners()){
                    listener.onLoadWeatherSuccess(weather);
                }
            }

            @Override
            public void onFail() {
                for(Listener listener: getListeners()){
                    listener.onLoadWeatherFail();
                }
            }
        });
    }

    public interface Listener {
        void onLoadWeatherSuccess(List<WeatherItem> weather);
        void onLoadWeatherFail();
    }
}
