/*
 * Implements AppComponent by wiring module factories into providers and then passing provider
 * results into the fields of the presenters and the activity. The Builder collects optional module
 * instances, fills any gaps with new default modules, and hands all six to the private
 * constructor, which builds every provider in initialize before the object is returned. Each
 * inject call delegates to a private helper that asks the relevant providers for values and passes
 * them to the matching MembersInjector. Because most providers are wrapped in DoubleCheck, the
 * presenters and activity share one location getter, router, repository and settings object per
 * component instance.
 */
package ru.sylarex.weatherapp.di;

import android.location.LocationListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.sylarex.weatherapp.di.module.ApiModule;
import ru.sylarex.weatherapp.di.module.ApiModule_ApiFactory;
import ru.sylarex.weatherapp.di.module.AppModule;
import ru.sylarex.weatherapp.di.module.CiceroneModule;
import ru.sylarex.weatherapp.di.module.CiceroneModule_NavigatorHolderFactory;
import ru.sylarex.weatherapp.di.module.CiceroneModule_RouterFactory;
import ru.sylarex.weatherapp.di.module.LocationGetterModule;
import ru.sylarex.weatherapp.di.module.LocationGetterModule_GPSLocationFactory;
import ru.sylarex.weatherapp.di.module.LocationListenerModule;
import ru.sylarex.weatherapp.di.module.LocationListenerModule_LocationListenerFactory;
import ru.sylarex.weatherapp.di.module.RepoModule;
import ru.sylarex.weatherapp.di.module.RepoModule_WeatherRepoFactory;
import ru.sylarex.weatherapp.di.module.SettingsModule;
import ru.sylarex.weatherapp.di.module.SettingsModule_GetSettingManagerFactory;
import ru.sylarex.weatherapp.mvp.model.api.IDataSource;
import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;
import ru.sylarex.weatherapp.mvp.model.repo.IWeatherRepo;
import ru.sylarex.weatherapp.mvp.model.settings.ISettings;
import ru.sylarex.weatherapp.mvp.presenter.ForecastPresenter;
import ru.sylarex.weatherapp.mvp.presenter.ForecastPresenter_MembersInjector;
import ru.sylarex.weatherapp.mvp.presenter.MainPresenter;
import ru.sylarex.weatherapp.mvp.presenter.MainPresenter_MembersInjector;
import ru.sylarex.weatherapp.mvp.presenter.WeatherDataPresenter;
import ru.sylarex.weatherapp.mvp.presenter.WeatherDataPresenter_MembersInjector;
import ru.sylarex.weatherapp.mvp.view.ui.MainActivity;
import ru.sylarex.weatherapp.mvp.view.ui.MainActivity_MembersInjector;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.ForecastFragment;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.WeatherDataFragment;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are set once in initialize and never reassigned; all except apiProvider cache
   * their first result, so repeated get calls return the same object.
   */
  private Provider<ILocationGetter> GPSLocationProvider;

  private Provider<LocationListener> locationListenerProvider;

  private Provider<Router> routerProvider;

  private Provider<NavigatorHolder> navigatorHolderProvider;

  private Provider<IWeatherRepo> weatherRepoProvider;

  private Provider<IDataSource> apiProvider;

  private Provider<ISettings> getSettingManagerProvider;

  /**
   * Private so that instances come only from Builder.build or create, which make sure every module
   * argument is non-null.
   */
  private DaggerAppComponent(LocationGetterModule locationGetterModuleParam,
      LocationListenerModule locationListenerModuleParam,
      CiceroneModule ciceroneModuleParam,
      RepoModule repoModuleParam,
      ApiModule apiModuleParam,
      SettingsModule settingsModuleParam) {
    initialize(locationGetterModuleParam, locationListenerModuleParam, ciceroneModuleParam, repoModuleParam, apiModuleParam, settingsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component where every module is a freshly constructed default, the same as
   * builder().build() with no setters called.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LocationGetterModule locationGetterModuleParam,
      final LocationListenerModule locationListenerModuleParam,
      final CiceroneModule ciceroneModuleParam,
      final RepoModule repoModuleParam,
      final ApiModule apiModuleParam,
      final SettingsModule settingsModuleParam) {
    // The listener provider is assigned inside the argument list so the GPS factory receives the
    // same cached listener provider the field holds; the location getter itself is built on its
    // first get, not here.
    this.GPSLocationProvider = DoubleCheck.provider(LocationGetterModule_GPSLocationFactory.create(locationGetterModuleParam, locationListenerProvider = DoubleCheck.provider(LocationListenerModule_LocationListenerFactory.create(locationListenerModuleParam))));
    this.routerProvider = DoubleCheck.provider(CiceroneModule_RouterFactory.create(ciceroneModuleParam));
    this.navigatorHolderProvider = DoubleCheck.provider(CiceroneModule_NavigatorHolderFactory.create(ciceroneModuleParam));
    // apiProvider is left unscoped, but it is read only by the repository factory, whose result is
    // cached, so one data source is created when the repository is first requested.
    this.weatherRepoProvider = DoubleCheck.provider(RepoModule_WeatherRepoFactory.create(repoModuleParam, apiProvider = ApiModule_ApiFactory.create(apiModuleParam)));
    this.getSettingManagerProvider = DoubleCheck.provider(SettingsModule_GetSettingManagerFactory.create(settingsModuleParam));
  }

  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(WeatherDataPresenter weatherDataPresenter) {
    injectWeatherDataPresenter(weatherDataPresenter);
  }

  @Override
  public void inject(ForecastPresenter forecastPresenter) {
    injectForecastPresenter(forecastPresenter);
  }

  /**
   * Neither this nor the WeatherDataFragment overload below sets any field; both return without
   * touching the argument.
   */
  @Override
  public void inject(ForecastFragment forecastFragment) {
  }

  @Override
  public void inject(WeatherDataFragment weatherDataFragment) {
  }

  /**
   * Gives the presenter the cached location getter and router; injectMainActivity passes the
   * activity the same router instance, so both work with one Router object.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectLocationGetter(instance, GPSLocationProvider.get());
    MainPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    MainActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    return instance;
  }

  /**
   * Each get either returns the cached object or builds it on first use: the first
   * WeatherDataPresenter injected triggers creation of the API source and repository, and a later
   * ForecastPresenter receives those same objects.
   */
  private WeatherDataPresenter injectWeatherDataPresenter(WeatherDataPresenter instance) {
    WeatherDataPresenter_MembersInjector.injectWeatherRepo(instance, weatherRepoProvider.get());
    WeatherDataPresenter_MembersInjector.injectLocationGetter(instance, GPSLocationProvider.get());
    WeatherDataPresenter_MembersInjector.injectSettings(instance, getSettingManagerProvider.get());
    return instance;
  }

  private ForecastPresenter injectForecastPresenter(ForecastPresenter instance) {
    ForecastPresenter_MembersInjector.injectWeatherRepo(instance, weatherRepoProvider.get());
    ForecastPresenter_MembersInjector.injectLocationGetter(instance, GPSLocationProvider.get());
    ForecastPresenter_MembersInjector.injectSettings(instance, getSettingManagerProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null with a NullPointerException from Preconditions.checkNotNull and
   * returns the builder for chaining; calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private LocationGetterModule locationGetterModule;

    private LocationListenerModule locationListenerModule;

    private CiceroneModule ciceroneModule;

    private RepoModule repoModule;

    private ApiModule apiModule;

    private SettingsModule settingsModule;

    private Builder() {
    }

    public Builder repoModule(RepoModule repoModule) {
      this.repoModule = Preconditions.checkNotNull(repoModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Still null-checks the argument, so passing null throws even though nothing is stored.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder locationGetterModule(LocationGetterModule locationGetterModule) {
      this.locationGetterModule = Preconditions.checkNotNull(locationGetterModule);
      return this;
    }

    public Builder locationListenerModule(LocationListenerModule locationListenerModule) {
      this.locationListenerModule = Preconditions.checkNotNull(locationListenerModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder ciceroneModule(CiceroneModule ciceroneModule) {
      this.ciceroneModule = Preconditions.checkNotNull(ciceroneModule);
      return this;
    }

    /**
     * Any module left null is replaced by a new instance built with its no-argument constructor;
     * AppModule is not among them because the component keeps no field for it.
     */
    public AppComponent build() {
      if (locationGetterModule == null) {
        this.locationGetterModule = new LocationGetterModule();
      }
      if (locationListenerModule == null) {
        this.locationListenerModule = new LocationListenerModule();
      }
      if (ciceroneModule == null) {
        this.ciceroneModule = new CiceroneModule();
      }
      if (repoModule == null) {
        this.repoModule = new RepoModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      // Argument order must match the constructor's parameter list, which passes them on to
      // initialize unchanged.
      return new DaggerAppComponent(locationGetterModule, locationListenerModule, ciceroneModule, repoModule, apiModule, settingsModule);
    }
  }
}
