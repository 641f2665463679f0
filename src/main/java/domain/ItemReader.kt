package domain

/** Reads the money items (RoomMoneyItemStore) as app/di3 registers them; no caller asks it for members. */
interface ItemReader
