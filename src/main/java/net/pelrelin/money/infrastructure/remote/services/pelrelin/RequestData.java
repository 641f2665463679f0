/*
 * Mutable holder for a request result's id, name, message, status, token and isset flag. Every
 * field except isset can be null, and the setters do no checks.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

public final class RequestData {
    private String id;
    private boolean isset;
    private String message;
    private String name;
    private Integer status;
    private String token;

    public final String getId() {
        return this.id;
    }

    public final boolean getIsset() {
        return this.isset;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIsset(boolean isset) {
        this.isset = isset;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Joins the fields with semicolons in the order name, message, status, id, isset, token, and
     * prints null as the word null; for example, name a and status 200 with the rest unset gives
     * a;null;200;null;false;null.
     */
    public String toString() {
        return name + ";" + message + ";" + status + ";" + id + ";" + isset + ";" + token;
    }
}
