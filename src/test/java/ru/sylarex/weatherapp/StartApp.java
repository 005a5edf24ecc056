/*
 * Builds and fully sets up MainActivity with Robolectric, waits through AppTest.await, optionally
 * chooses a city via AppTest.chooseCity and the menu item R.id.optionHitBoxExtender, then prints
 * the texts found under R.id.container.
 */
package ru.sylarex.weatherapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.sylarex.weatherapp.mvp.view.ui.MainActivity;

/**
 * Starts the app from its launcher activity in Robolectric and prints what the screen shows; with
 * -Dcity=NAME it first chooses that city through the screen's menu, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.await(activity);
        if (System.getProperty("city") != null) {
            AppTest.chooseCity(activity, R.id.optionHitBoxExtender, System.getProperty("city"));
        }
        print(activity.findViewById(R.id.container));
    }

    /**
     * Walks the tree depth first in child order; it still descends into hidden groups, but
     * isShown, which also checks every ancestor's visibility, keeps their texts out of the output.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
