// Stand-in for the framework's text field: bound by its name; it takes only text that its kind can parse.
package com.rameses.rcp.control;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class XTextField extends JTextField {

    public XTextField() {
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            public void replace(FilterBypass bypass, int offset, int length, String text, AttributeSet attributes)
                    throws BadLocationException {
                String result = new StringBuilder(getText()).replace(offset, offset + length, text == null ? "" : text).toString();
                try {
                    if (!result.isEmpty()) {
                        parse(result);
                    }
                    super.replace(bypass, offset, length, text, attributes);
                } catch (RuntimeException e) {
                    UIManager.getLookAndFeel().provideErrorFeedback(XTextField.this);
                }
            }
        });
    }

    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }

    public void setRequired(boolean required) {
        putClientProperty("required", required);
    }

    Object parse(String text) {
        return text;
    }
}
