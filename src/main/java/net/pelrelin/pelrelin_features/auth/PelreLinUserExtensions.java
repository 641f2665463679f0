/*
 * Copies server responses onto a PelreLinUser and works out the account age in days. The
 * AuthenticateResponse overload saves the token, which reaches preferences through the user's
 * setter, and then passes any account details to the AccountDetails overload. That overload copies
 * every profile field, replacing earlier values even with nulls.
 */
package net.pelrelin.pelrelin_features.auth;

import collections.Intrinsics;

import java.util.Date;

import dates.DateUtils2;

import net.pelrelin.pelrelin_features.client.AccountDetails;
import net.pelrelin.pelrelin_features.client.AuthenticateResponse;

/**
 * Singleton holding helpers that fill a PelreLinUser from server responses.
 */
public final class PelreLinUserExtensions {
   public static final int $stable = 0;
   public static final PelreLinUserExtensions INSTANCE = new PelreLinUserExtensions();

   private PelreLinUserExtensions() {
   }

   /**
    * Returns 0 when the creation date is unknown; otherwise the day count comes from
    * DateUtils2.daysBetween, given the current time and the creation time.
    */
   public final long calcCountDaysWithPelreLin(PelreLinUser user) {
      Intrinsics.checkNotNullParameter(user, "<this>");
      long result = 0L;
      Date created = user.getCreated();
      if (created != null) {
         result = DateUtils2.daysBetween(new Date(), created.getTime());
      }

      return result;
   }

   public final void refreshFrom(PelreLinUser user, AuthenticateResponse data) {
      Intrinsics.checkNotNullParameter(user, "<this>");
      Intrinsics.checkNotNullParameter(data, "data");
      user.setAccessToken(data.getAccess_token());
      AccountDetails accountDetails = data.getAccountDetails();
      if (accountDetails != null) {
         // Skipped when the response has no details: the token is still replaced, but profile
         // fields from an earlier refresh stay as they were.
         INSTANCE.refreshFrom(user, accountDetails);
      }

   }

   public final void refreshFrom(PelreLinUser user, AccountDetails data) {
      Intrinsics.checkNotNullParameter(user, "<this>");
      Intrinsics.checkNotNullParameter(data, "data");
      user.setDisplayName(data.getDisplayName());
      user.setEmailConfirmed(data.getEmailConfirmed());
      user.setPhoneNumber(data.getPhoneNumber());
      user.setPhoneNumberConfirmed(data.getPhoneNumberConfirmed());
      user.setTwoFactorEnabled(data.getTwoFactorEnabled());
      user.setCreated(data.getCreated());
      user.setLastUpdated(data.getLastUpdated());
      user.setRegistrationSource(data.getRegistrationSource());
   }
}
