// Stand-in for the framework's integer field: takes whole numbers.
package com.rameses.rcp.control;

public class XIntegerField extends XTextField {

    Object parse(String text) {
        return Integer.valueOf(text);
    }
}
