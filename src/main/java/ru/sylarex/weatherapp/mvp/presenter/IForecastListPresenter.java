/*
 * Contract for a list presenter that reports how many items exist, fills a given item view with
 * data and exposes a subject that emits the item views that are clicked.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import io.reactivex.subjects.PublishSubject;

import ru.sylarex.weatherapp.mvp.view.list.ForecastItemView;

public interface IForecastListPresenter {
    int getCount();
    void bind(ForecastItemView view);
    PublishSubject<ForecastItemView> getClickSubject();
}
