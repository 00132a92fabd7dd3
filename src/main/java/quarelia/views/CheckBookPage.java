/*
 * Swing panel for editing a check book record, shown inside the CrudFormPage template. The
 * constructor builds every control once through initComponents and adds each to a single
 * XFormPanel in the order they appear. Each control binds to an entity property through setName,
 * or reads one through an expression. The account lookup stores the chosen bank account in
 * entity.bankaccount. Two labels depend on that property and show the account's title and its
 * bank's name, so they follow the lookup.
 */
package quarelia.views;

import com.rameses.rcp.control.XFormPanel;
import com.rameses.rcp.control.XIntegerField;
import com.rameses.rcp.control.XLabel;
import com.rameses.rcp.control.XLookupField;
import com.rameses.rcp.control.border.XLineBorder;
import com.rameses.rcp.ui.annotations.StyleSheet;
import com.rameses.rcp.ui.annotations.Template;
import com.rameses.seti2.views.CrudFormPage;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

@Template(CrudFormPage.class)
@StyleSheet
public class CheckBookPage extends JPanel {

    private XFormPanel xFormPanel1;
    private XIntegerField xIntegerField1;
    private XIntegerField xIntegerField2;
    private XIntegerField xIntegerField3;
    private XIntegerField xIntegerField4;
    private XLabel xLabel1;
    private XLabel xLabel2;
    private XLabel xLabel3;
    private XLookupField xLookupField1;
    public CheckBookPage() {
        initComponents();
    }

    private void initComponents() {
        xFormPanel1 = new XFormPanel();
        xLabel1 = new XLabel();
        xLookupField1 = new XLookupField();
        xLabel2 = new XLabel();
        xLabel3 = new XLabel();
        xIntegerField1 = new XIntegerField();
        xIntegerField2 = new XIntegerField();
        xIntegerField3 = new XIntegerField();
        xIntegerField4 = new XIntegerField();
        // A 110-pixel caption column lines up the labels of every row in the form panel.
        xFormPanel1.setCaptionWidth(110);
        xLabel1.setBorder(new XLineBorder());
        xLabel1.setCaption("State");
        // State is only displayed, read from entity.state inside a line border; no field on this
        // page edits it.
        xLabel1.setExpression("#{entity.state}");
        xLabel1.setPreferredSize(new Dimension(200, 20));
        xFormPanel1.add(xLabel1);
        xLookupField1.setCaption("Account No.");
        // The expression renders the picked item by its code. The name binds the whole item to
        // entity.bankaccount, which the two labels below read from.
        xLookupField1.setExpression("#{item.code}");
        xLookupField1.setHandler("bankaccount:lookup");
        xLookupField1.setName("entity.bankaccount");
        xLookupField1.setPreferredSize(new Dimension(200, 20));
        xLookupField1.setRequired(true);
        xFormPanel1.add(xLookupField1);

        xLabel2.setCaption("Account Title");
        // Listing entity.bankaccount in depends ties this label to the lookup above, so its title
        // expression is evaluated against the newly chosen account.
        xLabel2.setDepends(new String[] {"entity.bankaccount"});
        xLabel2.setExpression("#{entity.bankaccount.title}");
        // Only the 20-pixel height is fixed here; a preferred width of 0 leaves the width to the
        // form panel.
        xLabel2.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xLabel2);

        xLabel3.setCaption("Bank");
        xLabel3.setDepends(new String[] {"entity.bankaccount"});
        xLabel3.setExpression("#{entity.bankaccount.bank.name}");
        xLabel3.setPreferredSize(new Dimension(0, 20));
        xFormPanel1.add(xLabel3);

        // The four integer fields bind to stubno, startseries, currentseries and endseries, and
        // all are marked required. The range they describe is not checked in this class.
        xIntegerField1.setCaption("Stub No.");
        xIntegerField1.setName("entity.stubno");
        xIntegerField1.setRequired(true);
        xFormPanel1.add(xIntegerField1);

        xIntegerField2.setCaption("Start Series");
        xIntegerField2.setName("entity.startseries");
        xIntegerField2.setRequired(true);
        xFormPanel1.add(xIntegerField2);

        xIntegerField3.setCaption("Current Serries");
        xIntegerField3.setName("entity.currentseries");
        xIntegerField3.setRequired(true);
        xFormPanel1.add(xIntegerField3);

        xIntegerField4.setCaption("End Series");
        xIntegerField4.setName("entity.endseries");
        xIntegerField4.setRequired(true);
        xFormPanel1.add(xIntegerField4);

        // The form panel sits between container gaps on both axes, with a default size of 380 by
        // 278. With Short.MAX_VALUE as the maximum, it grows to fill the page when it is resized.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( 
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap() 
                .addComponent( xFormPanel1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)  
                .addContainerGap()) 
        );

        layout.setVerticalGroup( 
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap() 
                .addComponent( xFormPanel1 , GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE)  
                .addContainerGap())
        );
    }                      


}
