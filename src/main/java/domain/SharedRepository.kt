package domain

/** The money database shared with the rest of the app, as app/di3 registers it (data.SharedRepositoryImpl). */
interface SharedRepository
