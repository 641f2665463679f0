/*
 * Supplies the GetAccountsUseCase binding as an AccountsUseCaseImpl built directly on the
 * MoneyDatabase.
 */
package app.di3;

import budget.AccountsUseCaseImpl;
import budget.GetAccountsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StatsServiceDefinition extends Lambda<GetAccountsUseCase> implements Function2<Scope, ParametersHolder, GetAccountsUseCase> {
    public static final StatsServiceDefinition INSTANCE = new StatsServiceDefinition();

    @Override
    public final GetAccountsUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // Like CategoriesUseCase, this use case bypasses the repositories and receives the
        // database singleton that the other database-backed bindings share.
        return new AccountsUseCaseImpl(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null));
    }

    StatsServiceDefinition() {
        super(2);
    }
}
