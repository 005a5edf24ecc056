/*
 * Holds the commands that both city screens share. AddToEndSingle keeps the latest of each command
 * for replay to a recreated view, while OneExecution shows a message only once.
 */
package ru.sylarex.weatherapp.mvp.view;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface CityView extends MvpView {
    @AddToEndSingle
    void showLoading();

    @AddToEndSingle
    void hideLoading();

    @AddToEndSingle
    void showNoData();

    @OneExecution
    void showMessage(String message);
}
