/*
 * Binds a clickable promo banner to a container layout and shows or hides it. bind fills the title
 * with a plain promo text or a discount percentage chosen from the discount settings, and makes a
 * tap open the offer screen tagged "ad_banner". show and hide switch the container between VISIBLE
 * and GONE; the other lifecycle calls do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import billing.DiscountSettings;

import com.ElmeRen.R;
import com.PelvoVia.license.OfferActivityNew;

public class BannerAd extends AbstractAd {
    public LinearLayout adContainer;

    public BannerAd(Context context) {
        super(context);
    }

    /**
     * Must run before show or hide, which dereference the container; the container must hold a
     * TextView with id ad_title.
     */
    public final BannerAd bind(LinearLayout adContainer) {
        setAdContainer(adContainer);
        TextView tv = (TextView) getAdContainer().findViewById(R.id.ad_title);

        String discountUtxt = getContext().getString(R.string.txt_ad);

        // The checks run in order and each match overwrites the text, so the last true one wins:
        // with both the 15% and 35% conditions true the title reads 35%, and either 50% condition
        // beats all others.
        DiscountSettings discountSettings = DiscountSettings.INSTANCE;

        // Скидка 15%
        if (discountSettings.isDiscountTwo(getContext())) {
            discountUtxt = getContext().getString(R.string.text_discount, "15%");
        }

        // Скидка 25%
        if (discountSettings.isDiscountFour(getContext())) {
            discountUtxt = getContext().getString(R.string.text_discount, "25%");
        }

        // Скидка 35%
        if (discountSettings.isDiscountThree(getContext())) {
            discountUtxt = getContext().getString(R.string.text_discount, "35%");
        }

        // Скидка 50%
        if (discountSettings.isDiscountOne(getContext()) || discountSettings.isDiscountZero(getContext())) {
            discountUtxt = getContext().getString(R.string.text_discount, "50%");
        }


        tv.setText(discountUtxt);

        adContainer.setOnClickListener(view -> {
            OfferActivityNew.Companion.start(getContext(), "ad_banner");
        });

        return this;
    }

    public final void setAdContainer(LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void show() {
        getAdContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        getAdContainer().setVisibility(View.GONE);
    }

    @Override
    public void reset() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    public final LinearLayout getAdContainer() {
        return this.adContainer;
    }
}
