/*
 * Persists the one chosen city under a single key in private SharedPreferences. Reads are wrapped
 * in a Single so they can join CityPresenter's chain.
 */
package ru.sylarex.weatherapp.mvp.model.settings;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Single;

public class SettingManager implements ISettings {
    private static final String CITY = "city";

    private final SharedPreferences preferences;

    public SettingManager(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // Emits an empty string where no city is saved.
    @Override
    public Single<String> getSetting() {
        // Read at subscription, so a load started right after saveSetting or resetSetting already
        // sees the change, because apply updates the in-memory values before writing to disk.
        return Single.fromCallable(() -> preferences.getString(CITY, ""));
    }

    @Override
    public void saveSetting(String setting) {
        preferences.edit().putString(CITY, setting).apply();
    }

    @Override
    public void resetSetting() {
        preferences.edit().remove(CITY).apply();
    }
}
