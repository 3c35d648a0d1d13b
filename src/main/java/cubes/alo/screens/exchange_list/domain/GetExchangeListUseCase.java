/*
 * Fetches the exchange-rate list from the remote data source and passes the outcome to every
 * registered listener, the list on success and a bare call on failure. Nothing is cached, so a
 * listener must be registered before getExchangeListAndNotify runs to see that request's result.
 */
package cubes.alo.screens.exchange_list.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.model.ExchangeItem;

import java.util.List;

public class GetExchangeListUseCase extends BaseObservable<GetExchangeListUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetExchangeListUseCase(RemoteDataSource mRemoteDataSource) {
        this.mRemoteDataSource = mRemoteDataSource;
    }

    public void getExchangeListAndNotify(){
        mRemoteDataSource.getExchange(new RemoteDataSource.GetExchangeListListener() {

            @Override
            public void onSuccess(List<ExchangeItem> exchangeList) {
                // The listeners are read when the callback fires, so those added or removed after
                // the request started are taken into account.
                for(Listener listener: getListeners()){
                    listener.onLoadExchangeListSuccess(exchangeList);
                }
            }

            @Override
            public void onFail() {
                for(Listener listener: getListeners()){
                    listener.onLoadExchangeListFail();
                }
            }
        });
    }

    public interface Listener {
        void onLoadExchangeListSuccess(List<ExchangeItem> exchangeList);
        void onLoadExchangeListFail();
    }
}
