/*
 * Shows the forecast screen: a city title, the overlay from CityFragment, and a RecyclerView whose
 * ForecastAdapter reads rows straight from ForecastPresenter. The presenter updates its list first
 * and then calls showForecast or showNoData here, and those only refresh the title and the
 * adapter.
 */
package ru.sylarex.weatherapp.mvp.view.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import moxy.presenter.InjectPresenter;
import ru.sylarex.weatherapp.R;
import ru.sylarex.weatherapp.mvp.model.final_groups.FinalGroups;
import ru.sylarex.weatherapp.mvp.presenter.CityPresenter;
import ru.sylarex.weatherapp.mvp.presenter.ForecastPresenter;
import ru.sylarex.weatherapp.mvp.view.ForecastView;
import ru.sylarex.weatherapp.mvp.view.ui.adapter.ForecastAdapter;

public class ForecastFragment extends CityFragment implements ForecastView {
    // Set by ForecastFragment_ViewBinding.
    RecyclerView recyclerView;
    TextView cityText;
    ImageView drawerButton;
    View popupMenuIcon;

    @InjectPresenter
    ForecastPresenter presenter;

    private ForecastAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forecast, container, false);
        ButterKnife.bind(this, view);
        // Moxy creates the presenter in onCreate, so it exists by now and the adapter can hold it.
        adapter = new ForecastAdapter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Every new view starts a fresh load, and the presenter cancels any load still running.
        presenter.load(language);
        return view;
    }

    @Override
    CityPresenter<?> presenter() {
        return presenter;
    }

    @Override
    public void showForecast(String city) {
        cityText.setText(city);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoData() {
        cityText.setText(FinalGroups.messages.MSG_NO_DATA);
        // The presenter has already emptied its list, so this refresh removes the old rows.
        adapter.notifyDataSetChanged();
    }
}
