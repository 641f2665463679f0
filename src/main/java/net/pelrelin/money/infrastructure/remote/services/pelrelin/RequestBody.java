/*
 * Plain mutable holder for a partner string and a user string; both start as null, and the setters
 * accept null without any check.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

public final class RequestBody {
    private String partner;
    private String user;

    public final String getPartner() {
        return this.partner;
    }

    public final String getUser() {
        return this.user;
    }

    public final void setPartner(String partner) {
        this.partner = partner;
    }

    public final void setUser(String user) {
        this.user = user;
    }
}
