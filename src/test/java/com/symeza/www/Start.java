/*
 * Smoke run that starts the local backend, launches the launcher activity under Robolectric,
 * follows the first activity it starts, and prints that screen's class and visible texts.
 * LocalBackend.get also points the API URL property at the backend, so it has to run before any
 * screen makes a call. LocalBackend.quiet lets pending replies land before the view tree is read,
 * so the texts include the loaded data.
 */
package com.symeza.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symeza.www.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start (README "Start"): the backend replacement on this machine, the launcher under Robolectric, then the screen
 * it opens, printed with its visible texts. Run with: mvn -B -q test -Dtest=Start -Dtest.redirect=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println("backend: " + LocalBackend.get().url());
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        // The target activity is rebuilt from the recorded intent, because Robolectric only
        // records activity starts and never carries them out.
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        LocalBackend.quiet();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view prunes its whole subtree, so text inside an invisible container is
        // not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
