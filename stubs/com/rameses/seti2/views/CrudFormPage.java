// Stand-in for the framework's CrudFormPage template: frames one page with New (the model's create()) and
// Save (the model's save()), and opens with a new entity.
package com.rameses.seti2.views;

import com.rameses.osiris2.themes.FormPage;

import java.awt.Component;
import java.awt.Container;
import java.util.List;

public class CrudFormPage extends FormPage {

    public CrudFormPage(Object model, List<? extends Component> pages) {
        super(model, pages.get(0));
        button("New").addActionListener(e -> action("create", null));
        button("Save").addActionListener(e -> action("save", (Container) pages.get(0)));
        binding.bind((Container) pages.get(0));
        action("create", null);
    }
}
