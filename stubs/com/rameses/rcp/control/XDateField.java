// Stand-in for the framework's date field: takes a date as yyyy-MM-dd.
package com.rameses.rcp.control;

import java.time.LocalDate;

public class XDateField extends XTextField {

    Object parse(String text) {
        return LocalDate.parse(text);
    }
}
