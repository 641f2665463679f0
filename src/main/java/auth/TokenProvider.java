/*
 * Abstract provider that delivers string tokens through a Task, takes a listener typed by T and
 * can be reset.
 */
package auth;

import com.google.android.gms.tasks.Task;

import kh.Listener;

public abstract class TokenProvider<T> {
  public abstract Task<String> requestToken();

  public abstract void setListener(Listener<T> listener);

  public abstract void reset();
}
