/*
 * Builds the Retrofit client behind IDataSource: Gson turns JSON bodies into the entity classes,
 * and the RxJava2 adapter makes each call return a Single.
 */
package ru.sylarex.weatherapp.di.module;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.sylarex.weatherapp.mvp.model.api.IDataSource;

@Module
public class ApiModule {
    // The system property weather.url points the app at another server, such as the stand-in in stubs/.
    private static final String BASE_URL = "https://api.openweathermap.org/data/2.5/";

    @Provides
    public IDataSource api() {
        // Unscoped, so every injection builds a new client and reads weather.url at that moment.
        // The base URL must end in "/" so that Retrofit can resolve relative paths such as
        // "weather".
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weather.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(IDataSource.class);
    }
}
