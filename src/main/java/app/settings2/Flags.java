/*
 * Mutable holder for three independent booleans (muted, locked, active), each false until set; no
 * setter checks or changes another flag.
 */
package app.settings2;

public final class Flags {
    private boolean muted;
    private boolean locked;
    private boolean active;

    public final boolean getMuted() {
        return muted;
    }

    public final boolean getLocked() {
        return locked;
    }

    public final boolean getActive() {
        return active;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

}
