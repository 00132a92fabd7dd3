// Stand-in for the framework's lookup field: lists the server's items of the handler's kind ("kind:lookup");
// the pick is set, shown by the expression, and fires the action listeners.
package com.rameses.rcp.control;

import com.rameses.osiris2.client.ServiceProxy;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class XLookupField extends JPanel {

    private final JTextField field = new JTextField();
    private String expression;
    private String handler;

    public XLookupField() {
        super(new BorderLayout());
        field.setEditable(false);
        JButton button = new JButton("...");
        button.addActionListener(e -> lookup());
        add(field);
        add(button, BorderLayout.EAST);
    }

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public void setRequired(boolean required) {
        putClientProperty("required", required);
    }

    public void addActionListener(ActionListener listener) {
        listenerList.add(ActionListener.class, listener);
    }

    void display(Object item) {
        field.setText(item == null ? "" : Binding.eval(expression, Map.of("item", item)));
    }

    private void lookup() {
        List<Map> items = ServiceProxy.list(handler.split(":")[0]);
        JList<String> list = new JList<>(items.stream().map(item -> Binding.eval(expression, Map.of("item", item)) + "   " + item)
                .toArray(String[]::new));
        JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), "Lookup");
        JButton select = new JButton("Select");
        select.addActionListener(e -> {
            if (list.getSelectedIndex() < 0) {
                return;
            }
            Map item = items.get(list.getSelectedIndex());
            dialog.dispose();
            display(item);
            firePropertyChange("value", null, item);
            for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
                listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, handler));
            }
        });
        dialog.add(new JScrollPane(list));
        dialog.add(select, BorderLayout.SOUTH);
        dialog.setSize(640, 240);
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }
}
