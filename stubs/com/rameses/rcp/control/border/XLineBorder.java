// Stand-in for the framework's line border: a one-pixel line in its line colour.
package com.rameses.rcp.control.border;

import java.awt.Color;

import javax.swing.border.LineBorder;

public class XLineBorder extends LineBorder {

    public XLineBorder() {
        super(Color.GRAY);
    }

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
    }
}
