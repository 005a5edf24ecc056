/*
 * Marks the activity as a Moxy view with no commands of its own.
 */
package ru.sylarex.weatherapp.mvp.view;

import moxy.MvpView;

public interface MainView extends MvpView {
}
