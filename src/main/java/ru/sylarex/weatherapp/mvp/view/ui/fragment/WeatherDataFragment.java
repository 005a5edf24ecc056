/*
 * Shows the current weather: one label per value, a condition icon, and the overlay and menu from
 * CityFragment. WeatherDataPresenter hands over the weather and UV answers together. showWeather
 * formats each value, and showNoData blanks them all, so no numbers from an earlier city survive a
 * failed load.
 */
package ru.sylarex.weatherapp.mvp.view.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import butterknife.ButterKnife;
import moxy.presenter.InjectPresenter;
import ru.sylarex.weatherapp.R;
import ru.sylarex.weatherapp.mvp.model.entity.UVIRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.WeatherRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.final_groups.FinalGroups;
import ru.sylarex.weatherapp.mvp.presenter.CityPresenter;
import ru.sylarex.weatherapp.mvp.presenter.WeatherDataPresenter;
import ru.sylarex.weatherapp.mvp.view.WeatherDataView;
import ru.sylarex.weatherapp.mvp.view.ui.WeatherIcon;

public class WeatherDataFragment extends CityFragment implements WeatherDataView {
    // Set by WeatherDataFragment_ViewBinding.
    View popupMenuButton;
    TextView cityLabel, humidityValue, pressureValue, uvValue, weatherDescValue, windSpeedValue, temperatureValue;
    ImageView weatherImage, drawerButton;
    Drawable iconSun, iconMoon, iconSnow, iconFog, iconRain, iconCloud, iconThunderstorm, iconDrizzle;
    String speedUnit, pressureUnit;

    @InjectPresenter
    WeatherDataPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weather_data, container, false);
        ButterKnife.bind(this, view);
        // Each new view asks for fresh data in the stored language.
        presenter.load(language);
        return view;
    }

    @Override
    CityPresenter<?> presenter() {
        return presenter;
    }

    @Override
    public void showWeather(WeatherRequestRestModel weather, UVIRequestRestModel uvi) {
        // Only the first condition sets the description and the icon.
        WeatherRequestRestModel.Weather condition = weather.weather.get(0);
        cityLabel.setText(weather.name);
        // Rounded to whole degrees in the default locale, so 9.4 gives "9°C".
        temperatureValue.setText(String.format(Locale.getDefault(), "%.0f°C", weather.main.temp));
        // Integer humidity and pressure are joined to their units unchanged, so 86 gives "86%".
        humidityValue.setText(weather.main.humidity + "%");
        pressureValue.setText(weather.main.pressure + " " + pressureUnit);
        uvValue.setText(String.valueOf(uvi.value));
        // A float joined to a string keeps at least one decimal, so a speed of 3 shows as "3.0"
        // before the unit.
        windSpeedValue.setText(weather.wind.speed + " " + speedUnit);
        weatherDescValue.setText(condition.description);
        // The bound Drawables are passed in the order WeatherIcon.pick expects, which differs from
        // the order of the field declarations.
        weatherImage.setImageDrawable(WeatherIcon.pick(condition.id, condition.icon,
                iconSun, iconMoon, iconCloud, iconRain, iconDrizzle, iconThunderstorm, iconSnow, iconFog));
    }

    @Override
    public void showNoData() {
        cityLabel.setText(FinalGroups.messages.MSG_NO_DATA);
        for (TextView value : new TextView[]{temperatureValue, humidityValue, pressureValue, uvValue, windSpeedValue, weatherDescValue}) {
            // The city label keeps the no-data text, and the icon is cleared below.
            value.setText("");
        }
        weatherImage.setImageDrawable(null);
    }
}
