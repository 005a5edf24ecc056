/*
 * Draws the forecast list but holds no data of its own; the row count and each row's contents come
 * from the presenter. Each ViewHolder is the ForecastItemView the presenter writes into, and also
 * the object a click sends back to it.
 */
package ru.sylarex.weatherapp.mvp.view.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import ru.sylarex.weatherapp.R;
import ru.sylarex.weatherapp.mvp.presenter.IForecastListPresenter;
import ru.sylarex.weatherapp.mvp.view.list.ForecastItemView;
import ru.sylarex.weatherapp.mvp.view.ui.WeatherIcon;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {
    private final IForecastListPresenter presenter;

    public ForecastAdapter(IForecastListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forecast, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // pos is set before bind because the presenter reads getPos to pick the entry; a holder
        // reused for another row gets its new position here.
        holder.pos = position;
        presenter.bind(holder);
    }

    @Override
    public int getItemCount() {
        // Zero after a failed load, since the presenter then holds an empty list.
        return presenter.getCount();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements ForecastItemView {
        private final TextView temperature;
        private final TextView dateTime;
        private final ImageView icon;
        private final TextView description;
        private int pos;

        ViewHolder(View view) {
            super(view);
            temperature = view.findViewById(R.id.item_temperature);
            dateTime = view.findViewById(R.id.item_date_time);
            icon = view.findViewById(R.id.item_icon);
            description = view.findViewById(R.id.item_description);
            // Sends the holder itself, so the presenter reads the position of its latest bind when
            // the click happens.
            view.setOnClickListener(v -> presenter.getClickSubject().onNext(this));
        }

        @Override
        public void setTemperature(float value) {
            // Rounds to a whole degree in the default locale, so 8.6 gives "9°C" and -4.2 gives
            // "-4°C".
            temperature.setText(String.format(Locale.getDefault(), "%.0f°C", value));
        }

        @Override
        public void setDateTime(long timestamp) {
            // The service time is in epoch seconds; multiplying by 1000 as a long gives the
            // milliseconds Date expects, which are then formatted short in the default locale.
            dateTime.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(timestamp * 1000)));
        }

        @Override
        public void setWeatherIcon(int weatherId, String icon) {
            // The drawable resource ids are boxed to Integer for WeatherIcon's type parameter.
            this.icon.setImageResource(WeatherIcon.pick(weatherId, icon, R.drawable.ic_sun, R.drawable.ic_moon, R.drawable.ic_cloud,
                    R.drawable.ic_rain, R.drawable.ic_drizzle, R.drawable.ic_thunderstorm, R.drawable.ic_snow, R.drawable.ic_fog));
        }

        @Override
        public void setWeatherDescription(String value) {
            description.setText(value);
        }

        @Override
        public int getPos() {
            return pos;
        }
    }
}
