// Stand-in for the framework's StyleSheet annotation: a marker only, as no style file exists.
package com.rameses.rcp.ui.annotations;

public @interface StyleSheet {
}
