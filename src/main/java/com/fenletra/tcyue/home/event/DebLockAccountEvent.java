package com.fenletra.tcyue.home.event;

/** Posted by the unlock dialog: OK when the typed password matched the lock password. */
public class DebLockAccountEvent {
    private final boolean ok;

    public DebLockAccountEvent(boolean ok) {
        this.ok = ok;
    }

    public boolean isOK() {
        return ok;
    }
}
