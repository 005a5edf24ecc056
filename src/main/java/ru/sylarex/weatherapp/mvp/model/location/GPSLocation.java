/*
 * Turns the device's last GPS fix into a city name through Geocoder. Start registers the injected
 * listener so the provider keeps producing fixes, and stop removes it. getCity reads whatever fix
 * is cached when it is subscribed, and every failure reaches the subscriber as an error rather
 * than as a null.
 */
package ru.sylarex.weatherapp.mvp.model.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

import io.reactivex.Single;

public class GPSLocation implements ILocationGetter {
    private final Context context;
    private final LocationManager locationManager;
    private final LocationListener locationListener;

    public GPSLocation(Context context, LocationListener locationListener) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.locationListener = locationListener;
    }

    // Needs the location permission; MainActivity asks for it first.
    @Override
    public void startUpdatingLocation() {
        // By the LocationManager arguments, fixes come at most once a minute (60000 ms) and only
        // after a move of 1000 metres.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60_000, 1_000, locationListener);
    }

    @Override
    public void stopUpdatingLocation() {
        locationManager.removeUpdates(locationListener);
    }

    @Override
    public Single<String> getCity() {
        // fromCallable defers the lookup to subscription, so it runs on the io scheduler that
        // CityPresenter subscribes on, which keeps the blocking Geocoder call off the main thread.
        return Single.fromCallable(() -> {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) throw new IOException("No location");
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty list, or an address without a locality, is also an error, so CityPresenter
            // shows no data instead of requesting a null city.
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getLocality() == null) {
                throw new IOException("No city here");
            }
            return addresses.get(0).getLocality();
        });
    }
}
