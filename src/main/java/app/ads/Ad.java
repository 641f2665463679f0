/*
 * Lifecycle contract each ad implements: show, hide, reset, destroy and pause.
 */
package app.ads;

public interface Ad {
    void show();

    void hide();

    void reset();

    void destroy();

    void pause();
}
