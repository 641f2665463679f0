/*
 * Immutable value holding an optional uid. Equality and hash code depend on the uid alone, so two
 * null uids count as equal and both hash to 0.
 */
package auth;

public final class User {
    /**
     * Shared user without a uid. hasUid() is false for it and for any User built with null, and
     * all of these are equal to it.
     */
    public static final User ANONYMOUS = new User(null);

    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return this.uid;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User otherUser = (User) o;

        return this.uid != null ? this.uid.equals(otherUser.uid) : otherUser.uid == null;
    }

    @Override
    public int hashCode() {
        return this.uid != null ? this.uid.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "User(uid:" + this.uid + ")";
    }
}
