// Stand-in for the framework's text area: bound by its name to the model property of that name.
package com.rameses.rcp.control;

import javax.swing.JTextArea;

public class XTextArea extends JTextArea {

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }

    public void setRequired(boolean required) {
        putClientProperty("required", required);
    }
}
