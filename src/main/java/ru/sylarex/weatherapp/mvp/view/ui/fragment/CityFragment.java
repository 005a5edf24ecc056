/*
 * Gives both city screens their shared UI: the drawer button, the loading overlay, toasts, and a
 * popup menu that either returns to the device location or opens a dialog for a city name. It
 * reaches its screen's presenter only through presenter(), so the same code serves either
 * subclass.
 */
package ru.sylarex.weatherapp.mvp.view.ui.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import moxy.MvpAppCompatFragment;
import ru.sylarex.weatherapp.R;
import ru.sylarex.weatherapp.mvp.presenter.CityPresenter;
import ru.sylarex.weatherapp.mvp.view.CityView;

/**
 * The drawer button, the city menu and the loading overlay that both screens share.
 */
public abstract class CityFragment extends MvpAppCompatFragment implements CityView {
    // Set by the screens' view bindings.
    RelativeLayout loadingRelativeLayout;
    String language;

    /**
     * Each subclass returns its own injected presenter, whose type differs per screen.
     */
    abstract CityPresenter<?> presenter();

    /**
     * Finds the drawer by id in the host activity's layout, so the fragment must sit inside
     * MainActivity.
     */
    public void showDrawer() {
        ((DrawerLayout) requireActivity().findViewById(R.id.main_drawer_layout)).openDrawer(GravityCompat.START);
    }

    public void showMenu(View view) {
        PopupMenu menu = new PopupMenu(requireContext(), view);
        menu.inflate(R.menu.city_menu);
        menu.setOnMenuItemClickListener(item -> {
            // Resetting clears the saved city, so the next load goes back to the location lookup;
            // any other item opens the city dialog.
            if (item.getItemId() == R.id.use_location) {
                presenter().resetCity();
            } else {
                EditText city = new EditText(requireContext());
                // The raw text goes to saveCity, which trims it and rejects a blank name; Cancel
                // leaves the city unchanged.
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.choose_city)
                        .setView(city)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter().saveCity(city.getText().toString()))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            return true;
        });
        menu.show();
    }

    @Override
    public void showLoading() {
        loadingRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRelativeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
