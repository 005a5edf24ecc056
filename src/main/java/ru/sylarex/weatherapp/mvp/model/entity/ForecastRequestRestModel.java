/*
 * Mirrors the forecast answer for Gson: a city name and a list of entries. Each entry has a time
 * in epoch seconds, its text form, and the weather model's Main and Weather parts.
 */
package ru.sylarex.weatherapp.mvp.model.entity;

import java.util.List;

public class ForecastRequestRestModel {
    public City city;
    public List<Item> list;

    public static class City {
        public String name;
    }

    public static class Item {
        public long dt;
        public String dt_txt;
        public WeatherRequestRestModel.Main main;
        public List<WeatherRequestRestModel.Weather> weather;
    }
}
