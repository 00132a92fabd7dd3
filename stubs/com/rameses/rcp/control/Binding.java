// Stand-in for the framework's binding: named controls to model properties, #{path} expressions, depends, required.
package com.rameses.rcp.control;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class Binding {

    private static final Pattern EXPRESSION = Pattern.compile("#\\{(.+?)}");
    private final Object model;
    private final List<JComponent> controls = new ArrayList<>();

    public Binding(Object model) {
        this.model = model;
    }

    private static Object get(Object root, String path) {
        for (String key : path.split("\\.")) {
            try {
                root = root instanceof Map ? ((Map) root).get(key) : root == null ? null
                        : root.getClass().getMethod("get" + Character.toUpperCase(key.charAt(0)) + key.substring(1)).invoke(root);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(path, e);
            }
        }
        return root;
    }

    static String eval(String expression, Object root) {
        return EXPRESSION.matcher(expression).replaceAll(match -> {
            Object value = get(root, match.group(1));
            return Matcher.quoteReplacement(value == null ? "" : value.toString());
        });
    }

    public void bind(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof XLookupField) {
                child.addPropertyChangeListener("value", e -> set(child.getName(), e.getNewValue()));
            }
            if (child instanceof XLookupField || child instanceof XLabel || child instanceof JTextComponent && child.getName() != null) {
                controls.add((JComponent) child);
            } else if (child instanceof Container) {
                bind((Container) child);
            }
        }
    }

    public void refresh() {
        controls.forEach(this::refresh);
    }

    private void refresh(JComponent control) {
        Object value = control.getName() == null ? null : get(model, control.getName());
        if (control instanceof XLabel) {
            ((XLabel) control).setText(eval((String) control.getClientProperty("expression"), model));
        } else if (control instanceof XLookupField) {
            ((XLookupField) control).display(value);
        } else {
            ((JTextComponent) control).setText(value == null ? "" : value.toString());
        }
    }

    /** Puts text into the model; answers the caption of the page's first empty required control, or null. */
    public String missing(Container page) {
        for (JComponent control : controls) {
            if (control instanceof JTextComponent) {
                String text = ((JTextComponent) control).getText();
                set(control.getName(), text.isEmpty() ? null : control instanceof XTextField ? ((XTextField) control).parse(text) : text);
            }
        }
        for (JComponent control : controls) {
            if (SwingUtilities.isDescendingFrom(control, page) && Boolean.TRUE.equals(control.getClientProperty("required"))
                    && get(model, control.getName()) == null) {
                return (String) control.getClientProperty("caption");
            }
        }
        return null;
    }

    private void set(String path, Object value) {
        int dot = path.lastIndexOf('.');
        ((Map) get(model, path.substring(0, dot))).put(path.substring(dot + 1), value);
        for (JComponent control : controls) {
            String[] depends = (String[]) control.getClientProperty("depends");
            if (depends != null && Arrays.asList(depends).contains(path)) {
                refresh(control);
            }
        }
    }
}
