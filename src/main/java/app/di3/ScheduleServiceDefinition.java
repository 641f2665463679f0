/*
 * Supplies the AvailableMoneyToAssignUseCase binding as an AvailableMoneyToAssignUseCaseImpl built
 * from the database and the money and budget repositories.
 */
package app.di3;

import budget.AvailableMoneyToAssignUseCase;
import budget.AvailableMoneyToAssignUseCaseImpl;

import repository.BudgetRepository;
import repository.MoneyRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ScheduleServiceDefinition extends Lambda<AvailableMoneyToAssignUseCase> implements Function2<Scope, ParametersHolder, AvailableMoneyToAssignUseCase> {
    public static final ScheduleServiceDefinition INSTANCE = new ScheduleServiceDefinition();

    @Override
    public final AvailableMoneyToAssignUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        // The database is passed directly and also sits inside MoneyRepository and
        // BudgetRepository, which are built over the same MoneyDatabase singleton, so all three
        // arguments reach one database object.
        return new AvailableMoneyToAssignUseCaseImpl(scope.get(Reflection.getOrCreateKotlinClass(MoneyDatabase.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(MoneyRepository.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(BudgetRepository.class), null, null));
    }

    ScheduleServiceDefinition() {
        super(2);
    }
}
