package adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ElmeRen.R;

import net.pelrelin.money.presentation.ui.onboarding.CurrencyFragment;
import net.pelrelin.money.presentation.ui.onboarding.InitialBalanceFragment;
import net.pelrelin.money.presentation.ui.onboarding.PolicyFragment;

/**
 * The pages of the money onboarding (written from its caller, OnboardingActivity): the policy,
 * the currency and the initial balance, in that order.
 */
public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {
            R.string.money_onboarding_policy, R.string.money_onboarding_currency, R.string.money_initial_balance};

    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PolicyFragment();
            case 1:
                return new CurrencyFragment();
            default:
                return new InitialBalanceFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
