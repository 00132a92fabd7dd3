// Stand-in for the platform's test launcher: a main window offering the entries of module.properties whose role
// the roles map grants; an entry opens its pages, bound to its model, in the first page's template.
package com.rameses.osiris2.test;

import com.rameses.osiris2.client.ServiceProxy;
import com.rameses.rcp.ui.annotations.Template;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class OsirisTestPlatform {

    public static void runTest(Map env, Map roles, Map profile) throws Exception {
        ServiceProxy.connect(env);
        Properties module = new Properties();
        module.load(OsirisTestPlatform.class.getResourceAsStream("/module.properties"));
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame(profile.get("ORGNAME") + " - " + env.get("app.context"));
            JPanel entries = new JPanel(new FlowLayout(FlowLayout.LEFT));
            for (String entry : module.getProperty("entries").split(",")) {
                if (roles.containsKey(module.getProperty(entry + ".role"))) {
                    JButton button = new JButton(module.getProperty(entry + ".title"));
                    button.addActionListener(e -> open(module, entry));
                    entries.add(button);
                }
            }
            frame.add(new JLabel(profile.get("FULLNAME") + " - " + profile.get("ORGNAME")), BorderLayout.NORTH);
            frame.add(entries);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(500, 200);
            frame.setVisible(true);
        });
    }

    private static void open(Properties module, String entry) {
        try {
            Object model = Class.forName(module.getProperty(entry + ".model")).getConstructor().newInstance();
            List<Component> pages = new ArrayList<>();
            for (String page : module.getProperty(entry + ".pages").split(",")) {
                pages.add((Component) Class.forName(page).getConstructor().newInstance());
            }
            Class<?> template = pages.get(0).getClass().getAnnotation(Template.class).value();
            JFrame frame = new JFrame(module.getProperty(entry + ".title"));
            frame.add((Component) template.getConstructor(Object.class, List.class).newInstance(model, pages));
            frame.pack();
            frame.setVisible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entry, e);
        }
    }
}
