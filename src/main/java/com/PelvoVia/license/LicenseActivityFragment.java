/*
 * Shows the license screen, with a button to activate a subscription and a text describing the
 * license state. The billing helper is created once the host activity exists and is released when
 * the view is destroyed. Activity results go to the helper first. A PurchaseListener holding this
 * fragment is given to the helper, and the package-visible licensed flag and
 * updateLicenseDescription are available to it.
 */
package com.PelvoVia.license;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ElmeRen.R;
import com.PelvoVia.General.util.AppUtils;
import com.PelvoVia.billing.LicenseManager;
import com.c.a.a.a.c;

public class LicenseActivityFragment extends Fragment  implements View.OnClickListener
  {
    TextView descriptionView;
    private Button activateButton;
    boolean licensed = false;
	/**
	 * Created lazily by setupIabHelper and shared by purchase, result handling and license checks;
	 * null until onActivityCreated runs.
	 */
	c iabHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
      {
        View rootView = inflater.inflate(R.layout.fragment_license, container, false);
        activateButton = (Button)rootView.findViewById(R.id.activateSubscription);
        activateButton.setOnClickListener(this);
        descriptionView = (TextView)rootView.findViewById(R.id.tv_subscriptionDescr);

        return rootView;
      }

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	 {
		super.onActivityCreated(savedInstanceState);
		// Creates the helper once the host activity is available; later calls leave an existing
		// helper in place.
		setupIabHelper();
	 }

	@Override
	public void onDestroyView()
	 {
		LicenseManager.releaseHelper(iabHelper);
		super.onDestroyView();
	 }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Pass on the activity result to the helper for handling
        if (!iabHelper.a(requestCode, resultCode, data))
         {
            // not handled by the helper
            super.onActivityResult(requestCode, resultCode, data);
         }
    }

    @Override
    public void onClick(View view)
     {
		// The unavailability message is shown without returning, so the licensed check below still
		// runs.
		if (!(LicenseManager.isBillingAvailable(getContext())))
		 {
			AppUtils.showMessage(getActivity(), getString(R.string.msg_iab_service_unavailable));
		 }
		// With licensed false, a click only calls setupIabHelper, which does nothing if the helper
		// already exists; a purchase starts only when licensed is true.
		if (!licensed)
		 {
			 setupIabHelper();
		 }
		else
		 {
			LicenseManager.startPurchase(getActivity(), iabHelper);
		 }

		
    }

	private void setupIabHelper ()
	 {
		// The null check keeps a single helper across repeated clicks and the call from
		// onActivityCreated.
		if (null == iabHelper)
		 {
			iabHelper = LicenseManager.createHelper(getActivity(), new PurchaseListener(this));
		 }
	 }

	void updateLicenseDescription ()
	 {
		// A false result from checkLicense selects the full-access prompt and a true result the
		// license-active text; the string is rendered as HTML, so it may carry markup.
		String text = !LicenseManager.checkLicense(getContext(), iabHelper, licensed)
				? getString(R.string.dialog_msg_FullAccessToFunctionality)
				: getString(R.string.dialog_msg_LicenseIsActive);
		descriptionView.setText(Html.fromHtml(text));
	 }
  }
