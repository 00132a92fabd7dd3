// Stand-in for the platform's FormPage template: the pages of a flow, with Next (the model's next()) on each page
// but the last, and Save (save()) on the last.
package com.rameses.osiris2.themes;

import com.rameses.rcp.control.Binding;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class FormPage extends JPanel {

    private final Object model;
    protected final Binding binding;
    private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private final JLabel message = new JLabel();
    private int page;

    public FormPage(Object model, List<? extends Component> pages) {
        this(model, pages.get(0));
        JButton button = button(pages.size() > 1 ? "Next" : "Save");
        button.addActionListener(e -> {
            boolean last = page == pages.size() - 1;
            if (!action(last ? "save" : "next", (Container) pages.get(page))) {
                return;
            }
            if (last) {
                button.setEnabled(false);
                return;
            }
            remove(pages.get(page));
            add(pages.get(++page));
            button.setText(page == pages.size() - 1 ? "Save" : "Next");
            SwingUtilities.getWindowAncestor(this).pack();
            repaint();
        });
        pages.forEach(p -> binding.bind((Container) p));
        binding.refresh();
    }

    protected FormPage(Object model, Component first) {
        super(new BorderLayout());
        this.model = model;
        binding = new Binding(model);
        message.setForeground(Color.RED);
        buttons.add(message);
        add(buttons, BorderLayout.SOUTH);
        add(first);
    }

    protected JButton button(String text) {
        JButton button = new JButton(text);
        buttons.add(button);
        return button;
    }

    /** Checks the page's required controls (none when page is null), calls the model's method and refreshes. */
    protected boolean action(String method, Container page) {
        String missing = page == null ? null : binding.missing(page);
        message.setText(missing == null ? "" : missing + " is required");
        if (missing != null) {
            return false;
        }
        try {
            model.getClass().getMethod(method).invoke(model);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            message.setText(cause.getMessage());
            return false;
        }
        binding.refresh();
        return true;
    }
}
