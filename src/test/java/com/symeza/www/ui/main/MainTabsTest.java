/*
 * Drives a guest's cold start under Robolectric: the setup runs the launcher, follows the one
 * activity it starts into the main host, and keeps that host for both tests. The tests then click
 * bottom-bar entries and check either which tab fragment is visible or that the guest was sent to
 * RegisterActivity. A helper finds the single visible fragment in the tab container, and it fails
 * if two are visible at once.
 */
package com.symeza.www.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.symeza.www.App;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.main.fragment.v2.V2HomeFragment;
import com.symeza.www.ui.main.fragment.v2.V2LifeFragment;
import com.symeza.www.ui.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: App, the launcher, the main host and its tabs for a guest. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The host built from the launcher's intent; launch rebuilds it before every test, so no tab
     * state carries over between tests.
     */
    private MainFragment main;

    @Before
    public void launch() {
        // Called for its effect before the launcher is built; its return value is not used.
        LocalBackend.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        // The launcher must forward straight to MainFragment; any other first screen fails the
        // setup here.
        assertEquals(MainFragment.class.getName(), next.getComponent().getClassName());
        // Once it has forwarded, the launcher must be finishing.
        assertTrue(launch.isFinishing());
        // The host is built from the launcher's own intent, so it gets whatever extras the
        // launcher put on it.
        main = Robolectric.buildActivity(MainFragment.class, next).setup().get();
        LocalBackend.quiet();
    }

    @Test
    public void launcherOpensTheLifeTabAndHomeShowsTheMall() {
        // the start's calls have landed: the guest stays, no login screen
        assertFalse(main.isFinishing());
        // Drains every intent the host started during startup, and none of them may target
        // RegisterActivity.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(main, RegisterActivity.class), started.getComponent());
        }
        assertTrue(shownTab() instanceof V2LifeFragment);

        main.findViewById(R.id.lin_shop).performClick();
        // Runs the posted main-looper work, so the tab switch from the click is applied before the
        // shown tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab() instanceof V2HomeFragment);
    }

    @Test
    public void messagesMineAndFindSendAGuestToLogin() {
        // The three entries are clicked in turn on the same host; after each one, the Life tab
        // must still be the shown tab.
        for (int tab : new int[]{R.id.lin_msg, R.id.lin_mine, R.id.lin_find}) {
            main.findViewById(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(shownTab() instanceof V2LifeFragment);
        }
    }

    /**
     * Returns the one fragment in fl_tab_container that is not hidden and whose view is VISIBLE,
     * or null if there is none; a second match fails the assertion, so exactly one tab may be
     * shown.
     */
    private Fragment shownTab() {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_tab_container && !f.isHidden() && f.getView() != null
                    && f.getView().getVisibility() == View.VISIBLE) {
                assertEquals("one tab shown", null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
