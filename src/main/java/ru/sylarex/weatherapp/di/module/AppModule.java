/*
 * Declares a Dagger module that provides no bindings.
 */
package ru.sylarex.weatherapp.di.module;

import dagger.Module;

@Module
public class AppModule {
}
