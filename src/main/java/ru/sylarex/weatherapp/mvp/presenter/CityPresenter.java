/*
 * Holds the loading flow that both city screens share. Subclasses supply their request in load(),
 * and loadForCity resolves the city, runs the request off the main thread, and hands the result or
 * a no-data state to the Moxy view state. saveCity and resetCity change the stored city and then
 * reload, and load(String) keeps the language for every later request.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import moxy.MvpPresenter;
import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.R;
import ru.sylarex.weatherapp.mvp.model.final_groups.FinalGroups;
import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;
import ru.sylarex.weatherapp.mvp.model.repo.IWeatherRepo;
import ru.sylarex.weatherapp.mvp.model.settings.ISettings;
import ru.sylarex.weatherapp.mvp.view.CityView;

/**
 * Loads for the city the user chose, or else for the device's city.
 */
public abstract class CityPresenter<V extends CityView> extends MvpPresenter<V> {
    /**
     * Sent as the units query on the weather and forecast calls; the screens label temperatures in
     * °C.
     */
    static final String UNITS = "metric";

    @Inject
    IWeatherRepo weatherRepo;
    @Inject
    ILocationGetter locationGetter;
    @Inject
    ISettings settings;

    final String apiKey = App.getInstance().getString(R.string.api_key);
    String language;
    private Disposable disposable;

    public void load(String language) {
        this.language = language;
        load();
    }

    abstract void load();

    <T> void loadForCity(Function<String, Single<T>> request, Consumer<T> onLoaded) {
        // Disposing first runs the old chain's doFinally, which hides the overlay, before
        // showLoading shows it again. It also drops an earlier answer that would otherwise
        // overwrite the new one.
        if (disposable != null) disposable.dispose();
        getViewState().showLoading();
        // Example: a saved "London" is requested directly, while an empty setting asks the
        // location getter. Any error in that lookup or in the request ends in showNoData.
        disposable = settings.getSetting()
                .flatMap(city -> city.isEmpty() ? locationGetter.getCity() : Single.just(city))
                .flatMap(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(getViewState()::hideLoading)
                .subscribe(onLoaded, error -> showNoData());
    }

    void showNoData() {
        getViewState().showNoData();
    }

    public void saveCity(String city) {
        // A blank entry such as " " is rejected with a message and keeps the old city; " London "
        // is saved as "London".
        if (city.trim().isEmpty()) {
            getViewState().showMessage(FinalGroups.messages.MSG_EMPTY_CITY);
            return;
        }
        settings.saveSetting(city.trim());
        load();
    }

    public void resetCity() {
        settings.resetSetting();
        load();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) disposable.dispose();
    }
}
