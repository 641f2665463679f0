package model;

/**
 * The state of a transaction row (its status column): confirmed, or planned for later.
 */
public enum EntryState {
    Confirmed(0),
    Planned(1);

    private final int value;

    EntryState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
