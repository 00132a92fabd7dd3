// Stand-in for the framework's label: shows its #{...} expression, re-evaluated when a property in its depends changes.
package com.rameses.rcp.control;

import javax.swing.JLabel;

public class XLabel extends JLabel {

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }

    public void setExpression(String expression) {
        putClientProperty("expression", expression);
    }

    public void setDepends(String[] depends) {
        putClientProperty("depends", depends);
    }
}
