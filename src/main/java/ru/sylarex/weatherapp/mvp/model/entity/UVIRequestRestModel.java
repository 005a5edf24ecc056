/*
 * Mirrors the UV index answer for Gson as a single float value.
 */
package ru.sylarex.weatherapp.mvp.model.entity;

public class UVIRequestRestModel {
    public float value;
}
