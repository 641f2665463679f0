package app.di;

import app.preferences.AccountRepository;

import aw.b_2;

import app.functions.p_2;

import collections.j0_2;
import collections.q_2;
import collections.r_2;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

/**
 * Supplies AccountsViewModel; it is registered as a factory, so each request builds a new one.
 */
final class AccountViewModelProvider extends r_2<AccountsViewModel> implements p_2<rw.a_2, ow.a_2, AccountsViewModel> {

    public static final AccountViewModelProvider INSTANCE = new AccountViewModelProvider();

    AccountViewModelProvider() {
        super(2);
    }

    @Override
    public final AccountsViewModel invoke(rw.a_2 $this$viewModel, ow.a_2 it) {
        q_2.i($this$viewModel, "$this$viewModel");
        q_2.i(it, "it");

        return new AccountsViewModel(b_2.a($this$viewModel),
                (MoneyDatabase) $this$viewModel.c(j0_2.b(MoneyDatabase.class), null, null),
                (AccountRepository)$this$viewModel.c(j0_2.b(AccountRepository.class), null, null));
    }
}
