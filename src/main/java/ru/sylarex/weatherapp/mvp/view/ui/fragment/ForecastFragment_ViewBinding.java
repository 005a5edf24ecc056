/*
 * Connects ForecastFragment to its layout. The constructor looks up the loading overlay, the list,
 * the city label and two clickable views, attaches click listeners that call showDrawer and
 * showMenu on the fragment, and reads the language string. unbind reverses this: it nulls the
 * fragment's fields and detaches both listeners, and it may be called once only.
 */
package ru.sylarex.weatherapp.mvp.view.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.sylarex.weatherapp.R;

public class ForecastFragment_ViewBinding implements Unbinder {
  private ForecastFragment target;

  /**
   * Holds the drawer button so unbind can detach its listener after the fragment's own field has
   * been cleared.
   */
  private View view7f0a0073;

  private View view7f0a00dd;

  public ForecastFragment_ViewBinding(final ForecastFragment target, View source) {
    this.target = target;

    View view;
    target.loadingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'loadingRelativeLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.n_city_label, "field 'cityText'", TextView.class);
    // One lookup serves both the drawerButton field and the showDrawer click handler. castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.drawer_button, "field 'drawerButton' and method 'showDrawer'");
    target.drawerButton = Utils.castView(view, R.id.drawer_button, "field 'drawerButton'", ImageView.class);
    view7f0a0073 = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap opens the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.optionHitBoxExtender2, "field 'popupMenuIcon' and method 'showMenu'");
    // popupMenuIcon is kept as a plain View, so no type cast is applied.
    target.popupMenuIcon = view;
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed along, which gives showMenu an anchor view.
        target.showMenu(clickedView);
      }
    });
    // Read once at bind time. A configuration change that rebuilds the fragment binds it again.
    target.language = source.getContext().getResources().getString(R.string.language);
  }

  @Override
  public void unbind() {
    ForecastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingRelativeLayout = null;
    target.recyclerView = null;
    target.cityText = null;
    target.drawerButton = null;
    target.popupMenuIcon = null;

    // Detaching the listeners stops the views from keeping the unbound fragment reachable.
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}
