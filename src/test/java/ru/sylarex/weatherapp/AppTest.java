/*
 * Drives the whole app under Robolectric against a local HTTP server started from WeatherService,
 * so real Retrofit calls, Rx threads, the Moxy view state and Cicerone navigation all run. Helpers
 * start the activity, press the popup menus and the city dialog, and wait for the loading overlay
 * to go. A shadowed Geocoder and a preset last GPS fix supply the device city, and each test
 * checks the on-screen texts against the server's answers.
 */
package ru.sylarex.weatherapp;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;

import ru.sylarex.weatherapp.mvp.view.ui.MainActivity;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.ForecastFragment;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.WeatherDataFragment;
import weatherstub.WeatherService;

/**
 * CityGeocoder replaces Geocoder for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.CityGeocoder.class)
public class AppTest {
    private static HttpServer service;

    @BeforeClass
    public static void startService() throws IOException {
        // Port 0 lets the system choose a free port, which is read back for the URL below.
        service = WeatherService.start(0, Path.of("stubs/weather/cities.csv"));
        // Set before any activity starts, because ApiModule reads the property when it builds the
        // client; the trailing slash keeps Retrofit's relative paths working.
        System.setProperty("weather.url", "http://127.0.0.1:" + service.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopService() {
        // A delay of 0 closes the server without waiting for exchanges in progress.
        service.stop(0);
    }

    private static ActivityController<MainActivity> start() {
        // Granted before setup so that onCreate starts location updates instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // setup runs create, start, resume and the first visible frame, which sets the root screen
        // and starts its first load.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        await(controller.get());
        return controller;
    }

    // Lets the calls to the stand-in answer on their thread and the answers reach the screen.
    static void await(MainActivity activity) {
        // Up to 200 rounds of 100 ms of looper time plus a 20 ms real sleep, about four real
        // seconds in all, before the failure below.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The two screens name their overlay differently, so the id follows the fragment that
            // is in the container.
            View loading = activity.findViewById(screen(activity) instanceof ForecastFragment ? R.id.rl_loading : R.id.loading);
            // A missing overlay means the new screen is not in place yet, so the wait goes on.
            if (loading != null && loading.getVisibility() != View.VISIBLE) return;
            LockSupport.parkNanos(20_000_000);
        }
        throw new AssertionError("still loading");
    }

    private static Object screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void menu(MainActivity activity, int button, int item) {
        activity.findViewById(button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the item, as tapping the shown popup would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    static void chooseCity(MainActivity activity, int button, String city) {
        menu(activity, button, R.id.choose_city);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(city);
        // Pressing OK runs saveCity with the typed text, which reloads the screen, and await then
        // waits for that load.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(activity);
    }

    /**
     * Runs the drawer item's action, which replaces the screen, and then waits for the new
     * fragment's first load.
     */
    private static void navigate(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        await(activity);
    }

    private static void locate(String city) {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A fix with default coordinates is enough, because the shadowed Geocoder ignores them and
        // answers with the city set below.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, new Location(LocationManager.GPS_PROVIDER));
        Address address = new Address(Locale.ENGLISH);
        address.setLocality(city);
        // Every Geocoder made after this returns this one address.
        CityGeocoder.addresses = Collections.singletonList(address);
    }

    // The app makes a Geocoder per lookup; Robolectric's shadow keeps its answer per instance.
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Empty by default, which makes GPSLocation fail with no city.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    private static void assertWeather(MainActivity activity, String... values) {
        int[] ids = {R.id.n_city_label, R.id.n_temperature_value, R.id.n_humidity_value, R.id.n_pressure_value,
                R.id.n_uv_value, R.id.n_wind_speed_value, R.id.n_weather_desc_value};
        // The values come in the order of ids: city, temperature, humidity, pressure, UV, wind,
        // description.
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], text(activity, ids[i]));
    }

    private static int icon(MainActivity activity) {
        // Reads the resource the shown drawable was made from, so the result compares directly
        // with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.n_weather_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsOnCurrentWeatherAndSwitchesScreensThroughTheDrawer() {
        MainActivity activity = start().get();
        // MainPresenter's first attach made the weather screen the root.
        assertTrue(screen(activity) instanceof WeatherDataFragment);
        activity.findViewById(R.id.drawer_button).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.main_drawer_layout);
        // Lets the drawer's open animation run on the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the slide moves on in drawing, which Robolectric doesn't do
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        navigate(activity, R.id.nav_forecast);
        assertTrue(screen(activity) instanceof ForecastFragment);
        navigate(activity, R.id.nav_weather);
        assertTrue(screen(activity) instanceof WeatherDataFragment);
    }

    @Test
    public void showsTheWeatherOfTheChosenCityAndNoDataForAnUnknownOne() {
        MainActivity activity = start().get();
        // The typed name is lower case, but the label shows the name from the server's answer.
        chooseCity(activity, R.id.optionHitBoxExtender, "moscow");
        // The float wind speed prints as "3.0", and the pressure carries the fragment's unit text.
        assertWeather(activity, "Moscow", "-4°C", "86%", "1018 hPa", "0.4", "3.0 m/s", "light snow");
        assertEquals(R.drawable.ic_snow, icon(activity));
        chooseCity(activity, R.id.optionHitBoxExtender, "London");
        assertWeather(activity, "London", "9°C", "81%", "1009 hPa", "1.1", "5.7 m/s", "light rain");
        assertEquals(R.drawable.ic_rain, icon(activity));
        // The server does not know this city, so the request fails and showNoData blanks every
        // value.
        chooseCity(activity, R.id.optionHitBoxExtender, "Atlantis");
        assertWeather(activity, "No data", "", "", "", "", "", "");
    }

    @Test
    public void listsTheForecastAndShowsATappedEntry() {
        MainActivity activity = start().get();
        navigate(activity, R.id.nav_forecast);
        chooseCity(activity, R.id.optionHitBoxExtender2, "London");
        assertEquals("London", text(activity, R.id.n_city_label));
        RecyclerView list = activity.findViewById(R.id.rv);
        // Each row joins its rounded temperature and its first description.
        String[] rows = {"9°C light intensity drizzle", "8°C fog", "10°C thunderstorm"};
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.item_temperature)).getText() + " "
                    + ((TextView) row.findViewById(R.id.item_description)).getText());
        }
        // The click reaches the presenter through the click subject, and idling the looper runs
        // the queued main-thread work before the toast is read.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is dt_txt, a date and an hour with zero minutes and seconds, then a space
        // and the description.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:00:00 fog"));
        chooseCity(activity, R.id.optionHitBoxExtender2, "Atlantis");
        assertEquals("No data", text(activity, R.id.n_city_label));
        // After the failed load the presenter's list is empty, so the adapter counts zero.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void keepsTheChosenCityAcrossRestartsAndGoesBackToTheDeviceLocation() {
        // No city is saved, so the first load asks the location getter and gets Sochi.
        locate("Sochi");
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        assertEquals("Sochi", text(activity, R.id.n_city_label));
        // A blank name shows the toast and leaves the city and the screen as they were.
        chooseCity(activity, R.id.optionHitBoxExtender, " ");
        assertEquals("Enter a city name", ShadowToast.getTextOfLatestToast());
        assertEquals("Sochi", text(activity, R.id.n_city_label));
        chooseCity(activity, R.id.optionHitBoxExtender, "London");
        // The chosen city sits in SharedPreferences, so the new activity loads London again.
        controller.pause().stop().destroy();
        activity = start().get();
        assertEquals("London", text(activity, R.id.n_city_label));
        // Clearing the saved city sends the next load back to the location lookup.
        menu(activity, R.id.optionHitBoxExtender, R.id.use_location);
        await(activity);
        assertEquals("Sochi", text(activity, R.id.n_city_label));
    }

    @Test
    public void asksForTheLocationPermissionAndShowsNoDataWithoutAPosition() {
        // No permission is granted here, so onCreate asks for it instead of starting updates.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLocationManager locationManager = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // The callback is called directly with a grant, as the system would after the user agrees.
        activity.onRequestPermissionsResult(0, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // One listener on the GPS provider shows that the updates started.
        assertEquals(1, locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        await(activity);
        // There is no last fix, so getCity fails and the screen shows no data.
        assertEquals("No data", text(activity, R.id.n_city_label));
        // finish() makes the destroy final, so Moxy destroys MainPresenter, whose onDestroy
        // removes the listener checked below.
        activity.finish();
        controller.pause().stop().destroy();
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    }
}
