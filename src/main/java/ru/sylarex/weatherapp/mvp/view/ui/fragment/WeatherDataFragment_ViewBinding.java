/*
 * Connects WeatherDataFragment to its layout in a single constructor pass. It looks up the loading
 * overlay, the city label, the value text views and the weather image. It wires the menu and
 * drawer views to showMenu and showDrawer. It also preloads eight weather drawables and three
 * strings into fields, so the fragment can swap icons and format values without touching resources
 * again. unbind nulls the view fields and removes both click listeners. It leaves the drawables
 * and strings in place, and a second call throws.
 */
package ru.sylarex.weatherapp.mvp.view.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sylarex.weatherapp.R;

public class WeatherDataFragment_ViewBinding implements Unbinder {
  private WeatherDataFragment target;

  /**
   * Holds the menu view so unbind can detach its click listener.
   */
  private View view7f0a00dc;

  /**
   * Holds the drawer button so unbind can detach its click listener.
   */
  private View view7f0a0073;

  public WeatherDataFragment_ViewBinding(final WeatherDataFragment target, View source) {
    this.target = target;

    View view;
    target.loadingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingRelativeLayout'", RelativeLayout.class);
    // The same view fills popupMenuButton and receives the showMenu listener. It is stored
    // untyped, as a View.
    view = Utils.findRequiredView(source, R.id.optionHitBoxExtender, "field 'popupMenuButton' and method 'showMenu'");
    target.popupMenuButton = view;
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed along, which gives showMenu an anchor.
        target.showMenu(clickedView);
      }
    });
    // Every lookup below is required: a missing ID or a wrong type throws at once, naming the
    // field.
    target.cityLabel = Utils.findRequiredViewAsType(source, R.id.n_city_label, "field 'cityLabel'", TextView.class);
    target.humidityValue = Utils.findRequiredViewAsType(source, R.id.n_humidity_value, "field 'humidityValue'", TextView.class);
    target.pressureValue = Utils.findRequiredViewAsType(source, R.id.n_pressure_value, "field 'pressureValue'", TextView.class);
    target.uvValue = Utils.findRequiredViewAsType(source, R.id.n_uv_value, "field 'uvValue'", TextView.class);
    target.weatherDescValue = Utils.findRequiredViewAsType(source, R.id.n_weather_desc_value, "field 'weatherDescValue'", TextView.class);
    target.weatherImage = Utils.findRequiredViewAsType(source, R.id.n_weather_image, "field 'weatherImage'", ImageView.class);
    target.windSpeedValue = Utils.findRequiredViewAsType(source, R.id.n_wind_speed_value, "field 'windSpeedValue'", TextView.class);
    target.temperatureValue = Utils.findRequiredViewAsType(source, R.id.n_temperature_value, "field 'temperatureValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drawer_button, "field 'drawerButton' and method 'showDrawer'");
    // castView checks that the drawer button really is an ImageView before the field is assigned.
    target.drawerButton = Utils.castView(view, R.id.drawer_button, "field 'drawerButton'", ImageView.class);
    view7f0a0073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showDrawer();
      }
    });
    // The context comes from the bound root view, so the drawables and strings follow that view's
    // theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Each drawable is loaded once here, so picking an icon later is only a field read.
    target.iconSun = ContextCompat.getDrawable(context, R.drawable.ic_sun);
    target.iconMoon = ContextCompat.getDrawable(context, R.drawable.ic_moon);
    target.iconSnow = ContextCompat.getDrawable(context, R.drawable.ic_snow);
    target.iconFog = ContextCompat.getDrawable(context, R.drawable.ic_fog);
    target.iconRain = ContextCompat.getDrawable(context, R.drawable.ic_rain);
    target.iconCloud = ContextCompat.getDrawable(context, R.drawable.ic_cloud);
    target.iconThunderstorm = ContextCompat.getDrawable(context, R.drawable.ic_thunderstorm);
    target.iconDrizzle = ContextCompat.getDrawable(context, R.drawable.ic_drizzle);
    // The language and unit strings are read once. unbind does not clear them.
    target.language = res.getString(R.string.language);
    target.speedUnit = res.getString(R.string.wind_speed);
    target.pressureUnit = res.getString(R.string.pressure_unit);
  }

  @Override
  public void unbind() {
    WeatherDataFragment target = this.target;
    // This guard makes a second unbind fail fast instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingRelativeLayout = null;
    target.popupMenuButton = null;
    target.cityLabel = null;
    target.humidityValue = null;
    target.pressureValue = null;
    target.uvValue = null;
    target.weatherDescValue = null;
    target.weatherImage = null;
    target.windSpeedValue = null;
    target.temperatureValue = null;
    target.drawerButton = null;

    // Detaching the listeners releases the anonymous classes, which keep a reference to the
    // fragment.
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
  }
}
