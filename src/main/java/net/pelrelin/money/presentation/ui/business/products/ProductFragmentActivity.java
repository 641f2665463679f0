/*
 * Shows a BusinessProductsFragment inside this activity's layout, tagged "ProductFragment", and
 * publishes the argument key "id" through the companion. The fragment is added on first creation
 * only, because after a restart the fragment manager restores the existing instance itself.
 */
package net.pelrelin.money.presentation.ui.business.products;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.IdRes;
import resources.LayoutRes;

public final class ProductFragmentActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in the static block. Other classes read it through Companion.getArgId, which goes
     * through the static accessor below.
     */
    private static final String ARG_ID;
    private final String className;

    static {
        ARG_ID = "id";
    }

    public ProductFragmentActivity() {
        String simpleName = ProductFragmentActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        this.className = simpleName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activityProductFragment);
        // A non-null bundle means the activity is being recreated and the fragment is already
        // restored, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            BusinessProductsFragment fragment = new BusinessProductsFragment();
            getSupportFragmentManager().beginTransaction().add(IdRes.productFragmentContainer, fragment, "ProductFragment").commit();
        }
    }

    public static final String access$getArgId$cp() {
        return ARG_ID;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getArgId() {
            return ProductFragmentActivity.access$getArgId$cp();
        }
    }
}
