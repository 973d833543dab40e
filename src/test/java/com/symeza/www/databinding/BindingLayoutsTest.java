/*
 * Reads layout names from the binding_layouts.txt resource and inflates each one through
 * DataBindingUtil under the app theme. For each, it checks that the generated implementation class
 * matches the name and that every public View or nested-binding field is filled. Failures are
 * collected rather than thrown, so one run reports every broken layout. The final assertion also
 * fails when nothing passed, which catches an empty list.
 */
package com.symeza.www.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Every bound layout of binding_layouts.txt inflates through DataBindingUtil into its XBindingImpl, and every view
 * (or included binding) the XBinding declares is found in it: a layout that does not match its binding crashes its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyListedLayoutFillsItsBinding() throws Exception {
        // Inflating under the app theme lets theme attributes referenced by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Symeza);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : layouts()) {
            String binding = toClassName(name);
            try {
                int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                if (id == 0) {
                    failures.add(name + ": no such layout");
                    continue;
                }
                ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
                // The name check ties each listed layout to the class expected for it; for
                // example, activity_main must give ActivityMainBindingImpl.
                if (!b.getClass().getSimpleName().equals(binding + "Impl")) {
                    failures.add(name + ": bound to " + b.getClass().getSimpleName());
                    continue;
                }
                // The public view fields are declared on the abstract binding superclass, not on
                // the Impl, so the superclass is reflected; private and non-view fields are
                // skipped.
                for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType());
                    if (Modifier.isPublic(f.getModifiers()) && view && f.get(b) == null) {
                        failures.add(name + ": " + binding + "." + f.getName() + " is null");
                    }
                }
                checked++;
            } catch (Exception | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty() && checked > 0);
    }

    private static List<String> layouts() throws Exception {
        List<String> names = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BindingLayoutsTest.class.getResourceAsStream("binding_layouts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                // Lines are trimmed and blank ones dropped, so trailing spaces or empty lines in
                // the list do not turn into bogus layout names.
                if (!line.trim().isEmpty()) names.add(line.trim());
            }
        }
        return names;
    }

    /** activity_my_package_2 -> ActivityMyPackage2Binding, as the data-binding compiler names it. */
    private static String toClassName(String layout) {
        // The name is split on underscores and each part's first letter is uppercased, while empty
        // parts from doubled underscores are skipped. A digit part stays as it is:
        // activity_my_package_2 gives Activity, My, Package, 2, then Binding.
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
