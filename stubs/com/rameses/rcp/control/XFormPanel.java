// Stand-in for the framework's form panel: one child a row, its caption left in a column of the caption width.
package com.rameses.rcp.control;

import java.awt.Component;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XFormPanel extends JPanel {

    private final GroupLayout layout = new GroupLayout(this);
    private final GroupLayout.ParallelGroup captions = layout.createParallelGroup();
    private final GroupLayout.ParallelGroup fields = layout.createParallelGroup();
    private final GroupLayout.SequentialGroup rows = layout.createSequentialGroup();
    private int captionWidth = 100;

    public XFormPanel() {
        setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setHorizontalGroup(layout.createSequentialGroup().addGroup(captions).addGroup(fields));
        layout.setVerticalGroup(rows);
    }

    public void setCaptionWidth(int captionWidth) {
        this.captionWidth = captionWidth;
    }

    public Component add(Component child) {
        Component view = child instanceof JScrollPane ? ((JScrollPane) child).getViewport().getView() : child;
        JLabel caption = new JLabel((String) ((JComponent) view).getClientProperty("caption"));
        super.add(caption);
        super.add(child);
        captions.addComponent(caption, captionWidth, captionWidth, captionWidth);
        fields.addComponent(child, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE);
        rows.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(caption)
                .addComponent(child, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
        return child;
    }
}
