package domain

/** The money still free to assign, as app/di3 registers it (AvailableMoneyUseCaseImpl). */
interface AvailableMoneyUseCase
