/*
 * Runs one Robolectric case for each compiled view-binding class found in the class output folder;
 * the classes are listed and sorted by bindings(), leaving out nested classes and the
 * FOLLOW_LIVE_CODE names. Each case loads its class by name and calls the static inflate through
 * reflection. It tries the one-argument form first and falls back to the form taking a parent,
 * then requires getRoot to be non-null. A plain Application is configured, so the app's own
 * Application subclass is not used.
 */
package com.mall.trade.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.mall.trade.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every view-binding class inflates its layout and finds each view it binds, of the type it expects. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Bindings that nothing uses, whose layouts follow the live code that inflates them directly
     * (PreSaleCartFragment casts content_layout to ConstraintLayout, OrderTrackListAdapter casts
     * image_view to SimpleDraweeView, ScanRecognitionStateActivity casts sdv_pic to SimpleDraweeView).
     */
    private static final java.util.Set<String> FOLLOW_LIVE_CODE = new java.util.HashSet<>(java.util.Arrays.asList(
            "FragmentStockCartViewBinding.class", "ItemOrderTrackGoodsBinding.class",
            "AcScanRecognitionStateBinding.class"));

    /**
     * name = "{0}" makes each case's display name the binding's class name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        List<Object[]> all = new ArrayList<>();
        // surefire passes the class output folder (pom: systemPropertyVariables)
        String[] names = new File(System.getProperty("classes.dir"), "com/mall/trade/databinding").list();
        if (names == null || names.length == 0) {
            throw new IllegalStateException("no compiled Binding classes under " + System.getProperty("classes.dir"));
        } else {
            // Sorting fixes the case order, which File.list does not guarantee.
            java.util.Arrays.sort(names);
            for (String name : names) {
                if (name.endsWith("Binding.class") && !name.contains("$") && !FOLLOW_LIVE_CODE.contains(name)) {
                    // Cuts the six characters of ".class", e.g. "ActivityMainBinding.class"
                    // becomes "ActivityMainBinding".
                    all.add(new Object[] {name.substring(0, name.length() - ".class".length())});
                }
            }
        }
        return all;
    }

    private final String binding;

    public BindingLayoutsTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesAndBinds() throws Throwable {
        Class<?> type = Class.forName("com.mall.trade.databinding." + binding);
        // The theme wrapper lets layouts resolve the app theme's attributes while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Object result;
        try {
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                result = inflate.invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                result = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
            }
        } catch (InvocationTargetException e) {
            // Unwrapping makes the failure show the inflation error itself, not the reflection
            // wrapper.
            throw e.getCause();
        }
        assertNotNull(type.getMethod("getRoot").invoke(result));
    }
}
