/*
 * Carries one check as a raw map whose "checkbook" entry must be set before next or save. next
 * copies the book's current series and today's date into the check, and save stores the check,
 * then stores the book with its series advanced.
 */
package quarelia.models;

import com.rameses.osiris2.client.ServiceProxy;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * The model of the check flow: QuareLiaInitPage picks the check book, QuareLiaPage fills the check.
 */
public class CheckModel {

    private Map entity = new HashMap();

    public Map getEntity() {
        return entity;
    }

    /** The check takes the book's current series as its number and today as its date. */
    public void next() {
        Map checkbook = (Map) entity.get("checkbook");
        entity.put("checkno", checkbook.get("currentseries"));
        entity.put("checkdate", LocalDate.now());
    }

    /** Stores the check, then the book with its current series one higher. */
    public void save() {
        // The book is read before the save because entity is then replaced by the returned map.
        // For example, series 41 stores check 41 and then book 42.
        Map checkbook = (Map) entity.get("checkbook");
        entity = ServiceProxy.save("check", entity);
        checkbook.put("currentseries", (Integer) checkbook.get("currentseries") + 1);
        ServiceProxy.save("checkbook", checkbook);
    }
}
