/*
 * Finds every generated view-binding class under target/classes and calls its static inflate
 * method with an inflater from a themed AppCompatActivity. Failures are collected instead of
 * stopping at the first one. bindingClassNames walks the compiled class directory to build the
 * sorted list of names. The test loads each class, skips those that are not ViewBinding as well as
 * the one excluded layout, and tries the one-argument inflate before the two-argument one. It
 * fails when no class was tried at all, or when any inflate threw, and it lists each failure with
 * its deepest cause.
 */
package com.zenvalor.read;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every ViewBinding class in the build inflates its layout with the app's theme: the layout exists, holds each
 * bound id with a view of the bound type, and every view in it can be built.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsInflateTest {

    /** Binding classes compiled into target/classes: every class named *Binding in a databinding package. */
    private static List<String> bindingClassNames() throws IOException {
        // The directory is resolved against the working directory, so the test must run from the
        // module root after compilation; Files.walk throws if target/classes is absent.
        Path classes = new File(System.getProperty("user.dir"), "target/classes").toPath();
        try (Stream<Path> files = Files.walk(classes)) {
            // Separators become '/' so the filter also matches on Windows; for example
            // "com/x/databinding/FooBinding.class" becomes "com.x.databinding.FooBinding", while
            // nested classes (those with '$') are dropped.
            return files.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(p -> p.contains("/databinding/") && p.endsWith("Binding.class") && !p.contains("$"))
                    .map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an activity's context, as the screens give: some views (the reader's banner) observe its lifecycle
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before the inflater is taken from the activity, so views that read
        // theme attributes while inflating find them.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            Class<?> cls = Class.forName(name);
            // Classes that match the name filter but do not implement ViewBinding are skipped and
            // counted neither as inflated nor as failed.
            if (!ViewBinding.class.isAssignableFrom(cls)) continue;
            // its layout holds WelfareFragment, which needs its own activity: it opens in ScreensOpenTest and WelfareTabTest
            if (cls.getSimpleName().equals("ActivityDefayltNewWebBinding")) continue;
            try {
                ViewBinding binding;
                try {
                    // inflate is static, so invoke gets a null receiver, and any exception thrown
                    // inside it arrives wrapped in an InvocationTargetException.
                    binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) { // a <merge> layout is inflated into its parent
                    // Bindings of merge layouts only have inflate(LayoutInflater, ViewGroup); a
                    // throwaway FrameLayout serves as the parent they attach to.
                    binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                View root = binding.getRoot();
                assertNotNull(name, root);
                inflated++;
            } catch (InvocationTargetException e) {
                // The walk stops at a cause that refers to itself, so it always ends; the
                // innermost cause is appended only when it differs from the direct one.
                Throwable cause = e.getCause(), root = cause;
                while (root.getCause() != null && root.getCause() != root) root = root.getCause();
                failures.add(cls.getSimpleName() + ": " + cause + (root != cause ? " <- " + root : ""));
            }
        }
        // Guards against a pass with nothing checked, as when target/classes holds no bindings.
        assertTrue("no binding classes found", inflated + failures.size() > 0);
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings fail to inflate:\n"
                + String.join("\n", failures), failures.isEmpty());
    }
}
