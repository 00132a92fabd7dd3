/*
 * Keeps one check book as a raw map: create starts a fresh map, and save replaces it with the map
 * that the save call returns.
 */
package quarelia.models;

import com.rameses.osiris2.client.ServiceProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * The model of CheckBookPage: a new check book starts OPEN, and save stores it, with its bank account, on the server.
 */
public class CheckBookModel {

    /**
     * Null until create runs.
     */
    private Map entity;

    public Map getEntity() {
        return entity;
    }

    public void create() {
        entity = new HashMap();
        entity.put("state", "OPEN");
    }

    public void save() {
        entity = ServiceProxy.save("checkbook", entity);
    }
}
