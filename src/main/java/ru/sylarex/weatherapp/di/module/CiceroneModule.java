/*
 * Holds one Cicerone and hands out its router and navigator holder as singletons. Screens sent
 * through the router therefore reach whatever navigator MainActivity has set in the holder.
 */
package ru.sylarex.weatherapp.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@Module
public class CiceroneModule {
    private final Cicerone<Router> cicerone = Cicerone.create();

    @Singleton
    @Provides
    public Router router() {
        return cicerone.getRouter();
    }

    @Singleton
    @Provides
    public NavigatorHolder navigatorHolder() {
        return cicerone.getNavigatorHolder();
    }
}
