/*
 * Shows an info text parsed from HTML with tappable links, plus a button; pressing the button
 * records policy acceptance in SpacePrefs and then notifies the host. The host context must
 * implement InteractionListener, which onAttach checks. onDetach clears the listener, so a click
 * after detach updates only the preference. onCreate copies the "param1" and "param2" arguments
 * into fields.
 */
package app.info.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.res.ids.StringRes;

import app.binding.ButtonTitlePairBinding;

import app.di4.ScopeResolverKt;

import app.prefs.SpacePrefs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HtmlInfoFragment extends Fragment {

    public static final Companion companion = new Companion(null);
    /**
     * Set in the static block to the simple name of the Companion class.
     */
    public static final String TAG;
    private ButtonTitlePairBinding binding;
    private InteractionListener listener;
    private String secondArgument;
    private String firstArgument;
    /**
     * Resolved from the scope when the fragment is constructed, so it is available before onAttach
     * or any view exists.
     */
    private SpacePrefs prefs = (SpacePrefs) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(SpacePrefs.class), null, null);

    public static final int padding = 8;

    public static final class Companion {

        private Companion() {
        }

        public final String getTag() {
            return HtmlInfoFragment.TAG;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        TAG = companion.getClass().getSimpleName();
    }

    /**
     * Click handler for the button. The preference is written before the listener runs, so the
     * host already sees the accepted flag when onAction is called. A null listener skips only the
     * callback.
     */
    private static final void onCreateView$lambda$0(HtmlInfoFragment htmlInfoFragment, View view) {
        Intrinsics.checkNotNullParameter(htmlInfoFragment, "this$0");
        htmlInfoFragment.prefs.setPolicyAccepted(true);
        InteractionListener listener = htmlInfoFragment.listener;
        if (listener != null) {
            listener.onAction();
        }
    }

    public interface InteractionListener {
        void onAction();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement InteractionListener makes attach fail with a
        // RuntimeException, instead of failing later on a click.
        if (context instanceof InteractionListener) {
            this.listener = (InteractionListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key, or a missing arguments bundle, leaves the field null.
            this.firstArgument = arguments.getString("param1");
            this.secondArgument = arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ButtonTitlePairBinding inflate = ButtonTitlePairBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        ButtonTitlePairBinding buttonTitlePairBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ButtonTitlePairBinding buttonTitlePairBinding2 = this.binding;
        if (buttonTitlePairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTitlePairBinding2 = null;
        }
        buttonTitlePairBinding2.titleView.setText(Html.fromHtml(getString(StringRes.infoText)));
        ButtonTitlePairBinding buttonTitlePairBinding3 = this.binding;
        if (buttonTitlePairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonTitlePairBinding3 = null;
        }
        // Without a LinkMovementMethod, links in the parsed HTML would show but not respond to
        // taps.
        buttonTitlePairBinding3.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        ButtonTitlePairBinding buttonTitlePairBinding4 = this.binding;
        if (buttonTitlePairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            buttonTitlePairBinding = buttonTitlePairBinding4;
        }
        buttonTitlePairBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HtmlInfoFragment.onCreateView$lambda$0(HtmlInfoFragment.this, view);
            }
        });
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public static final String getTAG() {
        return TAG;
    }
}
