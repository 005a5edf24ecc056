/*
 * Mirrors the current-weather answer for Gson; fields absent from the JSON keep their Java
 * defaults of null or zero. The coordinates feed the UV request, and Main and Weather are reused
 * by the forecast entries.
 */
package ru.sylarex.weatherapp.mvp.model.entity;

import java.util.List;

public class WeatherRequestRestModel {
    public String name;
    public Coord coord;
    public Main main;
    public Wind wind;
    public List<Weather> weather;

    public static class Coord {
        public double lat;
        public double lon;
    }

    public static class Main {
        public float temp;
        public int pressure;
        public int humidity;
    }

    public static class Wind {
        public float speed;
    }

    public static class Weather {
        public int id;
        public String description;
        public String icon;
    }
}
