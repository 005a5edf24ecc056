/*
 * Checks that WeatherIcon.pick maps weather condition ids to labels, with clear sky (800) split
 * into sun or moon by the icon code's d or n suffix.
 */
package ru.sylarex.weatherapp.mvp.view.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeatherIconTest {
    /**
     * Each slot gets a distinct label, so the returned label shows which of the eight arguments
     * pick chose.
     */
    private static String pick(int id, String icon) {
        return WeatherIcon.pick(id, icon, "sun", "moon", "cloud", "rain", "drizzle", "thunderstorm", "snow", "fog");
    }

    @Test
    public void picksTheIconByConditionAndClearSkyByDayOrNight() {
        assertEquals("sun", pick(800, "01d"));
        assertEquals("moon", pick(800, "01n"));
        assertEquals("cloud", pick(803, "04d"));
        assertEquals("thunderstorm", pick(211, "11d"));
        assertEquals("drizzle", pick(300, "09n"));
        assertEquals("rain", pick(500, "10d"));
        assertEquals("snow", pick(600, "13d"));
        assertEquals("fog", pick(741, "50n"));
    }
}
