/*
 * Checks that every layout inflates in a Robolectric-built AppCompatActivity. It finds the
 * generated ViewBinding classes in the compiled classes folder and calls each one's static inflate
 * by reflection into a throwaway FrameLayout. It then lists the layout resource folder and
 * inflates by resource id only the files whose derived binding name was not seen. Failures from
 * both passes are gathered, each with its cause chain from causes, and reported together by one
 * fail at the end, so a single broken layout does not hide the others.
 */
package cn.calmeto.app.customer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calmeto.app.customer.databinding.ActivityMainBinding;

/**
 * Every layout that a ViewBinding of the app names inflates under the app theme and
 * holds each view the binding needs, with the binding's type.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<Class<?>> bindings = bindingClasses();
        // The lower bound makes a folder walk that finds few or no bindings fail, instead of
        // passing with nothing checked.
        assertTrue("found " + bindings.size() + " bindings", bindings.size() > 600);

        List<String> failures = new ArrayList<>();
        // Holds simple class names, so a layout is treated as covered when any binding of that
        // simple name was found, whatever its package.
        Set<String> bound = new HashSet<>();
        for (Class<?> binding : bindings) {
            bound.add(binding.getSimpleName());
            // Each binding gets its own parent, so views left by an earlier inflate cannot affect
            // the next one.
            FrameLayout parent = new FrameLayout(activity);
            try {
                Method inflate = inflateMethod(binding);
                // The three-argument inflate passes attachToParent false. Bindings for a merge
                // root only have the two-argument form, which attaches to the parent.
                if (inflate.getParameterCount() == 3) {
                    inflate.invoke(null, inflater, parent, false);
                } else {
                    inflate.invoke(null, inflater, parent); // <merge> root
                }
            } catch (InvocationTargetException e) {
                // Only failures thrown inside inflate are collected. A reflection error such as a
                // missing inflate method propagates and stops the test at once.
                failures.add(binding.getName() + ": " + causes(e.getCause()));
            }
        }
        // Layouts that the code inflates by id, without a binding: each must at least inflate.
        try (Stream<Path> files = Files.list(Path.of("src/main/res/layout"))) {
            for (Path file : files.sorted().collect(Collectors.toList())) {
                String layout = file.getFileName().toString().replace(".xml", "");
                if (!bound.contains(bindingName(layout))) {
                    try {
                        // attachToRoot is true so merge roots can inflate. An id of 0 from
                        // getIdentifier makes inflate throw a RuntimeException, which is recorded
                        // like any other failure.
                        inflater.inflate(activity.getResources().getIdentifier(layout, "layout",
                                activity.getPackageName()), new FrameLayout(activity), true);
                    } catch (RuntimeException e) {
                        failures.add("layout/" + layout + ": " + causes(e));
                    }
                }
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " layouts fail:\n" + String.join("\n", failures));
        }
    }

    /** Every class of a .databinding. package in the compiled classes that implements ViewBinding. */
    private static List<Class<?>> bindingClasses() throws Exception {
        // Robolectric's class loader gives no code source; the class file's own URL shows the folder.
        Path known = Path.of(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI());
        // For example, a file at
        // /out/classes/cn/calmeto/app/customer/databinding/ActivityMainBinding.class has a class
        // name of six dotted parts. Dropping the last six path names leaves /out/classes. subpath
        // drops the root, so it is resolved back onto it.
        Path classes = known.getRoot().resolve(known.subpath(0,
                known.getNameCount() - ActivityMainBinding.class.getName().split("\\.").length));
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.collect(Collectors.toList())) {
                String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
                // Requiring dots on both sides of databinding matches it as a whole package
                // segment. The "$" test skips nested classes.
                if (name.contains(".databinding.") && name.endsWith("Binding.class") && !name.contains("$")) {
                    Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
                    // Drops classes whose names merely end in Binding but do not implement
                    // ViewBinding.
                    if (ViewBinding.class.isAssignableFrom(type)) {
                        found.add(type);
                    }
                }
            }
        }
        return found;
    }

    /** item_mine_2_my_estate -> ItemMine2MyEstateBinding, as the ViewBinding generator names it. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // A leading, trailing or doubled underscore yields an empty part, and charAt(0) then
            // throws. Digits pass through toUpperCase unchanged.
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    private static Method inflateMethod(Class<?> binding) throws NoSuchMethodException {
        try {
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        } catch (NoSuchMethodException e) {
            // Reached only when the three-argument form is absent. If this form is missing too,
            // NoSuchMethodException propagates to the caller.
            return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
        }
    }

    /** The chain of causes, one message each, so the view and the reason are both visible. */
    private static String causes(Throwable t) {
        StringBuilder text = new StringBuilder();
        for (; t != null; t = t.getCause()) {
            // The separator is added only once text is non-empty. String.valueOf turns a null
            // message into "null", and only its first line is kept, for example "InflateException:
            // Binary XML file line #12 <- ClassNotFoundException: …".
            text.append(text.length() == 0 ? "" : " <- ").append(t.getClass().getSimpleName()).append(": ")
                    .append(String.valueOf(t.getMessage()).split("\n")[0]);
        }
        return text.toString();
    }
}
