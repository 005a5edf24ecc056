/*
 * Holds user-facing message strings as compile-time constants, grouped in a nested class so
 * callers write messages.MSG_NO_DATA.
 */
package ru.sylarex.weatherapp.mvp.model.final_groups;

public final class FinalGroups {
    public static final class messages {
        public static final String MSG_NO_DATA = "No data";
        public static final String MSG_EMPTY_CITY = "Enter a city name";
    }
}
