/*
 * Runs one parameterized Robolectric test for each layout XML under src/main/res/layout whose
 * generated binding class cannot be loaded, and inflates each one with the app theme. layouts()
 * lists and sorts the files and keeps the names that hasBinding rejects. inflates() finds the
 * R.layout id by reflection and reads the XML text to choose how to inflate.
 */
package com.mall.trade.res;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mall.trade.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app that no view-binding class describes (those inflated by setContentView or
 * LayoutInflater and read with findViewById) inflates with the app's theme. The Binding layouts are
 * BindingLayoutsTest's.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        // The path is relative to the working directory, so the test must run from the module
        // folder. Elsewhere list() gives null and the next check throws.
        String[] files = new File("src/main/res/layout").list();
        if (files == null || files.length == 0) {
            throw new IllegalStateException("no layouts under src/main/res/layout");
        }
        // list() gives no order, so sorting fixes the order of the parameters.
        Arrays.sort(files);
        List<Object[]> all = new ArrayList<>();
        for (String file : files) {
            // Cuts the last four characters, so item_goods.xml becomes item_goods, the matching
            // R.layout field name.
            String name = file.substring(0, file.length() - ".xml".length());
            if (!hasBinding(name)) {
                all.add(new Object[] {name});
            }
        }
        return all;
    }

    private static boolean hasBinding(String layout) {
        StringBuilder binding = new StringBuilder("com.mall.trade.databinding.");
        // Capitalises each underscore-separated part, so activity_main_list gives
        // com.mall.trade.databinding.ActivityMainListBinding. Empty parts from doubled underscores
        // are skipped.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            // Passing false only checks that the class exists and does not run its static
            // initialisers.
            Class.forName(binding.append("Binding").toString(), false, LayoutsInflateTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private final String layout;

    public LayoutsInflateTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflates() throws Exception {
        // Fresco's views need Fresco set up, as EpetTradeApp.onCreate does
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(RuntimeEnvironment.getApplication());
        }
        // A name that is not a field of R.layout makes getField throw NoSuchFieldException.
        int id = R.layout.class.getField(layout).getInt(null);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // a <merge> layout needs its parent; the others are inflated on their own
        String root = new String(java.nio.file.Files.readAllBytes(
                new File("src/main/res/layout/" + layout + ".xml").toPath()), "UTF-8");
        if (root.contains("<merge")) {
            inflater.inflate(id, parent, true);
        } else {
            // Passing false uses the parent only for layout params and returns the layout's own
            // root.
            assertNotNull(inflater.inflate(id, parent, false));
        }
    }
}
