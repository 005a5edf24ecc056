/*
 * Maps a weather condition id to one of eight icons. It is generic so that the adapter (with
 * drawable resource ids) and the weather screen (with Drawable objects) share the same rules.
 */
package ru.sylarex.weatherapp.mvp.view.ui;

public final class WeatherIcon {
    private WeatherIcon() {
    }

    // Picks by the service's condition id; the icon code of a clear sky ends in "n" at night.
    public static <T> T pick(int id, String icon, T sun, T moon, T cloud, T rain, T drizzle, T thunderstorm, T snow, T fog) {
        if (id == 800) return icon.endsWith("n") ? moon : sun;
        // Examples: 502/100 is 5, giving rain; 741 gives fog; 804 gives 8 and falls to cloud, as
        // 800 would without the check above.
        switch (id / 100) {
            case 2:
                return thunderstorm;
            case 3:
                return drizzle;
            case 5:
                return rain;
            case 6:
                return snow;
            case 7:
                return fog;
            default:
                return cloud;
        }
    }
}
