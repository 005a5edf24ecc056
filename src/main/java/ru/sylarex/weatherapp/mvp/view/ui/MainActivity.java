/*
 * Hosts the drawer and the fragment container. It wires the drawer menu to router screen changes
 * and attaches the Cicerone navigator only between resume and pause. It starts location updates
 * once fine location is granted, either at once or from the permission callback.
 */
package ru.sylarex.weatherapp.mvp.view.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.R;
import ru.sylarex.weatherapp.mvp.presenter.MainPresenter;
import ru.sylarex.weatherapp.mvp.view.MainView;
import ru.sylarex.weatherapp.navigation.Screens;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public class MainActivity extends MvpAppCompatActivity implements MainView {
    /**
     * Only the first entry, fine location, is checked before updates start; both entries are
     * requested together.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    // Set by MainActivity_ViewBinding.
    DrawerLayout drawer;
    NavigationView navigationView;

    @Inject
    Router router;
    @Inject
    NavigatorHolder navigatorHolder;

    @InjectPresenter
    MainPresenter presenter;

    private Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Bound after setContentView, because the views must exist, and before the drawer listener
        // below uses navigationView.
        ButterKnife.bind(this);
        App.getInstance().getAppComponent().inject(this);
        navigator = new AppNavigator(this, R.id.container);
        navigationView.setNavigationItemSelectedListener(item -> {
            // The forecast item opens the forecast screen and every other item opens the weather
            // screen; replaceScreen swaps the current screen without growing the back stack.
            router.replaceScreen(item.getItemId() == R.id.nav_forecast ? Screens.forecast() : Screens.weather());
            drawer.closeDrawer(GravityCompat.START);
            return true;
        });
        if (ContextCompat.checkSelfPermission(this, LOCATION[0]) == PackageManager.PERMISSION_GRANTED) {
            presenter.startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(this, LOCATION, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is ignored and only the first result is checked, so the fine location
        // grant decides.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.startLocationUpdates();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Router commands sent while no navigator was set, such as MainPresenter's first root
        // screen, are held by Cicerone and run once it is set here.
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        // While paused there is no navigator, and screen changes requested in that time wait for
        // the next onResumeFragments.
        navigatorHolder.removeNavigator();
        super.onPause();
    }
}
