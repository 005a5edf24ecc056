// Stand-in for Cicerone 5's ru.terrakok.cicerone.NavigatorHolder, which no registry here serves:
// hands on to Cicerone 7.1's holder.
package ru.terrakok.cicerone;

import com.github.terrakok.cicerone.Navigator;

public final class NavigatorHolder {
    private final com.github.terrakok.cicerone.NavigatorHolder holder;

    NavigatorHolder(com.github.terrakok.cicerone.NavigatorHolder holder) {
        this.holder = holder;
    }

    /**
     * Takes Cicerone 7.1's Navigator, not Cicerone 5's ru.terrakok.cicerone.Navigator.
     */
    public void setNavigator(Navigator navigator) {
        holder.setNavigator(navigator);
    }

    public void removeNavigator() {
        holder.removeNavigator();
    }
}
