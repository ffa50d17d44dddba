/*
 * Checks every generated view-binding class in com.belvilor.databinding in one pass. It lists the
 * compiled classes beside Mh01WelcomeBinding and loads each *Binding class by reflection. Each
 * class is inflated into a fresh parent, its public instance fields are checked to hold views
 * inside the root, and the root is rebound with bind(View). bind must also refuse an empty layout.
 * Failures are collected per class and reported together at the end.
 */
package com.belvilor.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding class in the build inflates its layout into a parent and finds each of its views there. */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // Resolves the binding's class file to a directory and lists it, so this works only when
        // test classes load from a directory; files that are not bindings are skipped below.
        String[] names = new File(Mh01WelcomeBinding.class.getResource("Mh01WelcomeBinding.class").toURI()).getParentFile().list();
        // Requiring more than 30 entries stops the test from passing when the listing finds almost
        // nothing.
        assertTrue(names.length > 30);
        for (String name : names) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.belvilor.databinding." + name.replace(".class", ""));
            try {
                // Each binding gets a new parent, so getChildAt(0) is the root that inflate has
                // just attached with attachToParent true.
                FrameLayout parent = new FrameLayout(context);
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, true);
                assertSame(binding.getRoot(), parent.getChildAt(0));
                int children = 0;
                for (Field field : type.getFields()) {
                    // Static fields are skipped; only instance fields are expected to hold views.
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    View view = (View) field.get(binding);
                    assertNotNull(field.getName(), view);
                    assertTrue(field.getName() + " outside the root", isInside(view, binding.getRoot()));
                    // Counts views other than the root; a layout with only a root gives bind
                    // nothing to miss, so the negative check is skipped for it.
                    if (view != binding.getRoot()) children++;
                }
                Method bind = type.getMethod("bind", View.class);
                assertSame(binding.getRoot(), ((ViewBinding) bind.invoke(null, binding.getRoot())).getRoot());
                if (children > 0) {
                    try {
                        // An empty FrameLayout lacks every child view, so bind must throw, and
                        // reflection wraps the exception in InvocationTargetException.
                        bind.invoke(null, new FrameLayout(context));
                        fail("bound a layout without its views");
                    } catch (InvocationTargetException expected) {
                        assertTrue(expected.getCause() instanceof NullPointerException || expected.getCause() instanceof ClassCastException);
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable also collects assertion errors, including fail() above, so
                // one broken binding does not hide the others; reflection wrappers are unwrapped
                // to their cause.
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static boolean isInside(View view, View root) {
        // Walks up through the parents until it meets the root or the chain leaves the View tree.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) return true;
        }
        return false;
    }
}
