// Stand-in for Cicerone 5's ru.terrakok.cicerone.Cicerone, which no registry here serves: hands on
// to Cicerone 7.1 (com.github.terrakok.cicerone).
package ru.terrakok.cicerone;

public final class Cicerone<T extends Router> {
    private final com.github.terrakok.cicerone.Cicerone<T> cicerone;

    private Cicerone(T router) {
        cicerone = com.github.terrakok.cicerone.Cicerone.create(router);
    }

    /**
     * Only this no-argument create exists here, unlike Cicerone 5, which also offers create taking
     * a custom router.
     */
    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return cicerone.getRouter();
    }

    public NavigatorHolder getNavigatorHolder() {
        return new NavigatorHolder(cicerone.getNavigatorHolder());
    }
}
