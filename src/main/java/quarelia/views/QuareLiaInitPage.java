/*
 * Swing form, in the FormPage template, where the user picks a check book and sees where its
 * checks are drawn from. The lookup stores the chosen book in entity.checkbook and displays the
 * book's current series. Four grey-bordered labels each list entity.checkbook in depends. They
 * read the book's bank account code, account title, bank code and fund title. The lookup also
 * carries an action listener that forwards to a private handler method. All controls are created
 * once by the constructor through initComponents.
 */
package quarelia.views;

import com.rameses.osiris2.themes.FormPage;
import com.rameses.rcp.control.XFormPanel;
import com.rameses.rcp.control.XLabel;
import com.rameses.rcp.control.XLookupField;
import com.rameses.rcp.control.border.XLineBorder;
import com.rameses.rcp.ui.annotations.StyleSheet;
import com.rameses.rcp.ui.annotations.Template;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

@Template(FormPage.class)
@StyleSheet
public class QuareLiaInitPage extends JPanel {

    private XFormPanel xFormPanel1;
    private XLabel xLabel1;
    private XLabel xLabel2;
    private XLabel xLabel3;
    private XLabel xLabel4;
    private XLookupField xLookupField1;
    public QuareLiaInitPage() {
        initComponents();
    }

    private void initComponents() {
        xFormPanel1 = new XFormPanel();
        xLookupField1 = new XLookupField();
        xLabel1 = new XLabel();
        xLabel2 = new XLabel();
        xLabel3 = new XLabel();
        xLabel4 = new XLabel();

        xLookupField1.setCaption("Check No.");
        // The field shows the picked book's currentseries value rather than a code or name, so the
        // caption "Check No." refers to the book's current series.
        xLookupField1.setExpression("#{item.currentseries}");
        xLookupField1.setHandler("checkbook:lookup");
        xLookupField1.setName("entity.checkbook");
        xLookupField1.setPreferredSize(new Dimension(300, 20));
        xLookupField1.setRequired(true);
        
        // The anonymous listener only forwards each action event from the lookup to
        // xLookupField1ActionPerformed, so any reaction to a pick belongs in that method.
        xLookupField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                xLookupField1ActionPerformed(evt);
            }
        });
        xFormPanel1.add(xLookupField1);

        // Each label gets its own XLineBorder instance with the same grey line color, RGB
        // 153,153,153.
        XLineBorder xLineBorder1 = new XLineBorder();
        xLineBorder1.setLineColor(new Color(153, 153, 153));
        xLabel1.setBorder(xLineBorder1);
        xLabel1.setCaption("Account No.");
        xLabel1.setDepends(new String[] {"entity.checkbook"});
        // All four expressions walk entity.checkbook.bankaccount. Declaring entity.checkbook in
        // depends links each label to the lookup that sets that path.
        xLabel1.setExpression("#{entity.checkbook.bankaccount.code}");
        xLabel1.setPreferredSize(new Dimension(300, 20));
        xFormPanel1.add(xLabel1);
        
        XLineBorder xLineBorder2 = new XLineBorder();
        xLineBorder2.setLineColor(new Color(153, 153, 153));
        xLabel2.setBorder(xLineBorder2);
        xLabel2.setCaption("Account");
        xLabel2.setDepends(new String[] {"entity.checkbook"});
        xLabel2.setExpression("#{entity.checkbook.bankaccount.title}");
        xLabel2.setPreferredSize(new Dimension(300, 20));
        xFormPanel1.add(xLabel2);
        
        XLineBorder xLineBorder3 = new XLineBorder();
        xLineBorder3.setLineColor(new Color(153, 153, 153));
        xLabel3.setBorder(xLineBorder3);
        xLabel3.setCaption("Bank");
        xLabel3.setDepends(new String[] {"entity.checkbook"});
        // This row shows the bank's code, while CheckBookPage shows the bank's name for the same
        // kind of account.
        xLabel3.setExpression("#{entity.checkbook.bankaccount.bank.code}");
        xLabel3.setPreferredSize(new Dimension(300, 20));
        xFormPanel1.add(xLabel3);
        
        XLineBorder xLineBorder4 = new XLineBorder();
        xLineBorder4.setLineColor(new Color(153, 153, 153));
        xLabel4.setBorder(xLineBorder4);
        xLabel4.setCaption("Fund");
        xLabel4.setDepends(new String[] {"entity.checkbook"});
        xLabel4.setExpression("#{entity.checkbook.bankaccount.fund.title}");
        xLabel4.setPreferredSize(new Dimension(300, 20));
        xFormPanel1.add(xLabel4);

        // Horizontally, the form panel starts after a leading container gap and stretches to the
        // right edge with no trailing gap. Vertically, it is held at exactly 261 pixels, and the
        // container gap below it starts at 28 and absorbs any extra height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xFormPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xFormPanel1, GroupLayout.PREFERRED_SIZE, 261, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(28, Short.MAX_VALUE))
        );
    }                      

    /**
     * Called by the lookup's action listener for every action event the lookup field fires.
     */
    private void xLookupField1ActionPerformed(ActionEvent evt) {                                                
    }                                               
}
