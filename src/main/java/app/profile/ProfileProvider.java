/*
 * Implements ProfileLoader without declaring any members of its own.
 */
package app.profile;

import app.export4.ProfileLoader;

public class ProfileProvider implements ProfileLoader {
}
