package quarelia.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rameses.osiris2.client.ServiceProxy;
import com.rameses.osiris2.test.OsirisTestPlatform;
import com.rameses.rcp.control.XLookupField;
import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.StandInServer;

/** Each job as a user runs it: Main against the stand-in server on loopback, through the newest window. */
public class JobsTest {

    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address.
        server = StandInServer.start(0);
        // Kept as a system property so later code, such as the env built in the first test, can
        // read the same host and port.
        System.setProperty("app.host", "localhost:" + server.getAddress().getPort());
        Main.main(new String[0]);
    }

    @After
    public void stop() throws Exception {
        // Runs on the event thread and waits, so every window of this test is gone before the next
        // test looks for the last showing window.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
        server.stop(0);
    }

    @Test
    public void startOffersTheEntriesThatTheRolesGrant() throws Exception {
        // Main's window shows the profile line and one button per granted entry, in that order.
        assertTrue(shows("John Doe - SAMPLECITY"));
        assertEquals(List.of("Check Book", "Issue Check"), shown(AbstractButton.class).stream().map(AbstractButton::getText).toList());

        Map env = Map.of("app.host", System.getProperty("app.host"), "app.context", "etracs25");
        // An empty roles map grants no entry, so this new window, now the last one showing, has no
        // buttons at all.
        OsirisTestPlatform.runTest(env, Map.of(), Map.of("FULLNAME", "Ann Roe", "ORGNAME", "TOWN"));
        assertTrue(shows("Ann Roe - TOWN"));
        assertEquals(List.of(), shown(AbstractButton.class));
    }

    @Test
    public void checkBookIsStoredWithItsBankAccountUnlessStubNoIsEmpty() throws Exception {
        click("Check Book");
        assertTrue(shows("OPEN"));
        pick("entity.bankaccount", "2002-0002-22");
        assertTrue(shows("Trust Fund Current Account"));
        type("entity.startseries", "1001");
        type("entity.currentseries", "1001");
        type("entity.endseries", "1050");
        click("Save");
        // The save is refused while Stub No. is empty, and the empty server list proves nothing
        // was stored.
        assertTrue(shows("Stub No. is required"));
        assertEquals(List.of(), ServiceProxy.list("checkbook"));

        type("entity.stubno", "7");
        click("Save");
        // After a valid save, the typed text comes back as Integers (7, 1001, 1050), and the bank
        // code comes from the picked account.
        Map book = ServiceProxy.list("checkbook").get(0);
        assertEquals(List.of(7, 1001, 1050, "DBP"), List.of(book.get("stubno"), book.get("currentseries"), book.get("endseries"),
                ((Map) ((Map) book.get("bankaccount")).get("bank")).get("code")));
        assertTrue(shows("Development Bank of the Philippines"));
    }

    @Test
    public void checkTakesTheBookSeriesWhichThenGoesUpUnlessOfficeIsEmpty() throws Exception {
        Map bankaccount = ServiceProxy.list("bankaccount").get(0);
        // Seeds a book with series 41 straight on the server, so the lookup below can pick it by
        // the text "41".
        ServiceProxy.save("checkbook", new HashMap(Map.of("stubno", 3, "currentseries", 41, "bankaccount", bankaccount)));
        click("Issue Check");
        click("Next");
        // Next before any book is picked is refused with the Check No. message.
        assertTrue(shows("Check No. is required"));
        pick("entity.checkbook", "41");
        assertTrue(shows("General Fund"));
        click("Next");
        // The check number 41 is copied from the book's current series.
        assertTrue(shows("41"));
        assertEquals(LocalDate.now().toString(), named(JTextComponent.class, "entity.checkdate").getText());

        pick("entity.payee", "Maria Santos Trading");
        // The same text 12.5 goes into every listed field, whatever its kind.
        for (String field : new String[] {"particulars", "amount", "gross", "fpp", "acctcode", "alobs", "voucher"}) {
            type("entity." + field, "12.5");
        }
        click("Save");
        assertTrue(shows("Office is required"));
        // Nothing is stored while Office is empty.
        assertEquals(List.of(), ServiceProxy.list("check"));

        type("entity.office", "Treasury");
        click("Save");
        Map check = ServiceProxy.list("check").get(0);
        assertEquals(List.of(41, "Maria Santos Trading", "Treasury"),
                List.of(check.get("checkno"), ((Map) check.get("payee")).get("name"), check.get("office")));
        // Storing the check moved the book's current series from 41 to 42.
        assertEquals(42, ServiceProxy.list("checkbook").get(0).get("currentseries"));
    }

    private static <T> List<T> shown(Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        // Takes the last window in Window.getWindows() that is showing. get() throws when no
        // window shows.
        SwingUtilities.invokeAndWait(() -> collect(Arrays.stream(Window.getWindows()).filter(Window::isShowing).reduce((a, b) -> b).get(), type, found));
        return found;
    }

    private static <T> void collect(Container container, Class<T> type, List<T> found) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            // The cast expects every child to be a Container, which holds for Swing components.
            // Leaves simply have no children.
            collect((Container) child, type, found);
        }
    }

    private static <T extends Component> T named(Class<T> type, String name) throws Exception {
        // Takes the first component whose name matches exactly and throws NoSuchElementException
        // when none does.
        return shown(type).stream().filter(c -> name.equals(c.getName())).findFirst().get();
    }

    private static boolean shows(String text) throws Exception {
        // Matches the whole text of any JLabel, so XLabel text counts too, since XLabel extends
        // JLabel.
        return shown(JLabel.class).stream().anyMatch(label -> text.equals(label.getText()));
    }

    private static void click(String text) throws Exception {
        // doClick runs on the event thread and the call waits, so the listeners have finished when
        // click returns.
        SwingUtilities.invokeAndWait(shown(AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get()::doClick);
    }

    private static void type(String name, String text) throws Exception {
        JTextComponent field = named(JTextComponent.class, name);
        // Replaces the field's whole text on the event thread.
        SwingUtilities.invokeAndWait(() -> field.setText(text));
    }

    /** Opens the named lookup, selects the item listed first by the text, and clicks Select. */
    private static void pick(String name, String text) throws Exception {
        // Clicks the lookup field's second child, which the cast expects to be its button.
        SwingUtilities.invokeAndWait(((AbstractButton) named(XLookupField.class, name).getComponent(1))::doClick);
        // The lookup dialog just opened is expected to be the last showing window, with its list
        // as the first JList.
        JList list = shown(JList.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            // Walks from the end and keeps overwriting the selection, so the lowest matching index
            // wins. With "41 ..." at rows 0 and 3, row 0 ends selected. The added space keeps "4"
            // from matching "41 ...". When nothing matches, no row is selected.
            for (int i = list.getModel().getSize() - 1; i >= 0; i--) {
                if (list.getModel().getElementAt(i).toString().startsWith(text + " ")) {
                    list.setSelectedIndex(i);
                }
            }
        });
        click("Select");
    }
}
