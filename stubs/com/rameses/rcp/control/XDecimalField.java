// Stand-in for the framework's decimal field: takes decimal numbers.
package com.rameses.rcp.control;

import java.math.BigDecimal;

public class XDecimalField extends XTextField {

    Object parse(String text) {
        return new BigDecimal(text);
    }
}
