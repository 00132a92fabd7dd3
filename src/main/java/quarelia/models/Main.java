/*
 * Starts a desktop test session. It sets the native look and feel, then builds three maps
 * (environment, granted roles and the signed-in user's profile) and passes them together to
 * OsirisTestPlatform.runTest.
 */
package quarelia.models;

import com.rameses.osiris2.test.OsirisTestPlatform;

import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;

public class Main {
    public static void main(String[] args) throws Exception{
        
        //set to look and feel of the system
        try{
            // If the system look and feel cannot be set, the exception is swallowed so startup
            // continues with the default Swing look.
            UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName());
        }catch(Exception e){
        }
        
        Map env = new HashMap();
        // The app.host system property (for example -Dapp.host=host:port) overrides the built-in
        // default host.
        env.put("app.host", System.getProperty("app.host", "192.168.56.2:8070"));
        env.put("app.context", "etracs25");
        env.put("app.cluster", "osiris3");
        env.put("app.debug", true);
       
        Map roles = new HashMap();
        // Only one role key is granted, and its value is left null.
        roles.put("DAPITAN.REPORT", null);
        
        Map profile = new HashMap();
        profile.put("CLIENTTYPE", "desktop");
        profile.put("USERID", "001");
        profile.put("USER", "jdoe");
        profile.put("FULLNAME", "John Doe");
        profile.put("ORGID", "207");
        profile.put("ORGCODE", "207");
        profile.put("ORGNAME", "SAMPLECITY");
        profile.put("ORGCLASS","CITY");
        
        OsirisTestPlatform.runTest(env, roles, profile);
    }
}
