// Stand-in for SmartDialog (com.cc.library, not served): only the members this app calls.
package com.cc.library;

public interface OutsideClickListener {
    /** Called on a tap outside the dialog (isOutside is true); the listener decides whether to close it. */
    void outsideClick(boolean isOutside, BaseSmartDialog dialog);
}
