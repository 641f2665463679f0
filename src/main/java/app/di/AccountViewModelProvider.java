/*
 * Builds an AccountsViewModel for the dependency container. The factory registration in AppModules
 * calls invoke each time one is requested, and invoke pulls the application, a MoneyDatabase and
 * an AccountRepository out of the requesting scope.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.preferences.AccountRepository;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;
import net.pelrelin.money.presentation.ui.account.AccountsViewModel;

final class AccountViewModelProvider extends Lambda<AccountsViewModel> implements Function2<Scope, ParametersHolder, AccountsViewModel> {

    public static final AccountViewModelProvider INSTANCE = new AccountViewModelProvider();

    AccountViewModelProvider() {
        super(2);
    }

    @Override
    public final AccountsViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // androidApplication needs an Application to be registered in the container. Each get
        // lookup uses no qualifier and no parameters, and it fails if no definition for that type
        // is loaded.
        return new AccountsViewModel(ModuleExtKt.androidApplication($this$viewModel),
                (MoneyDatabase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null),
                (AccountRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));
    }
}
