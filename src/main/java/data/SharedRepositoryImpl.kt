package data

import android.content.Context
import app.preferences.AccountRepository
import domain.SharedRepository
import net.pelrelin.money.infrastructure.local.db.room.MoneyDatabase
import repository.RatesRepository

/** The money database with its rates and the account's settings, as app/di3 builds it. */
class SharedRepositoryImpl(
    private val context: Context,
    private val database: MoneyDatabase,
    private val ratesRepository: RatesRepository,
    private val accountRepository: AccountRepository
) : SharedRepository
