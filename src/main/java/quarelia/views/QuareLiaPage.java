/*
 * Swing form, in the FormPage template, for the details of one check. The check number is shown
 * read-only, and the check date appears in a disabled field. A payee is picked through a lookup,
 * and particulars are typed into a scrollable text area. Four decimal amounts and five short text
 * fields follow. Every control binds by name, or reads by expression, to a property of entity, and
 * the constructor builds them all once in initComponents. No value is computed from another here,
 * so gross, retention, tax and amount are entered independently.
 */
package quarelia.views;

import com.rameses.osiris2.themes.FormPage;
import com.rameses.rcp.control.XDateField;
import com.rameses.rcp.control.XDecimalField;
import com.rameses.rcp.control.XFormPanel;
import com.rameses.rcp.control.XLabel;
import com.rameses.rcp.control.XLookupField;
import com.rameses.rcp.control.XTextArea;
import com.rameses.rcp.control.XTextField;
import com.rameses.rcp.control.border.XLineBorder;
import com.rameses.rcp.ui.annotations.StyleSheet;
import com.rameses.rcp.ui.annotations.Template;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

@Template(FormPage.class)
@StyleSheet
public class QuareLiaPage extends JPanel {

    private JScrollPane jScrollPane1;
    private XDateField xDateField1;
    private XDecimalField xDecimalField1;
    private XDecimalField xDecimalField2;
    private XDecimalField xDecimalField3;
    private XDecimalField xDecimalField4;
    private XFormPanel xFormPanel1;
    private XLabel xLabel1;
    private XLookupField xLookupField1;
    private XTextArea xTextArea1;
    private XTextField xTextField1;
    private XTextField xTextField2;
    private XTextField xTextField3;
    private XTextField xTextField4;
    private XTextField xTextField5;
    public QuareLiaPage() {
        initComponents();
    }

    private void initComponents() {
        xFormPanel1 = new XFormPanel();
        xLabel1 = new XLabel();
        xDateField1 = new XDateField();
        xLookupField1 = new XLookupField();
        jScrollPane1 = new JScrollPane();
        xTextArea1 = new XTextArea();
        xDecimalField1 = new XDecimalField();
        xDecimalField2 = new XDecimalField();
        xDecimalField3 = new XDecimalField();
        xDecimalField4 = new XDecimalField();
        xTextField1 = new XTextField();
        xTextField2 = new XTextField();
        xTextField3 = new XTextField();
        xTextField4 = new XTextField();
        xTextField5 = new XTextField();
        XLineBorder xLineBorder1 = new XLineBorder();
        xLineBorder1.setLineColor(new Color(153, 153, 153));
        xLabel1.setBorder(xLineBorder1);
        // The check number comes from entity.checkno and is display-only; no control on this page
        // can change it.
        xLabel1.setCaption("Check No.");
        xLabel1.setExpression("#{entity.checkno}");
        xLabel1.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xLabel1);
        
        xDateField1.setCaption("Check Date");
        // Disabling the date field keeps entity.checkdate visible while preventing edits from this
        // form.
        xDateField1.setEnabled(false);
        xDateField1.setName("entity.checkdate");
        xDateField1.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xDateField1);
        
        xLookupField1.setCaption("Payee");
        // The lookup uses the entity:lookup handler, renders the picked item by its name, and
        // stores the whole item in entity.payee. It is required, so a payee must be picked.
        xLookupField1.setExpression("#{item.name}");
        xLookupField1.setHandler("entity:lookup");
        xLookupField1.setName("entity.payee");
        xLookupField1.setPreferredSize(new Dimension(0, 20));
        xLookupField1.setRequired(true);
        xFormPanel1.add(xLookupField1);
        
        // The text area is placed in the scroll pane's viewport, and the pane is what gets added
        // to the form. Particulars longer than the 63-pixel height therefore scroll instead of
        // stretching the row.
        jScrollPane1.setPreferredSize(new Dimension(0, 63));
        
        xTextArea1.setCaption("Particulars");
        xTextArea1.setName("entity.particulars");
        xTextArea1.setPreferredSize(new Dimension(0, 63));
        xTextArea1.setRequired(true);
        jScrollPane1.setViewportView(xTextArea1);
        
        xFormPanel1.add(jScrollPane1);
        
        // Amount and gross are required, while retention and tax below are not. The last two may
        // stay empty when the form is filled.
        xDecimalField1.setCaption("Amount");
        xDecimalField1.setName("entity.amount");
        xDecimalField1.setRequired(true);
        xFormPanel1.add(xDecimalField1);
        
        xDecimalField2.setCaption("Gross");
        xDecimalField2.setName("entity.gross");
        xDecimalField2.setRequired(true);
        xFormPanel1.add(xDecimalField2);
        
        xDecimalField3.setCaption("Retention");
        xDecimalField3.setName("entity.retention");
        xFormPanel1.add(xDecimalField3);
        
        xDecimalField4.setCaption("Tax");
        xDecimalField4.setName("entity.tax");
        xFormPanel1.add(xDecimalField4);
        
        // The five text fields (office, fpp, acctcode, alobs, voucher) share a 150-pixel preferred
        // width and are all required.
        xTextField1.setCaption("Office");
        xTextField1.setName("entity.office");
        xTextField1.setPreferredSize(new Dimension(150, 20));
        xTextField1.setRequired(true);
        xFormPanel1.add(xTextField1);
        
        xTextField2.setCaption("F.P.P.");
        xTextField2.setName("entity.fpp");
        xTextField2.setPreferredSize(new Dimension(150, 20));
        xTextField2.setRequired(true);
        xFormPanel1.add(xTextField2);
        
        xTextField3.setCaption("Acct Code");
        xTextField3.setName("entity.acctcode");
        xTextField3.setPreferredSize(new Dimension(150, 20));
        xTextField3.setRequired(true);
        xFormPanel1.add(xTextField3);
        
        xTextField4.setCaption("Alobs");
        xTextField4.setName("entity.alobs");
        xTextField4.setPreferredSize(new Dimension(150, 20));
        xTextField4.setRequired(true);
        xFormPanel1.add(xTextField4);
        
        xTextField5.setCaption("Voucher");
        xTextField5.setName("entity.voucher");
        xTextField5.setPreferredSize(new Dimension(150, 20));
        xTextField5.setRequired(true);
        xFormPanel1.add(xTextField5);
        // Horizontally, the form panel has container gaps on both sides, with a default width of
        // 380, and can grow. Vertically, it is pinned to its own preferred height with no gaps, so
        // it neither shrinks nor stretches.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xFormPanel1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(xFormPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }                      


}
