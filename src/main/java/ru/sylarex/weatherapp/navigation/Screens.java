/*
 * Builds the two Cicerone fragment screens. Each call makes a new factory that creates a fresh
 * fragment, and the true flag makes the fragment replace what the container holds instead of being
 * added on top of it.
 */
package ru.sylarex.weatherapp.navigation;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.sylarex.weatherapp.mvp.view.ui.fragment.ForecastFragment;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.WeatherDataFragment;

public final class Screens {
    private Screens() {
    }

    public static FragmentScreen weather() {
        return FragmentScreen.Companion.invoke("weather", true, factory -> new WeatherDataFragment());
    }

    public static FragmentScreen forecast() {
        return FragmentScreen.Companion.invoke("forecast", true, factory -> new ForecastFragment());
    }
}
